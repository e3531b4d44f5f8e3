/*
 * Holds summary facts about a plan's investment lineup. Three whole-number counts sit alongside
 * two text descriptions, all set and read through plain accessors, with no checks between them.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class YourPlanDetailsVO implements Serializable {
	private static final long	serialVersionUID	= 1L;
	/**
	 * All three counts, including the average, are BigInteger. A fractional average such as 3.6
	 * cannot be stored here, so the caller must round or truncate it before calling the setter.
	 */
	private java.math.BigInteger numberOfInvestmentOptionsOffered;
	private java.math.BigInteger numberOfInvestmentOptionsWithAsseets;
	private java.math.BigInteger averageNumberOfInvestmentOptionsUsedByParticipants;
	/**
	 * These are free text with no fixed format. Null is allowed and stays null.
	 */
	private java.lang.String assetAllocationOptionsOffered;
	private java.lang.String defaultInvestmentOption;
	public java.math.BigInteger getNumberOfInvestmentOptionsOffered() {
		return numberOfInvestmentOptionsOffered;
	}
	public void setNumberOfInvestmentOptionsOffered(
			java.math.BigInteger numberOfInvestmentOptionsOffered) {
		this.numberOfInvestmentOptionsOffered = numberOfInvestmentOptionsOffered;
	}
	public java.math.BigInteger getNumberOfInvestmentOptionsWithAsseets() {
		return numberOfInvestmentOptionsWithAsseets;
	}
	public void setNumberOfInvestmentOptionsWithAsseets(
			java.math.BigInteger numberOfInvestmentOptionsWithAsseets) {
		this.numberOfInvestmentOptionsWithAsseets = numberOfInvestmentOptionsWithAsseets;
	}
	public java.math.BigInteger getAverageNumberOfInvestmentOptionsUsedByParticipants() {
		return averageNumberOfInvestmentOptionsUsedByParticipants;
	}
	public void setAverageNumberOfInvestmentOptionsUsedByParticipants(
			java.math.BigInteger averageNumberOfInvestmentOptionsUsedByParticipants) {
		this.averageNumberOfInvestmentOptionsUsedByParticipants = averageNumberOfInvestmentOptionsUsedByParticipants;
	}
	public java.lang.String getAssetAllocationOptionsOffered() {
		return assetAllocationOptionsOffered;
	}
	public void setAssetAllocationOptionsOffered(
			java.lang.String assetAllocationOptionsOffered) {
		this.assetAllocationOptionsOffered = assetAllocationOptionsOffered;
	}
	public java.lang.String getDefaultInvestmentOption() {
		return defaultInvestmentOption;
	}
	public void setDefaultInvestmentOption(java.lang.String defaultInvestmentOption) {
		this.defaultInvestmentOption = defaultInvestmentOption;
	}
	/**
	 * Printing is done by StaticHelperClass.toString, which receives this object.
	 */
	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
