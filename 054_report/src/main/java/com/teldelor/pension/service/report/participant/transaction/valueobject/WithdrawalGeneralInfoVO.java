package com.teldelor.pension.service.report.participant.transaction.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 
 * WithdrawalGeneralInfoVO Value object for holding the general information
 * about withdrawal
 */
public class WithdrawalGeneralInfoVO implements Serializable {
	
	    /**
	     * Version id
	     */
	    private static final long serialVersionUID = 1L;
	    
	    /**
	     * Defines transactionNumber.
	     */
	    private String  transactionNumber;
	    
	    /**
	     * The transaction type code
	     */
	    private String transactionType;
	    
	    /**
	     * The transaction type description
	     */
	    private String transactionTypeDescription;
	    
	    /**
	     * The transaction reason
	     */
	    private String transactionReasonCode;
	    
	    /**
	     * The name
	     */
	    private String name;
	    
	    /**
	     * The SSN
	     */
	    private String ssn;
	    
	    /**
	     * The Withdrawal Date
	     */
	    private Date withdrawalDate;
	    
	    /**
	     * The payment amount
	     */
	    private BigDecimal paymentAmount;
	    
	    /**
	     * The Extract transaction Date
	     */
	    private Date extractTxnDate;
	    
	    /**
	     * The masked SSN
	     */
	    private String maskedSSN;
	    
	    /**
	     * the liaInd
	     */
	    private boolean liaWithdrawalInd;
	    
	    /**
	     * RothStartedYears
	     */
	    private int rothStartedYears;
	    
	    /**
         * pre87Present
         */
	    private boolean pre87Present;
	    
	    /**
         * pre87Amount
         */
	    private BigDecimal pre87Amount;

		/**
		 * @return the transactionNumber
		 */
		public String getTransactionNumber() {
			return transactionNumber;
		}
		/**
		 * @param transactionNumber the transactionNumber to set
		 */
		public void setTransactionNumber(
				String transactionNumber) {
			this.transactionNumber = transactionNumber;
		}
		/**
		 * @return the transactionType
		 */
		public String getTransactionType() {
			// The type code and its description are set separately and not kept in step.
			return transactionType;
		}
		/**
		 * @param transactionType the transactionType to set
		 */
		public void setTransactionType(String transactionType) {
			this.transactionType = transactionType;
		}
		/**
		 * @return the transactionTypeDescription
		 */
		public String getTransactionTypeDescription() {
			return transactionTypeDescription;
		}
		/**
		 * @param transactionTypeDescription the transactionTypeDescription to set
		 */
		public void setTransactionTypeDescription(
				String transactionTypeDescription) {
			this.transactionTypeDescription = transactionTypeDescription;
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
		 * @return the name
		 */
		public String getName() {
			return name;
		}
		/**
		 * @param name the name to set
		 */
		public void setName(String name) {
			this.name = name;
		}
		/**
		 * @return the ssn
		 */
		public String getSsn() {
			return ssn;
		}
		/**
		 * @param ssn the ssn to set
		 */
		public void setSsn(String ssn) {
			// ssn and maskedSSN are independent fields; setting ssn does not refresh maskedSSN.
			this.ssn = ssn;
		}
		/**
		 * @return the withdrawalDate
		 */
		public Date getWithdrawalDate() {
			return withdrawalDate;
		}
		/**
		 * @param withdrawalDate the withdrawalDate to set
		 */
		public void setWithdrawalDate(Date withdrawalDate) {
			// Stores the caller's Date object itself, and the getter returns it, so changing that
			// Date changes this value.
			this.withdrawalDate = withdrawalDate;
		}
		/**
		 * @return the paymentAmount
		 */
		public BigDecimal getPaymentAmount() {
			return paymentAmount;
		}
		/**
		 * @param paymentAmount the paymentAmount to set
		 */
		public void setPaymentAmount(BigDecimal paymentAmount) {
			// Starts as null, not zero.
			this.paymentAmount = paymentAmount;
		}
		/**
		 * @return the extractTxnDate
		 */
		public Date getExtractTxnDate() {
			return extractTxnDate;
		}
		/**
		 * @param extractTxnDate the extractTxnDate to set
		 */
		public void setExtractTxnDate(Date extractTxnDate) {
			// As with withdrawalDate, the Date is held by reference, not copied.
			this.extractTxnDate = extractTxnDate;
		}
		/**
		 * @return the maskedSSN
		 */
		public String getMaskedSSN() {
			return maskedSSN;
		}
		/**
		 * @param maskedSSN the maskedSSN to set
		 */
		public void setMaskedSSN(String maskedSSN) {
			this.maskedSSN = maskedSSN;
		}
		/**
		 * @return the liaWithdrawalInd
		 */
		public boolean isLiaWithdrawalInd() {
			return liaWithdrawalInd;
		}
		/**
		 * @param liaWithdrawalInd the liaWithdrawalInd to set
		 */
		public void setLiaWithdrawalInd(boolean liaWithdrawalInd) {
			this.liaWithdrawalInd = liaWithdrawalInd;
		}
		
		/**
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			// Fields are appended with no separator, nulls print as "null" and dates use
			// Date.toString. transactionReasonCode and liaWithdrawalInd are not included.
			StringBuffer printVOValues = new StringBuffer();
			
			printVOValues.append("transactionNumber " + this.transactionNumber);
			printVOValues.append("transactionType " + this.transactionType);
			printVOValues.append("transactionTypeDescription " + this.transactionTypeDescription);
			printVOValues.append("name " + this.name);
			printVOValues.append("ssn " + this.ssn);
			printVOValues.append("maskedSSN " + this.maskedSSN);
			printVOValues.append("withdrawalDate " + this.withdrawalDate);
			printVOValues.append("paymentAmount " + this.paymentAmount);			
			printVOValues.append("extractTxnDate " + this.extractTxnDate);
			printVOValues.append("RothStartedYears " + this.rothStartedYears);  
			printVOValues.append("isPre87 " + this.pre87Present);
			printVOValues.append("Pre87Amt " + this.pre87Amount);
			
			return printVOValues.toString();

		}
		
		/**
		 * @return the rothStartedYears
		 */
		public int getRothStartedYears() {
			// An int that starts at 0, so an unset value reads the same as zero.
			return rothStartedYears;
		}
		
		/**
		 * @param rothStartedYears the rothStartedYears to set
		 */
		public void setRothStartedYears(int rothStartedYears) {
			this.rothStartedYears = rothStartedYears;
		}
		
		/**
		 * @return the pre87Present
		 */
		public boolean isPre87Present() {
			// Not derived from pre87Amount; the flag and the amount are set separately, and the
			// amount starts as null.
			return pre87Present;
		}
		
		/**
		 * @param pre87Present the pre87Present to set
		 */
		public void setPre87Present(boolean pre87Present) {
			this.pre87Present = pre87Present;
		}
		
		/**
		 * @return the pre87Amount
		 */
		public BigDecimal getPre87Amount() {
			return pre87Amount;
		}
		
		/**
		 * @param pre87Amount the pre87Amount to set
		 */
		public void setPre87Amount(BigDecimal pre87Amount) {
			this.pre87Amount = pre87Amount;
		}
		
}
