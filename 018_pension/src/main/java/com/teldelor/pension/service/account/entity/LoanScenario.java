package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Serializable holder for one loan scenario. Setters store what they are given, Date objects
 * included, without checking or copying.
 */
public class LoanScenario implements Serializable
{
	private int scenarioId = 0;
	/**
	 * BigDecimal toString keeps scale, so 123 and 123.0 give "123" and "123.0". If this value
	 * becomes key text, the two will not compare equal.
	 */
	private BigDecimal profileId = null;
    private int contractId = 0;
	private String createdByRoleCode = null;
	/**
	 * Amount and rate fields stay null until set, and null is not the same as zero.
	 */
	private BigDecimal loanInterestRatePercent = null;
	private BigDecimal loanAmount = null;
	private BigDecimal loanPaymentAmount = null;
	private BigDecimal finalPaymentAmountAdjustment = null;
	private BigDecimal retirementIncomeEffect = null;
	/**
	 * The int fields stay 0 until set. Any calculation that divides by paymentsPerYear or
	 * loanAmortizationYears has to handle zero.
	 */
	private int loanAmortizationYears = 0;
	private String loanReasonCode = null;
	private int paymentsPerYear = 0;
	private Date createTS = null;
	private Date lastUpdatedTS = null;
	
    public LoanScenario()
    {
        super();
    }

	
	public int getScenarioId() {
		return scenarioId;
	}

	public void setScenarioId(int i) {
		scenarioId = i;
	}
	
   public BigDecimal getProfileId() {
       return profileId;
   }

   public void setProfileId(BigDecimal pid) {
		   profileId = pid;
	}

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int i) {
		contractId = i;
	}
	
	public String getCreatedByRoleCode() {
		return createdByRoleCode;
	}
	
	public void setCreatedByRoleCode(String string) {
		createdByRoleCode = string;
	}
	
	public BigDecimal getLoanInterestRatePercent() {
		return loanInterestRatePercent;
	}

	public void setLoanInterestRatePercent(BigDecimal d) {
		loanInterestRatePercent = d;
	}

	/**
	 * @param loanAmount The loanAmount to set.
	 */
	public void setLoanAmount(BigDecimal loanAmount) {
		this.loanAmount = loanAmount;
	}
	/**
	 * @return Returns the loanAmount.
	 */
	public BigDecimal getLoanAmount() {
		return loanAmount;
	}
	/**
	 * @param loanPaymentAmount The loanPaymentAmount to set.
	 */
	public void setLoanPaymentAmount(BigDecimal loanPaymentAmount) {
		this.loanPaymentAmount = loanPaymentAmount;
	}
	/**
	 * @return Returns the loanPaymentAmount.
	 */
	public BigDecimal getLoanPaymentAmount() {
		return loanPaymentAmount;
	}
	/**
	 * @param finalPaymentAmountAdjustment The finalPaymentAmountAdjustment to set.
	 */
	public void setFinalPaymentAmountAdjustment(
			BigDecimal finalPaymentAmountAdjustment) {
		this.finalPaymentAmountAdjustment = finalPaymentAmountAdjustment;
	}
	/**
	 * @return Returns the finalPaymentAmountAdjustment.
	 */
	public BigDecimal getFinalPaymentAmountAdjustment() {
		return finalPaymentAmountAdjustment;
	}
	/**
	 * @param retirementIncomeEffect The retirementIncomeEffect to set.
	 */
	public void setRetirementIncomeEffect(BigDecimal retirementIncomeEffect) {
		this.retirementIncomeEffect = retirementIncomeEffect;
	}
	
	/**
	 * @return Returns the retirementIncomeEffect.
	 */
	public BigDecimal getRetirementIncomeEffect() {
		return retirementIncomeEffect;
	}
	/**
	 * @param loanAmortizationYears The loanAmortizationYears to set.
	 */
	public void setLoanAmortizationYears(int loanAmortizationYears) {
		this.loanAmortizationYears = loanAmortizationYears;
	}
	/**
	 * @return Returns the loanAmortizationYears.
	 */
	public int getLoanAmortizationYears() {
		return loanAmortizationYears;
	}
	/**
	 * @param loanReasonCode The loanReasonCode to set.
	 */
	public void setLoanReasonCode(String loanReasonCode) {
		this.loanReasonCode = loanReasonCode;
	}
	/**
	 * @return Returns the loanReasonCode.
	 */
	public String getLoanReasonCode() {
		return loanReasonCode;
	}
	/**
	 * @param paymentsPerYear The paymentsPerYear to set.
	 */
	public void setPaymentsPerYear(int paymentsPerYear) {
		this.paymentsPerYear = paymentsPerYear;
	}
	/**
	 * @return Returns the paymentsPerYear.
	 */
	public int getPaymentsPerYear() {
		return paymentsPerYear;
	}
	/**
	 * @param createTS The createTS to set.
	 */
	public void setCreateTS(Date createTS) {
		this.createTS = createTS;
	}
	/**
	 * @return Returns the createTS.
	 */
	public Date getCreateTS() {
		return createTS;
	}
	/**
	 * @param lastUpdatedTS The lastUpdatedTS to set.
	 */
	public void setLastUpdatedTS(Date lastUpdatedTS) {
		this.lastUpdatedTS = lastUpdatedTS;
	}
	/**
	 * @return Returns the lastUpdatedTS.
	 */
	public Date getLastUpdatedTS() {
		return lastUpdatedTS;
	}
}
