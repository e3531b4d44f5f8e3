package com.teldelor.pension.service.planReview.periodicprocess;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.dao.PlanReviewRequestDAO;
import com.teldelor.pension.service.planReview.valueobject.ActivityEventVo;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.LogFactory;
import org.apache.log4j.Logger;

/**
 * Reuses the base monitoring run and replaces only the two retrieval steps, so print activities
 * are monitored.
 */
public class PrintPlanReviewActivityMonitoringPeriodicProcessor extends
		PlanReviewActivityMonitoringPeriodicProcessor {

	private static PrintPlanReviewActivityMonitoringPeriodicProcessor instance;

	/**
	 * Constructor.
	 */
	protected PrintPlanReviewActivityMonitoringPeriodicProcessor() {
		// Assigns the inherited loggers so output from this subclass is logged under its own class
		// name.
		LOGGER = Logger.getLogger(PrintPlanReviewActivityMonitoringPeriodicProcessor.class);
		log = LogFactory.getLog(PrintPlanReviewActivityMonitoringPeriodicProcessor.class);
	}

	/**
	 * Static method to get the instace
	 * 
	 * @return PrintPlanReviewActivityMonitoringPeriodicProcessor singleton instance
	 */
	public static PrintPlanReviewActivityMonitoringPeriodicProcessor getInstance() {
		// Created on the first call and returned unchanged on later calls.
		if (instance == null) {
			instance = new PrintPlanReviewActivityMonitoringPeriodicProcessor();
		}
		return instance;
	}

	/**
	 * Retrieve the print plan review activity Ids for monitoring
	 * 
	 * @return list of activity ids
	 * 
	 * @throws SystemException
	 */
	@Override
	protected List<Integer> retrieveActivityIdsForMonitor()
	throws SystemException {
		// Activity ids come from the print-specific DAO query instead of the base one.
		return PlanReviewRequestDAO.retrievePrintActivityIdsForMonitor();
	}

	/**
	 * Retrieve the print plan review activity events for monitoring
	 * 
	 * @return list of activity events for an activity id
	 * 
	 * @throws SystemException
	 */
	@Override
	protected Map<String, List<ActivityEventVo>> retrieveActivityEventsForMonitor(Integer activityId) throws SystemException {
		// Uses the same DAO method as the base but passes the print events query, so only print
		// activity events are returned.
		return PlanReviewRequestDAO.retrieveActivityEventsForMonitor(activityId, PlanReviewRequestDAO.SELECT_PRINT_PLAN_REVIEW_ACTIVITY_EVENTS_FOR_MONITOR);
	}
}
