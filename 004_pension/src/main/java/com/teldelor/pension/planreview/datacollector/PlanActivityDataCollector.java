/*
 * Wraps one ParticipantDAO call in debug-level timing. fillPlanActivityData creates a new DAO on
 * each call and asks it for withdrawal types for the given contract and java.sql.Date. When debug
 * logging is on, it logs start, end and elapsed whole seconds.
 */
package com.teldelor.pension.planreview.datacollector;

import com.teldelor.pension.planreview.dao.ParticipantDAO;
import com.sun.jmx.snmp.Timestamp;

import java.sql.Date;

import org.apache.log4j.Logger;

public class PlanActivityDataCollector {
	private static Logger logger = Logger
			.getLogger(PlanActivityDataCollector.class);
	/**
	 * Per-instance timing marks, written only when debug logging is enabled.
	 */
	Long startTime = null;
	Long endTime = null;
	/**
	 * Fills the Plan Activity related data
	 * @param contractNo
	 * @param date
	 * @throws Exception 
	 */
	public void fillPlanActivityData(int contractNo, Date date)throws Exception{
		
		if (logger.isDebugEnabled()) {
			startTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator: PlanActivityDataCollector.fillPlanActivityData: start:"
					+ new Timestamp(new java.util.Date().getTime()));
		}
								
				// Any exception from the DAO propagates, and the closing debug lines are then not
				// logged.
				ParticipantDAO pd = new ParticipantDAO();
				pd.getWithDrawalTypes(contractNo, date);
				
		if (logger.isDebugEnabled()) {
			endTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator:  PlanActivityDataCollector.fillPlanActivityData: End:"
					+ new Timestamp(new java.util.Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  PlanActivityDataCollector.fillPlanActivityData: Total Time in seconds:"
					+ totalTime);
		}
	}
	
	

}
