/*
 * Computes, for one contract's month-end summaries, what share each "BREAKDOWN_OTHER" fund
 * category holds of every age band's combined balance. It also computes each category's five-band
 * sum as a share of an entry's TOTAL_FUND_BALANCE. getNonAssetAllocationBreakDownPCT loads the
 * summaries through PlanReviewRequestDAO and asks getTotalFundBalane for the per-band
 * denominators. It then walks the same entries again and writes the results into this object's
 * fields. Both methods read the nested maps with the same band keys, so those key names must stay
 * in step between them.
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

/**
 * Results live in package-visible fields that start at zero and are overwritten by
 * getNonAssetAllocationBreakDownPCT; a field stays zero when its category code never appears among
 * the breakdown entries.
 */
public class NonAssetAllocationRiskBreakdownPercentage {
	BigDecimal totalFundsBalance= BigDecimal.ZERO;
	/**
	 * Per-band fields are assigned, not summed: if several month-end summaries carry the same
	 * category code, the one iterated last wins, and HashMap iteration has no defined order.
	 */
	BigDecimal aggressieGrowthNonAAPCTUnder30s= BigDecimal.ZERO;
	BigDecimal aggressieGrowthNonAAPCT30s=BigDecimal.ZERO;
	BigDecimal aggressieGrowthNonAAPCT40s= BigDecimal.ZERO;
	BigDecimal aggressieGrowthNonAAPCT50s = BigDecimal.ZERO;
	BigDecimal aggressieGrowthNonAAPCT60Plus= BigDecimal.ZERO;
	
	BigDecimal growthfundWithGIFLNonAAPCTUnder30s= BigDecimal.ZERO;
	BigDecimal growthfundWithGIFLNonAAPCT30s= BigDecimal.ZERO;
	BigDecimal growthfundWithGIFLNonAAPCT40s= BigDecimal.ZERO;
	BigDecimal growthfundWithGIFLNonAAPCT50s= BigDecimal.ZERO;
	BigDecimal growthfundWithGIFLNonAAPCT60Plus= BigDecimal.ZERO;
	
	BigDecimal growthandInomeWithGIFLNonAAPCTUnder30s= BigDecimal.ZERO;
	BigDecimal growthandInomeWithGIFLNonAAPCT30s= BigDecimal.ZERO;
	BigDecimal growthandInomeWithGIFLNonAAPCT40s= BigDecimal.ZERO;
	BigDecimal growthandInomeWithGIFLNonAAPCT50s= BigDecimal.ZERO;
	BigDecimal growthandInomeWithGIFLNonAAPCT60Plus= BigDecimal.ZERO;
	
	BigDecimal growthandInomeWitOutGIFLNonAAPCTUnder30s= BigDecimal.ZERO;
	BigDecimal  growthandInomeWitOutGIFLNonAAPCT30s= BigDecimal.ZERO;
	BigDecimal  growthandInomeWitOutGIFLNonAAPCT40s= BigDecimal.ZERO;
	BigDecimal growthandInomeWitOutGIFLNonAAPCT50s= BigDecimal.ZERO;
	BigDecimal  growthandInomeWitOutGIFLNonAAPCT60Plus= BigDecimal.ZERO;
	
	BigDecimal  incomefundWithOutGIFLNonAAPCTUnder30s= BigDecimal.ZERO;
	BigDecimal  incomefundWithOutGIFLNonAAPCT30s= BigDecimal.ZERO;
	BigDecimal incomefundWithOutGIFLNonAAPCT40s= BigDecimal.ZERO;
	BigDecimal  incomefundWithOutGIFLNonAAPCT50s= BigDecimal.ZERO;
	BigDecimal incomefundWithOutGIFLNonAAPCT60Plus= BigDecimal.ZERO;
	
	BigDecimal conservativefundWithOutGIFLNonAAPCTUnder30s= BigDecimal.ZERO;
	BigDecimal conservativefundWithOutGIFLNonAAPCT30s= BigDecimal.ZERO;
	BigDecimal conservativefundWithOutGIFLNonAAPCT40s= BigDecimal.ZERO;
	BigDecimal conservativefundWithOutGIFLNonAAPCT50s= BigDecimal.ZERO;
	BigDecimal conservativefundWithOutGIFLNonAAPCT60Plus= BigDecimal.ZERO;
	
	/**
	 * Category-level shares; each is recomputed on every matching entry from a running sum, so it
	 * reflects all entries seen so far divided by the latest entry's TOTAL_FUND_BALANCE.
	 */
	BigDecimal totalAggressieGrowthNonAAFundForAGPCT= BigDecimal.ZERO;
	BigDecimal totalGrowthfundWithGIFLNonAAPCT = BigDecimal.ZERO;
	
	BigDecimal totalGrowthfundWithOutGIFLNonAAPCT = BigDecimal.ZERO;
	BigDecimal totalGrowthandInomeWithGIFLNonAAPCT = BigDecimal.ZERO;
	BigDecimal totalGrowthandInomeWitOutGIFLNonAAPCT = BigDecimal.ZERO;
	BigDecimal totalIncomefundWithGIFLNonAAPCT= BigDecimal.ZERO;
	BigDecimal totalIncomefundWithOutGIFLNonAAPCT = BigDecimal.ZERO;
	BigDecimal totalConservativefundWithGIFLNonAAPCT= BigDecimal.ZERO;
	BigDecimal totalConservativefundWithOutGIFLNonAAPCT = BigDecimal.ZERO;
	
	/**
	 * ParseException can only come from parsing the fixed date text below; results are left in the
	 * fields rather than returned.
	 */
	private void getNonAssetAllocationBreakDownPCT() throws SystemException, ParseException{
		// This empty map is replaced by the DAO result a few lines down.
		HashMap<Date,ContractSummaryByAgeMonthEndVO> nonAssetPCTMap= new HashMap();
		// The contract id and the month-end date are fixed in code, so every call reads the same
		// data set.
		int contractID = 70300;
		SimpleDateFormat sdf = new SimpleDateFormat(
				"MM-dd-yyyy");
		// SimpleDateFormat is lenient by default, so an out-of-range day or month in this text
		// would roll over instead of throwing.
		Date date= sdf.parse("06-30-2014");
		// The map is keyed by date, but only its values are used; each value's
		// getOverallPlanBreakDownMap maps "GROUP:CODE" keys to maps of per-band amounts.
		nonAssetPCTMap = PlanReviewRequestDAO.getContractSummaryByAgeMonthEndDetails(contractID,date);
		//total fund balance value for under 30s
		BigDecimal totalFundBalaneunder30s= getTotalFundBalane(nonAssetPCTMap).get("AGE_UNDER_30_VALUE");
		//total fund balance value for between 30s
		BigDecimal totalFundBalance30s= getTotalFundBalane(nonAssetPCTMap).get("AGE_OF_30S_VALUE");
		//total fund balance value for between 40s
		BigDecimal totalFundBalance40s= getTotalFundBalane(nonAssetPCTMap).get("AGE_OF_40S_VALUE");
		//total fund balance value for between 50s
		BigDecimal totalFundBalance50s= getTotalFundBalane(nonAssetPCTMap).get("AGE_OF_50S_VALUE");
		//total fund balance value for above 60s
		BigDecimal totalFundBalance60Plus= getTotalFundBalane(nonAssetPCTMap).get("AGE_OF_60PLUS_VALUE");
		
		// total fund balance value for each fund group

		BigDecimal totalAggressieGrowthNonAAFundForAG= BigDecimal.ZERO;
		// Running sums of each category's five band amounts across all matching entries, starting
		// at zero so the first add has a base. Each getTotalFundBalane call above rescans every
		// entry and builds an identical map, and the sixty-plus denominator is read under
		// "AGE_OF_60PLUS_VALUE", the key that method writes.
		BigDecimal totalGrowthfundWithOutGIFLNonAA= BigDecimal.ZERO;
		BigDecimal totalGrowthandInomeWithGIFLNonAA= BigDecimal.ZERO;
		BigDecimal totalGrowthandInomeWitOutGIFLNonAA= BigDecimal.ZERO;
		BigDecimal totalIncomefundWithOutGIFLNonAA= BigDecimal.ZERO;
		BigDecimal totalConservativefundWithOutGIFLNonAA= BigDecimal.ZERO;
		
	
		
		// The outer loop visits each summary and the inner loop visits its breakdown entries;
		// entries from every summary feed the same fields.
		for (Map.Entry<Date, ContractSummaryByAgeMonthEndVO> entry : nonAssetPCTMap.entrySet()) {
			for (Map.Entry<String, HashMap<String, BigDecimal>> subEntry : entry.getValue().getOverallPlanBreakDownMap().entrySet()) {
				// Keys look like "BREAKDOWN_OTHER:AG". The part before the colon selects the
				// group, and the part after it selects the category. A matching key with nothing
				// after the colon yields a one-element array, and splitval[1] then throws
				// ArrayIndexOutOfBoundsException.
				String splitval[]=subEntry.getKey().split(":");

				// Entries of any other group are skipped here and in getTotalFundBalane, so
				// numerators and denominators cover the same set of entries.
				if(splitval[0].equals("BREAKDOWN_OTHER"))
				{
					// Codes are matched exactly and case-sensitively, and "GIFL_GI" and "GI" are
					// separate branches. A code not listed here still counts toward the band
					// totals but gets no field of its own.
					if(splitval[1].equals("AG"))
					{
						// Each band's amount is passed to PlanReviewRequestUtil.getPercentageValue
						// together with that band's combined total across all BREAKDOWN_OTHER
						// entries. For example, an AG under-30 amount of 200 and a GR under-30
						// amount of 300 give a denominator of 500, so this call gets 200 and 500.
						aggressieGrowthNonAAPCTUnder30s= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_UNDER_30_VALUE"), totalFundBalaneunder30s);
						aggressieGrowthNonAAPCT30s= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_OF_30S_VALUE"), totalFundBalance30s);
						aggressieGrowthNonAAPCT40s= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_OF_40S_VALUE"), totalFundBalance40s);
						aggressieGrowthNonAAPCT50s= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_OF_50S_VALUE"), totalFundBalance50s);
						// The entry is read with "AGE_OF_60S_VALUE" while its denominator came
						// from the totals map's "AGE_OF_60PLUS_VALUE"; both hold the same band.
						aggressieGrowthNonAAPCT60Plus= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_OF_60S_VALUE"), totalFundBalance60Plus);
						
						// BigDecimal.add throws NullPointerException on a null argument, so every
						// matching entry must carry all five band keys. For example, bands of 200,
						// 100, 50, 30 and 20 add 400 to the running sum.
						totalAggressieGrowthNonAAFundForAG= totalAggressieGrowthNonAAFundForAG.add(subEntry.getValue().get("AGE_UNDER_30_VALUE")).add(subEntry.getValue().get("AGE_OF_30S_VALUE")).add(subEntry.getValue().get("AGE_OF_40S_VALUE"))
								.add(subEntry.getValue().get("AGE_OF_50S_VALUE")).add(subEntry.getValue().get("AGE_OF_60S_VALUE"));
						
						//total calculation
						totalAggressieGrowthNonAAFundForAGPCT= PlanReviewRequestUtil.getPercentageValue(totalAggressieGrowthNonAAFundForAG, subEntry.getValue().get("TOTAL_FUND_BALANCE"));
						
					}
					
					else if(splitval[1].equals("GR"))
					{
						// The GR code fills the growthfundWithGIFL per-band fields but accumulates
						// into totalGrowthfundWithOutGIFLNonAA and sets
						// totalGrowthfundWithOutGIFLNonAAPCT.
						growthfundWithGIFLNonAAPCTUnder30s= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_UNDER_30_VALUE"), totalFundBalaneunder30s);
						growthfundWithGIFLNonAAPCT30s= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_OF_30S_VALUE"), totalFundBalance30s);
						growthfundWithGIFLNonAAPCT40s= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_OF_40S_VALUE"), totalFundBalance40s);
						growthfundWithGIFLNonAAPCT50s= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_OF_50S_VALUE"), totalFundBalance50s);
						growthfundWithGIFLNonAAPCT60Plus= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_OF_60S_VALUE"), totalFundBalance60Plus);
						
						// The share computed next divides this running sum by the current entry's
						// own TOTAL_FUND_BALANCE, not by a total from getTotalFundBalane. With one
						// GR entry whose bands sum to 400 and whose TOTAL_FUND_BALANCE is 1000,
						// the call gets 400 and 1000.
						totalGrowthfundWithOutGIFLNonAA= totalGrowthfundWithOutGIFLNonAA.add(subEntry.getValue().get("AGE_UNDER_30_VALUE")).add(subEntry.getValue().get("AGE_OF_30S_VALUE")).add(subEntry.getValue().get("AGE_OF_40S_VALUE"))
								.add(subEntry.getValue().get("AGE_OF_50S_VALUE")).add(subEntry.getValue().get("AGE_OF_60S_VALUE"));
					
					//total calculation
						totalGrowthfundWithOutGIFLNonAAPCT= PlanReviewRequestUtil.getPercentageValue(totalGrowthfundWithOutGIFLNonAA, subEntry.getValue().get("TOTAL_FUND_BALANCE"));
							
					}
					
					else if(splitval[1].equals("GIFL_GI"))
					{
						// The GIFL_GI code fills the growthandInomeWithGIFL fields, with the same
						// per-band and total steps as the AG branch.
						growthandInomeWithGIFLNonAAPCTUnder30s= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_UNDER_30_VALUE"), totalFundBalaneunder30s);
						growthandInomeWithGIFLNonAAPCT30s= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_OF_30S_VALUE"), totalFundBalance30s);
						growthandInomeWithGIFLNonAAPCT40s= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_OF_40S_VALUE"), totalFundBalance40s);
						growthandInomeWithGIFLNonAAPCT50s= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_OF_50S_VALUE"), totalFundBalance50s);
						growthandInomeWithGIFLNonAAPCT60Plus= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_OF_60S_VALUE"), totalFundBalance60Plus);
						
						totalGrowthandInomeWithGIFLNonAA= totalGrowthandInomeWithGIFLNonAA.add(subEntry.getValue().get("AGE_UNDER_30_VALUE")).add(subEntry.getValue().get("AGE_OF_30S_VALUE")).add(subEntry.getValue().get("AGE_OF_40S_VALUE"))
								.add(subEntry.getValue().get("AGE_OF_50S_VALUE")).add(subEntry.getValue().get("AGE_OF_60S_VALUE"));
					
					//total calculation
						totalGrowthandInomeWithGIFLNonAAPCT= PlanReviewRequestUtil.getPercentageValue(totalGrowthandInomeWithGIFLNonAA, subEntry.getValue().get("TOTAL_FUND_BALANCE"));
						}
					
					else if(splitval[1].equals("GI"))
					{
						// The plain GI code fills the growthandInomeWitOutGIFL fields; it must
						// stay separate from GIFL_GI because equals compares the whole code.
						growthandInomeWitOutGIFLNonAAPCTUnder30s= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_UNDER_30_VALUE"), totalFundBalaneunder30s);
						growthandInomeWitOutGIFLNonAAPCT30s= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_OF_30S_VALUE"), totalFundBalance30s);
						growthandInomeWitOutGIFLNonAAPCT40s= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_OF_40S_VALUE"), totalFundBalance40s);
						growthandInomeWitOutGIFLNonAAPCT50s= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_OF_50S_VALUE"), totalFundBalance50s);
						growthandInomeWitOutGIFLNonAAPCT60Plus= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_OF_60S_VALUE"), totalFundBalance60Plus);
						
						totalGrowthandInomeWitOutGIFLNonAA= totalGrowthandInomeWitOutGIFLNonAA.add(subEntry.getValue().get("AGE_UNDER_30_VALUE")).add(subEntry.getValue().get("AGE_OF_30S_VALUE")).add(subEntry.getValue().get("AGE_OF_40S_VALUE"))
								.add(subEntry.getValue().get("AGE_OF_50S_VALUE")).add(subEntry.getValue().get("AGE_OF_60S_VALUE"));
					//total calculation
						totalGrowthandInomeWitOutGIFLNonAAPCT= PlanReviewRequestUtil.getPercentageValue(totalGrowthandInomeWitOutGIFLNonAA, subEntry.getValue().get("TOTAL_FUND_BALANCE"));
					}
					
					else if(splitval[1].equals("IN"))
					{
						// The IN code fills the incomefundWithOutGIFL fields using the same
						// denominators as the other branches.
						incomefundWithOutGIFLNonAAPCTUnder30s= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_UNDER_30_VALUE"), totalFundBalaneunder30s);
						incomefundWithOutGIFLNonAAPCT30s= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_OF_30S_VALUE"), totalFundBalance30s);
						incomefundWithOutGIFLNonAAPCT40s= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_OF_40S_VALUE"), totalFundBalance40s);
						incomefundWithOutGIFLNonAAPCT50s= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_OF_50S_VALUE"), totalFundBalance50s);
						incomefundWithOutGIFLNonAAPCT60Plus= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_OF_60S_VALUE"), totalFundBalance60Plus);
						totalIncomefundWithOutGIFLNonAA= totalIncomefundWithOutGIFLNonAA.add(subEntry.getValue().get("AGE_UNDER_30_VALUE")).add(subEntry.getValue().get("AGE_OF_30S_VALUE")).add(subEntry.getValue().get("AGE_OF_40S_VALUE"))
								.add(subEntry.getValue().get("AGE_OF_50S_VALUE")).add(subEntry.getValue().get("AGE_OF_60S_VALUE"));
					//total calculation
						totalIncomefundWithOutGIFLNonAAPCT= PlanReviewRequestUtil.getPercentageValue(totalIncomefundWithOutGIFLNonAA, subEntry.getValue().get("TOTAL_FUND_BALANCE"));
					}
					
					else if(splitval[1].equals("CN"))
					{
						// The CN code fills the conservativefundWithOutGIFL fields, which is the
						// last branch; any other code falls through with no effect.
						conservativefundWithOutGIFLNonAAPCTUnder30s= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_UNDER_30_VALUE"), totalFundBalaneunder30s);
						conservativefundWithOutGIFLNonAAPCT30s= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_OF_30S_VALUE"), totalFundBalance30s);
						conservativefundWithOutGIFLNonAAPCT40s= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_OF_40S_VALUE"), totalFundBalance40s);
						conservativefundWithOutGIFLNonAAPCT50s= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_OF_50S_VALUE"), totalFundBalance50s);
						conservativefundWithOutGIFLNonAAPCT60Plus= PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().get("AGE_OF_60S_VALUE"), totalFundBalance60Plus);
						totalConservativefundWithOutGIFLNonAA= totalConservativefundWithOutGIFLNonAA.add(subEntry.getValue().get("AGE_UNDER_30_VALUE")).add(subEntry.getValue().get("AGE_OF_30S_VALUE")).add(subEntry.getValue().get("AGE_OF_40S_VALUE"))
								.add(subEntry.getValue().get("AGE_OF_50S_VALUE")).add(subEntry.getValue().get("AGE_OF_60S_VALUE"));
					        //total calculation
						totalConservativefundWithOutGIFLNonAAPCT= PlanReviewRequestUtil.getPercentageValue(totalConservativefundWithOutGIFLNonAA, subEntry.getValue().get("TOTAL_FUND_BALANCE"));
					}
				}

			}

		}

	
	}
	//finding total fund balance
	private HashMap<String,BigDecimal> getTotalFundBalane(HashMap<Date,ContractSummaryByAgeMonthEndVO> nonAssetPCTMap)
	{
		
		// Sums each age band over all BREAKDOWN_OTHER entries of every summary and returns the
		// sums keyed like the entries. The sixty band is the exception: it is stored as
		// "AGE_OF_60PLUS_VALUE". The grand sum is stored under "TOTAL_FUND_BALANCE".
		HashMap<String,BigDecimal> totalFundBalMap= new HashMap();
		BigDecimal totaaNonAAFundBalaneUnder30s = BigDecimal.ZERO;
		BigDecimal totaaNonAAFundBalane30s = BigDecimal.ZERO;
		BigDecimal totaaNonAAFundBalane40s = BigDecimal.ZERO;
		BigDecimal totaaNonAAFundBalane50s = BigDecimal.ZERO;
		BigDecimal totaaNonAAFundBalane60plus = BigDecimal.ZERO;
		// The grand total adds all five band amounts of every matching entry; two entries with
		// band sums of 400 and 600 give 1000.
		BigDecimal totaaNonAAFundBalane = BigDecimal.ZERO;
		
		
		// The nested walk follows the same order as the caller's loop, so both methods see the
		// same entries.
		for (Map.Entry<Date, ContractSummaryByAgeMonthEndVO> entry : nonAssetPCTMap.entrySet()) {
			for (Map.Entry<String, HashMap<String, BigDecimal>> subEntry : entry.getValue().getOverallPlanBreakDownMap().entrySet()) {
				String splitval[]=subEntry.getKey().split(":");

				// Only the group part is read here, so a key without a colon passes without error
				// in this method even though the caller would fail on it.
				if(splitval[0].equals("BREAKDOWN_OTHER"))
				{
					
                           	//calculate total of under 30s
							totaaNonAAFundBalaneUnder30s = totaaNonAAFundBalaneUnder30s.add(subEntry.getValue().get("AGE_UNDER_30_VALUE"));
							
							//calculate total of between 30s
							totaaNonAAFundBalane30s = totaaNonAAFundBalane30s.add(subEntry.getValue().get("AGE_OF_30S_VALUE"));
							
							//calculate total of between 40s
							totaaNonAAFundBalane40s = totaaNonAAFundBalane40s.add(subEntry.getValue().get("AGE_OF_40S_VALUE"));
							
							//calculate total of between 50s
							totaaNonAAFundBalane50s = totaaNonAAFundBalane50s.add(subEntry.getValue().get("AGE_OF_50S_VALUE"));
							
							//calculate total of above 60s
							totaaNonAAFundBalane60plus = totaaNonAAFundBalane60plus.add(subEntry.getValue().get("AGE_OF_60S_VALUE"));
							
							//calculate total amount 
							totaaNonAAFundBalane = totaaNonAAFundBalane.add(subEntry.getValue().get("AGE_UNDER_30_VALUE")).add(subEntry.getValue().get("AGE_OF_30S_VALUE")).add(subEntry.getValue().get("AGE_OF_40S_VALUE"))
									.add(subEntry.getValue().get("AGE_OF_50S_VALUE")).add(subEntry.getValue().get("AGE_OF_60S_VALUE"));
							
						
				}
				
				// The puts run on every inner iteration after the sums are updated, so the last
				// iteration leaves the final totals. With no summaries or no breakdown entries,
				// nothing is put and the map stays empty, so the caller's get calls return null.
				totalFundBalMap.put("AGE_UNDER_30_VALUE", totaaNonAAFundBalaneUnder30s);
				totalFundBalMap.put("AGE_OF_30S_VALUE", totaaNonAAFundBalane30s);
				totalFundBalMap.put("AGE_OF_40S_VALUE", totaaNonAAFundBalane40s);
				totalFundBalMap.put("AGE_OF_50S_VALUE", totaaNonAAFundBalane50s);
				totalFundBalMap.put("AGE_OF_60PLUS_VALUE", totaaNonAAFundBalane60plus);
				totalFundBalMap.put("TOTAL_FUND_BALANCE", totaaNonAAFundBalane);

				
			}

		}
		
		
		// A new map is built on each call; the caller reads only its five band entries, not
		// TOTAL_FUND_BALANCE.
		return totalFundBalMap;
	}
}
