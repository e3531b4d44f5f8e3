/*
 * Carries one contract's plan-entry and opt-out settings for a single money type between callers,
 * as a plain Serializable bean. Each field is read and written only through its own getter and
 * setter pair. No method derives one field from another, so callers must set every value they
 * need. There is no required call order.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ContractMoneyTypeEligibilityVO implements Serializable {
	/**
	 * Fixed at 1L, so Java serialization accepts streams written by any build of this class that
	 * keeps the same value.
	 */
	private static final long serialVersionUID = 1L;
	private BigDecimal contractId;
	private String moneyType;
	private Date previousPlanEntryDate;
	private Date nextPlanEntryDate;
	/**
	 * The three next plan entry dates are stored independently; nothing here orders them or checks
	 * that one follows another.
	 */
	private Date nextPlanEntryDate2;
    private Date nextPlanEntryDate3;	
	private String planFrequencyCode;
	private Date initialEnrollmentDate;
	/**
	 * Starts null, the same as the default, and stays null until a caller sets it, since this
	 * class computes nothing itself.
	 */
	private Date calculatedPlanEntryDate = null;
    private String companyCode;
    private Date optOutDate;
    private Date optOutDate2;
    /**
     * A primitive int, so an unset value reads as 0 rather than null, unlike every other field
     * here.
     */
    private int optOutDays;
    private String ecIndicator;

	public BigDecimal getContractId() {
		return contractId;
	}
	public void setContractId(BigDecimal contractId) {
		this.contractId = contractId;
	}
	public String getMoneyType() {
		return moneyType;
	}
	public void setMoneyType(String moneyType) {
		this.moneyType = moneyType;
	}
	public Date getPreviousPlanEntryDate() {
		return previousPlanEntryDate;
	}
	public void setPreviousPlanEntryDate(Date previousPlanEntryDate) {
		this.previousPlanEntryDate = previousPlanEntryDate;
	}
	public Date getNextPlanEntryDate() {
		return nextPlanEntryDate;
	}
	public void setNextPlanEntryDate(Date nextPlanEntryDate) {
		// Stores the caller's Date reference as given, so later changes to that Date object show
		// through this getter.
		this.nextPlanEntryDate = nextPlanEntryDate;
	}
	public Date getNextPlanEntryDate2() {
		return nextPlanEntryDate2;
	}
	public void setNextPlanEntryDate2(Date nextPlanEntryDate2) {
		this.nextPlanEntryDate2 = nextPlanEntryDate2;
	}
	public Date getNextPlanEntryDate3() {
		return nextPlanEntryDate3;
	}

	public void setNextPlanEntryDate3(Date nextPlanEntryDate3) {
		this.nextPlanEntryDate3 = nextPlanEntryDate3;
	}
	public String getPlanFrequencyCode() {
		return planFrequencyCode;
	}
	public void setPlanFrequencyCode(String planFrequencyCode) {
		this.planFrequencyCode = planFrequencyCode;
	}
	public Date getInitialEnrollmentDate() {
		return initialEnrollmentDate;
	}
	public void setInitialEnrollmentDate(Date initialEnrollmentDate) {
		this.initialEnrollmentDate = initialEnrollmentDate;
	}
	public Date getCalculatedPlanEntryDate() {
		return calculatedPlanEntryDate;
	}
	public void setCalculatedPlanEntryDate(Date calculatedPlanEntryDate) {
		this.calculatedPlanEntryDate = calculatedPlanEntryDate;
	}
    public String getCompanyCode() {
		return companyCode;
	}
	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}
	public Date getOptOutDate() {
		return optOutDate;
	}
	public void setOptOutDate(Date optOutDate) {
		this.optOutDate = optOutDate;
	}
	public Date getOptOutDate2() {
		return optOutDate2;
	}
	public void setOptOutDate2(Date optOutDate2) {
		this.optOutDate2 = optOutDate2;
	}
    public int getOptOutDays() {
		return optOutDays;
	}
	public void setOptOutDays(int optOutDays) {
		this.optOutDays = optOutDays;
	}
	/**
	 * Static accessor for the serialization constant, returning 1L.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	public String getEcIndicator() {
		return ecIndicator;
	}
	public void setEcIndicator(String ecIndicator) {
		this.ecIndicator = ecIndicator;
	}
}
