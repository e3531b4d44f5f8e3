/*
 * Builds one contract's age-banded deferral rows from its per-participant ContractDeferrals
 * records. Each public method walks the participant map and places every participant that has a
 * birth date, an accepted ACR status and a qualifying positive deferral into the first of five age
 * groups whose boundary date lies before the birth date. It then adds a head count or a deferral
 * value into that group's ParticipationRateVO. A second pass turns the group totals into final
 * values (counts kept, sums averaged), records non-zero results in a label-keyed map on the
 * instance, and copies them into the five age slots of a new AgesSummaryVO along with an all-ages
 * figure. The caller's age-group array is changed in place, so its accumulator fields hold each
 * method's results afterwards.
 */
package com.teldelor.pension.planreview.datacollector.retirementreadiness;

import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.util.AggregatorTableConstants;
import com.teldelor.pension.planreview.valueobject.AgesSummaryVO;
import com.teldelor.pension.planreview.valueobject.ContractDeferrals;
import com.teldelor.pension.planreview.valueobject.ParticipationRateVO;
import com.sun.jmx.snmp.Timestamp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Builder to get the Deferral Summary
 */
public class DeferralSummaryByAgeDataBuilder {

/**
 * Used only for debug start and end markers and an elapsed-time line; every method checks
 * isDebugEnabled first, so no timestamps are built when debug is off.
 */
private static Logger logger = Logger.getLogger(DeferralSummaryByAgeDataBuilder.class);
    
    /**
     * Millisecond clock readings shared by all methods of the instance; each method writes both
     * fields at entry and exit when debug logging is on, so they hold the values of whichever call
     * ran last.
     */
    Long startTime = null;
    Long endTime = null;
	
	/**
	 * Result maps keyed by age-group label, one per kind of row built here; the LinkedHashMap
	 * keeps insertion order, which follows array index 0 to 4. Each method writes only its own map
	 * and reads it back a few steps later to fill the AgesSummaryVO slots, and a missing label
	 * stands for a group that ended at zero.
	 */
	HashMap<String, BigDecimal> averageDeferralPreTaxPctByAge=new LinkedHashMap<String, BigDecimal>();
	/**
	 * Filled by getParticipantCountByAge with group head counts; any of the four deferral fields
	 * being positive qualifies a participant for that count.
	 */
	HashMap<String, BigDecimal> participantCountByAge=new LinkedHashMap<String, BigDecimal>();
	HashMap<String, BigDecimal> averageDeferralPostTaxPctByAge=new LinkedHashMap<String, BigDecimal>();
	HashMap<String, BigDecimal> averageDeferralPreTaxAmtByAge=new LinkedHashMap<String, BigDecimal>();
	HashMap<String, BigDecimal> averageDeferralPostTaxAmtByAge=new LinkedHashMap<String, BigDecimal>();
	/**
	 * Filled by getParticipantCountPctByAge; the value is a head count of percentage deferrers,
	 * not a percentage.
	 */
	HashMap<String, BigDecimal> participantCountPctByAge=new LinkedHashMap<String, BigDecimal>();
	/**
	 * Filled by getParticipantCountAmtByAge; the value is a head count of amount deferrers, not an
	 * amount.
	 */
	HashMap<String, BigDecimal> participantCountAmtByAge=new LinkedHashMap<String, BigDecimal>();
	/**
	 * Generate an AgesSummaryVO containing CONTRACT_ID, CATEGORY_TYPE_CODE, CATEGORY_SUBTYPE_CODE
	 *  and AGE_OF_60PLUS_VALUE, ALL_AGES_VALUE.
	 * 
	 * @param partByAgeSummaries		age group summaries
	 * @param contractDeferralsMap	contractDeferrals Map
	 * @param participantRateVO		contract participation data
	 * @return AgesSummaryVO
	 */
	public AgesSummaryVO getParticipantCountByAge(
			ParticipationRateVO[] partByAgeSummaries, 
			HashMap<Integer, ContractDeferrals>contractDeferralsMap, 
			ParticipationRateVO participantRateVO) 				
				throws ParseException {
		
		// Counts participants per age group whose pre-tax or designated deferral is positive
		// either as a percentage or as an amount; one positive field out of the four is enough.
		if (logger.isDebugEnabled()) {
			startTime =new Date().getTime();
		    logger.debug("PlanReviewAggregator: DeferralSummaryByAgeDataBuilder.getParticipantCountByAge: start:"+ new Timestamp((new Date()).getTime()));
		}
		
		// Counts each placed participant once, so ALL_AGES_VALUE is the number of participants
		// that landed in some group during this call.
		BigDecimal totalCount = BigDecimal.ZERO;
		AgesSummaryVO agesSummaryVO = new AgesSummaryVO();
		// Map iteration order does not affect the result, because each participant adds one to a
		// single group and to the total.
		Set<Entry<Integer, ContractDeferrals>> participantCountByAgeSet = contractDeferralsMap.entrySet();
		for( Entry<Integer, ContractDeferrals> entry:participantCountByAgeSet ){
			// Entries without a birth date cannot be placed and are left out of both group counts
			// and totalCount. The entry value must not be null, since getPrtBirthDate is called on
			// it directly.
			if(entry.getValue().getPrtBirthDate()!=null){
				// Exactly five groups are read, so the array needs at least five elements, and
				// index 0 must be the group the slot code below writes to AGE_UNDER_30 up to index
				// 4 for AGE_OF_60PLUS. Example: if boundary 0 is later than the birth date but
				// boundary 1 is earlier, index 0 fails the test and the participant lands in index
				// 1.
				for(int i=0;i<5;i++){
					// before() is strict: a birth date equal to a boundary does not match that
					// group and is tried against the next. A birth date on or before the last
					// boundary matches no group and is not counted at all.
					if(partByAgeSummaries[i].getAgeGroupGreaterThanDate().before(entry.getValue().getPrtBirthDate())){
						// The deferral and status tests do not depend on i, so a participant that
						// fails them at its matching group fails them at every later group too and
						// is never counted. Null fields are passed over by the null checks, zero
						// or negative values do not qualify, and the status must equal one of the
						// three codes exactly.
						if(((entry.getValue().getBeforeTaxDefferPct() !=null
							 && entry.getValue().getBeforeTaxDefferPct().compareTo(BigDecimal.ZERO)>0)
							 || (entry.getValue().getBeforeTaxDefferAmt() != null 
							     && entry.getValue().getBeforeTaxDefferAmt().compareTo(BigDecimal.ZERO)>0)
							 || (entry.getValue().getDesigTaxDefferPct() != null 
							     && entry.getValue().getDesigTaxDefferPct().compareTo(BigDecimal.ZERO)>0)
							 || (entry.getValue().getDesigTaxDefferAmt() != null 
							     && entry.getValue().getDesigTaxDefferAmt().compareTo(BigDecimal.ZERO)>0))
							&& ("ACRACTIVEWITHBALANCE".equals(entry.getValue().getAcrStatus())
							|| "ACRACTIVENONCONTRIBUTING".equals(entry.getValue().getAcrStatus())
							|| "ACRACTIVENOBALANCE".equals(entry.getValue().getAcrStatus()))){
						 // ActiveParticipants must already hold a value on entry, since add is
						 // called on it; the count starting there is carried into the group
						 // result.
						 partByAgeSummaries[i].setActiveParticipants(partByAgeSummaries[i].getActiveParticipants().add(BigDecimal.ONE)) ;
						 totalCount = totalCount.add(BigDecimal.ONE);
						 // Setting i to 5 ends the inner loop after the increment, so a
						 // participant is counted only in the first group whose boundary precedes
						 // the birth date.
						 i=5;
						}
					}
				}
			}
		}
		// Groups at zero are reset to BigDecimal.ZERO, which also turns a zero of another scale
		// such as 0.00 into plain 0, and are kept out of the map. Every other group is published
		// under its label.
		for(int i=0; i<5;i++){
			if(partByAgeSummaries[i].getActiveParticipants().compareTo(BigDecimal.ZERO)==0){
				partByAgeSummaries[i].setActiveParticipants(BigDecimal.ZERO);
			}else{
				// Two groups sharing one label would share one map entry, the later index
				// overwriting the earlier, and both slots below would read that later value.
				participantCountByAge.put(partByAgeSummaries[i].getAgeGroupLabel(), partByAgeSummaries[i].getActiveParticipants()); 
		    }
		}
		// Row identity comes from the contract-level VO rather than from the age-group elements;
		// the three codes set here differ in combination from those of the other five rows this
		// class builds.
		agesSummaryVO.setCONTRACT_ID(participantRateVO.getContract());
		agesSummaryVO.setMONTH_END_DATE(participantRateVO.getContractProcessedMonthEndDate());
		agesSummaryVO.setCATEGORY_TYPE_CODE(AggregatorTableConstants.PRT_CNT);
		agesSummaryVO.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.DEFERRALS);
		agesSummaryVO.setDATA_TYPE_CODE(AggregatorTableConstants.CNT);
		
		// Each index fills one fixed slot: 0 under 30, 1 thirties, 2 forties, 3 fifties, 4
		// sixty-plus. An absent label yields a fresh 0.0 with scale 1, so an empty group reports
		// 0.0 even though its array element holds plain 0.
		if(participantCountByAge.get(partByAgeSummaries[0].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_UNDER_30_VALUE(participantCountByAge.get(partByAgeSummaries[0].getAgeGroupLabel()));
		}
		if(participantCountByAge.get(partByAgeSummaries[1].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_30S_VALUE(participantCountByAge.get(partByAgeSummaries[1].getAgeGroupLabel()));
		}
		if(participantCountByAge.get(partByAgeSummaries[2].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_40S_VALUE(participantCountByAge.get(partByAgeSummaries[2].getAgeGroupLabel()));
		}
		if(participantCountByAge.get(partByAgeSummaries[3].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_50S_VALUE(participantCountByAge.get(partByAgeSummaries[3].getAgeGroupLabel()));
		}
		if(participantCountByAge.get(partByAgeSummaries[4].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_60PLUS_VALUE(participantCountByAge.get(partByAgeSummaries[4].getAgeGroupLabel()));
		}
		// Uses the running total rather than a sum of the map values; the two agree when every
		// group counter started this call at zero.
		agesSummaryVO.setALL_AGES_VALUE(totalCount);
		
		// Elapsed time is divided by 1000 in long arithmetic and cast to int, so it is truncated
		// to whole seconds: 1999 ms logs 1 and anything under a second logs 0.
		if (logger.isDebugEnabled()) {
			endTime =new Date().getTime();
			logger.debug("PlanReviewAggregator:   DeferralSummaryByAgeDataBuilder.getParticipantCountByAge: End:"+ new Timestamp((new Date()).getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
		    logger.debug("PlanReviewAggregator:   DeferralSummaryByAgeDataBuilder.getParticipantCountByAge: Total Time in seconds:"+totalTime);
		}
		return agesSummaryVO;
	}
	
	/**
	 * Generate an AgesSummaryVO containing CONTRACT_ID, CATEGORY_TYPE_CODE, CATEGORY_SUBTYPE_CODE
	 *  and AGE_OF_60PLUS_VALUE, ALL_AGES_VALUE.
	 * 
	 * @param partByAgeSummaries		age group summaries
	 * @param contractDeferralsMap	contractDeferrals Map
	 * @param participantRateVO		contract participation data
	 * @return AgesSummaryVO
	 */				
	public AgesSummaryVO getAverageDeferralPreTaxPctByAge(
			ParticipationRateVO [] partByAgeSummaries, 
			HashMap<Integer, ContractDeferrals>contractDeferralsMap, 
			ParticipationRateVO participantRateVO) 				
				throws ParseException {
		// Averages the pre-tax deferral percentage per age group over active participants whose
		// BeforeTaxDefferPct is positive; amounts and designated deferrals play no part in this
		// row.
		if (logger.isDebugEnabled()) {
			startTime =new Date().getTime();
		    logger.debug("PlanReviewAggregator: DeferralSummaryByAgeDataBuilder.getAverageDeferralPreTaxPctByAge: start:"+ 
		new Timestamp((new Date()).getTime()));
		}
		
		// These two gather the same sum and count across all groups, so the all-ages value is a
		// participant-weighted mean and not the mean of the five group results.
		BigDecimal preTaxlAllPct=BigDecimal.ZERO;
		BigDecimal totalCount = BigDecimal.ZERO;
		BigDecimal TotalPreTaxlAllPct =BigDecimal.ZERO;
		
		AgesSummaryVO agesSummaryVO = new AgesSummaryVO();
		Set<Entry<Integer, ContractDeferrals>> participantCountByAgeSet = contractDeferralsMap.entrySet();
		for( Entry<Integer, ContractDeferrals> entry:participantCountByAgeSet ){
			if(entry.getValue().getPrtBirthDate()!=null){
				for(int i=0;i<5;i++){
					// Date, deferral and status tests share one condition here, so a participant
					// that fails the deferral or status part fails at every index and is skipped,
					// the same outcome as in the count methods.
					if(partByAgeSummaries[i].getAgeGroupGreaterThanDate().before(entry.getValue().getPrtBirthDate())
					   && entry.getValue().getBeforeTaxDefferPct()!=null 
					   && entry.getValue().getBeforeTaxDefferPct().compareTo(BigDecimal.ZERO)>0 
					   && ("ACRACTIVEWITHBALANCE".equals(entry.getValue().getAcrStatus())
					   || "ACRACTIVENONCONTRIBUTING".equals(entry.getValue().getAcrStatus())
					   || "ACRACTIVENOBALANCE".equals(entry.getValue().getAcrStatus()))){
						// AverageDefferalBalance serves as the group's running sum and is later
						// overwritten by the group result; it must be non-null on entry, and
						// whatever it held is included in the sum.
						partByAgeSummaries[i].setAverageDefferalBalance(partByAgeSummaries[i].getAverageDefferalBalance().add(entry.getValue().getBeforeTaxDefferPct())) ;
						partByAgeSummaries[i].setAverageDeferralPreTaxPctParticipants(partByAgeSummaries[i].getAverageDeferralPreTaxPctParticipants().add(BigDecimal.ONE)) ;
						preTaxlAllPct=preTaxlAllPct.add(entry.getValue().getBeforeTaxDefferPct());
						totalCount = totalCount.add(BigDecimal.ONE);
						// Ending the loop here means each percentage enters exactly one group sum
						// and the overall sum exactly once.
						i=5;
					}
				}
			}
		}
		// The helper is called only when both sum and count are non-zero, so a zero count never
		// reaches it; otherwise the field becomes zero and no label is stored. Example:
		// percentages 4 and 6 in one group pass sum 10 and count 2 to
		// CommonDataCollector.getAverageValue, whose result replaces the sum.
		for(int i=0; i<5;i++){
			 if (partByAgeSummaries[i].getAverageDefferalBalance().compareTo(BigDecimal.ZERO)!=0 && 
					 partByAgeSummaries[i].getAverageDeferralPreTaxPctParticipants().compareTo(BigDecimal.ZERO)!=0){
				 partByAgeSummaries[i].setAverageDefferalBalance(CommonDataCollector.getAverageValue(partByAgeSummaries[i].getAverageDefferalBalance(), partByAgeSummaries[i].getAverageDeferralPreTaxPctParticipants()));
				 averageDeferralPreTaxPctByAge.put(partByAgeSummaries[i].getAgeGroupLabel(), partByAgeSummaries[i].getAverageDefferalBalance());
			 }else{
				 partByAgeSummaries[i].setAverageDefferalBalance(BigDecimal.ZERO);
			 }
		}
		// Example: group 0 with 4 and 6 and group 1 with 10 give preTaxlAllPct 20 and totalCount 3
		// for the overall value. When nobody qualified, both arguments are zero and the result is
		// whatever getAverageValue returns for that pair.
		TotalPreTaxlAllPct=CommonDataCollector.getAverageValue(preTaxlAllPct,totalCount);

		agesSummaryVO.setCONTRACT_ID(participantRateVO.getContract());
		agesSummaryVO.setMONTH_END_DATE(participantRateVO.getContractProcessedMonthEndDate());
				
		// AVG_DEF_PCNT, PRE_TAX and PCT mark this row; the designated-percentage row differs only
		// in its subtype code.
		agesSummaryVO.setCATEGORY_TYPE_CODE(AggregatorTableConstants.AVG_DEF_PCNT);
		agesSummaryVO.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.PRE_TAX);
		agesSummaryVO.setDATA_TYPE_CODE(AggregatorTableConstants.PCT);
		
		
		// A group reports its computed result only if it reached the map; every other group
		// reports 0.0.
		if(averageDeferralPreTaxPctByAge.get(partByAgeSummaries[0].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_UNDER_30_VALUE(averageDeferralPreTaxPctByAge.get(partByAgeSummaries[0].getAgeGroupLabel()));
		}
		if(averageDeferralPreTaxPctByAge.get(partByAgeSummaries[1].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_30S_VALUE(averageDeferralPreTaxPctByAge.get(partByAgeSummaries[1].getAgeGroupLabel()));
		}
		if(averageDeferralPreTaxPctByAge.get(partByAgeSummaries[2].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_40S_VALUE(averageDeferralPreTaxPctByAge.get(partByAgeSummaries[2].getAgeGroupLabel()));
		}
		if(averageDeferralPreTaxPctByAge.get(partByAgeSummaries[3].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_50S_VALUE(averageDeferralPreTaxPctByAge.get(partByAgeSummaries[3].getAgeGroupLabel()));
		}
		if(averageDeferralPreTaxPctByAge.get(partByAgeSummaries[4].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_60PLUS_VALUE(averageDeferralPreTaxPctByAge.get(partByAgeSummaries[4].getAgeGroupLabel()));
		}
		// The weighted overall value is stored regardless of which groups made it into the map.
		agesSummaryVO.setALL_AGES_VALUE(TotalPreTaxlAllPct);
		
		if (logger.isDebugEnabled()) {
			endTime =new Date().getTime();
			logger.debug("PlanReviewAggregator:   DeferralSummaryByAgeDataBuilder.getAverageDeferralPreTaxPctByAge: End:"+ new Timestamp((new Date()).getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
		    logger.debug("PlanReviewAggregator:   DeferralSummaryByAgeDataBuilder.getAverageDeferralPreTaxPctByAge: Total Time in seconds:"+totalTime);
		}
		return agesSummaryVO;
		
	}
	
	
	

	/**
	 * Generate an AgesSummaryVO containing CONTRACT_ID, CATEGORY_TYPE_CODE, CATEGORY_SUBTYPE_CODE
	 *  and AGE_OF_60PLUS_VALUE, ALL_AGES_VALUE.
	 * 
	 * @param partByAgeSummaries		age group summaries
	 * @param contractDeferralsMap	contractDeferrals Map
	 * @param participantRateVO		contract participation data
	 * @return AgesSummaryVO
	 */
	public AgesSummaryVO getAverageDeferralPostTaxPctByAge(
			ParticipationRateVO[] partByAgeSummaries, 
			HashMap<Integer, ContractDeferrals>contractDeferralsMap, 
			ParticipationRateVO participantRateVO) 				
				throws ParseException {
		
		// Same scheme as the pre-tax percentage average, applied to the designated deferral
		// percentage: only participants with a positive DesigTaxDefferPct and an accepted status
		// contribute, and the row carries the POST_TAX subtype.
		if (logger.isDebugEnabled()) {
			startTime =new Date().getTime();
		    logger.debug("PlanReviewAggregator: DeferralSummaryByAgeDataBuilder.getAverageDeferralPostTaxPctByAge: start:"+ new Timestamp((new Date()).getTime()));
		}
		
		
		// In this method preTaxlAllPct sums DesigTaxDefferPct values across all groups; with
		// totalCount it gives the all-ages value.
		BigDecimal preTaxlAllPct=BigDecimal.ZERO;
		BigDecimal totalCount = BigDecimal.ZERO;
		BigDecimal totalPostTaxlAllPct=BigDecimal.ZERO;
		
		AgesSummaryVO agesSummaryVO = new AgesSummaryVO();
		Set<Entry<Integer, ContractDeferrals>> participantCountByAgeSet = contractDeferralsMap.entrySet();
		for( Entry<Integer, ContractDeferrals> entry:participantCountByAgeSet ){
			if(entry.getValue().getPrtBirthDate()!=null){
				for(int i=0;i<5;i++){
				  // A participant with only a pre-tax percentage is skipped here, though the
				  // percentage count row still includes them.
				  if(partByAgeSummaries[i].getAgeGroupGreaterThanDate().before(entry.getValue().getPrtBirthDate())
				     && entry.getValue().getDesigTaxDefferPct()!=null 
				     && entry.getValue().getDesigTaxDefferPct().compareTo(BigDecimal.ZERO)>0 
				     && ("ACRACTIVEWITHBALANCE".equals(entry.getValue().getAcrStatus())
				     || "ACRACTIVENONCONTRIBUTING".equals(entry.getValue().getAcrStatus())
				     || "ACRACTIVENOBALANCE".equals(entry.getValue().getAcrStatus()))){
					    // AverageDeferralPostTaxPct is the group's running sum first and its
					    // result afterwards; it must be non-null on entry, and its starting value
					    // is part of the sum.
					    partByAgeSummaries[i].setAverageDeferralPostTaxPct(partByAgeSummaries[i].getAverageDeferralPostTaxPct().add(entry.getValue().getDesigTaxDefferPct())) ;
					    partByAgeSummaries[i].setAverageDeferralPostTaxPctParticipants(partByAgeSummaries[i].getAverageDeferralPostTaxPctParticipants().add(BigDecimal.ONE)) ;
					    preTaxlAllPct=preTaxlAllPct.add(entry.getValue().getDesigTaxDefferPct()); 
					    totalCount = totalCount.add(BigDecimal.ONE);
					    i=5;
				  }
				}
			}
		}
		// Example: designated percentages 2, 3 and 5 in one group pass sum 10 and count 3 to
		// getAverageValue. A group with no qualifying participant is reset to zero and left out of
		// the map.
		for(int i=0; i<5;i++){
			 if (partByAgeSummaries[i].getAverageDeferralPostTaxPct().compareTo(BigDecimal.ZERO)!=0 && 
					 partByAgeSummaries[i].getAverageDeferralPostTaxPctParticipants().compareTo(BigDecimal.ZERO)!=0){
				 
				 partByAgeSummaries[i].setAverageDeferralPostTaxPct(CommonDataCollector.getAverageValue(partByAgeSummaries[i].getAverageDeferralPostTaxPct(), partByAgeSummaries[i].getAverageDeferralPostTaxPctParticipants()));
				 averageDeferralPostTaxPctByAge.put(partByAgeSummaries[i].getAgeGroupLabel(), partByAgeSummaries[i].getAverageDeferralPostTaxPct());
			 }else{
				 partByAgeSummaries[i].setAverageDeferralPostTaxPct(BigDecimal.ZERO); 
			 }
		}
		// Built from the totals across groups, so a group with many participants weighs more in
		// the overall value than one with few.
		totalPostTaxlAllPct = CommonDataCollector.getAverageValue(preTaxlAllPct, totalCount);

		agesSummaryVO.setCONTRACT_ID(participantRateVO.getContract());
		agesSummaryVO.setMONTH_END_DATE(participantRateVO.getContractProcessedMonthEndDate());
		agesSummaryVO.setCATEGORY_TYPE_CODE(AggregatorTableConstants.AVG_DEF_PCNT);	
		agesSummaryVO.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.POST_TAX);	
		agesSummaryVO.setDATA_TYPE_CODE(AggregatorTableConstants.PCT);
		
		
		if(averageDeferralPostTaxPctByAge.get(partByAgeSummaries[0].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_UNDER_30_VALUE(averageDeferralPostTaxPctByAge.get(partByAgeSummaries[0].getAgeGroupLabel()));
		}
		if(averageDeferralPostTaxPctByAge.get(partByAgeSummaries[1].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_30S_VALUE(averageDeferralPostTaxPctByAge.get(partByAgeSummaries[1].getAgeGroupLabel()));
		}
		if(averageDeferralPostTaxPctByAge.get(partByAgeSummaries[2].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_40S_VALUE(averageDeferralPostTaxPctByAge.get(partByAgeSummaries[2].getAgeGroupLabel()));
		}
		if(averageDeferralPostTaxPctByAge.get(partByAgeSummaries[3].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_50S_VALUE(averageDeferralPostTaxPctByAge.get(partByAgeSummaries[3].getAgeGroupLabel()));
		}
		if(averageDeferralPostTaxPctByAge.get(partByAgeSummaries[4].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_60PLUS_VALUE(averageDeferralPostTaxPctByAge.get(partByAgeSummaries[4].getAgeGroupLabel()));
		}
		// Slots above come from the map by label, while this value comes from the running totals;
		// a group left out of the map still counted towards it.
		agesSummaryVO.setALL_AGES_VALUE(totalPostTaxlAllPct);
		
		if (logger.isDebugEnabled()) {
			endTime =new Date().getTime();
			logger.debug("PlanReviewAggregator:   DeferralSummaryByAgeDataBuilder.getAverageDeferralPostTaxPctByAge: End:"+ new Timestamp((new Date()).getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
		    logger.debug("PlanReviewAggregator:   DeferralSummaryByAgeDataBuilder.getAverageDeferralPostTaxPctByAge: Total Time in seconds:"+totalTime);
		}
		return agesSummaryVO;
		
	}
	
	
	
	/**
	 * 
	 * Generate an AgesSummaryVO containing CONTRACT_ID, CATEGORY_TYPE_CODE, CATEGORY_SUBTYPE_CODE
	 *  and AGE_OF_60PLUS_VALUE, ALL_AGES_VALUE.
	 * 
	 * @param partByAgeSummaries		age group summaries
	 * @param contractDeferralsMap	contractDeferrals Map
	 * @param participantRateVO		contract participation data
	 * @return AgesSummaryVO
	 */
	public AgesSummaryVO getAverageDeferralPreTaxAmtByAge(
			ParticipationRateVO[] partByAgeSummaries, 
			HashMap<Integer, ContractDeferrals>contractDeferralsMap, 
			ParticipationRateVO participantRateVO) 				
				throws ParseException {
		// Averages the pre-tax deferral amount per group; participants are chosen by a positive
		// BeforeTaxDefferAmt, whether or not they also defer a percentage.
		if (logger.isDebugEnabled()) {
			startTime =new Date().getTime();
		    logger.debug("PlanReviewAggregator: DeferralSummaryByAgeDataBuilder.getAverageDeferralPreTaxAmtByAge: start:"+ new Timestamp((new Date()).getTime()));
		}
		
		
		// Here preTaxlAllPct sums BeforeTaxDefferAmt amounts across all groups for the all-ages
		// average.
		BigDecimal preTaxlAllPct=BigDecimal.ZERO;
		BigDecimal totalCount = BigDecimal.ZERO;
		BigDecimal totalPreTaxlAllPct=BigDecimal.ZERO;
		
		AgesSummaryVO agesSummaryVO = new AgesSummaryVO();
		Set<Entry<Integer, ContractDeferrals>> participantCountByAgeSet = contractDeferralsMap.entrySet();
		for( Entry<Integer, ContractDeferrals> entry:participantCountByAgeSet ){
			if(entry.getValue().getPrtBirthDate()!=null){
				for(int i=0;i<5;i++){
				  // Only the pre-tax amount decides inclusion; a participant with a null or zero
				  // BeforeTaxDefferAmt but a positive designated amount is left out of this row.
				  if(partByAgeSummaries[i].getAgeGroupGreaterThanDate().before(entry.getValue().getPrtBirthDate())
				     && entry.getValue().getBeforeTaxDefferAmt()!=null 
				     && entry.getValue().getBeforeTaxDefferAmt().compareTo(BigDecimal.ZERO)>0 
				     && ("ACRACTIVEWITHBALANCE".equals(entry.getValue().getAcrStatus())
				     || "ACRACTIVENONCONTRIBUTING".equals(entry.getValue().getAcrStatus())
				     || "ACRACTIVENOBALANCE".equals(entry.getValue().getAcrStatus()))){
					    // AverageDeferralPreTaxAmt is accumulator and then result; it must be
					    // non-null on entry and its starting value joins the sum.
					    partByAgeSummaries[i].setAverageDeferralPreTaxAmt(partByAgeSummaries[i].getAverageDeferralPreTaxAmt().add(entry.getValue().getBeforeTaxDefferAmt())) ;
					    partByAgeSummaries[i].setAverageDeferralPreTaxAmtParticipants(partByAgeSummaries[i].getAverageDeferralPreTaxAmtParticipants().add(BigDecimal.ONE)) ;
					    preTaxlAllPct=preTaxlAllPct.add(entry.getValue().getBeforeTaxDefferAmt());
					    totalCount = totalCount.add(BigDecimal.ONE);
					    i=5;
				  }
				}
			}
		}
		// Example: amounts 100.00 and 150.00 in index 3 pass sum 250.00 and count 2 to
		// getAverageValue; the result replaces the sum and fills AGE_OF_50S_VALUE.
		for(int i=0; i<5;i++){
			 if (partByAgeSummaries[i].getAverageDeferralPreTaxAmt().compareTo(BigDecimal.ZERO)!=0 && 
					 partByAgeSummaries[i].getAverageDeferralPreTaxAmtParticipants().compareTo(BigDecimal.ZERO)!=0){
				 
				 partByAgeSummaries[i].setAverageDeferralPreTaxAmt(CommonDataCollector.getAverageValue(partByAgeSummaries[i].getAverageDeferralPreTaxAmt(), partByAgeSummaries[i].getAverageDeferralPreTaxAmtParticipants()));
				 averageDeferralPreTaxAmtByAge.put(partByAgeSummaries[i].getAgeGroupLabel(), partByAgeSummaries[i].getAverageDeferralPreTaxAmt());
			 }else{
				 partByAgeSummaries[i].setAverageDeferralPreTaxAmt(BigDecimal.ZERO); 
			 }
		}
		
		
		 
		// Group and overall values of this row both go through getAverageValue, so they share its
		// scale and rounding.
		totalPreTaxlAllPct=CommonDataCollector.getAverageValue(preTaxlAllPct, totalCount);
		agesSummaryVO.setCONTRACT_ID(participantRateVO.getContract());
		agesSummaryVO.setMONTH_END_DATE(participantRateVO.getContractProcessedMonthEndDate());
		// AVG_DEF_AMT with AMT marks this as an amount row; the PRE_TAX subtype separates it from
		// the designated-amount row.
		agesSummaryVO.setCATEGORY_TYPE_CODE(AggregatorTableConstants.AVG_DEF_AMT);	
		agesSummaryVO.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.PRE_TAX);	
		agesSummaryVO.setDATA_TYPE_CODE(AggregatorTableConstants.AMT);
		
		
		if(averageDeferralPreTaxAmtByAge.get(partByAgeSummaries[0].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_UNDER_30_VALUE(averageDeferralPreTaxAmtByAge.get(partByAgeSummaries[0].getAgeGroupLabel()));
		}
		if(averageDeferralPreTaxAmtByAge.get(partByAgeSummaries[1].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_30S_VALUE(averageDeferralPreTaxAmtByAge.get(partByAgeSummaries[1].getAgeGroupLabel()));
		}
		if(averageDeferralPreTaxAmtByAge.get(partByAgeSummaries[2].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_40S_VALUE(averageDeferralPreTaxAmtByAge.get(partByAgeSummaries[2].getAgeGroupLabel()));
		}
		if(averageDeferralPreTaxAmtByAge.get(partByAgeSummaries[3].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_50S_VALUE(averageDeferralPreTaxAmtByAge.get(partByAgeSummaries[3].getAgeGroupLabel()));
		}
		if(averageDeferralPreTaxAmtByAge.get(partByAgeSummaries[4].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_60PLUS_VALUE(averageDeferralPreTaxAmtByAge.get(partByAgeSummaries[4].getAgeGroupLabel()));
		}
		agesSummaryVO.setALL_AGES_VALUE(totalPreTaxlAllPct);
		
		if (logger.isDebugEnabled()) {
			endTime =new Date().getTime();
			logger.debug("PlanReviewAggregator:   DeferralSummaryByAgeDataBuilder.getAverageDeferralPreTaxAmtByAge: End:"+ new Timestamp((new Date()).getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
		    logger.debug("PlanReviewAggregator:   DeferralSummaryByAgeDataBuilder.getAverageDeferralPreTaxAmtByAge: Total Time in seconds:"+totalTime);
		}
		return agesSummaryVO;
		
	}
	
	/**
	 * Generate an AgesSummaryVO containing CONTRACT_ID, CATEGORY_TYPE_CODE, CATEGORY_SUBTYPE_CODE
	 *  and AGE_OF_60PLUS_VALUE, ALL_AGES_VALUE.
	 * 
	 * @param partByAgeSummaries		age group summaries
	 * @param contractDeferralsMap	contractDeferrals Map
	 * @param participantRateVO		contract participation data
	 * @return AgesSummaryVO
	 */
	public AgesSummaryVO getAverageDeferralPostTaxAmtByAge(
			ParticipationRateVO[] partByAgeSummaries, 
			HashMap<Integer, ContractDeferrals>contractDeferralsMap, 
			ParticipationRateVO participantRateVO) 				
				throws ParseException {
		// Averages the designated deferral amount per group over active participants whose
		// DesigTaxDefferAmt is positive, under AVG_DEF_AMT and the POST_TAX subtype.
		if (logger.isDebugEnabled()) {
			startTime =new Date().getTime();
		    logger.debug("PlanReviewAggregator: DeferralSummaryByAgeDataBuilder.getAverageDeferralPostTaxAmtByAge: start:"+ new Timestamp((new Date()).getTime()));
		}
		
		// averageDeferral holds the running sum of qualifying designated amounts, not an average,
		// until it is passed to getAverageValue at the end.
		BigDecimal averageDeferral=BigDecimal.ZERO;
		BigDecimal totalCount = BigDecimal.ZERO;
		BigDecimal totalAverageDeferral=BigDecimal.ZERO;
		AgesSummaryVO agesSummaryVO = new AgesSummaryVO();
		Set<Entry<Integer, ContractDeferrals>> participantCountByAgeSet = contractDeferralsMap.entrySet();
		for( Entry<Integer, ContractDeferrals> entry:participantCountByAgeSet ){
			if(entry.getValue().getPrtBirthDate()!=null){
				for(int i=0;i<5;i++){
				  // A participant deferring only a pre-tax amount does not enter this row.
				  if(partByAgeSummaries[i].getAgeGroupGreaterThanDate().before(entry.getValue().getPrtBirthDate())
				     && entry.getValue().getDesigTaxDefferAmt()!=null 
				     && entry.getValue().getDesigTaxDefferAmt().compareTo(BigDecimal.ZERO)>0 
				     && ("ACRACTIVEWITHBALANCE".equals(entry.getValue().getAcrStatus())
				     || "ACRACTIVENONCONTRIBUTING".equals(entry.getValue().getAcrStatus())
				     || "ACRACTIVENOBALANCE".equals(entry.getValue().getAcrStatus()))){
					    // AverageDeferralPostTaxAmt must be non-null on entry; its starting value
					    // is added to, and it ends up holding the group result.
					    partByAgeSummaries[i].setAverageDeferralPostTaxAmt(partByAgeSummaries[i].getAverageDeferralPostTaxAmt().add(entry.getValue().getDesigTaxDefferAmt())) ;
					    partByAgeSummaries[i].setAverageDeferralPostTaxAmtParticipants(partByAgeSummaries[i].getAverageDeferralPostTaxAmtParticipants().add(BigDecimal.ONE)) ;
					    averageDeferral=averageDeferral.add(entry.getValue().getDesigTaxDefferAmt()); 
					    totalCount = totalCount.add(BigDecimal.ONE);
					    i=5;
				  }
				}
			}
		}
		// Only groups with a non-zero sum and a non-zero count are averaged and published; the
		// rest are set to zero.
		for(int i=0; i<5;i++){
			 if (partByAgeSummaries[i].getAverageDeferralPostTaxAmt().compareTo(BigDecimal.ZERO)!=0 && 
					 partByAgeSummaries[i].getAverageDeferralPostTaxAmtParticipants().compareTo(BigDecimal.ZERO)!=0){
				 // Divides directly to scale 2 with HALF_UP: 250.00 over 3 participants gives
				 // 83.333..., stored as 83.33, and 100.005 over 1 becomes 100.01. The non-zero
				 // count check above keeps divide from throwing ArithmeticException on a zero
				 // divisor.
				 partByAgeSummaries[i].setAverageDeferralPostTaxAmt(partByAgeSummaries[i].getAverageDeferralPostTaxAmt().divide(partByAgeSummaries[i].getAverageDeferralPostTaxAmtParticipants(), 2, RoundingMode.HALF_UP));
				 averageDeferralPostTaxAmtByAge.put(partByAgeSummaries[i].getAgeGroupLabel(), partByAgeSummaries[i].getAverageDeferralPostTaxAmt());
			 }else{
				 partByAgeSummaries[i].setAverageDeferralPostTaxAmt(BigDecimal.ZERO); 
			 }
		}
		
		// The overall value goes through getAverageValue rather than the direct divide used for
		// the groups, so its scale and rounding follow that helper.
		totalAverageDeferral=CommonDataCollector.getAverageValue(averageDeferral, totalCount);
		agesSummaryVO.setCONTRACT_ID(participantRateVO.getContract());
		agesSummaryVO.setMONTH_END_DATE(participantRateVO.getContractProcessedMonthEndDate());
		agesSummaryVO.setCATEGORY_TYPE_CODE(AggregatorTableConstants.AVG_DEF_AMT);	
		agesSummaryVO.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.POST_TAX);	
		agesSummaryVO.setDATA_TYPE_CODE(AggregatorTableConstants.AMT);
		
		
		if(averageDeferralPostTaxAmtByAge.get(partByAgeSummaries[0].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_UNDER_30_VALUE(averageDeferralPostTaxAmtByAge.get(partByAgeSummaries[0].getAgeGroupLabel()));
		}
		if(averageDeferralPostTaxAmtByAge.get(partByAgeSummaries[1].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_30S_VALUE(averageDeferralPostTaxAmtByAge.get(partByAgeSummaries[1].getAgeGroupLabel()));
		}
		if(averageDeferralPostTaxAmtByAge.get(partByAgeSummaries[2].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_40S_VALUE(averageDeferralPostTaxAmtByAge.get(partByAgeSummaries[2].getAgeGroupLabel()));
		}
		if(averageDeferralPostTaxAmtByAge.get(partByAgeSummaries[3].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_50S_VALUE(averageDeferralPostTaxAmtByAge.get(partByAgeSummaries[3].getAgeGroupLabel()));
		}
		if(averageDeferralPostTaxAmtByAge.get(partByAgeSummaries[4].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_60PLUS_VALUE(averageDeferralPostTaxAmtByAge.get(partByAgeSummaries[4].getAgeGroupLabel()));
		}
		// Because group values were rounded separately, this overall value may differ from one
		// derived from the five rounded group values.
		agesSummaryVO.setALL_AGES_VALUE(totalAverageDeferral);
		
		if (logger.isDebugEnabled()) {
			endTime =new Date().getTime();
			logger.debug("PlanReviewAggregator:   DeferralSummaryByAgeDataBuilder.getAverageDeferralPostTaxAmtByAge: End:"+ new Timestamp((new Date()).getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
		    logger.debug("PlanReviewAggregator:   DeferralSummaryByAgeDataBuilder.getAverageDeferralPostTaxAmtByAge: Total Time in seconds:"+totalTime);
		}
		return agesSummaryVO;
		
	}

	
	/**
	 * 
	 * Generate an AgesSummaryVO containing CONTRACT_ID, CATEGORY_TYPE_CODE, CATEGORY_SUBTYPE_CODE
	 *  and AGE_OF_60PLUS_VALUE, ALL_AGES_VALUE.
	 * 
	 * @param partByAgeSummaries		age group summaries
	 * @param contractDeferralsMap	contractDeferrals Map
	 * @param participantRateVO		contract participation data
	 * @return AgesSummaryVO
	 */
	public AgesSummaryVO getParticipantCountAmtByAge(
			ParticipationRateVO[] partByAgeSummaries, 
			HashMap<Integer, ContractDeferrals>contractDeferralsMap, 
			ParticipationRateVO participantRateVO) 				
				throws ParseException {
		
		// Counts participants per group whose pre-tax or designated deferral amount is positive;
		// percentages play no part here, unlike the first count method.
		if (logger.isDebugEnabled()) {
			startTime =new Date().getTime();
		    logger.debug("PlanReviewAggregator: DeferralSummaryByAgeDataBuilder.getParticipantCountAmtByAge: start:"+ new Timestamp((new Date()).getTime()));
		}
		
		BigDecimal totalCount = BigDecimal.ZERO;
		AgesSummaryVO agesSummaryVO = new AgesSummaryVO();
		Set<Entry<Integer, ContractDeferrals>> participantCountByAgeSet = contractDeferralsMap.entrySet();
		for( Entry<Integer, ContractDeferrals> entry:participantCountByAgeSet ){
			if(entry.getValue().getPrtBirthDate()!=null){
				for(int i=0;i<5;i++){
					if(partByAgeSummaries[i].getAgeGroupGreaterThanDate().before(entry.getValue().getPrtBirthDate())){
						// The first amount test is grouped explicitly and the second relies on &&
						// binding tighter than ||, so the check reads pre-tax amount positive or
						// designated amount positive, and the status must then match as well.
						if(((entry.getValue().getBeforeTaxDefferAmt()!=null
							 && entry.getValue().getBeforeTaxDefferAmt().compareTo(BigDecimal.ZERO)>0) 
							 || entry.getValue().getDesigTaxDefferAmt()!=null 
							 && entry.getValue().getDesigTaxDefferAmt().compareTo(BigDecimal.ZERO)>0)
							 && ("ACRACTIVEWITHBALANCE".equals(entry.getValue().getAcrStatus())
							 || "ACRACTIVENONCONTRIBUTING".equals(entry.getValue().getAcrStatus())
							 || "ACRACTIVENOBALANCE".equals(entry.getValue().getAcrStatus()))){
								// ParticipantsCountAmt is this row's own counter on the group,
								// separate from ActiveParticipants and ParticipantsCountPct, so
								// the three count methods do not add into each other's fields.
								partByAgeSummaries[i].setParticipantsCountAmt(partByAgeSummaries[i].getParticipantsCountAmt().add(BigDecimal.ONE)) ;
								totalCount = totalCount.add(BigDecimal.ONE);
								i=5;
							}
					}
				}
			}
		}
		// Empty groups are normalized to plain zero and kept out of the map; the others are
		// published for the slot lookups.
		for(int i=0; i<5;i++){
			if(partByAgeSummaries[i].getParticipantsCountAmt().compareTo(BigDecimal.ZERO)==0){
				partByAgeSummaries[i].setParticipantsCountAmt(BigDecimal.ZERO);
			}else{
				participantCountAmtByAge.put(partByAgeSummaries[i].getAgeGroupLabel(), partByAgeSummaries[i].getParticipantsCountAmt()); 
		    }
		}
		agesSummaryVO.setCONTRACT_ID(participantRateVO.getContract());
		agesSummaryVO.setMONTH_END_DATE(participantRateVO.getContractProcessedMonthEndDate());
		// PRT_CNT_AMT separates this count from the PRT_CNT and PRT_CNT_PCNT rows, which share the
		// DEFERRALS subtype and CNT data type.
		agesSummaryVO.setCATEGORY_TYPE_CODE(AggregatorTableConstants.PRT_CNT_AMT);
		agesSummaryVO.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.DEFERRALS);
		agesSummaryVO.setDATA_TYPE_CODE(AggregatorTableConstants.CNT);
		
		if(participantCountAmtByAge.get(partByAgeSummaries[0].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_UNDER_30_VALUE(participantCountAmtByAge.get(partByAgeSummaries[0].getAgeGroupLabel()));
		}
		if(participantCountAmtByAge.get(partByAgeSummaries[1].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_30S_VALUE(participantCountAmtByAge.get(partByAgeSummaries[1].getAgeGroupLabel()));
		}
		if(participantCountAmtByAge.get(partByAgeSummaries[2].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_40S_VALUE(participantCountAmtByAge.get(partByAgeSummaries[2].getAgeGroupLabel()));
		}
		if(participantCountAmtByAge.get(partByAgeSummaries[3].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_50S_VALUE(participantCountAmtByAge.get(partByAgeSummaries[3].getAgeGroupLabel()));
		}
		if(participantCountAmtByAge.get(partByAgeSummaries[4].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_60PLUS_VALUE(participantCountAmtByAge.get(partByAgeSummaries[4].getAgeGroupLabel()));
		}
		// A participant with both amounts positive still adds only one to this total.
		agesSummaryVO.setALL_AGES_VALUE(totalCount);
		
		if (logger.isDebugEnabled()) {
			endTime =new Date().getTime();
			logger.debug("PlanReviewAggregator:   DeferralSummaryByAgeDataBuilder.getParticipantCountAmtByAge: End:"+ new Timestamp((new Date()).getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
		    logger.debug("PlanReviewAggregator:   DeferralSummaryByAgeDataBuilder.getParticipantCountAmtByAge: Total Time in seconds:"+totalTime);
		}
		return agesSummaryVO;
	}
	
	
	
	
	
	/**
	 * Generate an AgesSummaryVO containing CONTRACT_ID, CATEGORY_TYPE_CODE, CATEGORY_SUBTYPE_CODE
	 *  and AGE_OF_60PLUS_VALUE, ALL_AGES_VALUE.
	 * 
	 * @param partByAgeSummaries		age group summaries
	 * @param contractDeferralsMap	contractDeferrals Map
	 * @param participantRateVO		contract participation data
	 * @return AgesSummaryVO
	 */
	public AgesSummaryVO getParticipantCountPctByAge(
			ParticipationRateVO[] partByAgeSummaries, 
			HashMap<Integer, ContractDeferrals>contractDeferralsMap, 
			ParticipationRateVO participantRateVO) 				
				throws ParseException {
		
		// Counts participants per group whose pre-tax or designated deferral percentage is
		// positive; amounts are not considered.
		if (logger.isDebugEnabled()) {
			startTime =new Date().getTime();
		    logger.debug("PlanReviewAggregator: DeferralSummaryByAgeDataBuilder.getParticipantCountPctByAge: start:"+ new Timestamp((new Date()).getTime()));
		}
		
		BigDecimal totalCount = BigDecimal.ZERO;
		AgesSummaryVO agesSummaryVO = new AgesSummaryVO();
		Set<Entry<Integer, ContractDeferrals>> participantCountByAgeSet = contractDeferralsMap.entrySet();
		for( Entry<Integer, ContractDeferrals> entry:participantCountByAgeSet ){
			if(entry.getValue().getPrtBirthDate()!=null){
				for(int i=0;i<5;i++){
					if(partByAgeSummaries[i].getAgeGroupGreaterThanDate().before(entry.getValue().getPrtBirthDate())){
						// A participant with both percentages positive is counted once, and one
						// deferring only by amount is left out of this row but counted in the
						// amount row.
						if(((entry.getValue().getBeforeTaxDefferPct()!=null 
							 && entry.getValue().getBeforeTaxDefferPct().compareTo(BigDecimal.ZERO)>0) 
							 || (entry.getValue().getDesigTaxDefferPct()!=null 
							 && entry.getValue().getDesigTaxDefferPct().compareTo(BigDecimal.ZERO)>0))
							 && ("ACRACTIVEWITHBALANCE".equals(entry.getValue().getAcrStatus())
							 || "ACRACTIVENONCONTRIBUTING".equals(entry.getValue().getAcrStatus())
							 || "ACRACTIVENOBALANCE".equals(entry.getValue().getAcrStatus()))){
								// ParticipantsCountPct must be non-null on entry; its starting
								// value is carried into the group count.
								partByAgeSummaries[i].setParticipantsCountPct(partByAgeSummaries[i].getParticipantsCountPct().add(BigDecimal.ONE)) ;
								totalCount = totalCount.add(BigDecimal.ONE);
								i=5;
							}
					}
				}
			}
		}
		// Zero groups are stored back as plain zero and kept out of the map, so their slots read
		// 0.0 below.
		for(int i=0; i<5;i++){
			if(partByAgeSummaries[i].getParticipantsCountPct().compareTo(BigDecimal.ZERO)==0){
				partByAgeSummaries[i].setParticipantsCountPct(BigDecimal.ZERO);
			}else{
				participantCountPctByAge.put(partByAgeSummaries[i].getAgeGroupLabel(), partByAgeSummaries[i].getParticipantsCountPct()); 
		    }
		}
		agesSummaryVO.setCONTRACT_ID(participantRateVO.getContract());
		agesSummaryVO.setMONTH_END_DATE(participantRateVO.getContractProcessedMonthEndDate());
		// PRT_CNT_PCNT separates this count from the other two count rows, which share the same
		// subtype and data type.
		agesSummaryVO.setCATEGORY_TYPE_CODE(AggregatorTableConstants.PRT_CNT_PCNT);
		agesSummaryVO.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.DEFERRALS);
		agesSummaryVO.setDATA_TYPE_CODE(AggregatorTableConstants.CNT);
		
		if(participantCountPctByAge.get(partByAgeSummaries[0].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_UNDER_30_VALUE(participantCountPctByAge.get(partByAgeSummaries[0].getAgeGroupLabel()));
		}
		if(participantCountPctByAge.get(partByAgeSummaries[1].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_30S_VALUE(participantCountPctByAge.get(partByAgeSummaries[1].getAgeGroupLabel()));
		}
		if(participantCountPctByAge.get(partByAgeSummaries[2].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_40S_VALUE(participantCountPctByAge.get(partByAgeSummaries[2].getAgeGroupLabel()));
		}
		if(participantCountPctByAge.get(partByAgeSummaries[3].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_50S_VALUE(participantCountPctByAge.get(partByAgeSummaries[3].getAgeGroupLabel()));
		}
		if(participantCountPctByAge.get(partByAgeSummaries[4].getAgeGroupLabel())==null){
			agesSummaryVO.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_60PLUS_VALUE(participantCountPctByAge.get(partByAgeSummaries[4].getAgeGroupLabel()));
		}
		// Counts only participants placed in a group; those with no birth date, or a birth date on
		// or before the last boundary, are excluded.
		agesSummaryVO.setALL_AGES_VALUE(totalCount);
		
		if (logger.isDebugEnabled()) {
			endTime =new Date().getTime();
			logger.debug("PlanReviewAggregator:   DeferralSummaryByAgeDataBuilder.getParticipantCountPctByAge: End:"+ new Timestamp((new Date()).getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
		    logger.debug("PlanReviewAggregator:   DeferralSummaryByAgeDataBuilder.getParticipantCountPctByAge: Total Time in seconds:"+totalTime);
		}
		// A fresh VO is returned on each call, while the map entries and the updated array
		// elements remain on the instance and the caller's objects after return.
		return agesSummaryVO;
	}
}
