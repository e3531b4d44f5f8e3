/*
 * Builds the six rows of a bar chart that splits non-asset-allocation fund balances by risk
 * category and age group for one contract and month end.
 * getNonAssetAllocationRiskBreakdownBarChartByAge resets the instance accumulators, places each
 * participant that has a birth date in one of five age groups, and hands that participant to
 * getNonAABreakdownBarChartSelectedBalance. That method adds each matching fund's net balance to
 * the age-group object, to a per-category grand total and to a map keyed by the age-group label.
 * The first method then reads those maps and totals into one AgesSummaryVO per category. All
 * running sums live in instance fields, so the second method depends on the first having reset
 * them, and concurrent calls on one instance would share the same totals and maps.
 */
package com.teldelor.pension.planreview.datacollector.investment;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.util.AggregatorTableConstants;
import com.teldelor.pension.planreview.valueobject.AgesSummaryVO;
import com.teldelor.pension.planreview.valueobject.ContractInvestmentProfile;
import com.teldelor.pension.planreview.valueobject.Fund;
import com.teldelor.pension.planreview.valueobject.FundList;
import com.teldelor.pension.planreview.valueobject.FundProfile;
import com.teldelor.pension.planreview.valueobject.ParticipantInvestmentProfile;
import com.teldelor.pension.planreview.valueobject.ParticipationRateVO;
import com.teldelor.pension.util.SqlSupport;
import com.sun.jmx.snmp.Timestamp;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Keeps its sums in fields rather than locals, so the values from one build stay readable in the
 * fields until the next build resets them.
 */
public class NonAssetAllocationRiskBreakdownBarChartByAgeDataBuilder {
	private static Logger logger = Logger.getLogger(NonAssetAllocationRiskBreakdownBarChartByAgeDataBuilder.class);
	/**
	 * Set only when debug logging is on; the elapsed time logged at the end is taken from these
	 * two values.
	 */
	Long startTime = null;
	Long endTime = null;
	/**
	 * Grand totals per category across all age groups. They are null until the public build method
	 * sets them to zero, so calling getNonAABreakdownBarChartSelectedBalance before it would fail
	 * on the first add.
	 */
	private BigDecimal totalAgressiveGrowthNonAAFundBalance = null;
	private BigDecimal totalGrowthNonAAFundBalance = null;
	private BigDecimal totalGrowthAndIncomeNonAAFundWithGiflBalance = null;
	private BigDecimal totalGrowthAndIncomeNonAAFundWithoutGiflBalance = null;
	private BigDecimal totalIncomeNonAAFundBalance = null;
	private BigDecimal totalConservativeNonAAFundBalance = null;
	private BigDecimal totalLifeStyleGrowthFundWithGiflFundsBalance = null;
	/**
	 * Sum of every balance counted as non-AA across all age groups; it is the second argument of
	 * each percentage calculation.
	 */
	private BigDecimal totalNonAAFundBalanceByAge = null;	
	/**
	 * Each category total's share of totalNonAAFundBalanceByAge, set after the participant loop.
	 * They start at zero and keep the last build's values.
	 */
	private BigDecimal totalAgressiveGrowthNonAAFundBalancePct = BigDecimal.ZERO;
	private BigDecimal totalGrowthNonAAFundBalancePct = BigDecimal.ZERO;
	private BigDecimal totalGrowthAndIncomeNonAAFundWithGiflBalancePct = BigDecimal.ZERO;
	private BigDecimal totalGrowthAndIncomeNonAAFundWithoutGiflBalancePct = BigDecimal.ZERO;
	private BigDecimal totalIncomeNonAAFundBalancePct = BigDecimal.ZERO;
	private BigDecimal totalConservativeNonAAFundBalancePct = BigDecimal.ZERO;
	/**
	 * Each map goes from age-group label to that group's running balance for one category, as held
	 * on its ParticipationRateVO. A label appears only once a fund of that category has landed in
	 * the group, which is why the row builders treat a missing label as zero.
	 */
	private HashMap<String, BigDecimal> agressiveGrowthNonAAFundMap = null;
	private HashMap<String, BigDecimal> growthNonAAFundMap = null;
	private HashMap<String, BigDecimal> growthAndIncomeNonAAFundWithGiflMap = null;
	private HashMap<String, BigDecimal> growthAndIncomeNonAAFundWithoutGiflMap = null;
	private HashMap<String, BigDecimal> incomeNonAAFundMap = null;
	private HashMap<String, BigDecimal> conservativeNonAAFundMap = null;
	/**
	 * Per age-group label, the group's running non-AA total, whatever the risk category.
	 */
	private HashMap<String, BigDecimal> totalNonAAFundMap = null;
	
	/**
	 * Returns six rows in the fixed order AG, GR, GI, GIFL_GI, IN, CN. partByAgeSummaries must
	 * hold at least five groups: both the age search and the row builders read indexes 0 to 4,
	 * mapped to the under-30, 30s, 40s, 50s and 60-plus cells. The per-age fields on those objects
	 * are added to, not reset, so whatever they hold at entry is part of the cells.
	 */
	public List<AgesSummaryVO>  getNonAssetAllocationRiskBreakdownBarChartByAge(ParticipationRateVO[] partByAgeSummaries,		
		 ContractInvestmentProfile cip,FundList fundList,int contract, Date monthEndDate) throws SQLException, ParseException, SystemException {		
		
		// Reset every accumulator so that a second call on the same instance starts from zero
		// rather than adding to the previous contract's sums.
		totalAgressiveGrowthNonAAFundBalance = BigDecimal.ZERO;
		totalGrowthNonAAFundBalance = BigDecimal.ZERO;
		totalGrowthAndIncomeNonAAFundWithGiflBalance = BigDecimal.ZERO;
		totalGrowthAndIncomeNonAAFundWithoutGiflBalance = BigDecimal.ZERO;
		totalIncomeNonAAFundBalance = BigDecimal.ZERO;
		totalConservativeNonAAFundBalance = BigDecimal.ZERO;
		totalLifeStyleGrowthFundWithGiflFundsBalance = BigDecimal.ZERO;
		totalNonAAFundBalanceByAge = BigDecimal.ZERO;
		
		// New maps on each call. Lookups are by label, so insertion order plays no part in the
		// output.
		agressiveGrowthNonAAFundMap = new LinkedHashMap<String, BigDecimal>();
		growthNonAAFundMap = new LinkedHashMap<String, BigDecimal>();
		growthAndIncomeNonAAFundWithGiflMap = new LinkedHashMap<String, BigDecimal>();
		growthAndIncomeNonAAFundWithoutGiflMap = new LinkedHashMap<String, BigDecimal>();
		incomeNonAAFundMap = new LinkedHashMap<String, BigDecimal>();
		conservativeNonAAFundMap = new LinkedHashMap<String, BigDecimal>();
		totalNonAAFundMap = new LinkedHashMap<String, BigDecimal>();		
		
		// The start time is recorded only under debug, matching the guarded end-time block before
		// the return.
		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: NonAssetAllocationRiskBreakdownBarChartByAgeDataBuilder.getNonAssetAllocationRiskBreakdownBarChartByAge: start:" + new Timestamp(new java.util.Date().getTime()));
		}
		List<AgesSummaryVO> agesSummaryList = new ArrayList<AgesSummaryVO>();
		int ageIndex = 0;		
		ParticipantInvestmentProfile pip;
		// Birth dates are parsed as yyyy-MM-dd. A string that does not parse throws ParseException
		// out of this method and ends the whole build.
		SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd");
		for (Map.Entry<Integer, ParticipantInvestmentProfile> entry : cip
			.getParticipantInvestments().entrySet()) {
			pip = entry.getValue();	
			// Participants without a birth date are left out entirely, so their balances reach
			// neither an age group nor the all-ages totals.
			if(entry.getValue().getParticipantDOB()!= null){
			java.sql.Date DOB = SqlSupport.convertToSqlDate(dateFormat.parse(entry.getValue().getParticipantDOB())); 
			//find the age group the DOB falls into
			ageIndex = 0;
			// Picks the first group, from index 0 up, whose boundary date is before the birth
			// date; setting i to 5 ends the loop at that match. Example: if index 0's boundary is
			// earlier than the birth date, the participant goes to group 0; if the birth date is
			// earlier than index 0's boundary but later than index 1's, it goes to group 1. If no
			// boundary is before the birth date, ageIndex keeps its reset value of 0.
			for (int i=0; i<5; i++) {
				if (partByAgeSummaries[i].getAgeGroupGreaterThanDate().before(DOB)) {
					ageIndex = i;
					i=5;
				}
			}
			// The shared array is passed in so that the balances build up on the chosen group
			// object across all participants.
			getNonAABreakdownBarChartSelectedBalance(partByAgeSummaries,
					ageIndex, pip, fundList);
			}
		}
				
		// Each share comes from CommonDataCollector.getPercentageValue, with the category total as
		// the first argument and the non-AA grand total as the second. The results are kept only
		// in the fields.
		totalAgressiveGrowthNonAAFundBalancePct = 
			CommonDataCollector.getPercentageValue(totalAgressiveGrowthNonAAFundBalance,totalNonAAFundBalanceByAge);
		totalGrowthNonAAFundBalancePct = 
			CommonDataCollector.getPercentageValue(totalGrowthNonAAFundBalance,totalNonAAFundBalanceByAge);
		totalGrowthAndIncomeNonAAFundWithGiflBalancePct = 
			CommonDataCollector.getPercentageValue(totalGrowthAndIncomeNonAAFundWithGiflBalance,totalNonAAFundBalanceByAge);
		totalGrowthAndIncomeNonAAFundWithoutGiflBalancePct = 
			CommonDataCollector.getPercentageValue(totalGrowthAndIncomeNonAAFundWithoutGiflBalance,totalNonAAFundBalanceByAge);
		totalIncomeNonAAFundBalancePct = 
			CommonDataCollector.getPercentageValue(totalIncomeNonAAFundBalance,totalNonAAFundBalanceByAge);
		totalConservativeNonAAFundBalancePct = 
			CommonDataCollector.getPercentageValue(totalConservativeNonAAFundBalance,totalNonAAFundBalanceByAge);
		
		// Each row carries the contract, the month end, the BREAKDOWN_OTHER type and a data type
		// code made of two double-quote characters. Between the six blocks, only the subtype and
		// the map and total they read change.
		AgesSummaryVO agesSummaryVO = new AgesSummaryVO();
		agesSummaryVO.setCONTRACT_ID(contract);
		agesSummaryVO.setMONTH_END_DATE(monthEndDate);
		agesSummaryVO.setCATEGORY_TYPE_CODE(AggregatorTableConstants.BREAKDOWN_OTHER);
		agesSummaryVO.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.AG);
		agesSummaryVO.setDATA_TYPE_CODE("\""+""+"\"");
		
		// A label missing from the map means no fund of this category was found in that age group,
		// so the cell gets 0.0 instead of null. Index 0 feeds the under-30 cell, index 1 the 30s
		// cell, and so on through index 4 for 60 plus.
		if (agressiveGrowthNonAAFundMap.get(partByAgeSummaries[0].getAgeGroupLabel())==null )
			agesSummaryVO.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO.setAGE_UNDER_30_VALUE(agressiveGrowthNonAAFundMap.get(partByAgeSummaries[0].getAgeGroupLabel()));
		if (agressiveGrowthNonAAFundMap.get(partByAgeSummaries[1].getAgeGroupLabel())==null )
			agesSummaryVO.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO.setAGE_OF_30S_VALUE(agressiveGrowthNonAAFundMap.get(partByAgeSummaries[1].getAgeGroupLabel()));
		if (agressiveGrowthNonAAFundMap.get(partByAgeSummaries[2].getAgeGroupLabel())==null )
			agesSummaryVO.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO.setAGE_OF_40S_VALUE(agressiveGrowthNonAAFundMap.get(partByAgeSummaries[2].getAgeGroupLabel()));
		if (agressiveGrowthNonAAFundMap.get(partByAgeSummaries[3].getAgeGroupLabel())==null )
			agesSummaryVO.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO.setAGE_OF_50S_VALUE(agressiveGrowthNonAAFundMap.get(partByAgeSummaries[3].getAgeGroupLabel()));
		if (agressiveGrowthNonAAFundMap.get(partByAgeSummaries[4].getAgeGroupLabel())==null )
			agesSummaryVO.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO.setAGE_OF_60PLUS_VALUE(agressiveGrowthNonAAFundMap.get(partByAgeSummaries[4].getAgeGroupLabel()));
		// The all-ages value is the category's grand total, which started at zero in this call. It
		// equals the sum of the five cells only if the group objects also started at zero.
		agesSummaryVO.setALL_AGES_VALUE(totalAgressiveGrowthNonAAFundBalance);
		agesSummaryList.add(agesSummaryVO);
	
		AgesSummaryVO agesSummaryVO1 = new AgesSummaryVO();
		agesSummaryVO1.setCONTRACT_ID(contract);
		agesSummaryVO1.setMONTH_END_DATE(monthEndDate);
		agesSummaryVO1.setCATEGORY_TYPE_CODE(AggregatorTableConstants.BREAKDOWN_OTHER);
		agesSummaryVO1.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.GR);
		agesSummaryVO1.setDATA_TYPE_CODE("\""+""+"\"");
		// Growth row, built the same way from growthNonAAFundMap.
		if (growthNonAAFundMap.get(partByAgeSummaries[0].getAgeGroupLabel())==null )
			agesSummaryVO1.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO1.setAGE_UNDER_30_VALUE(growthNonAAFundMap.get(partByAgeSummaries[0].getAgeGroupLabel()));
		if (growthNonAAFundMap.get(partByAgeSummaries[1].getAgeGroupLabel())==null )
			agesSummaryVO1.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO1.setAGE_OF_30S_VALUE(growthNonAAFundMap.get(partByAgeSummaries[1].getAgeGroupLabel()));
		if (growthNonAAFundMap.get(partByAgeSummaries[2].getAgeGroupLabel())==null )
			agesSummaryVO1.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO1.setAGE_OF_40S_VALUE(growthNonAAFundMap.get(partByAgeSummaries[2].getAgeGroupLabel()));
		if (growthNonAAFundMap.get(partByAgeSummaries[3].getAgeGroupLabel())==null)
			agesSummaryVO1.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO1.setAGE_OF_50S_VALUE(growthNonAAFundMap.get(partByAgeSummaries[3].getAgeGroupLabel()));
		if (growthNonAAFundMap.get(partByAgeSummaries[4].getAgeGroupLabel())==null )
			agesSummaryVO1.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO1.setAGE_OF_60PLUS_VALUE(growthNonAAFundMap.get(partByAgeSummaries[4].getAgeGroupLabel()));
		agesSummaryVO1.setALL_AGES_VALUE(totalGrowthNonAAFundBalance);
		agesSummaryList.add(agesSummaryVO1);
	

		AgesSummaryVO agesSummaryVO2 = new AgesSummaryVO();
		agesSummaryVO2.setCONTRACT_ID(contract);
		agesSummaryVO2.setMONTH_END_DATE(monthEndDate);
		agesSummaryVO2.setCATEGORY_TYPE_CODE(AggregatorTableConstants.BREAKDOWN_OTHER);
		agesSummaryVO2.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.GI);
		agesSummaryVO2.setDATA_TYPE_CODE("\""+""+"\"");
		// The GI row reads the map fed by every GI-risk fund outside the LSF, LCF and LSG asset
		// classes.
		if (growthAndIncomeNonAAFundWithGiflMap.get(partByAgeSummaries[0].getAgeGroupLabel())==null )
			agesSummaryVO2.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO2.setAGE_UNDER_30_VALUE(growthAndIncomeNonAAFundWithGiflMap.get(partByAgeSummaries[0].getAgeGroupLabel()));
		if (growthAndIncomeNonAAFundWithGiflMap.get(partByAgeSummaries[1].getAgeGroupLabel())==null )
			agesSummaryVO2.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO2.setAGE_OF_30S_VALUE(growthAndIncomeNonAAFundWithGiflMap.get(partByAgeSummaries[1].getAgeGroupLabel()));
		if (growthAndIncomeNonAAFundWithGiflMap.get(partByAgeSummaries[2].getAgeGroupLabel())==null )
			agesSummaryVO2.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO2.setAGE_OF_40S_VALUE(growthAndIncomeNonAAFundWithGiflMap.get(partByAgeSummaries[2].getAgeGroupLabel()));
		if (growthAndIncomeNonAAFundWithGiflMap.get(partByAgeSummaries[3].getAgeGroupLabel())==null )
			agesSummaryVO2.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO2.setAGE_OF_50S_VALUE(growthAndIncomeNonAAFundWithGiflMap.get(partByAgeSummaries[3].getAgeGroupLabel()));
		if (growthAndIncomeNonAAFundWithGiflMap.get(partByAgeSummaries[4].getAgeGroupLabel())==null )
			agesSummaryVO2.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO2.setAGE_OF_60PLUS_VALUE(growthAndIncomeNonAAFundWithGiflMap.get(partByAgeSummaries[4].getAgeGroupLabel()));
		agesSummaryVO2.setALL_AGES_VALUE(totalGrowthAndIncomeNonAAFundWithGiflBalance);
		agesSummaryList.add(agesSummaryVO2);
		

		AgesSummaryVO agesSummaryVO3 = new AgesSummaryVO();
		agesSummaryVO3.setCONTRACT_ID(contract);
		agesSummaryVO3.setMONTH_END_DATE(monthEndDate);
		agesSummaryVO3.setCATEGORY_TYPE_CODE(AggregatorTableConstants.BREAKDOWN_OTHER);
		agesSummaryVO3.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.GIFL_GI);
		agesSummaryVO3.setDATA_TYPE_CODE("\""+""+"\"");
		// The GIFL_GI row reads growthAndIncomeNonAAFundWithoutGiflMap. Only GI-risk funds with
		// investment id GFF or NTE feed that map, whatever their asset class.
		if (growthAndIncomeNonAAFundWithoutGiflMap.get(partByAgeSummaries[0].getAgeGroupLabel())==null )
			agesSummaryVO3.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO3.setAGE_UNDER_30_VALUE(growthAndIncomeNonAAFundWithoutGiflMap.get(partByAgeSummaries[0].getAgeGroupLabel()));
		if (growthAndIncomeNonAAFundWithoutGiflMap.get(partByAgeSummaries[1].getAgeGroupLabel())==null )
			agesSummaryVO3.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO3.setAGE_OF_30S_VALUE(growthAndIncomeNonAAFundWithoutGiflMap.get(partByAgeSummaries[1].getAgeGroupLabel()));
		if (growthAndIncomeNonAAFundWithoutGiflMap.get(partByAgeSummaries[2].getAgeGroupLabel())==null )
			agesSummaryVO3.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO3.setAGE_OF_40S_VALUE(growthAndIncomeNonAAFundWithoutGiflMap.get(partByAgeSummaries[2].getAgeGroupLabel()));
		if (growthAndIncomeNonAAFundWithoutGiflMap.get(partByAgeSummaries[3].getAgeGroupLabel())==null )
			agesSummaryVO3.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO3.setAGE_OF_50S_VALUE(growthAndIncomeNonAAFundWithoutGiflMap.get(partByAgeSummaries[3].getAgeGroupLabel()));
		if (growthAndIncomeNonAAFundWithoutGiflMap.get(partByAgeSummaries[4].getAgeGroupLabel())==null )
			agesSummaryVO3.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO3.setAGE_OF_60PLUS_VALUE(growthAndIncomeNonAAFundWithoutGiflMap.get(partByAgeSummaries[4].getAgeGroupLabel()));
		agesSummaryVO3.setALL_AGES_VALUE(totalGrowthAndIncomeNonAAFundWithoutGiflBalance);
		agesSummaryList.add(agesSummaryVO3);	
		
		AgesSummaryVO agesSummaryVO4 = new AgesSummaryVO();
		agesSummaryVO4.setCONTRACT_ID(contract);
		agesSummaryVO4.setMONTH_END_DATE(monthEndDate);
		agesSummaryVO4.setCATEGORY_TYPE_CODE(AggregatorTableConstants.BREAKDOWN_OTHER);
		agesSummaryVO4.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.IN);
		agesSummaryVO4.setDATA_TYPE_CODE("\""+""+"\"");
		// Income row from incomeNonAAFundMap.
		if (incomeNonAAFundMap.get(partByAgeSummaries[0].getAgeGroupLabel())==null )
			agesSummaryVO4.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO4.setAGE_UNDER_30_VALUE(incomeNonAAFundMap.get(partByAgeSummaries[0].getAgeGroupLabel()));
		if (incomeNonAAFundMap.get(partByAgeSummaries[1].getAgeGroupLabel())==null )
			agesSummaryVO4.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO4.setAGE_OF_30S_VALUE(incomeNonAAFundMap.get(partByAgeSummaries[1].getAgeGroupLabel()));
		if (incomeNonAAFundMap.get(partByAgeSummaries[2].getAgeGroupLabel())==null )
			agesSummaryVO4.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO4.setAGE_OF_40S_VALUE(incomeNonAAFundMap.get(partByAgeSummaries[2].getAgeGroupLabel()));
		if (incomeNonAAFundMap.get(partByAgeSummaries[3].getAgeGroupLabel())==null )
			agesSummaryVO4.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO4.setAGE_OF_50S_VALUE(incomeNonAAFundMap.get(partByAgeSummaries[3].getAgeGroupLabel()));
		if (incomeNonAAFundMap.get(partByAgeSummaries[4].getAgeGroupLabel())==null )
			agesSummaryVO4.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO4.setAGE_OF_60PLUS_VALUE(incomeNonAAFundMap.get(partByAgeSummaries[4].getAgeGroupLabel()));
		agesSummaryVO4.setALL_AGES_VALUE(totalIncomeNonAAFundBalance);
		agesSummaryList.add(agesSummaryVO4);
		

		AgesSummaryVO agesSummaryVO5 = new AgesSummaryVO();
		agesSummaryVO5.setCONTRACT_ID(contract);
		agesSummaryVO5.setMONTH_END_DATE(monthEndDate);
		agesSummaryVO5.setCATEGORY_TYPE_CODE(AggregatorTableConstants.BREAKDOWN_OTHER);
		agesSummaryVO5.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.CN);
		agesSummaryVO5.setDATA_TYPE_CODE("\""+""+"\"");
		// Conservative row from conservativeNonAAFundMap.
		if (conservativeNonAAFundMap.get(partByAgeSummaries[0].getAgeGroupLabel())==null )
			agesSummaryVO5.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO5.setAGE_UNDER_30_VALUE(conservativeNonAAFundMap.get(partByAgeSummaries[0].getAgeGroupLabel()));
		if (conservativeNonAAFundMap.get(partByAgeSummaries[1].getAgeGroupLabel())==null )
			agesSummaryVO5.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO5.setAGE_OF_30S_VALUE(conservativeNonAAFundMap.get(partByAgeSummaries[1].getAgeGroupLabel()));
		if (conservativeNonAAFundMap.get(partByAgeSummaries[2].getAgeGroupLabel())==null )
			agesSummaryVO5.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO5.setAGE_OF_40S_VALUE(conservativeNonAAFundMap.get(partByAgeSummaries[2].getAgeGroupLabel()));
		if (conservativeNonAAFundMap.get(partByAgeSummaries[3].getAgeGroupLabel())==null )
			agesSummaryVO5.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO5.setAGE_OF_50S_VALUE(conservativeNonAAFundMap.get(partByAgeSummaries[3].getAgeGroupLabel()));
		if (conservativeNonAAFundMap.get(partByAgeSummaries[4].getAgeGroupLabel())==null )
			agesSummaryVO5.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO5.setAGE_OF_60PLUS_VALUE(conservativeNonAAFundMap.get(partByAgeSummaries[4].getAgeGroupLabel()));
		agesSummaryVO5.setALL_AGES_VALUE(totalConservativeNonAAFundBalance);
		agesSummaryList.add(agesSummaryVO5);
		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  NonAssetAllocationRiskBreakdownBarChartByAgeDataBuilder.getNonAssetAllocationRiskBreakdownBarChartByAge: End:" + new Timestamp(new java.util.Date().getTime()));
			// Whole seconds, truncated by integer division: a run of 2,500 ms logs 2.
			int totalTime = (int)((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  NonAssetAllocationRiskBreakdownBarChartByAgeDataBuilder.getNonAssetAllocationRiskBreakdownBarChartByAge: Total Time in seconds:" + totalTime);
		}
		// The list order follows the add calls above; callers that index into it depend on that
		// order.
		return agesSummaryList;
		
	}

	/**
	 * Adds one participant's fund balances to the group at ageIndex and to the instance totals and
	 * maps. Three independent tests below decide where a fund counts: the non-AA total, the
	 * GFF/NTE growth-and-income bucket, and at most one risk-category bucket. This method relies
	 * on getNonAssetAllocationRiskBreakdownBarChartByAge having reset the fields first.
	 */
	public void getNonAABreakdownBarChartSelectedBalance(
			ParticipationRateVO[] partByAgeSummaries, int ageIndex,
			ParticipantInvestmentProfile pip, FundList fundList)
			throws SQLException, ParseException, SystemException {
		FundProfile fp;
		Fund f;
		String assetClass;
		String riskCategory;
		String investmentId;
		String getInvestmentId;
		BigDecimal fundProfileNetBal;		
		
		// Walks the participant's fund profiles. Each map key is compared against the fund list's
		// investment id below.
		for (Map.Entry<String, FundProfile> fundProfileEntry : pip
				.getParticipantFunds().entrySet()) {					
			if(fundList.getFundMap().containsKey(StringUtils.trimToEmpty(fundProfileEntry.getValue().getInvestmentId()))){//skip funds that are not in the fund list
			// The fund-list entry supplies the asset class, risk category and investment id; the
			// participant's profile supplies only the balance.
			f = fundList.getFundMap().get(StringUtils.trimToEmpty(fundProfileEntry.getValue().getInvestmentId()));
			investmentId = StringUtils.trimToEmpty(f.getInvestmentId());
			// The profile's map key, trimmed, must equal the fund list's own investment id. An
			// entry stored under a different key is skipped even though its profile id was found
			// in the fund list.
			if (StringUtils.trimToEmpty(fundProfileEntry.getKey())
					.equals(investmentId)) {
				fp = fundProfileEntry.getValue();
				// These three lookups fetch the same Fund as f. trimToEmpty turns a null asset
				// class or risk category into an empty string, which passes the not-LSF/LCF/LSG
				// tests and matches no risk code.
				assetClass = StringUtils.trimToEmpty(fundList.getFundMap()
						.get(StringUtils.trimToEmpty(fp.getInvestmentId()))
						.getAssetClass());
				riskCategory = StringUtils.trimToEmpty(fundList.getFundMap()
						.get(StringUtils.trimToEmpty(fp.getInvestmentId()))
						.getRiskCategory());
				getInvestmentId = StringUtils.trimToEmpty(fundList.getFundMap()
						.get(StringUtils.trimToEmpty(fp.getInvestmentId()))
						.getInvestmentId());
				// The net balance must be non-null, since BigDecimal.add throws on a null
				// argument.
				fundProfileNetBal = fundProfileEntry.getValue()
						.getNetBalance();

				// && binds tighter than ||, so this reads (not LSF and not LCF and not LSG) or GFF
				// or NTE. A GFF or NTE fund therefore counts toward the non-AA total even in an
				// excluded asset class. Example: asset class LSF with id GFF passes, while LSF
				// with any other id does not.
				if ((!"LSF".equalsIgnoreCase(assetClass))
						&& (!"LCF".equalsIgnoreCase(assetClass))
						&& (!"LSG".equalsIgnoreCase(assetClass))
						|| ("GFF".equalsIgnoreCase(getInvestmentId))
						|| ("NTE".equalsIgnoreCase(getInvestmentId))) {
					// The group's running value must already be non-null, since add is called on
					// it. The sum is written back, and the map then receives the value read back
					// from the group, so the map entry follows that group's latest total.
					partByAgeSummaries[ageIndex]
							.setTotalNonAAFundBalanceByAge(partByAgeSummaries[ageIndex]
									.getTotalNonAAFundBalanceByAge().add(
											fundProfileNetBal));
					// The grand total adds the same balance, summed over every age group.
					totalNonAAFundBalanceByAge = totalNonAAFundBalanceByAge
							.add(fundProfileNetBal);	
					totalNonAAFundMap.put(partByAgeSummaries[ageIndex]
					                                         .getAgeGroupLabel(), partByAgeSummaries[ageIndex]
					                                             			.getTotalNonAAFundBalanceByAge());
				}//end of non-AA fund total calc
						// GI risk with id GFF or NTE, tested apart from the asset-class check. If
						// such a fund's asset class is not excluded, it also reaches the GI bucket
						// below, so the two growth-and-income buckets can overlap.
						if (("GI".equalsIgnoreCase(riskCategory)) && ("GFF".equalsIgnoreCase(getInvestmentId)
								|| "NTE".equalsIgnoreCase(getInvestmentId))) {
							partByAgeSummaries[ageIndex]
									.setGrowthAndIncomeNonAAFundWithoutGiflBalanceByAge(partByAgeSummaries[ageIndex]
											.getGrowthAndIncomeNonAAFundWithoutGiflBalanceByAge()
											.add(fundProfileNetBal));
							totalGrowthAndIncomeNonAAFundWithoutGiflBalance = totalGrowthAndIncomeNonAAFundWithoutGiflBalance
									.add(fundProfileNetBal);
							growthAndIncomeNonAAFundWithoutGiflMap
									.put(partByAgeSummaries[ageIndex]
											.getAgeGroupLabel(),
											partByAgeSummaries[ageIndex]
													.getGrowthAndIncomeNonAAFundWithoutGiflBalanceByAge());
						}
				// Only funds outside LSF, LCF and LSG reach the risk buckets. The five tests are
				// separate ifs, but a trimmed category can equal at most one code, so each fund
				// lands in at most one bucket. A category outside AG, GR, GI, IN and CN adds only
				// to the non-AA total.
				if ((!"LSF".equalsIgnoreCase(assetClass))
						&& (!"LCF".equalsIgnoreCase(assetClass))
						&& (!"LSG".equalsIgnoreCase(assetClass))) {
					if ("AG".equalsIgnoreCase(riskCategory)) {
						// Example: two AG funds of 100 and 50 for a participant in group 2 raise
						// that group's AG value and totalAgressiveGrowthNonAAFundBalance by 150
						// each. The map entry for group 2's label ends at the group's new value.
						partByAgeSummaries[ageIndex]
								.setAgressiveGrowthNonAAFundBalanceByAge(partByAgeSummaries[ageIndex]
										.getAgressiveGrowthNonAAFundBalanceByAge()
										.add(fundProfileNetBal));
						totalAgressiveGrowthNonAAFundBalance = totalAgressiveGrowthNonAAFundBalance
								.add(fundProfileNetBal);
						agressiveGrowthNonAAFundMap
								.put(partByAgeSummaries[ageIndex]
										.getAgeGroupLabel(),
										partByAgeSummaries[ageIndex]
												.getAgressiveGrowthNonAAFundBalanceByAge());
					}
					// Growth funds, built up the same way into the GR row's sources.
					if ("GR".equalsIgnoreCase(riskCategory)) {
						partByAgeSummaries[ageIndex]
								.setGrowthNonAAFundBalanceByAge(partByAgeSummaries[ageIndex]
										.getGrowthNonAAFundBalanceByAge()
										.add(fundProfileNetBal));
						totalGrowthNonAAFundBalance = totalGrowthNonAAFundBalance
								.add(fundProfileNetBal);
						growthNonAAFundMap.put(partByAgeSummaries[ageIndex].getAgeGroupLabel(),
										partByAgeSummaries[ageIndex]
												.getGrowthNonAAFundBalanceByAge());
					}
					// Every GI fund outside the excluded classes, including GFF and NTE ones,
					// feeds the GI row.
					if ("GI".equalsIgnoreCase(riskCategory)) {
						partByAgeSummaries[ageIndex]
								.setGrowthAndIncomeNonAAFundWithGiflBalanceByAge(partByAgeSummaries[ageIndex]
										.getGrowthAndIncomeNonAAFundWithGiflBalanceByAge()
										.add(fundProfileNetBal));
						totalGrowthAndIncomeNonAAFundWithGiflBalance = totalGrowthAndIncomeNonAAFundWithGiflBalance
								.add(fundProfileNetBal);
						growthAndIncomeNonAAFundWithGiflMap
								.put(partByAgeSummaries[ageIndex]
										.getAgeGroupLabel(),
										partByAgeSummaries[ageIndex]
												.getGrowthAndIncomeNonAAFundWithGiflBalanceByAge());
						}
					// Income funds feed the IN row.
					if ("IN".equalsIgnoreCase(riskCategory)) {
						partByAgeSummaries[ageIndex]
								.setIncomeNonAAFundBalanceByAge(partByAgeSummaries[ageIndex]
										.getIncomeNonAAFundBalanceByAge()
										.add(fundProfileNetBal));
						totalIncomeNonAAFundBalance = totalIncomeNonAAFundBalance
								.add(fundProfileNetBal);
						incomeNonAAFundMap.put(partByAgeSummaries[ageIndex]
								.getAgeGroupLabel(),partByAgeSummaries[ageIndex]
								.getIncomeNonAAFundBalanceByAge());							
						}
					// Conservative funds feed the CN row.
					if ("CN".equalsIgnoreCase(riskCategory)) {
						partByAgeSummaries[ageIndex]
								.setConservativeNonAAFundBalanceByAge(partByAgeSummaries[ageIndex]
										.getConservativeNonAAFundBalanceByAge()
										.add(fundProfileNetBal));
						totalConservativeNonAAFundBalance = totalConservativeNonAAFundBalance
								.add(fundProfileNetBal);
						conservativeNonAAFundMap
								.put(partByAgeSummaries[ageIndex]
										.getAgeGroupLabel(),
										partByAgeSummaries[ageIndex]
												.getConservativeNonAAFundBalanceByAge());
						}
				}				
			}
		  }
		}
	}
}
