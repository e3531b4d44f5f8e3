/*
 * Records a broker's own registration as a log event, adding the broker verification key fields,
 * notification preferences and remote address to the data built by the superclass. Both
 * appendExtraInfo and getRegistrationVO read the stored registration object, so setLogData must be
 * called first. The profile id is supplied by the caller rather than read from that object.
 */
package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.bd.valueobject.BrokerEntityVerificationKey;
import com.teldelor.pension.service.security.bd.valueobject.BrokerRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserRegistrationValueObject;

/**
 * User registration related log event.
 * 
 *
 */
public class BrokerRegistrationLog extends BDRegistrationLog {
	
	private BrokerRegistrationValueObject regInfo;
	private String ipAddress;

	public BrokerRegistrationLog() {
		super(BrokerRegistrationLog.class);
	}

	@Override
	protected void appendExtraInfo(final StringBuffer data) {
		// The verification key is read once and reused for the next three fields; a null key fails
		// on the first of them.
		final BrokerEntityVerificationKey key = regInfo.getBrokerVerification();
		append(data, "SSN_TAX_ID", key.getBrokerKeyValue());
		append(data, "ContractId", key.getContractNum());
		append(data, "EmailAddress", key.getEmailAddress());
		append(data, "MessageEmailNotification", regInfo.isEmailNotification());
		append(data, "SummaryEmailPref", regInfo.getSummaryEmailPref());
		
 		append(data, "REMOTE_ADDRESS", this.ipAddress);
	}

	@Override
	protected UserRegistrationValueObject getRegistrationVO() {
		return this.regInfo;
	}
	
	protected String getEventName() {
		return "BDBrokerRegistration";
	}
	
	public void setLogData(final BrokerRegistrationValueObject regInfo,
			final long profileId) {
		this.regInfo = regInfo;
		setData(profileId, BDUserRoleType.FinancialRep, regInfo.getSecurityVO().getUserName());
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

}
