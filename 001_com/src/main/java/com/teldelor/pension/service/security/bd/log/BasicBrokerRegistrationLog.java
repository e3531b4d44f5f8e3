/*
 * Logs a basic broker registration event. setLogData must be called before logging, because the
 * extra info and the profile fields both come from the stored registration object.
 */
package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;
import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.bd.valueobject.BasicBrokerRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserRegistrationValueObject;

import org.apache.commons.lang.StringUtils;

/**
 * This class represents a Registration Event for basic broker.
 */
public class BasicBrokerRegistrationLog extends BDRegistrationLog {

	private BasicBrokerRegistrationValueObject regInfo;
	private String ipAddress;
	
	public BasicBrokerRegistrationLog() {
		super(BasicBrokerRegistrationLog.class);
	}

	@Override
	protected String getEventName() {
		return "BDBasicBrokerRegistration";
	}

	@Override
	protected void appendExtraInfo(StringBuffer data) {
		
		// The firm party id is logged only when a firm is present, and the company name only when
		// it is non-empty.
		BrokerDealerFirm firm = regInfo.getBrokerDealerFirm();
		if (firm != null)
			append(data, "BDFirmPartyId", firm.getId());
		
		if (!StringUtils.isEmpty(regInfo.getCompanyName()))
			append(data, "CompanyName", regInfo.getCompanyName());
		
		// Always appended, as an empty value when no IP address was set.
		append(data, "REMOTE_ADDRESS", ipAddress);
	}
	
	public void setLogData(BasicBrokerRegistrationValueObject regInfo, long profileId) {
		this.regInfo = regInfo;
		// The role is always BasicFinancialRep, and the user name comes from the registration's
		// security info.
		setData( profileId, BDUserRoleType.BasicFinancialRep, regInfo.getSecurityVO().getUserName() );
	}

	@Override
	protected UserRegistrationValueObject getRegistrationVO() {
		return regInfo;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

}
