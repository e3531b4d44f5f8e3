/*
 * Serializable value holding one money type's id, long name, category code and balance. The
 * constructor fills it once through its own setters, and toString renders it as bracketed,
 * labelled fields.
 */
package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * This class contains the money type data for each accounting line item
 * found under investment holdings attached to any fee funding provider.
 * 
 */
public class InvestmentHoldingsLineItem implements Serializable {

	public InvestmentHoldingsLineItem(String moneyTypeId,
			String moneyTypeLongName, String moneyTypeCategoryCode,
			BigDecimal balance) {
		super();
		// The id is trimmed here and again inside setMoneyTypeId. A null id throws
		// NullPointerException from the constructor, while the other three values are stored even
		// when null.
		setMoneyTypeId(moneyTypeId.trim());
		setMoneyTypeLongName(moneyTypeLongName);
		setMoneyTypeCategoryCode(moneyTypeCategoryCode);
		setBalance(balance);
	}

	private String moneyTypeId;
	private String moneyTypeLongName;
	private String moneyTypeCategoryCode;
	private BigDecimal balance;

	public String getMoneyTypeId() {
		return moneyTypeId.trim();
	}

	public void setMoneyTypeId(String string) {
		moneyTypeId = string.trim();
	}

	public String getMoneyTypeLongName() {
		return moneyTypeLongName;
	}

	public void setMoneyTypeLongName(String string) {
		moneyTypeLongName = string;
	}

	public String getMoneyTypeCategoryCode() {
		return moneyTypeCategoryCode;
	}

	public void setMoneyTypeCategoryCode(String string) {
		moneyTypeCategoryCode = string;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	/**
	 * Reads through the getters, so the id shown is trimmed. Null fields print as "null", e.g.
	 * "[money type id: 01] [long name: null] [money type category code: null] [balance: 5.00]".
	 */
	public String toString() {
		
		StringBuffer buffer = new StringBuffer();
		
		buffer.append("[money type id: ")
		.append(getMoneyTypeId()).append("]")
		.append(" [long name: ")
		.append(getMoneyTypeLongName()).append("]")
		.append(" [money type category code: ")
		.append(getMoneyTypeCategoryCode()).append("]")
		.append(" [balance: ")
		.append(getBalance()).append("]");
		
		return buffer.toString();
	}
}
