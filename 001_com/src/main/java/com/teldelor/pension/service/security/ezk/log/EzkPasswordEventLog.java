package com.teldelor.pension.service.security.ezk.log;

import com.teldelor.pension.util.log.LogEventException;

/**
 * This class implements the EventLog for password events in EZK
 */
public class EzkPasswordEventLog extends EzkEventLog {
	
	/**
	 * The name of this event log.
	 */
	public static final String EVENT_LOG = "com.teldelor.pension.service.security.ezk.log.EzkPasswordEventLog";
	/**
	 * This is log name for last name label
	 */
	public static final String LAST_NAME_LABEL = "Last Name";
	/**
	 * This is log name for last name
	 */
	public static final String LAST_NAME = "LAST_NAME";
		
	/**
	 * This represents the reason message of the password reset by email event.
	 */
	public static final String REASON_MESSAGE = "User requested a password reset by email";
	/**
	 * This is method name for validateChallengeAnswers
	 */
	public static final String METHOD_NAME = "validateChallengeAnswers";
    /**
     * This is EVENT_NAME
     */
	public static final String EVENT_NAME = "EVENT_NAME";
	
	 
	/**
	 * Constructor.
	 */
	public EzkPasswordEventLog() {
		super(EzkPasswordEventLog.class);
	}
	



	/**
	 * hook method
	 */
	protected String prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();
		data.append(REASON).append(":").append(getParameter(REASON));
		data.append(",").append(PPT_PROFILE_ID).append(":").append(getParameter("PROFILE_ID"));
		data.append(",").append(CONTRACT_NO).append(":").append(getParameter("CONTRACT_NUMBER"));
		data.append(",").append("SSN").append(":")
			.append(getParameter("SSN"));
		data.append(",").append(LAST_NAME_LABEL).append(":")
			.append(getParameter(LAST_NAME));
		data.append(",").append(BIRTH_DATE).append(":")
			.append(getParameter(BIRTH_DATE));
		data.append(",").append(REQUESTOR_IP_ADDRESS).append(":")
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
		return getParameter(EVENT_NAME).toString();
	}
	
	
}
