package com.teldelor.pension.service.party.entity;

import java.io.Serializable;

/**
 * Serializable value object passed whole between EmployeeWealthProjectionEntityBean and its
 * callers. The bean reads and replaces it as one unit rather than field by field.
 */
public class EmployeeWealthProjection implements Serializable {

    /**
     * Identifies the projection. The entity key is this value as a string, and the bean rejects
     * any update that changes it.
     */
    private java.math.BigDecimal profileId = null;
    /**
     * fromDate and toDate are fixed once loaded: the bean rejects updates that change either, and
     * both must be non-null in the held object when such an update runs.
     */
    private java.util.Date fromDate = null;
    private java.util.Date toDate = null;
    /**
     * Not settable through the entity bean: an update always takes the calculatedTs already held,
     * whatever the new object carries. Removal matches on it together with profileId and the two
     * dates.
     */
    private java.util.Date calculatedTs = null;
    /**
     * Primitive fields cannot be null, so unset values are marked instead: the shorts start at
     * Short.MIN_VALUE (-32768) and contractId at Integer.MIN_VALUE (-2147483648). Test for these
     * before using them as real ages or numbers.
     */
    private short partnerRetirementAge = Short.MIN_VALUE;
    private java.math.BigDecimal grossAnnualIncomeAmt = null;
    private short selectedRetirementAge = Short.MIN_VALUE;
    private int contractId = Integer.MIN_VALUE;
    private short goalNo = Short.MIN_VALUE;
    private java.math.BigDecimal accountBalanceFromAmt = null;
    /**
     * Amounts default to null when not set. No scale or rounding is applied here, so each keeps
     * the scale it was given.
     */
    private java.math.BigDecimal currentMonthlyContribAmt = null;
    private java.math.BigDecimal contribMonthlyIncrAmt = null;
    private java.math.BigDecimal projAnnualSocSecIncmAmt = null;
    private java.math.BigDecimal projAnnualRetireIncmAmt = null;
    private java.math.BigDecimal revAnnualSocSecIncmAmt = null;
    private java.math.BigDecimal revAnnualRetireIncmAmt = null;
    /**
     * Stored as given, with no check against any set of codes.
     */
    private String riskToleranceCode = null;
    
public EmployeeWealthProjection()
{	
}

/**
 * Every argument goes through its setter, which only assigns, so this matches building an empty
 * object and setting each field. Argument order must match the parameter list exactly: several
 * neighbours share a type, so a swap compiles silently.
 */
public EmployeeWealthProjection(
	java.math.BigDecimal profileId, 
	java.util.Date fromDate, 
	java.util.Date toDate, 
	java.util.Date calculatedTs, 
	short partnerRetirementAge, 
	java.math.BigDecimal grossAnnualIncomeAmt, 
	short selectedRetirementAge, 
	int contractId, 
	short goalNo, 
	java.math.BigDecimal accountBalanceFromAmt, 
	java.math.BigDecimal currentMonthlyContribAmt, 
	java.math.BigDecimal contribMonthlyIncrAmt, 
	java.math.BigDecimal projAnnualSocSecIncmAmt, 
	java.math.BigDecimal projAnnualRetireIncmAmt, 
	java.math.BigDecimal revAnnualSocSecIncmAmt, 
	java.math.BigDecimal revAnnualRetireIncmAmt,
	String riskToleranceCode
	)
{	
	this.setProfileId(profileId);
	this.setFromDate(fromDate);
	this.setToDate(toDate);
	this.setCalculatedTs(calculatedTs);
	this.setPartnerRetirementAge(partnerRetirementAge);
	this.setGrossAnnualIncomeAmt(grossAnnualIncomeAmt);
	this.setSelectedRetirementAge(selectedRetirementAge);
	this.setContractId(contractId);
	this.setGoalNo(goalNo);
	this.setAccountBalanceFromAmt(accountBalanceFromAmt);
	this.setCurrentMonthlyContribAmt(currentMonthlyContribAmt);
	this.setContribMonthlyIncrAmt(contribMonthlyIncrAmt);
	this.setProjAnnualSocSecIncmAmt(projAnnualSocSecIncmAmt);
	this.setProjAnnualRetireIncmAmt(projAnnualRetireIncmAmt);
	this.setRevAnnualSocSecIncmAmt(revAnnualSocSecIncmAmt);
	this.setRevAnnualRetireIncmAmt(revAnnualRetireIncmAmt);
	this.setRiskToleranceCode(riskToleranceCode);
}

/**
 * Returns the profileId.
 * @return java.math.BigDecimal
 */
public java.math.BigDecimal getProfileId() {
	return profileId;
}

/**
 * Sets the profileId.
 * @param profileId The profileId to set
 */
public void setProfileId(java.math.BigDecimal profileId) {
	this.profileId = profileId;
}

/**
 * Returns the fromDate.
 * @return java.util.Date
 */
public java.util.Date getFromDate() {
	return fromDate;
}

/**
 * Sets the fromDate.
 * @param fromDate The fromDate to set
 */
public void setFromDate(java.util.Date fromDate) {
	this.fromDate = fromDate;
}

/**
 * Returns the toDate.
 * @return java.util.Date
 */
public java.util.Date getToDate() {
	return toDate;
}

/**
 * Sets the toDate.
 * @param toDate The toDate to set
 */
public void setToDate(java.util.Date toDate) {
	this.toDate = toDate;
}

/**
 * Returns the calculatedTs.
 * @return java.util.Date
 */
public java.util.Date getCalculatedTs() {
	return calculatedTs;
}

/**
 * Sets the calculatedTs.
 * @param calculatedTs The calculatedTs to set
 */
public void setCalculatedTs(java.util.Date calculatedTs) {
	this.calculatedTs = calculatedTs;
}

/**
 * Returns the partnerRetirementAge.
 * @return short
 */
public short getPartnerRetirementAge() {
	return partnerRetirementAge;
}

/**
 * Sets the partnerRetirementAge.
 * @param partnerRetirementAge The partnerRetirementAge to set
 */
public void setPartnerRetirementAge(short partnerRetirementAge) {
	this.partnerRetirementAge = partnerRetirementAge;
}

/**
 * Returns the grossAnnualIncomeAmt.
 * @return java.math.BigDecimal
 */
public java.math.BigDecimal getGrossAnnualIncomeAmt() {
	return grossAnnualIncomeAmt;
}

/**
 * Sets the grossAnnualIncomeAmt.
 * @param grossAnnualIncomeAmt The grossAnnualIncomeAmt to set
 */
public void setGrossAnnualIncomeAmt(java.math.BigDecimal grossAnnualIncomeAmt) {
	this.grossAnnualIncomeAmt = grossAnnualIncomeAmt;
}

/**
 * Returns the selectedRetirementAge.
 * @return short
 */
public short getSelectedRetirementAge() {
	return selectedRetirementAge;
}

/**
 * Sets the selectedRetirementAge.
 * @param selectedRetirementAge The selectedRetirementAge to set
 */
public void setSelectedRetirementAge(short selectedRetirementAge) {
	this.selectedRetirementAge = selectedRetirementAge;
}

/**
 * Returns the contractId.
 * @return int
 */
public int getContractId() {
	return contractId;
}

/**
 * Sets the contractId.
 * @param contractId The contractId to set
 */
public void setContractId(int contractId) {
	this.contractId = contractId;
}

/**
 * Returns the goalNo.
 * @return short
 */
public short getGoalNo() {
	return goalNo;
}

/**
 * Sets the goalNo.
 * @param goalNo The goalNo to set
 */
public void setGoalNo(short goalNo) {
	this.goalNo = goalNo;
}

/**
 * Returns the accountBalanceFromAmt.
 * @return java.math.BigDecimal
 */
public java.math.BigDecimal getAccountBalanceFromAmt() {
	return accountBalanceFromAmt;
}

/**
 * Sets the accountBalanceFromAmt.
 * @param accountBalanceFromAmt The accountBalanceFromAmt to set
 */
public void setAccountBalanceFromAmt(java.math.BigDecimal accountBalanceFromAmt) {
	this.accountBalanceFromAmt = accountBalanceFromAmt;
}

/**
 * Returns the currentMonthlyContribAmt.
 * @return java.math.BigDecimal
 */
public java.math.BigDecimal getCurrentMonthlyContribAmt() {
	return currentMonthlyContribAmt;
}

/**
 * Sets the currentMonthlyContribAmt.
 * @param currentMonthlyContribAmt The currentMonthlyContribAmt to set
 */
public void setCurrentMonthlyContribAmt(java.math.BigDecimal currentMonthlyContribAmt) {
	this.currentMonthlyContribAmt = currentMonthlyContribAmt;
}

/**
 * Returns the contribMonthlyIncrAmt.
 * @return java.math.BigDecimal
 */
public java.math.BigDecimal getContribMonthlyIncrAmt() {
	return contribMonthlyIncrAmt;
}

/**
 * Sets the contribMonthlyIncrAmt.
 * @param contribMonthlyIncrAmt The contribMonthlyIncrAmt to set
 */
public void setContribMonthlyIncrAmt(java.math.BigDecimal contribMonthlyIncrAmt) {
	this.contribMonthlyIncrAmt = contribMonthlyIncrAmt;
}

/**
 * Returns the projAnnualSocSecIncmAmt.
 * @return java.math.BigDecimal
 */
public java.math.BigDecimal getProjAnnualSocSecIncmAmt() {
	return projAnnualSocSecIncmAmt;
}

/**
 * Sets the projAnnualSocSecIncmAmt.
 * @param projAnnualSocSecIncmAmt The projAnnualSocSecIncmAmt to set
 */
public void setProjAnnualSocSecIncmAmt(java.math.BigDecimal projAnnualSocSecIncmAmt) {
	this.projAnnualSocSecIncmAmt = projAnnualSocSecIncmAmt;
}

/**
 * Returns the projAnnualRetireIncmAmt.
 * @return java.math.BigDecimal
 */
public java.math.BigDecimal getProjAnnualRetireIncmAmt() {
	return projAnnualRetireIncmAmt;
}

/**
 * Sets the projAnnualRetireIncmAmt.
 * @param projAnnualRetireIncmAmt The projAnnualRetireIncmAmt to set
 */
public void setProjAnnualRetireIncmAmt(java.math.BigDecimal projAnnualRetireIncmAmt) {
	this.projAnnualRetireIncmAmt = projAnnualRetireIncmAmt;
}

/**
 * Returns the revAnnualSocSecIncmAmt.
 * @return java.math.BigDecimal
 */
public java.math.BigDecimal getRevAnnualSocSecIncmAmt() {
	return revAnnualSocSecIncmAmt;
}

/**
 * Sets the revAnnualSocSecIncmAmt.
 * @param revAnnualSocSecIncmAmt The revAnnualSocSecIncmAmt to set
 */
public void setRevAnnualSocSecIncmAmt(java.math.BigDecimal revAnnualSocSecIncmAmt) {
	this.revAnnualSocSecIncmAmt = revAnnualSocSecIncmAmt;
}

/**
 * Returns the revAnnualRetireIncmAmt.
 * @return java.math.BigDecimal
 */
public java.math.BigDecimal getRevAnnualRetireIncmAmt() {
	return revAnnualRetireIncmAmt;
}

/**
 * Sets the revAnnualRetireIncmAmt.
 * @param revAnnualRetireIncmAmt The revAnnualRetireIncmAmt to set
 */
public void setRevAnnualRetireIncmAmt(java.math.BigDecimal revAnnualRetireIncmAmt) {
	this.revAnnualRetireIncmAmt = revAnnualRetireIncmAmt;
}

/**
 * Returns the riskToleranceCode.
 * @return String
 */
public String getRiskToleranceCode() {
	return riskToleranceCode;
}

/**
 * Sets the riskToleranceCode.
 * @param riskToleranceCode The riskToleranceCode to set
 */
public void setRiskToleranceCode(String riskToleranceCode) {
	this.riskToleranceCode = riskToleranceCode;
}
}
