/*
 * Records an update to an internal user as common log data plus the plan sponsor role and the
 * updated user info. validate needs both parameters and a principal, and stops at the first one
 * that is missing.
 */
package com.teldelor.pension.service.security.utility.log;

import com.teldelor.pension.util.log.LogEventException;

public class UpdateInternalUserEventLog extends PsEventLog {

    public UpdateInternalUserEventLog() {
        super(UpdateInternalUserEventLog.class);
    }

    /**
     * The package-private constructor lets a subclass in this package name its own class to the
     * base.
     */
    UpdateInternalUserEventLog(Class clazz) {
        super(clazz);
    }

    protected String prepareLogData() throws LogEventException {


        StringBuffer data = new StringBuffer();
        data.append(getCommonLogData());
        // Each entry is appended as a separate comma, label, colon and value, so the output reads
        // ...,PLAN_SPONSOR_ROLE:value,UPDATED_USER_INFO:value.
        data.append(",")
            .append("PLAN_SPONSOR_ROLE")
            .append(":")
            .append(getParameter("PLAN_SPONSOR_ROLE"));
        data.append(",")
            .append("UPDATED_USER_INFO")
            .append(":")
            .append(getParameter("UPDATED_USER_INFO"));

        return data.toString();
    }

    protected void validate() throws LogEventException {

        // With the role present but no updated info, the event fails with the updated information
        // message before the principal is looked at.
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
        return "Update Internal User";
    }
}
