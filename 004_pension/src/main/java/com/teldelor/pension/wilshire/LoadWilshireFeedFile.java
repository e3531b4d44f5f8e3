/*
 * Reads a process type and an environment name from the command line and builds the matching feed
 * process through WilshireFeedProcessFactoryEnum. It then runs that process through
 * WilshireFeedFileProcessor's fixed chain of stages and ends the JVM with the resulting status
 * code. Any IllegalArgumentException raised while the arguments are checked or the process is
 * built or run is logged and mapped to SYSTEM_ERROR.
 */
package com.teldelor.pension.wilshire;

import com.teldelor.pension.wilshire.enums.WilshireFeedProcessFactoryEnum;
import com.teldelor.pension.wilshire.enums.WilshireFeedProcessStatus;
import com.teldelor.pension.wilshire.process.WilshireFeedFileProcess;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

/**
 * Main controller class to load Wilshire feed files
 *
 */
public final class LoadWilshireFeedFile {
	
	private static final Logger logger = Logger.getLogger(LoadWilshireFeedFile.class);
	
	private LoadWilshireFeedFile(){}
	
	/**
	 * This method is the entry point to the Load Wilshire Feed process
	 * @param args
	 */
	public static void main(String[] args) {
		
		WilshireFeedProcessStatus status = WilshireFeedProcessStatus.SUCCESS;
		String processType = null;
		String environmentName = "";
		// Despite its name this is a minimum count: only args[0] and args[1] are read, and any
		// further arguments are ignored.
		final int MAX_PARAMS_COUNT = 2;
		try {
			if (args.length < MAX_PARAMS_COUNT) {
				throw new IllegalArgumentException("There should be at least "
						+ MAX_PARAMS_COUNT
						+ " input parameter to the program.");
			} else {
				// trimToEmpty turns a null argument into "" and strips surrounding spaces, so " X
				// " is looked up as "X".
				processType = StringUtils.trimToEmpty(args[0]);
				environmentName = StringUtils.trimToEmpty(args[1]);
				WilshireFeedFileProcess process = getWilshireFeedProcess(processType,environmentName);	
				status = new WilshireFeedFileProcessor().process(process);
			}
		} catch (IllegalArgumentException e) {
			logger.error("Exception occured in LoadWilshireFeedFile process. "
					+ "Process type is : " + processType
					+ " .Exception details are  : "
					+ e.getMessage(),e);
			status = WilshireFeedProcessStatus.SYSTEM_ERROR;
		}
		// Runs on every path that reaches it, so the caller always sees the status code as the
		// exit value.
		System.exit(status.getStatusCode());
	}
	/**
	 * Gets the process depending on the parameters passed in
	 * @param processType
	 * @param environmentName
	 * @return
	 */
	public static WilshireFeedFileProcess getWilshireFeedProcess(String processType, String environmentName){
		
		WilshireFeedProcessFactoryEnum process = WilshireFeedProcessFactoryEnum
				.getProcessType(processType);
		return process.getInstance(environmentName);
	}

}
