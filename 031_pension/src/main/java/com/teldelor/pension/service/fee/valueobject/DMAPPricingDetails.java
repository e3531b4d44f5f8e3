package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * DMAPPricingDetails.java. 
 * This POJO class holds the discount pricing details of a contract.
 */


public class DMAPPricingDetails implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Both default to false and are set independently. Nothing here requires a selected discount
	 * to also be eligible.
	 */
	private boolean discountSelected;
	private boolean discountEligible;
	/**
	 * Both dates are held as plain strings. No parsing or format check happens in this class.
	 */
	private String discountEffectiveDate;
	private String discountImplementDate;
	/**
	 * The percentage fields are nullable and have no range check in this class.
	 */
	private BigDecimal discountSelectedPercent;
	private BigDecimal eligibleDiscountPercent; 
	private BigDecimal participantCreditPercent;
	private String dmapCreditIndicator;
	/**
	 * Because the name starts with two capitals, JavaBeans introspection exposes the property as
	 * "JHFundThresholdpercent", not "jHFundThresholdpercent". Binding or mapping code must use
	 * that exact name.
	 */
	private BigDecimal JHFundThresholdpercent;
	private BigDecimal externalTransferminimumthreshold;
	private BigDecimal trusteeCreditPercentage;
	private BigDecimal discountUsedPercentage;
	/**
	 * Held as given. This class neither sets nor interprets it.
	 */
	private String errorCode;

	/**
	 * @return the discountSelected
	 */
	public boolean isDiscountSelected() {
		return discountSelected;
	}

	/**
	 * @return the discountEligible
	 */
	public boolean isDiscountEligible() {
		return discountEligible;
	}

	/**
	 * @param discountEligible the discountEligible to set
	 */
	public void setDiscountEligible(boolean discountEligible) {
		this.discountEligible = discountEligible;
	}

	/**
	 * @param discountSelected the discountSelected to set
	 */
	public void setDiscountSelected(boolean discountSelected) {
		this.discountSelected = discountSelected;
	}

	/**
	 * @return the discountEffectiveDate
	 */
	public String getDiscountEffectiveDate() {
		return discountEffectiveDate;
	}

	/**
	 * @param discountEffectiveDate the discountEffectiveDate to set
	 */
	public void setDiscountEffectiveDate(String discountEffectiveDate) {
		this.discountEffectiveDate = discountEffectiveDate;
	}

	/**
	 * @return the discountImplementDate
	 */
	public String getDiscountImplementDate() {
		return discountImplementDate;
	}

	/**
	 * @param discountImplementDate the discountImplementDate to set
	 */
	public void setDiscountImplementDate(String discountImplementDate) {
		this.discountImplementDate = discountImplementDate;
	}	
		
	/**
	 * @return the jHFundThresholdpercent
	 */
	public BigDecimal getJHFundThresholdpercent() {
		return JHFundThresholdpercent;
	}

	/**
	 * @param fundThresholdpercent the jHFundThresholdpercent to set
	 */
	public void setJHFundThresholdpercent(BigDecimal fundThresholdpercent) {
		// No "this." is needed because the parameter name differs from the field.
		JHFundThresholdpercent = fundThresholdpercent;
	}

	/**
	 * @return the externalTransferminimumthreshold
	 */
	public BigDecimal getExternalTransferminimumthreshold() {
		return externalTransferminimumthreshold;
	}

	/**
	 * @param externalTransferminimumthreshold the externalTransferminimumthreshold to set
	 */
	public void setExternalTransferminimumthreshold(
			BigDecimal externalTransferminimumthreshold) {
		this.externalTransferminimumthreshold = externalTransferminimumthreshold;
	}

	/**
	 * @return the dmapCreditIndicator
	 */
	public String getDmapCreditIndicator() {
		return dmapCreditIndicator;
	}

	/**
	 * @param dmapCreditIndicator the dmapCreditIndicator to set
	 */
	public void setDmapCreditIndicator(String dmapCreditIndicator) {
		this.dmapCreditIndicator = dmapCreditIndicator;
	}

	/**
	 * @return the discountSelectedPercent
	 */
	public BigDecimal getDiscountSelectedPercent() {
		return discountSelectedPercent;
	}

	/**
	 * @param discountSelectedPercent the discountSelectedPercent to set
	 */
	public void setDiscountSelectedPercent(BigDecimal discountSelectedPercent) {
		this.discountSelectedPercent = discountSelectedPercent;
	}

	/**
	 * @return the participantCreditPercent
	 */
	public BigDecimal getParticipantCreditPercent() {
		return participantCreditPercent;
	}

	/**
	 * @param participantCreditPercent the participantCreditPercent to set
	 */
	public void setParticipantCreditPercent(BigDecimal participantCreditPercent) {
		this.participantCreditPercent = participantCreditPercent;
	}

	/**
	 * @return the eligibleDiscountPercent
	 */
	public BigDecimal getEligibleDiscountPercent() {
		return eligibleDiscountPercent;
	}

	/**
	 * @param eligibleDiscountPercent the eligibleDiscountPercent to set
	 */
	public void setEligibleDiscountPercent(BigDecimal eligibleDiscountPercent) {
		this.eligibleDiscountPercent = eligibleDiscountPercent;
	}

	/**
	 * @return the trusteeCreditPercentage
	 */
	public BigDecimal getTrusteeCreditPercentage() {
		return trusteeCreditPercentage;
	}

	/**
	 * @param trusteeCreditPercentage the trusteeCreditPercentage to set
	 */
	public void setTrusteeCreditPercentage(BigDecimal trusteeCreditPercentage) {
		this.trusteeCreditPercentage = trusteeCreditPercentage;
	}

	public BigDecimal getDiscountUsedPercentage() {
		return discountUsedPercentage;
	}

	public void setDiscountUsedPercentage(BigDecimal discountUsedPercentage) {
		this.discountUsedPercentage = discountUsedPercentage;
	}	

	/**
	 * @return the errorCode
	 */
	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * @param errorCode the errorCode to set
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
	    final String TAB = "    ";
	    
	    // The label reads "PricingDetails", and discountSelectedPercent is printed under the name
	    // "discounttotalavailablepercent". discountEligible, eligibleDiscountPercent,
	    // trusteeCreditPercentage, discountUsedPercentage and errorCode are not included.
	    return "PricingDetails ( "
	        + TAB + "discountSelected = " + this.discountSelected
	        + TAB + "discountEffectiveDate = " + this.discountEffectiveDate
	        + TAB + "discountImplementDate = " + this.discountImplementDate
	        + TAB + "discounttotalavailablepercent = " + this.discountSelectedPercent
	        + TAB + "participantcreditpercent = " + this.participantCreditPercent
	        + TAB + "DMAPcreditindicator = " + this.dmapCreditIndicator
	        + TAB + "JHFundThresholdpercent = " + JHFundThresholdpercent
	        + TAB + "externalTransferminimumthreshold = " + externalTransferminimumthreshold + TAB
	        + " )";
	}

}
