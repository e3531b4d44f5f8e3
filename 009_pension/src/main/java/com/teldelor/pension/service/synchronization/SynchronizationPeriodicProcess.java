/*
 * Periodic batch entry point that starts one synchronization run. Setters fill in the type and
 * optional tuning values. execute reads the application id from BaseEnvironment, copies each
 * tuning value that was set into a parameter map under its key, and passes the type and map to the
 * shared service delegate. A SystemException is rethrown through ExceptionHandlerUtility.wrap.
 */
package com.teldelor.pension.service.synchronization;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.delegate.SynchronizationServiceDelegate;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.BaseEnvironment;

import java.util.HashMap;
import java.util.Map;

public class SynchronizationPeriodicProcess implements PeriodicProcess {
	private String synchronizationType;
	/**
	 * Each tuning field stays null unless its setter is called. A null value is left out of the
	 * map, so the service bean falls back to its default.
	 */
	private Integer minRecords;
	private Integer numberOfClones;
	private Integer maxRecords;
	private Integer maxRetry;
	private Integer maxStaleDurationMinutes;

	
	@Override
	public void execute() {
		try {
			BaseEnvironment baseEnviroment = new BaseEnvironment();
			String applicationId = baseEnviroment.getApplicationId();
			// The delegate is a shared instance, so the id from the first run in this process is
			// the one used.
			SynchronizationServiceDelegate serviceDelegate = SynchronizationServiceDelegate.getInstance(applicationId);
			Map<String, Integer> params = new HashMap<String, Integer>();
			if (maxRecords != null) {
				params.put(SynchronizationConstants.PARAM_MAX_RECORDS, maxRecords);}
			if (minRecords != null) {
				params.put(SynchronizationConstants.PARAM_MIN_RECORDS, minRecords);}
			if (numberOfClones != null) {
				params.put(SynchronizationConstants.PARAM_NUMBER_OF_CLONES, numberOfClones);}
			if (maxRetry!=null) {
				params.put(SynchronizationConstants.PARAM_MAX_RETRY, maxRetry);}
			if (maxStaleDurationMinutes!=null) {
				params.put(SynchronizationConstants.PARAM_MAX_STALE_DURATION_MINUTES, maxStaleDurationMinutes);}
			// A null synchronizationType is not checked here; it goes on to the service side.
			serviceDelegate.synchronize(synchronizationType,params);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	

	public void setMinRecords(Integer minRecords) {
		this.minRecords = minRecords;
	}

	public void setNumberOfClones(Integer numberOfClones) {
		this.numberOfClones = numberOfClones;
	}


	public void setMaxRetry(Integer maxRetry) {
		this.maxRetry = maxRetry;
	}


	public void setMaxStaleDurationMinutes(Integer maxStaleDurationMinutes) {
		this.maxStaleDurationMinutes = maxStaleDurationMinutes;
	}

	
	/**
	 * @param synchronizationType the synchronizationType to set
	 */
	public void setSynchronizationType(String synchronizationType) {
		this.synchronizationType = synchronizationType;
	}
}
