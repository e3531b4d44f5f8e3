/*
 * Represents one line of a participant's transaction history. It holds the type and descriptions,
 * the transaction and payroll dates, the transaction number, the amount and cheque amount, flags
 * saying which detail page the line links to, and a completeness flag. Sorting uses the
 * transaction date only. Equality and hashing use a business key of number, date, both
 * descriptions, amount and completeness. Display getters turn a null or zero amount into "-" and
 * decide whether the payroll ending date should be shown.
 */
package com.teldelor.pension.service.report.participant.transaction.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang.ObjectUtils;

public class TransactionHistoryItem implements Serializable, Comparable {

	private String type;
	private Date transactionDate;
	private Date payrollEndingDate;
	private String typeDescription1;
	private String typeDescription2;
	private String transactionNumber;
	private BigDecimal amount;
	private BigDecimal chequeAmount;
	private boolean linkToLoanDetailPage;
	private boolean linkToFTFPage;
	private boolean linkToRebalPage;
	private boolean linkToContributionDetailPage;
	
	//Contribution adjustment transactions
	private boolean linkToContributionAdjPage;
	
	//Class Conversion transactions
	private boolean linkToClassConversionPage;
	
	private String subType;
	
	/**
	 * Like subType, type, payrollEndingDate, chequeAmount and the link flags, this field is left
	 * out of equals and hashCode, so two items that differ only here are equal.
	 */
	private Timestamp transactionEffectiveTS;
	
	// This checks if a transaction is complete.
	private boolean complete = true;

	/**
	 * Returns the raw value, possibly null; getDisplayAmount gives the formatted form.
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * Returns the Display amount.
	 * 
	 */
	public String getDisplayAmount() {
		// Only a missing or zero amount shows "-": 0.75 shows "0.75" and 12.50 shows "12.50". Other
		// amounts print via BigDecimal.toString.
		return (amount == null || amount.signum() == 0) ? "-" : amount.toString()
				.trim();
		
	}
	
	/**
	 * Follows the same rule as getDisplayAmount. signum ignores scale, so 0.00 also gives "-", and
	 * a value with negative scale such as 1E+3 prints in that exponent form.
	 */
	public String getDisplayChequeAmount() {
		return (chequeAmount == null || chequeAmount.signum() == 0) ? "-" : chequeAmount.toString()
				.trim();
		
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * @return Returns the transactionDate.
	 */
	public Date getTransactionDate() {
		return transactionDate;
	}

	/**
	 * @param transactionDate
	 *            The transactionDate to set.
	 */
	public void setTransactionDate(Date transactionDate) {
		this.transactionDate = transactionDate;
	}

	/**
	 * @return Returns the transactionNumber.
	 */
	public String getTransactionNumber() {
		return transactionNumber;
	}

	/**
	 * @param transactionNumber
	 *            The transactionNumber to set.
	 */
	public void setTransactionNumber(String transactionNumber) {
		this.transactionNumber = transactionNumber;
	}

	/**
	 * @return Returns the type.
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type
	 *            The type to set.
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * 
	 * @return Returns the type description 1.
	 */
	public String getTypeDescription1() {
		return typeDescription1;
	}

	/**
	 * @param transactionType1
	 *            The type description1 to set.
	 */
	public void setTypeDescription1(String transactionType1) {
		this.typeDescription1 = transactionType1;
	}

	/**
	 * @return Returns the type description 2.
	 */
	public String getTypeDescription2() {
		return typeDescription2;
	}

	/**
	 * @param transactionType2
	 *            The Type description 2 to set.
	 */
	public void setTypeDescription2(String transactionType2) {
		this.typeDescription2 = transactionType2;
	}

	/**
	 * @return Returns the complete.
	 */
	public boolean isComplete() {
		return complete;
	}

	/**
	 * @param complete
	 *            The complete to set.
	 */
	public void setComplete(boolean complete) {
		this.complete = complete;
	}

	/**
	 * Orders by transactionDate alone, so two items on the same date compare as 0 even when equals
	 * says they differ. A null transactionDate on either side throws NullPointerException. A null
	 * argument also throws NullPointerException, because o.getClass() is reached. Any other type
	 * throws UnsupportedOperationException.
	 */
	public int compareTo(Object o) {
		if (o instanceof TransactionHistoryItem) {
			TransactionHistoryItem item = (TransactionHistoryItem) o;

			// Items are ordered by transaction date.
			return this.transactionDate.compareTo(item.transactionDate);
		}
		else {
			throw new UnsupportedOperationException("Cannot compare CashAccountItem to "
					+ o.getClass());
		}
	}

	/**
	 * ObjectUtils.equals counts two nulls as equal. BigDecimal equality includes scale, so amounts
	 * of 1.0 and 1.00 make two items unequal.
	 */
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		if (this == o) {
			return true;
		}
		if (o instanceof TransactionHistoryItem) {
			TransactionHistoryItem item = (TransactionHistoryItem) o;

			/*
			 * These fields represent the business (or natural) key used to
			 * compare transaction history items
			 */
			return (ObjectUtils.equals(this.transactionNumber, item.transactionNumber)
					&& ObjectUtils.equals(this.transactionDate, item.transactionDate)
					&& ObjectUtils.equals(this.typeDescription1, item.typeDescription1)
					&& ObjectUtils.equals(this.typeDescription2, item.typeDescription2)
					 && ObjectUtils.equals(this.amount, item.amount) && this.complete == item.complete);
		}
		else {
			return false;
		}
	}

	/**
	 * Combines exactly the fields equals compares, in the same order, with a multiplier of 31;
	 * ObjectUtils.hashCode gives 0 for null. Any field added to equals must be added here too, or
	 * equal items could land in different hash buckets.
	 */
	public int hashCode() {
		int result = ObjectUtils.hashCode(transactionNumber);
		result = 31 * result + ObjectUtils.hashCode(transactionDate);
		result = 31 * result + ObjectUtils.hashCode(typeDescription1);
		result = 31 * result + ObjectUtils.hashCode(typeDescription2);
		result = 31 * result + ObjectUtils.hashCode(amount);
		result = 31 * result + (complete ? 1 : 0);
		return result;
	}

	public String toString() {
		return StaticHelperClass.toString(this);
	}
	
	public Date getPayrollEndingDate() {
		return payrollEndingDate;
	}

	public void setPayrollEndingDate(Date payrollEndingDate) {
		this.payrollEndingDate = payrollEndingDate;
	}
	
	/**
	 * Same year rule as TransactionDetailsContributionReportData.displayPayrollEndDate: getYear
	 * counts years since 1900, so 1901 yields 1 and false, 1902 yields 2 and true, and a null date
	 * yields false.
	 */
	public boolean displayPayrollDate(){
		if (this.payrollEndingDate != null ){
			return this.payrollEndingDate.getYear() > 1;
		}
		else
		{
			return false;
		}			
			
	}
	
	public BigDecimal getChequeAmount()
	{
		return chequeAmount;
	}

	public void setChequeAmount(BigDecimal chequeAmount)
	{
		this.chequeAmount = chequeAmount;
	}
	
	/**
	 * Each link flag defaults to false and changes only through its setter; the flags are
	 * independent, so more than one can be true at once.
	 */
	public boolean getLinkToLoanDetailPage() {
		return linkToLoanDetailPage;
	}
	
	public void setLinkToLoanDetailPage(boolean linkToLoanDetailPage) {
		this.linkToLoanDetailPage = linkToLoanDetailPage;
	}
	
	public boolean getLinkToFTFPage() {
		return linkToFTFPage;
	}
	
	public void setLinkToFTFPage(boolean linkToFTFPage) {
		this.linkToFTFPage = linkToFTFPage;
	}

	public boolean getLinkToClassConversionPage() {
		return linkToClassConversionPage;
	}

	public void setLinkToClassConversionPage(boolean linkToClassConversionPage) {
		this.linkToClassConversionPage = linkToClassConversionPage;
	}
	
	public boolean getLinkToRebalPage() {
		return linkToRebalPage;
	}
	
	public void setLinkToRebalPage(boolean linkToRebalPage) {
		this.linkToRebalPage = linkToRebalPage;
	}
	
	public boolean getLinkToContributionAdjPage() {
		return linkToContributionAdjPage;
	}

	public void setLinkToContributionAdjPage(boolean linkToContributionAdjPage) {
		this.linkToContributionAdjPage = linkToContributionAdjPage;
	}

	public boolean getLinkToContributionDetailPage() {
		return linkToContributionDetailPage;
	}

	public void setLinkToContributionDetailPage(boolean linkToContributionDetailPage) {
		this.linkToContributionDetailPage = linkToContributionDetailPage;
	}

	public Timestamp getTransactionEffectiveTS() {
		return transactionEffectiveTS;
	}

	public void setTransactionEffectiveTS(Timestamp transactionEffectiveTS) {
		this.transactionEffectiveTS = transactionEffectiveTS;
	}

	public String getSubType() {
		return subType;
	}

	public void setSubType(String subType) {
		this.subType = subType;
	}
	


	

}
