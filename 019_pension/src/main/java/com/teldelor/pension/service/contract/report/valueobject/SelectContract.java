/*
 * Serializable bean that carries one contract's name, number, oldIloanIndicator flag, last payroll
 * allocation and two dates tied to it; every field is read and written only through plain getters
 * and setters, with no checks on the values.
 */
package com.teldelor.pension.service.contract.report.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class SelectContract implements Serializable {

	private String contractName;
	private int contractNumber;
	private boolean oldIloanIndicator;
	private BigDecimal lastPayrollAllocation;
	private Date forPayrollEndingDate;
	private Date investedDate;

	/**
	 * Leaves every field at its Java default: null name, amount and dates, contract number 0 and
	 * oldIloanIndicator false.
	 */
	public SelectContract() {
		super();
	}

	/**
	 * Constructor with initialization parameters.
	 * 
	 * @param company
	 *            contract name
	 * @param contractno
	 *            contract number
	 * @param lastPayrollAllocation
	 *            last payroll allocation
	 * @param forPayrollEndingDate
	 *            payroll ending date
	 * @param investedDate
	 *            invested date
	 */

	public SelectContract(String company, int contractno,
			BigDecimal lastPayrollAllocation, Date forPayrollEndingDate,
			Date investedDate) {
		// oldIloanIndicator is not a parameter, so an instance built here starts with it false
		// until setOldIloanIndicator is called.
		super();
		this.contractName = company;
		this.contractNumber = contractno;
		this.lastPayrollAllocation = lastPayrollAllocation;
		// The Date objects are stored as given, not copied, so later changes to a passed-in Date
		// show through getForPayrollEndingDate and getInvestedDate.
		this.forPayrollEndingDate = forPayrollEndingDate;
		this.investedDate = investedDate;
	}

	public String getContractName() {
		return this.contractName;
	}

	public void setContractName(String value) {
		this.contractName = value;
	}

	public int getContractNumber() {
		return this.contractNumber;
	}

	public void setContractNumber(int value) {
		this.contractNumber = value;
	}

	public Date getForPayrollEndingDate() {
		return this.forPayrollEndingDate;
	}

	public void setForPayrollEndingDate(Date forPayrollEndingDate) {
		this.forPayrollEndingDate = forPayrollEndingDate;
	}

	public Date getInvestedDate() {
		return this.investedDate;
	}

	public void setInvestedDate(Date investedDate) {
		this.investedDate = investedDate;
	}

	public BigDecimal getLastPayrollAllocation() {
		return this.lastPayrollAllocation;
	}

	public void setLastPayrollAllocation(BigDecimal lastPayrollAllocation) {
		this.lastPayrollAllocation = lastPayrollAllocation;
	}

	public boolean isOldIloanIndicator() {
		return oldIloanIndicator;
	}

	public void setOldIloanIndicator(boolean oldIloanIndicator) {
		this.oldIloanIndicator = oldIloanIndicator;
	}

}
