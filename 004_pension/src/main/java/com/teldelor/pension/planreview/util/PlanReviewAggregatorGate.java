/*
 * Decides whether plan review aggregation may start for the next month end and reports the result
 * through the process exit code. It loads the next month end awaiting aggregation and exits with 2
 * if there is none. It then reads a map of gate process names to status flags and exits with 1 if
 * any flag is "N". When every flag passes, it updates the monthly job status and returns normally,
 * giving exit code 0. Any exception exits with 99. All outcomes are logged at error level,
 * including success.
 */
package com.teldelor.pension.planreview.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.dao.aggregator.AggregatorDAO;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class is a gate to plan review aggregator checking whether the aggregator should run or not
 * by checking if all the required processes are completed. 
 */
public class PlanReviewAggregatorGate {

	private static Logger logger = Logger.getLogger(PlanReviewAggregatorGate.class);

	public static void main(String[] args) throws SystemException{

		if(logger.isDebugEnabled())
		{	
			logger.debug("PlanReviewAggregatorGate: Started ");
		}

		AggregatorDAO aggregatorDAO = new AggregatorDAO();
		Date monthEndDate = null;
		boolean proceedAggregation = true;
		HashMap<String, String> gateJobStatusMap = new HashMap<String, String>();
		StringBuffer jobStatusforLog = new StringBuffer();
		try {
			// A null date means nothing is waiting. The process exits before the status map is
			// read.
			monthEndDate = aggregatorDAO.getNextAggregationDate();
			if (monthEndDate != null){
				gateJobStatusMap = aggregatorDAO.getAggregationGateJobStatus(monthEndDate);
			} else {
				logger.error("################ Gate Job Logs ######################## \n");
				logger.error("No outstanding month end dates awaiting to be Aggregated.  Aggregation may already be in progress. \n");
				logger.error("Return code:    2 \n");
				System.exit(2);
			} 

			// Loops through every entry rather than stopping at the first failure, so the log
			// lists every incomplete process.
			Iterator it = gateJobStatusMap.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry pairs = (Map.Entry)it.next();
				// Only the exact value "N" blocks aggregation. StringUtils.equals is null-safe, so
				// a null or any other status counts as completed.
				if (StringUtils.equals("N", (String) pairs.getValue())) {
					proceedAggregation = false;
					jobStatusforLog.append("Process: " + pairs.getKey() + " is not completed. \n");
				}
			}
			if (proceedAggregation == false) {
				logger.error("################ Gate Job Logs ######################## \n");
				logger.error("Month end date: " + monthEndDate + " \n");
				logger.error("All required processes have not yet completed, Aggregation can not start. \n");
				logger.error("Return code:    1 \n");
				logger.error("Below processes are not yet completed:  \n");
				logger.error(jobStatusforLog + " \n");
				System.exit(1);
			} else {
				// The job status is updated only once every gate process has passed. The blocked
				// and no-date paths leave it unchanged.
				aggregatorDAO.updatePlanReviewMonthlyJobStatus(monthEndDate);
				logger.error("################ Gate Job Logs ######################## \n");
				logger.error("Month end date: " + monthEndDate + " \n");
				logger.error("All required processes have completed, Aggregation can start. \n");
				logger.error("Return code:    0 \n");
			}

		} 
		catch (Exception e) {
			logger.error("Exception",e);
			// DAO failures anywhere above end here. Code 99 sets them apart from the 1 and 2 gate
			// outcomes.
			System.exit(99);
		}
	}
}
