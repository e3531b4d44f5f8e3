/*
 * Carries one employee's plan entry and eligibility details as a mutable, serializable bean, with
 * a public getter and setter for each private field and no other logic. Nothing is checked or
 * derived: each setter stores its argument unchanged, including null, and each getter returns what
 * was last stored. The int fields read as 0 until set, so an unset contract ID, hour count,
 * qualification year or subsequent period count cannot be told apart from a real zero. The
 * object-typed fields read as null until set. Date fields are stored by reference, so a caller
 * that mutates a Date it passed in or got back also changes this object.
 */
package com.teldelor.pension.service.eligibility.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Value object holding an employee's plan entry and eligibility details.
 */
public class EmployeePlanEntryVO implements Serializable {
	
	/**
	 * Fixed at 1, so Java serialization treats added or removed fields as compatible, and a stream
	 * written before a field existed deserializes with that field at its default of null or 0.
	 */
	private static final long serialVersionUID = 1L;
	
	private Date eligibilityPlanEntryDate;
	
	private Date eligibilityDate;
	
	/**
	 * Held as a plain String like the other indicator fields below; no set of allowed values is
	 * enforced here, so any string, empty or null is accepted.
	 */
	private String eligibilityProvidedIndicator;
	
	/**
	 * BigDecimal, so an absent value reads as null, unlike contractId below, which as an int reads
	 * as 0.
	 */
	private BigDecimal profileId;
	
	private String moneyTypeId;
	
	private String sourceCode;
	
	private String userId;
	
	private String userIdType;
	
	private int contractId;
	
	/**
	 * The name starts with capitals, and its setter assigns it without this., which works only
	 * because the parameter's lowercase first letter keeps the two names distinct.
	 */
	private Date POHWorkedEffectiveDate;
	
	private int periodOfHoursWorked;
	
	private String oneYearRuleAppliedInd;
	
	private String eligibilityReqMetInd;
	
	/**
	 * This String is stored independently of the start and end Dates below; nothing keeps them
	 * consistent or checks that the start date precedes the end date.
	 */
	private String computationPeriod;
	
	private Date computationPeriodStartDate;
	
	private Date computationPeriodEndDate;
	
	private Date lastUpdatedTimeStamp;
	
	private String lastUpdatedUserId;
	
	private String lastUpdatedUserIdType;
	
	private String createdSourceChannelCode;
	
	private String confirmedInd;
	
	/**
	 * This is an int that defaults to 0, while previousPartTimeQualificationYear is a BigDecimal
	 * that can be null, so copying the previous value into this field needs a null check and a
	 * conversion.
	 */
	private int partTimeQualificationYear;
	
	private String isPartTimeEligible;
	
	private BigDecimal previousPartTimeQualificationYear;
	
	private Date previousPartTimeComputationPeriodEndDate;
	
	private String removeLookBackGapRuleAppliedInd;
	
	private Date removeLookBackGapComputationPeriodEndDate;
	
	/**
	 * @return the isPartTimeEligible
	 */
	public String getIsPartTimeEligible() {
		return isPartTimeEligible;
	}

	/**
	 * @param isPartTimeEligible the isPartTimeEligible to set
	 */
	public void setIsPartTimeEligible(String isPartTimeEligible) {
		this.isPartTimeEligible = isPartTimeEligible;
	}

	/**
	 * @return the partTimeQualificationYear
	 */
	public int getPartTimeQualificationYear() {
		return partTimeQualificationYear;
	}

	/**
	 * @param partTimeQualificationYear the partTimeQualificationYear to set
	 */
	public void setPartTimeQualificationYear(int partTimeQualificationYear) {
		this.partTimeQualificationYear = partTimeQualificationYear;
	}

	public String getConfirmedInd() {
		return confirmedInd;
	}

	public void setConfirmedInd(String confirmedInd) {
		this.confirmedInd = confirmedInd;
	}

	public String getLastUpdatedUserId() {
		return lastUpdatedUserId;
	}

	public void setLastUpdatedUserId(String lastUpdatedUserId) {
		this.lastUpdatedUserId = lastUpdatedUserId;
	}

	public String getLastUpdatedUserIdType() {
		return lastUpdatedUserIdType;
	}

	public void setLastUpdatedUserIdType(String lastUpdatedUserIdType) {
		this.lastUpdatedUserIdType = lastUpdatedUserIdType;
	}

	public String getCreatedSourceChannelCode() {
		return createdSourceChannelCode;
	}

	public void setCreatedSourceChannelCode(String createdSourceChannelCode) {
		this.createdSourceChannelCode = createdSourceChannelCode;
	}

	public Date getEligibilityDate() {
		return eligibilityDate;
	}

	public void setEligibilityDate(Date eligibilityDate) {
		this.eligibilityDate = eligibilityDate;
	}

	public Date getEligibilityPlanEntryDate() {
		return eligibilityPlanEntryDate;
	}

	public void setEligibilityPlanEntryDate(Date eligibilityPlanEntryDate) {
		this.eligibilityPlanEntryDate = eligibilityPlanEntryDate;
	}

	public String getEligibilityProvidedIndicator() {
		return eligibilityProvidedIndicator;
	}

	public void setEligibilityProvidedIndicator(String eligibilityProvidedIndicator) {
		this.eligibilityProvidedIndicator = eligibilityProvidedIndicator;
	}

	public BigDecimal getProfileId() {
		return profileId;
	}

	public void setProfileId(BigDecimal profileId) {
		this.profileId = profileId;
	}

	public String getMoneyTypeId() {
		return moneyTypeId;
	}

	public void setMoneyTypeId(String moneyTypeId) {
		this.moneyTypeId = moneyTypeId;
	}

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public String getSourceCode() {
		return sourceCode;
	}

	public void setSourceCode(String sourceCode) {
		this.sourceCode = sourceCode;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserIdType() {
		return userIdType;
	}

	public void setUserIdType(String userIdType) {
		this.userIdType = userIdType;
	}

	public Date getPOHWorkedEffectiveDate() {
		return POHWorkedEffectiveDate;
	}

	public void setPOHWorkedEffectiveDate(Date pOHWorkedEffectiveDate) {
		// If the parameter were renamed to match the field exactly, this unqualified assignment
		// would assign the parameter to itself and the field would never change.
		POHWorkedEffectiveDate = pOHWorkedEffectiveDate;
	}

	public int getPeriodOfHoursWorked() {
		return periodOfHoursWorked;
	}

	public void setPeriodOfHoursWorked(int periodOfHoursWorked) {
		this.periodOfHoursWorked = periodOfHoursWorked;
	}

	public String getOneYearRuleAppliedInd() {
		return oneYearRuleAppliedInd;
	}

	public void setOneYearRuleAppliedInd(String oneYearRuleAppliedInd) {
		this.oneYearRuleAppliedInd = oneYearRuleAppliedInd;
	}

	public String getEligibilityReqMetInd() {
		return eligibilityReqMetInd;
	}

	public void setEligibilityReqMetInd(String eligibilityReqMetInd) {
		this.eligibilityReqMetInd = eligibilityReqMetInd;
	}

	public String getComputationPeriod() {
		return computationPeriod;
	}

	public void setComputationPeriod(String computationPeriod) {
		this.computationPeriod = computationPeriod;
	}

	public Date getComputationPeriodStartDate() {
		return computationPeriodStartDate;
	}

	public void setComputationPeriodStartDate(Date computationPeriodStartDate) {
		this.computationPeriodStartDate = computationPeriodStartDate;
	}

	public Date getComputationPeriodEndDate() {
		return computationPeriodEndDate;
	}

	public void setComputationPeriodEndDate(Date computationPeriodEndDate) {
		this.computationPeriodEndDate = computationPeriodEndDate;
	}

	public Date getLastUpdatedTimeStamp() {
		return lastUpdatedTimeStamp;
	}

	public void setLastUpdatedTimeStamp(Date lastUpdatedTimeStamp) {
		this.lastUpdatedTimeStamp = lastUpdatedTimeStamp;
	}

	/**
	 * Declared here among the accessors rather than with the other fields, but it is still an
	 * ordinary serialized int field that defaults to 0.
	 */
	private int subsequentCompPeriodCount;

	/**
	 * @return subsequentCompPeriodCount
	 */
	public int getSubsequentCompPeriodCount() {
		return subsequentCompPeriodCount;
	}

	/**
	 * @param subsequentCompPeriodCount
	 */
	public void setSubsequentCompPeriodCount(int subsequentCompPeriodCount) {
		this.subsequentCompPeriodCount = subsequentCompPeriodCount;
	}

	public BigDecimal getPreviousPartTimeQualificationYear() {
		return previousPartTimeQualificationYear;
	}

	public void setPreviousPartTimeQualificationYear(
			BigDecimal previousPartTimeQualificationYear) {
		this.previousPartTimeQualificationYear = previousPartTimeQualificationYear;
	}

	public Date getPreviousPartTimeComputationPeriodEndDate() {
		return previousPartTimeComputationPeriodEndDate;
	}

	public void setPreviousPartTimeComputationPeriodEndDate(
			Date previousPartTimeComputationPeriodEndDate) {
		// Stores the caller's Date object itself, so later changes to that object show up through
		// the getter.
		this.previousPartTimeComputationPeriodEndDate = previousPartTimeComputationPeriodEndDate;
	}

	public String getRemoveLookBackGapRuleAppliedInd() {
		return removeLookBackGapRuleAppliedInd;
	}

	public void setRemoveLookBackGapRuleAppliedInd(String removeLookBackGapRuleAppliedInd) {
		this.removeLookBackGapRuleAppliedInd = removeLookBackGapRuleAppliedInd;
	}

	public Date getRemoveLookBackGapComputationPeriodEndDate() {
		return removeLookBackGapComputationPeriodEndDate;
	}

	public void setRemoveLookBackGapComputationPeriodEndDate(
			Date removeLookBackGapComputationPeriodEndDate) {
		// Stored unchanged; nothing ties this date to removeLookBackGapRuleAppliedInd, so either
		// can be set without the other.
		this.removeLookBackGapComputationPeriodEndDate = removeLookBackGapComputationPeriodEndDate;
	}
	
	

		
}
