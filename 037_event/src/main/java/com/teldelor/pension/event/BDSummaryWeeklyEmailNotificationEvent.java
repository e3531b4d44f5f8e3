/*
 * Marks that the weekly BD summary e-mail is due. It carries no data: validation always passes and
 * the context is always empty.
 */
package com.teldelor.pension.event;

import java.util.HashMap;
import java.util.Map;

public class BDSummaryWeeklyEmailNotificationEvent extends EventImpl {
	static final long serialVersionUID = 15046438989L;
	
	
	public BDSummaryWeeklyEmailNotificationEvent() {
		super();
	}


	public BDSummaryWeeklyEmailNotificationEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	public BDSummaryWeeklyEmailNotificationEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}


	public int provideEventId() {
		return EventList.BD_SUMMARY_WEEKLY_EMAIL_NOTIFICATION_EVENT.getId();
	}

	
	/**
	 * With no fields to check, every instance is valid.
	 */
	public boolean subValidation() {		
		return true;
	 }


	public String getVersion() {
		return "1.0";
	}


	/**
	 * A new empty mutable map is returned on each call.
	 */
	public Map<Context, Object> retrieveContext() {
		return new HashMap<Context, Object>();
	}

}
