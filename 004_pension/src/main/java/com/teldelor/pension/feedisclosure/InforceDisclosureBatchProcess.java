/*
 * Runs the monthly in-force disclosure report as a batch job: main asks the monthly report
 * generator singleton to produce the report, and if that throws a SystemException it logs the
 * error and exits with status 1.
 */
package com.teldelor.pension.feedisclosure;

import com.teldelor.pension.exception.SystemException;

import org.apache.log4j.Logger;

/**
 * 
 * This class initiates the monthly report generation process in a batch job.
 * 
 */
public class InforceDisclosureBatchProcess {

	private static Logger logger = Logger
			.getLogger(InforceDisclosureBatchProcess.class);
	private static InforceDisclosureBatchProcess instance;

	/**
	 * Creates the instance on the first call; later calls return that same object.
	 */
	public static InforceDisclosureBatchProcess getInstance()
			throws SystemException {
		if (instance == null) {
			instance = new InforceDisclosureBatchProcess();

		}
		return instance;
	}

	public static void main(String[] args) {
		logger
				.info("Started running the Inforce Disclosure Monthly report batch process.");				
		try {
			InforceDisclosureMonthlyReportGenerator.getInstance().generateMonthlyReport();
		} catch(SystemException e) {			
			logger.error(e.toString());	
			// A nonzero exit status lets the job runner see the failure; on success main makes no
			// explicit exit call.
			System.exit(1);
		}
	}
}
