package com.teldelor.pension.service.contract.report.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Mutable holder for one contract row; the setters store values as given, with no validation.
 */
public class SelectContract implements Serializable {
	
	private String lastUpdatedUser;	
	/**
	 * The last-updated date is kept as a String, so no date format is enforced here.
	 */
	private String lastUpdatedDate;
	private String feeSchedule;


	public SelectContract() {
		super();
	}

	/**
	 * The caller's company maps to contractName and contractno to contractNumber. lastUpdatedUser,
	 * lastUpdatedDate and feeSchedule stay null, and oldIloanIndicator stays false.
	 */
	public SelectContract(String company, int contractno,
			BigDecimal lastPayrollAllocation, Date forPayrollEndingDate,
			Date investedDate) {
		super();
		this.contractName = company;
		this.contractNumber = contractno;
		this.lastPayrollAllocation = lastPayrollAllocation;	
		this.forPayrollEndingDate = forPayrollEndingDate;
		this.investedDate = investedDate;
	}

	private String contractName;
	/**
	 * Primitive int, so an unset contract number reads as 0 rather than null.
	 */
	private int contractNumber;
	private boolean oldIloanIndicator;
	private BigDecimal lastPayrollAllocation;
	private Date forPayrollEndingDate;
	private Date investedDate;

	public String getContractName() {
		return contractName;
	}

	public int getContractNumber() {
		return contractNumber;
	}

	public void setContractName(String value) {
		this.contractName = value;
	}

	public void setContractNumber(int i) {
		contractNumber = i;
	}

	/**
	 * @return Returns the forPayrollEndingDate.
	 */
	public Date getForPayrollEndingDate() {
		return forPayrollEndingDate;
	}

	/**
	 * @param forPayrollEndingDate The forPayrollEndingDate to set.
	 */
	public void setForPayrollEndingDate(Date forPayrollEndingDate) {
		this.forPayrollEndingDate = forPayrollEndingDate;
	}

	/**
	 * @return Returns the investedDate.
	 */
	public Date getInvestedDate() {
		return investedDate;
	}

	/**
	 * @param investedDate The investedDate to set.
	 */
	public void setInvestedDate(Date investedDate) {
		this.investedDate = investedDate;
	}

	/**
	 * @return Returns the lastPayrollAllocation.
	 */
	public BigDecimal getLastPayrollAllocation() {
		return lastPayrollAllocation;
	}

	/**
	 * @param lastPayrollAllocation The lastPayrollAllocation to set.
	 */
	public void setLastPayrollAllocation(BigDecimal lastPayrollAllocation) {
		this.lastPayrollAllocation = lastPayrollAllocation;
	}

	public boolean isOldIloanIndicator() {
		return oldIloanIndicator;
	}

	public void setOldIloanIndicator(boolean oldIloanIndicator) {
		this.oldIloanIndicator = oldIloanIndicator;
	}

	/**
	 * @return the lastUpdatedUser
	 */
	public String getLastUpdatedUser() {
		return lastUpdatedUser;
	}

	/**
	 * @return the lastUpdatedDate
	 */
	public String getLastUpdatedDate() {
		return lastUpdatedDate;
	}

	/**
	 * @return the feeSchedule
	 */
	public String getFeeSchedule() {
		return feeSchedule;
	}

	/**
	 * @param lastUpdatedUser the lastUpdatedUser to set
	 */
	public void setLastUpdatedUser(String lastUpdatedUser) {
		this.lastUpdatedUser = lastUpdatedUser;
	}

	/**
	 * @param lastUpdatedDate the lastUpdatedDate to set
	 */
	public void setLastUpdatedDate(String lastUpdatedDate) {
		this.lastUpdatedDate = lastUpdatedDate;
	}

	/**
	 * @param feeSchedule the feeSchedule to set
	 */
	public void setFeeSchedule(String feeSchedule) {
		this.feeSchedule = feeSchedule;
	}
}
