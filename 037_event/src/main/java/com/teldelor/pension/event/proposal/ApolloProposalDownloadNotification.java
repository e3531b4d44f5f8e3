/*
 * Carries the proposal and client details for a proposal download notification, on top of
 * BaseApolloProposalNotification. The fields fall into identifiers and names, signed dates kept as
 * strings, expected participant counts and amounts, and a run of String indicator and code fields.
 * Every field has a plain getter and setter with no validation, so callers fill the object field
 * by field before it is used. The accessors are grouped by type rather than following the order of
 * the fields.
 */
package com.teldelor.pension.event.proposal;

import com.teldelor.pension.event.BaseApolloProposalNotification;

import java.math.BigDecimal;

/**
 * This notification is sent out to apollo
 */
public class ApolloProposalDownloadNotification extends BaseApolloProposalNotification {
	/**
	 * Primitive, so it reads 0 until setClientId is called.
	 */
	private long clientId;

	private String clientLongName;

	private String clientShortName;

	private String incorporatedState;

	private String productId;

	private long proposalId;

	/**
	 * Stored as an int while proposalId is a long, so values beyond the int range cannot be held
	 * here.
	 */
	private int contractNo;

	private String gfoCode;

	/**
	 * Both signed dates are plain strings, and no date format is checked for either one.
	 */
	private String proposalSignedDate;

	private String applicationSignedDate;

	/**
	 * Counts default to 0 when unset, like the other primitive fields here.
	 */
	private long expectedNumOfParticipants;

	/**
	 * Every BigDecimal amount starts as null, so readers must treat a missing amount separately
	 * from zero.
	 */
	private BigDecimal expectedAnnualDepositAmt;

	/**
	 * The expected PBA figures are split into this participant count and three amounts: internal,
	 * transfer and recurring.
	 */
	private long expectedNumOfPBAParticipants;

	private BigDecimal expectedPBAInternalAmt;

	private BigDecimal expectedPBATransferAmt;

	private BigDecimal expectedPBARecurringAmt;

	/**
	 * Indicator fields like this one are free strings, and this class enforces no set of accepted
	 * values.
	 */
	private String mveInd;

	/**
	 * The expected conversion is kept both as a total and, in its own field, as an internal part,
	 * and nothing here ties the two together.
	 */
	private BigDecimal expectedTotConversionAmt;

	/**
	 * Defaults to 0 when no previous contract number has been set.
	 */
	private int previousContractNo;

	private BigDecimal expectedInternalConversionAmt;

	private String peraInd;
	
	private String giflInd;

	private String conversionOptionCode;

	private String discountCode;
	
	private String nonStandardInd;
	
	private String individualRolloverInd;
	
	private String singleFundMappingInd;
	
	private String bgaInd;
	
	/**
	 * Pricing is described by two codes, method and option, and each is set on its own.
	 */
	private String pricingMethodCode;
	
	private String pricingOptionCode ;
	
	private String sendServiceInd ;
	
	private String jhPassiveTrusteeInd ;
	
	private String systematicWithdrawalsInd ;
	

	public long getClientId() {
		return clientId;
	}

	public void setClientId(long clientId) {
		this.clientId = clientId;
	}

	public String getClientLongName() {
		return clientLongName;
	}

	public void setClientLongName(String clientLongName) {
		this.clientLongName = clientLongName;
	}

	public String getClientShortName() {
		return clientShortName;
	}

	public void setClientShortName(String clientShortName) {
		this.clientShortName = clientShortName;
	}

	public String getIncorporatedState() {
		return incorporatedState;
	}

	public void setIncorporatedState(String incorporatedState) {
		this.incorporatedState = incorporatedState;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public long getProposalId() {
		return proposalId;
	}

	public void setProposalId(long proposalId) {
		this.proposalId = proposalId;
	}

	public int getContractNo() {
		return contractNo;
	}

	public void setContractNo(int contractNo) {
		this.contractNo = contractNo;
	}

	public String getGfoCode() {
		return gfoCode;
	}

	public void setGfoCode(String gfoCode) {
		this.gfoCode = gfoCode;
	}

	public String getProposalSignedDate() {
		return proposalSignedDate;
	}

	public void setProposalSignedDate(String proposalSignedDate) {
		this.proposalSignedDate = proposalSignedDate;
	}

	public String getApplicationSignedDate() {
		return applicationSignedDate;
	}

	public void setApplicationSignedDate(String applicationSignedDate) {
		this.applicationSignedDate = applicationSignedDate;
	}

	public long getExpectedNumOfParticipants() {
		return expectedNumOfParticipants;
	}

	public void setExpectedNumOfParticipants(long expectedNumOfParticipants) {
		this.expectedNumOfParticipants = expectedNumOfParticipants;
	}

	/**
	 * The accessors for this count sit among the other numeric accessors rather than next to their
	 * field.
	 */
	public long getExpectedNumOfPBAParticipants() {
		return expectedNumOfPBAParticipants;
	}

	public void setExpectedNumOfPBAParticipants(long expectedNumOfPBAParticipants) {
		this.expectedNumOfPBAParticipants = expectedNumOfPBAParticipants;
	}

	public String getMveInd() {
		return mveInd;
	}

	public void setMveInd(String mveInd) {
		this.mveInd = mveInd;
	}

	public int getPreviousContractNo() {
		return previousContractNo;
	}

	public void setPreviousContractNo(int previousContractNo) {
		this.previousContractNo = previousContractNo;
	}

	/**
	 * Amount getters return the stored BigDecimal itself, which is null if its setter was never
	 * called.
	 */
	public BigDecimal getExpectedAnnualDepositAmt() {
		return expectedAnnualDepositAmt;
	}

	public void setExpectedAnnualDepositAmt(BigDecimal expectedAnnualDepositAmt) {
		this.expectedAnnualDepositAmt = expectedAnnualDepositAmt;
	}

	public BigDecimal getExpectedPBAInternalAmt() {
		return expectedPBAInternalAmt;
	}

	public void setExpectedPBAInternalAmt(BigDecimal expectedPBAInternalAmt) {
		this.expectedPBAInternalAmt = expectedPBAInternalAmt;
	}

	public BigDecimal getExpectedPBATransferAmt() {
		return expectedPBATransferAmt;
	}

	public void setExpectedPBATransferAmt(BigDecimal expectedPBATransferAmt) {
		this.expectedPBATransferAmt = expectedPBATransferAmt;
	}

	public BigDecimal getExpectedPBARecurringAmt() {
		return expectedPBARecurringAmt;
	}

	public void setExpectedPBARecurringAmt(BigDecimal expectedPBARecurringAmt) {
		this.expectedPBARecurringAmt = expectedPBARecurringAmt;
	}

	public BigDecimal getExpectedTotConversionAmt() {
		return expectedTotConversionAmt;
	}

	public void setExpectedTotConversionAmt(BigDecimal expectedTotConversionAmt) {
		this.expectedTotConversionAmt = expectedTotConversionAmt;
	}

	public BigDecimal getExpectedInternalConversionAmt() {
		return expectedInternalConversionAmt;
	}

	public void setExpectedInternalConversionAmt(BigDecimal expectedInternalConversionAmt) {
		this.expectedInternalConversionAmt = expectedInternalConversionAmt;
	}

	public String getPeraInd() {
		return peraInd;
	}

	public void setPeraInd(String peraInd) {
		this.peraInd = peraInd;
	}

	public String getGiflInd() {
		return giflInd;
	}

	public void setGiflInd(String giflInd) {
		this.giflInd = giflInd;
	}

	public String getConversionOptionCode() {
		return conversionOptionCode;
	}

	public void setConversionOptionCode(String conversionOptionCode) {
		this.conversionOptionCode = conversionOptionCode;
	}

	public String getDiscountCode() {
		return discountCode;
	}

	public void setDiscountCode(String discountCode) {
		this.discountCode = discountCode;
	}

	public String getNonStandardInd() {
		return nonStandardInd;
	}

	public void setNonStandardInd(String nonStandardInd) {
		this.nonStandardInd = nonStandardInd;
	}

	public String getIndividualRolloverInd() {
		return individualRolloverInd;
	}

	public void setIndividualRolloverInd(String individualRolloverInd) {
		this.individualRolloverInd = individualRolloverInd;
	}

	public String getSingleFundMappingInd() {
		return singleFundMappingInd;
	}

	public void setSingleFundMappingInd(String singleFundMappingInd) {
		this.singleFundMappingInd = singleFundMappingInd;
	}

	public String getBgaInd() {
		return bgaInd;
	}

	public void setBgaInd(String bgaInd) {
		this.bgaInd = bgaInd;
	}

	public String getPricingMethodCode() {
		return pricingMethodCode;
	}

	public void setPricingMethodCode(String pricingMethodCode) {
		this.pricingMethodCode = pricingMethodCode;
	}

	public String getPricingOptionCode() {
		return pricingOptionCode;
	}

	public void setPricingOptionCode(String pricingOptionCode) {
		this.pricingOptionCode = pricingOptionCode;
	}

	public String getSendServiceInd() {
		return sendServiceInd;
	}

	public void setSendServiceInd(String sendServiceInd) {
		this.sendServiceInd = sendServiceInd;
	}

	public String getJhPassiveTrusteeInd() {
		return jhPassiveTrusteeInd;
	}

	public void setJhPassiveTrusteeInd(String jhPassiveTrusteeInd) {
		this.jhPassiveTrusteeInd = jhPassiveTrusteeInd;
	}

	public String getSystematicWithdrawalsInd() {
		return systematicWithdrawalsInd;
	}

	/**
	 * A new field needs its own getter and setter pair like this one before callers can read or
	 * write it.
	 */
	public void setSystematicWithdrawalsInd(String systematicWithdrawalsInd) {
		this.systematicWithdrawalsInd = systematicWithdrawalsInd;
	}
}
