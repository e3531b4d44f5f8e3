package com.teldelor.pension.planreview.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.dao.aggregator.AggregatorDAO;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.valueobject.CommonVO;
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
 * Builds only the common contract info report. All contracts in a list share one file.
 */
public class Aggregator60 extends AggregatorProcessor {

	private static Logger logger = Logger.getLogger(Aggregator60.class);

	Long startTime = null;
	Long endTime = null;
	public Aggregator60(String aggregatorId) {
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
			logger.debug("PlanReviewAggregaor: Aggregator60.processContractList: start:"
					+ new Timestamp(new java.util.Date().getTime()));
		}

		AggregatorDAO aggregatorDAO = new AggregatorDAO();

		Date date = ProcessContext.getProcessMonthEndDate();
		// The cutoff is fixed here. Only process month-end dates strictly before 2015-01-31
		// produce reports. After each contract, the date is replaced by that contract's adjusted
		// date, and the next contract is checked against it.
		String acrEffectiveDate = "2015-01-31";

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date acrPre2015Date = sdf.parse(acrEffectiveDate);

		// The counter stays at 1 until the first contract is processed. It also numbers the
		// contracts passed to updateDatabase.
		int contractIndex = 1;

		List<File> fileList = new ArrayList<File>();
		File commonFile = null;

		for (Integer contractNo : contracts) {
			if (date.before(acrPre2015Date)) {

				logger.debug("Processing ContractID: " + contractNo);

				Date contractYearEnd = aggregatorDAO
						.getContractYearEndDate(contractNo);
				date = getActualMonthEndDate(contractYearEnd,
						ProcessContext.getProcessMonthEndDate());

				// Common info must be gathered before it is read. gatherContractInfo then needs
				// that result. The cast requires the collector to be a DataCollector60.
				iDataCollector.gatherCommonContractInfo(contractNo, date);

				CommonVO commonInfo = ((DataCollector60) iDataCollector)
						.getCommonInfo();
				iDataCollector.gatherContractInfo(commonInfo);


				// The file is created only when the first processed contract has common info. If
				// that contract returns null, the file stays null for the rest of the list.
				if (contractIndex == 1 && commonInfo != null) {
					commonFile = createFileName(
							report(commonInfo.getClass().getSimpleName()),
							aggregatorId);
					fileList.add(commonFile);
				}
				if (commonInfo != null) {
					constructReport(commonInfo, commonFile);
				}



				// for this contract, we are done processing. Update database
				// info table for this contract_id
				// and increment the contract count
				updateDatabase(aggregatorId, contractNo, contractIndex++);
			}


		}
		// The index is one past the last processed contract. For example, four processed contracts
		// give 4, and an empty list gives 0.
		contractsProcessedCount = contractIndex - 1;

		// We are done with all contracts. Update the process complete monitor flag
		aggregatorDAO.updateCompletedIndicator(aggregatorId, ProcessContext.getProcessMonthEndDate());
		aggregatorDAO.updateHistorialProcessDatesCompletedIndicator(aggregatorId, ProcessContext.getProcessMonthEndDate());

	}

	/*
	 * This method is used by aggregator to process contracts. The contract
	 * range is processed once for each available historical process date.
	 */
	public void performAggregation() throws SystemException, ParseException, Exception{
		// Runs one pass per historical process date. Each pass resumes after the last contract
		// recorded for that date.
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

			logger.error("************ Processing aggregatorID: "+aggregatorId + ", processMonthEndDate: " + ProcessContext.getProcessMonthEndDate());

			// If StartingContractID differs from LastProcessedContractID, a re-run is needed:
			// set Starting contractid = lastprocessedContractID+1 and set reRun indicator = true.
			Integer lastContractProcessedId = aggregatorDAO.getLastProcessedContractId(aggregatorId,ProcessContext.getProcessMonthEndDate());
			// A null last id would throw NullPointerException when it is unboxed for the addition.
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

			isHistoricalDateAvailable = aggregatorDAO.isHistoricalProcessDatesAvailable(aggregatorId);

		   Date reportEndingTime = new Date();
	       //Log the processed count and the run time of this pass.
		   logger.error("************ PlanReviewAggregator - Number of contracts processed: "	+ aggregate.getContractsProcessedCount());
		   logger.error("************ PlanReviewAggregator End Time :"+df.format(reportEndingTime));
		   long totalTimedifferenceforReportGeneration = reportEndingTime.getTime()- reportStartingTime.getTime();
		   long minutes = TimeUnit.MILLISECONDS.toMinutes(totalTimedifferenceforReportGeneration);
		   // Seconds are the remainder after whole minutes. For example, 61500 ms gives 1 min, 1
		   // sec.
		   long seconds = TimeUnit.MILLISECONDS.toSeconds(totalTimedifferenceforReportGeneration)- TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(totalTimedifferenceforReportGeneration));
		   logger.error("************ PlanReviewAggregator Total Run Time:"+ String.format(" %d min, %d sec",minutes,seconds));

       }
	}

}
