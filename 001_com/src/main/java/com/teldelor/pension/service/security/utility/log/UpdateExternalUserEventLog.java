/*
 * Records an update to an external user: common log data, the principal's first and last name,
 * then the profile id, plan sponsor role and updated user info parameters. validate needs the
 * role, the updated info and a principal. UpdateOwnProfileEventLog reuses all of this and changes
 * only the event name.
 */
package com.teldelor.pension.service.security.utility.log;

import com.teldelor.pension.util.log.LogEventException;

public class UpdateExternalUserEventLog extends PsEventLog {

    public UpdateExternalUserEventLog() {
        super(UpdateExternalUserEventLog.class);
    }

    /**
     * The package-private constructor lets a subclass in this package pass its own class to the
     * base instead of this one; UpdateOwnProfileEventLog relies on it.
     */
    UpdateExternalUserEventLog(Class clazz) {
        super(clazz);
    }

    protected String prepareLogData() throws LogEventException {
        StringBuffer data = new StringBuffer();
        data.append(getCommonLogData());
        data.append(",")
            .append("PRINCIPAL_FIRST_NAME")
            .append(":")
            .append(
                    getPrincipal() != null ? getPrincipal().getFirstName()
                            : "No Principal");
        data.append(",")
            .append("PRINCIPAL_LAST_NAME")
            .append(":")
            .append(getPrincipal() != null ? getPrincipal().getLastName()
                    : "No Principal");
        // PROFILE_ID is logged but not required by validate, so it may appear as PROFILE_ID:null.
        data.append(",").append("PROFILE_ID").append(":").append(getParameter("PROFILE_ID"));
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

        // The order of the checks decides which message is reported: role first, then updated
        // info, then principal.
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
        return "Update External User";
    }

}
