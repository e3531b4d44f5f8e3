/*
 * Runs the plan review activity monitoring job as a PeriodicProcess: execute passes the record
 * limit to the shared PlanReviewActivityMonitoringPeriodicProcessor singleton, then writes the
 * finish time to a run log file. A SystemException from the processor skips the run log update and
 * pages support through EcommPrimaryPagerNotificationHandler instead. The log directory is read
 * from a naming variable on every write, so maxRecords is the only setting the instance itself
 * holds.
 */
package com.teldelor.pension.service.planReview.periodicprocess;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.notification.handlers.EcommPrimaryPagerNotificationHandler;
import com.teldelor.pension.service.notification.handlers.vo.EmailInfoVO;
import com.teldelor.pension.util.BaseEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

public class PlanReviewActivityMonitoringPeriodicProcess implements PeriodicProcess {

	private final static Logger logger = Logger.getLogger(PlanReviewActivityMonitoringPeriodicProcess.class);

	private static final String PROPERTY_MONITOR_LOG_DIR = "periodicProcessLogDir";

	private static String MONITOR_LOG_DIR;

	private static String MONITOR_LOG_FILE_NAME = "PlanReviewActivityMonitor.log";

	private static SimpleDateFormat LOG_SDF = new SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy");
	
	/**
	 * Upper bound handed to the processor on each run; it stays 200 unless a non-null value is
	 * set.
	 */
	private int maxRecords = 200;
	
	/**
	 * Takes an Integer so that a missing setting can arrive as null; null keeps the current limit,
	 * and any other value is unboxed into the field.
	 */
	public void setMaxRecords(Integer maxRecords) {
		if(maxRecords != null){
			this.maxRecords = maxRecords;
		}
	}

	public void execute() {
		try {
			logger.debug("Started PLAN REVIEW ACTIVITY MONITORING periodic processing.");
			PlanReviewActivityMonitoringPeriodicProcessor.getInstance().execute(maxRecords);
			logger.debug("Finished PLAN REVIEW ACTIVITY MONITORING periodic processing.");

			// Reached only when the processor returns without a SystemException, so the timestamp
			// marks the last successful run rather than the last attempt.
			updateRunLogFile(System.currentTimeMillis());
			logger.debug("updating the log file with current RunTime for PLAN REVIEW ACTIVITY MONITORING periodic processing");
		} catch (SystemException e) {
			logger.error("PLAN REVIEW ACTIVITY MONITORING periodic processing failed", e);
			// send alert
			sendAlertEmailToSupport(e);
		} catch (IOException e) {
			logger.error("updating the log file with current RunTime for PLAN REVIEW ACTIVITY MONITORING periodic processing Failed", e);
			sendAlertEmailToSupport(e);
		}
	}
	
	public static void main(String[] args) {
		// Runs a single pass outside any scheduler, with the default limit of 200.
		new PlanReviewActivityMonitoringPeriodicProcess().execute();
	}

	/**
	 * Send alert to ECOMM primary on periodic failures.
	 * 
	 * @param e
	 *            Exception
	 */
	private void sendAlertEmailToSupport(Exception e) {

		EcommPrimaryPagerNotificationHandler pageEcomm = new EcommPrimaryPagerNotificationHandler();

		EmailInfoVO message = new EmailInfoVO();
		message.setSubject("PLAN REVIEW ACTIVITY MONITORING PROBLEM");
		// The body carries the exception's toString, which is its class name and message, not the
		// stack trace.
		message.setBody("PLAN REVIEW ACTIVITY MONITORING PROCESS encountered a problem : " + e);

		try {
			pageEcomm.handleNotification("PS", message);

		} catch (SystemException se) {
			// A SystemException from paging is only logged and not rethrown, so it does not escape
			// execute.
			logger.error("Could not send out alert to ECOMM primary" + se);
		}

	}
	
	/** 
	 * Helper method to update the run log file with the last successful run time
	 */
	private void updateRunLogFile(long successRunTimeInMilli) throws java.io.IOException {
		Date successRunTime = new Date(successRunTimeInMilli);
		String runTimeString = LOG_SDF.format(successRunTime) + "\n";

		// Looked up on every call with null as the fallback, and stored in a static field shared
		// by all instances.
		MONITOR_LOG_DIR = new BaseEnvironment().getNamingVariable(PROPERTY_MONITOR_LOG_DIR, null);

		// With no directory configured, the run time is dropped without any log entry or alert.
		if (MONITOR_LOG_DIR == null) {
			return;
		}
		String path = new File(MONITOR_LOG_DIR, MONITOR_LOG_FILE_NAME).getPath();

		OutputStream fileOutputStream = null;
		try {
			// Without the append flag the stream truncates the file, so it only ever holds the
			// latest timestamp line.
			fileOutputStream = new FileOutputStream(path);
			fileOutputStream.write(runTimeString.getBytes());
		} catch (FileNotFoundException fnf) {
			// ignored
		} catch (IOException ioe) {
			// ignored
		} finally {
			try {
				if (fileOutputStream != null) {
					fileOutputStream.close();
				}
			} catch (IOException ioe) { // "swallow" the exception
			}
		}
	}

}
