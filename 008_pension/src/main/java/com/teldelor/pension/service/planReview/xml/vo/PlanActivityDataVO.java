/*
 * Records plan activity figures for two periods side by side, with every measure appearing once
 * under a current prefix and once under a previous prefix. Money measures are BigDecimal and start
 * null, while the three count measures are int and start at zero. The class does no arithmetic, so
 * comparing the two periods is left to callers. Its eight measures line up by name with the eight
 * indicator fields of PlanActivityVO.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

public class PlanActivityDataVO implements Serializable{
	
	private static final long serialVersionUID = 1L;

	/**
	 * Amount fields stay null until set. A caller subtracting previous from current must check
	 * both sides first, or BigDecimal arithmetic on a null reference throws NullPointerException.
	 */
	private BigDecimal currentContractAssetsAmount;

	private BigDecimal currentEmployeeContributions;

	private BigDecimal currentEmployerContributions;

	private BigDecimal currentRollinContributions;

	private BigDecimal currentOverallWithDrawalsAmount;

	/**
	 * Counts are primitive ints that default to 0, so an unset count cannot be told apart from a
	 * real zero. For example, a plan with no loan data and a plan with zero loan requests both
	 * read 0.
	 */
	private int currentHardshipWithDrawalsCount;

	private int currentLoanRequestsCount;

	private int currentLoanDefaultsCount;

	/**
	 * The previous-period block mirrors the current block field for field. Adding a measure means
	 * adding both halves and their accessors to keep the pairs complete.
	 */
	private BigDecimal previousContractAssetsAmount;

	private BigDecimal previousEmployeeContributions;

	private BigDecimal previousEmployerContributions;

	private BigDecimal previousRollinContributions;

	private BigDecimal previousOverallWithDrawalsAmount;

	/**
	 * Counts across periods compare as plain int values. For example, 3 hardship withdrawals now
	 * against 5 before reads as a drop of 2, with no null check needed.
	 */
	private int previousHardshipWithDrawalsCount;

	private int previousLoanRequestsCount;

	private int previousLoanDefaultsCount;

	/**
	 * Getters return the stored references directly. BigDecimal is immutable, so handing them out
	 * cannot change this object.
	 */
	public BigDecimal getCurrentContractAssetsAmount() {
		return currentContractAssetsAmount;
	}

	public void setCurrentContractAssetsAmount(
			BigDecimal currentContractAssetsAmount) {
		this.currentContractAssetsAmount = currentContractAssetsAmount;
	}

	public BigDecimal getCurrentEmployeeContributions() {
		return currentEmployeeContributions;
	}

	public void setCurrentEmployeeContributions(
			BigDecimal currentEmployeeContributions) {
		this.currentEmployeeContributions = currentEmployeeContributions;
	}

	public BigDecimal getCurrentEmployerContributions() {
		return currentEmployerContributions;
	}

	public void setCurrentEmployerContributions(
			BigDecimal currentEmployerContributions) {
		this.currentEmployerContributions = currentEmployerContributions;
	}

	public BigDecimal getCurrentRollinContributions() {
		return currentRollinContributions;
	}

	public void setCurrentRollinContributions(
			BigDecimal currentRollinContributions) {
		this.currentRollinContributions = currentRollinContributions;
	}

	public BigDecimal getCurrentOverallWithDrawalsAmount() {
		return currentOverallWithDrawalsAmount;
	}

	public void setCurrentOverallWithDrawalsAmount(
			BigDecimal currentOverallWithDrawalsAmount) {
		this.currentOverallWithDrawalsAmount = currentOverallWithDrawalsAmount;
	}

	public int getCurrentHardshipWithDrawalsCount() {
		return currentHardshipWithDrawalsCount;
	}

	public void setCurrentHardshipWithDrawalsCount(
			int currentHardshipWithDrawalsCount) {
		this.currentHardshipWithDrawalsCount = currentHardshipWithDrawalsCount;
	}

	public int getCurrentLoanRequestsCount() {
		return currentLoanRequestsCount;
	}

	public void setCurrentLoanRequestsCount(int currentLoanRequestsCount) {
		this.currentLoanRequestsCount = currentLoanRequestsCount;
	}

	public int getCurrentLoanDefaultsCount() {
		return currentLoanDefaultsCount;
	}

	public void setCurrentLoanDefaultsCount(int currentLoanDefaultsCount) {
		this.currentLoanDefaultsCount = currentLoanDefaultsCount;
	}

	public BigDecimal getPreviousContractAssetsAmount() {
		return previousContractAssetsAmount;
	}

	public void setPreviousContractAssetsAmount(
			BigDecimal previousContractAssetsAmount) {
		this.previousContractAssetsAmount = previousContractAssetsAmount;
	}

	public BigDecimal getPreviousEmployeeContributions() {
		return previousEmployeeContributions;
	}

	public void setPreviousEmployeeContributions(
			BigDecimal previousEmployeeContributions) {
		this.previousEmployeeContributions = previousEmployeeContributions;
	}

	public BigDecimal getPreviousEmployerContributions() {
		return previousEmployerContributions;
	}

	public void setPreviousEmployerContributions(
			BigDecimal previousEmployerContributions) {
		this.previousEmployerContributions = previousEmployerContributions;
	}

	public BigDecimal getPreviousRollinContributions() {
		return previousRollinContributions;
	}

	public void setPreviousRollinContributions(
			BigDecimal previousRollinContributions) {
		this.previousRollinContributions = previousRollinContributions;
	}

	public BigDecimal getPreviousOverallWithDrawalsAmount() {
		return previousOverallWithDrawalsAmount;
	}

	public void setPreviousOverallWithDrawalsAmount(
			BigDecimal previousOverallWithDrawalsAmount) {
		this.previousOverallWithDrawalsAmount = previousOverallWithDrawalsAmount;
	}

	public int getPreviousHardshipWithDrawalsCount() {
		return previousHardshipWithDrawalsCount;
	}

	public void setPreviousHardshipWithDrawalsCount(
			int previousHardshipWithDrawalsCount) {
		this.previousHardshipWithDrawalsCount = previousHardshipWithDrawalsCount;
	}

	public int getPreviousLoanRequestsCount() {
		return previousLoanRequestsCount;
	}

	public void setPreviousLoanRequestsCount(int previousLoanRequestsCount) {
		this.previousLoanRequestsCount = previousLoanRequestsCount;
	}

	public int getPreviousLoanDefaultsCount() {
		return previousLoanDefaultsCount;
	}

	public void setPreviousLoanDefaultsCount(int previousLoanDefaultsCount) {
		this.previousLoanDefaultsCount = previousLoanDefaultsCount;
	}
	
	@Override
	public String toString() {
		// Text output is produced by the shared helper from this instance; the class itself
		// defines no format.
		return StaticHelperClass.toString(this);
	}

}
