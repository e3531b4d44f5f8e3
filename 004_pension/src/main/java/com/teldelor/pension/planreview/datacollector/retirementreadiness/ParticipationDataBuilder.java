/*
 * Builds a ParticipationVO for one contract and process month-end date. The participation rate
 * comes from ParticipantDAO. The participant counts come either from the DAO or from the supplied
 * participant map, depending on the ACR effective date. Asset totals and percentages by ACR status
 * are summed from the map. getParticipation is the only entry point and sets the contract and
 * month-end date before the fill methods run, because fillParticipantsCount reads the date back
 * from the value object. The VO is a field created once per builder, so repeated calls on one
 * instance update and return the same object.
 */
package com.teldelor.pension.planreview.datacollector.retirementreadiness;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.dao.ParticipantDAO;
import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.valueobject.Participant;
import com.teldelor.pension.planreview.valueobject.ParticipationVO;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.util.properties.ConfigurationException;
import com.sun.jmx.snmp.Timestamp;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class ParticipationDataBuilder {
	 	private static Logger logger = Logger.getLogger(ParticipationDataBuilder.class);	    
		/**
		 * Set only when debug logging is enabled; used solely to log the elapsed time of
		 * getParticipation.
		 */
		Long startTime = null;
		Long endTime = null;
		/**
		 * Shared by all fill methods, which write into it in turn; it is never replaced, so every
		 * call on this builder returns this same instance.
		 */
		private ParticipationVO participationVO = new ParticipationVO();
		
	public ParticipationVO getParticipation(HashMap<Integer, Participant> participantDetails,int contract,java.sql.Date procMonthEndDate)
			throws SQLException, ParseException, SystemException, ConfigurationException {
		
		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger
			.debug("PlanReviewAggregator: ParticipationDataBuilder.getParticipation: start:"
							+ new Timestamp(new java.util.Date().getTime()));
		}

		participationVO.setContractId(contract);
		participationVO.setProcessMonthEndDate(procMonthEndDate);
		// Order matters: the contract and date must be on the VO before fillParticipantsCount,
		// which takes the date from the VO rather than from its parameter.
		fillParticipationRate(contract,procMonthEndDate);
		fillParticipantsCount(participantDetails,contract,procMonthEndDate);
		fillAssetsByParticipantStatusPieChart(participantDetails);
		
		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  ParticipationDataBuilder.getParticipation: End:"
					+ new Timestamp(new java.util.Date().getTime()));
			// Integer division truncates, so a run of 2500 ms is logged as 2 seconds.
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipationDataBuilder.getParticipation: Total Time in seconds:"+ totalTime);
		}
		return participationVO;
	}
	private void fillParticipationRate(int contract,java.sql.Date procMonthEndDate) throws SQLException,SystemException, ConfigurationException
	{
		ParticipantDAO participantDAO = new ParticipantDAO();
		BigDecimal participationRate = BigDecimal.ZERO;
		// The ZERO default is always overwritten by whatever the DAO returns.
		participationRate = participantDAO.getContratParticipantRate(contract,procMonthEndDate);
		participationVO.setPARTICIPATION_RATE(participationRate);
	}
	
	/**
	 * Picks the source of the status counts by comparing the VO's month-end date with the ACR
	 * effective date held by the DAO.
	 */
	private void fillParticipantsCount(HashMap<Integer, Participant> participantDetails,int contract,java.sql.Date asOfDate) throws SQLException,ParseException, SystemException, ConfigurationException
	{
	 	ParticipantDAO participantDAO = new ParticipantDAO();
	 	
		//get the effective date of the acr status categorization
		String acrEffectiveDate = participantDAO.getAcrEffectiveDate(); 
		// The effective date string must be in yyyy-MM-dd form, or parse throws ParseException out
		// of getParticipation.
		SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd" );
		java.util.Date date = sdf.parse(acrEffectiveDate);
		Date procMonthEndDate = participationVO.getProcessMonthEndDate();
		// before this effective date - get the counts through the DAO (fillParticipantCategorization)
		if(SqlSupport.convertToSqlDate(procMonthEndDate).before(SqlSupport.convertToSqlDate(date))){
			// The DAO writes the counts straight into the shared VO.
			participantDAO.fillParticipantCategorization(participationVO, contract,asOfDate);
		} else{
			// Each count is looked up by a fixed key, and any key absent from the returned map
			// sets the matching field to null.
			Map<String,BigDecimal> participantMap =  CommonDataCollector.getParticipantsCount(participantDetails);
			participationVO.setBALANCE_ACTIVE_PARTICIPANT_CNT(participantMap.get("activeWithBalance"));
			participationVO.setNON_CONTRIBUTING_ACTIVE_PARTICIPANT_CNT(participantMap.get("activeWithBalanceNonContribution"));
			participationVO.setNO_BALANCE_ACTIVE_PARTICIPANT_CNT(participantMap.get("activeWithoutBalance"));
			participationVO.setBALANCE_INACTIVE_PARTICIPANT_CNT(participantMap.get("inactiveWithBalance"));
			participationVO.setNON_VESTED_INACTIVE_PARTICIPANT_CNT(participantMap.get("inactiveNotVested"));
			participationVO.setACTIVE_PARTICIPANT_CNT(participantMap.get("totalActiveParticipantsCount"));
			participationVO.setINACTIVE_PARTICIPANT_CNT(participantMap.get("totalInactiveParticipantsCount"));
		}
		
	}
	/**
	 * Sums net balances per ACR status, then turns each sum into a share of the overall balance.
	 */
	private void fillAssetsByParticipantStatusPieChart(HashMap<Integer, Participant> participantDetails) throws SQLException,ParseException
	{
		BigDecimal activeParticipantBalance = BigDecimal.ZERO;
		BigDecimal activeParticipantNonContribution = BigDecimal.ZERO;
		BigDecimal inActiveParticipantBalance = BigDecimal.ZERO;
		BigDecimal inActiveParticipantNonVested = BigDecimal.ZERO;
		BigDecimal totalParticipantBalance = BigDecimal.ZERO;
		BigDecimal totalActiveParticipantPct=BigDecimal.ZERO,totalActiveParticipantNonContributionPct=BigDecimal.ZERO,totalInctiveParticipantPct=BigDecimal.ZERO,totalInActiveParticipantNonVestedPct = BigDecimal.ZERO;		
		// The status is compared against literal codes, so a null or unrecognised status adds to
		// none of the four sums but still adds to the overall total.
		for (Map.Entry<Integer, Participant> entry : participantDetails.entrySet()) { 
			if("ACRACTIVEWITHBALANCE".equals(entry.getValue().getAcrStatus())){
				activeParticipantBalance = activeParticipantBalance.add(entry.getValue().getNetBalAmt());
				}
			if("ACRACTIVENONCONTRIBUTING".equals(entry.getValue().getAcrStatus())){	
				activeParticipantNonContribution = activeParticipantNonContribution.add(entry.getValue().getNetBalAmt());				
			}		 
			if("ACRINACTIVEWITHBALANCE".equals(entry.getValue().getAcrStatus())){			 		
				inActiveParticipantBalance = inActiveParticipantBalance.add(entry.getValue().getNetBalAmt());
			}
			if("ACRINACTIVENONVESTED".equals(entry.getValue().getAcrStatus())){		          	 			
				inActiveParticipantNonVested = inActiveParticipantNonVested.add(entry.getValue().getNetBalAmt());	
			}
			
			// The total covers every participant with a nonzero balance, whatever their status.
			// For example, 600 active, 300 inactive and 100 with another status gives a total of
			// 1000, so the four shares cover only 900 of it.
			if(entry.getValue().getNetBalAmt().compareTo(BigDecimal.ZERO)!=0){
				totalParticipantBalance = totalParticipantBalance.add(entry.getValue().getNetBalAmt());	
			}
		}
		participationVO.setBALANCE_ACTIVE_PARTICIPANT_ASSETS_AMT(activeParticipantBalance);
		participationVO.setNON_CONTRIBUTING_ACTIVE_PARTICIPANT_ASSETS_AMT(activeParticipantNonContribution);
		participationVO.setBALANCE_INACTIVE_PARTICIPANT_ASSETS_AMT(inActiveParticipantBalance);
		participationVO.setNON_VESTED_INACTIVE_PARTICIPANT_ASSETS_AMT(inActiveParticipantNonVested);
		
		// A share is computed only when both its own sum and the total are nonzero; otherwise it
		// stays ZERO, and getPercentageValue is never called with a zero total.
		if(activeParticipantBalance.compareTo(BigDecimal.ZERO)!=0 && totalParticipantBalance.compareTo(BigDecimal.ZERO)!=0)		
		{			
			totalActiveParticipantPct = CommonDataCollector.getPercentageValue(activeParticipantBalance,totalParticipantBalance);
		}
		
		if(activeParticipantNonContribution.compareTo(BigDecimal.ZERO)!=0 && totalParticipantBalance.compareTo(BigDecimal.ZERO)!=0)		
		{
			totalActiveParticipantNonContributionPct = CommonDataCollector.getPercentageValue(activeParticipantNonContribution,totalParticipantBalance);				
		}
		
		if(inActiveParticipantBalance.compareTo(BigDecimal.ZERO)!=0 && totalParticipantBalance.compareTo(BigDecimal.ZERO)!=0)		
		{	
			totalInctiveParticipantPct = CommonDataCollector.getPercentageValue(inActiveParticipantBalance,totalParticipantBalance);
		}
		
		if(inActiveParticipantNonVested.compareTo(BigDecimal.ZERO)!=0 && totalParticipantBalance.compareTo(BigDecimal.ZERO)!=0)		
		{
			totalInActiveParticipantNonVestedPct = CommonDataCollector.getPercentageValue(inActiveParticipantNonVested,totalParticipantBalance);
		}
		// These keys must match the ones read back below, including the spelling of
		// totalInctiveParticipantPct.
		Map<String,BigDecimal> participantPctMap = new HashMap<String,BigDecimal>();
		participantPctMap.put("totalActiveParticipantPct",totalActiveParticipantPct);
		participantPctMap.put("totalActiveParticipantNonContributionPct",totalActiveParticipantNonContributionPct);
		participantPctMap.put("totalInctiveParticipantPct",totalInctiveParticipantPct);
		participantPctMap.put("totalInActiveParticipantNonVestedPct",totalInActiveParticipantNonVestedPct);
		Map<String,BigDecimal> partPctMap = CommonDataCollector.adjustForCentPct(participantPctMap);
		
		// If the adjusted map is null, the four percentage fields on the VO are left as they were.
		if(partPctMap!=null){
			participationVO.setBALANCE_ACTIVE_PARTICIPANT_ASSETS_PCT(partPctMap.get("totalActiveParticipantPct"));
			participationVO.setNON_CONTRIBUTING_ACTIVE_PARTICIPANT_ASSETS_PCT(partPctMap.get("totalActiveParticipantNonContributionPct"));
			participationVO.setBALANCE_INACTIVE_PARTICIPANT_ASSETS_PCT(partPctMap.get("totalInctiveParticipantPct"));
			participationVO.setNON_VESTED_INACTIVE_PARTICIPANT_ASSETS_PCT(partPctMap.get("totalInActiveParticipantNonVestedPct"));
		}		
	}
	
	

}
