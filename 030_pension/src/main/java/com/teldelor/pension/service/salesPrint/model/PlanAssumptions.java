/*
 * Plan-level assumptions held as a Jackson 1.x bean: counts, expected amounts, fund-mapping
 * percentages and dollars, and string selections. Jackson reads and writes it through the public
 * getters and setters, so the accessor names set the JSON keys. A key absent from the input leaves
 * its field null. No field is checked or computed from another, so totals and percent/dollar pairs
 * hold only what the producer supplied.
 */
package com.teldelor.pension.service.salesPrint.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped during deserialization instead of raising an error, so a
 * payload may carry fields not declared here. A misspelled key is also dropped without notice, and
 * its field stays null.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class PlanAssumptions
{

	/**
	 * Held as given; nothing limits it to a fixed set of values.
	 */
	private String planDocumentTypeDesc;
	
	/**
	 * Counts use BigInteger, so no overflow limit applies. Null means the value was not supplied,
	 * which callers must tell apart from zero.
	 */
	private java.math.BigInteger expectedParticipantCount;
	
	private java.math.BigInteger eligibleEmployeeCount;
	
	/**
	 * Amounts keep the scale they were parsed or set with, so 100 and 100.00 are unequal under
	 * equals even though compareTo returns 0.
	 */
	private java.math.BigDecimal expectedLoanAmt;
	
	private java.math.BigDecimal expectedAnnualRecurringAmt;
	
	private java.math.BigDecimal expectedExternalTransferAmt;
	
	private java.math.BigDecimal expectedInternalTransferAmt;
	
	/**
	 * The SDBA fields are separate values. expectedSDBATotalAmt further down is not computed from
	 * them, so changing one does not update the total.
	 */
	private java.math.BigDecimal expectedSDBAExternalTransferAmt;
	
	private java.math.BigDecimal expectedSDBAInternalTransferAmt;
	
	private java.math.BigInteger expectedSDBAParticipantCount;
	
	private java.math.BigDecimal expectedSDBAAnnualRecurringAmt;
	
	/**
	 * Percentage with no unit enforced: 25 and 0.25 are both accepted as sent.
	 */
	private java.math.BigDecimal expectedAssetsInJHFundsPct;
	
	/**
	 * Kept as a String, so leading zeros in an identifier survive a round trip.
	 */
	private String priorPlanId;
	
	
	private java.math.BigDecimal expectedInternalAnnualRecurringAmt;
	 
	 /**
	  * The total and total-internal transfer fields are stored independently of the external and
	  * internal transfer amounts above; no getter adds those up.
	  */
	 private java.math.BigDecimal expectedTotalTransferAmt;
	 
	 private java.math.BigDecimal expectedSDBATransferAmt;
	 
	 private java.math.BigDecimal expectedSDBATotalAmt;
	 
	 private java.math.BigDecimal expectedTotalInternalTransferAmt;
	 
	 /**
	  * Amount and recovery period are unrelated fields here; the period is a whole-number
	  * BigInteger with no unit stated.
	  */
	 private java.math.BigDecimal mveAmt;
	 
	 private java.math.BigInteger mveRecoveryPeriod;
	 
	 /**
	  * A plain String rather than the Indicator enum in this package, so no value check happens
	  * when JSON is read.
	  */
	 private String jhTDMappingStrategy;
	 
	 /**
	  * Each mapping target has a percent field and a dollar field held separately. Nothing derives
	  * one from the other, so the producer must keep each pair consistent.
	  */
	 private java.math.BigDecimal mappingToJhTdFundsPercent;
	 
	 private java.math.BigDecimal mappingToJhTdFundsDollar;
	 
	 private java.math.BigDecimal mappingToJhOtherFundsPercent;
	 
	 private java.math.BigDecimal mappingToJhOtherFundsDollar;
	 
	 /**
	  * A String selection, while mappingToJhOtherFunds below is a BigDecimal with no Percent or
	  * Dollar suffix; neither is tied to the pairs above.
	  */
	 private String mappingToJhTdFundsOptions;
	 
	 private java.math.BigDecimal mappingToJhOtherFunds;
	 
	 /**
	  * The four pricing option fields have all-lowercase accessor names, so their JSON keys are
	  * all lowercase too, for example pricingoptionjhid.
	  */
	 private String pricingoptionjhid;
	 
	 private String pricingoptionsvf;
	 
	 private String pricingoptionotherjhi;
	 
	 private String pricingoptionqdi;
	 
	 /**
	  * SVGI fund and managed account program mappings follow the same separate percent and dollar
	  * pattern as the fund mappings above.
	  */
	 private java.math.BigDecimal mappingToJhSVGIFundPercent;
	 
	 private java.math.BigDecimal mappingToJhSVGIFundDollar;
	 
	 private java.math.BigDecimal mappingToJhManagedAcctPrgmPercent;
	 
	 private java.math.BigDecimal mappingToJhManagedAcctPrgmDollar;
	 
	 /**
	  * Free-form String; an absent key leaves it null.
	  */
	 private String jhStableValueFundSelection;

	public String getPlanDocumentTypeDesc() {
		return planDocumentTypeDesc;
	}

	/**
	 * Setters are Jackson's entry points during deserialization, so any logic added to a setter
	 * would also run while JSON is read.
	 */
	public void setPlanDocumentTypeDesc(String planDocumentTypeDesc) {
		this.planDocumentTypeDesc = planDocumentTypeDesc;
	}

	public java.math.BigInteger getExpectedParticipantCount() {
		return expectedParticipantCount;
	}

	public void setExpectedParticipantCount(
			java.math.BigInteger expectedParticipantCount) {
		this.expectedParticipantCount = expectedParticipantCount;
	}

	public java.math.BigInteger getEligibleEmployeeCount() {
		return eligibleEmployeeCount;
	}

	public void setEligibleEmployeeCount(
			java.math.BigInteger eligibleEmployeeCount) {
		this.eligibleEmployeeCount = eligibleEmployeeCount;
	}

	public java.math.BigDecimal getExpectedLoanAmt() {
		return expectedLoanAmt;
	}

	public void setExpectedLoanAmt(java.math.BigDecimal expectedLoanAmt) {
		this.expectedLoanAmt = expectedLoanAmt;
	}

	public java.math.BigDecimal getExpectedAnnualRecurringAmt() {
		return expectedAnnualRecurringAmt;
	}

	public void setExpectedAnnualRecurringAmt(
			java.math.BigDecimal expectedAnnualRecurringAmt) {
		this.expectedAnnualRecurringAmt = expectedAnnualRecurringAmt;
	}

	public java.math.BigDecimal getExpectedExternalTransferAmt() {
		return expectedExternalTransferAmt;
	}

	public void setExpectedExternalTransferAmt(
			java.math.BigDecimal expectedExternalTransferAmt) {
		this.expectedExternalTransferAmt = expectedExternalTransferAmt;
	}

	public java.math.BigDecimal getExpectedInternalTransferAmt() {
		return expectedInternalTransferAmt;
	}

	public void setExpectedInternalTransferAmt(
			java.math.BigDecimal expectedInternalTransferAmt) {
		this.expectedInternalTransferAmt = expectedInternalTransferAmt;
	}

	public java.math.BigDecimal getExpectedSDBAExternalTransferAmt() {
		return expectedSDBAExternalTransferAmt;
	}

	public void setExpectedSDBAExternalTransferAmt(
			java.math.BigDecimal expectedSDBAExternalTransferAmt) {
		this.expectedSDBAExternalTransferAmt = expectedSDBAExternalTransferAmt;
	}

	public java.math.BigDecimal getExpectedSDBAInternalTransferAmt() {
		return expectedSDBAInternalTransferAmt;
	}

	public void setExpectedSDBAInternalTransferAmt(
			java.math.BigDecimal expectedSDBAInternalTransferAmt) {
		this.expectedSDBAInternalTransferAmt = expectedSDBAInternalTransferAmt;
	}

	public java.math.BigInteger getExpectedSDBAParticipantCount() {
		return expectedSDBAParticipantCount;
	}

	public void setExpectedSDBAParticipantCount(
			java.math.BigInteger expectedSDBAParticipantCount) {
		this.expectedSDBAParticipantCount = expectedSDBAParticipantCount;
	}

	public java.math.BigDecimal getExpectedSDBAAnnualRecurringAmt() {
		return expectedSDBAAnnualRecurringAmt;
	}

	public void setExpectedSDBAAnnualRecurringAmt(
			java.math.BigDecimal expectedSDBAAnnualRecurringAmt) {
		this.expectedSDBAAnnualRecurringAmt = expectedSDBAAnnualRecurringAmt;
	}

	public java.math.BigDecimal getExpectedAssetsInJHFundsPct() {
		return expectedAssetsInJHFundsPct;
	}

	public void setExpectedAssetsInJHFundsPct(
			java.math.BigDecimal expectedAssetsInJHFundsPct) {
		this.expectedAssetsInJHFundsPct = expectedAssetsInJHFundsPct;
	}

	public String getPriorPlanId() {
		return priorPlanId;
	}

	public void setPriorPlanId(String priorPlanId) {
		this.priorPlanId = priorPlanId;
	}

	public java.math.BigDecimal getExpectedInternalAnnualRecurringAmt() {
		return expectedInternalAnnualRecurringAmt;
	}

	public void setExpectedInternalAnnualRecurringAmt(
			java.math.BigDecimal expectedInternalAnnualRecurringAmt) {
		this.expectedInternalAnnualRecurringAmt = expectedInternalAnnualRecurringAmt;
	}

	public java.math.BigDecimal getExpectedTotalTransferAmt() {
		return expectedTotalTransferAmt;
	}

	public void setExpectedTotalTransferAmt(
			java.math.BigDecimal expectedTotalTransferAmt) {
		this.expectedTotalTransferAmt = expectedTotalTransferAmt;
	}

	public java.math.BigDecimal getExpectedSDBATransferAmt() {
		return expectedSDBATransferAmt;
	}

	public void setExpectedSDBATransferAmt(
			java.math.BigDecimal expectedSDBATransferAmt) {
		this.expectedSDBATransferAmt = expectedSDBATransferAmt;
	}

	public java.math.BigDecimal getExpectedSDBATotalAmt() {
		return expectedSDBATotalAmt;
	}

	public void setExpectedSDBATotalAmt(
			java.math.BigDecimal expectedSDBATotalAmt) {
		this.expectedSDBATotalAmt = expectedSDBATotalAmt;
	}

	public java.math.BigDecimal getExpectedTotalInternalTransferAmt() {
		return expectedTotalInternalTransferAmt;
	}

	public void setExpectedTotalInternalTransferAmt(
			java.math.BigDecimal expectedTotalInternalTransferAmt) {
		this.expectedTotalInternalTransferAmt = expectedTotalInternalTransferAmt;
	}

	public java.math.BigDecimal getMveAmt() {
		return mveAmt;
	}

	public void setMveAmt(java.math.BigDecimal mveAmt) {
		this.mveAmt = mveAmt;
	}

	public java.math.BigInteger getMveRecoveryPeriod() {
		return mveRecoveryPeriod;
	}

	public void setMveRecoveryPeriod(java.math.BigInteger mveRecoveryPeriod) {
		this.mveRecoveryPeriod = mveRecoveryPeriod;
	}

	public String getJhTDMappingStrategy() {
		return jhTDMappingStrategy;
	}

	public void setJhTDMappingStrategy(String jhTDMappingStrategy) {
		this.jhTDMappingStrategy = jhTDMappingStrategy;
	}

	public java.math.BigDecimal getMappingToJhTdFundsPercent() {
		return mappingToJhTdFundsPercent;
	}

	public void setMappingToJhTdFundsPercent(
			java.math.BigDecimal mappingToJhTdFundsPercent) {
		this.mappingToJhTdFundsPercent = mappingToJhTdFundsPercent;
	}

	public java.math.BigDecimal getMappingToJhTdFundsDollar() {
		return mappingToJhTdFundsDollar;
	}

	public void setMappingToJhTdFundsDollar(
			java.math.BigDecimal mappingToJhTdFundsDollar) {
		this.mappingToJhTdFundsDollar = mappingToJhTdFundsDollar;
	}

	public java.math.BigDecimal getMappingToJhOtherFundsPercent() {
		return mappingToJhOtherFundsPercent;
	}

	public void setMappingToJhOtherFundsPercent(
			java.math.BigDecimal mappingToJhOtherFundsPercent) {
		this.mappingToJhOtherFundsPercent = mappingToJhOtherFundsPercent;
	}

	public java.math.BigDecimal getMappingToJhOtherFundsDollar() {
		return mappingToJhOtherFundsDollar;
	}

	public void setMappingToJhOtherFundsDollar(
			java.math.BigDecimal mappingToJhOtherFundsDollar) {
		this.mappingToJhOtherFundsDollar = mappingToJhOtherFundsDollar;
	}

	public String getMappingToJhTdFundsOptions() {
		return mappingToJhTdFundsOptions;
	}

	public void setMappingToJhTdFundsOptions(String mappingToJhTdFundsOptions) {
		this.mappingToJhTdFundsOptions = mappingToJhTdFundsOptions;
	}

	public java.math.BigDecimal getMappingToJhOtherFunds() {
		return mappingToJhOtherFunds;
	}

	public void setMappingToJhOtherFunds(java.math.BigDecimal mappingToJhOtherFunds) {
		this.mappingToJhOtherFunds = mappingToJhOtherFunds;
	}

	public String getPricingoptionjhid() {
		return pricingoptionjhid;
	}

	public void setPricingoptionjhid(String pricingoptionjhid) {
		this.pricingoptionjhid = pricingoptionjhid;
	}

	public String getPricingoptionsvf() {
		return pricingoptionsvf;
	}

	public void setPricingoptionsvf(String pricingoptionsvf) {
		this.pricingoptionsvf = pricingoptionsvf;
	}

	public String getPricingoptionotherjhi() {
		return pricingoptionotherjhi;
	}

	public void setPricingoptionotherjhi(String pricingoptionotherjhi) {
		this.pricingoptionotherjhi = pricingoptionotherjhi;
	}

	public String getPricingoptionqdi() {
		return pricingoptionqdi;
	}

	public void setPricingoptionqdi(String pricingoptionqdi) {
		this.pricingoptionqdi = pricingoptionqdi;
	}

	public java.math.BigDecimal getMappingToJhSVGIFundPercent() {
		return mappingToJhSVGIFundPercent;
	}

	public void setMappingToJhSVGIFundPercent(
			java.math.BigDecimal mappingToJhSVGIFundPercent) {
		this.mappingToJhSVGIFundPercent = mappingToJhSVGIFundPercent;
	}

	public java.math.BigDecimal getMappingToJhSVGIFundDollar() {
		return mappingToJhSVGIFundDollar;
	}

	public void setMappingToJhSVGIFundDollar(
			java.math.BigDecimal mappingToJhSVGIFundDollar) {
		this.mappingToJhSVGIFundDollar = mappingToJhSVGIFundDollar;
	}

	public java.math.BigDecimal getMappingToJhManagedAcctPrgmPercent() {
		return mappingToJhManagedAcctPrgmPercent;
	}

	public void setMappingToJhManagedAcctPrgmPercent(
			java.math.BigDecimal mappingToJhManagedAcctPrgmPercent) {
		this.mappingToJhManagedAcctPrgmPercent = mappingToJhManagedAcctPrgmPercent;
	}

	public java.math.BigDecimal getMappingToJhManagedAcctPrgmDollar() {
		return mappingToJhManagedAcctPrgmDollar;
	}

	public void setMappingToJhManagedAcctPrgmDollar(
			java.math.BigDecimal mappingToJhManagedAcctPrgmDollar) {
		this.mappingToJhManagedAcctPrgmDollar = mappingToJhManagedAcctPrgmDollar;
	}

	/**
	 * A new field needs both a getter and a setter to be both written and read by Jackson, since
	 * private fields are not detected on their own.
	 */
	public String getJhStableValueFundSelection() {
		return jhStableValueFundSelection;
	}

	public void setJhStableValueFundSelection(String jhStableValueFundSelection) {
		this.jhStableValueFundSelection = jhStableValueFundSelection;
	}

	
	
}
