package com.teldelor.pension.service.order.valueobject;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable directly rather than extending the shared base class used by Batch and
 * Contract.
 */
public class ContractsWithErrorsGeneratingPDF implements Serializable {

	/**
	 * Changing this id makes earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String batchTypeCode;

	private Date batchRunDate;

	/**
	 * A String here, whereas Contract holds contractId as an Integer. Conversion between the two
	 * is left to callers.
	 */
	private String contractID;

	/**
	 * Any string is accepted, and no set of valid codes is enforced here.
	 */
	private String processStatusCode;
	
	private String clientAccountRepName;
	
	private String teamCode;	

	/**
	 * @return Returns the batchTypeCode.
	 */
	public String getBatchTypeCode() {
		return this.batchTypeCode;
	}

	/**
	 * @param batchTypeCode The batchTypeCode to set.
	 */
	public void setBatchTypeCode(String batchTypeCode) {
		this.batchTypeCode = batchTypeCode;
	}

	/**
	 * @return Returns the batchRunDate.
	 */
	public Date getBatchRunDate() {
		// Returns the held Date instance, so changes to it affect this object.
		return this.batchRunDate;
	}

	/**
	 * @param batchRunDate The batchRunDate to set.
	 */
	public void setBatchRunDate(Date batchRunDate) {
		this.batchRunDate = batchRunDate;
	}

	/**
	 * @return Returns the contractID.
	 */
	public String getContractID() {
		return this.contractID;
	}

	/**
	 * @param contractID The contractID to set.
	 */
	public void setContractID(String contractID) {
		this.contractID = contractID;
	}

	/**
	 * @return Returns the processStatusCode.
	 */
	public String getProcessStatusCode() {
		return this.processStatusCode;
	}

	/**
	 * @param processStatusCode The processStatusCode to set.
	 */
	public void setProcessStatusCode(String processStatusCode) {
		this.processStatusCode = processStatusCode;
	}
		
    /** @return Returns the clientAccountRepName.
     */
    public String getClientAccountRepName() {
        return this.clientAccountRepName;
    }
    
    /**
     * @param clientAccountRepName The clientAccountRepName to set.
     */
    public void setClientAccountRepName(String clientAccountRepName) {
        this.clientAccountRepName = clientAccountRepName;
    }

    /** @return Returns the teamCode.
     */
    public String getTeamCode() {
        return this.teamCode;
    }
    
    /**
     * @param teamCode The teamCode to set.
     */
    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }	

}
