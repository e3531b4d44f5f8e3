/*
 * Holds a plan's withdrawal and distribution settings as a plain mutable bean on top of
 * BaseSerializableCloneableObject, with no logic of its own. Each setter stores its value as given
 * and the matching getter returns it unchanged, so any parsing, defaulting or cross-field checking
 * happens in the code that fills or reads the object. Yes/no settings are a mix of Strings and
 * Boolean objects, so null is a possible third state for every one of them.
 */
package com.teldelor.pension.service.pif.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.service.contract.valueobject.WithdrawalReason;
import com.teldelor.pension.service.plan.valueobject.WithdrawalDistributionMethod;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PlanInfoWithdrawalsVO extends BaseSerializableCloneableObject{

	/**
	 * Fixed at 1L, so Java serialization treats the old and new layouts as compatible when fields
	 * change. Only a change that old data cannot be read into needs a new value.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * This flag and the three after it are Strings, not booleans; the codes they may hold come
	 * from whatever fills this object, and nothing here checks them.
	 */
	private String requiresSpousalConsentForDistributions;
	private String allowMandatoryDistributions;
	private String allowQualifiedBirthOrAdoptionDistribution;
	private String allowEmployeeVoluntaryContributions;
	/**
	 * Both ages are Strings, so comparing them with a numeric age means the caller must parse
	 * them; non-numeric text is not rejected here.
	 */
	private String retirementAge;
	/**
	 * A Boolean wrapper, so null means unset; unboxing it directly, as in if
	 * (vo.getAllowPreRetirementWithdrawals()), throws NullPointerException while it is null.
	 */
	private Boolean allowPreRetirementWithdrawals;
	private String preRetirementWithdrawalsAge;
	private Boolean allowHardshipWithdrawals;
	private String hardshipWithdrawalsBase;
	private String eedefEarningsAllowedInd;
	/**
	 * The minimum and maximum are independent and null until set; nothing here requires the
	 * minimum to be at most the maximum or either to be non-negative.
	 */
	private BigDecimal minimumHardshipAmount;
	private BigDecimal maximumHardshipAmount;
	/**
	 * Starts as an empty list, so the getter returns non-null until the setter is given null. The
	 * getter returns this same list, so adding to it changes this object.
	 */
	private List<PIFAllowableMoneyTypesVO> allowedMoneyTypesForHardship = new ArrayList<>();
	private WithdrawalDistributionMethod withdrawalDistributionMethod;
	/**
	 * Typed as WithdrawalReason and kept apart from the String allowMandatoryDistributions;
	 * nothing here keeps the two consistent.
	 */
	private WithdrawalReason mandatoryDistribution;
	private String prototypePlanAdoptionAgreement;
	
	public String getRequiresSpousalConsentForDistributions() {
		return requiresSpousalConsentForDistributions;
	}
	public void setRequiresSpousalConsentForDistributions(
			String requiresSpousalConsentForDistributions) {
		this.requiresSpousalConsentForDistributions = requiresSpousalConsentForDistributions;
	}
	public String getAllowMandatoryDistributions() {
		return allowMandatoryDistributions;
	}
	public void setAllowMandatoryDistributions(String allowMandatoryDistributions) {
		this.allowMandatoryDistributions = allowMandatoryDistributions;
	}
	public String getAllowQualifiedBirthOrAdoptionDistribution() {
		return allowQualifiedBirthOrAdoptionDistribution;
	}
	public void setAllowQualifiedBirthOrAdoptionDistribution(
			String allowQualifiedBirthOrAdoptionDistribution) {
		this.allowQualifiedBirthOrAdoptionDistribution = allowQualifiedBirthOrAdoptionDistribution;
	}
	public String getAllowEmployeeVoluntaryContributions() {
		return allowEmployeeVoluntaryContributions;
	}
	public void setAllowEmployeeVoluntaryContributions(
			String allowEmployeeVoluntaryContributions) {
		this.allowEmployeeVoluntaryContributions = allowEmployeeVoluntaryContributions;
	}
	public String getRetirementAge() {
		return retirementAge;
	}
	public void setRetirementAge(String retirementAge) {
		this.retirementAge = retirementAge;
	}
	public Boolean getAllowPreRetirementWithdrawals() {
		return allowPreRetirementWithdrawals;
	}
	public void setAllowPreRetirementWithdrawals(
			Boolean allowPreRetirementWithdrawals) {
		this.allowPreRetirementWithdrawals = allowPreRetirementWithdrawals;
	}
	public String getPreRetirementWithdrawalsAge() {
		return preRetirementWithdrawalsAge;
	}
	public void setPreRetirementWithdrawalsAge(String preRetirementWithdrawalsAge) {
		this.preRetirementWithdrawalsAge = preRetirementWithdrawalsAge;
	}
	public Boolean getAllowHardshipWithdrawals() {
		return allowHardshipWithdrawals;
	}
	public void setAllowHardshipWithdrawals(Boolean allowHardshipWithdrawals) {
		this.allowHardshipWithdrawals = allowHardshipWithdrawals;
	}
	public String getHardshipWithdrawalsBase() {
		return hardshipWithdrawalsBase;
	}
	public void setHardshipWithdrawalsBase(String hardshipWithdrawalsBase) {
		this.hardshipWithdrawalsBase = hardshipWithdrawalsBase;
	}
	public String getEedefEarningsAllowedInd() {
		return eedefEarningsAllowedInd;
	}
	public void setEedefEarningsAllowedInd(String eedefEarningsAllowedInd) {
		this.eedefEarningsAllowedInd = eedefEarningsAllowedInd;
	}
	public BigDecimal getMinimumHardshipAmount() {
		return minimumHardshipAmount;
	}
	public void setMinimumHardshipAmount(BigDecimal minimumHardshipAmount) {
		this.minimumHardshipAmount = minimumHardshipAmount;
	}
	public BigDecimal getMaximumHardshipAmount() {
		return maximumHardshipAmount;
	}
	public void setMaximumHardshipAmount(BigDecimal maximumHardshipAmount) {
		this.maximumHardshipAmount = maximumHardshipAmount;
	}
	public List<PIFAllowableMoneyTypesVO> getAllowedMoneyTypesForHardship() {
		return allowedMoneyTypesForHardship;
	}
	public void setAllowedMoneyTypesForHardship(
			List<PIFAllowableMoneyTypesVO> allowedMoneyTypesForHardship) {
		// Stores the caller's list itself, so later changes to that list show up here; passing
		// null replaces the empty default.
		this.allowedMoneyTypesForHardship = allowedMoneyTypesForHardship;
	}
	public WithdrawalDistributionMethod getWithdrawalDistributionMethod() {
		return withdrawalDistributionMethod;
	}
	public void setWithdrawalDistributionMethod(
			WithdrawalDistributionMethod withdrawalDistributionMethod) {
		this.withdrawalDistributionMethod = withdrawalDistributionMethod;
	}
	public WithdrawalReason getMandatoryDistribution() {
		return mandatoryDistribution;
	}
	public void setMandatoryDistribution(WithdrawalReason mandatoryDistribution) {
		this.mandatoryDistribution = mandatoryDistribution;
	}
	public String getPrototypePlanAdoptionAgreement() {
		return prototypePlanAdoptionAgreement;
	}
	public void setPrototypePlanAdoptionAgreement(
			String prototypePlanAdoptionAgreement) {
		this.prototypePlanAdoptionAgreement = prototypePlanAdoptionAgreement;
	}
	
	
}
