/*
 * Builds the audit record for adding a TPA user. validate requires role, first and last name,
 * email and TPA_FIRMS parameters plus a principal. prepareLogData writes web access, role,
 * extension, fax and firms after the common data.
 */
package com.teldelor.pension.service.security.utility.log;

import com.teldelor.pension.util.log.LogEventException;

/**
 * 
 * @see EventLog
 */

public class AddTPAUserEventLog extends PsEventLog {

	/**
     * Constructor
     */
    public AddTPAUserEventLog() {
        super(AddTPAUserEventLog.class);
    }

	/**
     * @see EventLog#prepareLogData()
     */
    protected String prepareLogData() throws LogEventException {
        // The name and email parameters are validated but not written here. Any unset field, such
        // as FAX_NUMBER, appears as FAX_NUMBER:null.
        StringBuffer data = new StringBuffer();
        data.append(getCommonLogData());
        data.append(",").append("WEB_ACCESS").append(":").append(getParameter("WEB_ACCESS"));
        data.append(",").append("PLAN_SPONSOR_ROLE").append(":").append(getParameter("PLAN_SPONSOR_ROLE"));
        data.append(",").append("EXTENSION_NUMBER").append(":").append(getParameter("EXTENSION_NUMBER"));
        data.append(",").append("FAX_NUMBER").append(":").append(getParameter("FAX_NUMBER"));
        data.append(",").append("TPA_FIRMS").append(":").append(getParameter("TPA_FIRMS"));
        return data.toString();
    }

	/**
     * @see EventLog#validate()
     */
    protected void validate() throws LogEventException {
        // The checks stop at the first missing key. The principal is tested only after TPA_FIRMS,
        // the last parameter check, has passed.
        if ( !logInfoExists("PLAN_SPONSOR_ROLE")) {
           throw new LogEventException("Plansponsor User type(role) of the user has not been set.");
        }
        if ( !logInfoExists("FIRST_NAME") ) {
            throw new LogEventException("First Name of the user has not been set.");
        }
        if ( !logInfoExists("LAST_NAME") ) {
            throw new LogEventException("Last Name of the user has not been set.");
        }
        if ( !logInfoExists("EMAIL_ADDRESS") ) {
            throw new LogEventException("Email address of the user has not been set.");
        }
        if ( !logInfoExists("TPA_FIRMS") ) {
            throw new LogEventException("Tpa Firms information of the user is associated has not been set.");
        }
        else if ( getPrincipal() == null ) {
            throw new LogEventException("principal should not be empty");
        }
    }

	/**
     * @see EventLog#getEventName()
     */
    protected String getEventName() {
        return "Add TPA User";
    }

}
