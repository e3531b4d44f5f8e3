package com.teldelor.pension.retirementengine.util;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * This class contains a representation of the data input for loans.
 */
public class RetirementEngineLoanData implements Serializable {
	/**
	 * The BigDecimal fields start null and stay null until set, so check them before arithmetic.
	 * toString prints them as "null".
	 */
	private BigDecimal interestRate = null;
	private BigDecimal loanAmount = null;
	private BigDecimal monthlyPayment = null;
	/**
	 * Zero until set; nothing here rejects a negative count.
	 */
	private int numberOfRemainingMonthlyPayments = 0;
	private boolean newLoan = false;
	
	/**
	 * @return Returns the interestRate.
	 */
	public BigDecimal getInterestRate() {
		return interestRate;
	}
	/**
	 * @param interestRate The interestRate to set.
	 */
	public void setInterestRate(BigDecimal interestRate) {
		// Stored by reference. BigDecimal is immutable, so sharing the instance cannot alter this
		// loan's values.
		this.interestRate = interestRate;
	}
	/**
	 * @return Returns the loanAmount.
	 */
	public BigDecimal getLoanAmount() {
		return loanAmount;
	}
	/**
	 * @param loanAmount The loanAmount to set.
	 */
	public void setLoanAmount(BigDecimal loanAmount) {
		this.loanAmount = loanAmount;
	}
	/**
	 * @return Returns the monthlyPayment.
	 */
	public BigDecimal getMonthlyPayment() {
		return monthlyPayment;
	}
	/**
	 * @param monthlyPayment The monthlyPayment to set.
	 */
	public void setMonthlyPayment(BigDecimal monthlyPayment) {
		this.monthlyPayment = monthlyPayment;
	}
	/**
	 * @return Returns the numberOfRemainingMonthlyPayments.
	 */
	public int getNumberOfRemainingMonthlyPayments() {
		return numberOfRemainingMonthlyPayments;
	}
	/**
	 * @param numberOfRemainingMonthlyPayments The numberOfRemainingMonthlyPayments to set.
	 */
	public void setNumberOfRemainingMonthlyPayments(
			int numberOfRemainingMonthlyPayments) {
		this.numberOfRemainingMonthlyPayments = numberOfRemainingMonthlyPayments;
	}
	/**
	 * @return Returns the newLoan.
	 */
	public boolean isNewLoan() {
		return newLoan;
	}
	/**
	 * @param newLoan The newLoan to set.
	 */
	public void setNewLoan(boolean newLoan) {
		this.newLoan = newLoan;
	}

	/**
	 * Gets a String representation of the Loan data .
	 * @return String the generated Loan data as a String .
	 */
	
	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append("InterestRate:" + interestRate);
		buff.append(" LoanAmount:" + loanAmount);
		buff.append(" MonthlyPayment:" + monthlyPayment);
		buff.append(" NumberOfRemainingMonthlyPayments:"
				+ numberOfRemainingMonthlyPayments);
		buff.append(" NewLoan:" + newLoan);

		return buff.toString();
	}
}
