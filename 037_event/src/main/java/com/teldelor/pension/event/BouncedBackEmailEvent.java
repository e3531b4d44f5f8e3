/*
 * Defines an event identified by HANDLE_BOUNCED_BACK_EMAIL that carries no data of its own beyond
 * what EventImpl holds.
 */
package com.teldelor.pension.event;

import java.util.HashMap;
import java.util.Map;

public class BouncedBackEmailEvent extends EventImpl {

	static final long serialVersionUID = 452436464354L;
	
	public BouncedBackEmailEvent() {
	}
	
	public BouncedBackEmailEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}
	
	public BouncedBackEmailEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}
	
	@Override
	public int provideEventId() {
		return Event.EventList.HANDLE_BOUNCED_BACK_EMAIL.getId();
	}

	/**
	 * With no fields to check, every instance passes this step of validation.
	 */
	@Override
	public boolean subValidation() {
		return true;
	}

	@Override
	public String getVersion() {
		return "1.0";
	}

	/**
	 * Returns a new empty map on each call, since the event has no ids to expose.
	 */
	@Override
	public Map<Context, Object> retrieveContext() {
		return new HashMap<Context, Object>();		
	}
}
