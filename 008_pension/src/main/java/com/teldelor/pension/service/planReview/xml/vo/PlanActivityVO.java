/*
 * Holds one GoalSettingIndicatorEnumeration value for each of the eight activity measures that
 * PlanActivityDataVO keeps as current and previous figures, matched by name. Nothing here reads
 * those figures or picks an indicator; callers set each value. Every indicator is null until its
 * setter runs, and toString delegates to StaticHelperClass.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants.GoalSettingIndicatorEnumeration;
import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class PlanActivityVO implements Serializable
{

	/**
	 * default serial version id
	 */
	private static final long	serialVersionUID	= 1L;
	
	/**
	 * The enumeration type comes from the plan review XML constants, so only its declared
	 * constants or null can be stored. No default indicator is assigned.
	 */
	private GoalSettingIndicatorEnumeration contractAssetsIndicator;
	
    /**
     * Each setter replaces only its own field, so setting one indicator never affects the other
     * seven.
     */
    private GoalSettingIndicatorEnumeration employeeContributionsIndicator;

    private GoalSettingIndicatorEnumeration employerContributionsIndicator;

    private GoalSettingIndicatorEnumeration rollinContributionsIndicator;

    /**
     * This indicator relates to an amount, while the three that follow relate to counts. All four
     * share the same enumeration type, so the type alone does not show which kind of measure an
     * indicator belongs to.
     */
    private GoalSettingIndicatorEnumeration overallWithDrawalsAmountIndicator;

    private GoalSettingIndicatorEnumeration hardshipWithDrawalsCountIndicator;

    private GoalSettingIndicatorEnumeration loanRequestsCountIndicator;

    private GoalSettingIndicatorEnumeration loanDefaultsCountIndicator;

	/**
	 * Returns null when no indicator was set. Callers switching on the value must check for null
	 * first, because a switch on a null enum throws NullPointerException.
	 */
	public GoalSettingIndicatorEnumeration getContractAssetsIndicator() {
		return contractAssetsIndicator;
	}

	/**
	 * Accepts null, which clears the indicator back to its unset state.
	 */
	public void setContractAssetsIndicator(
			GoalSettingIndicatorEnumeration contractAssetsIndicator) {
		this.contractAssetsIndicator = contractAssetsIndicator;
	}
	/**
	 * @return the employeeContributionsIndicator
	 */
	public GoalSettingIndicatorEnumeration getEmployeeContributionsIndicator() {
		return employeeContributionsIndicator;
	}

	/**
	 * @param employeeContributionsIndicator the employeeContributionsIndicator to set
	 */
	public void setEmployeeContributionsIndicator(
			GoalSettingIndicatorEnumeration employeeContributionsIndicator) {
		this.employeeContributionsIndicator = employeeContributionsIndicator;
	}

	/**
	 * @return the employerContributionsIndicator
	 */
	public GoalSettingIndicatorEnumeration getEmployerContributionsIndicator() {
		return employerContributionsIndicator;
	}

	/**
	 * @param employerContributionsIndicator the employerContributionsIndicator to set
	 */
	public void setEmployerContributionsIndicator(
			GoalSettingIndicatorEnumeration employerContributionsIndicator) {
		this.employerContributionsIndicator = employerContributionsIndicator;
	}

	/**
	 * @return the rollinContributionsIndicator
	 */
	public GoalSettingIndicatorEnumeration getRollinContributionsIndicator() {
		return rollinContributionsIndicator;
	}

	/**
	 * @param rollinContributionsIndicator the rollinContributionsIndicator to set
	 */
	public void setRollinContributionsIndicator(
			GoalSettingIndicatorEnumeration rollinContributionsIndicator) {
		this.rollinContributionsIndicator = rollinContributionsIndicator;
	}

	/**
	 * @return the overallWithDrawalsAmountIndicator
	 */
	public GoalSettingIndicatorEnumeration getOverallWithDrawalsAmountIndicator() {
		return overallWithDrawalsAmountIndicator;
	}

	/**
	 * @param overallWithDrawalsAmountIndicator the overallWithDrawalsAmountIndicator to set
	 */
	public void setOverallWithDrawalsAmountIndicator(
			GoalSettingIndicatorEnumeration overallWithDrawalsAmountIndicator) {
		this.overallWithDrawalsAmountIndicator = overallWithDrawalsAmountIndicator;
	}

	/**
	 * @return the hardshipWithDrawalsCountIndicator
	 */
	public GoalSettingIndicatorEnumeration getHardshipWithDrawalsCountIndicator() {
		return hardshipWithDrawalsCountIndicator;
	}

	/**
	 * @param hardshipWithDrawalsCountIndicator the hardshipWithDrawalsCountIndicator to set
	 */
	public void setHardshipWithDrawalsCountIndicator(
			GoalSettingIndicatorEnumeration hardshipWithDrawalsCountIndicator) {
		this.hardshipWithDrawalsCountIndicator = hardshipWithDrawalsCountIndicator;
	}

	/**
	 * @return the loanRequestsCountIndicator
	 */
	public GoalSettingIndicatorEnumeration getLoanRequestsCountIndicator() {
		return loanRequestsCountIndicator;
	}

	/**
	 * @param loanRequestsCountIndicator the loanRequestsCountIndicator to set
	 */
	public void setLoanRequestsCountIndicator(
			GoalSettingIndicatorEnumeration loanRequestsCountIndicator) {
		this.loanRequestsCountIndicator = loanRequestsCountIndicator;
	}

	/**
	 * @return the loanDefaultsCountIndicator
	 */
	public GoalSettingIndicatorEnumeration getLoanDefaultsCountIndicator() {
		return loanDefaultsCountIndicator;
	}

	/**
	 * @param loanDefaultsCountIndicator the loanDefaultsCountIndicator to set
	 */
	public void setLoanDefaultsCountIndicator(
			GoalSettingIndicatorEnumeration loanDefaultsCountIndicator) {
		this.loanDefaultsCountIndicator = loanDefaultsCountIndicator;
	}
	@Override
	public String toString() {
		// Delegates to the shared helper with this instance, so the text layout lives outside this
		// class.
		return StaticHelperClass.toString(this);
	}
}
