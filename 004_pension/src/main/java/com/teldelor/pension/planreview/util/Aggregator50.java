package com.teldelor.pension.planreview.util;

import com.teldelor.pension.planreview.dao.ParticipantDAO;
import com.teldelor.pension.planreview.dao.aggregator.AggregatorDAO;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.valueobject.AgesSummaryVO;
import com.teldelor.pension.planreview.valueobject.CommonVO;
import com.teldelor.pension.planreview.valueobject.Contribution;
import com.teldelor.pension.planreview.valueobject.LoansVO;
import com.teldelor.pension.planreview.valueobject.ParticipationVO;
import com.teldelor.pension.planreview.valueobject.WithDrawals;
import com.teldelor.pension.planreview.valueobject.aggregator.PlanReviewAggregatorVO;
import com.teldelor.pension.util.SqlSupport;
import com.sun.jmx.snmp.Timestamp;

import java.io.File;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * Builds the plan review report files for each contract in a list. Each value object type gets one
 * file that all contracts in the list append to.
 */
public class Aggregator50 extends AggregatorProcessor {

	private static Logger logger = Logger.getLogger(Aggregator50.class);

	Long startTime = null;
	Long endTime = null;
	public Aggregator50(String aggregatorId) {
		super(aggregatorId);
	}

	/*
	 * This method is used by Aggregator to process list of contracts that are
	 * qualifier for processing. The count of processed contracts are stored in
	 * contractsProcessedCount variable
	 */
	public void processContractList(List<Integer> contracts, String aggregatorId)
			throws ParseException, SQLException, Exception {

		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregaor: Aggregator50.processContractList: start:"
					+ new Timestamp(new java.util.Date().getTime()));
		}

		AggregatorDAO aggregatorDAO = new AggregatorDAO();
		ParticipantDAO participantDAO = new ParticipantDAO();

		// This date gates each contract below. Only dates strictly before the ACR effective date
		// produce reports. Once a contract is processed, the date is replaced with that contract's
		// adjusted date, so later contracts are checked against it.
		Date date = ProcessContext.getProcessMonthEndDate();
		String acrEffectiveDate = participantDAO.getAcrEffectiveDate();

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// The ACR effective date must be in yyyy-MM-dd form. Otherwise ParseException is thrown
		// before any contract is processed.
		Date acrPre2015Date = sdf.parse(acrEffectiveDate);

		// This counter stays at 1 until the first contract is processed, which drives the one-time
		// file creation. It is also the sequence passed to updateDatabase.
		int contractIndex = 1;

		List<File> fileList = new ArrayList<File>();
		File participationFile = null;
		File agesSummaryFile = null;
		File withdrawFile = null;
		File commonFile = null;
		File contributionFile = null;
		File loansFile = null;

		for (Integer contractNo : contracts) {
			if (date.before(acrPre2015Date)) {

				logger.debug("Processing ContractID: " + contractNo);

				Date contractYearEnd = aggregatorDAO
						.getContractYearEndDate(contractNo);
				date = getActualMonthEndDate(contractYearEnd,
						ProcessContext.getProcessMonthEndDate());

				// The collector must gather common info before getCommonInfo reads it.
				// gatherContractInfo needs that result, and the getters below return what these
				// two calls filled. The casts require the collector to be a DataCollector50.
				iDataCollector.gatherCommonContractInfo(contractNo, date);

				CommonVO commonInfo = ((DataCollector50) iDataCollector)
						.getCommonInfo();
				iDataCollector.gatherContractInfo(commonInfo);

				ParticipationVO participationVO = ((DataCollector50) iDataCollector)
						.getParticipationVO();
				List<AgesSummaryVO> agesSummaryList = ((DataCollector50) iDataCollector)
						.getAgesSummaryList();
				WithDrawals w = ((DataCollector50) iDataCollector)
						.getWithDrawals();
				Contribution contributionVO = ((DataCollector50) iDataCollector)
						.getContribution();
				LoansVO loansVO = ((DataCollector50) iDataCollector)
						.getLoansVO();

				// create all relevant file names only for the first contract
				if ( contractIndex == 1 ) {
					if (participationVO != null) {
						participationFile = createFileName(
								report(participationVO.getClass()
										.getSimpleName()), aggregatorId);
						fileList.add(participationFile);
					}

					if (w != null) {
						withdrawFile = createFileName(report(w.getClass()
								.getSimpleName()), aggregatorId);
						fileList.add(withdrawFile);
					}

					if (commonInfo != null) {
						commonFile = createFileName(
								report(commonInfo.getClass().getSimpleName()),
								aggregatorId);
						fileList.add(commonFile);
					}

					if (contributionVO != null) {
						contributionFile = createFileName(report(contributionVO
								.getClass().getSimpleName()), aggregatorId);
						fileList.add(contributionFile);
					}

					if (loansVO != null) {
						loansFile = createFileName(report(loansVO.getClass()
								.getSimpleName()), aggregatorId);
						fileList.add(loansFile);
					}
				}

				int ageSummaryIndex=1;
				if(agesSummaryList != null){
					for (AgesSummaryVO agesSummaryVO : agesSummaryList) {

						// The ages summary file is named from the RetirementReadyness property
						// plus the report name. It is created from the first row of the first
						// contract that has any.
						if ( agesSummaryFile == null ) {
							agesSummaryFile = createFileName(PlanReviewProperties
									.get("RetirementReadyness")
									+ report(agesSummaryVO.getClass()
											.getSimpleName()), aggregatorId);
							fileList.add(agesSummaryFile);
						}
						constructReport(agesSummaryVO, agesSummaryFile);
						ageSummaryIndex ++;
					}
				}

				if (participationVO != null) {
					constructReport(participationVO, participationFile);
				}

				if (w != null) {
					constructReport(w, withdrawFile);
				}

				if (commonInfo != null) {
					constructReport(commonInfo, commonFile);
				}

				if (contributionVO != null) {
					constructReport(contributionVO, contributionFile);
				}

				if (loansVO != null) {
					constructReport(loansVO, loansFile);
				}

				// for this contract, we are done processing. Update database
				// info table for this contract_id
				// and increment the contract count
				updateDatabase(aggregatorId, contractNo, contractIndex++);
			}
		}
		// For example, three processed contracts leave the index at 4, which gives a count of 3.
		// An empty list gives 0.
		contractsProcessedCount = contractIndex - 1;

		// We are done with all contracts. Update the process complete monitor flag
		aggregatorDAO.updateCompletedIndicator(aggregatorId, ProcessContext.getProcessMonthEndDate());
		aggregatorDAO.updateHistorialProcessDatesCompletedIndicator(aggregatorId, ProcessContext.getProcessMonthEndDate());
	}

	/*
	 * This method is used by aggregator to process contracts. The contract
	 * range is processed once for each available historical process date.
	 */
	public void performAggregation() throws ParseException, SQLException,
			Exception {
		// Runs one pass per historical process date. Each pass resumes the contract range from the
		// last contract recorded for that date.
		AggregatorDAO aggregatorDAO = new AggregatorDAO();
		List<Integer> contractList = new LinkedList<Integer>();
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS");
		Date reportStartingTime = new Date();
		PlanReviewAggregatorVO planReviewAggregatorVO = new PlanReviewAggregatorVO();
		boolean isHistoricalDateAvailable = true;

		//Get the first contractRange list that we will process. Every contract will be processed but we do so in ranges.
		planReviewAggregatorVO = aggregatorDAO.getContractRange(aggregatorId);
		//Now we will aggregate to build all of the reports.
		while(isHistoricalDateAvailable){

			reportStartingTime = new Date();

			// Get the MonthEndDate for the range of contracts that we are processing.
			ProcessContext.setProcessMonthEndDate(aggregatorDAO.getProcessMonthEndDate(aggregatorId, planReviewAggregatorVO));

			// Set current process date off of setProcessMonthEndDate
			ProcessContext.setProcessMonthEndDate(ProcessContext.getProcessMonthEndDate());

			// Progress is logged at error level, so it appears whenever error logging is enabled.
			logger.error("************ Processing aggregatorID: "+aggregatorId + ", processMonthEndDate: " + ProcessContext.getProcessMonthEndDate());

			// If StartingContractID differs from LastProcessedContractID, a re-run is needed:
			// set Starting contractid = lastprocessedContractID+1 and set reRun indicator = true.
			Integer lastContractProcessedId = aggregatorDAO.getLastProcessedContractId(aggregatorId,ProcessContext.getProcessMonthEndDate());
			// On a rerun, processing restarts after the last recorded contract, and the rerun flag
			// is set on the range. A null last id would throw NullPointerException when it is
			// unboxed for the addition.
			if(!Objects.equals(planReviewAggregatorVO.getStartingContract(), lastContractProcessedId)){
				// This is the RERUN case. Setting the rereun indicator.  here we are setting the  mid range and continuing.
				lastContractProcessedId = lastContractProcessedId + 1;
				planReviewAggregatorVO.setStartingContract(lastContractProcessedId);
				planReviewAggregatorVO.setRerunIndicator(true);
			}

			//Getting List of Contracts that are in this month range and not processed.
			contractList = aggregatorDAO.getContractList(planReviewAggregatorVO.getStartingContract(),planReviewAggregatorVO.getEndingContract(),SqlSupport.convertToSqlDate(ProcessContext.getProcessMonthEndDate()));
			logger.error("************ PlanReviewAggregator - Number of contracts to be processed: "+ contractList.size()+ ", Start Time : "+ df.format(reportStartingTime));

			//Dynamically getting correct method per each Activity ID
			AggregatorProcessor aggregate = AggregatorFactory
					.getAggregateObj(aggregatorId);

			//Running the appopriate method to build the report based on the aggregatorID.
			aggregate.processContractList(contractList, aggregatorId);

			// The loop ends only when the DAO reports no further historical dates for this
			// aggregator.
			isHistoricalDateAvailable = aggregatorDAO.isHistoricalProcessDatesAvailable(aggregatorId);

		   Date reportEndingTime = new Date();
	       //Log the processed count and the run time of this pass.
		   logger.error("************ PlanReviewAggregator - Number of contracts processed: "	+ aggregate.getContractsProcessedCount());
		   logger.error("************ PlanReviewAggregator End Time :"+df.format(reportEndingTime));
		   long totalTimedifferenceforReportGeneration = reportEndingTime.getTime()- reportStartingTime.getTime();
		   long minutes = TimeUnit.MILLISECONDS.toMinutes(totalTimedifferenceforReportGeneration);
		   // Seconds are the remainder after whole minutes. For example, 125000 ms gives 2 min, 5
		   // sec.
		   long seconds = TimeUnit.MILLISECONDS.toSeconds(totalTimedifferenceforReportGeneration)- TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(totalTimedifferenceforReportGeneration));
		   logger.error("************ PlanReviewAggregator Total Run Time:"+ String.format(" %d min, %d sec",minutes,seconds));

       }
	}

}
