/*
 * Entry point for a QDIA batch step, run with exactly one argument that names the step. main gets
 * the single instance, whose creation fails if the QDIA properties did not load. It then calls
 * execute, which stamps the start time into a monitor file and dispatches the name through
 * OrderQDIAProcessFactory. execute maps the outcome to an exit code and always ends the JVM: 0
 * success, 1 step failure or wrong argument count, 2 unknown name, 3 empty name.
 */
package com.teldelor.pension.qdia;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.BatchConstants;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Order QDIA Process
 * 
 */
public class OrderQDIAProcess {
	
	private static Logger logger = Logger.getLogger(OrderQDIAProcess.class);

	// QDIA task names
	private static final String QDIA_PS_DATA_PROCESS = "QDIAPSDataGatherer";
	/**
	 * Names are matched with equals, so case and spacing must be exact; the usage message in
	 * execute lists these same four names and must be kept in step with them.
	 */
	private static final String QDIA_CSDB_DATA_GATHERER = "QDIACSDBDataGatherer";
	private static final String QDIA_FTF_PROCESSOR = "QDIAFTFProcessor";
	private static final String QDIA_PS_NOTIFICATION = "QDIAPSNotification";
	
	/**
	 * Created lazily by getInstance and then reused for the life of the JVM.
	 */
	private static OrderQDIAProcess instance;

	private OrderQDIAProcess() throws SystemException {
		// Load the properties
		SystemException e = OrderQDIAProcessProperties
				.checkForProblemLoadingProperties();
		// The properties class loads its file once in a static block, so a stored load failure is
		// returned again on every later attempt, and instance stays null.
		if (e != null) {
			// Throw an exception so we know we tried and failed to initialize
			// the class
			throw e;
		}
	}

	/**
	 * getInstance() This is a static factory method providing the one and only
	 * instance of this class in this JVM
	 * 
	 * @return instance
	 * @throws SystemException
	 */
	public static OrderQDIAProcess getInstance() throws SystemException {
		if (instance == null) {
			instance = new OrderQDIAProcess();
		}
		return instance;
	}

	/**
	 * 
	 * @param strQDIAProcess
	 * @throws SystemException
	 */
	public void execute(String strQDIAProcess) throws SystemException {

		// An empty name exits with code 3 before the run log is touched.
		if (strQDIAProcess == null || strQDIAProcess.length() == 0) {
			logger.error("OrderQDIAProcess process name name can't be empty: ");
			System.exit(3);
		}
		logger.info("OrderQDIAProcess process started, process name: "
				+ strQDIAProcess);
		long start = System.currentTimeMillis();
		// The run log is written before dispatch, so even an unrecognised name stamps the monitor
		// file.
		updateRunLogFile(start, strQDIAProcess);
		// 0 success, 1 SystemException from the step, 2 name matched none of the four constants.
		int result = 0; // success
		try {
			OrderQDIAProcessFactory orderQDIAProcessFactory = OrderQDIAProcessFactory
					.getInstance();
			if (QDIA_PS_DATA_PROCESS.equals(strQDIAProcess)) {
				orderQDIAProcessFactory.processQDIAPSData();
			} else if (QDIA_CSDB_DATA_GATHERER.equals(strQDIAProcess)) {
				orderQDIAProcessFactory.processQDIACSDBData();
			} else if (QDIA_FTF_PROCESSOR.equals(strQDIAProcess)) {
				orderQDIAProcessFactory.processQDIAFTFProcessor();
			} else if (QDIA_PS_NOTIFICATION.equals(strQDIAProcess)) {
				orderQDIAProcessFactory.processQDIAPSNotification();
			} else {
				result = 2;
			}
		} catch (SystemException e) {
			logger.error("OrderQDIAProcess::Process Name: " + strQDIAProcess + " Error:" + e.toString());
			// Only SystemException is caught here; an unchecked exception leaves execute without
			// reaching the end log or System.exit(result).
			result = 1; // failed
		}

		if (result == 0) {
			logger.info("OrderQDIAProcess process successful, process name: "
					+ strQDIAProcess);
		} else if (result == 1) {
			logger.error("OrderQDIAProcess process failed, process name: "
					+ strQDIAProcess);
		} else if (result == 2) {
			logger.error("OrderQDIAProcess process failed to start, process name should be: " + " 1) QDIAPSDataGatherer 2) QDIACSDBDataGatherer"
							+ " 3) QDIAFTFProcessor 4) QDIAPSNotification");
		}
		logger.info("OrderQDIAProcess process ended, process name: "
				+ strQDIAProcess);
		// Terminates the JVM in every path that reaches here, so callers never get control back.
		System.exit(result);
	}

	/**
	 * QDIA process Main
	 * 
	 * @param args
	 * @throws SystemException
	 */
	public static void main(String[] args) throws SystemException {
		if (args != null && args.length == 1) {
			OrderQDIAProcess.getInstance().execute(args[0]);
		} else {
			// QDIAProcess has exactly one parameter
			logger.error("Number of  parameter not matching");
			// Shares exit code 1 with a failed step.
			System.exit(1);
		}
	}

	private void updateRunLogFile(long successRunTimeInMilli, String strQDIAProcess) {
		Date successRunTime = new Date(successRunTimeInMilli);
		String runTimeString = BatchConstants.LOG_SDF.format(successRunTime)
				+ "\n";
		
		String monitorLogDir = OrderQDIAProcessProperties.get("monitorLogDir");
		String tempQDIAProcess = strQDIAProcess + ": ";
		
		// Without a monitorLogDir property the stamp is skipped and the run carries on.
		if (monitorLogDir == null) {
			return;
		}
		// The directory is concatenated directly, so its value must end with a path separator for
		// the file to land inside it.
		String path = monitorLogDir + "Monitor_QDIA.log";
		
		OutputStream fileOutputStream = null;
		try {
			// This constructor truncates an existing file, so it holds only the latest entry, e.g.
			// "QDIAFTFProcessor: " followed by the formatted start time and a newline.
			fileOutputStream = new FileOutputStream(path);
			fileOutputStream.write(tempQDIAProcess.getBytes());
			fileOutputStream.write(runTimeString.getBytes());
			logger.info("OrderQDIAProcess -> updateRunLogFile,  process started, logged the start time: ");
		} catch (FileNotFoundException fnf) {
			logger.error("Monitor log file not found: ", fnf);
		} catch (IOException ioe) {
			logger.error("Monitor log file error: ", ioe);
		} finally {
			try {
				if (fileOutputStream != null) {
					fileOutputStream.close();
				}
			} catch (IOException ioe) {
				logger.error("Monitor log file error: ", ioe);
			}
		}
	}
}
