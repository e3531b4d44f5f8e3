package com.teldelor.pension.service.vesting;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;

/**
 * Contains the vesting parameters as applicable for a given money type.
 */
public class MoneyTypeVestingParameter extends VestingParameter {

    private static final long serialVersionUID = 1L;
	private String moneyTypeId;
	private Integer contractId;
    private boolean fullyVested;
    private String moneyTypeGroup;
    /**
     * The schedule holds eight entries indexed by completed years of service. getVestingPercentage
     * returns null unless exactly eight are present. Slots that are never assigned hold null.
     */
    private BigDecimal[] percentageSchedules = new BigDecimal[8];
    
    /**
     * Return the contract ID of the contract to which this money type belongs.
     */
    public Integer getContractId() {
        return contractId;
    }
    /**
     * Set the contract ID of the contract to which this money type belongs.
     */
    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    /**
     * Getter for the money type ID of this vesting parameter.
     */
    public String getMoneyTypeId() {
        return moneyTypeId;
    }
    
    /**
     * Setter for the money type ID of this vesting parameter.
     */
    public void setMoneyTypeId(String moneyTypeId) {
        this.moneyTypeId = moneyTypeId;
    }
    
    /**
     * Is this money type ALWAYS permanently vested, irrespective of the actual vesting 
     * percentage schedule supplied by the actual vesting conditions? Money types in the
     * EE group are always fully vested.
     */
    public boolean isFullyVested() {
        // The EE group counts as fully vested even when the explicit flag is false;
        // getVestingPercentage relies on this getter too.
        return fullyVested || "EE".equals(getMoneyTypeGroup());
    }

    public void setFullyVested(boolean fullyVested) {
        this.fullyVested = fullyVested;
    }
    
    /**
     * Get the vesting percentage schedule for this money type ordinarily (e.g. if not fully vested).
     * @return the schedule of percentages for this money type {0.00, 0.40 ....0.80, 1.00}
     */
    public BigDecimal[] getPercentageSchedules() {
        return percentageSchedules;
    }

    public void setPercentageSchedules(BigDecimal[] vestingPercentages) {
        this.percentageSchedules = vestingPercentages;
    }

    /**
     * Get a String representing the money type grouping that this money type is in. 
     */
    public String getMoneyTypeGroup() {
        return moneyTypeGroup;
    }

    public void setMoneyTypeGroup(String moneyTypeGrouping) {
        // The group is trimmed so that a padded code such as "EE " still matches the EE check;
        // null stays null.
        this.moneyTypeGroup = StringUtils.trim(moneyTypeGrouping);
    }
    

    /**
     * Gets the vesting percentage for this money type.  If this money type is flagged as 
     * fully vested, then the fully vested percentage is returned (regardless of years of 
     * service).
     * @param completedYearsOfService The number of years of service for this vesting period; 
     * values of 8 or more use the last schedule entry
     * @return The vesting percentage for the given years of service, or null if no complete 
     * schedule is available, for this money type.
     */
    public BigDecimal getVestingPercentage(int completedYearsOfService) {
    	if (isFullyVested()) {
    		return VestingConstants.FULLY_VESTED_PERCENTAGE;
    	}
    	
    	// A null or wrong-length schedule yields null rather than an exception.
    	if(percentageSchedules == null || percentageSchedules.length != 8)
    		return null;
    	
        // Eight or more years are capped at index 7, so 12 years reads percentageSchedules[7].
        // Negative years throw ArrayIndexOutOfBoundsException. A null slot is returned as null.
        int index = completedYearsOfService;
        if (index >= 8) {
            index = 8 - 1;
        }    	
        
        return percentageSchedules[index];    	
    }

    public String toString() {
    	String vp="";
    	// Throws NullPointerException if the schedule was set to null.
    	for(int i=0;i<percentageSchedules.length;i++)
    		vp = vp + "[" + i + "]" + percentageSchedules[i] + " ";
    	
        return new StringBuffer().
                append("moneyTypeId: " + moneyTypeId + ", ").
                append("fullyVested: " + fullyVested + ", ").
                append("moneyTypeGrouping: " + moneyTypeGroup + ", ").
                append("vestingPercentages: " + vp).toString(); 
    }
}
