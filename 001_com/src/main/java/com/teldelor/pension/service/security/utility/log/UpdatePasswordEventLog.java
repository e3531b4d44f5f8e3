/*
 * Records a password update as common log data plus a PASSWORD entry that holds only the mask or
 * null. A principal must be set.
 */
package com.teldelor.pension.service.security.utility.log;

import com.teldelor.pension.util.log.LogEventException;

public class UpdatePasswordEventLog extends PsEventLog {

    public UpdatePasswordEventLog() {
        super(UpdatePasswordEventLog.class);
    }

    protected String prepareLogData() throws LogEventException {
        StringBuffer data = new StringBuffer();
        data.append(getCommonLogData());
        // the password itself is never written to the log
        data.append(",")
            .append("PASSWORD")
            .append(":")
            .append(getParameter("PASSWORD") == null ? "null" : "********");

        return data.toString();
    }

    protected void validate() throws LogEventException {
        // The PASSWORD parameter is optional; when it is absent, the record shows PASSWORD:null
        // and the event is still valid.
        if (getPrincipal() == null) {
            throw new LogEventException("principal should not be empty");
        }
    }

    protected String getEventName() {
        return "Update Password";
    }
}
