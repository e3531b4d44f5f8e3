package com.teldelor.pension.service.sales.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Field Compensation Feed VO
 * */
public class FieldCompensationFeedVO implements Serializable{
	
	/**
	 * No serialVersionUID is declared, so one is computed from the class shape. Adding or renaming
	 * a field stops older serialized copies from reading. Numbers and counts are Integer, so null
	 * means not set, and unboxing a null to int throws NullPointerException.
	 */
	private Integer contractNumber;
	private Integer sequenceNumber;
	private String transactionType;
	private String transactionSubType;
	private Date transactionEffectiveDate;
	private Date transactionCreationDate;
	private String gfoCode;
	/**
	 * The share, split, deposit and amount fields are independent. No setter checks them against
	 * each other or against any range.
	 */
	private BigDecimal salesRepShare;
	
	/**
	 * Expected and actual participant counts are stored separately, and nothing here compares
	 * them.
	 */
	private Integer expectedParticipantCount;
	private BigDecimal revisedExpectedRecurringDeposits;
	
	private BigDecimal premiumSplit;
	private BigDecimal revisedExpectedTransferDeposits;
	/**
	 * The field starts with a capital S, unlike its accessors. Renaming it changes the serialized
	 * form, but not the salesRepCode property seen through getSalesRepCode and setSalesRepCode.
	 */
	private String SalesRepCode;
	private BigDecimal gpcAmountSplit;
	private BigDecimal premiumReleasedToDate;
	private Integer actualParticipantCount;
	
	private String clientID;
	private String gfoName;
	private String s148;
	private String salesRepFirstName;
	private String salesRepLastName;
	/**
	 * The Date fields are stored and returned as the same object, not copied. Changing one after
	 * setting it changes this record.
	 */
	private Date firstReleaseDate;
	private String productID;
	private String contractStatus;
	private Date contractEffectiveDate;
	private Integer previousContractNumber;
	/**
	 * Indicator and code fields keep the text as given; no value set or case is enforced here.
	 */
	private String internalTransferIndicator;
	private String transactionReasonCode;
	private String clientName;
	private String companyCode;
	private String proposalNumber;
	private String businessCaseInd;
	private String planType;
	
	/**
	 * @return the clientName
	 */
	public String getClientName() {
		return clientName;
	}
	/**
	 * @param clientName the clientName to set
	 */
	public void setClientName(String clientName) {
		this.clientName = clientName;
	}
	/**
	 * @return the companyCode
	 */
	public String getCompanyCode() {
		return companyCode;
	}
	/**
	 * @param companyCode the companyCode to set
	 */
	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}
	/**
	 * @return the proposalNumber
	 */
	public String getProposalNumber() {
		return proposalNumber;
	}
	/**
	 * @param proposalNumber the proposalNumber to set
	 */
	public void setProposalNumber(String proposalNumber) {
		this.proposalNumber = proposalNumber;
	}

	/**
	 * @return the transactionReasonCode
	 */
	public String getTransactionReasonCode() {
		return transactionReasonCode;
	}
	/**
	 * @param transactionReasonCode the transactionReasonCode to set
	 */
	public void setTransactionReasonCode(String transactionReasonCode) {
		this.transactionReasonCode = transactionReasonCode;
	}
	/**
	 * @return the contractNumber
	 */
	public Integer getContractNumber() {
		return contractNumber;
	}
	/**
	 * @param contractNumber the contractNumber to set
	 */
	public void setContractNumber(Integer contractNumber) {
		this.contractNumber = contractNumber;
	}
	/**
	 * @return the sequenceNumber
	 */
	public Integer getSequenceNumber() {
		return sequenceNumber;
	}
	/**
	 * @param sequenceNumber the sequenceNumber to set
	 */
	public void setSequenceNumber(Integer sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}
	/**
	 * @return the transactionType
	 */
	public String getTransactionType() {
		return transactionType;
	}
	/**
	 * @param transactionType the transactionType to set
	 */
	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}
	/**
	 * @return the transactionSubType
	 */
	public String getTransactionSubType() {
		return transactionSubType;
	}
	/**
	 * @param transactionSubType the transactionSubType to set
	 */
	public void setTransactionSubType(String transactionSubType) {
		this.transactionSubType = transactionSubType;
	}
	/**
	 * @return the transactionEffectiveDate
	 */
	public Date getTransactionEffectiveDate() {
		return transactionEffectiveDate;
	}
	/**
	 * @param transactionEffectiveDate the transactionEffectiveDate to set
	 */
	public void setTransactionEffectiveDate(Date transactionEffectiveDate) {
		this.transactionEffectiveDate = transactionEffectiveDate;
	}
	/**
	 * @return the transactionCreationDate
	 */
	public Date getTransactionCreationDate() {
		return transactionCreationDate;
	}
	/**
	 * @param transactionCreationDate the transactionCreationDate to set
	 */
	public void setTransactionCreationDate(Date transactionCreationDate) {
		this.transactionCreationDate = transactionCreationDate;
	}
	/**
	 * @return the gfoCode
	 */
	public String getGfoCode() {
		return gfoCode;
	}
	/**
	 * @param gfoCode the gfoCode to set
	 */
	public void setGfoCode(String gfoCode) {
		this.gfoCode = gfoCode;
	}
	/**
	 * @return the s148
	 */
	public String getS148() {
		return s148;
	}
	/**
	 * @param s148 the s148 to set
	 */
	public void setS148(String s148) {
		this.s148 = s148;
	}
	/**
	 * @return the salesRepShare
	 */
	public BigDecimal getSalesRepShare() {
		return salesRepShare;
	}
	/**
	 * @param salesRepShare the salesRepShare to set
	 */
	public void setSalesRepShare(BigDecimal salesRepShare) {
		this.salesRepShare = salesRepShare;
	}
	/**
	 * @return the expectedParticipantCount
	 */
	public Integer getExpectedParticipantCount() {
		return expectedParticipantCount;
	}
	/**
	 * @param expectedParticipantCount the expectedParticipantCount to set
	 */
	public void setExpectedParticipantCount(Integer expectedParticipantCount) {
		this.expectedParticipantCount = expectedParticipantCount;
	}
	/**
	 * @return the revisedExpectedRecurringDeposits
	 */
	public BigDecimal getRevisedExpectedRecurringDeposits() {
		return revisedExpectedRecurringDeposits;
	}
	/**
	 * @param revisedExpectedRecurringDeposits the revisedExpectedRecurringDeposits to set
	 */
	public void setRevisedExpectedRecurringDeposits(
			BigDecimal revisedExpectedRecurringDeposits) {
		this.revisedExpectedRecurringDeposits = revisedExpectedRecurringDeposits;
	}
	/**
	 * @return the premiumSplit
	 */
	public BigDecimal getPremiumSplit() {
		return premiumSplit;
	}
	/**
	 * @param premiumSplit the premiumSplit to set
	 */
	public void setPremiumSplit(BigDecimal premiumSplit) {
		this.premiumSplit = premiumSplit;
	}
	/**
	 * @return the revisedExpectedTransferDeposits
	 */
	public BigDecimal getRevisedExpectedTransferDeposits() {
		return revisedExpectedTransferDeposits;
	}
	/**
	 * @param revisedExpectedTransferDeposits the revisedExpectedTransferDeposits to set
	 */
	public void setRevisedExpectedTransferDeposits(
			BigDecimal revisedExpectedTransferDeposits) {
		this.revisedExpectedTransferDeposits = revisedExpectedTransferDeposits;
	}
	/**
	 * @return the salesRepCode
	 */
	public String getSalesRepCode() {
		// Reads the capitalised field; the property name seen through the accessors is
		// salesRepCode.
		return SalesRepCode;
	}
	/**
	 * @param salesRepCode the salesRepCode to set
	 */
	public void setSalesRepCode(String salesRepCode) {
		// No "this." is needed because the field name differs from the lower-case parameter.
		// Renaming the field to match would make this line assign the parameter to itself.
		SalesRepCode = salesRepCode;
	}
	/**
	 * @return the gpcAmountSplit
	 */
	public BigDecimal getGpcAmountSplit() {
		return gpcAmountSplit;
	}
	/**
	 * @param gpcAmountSplit the gpcAmountSplit to set
	 */
	public void setGpcAmountSplit(BigDecimal gpcAmountSplit) {
		this.gpcAmountSplit = gpcAmountSplit;
	}
	/**
	 * @return the premiumReleasedToDate
	 */
	public BigDecimal getPremiumReleasedToDate() {
		return premiumReleasedToDate;
	}
	/**
	 * @param premiumReleasedToDate the premiumReleasedToDate to set
	 */
	public void setPremiumReleasedToDate(BigDecimal premiumReleasedToDate) {
		this.premiumReleasedToDate = premiumReleasedToDate;
	}
	/**
	 * @return the clientID
	 */
	public String getClientID() {
		return clientID;
	}
	/**
	 * @param clientID the clientID to set
	 */
	public void setClientID(String clientID) {
		this.clientID = clientID;
	}
	/**
	 * @return the gfoName
	 */
	public String getGfoName() {
		return gfoName;
	}
	/**
	 * @param gfoName the gfoName to set
	 */
	public void setGfoName(String gfoName) {
		this.gfoName = gfoName;
	}
	
	/**
	 * @return the firstReleaseDate
	 */
	public Date getFirstReleaseDate() {
		return firstReleaseDate;
	}
	/**
	 * @param firstReleaseDate the firstReleaseDate to set
	 */
	public void setFirstReleaseDate(Date firstReleaseDate) {
		this.firstReleaseDate = firstReleaseDate;
	}
	/**
	 * @return the productID
	 */
	public String getProductID() {
		return productID;
	}
	/**
	 * @param productID the productID to set
	 */
	public void setProductID(String productID) {
		this.productID = productID;
	}
	/**
	 * @return the contractStatus
	 */
	public String getContractStatus() {
		return contractStatus;
	}
	/**
	 * @param contractStatus the contractStatus to set
	 */
	public void setContractStatus(String contractStatus) {
		this.contractStatus = contractStatus;
	}
	/**
	 * @return the contractEffectiveDate
	 */
	public Date getContractEffectiveDate() {
		return contractEffectiveDate;
	}
	/**
	 * @param contractEffectiveDate the contractEffectiveDate to set
	 */
	public void setContractEffectiveDate(Date contractEffectiveDate) {
		this.contractEffectiveDate = contractEffectiveDate;
	}
	
	/**
	 * @return the internalTransferIndicator
	 */
	public String getInternalTransferIndicator() {
    	return internalTransferIndicator;
    }
	/**
	 * @param internalTransferIndicator the internalTransferIndicator to set
	 */
	public void setInternalTransferIndicator(String internalTransferIndicator) {
    	this.internalTransferIndicator = internalTransferIndicator;
    }
	/**
	 * @return the salesRepFirstName
	 */
	public String getSalesRepFirstName() {
		return salesRepFirstName;
	}
	/**
	 * @param salesRepFirstName the salesRepFirstName to set
	 */
	public void setSalesRepFirstName(String salesRepFirstName) {
		this.salesRepFirstName = salesRepFirstName;
	}
	/**
	 * @return the salesRepLastName
	 */
	public String getSalesRepLastName() {
		return salesRepLastName;
	}
	/**
	 * @param salesRepLastName the salesRepLastName to set
	 */
	public void setSalesRepLastName(String salesRepLastName) {
		this.salesRepLastName = salesRepLastName;
	}
	/**
	 * @return the actualParticipantCount
	 */
	public Integer getActualParticipantCount() {
		return actualParticipantCount;
	}
	/**
	 * @param actualParticipantCount the actualParticipantCount to set
	 */
	public void setActualParticipantCount(Integer actualParticipantCount) {
		this.actualParticipantCount = actualParticipantCount;
	}
	
	/**
	 * @return the previousContractNumber
	 */
	public Integer getPreviousContractNumber() {
		return previousContractNumber;
	}
	/**
	 * @param previousContractNumber the previousContractNumber to set
	 */
	public void setPreviousContractNumber(Integer previousContractNumber) {
		this.previousContractNumber = previousContractNumber;
	}
	

	/**
	 * @return the businessCaseInd
	 */
	public String getBusinessCaseInd() {
		return businessCaseInd;
	}
	/**
	 * @param businessCaseInd the businessCaseInd to set
	 */
	public void setBusinessCaseInd(String businessCaseInd) {
		this.businessCaseInd = businessCaseInd;
	}
	/**
	 * @return the planType
	 */
	public String getPlanType() {
		return planType;
	}
	/**
	 * @param planType the planType to set
	 */
	public void setPlanType(String planType) {
		this.planType = planType;
	}

}
