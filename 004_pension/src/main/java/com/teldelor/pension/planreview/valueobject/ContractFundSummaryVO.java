/*
 * Holds one fund summary row (contract id, month-end date string, investment id, invested
 * participant count, assets amount) through plain getters and setters, with no logic or
 * validation.
 */
package com.teldelor.pension.planreview.valueobject;

import java.math.BigDecimal;

public class ContractFundSummaryVO {

	  private int CONTRACT_ID;
	  private String MONTH_END_DATE;
	  private String INVESTMENT_ID;
	  private BigDecimal INVESTED_PARTICIPANT_CNT;
	  /**
	   * Starts at zero, so reading it before any set gives zero rather than null, unlike the
	   * participant count above.
	   */
	  private BigDecimal ASSETS_AMT = BigDecimal.ZERO;
	  
	public int getCONTRACT_ID() {
		return CONTRACT_ID;
	}
	public void setCONTRACT_ID(int cONTRACT_ID) {
		CONTRACT_ID = cONTRACT_ID;
	}
	public String getMONTH_END_DATE() {
		return MONTH_END_DATE;
	}
	public void setMONTH_END_DATE(String mONTH_END_DATE) {
		MONTH_END_DATE = mONTH_END_DATE;
	}
	public String getINVESTMENT_ID() {
		return INVESTMENT_ID;
	}
	public void setINVESTMENT_ID(String iNVESTMENT_ID) {
		INVESTMENT_ID = iNVESTMENT_ID;
	}
	public BigDecimal getINVESTED_PARTICIPANT_CNT() {
		return INVESTED_PARTICIPANT_CNT;
	}
	public void setINVESTED_PARTICIPANT_CNT(BigDecimal iNVESTED_PARTICIPANT_CNT) {
		INVESTED_PARTICIPANT_CNT = iNVESTED_PARTICIPANT_CNT;
	}
	public BigDecimal getASSETS_AMT() {
		return ASSETS_AMT;
	}
	public void setASSETS_AMT(BigDecimal aSSETS_AMT) {
		ASSETS_AMT = aSSETS_AMT;
	}
}
