/*
 * Serves as the command-line entry point for the fee disclosure batch jobs. main expects exactly
 * one argument, the process name, and getInstance builds the object only if
 * FeeBatchProcessProperties loaded without a problem. execute records the start time in a monitor
 * log file, dispatches the name to the matching FeeBatchProcessFactory method, and ends the JVM
 * through System.exit. The exit code reports the outcome: 0 for success, 1 for a SystemException
 * or a wrong argument count, 2 for an unknown name and 3 for an empty name.
 */
package com.teldelor.pension.feedisclosure;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.BatchConstants;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

import org.apache.log4j.Logger;

public class FeeBatchProcess {

	private static Logger logger = Logger.getLogger(FeeBatchProcess.class);
	private static final String FEE_INFORCE_TRIGGER = "FeeInforceTrigger";
	private static final String FEE_PDF_GENERATE_DRIVER = "FeePdfGenerateDriver";
	private static final String FEE_SIXTY_DAY_TRIGGER = "FeeSixtyDayTrigger";
	private static final String ALLOCATED_FULL_LEVEL_TRIGGER = "AllocatedFullLevelTrigger";
	private static final String ANNUAL_INFORCE_TRIGGER = "AnnualInforceTrigger";
	private static FeeBatchProcess instance;	

	
	/**
	 * Throws the stored loading problem, so no instance exists when the properties could not be
	 * loaded.
	 */
	private FeeBatchProcess() throws SystemException {
		SystemException e = FeeBatchProcessProperties.checkForProblemLoadingProperties();
		if (e != null) {
			throw e;
		}
	}

	/**
	 * Return instance of this class
	 * 
	 * @return the shared instance
	 * @throws SystemException
	 */
	public static FeeBatchProcess getInstance() throws SystemException {
		if (instance == null) {
			instance = new FeeBatchProcess();
		}
		return instance;
	}

	/**
	 * This method is used to execute the given module name
	 * 
	 * @param process
	 * @throws SystemException
	 */
	public void execute(String process) throws SystemException {

		if (process == null || process.length() == 0) {
			logger.error("Process name name can't be empty: "
					);
			// Exits before the monitor log is written, so an empty name leaves no start-time
			// entry.
			System.exit(3);
		}

		logger.info("FeeBatchProcess  started, process name: " + process);
		
		//Logging the start time for Monitor batch
		long start = System.currentTimeMillis();
		// Written before the job runs, so the entry marks the start even when the job fails.
		updateRunLogFile(start, process);
		
		int result = 0;
		try {
			FeeBatchProcessFactory feeBatchProcessFactory = FeeBatchProcessFactory.getInstance();
			
			//Check for Process Type
			if (FEE_INFORCE_TRIGGER.equals(process)) {
				feeBatchProcessFactory.processFeeInforceTrigger();
			}
			else if (FEE_PDF_GENERATE_DRIVER.equals(process)) {
				feeBatchProcessFactory.processFeePdfGeneratorDriver();
			} else if(FEE_SIXTY_DAY_TRIGGER.equals(process)) {
				feeBatchProcessFactory.processFeeSixtyDayTrigger();
			} else if(ALLOCATED_FULL_LEVEL_TRIGGER.equals(process)) {
				feeBatchProcessFactory.processAllocatedFullLevelTrigger();
			} else if(ANNUAL_INFORCE_TRIGGER.equals(process)) {
				feeBatchProcessFactory.processAnnualInforceTrigger();
			}
			else {
				result = 2;
			}
		} catch (SystemException e) {
			// Only SystemException is turned into exit code 1. Any other exception from a job
			// propagates out of execute before System.exit is reached.
			logger.error("FeeBatchProcess::Process Name: " + process + 
					" Error:" + e.toString());
			result = 1;
		}

		if (result == 0) {
			logger.info("Fee Batch Process successful, process name: " + process);
		} else if (result == 1) {
			logger.error("Fee Batch Process failed, process name: " + process);
		} else if (result == 2) {
			logger.error("Fee Batch Process failed to start, process name should be:"
							+ "  1) FeeInforceTrigger 2) FeePdfGenerateDriver 3) FeeSixtyDayTrigger");
		}

		logger.info("Fee Batch Process ended, process name: " + process);
		// Ends the JVM, so execute never returns normally to main.
		System.exit(result);

	}

	/**
	 * @param args the process name to run
	 * @throws SystemException 
	 */
	public static void main(String[] args) throws SystemException {

		// A null array, or any argument count other than one, exits with code 1 before an instance
		// is created.
		if (args != null && args.length == 1) {
			getInstance().execute(args[0]);
		} else {
			logger.error("Number of  parameter not matching");
			System.exit(1);
		}

	}
	
	
	/**
	 * This method writes the process name and its start time to the monitor log file.
	 * @param successRunTimeInMilli
	 * @param process
	 */
	private void updateRunLogFile(long successRunTimeInMilli, String process) {
		
		Date successRunTime = new Date(successRunTimeInMilli);
		String runTimeString = BatchConstants.LOG_SDF.format(successRunTime)+ "\n";
		String monitorLogDir = FeeBatchProcessProperties.get("monitorLogDir");
		
		String tempFeeProcessProcess = process + ": ";
		
		// Without a monitorLogDir property, the monitor log is skipped silently.
		if (monitorLogDir == null) {
			return;
		}
		
		// The directory value is joined directly to the file name, so it must end with a path
		// separator.
		String path = monitorLogDir + "Monitor_Fee_Batch.log";

		OutputStream fileOutputStream = null;
		
		try {
			
			// Opening the stream without append truncates the file, so it holds only the latest
			// entry, such as "FeeSixtyDayTrigger: " followed by the formatted start time.
			fileOutputStream = new FileOutputStream(path);
			fileOutputStream.write(tempFeeProcessProcess.getBytes());
			fileOutputStream.write(runTimeString.getBytes());
			logger.info("FeeBatchProcess -> updateRunLogFile,"+
					"  process started, logged the start time: ");
			
		} catch (FileNotFoundException fnf) {
			// Write errors are only logged and never stop the batch.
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
