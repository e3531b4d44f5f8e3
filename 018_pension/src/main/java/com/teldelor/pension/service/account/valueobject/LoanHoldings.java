package com.teldelor.pension.service.account.valueobject;

import java.util.Date;

public class LoanHoldings implements ValueObject {

	/**
	 * A fresh instance has returnCode 0, which equals RETURN_CODE_OK, so a code never set reads as
	 * success.
	 */
	public static final long RETURN_CODE_OK = 0;
	/** <code>RETURN_CODE_LIST_OVERFLOW_WARNING</code> is the value
	 *  returned when the list of loans overflows. */
	public static final long RETURN_CODE_LIST_OVERFLOW_WARNING = 8702L;
	/** <code>RETURN_CODE_NO_LOANS</code> is the value
	 *  returned when Account has no loans. */
	public static final long RETURN_CODE_NO_LOANS = 8703L;
	/** <code>RETURN_CODE_NO_LOAN_ACTIVITY</code> is the value
	 *  returned when Account has no loan activity. */
	public static final long RETURN_CODE_NO_LOAN_ACTIVITY = 8705L;
	/** <code>returnCode</code> is a code indicating success or a specific error condition.*/	
	private long returnCode;
	/** <code>inquiryDate</code> is the date the account holdings data was returned.*/	
	private Date inquiryDate;	
	/** <code>loans</code> are the loans for this account. */
	private LoanInformation[] loans;
	/** <code>accountBalance</code> is the account balance. */
	private AccountBalance accountBalance;

	/**
	 * @return the returnCode
	 */
	public long getReturnCode() {
		return returnCode;
	}

	/**
	 * @param returnCode the returnCode to set
	 */
	public void setReturnCode(long returnCode) {
		this.returnCode = returnCode;
	}

	/**
	 * @return the inquiryDate
	 */
	public Date getInquiryDate() {
		return inquiryDate;
	}

	/**
	 * @param inquiryDate the inquiryDate to set
	 */
	public void setInquiryDate(Date inquiryDate) {
		this.inquiryDate = inquiryDate;
	}

	/**
	 * @return the loans
	 */
	public LoanInformation[] getLoans() {
		// May return null, since loans has no initial value. The array is the one given to
		// setLoans, not a copy.
		return loans;
	}

	/**
	 * @param loans the loans to set
	 */
	public void setLoans(LoanInformation[] loans) {
		this.loans = loans;
	}

	/**
	 * @return the accountBalance
	 */
	public AccountBalance getAccountBalance() {
		return accountBalance;
	}

	/**
	 * @param accountBalance the accountBalance to set
	 */
	public void setAccountBalance(AccountBalance accountBalance) {
		this.accountBalance = accountBalance;
	}
}
