package com.teldelor.pension.event;

import java.util.HashMap;
import java.util.Map;

/**
 * Event that triggers the recovery of failed individual summary and
 * no message email notifications.
 * 
 */
public class RecoveryForFailedSummaryAndNoMessageEmailsEvent extends EventImpl {
	/**
	 * Generated SerialVersionUID
	 */
	static final long serialVersionUID = 383003625325234L;

	/**
	 * Constructor
	 */
	public RecoveryForFailedSummaryAndNoMessageEmailsEvent() {
	}

	/**
	 * Constructor with parameters
	 * 
	 * @param originatorClass
	 * @param originatorMethod
	 */
	public RecoveryForFailedSummaryAndNoMessageEmailsEvent(
			String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * Constructor with parameters
	 * 
	 * @param originatorClass
	 * @param originatorMethod
	 * @param originalEventJmsMessageId
	 */
	public RecoveryForFailedSummaryAndNoMessageEmailsEvent(
			String originatorClass, String originatorMethod,
			String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	/**
	 * @return Event Id of the failed summary and no message email recovery event
	 */
	@Override
	public int provideEventId() {
		// The id comes from EventList. The event carries no fields of its own, only what the base
		// class holds.
		return EventList.FAILED_INDIVIDUAL_SUMMARY_AND_NO_MESSAGE_EMAIL_NOTIFICATION_RECOVERY_EVENT
				.getId();
	}

	/**
	 * SubValidation is always true for this event.
	 */
	@Override
	public boolean subValidation() {
		// This event has no fields of its own to check, so it always returns true.
		return true;
	}

	/**
	 * Return the version for the event
	 */
	@Override
	public String getVersion() {
		return "1.0";
	}

	@Override
	public Map<Context, Object> retrieveContext() {
		// No context entries; a new empty map is returned on each call.
		return new HashMap<Context, Object>();
	}

}
