/*
 * Records a broker assistant's registration as a log event. setLogData stores the registration
 * object and passes its profile id, the FinancialRepAssistant role and the security user name to
 * setData. The overrides below read that object back, and the remote address is supplied
 * separately through setIpAddress.
 */
package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserRegistrationValueObject;

/**
 * 
 * Log event for BD Registration using Broker Assistant User Request.
 *
 */
public class BrokerAssistantRegistrationLog extends BDRegistrationLog {

	private BrokerAssistantRegistrationValueObject regInfo;
	private String ipAddress;

	public BrokerAssistantRegistrationLog() {
		super(BrokerAssistantRegistrationLog.class);
	}

	@Override
	protected void appendExtraInfo(final StringBuffer data) {
		// regInfo is dereferenced here, so setLogData must run before this method or a
		// NullPointerException results.
		append(data, "MessageEmailNotification", regInfo.isEmailNotification());
		append(data, "SummaryEmailPref", regInfo.getSummaryEmailPref());
		
 		append(data, "REMOTE_ADDRESS", this.ipAddress);
	}

	@Override
	protected UserRegistrationValueObject getRegistrationVO() {
		return this.regInfo;
	}
	
	protected String getEventName() {
		return "BDBrokerAssistantRegistration";
	}
	
	public void setLogData(final BrokerAssistantRegistrationValueObject regInfo) {
		this.regInfo = regInfo;
		// The profile id is read from the registration object itself, whereas
		// BrokerRegistrationLog takes it as an argument.
		setData(regInfo.getUserProfileId(), BDUserRoleType.FinancialRepAssistant, regInfo
				.getSecurityVO().getUserName());
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

}
