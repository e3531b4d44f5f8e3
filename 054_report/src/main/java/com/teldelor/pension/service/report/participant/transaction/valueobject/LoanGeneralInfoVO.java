/*
 * Carries the general terms of one loan, namely type, reason, interest rate, begin and maturity
 * dates, original amount and status, together with its list of fund lines. Setters store
 * references unchanged and getters return them, with no checks.
 */
package com.teldelor.pension.service.report.participant.transaction.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class LoanGeneralInfoVO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private String typeOfLoan;
	private String loanReason;
	private BigDecimal loanInterestRate;
	/**
	 * The Date fields and the fund list are stored and returned by reference, so later changes a
	 * caller makes to those objects show up here.
	 */
	private Date loanBeginDate;
	private Date loanMaturityDate;
	private BigDecimal loanOriginalAmt;
	private String loanStatus;
	/**
	 * Null until setLoanFundInfo is called; each element describes one fund line of this loan.
	 */
	private List<LoanFundInfoVO> loanFundInfo;
	
	public String getTypeOfLoan() {
		return typeOfLoan;
	}
	public void setTypeOfLoan(String typeOfLoan) {
		this.typeOfLoan = typeOfLoan;
	}
	public String getLoanReason() {
		return loanReason;
	}
	public void setLoanReason(String loanReason) {
		this.loanReason = loanReason;
	}
	public BigDecimal getLoanInterestRate() {
		return loanInterestRate;
	}
	public void setLoanInterestRate(BigDecimal loanInterestRate) {
		this.loanInterestRate = loanInterestRate;
	}
	public Date getLoanBeginDate() {
		return loanBeginDate;
	}
	public void setLoanBeginDate(Date loanBeginDate) {
		this.loanBeginDate = loanBeginDate;
	}
	public Date getLoanMaturityDate() {
		return loanMaturityDate;
	}
	public void setLoanMaturityDate(Date loanMaturityDate) {
		this.loanMaturityDate = loanMaturityDate;
	}
	public BigDecimal getLoanOriginalAmt() {
		return loanOriginalAmt;
	}
	public void setLoanOriginalAmt(BigDecimal loanOriginalAmt) {
		this.loanOriginalAmt = loanOriginalAmt;
	}
	public String getLoanStatus() {
		return loanStatus;
	}
	public void setLoanStatus(String loanStatus) {
		this.loanStatus = loanStatus;
	}
	
	public List<LoanFundInfoVO> getLoanFundInfo() {
		return loanFundInfo;
	}
	public void setLoanFundInfo(List<LoanFundInfoVO> loanFundInfo) {
		this.loanFundInfo = loanFundInfo;
	}
	
}
