/*
 * Holds the figures for one withdrawal table: a processed count and a money total for each of ten
 * withdrawal categories, including four systematic ones. Each category is a pair of fields, a
 * BigInteger count and a BigDecimal total, with a getter and setter for each. The class does no
 * arithmetic and no validation, and it does not link any field to another. A caller fills the
 * pairs through the setters and later reads them back. toString hands the whole object to the
 * shared helper.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class WithdrawalTableDataVO implements Serializable{
	/**
	 * The UID is fixed at 1, so adding or removing fields does not change it. A stream written
	 * before such a change still deserializes, and any field it lacks keeps its Java default of
	 * null.
	 */
	private static final long	serialVersionUID	= 1L;
	/**
	 * Counts are BigInteger and so have no overflow limit. Each starts as null, not zero, until a
	 * setter runs. A reader must therefore tell "never set" apart from a real count of zero.
	 */
	private java.math.BigInteger terminationProcessedCount;
	/**
	 * Totals are BigDecimal and keep whatever scale the caller passes. For example, 1500.00 and
	 * 1500 are not equal under equals(), but compareTo returns 0 for them. Compare amounts with
	 * compareTo, or normalise the scale before storing.
	 */
	private java.math.BigDecimal terminationWithdrawalTotal;
	private java.math.BigInteger hardshipProcessedCount;
	private java.math.BigDecimal hardshipWithdrawalTotal;
	private java.math.BigInteger retirementProcessedCount;
	private java.math.BigDecimal retirementWithdrawalTotal;
	private java.math.BigInteger excessWithdrawalsProcessedCount;
	private java.math.BigDecimal excessWithdrawalsWithdrawalTotal;
	private java.math.BigInteger otherProcessedCount;
	private java.math.BigDecimal otherWithdrawalTotal;
	private java.math.BigInteger definedBenefitDistributionProcessedCount;
	private java.math.BigDecimal definedBenefitDistributionWithdrawalTotal;
	/**
	 * The te, re, pd and md systematic pairs follow the same count-plus-total pattern as the
	 * categories above. Each is set and read independently of the others.
	 */
	private java.math.BigInteger teSystematicProcessedCount;
	private java.math.BigDecimal teSystematicWithdrawalTotal;
	private java.math.BigInteger reSystematicProcessedCount;
	private java.math.BigDecimal reSystematicWithdrawalTotal;
	private java.math.BigInteger pdSystematicProcessedCount;
	private java.math.BigDecimal pdSystematicWithdrawalTotal;
	private java.math.BigInteger mdSystematicProcessedCount;
	private java.math.BigDecimal mdSystematicWithdrawalTotal;
	
	/**
	 * Getters return the stored reference as is. BigInteger and BigDecimal are immutable, so
	 * sharing that reference cannot change this object's state.
	 */
	public java.math.BigInteger getTerminationProcessedCount() {
		return terminationProcessedCount;
	}
	/**
	 * Setters store whatever they receive, null included, and never check a count against its
	 * total. For example, a count of 0 paired with a total of 250.00 is kept exactly as given.
	 */
	public void setTerminationProcessedCount(
			java.math.BigInteger terminationProcessedCount) {
		this.terminationProcessedCount = terminationProcessedCount;
	}
	public java.math.BigDecimal getTerminationWithdrawalTotal() {
		return terminationWithdrawalTotal;
	}
	public void setTerminationWithdrawalTotal(
			java.math.BigDecimal terminationWithdrawalTotal) {
		this.terminationWithdrawalTotal = terminationWithdrawalTotal;
	}
	public java.math.BigInteger getHardshipProcessedCount() {
		return hardshipProcessedCount;
	}
	public void setHardshipProcessedCount(
			java.math.BigInteger hardshipProcessedCount) {
		this.hardshipProcessedCount = hardshipProcessedCount;
	}
	public java.math.BigDecimal getHardshipWithdrawalTotal() {
		return hardshipWithdrawalTotal;
	}
	public void setHardshipWithdrawalTotal(
			java.math.BigDecimal hardshipWithdrawalTotal) {
		this.hardshipWithdrawalTotal = hardshipWithdrawalTotal;
	}
	public java.math.BigInteger getRetirementProcessedCount() {
		return retirementProcessedCount;
	}
	public void setRetirementProcessedCount(
			java.math.BigInteger retirementProcessedCount) {
		this.retirementProcessedCount = retirementProcessedCount;
	}
	public java.math.BigDecimal getRetirementWithdrawalTotal() {
		return retirementWithdrawalTotal;
	}
	public void setRetirementWithdrawalTotal(
			java.math.BigDecimal retirementWithdrawalTotal) {
		this.retirementWithdrawalTotal = retirementWithdrawalTotal;
	}
	public java.math.BigInteger getExcessWithdrawalsProcessedCount() {
		return excessWithdrawalsProcessedCount;
	}
	public void setExcessWithdrawalsProcessedCount(
			java.math.BigInteger excessWithdrawalsProcessedCount) {
		this.excessWithdrawalsProcessedCount = excessWithdrawalsProcessedCount;
	}
	public java.math.BigDecimal getExcessWithdrawalsWithdrawalTotal() {
		return excessWithdrawalsWithdrawalTotal;
	}
	public void setExcessWithdrawalsWithdrawalTotal(
			java.math.BigDecimal excessWithdrawalsWithdrawalTotal) {
		this.excessWithdrawalsWithdrawalTotal = excessWithdrawalsWithdrawalTotal;
	}
	public java.math.BigInteger getOtherProcessedCount() {
		return otherProcessedCount;
	}
	public void setOtherProcessedCount(java.math.BigInteger otherProcessedCount) {
		this.otherProcessedCount = otherProcessedCount;
	}
	public java.math.BigDecimal getOtherWithdrawalTotal() {
		return otherWithdrawalTotal;
	}
	public void setOtherWithdrawalTotal(java.math.BigDecimal otherWithdrawalTotal) {
		this.otherWithdrawalTotal = otherWithdrawalTotal;
	}
	public java.math.BigInteger getDefinedBenefitDistributionProcessedCount() {
		return definedBenefitDistributionProcessedCount;
	}
	public void setDefinedBenefitDistributionProcessedCount(
			java.math.BigInteger definedBenefitDistributionProcessedCount) {
		this.definedBenefitDistributionProcessedCount = definedBenefitDistributionProcessedCount;
	}
	public java.math.BigDecimal getDefinedBenefitDistributionWithdrawalTotal() {
		return definedBenefitDistributionWithdrawalTotal;
	}
	public void setDefinedBenefitDistributionWithdrawalTotal(
			java.math.BigDecimal definedBenefitDistributionWithdrawalTotal) {
		this.definedBenefitDistributionWithdrawalTotal = definedBenefitDistributionWithdrawalTotal;
	}
	public java.math.BigInteger getTeSystematicProcessedCount() {
		return teSystematicProcessedCount;
	}
	public void setTeSystematicProcessedCount(
			java.math.BigInteger teSystematicProcessedCount) {
		this.teSystematicProcessedCount = teSystematicProcessedCount;
	}
	public java.math.BigDecimal getTeSystematicWithdrawalTotal() {
		return teSystematicWithdrawalTotal;
	}
	public void setTeSystematicWithdrawalTotal(
			java.math.BigDecimal teSystematicWithdrawalTotal) {
		this.teSystematicWithdrawalTotal = teSystematicWithdrawalTotal;
	}
	public java.math.BigInteger getReSystematicProcessedCount() {
		return reSystematicProcessedCount;
	}
	public void setReSystematicProcessedCount(
			java.math.BigInteger reSystematicProcessedCount) {
		this.reSystematicProcessedCount = reSystematicProcessedCount;
	}
	public java.math.BigDecimal getReSystematicWithdrawalTotal() {
		return reSystematicWithdrawalTotal;
	}
	public void setReSystematicWithdrawalTotal(
			java.math.BigDecimal reSystematicWithdrawalTotal) {
		this.reSystematicWithdrawalTotal = reSystematicWithdrawalTotal;
	}
	public java.math.BigInteger getPdSystematicProcessedCount() {
		return pdSystematicProcessedCount;
	}
	public void setPdSystematicProcessedCount(
			java.math.BigInteger pdSystematicProcessedCount) {
		this.pdSystematicProcessedCount = pdSystematicProcessedCount;
	}
	public java.math.BigDecimal getPdSystematicWithdrawalTotal() {
		return pdSystematicWithdrawalTotal;
	}
	public void setPdSystematicWithdrawalTotal(
			java.math.BigDecimal pdSystematicWithdrawalTotal) {
		this.pdSystematicWithdrawalTotal = pdSystematicWithdrawalTotal;
	}
	public java.math.BigInteger getMdSystematicProcessedCount() {
		return mdSystematicProcessedCount;
	}
	public void setMdSystematicProcessedCount(
			java.math.BigInteger mdSystematicProcessedCount) {
		this.mdSystematicProcessedCount = mdSystematicProcessedCount;
	}
	public java.math.BigDecimal getMdSystematicWithdrawalTotal() {
		return mdSystematicWithdrawalTotal;
	}
	public void setMdSystematicWithdrawalTotal(
			java.math.BigDecimal mdSystematicWithdrawalTotal) {
		this.mdSystematicWithdrawalTotal = mdSystematicWithdrawalTotal;
	}
	
	/**
	 * Formatting is left entirely to StaticHelperClass.toString, which receives this object. Any
	 * change to how these withdrawal figures print belongs there, not here.
	 */
	public String toString() {
		return StaticHelperClass.toString(this);
	}

}
