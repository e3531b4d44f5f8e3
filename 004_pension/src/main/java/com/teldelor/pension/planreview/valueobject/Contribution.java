/*
 * Carries one set of contribution totals for a contract and month-end date as a mutable bean:
 * callers fill it through the setters and read it back through the getters, with no logic in
 * between. The six amounts start at BigDecimal.ZERO and CONTRACT_ID at 0, so an unset amount reads
 * as zero rather than null.
 */
package com.teldelor.pension.planreview.valueobject;

import java.math.BigDecimal;
import java.sql.Date;

public class Contribution {

	private int CONTRACT_ID=0;
	/**
	 * Null until setMONTH_END_DATE is called; the setter keeps the caller's java.sql.Date
	 * reference, and since that type is mutable, later changes to the passed object show through
	 * here.
	 */
	private Date MONTH_END_DATE;
	private BigDecimal EE_TOTAL_PRE_TAX_DEFERRAL_AMT=BigDecimal.ZERO;
	private BigDecimal EE_TOTAL_POST_TAX_DEFERRAL_AMT=BigDecimal.ZERO;
	private BigDecimal EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT=BigDecimal.ZERO;
	private BigDecimal ER_TOTAL_MATCH_CONTRIBUTION_AMT=BigDecimal.ZERO;
	private BigDecimal ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT=BigDecimal.ZERO;
	private BigDecimal ER_TOTAL_OTHER_CONTRIBUTION_AMT=BigDecimal.ZERO;
	
	
	/**
	 * Under JavaBeans rules getCONTRACT_ID maps to a property named CONTRACT_ID as written,
	 * because a name whose first two letters are capitals is not decapitalized.
	 */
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
	public BigDecimal getEE_TOTAL_PRE_TAX_DEFERRAL_AMT() {
		return EE_TOTAL_PRE_TAX_DEFERRAL_AMT;
	}
	/**
	 * The setters do no checks, so passing null stores null and replaces the zero default.
	 */
	public void setEE_TOTAL_PRE_TAX_DEFERRAL_AMT(BigDecimal eETOTALPRETAXDEFERRALAMT) {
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
	
}
