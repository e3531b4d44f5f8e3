/*
 * Works out, for one pension contract at one month end, what share of each age band's fund balance
 * sits in each fund group, and what share of total assets each group holds. The calculation method
 * loads per-date age summaries from PlanReviewRequestDAO and gets per-band denominators from
 * getTotalOverallFundBalane, which scans the same entries. It then walks every BREAKDOWN_OVERALL
 * entry again and stores percentages from PlanReviewRequestUtil.getPercentageValue into the
 * instance fields. The results exist only in those fields, so a caller must read them from the
 * same instance after the calculation has run.
 */
package com.teldelor.pension.service.planReview.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.dao.PlanReviewRequestDAO;
import com.teldelor.pension.service.planReview.valueobject.ContractSummaryByAgeMonthEndVO;
import com.teldelor.pension.service.planReview.valueobject.ContractSummaryMonthEndVO;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The state is a grid of percentage fields: eleven fund groups by five age bands, plus one overall
 * percentage per group. Every field starts at zero. A field is overwritten only when its fund
 * group appears in the data, so a group missing from a later run keeps the value from an earlier
 * run on the same instance.
 */
public class OverallPlanBreakDownPercentage {
	
	
	/**
	 * Starts at zero; the calculation code here never assigns it.
	 */
	BigDecimal totalFundsBalance = BigDecimal.ZERO;
	
	/**
	 * Share of the under-30 band's balance held by each fund group. Each share is computed against
	 * the under-30 total from getTotalOverallFundBalane.
	 */
	BigDecimal targetdatePortFolioPCTUnder30s = BigDecimal.ZERO;
	BigDecimal aggressieGrowthPCTUnder30s = BigDecimal.ZERO;
	BigDecimal growthfundWithGIFLPCTUnder30s = BigDecimal.ZERO;
	BigDecimal growthfundWithOutGIFLPCTUnder30s = BigDecimal.ZERO;
	BigDecimal growthandInomeWithGIFLPCTUnder30s = BigDecimal.ZERO;
	BigDecimal growthandInomeWitOutGIFLPCTUnder30s = BigDecimal.ZERO;
	BigDecimal incomefundWithGIFLPCTUnder30s = BigDecimal.ZERO;
	BigDecimal incomefundWithOutGIFLPCTUnder30s = BigDecimal.ZERO;
	BigDecimal conservativefundWithGIFLPCTUnder30s = BigDecimal.ZERO;
	BigDecimal conservativefundWithOutGIFLPCTUnder30s = BigDecimal.ZERO;
	BigDecimal pbafundPCTUnder30s = BigDecimal.ZERO;
	
	/**
	 * Share of the 30s band's balance held by each fund group, computed against the
	 * AGE_OF_30S_VALUE total.
	 */
	BigDecimal targetdatePortFolioPCT30s = BigDecimal.ZERO;
	BigDecimal aggressieGrowthPCT30s = BigDecimal.ZERO;
	BigDecimal growthfundWithGIFLPCT30s = BigDecimal.ZERO;
	BigDecimal growthfundWithOutGIFLPCT30s =  BigDecimal.ZERO;
	BigDecimal growthandInomeWithGIFLPCT30s = BigDecimal.ZERO;
	BigDecimal growthandInomeWitOutGIFLPCT30s = BigDecimal.ZERO;
	BigDecimal incomefundWithGIFLPCT30s = BigDecimal.ZERO;
	BigDecimal incomefundWithOutGIFLPCT30s = BigDecimal.ZERO;
	BigDecimal conservativefundWithGIFLPCT30s = BigDecimal.ZERO;
	BigDecimal conservativefundWithOutGIFLPCT30s = BigDecimal.ZERO;
	BigDecimal pbafundPCT30s = BigDecimal.ZERO;
	
	/**
	 * Share of the 40s band's balance held by each fund group, computed against the
	 * AGE_OF_40S_VALUE total.
	 */
	BigDecimal targetdatePortFolioPCT40s = BigDecimal.ZERO;
	BigDecimal aggressieGrowthPCT40s = BigDecimal.ZERO;
	BigDecimal growthfundWithGIFLPCT40s = BigDecimal.ZERO;
	BigDecimal growthfundWithOutGIFLPCT40s = BigDecimal.ZERO;
	BigDecimal growthandInomeWithGIFLPCT40s = BigDecimal.ZERO;;
	BigDecimal growthandInomeWitOutGIFLPCT40s = BigDecimal.ZERO;;
	BigDecimal incomefundWithGIFLPCT40s = BigDecimal.ZERO;
	BigDecimal incomefundWithOutGIFLPCT40s = BigDecimal.ZERO;
	BigDecimal conservativefundWithGIFLPCT40s = BigDecimal.ZERO;
	BigDecimal conservativefundWithOutGIFLPCT40s = BigDecimal.ZERO;
	BigDecimal pbafundPCT40s = BigDecimal.ZERO;
	
	/**
	 * Share of the 50s band's balance held by each fund group, computed against the
	 * AGE_OF_50S_VALUE total.
	 */
	BigDecimal targetdatePortFolioPCT50s = BigDecimal.ZERO;
	BigDecimal aggressieGrowthPCT50s = BigDecimal.ZERO;
	BigDecimal growthfundWithGIFLPCT50s = BigDecimal.ZERO;
	BigDecimal growthfundWithOutGIFLPCT50s =  BigDecimal.ZERO;
	BigDecimal growthandInomeWithGIFLPCT50s = BigDecimal.ZERO;
	BigDecimal growthandInomeWitOutGIFLPCT50s = BigDecimal.ZERO;
	BigDecimal incomefundWithGIFLPCT50s = BigDecimal.ZERO;
	BigDecimal incomefundWithOutGIFLPCT50s = BigDecimal.ZERO;
	BigDecimal conservativefundWithGIFLPCT50s = BigDecimal.ZERO;
	BigDecimal conservativefundWithOutGIFLPCT50s = BigDecimal.ZERO;
	BigDecimal pbafundPCT50s = BigDecimal.ZERO;
	
	/**
	 * Share of the 60-plus band held by each fund group. The per-group values are read under
	 * AGE_OF_60S_VALUE, but the band total is read under AGE_OF_60PLUS_VALUE from the map that
	 * getTotalOverallFundBalane builds.
	 */
	BigDecimal targetdatePortFolioPCT60Plus = BigDecimal.ZERO;
	BigDecimal aggressieGrowthPCT60Plus = BigDecimal.ZERO;
	BigDecimal growthfundWithGIFLPCT60Plus = BigDecimal.ZERO;
	BigDecimal growthfundWithOutGIFLPCT60Plus =  BigDecimal.ZERO;
	BigDecimal growthandInomeWithGIFLPCT60Plus = BigDecimal.ZERO;
	BigDecimal growthandInomeWitOutGIFLPCT60Plus = BigDecimal.ZERO;
	BigDecimal incomefundWithGIFLPCT60Plus = BigDecimal.ZERO;
	BigDecimal incomefundWithOutGIFLPCT60Plus = BigDecimal.ZERO;
	BigDecimal conservativefundWithGIFLPCT60Plus = BigDecimal.ZERO;
	BigDecimal conservativefundWithOutGIFLPCT60Plus = BigDecimal.ZERO;
	BigDecimal pbafundPCT60Plus = BigDecimal.ZERO;
	
	
	/**
	 * Each fund group's balance summed across all five bands, taken as a percentage of the
	 * TOTAL_ASSETS_INVESTMENTS value carried by that group's own breakdown entry.
	 */
	BigDecimal totalTargetDatePorFolioPCT = BigDecimal.ZERO;
	BigDecimal totalAggressieGrowthPCT = BigDecimal.ZERO;
	BigDecimal totalGrowthfundWithGIFLPCT = BigDecimal.ZERO;
	BigDecimal totalgrowthfundWithOutGIFLPCT = BigDecimal.ZERO;
	BigDecimal totalGrowthandInomeWithGIFLPCT = BigDecimal.ZERO;
	BigDecimal totalGrowthandInomeWitOutGIFLPCT = BigDecimal.ZERO;
	BigDecimal totalIncomefundWithGIFLPCT =BigDecimal.ZERO;
	BigDecimal totalIncomefundWithOutGIFLPCT = BigDecimal.ZERO;
	BigDecimal totalConservativefundWithGIFLPCT = BigDecimal.ZERO;
	BigDecimal totalConservativefundWithOutGIFLPCT = BigDecimal.ZERO;
	BigDecimal totalpbafundPCT = BigDecimal.ZERO;
	
	
	
	
	/**
	 * The method returns nothing; all of its output goes into the instance fields above. Its two
	 * parameters are not read, and the contract and date come from the values set in the first
	 * lines of the body. It throws ParseException if the date string does not match the
	 * formatter's pattern, and it passes on SystemException from the DAO call.
	 */
	private void getCaluculateOveralPlanBreakDownPercentage(ContractSummaryByAgeMonthEndVO contractSummaryByAgeMonthEndVO ,ContractSummaryMonthEndVO contractMonthEnVo2) throws ParseException, SystemException {
		int contractID = 70300;
		// The pattern is month-day-year with dashes, so the literal below must be written in that
		// order or parse throws ParseException.
		SimpleDateFormat sdf  =  new SimpleDateFormat("MM-dd-yyyy");
		
		Date date = sdf.parse("06-30-2014");
		HashMap<Date,ContractSummaryByAgeMonthEndVO> overAllPCTMap = new HashMap<Date, ContractSummaryByAgeMonthEndVO>();
		// This replaces the empty map built on the line above. The result is keyed by month-end
		// Date, and each value carries a map from breakdown keys to per-age-band amounts.
		overAllPCTMap = PlanReviewRequestDAO.getContractSummaryByAgeMonthEndDetails(contractID, date);
		
		// Each of these five calls rescans the whole map and rebuilds the totals, then keeps a
		// single band. The 60-plus total must be read under AGE_OF_60PLUS_VALUE, because that is
		// the key getTotalOverallFundBalane stores it under. If the map has no BREAKDOWN_OVERALL
		// entries, every band total is zero.
		BigDecimal totalFundBalaneunder30s =getTotalOverallFundBalane(overAllPCTMap).get("AGE_UNDER_30_VALUE");
		BigDecimal totalFundBalance30s = getTotalOverallFundBalane(overAllPCTMap).get("AGE_OF_30S_VALUE");
		BigDecimal totalFundBalance40s = getTotalOverallFundBalane(overAllPCTMap).get("AGE_OF_40S_VALUE");
		BigDecimal totalFundBalance50s = getTotalOverallFundBalane(overAllPCTMap).get("AGE_OF_50S_VALUE");
		BigDecimal totalFundBalance60Plus = getTotalOverallFundBalane(overAllPCTMap).get("AGE_OF_60PLUS_VALUE");
		
		// These running sums are local to the call, so they restart at zero on each run. They keep
		// adding across every date in the map, so with several month ends a group's total covers
		// all of them.
		BigDecimal totalTargetDatePorFolio = BigDecimal.ZERO;
		BigDecimal totalaggressieGrowth = BigDecimal.ZERO;
		BigDecimal totalGrowthfundWithGIFL = BigDecimal.ZERO;
		BigDecimal totalgrowthfundWithOutGIFL = BigDecimal.ZERO;
		BigDecimal totalGrowthandInomeWithGIFL = BigDecimal.ZERO;
		BigDecimal totalGrowthandInomeWitOutGIFL = BigDecimal.ZERO;
		BigDecimal totalIncomefundWithGIFL = BigDecimal.ZERO;
		BigDecimal totalIncomefundWithOutGIFL = BigDecimal.ZERO;
		BigDecimal totalConservativefundWithGIFL = BigDecimal.ZERO;
		BigDecimal totalConservativefundWithOutGIFL = BigDecimal.ZERO;
		BigDecimal totalpbafund = BigDecimal.ZERO;
		
		
		// HashMap gives no iteration order. With more than one date, each per-band percentage
		// field ends up holding the value from whichever entry is visited last for that group.
		for(Map.Entry<Date, ContractSummaryByAgeMonthEndVO> entry : overAllPCTMap.entrySet()) {
			// Each breakdown value map must contain all five age keys and
			// TOTAL_ASSETS_INVESTMENTS. A missing age key makes get return null, and
			// BigDecimal.add then throws NullPointerException.
			for(Map.Entry<String, HashMap<String, BigDecimal>> subentry : entry.getValue().getOverallPlanBreakDownMap().entrySet()){
				
					// keys have the form BREAKDOWN_OVERALL:<fund group>
					String[] splitval = subentry.getKey().split(":");
					// A key must contain a colon after this prefix; otherwise split returns one
					// element and reading splitval[1] throws ArrayIndexOutOfBoundsException.
					// Entries with any other prefix are skipped here, just as
					// getTotalOverallFundBalane skips them.
					if(splitval[0].equals("BREAKDOWN_OVERALL")){
						// The group codes are tested with separate ifs rather than else-if. Each
						// code is a distinct string, so at most one branch runs per entry, and a
						// code matching none of them is ignored.
						if(splitval[1].equals("LCF")){
							// Each band's percentage is this group's amount in the band over the
							// band total across all groups. For example, an under-30 amount of 250
							// against an under-30 total of 1000 is passed as
							// getPercentageValue(250, 1000).
							targetdatePortFolioPCTUnder30s = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_UNDER_30_VALUE"), totalFundBalaneunder30s);
							targetdatePortFolioPCT30s=PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_30S_VALUE"), totalFundBalance30s);
							targetdatePortFolioPCT40s=PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_40S_VALUE"), totalFundBalance40s);
							targetdatePortFolioPCT50s = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_50S_VALUE"), totalFundBalance50s);
							targetdatePortFolioPCT60Plus = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_60S_VALUE"), totalFundBalance60Plus);
							
							// The sum adds the group's five band amounts to what earlier dates
							// contributed. For example, bands of 10, 20, 30, 40 and 50 add 150.
							totalTargetDatePorFolio = totalTargetDatePorFolio.add(subentry.getValue().get("AGE_UNDER_30_VALUE")).add(subentry.getValue().get("AGE_OF_30S_VALUE")).add(subentry.getValue().get("AGE_OF_40S_VALUE")).add(subentry.getValue().get("AGE_OF_50S_VALUE")).add(subentry.getValue().get("AGE_OF_60S_VALUE"));
								// The denominator is this entry's own TOTAL_ASSETS_INVESTMENTS,
								// not the computed sum that getTotalOverallFundBalane stores under
								// the same key. The result is recomputed on every matching entry,
								// so only the last visit counts.
								totalTargetDatePorFolioPCT = PlanReviewRequestUtil.getPercentageValue(totalTargetDatePorFolio, subentry.getValue().get("TOTAL_ASSETS_INVESTMENTS"));
						}
						// Same steps as the LCF branch, for the AG group.
						if(splitval[1].equals("AG")){
							aggressieGrowthPCTUnder30s=PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_UNDER_30_VALUE"), totalFundBalaneunder30s);
							aggressieGrowthPCT30s=PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_30S_VALUE"), totalFundBalance30s);
							aggressieGrowthPCT40s=PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_40S_VALUE"), totalFundBalance40s);
							aggressieGrowthPCT50s=PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_50S_VALUE"), totalFundBalance50s);
							aggressieGrowthPCT60Plus = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_60S_VALUE"), totalFundBalance60Plus);
							
							totalaggressieGrowth = totalaggressieGrowth.add(subentry.getValue().get("AGE_UNDER_30_VALUE")).add(subentry.getValue().get("AGE_OF_30S_VALUE")).add(subentry.getValue().get("AGE_OF_40S_VALUE")).add(subentry.getValue().get("AGE_OF_50S_VALUE")).add(subentry.getValue().get("AGE_OF_60S_VALUE"));
								totalAggressieGrowthPCT = PlanReviewRequestUtil.getPercentageValue(totalaggressieGrowth, subentry.getValue().get("TOTAL_ASSETS_INVESTMENTS"));
						}
						// GIFL_GR and GR are separate codes that fill the with-GIFL and
						// without-GIFL growth fields respectively.
						if(splitval[1].equals("GIFL_GR")){
							growthfundWithGIFLPCTUnder30s=PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_UNDER_30_VALUE"), totalFundBalaneunder30s);
							growthfundWithGIFLPCT30s=PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_30S_VALUE"), totalFundBalance30s);
							growthfundWithGIFLPCT40s=PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_40S_VALUE"), totalFundBalance40s);
							growthfundWithGIFLPCT50s=PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_50S_VALUE"), totalFundBalance50s);
							growthfundWithGIFLPCT60Plus = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_60S_VALUE"), totalFundBalance60Plus);
							
							totalGrowthfundWithGIFL = totalGrowthfundWithGIFL.add(subentry.getValue().get("AGE_UNDER_30_VALUE")).add(subentry.getValue().get("AGE_OF_30S_VALUE")).add(subentry.getValue().get("AGE_OF_40S_VALUE")).add(subentry.getValue().get("AGE_OF_50S_VALUE")).add(subentry.getValue().get("AGE_OF_60S_VALUE"));
								totalGrowthfundWithGIFLPCT = PlanReviewRequestUtil.getPercentageValue(totalGrowthfundWithGIFL, subentry.getValue().get("TOTAL_ASSETS_INVESTMENTS"));
						}
						// Same steps as the LCF branch, for the GR group, writing the without-GIFL
						// growth fields.
						if(splitval[1].equals("GR")){
							growthfundWithOutGIFLPCTUnder30s=PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_UNDER_30_VALUE"), totalFundBalaneunder30s);
							growthfundWithOutGIFLPCT30s=PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_30S_VALUE"), totalFundBalance30s);
							growthfundWithOutGIFLPCT40s=PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_40S_VALUE"), totalFundBalance40s);
							growthfundWithOutGIFLPCT50s=PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_50S_VALUE"), totalFundBalance50s);
							growthfundWithOutGIFLPCT60Plus = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_60S_VALUE"), totalFundBalance60Plus);
							
							totalgrowthfundWithOutGIFL = totalgrowthfundWithOutGIFL.add(subentry.getValue().get("AGE_UNDER_30_VALUE")).add(subentry.getValue().get("AGE_OF_30S_VALUE")).add(subentry.getValue().get("AGE_OF_40S_VALUE")).add(subentry.getValue().get("AGE_OF_50S_VALUE")).add(subentry.getValue().get("AGE_OF_60S_VALUE"));
							totalgrowthfundWithOutGIFLPCT = PlanReviewRequestUtil.getPercentageValue(totalgrowthfundWithOutGIFL, subentry.getValue().get("TOTAL_ASSETS_INVESTMENTS"));
						}
						// Same steps as the LCF branch, for the GIFL_GI group.
						if(splitval[1].equals("GIFL_GI")){
							growthandInomeWithGIFLPCTUnder30s=PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_UNDER_30_VALUE"), totalFundBalaneunder30s);
							growthandInomeWithGIFLPCT30s=PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_30S_VALUE"), totalFundBalance30s);
							growthandInomeWithGIFLPCT40s=PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_40S_VALUE"), totalFundBalance40s);
							growthandInomeWithGIFLPCT50s=PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_50S_VALUE"), totalFundBalance50s);
							growthandInomeWithGIFLPCT60Plus = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_60S_VALUE"), totalFundBalance60Plus);
						
							totalGrowthandInomeWithGIFL = totalGrowthandInomeWithGIFL.add(subentry.getValue().get("AGE_UNDER_30_VALUE")).add(subentry.getValue().get("AGE_OF_30S_VALUE")).add(subentry.getValue().get("AGE_OF_40S_VALUE")).add(subentry.getValue().get("AGE_OF_50S_VALUE")).add(subentry.getValue().get("AGE_OF_60S_VALUE"));
							totalGrowthandInomeWithGIFLPCT = PlanReviewRequestUtil.getPercentageValue(totalGrowthandInomeWithGIFL, subentry.getValue().get("TOTAL_ASSETS_INVESTMENTS"));
						}
						// Same steps as the LCF branch, for the GI group, writing the without-GIFL
						// growth-and-income fields.
						if(splitval[1].equals("GI")){
							growthandInomeWitOutGIFLPCTUnder30s=PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_UNDER_30_VALUE"), totalFundBalaneunder30s);
							growthandInomeWitOutGIFLPCT30s=PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_30S_VALUE"), totalFundBalance30s);
							growthandInomeWitOutGIFLPCT40s=PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_40S_VALUE"), totalFundBalance40s);
							growthandInomeWitOutGIFLPCT50s=PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_50S_VALUE"), totalFundBalance50s);
							growthandInomeWitOutGIFLPCT60Plus= PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_60S_VALUE"), totalFundBalance60Plus);
							
							totalGrowthandInomeWitOutGIFL = totalGrowthandInomeWitOutGIFL.add(subentry.getValue().get("AGE_UNDER_30_VALUE")).add(subentry.getValue().get("AGE_OF_30S_VALUE")).add(subentry.getValue().get("AGE_OF_40S_VALUE")).add(subentry.getValue().get("AGE_OF_50S_VALUE")).add(subentry.getValue().get("AGE_OF_60S_VALUE"));
							totalGrowthandInomeWitOutGIFLPCT = PlanReviewRequestUtil.getPercentageValue(totalGrowthandInomeWitOutGIFL, subentry.getValue().get("TOTAL_ASSETS_INVESTMENTS"));
						
						}
						// Same steps as the LCF branch, for the GIFL_IN group.
						if(splitval[1].equals("GIFL_IN")){
							incomefundWithGIFLPCTUnder30s=PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_UNDER_30_VALUE"), totalFundBalaneunder30s);
							incomefundWithGIFLPCT30s=PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_30S_VALUE"), totalFundBalance30s);
							incomefundWithGIFLPCT40s=PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_40S_VALUE"), totalFundBalance40s);
							incomefundWithGIFLPCT50s=PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_50S_VALUE"), totalFundBalance50s);
							incomefundWithGIFLPCT60Plus=PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_60S_VALUE"), totalFundBalance60Plus);
							
							totalIncomefundWithGIFL = totalIncomefundWithGIFL.add(subentry.getValue().get("AGE_UNDER_30_VALUE")).add(subentry.getValue().get("AGE_OF_30S_VALUE")).add(subentry.getValue().get("AGE_OF_40S_VALUE")).add(subentry.getValue().get("AGE_OF_50S_VALUE")).add(subentry.getValue().get("AGE_OF_60S_VALUE"));
							totalIncomefundWithGIFLPCT = PlanReviewRequestUtil.getPercentageValue(totalIncomefundWithGIFL, subentry.getValue().get("TOTAL_ASSETS_INVESTMENTS"));
						}
						// Same steps as the LCF branch, for the IN group, writing the without-GIFL
						// income fields.
						if(splitval[1].equals("IN")){
							 incomefundWithOutGIFLPCTUnder30s = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_UNDER_30_VALUE"), totalFundBalaneunder30s);
							 incomefundWithOutGIFLPCT30s = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_30S_VALUE"), totalFundBalance30s);
							 incomefundWithOutGIFLPCT40s = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_40S_VALUE"), totalFundBalance40s);
							 incomefundWithOutGIFLPCT50s = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_50S_VALUE"), totalFundBalance50s);
							 incomefundWithOutGIFLPCT60Plus = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_60S_VALUE"), totalFundBalance60Plus);
							
							 totalIncomefundWithOutGIFL = totalIncomefundWithOutGIFL.add(subentry.getValue().get("AGE_UNDER_30_VALUE")).add(subentry.getValue().get("AGE_OF_30S_VALUE")).add(subentry.getValue().get("AGE_OF_40S_VALUE")).add(subentry.getValue().get("AGE_OF_50S_VALUE")).add(subentry.getValue().get("AGE_OF_60S_VALUE"));
							 totalIncomefundWithOutGIFLPCT = PlanReviewRequestUtil.getPercentageValue(totalIncomefundWithOutGIFL, subentry.getValue().get("TOTAL_ASSETS_INVESTMENTS"));
						}
						// Same steps as the LCF branch, for the GIFL_CN group.
						if(splitval[1].equals("GIFL_CN")){
							conservativefundWithGIFLPCTUnder30s = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_UNDER_30_VALUE"), totalFundBalaneunder30s);
							conservativefundWithGIFLPCT30s = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_30S_VALUE"), totalFundBalance30s);
							conservativefundWithGIFLPCT40s = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_40S_VALUE"), totalFundBalance40s);
							conservativefundWithGIFLPCT50s = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_50S_VALUE"), totalFundBalance50s);
							conservativefundWithGIFLPCT60Plus = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_60S_VALUE"), totalFundBalance60Plus);
							
							totalConservativefundWithGIFL = totalConservativefundWithGIFL.add(subentry.getValue().get("AGE_UNDER_30_VALUE")).add(subentry.getValue().get("AGE_OF_30S_VALUE")).add(subentry.getValue().get("AGE_OF_40S_VALUE")).add(subentry.getValue().get("AGE_OF_50S_VALUE")).add(subentry.getValue().get("AGE_OF_60S_VALUE"));
							totalConservativefundWithGIFLPCT = PlanReviewRequestUtil.getPercentageValue(totalConservativefundWithGIFL, subentry.getValue().get("TOTAL_ASSETS_INVESTMENTS"));
						}
						// Same steps as the LCF branch, for the CN group, writing the without-GIFL
						// conservative fields.
						if(splitval[1].equals("CN")){
							conservativefundWithOutGIFLPCTUnder30s = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_UNDER_30_VALUE"), totalFundBalaneunder30s);
							conservativefundWithOutGIFLPCT30s = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_30S_VALUE"), totalFundBalance30s);
							conservativefundWithOutGIFLPCT40s = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_40S_VALUE"), totalFundBalance40s);
							conservativefundWithOutGIFLPCT50s = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_50S_VALUE"), totalFundBalance50s);
							conservativefundWithOutGIFLPCT60Plus = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_60S_VALUE"), totalFundBalance60Plus);
							
							totalConservativefundWithOutGIFL = totalConservativefundWithOutGIFL.add(subentry.getValue().get("AGE_UNDER_30_VALUE")).add(subentry.getValue().get("AGE_OF_30S_VALUE")).add(subentry.getValue().get("AGE_OF_40S_VALUE")).add(subentry.getValue().get("AGE_OF_50S_VALUE")).add(subentry.getValue().get("AGE_OF_60S_VALUE"));
							totalConservativefundWithOutGIFLPCT = PlanReviewRequestUtil.getPercentageValue(totalConservativefundWithOutGIFL, subentry.getValue().get("TOTAL_ASSETS_INVESTMENTS"));
						}
						// PBA is the last of the eleven group codes handled; it follows the same
						// steps as the others.
						if(splitval[1].equals("PBA")){
							pbafundPCTUnder30s = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_UNDER_30_VALUE"), totalFundBalaneunder30s);
							pbafundPCT30s = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_30S_VALUE"), totalFundBalance30s);
							pbafundPCT40s = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_40S_VALUE"), totalFundBalance40s);
							pbafundPCT50s = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_50S_VALUE"), totalFundBalance50s);
							pbafundPCT60Plus = PlanReviewRequestUtil.getPercentageValue(subentry.getValue().get("AGE_OF_60S_VALUE"), totalFundBalance60Plus);
							
							totalpbafund = totalpbafund.add(subentry.getValue().get("AGE_UNDER_30_VALUE")).add(subentry.getValue().get("AGE_OF_30S_VALUE")).add(subentry.getValue().get("AGE_OF_40S_VALUE")).add(subentry.getValue().get("AGE_OF_50S_VALUE")).add(subentry.getValue().get("AGE_OF_60S_VALUE"));
							totalpbafundPCT = PlanReviewRequestUtil.getPercentageValue(totalpbafund, subentry.getValue().get("TOTAL_ASSETS_INVESTMENTS"));
						}
					}
				}
			}
		
	}

	
	/**
	 * Builds the denominators for the per-band percentages. It sums each age band over every
	 * BREAKDOWN_OVERALL entry of every date, and also computes a grand total over all bands. It
	 * reads the same keys in the same way as the main loop, so the same missing-key and
	 * missing-colon failures apply. A new map is returned on each call, and the input is not
	 * changed.
	 */
	private  HashMap<String,BigDecimal>  getTotalOverallFundBalane(HashMap<Date,ContractSummaryByAgeMonthEndVO> overAllPCTMap){
		
		HashMap<String,BigDecimal> totalFundBalMap = new HashMap<String, BigDecimal>();
		BigDecimal totalOverallFundBalaneUnder30s = BigDecimal.ZERO;
		BigDecimal totalOverAllFundBalane30s = BigDecimal.ZERO;
		BigDecimal totalOverallFundBalane40s = BigDecimal.ZERO;
		BigDecimal totalOverallFundBalane50s = BigDecimal.ZERO;
		BigDecimal totalOverallFundBalane60plus = BigDecimal.ZERO;
		BigDecimal totalOverallFundBalane = BigDecimal.ZERO;
		
		// All dates are included, so with several month ends the band totals span all of them,
		// just as the group sums in the caller do.
		for(Map.Entry<Date, ContractSummaryByAgeMonthEndVO> entry : overAllPCTMap.entrySet()) {
			for(Map.Entry<String, HashMap<String, BigDecimal>> subentry : entry.getValue().getOverallPlanBreakDownMap().entrySet()){
				String[] splitval = subentry.getKey().split(":");
				if(splitval[0].equals("BREAKDOWN_OVERALL")){
					 // For example, two breakdown entries with under-30 amounts of 100 and 300
					 // give an under-30 total of 400.
					 totalOverallFundBalaneUnder30s = totalOverallFundBalaneUnder30s.add(subentry.getValue().get("AGE_UNDER_30_VALUE"));
					 totalOverAllFundBalane30s = totalOverAllFundBalane30s.add(subentry.getValue().get("AGE_OF_30S_VALUE"));
					 totalOverallFundBalane40s = totalOverallFundBalane40s.add(subentry.getValue().get("AGE_OF_40S_VALUE"));
					 totalOverallFundBalane50s = totalOverallFundBalane50s.add(subentry.getValue().get("AGE_OF_50S_VALUE"));
					 // The input key is AGE_OF_60S_VALUE, but the result is stored under
					 // AGE_OF_60PLUS_VALUE further down, and the caller reads it under that key.
					 totalOverallFundBalane60plus = totalOverallFundBalane60plus.add(subentry.getValue().get("AGE_OF_60S_VALUE"));
					 // The grand total adds all five bands for each entry, so it equals the sum of
					 // the five band totals. Bands of 400, 100, 0, 0 and 0 across the whole map
					 // give 500.
					 totalOverallFundBalane = totalOverallFundBalane.add(subentry.getValue().get("AGE_UNDER_30_VALUE")).add(subentry.getValue().get("AGE_OF_30S_VALUE")).add(subentry.getValue().get("AGE_OF_40S_VALUE")).add(subentry.getValue().get("AGE_OF_50S_VALUE")).add(subentry.getValue().get("AGE_OF_60S_VALUE"));
				}
			}
		}
		
		// The output keys match the input keys except for the 60-plus band. A caller using
		// AGE_OF_60S_VALUE on this map would get null.
		totalFundBalMap.put("AGE_UNDER_30_VALUE", totalOverallFundBalaneUnder30s);
		totalFundBalMap.put("AGE_OF_30S_VALUE", totalOverAllFundBalane30s);
		totalFundBalMap.put("AGE_OF_40S_VALUE",totalOverallFundBalane40s);
		totalFundBalMap.put("AGE_OF_50S_VALUE", totalOverallFundBalane50s);
		totalFundBalMap.put("AGE_OF_60PLUS_VALUE", totalOverallFundBalane60plus);
		// The caller shown here does not read this entry; it uses the TOTAL_ASSETS_INVESTMENTS
		// value from each breakdown entry instead.
		totalFundBalMap.put("TOTAL_ASSETS_INVESTMENTS", totalOverallFundBalane);
		return totalFundBalMap;
		
	}


}
