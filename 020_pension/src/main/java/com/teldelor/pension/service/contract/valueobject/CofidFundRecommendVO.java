package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.sql.Timestamp;
import java.util.Date;

/**
 * <code>CofidFundRecommendVO</code> represents the value object used to display
 * the verifyRecommendationConfirmation page.
 *
 */
public class CofidFundRecommendVO extends BaseSerializableCloneableObject {

	private static final long serialVersionUID = 1L;

    /**
     * The setter keeps the given Timestamp and the getter returns that same instance, so a caller
     * who changes it changes this object.
     */
    private Timestamp createdTS;
    /**
     * Holds value of property fromFundInvestmentName.
     */
    private String fromFundInvestmentName;
    
    /**
     * Holds value of property fromFundInvestmentId.
     */
    private String fromFundInvestmentId;
    
    /**
     * Holds value of property toFundInvestmentName.
     */
    private String toFundInvestmentName;
    
    /**
     * Holds value of property toFundInvestmentId.
     */
    private String toFundInvestmentId;
    
    /**
     * Holds value of property optOutIndicator.
     */
    private String optOutIndicator;
    
    /**
     * Separate from optOutIndicator; setting either one leaves the other unchanged.
     */
    private String optOutIndicatorTemp;

    
       
    /**
     * Stored by reference like createdTS; the same Date instance goes in and comes out.
     */
    private Date scheduledDate;
    
    /**
     * A primitive int, so an unset batch id reads as 0.
     */
    private int batchId;
    
       
  
	/**
	 * @return Returns the serialversionuid.
	 */
	public static long getSerialversionuid() {
		// Returns the fixed 1L. Because the method is static, java.beans introspection does not
		// list it as a bean property.
		return serialVersionUID;
	}
	/**
	 * @return Returns the batchId.
	 */
	public int getBatchId() {
		return batchId;
	}
	/**
	 * @param batchId The batchId to set.
	 */
	public void setBatchId(int batchId) {
		this.batchId = batchId;
	}
    /**
	 * @return Returns the optOutIndicatorTemp.
	 */
	public String getOptOutIndicatorTemp() {
		return optOutIndicatorTemp;
	}
	/**
	 * @param optOutIndicatorTemp The optOutIndicatorTemp to set.
	 */
	public void setOptOutIndicatorTemp(String optOutIndicatorTemp) {
		this.optOutIndicatorTemp = optOutIndicatorTemp;
	}
	/**
     * @return Returns the createdTS.
     */
    public Timestamp getCreatedTS() {
        return createdTS;
    }
    /**
     * @param createdTS The createdTS to set.
     */
    public void setCreatedTS(Timestamp createdTS) {
        this.createdTS = createdTS;
    }    
    /**
     * Getter for property fromFundInvestmentName.
     * @return Value of property fromFundInvestmentName.
     */
    public String getFromFundInvestmentName() {
        // The fund names and ids are set on their own; nothing here keeps a name matched to its
        // id.
        return this.fromFundInvestmentName;
    }
    
    /**
     * Setter for property fromFundInvestmentName.
     * @param fromFundInvestmentName New value of property fromFundInvestmentName.
     */
    public void setFromFundInvestmentName(String fromFundInvestmentName) {
        this.fromFundInvestmentName = fromFundInvestmentName;
    }
    /**
     * Getter for property fromFundInvestmentId.
     * @return Value of property fromFundInvestmentId.
     */
    public String getFromFundInvestmentId() {
        return this.fromFundInvestmentId;
    }
    /**
     * Setter for property fromFundInvestmentId.
     * @param fromFundInvestmentId New value of property fromFundInvestmentId.
     */
    public void setFromFundInvestmentId(String fromFundInvestmentId) {
        this.fromFundInvestmentId = fromFundInvestmentId;
    }
    /**
     * Getter for property toFundInvestmentName.
     * @return Value of property toFundInvestmentName.
     */
    public String getToFundInvestmentName() {
        return this.toFundInvestmentName;
    }
    /**
     * Setter for property toFundInvestmentName.
     * @param toFundInvestmentName New value of property toFundInvestmentName.
     */
    public void setToFundInvestmentName(String toFundInvestmentName) {
        this.toFundInvestmentName = toFundInvestmentName;
    }
    /**
     * Getter for property toFundInvestmentId.
     * @return Value of property toFundInvestmentId.
     */
    public String getToFundInvestmentId() {
        return this.toFundInvestmentId;
    }
    /**
     * Setter for property toFundInvestmentId.
     * @param toFundInvestmentId New value of property toFundInvestmentId.
     */
    public void setToFundInvestmentId(String toFundInvestmentId) {
        this.toFundInvestmentId = toFundInvestmentId;
    }
    /**
     * Getter for property optOutIndicator.
     * @return Value of property optOutIndicator.
     */
    public String getOptOutIndicator() {
        return this.optOutIndicator;
    }
    /**
     * Setter for property optOutIndicator.
     * @param optOutIndicator New value of property optOutIndicator.
     */
    public void setOptOutIndicator(String optOutIndicator) {
        this.optOutIndicator = optOutIndicator;
    }
    /**
	 * @return Returns the scheduledDate.
	 */
	public Date getScheduledDate() {
		return scheduledDate;
	}
	/**
	 * @param scheduledDate The scheduledDate to set.
	 */
	public void setScheduledDate(Date scheduledDate) {
		this.scheduledDate = scheduledDate;
	}
}
