/*
 * Holds one account's investment instruction set: its fund groups, effective and future-dated
 * effective dates, a last-change timestamp, auto-rebalance settings, and per-risk-category
 * employee and employer money totals. Equality depends only on the fund groups.
 * areEEContributionsEqualToER walks each group's funds comparing employee and employer
 * percentages, and sizeof adds each group's size to this class's. Both of those methods
 * dereference fundGroups, so setFundGroups must be called with a non-null array first.
 */
package com.teldelor.pension.service.account.valueobject;

import com.teldelor.pension.util.memory.Sizable;
import com.teldelor.pension.util.memory.Sizeof;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;

/**
 * This class represents transfer of assets from one investment option to
 * another. Holds information about which investment option all the money should
 * be allocated to, or multiple investment options and the percentage breakdown
 * to allocate the money, by future money sources and participant accounts.
 * 
 */
public class InvestmentInstructions implements ValueObject, Sizable {

	/**
	 * The flag and the future-dated effective date below are set separately; nothing here keeps
	 * them consistent.
	 */
	private boolean futureDatedInstructionsExist = false;

	private Date futureDatedInstructionEffectiveDate = null;

	private Date effectiveDate = null;

	private String lastChangeTimestamp = null;

	/**
	 * Stays null until setFundGroups is called, and equals treats null and non-null as unequal.
	 */
	private FundGroup[] fundGroups = null;

	/**
	 * Seven slots, indexed 0 to 6, filled by the constructor; the setter swaps in any array as
	 * given, with no length check.
	 */
	private BigDecimal[] employeeMoneyByRiskCategory = new BigDecimal[7];

	private BigDecimal[] employerMoneyByRiskCategory = new BigDecimal[7];

	private String autoRebalanceIndicator;

	/**
	 * Because its first two letters are capitals, the bean property name stays
	 * ARTransactionPendingIndicator rather than being decapitalized.
	 */
	private String ARTransactionPendingIndicator;

	private Date autoRebalanceStartDate;

	private Date autoRebalanceEndDate;

	private Date nextAutoRebalanceDate;

	private Date nextQuarterRebalanceDate;

	private Date nextAnnualRebalanceDate;

	private String autoRebalanceSource;

	private String autoRebalanceCurrentTimeStamp;

	/**
	 * Each slot gets its own BigDecimal of scale 3, so a fresh object never returns null entries.
	 * BigDecimal.equals also compares scale, so 0.000 is not equal to 0 or 0.00.
	 */
	public InvestmentInstructions() {
		for (int i = 0; i < 7; i++) {
			employeeMoneyByRiskCategory[i] = new BigDecimal("0.000");
			employerMoneyByRiskCategory[i] = new BigDecimal("0.000");
		}
	}

	public String getAutoRebalanceIndicator() {
		return autoRebalanceIndicator;
	}

	public String getARTransactionPendingIndicator() {
		return ARTransactionPendingIndicator;
	}

	public Date getAutoRebalanceStartDate() {
		return autoRebalanceStartDate;
	}

	public Date getAutoRebalanceEndDate() {
		return autoRebalanceEndDate;
	}

	public Date getNextAutoRebalanceDate() {
		return nextAutoRebalanceDate;
	}

	public Date getNextQuarterRebalanceDate() {
		return nextQuarterRebalanceDate;
	}

	public Date getNextAnnualRebalanceDate() {
		return nextAnnualRebalanceDate;
	}

	public String getAutoRebalanceSource() {
		return autoRebalanceSource;
	}

	public String getAutoRebalanceCurrentTimeStamp() {
		return autoRebalanceCurrentTimeStamp;
	}

	public void setAutoRebalanceIndicator(String value) {
		autoRebalanceIndicator = value;
	}

	public void setARTransactionPendingIndicator(String value) {
		ARTransactionPendingIndicator = value;
	}

	/**
	 * Dates are stored by reference with no copy, so a caller mutating the passed Date changes
	 * this object's value.
	 */
	public void setAutoRebalanceStartDate(Date value) {
		autoRebalanceStartDate = value;
	}

	public void setAutoRebalanceEndDate(Date value) {
		autoRebalanceEndDate = value;
	}

	public void setNextAutoRebalanceDate(Date value) {
		nextAutoRebalanceDate = value;
	}

	public void setNextQuarterRebalanceDate(Date value) {
		nextQuarterRebalanceDate = value;
	}

	public void setNextAnnualRebalanceDate(Date value) {
		nextAnnualRebalanceDate = value;
	}

	public void setAutoRebalanceSource(String value) {
		autoRebalanceSource = value;
	}

	public void setAutoRebalanceCurrentTimeStamp(String value) {
		autoRebalanceCurrentTimeStamp = value;
	}

	public FundGroup[] getFundGroups() {
		return fundGroups;
	}

	public void setFundGroups(FundGroup[] fundGroups) {
		this.fundGroups = fundGroups;
	}

	public boolean equals(Object object) {
		if (object == null) {
			return false;
		}
		// Requires the exact same runtime class, so a subclass instance is never equal to a base
		// instance.
		if (object.getClass() != this.getClass()) {
			return false;
		}
		InvestmentInstructions other = (InvestmentInstructions) object;

		// Check across all investment option guide items
		if (this.getFundGroups() != null && other.getFundGroups() == null) {
			return false;
		}
		if (this.getFundGroups() == null && other.getFundGroups() != null) {
			return false;
		}
		if (this.getFundGroups() != null
				&& this.getFundGroups().length != other.getFundGroups().length) {
			return false;
		}
		// Compares element by element with FundGroup.equals. Dates, timestamps, risk arrays and
		// rebalance settings never affect equality.
		if (!Arrays.equals(this.getFundGroups(), other.getFundGroups())) {
			return false;
		}

		return true;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Date getFutureDatedInstructionEffectiveDate() {
		return futureDatedInstructionEffectiveDate;
	}

	public void setFutureDatedInstructionEffectiveDate(
			Date futureDatedInstructionEffectiveDate) {
		this.futureDatedInstructionEffectiveDate = futureDatedInstructionEffectiveDate;
	}

	public boolean isFutureDatedInstructionsExist() {
		return futureDatedInstructionsExist;
	}

	public void setFutureDatedInstructionsExist(
			boolean futureDatedInstructionsExist) {
		this.futureDatedInstructionsExist = futureDatedInstructionsExist;
	}

	public String getLastChangeTimestamp() {
		return lastChangeTimestamp;
	}

	public void setLastChangeTimestamp(String lastChangeTimestamp) {
		this.lastChangeTimestamp = lastChangeTimestamp;
	}

	public BigDecimal[] getEmployeeMoneyByRiskCategory() {
		return employeeMoneyByRiskCategory;
	}

	public void setEmployeeMoneyByRiskCategory(
			BigDecimal[] employeeMoneyByRiskCategory) {
		this.employeeMoneyByRiskCategory = employeeMoneyByRiskCategory;
	}

	public BigDecimal[] getEmployerMoneyByRiskCategory() {
		return employerMoneyByRiskCategory;
	}

	public void setEmployerMoneyByRiskCategory(
			BigDecimal[] employerMoneyByRiskCategory) {
		this.employerMoneyByRiskCategory = employerMoneyByRiskCategory;
	}

	/**
	 * Checks whether EE and ER contributions are allocated the same
	 * percentages in every fund of every fund group.
	 * 
	 * @return True if each fund's EE percentage equals its ER percentage.
	 */
	public boolean areEEContributionsEqualToER() {
		// Every group's funds must be non-null InvestmentInstructionFund instances with a non-null
		// employee percent, or this throws. For example, EE 50.00 against ER 50.0 counts as
		// unequal, because BigDecimal.equals compares scale.
		for (int i = 0; i < fundGroups.length; i++) {
			Fund[] funds = fundGroups[i].getFunds();
			for (int j = 0; j < funds.length; j++) {
				InvestmentInstructionFund fund = (InvestmentInstructionFund) funds[j];
				if (!fund.getEmployeeContributionPercent().equals(
						fund.getEmployerContributionPercent())) {
					// Stops at the first fund whose two percentages differ.
					return false;
				}
			}
		}
		// Also reached when there are no groups or every group has no funds.
		return true;
	}

	// == Sizable interface ==

	public int sizeof() {
		// With an empty fundGroups array the result is just the class instance size; a null array
		// throws.
		int size = Sizeof.size_inst(this.getClass());
		for (int i = 0; i < fundGroups.length; i++) {
			size += fundGroups[i].sizeof();
		}
		return size;
	}

}
