/*
 * Builds the BDUpdatePassword event text: the common log data, then the change type and the
 * caller's remote address, both as set through the setters.
 */
package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.util.log.LogEventException;

public class UpdatePasswordLog extends BDEventLog {
	/**
	 * These are the values meant for setType and are written as ChangeType, but setType accepts
	 * any string.
	 */
	public static final String UPDATE_PASSWORD = "ChangeTempPassword";
	public static final String FORGOT_PASSWORD = "ForgotPassword";
	private String type;
	private String ipAddress;
	
	public UpdatePasswordLog() {
		super(UpdatePasswordLog.class);
	}

	protected String getEventName() {
		return "BDUpdatePassword";
	}

	protected String prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();
		data.append(getCommonLogData());
		append(data, "ChangeType", type);
		append(data, "REMOTE_ADDRESS", ipAddress);
		return data.toString();
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
}
