/*
 * Holds one participant's loan and balance figures for a contract, together with status codes and
 * date of birth, through plain getters and setters.
 */
package com.teldelor.pension.planreview.util;

import java.math.BigDecimal;
import java.sql.Date;

public class ParticipantLoanVO 
{
	private int contract;
	private int participantId;
	/**
	 * Balances start at BigDecimal.ZERO, so their getters return zero rather than null until set.
	 * The setters accept whatever is passed, null included.
	 */
	private BigDecimal sumBalance =BigDecimal.ZERO;
	private BigDecimal undeBalance =BigDecimal.ZERO;
	private BigDecimal netBalAmt =BigDecimal.ZERO;
	/**
	 * A java.sql.Date, not java.util.Date, because of the import above.
	 */
	private Date lastContributedDate;
	private String participantStatus;
	/**
	 * The date of birth is kept as text. No format is enforced here.
	 */
	private String employeeDob;
	private String acrStatus;
	private String empStatusCode;
	
	public int getContract() {
		return contract;
	}
	public void setContract(int contract) {
		this.contract = contract;
	}
	public int getParticipantId() {
		return participantId;
	}
	public void setParticipantId(int participantId) {
		this.participantId = participantId;
	}
	public BigDecimal getSumBalance() {
		return sumBalance;
	}
	public void setSumBalance(BigDecimal sumBalance) {
		this.sumBalance = sumBalance;
	}
	public BigDecimal getUndeBalance() {
		return undeBalance;
	}
	public void setUndeBalance(BigDecimal undeBalance) {
		this.undeBalance = undeBalance;
	}
	public BigDecimal getNetBalAmt() {
		return netBalAmt;
	}
	public void setNetBalAmt(BigDecimal netBalAmt) {
		this.netBalAmt = netBalAmt;
	}
	public Date getLastContributedDate() {
		return lastContributedDate;
	}
	public void setLastContributedDate(Date lastContributedDate) {
		this.lastContributedDate = lastContributedDate;
	}
	public String getParticipantStatus() {
		return participantStatus;
	}
	public void setParticipantStatus(String participantStatus) {
		this.participantStatus = participantStatus;
	}
	public String getEmployeeDob() {
		return employeeDob;
	}
	public void setEmployeeDob(String employeeDob) {
		this.employeeDob = employeeDob;
	}
	public String getAcrStatus() {
		return acrStatus;
	}
	public void setAcrStatus(String acrStatus) {
		this.acrStatus = acrStatus;
	}
	/**
	 * The loan amounts are also set to zero by default, the same as the balances above.
	 */
	private BigDecimal loanPrinciple = BigDecimal.ZERO;	
	private BigDecimal loanInterest = BigDecimal.ZERO;	
	private BigDecimal loanBalance = BigDecimal.ZERO;	
	public BigDecimal getLoanPrinciple() {
		return loanPrinciple;
	}
	public void setLoanPrinciple(BigDecimal loanPrinciple) {
		this.loanPrinciple = loanPrinciple;
	}
	public BigDecimal getLoanInterest() {
		return loanInterest;
	}
	public void setLoanInterest(BigDecimal loanInterest) {
		this.loanInterest = loanInterest;
	}
	public BigDecimal getLoanBalance() {
		return loanBalance;
	}
	public void setLoanBalance(BigDecimal loanBalance) {
		this.loanBalance = loanBalance;
	}
	public void setEmpStatusCode(String empStatusCode) {
		this.empStatusCode = empStatusCode;
	}
	public String getEmpStatusCode() {
		return empStatusCode;
	}
}
