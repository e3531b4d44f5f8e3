/*
 * Holds plan-level investment figures: two whole-number counts of investment options as BigInteger
 * and four fractional measures as BigDecimal (an average, two percentages and a one-year rate of
 * return). Every field starts at zero, so a getter called on a fresh instance returns 0 rather
 * than null. Each setter stores the value it is given, null included, with no range or sign check.
 * There is no toString override, so printing an instance shows only the class name and hash code.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

public class InvestmentsVO implements Serializable {

	/**
	 * Kept at 1 through changes. Java deserialization does not run field initializers, so a field
	 * missing from an older stream comes back null rather than zero.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * BigInteger because these are counts. Passing null to a setter replaces the zero default, and
	 * arithmetic on the getter's result would then throw NullPointerException.
	 */
	private BigInteger numberOfInvestmentOptionsOffered = BigInteger.ZERO;
	private BigInteger numberOfInvestmentOptionsWithAssets = BigInteger.ZERO;
	public BigInteger getNumberOfInvestmentOptionsOffered() {
		return numberOfInvestmentOptionsOffered;
	}
	public void setNumberOfInvestmentOptionsOffered(
			BigInteger numberOfInvestmentOptionsOffered) {
		this.numberOfInvestmentOptionsOffered = numberOfInvestmentOptionsOffered;
	}
	public BigInteger getNumberOfInvestmentOptionsWithAssets() {
		return numberOfInvestmentOptionsWithAssets;
	}
	public void setNumberOfInvestmentOptionsWithAssets(
			BigInteger numberOfInvestmentOptionsWithAssets) {
		this.numberOfInvestmentOptionsWithAssets = numberOfInvestmentOptionsWithAssets;
	}
	private BigDecimal averageNumberOfInvestmentOptionsUsedByParticipants = BigDecimal.ZERO;
	private BigDecimal percentageInOneAssetAllocationOnly = BigDecimal.ZERO;
	private BigDecimal percentageInTwoOrFewerNonAssetAllocationsOnly = BigDecimal.ZERO;
	
	public BigDecimal getAverageNumberOfInvestmentOptionsUsedByParticipants() {
		return averageNumberOfInvestmentOptionsUsedByParticipants;
	}
	public void setAverageNumberOfInvestmentOptionsUsedByParticipants(
			BigDecimal averageNumberOfInvestmentOptionsUsedByParticipants) {
		this.averageNumberOfInvestmentOptionsUsedByParticipants = averageNumberOfInvestmentOptionsUsedByParticipants;
	}
	public BigDecimal getPercentageInOneAssetAllocationOnly() {
		return percentageInOneAssetAllocationOnly;
	}
	public void setPercentageInOneAssetAllocationOnly(
			BigDecimal percentageInOneAssetAllocationOnly) {
		this.percentageInOneAssetAllocationOnly = percentageInOneAssetAllocationOnly;
	}
	public BigDecimal getPercentageInTwoOrFewerNonAssetAllocationsOnly() {
		return percentageInTwoOrFewerNonAssetAllocationsOnly;
	}
	public void setPercentageInTwoOrFewerNonAssetAllocationsOnly(
			BigDecimal percentageInTwoOrFewerNonAssetAllocationsOnly) {
		this.percentageInTwoOrFewerNonAssetAllocationsOnly = percentageInTwoOrFewerNonAssetAllocationsOnly;
	}
	private BigDecimal averageParticipantWeightedOneYearRateOfReturn = BigDecimal.ZERO;
	/**
	 * Built from the double 0.0, which gives a numeric zero. compareTo against BigDecimal.ZERO
	 * returns 0, so this default behaves like the other zero defaults.
	 */
	private BigDecimal percentageOfAssetsInGuaranteedIncomeFeature = new BigDecimal(0.0);
	public BigDecimal getAverageParticipantWeightedOneYearRateOfReturn() {
		return averageParticipantWeightedOneYearRateOfReturn;
	}
	public void setAverageParticipantWeightedOneYearRateOfReturn(
			BigDecimal averageParticipantWeightedOneYearRateOfReturn) {
		this.averageParticipantWeightedOneYearRateOfReturn = averageParticipantWeightedOneYearRateOfReturn;
	}
	public BigDecimal getPercentageOfAssetsInGuaranteedIncomeFeature() {
		return percentageOfAssetsInGuaranteedIncomeFeature;
	}
	public void setPercentageOfAssetsInGuaranteedIncomeFeature(
			BigDecimal percentageOfAssetsInGuaranteedIncomeFeature) {
		this.percentageOfAssetsInGuaranteedIncomeFeature = percentageOfAssetsInGuaranteedIncomeFeature;
	}	
}
