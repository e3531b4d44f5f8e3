package com.teldelor.pension.service.security.ezk.log;

import com.teldelor.pension.util.log.LogEventException;

public class EzkForgotUsernameEventLog extends EzkEventLog {

	public final static String EVENT_LOG = "com.teldelor.pension.service.security.ezk.log.EzkForgotUsernameEventLog";

	/**
	 * Constructor.
	 */
	public EzkForgotUsernameEventLog() {
		super(EzkForgotUsernameEventLog.class);
	}

	/**
	 * hook method
	 * 
	 * @exception LogEventException
	 */
	protected String prepareLogData() throws LogEventException {

			StringBuffer data = new StringBuffer();
			data.append(getCommonLogData());
			data.append("REMOTE_ADDRESS").append(":").append(getParameter("REMOTE_ADDRESS"));			
			data.append(",").append("ACTION").append(":").append(getParameter("ACTION"));
			
			return data.toString();
	}
	
	/**
	 * hook method
	 * 
	 * @return the name of this event which will used to retrive log information
	 *         from the logging service
	 */
	protected String getEventName() {
		return "Ezk Forgot Username";
	}
}
