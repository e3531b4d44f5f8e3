package com.teldelor.pension.service.employee.valueobject;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Holds one shutdown record keyed by profile, contract, trigger code and function code.
 */
public class EmployeeFunctionShutdownVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Each constant carries the four-letter code that goes into eventTriggerTypeCode.
	 */
	public enum TriggerType {
		IVR_REGISTRATION("REGI"),
		WEB_REGISTRATION("REGW"),
		RETUN_MAIL("RETM");	
		private String value;
	    TriggerType(String value){
	    	this.value = value;
	    }
	    public String getCode() {
	         return value;
	    }
	}
	
	/**
	 * Each constant carries the code that goes into functionCode; the codes are three or four
	 * letters long.
	 */
	public enum FunctionCode {
		ADDRESS_UPDATE("PAM"),
		ADDRESS_UPDATED_BY_CAR("PAMC"),
		LOAN("LOAN"),
		WITHDRAWALS("WDWL");
		private String value;
	    FunctionCode(String value){
	    	this.value = value;
	    }
	    public String getCode() {
	         return value;
	    }
	}

	private Long profileId;
	/**
	 * Primitive, so an unset contract id reads as 0 rather than null.
	 */
	private int contractId;
	/**
	 * Plain Strings: the setters accept any text, whether or not it matches a TriggerType or
	 * FunctionCode code.
	 */
	private String eventTriggerTypeCode; 
	private String functionCode;
    /**
     * Nothing here checks that either timestamp is set or that the end falls after the start.
     */
    private Timestamp shutdownStartTimestamp;     
    private Timestamp shutdownEndTimestamp; 
    private Timestamp createdTimestamp;
    private Timestamp lastUpdatedTimestamp; 
	/**
	 * Starts true, so a fresh instance counts as needing a new entry until set to false.
	 */
	private boolean newEnrtyRequired = true;
	

	/**
	 * @return the newEnrtyRequired
	 */
	public boolean isNewEnrtyRequired() {
		return newEnrtyRequired;
	}

	/**
	 * @param newEnrtyRequired the newEnrtyRequired to set
	 */
	public void setNewEnrtyRequired(boolean newEnrtyRequired) {
		this.newEnrtyRequired = newEnrtyRequired;
	}

	/**
	 * @return the profileId
	 */
	public Long getProfileId() {
		return profileId;
	}

	/**
	 * @param profileId the profileId to set
	 */
	public void setProfileId(Long profileId) {
		this.profileId = profileId;
	}

	/**
	 * @return the contractId
	 */
	public int getContractId() {
		return contractId;
	}

	/**
	 * @param contractId the contractId to set
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	/**
	 * @return the eventTriggerTypeCode
	 */
	public String getEventTriggerTypeCode() {
		return eventTriggerTypeCode;
	}

	/**
	 * @param eventTriggerTypeCode the eventTriggerTypeCode to set
	 */
	public void setEventTriggerTypeCode(String eventTriggerTypeCode) {
		this.eventTriggerTypeCode = eventTriggerTypeCode;
	}

	/**
	 * @return the functionCode
	 */
	public String getFunctionCode() {
		return functionCode;
	}

	/**
	 * @param functionCode the functionCode to set
	 */
	public void setFunctionCode(String functionCode) {
		this.functionCode = functionCode;
	}

	/**
	 * @return the shutdownStartTimestamp
	 */
	public Timestamp getShutdownStartTimestamp() {
		return shutdownStartTimestamp;
	}

	/**
	 * @param shutdownStartTimestamp the shutdownStartTimestamp to set
	 */
	public void setShutdownStartTimestamp(Timestamp shutdownStartTimestamp) {
		this.shutdownStartTimestamp = shutdownStartTimestamp;
	}

	/**
	 * @return the shutdownEndTimestamp
	 */
	public Timestamp getShutdownEndTimestamp() {
		return shutdownEndTimestamp;
	}

	/**
	 * @param shutdownEndTimestamp the shutdownEndTimestamp to set
	 */
	public void setShutdownEndTimestamp(Timestamp shutdownEndTimestamp) {
		this.shutdownEndTimestamp = shutdownEndTimestamp;
	}

	/**
	 * @return the createdTimestamp
	 */
	public Timestamp getCreatedTimestamp() {
		return createdTimestamp;
	}

	/**
	 * @param createdTimestamp the createdTimestamp to set
	 */
	public void setCreatedTimestamp(Timestamp createdTimestamp) {
		this.createdTimestamp = createdTimestamp;
	}

	/**
	 * @return the lastUpdatedTimestamp
	 */
	public Timestamp getLastUpdatedTimestamp() {
		return lastUpdatedTimestamp;
	}

	/**
	 * @param lastUpdatedTimestamp the lastUpdatedTimestamp to set
	 */
	public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
		this.lastUpdatedTimestamp = lastUpdatedTimestamp;
	}

	
}
