/*
 * Builds the audit record for a login. It always writes the username and timestamp, and it adds
 * role, remote address and network zone only when a remote address is present.
 */
package com.teldelor.pension.service.security.utility.log;

import com.teldelor.pension.util.log.LogEventException;

import org.apache.commons.lang.StringUtils;

/**
 * 
 * @see EventLog
 */
public class LoginEventLog extends PsEventLog {

    /**
     * Constructor
     */
    public LoginEventLog() {
        super(LoginEventLog.class);
    }
    
    /**
     * @see EventLog#prepareLogData()
     */
    protected String prepareLogData() throws LogEventException {
        // This record skips getCommonLogData and starts directly with USERNAME, followed by
        // UPDATED_TS.
        StringBuffer data = new StringBuffer();
        data.append("USERNAME:").append(getUserName());
        data.append(",UPDATED_TS:").append(getUpdatedTS());
        // REMOTE_ADDRESS controls all three extra fields. If it is null or empty, ROLE_CODE and
        // LOGIN_NETWORK_ZONE are left out as well, even when they are set.
        if (StringUtils.isNotEmpty((String) getParameter("REMOTE_ADDRESS"))) {
        	data.append(",").append("ROLE_CODE").append(":").append(getParameter("ROLE_CODE"));
        	data.append(",").append("REMOTE_ADDRESS").append(":").append(getParameter("REMOTE_ADDRESS"));
        	data.append(",").append("LOGIN_NETWORK_ZONE").append(":").append(getParameter("LOGIN_NETWORK_ZONE"));
        }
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
        return "Login";
    }
 
}
