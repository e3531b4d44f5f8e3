/*
 * Builds the envelope for an offer-letter e-sign request and checks it before it is sent. Each
 * envelope-part override reads settings from the request's e-sign properties, keyed by request
 * type. Those overrides fill brand, documents, notification, recipients, status, subject, blurb
 * and custom fields on one shared EnvelopeDefinition. validateEnvelopeComponents then checks that
 * result and records any error text on the ESignRequestData. preCondition loads the recipient list
 * and checks the offer's stored status, and it must run before getCustomFields, which loops over
 * that list. postCondition reports a delivered envelope's tracking id through the plan review
 * service, and archiveProcessedDocuments deletes the request's source files.
 */
package com.teldelor.pension.service.envelope.esign;

import com.docusign.esign.model.CustomFields;
import com.docusign.esign.model.Document;
import com.docusign.esign.model.EnvelopeDefinition;
import com.docusign.esign.model.Expirations;
import com.docusign.esign.model.Notification;
import com.docusign.esign.model.Recipients;
import com.docusign.esign.model.Reminders;
import com.docusign.esign.model.Signer;
import com.docusign.esign.model.Tabs;
import com.docusign.esign.model.TextCustomField;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.envelope.dao.ContractPricingReviewDAO;
import com.teldelor.pension.service.envelope.dao.DaoFactory;
import com.teldelor.pension.service.envelope.dao.ESignProcessDataDao;
import com.teldelor.pension.service.envelope.util.ESignGeneratorUtility;
import com.teldelor.pension.service.envelope.util.EsignServiceConstant;
import com.teldelor.pension.service.envelope.util.RecipientGenerator;
import com.teldelor.pension.service.envelope.valueobject.ESignRequestData;
import com.teldelor.pension.service.envelope.valueobject.ESignServiceRequest;
import com.teldelor.pension.service.envelope.valueobject.RecipientVO;
import com.teldelor.pension.service.exception.EnvelopeDataRetrievalFailureException;
import com.teldelor.pension.service.exception.EnvelopeGenerationFailureException;

import java.io.File;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

public class DPROfferLetterEsignProcess extends ESignTemplate {

	private static final Logger logger = Logger
			.getLogger(DPROfferLetterEsignProcess.class);
	/**
	 * Helper shared by every method here: it builds property keys, matches and deletes source
	 * files, and computes the expiry interval.
	 */
	private ESignGeneratorUtility utility = new ESignGeneratorUtility();
	/**
	 * FastDateFormat is thread-safe, so one instance can be shared. It is used only to render the
	 * last-changed timestamp in postCondition's error logs, and six S letters zero-pad the
	 * milliseconds, so 123 ms prints as 000123.
	 */
	private FastDateFormat format =FastDateFormat.getInstance("yyyy-MM-dd-HH:mm:ss.SSSSSS");

	/**
	 * Sets the brand from the request type's brandId property and reuses the request id as the
	 * envelope's transaction id. A blank brand stops generation with an exception rather than
	 * leaving the field unset.
	 */
	@Override
	protected void getBrands(EnvelopeDefinition eventComponent,
			ESignServiceRequest esignRequest, ESignRequestData eSignRequestData)
			throws EnvelopeDataRetrievalFailureException {
		logger.debug("getBrands - >entry ");
		String requestType = eSignRequestData.getRequestType().getCode();
		// The key comes from the request code plus the setting name, so each request type keeps
		// its own brandId.
		String brandId=esignRequest.geteSignProperties().getProperty(utility.getPropertyKey(requestType, "brandId"));
		// Blank covers null, empty and whitespace-only values, so a property set to spaces is
		// rejected too.
		if(StringUtils.isBlank(brandId)){
			logger.error("PROJECT: "+ requestType+ ": SEND_ENVELOPE: Contract:  "+eSignRequestData.getContractId()+ ": Request Id:"+eSignRequestData.getRequestId()+"  :::"+"Mandatory fields are missing for the envelope generation :" +"DPRLTR.brandId");
            throw new EnvelopeDataRetrievalFailureException("Mandatory fields are missing for the envelope generation :" +"DPRLTR.brandId");
        }
		eventComponent.setBrandId(brandId);
		eventComponent.setTransactionId(eSignRequestData.getRequestId().toString());
		logger.debug("getBrands - >exit ");
	}

	/**
	 * Attaches the request's source documents. It looks up the file-name patterns for this
	 * contract and process, then asks the utility to add a matching file from the configured
	 * directory for each pattern.
	 */
	@Override
	protected void getForms(EnvelopeDefinition eventComponent,
			ESignServiceRequest esignRequest, ESignRequestData eSignRequestData)
			throws EnvelopeDataRetrievalFailureException {
		logger.debug("getForms - >entry ");
		String requestType = eSignRequestData.getRequestType().getCode();
		// A null or blank SOURCE_PATH leaves fileDirectory null, which the next check treats the
		// same as a directory that does not exist.
		String fileDirectoryPath=esignRequest.geteSignProperties().getProperty(utility.getPropertyKey(requestType, "SOURCE_PATH"));
		// Map from an integer key to a file-name pattern, built from the contract id and the
		// request's process. Both values are handed to the utility for each entry.
		Map<Integer,String> offerDocumentList=EsignServiceConstant.DPRFileNamePattern.getFileName(eSignRequestData.getContractId(), esignRequest.getProcess());
		File fileDirectory = null;
		if(StringUtils.isNotBlank(fileDirectoryPath)){
			fileDirectory= new File(fileDirectoryPath);
		}
		// Failing here with an exception stops the envelope before any document list is set, so no
		// partial list is left behind.
		if(fileDirectory == null || !fileDirectory.exists()){
			logger.error("PROJECT: "+ requestType+ ": SEND_ENVELOPE: Contract:  "+eSignRequestData.getContractId()+ ": Request Id:"+eSignRequestData.getRequestId()+"  :::"+"': Directory path [SOURCE_PATH= '"+fileDirectoryPath+"']  in "
	                    + "the properties file "+ "EsignDocumentProperties.properties" +"  is not available");
			throw new EnvelopeDataRetrievalFailureException("Directory path [SOURCE_PATH= '"+fileDirectoryPath+"']  in "
                    + "the properties file "+ "EsignDocumentProperties.properties"+"  is not available");
		}
		/*start with an empty document list; the utility adds each matching file to it*/
		List<Document> documents= new ArrayList<Document>();
		eventComponent.setDocuments(documents);
		// Each call may add at most the files that match its pattern. A pattern with no match adds
		// nothing, and validateEnvelopeComponents later catches an empty list.
		for(Map.Entry<Integer,String> offerDocument : offerDocumentList.entrySet()){
			utility.getFileOfRequiredNamePattern(eventComponent,offerDocument.getValue(),offerDocument.getKey(),esignRequest,eSignRequestData);
		}
		logger.debug("getForms - >exit ");
	}
	
	/**
	 * Adds a Notification only when NOTIFICATION.ENABLED is true; otherwise the envelope keeps no
	 * notification at all. Reminders and expirations are each added only when their own enable
	 * flag is true.
	 */
	@Override
	protected void getNotifications(EnvelopeDefinition envDef,
			ESignServiceRequest esignRequest, ESignRequestData eSignRequestData)
			throws EnvelopeDataRetrievalFailureException {
		logger.debug("getNotifications - >entry ");
		String requestType = eSignRequestData.getRequestType().getCode();
		String notificationEnableInd=esignRequest.geteSignProperties().getProperty(utility.getPropertyKey(requestType, "NOTIFICATION.ENABLED"));
		// Boolean.valueOf is true only for "true" in any letter case. Null, "yes" or "1" all turn
		// notifications off without an error.
		if(Boolean.valueOf(notificationEnableInd)){
			Notification notification= new Notification();
			String acccountDefault=esignRequest.geteSignProperties().getProperty(utility.getPropertyKey(requestType, "NOTIFICATION.ACCOUNT_DEFAULT"));
			// The account-default flag is copied as the raw string. validateEnvelopeComponents
			// later requires it to read true whenever the property is true.
			notification.setUseAccountDefaults(acccountDefault);
			String reminderEnable=esignRequest.geteSignProperties().getProperty(utility.getPropertyKey(requestType, "NOTIFICATION.REMINDER.ENABLE"));
			// When this flag is false, notification.getReminders() stays null. validation accepts
			// that only because the same flag is then false there too.
			if(Boolean.valueOf(reminderEnable)){
				Reminders reminders= new Reminders();
				String reminderDelay=esignRequest.geteSignProperties().getProperty(utility.getPropertyKey(requestType, "NOTIFICATION.REMINDER.DELAY"));
				reminders.setReminderDelay(reminderDelay);
				String reminderEnableInd=esignRequest.geteSignProperties().getProperty(utility.getPropertyKey(requestType, "NOTIFICATION.REMINDER.ENABLE"));
				reminders.setReminderEnabled(reminderEnableInd);
				String reminderFrequency=esignRequest.geteSignProperties().getProperty(utility.getPropertyKey(requestType, "NOTIFICATION.REMINDER.FREQUENCY"));
				reminders.setReminderFrequency(reminderFrequency);
				notification.setReminders(reminders);
			}
			String expireEnable=esignRequest.geteSignProperties().getProperty(utility.getPropertyKey(requestType, "NOTIFICATION.EXPIRE.ENABLE"));
			if(Boolean.valueOf(expireEnable)){
				Expirations expirations= new Expirations();
				// The expiry interval comes from the utility rather than straight from a property,
				// because it is computed from the request as well as the type.
				String expireDaysInInterval=utility.getExpireInterval(esignRequest,eSignRequestData,requestType);
				expirations.setExpireAfter(expireDaysInInterval);
				String expireEnableInd=esignRequest.geteSignProperties().getProperty(utility.getPropertyKey(requestType, "NOTIFICATION.EXPIRE.ENABLE"));
				expirations.setExpireEnabled(expireEnableInd);
				String expireWarn=esignRequest.geteSignProperties().getProperty(utility.getPropertyKey(requestType, "NOTIFICATION.EXPIRE.WARN"));
				expirations.setExpireWarn(expireWarn);
				notification.setExpirations(expirations);
			}
			
			// Set only inside the enabled branch, so a disabled notification leaves
			// envDef.getNotification() null. The reminder and expire checks in validation then
			// fail if those flags are still true.
			envDef.setNotification(notification);
		}
	
		logger.debug("getNotifications - >exit ");
	}

	
	/**
	 * Recipients are filled entirely by RecipientGenerator into a fresh Recipients object, which
	 * then replaces any earlier recipients on the envelope.
	 */
	@Override
	protected void getRecipients(EnvelopeDefinition envDef,
			ESignServiceRequest esignRequest, ESignRequestData eSignRequestData)
			throws EnvelopeDataRetrievalFailureException {
		logger.debug("getRecipients - >entry ");
		Recipients recipients= new Recipients();
		RecipientGenerator rg= new RecipientGenerator();
		rg.generateRecipientInfo(esignRequest,eSignRequestData,recipients);
		envDef.setRecipients(recipients);
		logger.debug("getRecipients - >exit ");
	}

	@Override
	protected void getTemplates(EnvelopeDefinition envDef,
			ESignServiceRequest esignRequest, ESignRequestData eSignRequestData) {
		//no templates are used for this envelope
	}
	
	/**
	 * Copies status, email blurb and email subject from properties, each only when it is not
	 * blank. A missing value leaves the field null, and validateEnvelopeComponents rejects a
	 * missing subject or status.
	 */
	@Override
	protected void getOtherRequiredDetails(EnvelopeDefinition envDef,
			ESignServiceRequest esignRequest, ESignRequestData eSignRequestData)
			throws EnvelopeDataRetrievalFailureException {
		logger.debug("getOtherRequiredDetails - >entry ");
		String requestType = eSignRequestData.getRequestType().getCode();
		String status=esignRequest.geteSignProperties().getProperty(utility.getPropertyKey(requestType, "status"));
		if(StringUtils.isNotBlank(status)){
			envDef.setStatus(status);
		}
		String emailBlur=esignRequest.geteSignProperties().getProperty(utility.getPropertyKey(requestType, "emailBlurb"));
		if(StringUtils.isNotBlank(emailBlur)){
			 // {0} in the blurb is replaced by the client id. Integer.toString is used first so
			 // MessageFormat does not group digits: client 12345 gives "12345" rather than
			 // "12,345". A single quote in the property must be doubled, since MessageFormat
			 // treats it as a quote mark.
			 emailBlur = MessageFormat.format(emailBlur, Integer.toString(eSignRequestData.getClientId().intValue()));
			envDef.setEmailBlurb(emailBlur);
		}
		String emailSubject=esignRequest.geteSignProperties().getProperty(utility.getPropertyKey(requestType, "emailSubject"));
		if(StringUtils.isNotBlank(emailSubject)){
			envDef.setEmailSubject(emailSubject);
			
		}
		// The model takes boolean settings as strings, so "false" is passed as text.
		envDef.setRecipientsLock("false");
		logger.debug("getOtherRequiredDetails - >exit ");
	}
	
	/**
	 * Returns true only if every check passes. On the first failure it logs, writes error text to
	 * eSignRequestData and returns false. The checks run in this order: collected errors, first
	 * document, subject, status, brand, signers with their tabs, then notification settings
	 * against properties.
	 */
	@Override
	protected boolean validateEnvelopeComponents(EnvelopeDefinition envDef,
			ESignServiceRequest esignRequest, ESignRequestData eSignRequestData) {
		logger.debug("validateEnvelopeComponents - >entry ");
		String requestType = eSignRequestData.getRequestType().getCode();
		// Errors collected earlier in building take priority over every check below. They are
		// joined as key :value pairs with no separator, so {"101":"x","102":"y"} becomes "101
		// :x102 :y".
		if(!eSignRequestData.getErrorList().isEmpty()){
			StringBuffer sb = new StringBuffer();
			for (Map.Entry<String, String> errorList: eSignRequestData.getErrorList().entrySet()) {
				sb.append(errorList.getKey()+ " :"+errorList.getValue());
		    }
			logger.error( "PROJECT: "+requestType+ ": SEND_ENVELOPE: Contract Id:"+eSignRequestData.getContractId()+ ", Request Id:"+eSignRequestData.getRequestId()+ "::: Mandatory fields are missing for the envelope generation: " + sb.toString());
			eSignRequestData.setRequestStatus(EsignServiceConstant.ESignServiceRequestStatus.ERROR);
		    eSignRequestData.setErrorText("Mandatory fields are missing for the envelope generation :" + sb.toString());
			 return false;
		}
		/* validate mandatory fields*/
		if(envDef.getDocuments() == null || envDef.getDocuments().size()==0 || envDef.getDocuments().get(0).getDocumentBase64()== null ||
				envDef.getDocuments().get(0).getName()==null){
			// Only the first document is inspected. It must exist and have both base64 content and
			// a name, so further documents are not checked here.
			logger.error( "PROJECT: "+requestType+ ": SEND_ENVELOPE: Contract:  "+eSignRequestData.getContractId()+ ": Request Id:"+eSignRequestData.getRequestId()+ " ::: Mandatory document(Offer) is not available in the mentioned file path" );
			eSignRequestData.setRequestStatus(EsignServiceConstant.ESignServiceRequestStatus.ERROR);
		    eSignRequestData.setErrorText("Mandatory document(Offer) is not available in the mentioned file path.");
		    return false;
		}else{
			// Unlike the two checks above, these later failures set only the error text and leave
			// the request status as it was.
			if(StringUtils.isBlank(envDef.getEmailSubject())){
				logger.error( "PROJECT: "+requestType+ ": SEND_ENVELOPE: Contract:  "+eSignRequestData.getContractId()+ ": Request Id:"+eSignRequestData.getRequestId()+ ":::Mandatory Email subject is missing for [Contract:"+eSignRequestData.getContractId() +"]. Proceeding with remaining requests.");
				eSignRequestData.setErrorText("Mandatory fields are missing for the envelope generation ::::Mandatory subject is not set with envelope.");
				return false;
			}else if(StringUtils.isBlank(envDef.getStatus())){
				logger.error( "PROJECT: "+requestType+ ": SEND_ENVELOPE: Contract:  "+eSignRequestData.getContractId()+ ": Request Id:"+eSignRequestData.getRequestId()+ ":::Mandatory status field is not set with envelope.");
				eSignRequestData.setErrorText("Mandatory fields are missing for the envelope generation ::::Mandatory status field is not set with envelope.");
				return false;
			}else if(StringUtils.isBlank(envDef.getBrandId())){
				logger.error( "PROJECT: "+requestType+ ": SEND_ENVELOPE: Contract:  "+eSignRequestData.getContractId()+ ": Request Id:"+eSignRequestData.getRequestId()+ ":::Mandatory Brand ID is missing for [Contract:"+eSignRequestData.getContractId() +"]. Proceeding with remaining requests.");
				eSignRequestData.setErrorText("Mandatory fields are missing for the envelope generation ::::Mandatory Brand ID is missing.");
				return false;
			}else if(envDef.getRecipients()!=null && !envDef.getRecipients().getSigners().isEmpty()){
				List<Signer> recips = envDef.getRecipients().getSigners();
				boolean firstDocSignHere = false;
	            boolean firstDocFullName = false;
	            boolean firstDocDateSigned = false;
				// Every signer needs email, name, routing order and recipient id, and the first
				// signer missing any of them ends validation.
				for(Signer signer:recips){
					if(StringUtils.isBlank(signer.getEmail()) || StringUtils.isBlank(signer.getName()) || StringUtils.isBlank(signer.getRoutingOrder()) || StringUtils.isBlank(signer.getRecipientId()) ){
						logger.error( "PROJECT: "+requestType+ ": SEND_ENVELOPE: Contract:  "+eSignRequestData.getContractId()+ ": Request Id:"+eSignRequestData.getRequestId()+ ":::Signers are missing with required details");
						eSignRequestData.setErrorText("Mandatory fields are missing for the envelope generation. No recipients are present for the contract.:::Signers are missing with required details.");                                       
						return false;
					}
					Tabs tabs = signer.getTabs();
					// The three flags are collected across all signers, so the tabs may be spread
					// out. For example, signer 1 with a sign-here tab and signer 2 with full-name
					// and date-signed tabs still passes.
					if(tabs.getSignHereTabs()!=null && !tabs.getSignHereTabs().isEmpty()){
						firstDocSignHere =true;
					}if(tabs.getFullNameTabs()!=null && !tabs.getFullNameTabs().isEmpty()){
						firstDocFullName =true;
					}if(tabs.getDateSignedTabs()!=null && !tabs.getDateSignedTabs().isEmpty()){
						firstDocDateSigned =true;
					}
					
				}
			
				// Passes only when at least one sign-here, one full-name and one date-signed tab
				// were found among the signers.
				Boolean signersPresent =false;
				if(firstDocSignHere && firstDocFullName && firstDocDateSigned){
					signersPresent =true;
				}
				if(!signersPresent){
					logger.error( "PROJECT: "+requestType+ ": SEND_ENVELOPE: Contract:  "+eSignRequestData.getContractId()+ ": Request Id:"+eSignRequestData.getRequestId()+ ":::First receipent is missing with tabs.");
					eSignRequestData.setErrorText("Mandatory fields are missing for the envelope generation. No recipients are present for the contract.:::First receipent is missing with tabs.");
					return false;
				}
				// The next three checks compare the built notification with the same properties
				// getNotifications read. For example, a true ACCOUNT_DEFAULT property with no
				// notification on the envelope fails here.
				String acccountDefault=esignRequest.geteSignProperties().getProperty(utility.getPropertyKey(requestType, "NOTIFICATION.ACCOUNT_DEFAULT"));
				if(Boolean.valueOf(acccountDefault) && (envDef.getNotification() ==null || !Boolean.valueOf(envDef.getNotification().getUseAccountDefaults()))){
					logger.error( "PROJECT: "+requestType+ ": SEND_ENVELOPE: Contract:  "+eSignRequestData.getContractId()+ ": Request Id:"+eSignRequestData.getRequestId()+ ":::AcccountDefault is available in properties but not asssigned in the envelope");
					eSignRequestData.setErrorText("Mandatory fields are missing for the envelope generation ::::AcccountDefault is available in properties but not asssigned in the envelope.");
					return false;
				}
				// The property is read again here rather than taken from the envelope, so a true
				// flag with reminders absent from the envelope is a failure.
				String reminderEnable=esignRequest.geteSignProperties().getProperty(utility.getPropertyKey(requestType, "NOTIFICATION.REMINDER.ENABLE"));
				if(Boolean.valueOf(reminderEnable)&& (envDef.getNotification() ==null || envDef.getNotification().getReminders()==null)){
					logger.error( "PROJECT: "+requestType+ ": SEND_ENVELOPE: Contract:  "+eSignRequestData.getContractId()+ ": Request Id:"+eSignRequestData.getRequestId()+ ":::ReminderEnable is available in properties but no reminder preferences in not set with envelope");
					eSignRequestData.setErrorText("Mandatory fields are missing for the envelope generation ::::ReminderEnable is available in properties but no reminder preferences in not set with envelope.");
					return false;
				}
				// Same rule for expirations: a true NOTIFICATION.EXPIRE.ENABLE needs expiration
				// settings present on the envelope.
				String expireEnable=esignRequest.geteSignProperties().getProperty(utility.getPropertyKey(requestType, "NOTIFICATION.EXPIRE.ENABLE"));
				if(Boolean.valueOf(expireEnable)&& (envDef.getNotification() ==null || envDef.getNotification().getExpirations()==null)){
					logger.error( "PROJECT: "+requestType+ ": SEND_ENVELOPE: Contract:  "+eSignRequestData.getContractId()+ ": Request Id:"+eSignRequestData.getRequestId()+  ":::ExpireEnable is available in properties but no expiration preferences in envelope");
					eSignRequestData.setErrorText("Mandatory fields are missing for the envelope generation ::::ExpireEnable is available in properties but no expiration preferences in envelope.");
					return false;
				}
				logger.debug("validateEnvelopeComponents - >exit ");
				return true;
			}
			// Reached only when recipients are null or carry no signers.
			logger.error( "PROJECT: "+requestType+ ": SEND_ENVELOPE: Contract:  "+eSignRequestData.getContractId()+ ": Request Id:"+eSignRequestData.getRequestId()+ ":::No recipients are present for [Contract:"+eSignRequestData.getContractId() +"]. Proceeding with remaining requests.");
			eSignRequestData.setErrorText("Mandatory fields are missing for the envelope generation. No recipients are present for the contract.");
			return false;
		}
	}
	
	/**
	 * Deletes this request's source files every time it is called. When validationErrorsInd is
	 * false it also logs which files were removed; envDef is not read, so preCondition passes
	 * null.
	 */
	@Override
	protected void archiveProcessedDocuments(ESignServiceRequest esignRequest,
			ESignRequestData eSignRequestData,Boolean validationErrorsInd,EnvelopeDefinition envDef) {
		// Deletion happens before the flag check, so files are removed on success as well as on
		// failure.
		Map<Integer,String> deletedFileNames=utility.deleteFilesOfRequiredPatternName(esignRequest, eSignRequestData);
		// False here marks a failed request. preCondition calls with false when the offer check
		// fails.
		if(!validationErrorsInd){
			String requestType = eSignRequestData.getRequestType().getCode();
			StringBuffer errorMessage =new StringBuffer("PROJECT: ");
			errorMessage.append(requestType).append(": SEND_ENVELOPE: Contract:  ").append(eSignRequestData.getContractId()).append(": Request Id:").append(eSignRequestData.getRequestId());
			// Error key "109" selects the "more documents than expected" wording; any other error,
			// or none, gets the general wording.
			if(eSignRequestData!= null && eSignRequestData.getErrorList()!=null && eSignRequestData.getErrorList().containsKey("109")){
				errorMessage.append(":::Has more documents than expected with file names: [");
			}else{
				errorMessage.append(":::Has issues while process and the files: [");
			}
			// Each name is quoted and followed by ", ", so two files give "['a.pdf', 'b.pdf', ]
			// have been deleted."
			for(Map.Entry<Integer,String> deletedFileName : deletedFileNames.entrySet()){
				errorMessage.append("'" +deletedFileName.getValue()+"', ");	
			}
			errorMessage.append("] have been deleted.");
			logger.info(errorMessage);
		}
	}

	/**
	 * Loads the recipients onto the request, then asks the pricing review DAO for the offer's
	 * status. It returns true only when that status matches the MAILED code. A missing or
	 * different status sets RECORDNOTFOUND with error text, and the source files are then deleted.
	 */
	@Override
	public boolean preCondition(ESignServiceRequest esignRequest,ESignRequestData eSignRequestData, DaoFactory daoFactory) throws EnvelopeGenerationFailureException, EnvelopeDataRetrievalFailureException {
		logger.debug("- >Start");
		boolean requestExistsInApollo = false;
		try {
			ESignProcessDataDao processDAO = daoFactory.createESignProcessDAO();
			// The list is stored on the request so getCustomFields can later add one trustee field
			// per recipient.
			List<RecipientVO> recipientList = processDAO.getEsignRecipients(eSignRequestData);
			eSignRequestData.setRecipientList(recipientList);
			
			ContractPricingReviewDAO dao = daoFactory.createContractPricingReviewDAO();
			String offerStatus = dao.checkRequestExistsInPricingReviewTable(eSignRequestData);

			// isEmpty is true for null or "", so "no row found" and "empty status" are treated
			// alike. A status of only spaces goes to the else branch instead.
			if (StringUtils.isEmpty(offerStatus)) {
				logger.error("PROJECT: "+ eSignRequestData.getRequestType().getCode() + ": SEND_ENVELOPE: Contract:  "
						+ eSignRequestData.getContractId()+ ": Request Id:" + eSignRequestData.getRequestId()+ ":::"
						+ "No matching offer found in TLP1496 with same key attributes.");
		
				eSignRequestData.setRequestStatus(EsignServiceConstant.ESignServiceRequestStatus.RECORDNOTFOUND);
				eSignRequestData.setErrorText("No matching offer found in TLP1496 with same key attributes.");
			} else {
				String apolloStatus=EsignServiceConstant.ApolloOfferStatus.MAILED.getCode();
				// Both sides are trimmed and compared ignoring case, so a stored "mailed " still
				// matches a MAILED code of "MAILED".
				if(offerStatus.trim().equalsIgnoreCase(apolloStatus.trim())){
					requestExistsInApollo = true;
					// The contract name is loaded only for a matching offer; getCustomFields later
					// reads eSignRequestData.getContractName().
					dao.getContractName(eSignRequestData);
				}else{
					logger.error("PROJECT: "+ eSignRequestData.getRequestType().getCode()	+ ": SEND_ENVELOPE: Contract:  "
							+ eSignRequestData.getContractId()+ ": Request Id:"+ eSignRequestData.getRequestId()+ ": Offer Status:"+offerStatus+ ":::"
							+ "Matching offer found without mailed status, the status exists in TLP1496 ="+ offerStatus );
					eSignRequestData.setRequestStatus(EsignServiceConstant.ESignServiceRequestStatus.RECORDNOTFOUND);
					eSignRequestData.setErrorText("Matching offer found without mailed status, the status exists in TLP1496 =" + offerStatus);
				}
			}
		} catch (SystemException e) {
			logger.error("Error in Pre condition for a contract look up in Apollo." + e.getMessage(),	e);
			throw new EnvelopeGenerationFailureException("Error in Pre condition for a contract look up in Apollo."+ e.getMessage(), e);
		}
		// Runs only after the DAO calls finished without a SystemException; that exception is
		// rethrown before this point, so those files are kept.
		if(!requestExistsInApollo){
			archiveProcessedDocuments(esignRequest,eSignRequestData,false,null);
		}
		logger.debug("Request Key Exist in Apollo:" + requestExistsInApollo);
		logger.debug("-> End");
		return requestExistsInApollo;
	}
	
	/**
	 * Acts only when the request is DELIVERD and has a tracking id. It then sends the envelope
	 * details to the plan review service. A non-empty message in reply marks the request ERROR; a
	 * SystemException or RemoteException is wrapped and rethrown.
	 */
	@Override
	public void postCondition(ESignServiceRequest esignRequest,ESignRequestData eSignRequestData, DaoFactory daoFactory) throws EnvelopeGenerationFailureException, EnvelopeDataRetrievalFailureException {
		logger.debug("-> Start");
		logger.debug("ESign Status :" + eSignRequestData.getRequestStatus()+ " ,ESign EnvelopeID :"+ eSignRequestData.getTrackingId());
		// Both conditions are needed: a delivered status with an empty tracking id makes no update
		// call.
		if (EsignServiceConstant.ESignServiceRequestStatus.DELIVERD.equals(eSignRequestData
				.getRequestStatus()) && !StringUtils.isEmpty(eSignRequestData.getTrackingId())) {
			try {
				String errorMessage = daoFactory.getPlanReviewService()
						.updateApolloWithEnvelopeStatus(utility.populateApolloPricingReviewVersionVO(
								eSignRequestData, EsignServiceConstant.ESignTypeOfUpdate.ENVLP),
								daoFactory.getApolloDS());
				// The service reports failure through a returned message, not an exception, so any
				// non-empty text means the update failed.
				if (!StringUtils.isEmpty(errorMessage)) {
					String lastUpdatedTimeStamp="";
					// A null timestamp logs as an empty string instead of failing inside the
					// formatter.
					if(eSignRequestData.geteSignLastChangedTimeStamp() !=null){
						   lastUpdatedTimeStamp = format.format(eSignRequestData.geteSignLastChangedTimeStamp());
					   }
					logger.error("PROJECT: DPRLTR: SEND_ENVELOPE: Contract: " + eSignRequestData.getContractId() + " Request Id: "
							+ eSignRequestData.getRequestId()	+ " Envelope Id: "+ eSignRequestData.getTrackingId()	+ " Envelope Status: "+ eSignRequestData.geteSignStatusCode()
							+ " Envelope Status Time Stamp: "+ lastUpdatedTimeStamp + " Apollo Error:" + errorMessage);
					eSignRequestData.setRequestStatus(EsignServiceConstant.ESignServiceRequestStatus.ERROR);
					eSignRequestData.setErrorText("Error Updating Data in tlp1496 :" + errorMessage);
				}
				logger.debug("Update Apollo return message :" + errorMessage);
			} catch (SystemException e) {
				// Same log line as the returned-error path, but this failure is thrown as a
				// data-retrieval exception instead of being stored as status.
				String lastUpdatedTimeStamp="";
				if(eSignRequestData.geteSignLastChangedTimeStamp() !=null){
					   lastUpdatedTimeStamp = format.format(eSignRequestData.geteSignLastChangedTimeStamp());
				   }
				logger.error("PROJECT: DPRLTR: SEND_ENVELOPE: Contract: " + eSignRequestData.getContractId() + " Request Id: "+ eSignRequestData.getRequestId() 
							+ " Envelope Id: "+ eSignRequestData.getTrackingId()	+ " Envelope Status: "+ eSignRequestData.geteSignStatusCode()
							+ " Envelope Status Time Stamp: "+ lastUpdatedTimeStamp + " Exception: " + e.getMessage());
				throw new EnvelopeDataRetrievalFailureException("Error in Post condition for a contract & Envelope id update in Apollo." + e.getMessage(), e);
			}catch (RemoteException e) {
				logger.error("PROJECT: DPRLTR: SEND_ENVELOPE: Contract: " + eSignRequestData.getContractId() + " Request Id: "+ eSignRequestData.getRequestId() 
						+ " Envelope Id: "+ eSignRequestData.getTrackingId()	+ " Envelope Status: "+ eSignRequestData.geteSignStatusCode()+ " Envelope Status Time Stamp: "+ eSignRequestData.geteSignLastChangedTimeStamp() + " Exception: " + e.getMessage());
				logger.error("Remote exception while calling PlanReviewService :" +  e.getMessage());
				throw new EnvelopeGenerationFailureException("Remote exception while calling PlanReviewService in Post condition for a contract & Envelope id update in Apollo. " + e.getMessage(), e);
			}

		}

		logger.debug("-> End");
	}
	
	/**
	 * Builds the envelope's text custom fields in order: ContractNumber, ContractName, then one
	 * TrusteeFirstName per recipient. It needs preCondition to have filled the recipient list and
	 * contract name first.
	 */
	@Override
	protected void getCustomFields(EnvelopeDefinition envDef,
			ESignServiceRequest esignRequest, ESignRequestData eSignRequestData)
			throws EnvelopeDataRetrievalFailureException {
		List<TextCustomField> textCustomFields = new ArrayList<TextCustomField>();
		// Every field is marked required and shown, with those flags passed as the strings "true".
		TextCustomField contractNumberField  =new TextCustomField();
		contractNumberField.setName("ContractNumber");
		contractNumberField.setRequired("true");
		contractNumberField.setShow("true");
		contractNumberField.setValue(eSignRequestData.getContractId().toString());
		textCustomFields.add(contractNumberField);
		TextCustomField contractNameField  =new TextCustomField();
		contractNameField.setName("ContractName");
		contractNameField.setRequired("true");
		contractNameField.setShow("true");
		contractNameField.setValue(eSignRequestData.getContractName());
		textCustomFields.add(contractNameField);
		List<RecipientVO> recipientList=eSignRequestData.getRecipientList();
		// Each recipient adds a field with the same name TrusteeFirstName holding
		// recipient.getName(). For example, two recipients give four fields in all, with that name
		// appearing twice.
		for (RecipientVO recipient : recipientList) {
			TextCustomField TrusteeFirstName  =new TextCustomField();
			TrusteeFirstName.setName("TrusteeFirstName");
			TrusteeFirstName.setRequired("true");
			TrusteeFirstName.setShow("true");
			TrusteeFirstName.setValue(recipient.getName());
			textCustomFields.add(TrusteeFirstName);
		}
		CustomFields customFields= new CustomFields();
		customFields.setTextCustomFields(textCustomFields);
		envDef.setCustomFields(customFields);
		
	}
}
