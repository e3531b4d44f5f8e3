/*
 * Computes lifestyle-fund figures from month-end contract summaries keyed by date, which
 * PlanReviewRequestDAO loads for a fixed contract and date. getTotalFundBalane runs first and sums
 * each age band over every breakdown entry whose key starts with BREAKDOWN_LIFESTYLE; these sums
 * serve as the per-band denominators. getLfeStyleBreakDownPCT then walks the same entries again
 * and matches the fund code after the colon against nine codes. For each match it passes the
 * fund's band values, with those band totals, to PlanReviewRequestUtil.getPercentageValue. The
 * method returns nothing: its results live only in the instance fields, which start at zero and
 * stay zero for a fund code that never appears.
 */
package com.teldelor.pension.service.planReview.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.dao.PlanReviewRequestDAO;
import com.teldelor.pension.service.planReview.valueobject.ContractSummaryByAgeMonthEndVO;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class LifeStyleBreakDownPerentageCaluculation {

	ContractSummaryByAgeMonthEndVO contractSummaryByAgeMonthEndVO = null;
	BigDecimal totalFundsBalance = BigDecimal.ZERO;

	/**
	 * Under-30 results, one for each of the nine lifestyle fund codes. Each holds
	 * getPercentageValue of the fund's AGE_UNDER_30_VALUE against the under-30 total from
	 * getTotalFundBalane, and is overwritten on every matching entry.
	 */
	BigDecimal aggressieGrowthLifeStylePCTUnder30s = BigDecimal.ZERO;
	BigDecimal growthfundWithGIFLLifeStylePCTUnder30s = BigDecimal.ZERO;
	BigDecimal growthfundWithOutGIFLLifeStylePCTUnder30s = BigDecimal.ZERO;
	BigDecimal growthandInomeWithGIFLLifeStylePCTUnder30s = BigDecimal.ZERO;
	BigDecimal growthandInomeWitOutGIFLLifeStylePCTUnder30s = BigDecimal.ZERO;
	BigDecimal incomefundWithGIFLLifeStylePCTUnder30s = BigDecimal.ZERO;
	BigDecimal incomefundWithOutGIFLLifeStylePCTUnder30s = BigDecimal.ZERO;
	BigDecimal conservativefundWithGIFLLifeStylePCTUnder30s = BigDecimal.ZERO;
	BigDecimal conservativefundWithOutGIFLLifeStylePCTUnder30s = BigDecimal.ZERO;

	/**
	 * 30s results for the nine fund codes, built the same way from AGE_OF_30S_VALUE and the 30s
	 * band total.
	 */
	BigDecimal aggressieGrowthLifeStylePCT30s = BigDecimal.ZERO;
	BigDecimal growthfundWithGIFLLifeStylePCT30s = BigDecimal.ZERO;
	BigDecimal growthfundWithOutGIFLLifeStylePCT30s = BigDecimal.ZERO;
	BigDecimal growthandInomeWithGIFLLifeStylePCT30s = BigDecimal.ZERO;
	BigDecimal growthandInomeWitOutGIFLLifeStylePCT30s = BigDecimal.ZERO;
	BigDecimal incomefundWithGIFLLifeStylePCT30s = BigDecimal.ZERO;
	BigDecimal incomefundWithOutGIFLLifeStylePCT30s = BigDecimal.ZERO;
	BigDecimal conservativefundWithGIFLLifeStylePCT30s = BigDecimal.ZERO;
	BigDecimal conservativefundWithOutGIFLLifeStylePCT30s = BigDecimal.ZERO;
	
	/**
	 * 40s results for the nine fund codes, built from AGE_OF_40S_VALUE and the 40s band total.
	 */
	BigDecimal aggressieGrowthLifeStylePCT40s = BigDecimal.ZERO;
	BigDecimal growthfundWithGIFLLifeStylePCT40s = BigDecimal.ZERO;
	BigDecimal growthfundWithOutGIFLLifeStylePCT40s = BigDecimal.ZERO;
	BigDecimal growthandInomeWithGIFLLifeStylePCT40s = BigDecimal.ZERO;
	BigDecimal growthandInomeWitOutGIFLLifeStylePCT40s = BigDecimal.ZERO;
	BigDecimal incomefundWithGIFLLifeStylePCT40s = BigDecimal.ZERO;
	BigDecimal incomefundWithOutGIFLLifeStylePCT40s = BigDecimal.ZERO;
	BigDecimal conservativefundWithGIFLLifeStylePCT40s = BigDecimal.ZERO;
	BigDecimal conservativefundWithOutGIFLLifeStylePCT40s = BigDecimal.ZERO;
	
	BigDecimal targetdatePortFolioLifeStylePCT50s = BigDecimal.ZERO;
	/**
	 * 50s results for the nine fund codes, built from AGE_OF_50S_VALUE and the 50s band total.
	 */
	BigDecimal aggressieGrowthLifeStylePCT50s = BigDecimal.ZERO;
	BigDecimal growthfundWithGIFLLifeStylePCT50s = BigDecimal.ZERO;
	BigDecimal growthfundWithOutGIFLLifeStylePCT50s = BigDecimal.ZERO;
	BigDecimal growthandInomeWithGIFLLifeStylePCT50s = BigDecimal.ZERO;
	BigDecimal growthandInomeWitOutGIFLLifeStylePCT50s = BigDecimal.ZERO;
	BigDecimal incomefundWithGIFLLifeStylePCT50s = BigDecimal.ZERO;
	BigDecimal incomefundWithOutGIFLLifeStylePCT50s = BigDecimal.ZERO;
	BigDecimal conservativefundWithGIFLLifeStylePCT50s = BigDecimal.ZERO;
	BigDecimal conservativefundWithOutGIFLLifeStylePCT50s = BigDecimal.ZERO;
	

	/**
	 * 60-plus results pair each fund's AGE_OF_60S_VALUE with the total that getTotalFundBalane
	 * stores under the differently spelled key AGE_OF_60PLUS_VALUE.
	 */
	BigDecimal aggressieGrowthLifeStylePCT60Plus = BigDecimal.ZERO;
	BigDecimal growthfundWithGIFLLifeStylePCT60Plus = BigDecimal.ZERO;
	BigDecimal growthfundWithOutGIFLLifeStylePCT60Plus = BigDecimal.ZERO;
	BigDecimal growthandInomeWithGIFLLifeStylePCT60Plus = BigDecimal.ZERO;
	BigDecimal growthandInomeWitOutGIFLLifeStylePCT60Plus = BigDecimal.ZERO;
	BigDecimal incomefundWithGIFLLifeStylePCT60Plus = BigDecimal.ZERO;
	BigDecimal incomefundWithOutGIFLLifeStylePCT60Plus = BigDecimal.ZERO;
	BigDecimal conservativefundWithGIFLLifeStylePCT60Plus = BigDecimal.ZERO;
	BigDecimal conservativefundWithOutGIFLLifeStylePCT60Plus = BigDecimal.ZERO;

	/**
	 * Fund-level results. Each holds getPercentageValue of the fund's running sum over all five
	 * bands against the matching entry's own TOTAL_FUND_BALANCE, not against the grand total that
	 * getTotalFundBalane builds.
	 */
	BigDecimal totalAggressieGrowthLifeStyleFundForAGPCT = BigDecimal.ZERO;
	BigDecimal totalGrowthfundWithGIFLLifeStylePCT = BigDecimal.ZERO;
	BigDecimal totalGrowthfundWithOutGIFLLifeStylePCT = BigDecimal.ZERO;
	BigDecimal totalGrowthandInomeWithGIFLLifeStylePCT = BigDecimal.ZERO;
	BigDecimal totalGrowthandInomeWitOutGIFLLifeStylePCT = BigDecimal.ZERO;
	BigDecimal totalIncomefundWithGIFLLifeStylePCT = BigDecimal.ZERO;
	BigDecimal totalIncomefundWithOutGIFLLifeStylePCT = BigDecimal.ZERO;
	BigDecimal totalConservativefundWithGIFLLifeStylePCT = BigDecimal.ZERO;
	BigDecimal totalConservativefundWithOutGIFLLifeStylePCT = BigDecimal.ZERO;
	

	/**
	 * Loads the summaries, computes band totals, then fills the per-band and fund-level fields in
	 * one pass over every date and breakdown entry. ParseException comes from parsing the date
	 * literal if it does not fit the pattern.
	 */
	private void getLfeStyleBreakDownPCT() throws SystemException,
			ParseException {

		int contractID = 70300;

		// The pattern must match the literal parsed below exactly, month first, or parse throws
		// ParseException.
		SimpleDateFormat stringtoDateFormat = new SimpleDateFormat(
				"MM-dd-yyyy");

		Date date = stringtoDateFormat.parse("06-30-2014");

		HashMap<Date, ContractSummaryByAgeMonthEndVO> lifeStylePCTMap = new HashMap<Date, ContractSummaryByAgeMonthEndVO>();

		// The DAO result replaces the map built above. Its keys are month-end dates, and every
		// date's breakdown map is read below.
		lifeStylePCTMap = PlanReviewRequestDAO
				.getContractSummaryByAgeMonthEndDetails(contractID, date);
		
	

		// Each of these five lines calls getTotalFundBalane again and rescans the whole map; only
		// the key looked up differs. If the DAO map is empty, the returned map has no keys and all
		// five lookups give null.
		BigDecimal totalFundBalaneunder30s = getTotalFundBalane(lifeStylePCTMap).get("AGE_UNDER_30_VALUE");
		BigDecimal totalFundBalance30s = getTotalFundBalane(lifeStylePCTMap).get("AGE_OF_30S_VALUE");
		BigDecimal totalFundBalance40s = getTotalFundBalane(lifeStylePCTMap).get("AGE_OF_40S_VALUE");
		BigDecimal totalFundBalance50s = getTotalFundBalane(lifeStylePCTMap).get("AGE_OF_50S_VALUE");
		// The 60-plus band total is read under AGE_OF_60PLUS_VALUE, while the per-fund value maps
		// below use AGE_OF_60S_VALUE for the same band.
		BigDecimal totalFundBalance60Plus = getTotalFundBalane(lifeStylePCTMap).get("AGE_OF_60PLUS_VALUE");
		
		
		// Running sums, one per fund code. They are declared outside both loops, so a fund's five
		// band values add up over every date in the map. Example: AG with bands 100, 200, 0, 50,
		// 150 on one date and 100 in every band on another ends at 500 + 500 = 1000.
		BigDecimal totalAggressieGrowthLifeStyleFundForAG = BigDecimal.ZERO;
		BigDecimal totalAggressieGrowthLifeStyleFundForWithGIFL = BigDecimal.ZERO;
		BigDecimal totalGrowthfundWithOutGIFLLifeStyle = BigDecimal.ZERO;
		BigDecimal totalGrowthandInomeWithGIFLLifeStyle = BigDecimal.ZERO;
		BigDecimal totalGrowthandInomeWitOutGIFLLifeStyle = BigDecimal.ZERO;
		BigDecimal totalIncomefundWithGIFLLifeStyle = BigDecimal.ZERO;
		BigDecimal totalIncomefundWithOutGIFLLifeStyle = BigDecimal.ZERO;
		BigDecimal totalConservativefundWithGIFLLifeStyle = BigDecimal.ZERO;
		BigDecimal totalConservativefundWithOutGIFLLifeStyle = BigDecimal.ZERO;
		
		
		
		
		// HashMap iteration order is unspecified. When several dates hold the same fund code, the
		// per-band fields end with whichever date is visited last, while the running sums include
		// all of them.
		for (Map.Entry<Date, ContractSummaryByAgeMonthEndVO> entry : lifeStylePCTMap
				.entrySet()) {
			for (Map.Entry<String, HashMap<String, BigDecimal>> subentry : entry
					.getValue().getOverallPlanBreakDownMap().entrySet()) {
		
				// keys have the form "<breakdown type>:<fund code>"
				String[] splitval = subentry.getKey().split(":");
				// Only lifestyle breakdowns are used; every other breakdown type is skipped. A
				// lifestyle key needs a non-empty fund code after the colon: without one, split
				// returns a single element and splitval[1] throws ArrayIndexOutOfBoundsException.
				if (splitval[0].equals("BREAKDOWN_LIFESTYLE")) {
					// Fund codes match by exact equality. GIFL_-prefixed codes fill the WithGIFL
					// fields and bare codes fill the WithOut ones; AG has only one form, and any
					// other code is ignored.
					if (splitval[1].equals("AG")) {
						// Each band value is paired with the same band's total over all lifestyle
						// entries. For example, AG under-30 is AG's AGE_UNDER_30_VALUE against the
						// sum of AGE_UNDER_30_VALUE across every lifestyle entry of every date.
						aggressieGrowthLifeStylePCTUnder30s =   PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_UNDER_30_VALUE"), totalFundBalaneunder30s);
						aggressieGrowthLifeStylePCT30s = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_30S_VALUE"), totalFundBalance30s);
						aggressieGrowthLifeStylePCT40s = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_40S_VALUE"), totalFundBalance40s);
						aggressieGrowthLifeStylePCT50s = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_50S_VALUE"), totalFundBalance50s);
						aggressieGrowthLifeStylePCT60Plus = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_60S_VALUE"), totalFundBalance60Plus);
						// Every value map must hold all five band keys. If one is missing, add
						// receives null and throws NullPointerException, so nothing after that
						// point is computed.
						totalAggressieGrowthLifeStyleFundForAG = totalAggressieGrowthLifeStyleFundForAG.add(subentry.getValue().get("AGE_UNDER_30_VALUE")).add(
								subentry.getValue().get("AGE_OF_30S_VALUE"))
								.add(subentry.getValue().get("AGE_OF_40S_VALUE"))
								.add(subentry.getValue().get("AGE_OF_50S_VALUE"))
								.add(subentry.getValue().get("AGE_OF_60S_VALUE"));
						// The numerator is the running sum over every date matched so far, while
						// the denominator is only the current entry's TOTAL_FUND_BALANCE. The
						// field therefore ends up reflecting the last match.
						totalAggressieGrowthLifeStyleFundForAGPCT= PlanReviewRequestUtil.getPercentageValue(totalAggressieGrowthLifeStyleFundForAG, subentry
								.getValue().get("TOTAL_FUND_BALANCE"));
					} else if (splitval[1].equals("GIFL_GR")) {
						// GIFL_GR follows the AG steps. Its running sum is the local named
						// ForWithGIFL, and it feeds totalGrowthfundWithGIFLLifeStylePCT.
						growthfundWithGIFLLifeStylePCTUnder30s = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_UNDER_30_VALUE"), totalFundBalaneunder30s);
						growthfundWithGIFLLifeStylePCT30s = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_30S_VALUE"), totalFundBalance30s);
						growthfundWithGIFLLifeStylePCT40s = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_40S_VALUE"), totalFundBalance40s);
						growthfundWithGIFLLifeStylePCT50s = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_50S_VALUE"), totalFundBalance50s);
						growthfundWithGIFLLifeStylePCT60Plus = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_60S_VALUE"), totalFundBalance60Plus);
						totalAggressieGrowthLifeStyleFundForWithGIFL = totalAggressieGrowthLifeStyleFundForWithGIFL.add(subentry.getValue().get("AGE_UNDER_30_VALUE")).add(
								subentry.getValue().get("AGE_OF_30S_VALUE"))
								.add(subentry.getValue().get("AGE_OF_40S_VALUE"))
								.add(subentry.getValue().get("AGE_OF_50S_VALUE"))
								.add(subentry.getValue().get("AGE_OF_60S_VALUE"));
						totalGrowthfundWithGIFLLifeStylePCT = PlanReviewRequestUtil.getPercentageValue(totalAggressieGrowthLifeStyleFundForWithGIFL, subentry
								.getValue().get("TOTAL_FUND_BALANCE"));
					} else if (splitval[1].equals("GR")) {
						// GR follows the same steps and fills the WithOut growth fields and
						// totalGrowthfundWithOutGIFLLifeStylePCT.
						growthfundWithOutGIFLLifeStylePCTUnder30s =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_UNDER_30_VALUE"), totalFundBalaneunder30s);
						growthfundWithOutGIFLLifeStylePCT30s =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_30S_VALUE"), totalFundBalance30s);
						growthfundWithOutGIFLLifeStylePCT40s =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_40S_VALUE"), totalFundBalance40s);
						growthfundWithOutGIFLLifeStylePCT50s =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_50S_VALUE"), totalFundBalance50s);
						growthfundWithOutGIFLLifeStylePCT60Plus =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_60S_VALUE"), totalFundBalance60Plus);
						totalGrowthfundWithOutGIFLLifeStyle = totalGrowthfundWithOutGIFLLifeStyle.add(subentry.getValue().get("AGE_UNDER_30_VALUE")).add(
								subentry.getValue().get("AGE_OF_30S_VALUE"))
								.add(subentry.getValue().get("AGE_OF_40S_VALUE"))
								.add(subentry.getValue().get("AGE_OF_50S_VALUE"))
								.add(subentry.getValue().get("AGE_OF_60S_VALUE"));
						totalGrowthfundWithOutGIFLLifeStylePCT =  PlanReviewRequestUtil.getPercentageValue(totalGrowthfundWithOutGIFLLifeStyle, subentry
								.getValue().get("TOTAL_FUND_BALANCE"));
					} else if (splitval[1].equals("GIFL_GI")) {
						// GIFL_GI fills the WithGIFL growth-and-income fields from its own running
						// sum.
						growthandInomeWithGIFLLifeStylePCTUnder30s = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_UNDER_30_VALUE"), totalFundBalaneunder30s);
						growthandInomeWithGIFLLifeStylePCT30s =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_30S_VALUE"), totalFundBalance30s);
						growthandInomeWithGIFLLifeStylePCT40s =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_40S_VALUE"), totalFundBalance40s);
						growthandInomeWithGIFLLifeStylePCT50s =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_50S_VALUE"), totalFundBalance50s);
						growthandInomeWithGIFLLifeStylePCT60Plus =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_60S_VALUE"), totalFundBalance60Plus);
						totalGrowthandInomeWithGIFLLifeStyle = totalGrowthandInomeWithGIFLLifeStyle.add(subentry.getValue().get("AGE_UNDER_30_VALUE")).add(
								subentry.getValue().get("AGE_OF_30S_VALUE"))
								.add(subentry.getValue().get("AGE_OF_40S_VALUE"))
								.add(subentry.getValue().get("AGE_OF_50S_VALUE"))
								.add(subentry.getValue().get("AGE_OF_60S_VALUE"));
						totalGrowthandInomeWithGIFLLifeStylePCT =  PlanReviewRequestUtil.getPercentageValue(totalGrowthandInomeWithGIFLLifeStyle, subentry
								.getValue().get("TOTAL_FUND_BALANCE"));
					} else if (splitval[1].equals("GI")) {
						// GI fills the WitOut growth-and-income fields and
						// totalGrowthandInomeWitOutGIFLLifeStylePCT.
						growthandInomeWitOutGIFLLifeStylePCTUnder30s =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_UNDER_30_VALUE"), totalFundBalaneunder30s);
						growthandInomeWitOutGIFLLifeStylePCT30s =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_30S_VALUE"), totalFundBalance30s);
						growthandInomeWitOutGIFLLifeStylePCT40s =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_40S_VALUE"), totalFundBalance40s);
						growthandInomeWitOutGIFLLifeStylePCT50s =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_50S_VALUE"), totalFundBalance50s);
						growthandInomeWitOutGIFLLifeStylePCT60Plus =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_60S_VALUE"), totalFundBalance60Plus);
						totalGrowthandInomeWitOutGIFLLifeStyle = totalGrowthandInomeWitOutGIFLLifeStyle.add(subentry.getValue().get("AGE_UNDER_30_VALUE")).add(
								subentry.getValue().get("AGE_OF_30S_VALUE"))
								.add(subentry.getValue().get("AGE_OF_40S_VALUE"))
								.add(subentry.getValue().get("AGE_OF_50S_VALUE"))
								.add(subentry.getValue().get("AGE_OF_60S_VALUE"));
						totalGrowthandInomeWitOutGIFLLifeStylePCT =  PlanReviewRequestUtil.getPercentageValue(totalGrowthandInomeWitOutGIFLLifeStyle, subentry
								.getValue().get("TOTAL_FUND_BALANCE"));
					} else if (splitval[1].equals("GIFL_IN")) {
						// GIFL_IN fills the WithGIFL income fields, using the same band totals as
						// every other branch.
						incomefundWithGIFLLifeStylePCTUnder30s =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_UNDER_30_VALUE"), totalFundBalaneunder30s);
						incomefundWithGIFLLifeStylePCT30s =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_30S_VALUE"), totalFundBalance30s);
						incomefundWithGIFLLifeStylePCT40s =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_40S_VALUE"), totalFundBalance40s);
						incomefundWithGIFLLifeStylePCT50s =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_50S_VALUE"), totalFundBalance50s);
						incomefundWithGIFLLifeStylePCT60Plus =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_60S_VALUE"), totalFundBalance60Plus);
						totalIncomefundWithGIFLLifeStyle = totalIncomefundWithGIFLLifeStyle.add(subentry.getValue().get("AGE_UNDER_30_VALUE")).add(
								subentry.getValue().get("AGE_OF_30S_VALUE"))
								.add(subentry.getValue().get("AGE_OF_40S_VALUE"))
								.add(subentry.getValue().get("AGE_OF_50S_VALUE"))
								.add(subentry.getValue().get("AGE_OF_60S_VALUE"));
						totalIncomefundWithGIFLLifeStylePCT =  PlanReviewRequestUtil.getPercentageValue(totalIncomefundWithGIFLLifeStyle, subentry
								.getValue().get("TOTAL_FUND_BALANCE"));
					} else if (splitval[1].equals("IN")) {
						// IN fills the WithOut income fields and
						// totalIncomefundWithOutGIFLLifeStylePCT.
						incomefundWithOutGIFLLifeStylePCTUnder30s =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_UNDER_30_VALUE"), totalFundBalaneunder30s);
						incomefundWithOutGIFLLifeStylePCT30s =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_30S_VALUE"), totalFundBalance30s);
						incomefundWithOutGIFLLifeStylePCT40s =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_40S_VALUE"), totalFundBalance40s);
						incomefundWithOutGIFLLifeStylePCT50s =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_50S_VALUE"), totalFundBalance50s);
						incomefundWithOutGIFLLifeStylePCT60Plus =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_60S_VALUE"), totalFundBalance60Plus);
						totalIncomefundWithOutGIFLLifeStyle = totalIncomefundWithOutGIFLLifeStyle.add(subentry.getValue().get("AGE_UNDER_30_VALUE")).add(
								subentry.getValue().get("AGE_OF_30S_VALUE"))
								.add(subentry.getValue().get("AGE_OF_40S_VALUE"))
								.add(subentry.getValue().get("AGE_OF_50S_VALUE"))
								.add(subentry.getValue().get("AGE_OF_60S_VALUE"));
						totalIncomefundWithOutGIFLLifeStylePCT =  PlanReviewRequestUtil.getPercentageValue(totalIncomefundWithOutGIFLLifeStyle, subentry
								.getValue().get("TOTAL_FUND_BALANCE"));
					} else if (splitval[1].equals("GIFL_CN")) {
						// GIFL_CN fills the WithGIFL conservative fields from its own running sum.
						conservativefundWithGIFLLifeStylePCTUnder30s =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_UNDER_30_VALUE"), totalFundBalaneunder30s);
						conservativefundWithGIFLLifeStylePCT30s =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_30S_VALUE"), totalFundBalance30s);
						conservativefundWithGIFLLifeStylePCT40s =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_40S_VALUE"), totalFundBalance40s);
						conservativefundWithGIFLLifeStylePCT50s =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_50S_VALUE"), totalFundBalance50s);
						conservativefundWithGIFLLifeStylePCT60Plus =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_60S_VALUE"), totalFundBalance60Plus);
						totalConservativefundWithGIFLLifeStyle = totalConservativefundWithGIFLLifeStyle.add(subentry.getValue().get("AGE_UNDER_30_VALUE")).add(
								subentry.getValue().get("AGE_OF_30S_VALUE"))
								.add(subentry.getValue().get("AGE_OF_40S_VALUE"))
								.add(subentry.getValue().get("AGE_OF_50S_VALUE"))
								.add(subentry.getValue().get("AGE_OF_60S_VALUE"));
						totalConservativefundWithGIFLLifeStylePCT =  PlanReviewRequestUtil.getPercentageValue(totalConservativefundWithGIFLLifeStyle, subentry
								.getValue().get("TOTAL_FUND_BALANCE"));
					} else if (splitval[1].equals("CN")) {
						// CN, the last code checked, fills the WithOut conservative fields.
						conservativefundWithOutGIFLLifeStylePCTUnder30s =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_UNDER_30_VALUE"), totalFundBalaneunder30s);
						conservativefundWithOutGIFLLifeStylePCT30s =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_30S_VALUE"), totalFundBalance30s);
						conservativefundWithOutGIFLLifeStylePCT40s =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_40S_VALUE"), totalFundBalance40s);
						conservativefundWithOutGIFLLifeStylePCT50s =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_50S_VALUE"), totalFundBalance50s);
						conservativefundWithOutGIFLLifeStylePCT60Plus =  PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_60S_VALUE"), totalFundBalance60Plus);
						totalConservativefundWithOutGIFLLifeStyle = totalConservativefundWithOutGIFLLifeStyle.add(subentry.getValue().get("AGE_UNDER_30_VALUE")).add(
								subentry.getValue().get("AGE_OF_30S_VALUE"))
								.add(subentry.getValue().get("AGE_OF_40S_VALUE"))
								.add(subentry.getValue().get("AGE_OF_50S_VALUE"))
								.add(subentry.getValue().get("AGE_OF_60S_VALUE"));
						// As in every branch, this uses the current entry's TOTAL_FUND_BALANCE; a
						// value map without that key passes null to getPercentageValue.
						totalConservativefundWithOutGIFLLifeStylePCT =  PlanReviewRequestUtil.getPercentageValue(totalConservativefundWithOutGIFLLifeStyle, subentry
								.getValue().get("TOTAL_FUND_BALANCE"));
					}
				}
			}
		}
	
	}

	/**
	 * Sums the five band values of every BREAKDOWN_LIFESTYLE entry across all dates, plus their
	 * grand total. Example: two lifestyle funds with under-30 values 100 and 300 give
	 * AGE_UNDER_30_VALUE 400. An empty input map yields an empty result map, because the puts run
	 * only inside the loop.
	 */
	private HashMap<String, BigDecimal> getTotalFundBalane(
			HashMap<Date, ContractSummaryByAgeMonthEndVO> lifeStylePCTMap) {
		HashMap<String, BigDecimal> totalFundBalMap = new HashMap<String,BigDecimal>();
		
		BigDecimal totaaLifeStyleFundBalaneUnder30s = BigDecimal.ZERO;
		BigDecimal totaaLifeStyleFundBalane30s = BigDecimal.ZERO;
		BigDecimal totaaLifeStyleFundBalane40s = BigDecimal.ZERO;
		BigDecimal totaaLifeStyleFundBalane50s = BigDecimal.ZERO;
		BigDecimal totaaLifeStyleFundBalane60plus = BigDecimal.ZERO;
		BigDecimal totaaLifeStyleFundBalane = BigDecimal.ZERO;
		// The accumulators are declared before this loop, so they keep growing across dates rather
		// than restarting for each one.
		for (Map.Entry<Date, ContractSummaryByAgeMonthEndVO> entry : lifeStylePCTMap
				.entrySet()) {
			for (Map.Entry<String, HashMap<String, BigDecimal>> subEntry : entry
					.getValue().getOverallPlanBreakDownMap().entrySet()) {
				
				// Unlike the caller, this method reads only splitval[0], so a lifestyle key with
				// no fund code is still counted here.
				String[] splitval = subEntry.getKey().split(":");
				// Non-lifestyle keys add nothing. A lifestyle entry missing any of the five band
				// keys makes add throw NullPointerException.
				if (splitval[0].equals("BREAKDOWN_LIFESTYLE")) {
					 totaaLifeStyleFundBalaneUnder30s = totaaLifeStyleFundBalaneUnder30s.add(subEntry.getValue().get("AGE_UNDER_30_VALUE"));
					 totaaLifeStyleFundBalane30s = totaaLifeStyleFundBalane30s.add(subEntry.getValue().get("AGE_OF_30S_VALUE"));
					 totaaLifeStyleFundBalane40s = totaaLifeStyleFundBalane40s.add(subEntry.getValue().get("AGE_OF_40S_VALUE"));
					 totaaLifeStyleFundBalane50s = totaaLifeStyleFundBalane50s.add(subEntry.getValue().get("AGE_OF_50S_VALUE"));
					 totaaLifeStyleFundBalane60plus = totaaLifeStyleFundBalane60plus.add(subEntry.getValue().get("AGE_OF_60S_VALUE"));
					 // This grand total adds every band of every lifestyle entry. The caller reads
					 // only the five band keys, never this one.
					 totaaLifeStyleFundBalane = totaaLifeStyleFundBalane.add(subEntry.getValue().get("AGE_UNDER_30_VALUE")).add(subEntry.getValue().get("AGE_OF_30S_VALUE")).add(subEntry.getValue().get("AGE_OF_40S_VALUE")).
					 								add(subEntry.getValue().get("AGE_OF_50S_VALUE")).add(subEntry.getValue().get("AGE_OF_60S_VALUE")); 
				}
						
			}
			// These puts run once per date and overwrite the earlier values with the running sums,
			// so after the last date the map holds totals over all of them.
			totalFundBalMap.put("AGE_UNDER_30_VALUE", totaaLifeStyleFundBalaneUnder30s);
			totalFundBalMap.put("AGE_OF_30S_VALUE", totaaLifeStyleFundBalane30s);
			totalFundBalMap.put("AGE_OF_40S_VALUE", totaaLifeStyleFundBalane40s);
			totalFundBalMap.put("AGE_OF_50S_VALUE", totaaLifeStyleFundBalane50s);
			// The 60-plus sum, gathered from AGE_OF_60S_VALUE, is stored under
			// AGE_OF_60PLUS_VALUE, which is the key the caller reads.
			totalFundBalMap.put("AGE_OF_60PLUS_VALUE", totaaLifeStyleFundBalane60plus);
			totalFundBalMap.put("TOTAL_FUND_BALANCE", totaaLifeStyleFundBalane);
		}

		return totalFundBalMap;
	}

}
