/*
 * Runs the print plan review activity monitoring job: execute passes the record limit to the
 * PrintPlanReviewActivityMonitoringPeriodicProcessor singleton. That processor inherits execute
 * and overrides only the two retrieval hooks, so it fetches print activity ids and print activity
 * events from PlanReviewRequestDAO. After a normal return, the finish time goes to
 * PrintPlanReviewActivityMonitor.log under the configured periodic log directory; a
 * SystemException skips that write and pages support instead. Apart from the processor, the file
 * name and the message texts, the control flow matches the non-print job step for step.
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

public class PrintPlanReviewActivityMonitoringPeriodicProcess implements
		PeriodicProcess {

	private final static Logger logger = Logger.getLogger(PlanReviewActivityMonitoringPeriodicProcess.class);

	private static final String PROPERTY_MONITOR_LOG_DIR = "periodicProcessLogDir";

	private static String MONITOR_LOG_DIR;

	private static String MONITOR_LOG_FILE_NAME = "PrintPlanReviewActivityMonitor.log";

	private static SimpleDateFormat LOG_SDF = new SimpleDateFormat(
			"EEE MMM d HH:mm:ss z yyyy");

	/**
	 * Default limit of 200 handed to the processor; setMaxRecords replaces it only with a non-null
	 * value.
	 */
	private int maxRecords = 200;

	public void setMaxRecords(Integer maxRecords) {
		if (maxRecords != null) {
			this.maxRecords = maxRecords;
		}
	}

	public void execute() {
		try {
			logger
					.debug("Started PRINT PLAN REVIEW ACTIVITY MONITORING periodic processing.");
			// The subclass instance is created on the first call and reused by every later call.
			PrintPlanReviewActivityMonitoringPeriodicProcessor.getInstance()
					.execute(maxRecords);
			logger
					.debug("Finished PRINT PLAN REVIEW ACTIVITY MONITORING periodic processing.");

			// Runs only after the processor returns without a SystemException, so the timestamp
			// marks the last successful run.
			updateRunLogFile(System.currentTimeMillis());
			logger
					.debug("updating the log file with current RunTime for PRINT PLAN REVIEW ACTIVITY MONITORING periodic processing");
		} catch (SystemException e) {
			logger
					.error(
							"PRINT PLAN REVIEW ACTIVITY MONITORING periodic processing failed",
							e);
			// send alert
			sendAlertEmailToSupport(e);
		} catch (IOException e) {
			logger
					.error(
							"updating the log file with current RunTime for PRINT PLAN REVIEW ACTIVITY MONITORING periodic processing Failed",
							e);
			sendAlertEmailToSupport(e);
		}
	}

	public static void main(String[] args) {
		// Runs a single pass with the default limit and no scheduler configuration.
		new PrintPlanReviewActivityMonitoringPeriodicProcess().execute();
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
		// The subject and body name the print job, which sets these alerts apart from the
		// non-print job's alerts.
		message.setSubject("PRINT PLAN REVIEW ACTIVITY MONITORING PP PROBLEM");
		message
				.setBody("PRINT PLAN REVIEW ACTIVITY MONITORING PROCESS encountered a problem : "
						+ e);

		try {
			// A SystemException from paging is logged and not rethrown, so an alert failure does
			// not escape execute.
			pageEcomm.handleNotification("PS", message);

		} catch (SystemException se) {
			logger.error("Could not send out alert to ECOMM primary" + se);
		}

	}

	/**
	 * Helper method to update the run log file with the last successful run time
	 */
	private void updateRunLogFile(long successRunTimeInMilli)
			throws java.io.IOException {
		Date successRunTime = new Date(successRunTimeInMilli);
		String runTimeString = LOG_SDF.format(successRunTime) + "\n";

		// Read on every write with a null fallback, and stored in a static field shared by all
		// instances.
		MONITOR_LOG_DIR = new BaseEnvironment().getNamingVariable(
				PROPERTY_MONITOR_LOG_DIR, null);

		// If no directory is configured, no file is written and nothing is reported.
		if (MONITOR_LOG_DIR == null) {
			return;
		}
		// The file is truncated on each write and holds one timestamp line.
		String path = new File(MONITOR_LOG_DIR, MONITOR_LOG_FILE_NAME).getPath();

		OutputStream fileOutputStream = null;
		try {
			fileOutputStream = new FileOutputStream(path);
			// getBytes encodes the timestamp in the platform default charset.
			fileOutputStream.write(runTimeString.getBytes());
		} catch (FileNotFoundException fnf) {
			// ignored
		} catch (IOException ioe) {
			// ignored
		} finally {
			// Closing in finally releases the file handle even when the write fails; errors from
			// close are dropped as well.
			try {
				if (fileOutputStream != null) {
					fileOutputStream.close();
				}
			} catch (IOException ioe) { // "swallow" the exception
			}
		}
	}

}
