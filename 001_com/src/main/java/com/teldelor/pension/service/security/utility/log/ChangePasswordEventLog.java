/*
 * Builds the audit record for a password change: the common data plus a masked PASSWORD field. It
 * is valid only when a principal is set.
 */
package com.teldelor.pension.service.security.utility.log;

import com.teldelor.pension.util.log.LogEventException;

/**
 * 
 * @see EventLog
 */
public class ChangePasswordEventLog extends PsEventLog {

    /**
     * Constructor
     */
    public ChangePasswordEventLog() {
        super(ChangePasswordEventLog.class);
    }
    
    /**
     * @see EventLog#prepareLogData()
     */
    protected String prepareLogData() throws LogEventException {
        // A set password always becomes eight asterisks whatever its length, and an unset one
        // becomes the text null. This shows whether a value was supplied.
        StringBuffer data = new StringBuffer();
        data.append(getCommonLogData());
        // the password itself is never written to the log
        data.append(",").append("PASSWORD").append(":").append(getParameter("PASSWORD") != null ? "********" : "null");
        return data.toString();
    }

	/**
     * @see EventLog#validate()
     */
    protected void validate() throws LogEventException {
        // The principal is required even though prepareLogData here reads no principal field
        // itself.
        if (getPrincipal() == null) {
            throw new LogEventException("principal should not be empty");
        }
    }

	/**
     * @see EventLog#getEventName()
     */
    protected String getEventName() {
        return "Change Password";
    }
 
}
