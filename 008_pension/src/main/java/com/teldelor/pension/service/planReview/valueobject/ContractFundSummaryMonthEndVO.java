/*
 * Holds one fund's month-end figures for a contract: the month-end date, investment id, count of
 * invested participants and asset amount, the last two starting at zero rather than null. It also
 * carries a map from date to further objects of this same type, kept in insertion order.
 */
package com.teldelor.pension.service.planReview.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class ContractFundSummaryMonthEndVO  implements Serializable{ 

	private static final long serialVersionUID = 1L;
	
	private int contrctId;
	private Date monthEndDate;
	private String investmentId;
	/**
	 * Kept as a BigDecimal that starts at zero, so callers can add to it without a null check.
	 */
	private BigDecimal investedParticipantCnt =BigDecimal.ZERO;
	private BigDecimal assetAmount = BigDecimal.ZERO;
	/**
	 * Declared as HashMap but built as LinkedHashMap, so iteration follows insertion order; a map
	 * given to the setter replaces it, and the order then depends on that map's class.
	 */
	HashMap<Date,ContractFundSummaryMonthEndVO> contractFundSummaryMonthEndmap = new LinkedHashMap<Date,ContractFundSummaryMonthEndVO>();
	
	public int getContrctId() {
		return contrctId;
	}
	public void setContrctId(int contrctId) {
		this.contrctId = contrctId;
	}
	public Date getMonthEndDate() {
		return monthEndDate;
	}
	public void setMonthEndDate(Date monthEndDate) {
		this.monthEndDate = monthEndDate;
	}
	public String getInvestmentId() {
		return investmentId;
	}
	public void setInvestmentId(String investmentId) {
		this.investmentId = investmentId;
	}
	public BigDecimal getInvestedParticipantCnt() {
		return investedParticipantCnt;
	}
	public void setInvestedParticipantCnt(BigDecimal investedParticipantCnt) {
		this.investedParticipantCnt = investedParticipantCnt;
	}
	public BigDecimal getAssetAmount() {
		return assetAmount;
	}
	public void setAssetAmount(BigDecimal assetAmount) {
		this.assetAmount = assetAmount;
	}
	/**
	 * Returns the live map, so entries a caller adds show in this object.
	 */
	public HashMap<Date, ContractFundSummaryMonthEndVO> getContractFundSummaryMonthEndmap() {
		return contractFundSummaryMonthEndmap;
	}
	public void setContractFundSummaryMonthEndmap(
			HashMap<Date, ContractFundSummaryMonthEndVO> contractFundSummaryMonthEndmap) {
		this.contractFundSummaryMonthEndmap = contractFundSummaryMonthEndmap;
	}
	@Override
	public String toString() {
		// Labels fields with column-style names, for example CONTRACT_ID=12; the nested map is not
		// printed.
		return "ContractFundSummaryMonthEndVO [CONTRACT_ID=" + contrctId + ", MONTH_END_DATE="
				+ monthEndDate + ", INVESTMENT_ID=" + investmentId + ", " + "INVESTED_PARTICIPANT_CNT="
				+ investedParticipantCnt + ", " + "ASSETS_AMOUNT=" + assetAmount + "" + "]";
	}
}
