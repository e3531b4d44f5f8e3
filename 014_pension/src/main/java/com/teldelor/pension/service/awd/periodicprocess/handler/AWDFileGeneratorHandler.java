/*
 * Base type for handlers that fetch pending records and turn each one into an import file,
 * returning failures as AwdError entries. Its static block runs once, on class initialization: it
 * caches the application id and starts a drive-mapping script, and it logs rather than throws if
 * the launch fails.
 */
package com.teldelor.pension.service.awd.periodicprocess.handler;

import com.teldelor.pension.delegate.AwdServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.awd.util.AwdHelper;
import com.teldelor.pension.service.awd.valueobject.AwdError;
import com.teldelor.pension.util.BaseEnvironment;

import java.util.List;

import org.apache.log4j.Logger;

public abstract class AWDFileGeneratorHandler {

	private static final Logger logger = Logger.getLogger(AWDFileGeneratorHandler.class);
	
	static String applicationId = null;
	static {
		BaseEnvironment environment = new BaseEnvironment();
		applicationId = environment.getApplicationId();
		/*
		 * Map network drives
		 */
		try {
			// exec starts the script and returns without waiting for it to finish.
			Runtime.getRuntime().exec("\\Apps\\PlanSponsor\\scripts\\AwdPeriodicProcess_map_drives.cmd");
		} catch (Exception e) {
			String error = AwdHelper.getExceptionForLogging("Unable to execute AwdPeriodicProcess_map_drives.cmd file. ", e);
			logger.error(error);
		}
	}

	public abstract List<Object> getPendingData(Integer rowsToFetch) throws SystemException;
	
	/**
	 * Receives the list that getPendingData returned; its elements are plain Objects, so
	 * implementations check their type.
	 */
	public abstract List<AwdError> generateAwdFiles(List<Object> pendingData, AwdServiceDelegate delegate) throws SystemException ;
	
}
