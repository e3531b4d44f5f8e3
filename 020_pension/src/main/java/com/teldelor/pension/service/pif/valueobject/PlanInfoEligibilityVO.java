/*
 * Holds the eligibility answers of a plan information form submission as plain properties, with no
 * checks and no derived values. Each getter returns the stored reference and each setter replaces
 * it outright, so callers share the same lists and objects this holder keeps. The two lists start
 * empty, while every other instance field starts null until set. Nothing here requires any order
 * of calls.
 */
package com.teldelor.pension.service.pif.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.service.contract.valueobject.DayOfYear;
import com.teldelor.pension.service.plan.valueobject.MoneyTypeExcludedEmployee;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * PlanInfoEligibilityVO contains the Eligibility elements for a Plan 
 * Information Form PIF submission.
 */
public class PlanInfoEligibilityVO extends BaseSerializableCloneableObject{

	/**
	 * Fixed serialization version; changing it makes instances serialized earlier fail to
	 * deserialize against this class.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * This answer and the is/has flags below are kept as strings rather than booleans, so an
	 * unanswered question stays null and this class enforces no fixed set of values.
	 */
	private String hasMultipleEligibilityRules;
	/**
	 * Starts as an empty list so callers can add requirements without a null check;
	 * setEligibilityRequirements can still replace it with null.
	 */
	private List<EligibilityRequirementsVO> eligibilityRequirements = new ArrayList<EligibilityRequirementsVO>();
    private DayOfYear firstPlanEntryDate;
    private String planEntryDateBasis;
    private String eligibilityComputationPeriod;
    private String rolloversDelayedUntilEligibilityReqtMet;
    /**
     * Also starts empty, and the getter hands out this same list, so adding to the returned list
     * changes this object.
     */
    private List<MoneyTypeExcludedEmployee> moneyTypeExcludedEmployees = new ArrayList<MoneyTypeExcludedEmployee>();
    private String isAutomaticEnrollmentAllowed;
    /**
     * Date is mutable and is stored and returned by reference, so changing the returned Date
     * alters this object's value.
     */
    private Date automaticEnrollmentDate;
    private String isAutomaticContributionsWithdrawalsAllowed;
    /**
     * Kept as BigDecimal so the percentage is exact decimal rather than binary floating point; no
     * scale or range is enforced here.
     */
    private BigDecimal defaultDeferralPercentage;
    
	public String getHasMultipleEligibilityRules() {
		return hasMultipleEligibilityRules;
	}
	public void setHasMultipleEligibilityRules(String hasMultipleEligibilityRules) {
		this.hasMultipleEligibilityRules = hasMultipleEligibilityRules;
	}
	/**
	 * Returns the live list, not a copy; it is null only after a setter stored null.
	 */
	public List<EligibilityRequirementsVO> getEligibilityRequirements() {
		return eligibilityRequirements;
	}
	public void setEligibilityRequirements(List<EligibilityRequirementsVO> eligibilityRequirements) {
		this.eligibilityRequirements = eligibilityRequirements;
	}
	public DayOfYear getFirstPlanEntryDate() {
		return firstPlanEntryDate;
	}
	public void setFirstPlanEntryDate(DayOfYear firstPlanEntryDate) {
		this.firstPlanEntryDate = firstPlanEntryDate;
	}
	public String getPlanEntryDateBasis() {
		return planEntryDateBasis;
	}
	public void setPlanEntryDateBasis(String planEntryDateBasis) {
		this.planEntryDateBasis = planEntryDateBasis;
	}
	public String getEligibilityComputationPeriod() {
		return eligibilityComputationPeriod;
	}
	public void setEligibilityComputationPeriod(String eligibilityComputationPeriod) {
		this.eligibilityComputationPeriod = eligibilityComputationPeriod;
	}
	public String getRolloversDelayedUntilEligibilityReqtMet() {
		return rolloversDelayedUntilEligibilityReqtMet;
	}
	public void setRolloversDelayedUntilEligibilityReqtMet(
			String rolloversDelayedUntilEligibilityReqtMet) {
		this.rolloversDelayedUntilEligibilityReqtMet = rolloversDelayedUntilEligibilityReqtMet;
	}
	public List<MoneyTypeExcludedEmployee> getMoneyTypeExcludedEmployees() {
		return moneyTypeExcludedEmployees;
	}
	public void setMoneyTypeExcludedEmployees(List<MoneyTypeExcludedEmployee> moneyTypeExcludedEmployees) {
		this.moneyTypeExcludedEmployees = moneyTypeExcludedEmployees;
	}
	public String getIsAutomaticEnrollmentAllowed() {
		return isAutomaticEnrollmentAllowed;
	}
	public void setIsAutomaticEnrollmentAllowed(String isAutomaticEnrollmentAllowed) {
		this.isAutomaticEnrollmentAllowed = isAutomaticEnrollmentAllowed;
	}
	public Date getAutomaticEnrollmentDate() {
		return automaticEnrollmentDate;
	}
	public void setAutomaticEnrollmentDate(Date automaticEnrollmentDate) {
		this.automaticEnrollmentDate = automaticEnrollmentDate;
	}
	public String getIsAutomaticContributionsWithdrawalsAllowed() {
		return isAutomaticContributionsWithdrawalsAllowed;
	}
	public void setIsAutomaticContributionsWithdrawalsAllowed(
			String isAutomaticContributionsWithdrawalsAllowed) {
		this.isAutomaticContributionsWithdrawalsAllowed = isAutomaticContributionsWithdrawalsAllowed;
	}
	public BigDecimal getDefaultDeferralPercentage() {
		return defaultDeferralPercentage;
	}
	public void setDefaultDeferralPercentage(BigDecimal defaultDeferralPercentage) {
		this.defaultDeferralPercentage = defaultDeferralPercentage;
	}

}
