/*
 * Records an update to a TPA firm: common log data, then firm id, firm name, contract number and
 * updated info taken from parameters. validateAll is overridden to demand a non-empty class name
 * and method name before it delegates to validate. validate then requires the firm id, contract
 * number, updated info and a principal.
 */
package com.teldelor.pension.service.security.utility.log;

import com.teldelor.pension.util.log.LogEventException;

public class UpdateTpaFirmEventLog extends PsEventLog {

    public UpdateTpaFirmEventLog() {
        super(UpdateTpaFirmEventLog.class);
    }

    /**
     * The public constructor lets any caller pass its own class to the base.
     */
    public UpdateTpaFirmEventLog(Class clazz) {
        super(clazz);
    }

    /**
     * getClassName and getMethodName must return non-null, or length() throws a
     * NullPointerException instead of a LogEventException.
     */
    protected void validateAll() throws LogEventException {
        if (getClassName().length() == 0) {
            throw new LogEventException("className should not be empty");
        }
        if (getMethodName().length() == 0) {
            throw new LogEventException("methodName should not be empty");
        }
        // validate runs only after both name checks pass, so a missing class name is reported
        // ahead of any missing parameter.
        validate();
    }

    protected String prepareLogData() throws LogEventException {

        StringBuffer data = new StringBuffer();
        data.append(getCommonLogData());
        data.append(",")
            .append("TPA_FIRM_ID")
            .append(":")
            .append(getParameter("TPA_FIRM_ID"));
        // TPA_FIRM_NAME is written but not required, so it may appear as TPA_FIRM_NAME:null.
        data.append(",")
            .append("TPA_FIRM_NAME")
            .append(":")
            .append(getParameter("TPA_FIRM_NAME"));
        data.append(",")
            .append("CONTRACT_NUMBER")
            .append(":")
            .append(getParameter("CONTRACT_NUMBER"));
        // This reads UPDATED_INFO, not UPDATED_USER_INFO, so callers must set the parameter under
        // this exact key.
        data.append(",")
            .append("UPDATED_INFO")
            .append(":")
            .append(getParameter("UPDATED_INFO"));

        return data.toString();
    }

    protected void validate() throws LogEventException {

        // The checks stop at the first missing item: firm id, then contract number, then updated
        // info, then principal.
        if (!logInfoExists("TPA_FIRM_ID")) {
            throw new LogEventException("TPA firm ID has not been set.");
        }
        if (!logInfoExists("CONTRACT_NUMBER")) {
            throw new LogEventException("Contract Number has not been set.");
        }
        if (!logInfoExists("UPDATED_INFO")) {
            throw new LogEventException(
                    "Updated information has not been set.");
        }
        if (getPrincipal() == null) {
            throw new LogEventException("principal should not be empty");
        }
    }

    protected String getEventName() {
        return "Update TPA firm";
    }
}
