/*
 * Logs a passcode reset by appending the external user's profile id to the common log data.
 */
package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.util.log.LogEventException;

/**
 * 
 * The log event for reset passcode.
 *
 */
public class ResetPasscodeLog extends BDEventLog {

	@Override
	protected String getEventName() {
		return "BDResetPasscode";
	}
	
	/**
	 * A primitive long, so it is logged as 0 if setExternalUserProfileId is not called before
	 * prepareLogData.
	 */
	private long externalUserProfileId;
	
	/** 
	 * Prepare the optional Log data. 
	 */
	@Override
	protected String prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();
		data.append(getCommonLogData());
		
		append(data, "ExternalUserProfileId", this.externalUserProfileId);
				
		return data.toString();
	}
	
	public void setExternalUserProfileId(long externalUserProfileId) {
		this.externalUserProfileId = externalUserProfileId;
	}
	
	public ResetPasscodeLog() {
		super(ResetPasscodeLog.class);
	}
}
