/*
 * Holds one download row as plain properties with no logic of its own: each getter returns exactly
 * what its setter last stored, nothing is checked, converted or computed, and any property the
 * filling code leaves unset stays null.
 */
package com.teldelor.pension.service.report.participant.transaction.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of the transaction history download: one fund line of a transaction, with the risk
 * category and fund names, money type, units, and the unit value or, for the guaranteed funds,
 * the interest rate. Values with nothing to show are null, so the download shows a blank cell.
 */
public class TransactionHistoryDownloadItem implements Serializable {

	/**
	 * Kept fixed, so Java serialization treats the stored and the current form of this class as
	 * the same version; a field change that breaks that compatibility needs a new value here.
	 */
	private static final long serialVersionUID = 1L;

	private Date transactionDate;

	private Date payrollEndingDate;

	private String typeDescription1;

	private String transactionNumber;

	private BigDecimal amount;

	private BigDecimal chequeAmount;

	private String riskCategoryName;

	private String fundName;

	private String moneyTypeDescription;

	private BigDecimal numberOfUnits;

	private BigDecimal unitValue;

	private BigDecimal interestRate;

	private String comments;

	/**
	 * A java.sql.Timestamp rather than a plain Date, so unlike the two Date fields it can carry
	 * the sub-millisecond nanos of the effective moment.
	 */
	private Timestamp transactionEffectiveTS;

	public Date getTransactionDate() {
		return transactionDate;
	}

	/**
	 * Stores the caller's Date object itself, not a copy, so changing that Date afterwards also
	 * changes this row; the same holds for the payroll ending date and effective timestamp
	 * setters.
	 */
	public void setTransactionDate(Date transactionDate) {
		this.transactionDate = transactionDate;
	}

	public Date getPayrollEndingDate() {
		return payrollEndingDate;
	}

	public void setPayrollEndingDate(Date payrollEndingDate) {
		this.payrollEndingDate = payrollEndingDate;
	}

	public String getTypeDescription1() {
		return typeDescription1;
	}

	public void setTypeDescription1(String typeDescription1) {
		this.typeDescription1 = typeDescription1;
	}

	public String getTransactionNumber() {
		return transactionNumber;
	}

	public void setTransactionNumber(String transactionNumber) {
		this.transactionNumber = transactionNumber;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * BigDecimal values are immutable, so keeping the caller's reference cannot let the amount
	 * change later, unlike the Date and Timestamp fields.
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getChequeAmount() {
		return chequeAmount;
	}

	public void setChequeAmount(BigDecimal chequeAmount) {
		this.chequeAmount = chequeAmount;
	}

	public String getRiskCategoryName() {
		return riskCategoryName;
	}

	public void setRiskCategoryName(String riskCategoryName) {
		this.riskCategoryName = riskCategoryName;
	}

	public String getFundName() {
		return fundName;
	}

	public void setFundName(String fundName) {
		this.fundName = fundName;
	}

	public String getMoneyTypeDescription() {
		return moneyTypeDescription;
	}

	public void setMoneyTypeDescription(String moneyTypeDescription) {
		this.moneyTypeDescription = moneyTypeDescription;
	}

	public BigDecimal getNumberOfUnits() {
		return numberOfUnits;
	}

	public void setNumberOfUnits(BigDecimal numberOfUnits) {
		this.numberOfUnits = numberOfUnits;
	}

	public BigDecimal getUnitValue() {
		return unitValue;
	}

	public void setUnitValue(BigDecimal unitValue) {
		this.unitValue = unitValue;
	}

	public BigDecimal getInterestRate() {
		return interestRate;
	}

	public void setInterestRate(BigDecimal interestRate) {
		this.interestRate = interestRate;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public Timestamp getTransactionEffectiveTS() {
		return transactionEffectiveTS;
	}

	public void setTransactionEffectiveTS(Timestamp transactionEffectiveTS) {
		this.transactionEffectiveTS = transactionEffectiveTS;
	}
}
