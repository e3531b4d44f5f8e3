/*
 * Records a logout from an unallocated contract in the same two-field form as the login record,
 * CONTRACT_NUMBER then UPDATED_TS, with no common log data. validate requires the CONTRACT_NUMBER
 * parameter.
 */
package com.teldelor.pension.service.security.utility.log;

import com.teldelor.pension.util.log.LogEventException;

public class UnallocatedLogoutEventLog extends PsEventLog {
    public UnallocatedLogoutEventLog() {
        super(LogoutEventLog.class);
    }

    protected String prepareLogData() throws LogEventException {
         
        StringBuffer data = new StringBuffer();
        // The record starts directly with CONTRACT_NUMBER, because nothing from getCommonLogData
        // is added here.
        data.append("CONTRACT_NUMBER:")
            .append(this.getParameter("CONTRACT_NUMBER"));
        data.append(",UPDATED_TS:").append(this.getUpdatedTS());
                
        return data.toString();
    }

    

    protected void validate() throws LogEventException {
 
        // This check lives only in validate; prepareLogData on its own would print
        // CONTRACT_NUMBER:null for a missing value.
        if (!logInfoExists("CONTRACT_NUMBER")) {
            throw new LogEventException(
                    "Unallocated Contract Number of the user has not been set.");
        }     
        
    }

    protected String getEventName() {
        return "UnallocatedLogout";
    }

}
