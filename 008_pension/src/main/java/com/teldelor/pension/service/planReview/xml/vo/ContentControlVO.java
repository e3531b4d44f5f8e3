/*
 * Carries contract-level values: contract id and long name, a NYUSA location, industry code and
 * name, participant and asset totals, and a set of YesNo flags. Every member is a plain
 * getter/setter pair over its own field, and no method reads or changes another field, so calls
 * can come in any order. String fields start as "" and numeric fields start at zero, while the
 * NYUSA and YesNo fields start as null until they are set. Unlike the other VOs here, it does not
 * implement Serializable and does not override toString.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants.NYUSA;
import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants.YesNo;

import java.math.BigDecimal;
import java.math.BigInteger;

public class ContentControlVO {
	
	/**
	 * Starts as the empty string rather than null, so a get before any set yields "". The setter
	 * does not check its argument and can still store null.
	 */
	private String contractId = "";
	private String contractLongName = "";
	/**
	 * This field and every YesNo flag below have no initializer, so each reads as null until its
	 * setter runs. Callers comparing them against an enum constant must handle null first.
	 */
	private NYUSA location;
	private YesNo hasDefinedBenefitContract;
	private YesNo hasLoanRecordKeepingIndicator;
	private YesNo hasGuaranteedIncomeForLife;
	/**
	 * BigInteger.ZERO is a shared immutable constant, so this default can be handed out as is. A
	 * set replaces the reference rather than changing a value.
	 */
	private BigInteger industryCode = BigInteger.ZERO;
	private String industryName = "";
	private YesNo hasFSWIndicator;
	private YesNo hasCofiduciaryIndicator;
	private YesNo hasIPSMIndicator;
	private YesNo hasSystematicWithdrawalsSummaryData;
	private YesNo hardshipWithdrawalsIndicator;
	/**
	 * Both totals default to zero, so an untouched contract reports 0 participants and 0 assets
	 * rather than null. The setters store whatever reference they are given, null included.
	 */
	private BigInteger totalNumberOfParticipants = BigInteger.ZERO;
	private BigDecimal totalPlanAssets = BigDecimal.ZERO;

	public String getContractId() {
		return contractId;
	}

	public void setContractId(String contractId) {
		this.contractId = contractId;
	}

	public String getContractLongName() {
		return contractLongName;
	}

	public void setContractLongName(String contractLongName) {
		this.contractLongName = contractLongName;
	}

	public NYUSA getLocation() {
		return location;
	}

	public void setLocation(NYUSA location) {
		this.location = location;
	}

	public YesNo getHasDefinedBenefitContract() {
		return hasDefinedBenefitContract;
	}

	public void setHasDefinedBenefitContract(YesNo hasDefinedBenefitContract) {
		this.hasDefinedBenefitContract = hasDefinedBenefitContract;
	}

	public YesNo getHasLoanRecordKeepingIndicator() {
		return hasLoanRecordKeepingIndicator;
	}

	public void setHasLoanRecordKeepingIndicator(
			YesNo hasLoanRecordKeepingIndicator) {
		this.hasLoanRecordKeepingIndicator = hasLoanRecordKeepingIndicator;
	}

	public YesNo getHasGuaranteedIncomeForLife() {
		return hasGuaranteedIncomeForLife;
	}

	public void setHasGuaranteedIncomeForLife(YesNo hasGuaranteedIncomeForLife) {
		this.hasGuaranteedIncomeForLife = hasGuaranteedIncomeForLife;
	}

	public BigInteger getIndustryCode() {
		return industryCode;
	}

	public void setIndustryCode(BigInteger industryCode) {
		this.industryCode = industryCode;
	}

	public String getIndustryName() {
		return industryName;
	}

	public void setIndustryName(String industryName) {
		this.industryName = industryName;
	}

	public YesNo getHasFSWIndicator() {
		return hasFSWIndicator;
	}

	public void setHasFSWIndicator(YesNo hasFSWIndicator) {
		this.hasFSWIndicator = hasFSWIndicator;
	}

	public YesNo getHasCofiduciaryIndicator() {
		return hasCofiduciaryIndicator;
	}

	public void setHasCofiduciaryIndicator(YesNo hasCofiduciaryIndicator) {
		this.hasCofiduciaryIndicator = hasCofiduciaryIndicator;
	}

	public YesNo getHasIPSMIndicator() {
		return hasIPSMIndicator;
	}

	public void setHasIPSMIndicator(YesNo hasIPSMIndicator) {
		this.hasIPSMIndicator = hasIPSMIndicator;
	}

	public YesNo getHasSystematicWithdrawalsSummaryData() {
		return hasSystematicWithdrawalsSummaryData;
	}

	public void setHasSystematicWithdrawalsSummaryData(
			YesNo hasSystematicWithdrawalsSummaryData) {
		this.hasSystematicWithdrawalsSummaryData = hasSystematicWithdrawalsSummaryData;
	}

	public YesNo getHardshipWithdrawalsIndicator() {
		return hardshipWithdrawalsIndicator;
	}

	public void setHardshipWithdrawalsIndicator(
			YesNo hardshipWithdrawalsIndicator) {
		this.hardshipWithdrawalsIndicator = hardshipWithdrawalsIndicator;
	}

	public BigInteger getTotalNumberOfParticipants() {
		return totalNumberOfParticipants;
	}

	public void setTotalNumberOfParticipants(BigInteger totalNumberOfParticipants) {
		this.totalNumberOfParticipants = totalNumberOfParticipants;
	}

	public BigDecimal getTotalPlanAssets() {
		return totalPlanAssets;
	}

	/**
	 * No scale or rounding is applied. For example, 1000 and 1000.00 stay distinct BigDecimal
	 * values: equals between them is false, though compareTo returns 0.
	 */
	public void setTotalPlanAssets(BigDecimal totalPlanAssets) {
		this.totalPlanAssets = totalPlanAssets;
	}


}
