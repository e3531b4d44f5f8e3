/*
 * Runs one e-sign batch in order: send envelopes for eligible offers, wait, poll DocuSign for
 * envelope status, wait again, then void eligible offers. Each step is a new handler built from
 * the same request and DAO factory, so they share the request's record-failure flag and the
 * factory's connection. A step runs only when the step before it returned 0.
 */
package com.teldelor.pension.service.envelope.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.envelope.dao.DaoFactory;
import com.teldelor.pension.service.envelope.valueobject.ESignServiceRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.RandomUtils;
import org.apache.log4j.Logger;

/**
 * 
 * Sends envelopes for eligible offers to DocuSign for ESigning, then gets the
 * status of the envelopes from DocuSign and voids the eligible offers. It uses
 * EsignServiceRequestProcessor for sending the requests, DPRGetEnvelopeStatus
 * for the status and DPRVoidEnvelope for voiding.
 * 
 */
public class DPRESignProcess {

	private static final Logger logger = Logger
			.getLogger(DPRESignProcess.class);
	private DaoFactory daoFactory ;
	private ESignServiceRequest esignRequest;
	
	public DPRESignProcess(ESignServiceRequest esignRequest,DaoFactory daoFactory){
		this.esignRequest=esignRequest;
		this.daoFactory=daoFactory;
	}

	public DaoFactory getDaoFactory() {
		return daoFactory;
	}
	public void setDaoFactory(DaoFactory daoFactory) {
		this.daoFactory = daoFactory;
	}

	public ESignServiceRequest getEsignRequest() {
		return esignRequest;
	}

	public void setEsignRequest(ESignServiceRequest esignRequest) {
		this.esignRequest = esignRequest;
	}
	
	/**
	 * Returns 0 on success, 1 when a record based failure happened and 2
	 * when required values are missing.
	 * 
	 * @return
	 * @throws SystemException
	 */
	public int manageDPRESignProcess()throws SystemException{
		// A nonzero code from any step is returned unchanged, so values other than 0, 1 and 2 can
		// come back, such as 3 from the status poll.
		int returnCode = 0;
		boolean waitingTime = false;
		if(requiredValuesExists()){
			try {
				logger.debug("DPR Esign service call depends on the property file with inputs :"+esignRequest.geteSignProperties().toString()+" and  dataSource passed if it is not the Service call: " +(daoFactory.getCsdbDs()!= null));
				
				returnCode = this.sendEnvelopesForEligibleOffers();
				
				// The wait gives DocuSign time to update envelope status before it is polled; the
				// void step runs only after the poll also returned 0.
				if(0 == returnCode){
					waitingTime = this.waitDocuSignToUpdateEnvelopeStatus();
					
					if(waitingTime){
						returnCode = this.getEnvelopeStatus();
					}
					if(0 == returnCode){
						waitingTime = this.waitDocuSignToUpdateEnvelopeStatus();
						
						if(waitingTime){
							returnCode = this.voidEligibleOffers();
						}
					}
				}
				
				// A step can return 0 yet flag single-record failures on the shared request, as
				// the status poll does; that turns an otherwise clean run into 1.
				if(0 == returnCode){
					if(esignRequest.isRecordBasedFailure()){
						returnCode = 1;
					}
				}
				
			} finally {
				// Closed in finally so the connection is released even when a step throws, and
				// only after all steps, since every step uses the same factory.
				if(daoFactory != null){
					daoFactory.closeConnection();
				}
			}
		}else{
			returnCode = 2;
		}
		return returnCode;
	}

	/**
	 * 
	 * @return
	 * @throws SystemException
	 */
	public int sendEnvelopesForEligibleOffers() throws SystemException {
		EsignServiceRequestProcessor requestP = new EsignServiceRequestProcessor(esignRequest, daoFactory);
		return requestP.processESignRequest();
	}

	/**
	 * 
	 * @return
	 * @throws SystemException
	 */
	public int getEnvelopeStatus() throws SystemException {
			DPRGetEnvelopeStatus getEnvelopeStatus = new DPRGetEnvelopeStatus(esignRequest, daoFactory);
			return getEnvelopeStatus.pollStatusUpdate();
	}

	/**
	 * 
	 * @return
	 * @throws SystemException
	 */
	public int voidEligibleOffers() throws SystemException {
		DPRVoidEnvelope voidEnvelopes = new DPRVoidEnvelope(esignRequest, daoFactory);
		return voidEnvelopes.voidEnvelope();
	}

	/**
	 * Sleeps in random steps until the configured maximum wait time is reached.
	 * 
	 * @return
	 * @throws SystemException
	 */
	private boolean waitDocuSignToUpdateEnvelopeStatus()throws SystemException{
		
		// The property is in milliseconds; empty or missing keeps the 30000 default, and a
		// non-numeric value makes parseLong throw NumberFormatException.
		String qRepWaitTime = esignRequest.geteSignProperties()
				.getProperty("QREP_LATENCY_MAX_WAIT_TIME");
		long minimalWaitTime = 0;
		long maximumDocuSignWaitTime = 30000;

		if (!StringUtils.isEmpty(qRepWaitTime)) {
			maximumDocuSignWaitTime = Long.parseLong(qRepWaitTime);
		}
		long taskWaitTime = minimalWaitTime;
		long totalWaitTime = 0L;
		boolean isMaximumDocuSignWaitTimeExceeded = true;

		
			do {
				// Each pause is 1 to 1499 ms, since commons-lang3 excludes the upper bound; the
				// loop ends once the total reaches the maximum, so with 30000 the sleep totals
				// 30000 to 31498 ms, and a maximum of 0 still sleeps once.
				int taskLimitWaitTime = RandomUtils.nextInt(1,1500);
				taskWaitTime = minimalWaitTime + taskLimitWaitTime;
				
				totalWaitTime += taskWaitTime;

				try {
					Thread.sleep(taskWaitTime);
				} catch (InterruptedException e) {
					logger.error("Thread wait got interrupted for DocuSign:  while waitDocuSignToUpdateEnvelopeStatus On Dst.",e);
				}

			} while (totalWaitTime < maximumDocuSignWaitTime);
		// This flag is never changed, so the method always returns true and the callers' checks on
		// it always lead to the next step.
		return isMaximumDocuSignWaitTimeExceeded;
	}

	/**
	 * 
	 * 
	 * @return
	 */
	private boolean requiredValuesExists() {

		// Every check runs even after one fails, so all missing values are logged together;
		// daoFactory itself must be non-null or the second check throws.
		boolean exists = true;

		if (esignRequest.geteSignProperties() == null) {
			logger.error("Mandatory property files are missing /Apps/Batch/Properties/EsignDocumentProperties.properties and /Apps/Batch/Properties/EsignSender.properties. Esign get status service call depeneds on the property file with inputs.");
			exists = false;
		}

		if (daoFactory.getCsdbDs() == null) {
			logger.error("CSDB dataSource passed to the Service call is null.");
			exists = false;
		}

		// PlanReviewService is demanded only for the DprOfferLetterTrigger process; any other
		// process passes this check with it null.
		if (daoFactory.getPlanReviewService() == null
				&& "DprOfferLetterTrigger"
						.equals(esignRequest.getProcess())) {
			logger.error("PlanReviewService passed to the Service call is null. This service is required to update status in Apollo");
			exists = false;
		}

		return exists;
	}
}
