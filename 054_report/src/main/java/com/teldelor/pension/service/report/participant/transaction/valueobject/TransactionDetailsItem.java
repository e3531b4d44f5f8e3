package com.teldelor.pension.service.report.participant.transaction.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One fund line of a contribution or contribution adjustment details report, as read from the
 * database: fund, money type, web sort number, amount, unit value and number of units. The risk
 * category code (the order number of the fund's risk category) is not read from the row; the
 * report handler fills it from the fund's display information.
 */
public class TransactionDetailsItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fundId;

	private String moneyTypeDescription;

	private int sortNo;

	private BigDecimal amount;

	private BigDecimal unitValue;

	private BigDecimal numberOfUnits;

	private String riskCategoryCode;

	public String getFundId() {
		return fundId;
	}

	public void setFundId(String fundId) {
		this.fundId = fundId;
	}

	public String getMoneyTypeDescription() {
		return moneyTypeDescription;
	}

	public void setMoneyTypeDescription(String moneyTypeDescription) {
		this.moneyTypeDescription = moneyTypeDescription;
	}

	public int getSortNo() {
		return sortNo;
	}

	public void setSortNo(int sortNo) {
		this.sortNo = sortNo;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getUnitValue() {
		return unitValue;
	}

	public void setUnitValue(BigDecimal unitValue) {
		this.unitValue = unitValue;
	}

	public BigDecimal getNumberOfUnits() {
		return numberOfUnits;
	}

	public void setNumberOfUnits(BigDecimal numberOfUnits) {
		this.numberOfUnits = numberOfUnits;
	}

	public String getRiskCategoryCode() {
		return riskCategoryCode;
	}

	public void setRiskCategoryCode(String riskCategoryCode) {
		this.riskCategoryCode = riskCategoryCode;
	}

	public String toString() {
		return "TransactionDetailsItem[fundId=" + fundId + ", moneyType="
				+ moneyTypeDescription + ", sortNo=" + sortNo + ", amount=" + amount
				+ ", unitValue=" + unitValue + ", numberOfUnits=" + numberOfUnits
				+ ", riskCategoryCode=" + riskCategoryCode + "]";
	}
}
