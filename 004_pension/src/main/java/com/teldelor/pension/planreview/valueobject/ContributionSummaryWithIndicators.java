/*
 * Holds the same contract, month-end date and six BigDecimal totals as Contribution, plus five
 * String fields whose names end in _SELECTED_IND, as a mutable bean with plain getters and
 * setters. Totals default to BigDecimal.ZERO and CONTRACT_ID to 0, while the date and the five
 * String fields stay null until set. Nothing here ties an indicator to its amount or checks one
 * against the other; the class applies no rule linking them.
 */
package com.teldelor.pension.planreview.valueobject;

import java.math.BigDecimal;
import java.sql.Date;

public class ContributionSummaryWithIndicators {

	private int CONTRACT_ID = 0;
	private Date MONTH_END_DATE;
	/**
	 * Defaulting each total to zero lets a caller sum or compare them without null checks when a
	 * row lacks that amount; a setter called with null still replaces the zero with null.
	 */
	private BigDecimal EE_TOTAL_PRE_TAX_DEFERRAL_AMT = BigDecimal.ZERO;
	private BigDecimal EE_TOTAL_POST_TAX_DEFERRAL_AMT = BigDecimal.ZERO;
	private BigDecimal EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT = BigDecimal.ZERO;
	private BigDecimal ER_TOTAL_MATCH_CONTRIBUTION_AMT = BigDecimal.ZERO;
	private BigDecimal ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT = BigDecimal.ZERO;
	private BigDecimal ER_TOTAL_OTHER_CONTRIBUTION_AMT = BigDecimal.ZERO;
	/**
	 * No value set is defined or checked here: any String, including null or empty, is stored as
	 * given, and a getter on an unset indicator returns null.
	 */
	private String EE_POST_TAX_SELECTED_IND;
	/**
	 * Kept independently of ER_MATCH_SELECTED_IND, ER_PROFIT_SHARING_SELECTED_IND and
	 * ER_OTHER_MONEY_TYPE_SELECTED_IND; no setter updates it from them or them from it.
	 */
	private String ER_MONEY_TYPE_SELECTED_IND;
	private String ER_MATCH_SELECTED_IND;
	private String ER_PROFIT_SHARING_SELECTED_IND;
	private String ER_OTHER_MONEY_TYPE_SELECTED_IND;

	public String getEE_POST_TAX_SELECTED_IND() {
		return EE_POST_TAX_SELECTED_IND;
	}

	public void setEE_POST_TAX_SELECTED_IND(String eE_POST_TAX_SELECTED_IND) {
		EE_POST_TAX_SELECTED_IND = eE_POST_TAX_SELECTED_IND;
	}

	public String getER_MONEY_TYPE_SELECTED_IND() {
		return ER_MONEY_TYPE_SELECTED_IND;
	}

	public void setER_MONEY_TYPE_SELECTED_IND(String eR_MONEY_TYPE_SELECTED_IND) {
		ER_MONEY_TYPE_SELECTED_IND = eR_MONEY_TYPE_SELECTED_IND;
	}

	public String getER_PROFIT_SHARING_SELECTED_IND() {
		return ER_PROFIT_SHARING_SELECTED_IND;
	}

	public void setER_PROFIT_SHARING_SELECTED_IND(
			String eR_PROFIT_SHARING_SELECTED_IND) {
		ER_PROFIT_SHARING_SELECTED_IND = eR_PROFIT_SHARING_SELECTED_IND;
	}

	public String getER_OTHER_MONEY_TYPE_SELECTED_IND() {
		return ER_OTHER_MONEY_TYPE_SELECTED_IND;
	}

	public void setER_OTHER_MONEY_TYPE_SELECTED_IND(
			String eR_OTHER_MONEY_TYPE_SELECTED_IND) {
		ER_OTHER_MONEY_TYPE_SELECTED_IND = eR_OTHER_MONEY_TYPE_SELECTED_IND;
	}

	public int getCONTRACT_ID() {
		return CONTRACT_ID;
	}

	public void setCONTRACT_ID(int cONTRACTID) {
		CONTRACT_ID = cONTRACTID;
	}

	public Date getMONTH_END_DATE() {
		return MONTH_END_DATE;
	}

	/**
	 * Stores the caller's Date reference without copying, so the caller and this object share one
	 * mutable java.sql.Date.
	 */
	public void setMONTH_END_DATE(Date mONTHENDDATE) {
		MONTH_END_DATE = mONTHENDDATE;
	}

	public BigDecimal getEE_TOTAL_PRE_TAX_DEFERRAL_AMT() {
		return EE_TOTAL_PRE_TAX_DEFERRAL_AMT;
	}

	public void setEE_TOTAL_PRE_TAX_DEFERRAL_AMT(
			BigDecimal eETOTALPRETAXDEFERRALAMT) {
		EE_TOTAL_PRE_TAX_DEFERRAL_AMT = eETOTALPRETAXDEFERRALAMT;
	}

	public BigDecimal getEE_TOTAL_POST_TAX_DEFERRAL_AMT() {
		return EE_TOTAL_POST_TAX_DEFERRAL_AMT;
	}

	public void setEE_TOTAL_POST_TAX_DEFERRAL_AMT(
			BigDecimal eETOTALPOSTTAXDEFERRALAMT) {
		EE_TOTAL_POST_TAX_DEFERRAL_AMT = eETOTALPOSTTAXDEFERRALAMT;
	}

	public BigDecimal getEE_TOTAL_ROLL_IN_CONTRIBUTION_AMT() {
		return EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT;
	}

	public void setEE_TOTAL_ROLL_IN_CONTRIBUTION_AMT(
			BigDecimal eETOTALROLLINCONTRIBUTIONAMT) {
		EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT = eETOTALROLLINCONTRIBUTIONAMT;
	}

	public BigDecimal getER_TOTAL_MATCH_CONTRIBUTION_AMT() {
		return ER_TOTAL_MATCH_CONTRIBUTION_AMT;
	}

	public void setER_TOTAL_MATCH_CONTRIBUTION_AMT(
			BigDecimal eRTOTALMATCHCONTRIBUTIONAMT) {
		ER_TOTAL_MATCH_CONTRIBUTION_AMT = eRTOTALMATCHCONTRIBUTIONAMT;
	}

	public BigDecimal getER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT() {
		return ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT;
	}

	public void setER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT(
			BigDecimal eRTOTALPROFITSHARINGCONTRIBUTIONAMT) {
		ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT = eRTOTALPROFITSHARINGCONTRIBUTIONAMT;
	}

	public BigDecimal getER_TOTAL_OTHER_CONTRIBUTION_AMT() {
		return ER_TOTAL_OTHER_CONTRIBUTION_AMT;
	}

	public void setER_TOTAL_OTHER_CONTRIBUTION_AMT(
			BigDecimal eRTOTALOTHERCONTRIBUTIONAMT) {
		ER_TOTAL_OTHER_CONTRIBUTION_AMT = eRTOTALOTHERCONTRIBUTIONAMT;
	}

	/**
	 * The ER_MATCH_SELECTED_IND accessors sit apart from the other indicator accessors, after the
	 * amount accessors, but behave the same way.
	 */
	public String getER_MATCH_SELECTED_IND() {
		return ER_MATCH_SELECTED_IND;
	}

	public void setER_MATCH_SELECTED_IND(String eR_MATCH_SELECTED_IND) {
		ER_MATCH_SELECTED_IND = eR_MATCH_SELECTED_IND;
	}

}
