/*
 * Writes the per-contract plan review reports produced by a DataCollector1 into one file per
 * report type for a whole contract list. For each contract it looks up the contract year end,
 * derives the month-end date, has the collector gather common info and then contract info, and
 * appends each non-null value object as a row to its report's file. Files are created the first
 * time a contract yields data for that report and are recorded in creation order. After the loop
 * it optionally writes control files for them, sets the processed count and marks the run
 * complete. The inherited iDataCollector must be a DataCollector1, or the casts throw
 * ClassCastException.
 */
package com.teldelor.pension.planreview.util;

import com.teldelor.pension.planreview.dao.aggregator.AggregatorDAO;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.valueobject.AgesSummaryVO;
import com.teldelor.pension.planreview.valueobject.CommonVO;
import com.teldelor.pension.planreview.valueobject.DeferralVO;
import com.teldelor.pension.planreview.valueobject.EnrollmentVO;
import com.teldelor.pension.planreview.valueobject.GoalSettingVO;
import com.teldelor.pension.planreview.valueobject.ParticipantInteractions;
import com.teldelor.pension.planreview.valueobject.ParticipationVO;
import com.sun.jmx.snmp.Timestamp;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * Writes the enrollment, deferral, goal setting, participant interaction,
 * participation and retirement readiness age summary reports for a list of
 * contracts.
 */
public class Aggregator1 extends AggregatorProcessor {
	private static Logger logger = Logger.getLogger(Aggregator1.class);
	/**
	 * Set only when debug logging is on and read only in the debug-guarded timing block at the end
	 * of processContractList.
	 */
	Long startTime = null;
	Long endTime  = null;
	public Aggregator1(String aggregatorId) {
		super(aggregatorId);
	}

	/**
	 * Each contract is processed in list order, and updateDatabase is called after each one with
	 * its 1-based position before the next starts.
	 */
	@Override
	public void processContractList(List<Integer> contracts, String aggregateId) throws SQLException,Exception{
		if(logger.isDebugEnabled()){
			startTime = new Date().getTime();
			logger.debug("PlanReviewAggregator: Aggregator1.processContractList: start:" +new  Timestamp(new Date().getTime()));
		}	
		AggregatorDAO aggregatorDAO = new AggregatorDAO();
		// This initial value is replaced inside the loop before any use.
		Date date = ProcessContext.getProcessMonthEndDate();
		// 1-based; after the loop it is one more than the contracts handled, so three contracts
		// leave 4 and a count of 3, and an empty list leaves 1 and a count of 0.
		int contractIndex = 1; 
		File enrollmentFile = null;
		File deferralFile = null;
		File goalSettingFile = null;
		File participantInteractionsFile = null;
		File participationFile = null;
		File agesSummaryFile = null;
		// Holds each created file once, in creation order, for createControlFiles.
		List<File> fileList = new ArrayList<File>();
		
				for (Integer contractNo : contracts) {
					Date reportStartingTime = new Date();
					Date contractYearEnd = aggregatorDAO.getContractYearEndDate(contractNo);
					// The month end used is derived per contract from its own year end and the
					// process month end, so contracts in one run can be reported for different
					// dates.
					date = getActualMonthEndDate(contractYearEnd,ProcessContext.getProcessMonthEndDate());
					// Common info must be gathered first: getCommonInfo is read straight after and
					// is the input to gatherContractInfo.
					iDataCollector.gatherCommonContractInfo(contractNo,date);
					CommonVO commonInfo = ((DataCollector1) iDataCollector).getCommonInfo();
					iDataCollector.gatherContractInfo(commonInfo);
					// All report objects are read only after both gather calls for this contract
					// have returned.
					EnrollmentVO enrollmentVO = ((DataCollector1) iDataCollector).getEnrollmentVO();
					DeferralVO deferralVO = ((DataCollector1) iDataCollector).getDeferralVO();
					GoalSettingVO goalSettingVO = ((DataCollector1) iDataCollector).getGoalSettingVO();
					ParticipantInteractions participantInteractionsVO = ((DataCollector1) iDataCollector).getParticipantInteractions();
					ParticipationVO participationVO = ((DataCollector1) iDataCollector).getParticipationVO();
					List<AgesSummaryVO> agesSummaryList = ((DataCollector1) iDataCollector).getAgesSummaryList();
					// Each report file is created once, for the first contract whose VO for that
					// report is non-null.
						if(enrollmentVO!= null && enrollmentFile == null){
						 enrollmentFile = createFileName(report(enrollmentVO
										.getClass().getSimpleName()), aggregateId);
						fileList.add(enrollmentFile);
						}
						if(deferralVO != null && deferralFile == null){
						 deferralFile = createFileName(report(deferralVO
										.getClass().getSimpleName()), aggregateId);
						fileList.add(deferralFile);
						}
						if(goalSettingVO!=null && goalSettingFile == null){
						goalSettingFile = createFileName(report(goalSettingVO
										.getClass().getSimpleName()), aggregateId);
						fileList.add(goalSettingFile);
						}
						if(participantInteractionsVO!=null && participantInteractionsFile == null){
						participantInteractionsFile = createFileName(
								report(participantInteractionsVO.getClass()
										.getSimpleName()), aggregateId);
						fileList.add(participantInteractionsFile);
						}
						if(participationVO!= null && participationFile == null){
						participationFile = createFileName(
								report(participationVO.getClass()
										.getSimpleName()), aggregateId);
						fileList.add(participationFile);
						}					
					// Each report's rows are appended to that report's one file.
					if(enrollmentVO!= null){
						constructReport(enrollmentVO, enrollmentFile);
					}
					if(deferralVO!=null){
						constructReport(deferralVO, deferralFile);
					}
					if(goalSettingVO!=null){
						constructReport(goalSettingVO, goalSettingFile);
					}
					if(participantInteractionsVO!=null){					
						constructReport(participantInteractionsVO, participantInteractionsFile);
					}
					if(participationVO!= null){					
						constructReport(participationVO, participationFile);
					}
					int ageSummaryIndex = 1;
					if(agesSummaryList!=null){
					for (AgesSummaryVO agesSummaryVO : agesSummaryList) {
						// The ages file is created from the first entry of the first contract
						// that has any.
						if (agesSummaryFile == null) {				
							// The ages file name is prefixed with the RetirementReadyness
							// property, which separates it from Aggregator2's ages file built from
							// the same class name with the Investment prefix.
							agesSummaryFile = createFileName((PlanReviewProperties.get("RetirementReadyness")+report(agesSummaryVO.getClass().getSimpleName())), aggregateId);						
							fileList.add(agesSummaryFile);						
						}
						constructReport(agesSummaryVO, agesSummaryFile);
						ageSummaryIndex = ageSummaryIndex+1;
					}			
					}
					Date reportEndingTime = new Date();
					// Elapsed milliseconds are logged as whole minutes plus leftover seconds:
					// 125000 ms gives toMinutes 2 and 125 - 120 = 5 seconds, so " 2 min, 5 sec".
					long totalTimedifferenceforReportGeneration = reportEndingTime.getTime()
							- reportStartingTime.getTime();
					// Not guarded by isDebugEnabled, so the message string is still built when
					// debug logging is off.
					logger.debug("************ PlanReviewAggregator - ContractNo: "+contractNo+" aggregation process is completed, Run Time:"+(String.format(AcrConstants.MINUTES_AND_SECONDS,
							TimeUnit.MILLISECONDS
									.toMinutes(totalTimedifferenceforReportGeneration),
							TimeUnit.MILLISECONDS.toSeconds(totalTimedifferenceforReportGeneration)
									- TimeUnit.MINUTES
											.toSeconds(TimeUnit.MILLISECONDS
													.toMinutes(totalTimedifferenceforReportGeneration)))));
					
					logger.debug("PlanReviewAggregator - " + contractIndex
							+ " has been processed");
					updateDatabase(aggregateId,contractNo,contractIndex);
					contractIndex = contractIndex + 1;

				}
				// Only the exact uppercase "Y" in the ctlfileIndicator property turns on control
				// files.
				if(PlanReviewProperties.get("ctlfileIndicator").equals(AcrConstants.YES_INDICATOR)){
					createControlFiles(fileList);
				}
				contractsProcessedCount = contractIndex-1;
				// The completion indicator is set only after every contract and any control files
				// are done, so an exception earlier leaves it unset.
				updateCompletedIndicator(aggregateId);	
				if(logger.isDebugEnabled()){
					endTime  = new Date().getTime();
					logger.debug("PlanReviewAggregator:  Aggregator1.processContractList: End:" + new Timestamp(new Date().getTime()));
					// Integer division truncates, so 2999 ms of total run time is logged as 2
					// seconds.
					int totalTime = (int) ((endTime- startTime) / 1000);
					logger.debug("PlanReviewAggregator:  Aggregator1.processContractList: Total Time in seconds:"+totalTime);
				}
	}
}
