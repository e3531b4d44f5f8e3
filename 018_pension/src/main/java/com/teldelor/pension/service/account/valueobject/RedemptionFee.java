/*
 * Describes one fund's redemption fee terms: a rate, a qualifying period given as a day count with
 * a day-type code, an activity method code and a threshold amount. The constructor trims the fund
 * id and both code strings. The getters for those strings return an empty string instead of null;
 * the rate and threshold getters can return null.
 */
package com.teldelor.pension.service.account.valueobject;

import java.math.BigDecimal;

/**
 * Redemption Fee is used in trading calculations.
 */

public class RedemptionFee implements ValueObject{


    /**
     * the fund Id for this fee
     */
    private String id;
	
    /**
     * The rate is a percentage rate
     */
    private BigDecimal rate;
	
    private int qualifyingPeriodDayCount;
	
    private String qualifyingPeriodDayTypeCode;
	
    private String activityMethodCode;
	
    private BigDecimal thresholdAmount;
	
    /* Constructor
     * @param fundId the fundId
     * @param rate the redemption fee rate
     * @param qualifyingPeriodDayCount
     * @param qualifyingPeriodDayTypeCode
     * @param activityMethodCode
     * @param thresholdAmount
     */
    public RedemptionFee(String fundId, BigDecimal rate,
						 int qualifyingPeriodDayCount, 
						 String qualifyingPeriodDayTypeCode, 
						 String activityMethodCode, 
						 BigDecimal thresholdAmount) {
		// trim is called directly on the fund id and both codes, so a null for any of them throws
		// NullPointerException here. Values passed to the setters later are stored without
		// trimming.
		this.setId(fundId.trim());
		this.setRate(rate);
		this.setQualifyingPeriodDayCount(qualifyingPeriodDayCount);
		this.setQualifyingPeriodDayTypeCode(qualifyingPeriodDayTypeCode.trim());
		this.setActivityMethodCode(activityMethodCode.trim());
		this.setThresholdAmount(thresholdAmount);
    } 

    public void setId(String fundId){
		this.id=fundId;
	}

    public void setRate(BigDecimal aRate){
		this.rate = aRate;
	}

    public void setQualifyingPeriodDayCount(int count){
		this.qualifyingPeriodDayCount = count;
	}

    public void setQualifyingPeriodDayTypeCode(String code){
		this.qualifyingPeriodDayTypeCode = code; 
	}

    public void setActivityMethodCode(String code){
		this.activityMethodCode = code; 
	}

    public void setThresholdAmount(BigDecimal amount){
		this.thresholdAmount = amount;
	}

	public String getId(){
		// Mapping null to an empty string lets callers compare the id without a null check. The
		// two code getters below follow the same rule.
		return ((this.id == null) ? "" : this.id);
	}

	public BigDecimal getRate(){
		return this.rate;
	}

	public int getQualifyingPeriodDayCount(){
		return this.qualifyingPeriodDayCount;
	}

	public String getQualifyingPeriodDayTypeCode(){
		return ((this.qualifyingPeriodDayTypeCode == null) ? "" : this.qualifyingPeriodDayTypeCode);
    }

	public String  getActivityMethodCode(){
		return((this.activityMethodCode== null)?"":this.activityMethodCode);
	}

	/**
	 * Unlike the string getters, this one and getRate pass null through unchanged.
	 */
	public BigDecimal getThresholdAmount(){
		return this.thresholdAmount;
	}
	
}
