/*
 * Holds one set of loan figures for a contract id and a month-end date, written through setters
 * and read back through matching getters. An instance initializer sets each BigDecimal metric to
 * zero before any constructor body runs. A new object therefore reports zero amounts, percentages
 * and counts rather than null. The int id starts at 0 and the date at null until they are set.
 */
package com.teldelor.pension.planreview.valueobject;

import java.math.BigDecimal;
import java.sql.Date;

/**
 * A value object that contains loan metrics for a particular date
 */
public class LoansVO {

	private int CONTRACT_ID;
	/**
	 * A java.sql.Date with no default, so getMONTH_END_DATE returns null until setMONTH_END_DATE
	 * is called.
	 */
	private Date MONTH_END_DATE;
	private BigDecimal OUTSTANDING_LOAN_BALANCE_AMT;
	private BigDecimal WEB_LOAN_REQUEST_PARTICIPANT_PCT;
	private BigDecimal WEB_SPONSOR_TPA_LOAN_REQUEST_PARTICIPANT_PCT;
	private BigDecimal PAPER_LOAN_REQUEST_PARTICIPANT_PCT;
	private BigDecimal TOTAL_LOAN_REQUEST_PARTICIPANT_CNT;
	private BigDecimal LOAN_DEFAULT_CNT;
	
	{ 
		// BigDecimal.ZERO is an immutable shared constant, so every instance can safely hold the
		// same reference until a setter replaces it.
		OUTSTANDING_LOAN_BALANCE_AMT = BigDecimal.ZERO;
		WEB_LOAN_REQUEST_PARTICIPANT_PCT = BigDecimal.ZERO;	
		WEB_SPONSOR_TPA_LOAN_REQUEST_PARTICIPANT_PCT = BigDecimal.ZERO;
		PAPER_LOAN_REQUEST_PARTICIPANT_PCT = BigDecimal.ZERO;
		TOTAL_LOAN_REQUEST_PARTICIPANT_CNT = BigDecimal.ZERO;
		LOAN_DEFAULT_CNT = BigDecimal.ZERO;  
	}
	
	public int getCONTRACT_ID() {
		return CONTRACT_ID;
	}
	public void setCONTRACT_ID(int contractProcessed) {
		CONTRACT_ID = contractProcessed;
	}
	public Date getMONTH_END_DATE() {
		return MONTH_END_DATE;
	}
	public void setMONTH_END_DATE(Date processedMonth) {
		MONTH_END_DATE = processedMonth;
	}
	public BigDecimal getOUTSTANDING_LOAN_BALANCE_AMT() {
		return OUTSTANDING_LOAN_BALANCE_AMT;
	}
	/**
	 * Each setter stores its argument as given, with no null or range check. Passing null replaces
	 * the zero default, and the matching getter then returns null to callers that may do
	 * arithmetic on it.
	 */
	public void setOUTSTANDING_LOAN_BALANCE_AMT(BigDecimal outStandingLoanBalanceAmt) {
		OUTSTANDING_LOAN_BALANCE_AMT = outStandingLoanBalanceAmt;
	}
	public BigDecimal getWEB_LOAN_REQUEST_PARTICIPANT_PCT() {
		return WEB_LOAN_REQUEST_PARTICIPANT_PCT;
	}
	public void setWEB_LOAN_REQUEST_PARTICIPANT_PCT(BigDecimal webLoanRequestparticipantPct) {
		WEB_LOAN_REQUEST_PARTICIPANT_PCT = webLoanRequestparticipantPct;
	}
	public BigDecimal getWEB_SPONSOR_TPA_LOAN_REQUEST_PARTICIPANT_PCT() {
		return WEB_SPONSOR_TPA_LOAN_REQUEST_PARTICIPANT_PCT;
	}
	public void setWEB_SPONSOR_TPA_LOAN_REQUEST_PARTICIPANT_PCT(BigDecimal webSponsorTpaLoanRequestParticipantPct) {
		WEB_SPONSOR_TPA_LOAN_REQUEST_PARTICIPANT_PCT = webSponsorTpaLoanRequestParticipantPct;
	}
	public BigDecimal getPAPER_LOAN_REQUEST_PARTICIPANT_PCT() {
		return PAPER_LOAN_REQUEST_PARTICIPANT_PCT;
	}
	public void setPAPER_LOAN_REQUEST_PARTICIPANT_PCT(BigDecimal paperLoanRequestParticipantPct) {
		PAPER_LOAN_REQUEST_PARTICIPANT_PCT = paperLoanRequestParticipantPct;
	}
	public BigDecimal getTOTAL_LOAN_REQUEST_PARTICIPANT_CNT() {
		return TOTAL_LOAN_REQUEST_PARTICIPANT_CNT;
	}
	public void setTOTAL_LOAN_REQUEST_PARTICIPANT_CNT(BigDecimal totalLoanRequestParticipantCnt) {
		TOTAL_LOAN_REQUEST_PARTICIPANT_CNT = totalLoanRequestParticipantCnt;
	}
	public BigDecimal getLOAN_DEFAULT_CNT() {
		return LOAN_DEFAULT_CNT;
	}
	/**
	 * The parameter spelling differs from the other setters but the effect is the same: the field
	 * is assigned directly.
	 */
	public void setLOAN_DEFAULT_CNT(BigDecimal lOAN_DEFAULT_CNT) {
		LOAN_DEFAULT_CNT = lOAN_DEFAULT_CNT;
	}
	
}
