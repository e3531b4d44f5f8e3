/*
 * Turns a contract's participant records into three age-banded loan summaries for one month end.
 * Participants with a date of birth and one of two active statuses are placed in one of five age
 * groups held in the caller's ParticipationRateVO array. That array's loan balance, borrower
 * count, borrower account balance and participant count accumulators are changed in place.
 * Per-group ratios are then computed through CommonDataCollector, copied into three instance maps
 * keyed by group label, and read back to fill count, percentage and average-balance AgesSummaryVO
 * rows, each with an all-ages total.
 */
package com.teldelor.pension.planreview.datacollector.PlanActivity;

import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.util.AggregatorTableConstants;
import com.teldelor.pension.planreview.valueobject.AgesSummaryVO;
import com.teldelor.pension.planreview.valueobject.Participant;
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

import org.apache.log4j.Logger;

public class LoanByAgeDataBuilder {

	private static Logger logger = Logger
			.getLogger(LoanByAgeDataBuilder.class);

	/**
	 * Debug timing marks, set only when debug logging is enabled and shared by calls on the same
	 * builder.
	 */
	Long startTime = null;
	Long endTime = null;
	/**
	 * Parses employee dates of birth. A non-null date not in yyyy-MM-dd form makes parse throw
	 * ParseException, which leaves the method before any rows are built.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Per-label results kept across calls. A later call overwrites entries for the labels it sees
	 * and leaves other labels untouched; the rows below look values up by label rather than
	 * iterating the maps.
	 */
	HashMap<String, BigDecimal> participantCountsByAge = new LinkedHashMap<String, BigDecimal>();
	HashMap<String, BigDecimal> participantPercentageByAge = new LinkedHashMap<String, BigDecimal>();
	HashMap<String, BigDecimal> averageParicipantsLoansByAge =new LinkedHashMap<String, BigDecimal>();
	
	
	public List<AgesSummaryVO> getLoanSummaryByAgeChartDetails(ParticipationRateVO[] partByAgeSummaries,
			int contractNo, Date asofDate,
			HashMap<Integer, Participant> participantDetailsMap) throws SQLException, ParseException {
		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: LoanByAgeDataBuilder.getLoanSummaryByAgeChartDetails: start:"
					+ new Timestamp(new java.util.Date().getTime()));
		}

		// Only the totalActiveParticipantsCount entry of the collector's result is used, as the
		// denominator of the all-ages loan percentage.
		Map<String, BigDecimal> participantMap = CommonDataCollector
				.getParticipantsCount(participantDetailsMap);
		BigDecimal totalActiveParticipantsCount = participantMap
				.get("totalActiveParticipantsCount");
		// The running totals here cover borrowers only: totalParticipantsAllAges is incremented
		// only for a positive loan balance, and totalAccountBalance sums only borrowers' net
		// balances.
		BigDecimal totalParticipantsAllAges = BigDecimal.ZERO;
		BigDecimal totalParticipantsLoansAllAges = BigDecimal.ZERO;
		BigDecimal averageParticipantsLoansAllAges = BigDecimal.ZERO;
		
		BigDecimal totalParticipantsLoansPct = BigDecimal.ZERO;
		
		BigDecimal totalAccountBalance = BigDecimal.ZERO;

		List<AgesSummaryVO> agesSummarylist = new ArrayList<AgesSummaryVO>();

		for (Map.Entry<Integer, Participant> entry : participantDetailsMap
				.entrySet()) {
			// A participant without a date of birth is skipped and changes no group or total.
			if (entry.getValue().getEmployeeDob() != null) {
				Date DOB = SqlSupport.convertToSqlDate(dateFormat.parse(entry.getValue().getEmployeeDob()));
				// Each active participant is counted in the first age group whose boundary date precedes the date of birth
				for (int i = 0; i < 5; i++) {
					if (partByAgeSummaries[i].getAgeGroupGreaterThanDate()
							.before(DOB)) {
						if (("ACRACTIVEWITHBALANCE".equals(entry.getValue()
								.getAcrStatus()))
								|| ("ACRACTIVENONCONTRIBUTING".equals(entry
										.getValue().getAcrStatus()))) {

									// A positive loan balance adds the loan to the group and to
									// the all-ages total, and counts the participant as a
									// borrower. The loan balance must be non-null here because
									// compareTo is called on it. For example, loans of 500 and 0
									// in one group give a loan balance of 500 and a borrower count
									// of 1.
									if (entry.getValue().getLoanBalance()
											.compareTo(BigDecimal.ZERO) > 0) {

										partByAgeSummaries[i]
												.setParticipantLoanBalance(partByAgeSummaries[i]
														.getParticipantLoanBalance()
														.add(entry.getValue()
																.getLoanBalance()));
										partByAgeSummaries[i].setParticipantsCountWithLoans(partByAgeSummaries[i]
												.getParticipantsCountWithLoans()
												.add(BigDecimal.ONE));	
										totalParticipantsAllAges = totalParticipantsAllAges.add(BigDecimal.ONE);
										totalParticipantsLoansAllAges = totalParticipantsLoansAllAges.add(entry.getValue().getLoanBalance());
										
									}

									// Net balance is added only for borrowers, so the later ratio
									// compares loans with the balances of the same people. For
									// example, a borrower with net 10000 and loan 500 plus a
									// non-borrower with net 8000 give an account balance of 10000,
									// not 18000.
									if (entry.getValue().getNetBalAmt()
											.compareTo(BigDecimal.ZERO) > 0) {

										if(entry.getValue().getLoanBalance()
												.compareTo(BigDecimal.ZERO) > 0) {
										partByAgeSummaries[i]
												.setParticipantAccountBalance(partByAgeSummaries[i]
														.getParticipantAccountBalance()
														.add(entry.getValue()
																.getNetBalAmt()));
										totalAccountBalance = totalAccountBalance.add(entry.getValue().getNetBalAmt());
										}
								}

								// Counts each participant reaching this point with a positive net
								// balance, whether or not they have a loan, giving the denominator
								// for the group's borrower percentage.
								if ((partByAgeSummaries[i]
										.getAgeGroupGreaterThanDate()
										.before(DOB))
										&& (("ACRACTIVEWITHBALANCE".equals(entry
												.getValue().getAcrStatus()))
												|| ("ACRACTIVENONCONTRIBUTING"
														.equals(entry.getValue()
																.getAcrStatus())) ||("ACRACTIVENOBALANCE"
																		.equals(entry.getValue()
																				.getAcrStatus())))
										&& (entry.getValue().getNetBalAmt()
												.compareTo(BigDecimal.ZERO) > 0)) {
									partByAgeSummaries[i].setParticipantsCount(partByAgeSummaries[i].getParticipantsCount().add(BigDecimal.ONE));
								}
								// Stops at the first matching group, so each active participant
								// adds to at most one group.
								break;
							}
						}
					}
				}
			}
		

			// Runs after all participants are tallied. getPercentageValue receives the group loan
			// balance and borrower account balance for the average, and the borrower count and
			// counted participants for the percentage.
			for (int i = 0; i < 5; i++) {
				partByAgeSummaries[i].setAverageParticipantsLoanBalance(CommonDataCollector.getPercentageValue(partByAgeSummaries[i]
						.getParticipantLoanBalance(),partByAgeSummaries[i]
								.getParticipantAccountBalance()));
				 partByAgeSummaries[i].setParticipantsPercentageWithLoans(CommonDataCollector.getPercentageValue(partByAgeSummaries[i]
				 .getParticipantsCountWithLoans(),partByAgeSummaries[i].getParticipantsCount()));

				
				// Labels key the maps, so if two summaries share a label only the later one's
				// values remain, and both buckets read that value below.
				participantCountsByAge.put(partByAgeSummaries[i].getAgeGroupLabel(), partByAgeSummaries[i].getParticipantsCountWithLoans());		
				participantPercentageByAge.put(partByAgeSummaries[i].getAgeGroupLabel(), partByAgeSummaries[i].getParticipantsPercentageWithLoans());
				averageParicipantsLoansByAge.put(partByAgeSummaries[i].getAgeGroupLabel(), partByAgeSummaries[i].getAverageParticipantsLoanBalance());
			}

			  // The all-ages ratios use the running totals. For example, 3 borrowers among 12
			  // active participants passes 3 and 12 to getPercentageValue, and total loans are
			  // paired with the total borrower account balance.
			  totalParticipantsLoansPct = CommonDataCollector.getPercentageValue(totalParticipantsAllAges,totalActiveParticipantsCount);
			  averageParticipantsLoansAllAges = CommonDataCollector.getPercentageValue(totalParticipantsLoansAllAges,totalAccountBalance);
			
						// Participant counts with loans by age
						AgesSummaryVO agesSummayVO = new AgesSummaryVO();
						// Each of the three rows reads indexes 0 to 3 into the under-30 through
						// 50s buckets, using 0.0 when a label has no value. Index 4 fills the
						// 60-plus bucket only when a value exists; otherwise that field keeps its
						// value from the AgesSummaryVO constructor.
						agesSummayVO.setCONTRACT_ID(contractNo);
						agesSummayVO.setMONTH_END_DATE(asofDate);
						agesSummayVO.setCATEGORY_TYPE_CODE(AggregatorTableConstants.PRT_CNT);
						agesSummayVO.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.LOANS);
						agesSummayVO.setDATA_TYPE_CODE(AggregatorTableConstants.CNT);
						if (participantCountsByAge.get(partByAgeSummaries[0].getAgeGroupLabel())==null ) 
						{
							agesSummayVO.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
						}
						else {
							agesSummayVO.setAGE_UNDER_30_VALUE(participantCountsByAge.get(partByAgeSummaries[0].getAgeGroupLabel()));
						}	
						if (participantCountsByAge.get(partByAgeSummaries[1].getAgeGroupLabel())==null ) 
						{
							agesSummayVO.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
						}
						else {
							agesSummayVO.setAGE_OF_30S_VALUE(participantCountsByAge.get(partByAgeSummaries[1].getAgeGroupLabel()));
						}	
						if (participantCountsByAge.get(partByAgeSummaries[2].getAgeGroupLabel())==null ) 
						{
							agesSummayVO.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
						}
						else {
							agesSummayVO.setAGE_OF_40S_VALUE(participantCountsByAge.get(partByAgeSummaries[2].getAgeGroupLabel()));
						}	
						if (participantCountsByAge.get(partByAgeSummaries[3].getAgeGroupLabel())==null ) 
						{
							agesSummayVO.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
						}
						else {
							agesSummayVO.setAGE_OF_50S_VALUE(participantCountsByAge.get(partByAgeSummaries[3].getAgeGroupLabel()));
						}	
						if (participantCountsByAge.get(partByAgeSummaries[4].getAgeGroupLabel())!=null ) 
						{
							agesSummayVO.setAGE_OF_60PLUS_VALUE(participantCountsByAge.get(partByAgeSummaries[4].getAgeGroupLabel()));
						}	
						// Borrowers are counted only inside a matched group, so with distinct
						// labels this total equals the sum of the five bucket counts.
						agesSummayVO.setALL_AGES_VALUE(totalParticipantsAllAges);
			
						agesSummarylist.add(agesSummayVO);
						// Percentage of participants with loans by age
						AgesSummaryVO agesSummayVOPCT = new AgesSummaryVO();
						// Percentage row. Its all-ages value divides by the collector's active
						// count, while each bucket divides by that group's counted participants.
						agesSummayVOPCT.setCONTRACT_ID(contractNo);
						agesSummayVOPCT.setMONTH_END_DATE(asofDate);
						agesSummayVOPCT.setCATEGORY_TYPE_CODE(AggregatorTableConstants.PRT_PCNT);
						agesSummayVOPCT.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.LOANS);
						agesSummayVOPCT.setDATA_TYPE_CODE(AggregatorTableConstants.PCT);
						if (participantPercentageByAge.get(partByAgeSummaries[0].getAgeGroupLabel())==null ) 
						{
							
							agesSummayVOPCT.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
						}
						else {
							agesSummayVOPCT.setAGE_UNDER_30_VALUE(participantPercentageByAge.get(partByAgeSummaries[0].getAgeGroupLabel()));
						}	
						if (participantPercentageByAge.get(partByAgeSummaries[1].getAgeGroupLabel())==null ) 
						{
							agesSummayVOPCT.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
						}
						else {
							agesSummayVOPCT.setAGE_OF_30S_VALUE(participantPercentageByAge.get(partByAgeSummaries[1].getAgeGroupLabel()));
						}	
						if (participantPercentageByAge.get(partByAgeSummaries[2].getAgeGroupLabel())==null ) 
						{
							agesSummayVOPCT.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
						}
						else {
							agesSummayVOPCT.setAGE_OF_40S_VALUE(participantPercentageByAge.get(partByAgeSummaries[2].getAgeGroupLabel()));
						}	
						if (participantPercentageByAge.get(partByAgeSummaries[3].getAgeGroupLabel())==null ) 
						{
							agesSummayVOPCT.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
						}
						else {
							agesSummayVOPCT.setAGE_OF_50S_VALUE(participantPercentageByAge.get(partByAgeSummaries[3].getAgeGroupLabel()));
						}	
						if (participantPercentageByAge.get(partByAgeSummaries[4].getAgeGroupLabel())!=null ) 
						{
							agesSummayVOPCT.setAGE_OF_60PLUS_VALUE(participantPercentageByAge.get(partByAgeSummaries[4].getAgeGroupLabel()));
						}	
						
						agesSummayVOPCT.setALL_AGES_VALUE(totalParticipantsLoansPct );
						agesSummarylist.add(agesSummayVOPCT);
						
						// Average loan balance percentage by age
						AgesSummaryVO agesSummayVOAVG = new AgesSummaryVO();
						// Average row. Its all-ages value is total loans over total borrower
						// balance across all groups, not an average of the five bucket ratios.
						agesSummayVOAVG.setCONTRACT_ID(contractNo);
						agesSummayVOAVG.setMONTH_END_DATE(asofDate);
						agesSummayVOAVG.setCATEGORY_TYPE_CODE(AggregatorTableConstants.AVG_BAL_PCNT);
						agesSummayVOAVG.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.LOANS);
						agesSummayVOAVG.setDATA_TYPE_CODE(AggregatorTableConstants.PCT);
						if (averageParicipantsLoansByAge.get(partByAgeSummaries[0].getAgeGroupLabel())==null ) 
						{
							
							agesSummayVOAVG.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
						}
						else {
							agesSummayVOAVG.setAGE_UNDER_30_VALUE(averageParicipantsLoansByAge.get(partByAgeSummaries[0].getAgeGroupLabel()));
						}	
						if (averageParicipantsLoansByAge.get(partByAgeSummaries[1].getAgeGroupLabel())==null ) 
						{
							agesSummayVOAVG.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
						}
						else {
							agesSummayVOAVG.setAGE_OF_30S_VALUE(averageParicipantsLoansByAge.get(partByAgeSummaries[1].getAgeGroupLabel()));
						}	
						if (averageParicipantsLoansByAge.get(partByAgeSummaries[2].getAgeGroupLabel())==null ) 
						{
							agesSummayVOAVG.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
						}
						else {
							agesSummayVOAVG.setAGE_OF_40S_VALUE(averageParicipantsLoansByAge.get(partByAgeSummaries[2].getAgeGroupLabel()));
						}	
						if (averageParicipantsLoansByAge.get(partByAgeSummaries[3].getAgeGroupLabel())==null ) 
						{
							agesSummayVOAVG.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
						}
						else {
							agesSummayVOAVG.setAGE_OF_50S_VALUE(averageParicipantsLoansByAge.get(partByAgeSummaries[3].getAgeGroupLabel()));
						}	
						if (averageParicipantsLoansByAge.get(partByAgeSummaries[4].getAgeGroupLabel())!=null ) 
						{
							agesSummayVOAVG.setAGE_OF_60PLUS_VALUE(averageParicipantsLoansByAge.get(partByAgeSummaries[4].getAgeGroupLabel()));
						}	
						
						
						agesSummayVOAVG.setALL_AGES_VALUE(averageParticipantsLoansAllAges);
			
						agesSummarylist.add(agesSummayVOAVG);

			// The logged seconds are truncated by the integer division, the same way as in
			// ContributionDataBuilder.
			if (logger.isDebugEnabled()) {
				endTime = new java.util.Date().getTime();
				logger.debug("PlanReviewAggregator:  LoanByAgeDataBuilder.getLoanSummaryByAgeChartDetails: End:"
						+ new Timestamp(new java.util.Date().getTime()));
				int totalTime = (int) ((endTime - startTime) / 1000);
				logger.debug("PlanReviewAggregator:  LoanByAgeDataBuilder.getLoanSummaryByAgeChartDetails: Total Time in seconds:"
						+ totalTime);
			}
		
		// The list holds three rows in a fixed order: count, then percentage, then average.
		return agesSummarylist;
	}

}
