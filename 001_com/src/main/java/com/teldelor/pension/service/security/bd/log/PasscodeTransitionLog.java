/*
 * Builds a passcode transition log entry from the user name, recipient email, update timestamp and
 * remote address. Unlike the other events in this package, it does not start from the common log
 * data.
 */
package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.util.log.LogEventException;

public class PasscodeTransitionLog extends BDEventLog {

	public static final String SuccessLogin = "BDLogin";
	
	@Override
	protected String getEventName() {
		return "PasscodeTransitionLog";
	}
	
	
	public PasscodeTransitionLog() {
		super(PasscodeTransitionLog.class);
	}
	
	/**
	 * Lets subclasses pass their own class to the superclass instead of this one.
	 */
	protected PasscodeTransitionLog(Class clazz) {
		super(clazz);
	}

	@Override
	protected String prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();
		// These three pairs are written directly as comma-separated KEY:value text rather than
		// through append.
		data.append("USERNAME:").append(getUserName()).
		     append(",RECIPIENTEMAIL:").append(getRecipientEmail()).
		     append(",UPDATED_TS:").append(getUpdatedTS());

		append(data, "REMOTE_ADDRESS", this.getRemoteAddress());
			
		return data.toString();
	}

	private String remoteAddress;
	public String getRemoteAddress() {
		return remoteAddress;
	}
	public void setRemoteAddress(String remoteAddress) {
		this.remoteAddress = remoteAddress;
	}
	
	private String recipientEmail;
	public String getRecipientEmail() {
		return recipientEmail;
	}
	public void setRecipientEmail(String recipientEmail) {
		this.recipientEmail = recipientEmail;
	}

}
