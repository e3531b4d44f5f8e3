/*
 * Holds channel-usage figures for one contract and month-end date. These are the percentages of
 * participants registered online or receiving electronic or paper statements, plus, for each of
 * web, IVR and call center, a participant count, a participant percentage and a transaction count.
 * A field initializer sets every BigDecimal to ZERO, so an unset metric reads as zero, while the
 * id reads 0 and the date reads null. Plain setters and getters store and return values as given,
 * with no checks tying percentages to counts or to each other.
 */
package com.teldelor.pension.planreview.valueobject;

import java.math.BigDecimal;
import java.sql.Date;

public class ParticipantInteractions {
	
	/**
	 * Primitive int, so an object with no contract set reports 0 rather than null.
	 */
	private int CONTRACT_ID;
	/**
	 * This is the only reference field without a default, so it stays null until setMONTH_END_DATE
	 * runs.
	 */
	private Date MONTH_END_DATE;
	/**
	 * The registration and statement percentages are separate fields, and nothing here requires
	 * the electronic and paper values to add up to any total.
	 */
	private BigDecimal ONLINE_REGISTRATION_PARTICIPANT_PCT = BigDecimal.ZERO;
	private BigDecimal ELECTRONIC_STATEMENT_PARTICIPANT_PCT = BigDecimal.ZERO;
	private BigDecimal PAPER_STATEMENT_PARTICIPANT_PCT = BigDecimal.ZERO;
	/**
	 * Each channel has three parallel fields: a participant count here, a participant percentage
	 * below and a transaction count after that. Adding a channel means adding all three fields
	 * plus their accessors to keep the set consistent.
	 */
	private BigDecimal WEB_USAGE_PARTICIPANT_CNT = BigDecimal.ZERO;
	private BigDecimal IVR_USAGE_PARTICIPANT_CNT = BigDecimal.ZERO;
	private BigDecimal CALL_CENTER_USAGE_PARTICIPANT_CNT = BigDecimal.ZERO;
	private BigDecimal WEB_USAGE_PARTICIPANT_PCT = BigDecimal.ZERO;
	private BigDecimal IVR_USAGE_PARTICIPANT_PCT = BigDecimal.ZERO;
	private BigDecimal CALL_CENTER_USAGE_PARTICIPANT_PCT = BigDecimal.ZERO;
	private BigDecimal WEB_TRANSACTION_CNT = BigDecimal.ZERO;
	private BigDecimal IVR_TRANSACTION_CNT = BigDecimal.ZERO;
	private BigDecimal CALL_CENTER_TRANSACTION_CNT = BigDecimal.ZERO;

	/**
	 * Setters assign directly without validation. A null BigDecimal replaces the zero default and
	 * is returned as null by the matching getter.
	 */
	public void setCONTRACT_ID(int cONTRACT_ID) {
		CONTRACT_ID = cONTRACT_ID;
	}

	public int getCONTRACT_ID() {
		return CONTRACT_ID;
	}

	public void setMONTH_END_DATE(Date mONTH_END_DATE) {
		MONTH_END_DATE = mONTH_END_DATE;
	}

	public Date getMONTH_END_DATE() {
		return MONTH_END_DATE;
	}

	public BigDecimal getONLINE_REGISTRATION_PARTICIPANT_PCT() {
		return ONLINE_REGISTRATION_PARTICIPANT_PCT;
	}

	public void setONLINE_REGISTRATION_PARTICIPANT_PCT(
			BigDecimal oNLINE_REGISTRATION_PARTICIPANT_PCT) {
		ONLINE_REGISTRATION_PARTICIPANT_PCT = oNLINE_REGISTRATION_PARTICIPANT_PCT;
	}

	public BigDecimal getELECTRONIC_STATEMENT_PARTICIPANT_PCT() {
		return ELECTRONIC_STATEMENT_PARTICIPANT_PCT;
	}

	public void setELECTRONIC_STATEMENT_PARTICIPANT_PCT(
			BigDecimal eLECTRONIC_STATEMENT_PARTICIPANT_PCT) {
		ELECTRONIC_STATEMENT_PARTICIPANT_PCT = eLECTRONIC_STATEMENT_PARTICIPANT_PCT;
	}

	public BigDecimal getPAPER_STATEMENT_PARTICIPANT_PCT() {
		return PAPER_STATEMENT_PARTICIPANT_PCT;
	}

	public void setPAPER_STATEMENT_PARTICIPANT_PCT(
			BigDecimal pAPER_STATEMENT_PARTICIPANT_PCT) {
		PAPER_STATEMENT_PARTICIPANT_PCT = pAPER_STATEMENT_PARTICIPANT_PCT;
	}

	public BigDecimal getWEB_USAGE_PARTICIPANT_CNT() {
		return WEB_USAGE_PARTICIPANT_CNT;
	}

	public void setWEB_USAGE_PARTICIPANT_CNT(BigDecimal wEB_USAGE_PARTICIPANT_CNT) {
		WEB_USAGE_PARTICIPANT_CNT = wEB_USAGE_PARTICIPANT_CNT;
	}

	public BigDecimal getIVR_USAGE_PARTICIPANT_CNT() {
		return IVR_USAGE_PARTICIPANT_CNT;
	}

	public void setIVR_USAGE_PARTICIPANT_CNT(BigDecimal iVR_USAGE_PARTICIPANT_CNT) {
		IVR_USAGE_PARTICIPANT_CNT = iVR_USAGE_PARTICIPANT_CNT;
	}

	public BigDecimal getCALL_CENTER_USAGE_PARTICIPANT_CNT() {
		return CALL_CENTER_USAGE_PARTICIPANT_CNT;
	}

	public void setCALL_CENTER_USAGE_PARTICIPANT_CNT(
			BigDecimal cALL_CENTER_USAGE_PARTICIPANT_CNT) {
		CALL_CENTER_USAGE_PARTICIPANT_CNT = cALL_CENTER_USAGE_PARTICIPANT_CNT;
	}

	public BigDecimal getWEB_USAGE_PARTICIPANT_PCT() {
		return WEB_USAGE_PARTICIPANT_PCT;
	}

	public void setWEB_USAGE_PARTICIPANT_PCT(BigDecimal wEB_USAGE_PARTICIPANT_PCT) {
		WEB_USAGE_PARTICIPANT_PCT = wEB_USAGE_PARTICIPANT_PCT;
	}

	public BigDecimal getIVR_USAGE_PARTICIPANT_PCT() {
		return IVR_USAGE_PARTICIPANT_PCT;
	}

	public void setIVR_USAGE_PARTICIPANT_PCT(BigDecimal iVR_USAGE_PARTICIPANT_PCT) {
		IVR_USAGE_PARTICIPANT_PCT = iVR_USAGE_PARTICIPANT_PCT;
	}

	public BigDecimal getCALL_CENTER_USAGE_PARTICIPANT_PCT() {
		return CALL_CENTER_USAGE_PARTICIPANT_PCT;
	}

	public void setCALL_CENTER_USAGE_PARTICIPANT_PCT(
			BigDecimal cALL_CENTER_USAGE_PARTICIPANT_PCT) {
		CALL_CENTER_USAGE_PARTICIPANT_PCT = cALL_CENTER_USAGE_PARTICIPANT_PCT;
	}

	public BigDecimal getWEB_TRANSACTION_CNT() {
		return WEB_TRANSACTION_CNT;
	}

	public void setWEB_TRANSACTION_CNT(BigDecimal wEB_TRANSACTION_CNT) {
		WEB_TRANSACTION_CNT = wEB_TRANSACTION_CNT;
	}

	public BigDecimal getIVR_TRANSACTION_CNT() {
		return IVR_TRANSACTION_CNT;
	}

	public void setIVR_TRANSACTION_CNT(BigDecimal iVR_TRANSACTION_CNT) {
		IVR_TRANSACTION_CNT = iVR_TRANSACTION_CNT;
	}

	public BigDecimal getCALL_CENTER_TRANSACTION_CNT() {
		return CALL_CENTER_TRANSACTION_CNT;
	}

	public void setCALL_CENTER_TRANSACTION_CNT(
			BigDecimal cALL_CENTER_TRANSACTION_CNT) {
		CALL_CENTER_TRANSACTION_CNT = cALL_CENTER_TRANSACTION_CNT;
	}


}
