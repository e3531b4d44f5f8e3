/*
 * Records a password reset as the shared common log data followed by a PASSWORD entry that is
 * either the mask or the word null. The event is rejected when no principal is set.
 */
package com.teldelor.pension.service.security.utility.log;

import com.teldelor.pension.util.log.LogEventException;

public class ResetPasswordEventLog extends PsEventLog {

    public ResetPasswordEventLog() {
        super(ResetPasswordEventLog.class);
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

        // The principal is the only requirement, so a missing PASSWORD parameter is still logged,
        // as PASSWORD:null.
        if (getPrincipal() == null) {
            throw new LogEventException("principal should not be empty");
        }
    }

    protected String getEventName() {
        return "Reset Password";
    }
}
