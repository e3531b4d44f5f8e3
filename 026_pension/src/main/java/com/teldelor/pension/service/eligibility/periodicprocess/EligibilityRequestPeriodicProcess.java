package com.teldelor.pension.service.eligibility.periodicprocess;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.eligibility.dao.EligibilityRequestDAO;
import com.teldelor.pension.service.eligibility.util.EligibilityRequestProcessUtill;
import com.teldelor.pension.service.eligibility.valueobject.EligibilityRequestVO;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.log.LogUtility;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;

import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

public class EligibilityRequestPeriodicProcess implements PeriodicProcess {
	private Logger logger = Logger.getLogger(EligibilityRequestPeriodicProcess.class);

	private static final String PROPERTY_MONITOR_LOG_DIR = "periodicProcessLogDir";
	private static String MONITOR_LOG_DIR = null;
	private static final String SUCCESS_RUN_FILENAME = "Monitor_ECPP.log";

	/**
	 * The day is not zero-padded and the time zone is included. FastDateFormat is thread-safe, so
	 * one shared instance serves every run.
	 */
	private static FastDateFormat LOG_SDF = FastDateFormat
			.getInstance("EEE MMM d HH:mm:ss z yyyy");

	public void execute() {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> execute");
		}
		try {
			// The DAO result is cast to ArrayList. Any other collection type throws
			// ClassCastException, which is not caught here.
			ArrayList<EligibilityRequestVO> eligibilityList = (ArrayList) EligibilityRequestDAO
					.getNewEligibilityCalculationRequests();
			new EligibilityRequestProcessUtill().process(eligibilityList);
			// Reached whenever the fetch succeeds, because process() handles its own failures. The
			// file marks a completed pass, not that every request succeeded.
			this.updateRunLogFile(System.currentTimeMillis());
		} catch (SystemException se) {
			LogUtility.logSystemException("evt", se);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- execute");
		}
	}//end : public void execute()

	/*
	 * Used to update a log file to record completion of the last successful
	 * run time of the EligibilityRequestPeriodicProcess.
	 */
	private void updateRunLogFile(long successRunTimeInMilli) {
		Date successRunTime = new Date(successRunTimeInMilli);

		String runTimeString = LOG_SDF.format(successRunTime) + "\n";

		BaseEnvironment envProperties = new BaseEnvironment();
		// Read again on every run and stored in the static field, so a changed naming variable
		// applies from the next run that reaches here.
		MONITOR_LOG_DIR = envProperties.getNamingVariable(
				PROPERTY_MONITOR_LOG_DIR, null);
		if (MONITOR_LOG_DIR == null) { // Skip if no Monitor log directory set
									 // for this environment
			return;
		}

		String path = new File(MONITOR_LOG_DIR, SUCCESS_RUN_FILENAME).getPath();
		OutputStream fileOutputStream = null;
		try {
			// FileOutputStream truncates the file, so it holds only the latest run time. An
			// unopenable path just skips the record.
			fileOutputStream = new FileOutputStream(path);
			fileOutputStream.write(runTimeString.getBytes());
		}// end : try
		catch (FileNotFoundException fnfe) {
			return;
		}// end : catch (FileNotFoundException fnfe)
		catch (IOException ioe) {
			// the run time record is best effort only
		}// end : catch (IOException ioe)
		finally {
			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (IOException ioe) {
					// failure to close is ignored
				}// end : catch (IOException ioe)
			}// end : if
		}// end : finally
	}// end : private void updateRunLogFile(long successRunTimeInMilli)
}
