/*
 * Builds the BDUpdatePersonInfo event text from one ExternalUserPersonalUpdateVO. It writes the
 * common log data, then the name, company, email and phone, then the address as rendered by
 * BDEventLogHelper.
 */
package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.service.security.bd.valueobject.BDUserAddressValueObject;
import com.teldelor.pension.service.security.bd.valueobject.ExternalUserPersonalUpdateVO;
import com.teldelor.pension.util.log.LogEventException;

public class UpdatePersonalInfoLog extends BDEventLog {
	private ExternalUserPersonalUpdateVO personalInfo;
	
	public UpdatePersonalInfoLog() {
		super(UpdatePersonalInfoLog.class);
	}
	
	protected String getEventName() {
		return "BDUpdatePersonInfo";
	}

	/**
	 * personalInfo is dereferenced without a check, so setPersonalInfo must be called first.
	 * Unlike the firm rep and RIA user logs, the address is appended unconditionally, so a null
	 * address goes straight to getAddressToString.
	 */
	protected String prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();
		data.append(getCommonLogData());
		append(data, "FirstName", personalInfo.getFirstName());
		append(data, "LastName", personalInfo.getLastName());
		append(data, "CompanyName", personalInfo.getCompanyName());
		append(data, "EmailAddress", personalInfo.getEmailAddress());
		append(data, "PhoneNumber", personalInfo.getPhoneNumber());
		
		BDUserAddressValueObject address = this.personalInfo.getAddress();
		append(data, "Address", BDEventLogHelper.getAddressToString(address));
		
		return data.toString();
	}

	public void setPersonalInfo(ExternalUserPersonalUpdateVO personalInfo) {
		this.personalInfo = personalInfo;
	}

}
