/*
 * Top-level container for the loan summary section, joining the age-band table, the outstanding
 * balance figures and the quick stats. It only holds references, so callers build each part first
 * and attach it through the setters. Any part left unset reads back as null.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class LoanSummaryVO implements Serializable{

	private static final long serialVersionUID = 1L;
	private LoanSummaryTableVO loanSummaryTableVO;
	private OutStandingLoanBalancesVO outStandingLoanBalancesVO;
	/**
	 * The property name is quickStatsVO rather than one matching the type name, which matters to
	 * anything that reads properties by name.
	 */
	private LoanSummaryQuickStatsVO quickStatsVO;
	public LoanSummaryTableVO getLoanSummaryTableVO() {
		return loanSummaryTableVO;
	}
	public void setLoanSummaryTableVO(LoanSummaryTableVO loanSummaryTableVO) {
		this.loanSummaryTableVO = loanSummaryTableVO;
	}
	public OutStandingLoanBalancesVO getOutStandingLoanBalancesVO() {
		return outStandingLoanBalancesVO;
	}
	public void setOutStandingLoanBalancesVO(
			OutStandingLoanBalancesVO outStandingLoanBalancesVO) {
		this.outStandingLoanBalancesVO = outStandingLoanBalancesVO;
	}
	public LoanSummaryQuickStatsVO getQuickStatsVO() {
		return quickStatsVO;
	}
	public void setQuickStatsVO(LoanSummaryQuickStatsVO quickStatsVO) {
		this.quickStatsVO = quickStatsVO;
	}
	
	@Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}

	
	
}
