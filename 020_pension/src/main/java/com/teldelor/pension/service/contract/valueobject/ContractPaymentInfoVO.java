/*
 * Holds a contract's cash account balances, outstanding credit and bill amounts, and its last
 * billing and payment dates as a Serializable bean. It has getter and setter pairs only, with no
 * checks or derived values.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ContractPaymentInfoVO implements Serializable {

	/**
	 * Available and total balances are set separately; nothing enforces that available is at most
	 * total, and either may stay null.
	 */
	private BigDecimal cashAccountAvailableBalance;

	private BigDecimal cashAccountTotalBalance;

	private BigDecimal outstandingTemporaryCredit;

	private BigDecimal outstandingBillPayment;

	/**
	 * Both dates are null until set, and the setters store the caller's Date reference unchanged.
	 */
	private Date lastBilledDate;

	private Date lastPaymentDate;

	public BigDecimal getCashAccountAvailableBalance() {
		return cashAccountAvailableBalance;
	}

	public void setCashAccountAvailableBalance(
			BigDecimal cashAccountAvailableBalance) {
		this.cashAccountAvailableBalance = cashAccountAvailableBalance;
	}

	public BigDecimal getOutstandingBillPayment() {
		return outstandingBillPayment;
	}

	public void setOutstandingBillPayment(BigDecimal outstandingBillPayment) {
		this.outstandingBillPayment = outstandingBillPayment;
	}

	public BigDecimal getOutstandingTemporaryCredit() {
		return outstandingTemporaryCredit;
	}

	public void setOutstandingTemporaryCredit(
			BigDecimal outstandingTemporaryCredit) {
		this.outstandingTemporaryCredit = outstandingTemporaryCredit;
	}

	public BigDecimal getCashAccountTotalBalance() {
		return cashAccountTotalBalance;
	}

	public void setCashAccountTotalBalance(BigDecimal cashAccountTotalBalance) {
		this.cashAccountTotalBalance = cashAccountTotalBalance;
	}

	/**
	 * @param lastBilledDate
	 *            the lastBilledDate to set
	 */
	public void setLastBilledDate(Date lastBilledDate) {
		this.lastBilledDate = lastBilledDate;
	}

	/**
	 * @return the lastBilledDate
	 */
	public Date getLastBilledDate() {
		return lastBilledDate;
	}

	/**
	 * @param lastPaymentDate
	 *            the lastPaymentDate to set
	 */
	public void setLastPaymentDate(Date lastPaymentDate) {
		this.lastPaymentDate = lastPaymentDate;
	}

	/**
	 * @return the lastPaymentDate
	 */
	public Date getLastPaymentDate() {
		return lastPaymentDate;
	}

}
