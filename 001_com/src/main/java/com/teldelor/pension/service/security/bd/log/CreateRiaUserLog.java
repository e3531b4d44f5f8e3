/*
 * Builds the log event for creating an RIA user, appending the user's names, contact details, the
 * firms returned by getFirms and the new profile id to the common log data.
 */
package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject;
import com.teldelor.pension.util.log.LogEventException;

/**
 * setRiaUserInfo must be called before prepareLogData, because every appended field except the
 * last is read from riaUserInfo. riaProfileId defaults to 0 if it is never set.
 */
public class CreateRiaUserLog extends BDEventLog {
	
	private RiaUserCreationValueObject riaUserInfo;
	private long riaProfileId;

	public CreateRiaUserLog() {
		super(CreateRiaUserLog.class);		
	}
	
	protected String getEventName() {
		return "RIA User Created";
	}
	
	/**
	 * Prepare the optional Log data. 
	 */
	protected String  prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();
		data.append(getCommonLogData());
		
		append(data,"FirstName", riaUserInfo.getFirstName());
		append(data,"LastName", riaUserInfo.getLastName());
		append(data,"Email", riaUserInfo.getEmailAddress());		
		append(data,"PhoneNumber", riaUserInfo.getPhoneNumber());
		append(data,"RIA Firms Added", riaUserInfo.getFirms());
		append(data,"Created Ria User ProfileId", riaProfileId);
		
		return data.toString();
	}
	
	public void setRiaUserInfo(RiaUserCreationValueObject riaUserInfo) {
		this.riaUserInfo = riaUserInfo;
	}

	
	public void setRiaProfileId(long riaProfileId) {
		this.riaProfileId = riaProfileId;
	}
	
}
