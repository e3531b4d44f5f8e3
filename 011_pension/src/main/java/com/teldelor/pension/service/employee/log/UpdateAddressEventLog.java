/*
 * Records an address-change event as a log entry. Callers set named parameters on the inherited
 * EventLog state. validateAll checks that the calling class and method names are non-empty and
 * then that the required parameters exist. prepareLogData then flattens the principal fields, the
 * timestamp and the parameters into one comma-separated KEY:value string under the fixed event
 * name UpdateAddress.
 */
package com.teldelor.pension.service.employee.log;

import com.teldelor.pension.util.log.EventLog;
import com.teldelor.pension.util.log.LogEventException;

public class UpdateAddressEventLog extends EventLog {
	private String applicationId;

	public String getApplicationId() {
		return applicationId;
	}

	/**
	 * Leaves applicationId null; use the one-argument constructor when an application id should be
	 * carried.
	 */
	public UpdateAddressEventLog() {
		super(UpdateAddressEventLog.class);
	}
	
	public UpdateAddressEventLog(String applicationId) {
		super(UpdateAddressEventLog.class);
		this.applicationId = applicationId;
	}

    @Override
	protected void validateAll() throws LogEventException { 
        // The two name checks run before validate, so a missing class or method name is reported
        // even when the required parameters are also absent.
        if(this.getClassName().length() == 0)
            throw new LogEventException("className should not be empty");

        if(this.getMethodName().length() == 0)
            throw new LogEventException("methodName should not be empty");
        
        this.validate();
    }	
	
    @Override
	protected String prepareLogData() throws LogEventException {
        // Builds text such as
        // PRINCIPAL_USERNAME:u1,PRINCIPAL_ROLE:r1,...,CONTRACT_NUMBER:123,PARTICIPANT_ADDRESS:...,
        // and any getter or parameter that yields null is written as the text null by
        // StringBuffer.append.
        StringBuffer data = new StringBuffer();
        
        
        // Add user information
        data.append("PRINCIPAL_USERNAME").append(":")
            .append(this.getPrincipalUserName());
        data.append(",").append("PRINCIPAL_ROLE").append(":")
            .append(this.getPrincipalRole());
        data.append(",").append("PRINCIPAL_PROFILE_ID").append(":")
            .append(this.getPrincipalProfileId());
        data.append(",").append("PRINCIPAL_FIRST_NAME").append(":")
            .append(this.getPrincipalFirstName());
        data.append(",").append("PRINCIPAL_LAST_NAME").append(":")
            .append(this.getPrincipalLastName());
        data.append(",").append("UPDATED_TS").append(":")
            .append(this.getUpdatedTS());

        // Add contract number and participant address
        data.append(",").append("CONTRACT_NUMBER").append(":")
            .append(this.getParameter("CONTRACT_NUMBER"));
        data.append(",").append("PARTICIPANT_ADDRESS").append(":")
            .append(this.getParameter("PARTICIPANT_ADDRESS"));  
        // Unlike the contract number and address, which are always written, the two participant
        // keys are added only when their parameter is non-null, so an entry may carry one, both or
        // neither.
        if (this.getParameter("PARTICIPANT_PROFILE_ID") != null) {
	        data.append(",").append("PARTICIPANT_PROFILE_ID").append(":")
	        	.append(this.getParameter("PARTICIPANT_PROFILE_ID"));  
        }
        if (this.getParameter("PARTICIPANT_IDENTIFIER") != null) {
	        data.append(",").append("PARTICIPANT_IDENTIFIER").append(":")
	        	.append(this.getParameter("PARTICIPANT_IDENTIFIER"));  
        }

        return data.toString();        
    }	
	
    protected void validate() throws LogEventException {
        // Validate the required fields.
        if (!this.logInfoExists("CONTRACT_NUMBER")) {
            // Contract number and address are each mandatory, while the profile id and participant
            // identifier are alternatives, so the last check fails only when both are missing.
            throw new LogEventException(
                    "Contract Number of the participant has not been set.");
        }
        if (!this.logInfoExists("PARTICIPANT_ADDRESS")) {
            throw new LogEventException(
                    "Address of the participant has not been set.");
        }

        // ProfileID or Participant ID should exist
        if (!this.logInfoExists("PARTICIPANT_PROFILE_ID") && 
        	!this.logInfoExists("PARTICIPANT_IDENTIFIER")) {
            throw new LogEventException(
                    "ProfileId or Participant Identifier has not been set.");
        }
   }

	@Override
	public String getEventName() {
		return "UpdateAddress";
	}
}
