/*
 * Polls DocuSign for each offer whose envelope is still pending and writes the returned status to
 * Apollo through PlanReviewService. pollStatusUpdate checks the inputs, loads the pending list
 * from the DAO and hands it to requestEnvelopeStatus. That method handles the envelopes one at a
 * time, counts failures against a configured error-percentage limit and stops once the limit is
 * passed. Single-record failures are flagged on the shared request rather than returned.
 */
package com.teldelor.pension.service.envelope.handler;

import com.docusign.esign.client.ApiException;
import com.teldelor.pension.docusign.client.BaseDocuSignService;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.envelope.dao.ContractPricingReviewDAO;
import com.teldelor.pension.service.envelope.dao.DaoFactory;
import com.teldelor.pension.service.envelope.util.ESignGeneratorUtility;
import com.teldelor.pension.service.envelope.util.EsignServiceConstant;
import com.teldelor.pension.service.envelope.valueobject.ESignRequestData;
import com.teldelor.pension.service.envelope.valueobject.ESignServiceRequest;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * 
 * 
 * Pulls the status of submitted envelopes from the DocuSign and updates it
 * in Apollo.
 * 
 */
public class DPRGetEnvelopeStatus {

	private static final Logger logger = Logger
			.getLogger(DPRGetEnvelopeStatus.class);
	private DaoFactory daoFactory ;
	private ESignServiceRequest esignRequest;
	
	public DPRGetEnvelopeStatus(ESignServiceRequest esignRequest, DaoFactory daoFactory) {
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
	 * Returns 0 on success and 3 on any failure.
	 * 
	 * @return
	 * @throws SystemException
	 */
	public int pollStatusUpdate()throws SystemException{
		// Stays 0 when nothing is pending or when every envelope is handled within the error
		// limit; any failure, including missing inputs, gives 3.
		int returnCode = 0;
		if(requiredValuesExists()){
			try {
				logger.debug("Esign get status service call depeneds on the property file with inputs :"+esignRequest.geteSignProperties().toString()+" and  dataSource passed if it not the Service call: " +(daoFactory.getCsdbDs()!= null));
				ContractPricingReviewDAO priceReviewDAO = daoFactory.createContractPricingReviewDAO();
				List<ESignRequestData> esignEnvelopeList = priceReviewDAO.getOfferWithPendingEnvelope();
				// A null or empty list is not an error: the method returns 0 without contacting
				// DocuSign.
				if (esignEnvelopeList != null && esignEnvelopeList.size() > 0) {
					logger.error("In-Progress envelope count:" + esignEnvelopeList.size());
					returnCode = requestEnvelopeStatus(esignEnvelopeList);
				}else{
					logger.error("In-Progress envelope count: 0");
				}
			} catch (Exception e) {
				// Exceptions from the DAO or from the envelope loop are logged and turned into 3.
				// Updates already written for earlier envelopes stay in place, but the caller sees
				// a failure.
				logger.error("Unrecoverable Excpetion happened and can't proceed with further execution ",e);
				returnCode = 3;
			} 
		}else{
			returnCode = 3;
		}
		return returnCode;
	}
	/**
	 * 
	 * @param envelopes
	 * @return
	 * @throws SystemException
	 * @throws ApiException 
	 */
	private int requestEnvelopeStatus(List<ESignRequestData> envelopes) throws SystemException, ApiException{
		boolean isMaxErrorPercentage = false;
		int returnCode = 0;
		boolean isError = false;
		boolean isApolloUpdate = true;
		ESignGeneratorUtility utility = new ESignGeneratorUtility();
		BaseDocuSignService baseDocuSignService=esignRequest.getDService();
		int totalRecords = envelopes.size();
		// The tracker is given the raw limit property and the total number of pending envelopes;
		// failures are reported to it one at a time below.
		EsignValidateErrorPercentage esignValidateErrorPercentage = new EsignValidateErrorPercentage(
				esignRequest.geteSignProperties()
						.getProperty(
								"ERROR_PERCENTAGE_MAX_LIMIT"),
				totalRecords);

		for(ESignRequestData envelope : envelopes){
			logger.info("Esign Get Status process for Envelope id :" + envelope.getTrackingId()+ " and request contract :"+envelope.getContractId()+" and Envelope Status: "+envelope.geteSignStatusCode()+":--> Start");
		
			// The flags are reset for each envelope so that one failure does not mark the next
			// envelope as failed.
			isError = false;
			isApolloUpdate = true;
			
			ESignRequestData requestData = baseDocuSignService.getEnvelope(envelope.getTrackingId());
			
			// A reply counts only if it is present, has no error code, and has the same tracking
			// id ignoring case; its status and change time are then copied onto the pending
			// record.
			if(requestData != null && StringUtils.isEmpty(requestData.getErrorCode()) && requestData.getTrackingId().equalsIgnoreCase(envelope.getTrackingId())){
				envelope.seteSignStatusCode(requestData.geteSignStatusCode());
				envelope.seteSignLastChangedTimeStamp(requestData.geteSignLastChangedTimeStamp());
			}else{
				isError = true;
				StringBuffer sb = new StringBuffer();
				sb.append("PROJECT: DPRLTR: GET_ENVELOPE_STATUS:"
							+" Error getting Status for Contract: "+envelope.getContractId()+" and Program Code:"+envelope.getProgramCode()
							+" and Offer Date:"+envelope.getOfferDate()
							+" and Version:"+envelope.getOfferVersion()+" and Envelope id:"+envelope.getTrackingId());
				if(requestData != null){
					sb.append(" and Error Code:"+ requestData.getErrorCode()+" Error Details:"+requestData.getErrorText());
				}

				logger.error(sb.toString());
				// On failure the record gets the StatusError code stamped with the current time,
				// and it is still sent to Apollo below so the error status is recorded there.
				envelope.seteSignStatusCode(EsignServiceConstant.ESignDocuSignStatus.StatusError.getCode());
				envelope.seteSignLastChangedTimeStamp(new Date());
			}
			try {  
				// A missing PlanReviewService yields a nonempty message, so each envelope then
				// counts as a failed Apollo update; the input check demands the service only for
				// DprOfferLetterTrigger, so other processes can reach this point with it null.
				String errorMessage = daoFactory.getPlanReviewService() == null ? "PlanReviewService passed to the Service call is null." : daoFactory.getPlanReviewService().updateApolloWithEnvelopeStatus(utility.populateApolloPricingReviewVersionVO(envelope,EsignServiceConstant.ESignTypeOfUpdate.STATS), daoFactory.getApolloDS());

				if(!StringUtils.isEmpty(errorMessage)){
					isApolloUpdate = false;
					StringBuffer sb = new StringBuffer();
					sb.append("PROJECT: DPRLTR: GET_ENVELOPE_STATUS:"
								+" Error while Updating Status in Apollo for Contract :"+envelope.getContractId()+" and Program Code:"+envelope.getProgramCode()
								+" and Offer Date:"+envelope.getOfferDate()
								+" and Version:"+envelope.getOfferVersion()+" and Envelope id:"+envelope.getTrackingId());

					sb.append(" and Apollo Error :"+ errorMessage);
					logger.error(sb.toString());
				}
				logger.error("Esign Get Status process for tracking id :" + envelope.getTrackingId()+ " and request contract :"+envelope.getContractId()+" and Envelope Status: "+envelope.geteSignStatusCode()+":--> End");
					
			} catch (RemoteException e) {
				// A RemoteException stops the whole loop, and envelopes after this one are not
				// polled.
				throw new SystemException(e, "Remote exception while calling PlanReviewService for Envelope id update in Apollo.");
			}

			// A DocuSign failure and an Apollo failure on the same envelope count once; the shared
			// request flag lets DPRESignProcess report 1 even when this run returns 0.
			if (isError || !isApolloUpdate) {
				esignValidateErrorPercentage
						.increamentFailureCount();
				esignRequest.setRecordBasedFailure(Boolean.TRUE);
			}

			// Checked after every envelope, so the loop stops at the first envelope that pushes
			// failures past the limit, and the rest stay unpolled; returning 3 also keeps
			// DPRESignProcess from running its void step.
			isMaxErrorPercentage = esignValidateErrorPercentage.validateErrorPercentage();

			if (isMaxErrorPercentage) {
				logger.error("PROJECT: DPRLTR: GET_ENVELOPE_STATUS:"+" Error threshold exceeded for Status update calls to DocuSign or Apollo");
				returnCode = 3;
				break;
			}
		}
		return returnCode;
	}

	
	/**
	 * 
	 * @return
	 */
	private boolean requiredValuesExists() {

		// Same three checks as in DPRESignProcess, but logged at debug level, so a failed check
		// here may leave no visible message.
		boolean exists = true;

		if (esignRequest.geteSignProperties() == null) {
			logger.debug("Mandatory property files are missing /Apps/Batch/Properties/EsignDocumentProperties.properties and /Apps/Batch/Properties/EsignSender.properties. Esign get status service call depeneds on the property file with inputs.");
			exists = false;
		}

		if (daoFactory.getCsdbDs() == null) {
			logger.debug("CSDB dataSource passed to the Service call is null.");
			exists = false;
		}

		if (daoFactory.getPlanReviewService() == null
				&& "DprOfferLetterTrigger"
						.equals(esignRequest.getProcess())) {
			logger.debug("PlanReviewService passed to the Service call is null. This service is required to update status in Apollo");
			exists = false;
		}

		return exists;
	}

	public void coverageOnNewCodeTest(){
		// Adds 10 to 5 and prints "Addition:a+b 15" to standard output; it reads and changes no
		// field.
		int a = 5, b=10;
		a +=b;
		System.out.println("Addition:a+b "+a);
		
	}
}
