package com.teldelor.pension.service.plan.sph;

import com.teldelor.pension.service.plan.valueobject.PlanAutoContributionIncrease;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Value holder for the plan's employee contribution details. Getters return the stored references,
 * and setters keep the caller's objects without copying them.
 */
public class SphYourContributions {

	private boolean employeeMoneyTypes;


	private BigDecimal deferralMaxPercent;

	/**
	 * The maximum amount is a whole-number Integer, while the minimum and maximum percentages are
	 * BigDecimal and may carry fractions.
	 */
	private Integer deferralMaxAmount;

	private BigDecimal deferralMinPercent;

	/**
	 * The boxed fields (Boolean, Integer, BigDecimal) can be null, meaning not set. The primitive
	 * fields default to false or 0, so for those "not set" cannot be told apart from a real value.
	 */
	private Boolean deferralIrsApplies;

	private BigDecimal irsAnnualRegularMaximumAmount;

	private BigDecimal irsAnnualCatchUpAmount;

	private Integer irsContributionYear;

	private int rolloverMoneyTypeCount;

	private ArrayList<String> eeMoneyTypeName;

	/**
	 * Stored as text, not as a boolean. Its values are whatever the caller sets.
	 */
	private String aciAllowed;

	private PlanAutoContributionIncrease planAutoContributionIncrease;



	private String catchUpContributionsAllowed;

	/**
	 * With the accessor pair isEEDEForEEROTPresent/setEEDEForEEROTPresent, JavaBeans introspection
	 * names the property "EEDEForEEROTPresent". The leading capitals are kept because the first
	 * two letters are uppercase. Expression-language lookups must use that name.
	 */
	private boolean isEEDEForEEROTPresent;

	/* This property will have the name of the Participant's Salary Deferral Elections choice
	 */
	private String participantsSalaryDeferralElections;

	private String displayMonthAndDayForSalaryDeferralElections;

	/**
	 * Getter for RolloverMoneyTypeCount
	 * @return
	 */
	public int getRolloverMoneyTypeCount() {
		return rolloverMoneyTypeCount;
	}

	/**
	 * Setter for RolloverMoneyTypeCount
	 * @param rolloverMoneyTypeCount
	 */
	public void setRolloverMoneyTypeCount(int rolloverMoneyTypeCount) {
		this.rolloverMoneyTypeCount = rolloverMoneyTypeCount;
	}

	/**
	 * Getter for EeMoneyTypeName
	 * @return
	 */
	public ArrayList<String> getEeMoneyTypeName() {
		// Returns the live list. Changes made by the caller are visible in this object.
		return eeMoneyTypeName;
	}

	/**
	 * Setter for EeMoneyTypeName
	 * @param eeMoneyTypeName
	 */
	public void setEeMoneyTypeName(ArrayList<String> eeMoneyTypeName) {
		// Keeps the given list itself, so later changes to it by the caller show up here. Null is
		// accepted.
		this.eeMoneyTypeName = eeMoneyTypeName;
	}

	/**
	 * The configuration of the plan's Automatic Contribution Increase
	 * @return
	 */
	public PlanAutoContributionIncrease getPlanAutoContributionIncrease() {
		return planAutoContributionIncrease;
	}

	/**
	 * Setter for PlanAutoContributionIncrease
	 * @param planAutoContributionIncrease
	 */
	public void setPlanAutoContributionIncrease(
			PlanAutoContributionIncrease planAutoContributionIncrease) {
		this.planAutoContributionIncrease = planAutoContributionIncrease;
	}

	/**
	 * Getter for AciAllowed
	 * @return
	 */
	public String getAciAllowed() {
		return aciAllowed;
	}

	/**
	 * Setter for AciAllowed
	 * @param aciAllowed
	 */
	public void setAciAllowed(String aciAllowed) {
		this.aciAllowed = aciAllowed;
	}

	/**
	 * Getter for CatchUpContributionsAllowed
	 * @return
	 */
	public String getCatchUpContributionsAllowed() {
		return catchUpContributionsAllowed;
	}

	/**
	 * Setter for CatchUpContributionsAllowed
	 * @param catchUpContributionsAllowed
	 */
	public void setCatchUpContributionsAllowed(
			String catchUpContributionsAllowed) {
		this.catchUpContributionsAllowed = catchUpContributionsAllowed;
	}

	/**
	 * Getter for EEMoneyTypes
	 * @return
	 */
	public boolean isEmployeeMoneyTypes() {
		return employeeMoneyTypes;
	}

	/**
	 * Setter for EEMoneyTypes
	 * @param employeeMoneyTypes
	 */
	public void setEmployeeMoneyTypes(boolean employeeMoneyTypes) {
		this.employeeMoneyTypes = employeeMoneyTypes;
	}

	public Integer getIrsContributionYear() {
		return irsContributionYear;
	}

	public void setIrsContributionYear(Integer irsContributionYear) {
		this.irsContributionYear = irsContributionYear;
	}

	/**
	 * Getter for IrsAnnualCatchUpAmount
	 * @return
	 */
	public BigDecimal getIrsAnnualCatchUpAmount() {
		return irsAnnualCatchUpAmount;
	}

	/**
	 * Setter for IrsAnnualCatchUpAmount
	 * @param irsAnnualCatchUpAmount
	 */
	public void setIrsAnnualCatchUpAmount(BigDecimal irsAnnualCatchUpAmount) {
		this.irsAnnualCatchUpAmount = irsAnnualCatchUpAmount;
	}

	/**
	 * Getter for IrsAnnualRegularMaximumAmount
	 * @return
	 */
	public BigDecimal getIrsAnnualRegularMaximumAmount() {
		return irsAnnualRegularMaximumAmount;
	}

	/**
	 * Setter for IrsAnnualRegularMaximumAmount
	 * @param irsAnnualRegularMaximumAmount
	 */
	public void setIrsAnnualRegularMaximumAmount(
			BigDecimal irsAnnualRegularMaximumAmount) {
		this.irsAnnualRegularMaximumAmount = irsAnnualRegularMaximumAmount;
	}

	/**
	 * Getter for DeferralIrsApplies
	 * @return
	 */
	public Boolean getDeferralIrsApplies() {
		return deferralIrsApplies;
	}

	/**
	 * Setter for DeferralIrsApplies
	 * @param deferralIrsApplies
	 */
	public void setDeferralIrsApplies(Boolean deferralIrsApplies) {
		this.deferralIrsApplies = deferralIrsApplies;
	}

	/**
	 * Getter for DeferralMaxPercent
	 * @return
	 */
	public BigDecimal getDeferralMaxPercent() {
		return deferralMaxPercent;
	}

	/**
	 * Setter for DeferralMaxPercent
	 * @param deferralMaxPercent
	 */
	public void setDeferralMaxPercent(BigDecimal deferralMaxPercent) {
		this.deferralMaxPercent = deferralMaxPercent;
	}

	/**
	 * Getter for DeferralMaxAmount
	 * @return
	 */
	public Integer getDeferralMaxAmount() {
		return deferralMaxAmount;
	}

	/**
	 * Setter for DeferralMaxAmount
	 * @param deferralMaxAmount
	 */
	public void setDeferralMaxAmount(Integer deferralMaxAmount) {
		this.deferralMaxAmount = deferralMaxAmount;
	}

	/**
	 * Getter for DeferralMinPercent
	 * @return
	 */
	public BigDecimal getDeferralMinPercent() {
		return deferralMinPercent;
	}

	/**
	 * Setter for DeferralMinPercent
	 * @param deferralMinPercent
	 */
	public void setDeferralMinPercent(BigDecimal deferralMinPercent) {
		this.deferralMinPercent = deferralMinPercent;
	}

	/**
	 * @return the displayMonthAndDayForSalaryDeferralElections
	 */
	public String getDisplayMonthAndDayForSalaryDeferralElections() {
		return displayMonthAndDayForSalaryDeferralElections;
	}

	/**
	 * @param displayMonthAndDayForSalaryDeferralElections the displayMonthAndDayForSalaryDeferralElections to set
	 */
	public void setDisplayMonthAndDayForSalaryDeferralElections(
			String displayMonthAndDayForSalaryDeferralElections) {
		this.displayMonthAndDayForSalaryDeferralElections = displayMonthAndDayForSalaryDeferralElections;
	}

	/**
	 * @return the participantsSalaryDeferralElections
	 */
	public String getParticipantsSalaryDeferralElections() {
		return participantsSalaryDeferralElections;
	}

	/**
	 * @param participantsSalaryDeferralElections the participantsSalaryDeferralElections to set
	 */
	public void setParticipantsSalaryDeferralElections(
			String participantsSalaryDeferralElections) {
		this.participantsSalaryDeferralElections = participantsSalaryDeferralElections;
	}

	/**
	 * @return the isEEDEForEEROTPresent
	 */
	public boolean isEEDEForEEROTPresent() {
		return isEEDEForEEROTPresent;
	}

	/**
	 * @param isEEDEForEEROTPresent the isEEDEForEEROTPresent to set
	 */
	public void setEEDEForEEROTPresent(boolean isEEDEForEEROTPresent) {
		this.isEEDEForEEROTPresent = isEEDEForEEROTPresent;
	}




}
