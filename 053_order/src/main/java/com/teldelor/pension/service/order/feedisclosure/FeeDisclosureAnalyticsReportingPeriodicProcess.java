/*
 * Scheduled wrapper that runs the analytics reporting processor singleton between two debug log
 * lines. A SystemException is logged and swallowed. Unlike the acknowledgement process, it neither
 * pages support nor records a run timestamp.
 */
package com.teldelor.pension.service.order.feedisclosure;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.exception.SystemException;

import org.apache.log4j.Logger;

public class FeeDisclosureAnalyticsReportingPeriodicProcess implements PeriodicProcess {

	private static final Logger logger = Logger
			.getLogger(FeeDisclosureAnalyticsReportingPeriodicProcess.class);

	/**
	 * Runs the fee disclosure analytics reporting.
	 */

	public void execute() {
		try {
			logger.debug("Started FeeDisclosure Analytics Reporting Periodic Process.");

			// Runtime exceptions are not caught here and reach the caller.
			FeeDisclosureAnalyticsReportingProcessor.getInstance().execute();

			logger.debug("Finished Fee Disclosure Analytics Reporting Periodic Process.");
		} catch (SystemException e) {
			logger.error("Fee Disclosure Analytics Reporting Periodic Process failed", e);
		}
		return;
	}

	/**
	 * This method is used to test this class in standalone mode.
	 * 
	 * @param args
	 */
	public static void main(String[] args) {

		new FeeDisclosureAnalyticsReportingPeriodicProcess().execute();
	}

}
