package com.teldelor.pension.service.security.ezk.log;

import com.teldelor.pension.util.log.LogEventException;

/**
 * This class implements the EventLog for password reset in EZK
 */
public class EzkResetPasswordEventLog extends EzkEventLog {
	
	/**
	 * The name of this event log.
	 */
	public static final String EVENT_LOG = "com.teldelor.pension.service.security.ezk.log.EzkResetPasswordEventLog";
	                                               
	
	/**
	 * This represents the reason label.
	 */
	public static final String REASON = "Reason";
	
	/**
	 * This represents the participant profile id .
	 */
	public static final String PPT_PROFILE_ID = "Profile ID";
	
	/**
	 * This represents the contract number .
	 */
	public static final String CONTRACT_NO = "Contract No";
	
	/**
	 * This represents the last name .
	 */
	public static final String LAST_NAME_LABEL = "Last Name";
	
	/**
	 * This represents the employee birth date .
	 */
	public static final String BIRTH_DATE = "DOB";
		
	/**
	 * This represents the ip address of the requester.
	 */
	public static final String REQUESTOR_IP_ADDRESS = "IP Addr of requestor";
	 
	/**
	 * This represents the reason message of the password reset by email event.
	 */
	public static final String REASON_MESSAGE = "User requested a password reset by email";
	
	/**
	 * Constructor.
	 */
	public EzkResetPasswordEventLog() {
		super(EzkResetPasswordEventLog.class);
	}
	



	/**
	 * hook method
	 */
	protected String prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();
		data.append(REASON).append("=").append(REASON_MESSAGE);
		data.append(",").append(PPT_PROFILE_ID).append("=").append(getParameter("PROFILE_ID"));
		data.append(",").append(CONTRACT_NO).append("=").append(getParameter("CONTRACT_NUMBER"));
		data.append(",").append("SSN").append("=")
			.append(getParameter("SSN"));
		data.append(",").append(LAST_NAME_LABEL).append("=")
			.append(getParameter(LAST_NAME_LABEL));
		data.append(",").append(BIRTH_DATE).append("=")
			.append(getParameter(BIRTH_DATE));
		data.append(",").append(REQUESTOR_IP_ADDRESS).append("=")
		.append(getParameter("REMOTE_ADDRESS"));	
	return data.toString();
	}
	
	
	/**
	 * hook method
	 */
	protected void validate() throws LogEventException {
		
	}
	
	
	/**
	 * hook method
	 */
	protected String getEventName() {
		return "Ezk Reset Password";
	}
	
	
}
