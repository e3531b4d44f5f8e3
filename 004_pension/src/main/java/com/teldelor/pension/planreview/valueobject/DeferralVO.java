/*
 * Pairs a contract and month-end date with an average deferral percentage and a participant count,
 * as a mutable bean of plain accessors.
 */
package com.teldelor.pension.planreview.valueobject;

import java.math.BigDecimal;
import java.sql.Date;

public class DeferralVO {

	private int CONTRACT_ID;
	private Date MONTH_END_DATE;
	private BigDecimal AVERAGE_DEFERRAL_PCT = BigDecimal.ZERO;
	/**
	 * The count is a BigDecimal starting at zero, not an int, so callers read it with BigDecimal
	 * methods; CONTRACT_ID has no initializer but still defaults to 0.
	 */
	private BigDecimal DEFERRAL_INFO_PARTICIPANT_CNT = BigDecimal.ZERO;
	
	public int getCONTRACT_ID() {
		return CONTRACT_ID;
	}
	public void setCONTRACT_ID(int cONTRACTID) {
		CONTRACT_ID = cONTRACTID;
	}
	public Date getMONTH_END_DATE() {
		return MONTH_END_DATE;
	}
	public void setMONTH_END_DATE(Date mONTHENDDATE) {
		MONTH_END_DATE = mONTHENDDATE;
	}
	public BigDecimal getDEFERRAL_INFO_PARTICIPANT_CNT() {
		return DEFERRAL_INFO_PARTICIPANT_CNT;
	}
	public void setDEFERRAL_INFO_PARTICIPANT_CNT(
			BigDecimal dEFERRALINFOPARTICIPANTCNT) {
		DEFERRAL_INFO_PARTICIPANT_CNT = dEFERRALINFOPARTICIPANTCNT;
	}
	public void setAVERAGE_DEFERRAL_PCT(BigDecimal aVERAGE_DEFERRAL_PCT) {
		AVERAGE_DEFERRAL_PCT = aVERAGE_DEFERRAL_PCT;
	}
	public BigDecimal getAVERAGE_DEFERRAL_PCT() {
		return AVERAGE_DEFERRAL_PCT;
	}

}
