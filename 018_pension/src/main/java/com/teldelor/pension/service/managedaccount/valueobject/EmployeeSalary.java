/*
 * Salary amount and the date it takes effect, both final and set only by the constructor, which
 * makes no null check.
 */
package com.teldelor.pension.service.managedaccount.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Employee salary details. Contains salary amount and the effective date
 * for salary
 * 
 *
 */
public class EmployeeSalary implements Serializable {
	private static final long serialVersionUID = 1L;
	private final BigDecimal amount;
	private final Date effectiveDate;
	
	public EmployeeSalary(BigDecimal amount, Date effectiveDate) {
		this.amount = amount;
		this.effectiveDate = effectiveDate;
	}
	public BigDecimal getAmount() {
		return amount;
	}
	/**
	 * Returns the stored Date itself, so changing it alters this record.
	 */
	public Date getEffectiveDate() {
		return effectiveDate;
	}
}
