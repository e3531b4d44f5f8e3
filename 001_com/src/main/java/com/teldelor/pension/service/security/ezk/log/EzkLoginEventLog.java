/*
 * Builds the log text for a login event. User name and update timestamp are always written, and
 * role code, remote address and network zone are added only when a remote address is present.
 * validate is overridden to do nothing, so no principal field has to be set before logging.
 */
package com.teldelor.pension.service.security.ezk.log;

import com.teldelor.pension.util.log.LogEventException;

import org.apache.commons.lang.StringUtils;

public class EzkLoginEventLog extends EzkEventLog {
	
	/**
	 * This is log event name for Login event
	 */
	public final static String EVENT_LOG = "com.teldelor.pension.service.security.ezk.log.EzkLoginEventLog";
	
	
	
	
	/**
	 * Constructor.
	 */
	public EzkLoginEventLog() {
		super(EzkLoginEventLog.class);
	}
	
	
	



	/**
	 * hook method
	 */
	protected String prepareLogData() throws LogEventException {
		StringBuffer data=new StringBuffer();
		data.append("USERNAME").append(":").append(getUserName());
		data.append(",").append("UPDATED_TS").append(":").append(getUpdatedTS());
		// The cast means a REMOTE_ADDRESS value that is not a String throws ClassCastException;
		// null or empty skips all three extra fields, giving for example just
		// USERNAME:x,UPDATED_TS:y.
		if(StringUtils.isNotEmpty((String) getParameter("REMOTE_ADDRESS"))){
		data.append(",").append("ROLE_CODE").append(":").append(getParameter("ROLE_CODE"))
		.append(",").append("REMOTE_ADDRESS").append(":").append(getParameter("REMOTE_ADDRESS"))
		.append(",").append("LOGIN_NETWORK_ZONE").append(":").append(getParameter("LOGIN_NETWORK_ZONE"));
		}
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
	@Override
	protected String getEventName() {
		return "Ezk Login";
	}
	

}
