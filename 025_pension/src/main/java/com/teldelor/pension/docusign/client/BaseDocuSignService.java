/*
 * Wraps the DocuSign eSignature REST client to create, read and update envelopes under a single
 * account. The constructor logs in once, using an X-DocuSign-Authentication header built from the
 * credentials, and keeps the first returned login account; every later envelope call uses that
 * account's id. Each envelope method builds a fresh ApiClient and first passes through
 * waitToCallDocuSign, which counts calls in a static counter shared by all instances and pauses
 * once a limit is reached. Failures are not thrown: they are recorded as error code and text on an
 * ESignRequestData, with DocuSign error bodies parsed into ApiExceptionData.
 */
package com.teldelor.pension.docusign.client;

import com.docusign.esign.api.AuthenticationApi;
import com.docusign.esign.api.EnvelopesApi;
import com.docusign.esign.client.ApiClient;
import com.docusign.esign.client.ApiException;
import com.docusign.esign.client.JSON;
import com.docusign.esign.model.Envelope;
import com.docusign.esign.model.EnvelopeDefinition;
import com.docusign.esign.model.EnvelopeSummary;
import com.docusign.esign.model.EnvelopeUpdateSummary;
import com.docusign.esign.model.LoginAccount;
import com.docusign.esign.model.LoginInformation;
import com.teldelor.pension.docusign.DocuSignCredentials;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.envelope.valueobject.ApiExceptionData;
import com.teldelor.pension.service.envelope.valueobject.ESignRequestData;

import java.io.IOException;
import java.util.Date;
import java.util.Iterator;

import org.apache.commons.lang3.RandomUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class BaseDocuSignService {

	private DocuSignCredentials credentials;
	private LoginAccount defaultAccount;
	private String serverUri;
	/**
	 * Total pause in milliseconds applied by waitToCallDocuSign once the call limit is reached.
	 */
	private long waitTime;
	/**
	 * Number of envelope calls allowed before waitToCallDocuSign pauses.
	 */
	private long maxAPILimit;
	
	/**
	 * Static, so the count of envelope calls since the last pause is shared by every instance in
	 * the JVM.
	 */
	public static int apiSoftLimitCount = 0;
	
	public DocuSignCredentials getCredentials() {
		return credentials;
	}
	
	public void setCredentials(DocuSignCredentials credentials) {
		this.credentials = credentials;
	}
	
	public String getServerUri() {
		return serverUri;
	}
	public void setServerUri(String serverUri) {
		this.serverUri = serverUri;
	}	
	public void setDefaultAccount(LoginAccount defaultAccount) {
		this.defaultAccount = defaultAccount;
	}	
	
	private static final Logger logger = Logger.getLogger(BaseDocuSignService.class);	

	public BaseDocuSignService(String serverUri,  DocuSignCredentials credentials, long waitTime, long maxAPILimit) throws SystemException, ApiException {
		super();
		// credentials and serverUri are assigned before the login because getAPIClient reads these
		// fields, not the constructor parameters; construction therefore fails with
		// SystemException or ApiException when the login does not succeed.
		this.credentials = credentials;
		this.serverUri = serverUri;
		if (defaultAccount == null)
			defaultAccount = getRestBaseUri(serverUri, credentials);
		
		this.waitTime = waitTime;
		this.maxAPILimit = maxAPILimit;
	}
	
	
	public BaseDocuSignService(String serverUri,  DocuSignCredentials credentials) throws SystemException, ApiException {
		// 1000 * 60 * 60 = 3,600,000 ms, so after 1000 calls the next call waits an hour.
		this(serverUri, credentials, 1000 * 60 * 60, 1000); // Fixed wait time of 60 minutes and max API limit of 1000.
	}
	
	/**
	 * Fetch metadata about the sender of the request and retrieve the per-user REST API URL and account ID.
	 */
	public LoginAccount getRestBaseUri(String serverUri, DocuSignCredentials credentials ) throws SystemException, ApiException {
		
		// getDefaultAccount already throws when no account exists, so the null check is a second
		// guard; the blank base URL check rejects an account that has no REST endpoint.
		LoginAccount defaultAccount = getDefaultAccount(serverUri, credentials);
		
		if (defaultAccount == null) {
			throw new SystemException("Default account not found for DocuSign user. Check username and password settings.");
		}
		
		String baseUrl = defaultAccount.getBaseUrl();
		if (StringUtils.isBlank(baseUrl)) {
			throw new SystemException("Base REST URL not found for the default account: \n" +
					defaultAccount + "'");
		}

		return defaultAccount;
	}
	
	
	public LoginAccount getDefaultAccount(String serverUri, DocuSignCredentials credentials ) throws ApiException, SystemException {
		LoginAccount loginAccount = null;
		LoginInformation loginInfo = null;
		// The client carries the credential header, so the login call itself authenticates the
		// request.
		ApiClient apiClient = getAPIClient();
		try {
			AuthenticationApi authApi = new AuthenticationApi(apiClient);
			AuthenticationApi.LoginOptions loginOps = authApi.new LoginOptions();
			// Asks the login call to include the API password and account id GUID in the returned
			// information.
			loginOps.setApiPassword("true");
			loginOps.setIncludeAccountIdGuid("true");
			loginInfo = authApi.login(loginOps);
		} catch (ApiException ex) {			
			logger.error("Esign Request Failure for getting DocuSign account information ,Error Code:" + ex.getCode() + " ,Error Description:" + ex.getMessage() + " ,Error Response: " + ex.getResponseBody());			
			throw new SystemException(ex, "Esign Request Failure for DocuSign URL.");
		}
		if (loginInfo == null){
			throw new SystemException("Failed to retrieve client info against credentials.\n");	
		}
		// A null or empty account list both fail here, so the loop below only runs on a non-empty
		// list.
		if (loginInfo.getLoginAccounts() == null || (loginInfo.getLoginAccounts() !=null  && loginInfo.getLoginAccounts().size() ==0)) {
			throw new SystemException("Login accounts not found in client info retrirved against specified credentials.\n " + loginInfo);
		}
		// The first login account is used as the default account
		Iterator iterator = loginInfo.getLoginAccounts().iterator();
		// Only the first element is taken; any further accounts are ignored.
		if (iterator.hasNext()) {
			LoginAccount loginA = (LoginAccount) iterator.next();
			loginAccount = loginA;
		}
		if (loginAccount == null)
			throw new SystemException("Default account not found against specified credentials.\n " + serverUri + " Credentials :" + credentials);
		logger.debug("Account ID from DocuSign :" +loginAccount.getAccountId() );
		return loginAccount;
	}
	
	public String createAuthHeaderCreds(DocuSignCredentials dsCreds)
			throws ApiException {

		// The value is the whole credentials object serialized to JSON by the DocuSign client's
		// JSON helper.
		JSON json = new JSON();
		String creds = null;
		try {
			creds = json.serialize(dsCreds);
		} catch (ApiException ex) {
			logger.error("Esign Service - Cannot serialize credentials ,Error Code:"
					+ ex.getCode() + " ,Error Description:" + ex.getMessage()
					+ " ,Error Response: " + ex.getResponseBody());
			throw ex;
		}
		return creds;
	}			
		
	public ApiClient getAPIClient() throws ApiException{
		// A new client is built on every call, so header and base path always reflect the current
		// credentials and serverUri.
		ApiClient apiClient = new ApiClient();
		apiClient.setBasePath(serverUri);
		apiClient.addDefaultHeader("X-DocuSign-Authentication", createAuthHeaderCreds(credentials));
		// HTTP debugging of the client follows the trace level of this class's logger.
		if(logger.isTraceEnabled())
			apiClient.setDebugging(true);		
		return apiClient;
	}
			
	/**
	 * Never throws on API errors: a populated result carries trackingId, status and change time,
	 * otherwise errorCode and errorText are set.
	 */
	public ESignRequestData  getEnvelope(String envelopeId){
		ESignRequestData requestData = new ESignRequestData();
			
		try{				
			EnvelopesApi envelopesApi = new EnvelopesApi(getAPIClient());
			// The call counts toward the limit even if the request below fails.
			waitToCallDocuSign();
			Envelope envelope = null;
			envelope = envelopesApi.getEnvelope(defaultAccount.getAccountId(), envelopeId);				
			// All three of id, status and status change time must be present; a partial envelope
			// is treated as an error.
			if (null != envelope && !StringUtils.isEmpty(envelope.getEnvelopeId()) && !StringUtils.isEmpty(envelope.getStatus()) && envelope.getStatusChangedDateTime() != null) {
					requestData.setTrackingId(envelope.getEnvelopeId());
					requestData.seteSignStatusCode(envelope.getStatus());
					requestData.seteSignLastChangedTimeStamp(convertStringtoDate(envelope.getStatusChangedDateTime()));										
			}
			else{
				requestData.setErrorCode("NO_STATUS_FROM_DOCUSIGN");
				if (null == envelope) {
					requestData.setErrorText("Returned Envelope is null");
				} else {
					StringBuffer errorText = new StringBuffer();
					// The else-if chain reports only the first missing field, in the order id,
					// status, change time.
					if (StringUtils.isEmpty(envelope.getEnvelopeId())) {
						errorText.append(" Returned Envelope id is empty : "
								+ envelope.getEnvelopeId());
					} else if (StringUtils.isEmpty(envelope.getStatus())) {
						errorText.append(" Returned Envelope status is empty : "
								+ envelope.getStatus());
					} else if (envelope.getStatusChangedDateTime() == null) {
						errorText.append(" Returned StatusChangedDateTime is null.");
					}
					requestData.setErrorText(errorText.toString());
				}

				logger.info("PROJECT: DPRLTR: GET_ENVELOPE_STATUS: Envelope ID :"
						+ envelopeId + " : " + requestData.getErrorCode()
						+ " : " + requestData.getErrorText());
			}
		}catch(ApiException e){				
			logger.error("PROJECT: DPRLTR: GET_ENVELOPE_STATUS: Envelope ID :" + envelopeId + " ,Api Exception :" + e.getMessage());
			if (e.getResponseBody() != null) {
						
				// convertJsonToVO returns null when the body is not parseable JSON, in which case
				// the generic code and the exception message are used.
				ApiExceptionData apiExceptionData = (ApiExceptionData) convertJsonToVO(e.getResponseBody(), ApiExceptionData.class);
				requestData.setErrorCode(apiExceptionData != null ? apiExceptionData.getErrorCode() : "API_EXCEPTION_FROM_DOCUSIGN");
				requestData.setErrorText(apiExceptionData != null ? apiExceptionData.getMessage() : e.getMessage());
			}else{
				requestData.setErrorCode("API_EXCEPTION_FROM_DOCUSIGN");	
				requestData.setErrorText(e.getMessage());						
			}				
		}						
		return requestData;			
	}
	
	/**
	 * Fills the caller's esignRequestData in place instead of returning a new object; returns true
	 * only when DocuSign returns a summary.
	 */
	public boolean sendESignRequest(ESignRequestData esignRequestData, EnvelopeDefinition envelopeDef) {
		
		boolean returnCode = false;
		
		try {
		EnvelopesApi envelopesApi = new EnvelopesApi(getAPIClient());
		
		waitToCallDocuSign(); 
		
		EnvelopeSummary envelopeSummary = null;

		// The envelope is created under the default account chosen at construction.
		envelopeSummary = envelopesApi.createEnvelope(defaultAccount.getAccountId(), envelopeDef);

		

			if (null != envelopeSummary) {
				esignRequestData.setTrackingId(envelopeSummary.getEnvelopeId());
				esignRequestData.seteSignStatusCode(envelopeSummary.getStatus());
				// Stays null when the summary has no status date; a string that does not match the
				// ISO format throws out of this method, since only ApiException is caught.
				esignRequestData.seteSignLastChangedTimeStamp(convertStringtoDate(envelopeSummary.getStatusDateTime()));
				logger.info("New Envelope ID :" + envelopeSummary.getEnvelopeId()
					+ " ,Status :" + envelopeSummary.getStatus()
					+ " ,Time Stamp :" + esignRequestData.geteSignLastChangedTimeStamp());
				returnCode = true;
			} else{
				esignRequestData.setErrorCode("NO_STATUS_FROM_DOCUSIGN");				
				esignRequestData.setErrorText("ESign Request failure for DocuSign :Returned Envelope is null");					
				logger.error("PROJECT: DPRLTR: SEND_ENVELOPE: Contract:" + esignRequestData.getContractId()					
						+ " Request Id: " + esignRequestData.getRequestId()						
						+ " : " + esignRequestData.getErrorCode()	
						+ " : " + esignRequestData.getErrorText());			
			}
		} catch (ApiException e) {
			if (e.getResponseBody() != null) {
				ApiExceptionData apiExceptionData = (ApiExceptionData) convertJsonToVO(e.getResponseBody(), ApiExceptionData.class);
				esignRequestData.setErrorCode(apiExceptionData != null ? apiExceptionData.getErrorCode() : "API_EXCEPTION_FROM_DOCUSIGN");
				// Unlike getEnvelope, the text here combines the DocuSign error code and message.
				esignRequestData.setErrorText("ESign Request failure for DocuSign :" + (apiExceptionData != null ? apiExceptionData.getErrorCode() + " " + apiExceptionData.getMessage() : e.getMessage()));
			} else {
				esignRequestData.setErrorCode("API_EXCEPTION_FROM_DOCUSIGN");
				esignRequestData.setErrorText("ESign Request failure for DocuSign :"
						+ esignRequestData.getErrorCode()
						+ " :Api Exception while calling sendEnvelope:"
						+ e.getMessage());
			}

			StringBuffer sb = new StringBuffer();			
			sb.append("PROJECT: DPRLTR: SEND_ENVELOPE: Error in sendEnvelope for Contract :" + esignRequestData.getContractId() +				
					" and Program Code:" + esignRequestData.getProgramCode() + 				
					" and Offer Date:" + esignRequestData.getOfferDate() + 				
					" and Version:" +  esignRequestData.getOfferVersion());			
			sb.append(" and Api Exception while calling sendEnvelope in BaseDocuSignService :" + e.getMessage());			
			logger.error(sb.toString(), e);
		}
		return returnCode;
	}
	
	/**
	 * Updates the envelope whose id is esignRequestData's trackingId, with resend enabled, and
	 * returns a new ESignRequestData; the log texts describe this as voiding.
	 */
	public ESignRequestData  changeStatus(ESignRequestData esignRequestData,Envelope envelope){		
		
		ESignRequestData requestData = new ESignRequestData();
		
		try{				
			EnvelopesApi envelopesApi = new EnvelopesApi(getAPIClient());
			EnvelopesApi.UpdateOptions options= envelopesApi.new UpdateOptions();
			options.setResendEnvelope("true");
			waitToCallDocuSign();		
			EnvelopeUpdateSummary summary = null;
			summary = envelopesApi.update(defaultAccount.getAccountId(), esignRequestData.getTrackingId(), envelope, options);			
			
			// A null summary leaves the returned object empty, with neither trackingId nor error
			// set.
			if (null != summary) {
				if(null != summary.getErrorDetails()){
					requestData.setErrorCode(summary.getErrorDetails().getErrorCode());
					requestData.setErrorText(summary.getErrorDetails().getMessage());
				}else {
					requestData.setTrackingId(esignRequestData.getTrackingId());
				}
			}		
		}catch(ApiException e){							
			StringBuffer sb = new StringBuffer();			
			sb.append("PROJECT: DPRLTR: VOID_ENVELOPE: Error in voiding status for Contract :" + esignRequestData.getContractId() +				
					" and Program Code:" + esignRequestData.getProgramCode() + 				
					" and Offer Date:" + esignRequestData.getOfferDate() + 				
					" and Version:" +  esignRequestData.getOfferVersion()+
					" and Envelope id:" + esignRequestData.getTrackingId());			
			
			sb.append(" and Api Exception for voiding Envelope in BaseDocuSignService :" + e.getMessage());			
			logger.error(sb.toString(), e);												
			
			if (e.getResponseBody() != null) {
				ApiExceptionData apiExceptionData = (ApiExceptionData) convertJsonToVO(e.getResponseBody(), ApiExceptionData.class);
				requestData.setErrorCode(apiExceptionData != null ? apiExceptionData.getErrorCode() : "API_EXCEPTION_FROM_DOCUSIGN");
				requestData.setErrorText(apiExceptionData != null ? apiExceptionData.getMessage() : "Api Exception for Voiding Envelope in BaseDocuSignService :" + e.getMessage());
			}else{
				requestData.setErrorCode("API_EXCEPTION_FROM_DOCUSIGN");
				requestData.setErrorText("Api Exception for Voiding Envelope in BaseDocuSignService :" + e.getMessage());
			}				
		}						
		return requestData;			
	}
	
	/**
	 * Null or empty input gives null; other input is parsed with Joda's full ISO date-time format,
	 * which expects fractional seconds and a zone offset, and an IllegalArgumentException from a
	 * mismatch is not caught.
	 */
	private Date convertStringtoDate(String statusChangedDateTime){
		
		Date date = null;	
		if (null != statusChangedDateTime && !statusChangedDateTime.equals("")) {
			DateTimeFormatter parser = ISODateTimeFormat.dateTime();				
	 	    DateTime dt = parser.parseDateTime(statusChangedDateTime);              	
	 	    date = dt.toDate();           
		}
		return date;		
	}

	/**
	 * Returns null on any parse failure, after logging it; unknown JSON properties are ignored so
	 * extra fields in DocuSign error bodies do not fail the mapping.
	 */
	public <T> Object convertJsonToVO(String responseString,Class<T> className){		
		
		T jsonToVo = null;
		
		ObjectMapper mapper = new ObjectMapper();			
		try {
			if(logger.isTraceEnabled()){
				logger.trace("Response From DocuSign :");
				logger.trace(responseString);
			}
			mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			jsonToVo = mapper.readValue(responseString, className);		
		} catch (JsonProcessingException e) {
			logger.error(e);			
		} catch (IOException e) {
			logger.error(e);			
		}		
		
		return jsonToVo;       
	}
	
	
	/**
	 * Throttles calls using the shared counter. With maxAPILimit 1000, calls 1 to 1000 pass
	 * straight through and raise the count to 1000. Call 1001 sees 1000 >= 1000, resets the count,
	 * sleeps, then counts itself as 1.
	 */
	private boolean waitToCallDocuSign() {
		boolean isMaximumDocuSignWaitTimeExceeded = true;
		if (apiSoftLimitCount >= maxAPILimit) {
			logger.error("Docusign API maximum request limit of " + Long.toString(maxAPILimit)
					+ " is reached. Program going to wait for " + Long.toString(waitTime) + " milliseconds.");

			apiSoftLimitCount = 0;

			long minimalWaitTime = 0;
			long taskWaitTime = minimalWaitTime;
			long taskLimitWaitTime;
			long totalWaitTime = 0;

			// Sleeps in random chunks of 1 to 1499 ms until their sum reaches waitTime, so the
			// pause can overshoot by up to 1498 ms; with 3,600,000 ms and about 750 ms per chunk
			// that is roughly 4800 sleeps.
			do {
				taskLimitWaitTime = RandomUtils.nextInt(1, 1500);
				taskWaitTime = minimalWaitTime + taskLimitWaitTime;
				totalWaitTime += taskWaitTime;
				try {
					Thread.sleep(taskWaitTime);
				} catch (InterruptedException e) {
					logger.error("Thread wait got interrupted for DocuSign  while waiting.", e);
				}
			} while (totalWaitTime < waitTime);
			logger.error("Resuming the Docusign API request process after waiting time of "
					+ Long.toString(waitTime) + " milliseconds.");
		}
		// Incremented after any pause, so the call that triggered the pause is the first one
		// counted in the new window.
		apiSoftLimitCount += 1;
		return isMaximumDocuSignWaitTimeExceeded;
	}
	

}
