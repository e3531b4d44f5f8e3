/*
 * Works out, for a contract at a month end, what share of participants and of assets sit in the
 * funds listed in a fund summary, measured against totals from the contract summary.
 * getLfeStyleBreakDownPCT loads both summaries through PlanReviewRequestDAO, sums the fund side
 * with getTotalParticipantCount, takes the contract-wide figures from
 * getTotalParticipantForInvestment, and stores two percentages from PlanReviewRequestUtil in the
 * instance fields. Both helpers return small maps keyed by fixed strings that the caller reads
 * back.
 */
package com.teldelor.pension.service.planReview.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.dao.PlanReviewRequestDAO;
import com.teldelor.pension.service.planReview.valueobject.ContractFundSummaryMonthEndVO;
import com.teldelor.pension.service.planReview.valueobject.ContractSummaryMonthEndVO;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class InvestmentOptionSortedByAssetsPerentage {

	/**
	 * Start at zero and keep that value until getLfeStyleBreakDownPCT assigns them.
	 */
	BigDecimal totalParticipantsInvestedFundPCT = BigDecimal.ZERO;
	BigDecimal totalAssetsFundPCT = BigDecimal.ZERO;

	/**
	 * Method to get Lifecycle Assets valus in percentage form
	 * 
	 * @throws SystemException
	 * @throws ParseException
	 */
	private void getLfeStyleBreakDownPCT() throws SystemException,
			ParseException {
		int contractID = 70300;
		// parse gives midnight in the default time zone; the contract summary is matched on this
		// exact Date, so a key with any other time of day is not found.
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
		java.util.Date date = sdf.parse("06-30-2014");
		BigDecimal totalParticipantCount = BigDecimal.ZERO;
		BigDecimal totalParticipantForInvestment = BigDecimal.ZERO;
		BigDecimal totalAssetsForInvestment = BigDecimal.ZERO;
		BigDecimal totalFundInvestAMT = BigDecimal.ZERO;
		// Fund summary page value
		HashMap<String, ContractFundSummaryMonthEndVO> invstMap = PlanReviewRequestDAO
				.getContractFundSummaryMonthEndDetails(contractID, date);

		// Contract summary value
		HashMap<Date, ContractSummaryMonthEndVO> contractSummary = PlanReviewRequestDAO
				.getContractSummaryMonthEndDetails(contractID, date);

		// Trigger point investor by Lifecycle
		totalParticipantCount = getTotalParticipantCount(invstMap).get("TOTAL_PPT_CNT");
		// getTotalParticipantCount builds a new map on each call, so this line sums the whole fund
		// map a second time just to read the amount.
		totalFundInvestAMT = getTotalParticipantCount(invstMap).get("TOTAL_FUND_INVESTED_AMT");

		// Trigger point investments Inception to date by Fd summary page earlier page
		totalParticipantForInvestment = getTotalParticipantForInvestment(contractSummary, date).get("TOTAL_INVESTMENT_CNT");
		totalAssetsForInvestment = getTotalParticipantForInvestment(contractSummary, date).get("TOTAL_ASSETS_INVESTMENT");

		//PPT for Invested Fund by Style PCT
		totalParticipantsInvestedFundPCT = PlanReviewRequestUtil.getPercentageValue(
				totalParticipantCount, totalParticipantForInvestment);

		// Assests % By Style value
		totalAssetsFundPCT = PlanReviewRequestUtil.getPercentageValue(
				totalFundInvestAMT, totalAssetsForInvestment);
	}

	/**
	 * Method to get Total participant for Invested funds
	 */

	private HashMap<String, BigDecimal> getTotalParticipantForInvestment(
			HashMap<Date, ContractSummaryMonthEndVO> contractSummary,
			java.util.Date date) {
		HashMap<String, BigDecimal> totalPPTMap = new HashMap<String, BigDecimal>();
		BigDecimal totalParticipantForInvestmentCnt = BigDecimal.ZERO;
		BigDecimal totalAssetsForInvestment = BigDecimal.ZERO;
		
		for (Map.Entry<Date, ContractSummaryMonthEndVO> entry : contractSummary
				.entrySet()) {
			// Date.equals compares millisecond values, and map keys are unique, so at most one
			// entry matches; when none does, both results stay zero.
			if (entry.getKey().equals(date)) {
				// The count is assigned, not summed, while the assets add four amounts: with
				// target date 100, lifestyle 50, GIFL 20 and PBA 10, the total is 180.
				totalParticipantForInvestmentCnt = entry.getValue()
						.getParticipantInvestedCnt();
				totalAssetsForInvestment = totalAssetsForInvestment.add(entry
						.getValue().getTargetDatePlanAssetsAmt())
						.add(entry.getValue().getLifestylePlanAssetsAmt())
						.add(entry.getValue().getGiflPlanAssetsAmt())
						.add(entry.getValue().getPbaPlanAssetsAmt());
			}
		}

		totalPPTMap.put("TOTAL_INVESTMENT_CNT", totalParticipantForInvestmentCnt);
		totalPPTMap.put("TOTAL_ASSETS_INVESTMENT", totalAssetsForInvestment);
		return totalPPTMap;
	}

	/**
	 * Method to get Total participant count and fund invested amount
	 */

	private HashMap<String, BigDecimal> getTotalParticipantCount(
			HashMap<String, ContractFundSummaryMonthEndVO> invstMap) {
		HashMap<String, BigDecimal> totalPPTCountMap = new HashMap<String, BigDecimal>();
		BigDecimal totalParticipantCount = BigDecimal.ZERO;
		BigDecimal totlaFundInestedAMT = BigDecimal.ZERO;
		
		// Adds every entry's participant count and asset amount; an empty map yields zero for
		// both, and a null amount makes BigDecimal.add throw NullPointerException.
		for (Map.Entry<String, ContractFundSummaryMonthEndVO> entry : invstMap
				.entrySet()) {
			totalParticipantCount = totalParticipantCount.add(entry.getValue()
					.getInvestedParticipantCnt());
			totlaFundInestedAMT = totlaFundInestedAMT.add(entry.getValue()
					.getAssetAmount());
		}
		totalPPTCountMap.put("TOTAL_PPT_CNT", totalParticipantCount);
		totalPPTCountMap.put("TOTAL_FUND_INVESTED_AMT", totlaFundInestedAMT);
		return totalPPTCountMap;
	}
}
