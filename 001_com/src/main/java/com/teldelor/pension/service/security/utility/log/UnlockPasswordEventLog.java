/*
 * Records a password unlock as the shared common log data plus the plan sponsor role. The event is
 * valid only when the role parameter and a principal are both present.
 */
package com.teldelor.pension.service.security.utility.log;

import com.teldelor.pension.util.log.LogEventException;

public class UnlockPasswordEventLog extends PsEventLog {

    public UnlockPasswordEventLog() {
        super(UnlockPasswordEventLog.class);
    }

    protected String prepareLogData() throws LogEventException {
        StringBuffer data = new StringBuffer();
        data.append(getCommonLogData());
        // Unlike the registration record, the label here keeps the underscore, so it is
        // PLAN_SPONSOR_ROLE:value.
        data.append(",")
            .append("PLAN_SPONSOR_ROLE")
            .append(":")
            .append(getParameter("PLAN_SPONSOR_ROLE"));

        return data.toString();
    }

    protected void validate() throws LogEventException {
        // The role is checked before the principal, so an event missing both fails with the role
        // message.
        if (!logInfoExists("PLAN_SPONSOR_ROLE")) {
            throw new LogEventException(
                    "Plansponsor User type(role) of the user has not been set.");
        }
        if (getPrincipal() == null) {
            throw new LogEventException("principal should not be empty");
        }
    }

    protected String getEventName() {
        return "Unlock Password";
    }
}
