/*
 * Records an update to a TPA user as common log data plus the plan sponsor role. validate needs
 * the role parameter, the updated user info parameter and a principal.
 */
package com.teldelor.pension.service.security.utility.log;

import com.teldelor.pension.util.log.LogEventException;

public class UpdateTPAUserEventLog extends PsEventLog {

    public UpdateTPAUserEventLog() {
        super(UpdateTPAUserEventLog.class);
    }

    /**
     * The package-private constructor lets a subclass in this package name its own class to the
     * base.
     */
    UpdateTPAUserEventLog(Class clazz) {
        super(clazz);
    }

    protected String prepareLogData() throws LogEventException {


        StringBuffer data = new StringBuffer();
        data.append(getCommonLogData());
        data.append(",")
            .append("PLAN_SPONSOR_ROLE")
            .append(":")
            .append(getParameter("PLAN_SPONSOR_ROLE"));

        return data.toString();
    }

    protected void validate() throws LogEventException {

        // All three conditions must hold. The first one that fails decides the message: role, then
        // updated user info, then principal.
        if (!logInfoExists("PLAN_SPONSOR_ROLE")) {
            throw new LogEventException(
                    "Plansponsor User type(role) of the user has not been set.");
        }
        if (!logInfoExists("UPDATED_USER_INFO")) {
            throw new LogEventException(
                    "Updated user information has not been set.");
        }
        if (getPrincipal() == null) {
            throw new LogEventException("principal should not be empty");
        }
    }

    protected String getEventName() {
        return "Update TPA User";
    }
}
