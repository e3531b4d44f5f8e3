package com.teldelor.pension.service.synchronization.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.math.BigDecimal;

/**
 * The data of an approved loan request as it is sent to Apollo to generate the loan issue
 * transaction and, when a TPA fee is charged, the fee transaction. Dates are "yyyy-MM-dd"
 * strings. The generated transaction's status code and SIL number are kept here by the loan
 * call so that the fee call can pass them on.
 */
public class LoanTransaction extends BaseSerializableCloneableObject {

	private static final long serialVersionUID = 1L;

	/** The contract of the loan */
	private Integer contractId;
	/** The loan request's submission id */
	private Integer submissionId;
	/** The participant id */
	private BigDecimal participantId;
	/** The loan type code */
	private String loanType;
	/** The Apollo transaction number drawn for the loan issue */
	private BigDecimal loanTransactionNumber;
	/** The Apollo transaction number drawn for the loan fee */
	private BigDecimal feeTransactionNumber;
	/** The transaction type code sent with the fee transaction */
	private String transactionType;
	/** The loan amount, 2 decimals */
	private BigDecimal loanAmount;
	/** The interest rate, 3 decimals */
	private BigDecimal interestRate;
	/** The effective date, yyyy-MM-dd */
	private String effectiveDate;
	/** The maturity date, yyyy-MM-dd */
	private String maturityDate;
	/** The date the request was last updated, yyyy-MM-dd */
	private String receivedDate;
	/** The repayment amount of the amortization schedule, 2 decimals */
	private BigDecimal paymentAmount;
	/** The payee type code */
	private String payeeType;
	/** The Apollo payee id */
	private BigDecimal payeeId;
	/** The payment method code (AC, WT, ...) */
	private String paymentMethod;
	/** The first line of the recipient's address, upper case */
	private String addressLine1;
	/** The second line of the recipient's address, upper case */
	private String addressLine2;
	/** The recipient's city, upper case */
	private String city;
	/** The recipient's state code, upper case */
	private String stateCode;
	/** The recipient's zip code, upper case */
	private String zip;
	/** The recipient's country code, upper case */
	private String country;
	/** The bank name */
	private String bankName;
	/** The address of the payee's bank */
	private String payeeBankAddress;
	/** The ABA routing number, 9 digits */
	private String abaRoutingNumber;
	/** The bank account number */
	private String bankAccountNumber;
	/** The bank account type code */
	private String bankAccountTypeCode;
	/** The profile id of the approver (last updater) of the request */
	private String approverProfileId;
	/** The role code of the user who created the request */
	private String createdByRoleCode;
	/** The comma separated excluded money types */
	private String moneyTypes;
	/** Y when a TPA fee is charged on the loan, N otherwise */
	private String loanRequestFeesIndicator;
	/** The TPA fee amount */
	private BigDecimal tpaFeeAmount;
	/** The date the fee was last updated, yyyy-MM-dd */
	private String tpaFeeReceivedDate;
	/** The status code returned for the loan transaction */
	private String returnLoanTxnStatusCode;
	/** The SIL number returned for the loan transaction */
	private BigDecimal loanTxnSilNumber;

	public Integer getContractId() {
		return contractId;
	}

	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	public Integer getSubmissionId() {
		return submissionId;
	}

	public void setSubmissionId(Integer submissionId) {
		this.submissionId = submissionId;
	}

	public BigDecimal getParticipantId() {
		return participantId;
	}

	public void setParticipantId(BigDecimal participantId) {
		this.participantId = participantId;
	}

	public String getLoanType() {
		return loanType;
	}

	public void setLoanType(String loanType) {
		this.loanType = loanType;
	}

	public BigDecimal getLoanTransactionNumber() {
		return loanTransactionNumber;
	}

	public void setLoanTransactionNumber(BigDecimal loanTransactionNumber) {
		this.loanTransactionNumber = loanTransactionNumber;
	}

	public BigDecimal getFeeTransactionNumber() {
		return feeTransactionNumber;
	}

	public void setFeeTransactionNumber(BigDecimal feeTransactionNumber) {
		this.feeTransactionNumber = feeTransactionNumber;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public BigDecimal getLoanAmount() {
		return loanAmount;
	}

	public void setLoanAmount(BigDecimal loanAmount) {
		this.loanAmount = loanAmount;
	}

	public BigDecimal getInterestRate() {
		return interestRate;
	}

	public void setInterestRate(BigDecimal interestRate) {
		this.interestRate = interestRate;
	}

	public String getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(String effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getMaturityDate() {
		return maturityDate;
	}

	public void setMaturityDate(String maturityDate) {
		this.maturityDate = maturityDate;
	}

	public String getReceivedDate() {
		return receivedDate;
	}

	public void setReceivedDate(String receivedDate) {
		this.receivedDate = receivedDate;
	}

	public BigDecimal getPaymentAmount() {
		return paymentAmount;
	}

	public void setPaymentAmount(BigDecimal paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public String getPayeeType() {
		return payeeType;
	}

	public void setPayeeType(String payeeType) {
		this.payeeType = payeeType;
	}

	public BigDecimal getPayeeId() {
		return payeeId;
	}

	public void setPayeeId(BigDecimal payeeId) {
		this.payeeId = payeeId;
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}

	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public String getAddressLine1() {
		return addressLine1;
	}

	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getStateCode() {
		return stateCode;
	}

	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getPayeeBankAddress() {
		return payeeBankAddress;
	}

	public void setPayeeBankAddress(String payeeBankAddress) {
		this.payeeBankAddress = payeeBankAddress;
	}

	public String getAbaRoutingNumber() {
		return abaRoutingNumber;
	}

	public void setAbaRoutingNumber(String abaRoutingNumber) {
		this.abaRoutingNumber = abaRoutingNumber;
	}

	public String getBankAccountNumber() {
		return bankAccountNumber;
	}

	public void setBankAccountNumber(String bankAccountNumber) {
		this.bankAccountNumber = bankAccountNumber;
	}

	public String getBankAccountTypeCode() {
		return bankAccountTypeCode;
	}

	public void setBankAccountTypeCode(String bankAccountTypeCode) {
		this.bankAccountTypeCode = bankAccountTypeCode;
	}

	public String getApproverProfileId() {
		return approverProfileId;
	}

	public void setApproverProfileId(String approverProfileId) {
		this.approverProfileId = approverProfileId;
	}

	public String getCreatedByRoleCode() {
		return createdByRoleCode;
	}

	public void setCreatedByRoleCode(String createdByRoleCode) {
		this.createdByRoleCode = createdByRoleCode;
	}

	public String getMoneyTypes() {
		return moneyTypes;
	}

	public void setMoneyTypes(String moneyTypes) {
		this.moneyTypes = moneyTypes;
	}

	public String getLoanRequestFeesIndicator() {
		return loanRequestFeesIndicator;
	}

	public void setLoanRequestFeesIndicator(String loanRequestFeesIndicator) {
		this.loanRequestFeesIndicator = loanRequestFeesIndicator;
	}

	public BigDecimal getTpaFeeAmount() {
		return tpaFeeAmount;
	}

	public void setTpaFeeAmount(BigDecimal tpaFeeAmount) {
		this.tpaFeeAmount = tpaFeeAmount;
	}

	public String getTpaFeeReceivedDate() {
		return tpaFeeReceivedDate;
	}

	public void setTpaFeeReceivedDate(String tpaFeeReceivedDate) {
		this.tpaFeeReceivedDate = tpaFeeReceivedDate;
	}

	public String getReturnLoanTxnStatusCode() {
		return returnLoanTxnStatusCode;
	}

	public void setReturnLoanTxnStatusCode(String returnLoanTxnStatusCode) {
		this.returnLoanTxnStatusCode = returnLoanTxnStatusCode;
	}

	public BigDecimal getLoanTxnSilNumber() {
		return loanTxnSilNumber;
	}

	public void setLoanTxnSilNumber(BigDecimal loanTxnSilNumber) {
		this.loanTxnSilNumber = loanTxnSilNumber;
	}

	public String toString() {
		return "LoanTransaction[contractId=" + contractId + ", submissionId=" + submissionId
				+ ", participantId=" + participantId + ", loanType=" + loanType
				+ ", loanTransactionNumber=" + loanTransactionNumber + ", feeTransactionNumber="
				+ feeTransactionNumber + ", loanAmount=" + loanAmount + ", effectiveDate="
				+ effectiveDate + ", loanRequestFeesIndicator=" + loanRequestFeesIndicator
				+ ", returnLoanTxnStatusCode=" + returnLoanTxnStatusCode + ", loanTxnSilNumber="
				+ loanTxnSilNumber + "]";
	}
}
