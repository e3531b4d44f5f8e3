/*
 * Carries a plan's contribution and distribution notice settings as a mutable bean that extends
 * NoticePlanDataVO. It holds before-tax and Roth deferral limits, in-service withdrawal rules, a
 * hardship restriction, a completion indicator, a last-update time and a load flag. Each getter
 * returns its field as stored and each setter replaces it with no validation, so wrapper fields
 * stay null until set and initialLoad starts false.
 */
package com.teldelor.pension.service.notices.valueobject;

import java.math.BigDecimal;
import java.util.Date;

public class ContributionsAndDistributionsVO extends NoticePlanDataVO{

	/**
	 * The before-tax and Roth limits are each kept as a percentage and an amount in separate
	 * fields. Nothing here requires one, both or neither, so either half of a pair may be null.
	 */
	private BigDecimal maxEmployeeBeforeTaxDeferralPct;
	private BigDecimal maxEmployeeBeforeTaxDeferralAmt;
	private BigDecimal maxEmployeeRothDeferralsPct;
	private BigDecimal maxEmployeeRothDeferralsAmt;
	/**
	 * This option and the four numeric thresholds below are independent fields, so changing the
	 * option does not clear thresholds set earlier.
	 */
	private String inServiceWithdrawalOption;
	/**
	 * BigDecimal allows fractional values such as 59.5 without rounding, and null means no
	 * threshold was given.
	 */
	private BigDecimal ageForInServiceWithdrawals;
	private BigDecimal anniversaryForInServiceWithdrawals;
	private BigDecimal retirementAgeForInServiceWithdrawals;
	private BigDecimal yearsOfServiceForInServiceWithdrawals;
	/**
	 * An Integer rather than an int, so an unanswered restriction stays null instead of reading as
	 * 0.
	 */
	private Integer contirbutionRestirictionOnHardships;
	private String spdEmployeeContributionRef;
	/**
	 * Yes/no answers such as this one and planAllowRothDeferrals are held as Strings, and this
	 * class imposes no set of allowed values.
	 */
	private String planAllowsInServiceWithdrawals;
	private String planAllowRothDeferrals;
	
	
	   
    /**
     * The getter returns this same Date instance rather than a copy, so mutating the returned
     * object changes the stored timestamp.
     */
    private Date lastUpdatedTimeStamp;
	private String dataCompleteInd;
	
    public String getDataCompleteInd() {
		return dataCompleteInd;
	}

	public void setDataCompleteInd(String dataCompleteInd) {
		this.dataCompleteInd = dataCompleteInd;
	}

	public Date getLastUpdatedTimeStamp() {
		return lastUpdatedTimeStamp;
	}

	public void setLastUpdatedTimeStamp(Date lastUpdatedTimeStamp) {
		this.lastUpdatedTimeStamp = lastUpdatedTimeStamp;
	}
	
	

	public String getPlanAllowsInServiceWithdrawals() {
		return planAllowsInServiceWithdrawals;
	}

	public void setPlanAllowsInServiceWithdrawals(
			String planAllowsInServiceWithdrawals) {
		this.planAllowsInServiceWithdrawals = planAllowsInServiceWithdrawals;
	}

	public Integer getContirbutionRestirictionOnHardships() {
		return contirbutionRestirictionOnHardships;
	}

	public void setContirbutionRestirictionOnHardships(
			Integer contirbutionRestirictionOnHardships) {
		this.contirbutionRestirictionOnHardships = contirbutionRestirictionOnHardships;
	}

	public BigDecimal getMaxEmployeeBeforeTaxDeferralPct() {
		return maxEmployeeBeforeTaxDeferralPct;
	}

	public void setMaxEmployeeBeforeTaxDeferralPct(
			BigDecimal maxEmployeeBeforeTaxDeferralPct) {
		this.maxEmployeeBeforeTaxDeferralPct = maxEmployeeBeforeTaxDeferralPct;
	}

	public BigDecimal getMaxEmployeeBeforeTaxDeferralAmt() {
		return maxEmployeeBeforeTaxDeferralAmt;
	}

	public void setMaxEmployeeBeforeTaxDeferralAmt(
			BigDecimal maxEmployeeBeforeTaxDeferralAmt) {
		this.maxEmployeeBeforeTaxDeferralAmt = maxEmployeeBeforeTaxDeferralAmt;
	}

	public BigDecimal getMaxEmployeeRothDeferralsPct() {
		return maxEmployeeRothDeferralsPct;
	}

	public void setMaxEmployeeRothDeferralsPct(
			BigDecimal maxEmployeeRothDeferralsPct) {
		this.maxEmployeeRothDeferralsPct = maxEmployeeRothDeferralsPct;
	}
	public BigDecimal getMaxEmployeeRothDeferralsAmt() {
		return maxEmployeeRothDeferralsAmt;
	}

	public void setMaxEmployeeRothDeferralsAmt(
			BigDecimal maxEmployeeRothDeferralsAmt) {
		this.maxEmployeeRothDeferralsAmt = maxEmployeeRothDeferralsAmt;
	}

	public String getSpdEmployeeContributionRef() {
		return spdEmployeeContributionRef;
	}

	public void setSpdEmployeeContributionRef(String spdEmployeeContributionRef) {
		this.spdEmployeeContributionRef = spdEmployeeContributionRef;
	}

	

	public BigDecimal getAnniversaryForInServiceWithdrawals() {
		return anniversaryForInServiceWithdrawals;
	}

	public void setAnniversaryForInServiceWithdrawals(
			BigDecimal anniversaryForInServiceWithdrawals) {
		this.anniversaryForInServiceWithdrawals = anniversaryForInServiceWithdrawals;
	}

	public BigDecimal getRetirementAgeForInServiceWithdrawals() {
		return retirementAgeForInServiceWithdrawals;
	}

	public void setRetirementAgeForInServiceWithdrawals(
			BigDecimal retirementAgeForInServiceWithdrawals) {
		this.retirementAgeForInServiceWithdrawals = retirementAgeForInServiceWithdrawals;
	}

	public BigDecimal getYearsOfServiceForInServiceWithdrawals() {
		return yearsOfServiceForInServiceWithdrawals;
	}

	public void setYearsOfServiceForInServiceWithdrawals(
			BigDecimal yearsOfServiceForInServiceWithdrawals) {
		this.yearsOfServiceForInServiceWithdrawals = yearsOfServiceForInServiceWithdrawals;
	}
	
	public String getInServiceWithdrawalOption() {
		return inServiceWithdrawalOption;
	}

	public void setInServiceWithdrawalOption(String inServiceWithdrawalOption) {
		this.inServiceWithdrawalOption = inServiceWithdrawalOption;
	}

	public BigDecimal getAgeForInServiceWithdrawals() {
		return ageForInServiceWithdrawals;
	}

	public void setAgeForInServiceWithdrawals(BigDecimal ageForInServiceWithdrawals) {
		this.ageForInServiceWithdrawals = ageForInServiceWithdrawals;
	}

	public String getPlanAllowRothDeferrals() {
		return planAllowRothDeferrals;
	}

	public void setPlanAllowRothDeferrals(String planAllowRothDeferrals) {
		this.planAllowRothDeferrals = planAllowRothDeferrals;
	}

	public boolean isInitialLoad() {
		return initialLoad;
	}

	public void setInitialLoad(boolean initialLoad) {
		this.initialLoad = initialLoad;
	}


	/**
	 * Declared after its accessors, which Java permits. As a primitive boolean it can never be
	 * null and reads false until setInitialLoad(true) is called.
	 */
	private boolean initialLoad;

	

	

}
