/*
 * Writes plan review reports for each contract in a list. For each contract it looks up the
 * contract year end, works out the month end to report on, and has the inherited collector (cast
 * to DataCollector3) gather common and then contract data. It then writes the contribution,
 * withdrawals, loans and ages summary objects through constructReport. Each report type gets one
 * file for the whole run, and the list of those files drives the optional control files. After
 * each contract the aggregator table records its position, and after the loop the processed count
 * and completed indicator are set.
 */
package com.teldelor.pension.planreview.util;

import com.teldelor.pension.planreview.dao.aggregator.AggregatorDAO;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.valueobject.AgesSummaryVO;
import com.teldelor.pension.planreview.valueobject.CommonVO;
import com.teldelor.pension.planreview.valueobject.Contribution;
import com.teldelor.pension.planreview.valueobject.LoansVO;
import com.teldelor.pension.planreview.valueobject.WithDrawals;
import com.sun.jmx.snmp.Timestamp;

import java.io.File;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class Aggregator3 extends AggregatorProcessor{

	public Aggregator3(String aggregatorId) {		
		super(aggregatorId);
 
	}
	private static Logger logger = Logger.getLogger(Aggregator3.class);
	/**
	 * Set only when debug logging is on; the closing debug block subtracts it from endTime to get
	 * whole seconds, so 4500 ms gives 4.
	 */
	Long startTime = null;
	Long endTime = null;
	/**
	 * To construct each report and contract
	 */
	@Override
	public void processContractList(List<Integer> lstContractNo, String aggregatorId) throws ParseException, SQLException, Exception{
		
		if(logger.isDebugEnabled()){
			startTime = new Date().getTime();
			logger.debug("PlanReviewAggregator: Aggregator3.processContractList: start:" + new Timestamp(new Date().getTime()));
		}
		
		File contributionFile = null;
		File withDrawalsFile = null;
		File loansFile = null;
		File agesSummaryFile = null;
		
		int contractIndex = 1;
		AggregatorDAO aggregatorDAO = new AggregatorDAO();
		// Replaced inside the loop before it is read, so this first value is never used by the
		// loop.
		Date date = ProcessContext.getProcessMonthEndDate();
		
		List<File> fileList = new ArrayList<File>();
		
		for (Integer contractNo : lstContractNo) {
			
			Date startDate = new Date();

			// The month end is derived per contract: getActualMonthEndDate combines this
			// contract's year end with the run's process month end, and the collector gathers for
			// the result.
			Date contractYearEndDate = aggregatorDAO.getContractYearEndDate(contractNo);
			date = getActualMonthEndDate(contractYearEndDate,ProcessContext.getProcessMonthEndDate());
			// Gathering keeps this order: common info first, then contract info built from it. The
			// getters that follow read what these calls stored in the collector, and the casts
			// need the collector to be a DataCollector3.
			iDataCollector.gatherCommonContractInfo(contractNo,date);
			CommonVO commonInfo =((DataCollector3)iDataCollector).getCommonInfo();
			iDataCollector.gatherContractInfo(commonInfo); 
			Contribution contributionVO = ((DataCollector3)iDataCollector).getContribution();
			// Report files other than the ages summary are created only while handling the first
			// contract, and later contracts are written to the same files. An empty list creates no
			// files and passes an empty list to createControlFiles.
			if(contractIndex==1){
				contributionFile = this.createFileName(this.report(contributionVO.getClass().getSimpleName()), aggregatorId);
				fileList.add(contributionFile);
			}
			this.constructReport(contributionVO,contributionFile);	
			WithDrawals withDrawalVO = ((DataCollector3)iDataCollector).getWithDrawals();
			if(contractIndex==1){
				withDrawalsFile = this.createFileName(this.report(withDrawalVO.getClass().getSimpleName()), aggregatorId);
				fileList.add(withDrawalsFile);
			}
			this.constructReport(withDrawalVO,withDrawalsFile);
			LoansVO loanVO = ((DataCollector3)iDataCollector).getLoansVO();
			if(contractIndex==1){
				loansFile = this.createFileName(this.report(loanVO.getClass().getSimpleName()), aggregatorId);
				fileList.add(loansFile);
			}
			this.constructReport(loanVO,loansFile);
			List<AgesSummaryVO> lstAgesSummary = ((DataCollector3)iDataCollector).getAgesSummaryList();
			Iterator<AgesSummaryVO> iter = lstAgesSummary.iterator();
			while (iter.hasNext()) {
				AgesSummaryVO agesSummaryVO = iter.next();
				if(agesSummaryFile==null){
					// Ages summary file names carry the PlanActivity property as a prefix, and one
					// file is made at the first ages entry; every later entry is written to it.
					agesSummaryFile = this.createFileName(  PlanReviewProperties.get("PlanActivity")+ this.report(agesSummaryVO.getClass().getSimpleName()), aggregatorId);
					fileList.add(agesSummaryFile);
				}
				this.constructReport(agesSummaryVO,agesSummaryFile);
			}			
			Date endDate = new Date();
			
		    // get difference of two dates in milliseconds
			long diff = endDate.getTime() - startDate.getTime();
			// Shows minutes and leftover seconds: a diff of 125000 ms gives 2 min and 125 - 120 =
			// 5 sec.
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
			// Records this contract's one-based position in the run, after all its reports are
			// written.
			super.updateDatabase(aggregatorId,contractNo,contractIndex);
			contractIndex++;						
		}
		
		//create control files
		if(PlanReviewProperties.get("ctlfileIndicator").equals("Y")){
			super.createControlFiles(fileList);
		}
		// The index starts at 1 and goes up after each contract, so three contracts leave it at 4
		// and the count at 3; an empty list gives 0.
		contractsProcessedCount = contractIndex-1;
		// update aggregator table completed indicator
		super.updateCompletedIndicator(aggregatorId);
		if(logger.isDebugEnabled()){
			endTime = new Date().getTime();
			logger.debug("PlanReviewAggregator: "+" Aggregator3.processContractList: End:" + new Timestamp(new Date().getTime()));
			int timeInSec = (int)((endTime-startTime)/1000);
			logger.debug("PlanReviewAggregator: "+" Aggregator3.processContractList: Total Time in seconds:" + timeInSec);
		}				
	}
}
