package com.teldelor.pension.ezk.annualreview.util;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Plain holder for one row of annual review extract data, with one getter and setter per field.
 * Every setter stores exactly what it is given, null included, and nothing is checked or derived
 * here.
 */
public class AnnualReviewExtractVO implements Serializable {


    //Constructor
	public AnnualReviewExtractVO(){
	}

	public AnnualReviewExtractVO(Integer contractId,
			BigDecimal participantId, Date asOfDate,
			String lifestyleCode, BigDecimal retirementGoalAmt,
			short retirementAge, String genderCode,
			BigDecimal currentMonthlyContribAmt,
			BigDecimal currentBalanceAmt, BigDecimal suggestedMonthlyContribAmt,
			BigDecimal contribDifferenceAmt, String increaseOrDecreaseCode,
			BigDecimal projAnnualIncAmt, BigDecimal projSocSecIncAmt,
			BigDecimal projHouseSocSecIncAmt, BigDecimal projContribSavingsAmt,
			String riskToleranceCode, BigDecimal annualIncomeAmt,
			String includePartnerInd, Date partnerBirthDate,
			String partnerGenderCode, BigDecimal partnerAnnualIncomeAmt,
			BigDecimal partnerSocSecIncAmt, short partnerRetirementAge,
			String loanOutstandingInd, String annualReviewStatusCode,
			BigDecimal retirementEngineRorPct, String gapSizeCode,
			String groupFieldOfficeNo, BigDecimal taxDefAnnualContribAmt,
			BigDecimal taxDefCurrentBalanceAmt,
			BigDecimal taxableAnnualContribAmt,
			BigDecimal taxableCurrentBalanceAmt, BigDecimal otherRetIncAmt,
			short otherRetIncStartAge,
			BigDecimal partnerTaxDefAnnCntrbAmt,
			BigDecimal partnerTaxDefCurBalAmt,
			BigDecimal partnerTaxableAnnCntrbAmt,
			BigDecimal partnerTaxableCurBalAmt,
			BigDecimal partnerOthRetIncAmt, short partnerOthRetIncStartAge,
			BigDecimal houseTaxDefCurBalAmt,
			BigDecimal houseTaxDefAnnCntrbAmt,
			BigDecimal houseTaxableCurBalAmt,
			BigDecimal houseTaxableAnnCntrbAmt, Date birthDate) {
		// The fields keep the defaults from their declarations below, so a fresh object has null
		// in every object field and -32768 in every short field.
		super();
	}

	// Fields
    private java.lang.Integer contractId = null;
    /**
     * Every object-typed field starts as null, and a getter returns null until its setter has run.
     */
    private java.math.BigDecimal participantId = null;
    private java.util.Date asOfDate = null;
    private java.lang.String lifestyleCode = null;
    private java.math.BigDecimal retirementGoalAmt = null;
    /**
     * -32768 is Short.MIN_VALUE. A primitive short cannot be null, so this value stays in place
     * until setRetirementAge is called. Code reading the age should treat it as not set rather
     * than as a real age.
     */
    private short retirementAge = -32768;
    private java.lang.String genderCode = null;
    private java.math.BigDecimal currentMonthlyContribAmt = null;
    private java.math.BigDecimal currentBalanceAmt = null;
    private java.math.BigDecimal suggestedMonthlyContribAmt = null;
    private java.math.BigDecimal contribDifferenceAmt = null;
    private java.lang.String increaseOrDecreaseCode = null;
    private java.math.BigDecimal projAnnualIncAmt = null;
    private java.math.BigDecimal projSocSecIncAmt = null;
    private java.math.BigDecimal projHouseSocSecIncAmt = null;
    private java.math.BigDecimal projContribSavingsAmt = null;
    private java.lang.String riskToleranceCode = null;
    private java.math.BigDecimal annualIncomeAmt = null;
    private java.lang.String includePartnerInd = null;
    private java.util.Date partnerBirthDate = null;
    private java.lang.String partnerGenderCode = null;
    private java.math.BigDecimal partnerAnnualIncomeAmt = null;
    private java.math.BigDecimal partnerSocSecIncAmt = null;
    /**
     * Like retirementAge, this starts at Short.MIN_VALUE because a short cannot hold null.
     */
    private short partnerRetirementAge = -32768;
    private java.lang.String loanOutstandingInd = null;
    private java.lang.String annualReviewStatusCode = null;
    private java.math.BigDecimal retirementEngineRorPct = null;
    private java.lang.String gapSizeCode = null;
    private java.lang.String groupFieldOfficeNo = null;
    private java.math.BigDecimal taxDefAnnualContribAmt = null;
    private java.math.BigDecimal taxDefCurrentBalanceAmt = null;
    private java.math.BigDecimal taxableAnnualContribAmt = null;
    private java.math.BigDecimal taxableCurrentBalanceAmt = null;
    private java.math.BigDecimal otherRetIncAmt = null;
    /**
     * Starts at Short.MIN_VALUE until set. A value this low cannot be a real starting age.
     */
    private short otherRetIncStartAge = -32768;
    private java.math.BigDecimal partnerTaxDefAnnCntrbAmt = null;
    private java.math.BigDecimal partnerTaxDefCurBalAmt = null;
    private java.math.BigDecimal partnerTaxableAnnCntrbAmt = null;
    private java.math.BigDecimal partnerTaxableCurBalAmt = null;
    private java.math.BigDecimal partnerOthRetIncAmt = null;
    /**
     * Starts at Short.MIN_VALUE until set, like the other short age fields.
     */
    private short partnerOthRetIncStartAge = -32768;
    private java.math.BigDecimal houseTaxDefCurBalAmt = null;
    private java.math.BigDecimal houseTaxDefAnnCntrbAmt = null;
    private java.math.BigDecimal houseTaxableCurBalAmt = null;
    private java.math.BigDecimal houseTaxableAnnCntrbAmt = null;
    /**
     * Dates are stored by reference. A caller that later changes the Date it passed in also
     * changes the value held here.
     */
    private java.util.Date birthDate = null;

    /**
     * gets the annualIncomeAmt of this value object.
	 * @return currencyAmt - annualIncomeAmt.
	 */
	public BigDecimal getAnnualIncomeAmt() {
		return annualIncomeAmt;
	}

	/**
	 * sets the annualIncomeAmt of this value object.
	 */
	public void setAnnualIncomeAmt(BigDecimal annualIncomeAmt) {
		this.annualIncomeAmt = annualIncomeAmt;
	}

	/**
     * gets the annualReviewStatusCode of this value object.
	 * @return String - annualReviewStatusCode.
	 */
	public String getAnnualReviewStatusCode() {
		return annualReviewStatusCode;
	}

	/**
	 * sets the annualReviewStatusCode of this value object.
	 */
	public void setAnnualReviewStatusCode(String annualReviewStatusCode) {
		this.annualReviewStatusCode = annualReviewStatusCode;
	}

	/**
     * gets the asOfDate of this value object.
	 * @return Date - asOfDate.
	 */
	public Date getAsOfDate() {
		// Returns the stored Date itself, so changing the returned object changes this value
		// object as well.
		return asOfDate;
	}

	/**
	 * sets the asOfDate of this value object.
	 */
	public void setAsOfDate(Date asOfDate) {
		this.asOfDate = asOfDate;
	}

	/**
     * gets the birthDate of this value object.
	 * @return Date - birthDate.
	 */
	public Date getBirthDate() {
		return birthDate;
	}

	/**
	 * sets the birthDate of this value object.
	 */
	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}

	/**
     * gets the contractId of this value object.
	 * @return Integer - contractId.
	 */
	public Integer getContractId() {
		return contractId;
	}

	/**
	 * sets the contractId of this value object.
	 */
	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	/**
     * gets the contribDifferenceAmt of this value object.
	 * @return currencyAmt - contribDifferenceAmt.
	 */
	public BigDecimal getContribDifferenceAmt() {
		return contribDifferenceAmt;
	}

	/**
	 * sets the contribDifferenceAmt of this value object.
	 */
	public void setContribDifferenceAmt(BigDecimal contribDifferenceAmt) {
		this.contribDifferenceAmt = contribDifferenceAmt;
	}

	/**
     * gets the currentBalanceAmt of this value object.
	 * @return currencyAmt - currentBalanceAmt.
	 */
	public BigDecimal getCurrentBalanceAmt() {
		return currentBalanceAmt;
	}

	/**
	 * sets the currentBalanceAmt of this value object.
	 */
	public void setCurrentBalanceAmt(BigDecimal currentBalanceAmt) {
		this.currentBalanceAmt = currentBalanceAmt;
	}

	/**
     * gets the currentMonthlyContribAmt of this value object.
	 * @return currencyAmt - currentMonthlyContribAmt.
	 */
	public BigDecimal getCurrentMonthlyContribAmt() {
		return currentMonthlyContribAmt;
	}

	/**
	 * sets the currentMonthlyContribAmt of this value object.
	 */
	public void setCurrentMonthlyContribAmt(BigDecimal currentMonthlyContribAmt) {
		this.currentMonthlyContribAmt = currentMonthlyContribAmt;
	}

	/**
     * gets the gapSizeCode of this value object.
	 * @return String - gapSizeCode.
	 */
	public String getGapSizeCode() {
		return gapSizeCode;
	}

	/**
	 * sets the gapSizeCode of this value object.
	 */
	public void setGapSizeCode(String gapSizeCode) {
		this.gapSizeCode = gapSizeCode;
	}

	/**
     * gets the genderCode of this value object.
	 * @return String - genderCode.
	 */
	public String getGenderCode() {
		return genderCode;
	}

	/**
	 * sets the genderCode of this value object.
	 */
	public void setGenderCode(String genderCode) {
		this.genderCode = genderCode;
	}

	/**
     * gets the groupFieldOfficeNo of this value object.
	 * @return String - groupFieldOfficeNo.
	 */
	public String getGroupFieldOfficeNo() {
		return groupFieldOfficeNo;
	}

	/**
	 * sets the groupFieldOfficeNo of this value object.
	 */
	public void setGroupFieldOfficeNo(String groupFieldOfficeNo) {
		this.groupFieldOfficeNo = groupFieldOfficeNo;
	}

	/**
     * gets the houseTaxableAnnCntrbAmt of this value object.
	 * @return currencyAmt - houseTaxableAnnCntrbAmt.
	 */
	public BigDecimal getHouseTaxableAnnCntrbAmt() {
		return houseTaxableAnnCntrbAmt;
	}

	/**
	 * sets the houseTaxableAnnCntrbAmt of this value object.
	 */
	public void setHouseTaxableAnnCntrbAmt(BigDecimal houseTaxableAnnCntrbAmt) {
		this.houseTaxableAnnCntrbAmt = houseTaxableAnnCntrbAmt;
	}

	/**
     * gets the houseTaxableCurBalAmt of this value object.
	 * @return currencyAmt - houseTaxableCurBalAmt.
	 */
	public BigDecimal getHouseTaxableCurBalAmt() {
		return houseTaxableCurBalAmt;
	}

	/**
	 * sets the houseTaxableCurBalAmt of this value object.
	 */
	public void setHouseTaxableCurBalAmt(BigDecimal houseTaxableCurBalAmt) {
		this.houseTaxableCurBalAmt = houseTaxableCurBalAmt;
	}

	/**
     * gets the houseTaxDefAnnCntrbAmt of this value object.
	 * @return currencyAmt - houseTaxDefAnnCntrbAmt.
	 */
	public BigDecimal getHouseTaxDefAnnCntrbAmt() {
		return houseTaxDefAnnCntrbAmt;
	}

	/**
	 * sets the houseTaxDefAnnCntrbAmt of this value object.
	 */
	public void setHouseTaxDefAnnCntrbAmt(BigDecimal houseTaxDefAnnCntrbAmt) {
		this.houseTaxDefAnnCntrbAmt = houseTaxDefAnnCntrbAmt;
	}

	/**
     * gets the houseTaxDefCurBalAmt of this value object.
	 * @return currencyAmt - houseTaxDefCurBalAmt.
	 */
	public BigDecimal getHouseTaxDefCurBalAmt() {
		return houseTaxDefCurBalAmt;
	}

	/**
	 * sets the houseTaxDefCurBalAmt of this value object.
	 */
	public void setHouseTaxDefCurBalAmt(BigDecimal houseTaxDefCurBalAmt) {
		this.houseTaxDefCurBalAmt = houseTaxDefCurBalAmt;
	}

	/**
     * gets the includePartnerInd of this value object.
	 * @return String - includePartnerInd.
	 */
	public String getIncludePartnerInd() {
		return includePartnerInd;
	}

	/**
	 * sets the includePartnerInd of this value object.
	 */
	public void setIncludePartnerInd(String includePartnerInd) {
		this.includePartnerInd = includePartnerInd;
	}

	/**
     * gets the increaseOrDecreaseCode of this value object.
	 * @return String - increaseOrDecreaseCode.
	 */
	public String getIncreaseOrDecreaseCode() {
		return increaseOrDecreaseCode;
	}

	/**
	 * sets the increaseOrDecreaseCode of this value object.
	 */
	public void setIncreaseOrDecreaseCode(String increaseOrDecreaseCode) {
		this.increaseOrDecreaseCode = increaseOrDecreaseCode;
	}

	/**
     * gets the lifestyleCode of this value object.
	 * @return String - lifestyleCode.
	 */
	public String getLifestyleCode() {
		return lifestyleCode;
	}

	/**
	 * sets the lifestyleCode of this value object.
	 */
	public void setLifestyleCode(String lifestyleCode) {
		this.lifestyleCode = lifestyleCode;
	}

	/**
     * gets the loanOutstandingInd of this value object.
	 * @return String - loanOutstandingInd.
	 */
	public String getLoanOutstandingInd() {
		return loanOutstandingInd;
	}

	/**
	 * sets the loanOutstandingInd of this value object.
	 */
	public void setLoanOutstandingInd(String loanOutstandingInd) {
		this.loanOutstandingInd = loanOutstandingInd;
	}

	/**
     * gets the otherRetIncAmt of this value object.
	 * @return currencyAmt - otherRetIncAmt.
	 */
	public BigDecimal getOtherRetIncAmt() {
		return otherRetIncAmt;
	}

	/**
	 * sets the otherRetIncAmt of this value object.
	 */
	public void setOtherRetIncAmt(BigDecimal otherRetIncAmt) {
		this.otherRetIncAmt = otherRetIncAmt;
	}

	/**
     * gets the otherRetIncStartAge of this value object.
	 * @return short - otherRetIncStartAge.
	 */
	public short getOtherRetIncStartAge() {
		// Returns -32768 if setOtherRetIncStartAge was never called.
		return otherRetIncStartAge;
	}

	/**
	 * sets the otherRetIncStartAge of this value object.
	 */
	public void setOtherRetIncStartAge(short otherRetIncStartAge) {
		this.otherRetIncStartAge = otherRetIncStartAge;
	}

	/**
     * gets the participantId of this value object.
	 * @return BigDecimal - participantId.
	 */
	public BigDecimal getParticipantId() {
		return participantId;
	}

	/**
	 * sets the participantId of this value object.
	 */
	public void setParticipantId(BigDecimal participantId) {
		this.participantId = participantId;
	}

	/**
     * gets the partnerAnnualIncomeAmt of this value object.
	 * @return currencyAmt - partnerAnnualIncomeAmt.
	 */
	public BigDecimal getPartnerAnnualIncomeAmt() {
		return partnerAnnualIncomeAmt;
	}

	/**
	 * sets the partnerAnnualIncomeAmt of this value object.
	 */
	public void setPartnerAnnualIncomeAmt(BigDecimal partnerAnnualIncomeAmt) {
		this.partnerAnnualIncomeAmt = partnerAnnualIncomeAmt;
	}

	/**
     * gets the partnerBirthDate of this value object.
	 * @return Date - partnerBirthDate.
	 */
	public Date getPartnerBirthDate() {
		return partnerBirthDate;
	}

	/**
	 * sets the partnerBirthDate of this value object.
	 */
	public void setPartnerBirthDate(Date partnerBirthDate) {
		this.partnerBirthDate = partnerBirthDate;
	}

	/**
     * gets the partnerGenderCode of this value object.
	 * @return String - partnerGenderCode.
	 */
	public String getPartnerGenderCode() {
		return partnerGenderCode;
	}

	/**
	 * sets the partnerGenderCode of this value object.
	 */
	public void setPartnerGenderCode(String partnerGenderCode) {
		this.partnerGenderCode = partnerGenderCode;
	}

	/**
     * gets the partnerOthRetIncAmt of this value object.
	 * @return currencyAmt - partnerOthRetIncAmt.
	 */
	public BigDecimal getPartnerOthRetIncAmt() {
		return partnerOthRetIncAmt;
	}

	/**
	 * sets the partnerOthRetIncAmt of this value object.
	 */
	public void setPartnerOthRetIncAmt(BigDecimal partnerOthRetIncAmt) {
		this.partnerOthRetIncAmt = partnerOthRetIncAmt;
	}

	/**
     * gets the partnerOthRetIncStartAge of this value object.
	 * @return short - partnerOthRetIncStartAge.
	 */
	public short getPartnerOthRetIncStartAge() {
		// Returns -32768 if setPartnerOthRetIncStartAge was never called.
		return partnerOthRetIncStartAge;
	}

	/**
	 * sets the partnerOthRetIncStartAge of this value object.
	 */
	public void setPartnerOthRetIncStartAge(short partnerOthRetIncStartAge) {
		this.partnerOthRetIncStartAge = partnerOthRetIncStartAge;
	}

	/**
     * gets the partnerRetirementAge of this value object.
	 * @return short - partnerRetirementAge.
	 */
	public short getPartnerRetirementAge() {
		// Returns -32768 if setPartnerRetirementAge was never called.
		return partnerRetirementAge;
	}

	/**
	 * sets the partnerRetirementAge of this value object.
	 */
	public void setPartnerRetirementAge(short partnerRetirementAge) {
		this.partnerRetirementAge = partnerRetirementAge;
	}

	/**
     * gets the partnerSocSecIncAmt of this value object.
	 * @return currencyAmt - partnerSocSecIncAmt.
	 */
	public BigDecimal getPartnerSocSecIncAmt() {
		return partnerSocSecIncAmt;
	}

	/**
	 * sets the partnerSocSecIncAmt of this value object.
	 */
	public void setPartnerSocSecIncAmt(BigDecimal partnerSocSecIncAmt) {
		this.partnerSocSecIncAmt = partnerSocSecIncAmt;
	}

	/**
     * gets the partnerTaxableAnnCntrbAmt of this value object.
	 * @return currencyAmt - partnerTaxableAnnCntrbAmt.
	 */
	public BigDecimal getPartnerTaxableAnnCntrbAmt() {
		return partnerTaxableAnnCntrbAmt;
	}

	/**
	 * sets the partnerTaxableAnnCntrbAmt of this value object.
	 */
	public void setPartnerTaxableAnnCntrbAmt(BigDecimal partnerTaxableAnnCntrbAmt) {
		this.partnerTaxableAnnCntrbAmt = partnerTaxableAnnCntrbAmt;
	}

	/**
     * gets the partnerTaxableCurBalAmt of this value object.
	 * @return currencyAmt - partnerTaxableCurBalAmt.
	 */
	public BigDecimal getPartnerTaxableCurBalAmt() {
		return partnerTaxableCurBalAmt;
	}

	/**
	 * sets the partnerTaxableCurBalAmt of this value object.
	 */
	public void setPartnerTaxableCurBalAmt(BigDecimal partnerTaxableCurBalAmt) {
		this.partnerTaxableCurBalAmt = partnerTaxableCurBalAmt;
	}

	/**
     * gets the partnerTaxDefAnnCntrbAmt of this value object.
	 * @return currencyAmt - partnerTaxDefAnnCntrbAmt.
	 */
	public BigDecimal getPartnerTaxDefAnnCntrbAmt() {
		return partnerTaxDefAnnCntrbAmt;
	}

	/**
	 * sets the partnerTaxDefAnnCntrbAmt of this value object.
	 */
	public void setPartnerTaxDefAnnCntrbAmt(BigDecimal partnerTaxDefAnnCntrbAmt) {
		this.partnerTaxDefAnnCntrbAmt = partnerTaxDefAnnCntrbAmt;
	}

	/**
     * gets the partnerTaxDefCurBalAmt of this value object.
	 * @return currencyAmt - partnerTaxDefCurBalAmt.
	 */
	public BigDecimal getPartnerTaxDefCurBalAmt() {
		return partnerTaxDefCurBalAmt;
	}

	/**
	 * sets the partnerTaxDefCurBalAmt of this value object.
	 */
	public void setPartnerTaxDefCurBalAmt(BigDecimal partnerTaxDefCurBalAmt) {
		this.partnerTaxDefCurBalAmt = partnerTaxDefCurBalAmt;
	}

	/**
     * gets the projAnnualIncAmt of this value object.
	 * @return currencyAmt - projAnnualIncAmt.
	 */
	public BigDecimal getProjAnnualIncAmt() {
		return projAnnualIncAmt;
	}

	/**
	 * sets the projAnnualIncAmt of this value object.
	 */
	public void setProjAnnualIncAmt(BigDecimal projAnnualIncAmt) {
		this.projAnnualIncAmt = projAnnualIncAmt;
	}

	/**
     * gets the projContribSavingsAmt of this value object.
	 * @return currencyAmt - projContribSavingsAmt.
	 */
	public BigDecimal getProjContribSavingsAmt() {
		return projContribSavingsAmt;
	}

	/**
	 * sets the projContribSavingsAmt of this value object.
	 */
	public void setProjContribSavingsAmt(BigDecimal projContribSavingsAmt) {
		this.projContribSavingsAmt = projContribSavingsAmt;
	}

	/**
     * gets the projHouseSocSecIncAmt of this value object.
	 * @return currencyAmt - projHouseSocSecIncAmt.
	 */
	public BigDecimal getProjHouseSocSecIncAmt() {
		return projHouseSocSecIncAmt;
	}

	/**
	 * sets the projHouseSocSecIncAmt of this value object.
	 */
	public void setProjHouseSocSecIncAmt(BigDecimal projHouseSocSecIncAmt) {
		this.projHouseSocSecIncAmt = projHouseSocSecIncAmt;
	}

	/**
     * gets the projSocSecIncAmt of this value object.
	 * @return currencyAmt - projSocSecIncAmt.
	 */
	public BigDecimal getProjSocSecIncAmt() {
		return projSocSecIncAmt;
	}

	/**
	 * sets the projSocSecIncAmt of this value object.
	 */
	public void setProjSocSecIncAmt(BigDecimal projSocSecIncAmt) {
		this.projSocSecIncAmt = projSocSecIncAmt;
	}

	/**
     * gets the retirementAge of this value object.
	 * @return short - retirementAge.
	 */
	public short getRetirementAge() {
		// Returns -32768 if setRetirementAge was never called.
		return retirementAge;
	}

	/**
	 * sets the retirementAge of this value object.
	 */
	public void setRetirementAge(short retirementAge) {
		this.retirementAge = retirementAge;
	}

	/**
     * gets the retirementEngineRorPct of this value object.
	 * @return percentageData - retirementEngineRorPct.
	 */
	public BigDecimal getRetirementEngineRorPct() {
		return retirementEngineRorPct;
	}

	/**
	 * sets the retirementEngineRorPct of this value object.
	 */
	public void setRetirementEngineRorPct(BigDecimal retirementEngineRorPct) {
		this.retirementEngineRorPct = retirementEngineRorPct;
	}

	/**
     * gets the retirementGoalAmt of this value object.
	 * @return retirementGoalAmt - retirementGoalAmt.
	 */
	public BigDecimal getRetirementGoalAmt() {
		return retirementGoalAmt;
	}

	/**
	 * sets the retirementGoalAmt of this value object.
	 */
	public void setRetirementGoalAmt(BigDecimal retirementGoalAmt) {
		this.retirementGoalAmt = retirementGoalAmt;
	}

	/**
     * gets the riskToleranceCode of this value object.
	 * @return String - riskToleranceCode.
	 */
	public String getRiskToleranceCode() {
		return riskToleranceCode;
	}

	/**
	 * sets the riskToleranceCode of this value object.
	 */
	public void setRiskToleranceCode(String riskToleranceCode) {
		this.riskToleranceCode = riskToleranceCode;
	}

	/**
     * gets the suggestedMonthlyContribAmt of this value object.
	 * @return currencyAmt - suggestedMonthlyContribAmt.
	 */
	public BigDecimal getSuggestedMonthlyContribAmt() {
		return suggestedMonthlyContribAmt;
	}

	/**
	 * sets the suggestedMonthlyContribAmt of this value object.
	 */
	public void setSuggestedMonthlyContribAmt(
			BigDecimal suggestedMonthlyContribAmt) {
		this.suggestedMonthlyContribAmt = suggestedMonthlyContribAmt;
	}

	/**
     * gets the taxableAnnualContribAmt of this value object.
	 * @return currencyAmt - taxableAnnualContribAmt.
	 */
	public BigDecimal getTaxableAnnualContribAmt() {
		return taxableAnnualContribAmt;
	}

	/**
	 * sets the taxableAnnualContribAmt of this value object.
	 */
	public void setTaxableAnnualContribAmt(BigDecimal taxableAnnualContribAmt) {
		this.taxableAnnualContribAmt = taxableAnnualContribAmt;
	}

	/**
     * gets the taxableCurrentBalanceAmt of this value object.
	 * @return currencyAmt - taxableCurrentBalanceAmt.
	 */
	public BigDecimal getTaxableCurrentBalanceAmt() {
		return taxableCurrentBalanceAmt;
	}

	/**
	 * sets the taxableCurrentBalanceAmt of this value object.
	 */
	public void setTaxableCurrentBalanceAmt(BigDecimal taxableCurrentBalanceAmt) {
		this.taxableCurrentBalanceAmt = taxableCurrentBalanceAmt;
	}

	/**
     * gets the taxDefAnnualContribAmt of this value object.
	 * @return currencyAmt - taxDefAnnualContribAmt.
	 */
	public BigDecimal getTaxDefAnnualContribAmt() {
		return taxDefAnnualContribAmt;
	}

	/**
	 * sets the taxDefAnnualContribAmt of this value object.
	 */
	public void setTaxDefAnnualContribAmt(BigDecimal taxDefAnnualContribAmt) {
		this.taxDefAnnualContribAmt = taxDefAnnualContribAmt;
	}

	/**
     * gets the taxDefCurrentBalanceAmt of this value object.
	 * @return currencyAmt - taxDefCurrentBalanceAmt.
	 */
	public BigDecimal getTaxDefCurrentBalanceAmt() {
		return taxDefCurrentBalanceAmt;
	}

	/**
	 * sets the taxDefCurrentBalanceAmt of this value object.
	 */
	public void setTaxDefCurrentBalanceAmt(BigDecimal taxDefCurrentBalanceAmt) {
		this.taxDefCurrentBalanceAmt = taxDefCurrentBalanceAmt;
	}
}
