/*
 * Routes each batch process name that FeeBatchProcess dispatches to the trigger or driver that
 * does the work, through one eagerly created shared instance. The inforce, PDF and 60-day jobs
 * reuse those classes' shared instances, while the allocated full-level and annual inforce jobs
 * build a new object on each call. Each method passes the callee's SystemException on unchanged.
 */
package com.teldelor.pension.feedisclosure;

import com.teldelor.pension.exception.SystemException;

public class FeeBatchProcessFactory {

	/**
	 * Created when the class loads, so getInstance needs no null check.
	 */
	private final static FeeBatchProcessFactory instance = new FeeBatchProcessFactory();

	private FeeBatchProcessFactory() {
		super();
	}

	public static FeeBatchProcessFactory getInstance() {
		return instance;
	}


	/**
	 * Process Inforce Trigger process
	 * @throws SystemException 
	 */
	public void processFeeInforceTrigger() throws SystemException {
		FeeDisclosureInforceAndGapTrigger feeDisclosureInforceAndGapTrigger = FeeDisclosureInforceAndGapTrigger.getInstance();
		feeDisclosureInforceAndGapTrigger.generateRequests();	
	}


	/**
	 * Process PDF Generate
	 * @throws SystemException 
	 */
	public void processFeePdfGeneratorDriver() throws SystemException {
		FeePdfDriver feePdfDriver = FeePdfDriver.getInstance();
		feePdfDriver.processPdfRequests();	
	}

	/**
	 * Process SixtyDay Trigger
	 * @throws SystemException
	 */
	public void processFeeSixtyDayTrigger() throws SystemException {
		Fee60DayTrigger fee60DayTrigger = Fee60DayTrigger.getInstance();
		fee60DayTrigger.generateRequests();
	}

    public void processAllocatedFullLevelTrigger() throws SystemException {
        AllocatedFullLevelDisclosureTrigger fullLevelDisclosure = new AllocatedFullLevelDisclosureTrigger();
        fullLevelDisclosure.generateRequests();
    }

    public void processAnnualInforceTrigger() throws SystemException {
        AnnualInforceTrigger annualInforceTrigger = new AnnualInforceTrigger();
        annualInforceTrigger.generateRequests();
    }
}
