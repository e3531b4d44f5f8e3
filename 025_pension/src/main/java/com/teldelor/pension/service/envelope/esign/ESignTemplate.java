package com.teldelor.pension.service.envelope.esign;

import com.docusign.esign.client.ApiException;
import com.docusign.esign.model.EnvelopeDefinition;
import com.teldelor.pension.docusign.client.BaseDocuSignService;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.envelope.dao.DaoFactory;
import com.teldelor.pension.service.envelope.util.EsignServiceConstant;
import com.teldelor.pension.service.envelope.valueobject.ESignRequestData;
import com.teldelor.pension.service.envelope.valueobject.ESignServiceRequest;
import com.teldelor.pension.service.exception.EnvelopeDataRetrievalFailureException;
import com.teldelor.pension.service.exception.EnvelopeGenerationFailureException;

import org.apache.commons.lang.StringUtils;

/**
 * This class is a skeleton template for e-Sign Flows. 
 * All E-sign processes/flows should extend this class.
 * 
 */
public  abstract class ESignTemplate {


	/**
	 * 
	 * @param envelopeDef
	 * @param esignRequest 
	 * @param eSignRequestData 
	 * @throws EnvelopeDataRetrievalFailureException 
	 */
    protected abstract void getRecipients(EnvelopeDefinition envelopeDef, ESignServiceRequest esignRequest, ESignRequestData eSignRequestData) throws EnvelopeDataRetrievalFailureException;;
    /**
     * 
     * @param envelopeDef
     * @param esignRequest 
     * @param eSignRequestData 
     * @throws EnvelopeDataRetrievalFailureException 
     */
    protected abstract void getForms(EnvelopeDefinition envelopeDef, ESignServiceRequest esignRequest, ESignRequestData eSignRequestData) throws EnvelopeDataRetrievalFailureException;
    /**
     * 
     * @param envelopeDef
     * @param esignRequest 
     * @param eSignRequestData 
     * @throws EnvelopeDataRetrievalFailureException 
     */
    protected abstract void getTemplates(EnvelopeDefinition envelopeDef, ESignServiceRequest esignRequest, ESignRequestData eSignRequestData) throws EnvelopeDataRetrievalFailureException;
    /**
     * 
     * @param envelopeDef
     * @param esignRequest 
     * @param eSignRequestData 
     * @throws EnvelopeDataRetrievalFailureException 
     */
    protected abstract void getBrands(EnvelopeDefinition envelopeDef, ESignServiceRequest esignRequest, ESignRequestData eSignRequestData) throws EnvelopeDataRetrievalFailureException;
    /**
     * 
     * @param envelopeDef
     * @param esignRequest 
     * @param eSignRequestData 
     * @throws EnvelopeDataRetrievalFailureException 
     */
    protected abstract void getNotifications(EnvelopeDefinition envelopeDef, ESignServiceRequest esignRequest, ESignRequestData eSignRequestData) throws EnvelopeDataRetrievalFailureException;
    /**
     * 
     * @param envelopeDef
     * @param esignRequest 
     * @param eSignRequestData 
     * @throws EnvelopeDataRetrievalFailureException 
     */
    protected abstract void getOtherRequiredDetails(EnvelopeDefinition envelopeDef, ESignServiceRequest esignRequest, ESignRequestData eSignRequestData) throws EnvelopeDataRetrievalFailureException;
    /**
     * 
     * @param esignRequest 
     * @param eSignRequestData 
     * @param envelopeDef
     * @throws EnvelopeDataRetrievalFailureException 
     */
    protected abstract boolean validateEnvelopeComponents(EnvelopeDefinition envelopeDef, ESignServiceRequest esignRequest, ESignRequestData eSignRequestData)throws EnvelopeDataRetrievalFailureException;
    /**
     * 
     * @param envelopeDef
     * @param esignRequest 
     * @param eSignRequestData 
     */
    public boolean composeAndDeliver(EnvelopeDefinition envelopeDef, ESignServiceRequest esignRequest, ESignRequestData eSignRequestData) throws SystemException, ApiException{
    	// Delivery goes through the DocuSign service carried on the request, and its boolean
    	// result is returned unchanged.
    	boolean envelopeCreatedInd=false;
    	BaseDocuSignService baseDocuSignService=esignRequest.getDService();
    	envelopeCreatedInd=baseDocuSignService.sendESignRequest(eSignRequestData, envelopeDef);
    	return envelopeCreatedInd;
    }
    /**
     * This method performs the E-Sign process in order.
     * @param esignRequest 
     * @param eSignRequestData 
     * @throws ApiException 
     * @throws SystemException 
     */ 
    public boolean execute(ESignServiceRequest esignRequest, ESignRequestData eSignRequestData) throws SystemException, ApiException{
    	
    		// Status starts as ERROR so that a thrown exception, a failed validation or an
    		// unsuccessful send all leave the request marked ERROR. Only the full success path
    		// below overwrites it.
    		eSignRequestData.setRequestStatus(EsignServiceConstant.ESignServiceRequestStatus.ERROR);
    		// A new definition is built on every call. Each hook below adds its part to this same
    		// object.
    		EnvelopeDefinition envDef = new EnvelopeDefinition();
    		
            // The hooks run in this fixed order. Validation runs only after every hook, including
            // getCustomFields, has filled the definition. An exception from any hook ends execute
            // before validation or archiving.
            getRecipients(envDef,esignRequest,eSignRequestData);
            getForms(envDef,esignRequest,eSignRequestData);
            getTemplates(envDef,esignRequest,eSignRequestData);
            getBrands(envDef,esignRequest,eSignRequestData);
            getNotifications(envDef,esignRequest,eSignRequestData);
            getOtherRequiredDetails(envDef,esignRequest,eSignRequestData);
            // The default is empty, so subclasses override this only when they need custom fields.
            getCustomFields(envDef,esignRequest,eSignRequestData);
            boolean envelopeInd=validateEnvelopeComponents(envDef,esignRequest,eSignRequestData);
            // Nothing is sent unless validation passes.
            if(envelopeInd){
            	if(composeAndDeliver(envDef,esignRequest,eSignRequestData))
            	{
            		// DELIVERD needs both a true send result and a non-blank tracking id on the
            		// request data. A true send with no tracking id stays ERROR.
            		if(!StringUtils.isBlank(eSignRequestData.getTrackingId())){
            			eSignRequestData.setRequestStatus(EsignServiceConstant.ESignServiceRequestStatus.DELIVERD);
            		}
            	}
            }
            // Archiving runs whether validation passed or failed, and whether or not delivery
            // succeeded. It receives the validation result, not the delivery result.
            archiveProcessedDocuments(esignRequest,eSignRequestData,envelopeInd,envDef);
            // This returns the validation outcome, not the delivery outcome. Callers must read the
            // request status to know whether the envelope was delivered.
            return envelopeInd;
    }
    /**
     * Archives the documents processed for the envelope.
     * @param esignRequest
     * @param eSignRequestData
     * @param envelopeInd
     * @param envelopeDef
     */
    protected abstract void archiveProcessedDocuments(ESignServiceRequest esignRequest, ESignRequestData eSignRequestData, Boolean envelopeInd, EnvelopeDefinition envelopeDef);

    /**
     * Pre conditions checked before the E-Sign process; returns true by default.
     * @param esignRequest 
     * @param eSignRequestData 
     * @param daoFactory
     * @throws EnvelopeDataRetrievalFailureException 
     * @throws EnvelopeGenerationFailureException 
     */
    public boolean preCondition(ESignServiceRequest esignRequest, ESignRequestData eSignRequestData, DaoFactory daoFactory) throws EnvelopeGenerationFailureException, EnvelopeDataRetrievalFailureException{
    	// With this default, no precondition ever blocks the process unless a subclass overrides
    	// it.
    	return true;
    }


	/**
     * Post condition run after the E-Sign process; does nothing by default.
     * @param esignRequest 
     * @param eSignRequestData 
     * @param daoFactory
     * @throws EnvelopeDataRetrievalFailureException 
     * @throws EnvelopeGenerationFailureException 
     */
    public  void postCondition(ESignServiceRequest esignRequest, ESignRequestData eSignRequestData, DaoFactory daoFactory) throws EnvelopeGenerationFailureException, EnvelopeDataRetrievalFailureException{
    	
    }


	/**
	 * 
	 * @param envelopeDef
	 * @param esignRequest 
	 * @param eSignRequestData 
	 * @throws EnvelopeDataRetrievalFailureException 
	 */
    protected  void getCustomFields(EnvelopeDefinition envelopeDef,ESignServiceRequest esignRequest, ESignRequestData eSignRequestData) throws EnvelopeDataRetrievalFailureException{
    	
    };
}
