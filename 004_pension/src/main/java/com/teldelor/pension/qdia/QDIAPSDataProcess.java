/*
 * Command-line entry point that runs the QDIAPSDataGatherer step through OrderQDIAProcess. It
 * exits with status 0 on success, or 1 if any exception reaches main.
 */
package com.teldelor.pension.qdia;

import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;

public class QDIAPSDataProcess {
	private static Logger logger = Logger.getLogger(QDIAPSDataProcess.class);
	
	public static void main (String[] args) {
		logger.info("QDIAPSDataProcess process started.");
		int result = 0;
        Date processDate=null;
        try {
        	processDate = Calendar.getInstance().getTime();
			OrderQDIAProcess orderQDIAProcess = OrderQDIAProcess.getInstance();
			orderQDIAProcess.execute("QDIAPSDataGatherer");
		} catch (Exception e) {
			logger.error("QDIAPSDataProcess::"
					+ e.toString());
			// The exception is logged only by its toString, without a stack trace, before the
			// process exits with status 1.
			result = 1;
		}
		if (result == 0) {
			logger.info("QDIAPSDataProcess process successful.");

		} else {
			logger.error("QDIAPSDataProcess process failed.");
		}
		logger.info("QDIAPSDataProcess process ended.");
		System.exit(result);
		
	}	

}
