/*
 * Records a firm rep's registration as a log event. setLogData stores the registration object,
 * which getRegistrationVO hands back to the superclass, and passes its profile id, the FirmRep
 * role and the user name to setData.
 */
package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.bd.valueobject.FirmRepRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserRegistrationValueObject;

/**
 * 
 * The log for firm rep registration.
 * 
 */
public class FirmRepRegistrationLog extends BDRegistrationLog {

	private FirmRepRegistrationValueObject regInfo;
	private String ipAddress;

	public FirmRepRegistrationLog() {
		super(FirmRepRegistrationLog.class);
	}
	
	@Override
	protected void appendExtraInfo(final StringBuffer data) {
 		// Only the remote address is added here; unlike the broker variants, no
 		// registration-specific fields are appended.
 		append(data, "REMOTE_ADDRESS", this.ipAddress);
	}

	@Override
	protected UserRegistrationValueObject getRegistrationVO() {
		return this.regInfo;
	}
	
	@Override
	protected String getEventName() {
		return "BDFirmRepRegistration";
	}

	public void setLogData(final FirmRepRegistrationValueObject vo) {
		this.regInfo = vo;
		setData(vo.getUserProfileId(), BDUserRoleType.FirmRep, vo.getSecurityVO()
				.getUserName());
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	
}
