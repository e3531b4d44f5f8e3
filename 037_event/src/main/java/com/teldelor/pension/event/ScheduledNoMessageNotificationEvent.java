/*
 * Event with no payload of its own. It declares no fields, so subValidation always returns true
 * and retrieveContext always returns an empty map. Only the EventList id and the originator data
 * passed to the EventImpl constructors tell one instance from another.
 */
package com.teldelor.pension.event;

import java.util.HashMap;
import java.util.Map;

public class ScheduledNoMessageNotificationEvent extends EventImpl {
	static final long serialVersionUID = 78978546545L;

	public ScheduledNoMessageNotificationEvent() {
	}

	public ScheduledNoMessageNotificationEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	public ScheduledNoMessageNotificationEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	/* (non-Javadoc)
	 * @see com.teldelor.pension.event.EventImpl#provideEventId()
	 */
	public int provideEventId() {
		return EventList.SCHEDULED_NO_MESSAGE_EMAIL_NOTIFICATION.getId();
	}

	/* (non-Javadoc)
	 * @see com.teldelor.pension.event.EventImpl#subValidation()
	 */
	public boolean subValidation() {
		// There are no fields to check, so this event never fails validation on its own account.
		return true;
	}

	/* (non-Javadoc)
	 * @see com.teldelor.pension.event.Event#getVersion()
	 */
	public String getVersion() {
		return "1.0";
	}

	/**
	 * Gets the context of this event.
	 * The keys are defined in com.teldelor.pension.event.Event.Context.
	 * @return
	 */
	public Map<Context, Object> retrieveContext() {
		// A new empty map is returned on each call, so a caller that adds entries does not affect
		// later calls.
		return new HashMap<Context, Object>();
	}
}
