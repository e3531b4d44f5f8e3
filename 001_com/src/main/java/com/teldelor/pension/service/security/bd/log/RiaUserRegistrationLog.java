/*
 * Records an RIA user's registration as a log event. setLogData keeps the registration object for
 * getRegistrationVO and passes its profile id, the RIAUser role and the security user name to
 * setData.
 */
package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.bd.valueobject.RiaUserRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserRegistrationValueObject;

/**
 * 
 * The log for RIA User registration.
 * 
 */
public class RiaUserRegistrationLog extends BDRegistrationLog {

	private RiaUserRegistrationValueObject regInfo;
	private String ipAddress;

	public RiaUserRegistrationLog() {
		super(RiaUserRegistrationLog.class);
	}
	
	@Override
	protected void appendExtraInfo(final StringBuffer data) {
 		// The remote address is the only extra field; setIpAddress supplies it.
 		append(data, "REMOTE_ADDRESS", this.ipAddress);
	}

	@Override
	protected UserRegistrationValueObject getRegistrationVO() {
		return this.regInfo;
	}
	
	@Override
	protected String getEventName() {
		return "BDRiaUserRegistration";
	}

	public void setLogData(final RiaUserRegistrationValueObject vo) {
		this.regInfo = vo;
		// getSecurityVO() is dereferenced immediately, so a registration object that returns null
		// there fails with a NullPointerException.
		setData(vo.getUserProfileId(), BDUserRoleType.RIAUser, vo.getSecurityVO()
				.getUserName());
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	
}
