/*
 * Records the lifting of a user suspension in the same layout as the suspension record: common log
 * data, then first name, last name, email address and contract permissions from parameters. Only
 * the principal is required, and absent parameters appear as null.
 */
package com.teldelor.pension.service.security.utility.log;

import com.teldelor.pension.util.log.LogEventException;

public class UnsuspendUserEventLog extends PsEventLog {

    public UnsuspendUserEventLog() {
        super(UnsuspendUserEventLog.class);
    }

    protected String prepareLogData() throws LogEventException {

        
        StringBuffer data = new StringBuffer();
        data.append(getCommonLogData());
        // The labels PRINCIPAL_FIRSTNAME and PRINCIPAL_LASTNAME differ from the parameter keys
        // FIRST_NAME and LAST_NAME they read.
        data.append(",PRINCIPAL_FIRSTNAME:").append(
               this.getParameter("FIRST_NAME"));
         data.append(",PRINCIPAL_LASTNAME:").append(
                this.getParameter("LAST_NAME"));
         data.append(",EMAIL_ADDRESS:").append(
                this.getParameter("EMAIL_ADDRESS"));
         data.append(",CONTRACT_PERMISSIONS:").append(
                this.getParameter("CONTRACT_PERMISSIONS"));
         
        return data.toString();
    }

    protected void validate() throws LogEventException {

        if (getPrincipal() == null) {
            throw new LogEventException("principal should not be empty");
        }
    }

    protected String getEventName() {
        return "Unsuspend User";
    }
}
