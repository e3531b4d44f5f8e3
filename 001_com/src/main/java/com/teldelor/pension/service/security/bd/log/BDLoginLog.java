/*
 * Logs a successful firm-user login as a BDLogin event. The data holds the common fields, the
 * principal's governing BD firm party id and the remote address, and subclasses may replace that
 * data.
 */
package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.util.log.LogEventException;

/**
 * This class represents a Login event of firm users.
 */
public class BDLoginLog extends BDEventLog {
	
	public static final String SuccessLogin = "BDLogin";
	
	public static final String FirmPartyId = "FirmPartyId";
	
	private String remoteAddress;

	public BDLoginLog() {
		super(BDLoginLog.class);
	}
	
	/**
	 * Lets a subclass pass its own class to the logging base, as BDInternalLoginLog does.
	 */
	protected BDLoginLog(Class clazz) {
		super(clazz);
	}

	@Override
	protected String getEventName() {
		return SuccessLogin;
	}
	
	@Override
	protected String prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();
		data.append(getCommonLogData());
		// The principal must have been set through setPricipal before logging, because the firm
		// party id is read from its role.
		append(data, FirmPartyId, getPrincipal().getBDUserRole().getGoverningBDFirmPartyId());
		append(data, "REMOTE_ADDRESS", getRemoteAddress());
		return data.toString();
	}

	/**
	 * @return the remoteAddress
	 */
	public String getRemoteAddress() {
		return remoteAddress;
	}

	/**
	 * @param remoteAddress the remoteAddress to set
	 */
	public void setRemoteAddress(String remoteAddress) {
		this.remoteAddress = remoteAddress;
	}
	
	

}
