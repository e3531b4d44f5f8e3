/*
 * Builds the audit record for a logout, holding only the username and timestamp, with no
 * validation rules.
 */
package com.teldelor.pension.service.security.utility.log;

import com.teldelor.pension.util.log.LogEventException;

/**
 * 
 * @see EventLog
 */
public class LogoutEventLog extends PsEventLog {

	/**
	 * Constructor
	 */
	public LogoutEventLog() {
		super(LogoutEventLog.class);
	}

	/**
	 * @see EventLog#prepareLogData()
	 */
	protected String prepareLogData() throws LogEventException {
		// Unlike most records here, this one skips getCommonLogData.
		StringBuffer data = new StringBuffer();
		data.append("USERNAME:").append(getUserName());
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
		return "Logout";
	}

}
