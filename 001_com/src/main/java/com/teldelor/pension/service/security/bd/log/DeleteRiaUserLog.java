/*
 * Builds the log event for deleting a pre-registered RIA user, appending the user's first name,
 * last name and email to the common log data.
 */
package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject;
import com.teldelor.pension.util.log.LogEventException;

/**
 * The log for deleteRiaUser event.
 * 
 *
 */
public class DeleteRiaUserLog extends BDEventLog {
	
	private RiaUserCreationValueObject riaUserInfo;

	public DeleteRiaUserLog() {
		super(DeleteRiaUserLog.class);		
	}
	
	protected String getEventName() {
		return "BD Delete User, User Management, RIA User pre-registration";
	}
	
	/**
	 * Prepare the optional Log data. 
	 */
	protected String  prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();
		data.append(getCommonLogData());
		
		// riaUserInfo must be set through setRiaUserInfo first; these getters are called on it
		// directly and would otherwise throw a NullPointerException.
		append(data,"FirstName", riaUserInfo.getFirstName());
		append(data,"LastName", riaUserInfo.getLastName());
		append(data,"Email", riaUserInfo.getEmailAddress());		
		
		return data.toString();
	}
	
	public void setRiaUserInfo(RiaUserCreationValueObject riaUserInfo) {
		this.riaUserInfo = riaUserInfo;
	}

}
