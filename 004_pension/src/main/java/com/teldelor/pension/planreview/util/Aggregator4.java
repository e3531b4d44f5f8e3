/*
 * Writes a common-information report for each contract in a list. For each contract it derives the
 * month end from the contract year end and the process month end. The inherited collector (cast to
 * DataCollector4) gathers common and then contract info, and the CommonVO is written through
 * constructReport into a single file made at the first contract. Each contract's index is stored
 * through updateDatabase, and after the loop come the optional control files, the processed count
 * and the completed indicator.
 */
package com.teldelor.pension.planreview.util;

import com.teldelor.pension.planreview.dao.aggregator.AggregatorDAO;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.valueobject.CommonVO;
import com.sun.jmx.snmp.Timestamp;

import java.io.File;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class Aggregator4 extends AggregatorProcessor {

	public Aggregator4(String aggregatorId) {
		super(aggregatorId);
	}
	private static Logger logger = Logger.getLogger(Aggregator4.class);
	Long startTime = null;
	Long endTime = null;
	@Override
	public void processContractList(List<Integer> lstContractNo, String aggregatorId) throws ParseException, SQLException, Exception{
		
		if(logger.isDebugEnabled()){
			startTime = new Date().getTime();
			logger.debug("PlanReviewAggregator: Aggregator4.processContractList: start:" + new Timestamp(new Date().getTime()));
		}
		
		
		AggregatorDAO aggregatorDAO = new AggregatorDAO();
		// Replaced for each contract before use, so this value is never read by the loop.
		Date date = ProcessContext.getProcessMonthEndDate();
		File contractFile = null;
		
		int contractIndex = 1;
		
		List<File> fileList = new ArrayList<File>();

		for (Integer contractNo : lstContractNo) {
			
			Date startDate = new Date();
			
			Date contractYearEndDate = aggregatorDAO.getContractYearEndDate(contractNo);
			date = getActualMonthEndDate(contractYearEndDate,ProcessContext.getProcessMonthEndDate());
			iDataCollector.gatherCommonContractInfo(contractNo,date);
			CommonVO commonInfo =((DataCollector4)iDataCollector).getCommonInfo();
			// Contract info is gathered from commonInfo before the report, but only commonInfo
			// itself is written to the file.
			iDataCollector.gatherContractInfo(commonInfo);
			// The file is named after the common info class through report() and made at the first
			// contract only; an empty list makes no file and passes an empty list to the control
			// files.
			if(contractIndex==1){
				contractFile = this.createFileName(this.report(commonInfo.getClass().getSimpleName()), aggregatorId);
				fileList.add(contractFile);
			}
			this.constructReport(commonInfo,contractFile);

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
		}
		
		//create control files
		if(PlanReviewProperties.get("ctlfileIndicator").equals("Y")){
			super.createControlFiles(fileList);
		}
		// Three contracts leave the index at 4 and the count at 3.
		contractsProcessedCount = contractIndex-1;
		
		// update aggregator table completed indicator
		super.updateCompletedIndicator(aggregatorId);
		if(logger.isDebugEnabled()){
			endTime = new Date().getTime();
			logger.debug("PlanReviewAggregator: "+" Aggregator4.processContractList: End:" + new Timestamp(new Date().getTime()));
			int timeInSec = (int)((endTime-startTime)/1000);
			logger.debug("PlanReviewAggregator: "+" Aggregator4.processContractList: Total Time in seconds:" + timeInSec);
		}
	}
}
