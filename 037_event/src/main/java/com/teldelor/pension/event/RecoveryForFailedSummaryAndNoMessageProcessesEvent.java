package com.teldelor.pension.event;

import java.util.HashMap;
import java.util.Map;

/**
 * Event that triggers the recovery of unprocessed summary email and
 * no message notification processes.
 * 
 */

public class RecoveryForFailedSummaryAndNoMessageProcessesEvent extends EventImpl {
	/**
	 * Generated SerialVersionUID
	 */
	static final long serialVersionUID = 383003625325234L;

	/**
	 * Constructor
	 */
	public RecoveryForFailedSummaryAndNoMessageProcessesEvent() {
	}

	/**
	 * Constructor with parameters
	 * 
	 * @param originatorClass
	 * @param originatorMethod
	 */
	public RecoveryForFailedSummaryAndNoMessageProcessesEvent(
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
	public RecoveryForFailedSummaryAndNoMessageProcessesEvent(
			String originatorClass, String originatorMethod,
			String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	/**
	 * @return Event Id of the summary and no message email process recovery event
	 */
	@Override
	public int provideEventId() {
		// The id comes from EventList. The event carries no fields of its own, only what the base
		// class holds.
		return EventList.SUMMARY_AND_NO_MESSAGE_EMAIL_PROCESS_RECOVERY_EVENT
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
