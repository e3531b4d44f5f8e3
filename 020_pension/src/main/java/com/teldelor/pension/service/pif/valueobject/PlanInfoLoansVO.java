/*
 * Holds the loan answers of a plan information form submission, mostly as nullable properties set
 * and read through plain accessors. Two extra getters, getStrMaximumLoanPercentage and
 * getStrLoanInterestRateAbovePrime, turn their BigDecimal fields into display text through
 * PlanData.formatBigDecimalPercentageFormatter. When the field is null they return an empty string
 * instead, so a view can print them without checks. The money types allowed for loans sit in a
 * list that starts empty. No value is checked against any other, so a minimum above the maximum is
 * stored as given.
 */
package com.teldelor.pension.service.pif.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.service.contract.valueobject.PlanData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * PlanInfoLoansVO contains the loans elements for a Plan 
 * Information Form PIF submission.
 *  
 */
public class PlanInfoLoansVO extends BaseSerializableCloneableObject{

	private static final long serialVersionUID = 1L;
	/**
	 * Kept as a string like the other flags in the form; it stays null until set.
	 */
	private String allowLoans;
	private String requireSpousalConsent;
	/**
	 * The three amortization limits are Integer, not int, so each can be left null instead of
	 * defaulting to zero.
	 */
	private Integer maxAmortizationPeriodGeneral;
	private Integer maxAmortizationPeriodHardship;
	private Integer maxAmortizationPeriodPrimaryResidence;
	private BigDecimal minimumLoanAmount;
	private BigDecimal maximumLoanAmount;
	/**
	 * Raw number; getStrMaximumLoanPercentage gives its formatted text.
	 */
	private BigDecimal maximumLoanPercentage; 
	private Integer maximumNumberOfOutstandingLoans;
	/**
	 * Boxed with no default, so unlike loanInterestAbovePrimeIndicator it is null until set, and
	 * unboxing it without a check would throw NullPointerException.
	 */
	private Boolean maxNumberOfOutstandingLoansIndicator;

	private BigDecimal loanInterestRateAbovePrime; 
	/**
	 * Defaults to false, so the getter returns false rather than null on a fresh object unless a
	 * setter stores null.
	 */
	private Boolean loanInterestAbovePrimeIndicator= false;

	private List<PIFAllowableMoneyTypesVO> allowedMoneyTypesForLoans = new ArrayList<PIFAllowableMoneyTypesVO>();

    public String getAllowLoans() {
        return allowLoans;
    }

    public void setAllowLoans(String allowLoans) {
        this.allowLoans = allowLoans;
    }

    public String getRequireSpousalConsent() {
        return requireSpousalConsent;
    }

    public void setRequireSpousalConsent(String requireSpousalConsent) {
        this.requireSpousalConsent = requireSpousalConsent;
    }

    public Integer getMaxAmortizationPeriodGeneral() {
        return maxAmortizationPeriodGeneral;
    }

    public void setMaxAmortizationPeriodGeneral(Integer maxAmortizationPeriodGeneral) {
        this.maxAmortizationPeriodGeneral = maxAmortizationPeriodGeneral;
    }

    public Integer getMaxAmortizationPeriodHardship() {
        return maxAmortizationPeriodHardship;
    }

    public void setMaxAmortizationPeriodHardship(Integer maxAmortizationPeriodHardship) {
        this.maxAmortizationPeriodHardship = maxAmortizationPeriodHardship;
    }

    public Integer getMaxAmortizationPeriodPrimaryResidence() {
        return maxAmortizationPeriodPrimaryResidence;
    }

    public void setMaxAmortizationPeriodPrimaryResidence(
            Integer maxAmortizationPeriodPrimaryResidence) {
        this.maxAmortizationPeriodPrimaryResidence = maxAmortizationPeriodPrimaryResidence;
    }

    public BigDecimal getMinimumLoanAmount() {
        return minimumLoanAmount;
    }

    public void setMinimumLoanAmount(BigDecimal minimumLoanAmount) {
        this.minimumLoanAmount = minimumLoanAmount;
    }

    public BigDecimal getMaximumLoanAmount() {
        return maximumLoanAmount;
    }

    public void setMaximumLoanAmount(BigDecimal maximumLoanAmount) {
        this.maximumLoanAmount = maximumLoanAmount;
    }

    public BigDecimal getMaximumLoanPercentage() {
        return maximumLoanPercentage;
    }

    public void setMaximumLoanPercentage(BigDecimal maximumLoanPercentage) {
        this.maximumLoanPercentage = maximumLoanPercentage;
    }
    
    /**
     * Checks for null before formatting, so an absent value becomes an empty string instead of
     * being passed to the formatter; otherwise the text comes entirely from
     * PlanData.formatBigDecimalPercentageFormatter.
     */
    public String getStrMaximumLoanPercentage() {
        if(this.getMaximumLoanPercentage() != null){
          return  PlanData.formatBigDecimalPercentageFormatter(this.getMaximumLoanPercentage());
        }
        return "";
    }

    public Integer getMaximumNumberOfOutstandingLoans() {
        return maximumNumberOfOutstandingLoans;
    }

    public void setMaximumNumberOfOutstandingLoans(Integer maximumNumberOfOutstandingLoans) {
        this.maximumNumberOfOutstandingLoans = maximumNumberOfOutstandingLoans;
    }

    public Boolean getMaxNumberOfOutstandingLoansIndicator() {
        return maxNumberOfOutstandingLoansIndicator;
    }

    public void setMaxNumberOfOutstandingLoansIndicator(
            Boolean maxNumberOfOutstandingLoansIndicator) {
        this.maxNumberOfOutstandingLoansIndicator = maxNumberOfOutstandingLoansIndicator;
    }

    public BigDecimal getLoanInterestRateAbovePrime() {
        return loanInterestRateAbovePrime;
    }

    public void setLoanInterestRateAbovePrime(BigDecimal loanInterestRateAbovePrime) {
        this.loanInterestRateAbovePrime = loanInterestRateAbovePrime;
    }
    
    /**
     * Same pattern as getStrMaximumLoanPercentage, applied to the rate above prime.
     */
    public String getStrLoanInterestRateAbovePrime() {
        if(this.getLoanInterestRateAbovePrime() != null){
        return PlanData.formatBigDecimalPercentageFormatter(this.getLoanInterestRateAbovePrime());
        }
        return "";
    }

    public Boolean getLoanInterestAbovePrimeIndicator() {
        return loanInterestAbovePrimeIndicator;
    }

    public void setLoanInterestAbovePrimeIndicator(Boolean loanInterestAbovePrimeIndicator) {
        this.loanInterestAbovePrimeIndicator = loanInterestAbovePrimeIndicator;
    }

    /**
     * Returns the live list, so changes made through it show in this object.
     */
    public List<PIFAllowableMoneyTypesVO> getAllowedMoneyTypesForLoans() {
        return allowedMoneyTypesForLoans;
    }

    public void setAllowedMoneyTypesForLoans(
            List<PIFAllowableMoneyTypesVO> allowedMoneyTypesForLoans) {
        this.allowedMoneyTypesForLoans = allowedMoneyTypesForLoans;
    }

}
