/*
 * Holds loan figures for one category code. It has six BigDecimal values in the same age bands as
 * LifeStyleBreakDownVO, plus an outstanding loan balance and a total assets amount, all starting
 * at zero. The category code starts as an empty string. It can also hold a list of further
 * LoanSummaryDataVO objects, so instances can nest. toString delegates to
 * StaticHelperClass.toString.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class LoanSummaryDataVO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts as "" rather than null, so calling equals or length on the getter's result works on a
	 * fresh instance.
	 */
	private String categoryTypeCode="";
	 private BigDecimal ageUnder30 = BigDecimal.ZERO;
	 private BigDecimal ageOf30Value = BigDecimal.ZERO;
	 private BigDecimal ageOf40Value = BigDecimal.ZERO;
	 private BigDecimal ageOf50Value = BigDecimal.ZERO;
	 private BigDecimal ageOf60Value = BigDecimal.ZERO;
	 private BigDecimal ageOfAllValue = BigDecimal.ZERO;
	 /**
	  * "Amout" is spelled this way in the getter and setter too, so the bean property name is
	  * outStandingLoanBalanceAmout.
	  */
	 private BigDecimal outStandingLoanBalanceAmout = BigDecimal.ZERO;
	 private BigDecimal totalAssetsAmout  = BigDecimal.ZERO;
	 
	 /**
	  * Unlike the other fields, this has package access and no initializer, so it is null until
	  * set. The setter keeps the caller's list reference rather than a copy.
	  */
	 List<LoanSummaryDataVO> loanSummaryVOList;
	
	public String getCategoryTypeCode() {
		return categoryTypeCode;
	}
	public void setCategoryTypeCode(String categoryTypeCode) {
		this.categoryTypeCode = categoryTypeCode;
	}
	public BigDecimal getAgeUnder30() {
		return ageUnder30;
	}
	public void setAgeUnder30(BigDecimal ageUnder30) {
		this.ageUnder30 = ageUnder30;
	}
	public BigDecimal getAgeOf30Value() {
		return ageOf30Value;
	}
	public void setAgeOf30Value(BigDecimal ageOf30Value) {
		this.ageOf30Value = ageOf30Value;
	}
	public BigDecimal getAgeOf40Value() {
		return ageOf40Value;
	}
	public void setAgeOf40Value(BigDecimal ageOf40Value) {
		this.ageOf40Value = ageOf40Value;
	}
	public BigDecimal getAgeOf50Value() {
		return ageOf50Value;
	}
	public void setAgeOf50Value(BigDecimal ageOf50Value) {
		this.ageOf50Value = ageOf50Value;
	}
	public BigDecimal getAgeOf60Value() {
		return ageOf60Value;
	}
	public void setAgeOf60Value(BigDecimal ageOf60Value) {
		this.ageOf60Value = ageOf60Value;
	}
	public BigDecimal getAgeOfAllValue() {
		return ageOfAllValue;
	}
	public void setAgeOfAllValue(BigDecimal ageOfAllValue) {
		this.ageOfAllValue = ageOfAllValue;
	}	
	public BigDecimal getOutStandingLoanBalanceAmout() {
		return outStandingLoanBalanceAmout;
	}
	public void setOutStandingLoanBalanceAmout(BigDecimal outStandingLoanBalanceAmout) {
		this.outStandingLoanBalanceAmout = outStandingLoanBalanceAmout;
	}
	public BigDecimal getTotalAssetsAmout() {
		return totalAssetsAmout;
	}
	public void setTotalAssetsAmout(BigDecimal totalAssetsAmout) {
		this.totalAssetsAmout = totalAssetsAmout;
	}
	public List<LoanSummaryDataVO> getLoanSummaryVOList() {
		return loanSummaryVOList;
	}
	public void setLoanSummaryVOList(List<LoanSummaryDataVO> loanSummaryVOList) {
		this.loanSummaryVOList = loanSummaryVOList;
	}



	public String toString(){
		return StaticHelperClass.toString(this);
	}
}
