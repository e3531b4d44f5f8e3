/*
 * Re-runs the contribution summary with indicators report over a series of contract month ends.
 * performAggregation fetches the re-aggregation dates and the contract range. For each date it
 * sets the month-end values in ProcessContext, resolves the starting contract, fetches the
 * contract list and hands it to the aggregator from AggregatorFactory. processContractList builds
 * a new DataCollector30 per contract, gathers common and then contract data, and writes the
 * summary to one report file. The file, the file list and the contract index are static, so every
 * instance shares them and they persist between calls.
 */
package com.teldelor.pension.planreview.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.dao.aggregator.AggregatorDAO;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.valueobject.CommonVO;
import com.teldelor.pension.planreview.valueobject.ContributionSummaryWithIndicators;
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
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 *  processing contribution summaries with indicators
 *  with the consideration of each reporting month end date
 */
public class Aggregator30 extends AggregatorProcessor {

	public Aggregator30(String aggregatorId)
	{
		super(aggregatorId);
	}
	
	private static Logger logger = Logger.getLogger(Aggregator30.class);
	
	Long startTime = null;
	Long endTime = null;
	/**
	 * Reset to 1 by performAggregation for each month end, so the processed count and the index
	 * passed to updateDatabase restart each month.
	 */
	private static int contractIndex = 1;
	/**
	 * Never cleared, so once the file is made it stays the only entry, and each month's control
	 * files are built from the same list.
	 */
	private static List<File> fileList = new ArrayList<File>();
	/**
	 * Made once, at the first contract after class load; later contracts and later month ends are
	 * all written to that same file.
	 */
	private static File contributionFile = null;
	@Override
	public void processContractList(List<Integer> contractList, String aggregatorId)
			throws ParseException, SQLException, Exception {
		
		if(logger.isDebugEnabled()){
			startTime = new Date().getTime();
			logger.debug("PlanReviewAggregator: Aggregator30.processContractList: start:" + new Timestamp(new Date().getTime()));
		}
		
		AggregatorDAO aggregatorDAO = new AggregatorDAO();
		Date date = null;
		
		for(Integer contractNo : contractList){
			Date contractYearEndDate = aggregatorDAO.getContractYearEndDate(contractNo);
			// The reporting date uses the contract month end set by performAggregation, not the
			// process month end.
			date = getActualMonthEndDate(contractYearEndDate,ProcessContext.getContractProcessMonthEndDate());
			
			Date startDate = new Date();
			
			// Overwrites the process month end with the contract month end for each contract, so
			// ProcessContext.getProcessMonthEndDate returns the month being re-run during this
			// loop; performAggregation sets it again from the DAO before the next month.
			ProcessContext.setProcessMonthEndDate(ProcessContext.getContractProcessMonthEndDate());

			// A new collector is built for each contract instead of using the inherited
			// iDataCollector.
			DataCollector30 data30 = new DataCollector30(aggregatorId);
			
			data30.gatherCommonContractInfo(contractNo,date);
			
			CommonVO commonInfo = data30.getCommonInfo();
			data30.gatherContractInfo(commonInfo);
			
			ContributionSummaryWithIndicators contVO = data30.getContributionSummaryWithIndicators();
			
			if(contributionFile==null){
			//create contract summary file
				contributionFile = createFileName(report(contVO.getClass().getSimpleName()), aggregatorId);
				fileList.add(contributionFile);
			}
			constructReport(contVO,contributionFile);
			
			Date endDate = new Date();					
			
		    // get difference of two dates in milliseconds
			long diff = endDate.getTime() - startDate.getTime();
			logger.debug(
				"************ PlanReviewAggregator - ContractNo: "+contractNo+
				" aggregation process is completed, " +
			    "Run Time:"+ String.format(
			            " %d min, %d sec", 
			            TimeUnit.MILLISECONDS.toMinutes(diff),
			            TimeUnit.MILLISECONDS.toSeconds(diff) - 
			            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diff))
			        )
				);	
			logger.debug("PlanReviewAggregator"+" - "+contractIndex+" has been processed");
			super.updateDatabase(aggregatorId,contractNo,contractIndex);
			contractIndex++;				
			
			logger.error("************ PlanReviewAggregator - processed: "+contractNo+" for the month : "+ProcessContext.getContractProcessMonthEndDate());
		}	
		
		//create control files
		if(PlanReviewProperties.get("ctlfileIndicator").equals("Y")){
			super.createControlFiles(fileList);
		}
		contractsProcessedCount = contractIndex-1;
		// update aggregator table completed indicator
		super.updateCompletedIndicator(aggregatorId);
		
		if(logger.isDebugEnabled()){
			endTime = new Date().getTime();
			logger.debug("PlanReviewAggregator: "+" Aggregator30.processContractList: End:" + new Timestamp(new Date().getTime()));
			int timeInSec = (int)((endTime-startTime)/1000);
			logger.debug("PlanReviewAggregator: "+" Aggregator30.processContractList: Total Time in seconds:" + timeInSec);
		}

	}
	
	@Override
public File createFileName(String name, String aggregateId) throws SystemException{
		
		File constructedFile = null;
		File dir = new File(PlanReviewProperties.get("ContractSummaryPath"));
		
		if(dir.exists()){
			constructedFile = new File(PlanReviewProperties.get("ContractSummaryPath")+(name)+"_"+aggregateId+"_"+(dateFormatter_mmddyyyy.format(new Date()))+".csv");
		} else {
			throw new SystemException("CSV folder "+PlanReviewProperties.get("ContractSummaryPath")+" Path does not exist");
		}
		return constructedFile;
	}    

	@Override
	public void performAggregation() throws ParseException,
			Exception
	{
		AggregatorDAO aggregatorDAO = new AggregatorDAO();
		
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS");
		// Taken once before the month loop, so each logged Total Run Time counts from here, not
		// from the start of that month.
		Date startDate = new Date();
		
		List<Date> contractmonthend = aggregatorDAO.getReAggregationDatesForContributionSummary();
		// The range is only logged when there is at least one date; an empty list runs no month.
		if(!contractmonthend.isEmpty()){
			logger.error("************ Aggregation will run from " +contractmonthend.get(0)+ " to "+ contractmonthend.get(contractmonthend.size()-1));
		}
		PlanReviewAggregatorVO planReviewAggregatorVO = new PlanReviewAggregatorVO();
		// The same range object is reused across months, so a starting contract moved for one
		// month is the one compared in the next.
		planReviewAggregatorVO = aggregatorDAO.getContractRange(aggregatorId);
		for(Date d : contractmonthend){
				List<Integer> contractList =  new LinkedList<Integer>();
				contractIndex = 1;
				ProcessContext.setContractProcessMonthEndDate(d);
				// Set before the last-processed lookup and the contract list query, which both
				// read it; processContractList later replaces it for each contract.
				ProcessContext.setProcessMonthEndDate(aggregatorDAO.getProcessMonthEndDate(aggregatorId, planReviewAggregatorVO));
					
				logger.error("************ Processing aggregatorID: "+aggregatorId+", processMonthEndDate: "+ProcessContext.getContractProcessMonthEndDate());
				Integer lastProcessedIndicator = aggregatorDAO.getLastProcessedContractId(aggregatorId, ProcessContext.getProcessMonthEndDate());
				// Checking if last rerun do not match.Considering start of rerun at a different date
				if(planReviewAggregatorVO.getStartingContract().compareTo(lastProcessedIndicator)!=0){
					lastProcessedIndicator = (lastProcessedIndicator)+1;
					planReviewAggregatorVO.setStartingContract(lastProcessedIndicator);
					PlanReviewAggregatorVO.setRerunIndicator(true);
					}
				contractList = aggregatorDAO.getContractList(planReviewAggregatorVO.getStartingContract(), planReviewAggregatorVO.getEndingContract(),SqlSupport.convertToSqlDate(ProcessContext.getProcessMonthEndDate()));				
				logger.error("************ PlanReviewAggregator - Number of contracts to be processed: "+contractList.size()+", Start Time : "+ df.format(startDate));
				AggregatorProcessor aggregate = AggregatorFactory.getAggregateObj(aggregatorId);
				// The aggregator comes from AggregatorFactory by id, and its processed count is
				// read right after for the log.
				aggregate.processContractList(contractList, aggregatorId);
				
				Date endDate = new Date();				
			 	logger.error("************ PlanReviewAggregator - Number of contracts processed: "+aggregate.getContractsProcessedCount());
				logger.error("************ PlanReviewAggregator End Time :"+ df.format(endDate));
			    // get difference of two dates in milliseconds
				long diff = endDate.getTime() - startDate.getTime();
				logger.error("************ PlanReviewAggregator Total Run Time:"+ String.format(" %d min, %d sec",TimeUnit.MILLISECONDS.toMinutes(diff),TimeUnit.MILLISECONDS.toSeconds(diff) - 
				            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diff))));		
		}

	}

}
