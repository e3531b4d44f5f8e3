package com.teldelor.pension.event;

import java.util.HashMap;
import java.util.Map;

/**
 * Event that is created to handle expired event messages.
 */
public class HandleExpiredMessagesEvent extends EventImpl {

	static final long serialVersionUID = 452436464354L;

	public HandleExpiredMessagesEvent() {
		// Default constructor
	}

	public HandleExpiredMessagesEvent(String originatorClass,
			String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	public HandleExpiredMessagesEvent(String originatorClass,
			String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	/**
	 * @return Event Id
	 */
	@Override
	public int provideEventId() {
		return Event.EventList.HANDLE_EXPIRED_MESSAGES.getId();
	}

	/**
	 * Performs no local validation.
	 * 
	 * @return true - no validation is implemented
	 */
	@Override
	public boolean subValidation() {
		// Always true. The event has no fields to check.
		return true;
	}

	/**
	 * Get the current event version
	 * 
	 * @return event version
	 */
	@Override
	public String getVersion() {
		return "1.0";
	}

	/**
	 * No context is kept for this event.
	 * 
	 * @return empty Map of event context
	 */
	@Override
	public Map<Context, Object> retrieveContext() {
		// A new empty map on every call. This event keeps no contract or date context.
		return new HashMap<Context, Object>();
	}

}
