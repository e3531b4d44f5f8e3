package com.teldelor.pension.service.order.valueobject;

import java.io.Serializable;
import java.util.Date;

/**
 * Every field starts as null, and no setter checks its input.
 */
public class CountOfContracts implements Serializable {

	private static final long serialVersionUID = 1L;
	
    private Date batchRunDate;

    /**
     * Held as text, not a number. Arithmetic or sorting needs explicit parsing, and a non-numeric
     * value is stored as is.
     */
    private String count;
    
    private String contractID;
    
    /**
     * A String, while Batch holds batchId as an Integer.
     */
    private String batchID; 
    
    /**
     * Stays null unless a setter is called.
     */
    private Date feeDisclosureMailedDate; 
    

	/** @return Returns the batchRunDate.
     */
    public Date getBatchRunDate() {
        return this.batchRunDate;
    }
    
    /**
     * @param batchRunDate The batchRunDate to set.
     */
    public void setBatchRunDate(Date batchRunDate) {
        this.batchRunDate = batchRunDate;
    }

    /** @return Returns the count.
     */
    public String getCount() {
        return this.count;
    }
    
    /**
     * @param count The count to set.
     */
    public void setCount(String count) {
        this.count = count;
    }

	/**
	 * @return the contractID
	 */
	public String getContractID() {
		return contractID;
	}

	/**
	 * @param contractID the contractID to set
	 */
	public void setContractID(String contractID) {
		this.contractID = contractID;
	}

	/**
	 * @return the batchID
	 */
	public String getBatchID() {
		return batchID;
	}

	/**
	 * @param batchID the batchID to set
	 */
	public void setBatchID(String batchID) {
		this.batchID = batchID;
	}

	/**
	 * @return the feeDisclosureMailedDate
	 */
	public Date getFeeDisclosureMailedDate() {
		return feeDisclosureMailedDate;
	}

	/**
	 * @param feeDisclosureMailedDate the feeDisclosureMailedDate to set
	 */
	public void setFeeDisclosureMailedDate(Date feeDisclosureMailedDate) {
		this.feeDisclosureMailedDate = feeDisclosureMailedDate;
	}
    
}
