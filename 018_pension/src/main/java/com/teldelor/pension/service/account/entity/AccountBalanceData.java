/*
 * Serializable bean holding a brokerage account id and a last payroll applicable date, each read
 * and written through a plain getter and setter with no validation.
 */
package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class AccountBalanceData implements Serializable {

	/**
	 * BigDecimal, so it stays null until set.
	 */
	private BigDecimal personalBrokerageAccountId;

	/**
	 * Stored and returned by reference, so changing the Date object elsewhere changes this field.
	 */
	private Date lastPayrollApplicableDate;

	public BigDecimal getPersonalBrokerageAccountId() {
		return personalBrokerageAccountId;
	}

	public Date getLastPayrollApplicableDate() {
		return lastPayrollApplicableDate;
	}

	public void setPersonalBrokerageAccountId(
			BigDecimal personalBrokerageAccountId) {
		this.personalBrokerageAccountId = personalBrokerageAccountId;
	}

	public void setLastPayrollApplicableDate(Date lastPayrollApplicableDate) {
		this.lastPayrollApplicableDate = lastPayrollApplicableDate;
	}
}
