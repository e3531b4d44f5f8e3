/*
 * Holds one row of deferral figures for an age-range label: two participant counts, pre-tax and
 * post-tax amounts as both percentages and dollars, and two total averages. Every field starts at
 * zero or an empty string, so a new row reads as all zeros rather than null until a caller fills
 * it through the setters. Nothing is computed here; the averages are stored as given.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

public class AverageDeferralRatesByAgeRangeLineVO implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Starts empty rather than null so the label can be read before it is set, but setAgeRange
	 * stores whatever it is given, null included.
	 */
	private String ageRange = "";
	/**
	 * Counts use BigInteger and amounts BigDecimal, so no value here overflows or loses decimal
	 * digits. The ZERO defaults let arithmetic on an unset row run without a null check.
	 */
	private BigInteger numberOfParticipantsWithDeferralPercentage = BigInteger.ZERO;
	private BigDecimal preTaxDeferralPercentage = BigDecimal.ZERO;
	private BigDecimal postTaxDeferralPercentage = BigDecimal.ZERO;
	private BigInteger numberOfParticipantsWithDeferralDollars = BigInteger.ZERO;
	private BigDecimal preTaxDeferralDollars = BigDecimal.ZERO;
	private BigDecimal postTaxDeferralDollars = BigDecimal.ZERO;
	/**
	 * Kept apart from the pre-tax and post-tax fields: setting those does not update this average,
	 * so a caller who changes one must set the other to keep them in step.
	 */
	private BigDecimal averageTotalDeferralPercentage = BigDecimal.ZERO;
	private BigDecimal averageTotalDeferralDollars = BigDecimal.ZERO;

	public String getAgeRange() {
		return ageRange;
	}

	public void setAgeRange(String ageRange) {
		this.ageRange = ageRange;
	}

	public BigInteger getNumberOfParticipantsWithDeferralPercentage() {
		return numberOfParticipantsWithDeferralPercentage;
	}

	public void setNumberOfParticipantsWithDeferralPercentage(
			BigInteger numberOfParticipantsWithDeferralPercentage) {
		this.numberOfParticipantsWithDeferralPercentage = numberOfParticipantsWithDeferralPercentage;
	}

	public BigDecimal getPreTaxDeferralPercentage() {
		return preTaxDeferralPercentage;
	}

	public void setPreTaxDeferralPercentage(BigDecimal preTaxDeferralPercentage) {
		this.preTaxDeferralPercentage = preTaxDeferralPercentage;
	}

	public BigDecimal getPostTaxDeferralPercentage() {
		return postTaxDeferralPercentage;
	}

	public void setPostTaxDeferralPercentage(BigDecimal postTaxDeferralPercentage) {
		this.postTaxDeferralPercentage = postTaxDeferralPercentage;
	}

	public BigInteger getNumberOfParticipantsWithDeferralDollars() {
		return numberOfParticipantsWithDeferralDollars;
	}

	public void setNumberOfParticipantsWithDeferralDollars(
			BigInteger numberOfParticipantsWithDeferralDollars) {
		this.numberOfParticipantsWithDeferralDollars = numberOfParticipantsWithDeferralDollars;
	}

	public BigDecimal getPreTaxDeferralDollars() {
		return preTaxDeferralDollars;
	}

	public void setPreTaxDeferralDollars(BigDecimal preTaxDeferralDollars) {
		this.preTaxDeferralDollars = preTaxDeferralDollars;
	}

	public BigDecimal getPostTaxDeferralDollars() {
		return postTaxDeferralDollars;
	}

	public void setPostTaxDeferralDollars(BigDecimal postTaxDeferralDollars) {
		this.postTaxDeferralDollars = postTaxDeferralDollars;
	}

	public BigDecimal getAverageTotalDeferralPercentage() {
		return averageTotalDeferralPercentage;
	}

	public void setAverageTotalDeferralPercentage(
			BigDecimal averageTotalDeferralPercentage) {
		this.averageTotalDeferralPercentage = averageTotalDeferralPercentage;
	}

	public BigDecimal getAverageTotalDeferralDollars() {
		return averageTotalDeferralDollars;
	}

	public void setAverageTotalDeferralDollars(
			BigDecimal averageTotalDeferralDollars) {
		this.averageTotalDeferralDollars = averageTotalDeferralDollars;
	}
	
	/**
	 * Overrides Object.toString by delegating to the shared helper, so the printed form depends on
	 * that helper and not on this class.
	 */
	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
