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
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This class is used to compute the fund counts for the different funds (AA,
 * Non-AA and Other) per age group.
 */
public class DiversificationDataBuilder {	
		
	/**
	 * The date format of all the dates in conversion will be this format.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	
	private static Logger logger = Logger
			.getLogger(DiversificationDataBuilder.class);

	Long startTime = null;
	Long endTime = null;

	/**
	 * This method will fill the participantWith1AAFundPctByAge,
	 * participantWith1NonAAFundPctByAge,
	 * participantWith2NonAAFundPctByAge,participantWith3NonAAFundPctByAge,
	 * participantWithAaAndNonAAFundPctByAge,participantWithAllFund with their
	 * respective values and returns them as summary rows according to their
	 * age Groups.
	 * 
	 * @param partByAgeSummaries
	 * @param contractInvestmentProfile
	 * @param fundList
	 * @param participationRateVO
	 * @throws SQLException 
	 * @throws ParseException 
	 * @throws SystemException 
	 */
	public List<AgesSummaryVO> fillAAandNonAAFundCount(
			ParticipationRateVO[] partByAgeSummaries,
			ContractInvestmentProfile contractInvestmentProfile,
			FundList fundList, ParticipationRateVO participationRateVO) throws SQLException, ParseException, SystemException {
		// The timing fields are set only when debug logging is on. They are instance fields, so
		// they reflect the latest call on this builder.
		if (logger.isDebugEnabled()) {
			startTime = new Date().getTime();
			logger
					.debug("PlanReviewAggregator: DiversificationDataBuilder.fillAAandNonAAFundCount: start:"
							+ new Timestamp(new Date().getTime()));
		}
		
		//Summary list
		List<AgesSummaryVO> agesSummary = new ArrayList<AgesSummaryVO>();
		
		//Empty Maps
		
		// To have the participant with 1 AA fund in each age Group of population
		HashMap<String, BigDecimal> participantWith1AAFundByAgeMap = new LinkedHashMap<String, BigDecimal>();
		
		// To have the participant with 1 Non AA fund in each age Group of
		// population
		HashMap<String, BigDecimal> participantWith1NonAAFundByAgeMap = new LinkedHashMap<String, BigDecimal>();
		
		// To have the participant with 2 Non AA fund in each age Group of
		// population
		HashMap<String, BigDecimal> participantWith2NonAAFundByAgeMap = new LinkedHashMap<String, BigDecimal>();
		
		// To have the participant with 3 or more Non AA fund in each age
		// Group of population
		HashMap<String, BigDecimal> participantWith3NonAAFundByAgeMap = new LinkedHashMap<String, BigDecimal>();
		
		// To have the participant with a combination of AA and non AA fund in
		// each age Group of population
		HashMap<String, BigDecimal> participantWithAaAndNonAAFundByAgeMap = new LinkedHashMap<String, BigDecimal>();
		
		// Holds the per-group all-fund counts that every percentage below divides by.
		HashMap<String, BigDecimal> participantWithAllFundByAgeMap = new LinkedHashMap<String, BigDecimal>();
		

		// To have the participant with 1 AA fund in each age Group of population
		HashMap<String, BigDecimal> participantWith1AAFundPctByAge = new LinkedHashMap<String, BigDecimal>();
		
		// To have the participant with 1 Non AA fund in each age Group of
		// population
		HashMap<String, BigDecimal> participantWith1NonAAFundPctByAge = new LinkedHashMap<String, BigDecimal>();
		
		// To have the participant with 2 Non AA fund in each age Group of
		// population
		HashMap<String, BigDecimal> participantWith2NonAAFundPctByAge = new LinkedHashMap<String, BigDecimal>();
		
		// To have the participant with 3 or more Non AA fund in each age
		// Group of population
		HashMap<String, BigDecimal> participantWith3NonAAFundPctByAge = new LinkedHashMap<String, BigDecimal>();
		
		// To have the participant with a combination of AA and non AA fund in
		// each age Group of population
		HashMap<String, BigDecimal> participantWithAaAndNonAAFundPctByAge = new LinkedHashMap<String, BigDecimal>();

		HashMap<String, BigDecimal> participantWithAllFundPctByAge = new LinkedHashMap<String, BigDecimal>();

		// To have the AA funds count for the participant
		BigDecimal aaFundCount;
		
		// To have the NonAA funds count for the participant
		BigDecimal nonAAFundCount;
		
		BigDecimal totalParticipantWith1AAFundPct = BigDecimal.ZERO;
		BigDecimal totalParticipantWith1NonAAFundPct = BigDecimal.ZERO;
		BigDecimal totalParticipantWith2NonAAFundPct = BigDecimal.ZERO;
		BigDecimal totalParticipantWith3NonAAFundPct = BigDecimal.ZERO;
		BigDecimal totalParticipantWithAaAndNonAAFundPct = BigDecimal.ZERO;	
		BigDecimal totalParticipantWithAllFund = BigDecimal.ZERO;
		
		for (Map.Entry<Integer, ParticipantInvestmentProfile> entry : contractInvestmentProfile
				.getParticipantInvestments().entrySet()) {

			ParticipantInvestmentProfile pip = entry.getValue();

						
			// Reset per participant so one participant's fund counts never carry into the next.
			aaFundCount = BigDecimal.ZERO;
			nonAAFundCount = BigDecimal.ZERO;

			// Each listed fund is classified once. A participant with no funds ends with zero AA
			// and zero non-AA and falls to the last branch.
			for (Map.Entry<String, FundProfile> fundProfileEntry : pip
					.getParticipantFunds().entrySet()) {

				// A fund whose investment id is absent from fundList's map counts as neither AA
				// nor non-AA, so it does not affect the participant's category.
				if (fundList.getFundMap().containsKey(
						fundProfileEntry.getValue().getInvestmentId().trim())) {
					// A fund counts as AA only if it is LCF or LSF with a positive net balance
					if (("LCF".equals(fundList.getFundMap().get(fundProfileEntry
									.getKey().trim()).getAssetClass())
							|| ("LSF".equals(fundList.getFundMap().get(fundProfileEntry
									.getKey().trim()).getAssetClass())))
							&& fundProfileEntry.getValue().getNetBalance().compareTo(BigDecimal.ZERO) > 0) {

						// An LCF or LSF fund with a zero or negative net balance takes the else
						// branch and is counted as non-AA, not dropped.
						aaFundCount = aaFundCount.add(BigDecimal.ONE);
					} else {
						// The fund is Non AA fund
						nonAAFundCount = nonAAFundCount.add(BigDecimal.ONE);
					}
				}

			}
			
			//Adding participants with 1 AA Fund
			if(aaFundCount.compareTo(BigDecimal.ONE) == 0 && nonAAFundCount.compareTo(BigDecimal.ZERO) == 0){
				// The branches are tried in order and exactly one runs per participant, so no
				// participant is counted in two categories. The "3 or more" test is >= 3, so any
				// larger count lands there while aaFundCount is zero.
				participantWith1AAFundByAgeMap = getParticipantCountWithOneAAFund(partByAgeSummaries, entry.getKey(), entry.getValue().getParticipantDOB(), participantWith1AAFundByAgeMap);
			}//Adding participants with 1 Non AA Fund
			else if(nonAAFundCount.compareTo(BigDecimal.ONE) == 0 && aaFundCount.compareTo(BigDecimal.ZERO) == 0){
				participantWith1NonAAFundByAgeMap = getParticipantCountWithOneNonAAFund( partByAgeSummaries, entry.getKey(), entry.getValue().getParticipantDOB(), participantWith1NonAAFundByAgeMap);
			}//Adding participants with 2 Non AA Fund
			else if(nonAAFundCount.compareTo(new BigDecimal("2")) == 0 && aaFundCount.compareTo(BigDecimal.ZERO) == 0){
				participantWith2NonAAFundByAgeMap = getParticipantCountWithTwoNonAAFund(partByAgeSummaries, entry.getKey(), entry.getValue().getParticipantDOB(), participantWith2NonAAFundByAgeMap);
			}//Adding participants with 3 or more Non AA Fund
			else if(nonAAFundCount.compareTo(new BigDecimal("3")) >= 0 && aaFundCount.compareTo(BigDecimal.ZERO) == 0){
				participantWith3NonAAFundByAgeMap = getParticipantCountWithMoreThanThreeNonAAFund( partByAgeSummaries, entry.getKey(), entry.getValue().getParticipantDOB(), participantWith3NonAAFundByAgeMap );
			}//Adding participants with combination of AA and Non Aa Fund
			else{
				// Everything not matched above lands here. That covers mixes of AA and non-AA
				// funds, two or more AA funds with no non-AA fund, and participants with no fund
				// found in fundList at all.
				participantWithAaAndNonAAFundByAgeMap = getParticipantCountWithAaAndNonAAFund(partByAgeSummaries, entry.getKey(), entry.getValue().getParticipantDOB(), participantWithAaAndNonAAFundByAgeMap);
			}
			// Every participant is counted here as well, in the same age group as the category
			// call above, because it uses the same array and the same birth date. For each group
			// the five category counts therefore add up to this all-fund count, which is the
			// per-group denominator below.
			participantWithAllFundByAgeMap = getParticipantCountWithAllFund( partByAgeSummaries, entry.getKey(), entry.getValue().getParticipantDOB(), participantWithAllFundByAgeMap );
		}
				
		//Calculating total number of the participant for all age group
		totalParticipantWithAllFund = getTotalParticipantCount(participantWithAllFundByAgeMap);
		
		/*
		 * The following code will give percentage of participant in a
		 * certain fund combination for all the age group
		 */
		//Calculating the percentage of participants in relation to 1 AA fund over the age groups
		totalParticipantWith1AAFundPct = CommonDataCollector.getPercentageValue
				(getTotalParticipantCount(participantWith1AAFundByAgeMap), totalParticipantWithAllFund);

		//Calculating the percentage of participants in relation to 1 non AA fund  over the age groups
		totalParticipantWith1NonAAFundPct = CommonDataCollector.getPercentageValue
				(getTotalParticipantCount(participantWith1NonAAFundByAgeMap), totalParticipantWithAllFund);

		//Calculating the percentage of participants in relation to 2 non AA fund over the age groups
		totalParticipantWith2NonAAFundPct = CommonDataCollector.getPercentageValue
				(getTotalParticipantCount(participantWith2NonAAFundByAgeMap), totalParticipantWithAllFund);

		//Calculating percentage of participants in relation to 3 non AA fund over the age groups
		totalParticipantWith3NonAAFundPct = CommonDataCollector.getPercentageValue
				(getTotalParticipantCount(participantWith3NonAAFundByAgeMap), totalParticipantWithAllFund);

		//Calculating percentage of participants in relation to combination of AA and non AA fund over the age groups
		totalParticipantWithAaAndNonAAFundPct = CommonDataCollector.getPercentageValue(getTotalParticipantCount(participantWithAaAndNonAAFundByAgeMap), totalParticipantWithAllFund);
		
		//Calculating the the percentage for all the funds for an age group		
		for (int i = 0; i < 5; i++) {	
			
			// A group with no entry or a zero all-fund count gets no percentage entries in any
			// category, so no division by a zero group count happens here. The rows below then
			// show 0.0 for that group.
			if((participantWithAllFundByAgeMap.get(partByAgeSummaries[i].getAgeGroupLabel()) != null) && (participantWithAllFundByAgeMap.get(partByAgeSummaries[i].getAgeGroupLabel()).compareTo(BigDecimal.ZERO) != 0)){
				
				// A category with no participants in this group has no map entry, so no percentage
				// is stored and the row shows 0.0.
				if(participantWith1AAFundByAgeMap.get(partByAgeSummaries[i].getAgeGroupLabel()) != null){
					participantWith1AAFundPctByAge.put(partByAgeSummaries[i].getAgeGroupLabel(), CommonDataCollector.getPercentageValue
							(participantWith1AAFundByAgeMap.get(partByAgeSummaries[i].getAgeGroupLabel()), participantWithAllFundByAgeMap.get(partByAgeSummaries[i].getAgeGroupLabel())));
				}
				
				if(participantWith1NonAAFundByAgeMap.get(partByAgeSummaries[i].getAgeGroupLabel()) != null){
					participantWith1NonAAFundPctByAge.put(partByAgeSummaries[i].getAgeGroupLabel(), CommonDataCollector.getPercentageValue
							(participantWith1NonAAFundByAgeMap.get(partByAgeSummaries[i].getAgeGroupLabel()), participantWithAllFundByAgeMap.get(partByAgeSummaries[i].getAgeGroupLabel())));
				}
				
				if(participantWith2NonAAFundByAgeMap.get(partByAgeSummaries[i].getAgeGroupLabel()) != null){
					participantWith2NonAAFundPctByAge.put(partByAgeSummaries[i].getAgeGroupLabel(), CommonDataCollector.getPercentageValue
							(participantWith2NonAAFundByAgeMap.get(partByAgeSummaries[i].getAgeGroupLabel()), participantWithAllFundByAgeMap.get(partByAgeSummaries[i].getAgeGroupLabel())));
				}
				
				if(participantWith3NonAAFundByAgeMap.get(partByAgeSummaries[i].getAgeGroupLabel()) != null){
					participantWith3NonAAFundPctByAge.put(partByAgeSummaries[i].getAgeGroupLabel(), CommonDataCollector.getPercentageValue
							(participantWith3NonAAFundByAgeMap.get(partByAgeSummaries[i].getAgeGroupLabel()), participantWithAllFundByAgeMap.get(partByAgeSummaries[i].getAgeGroupLabel())));
				}
				
				if(participantWithAaAndNonAAFundByAgeMap.get(partByAgeSummaries[i].getAgeGroupLabel()) != null){
					participantWithAaAndNonAAFundPctByAge.put(partByAgeSummaries[i].getAgeGroupLabel(), CommonDataCollector.getPercentageValue
							(participantWithAaAndNonAAFundByAgeMap.get(partByAgeSummaries[i].getAgeGroupLabel()), participantWithAllFundByAgeMap.get(partByAgeSummaries[i].getAgeGroupLabel())));
				}
				
			}			
		}
		
		//Building the summary rows
		AgesSummaryVO agesSummaryVO = new AgesSummaryVO();
		
		// Each of the five rows carries the contract and month-end date from participationRateVO
		// and differs only in subtype and values. Array indexes 0 to 4 fill under 30, 30s, 40s,
		// 50s and 60 plus, which relies on the array order used by the age-group helpers.
		agesSummaryVO.setCONTRACT_ID(participationRateVO.getContract());
		agesSummaryVO.setMONTH_END_DATE(participationRateVO.getContractProcessedMonthEndDate());
		agesSummaryVO.setCATEGORY_TYPE_CODE(AggregatorTableConstants.DIVERSIFICATION_PCNT);
		// Rows are added in the order AA_FUND, NON_AA_FUND, NON_AA_FUNDS, PLUS_NON_AA_FUNDS,
		// OTHER. The all-fund counts get no row of their own.
		agesSummaryVO.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.AA_FUND);
		agesSummaryVO.setDATA_TYPE_CODE(AggregatorTableConstants.PCT);
		if(participantWith1AAFundPctByAge.get(partByAgeSummaries[0].getAgeGroupLabel()) == null){
			// The default has scale 1. It marks a group where this category had no participants or
			// the group itself was empty.
			agesSummaryVO.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_UNDER_30_VALUE(participantWith1AAFundPctByAge.get(partByAgeSummaries[0].getAgeGroupLabel()));
		}
		if(participantWith1AAFundPctByAge.get(partByAgeSummaries[1].getAgeGroupLabel()) == null){
			agesSummaryVO.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_30S_VALUE(participantWith1AAFundPctByAge.get(partByAgeSummaries[1].getAgeGroupLabel()));
		}
		if(participantWith1AAFundPctByAge.get(partByAgeSummaries[2].getAgeGroupLabel()) == null){
			agesSummaryVO.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_40S_VALUE(participantWith1AAFundPctByAge.get(partByAgeSummaries[2].getAgeGroupLabel()));
		}
		if(participantWith1AAFundPctByAge.get(partByAgeSummaries[3].getAgeGroupLabel()) == null){
			agesSummaryVO.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_50S_VALUE(participantWith1AAFundPctByAge.get(partByAgeSummaries[3].getAgeGroupLabel()));
		}
		if(participantWith1AAFundPctByAge.get(partByAgeSummaries[4].getAgeGroupLabel()) == null){
			agesSummaryVO.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_60PLUS_VALUE(participantWith1AAFundPctByAge.get(partByAgeSummaries[4].getAgeGroupLabel()));
		}
		agesSummaryVO.setALL_AGES_VALUE(totalParticipantWith1AAFundPct);
				
		agesSummary.add(agesSummaryVO);
		
		// A new object is needed per row, because changing the previous one would alter the row
		// already added to the list.
		agesSummaryVO = new AgesSummaryVO();
		
		agesSummaryVO.setCONTRACT_ID(participationRateVO.getContract());
		agesSummaryVO.setMONTH_END_DATE(participationRateVO.getContractProcessedMonthEndDate());
		agesSummaryVO.setCATEGORY_TYPE_CODE(AggregatorTableConstants.DIVERSIFICATION_PCNT);
		agesSummaryVO.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.NON_AA_FUND);
		agesSummaryVO.setDATA_TYPE_CODE(AggregatorTableConstants.PCT);
		if(participantWith1NonAAFundPctByAge.get(partByAgeSummaries[0].getAgeGroupLabel()) == null){
			agesSummaryVO.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_UNDER_30_VALUE(participantWith1NonAAFundPctByAge.get(partByAgeSummaries[0].getAgeGroupLabel()));
		}
		if(participantWith1NonAAFundPctByAge.get(partByAgeSummaries[1].getAgeGroupLabel()) == null){
			agesSummaryVO.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_30S_VALUE(participantWith1NonAAFundPctByAge.get(partByAgeSummaries[1].getAgeGroupLabel()));
		}
		if(participantWith1NonAAFundPctByAge.get(partByAgeSummaries[2].getAgeGroupLabel()) == null){
			agesSummaryVO.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_40S_VALUE(participantWith1NonAAFundPctByAge.get(partByAgeSummaries[2].getAgeGroupLabel()));
		}
		if(participantWith1NonAAFundPctByAge.get(partByAgeSummaries[3].getAgeGroupLabel()) == null){
			agesSummaryVO.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_50S_VALUE(participantWith1NonAAFundPctByAge.get(partByAgeSummaries[3].getAgeGroupLabel()));
		}
		if(participantWith1NonAAFundPctByAge.get(partByAgeSummaries[4].getAgeGroupLabel()) == null){
			agesSummaryVO.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_60PLUS_VALUE(participantWith1NonAAFundPctByAge.get(partByAgeSummaries[4].getAgeGroupLabel()));
		}
		agesSummaryVO.setALL_AGES_VALUE(totalParticipantWith1NonAAFundPct);
				
		agesSummary.add(agesSummaryVO);
		
		agesSummaryVO = new AgesSummaryVO();
		
		agesSummaryVO.setCONTRACT_ID(participationRateVO.getContract());
		agesSummaryVO.setMONTH_END_DATE(participationRateVO.getContractProcessedMonthEndDate());
		agesSummaryVO.setCATEGORY_TYPE_CODE(AggregatorTableConstants.DIVERSIFICATION_PCNT);
		agesSummaryVO.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.NON_AA_FUNDS);
		agesSummaryVO.setDATA_TYPE_CODE(AggregatorTableConstants.PCT);
		if(participantWith2NonAAFundPctByAge.get(partByAgeSummaries[0].getAgeGroupLabel()) == null){
			agesSummaryVO.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_UNDER_30_VALUE(participantWith2NonAAFundPctByAge.get(partByAgeSummaries[0].getAgeGroupLabel()));
		}
		if(participantWith2NonAAFundPctByAge.get(partByAgeSummaries[1].getAgeGroupLabel()) == null){
			agesSummaryVO.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_30S_VALUE(participantWith2NonAAFundPctByAge.get(partByAgeSummaries[1].getAgeGroupLabel()));
		}
		if(participantWith2NonAAFundPctByAge.get(partByAgeSummaries[2].getAgeGroupLabel()) == null){
			agesSummaryVO.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_40S_VALUE(participantWith2NonAAFundPctByAge.get(partByAgeSummaries[2].getAgeGroupLabel()));
		}
		if(participantWith2NonAAFundPctByAge.get(partByAgeSummaries[3].getAgeGroupLabel()) == null){
			agesSummaryVO.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_50S_VALUE(participantWith2NonAAFundPctByAge.get(partByAgeSummaries[3].getAgeGroupLabel()));
		}
		if(participantWith2NonAAFundPctByAge.get(partByAgeSummaries[4].getAgeGroupLabel()) == null){
			agesSummaryVO.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_60PLUS_VALUE(participantWith2NonAAFundPctByAge.get(partByAgeSummaries[4].getAgeGroupLabel()));
		}
		agesSummaryVO.setALL_AGES_VALUE(totalParticipantWith2NonAAFundPct);
				
		agesSummary.add(agesSummaryVO);
		agesSummaryVO = new AgesSummaryVO();
		
		agesSummaryVO.setCONTRACT_ID(participationRateVO.getContract());
		agesSummaryVO.setMONTH_END_DATE(participationRateVO.getContractProcessedMonthEndDate());
		agesSummaryVO.setCATEGORY_TYPE_CODE(AggregatorTableConstants.DIVERSIFICATION_PCNT);
		agesSummaryVO.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.PLUS_NON_AA_FUNDS);
		agesSummaryVO.setDATA_TYPE_CODE(AggregatorTableConstants.PCT);
		if(participantWith3NonAAFundPctByAge.get(partByAgeSummaries[0].getAgeGroupLabel()) == null){
			agesSummaryVO.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_UNDER_30_VALUE(participantWith3NonAAFundPctByAge.get(partByAgeSummaries[0].getAgeGroupLabel()));
		}
		if(participantWith3NonAAFundPctByAge.get(partByAgeSummaries[1].getAgeGroupLabel()) == null){
			agesSummaryVO.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_30S_VALUE(participantWith3NonAAFundPctByAge.get(partByAgeSummaries[1].getAgeGroupLabel()));
		}
		if(participantWith3NonAAFundPctByAge.get(partByAgeSummaries[2].getAgeGroupLabel()) == null){
			agesSummaryVO.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_40S_VALUE(participantWith3NonAAFundPctByAge.get(partByAgeSummaries[2].getAgeGroupLabel()));
		}
		if(participantWith3NonAAFundPctByAge.get(partByAgeSummaries[3].getAgeGroupLabel()) == null){
			agesSummaryVO.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_50S_VALUE(participantWith3NonAAFundPctByAge.get(partByAgeSummaries[3].getAgeGroupLabel()));
		}
		if(participantWith3NonAAFundPctByAge.get(partByAgeSummaries[4].getAgeGroupLabel()) == null){
			agesSummaryVO.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_60PLUS_VALUE(participantWith3NonAAFundPctByAge.get(partByAgeSummaries[4].getAgeGroupLabel()));
		}
		agesSummaryVO.setALL_AGES_VALUE(totalParticipantWith3NonAAFundPct);
		
		agesSummary.add(agesSummaryVO);
		
		agesSummaryVO = new AgesSummaryVO();
		agesSummaryVO.setCONTRACT_ID(participationRateVO.getContract());
		agesSummaryVO.setMONTH_END_DATE(participationRateVO.getContractProcessedMonthEndDate());
		agesSummaryVO.setCATEGORY_TYPE_CODE(AggregatorTableConstants.DIVERSIFICATION_PCNT);
		agesSummaryVO.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.OTHER);
		agesSummaryVO.setDATA_TYPE_CODE(AggregatorTableConstants.PCT);
		if(participantWithAaAndNonAAFundPctByAge.get(partByAgeSummaries[0].getAgeGroupLabel()) == null){
			agesSummaryVO.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_UNDER_30_VALUE(participantWithAaAndNonAAFundPctByAge.get(partByAgeSummaries[0].getAgeGroupLabel()));
		}
		if(participantWithAaAndNonAAFundPctByAge.get(partByAgeSummaries[1].getAgeGroupLabel()) == null){
			agesSummaryVO.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_30S_VALUE(participantWithAaAndNonAAFundPctByAge.get(partByAgeSummaries[1].getAgeGroupLabel()));
		}
		if(participantWithAaAndNonAAFundPctByAge.get(partByAgeSummaries[2].getAgeGroupLabel()) == null){
			agesSummaryVO.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_40S_VALUE(participantWithAaAndNonAAFundPctByAge.get(partByAgeSummaries[2].getAgeGroupLabel()));
		}
		if(participantWithAaAndNonAAFundPctByAge.get(partByAgeSummaries[3].getAgeGroupLabel()) == null){
			agesSummaryVO.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_50S_VALUE(participantWithAaAndNonAAFundPctByAge.get(partByAgeSummaries[3].getAgeGroupLabel()));
		}
		if(participantWithAaAndNonAAFundPctByAge.get(partByAgeSummaries[4].getAgeGroupLabel()) == null){
			agesSummaryVO.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_60PLUS_VALUE(participantWithAaAndNonAAFundPctByAge.get(partByAgeSummaries[4].getAgeGroupLabel()));
		}
		agesSummaryVO.setALL_AGES_VALUE(totalParticipantWithAaAndNonAAFundPct);
		
		agesSummary.add(agesSummaryVO);

		if (logger.isDebugEnabled()) {
			endTime = new Date().getTime();			
			
			logger
					.debug("PlanReviewAggregator:  DiversificationDataBuilder.fillAAandNonAAFundCount: End:"
							+ new Timestamp(new Date().getTime()));
			// Whole seconds, truncated, so 2999 ms is reported as 2.
			int totalTime = ((int) ((endTime - startTime) / 1000L));
			logger
					.debug("PlanReviewAggregator:  DiversificationDataBuilder.fillAAandNonAAFundCount: Total Time in seconds:"
							+ totalTime);
		}
		// Always five rows, even when the contract has no participants; then every value is 0.0
		// apart from whatever getPercentageValue returns for zero over zero.
		return agesSummary;
	}
	
	/**
	 * This method helps to find out total count of the participant in the population.
	 * 
	 * @param participantWithFundByAge 
	 * 				participant by age
	 * @return
	 */
	private BigDecimal getTotalParticipantCount(HashMap<String, BigDecimal> participantWithFundByAge) {
		// Sums the per-group counts, and an empty map gives zero. Example: entries of 3 and 5 give
		// 8.
		BigDecimal count = BigDecimal.ZERO;
		for(Map.Entry<String, BigDecimal> e : participantWithFundByAge.entrySet()){
			count = count.add(e.getValue());
		}
		return count;
	}

	/**
	 * For this method, we shall be needing participant id, age group of the participant and list of participant with 1 AA fund for a given age group.
	 * 
	 * @param partByAgeSummaries
	 * 			To find out the age group
	 * @param participantId
	 * 			Contains participant id
	 * @param participantDOB
	 * 			For participant DOB
	 * @param participantWith1AAFundByAgeMap
	 * 			To hold the list of participant with 1 AA fund
	 * @return
	 * @throws ParseException
	 */
	private HashMap<String, BigDecimal> getParticipantCountWithOneAAFund(ParticipationRateVO[] partByAgeSummaries, Integer participantId, String participantDOB, HashMap<String, BigDecimal> participantWith1AAFundByAgeMap ) throws ParseException {
		java.sql.Date DOB = null;
		// A null date of birth leaves the participant out of every count, including the all-fund
		// denominator. An unparsable one throws ParseException out of fillAAandNonAAFundCount.
		if(participantDOB != null){
			// Parsing is lenient, which is SimpleDateFormat's default. An out-of-range value such
			// as "1980-13-01" rolls over to 1981-01-01 instead of failing.
			DOB = SqlSupport.convertToSqlDate(dateFormat.parse(participantDOB));	
			for(int i = 0;i < 5; i++){
				// The first group whose cutoff date is strictly before the date of birth wins. So
				// partByAgeSummaries must run from the latest cutoff (youngest, index 0) to the
				// earliest (oldest, index 4). A birth date equal to a cutoff falls through to the
				// next group, and one on or before all five cutoffs is counted nowhere.
				if(partByAgeSummaries[i].getAgeGroupGreaterThanDate().before(DOB)){
					// The count lives on the ParticipationRateVO itself, and the map entry is set
					// to that counter after the increment. Passing the same array to a second call
					// therefore continues from the earlier totals instead of starting at zero. The
					// map returned is the same instance that was passed in.
					partByAgeSummaries[i].setAssetClass1AA(partByAgeSummaries[i].getAssetClass1AA().add(BigDecimal.ONE) );
					participantWith1AAFundByAgeMap.put(partByAgeSummaries[i].getAgeGroupLabel(), partByAgeSummaries[i].getAssetClass1AA());
					// Stopping after the first match keeps a participant in one group. Without it
					// they would be counted again in every later group whose cutoff also precedes
					// the birth date.
					i=5; //Breaks the loop if the age group is found(by keeping value greater than the loop condition)
				}				
			}
		}
				
		return participantWith1AAFundByAgeMap;		
	}
	
	
	/**
	 * For this method, we shall be needing participant id, age group of the participant and list of participant with 1 Non AA fund for a given age group.
	 * 
	 * @param partByAgeSummaries
	 * 			To find out the age group
	 * @param participantId
	 * 			Contains participant id
	 * @param participantDOB
	 * 			For participant DOB
	 * @param participantWith1NonAAFundByAgeMap
	 * 			To hold the list of participant with 1 Non AA fund
	 * @return
	 * @throws ParseException
	 */
	private HashMap<String, BigDecimal> getParticipantCountWithOneNonAAFund(ParticipationRateVO[] partByAgeSummaries, Integer participantId, String participantDOB, HashMap<String, BigDecimal> participantWith1NonAAFundByAgeMap ) throws ParseException {
		// Same lookup as getParticipantCountWithOneAAFund, but advances the one non-AA counter on
		// the matched VO.
		java.sql.Date DOB = null;
		if(participantDOB != null){
			DOB = SqlSupport.convertToSqlDate(dateFormat.parse(participantDOB));	
			for(int i = 0;i < 5; i++){
				if(partByAgeSummaries[i].getAgeGroupGreaterThanDate().before(DOB)){
					partByAgeSummaries[i].setNonAssetClass1AA(partByAgeSummaries[i].getNonAssetClass1AA().add(BigDecimal.ONE) );
					participantWith1NonAAFundByAgeMap.put(partByAgeSummaries[i].getAgeGroupLabel(), partByAgeSummaries[i].getNonAssetClass1AA());
					i=5; //Breaks the loop if the age group is found(by keeping value greater than the loop condition)
				}				
			}
		}
		return participantWith1NonAAFundByAgeMap;		
	}
	
	/**
	 * For this method, we shall be needing participant id, age group of the participant and list of participant with 2 Non AA funds for a given age group.
	 * 
	 * @param partByAgeSummaries
	 * 			To find out the age group
	 * @param participantId
	 * 			Contains participant id
	 * @param participantDOB
	 * 			For participant DOB
	 * @param participantWith2NonAAFundByAgeMap
	 * 			To hold the list of participant with 2 Non AA funds
	 * 			
	 * @return
	 * @throws ParseException
	 */
	private HashMap<String, BigDecimal> getParticipantCountWithTwoNonAAFund(ParticipationRateVO[] partByAgeSummaries, Integer participantId, String participantDOB, HashMap<String, BigDecimal> participantWith2NonAAFundByAgeMap ) throws ParseException {
		// Same lookup as getParticipantCountWithOneAAFund, but advances the two non-AA counter on
		// the matched VO.
		java.sql.Date DOB = null;
		if(participantDOB != null){
			DOB = SqlSupport.convertToSqlDate(dateFormat.parse(participantDOB));	
			for(int i = 0;i < 5; i++){
				if(partByAgeSummaries[i].getAgeGroupGreaterThanDate().before(DOB)){
					partByAgeSummaries[i].setNonAssetClass2AA(partByAgeSummaries[i].getNonAssetClass2AA().add(BigDecimal.ONE) );
					participantWith2NonAAFundByAgeMap.put(partByAgeSummaries[i].getAgeGroupLabel(), partByAgeSummaries[i].getNonAssetClass2AA());
					i=5; //Breaks the loop if the age group is found(by keeping value greater than the loop condition)
				}				
			}
		}
		return participantWith2NonAAFundByAgeMap;		
	}

	/**
	 * For this method, we shall be needing participant id, age group of the participant and list of participant with 3 or more Non AA funds for a given age group.
	 * 
	 * @param partByAgeSummaries
	 * 			To find out the age group
	 * @param participantId
	 * 			Contains participant id
	 * @param participantDOB
	 * 			For participant DOB
	 * @param participantWith3NonAAFundByAgeMap
	 * 			To hold the list of participant with 3 or more Non AA funds
	 * 			
	 * @return
	 * @throws ParseException
	 */
	private HashMap<String, BigDecimal> getParticipantCountWithMoreThanThreeNonAAFund(ParticipationRateVO[] partByAgeSummaries, Integer participantId, String participantDOB, HashMap<String, BigDecimal> participantWith3NonAAFundByAgeMap ) throws ParseException {
		// Same lookup as getParticipantCountWithOneAAFund, but advances the three-or-more non-AA
		// counter on the matched VO.
		java.sql.Date DOB = null;
		if(participantDOB != null){
			DOB = SqlSupport.convertToSqlDate(dateFormat.parse(participantDOB));	
			for(int i = 0;i < 5; i++){
				if(partByAgeSummaries[i].getAgeGroupGreaterThanDate().before(DOB)){
					partByAgeSummaries[i].setNonAssetClass3AA(partByAgeSummaries[i].getNonAssetClass3AA().add(BigDecimal.ONE) );
					participantWith3NonAAFundByAgeMap.put(partByAgeSummaries[i].getAgeGroupLabel(), partByAgeSummaries[i].getNonAssetClass3AA());
					i=5; //Breaks the loop if the age group is found(by keeping value greater than the loop condition)
				}				
			}
		}
		return participantWith3NonAAFundByAgeMap;		
	}

	/**
	 * For this method, we shall be needing participant id, age group of the participant and list of participant with combination of AA and Non AA Fund for a given age group.
	 * 
	 * @param partByAgeSummaries
	 * 			To find out the age group
	 * @param participantId
	 * 			Contains participant id
	 * @param participantDOB
	 * 			For participant DOB
	 * @param participantWithAaAndNonAAFundByAgeMap
	 * 			To hold the list of participant with combination of AA and Non AA funds
	 * 			
	 * @return
	 * @throws ParseException
	 */
	private HashMap<String, BigDecimal> getParticipantCountWithAaAndNonAAFund(ParticipationRateVO[] partByAgeSummaries, Integer participantId, String participantDOB, HashMap<String, BigDecimal> participantWithAaAndNonAAFundByAgeMap ) throws ParseException {
		// Same lookup as getParticipantCountWithOneAAFund, but advances the other-combination
		// counter on the matched VO.
		java.sql.Date DOB = null;
		if(participantDOB != null){
			DOB = SqlSupport.convertToSqlDate(dateFormat.parse(participantDOB));	
			for(int i = 0;i < 5; i++){
				if(partByAgeSummaries[i].getAgeGroupGreaterThanDate().before(DOB)){
					partByAgeSummaries[i].setNonAssetClassOtherAA(partByAgeSummaries[i].getNonAssetClassOtherAA().add(BigDecimal.ONE) );
					participantWithAaAndNonAAFundByAgeMap.put(partByAgeSummaries[i].getAgeGroupLabel(), partByAgeSummaries[i].getNonAssetClassOtherAA());
					i=5; //Breaks the loop if the age group is found(by keeping value greater than the loop condition)
				}				
			}
		}
		return participantWithAaAndNonAAFundByAgeMap;		
	}

	/**
	 * For this method, we shall be needing participant id, age group of the participant and list of participant with All the Funds for a given age group.
	 * 
	 * @param partByAgeSummaries
	 * 			To find out the age group
	 * @param participantId
	 * 			Contains participant id
	 * @param participantDOB
	 * 			For participant DOB
	 * @param participantWithAllFundByAge
	 * 			To hold the list of participant with all funds
	 * 			
	 * @return
	 * @throws ParseException
	 */
	private HashMap<String, BigDecimal> getParticipantCountWithAllFund(ParticipationRateVO[] partByAgeSummaries, Integer participantId, String participantDOB, HashMap<String, BigDecimal> participantWithAllFundByAge ) throws ParseException {
		// Same null check and group rule as the category helpers, so this denominator covers
		// exactly the participants they can count. It advances the all-funds counter on the
		// matched VO.
		java.sql.Date DOB = null;
		if(participantDOB != null){
			DOB = SqlSupport.convertToSqlDate(dateFormat.parse(participantDOB));	
			for(int i = 0;i < 5; i++){
				if(partByAgeSummaries[i].getAgeGroupGreaterThanDate().before(DOB)){
					partByAgeSummaries[i].setAllFundsCount(partByAgeSummaries[i].getAllFundsCount().add(BigDecimal.ONE) );
					participantWithAllFundByAge.put(partByAgeSummaries[i].getAgeGroupLabel(), partByAgeSummaries[i].getAllFundsCount());
					i=5; //Breaks the loop if the age group is found(by keeping value greater than the loop condition)
				}				
			}
		}
		return participantWithAllFundByAge;		
	}
}
