/*
 * Records a census-data update as a log entry using the same flow as the address event.
 * validateAll checks the calling class and method names and then the required parameters.
 * prepareLogData joins the principal's username and role, the timestamp, the contract number, the
 * profile id and the census data into one comma-separated KEY:value string. The event name comes
 * from a static field shared by every instance.
 */
package com.teldelor.pension.service.employee.log;

import com.teldelor.pension.util.log.EventLog;
import com.teldelor.pension.util.log.LogEventException;

public class UpdateCensusEventLog extends EventLog {
    /**
     * Static and not final, so there is one value for the whole class, and getEventName returns it
     * for every instance.
     */
    private static String eventName = "UpdateCensusData";
    private String applicationId;
    
    public UpdateCensusEventLog() {
        super(UpdateCensusEventLog.class);
    }
    
    public UpdateCensusEventLog(String applicationId) {
        super(UpdateCensusEventLog.class);
        this.applicationId = applicationId;
    }

	protected String getApplicationId() throws LogEventException {
		return this.applicationId;
	}	

	protected String getEventName() {
		return eventName;
	}
	
	/**
	 * Unlike the address event, no principal profile id or names are written, and every key is
	 * appended unconditionally, so a null value appears as the text null.
	 */
	protected String prepareLogData() throws LogEventException {
        StringBuffer data = new StringBuffer();
        
        
        // Add user information
        data.append("PRINCIPAL_USERNAME").append(":")
            .append(this.getPrincipalUserName());
        data.append(",").append("PRINCIPAL_ROLE").append(":")
            .append(this.getPrincipalRole());
        data.append(",").append("UPDATED_TS").append(":")
            .append(this.getUpdatedTS());

        // Add contract number, profile id and census data
        data.append(",").append("CONTRACT_NUMBER").append(":")
            .append(this.getParameter("CONTRACT_NUMBER"));
        data.append(",").append("PROFILE_ID").append(":")
        	.append(this.getParameter("PROFILE_ID"));
        data.append(",").append("CENSUS_DATA").append(":")
        	.append(this.getParameter("CENSUS_DATA"));
	        
        return data.toString();        
    }	
    
    protected void validateAll() throws LogEventException { 
        if(this.getClassName().length() == 0)
            throw new LogEventException("className should not be empty");

        if(this.getMethodName().length() == 0)
            throw new LogEventException("methodName should not be empty");
        
        this.validate();
    }	
    
    /**
     * All three parameters are mandatory here and there is no alternative identifier, so a missing
     * PROFILE_ID alone rejects the entry.
     */
    protected void validate() throws LogEventException {
        // Validate the required fields.
        if (!this.logInfoExists("CONTRACT_NUMBER")) {
            throw new LogEventException(
                    "Contract Number of the participant has not been set.");
        }
        if (!this.logInfoExists("CENSUS_DATA")) {
            throw new LogEventException(
                    "Census data has not been set.");
        }
        // ProfileID should exist
        if (!this.logInfoExists("PROFILE_ID"))
		{
            throw new LogEventException(
            		"ProfileId has not been set.");
           
        }
   }
}
