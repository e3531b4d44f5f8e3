/*
 * Builds the audit record for a user registration as one comma-separated string of LABEL:value
 * pairs, taken from the user name, the update timestamp and named parameters set on the event.
 * validate throws a LogEventException unless the role, email address and challenge question
 * parameters are present. getEventName supplies the fixed name Registration.
 */
package com.teldelor.pension.service.security.utility.log;

import com.teldelor.pension.util.log.LogEventException;

public class RegistrationEventLog  extends PsEventLog {
    public RegistrationEventLog() {
        super(RegistrationEventLog.class);
    }

    protected String prepareLogData() throws LogEventException {
         
        StringBuffer data = new StringBuffer();
        data.append("USERNAME:").append(this.getUserName());
        data.append(",UPDATED_TS:").append(this.getUpdatedTS());
        // The parameter key is PLAN_SPONSOR_ROLE, but the label written is PLANSPONSOR_ROLE, so
        // readers of these records must match the label without the underscore.
        data.append(",PLANSPONSOR_ROLE:").append(this.getParameter("PLAN_SPONSOR_ROLE"));
        data.append(",EMAIL_ADDRESS:").append(this.getParameter("EMAIL_ADDRESS"));
        data.append(",CHALLENGE_QUESTION:").append(this.getParameter("CHALLENGE_QUESTION"));
        // the password itself is never written to the log
        data.append(",PASSWORD:").append(this.getParameter("PASSWORD") == null ? "null" : "********");
        // CONTRACT_PERMISSIONS is not checked in validate, so when it is unset StringBuffer.append
        // writes the text null, as in CONTRACT_PERMISSIONS:null.
        data.append(",CONTRACT_PERMISSIONS:").append(this.getParameter("CONTRACT_PERMISSIONS"));
                
        return data.toString();
    }

    

    protected void validate() throws LogEventException {
 
        // The checks stop at the first missing key, so an event that lacks both role and email
        // reports only the role.
        if (!logInfoExists("PLAN_SPONSOR_ROLE")) {
            throw new LogEventException(
                    "Plansponsor User type(role) of the user has not been set.");
        }     
        
        if (!logInfoExists("EMAIL_ADDRESS")) {
            throw new LogEventException(
                    "Email address of the user has not been set.");
        }
        if (!logInfoExists("CHALLENGE_QUESTION")) {
            throw new LogEventException(
                    "Challenge Question information of the user has not been set.");
        }
    }

    protected String getEventName() {
        return "Registration";
    }

}
