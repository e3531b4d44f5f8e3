/*
 * Builds the audit record for a password set through the forgot-password flow. It has no
 * validation rules, so a record is produced whatever parameters are present.
 */
package com.teldelor.pension.service.security.utility.log;

import com.teldelor.pension.util.log.LogEventException;

/**
 * 
 * @see EventLog
 */
public class ChangePasswordByForgotPasswordEventLog extends PsEventLog {

	/**
	 * Constructor
	 */
	public ChangePasswordByForgotPasswordEventLog() {
		super(ChangePasswordByForgotPasswordEventLog.class);
	}

	/**
	 * @see EventLog#prepareLogData()
	 */
	protected String prepareLogData() throws LogEventException {

		// This record skips getCommonLogData and writes only username, masked password, remote
		// address and timestamp. When PASSWORD is set, a fixed-length mask replaces it, so its
		// length is not exposed; an unset one gives the text null.
		StringBuffer data = new StringBuffer();
		data.append("USERNAME:").append(getUserName());
		// the password itself is never written to the log
		data.append(",PASSWORD:").append(getParameter("PASSWORD") != null ? "********" : "null");
		data.append(",REMOTE_ADDRESS:").append(getParameter("REMOTE_ADDRESS"));
		data.append(",UPDATED_TS:").append(getUpdatedTS());
		return data.toString();
	}

	/**
	 * @see EventLog#validate()
	 */
	protected void validate() throws LogEventException {
	}

	/**
	 * @see EventLog#getEventName()
	 */
	protected String getEventName() {
		return "Change Password By Forgot Password";
	}

}
