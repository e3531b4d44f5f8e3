/*
 * Writes the investment-side plan review reports produced by a DataCollector2 for a whole contract
 * list, appending every contract's rows to three shared files. For each contract it derives the
 * month-end date from the contract year end, has the collector gather common then contract info,
 * and writes age summary rows, one Investment row, and contract fund summary rows. The three files
 * are created together while the first contract is processed, whether or not it has data. After
 * the loop it optionally writes control files, sets the processed count and marks the run
 * complete.
 */
package com.teldelor.pension.planreview.util;

import com.teldelor.pension.planreview.dao.aggregator.AggregatorDAO;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.valueobject.AgesSummaryVO;
import com.teldelor.pension.planreview.valueobject.CommonVO;
import com.teldelor.pension.planreview.valueobject.ContractFundSummaryVO;
import com.teldelor.pension.planreview.valueobject.Investment;
import com.sun.jmx.snmp.Timestamp;

import java.io.File;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * Writes the investment age summary, investment and contract fund summary
 * reports for a list of contracts.
 */
public class Aggregator2 extends AggregatorProcessor {
	private static Logger logger = Logger.getLogger(Aggregator2.class);
	Long startTime = null;
	Long endTime = null;

	public Aggregator2(String aggregatorId) {
		super(aggregatorId);
	}

	@Override
	public void processContractList(List<Integer> contracts,
			String aggregatorId) throws ParseException, SQLException,Exception {
		if(logger.isDebugEnabled()){
			startTime = new Date().getTime();
			logger.debug("PlanReviewAggregator: Aggregator2.processContractList: start:" +new  Timestamp(new Date().getTime()));
		}
		AggregatorDAO aggregatorDAO = new AggregatorDAO();
		Date date = ProcessContext.getProcessMonthEndDate();
		File contractFundSummaryFile = null;
		File agesSummaryFile = null;
		File investmentFile = null;
		// These instances are created only so that their class names can name the files before any
		// data exists; investmentVo is replaced by the collector's object for each contract.
		AgesSummaryVO agesSummaryVO = new AgesSummaryVO();
		Investment investmentVo = new Investment();
		int contractIndex = 1;
		List<File> fileList = new ArrayList<File>();
		
					for (Integer contractNo : contracts) {
						Date reportStartingTime = new Date();
						Date contractYearEnd = aggregatorDAO.getContractYearEndDate(contractNo);
						date = getActualMonthEndDate(contractYearEnd, ProcessContext.getProcessMonthEndDate());
						iDataCollector.gatherCommonContractInfo(contractNo,date);
						CommonVO commonInfo = ((DataCollector2) iDataCollector).getCommonInfo();
						iDataCollector.gatherContractInfo(commonInfo);
						List<AgesSummaryVO> agesSummaryList = ((DataCollector2) iDataCollector).getAgesSummaryList();
						// report files are created once, while the first contract is processed
						if (contractIndex == 1) {
							agesSummaryFile = createFileName(
									(PlanReviewProperties.get("Investment") + report(agesSummaryVO
											.getClass().getSimpleName())), aggregatorId);
							fileList.add(agesSummaryFile);
							investmentFile = createFileName(
									report(investmentVo.getClass()
											.getSimpleName()), aggregatorId);
							fileList.add(investmentFile);
							contractFundSummaryFile = createFileName(
									AcrConstants.CONTRACT_FUND_SUMMARY, aggregatorId);
							fileList.add(contractFundSummaryFile);
						}
						// The collector must return a non-null list here; an empty list simply
						// writes no ages rows for this contract.
						for (AgesSummaryVO agesSummary : agesSummaryList) {
							constructReport(agesSummary, agesSummaryFile);
						}
						investmentVo = ((DataCollector2) iDataCollector)
								.getInvestment();
						// Exactly one Investment row is written per contract.
						constructReport(investmentVo, investmentFile);
						HashMap<String, ContractFundSummaryVO> investmentInfo = ((DataCollector2) iDataCollector)
								.getContractFundSummaryinvestmentInfo();
						// Rows follow the HashMap's iteration order, not the order in which
						// entries were added; the asset-class rows below are then appended to the
						// same file after them.
						for (Map.Entry<String, ContractFundSummaryVO> investment : investmentInfo
								.entrySet()) {
							constructReport(investment.getValue(),
									contractFundSummaryFile);
						}
						List<ContractFundSummaryVO> contractFundSummaryList = ((DataCollector2) iDataCollector)
								.getInvestmentOptionsByAssetInfo();
						for (ContractFundSummaryVO contractFundSummaryVO : contractFundSummaryList) {
							constructReport(contractFundSummaryVO,
									contractFundSummaryFile);
						}
						Date reportEndingTime = new Date();
						long totalTimedifferenceforReportGeneration = reportEndingTime
								.getTime() - reportStartingTime.getTime();
						// Logged as whole minutes and leftover seconds, so 61000 ms shows as " 1
						// min, 1 sec".
						logger.debug("************ PlanReviewAggregator - ContractNo: "+contractNo+" aggregation process is completed, Run Time:"+(String.format(AcrConstants.MINUTES_AND_SECONDS,
								TimeUnit.MILLISECONDS
										.toMinutes(totalTimedifferenceforReportGeneration),
								TimeUnit.MILLISECONDS
										.toSeconds(totalTimedifferenceforReportGeneration)
										- TimeUnit.MINUTES
												.toSeconds(TimeUnit.MILLISECONDS
														.toMinutes(totalTimedifferenceforReportGeneration)))));
						
						logger.debug("PlanReviewAggregator - " + contractIndex
								+ " has been processed");
						// Progress is recorded per contract with its 1-based position, before the
						// next contract begins.
						updateDatabase(aggregatorId, contractNo, contractIndex);
						contractIndex = contractIndex + 1;

					}
					if(PlanReviewProperties.get("ctlfileIndicator").equals(AcrConstants.YES_INDICATOR)){
						createControlFiles(fileList);
					}
					// With three contracts contractIndex ends at 4, so the count is 3.
					contractsProcessedCount = contractIndex-1;
					updateCompletedIndicator(aggregatorId);		
					if(logger.isDebugEnabled()){
						endTime  = new Date().getTime();
						logger.debug("PlanReviewAggregator:  Aggregator2.processContractList: End:" + new Timestamp(new Date().getTime()));
						int totalTime = (int) ((endTime- startTime) / 1000);
						logger.debug("PlanReviewAggregator:  Aggregator2.processContractList: Total Time in seconds:"+totalTime);
					}
			
	}
}
