package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.util.log.LogEventException;

/**
 * The log event for Change password event.
 * 
 *
 */
public class ChangePasswordLog  extends BDEventLog {
	
	/**
	 * ChangeType of the change password event - Forgot Password 
	 */
	public static final String FORGOT_PASSWORD =  "ForgotPassword";
	
	/**
	 * ChangeType of the change password event - ChangeTempPassword 
	 */
	public static final String CHANGE_TEMP_PASSWORD =  "ChangeTempPassword";

	/**
	 * ChangeType of the change password event.
	 */
	private String type;
	
	private String ipAddress;


	/** 
	 * Constructor.  Pass in current class to super.
	 */
	public ChangePasswordLog() {
		super(ChangePasswordLog.class);		
	}
	
	/**
	 * get the Log event name.  
	 */
	protected String getEventName() {
		return "BDChangePassword";
	}	

	/** 
	 * Prepare the optional Log data. 
	 */
	protected String  prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();
		data.append(getCommonLogData());
		// type should hold one of the constants above, but setType accepts any string. It is null
		// if setType was never called.
		append(data, "ChangeType", this.type);

		// Fields are written as common data, then ChangeType, then REMOTE_ADDRESS, which is null
		// if setIpAddress was not called.
		append(data, "REMOTE_ADDRESS", this.ipAddress);
			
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
