/*
 * Records a login against an unallocated contract as CONTRACT_NUMBER:value,UPDATED_TS:value, with
 * no common log data in front. validate requires the CONTRACT_NUMBER parameter.
 */
package com.teldelor.pension.service.security.utility.log;

import com.teldelor.pension.util.log.LogEventException;

public class UnallocatedLoginEventLog extends PsEventLog {
    public UnallocatedLoginEventLog() {
        super(LoginEventLog.class);
    }

    protected String prepareLogData() throws LogEventException {
         
        StringBuffer data = new StringBuffer();
        data.append("CONTRACT_NUMBER:")
            .append((String) this.getParameter("CONTRACT_NUMBER"));
        // For contract 12345 the record reads CONTRACT_NUMBER:12345,UPDATED_TS: followed by
        // whatever getUpdatedTS returns.
        data.append(",UPDATED_TS:").append(this.getUpdatedTS());
                
        return data.toString();
    }

    

    protected void validate() throws LogEventException {
 
        // Only the contract number is required; no principal check is made here.
        if (!logInfoExists("CONTRACT_NUMBER")) {
            throw new LogEventException(
                    "Unallocated Contract Number of the user has not been set.");
        }     
        
    }

    protected String getEventName() {
        return "UnallocatedLogin";
    }

}
