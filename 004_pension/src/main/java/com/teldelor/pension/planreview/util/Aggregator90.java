/*
 * Aggregator90 writes one report kind, the retirement-readiness age summary, for each contract in
 * a list. For each contract it looks up the contract year end through AggregatorDAO, combines it
 * with the ProcessContext month end into the date given to the inherited iDataCollector, and
 * writes every age-summary row to one file named on first use. The file and fileList are local to
 * each call, unlike the static files of Aggregator70.
 */
package com.teldelor.pension.planreview.util;

import com.teldelor.pension.planreview.dao.aggregator.AggregatorDAO;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.valueobject.AgesSummaryVO;
import com.teldelor.pension.planreview.valueobject.CommonVO;
import com.sun.jmx.snmp.Timestamp;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class Aggregator90 extends AggregatorProcessor{

	private static Logger logger = Logger.getLogger(Aggregator1.class);
	Long startTime = null;
	Long endTime = null;

	public Aggregator90(String aggregatorId) {
		super(aggregatorId);
	}

	/* (non-Javadoc)
	 * @see com.teldelor.pension.planreview.util.AggregatorProcessor#processContractList(java.util.List, java.lang.String)
	 */
	@Override
	public void processContractList( List<Integer> contracts, String aggregateId )
			throws SQLException, Exception {
		if(logger.isDebugEnabled()){
			startTime = new Date().getTime();

			logger.debug("PlanReviewAggregator: Aggregator1.processContractList: start:" + new Timestamp(new Date().getTime()));
		}

		AggregatorDAO aggregatorDAO =  new AggregatorDAO();
		Date date = ProcessContext.getProcessMonthEndDate();
		int contractIndex=1;
		File agesSummaryFile = null;
		List<File> fileList = new ArrayList<File>();

		for(Integer contractNo : contracts) {
			Date reportStartingTime = new Date();

			Date contractYearEnd = aggregatorDAO.getContractYearEndDate(contractNo);
			// Recomputed for each contract because each contract has its own year end. The
			// collector receives this date, not the raw ProcessContext value.
			date = getActualMonthEndDate(contractYearEnd, ProcessContext.getProcessMonthEndDate());

			iDataCollector.gatherCommonContractInfo(contractNo,date);
			// iDataCollector must be a DataCollector90; otherwise these casts throw
			// ClassCastException.
			CommonVO commonInfo = ((DataCollector90)iDataCollector).getCommonInfo();
			iDataCollector.gatherContractInfo(commonInfo);

			List<AgesSummaryVO> agesSummaryList = ((DataCollector90)iDataCollector).getAgesSummaryList();

			//Building Age Summary File
			int ageSummaryIndex = 1;
			if(agesSummaryList != null){
				for (AgesSummaryVO agesSummaryVO : agesSummaryList){
					// The file is named on the first row of the first contract that has any.
					if ( agesSummaryFile == null )
					{
						agesSummaryFile = createFileName(PlanReviewProperties.get("RetirementReadyness")
								+ report(agesSummaryVO.getClass().getSimpleName()), aggregateId); 
						fileList.add( agesSummaryFile );
					}

					constructReport(agesSummaryVO, agesSummaryFile);
					ageSummaryIndex++;
				}
			}

			Date reportEndingTime = new Date();
			long totalTimedifferenceforReportGeneration = reportEndingTime.getTime() - reportStartingTime.getTime();
			logger.debug("************ PlanReviewAggregator - ContractNo: "+contractNo+" aggregation process is completed, Run Time:" + String.format(" %d min, %d sec", 
					TimeUnit.MILLISECONDS.toMinutes(totalTimedifferenceforReportGeneration),
					TimeUnit.MILLISECONDS.toSeconds(totalTimedifferenceforReportGeneration) - 
					TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(totalTimedifferenceforReportGeneration))));

			logger.debug("PlanReviewAggregator - "+ contractIndex + " has been processed");

			// Passes the running index along with the contract, once the contract's rows have been
			// handed to constructReport.
			updateDatabase(aggregateId,contractNo, contractIndex);
			contractIndex = contractIndex+1;
		}

		if ( PlanReviewProperties.get("ctlfileIndicator").equals("Y") ) {
			createControlFiles(fileList);
		}

		contractsProcessedCount = contractIndex-1;
		// Reached only when the loop finishes. An exception from any contract skips the control
		// files and this completion update.
		updateCompletedIndicator(aggregateId);

		if(logger.isDebugEnabled()){
			endTime = new Date().getTime();

			logger.debug("PlanReviewAggregator: "+" Aggregator1.processContractList: End:" + new Timestamp(new Date().getTime()));
			int totalTime = (int) ((endTime - startTime)/1000);
			logger.debug("PlanReviewAggregator: "+" Aggregator1.processContractList: Total Time in seconds:" + totalTime);
		}
	}
}
