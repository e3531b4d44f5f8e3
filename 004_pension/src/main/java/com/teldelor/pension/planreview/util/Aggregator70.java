/*
 * Aggregator70 turns each contract of a month-end group into rows of CSV report files.
 * performAggregation reads month-end dates and their contract lists from AggregatorDAO, stores
 * each date in ProcessContext, and hands the list to the aggregator that AggregatorFactory builds
 * for aggregatorId. processContractList then takes one of two paths per contract, chosen by the
 * inherited isPrior flag: the current path draws data from DataCollector1 through DataCollector4,
 * and the prior path draws from DataCollector50 alone. Each report kind gets one file, named by
 * createFileName when first needed and kept in a static field, so every contract and every later
 * group in the same JVM writes to the same files. Each named file is also added to fileList, which
 * feeds the control files at the end of a call.
 */
package com.teldelor.pension.planreview.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.dao.aggregator.AggregatorDAO;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.valueobject.AgesSummaryVO;
import com.teldelor.pension.planreview.valueobject.CommonVO;
import com.teldelor.pension.planreview.valueobject.ContractFundSummaryVO;
import com.teldelor.pension.planreview.valueobject.Contribution;
import com.teldelor.pension.planreview.valueobject.DeferralVO;
import com.teldelor.pension.planreview.valueobject.EnrollmentVO;
import com.teldelor.pension.planreview.valueobject.GoalSettingVO;
import com.teldelor.pension.planreview.valueobject.Investment;
import com.teldelor.pension.planreview.valueobject.LoansVO;
import com.teldelor.pension.planreview.valueobject.ParticipantInteractions;
import com.teldelor.pension.planreview.valueobject.ParticipationVO;
import com.teldelor.pension.planreview.valueobject.WithDrawals;
import com.sun.jmx.snmp.Timestamp;

import java.io.File;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class Aggregator70 extends AggregatorProcessor {

	public Aggregator70( String aggregatorId ) {
		super( aggregatorId );
	}

	private static Logger logger = Logger.getLogger(Aggregator50.class);
	Long startTime = null;
	Long endTime = null;

	/**
	 * Shared by every Aggregator70 instance. contractIndex counts contracts from 1, and
	 * performAggregation resets it to 1 after each group.
	 */
	private static int dateIndex = 1;
	private static int contractIndex = 1;
	/**
	 * Nothing in this class sets these back to null. Once a file is named, it stays the target for
	 * its report kind for the life of the JVM, and fileList keeps the files added by earlier calls
	 * as well.
	 */
	private static File enrollmentFile = null;
	private static File deferralFile = null;
	private static File goalSettingFile = null;
	private static File participantInteractionsFile = null;
	private static File participationFile = null;
	private static File retirementReadynessAgesSummaryFile = null;
	private static File investmentAgesSummaryFile = null;
	private static File planActivityAgesSummaryFile = null;
	private static List<File> fileList = new ArrayList<File>();
	private static File contractFundSummaryFile = null;
	private static File investmentFile = null;
	/**
	 * Referenced only for its class name when naming the investment age-summary file, so that file
	 * is named even when data2 returns no age-summary rows.
	 */
	private static AgesSummaryVO agesSummaryVO2 = new AgesSummaryVO();
	/**
	 * Its class name names the investment file before any contract has supplied an Investment.
	 * From the first contract on, it holds the Investment last returned by data2.
	 */
	private static Investment investmentVo = new Investment();
	private static File contributionFile = null;
	private static File withDrawalsFile = null;
	private static File loansFile = null;
	private static File commonFile = null;

	/**
	 * Handles one month-end group. For each contract it collects data, passes every value object
	 * with its file to constructReport, records the contract with updateReAggregationDatabase and
	 * advances contractIndex. After the loop it writes control files when ctlfileIndicator is Y
	 * and sets contractsProcessedCount.
	 */
	@Override
	public void processContractList(List<Integer> contracts, String aggregatorId)throws ParseException, SQLException,
			Exception {
		if (logger.isDebugEnabled()) {
			startTime = new Date().getTime();
			logger.debug("PlanReviewAggregator: Aggregator70.processContractList: start:" + new Timestamp(new Date().getTime()));
		}

		// Process contractMonthEndDate for complete ReAggregation job
		for(Integer contractNo : contracts){
			// Times only this contract's collection and report writing; the difference is logged
			// at the end of the iteration.
			Date reportStartingTime = new Date();
			// Adjust contractProcessMonthEndDate to the true month end date
			ProcessContext.setProcessMonthEndDate(getTrueProcessMonthEndDate(ProcessContext.getContractProcessMonthEndDate()));
			// The collectors on both paths are given getContractProcessMonthEndDate, the
			// unadjusted date. The month's last day computed just above is stored only in
			// ProcessContext as the process month end.
			if (isPrior == false)
			{
				// The getters below are read only after both gather calls:
				// gatherCommonContractInfo yields the CommonVO, which gatherContractInfo then
				// receives.
				DataCollector1 data1 = new DataCollector1(aggregatorId);		
				

				// Common Info
				data1.gatherCommonContractInfo(contractNo, ProcessContext.getContractProcessMonthEndDate());
				CommonVO commonInfo = data1.getCommonInfo();
				data1.gatherContractInfo(commonInfo);

				// Enrollment Data
				EnrollmentVO enrollmentVO = data1.getEnrollmentVO();
				DeferralVO deferralVO = data1.getDeferralVO();
				GoalSettingVO goalSettingVO = data1.getGoalSettingVO();
				ParticipantInteractions participantInteractionsVO = data1.getParticipantInteractions();
				ParticipationVO participationVO = data1.getParticipationVO();
				List<AgesSummaryVO> agesSummaryList = data1.getAgesSummaryList();

				// Each of these five files is named only when a value object of its kind is
				// present and no file exists yet. The constructReport calls below repeat the null
				// check, so a null object neither names a file nor writes a row.
				if ( (enrollmentVO != null) && (enrollmentFile == null) )
				{
					enrollmentFile = createFileName(report(enrollmentVO.getClass().getSimpleName()), aggregatorId);
					fileList.add( enrollmentFile );
				}

				if ( (deferralVO != null) && (deferralFile == null) )
				{
					deferralFile = createFileName(report(deferralVO.getClass().getSimpleName()), aggregatorId);
					fileList.add( deferralFile );
				}

				if ( (goalSettingVO != null) && (goalSettingFile == null) )
				{
					goalSettingFile = createFileName(report(goalSettingVO.getClass().getSimpleName()), aggregatorId);
					fileList.add( goalSettingFile );
				}

				if ( (participantInteractionsVO != null) && (participantInteractionsFile == null) )
				{
					participantInteractionsFile = createFileName(report(participantInteractionsVO.getClass().getSimpleName()), aggregatorId);
					fileList.add( participantInteractionsFile );
				}

				if ( (participationVO != null) && (participationFile == null) )
				{
					participationFile = createFileName(report(participationVO.getClass().getSimpleName()), aggregatorId);
					fileList.add( participationFile );
				}

				// enrollment file
				if(enrollmentVO != null){
					constructReport(enrollmentVO, enrollmentFile);
				}

				// deferral file
				if(deferralVO != null){
					constructReport(deferralVO, deferralFile);
				}

				// goalSetting file
				if(goalSettingVO != null){
					constructReport(goalSettingVO, goalSettingFile);
				}

				// particantInteraction file
				if(participantInteractionsVO != null){
					constructReport(participantInteractionsVO, participantInteractionsFile);
				}

				// participant file
				if(participationVO != null){
					constructReport(participationVO, participationFile);
				}

				// Retirement Readyness AgeSummary file
				int ageSummaryIndex = 1;
				// A null list writes nothing. The retirement-readiness file is the same static
				// field the prior path uses, so rows from both paths land in one file.
				if(agesSummaryList != null){
					for (AgesSummaryVO agesSummaryVO : agesSummaryList){
						if (retirementReadynessAgesSummaryFile == null)
						{
							retirementReadynessAgesSummaryFile = createFileName(PlanReviewProperties.get("RetirementReadyness") + report(agesSummaryVO.getClass().getSimpleName()), aggregatorId);
							fileList.add( retirementReadynessAgesSummaryFile );
						}

						constructReport(agesSummaryVO, retirementReadynessAgesSummaryFile);
						ageSummaryIndex++;
					}
				}

				//Investment Data
				DataCollector2 data2 = new DataCollector2();
				// Common Info
				data2.gatherContractInfo(commonInfo);

				// Age Summary File
				List<AgesSummaryVO> agesSummaryList2 = data2.getAgesSummaryList();
				// These three files depend only on their static field still being null, so they
				// are named even when data2 returns no rows for them.
				if (investmentAgesSummaryFile == null)
				{
					investmentAgesSummaryFile = createFileName(PlanReviewProperties.get("Investment") + report(agesSummaryVO2.getClass().getSimpleName()), aggregatorId);
					fileList.add( investmentAgesSummaryFile );
				}

				if (investmentFile == null)
				{
					investmentFile = createFileName(report(investmentVo.getClass().getSimpleName()), aggregatorId);
					fileList.add( investmentFile );
				}

				if (contractFundSummaryFile == null)
				{
					// The literal ContractFundSummary is what routes this file to FundSummaryPath
					// in createFileName.
					contractFundSummaryFile = createFileName("ContractFundSummary" , aggregatorId);
					fileList.add( contractFundSummaryFile );
				}

				// This list has no null check, so data2 must return a list here, possibly an empty
				// one.
				for(AgesSummaryVO agesSummary : agesSummaryList2){
					constructReport(agesSummary, investmentAgesSummaryFile);
				}

				// Investment File
				investmentVo = data2.getInvestment();
				constructReport(investmentVo, investmentFile );

				HashMap<String, ContractFundSummaryVO> investmentInfo = data2.getContractFundSummaryinvestmentInfo();

				// The per-fund map values and the by-asset list both go to the single contract
				// fund summary file. The map values come first, in HashMap iteration order, which
				// follows no key order.
				for(Map.Entry<String, ContractFundSummaryVO> investment: investmentInfo.entrySet()){
					constructReport(investment.getValue(), contractFundSummaryFile);

				}

				List<ContractFundSummaryVO> contractFundSummaryList = data2.getInvestmentOptionsByAssetInfo();
				for(ContractFundSummaryVO contractFundSummaryVO : contractFundSummaryList){
					constructReport(contractFundSummaryVO, contractFundSummaryFile);
				}

				// Contribution Data
				DataCollector3 data3 = new DataCollector3(aggregatorId);
				// Common Info
				data3.gatherContractInfo(commonInfo);

				//Contribution File
				Contribution contributionVO = data3.getContribution();
				// Contribution, withdrawals and loans have getClass() called on them without a
				// null check on the first contract, so data3 must return all three there. Later
				// contracts only pass them to constructReport.
				if (contributionFile == null)
				{
					contributionFile = createFileName(report(contributionVO.getClass().getSimpleName()), aggregatorId);
					fileList.add( contributionFile );
				}
				constructReport(contributionVO, contributionFile);

				//WithDrawals File
				WithDrawals withDrawalsVO = data3.getWithDrawals();
				if (withDrawalsFile == null)
				{
					withDrawalsFile = createFileName(report(withDrawalsVO.getClass().getSimpleName()), aggregatorId);
					fileList.add( withDrawalsFile );
				}
				constructReport(withDrawalsVO, withDrawalsFile);

				//Loans File
				LoansVO loansVO = data3.getLoansVO();
				if (loansFile == null)
				{
					loansFile = createFileName(report(loansVO.getClass().getSimpleName()), aggregatorId);
					fileList.add( loansFile );
				}
				constructReport(loansVO, loansFile);

				//Plan Activity
				List<AgesSummaryVO> agesSummaryList3 = data3.getAgesSummaryList();
				// Unlike the first age-summary list, this one has no null check. The plan activity
				// file is named only once at least one row exists.
				for(AgesSummaryVO agesSummaryVO : agesSummaryList3){
					if (planActivityAgesSummaryFile == null)
					{
						planActivityAgesSummaryFile = createFileName(PlanReviewProperties.get("PlanActivity") + report(agesSummaryVO.getClass().getSimpleName()), aggregatorId);
						fileList.add( planActivityAgesSummaryFile );
					}

					constructReport(agesSummaryVO, planActivityAgesSummaryFile);
				}

				//All other contract Information
				DataCollector4 data4 = new DataCollector4();
				// Common Info
				data4.gatherContractInfo(commonInfo);
				// The CommonVO written here is the one data1 loaded and all four collectors were
				// given. It is written only after data4.gatherContractInfo has received it.
				if (commonFile == null)
				{
					commonFile = createFileName(report(commonInfo.getClass().getSimpleName()), aggregatorId);
					fileList.add( commonFile );
				}
				constructReport(commonInfo,commonFile);
			}//End if Prior
			else
			{

				// The prior path uses one collector for everything and null-checks each value
				// object both when naming its file and when writing, so a missing object for a
				// contract is skipped.
				DataCollector50 data50 = new DataCollector50();

				logger.debug("Processing ContractID: " + contractNo);

				// Common Info
				data50.gatherCommonContractInfo(contractNo, ProcessContext.getContractProcessMonthEndDate());
				CommonVO commonInfo = data50.getCommonInfo();		
				data50.gatherContractInfo(commonInfo);

				//Participant Basic File
				ParticipationVO participationVO = data50.getParticipationVO();
				List<AgesSummaryVO> agesSummaryList = data50.getAgesSummaryList();
				WithDrawals w = data50.getWithDrawals();

				//Contribution File
				Contribution contributionVO = data50.getContribution();
				
				//Loans File 
				LoansVO loansVO = data50.getLoansVO();

				// Participation File
				if ( (participationVO != null) && (participationFile == null) )
				{
					// These are the same static fields as on the current path. Prior and current
					// groups processed in one JVM therefore share the participation, withdrawals,
					// contract, contribution, loans and retirement-readiness files.
					participationFile = createFileName(report(participationVO.getClass().getSimpleName()), aggregatorId);
					fileList.add( participationFile );
				}

				// WithDrawals File
				if ( (w != null) && (withDrawalsFile == null) )
				{
					withDrawalsFile = createFileName(report(w.getClass().getSimpleName()), aggregatorId);
					fileList.add( withDrawalsFile );
				}
				
				//Contract File
				if ( (commonInfo != null) && (commonFile == null) )
				{
					commonFile = createFileName(report(commonInfo.getClass().getSimpleName()), aggregatorId);
					fileList.add( commonFile );
				}
				
				//Contribution File
				if ( (contributionVO != null) && (contributionFile == null) )
				{
					contributionFile = createFileName(report(contributionVO.getClass().getSimpleName()), aggregatorId);
					fileList.add( contributionFile );
				}
				
				//Loans File 
				if ( (loansVO != null) && (loansFile == null) )
				{
					loansFile = createFileName(report(loansVO.getClass().getSimpleName()), aggregatorId);
					fileList.add( loansFile );
				}

				// Age Summary File
				int ageSummaryIndex = 1;
				if(agesSummaryList != null){
					for (AgesSummaryVO agesSummaryVO : agesSummaryList){

						if (retirementReadynessAgesSummaryFile == null)
						{
							retirementReadynessAgesSummaryFile = createFileName(PlanReviewProperties.get("RetirementReadyness") + report(agesSummaryVO.getClass().getSimpleName()), aggregatorId);
							fileList.add( retirementReadynessAgesSummaryFile );
						}

						constructReport(agesSummaryVO, retirementReadynessAgesSummaryFile);
						ageSummaryIndex++;
					}
				}

				// participant file
				if(participationVO != null){
					constructReport(participationVO, participationFile);
				}

				//WithDrawals File
				if(w != null){
					constructReport(w, withDrawalsFile);
				}

				//Contract Info 
				if(commonInfo != null){
					constructReport(commonInfo, commonFile); 
				}
				
				//Contribution File
				if(contributionVO != null){
					constructReport(contributionVO, contributionFile); 
				}
				
				//Loans File 
				if(loansVO != null){
					constructReport(loansVO, loansFile); 
				}
			}

			Date reportEndingTime = new Date();
			// Splits the elapsed milliseconds into whole minutes and leftover seconds. For 125,000
			// ms, toMinutes gives 2 and toSeconds gives 125; 125 minus 120 leaves 5, logged as 2
			// min, 5 sec.
			long totalTimedifferenceforReportGeneration = reportEndingTime.getTime() - reportStartingTime.getTime();
			logger.debug("************ PlanReviewAggregator - ContractNo: "+contractNo+" aggregation process is completed, Run Time:" + String.format(" %d min, %d sec", 
			TimeUnit.MILLISECONDS.toMinutes(totalTimedifferenceforReportGeneration),
			TimeUnit.MILLISECONDS.toSeconds(totalTimedifferenceforReportGeneration) - 
			TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(totalTimedifferenceforReportGeneration))));

			logger.debug("PlanReviewAggregator - "+ contractIndex + " has been processed");

			// Runs only after every report for the contract has been passed to constructReport. An
			// exception earlier in the iteration skips it for this contract and leaves the rest of
			// the list unprocessed.
			updateReAggregationDatabase(contractNo);
			contractIndex = contractIndex+1;
		}

		// The control files get the whole static fileList, including files named in earlier calls.
		if ( PlanReviewProperties.get("ctlfileIndicator").equals("Y") ) {
			createControlFiles(fileList);
		}

		// contractIndex starts at 1 and rises once per contract, so after three contracts it is 4
		// and the count is 3.
		contractsProcessedCount = contractIndex-1;

		if(logger.isDebugEnabled()){
			endTime = new Date().getTime();

			logger.debug("PlanReviewAggregator: "+" Aggregator1.processContractList: End:" + new Timestamp(new Date().getTime()));
			int totalTime = (int) ((endTime - startTime)/1000);
			logger.debug("PlanReviewAggregator: "+" Aggregator1.processContractList: Total Time in seconds:" + totalTime);
		}
	}

	/**
	 * @param contractProcessMonthEndDate date within the month to process
	 * @return the last day of that month
	 */
	private Date getTrueProcessMonthEndDate( Date contractProcessMonthEndDate ) {
		// Set to the last day of the month
		Calendar trueCalendarMonthEndDate = Calendar.getInstance();
		// getActualMaximum gives the length of that month in the default calendar. A date in
		// February of a leap year becomes the 29th and one in April the 30th; the time of day is
		// kept.
		trueCalendarMonthEndDate.setTime( contractProcessMonthEndDate );
		trueCalendarMonthEndDate.set(
				Calendar.DAY_OF_MONTH,
				trueCalendarMonthEndDate.getActualMaximum(
						Calendar.DAY_OF_MONTH));		
		return(trueCalendarMonthEndDate.getTime());
	}

	/**
	 * @param name report name
	 * @param aggregateId aggregator id
	 * @return the CSV file in the folder matching the report name
	 * @throws SystemException if the target folder does not exist
	 */
	@Override
	public File createFileName(String name,String aggregateId) throws SystemException{
		// The folder is chosen by substring of name, tested in order: AgesSummary, then
		// ContractFundSummary, otherwise ContractSummaryPath. The path property is joined to the
		// name with no separator, so each path value must end with one.
		if ( name.contains( "AgesSummary" ) ) {
			// Only the folder's existence is checked; the file itself is neither tested nor
			// created here. A missing folder throws SystemException, which propagates out of
			// processContractList.
			if (new File(PlanReviewProperties.get("SummaryByAgePath")).exists()) {
				return new File(PlanReviewProperties.get("SummaryByAgePath") + name + "_" + aggregateId + "_" +
						dateFormatter_mmddyyyy.format(new Date()) + ".csv");
			}
			else
				throw new SystemException( "CSV folder " + PlanReviewProperties.get("SummaryByAgePath") + " Path does not exist" );
		}
		else if ( name.contains( "ContractFundSummary" ) ) {
			if (new File(PlanReviewProperties.get("FundSummaryPath")).exists()) {
				// With name ContractFundSummary and aggregateId 70.1, the result is
				// FundSummaryPath + ContractFundSummary_70.1_ + the current date from
				// dateFormatter_mmddyyyy + .csv.
				return new File(PlanReviewProperties.get("FundSummaryPath") + name + "_" + aggregateId + "_" +
						dateFormatter_mmddyyyy.format(new Date()) + ".csv");
			}
			else
				throw new SystemException( "CSV folder " + PlanReviewProperties.get("FundSummaryPath") + " Path does not exist" );
		}
		else {
			if (new File(PlanReviewProperties.get("ContractSummaryPath")).exists()) {
				return new File(PlanReviewProperties.get("ContractSummaryPath") + name + "_" + aggregateId + "_" +
						dateFormatter_mmddyyyy.format(new Date()) + ".csv");
			}
			else
				throw new SystemException( "CSV folder " + PlanReviewProperties.get("ContractSummaryPath") + " Path does not exist" );
		}

	}

	/* (non-Javadoc)
	 * @see com.teldelor.pension.planreview.util.AggregatorProcessor#performAggregation()
	 */
	@Override
	public void performAggregation() throws ParseException, Exception {
		AggregatorDAO aggregatorDAO =  new AggregatorDAO();

		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS");
		// Set once before the loop, so each Total Run Time logged below is measured from the start
		// of the whole run, not from the start of that group.
		Date reportStartingTime = new Date();

		//Process ContractMonthEndDate
		HashMap<Date, List<Integer>> contractmonthend = aggregatorDAO.getReAggregationContractMothEnd();
		// HashMap iteration follows no date order, so month-end groups may run in any order. Each
		// group stores its date in ProcessContext before processContractList reads it.
		for(Map.Entry<Date, List<Integer>> entry : contractmonthend.entrySet()){
			List<Integer> contractList = new LinkedList<Integer>();

			ProcessContext.setContractProcessMonthEndDate(entry.getKey());
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

			// Only dates strictly before the priorDate property, parsed as yyyy-MM-dd, set
			// isPrior. An unparsable property raises ParseException.
			if(entry.getKey().before(sdf.parse(PlanReviewProperties.get("priorDate"))))
			{
				isPrior = true;
			}
			// These progress messages use the error level, so they appear whenever error logging
			// is enabled.
			logger.error("************ Processing aggregatorID: " + aggregatorId + ", " + "processMonthEndDate: " + ProcessContext.getContractProcessMonthEndDate());
			contractList = entry.getValue();

			logger.error("************ PlanReviewAggregator - Number of contracts to be processed: " + contractList.size() + ", " + "Start Time : " + df.format(reportStartingTime));

			// A fresh aggregator is built from aggregatorId for each group, and
			// processContractList runs on that object rather than on this one.
			AggregatorProcessor aggregate = AggregatorFactory.getAggregateObj( aggregatorId );
			aggregate.processContractList(contractList, aggregatorId);
			dateIndex++;
			// Cleared after each group, so the next date starts on the current path unless it is
			// also before priorDate.
			isPrior = false;
			Date reportEndingTime = new Date();

			logger.error("************ PlanReviewAggregator - Number of contracts processed: "+ aggregate.getContractsProcessedCount());
			
			// Resets the static counter so the next group's contractsProcessedCount covers only
			// its own contracts.
			contractIndex = 1;
			logger.error("************ PlanReviewAggregator End Time :"+df.format(reportEndingTime));
			long totalTimedifferenceforReportGeneration = reportEndingTime.getTime() - reportStartingTime.getTime();
			logger.error("************ PlanReviewAggregator Total Run Time:" + String.format(" %d min, %d sec", 
					TimeUnit.MILLISECONDS.toMinutes(totalTimedifferenceforReportGeneration),
					TimeUnit.MILLISECONDS.toSeconds(totalTimedifferenceforReportGeneration) - 
					TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(totalTimedifferenceforReportGeneration))));

		}//End of contractMonthEndDate Map
	}
}
