/*
 * Builds the audit record for deleting a user. The common data is followed by name, email and
 * contract-permission parameters, and only a principal is required.
 */
package com.teldelor.pension.service.security.utility.log;

import com.teldelor.pension.util.log.LogEventException;

/**
 * 
 * @see EventLog
 */
public class DeleteUserEventLog extends PsEventLog {

    /**
     * Constructor
     */
    public DeleteUserEventLog() {
        super(DeleteUserEventLog.class);
    }
    
    /**
     * @see EventLog#prepareLogData()
     */
    protected String prepareLogData() throws LogEventException {
        StringBuffer data = new StringBuffer();
        data.append(getCommonLogData());
        // These labels say PRINCIPAL, but the values come from the FIRST_NAME/LAST_NAME
        // parameters, not from the principal object.
        data.append(",PRINCIPAL_FIRSTNAME:").append(getParameter("FIRST_NAME"));
        data.append(",PRINCIPAL_LASTNAME:").append(getParameter("LAST_NAME"));
        data.append(",EMAIL_ADDRESS:").append(getParameter("EMAIL_ADDRESS"));
        data.append(",CONTRACT_PERMISSIONS:").append(getParameter("CONTRACT_PERMISSIONS"));
        return data.toString();
    }

	/**
     * @see EventLog#validate()
     */
    protected void validate() throws LogEventException {
        // This is the only check, so any parameter that was not set is logged as null instead of
        // failing.
        if (getPrincipal() == null) {
            throw new LogEventException("principal should not be empty");
        }
    }

	/**
     * @see EventLog#getEventName()
     */
    protected String getEventName() {
        return "Delete User";
    }
 
}
