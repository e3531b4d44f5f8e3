/*
 * Serializable holder for one loan's general details: type, reason, rate, begin and maturity
 * dates, original amount, status, its per-fund lines and a total amount. Each field is a plain
 * get/set pair with no checks, and nothing ties the fields to one another.
 */
package com.teldelor.pension.service.account.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class LoanGeneralInfoVO  implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private String typeOfLoan;
	private String loanReason;
	private BigDecimal loanInterestRate;
	private Date loanBeginDate;
	private Date loanMaturityDate;
	private BigDecimal loanOriginalAmt; 
	private String loanStatus;
	/**
	 * Serializing works only if the list implementation set here is itself Serializable; the
	 * LoanFundInfoVO elements are. The setter keeps the caller's list, so later changes to it show
	 * through the getter, and it stays null until set.
	 */
	private List<LoanFundInfoVO> loanFundInfoList;
	/**
	 * The total is stored as given, and nothing here derives it from loanFundInfoList, so keeping
	 * the two in step is up to the caller.
	 */
	private BigDecimal loanTotalAmountFromFundInfo;
	
	
    public List<LoanFundInfoVO> getLoanFundInfoList() {
		return loanFundInfoList;
	}
	public void setLoanFundInfoList(List<LoanFundInfoVO> loanFundInfoList) {
		this.loanFundInfoList = loanFundInfoList;
	}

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
	public BigDecimal getLoanTotalAmountFromFundInfo() {
		return loanTotalAmountFromFundInfo;
	}
	public void setLoanTotalAmountFromFundInfo(
			BigDecimal loanTotalAmountFromFundInfo) {
		this.loanTotalAmountFromFundInfo = loanTotalAmountFromFundInfo;
	}
}
