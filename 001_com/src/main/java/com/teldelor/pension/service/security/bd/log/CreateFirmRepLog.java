/*
 * Builds the log event for creating a firm rep, appending name, email, phone number and the newly
 * created profile id to the common log data. Both setters are expected before prepareLogData runs:
 * a missing firmRepInfo causes a NullPointerException, and an unset profile id is logged as 0.
 */
package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject;
import com.teldelor.pension.util.log.LogEventException;

/**
 * The log for createFirmRep event.
 * 
 * 
 */
public class CreateFirmRepLog extends BDEventLog {
	
	private FirmRepCreationValueObject firmRepInfo;
	private long firmRepProfileId;

	public CreateFirmRepLog() {
		super(CreateFirmRepLog.class);		
	}
	
	protected String getEventName() {
		return "BDCreateFirmRep";
	}
	
	/**
	 * Prepare the optional Log data. 
	 */
	protected String  prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();
		data.append(getCommonLogData());
		
		// The calls run in a fixed order: names, then contact details, then the created profile
		// id.
		append(data,"FirstName", firmRepInfo.getFirstName());
		append(data,"LastName", firmRepInfo.getLastName());
		append(data,"Email", firmRepInfo.getEmailAddress());		
		append(data,"PhoneNumber", firmRepInfo.getPhoneNumber());
		append(data,"CreatedProfileId", firmRepProfileId);
		
		return data.toString();
	}
	
	public void setFirmRepInfo(FirmRepCreationValueObject firmRepInfo) {
		this.firmRepInfo = firmRepInfo;
	}

	
	public void setFirmRepProfileId(long firmRepProfileId) {
		this.firmRepProfileId = firmRepProfileId;
	}
	
}
