/*
 * Fetches participant and RIA statement lists and single statement documents from remote document
 * services, sends e-consent emails, and reads or updates statement consent data. Each remote call
 * builds a typed request, wraps it with an AppInfo for the caller in a DataObject, runs it through
 * an IAccessGateway chosen by service name, and then maps the reply's status code and documents
 * into value objects. A single document is fetched with the session id that a list reply places on
 * its result, and its attachment is read fully into a byte array. Consent methods delegate to
 * ParticipantConsentDAO with the STATEMENT consent type, and for the direct-mail flag they also
 * ask ContractServiceDelegate. Participant, RIA and email interactions are written as
 * ServiceLogRecord entries through one shared logger.
 */
package com.teldelor.pension.service.participant;

import com.teldelor.esb.xsd.rps.jh.getdocumentlist.GetDocumentListReply;
import com.teldelor.esb.xsd.rps.jh.getdocumentlist.GetDocumentListRequest;
import com.teldelor.esb.xsd.rps.jh.getdocumentlist.ObjectFactory;
import com.teldelor.esb.xsd.rps.jh.getdocumentlist.PartyIdentifier;
import com.teldelor.esb.xsd.rps.jh.sendemail.SendEMailReply;
import com.teldelor.esb.xsd.rps.jh.sendemail.SendEMailRequest;
import com.teldelor.frw.ria.webservices.document.version_2_1.GetDocumentReply;
import com.teldelor.frw.ria.webservices.document.version_2_1.GetDocumentRequest;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.DataObjectFactory;
import com.teldelor.pension.service.common.AppInfo;
import com.teldelor.pension.service.common.DataObject;
import com.teldelor.pension.service.common.IDataObject;
import com.teldelor.pension.service.econsent.dao.ParticipantConsentDAO;
import com.teldelor.pension.service.econsent.util.Helper;
import com.teldelor.pension.service.econsent.valueobject.ConsentType;
import com.teldelor.pension.service.econsent.valueobject.ContractConsentInfo;
import com.teldelor.pension.service.econsent.valueobject.EconsentSendEmailRequestVo;
import com.teldelor.pension.service.econsent.valueobject.PptConsentInfo;
import com.teldelor.pension.service.gateway.IAccessGateway;
import com.teldelor.pension.service.ria.valueobject.RiaStatementDocument;
import com.teldelor.pension.service.ria.valueobject.RiaStatementsEnum;
import com.teldelor.pension.service.ria.valueobject.RiaStatementsRequestData;
import com.teldelor.pension.service.ria.valueobject.RiaStatementsResponseData;
import com.teldelor.pension.service.statement.valueobject.ParticipantStatementDocumentVO;
import com.teldelor.pension.service.statement.valueobject.ParticipantStatementListVO;
import com.teldelor.pension.service.statement.valueobject.ParticipantStatementsEnum;
import com.teldelor.pension.service.statement.valueobject.ParticipantStatementsRequestVO;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.ServiceUtil;
import com.teldelor.pension.util.log.ServiceLogRecord;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.UUID;

import javax.activation.DataHandler;
import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Provides Statement API service related functions.
 * 
 */
public class StatementServiceBean implements SessionBean {
	
    /**
     * Container-supplied context, stored by setSessionContext and handed back by
     * getSessionContext; nothing else in the bean reads it.
     */
    private SessionContext mySessionCtx;   
    
    /**
     * Success code for the SendEMail reply, whose status code is compared as a string, unlike the
     * numeric codes of the document replies.
     */
    private static final String SUCCESS_STATUS_CODE = "0";
	/**
	 * Shared by the three log helpers, which write every interaction record at error level
	 * whatever the outcome, so successful calls appear in error output too.
	 */
	private static final Logger logger = Logger.getLogger(StatementServiceBean.class);
	private static final long serialVersionUID = 1L;
	/**
	 * Fixed value sent as the user id party identifier in both list requests and in no other
	 * request.
	 */
	private static final String USER_ID = "rpsuser"; 

    public void setSessionContext(SessionContext ctx){
        mySessionCtx = ctx;
    }

    /**
     * The lifecycle callbacks hold and release no resources, so activation, creation, passivation
     * and removal need no work.
     */
    public void ejbActivate(){
    }

    public void ejbCreate() throws CreateException {
    }

    public void ejbPassivate(){
    }

    public void ejbRemove(){
    }
    
    public SessionContext getSessionContext() {
        return mySessionCtx;
    }
 
	/**
	 * Gets the list of participant statement documents based on the input parameters.
	 * 
	 * @param participantStatementsRequestVO
	 * @return ParticipantStatementListVO
	 * @throws SystemException
	 */
	public ParticipantStatementListVO getParticipantStatementsList(ParticipantStatementsRequestVO participantStatementsRequestVO)
			throws SystemException {
		// Default result, replaced by the mapped list when the service returns status 0.
		ParticipantStatementListVO participantStatements = new ParticipantStatementListVO();
		String serviceName = "GetDocumentList";
		String methodName = "getParticipantStatementsList";
		// Relies on the request VO's toString; this text starts every log entry for the call so
		// the inputs can be matched to the reply.
		String inputParamValue = "Input Values are =======\n"+ participantStatementsRequestVO +
								" ========== \n";
		// Built before the try block so the catch block can still read the app name when logging a
		// failure.
		AppInfo user = getUser(participantStatementsRequestVO.getProfileId());
		IDataObject request = new DataObject(); 
		IDataObject response = null;
		try {
			ObjectFactory objFact = new ObjectFactory();
			GetDocumentListRequest req = objFact.createGetDocumentListRequest();        
			GetDocumentListRequest.Criteria criteria = objFact.createGetDocumentListRequestCriteria();
			// Each criteria field is the db code of an enum in the request; if any of these enums
			// is null the call throws NullPointerException, which the catch block below wraps as
			// SystemException.
			criteria.setDivision(participantStatementsRequestVO.getDivision().getDbCode());
			criteria.setBusinessUnit(participantStatementsRequestVO.getBusinessUnit().getDbCode());
			criteria.setProductType(participantStatementsRequestVO.getProductType().getDbCode());
			criteria.setProductSubType(participantStatementsRequestVO.getProductSubType().getDbCode());  

			// Three separate party identifiers are added, each with organization and person set to
			// "1" and holding one identifier: the SSN, the contract id and the fixed USER_ID, in
			// that order.
			PartyIdentifier ssnPartyIdentifier =  objFact.createPartyIdentifier();
			PartyIdentifier.Identifier ssnIdentifier = objFact.createPartyIdentifierIdentifier();
			ssnPartyIdentifier.setOrganization("1");
			ssnPartyIdentifier.setPerson("1");
			ssnIdentifier.setType(ParticipantStatementsEnum.IdentifierType.SSN.getDbCode());
			ssnIdentifier.setValue(participantStatementsRequestVO.getSsn());
			ssnPartyIdentifier.getIdentifier().add(ssnIdentifier);
			criteria.getPartyIdentifier().add(ssnPartyIdentifier);
				    		
			PartyIdentifier	contractPartyIdentifier = objFact.createPartyIdentifier();
			PartyIdentifier.Identifier contractIdentifier = objFact.createPartyIdentifierIdentifier();
			contractPartyIdentifier.setOrganization("1");
			contractPartyIdentifier.setPerson("1");
			contractIdentifier.setType(ParticipantStatementsEnum.IdentifierType.CONTRACT.getDbCode());
			contractIdentifier.setValue(participantStatementsRequestVO.getContractId());
			contractPartyIdentifier.getIdentifier().add(contractIdentifier);
			criteria.getPartyIdentifier().add(contractPartyIdentifier);
					    		
			PartyIdentifier	userIdPartyIdentifier = objFact.createPartyIdentifier();
			PartyIdentifier.Identifier userIdIdentifier = objFact.createPartyIdentifierIdentifier();
			userIdPartyIdentifier.setOrganization("1");
			userIdPartyIdentifier.setPerson("1");
			userIdIdentifier.setType(ParticipantStatementsEnum.IdentifierType.USER_ID.getDbCode());
			userIdIdentifier.setValue(USER_ID);
			userIdPartyIdentifier.getIdentifier().add(userIdIdentifier);
			criteria.getPartyIdentifier().add(userIdPartyIdentifier);
					    			
			GetDocumentListRequest.Criteria.DocumentCriteria documentCriteria = objFact.createGetDocumentListRequestCriteriaDocumentCriteria();
			GetDocumentListRequest.Criteria.DocumentCriteria.DateTimeRange dateTimeRange = objFact.createGetDocumentListRequestCriteriaDocumentCriteriaDateTimeRange();
			// The caller's from and to dates are passed through GregorianCalendar so ServiceUtil
			// can turn them into XML calendar values; a null date fails in setTime and ends in the
			// catch block.
			Calendar calendarFrm = new GregorianCalendar();
			calendarFrm.setTime(participantStatementsRequestVO.getFromDate());
			Calendar calendarTo = new GregorianCalendar();    
			calendarTo.setTime(participantStatementsRequestVO.getToDate());				    			
			dateTimeRange.setFromDateTime(ServiceUtil.calendarToXMLGregorianCalendar (calendarFrm));
			dateTimeRange.setToDateTime(ServiceUtil.calendarToXMLGregorianCalendar(calendarTo));				    			
			documentCriteria.setDocumentFormat(participantStatementsRequestVO.getDocumentFormat().getDbCode());
			documentCriteria.setDocumentType(participantStatementsRequestVO.getDocumentType().getDbCode());				    			
			documentCriteria.setDocumentStatus(participantStatementsRequestVO.getDocumentStatus().getDbCode());
			documentCriteria.setDateTimeRange(dateTimeRange);
			documentCriteria.setRevisionIndex(participantStatementsRequestVO.getRevisionIndex());				    			
			criteria.setDocumentCriteria(documentCriteria);
			req.getCriteria().add(criteria);
			// The request and the caller's AppInfo travel together in one DataObject, and the
			// gateway that runs it is chosen by the service name string.
			request = new DataObject();
			request.setCallObject(req);
			request.setAppInfo(user);			
			IAccessGateway gateway = DataObjectFactory.getInstance().createServiceGateway(serviceName);
			response =  gateway.executeService( request );
			GetDocumentListReply resp = (GetDocumentListReply)response.getCallObject();
			GetDocumentListReply.Status status = resp.getStatus();
			GetDocumentListReply.Documents documents = resp.getDocuments();
			
			// Built and logged for every reply, success or not, so each call leaves one record
			// with its inputs, status code and status message.
			String statusMsg = inputParamValue + " ==== Response === \n"+ serviceName +" Service returned Status Code === "+status.getStatusCode() + "=== with " + status.getStatusMessage();
			logParticipantStatementsInteration(participantStatementsRequestVO, methodName, serviceName, statusMsg, user.getAppName());
			// Status 0 maps the returned documents, status 1 yields an empty document list, and
			// any other code is thrown as an error.
			if(status.getStatusCode() == 0){
				participantStatements = getParticipantStatements(documents);
			}else if(status.getStatusCode() == 1){
				participantStatements.setDocument(new ArrayList<ParticipantStatementDocumentVO>());
			} else {
				throw new SystemException(statusMsg + " from PCF, which is not valid.");
			}				
			return participantStatements;		
			
		} catch (Exception exception ) {                    
			StringBuffer logErrorBuffer = new StringBuffer();
			logErrorBuffer.append("An Exception caught in getParticipantStatementsList method of StatementServiceBean class while fetching Participant Statement list for the Profile Id: " + participantStatementsRequestVO.getProfileId() +
									" using DocumentService PCF call with an invalid respose: " + exception.getMessage() );
			logParticipantStatementsInteration(participantStatementsRequestVO, methodName, serviceName, logErrorBuffer.toString(), user.getAppName());
			throw new SystemException(exception, logErrorBuffer.toString());
		} 
	}

	/**
	 * Gets the RIA statements document list  
	 * 
	 * @param riaStatementsRequestData
	 * @return RiaStatementsResponseData
	 * @throws SystemException
	 */
	public RiaStatementsResponseData getRiaStatementsList(RiaStatementsRequestData riaStatementsRequestData)
			throws SystemException {
		// Returned unchanged when the service reports status 1, so the caller gets an empty
		// response object rather than an exception.
		RiaStatementsResponseData riaStatementsResponseData = new RiaStatementsResponseData();
		String serviceName = "RiaGetDocumentList";
		String methodName = "getRiaStatementsList";
		// Only the profile id and app name go into AppInfo; the RIA firms and product codes go
		// into the request criteria.
		AppInfo user = getUser(riaStatementsRequestData.getProfileId());
		IDataObject request = new DataObject();  
		IDataObject response = null;
		try {
			com.teldelor.frw.ria.webservices.document.version_2_1.ObjectFactory objFact = new com.teldelor.frw.ria.webservices.document.version_2_1.ObjectFactory();
			com.teldelor.frw.ria.webservices.document.version_2_1.GetDocumentListRequest req = objFact.createGetDocumentListRequest();        
			com.teldelor.frw.ria.webservices.document.version_2_1.GetDocumentListRequest.Criteria criteria = objFact.createGetDocumentListRequestCriteria();
			criteria.setDivision(riaStatementsRequestData.getDivision().getDbCode());
			criteria.setBusinessUnit(riaStatementsRequestData.getBusinessUnit().getDbCode());
			criteria.setProductType(riaStatementsRequestData.getProductType().getDbCode());
			criteria.setProductSubType(riaStatementsRequestData.getProductSubType().getDbCode());  

			// Unlike the participant request, a single PartyIdentifier carries every identifier:
			// one FIRM identifier per firm id, then the user id, so two firms give three
			// identifiers and an empty firm list gives only the user id.
			com.teldelor.frw.ria.webservices.document.version_2_1.PartyIdentifier partyIdentifier =  new com.teldelor.frw.ria.webservices.document.version_2_1.PartyIdentifier();
			partyIdentifier.setOrganization("1");
			partyIdentifier.setPerson("1");		    		
			for (String riaFirmId: riaStatementsRequestData.getRiaFirms()){				
				com.teldelor.frw.ria.webservices.document.version_2_1.PartyIdentifier.Identifier riaIdentifier = new com.teldelor.frw.ria.webservices.document.version_2_1.PartyIdentifier.Identifier();
				riaIdentifier.setType(RiaStatementsEnum.IdentifierType.FIRM.getDbCode());
				riaIdentifier.setValue(riaFirmId);				
				partyIdentifier.getIdentifier().add(riaIdentifier);
			}	    	
					    		
			com.teldelor.frw.ria.webservices.document.version_2_1.PartyIdentifier.Identifier	userIdentifier = new com.teldelor.frw.ria.webservices.document.version_2_1.PartyIdentifier.Identifier();
			// The type here is a literal string and not a code from RiaStatementsEnum.
			userIdentifier.setType("UserID");
			userIdentifier.setValue(USER_ID);
			partyIdentifier.getIdentifier().add(userIdentifier);
			criteria.getPartyIdentifier().add(partyIdentifier);
					    			
			com.teldelor.frw.ria.webservices.document.version_2_1.GetDocumentListRequest.Criteria.DocumentCriteria documentCriteria = objFact.createGetDocumentListRequestCriteriaDocumentCriteria();
			com.teldelor.frw.ria.webservices.document.version_2_1.GetDocumentListRequest.Criteria.DocumentCriteria.DateTimeRange dateTimeRange = objFact.createGetDocumentListRequestCriteriaDocumentCriteriaDateTimeRange();
			// The search window always ends now and starts 24 months and one day back, ignoring
			// any dates in the request; run on the 15th of a month, it starts on the 14th of that
			// same month two years earlier.
			Calendar calendarFrm = new GregorianCalendar();
			calendarFrm.add(GregorianCalendar.MONTH, -24);
			calendarFrm.add(GregorianCalendar.DAY_OF_MONTH, -1);
			Calendar calendarTo = new GregorianCalendar();    
			dateTimeRange.setFromDateTime(ServiceUtil.calendarToXMLGregorianCalendar (calendarFrm));
			dateTimeRange.setToDateTime(ServiceUtil.calendarToXMLGregorianCalendar(calendarTo));				    			
			
			// Format, type, status and revision are fixed to CSV, RIASTATEMENT, ACTIVE and 1, so
			// only firms and the org and product codes come from the caller.
			documentCriteria.setDocumentFormat(RiaStatementsEnum.DocumentFormat.CSV.getDbCode());
			documentCriteria.setDocumentType(RiaStatementsEnum.DocumentType.RIASTATEMENT.getDbCode());				    			
			documentCriteria.setDocumentStatus(RiaStatementsEnum.DocumentStatus.ACTIVE.getDbCode());
			documentCriteria.setDateTimeRange(dateTimeRange);
			documentCriteria.setRevisionIndex(new BigInteger("1"));
			criteria.setDocumentCriteria(documentCriteria);
			req.getCriteria().add(criteria);
			request = new DataObject();
			request.setCallObject(req);
			request.setAppInfo(user);			
			IAccessGateway gateway = DataObjectFactory.getInstance().createServiceGateway(serviceName);
			response =  gateway.executeService( request );
			com.teldelor.frw.ria.webservices.document.version_2_1.GetDocumentListReply resp = (com.teldelor.frw.ria.webservices.document.version_2_1.GetDocumentListReply)response.getCallObject();
			com.teldelor.frw.ria.webservices.document.version_2_1.GetDocumentListReply.Status status = resp.getStatus();
			com.teldelor.frw.ria.webservices.document.version_2_1.GetDocumentListReply.Documents documents = resp.getDocuments();
			// Unlike the participant path, the status text has no input prefix and goes to
			// standard output, not to a ServiceLogRecord.
			String statusMsg =  " ==== Response === \n"+ serviceName +" Service returned Status Code === "
					+status.getStatusCode() + "=== with " + status.getStatusMessage();
			System.out.println("=================================" + statusMsg);
			// Same status rules as the participant list: 0 maps documents, 1 returns the empty
			// default, and any other code is thrown.
			if(status.getStatusCode() == 0){
				riaStatementsResponseData = getRiaStatements(documents);
			}else if(status.getStatusCode() == 1){
				System.out.println("No Statements returned");
			} else {
				throw new SystemException(statusMsg + " from PCF, which is not valid.");
			}				
			return riaStatementsResponseData;
			
		} catch (Exception exception ) {                    
			StringBuffer logErrorBuffer = new StringBuffer();
			logErrorBuffer.append("An Exception caught in getParticipantStatementsList method of StatementServiceBean class while fetching Participant Statement list for the Profile Id: "+ 
					" using DocumentService PCF call with an invalid respose: " + exception.getMessage() );
			throw new SystemException(exception, logErrorBuffer.toString());
		} 
	}
	
	/**
	 * Flattens every party's documents into one list, without sorting, and copies the reply's
	 * session id onto the result for a later document fetch.
	 */
	private RiaStatementsResponseData getRiaStatements(com.teldelor.frw.ria.webservices.document.version_2_1.GetDocumentListReply.Documents documents) {    			
		RiaStatementsResponseData riaStatementsData = new RiaStatementsResponseData();
		List<RiaStatementDocument> riaStatements  = new ArrayList<RiaStatementDocument>();
		List<com.teldelor.frw.ria.webservices.document.version_2_1.GetDocumentListReply.Documents.PartyDocuments> partyDocuments = documents.getPartyDocuments();
		for (com.teldelor.frw.ria.webservices.document.version_2_1.GetDocumentListReply.Documents.PartyDocuments partyDocument: partyDocuments){
			com.teldelor.frw.ria.webservices.document.version_2_1.GetDocumentListReply.Documents.PartyDocuments.Party party = partyDocument.getParty();
			com.teldelor.frw.ria.webservices.document.version_2_1.PartyIdentifier respPartyIdentifier = party.getPartyIdentifier();   
			// Stays empty when the party has no identifiers, and can be replaced below by a
			// firmpartyid metadata entry.
			String firmPartyId = "";
			if(respPartyIdentifier != null && respPartyIdentifier.getIdentifier() != null && !respPartyIdentifier.getIdentifier().isEmpty()){
				firmPartyId= respPartyIdentifier.getIdentifier().get(0).getValue();  
    		}    			    			   			
			
			respPartyIdentifier.getOrganization(); 
			respPartyIdentifier.getPerson();  
			List<com.teldelor.frw.ria.webservices.document.version_2_1.GetDocumentListReply.Documents.PartyDocuments.Document> documentList = partyDocument.getDocument();
			for (com.teldelor.frw.ria.webservices.document.version_2_1.GetDocumentListReply.Documents.PartyDocuments.Document document: documentList){
				RiaStatementDocument riaStatementDocument = new RiaStatementDocument();				
				// Historical state is detected with the participant enum's HISTORICAL code, so
				// both mappers flag the same state value.
				if(ParticipantStatementsEnum.DocumentState.HISTORICAL.getDbCode().equals(document.getDocumentState())){
					riaStatementDocument.setHistoryFlag(true);
				}
				System.out.println("DocumentId ## "+ document.getDocumentId());
			    riaStatementDocument.setDocumentId(document.getDocumentId());
			    riaStatementDocument.setDocumentState(document.getDocumentState());
			    riaStatementDocument.setDocumentType(document.getDocumentType());
			    // A missing page count becomes 0 and missing dates become null, so the value
			    // object never sees a null BigInteger or XML calendar.
			    riaStatementDocument.setPages(document.getPages() == null ? 0: document.getPages().intValue());
			    riaStatementDocument.setStartDate(document.getDocumentStartDate() == null ? null:document.getDocumentStartDate().toGregorianCalendar().getTime());
			    riaStatementDocument.setEndDate(document.getDocumentEndDate() == null ? null:document.getDocumentEndDate().toGregorianCalendar().getTime());
			    riaStatementDocument.setFirmId(firmPartyId);
    			// Only the firmname, firmpartyid and statementmonthend metadata types are copied;
    			// null entries and any other type are skipped, and a firmpartyid entry overrides
    			// the firm id taken from the party identifier.
    			List<com.teldelor.frw.ria.webservices.document.version_2_1.GetDocumentListReply.Documents.PartyDocuments.Document.DocumentMetadata.Metadata> documentMetaData = document.getDocumentMetadata().getMetadata();
    			for(com.teldelor.frw.ria.webservices.document.version_2_1.GetDocumentListReply.Documents.PartyDocuments.Document.DocumentMetadata.Metadata metatData: documentMetaData){   	
    				if(metatData != null){
	    				if("firmname".equals(metatData.getType())){
	    					riaStatementDocument.setFirmName(metatData.getValue());
	    				} else if("firmpartyid".equals(metatData.getType())){
	    					riaStatementDocument.setFirmId(metatData.getValue());
	    				} else if("statementmonthend".equals(metatData.getType())){
	    					riaStatementDocument.setStatementMonthDateStr(metatData.getValue()); 
	    				}	      				    			
    				}
    			}
    			riaStatementDocument.setDocumentFormat(document.getDocumentFormat());
    			riaStatementDocument.setPostingDate(document.getPostingDate() == null ? null:document.getPostingDate().toGregorianCalendar().getTime());
    			riaStatementDocument.setPublicationDate(document.getPublicationDate() == null ? null:document.getPublicationDate().toGregorianCalendar().getTime());
    			riaStatementDocument.setRevisionDate(document.getRevisionDate() == null ? null:document.getRevisionDate().toGregorianCalendar().getTime());
    			riaStatementDocument.setRevisionId(document.getRevisionId());
    			riaStatementDocument.setSize(document.getSize() == null ? 0: document.getSize().intValue());
    			riaStatementDocument.setTitle(document.getTitle());
			    riaStatements.add(riaStatementDocument);
		}
			// Set inside the party loop, so the session id and the growing list are written again
			// for each party; with no parties, neither is ever set on the result.
			System.out.println("SessionIdentifier ## "+ documents.getSessionIdentifier());
			riaStatementsData.setSessionId(documents.getSessionIdentifier());    	
		  riaStatementsData.setDocument(riaStatements);			    	
				
		}    			
		return riaStatementsData;
	}
	
	/**
	 * Fetches one RIA statement file with its metadata; the session id must be the one a list call
	 * placed on its response, and a blank one is logged and rejected before any service call.
	 */
	public RiaStatementDocument getRiaStatementDocument(RiaStatementsRequestData riaStatementsRequestData)
			throws SystemException {
		RiaStatementDocument riaDocument = null;
		String serviceName = "RiaGetDocument";
		String methodName = "getRiaStatementDocument";
		String inputParamValue = "Input Values are =======\n"+ riaStatementsRequestData +
								" ========== \n";
		AppInfo user = getUser(riaStatementsRequestData.getProfileId());
		if(StringUtils.isBlank(riaStatementsRequestData.getSessionId())){
			StringBuffer logErrorBuffer = new StringBuffer();
			logErrorBuffer.append(inputParamValue + " Session Identifier is invalid in getRiaStatementDocument method : StatementServiceBean class ");
			logRiaStatementsInteration(riaStatementsRequestData, methodName, serviceName, logErrorBuffer.toString(), user.getAppName());
			throw new SystemException(null,  logErrorBuffer.toString());
		}
		IDataObject request = new DataObject();
		IDataObject response = null;
		try {
			// Division, business unit and document fields come from the request as enum db codes,
			// and the document id, revision index and session id are copied as given.
			GetDocumentRequest req = new GetDocumentRequest();
			req.setDivision(riaStatementsRequestData.getDivision().getDbCode());
			req.setBusinessUnit(riaStatementsRequestData.getBusinessUnit().getDbCode());
			req.setDocumentId(riaStatementsRequestData.getDocumentId());        
			req.setDocumentType(riaStatementsRequestData.getDocumentType().getDbCode());
			req.setDocumentStatus(riaStatementsRequestData.getDocumentStatus().getDbCode());          
			req.setRevisionIndex(riaStatementsRequestData.getRevisionIndex());
			req.setDocumentFormat(riaStatementsRequestData.getDocumentFormat().getDbCode());
			req.setSessiondID(riaStatementsRequestData.getSessionId());
			request.setCallObject(req);
			request.setAppInfo(user);
			IAccessGateway gateway = DataObjectFactory.getInstance().createServiceGateway(serviceName);
			response =  gateway.executeService( request );
			GetDocumentReply resp = (GetDocumentReply)response.getCallObject();
			GetDocumentReply.Status status = resp.getStatus();
			int statusCode = status.getStatusCode();
			String statusMsg = inputParamValue + " ==== Response === \n"+ serviceName +" Service returned Status Code === "+status.getStatusCode() + "=== with " + status.getStatusMessage();
			logRiaStatementsInteration(riaStatementsRequestData, methodName, serviceName, statusMsg, user.getAppName());
			// Only status 0 is accepted here; there is no empty-result code as in the list calls,
			// so any other code becomes an exception.
			if (statusCode == 0){
				System.out.println("RiaGetDocument Status OK ");	
				riaDocument = getRiaStatementDocument(resp, statusMsg);								
			}else {
				throw new SystemException(statusMsg + " from PCF, which is not valid.");
			}		
			return riaDocument;
			
		} catch (Exception exception ) {                    
			StringBuffer logErrorBuffer = new StringBuffer();
			logErrorBuffer.append("An Exception caught in getRiaStatementDocument method of StatementServiceBean class while fetching Participant Statement for the Profile Id: " + riaStatementsRequestData.getProfileId() +
									" using DocumentService PCF call with an invalid respose: " + exception.getMessage() );
			logRiaStatementsInteration(riaStatementsRequestData, methodName, serviceName, logErrorBuffer.toString(), user.getAppName());
			throw new SystemException(exception, logErrorBuffer.toString());
		} 
	}
	
	/**
	 * Throws when the reply carries no attachment, and reads the attachment stream fully before
	 * copying the metadata, so an IOException reaches the public method's catch block.
	 */
	private RiaStatementDocument getRiaStatementDocument(GetDocumentReply resp, String statusMsg) throws SystemException, IOException {
		RiaStatementDocument riaDocument = new RiaStatementDocument();
		if(resp.getDocument() == null){
			throw new SystemException(statusMsg + ". ===== PCF Service Returned back with out any attachments for this request =====");  
		}
		DataHandler dHandler = resp.getDocument();
		riaDocument.setContentType(dHandler.getContentType());
		InputStream content = dHandler.getInputStream();
		riaDocument.setDocument(readPdf(content));
		riaDocument.setDocumentFormat(resp.getDocumentType().getDocumentFormat());
		riaDocument.setDocumentId(resp.getDocumentType().getDocumentId());
		riaDocument.setDocumentState(resp.getDocumentType().getDocumentState());
		riaDocument.setDocumentType(resp.getDocumentType().getDocumentType());
		riaDocument.setPages(resp.getDocumentType().getPages() == null ? 0: resp.getDocumentType().getPages().intValue());
		riaDocument.setPostingDate(resp.getDocumentType().getPostingDate() == null ? null:resp.getDocumentType().getPostingDate().toGregorianCalendar().getTime());
		riaDocument.setPublicationDate(resp.getDocumentType().getPublicationDate() == null ? null:resp.getDocumentType().getPublicationDate().toGregorianCalendar().getTime());
		// Start and end dates are stamped with the current time; the reply's own date range is not
		// read here.
		riaDocument.setStartDate(new Date());  
		riaDocument.setEndDate(new Date());
		riaDocument.setRevisionDate(resp.getDocumentType().getRevisionDate() == null ? null:resp.getDocumentType().getRevisionDate().toGregorianCalendar().getTime());
		riaDocument.setRevisionId(resp.getDocumentType().getRevisionId());
		riaDocument.setSize(resp.getDocumentType().getSize() == null ? 0: resp.getDocumentType().getSize().intValue());
		riaDocument.setTitle(resp.getDocumentType().getTitle());
		return riaDocument;
	}	
	
	/**
	 * Records one RIA interaction with the profile id alone as the user identity, since the RIA
	 * request has no contract id.
	 */
	private void logRiaStatementsInteration(RiaStatementsRequestData reqVO,
			String methodName, String serviceName, String txnData, String appId) {

		final ServiceLogRecord record = new ServiceLogRecord();

		Date date = new Date();
		record.setApplicationId(appId);
		record.setData(txnData);
		record.setMethodName(this.getClass().getName() + " : " + methodName);
		record.setUserIdentity(reqVO.getProfileId());
		record.setServiceName(serviceName);
		// The code is the current time in milliseconds cast to int, which keeps only its low 32
		// bits, while the full value goes into milliSeconds.
		record.setCode((int) (date.getTime()));
		record.setMilliSeconds(date.getTime());
		logger.error(record);
	}
	
	/**
	 * Takes SSN or contract from the first identifier of each party and collects every document
	 * into one list, which is sorted again after each party so the final list is sorted across all
	 * parties.
	 */
	private ParticipantStatementListVO getParticipantStatements(GetDocumentListReply.Documents documents) {    			
		ParticipantStatementListVO participantStatements = new ParticipantStatementListVO();
		List<ParticipantStatementDocumentVO> participantStatementList  = new ArrayList<ParticipantStatementDocumentVO>();
		List<GetDocumentListReply.Documents.PartyDocuments> partyDocuments = documents.getPartyDocuments();
		for (GetDocumentListReply.Documents.PartyDocuments partyDocument: partyDocuments){
			com.teldelor.esb.xsd.rps.jh.getdocumentlist.GetDocumentListReply.Documents.PartyDocuments.Party party = partyDocument.getParty();
			PartyIdentifier respPartyIdentifier = party.getPartyIdentifier();			
			respPartyIdentifier.getOrganization(); 
			respPartyIdentifier.getPerson(); 
			// Reads only the first identifier; if a party has none, get(0) throws and the
			// exception reaches the public method's catch block.
			PartyIdentifier.Identifier identifier = respPartyIdentifier.getIdentifier().get(0);
			String type = identifier.getType();
				// Any other type sets neither field, and a later party overwrites a value set by
				// an earlier one.
				if(type != null && ParticipantStatementsEnum.IdentifierType.SSN.getDbCode().equals(type)){
					participantStatements.setPartySsn(identifier.getValue());
				}else if(type != null && ParticipantStatementsEnum.IdentifierType.CONTRACT.getDbCode().equals(type)){
					participantStatements.setContract(identifier.getValue());
				}  
			List<GetDocumentListReply.Documents.PartyDocuments.Document> documentList = partyDocument.getDocument();
			for (GetDocumentListReply.Documents.PartyDocuments.Document document: documentList){
				ParticipantStatementDocumentVO participantStatement = new ParticipantStatementDocumentVO();
				if(ParticipantStatementsEnum.DocumentState.HISTORICAL.getDbCode().equals(document.getDocumentState())){
					participantStatement.setHistoryFlag(true);
				}
				participantStatement.setDocumentId(document.getDocumentId());
				participantStatement.setDocumentState(document.getDocumentState());
				participantStatement.setDocumentType(document.getDocumentType());
				participantStatement.setPages(document.getPages() == null ? 0: document.getPages().intValue());
				participantStatement.setStartDate(document.getDocumentStartDate() == null ? null:document.getDocumentStartDate().toGregorianCalendar().getTime());
				participantStatement.setEndDate(document.getDocumentEndDate() == null ? null:document.getDocumentEndDate().toGregorianCalendar().getTime());				
				participantStatementList.add(participantStatement);
			}
			participantStatements.setSessionId(documents.getSessionIdentifier());    	
			// The order comes from the document VO's compareTo, which Collections.sort requires it
			// to define.
			Collections.sort(participantStatementList);
			participantStatements.setDocument(participantStatementList);			    	
		}
		return participantStatements;
	}
	
	/**
	 * The app name comes from a new BaseEnvironment on each call, and the user id is the profile
	 * id passed in, which may be null.
	 */
	private static AppInfo getUser(String userId)  {
		AppInfo user = new AppInfo();
		user.setAppName(new BaseEnvironment().getAppId());  
		user.setUserId(userId);    
		return user;
  	}
	
	/**
	 * Fetches one participant statement file; the session id comes from a prior list reply and is
	 * checked for blankness first, so no service call is made without it.
	 */
	public ParticipantStatementDocumentVO getParticipantStatementDocument(ParticipantStatementsRequestVO participantStatementsRequestVO)
			throws SystemException {
		ParticipantStatementDocumentVO participantDocument = null;
		String serviceName = "GetDocument";
		String methodName = "getParticipantStatementDocument";
		String inputParamValue = "Input Values are =======\n"+ participantStatementsRequestVO +
								" ========== \n";
		AppInfo user = getUser(participantStatementsRequestVO.getProfileId());
		if(StringUtils.isBlank(participantStatementsRequestVO.getSessionId())){
			StringBuffer logErrorBuffer = new StringBuffer();
			logErrorBuffer.append(inputParamValue + " Session Identifier is invalid in getParticipantStatementDocument method : StatementServiceBean class ");
			logParticipantStatementsInteration(participantStatementsRequestVO, methodName, serviceName, logErrorBuffer.toString(), user.getAppName());
			throw new SystemException(null,  logErrorBuffer.toString());
		}
		IDataObject request = new DataObject();
		IDataObject response = null;
		try {
			// Uses the participant GetDocument request type, distinct from the RIA
			// GetDocumentRequest imported at the top, with the same fields filled in.
			com.teldelor.esb.xsd.rps.jh.getdocument.GetDocumentRequest req = new com.teldelor.esb.xsd.rps.jh.getdocument.GetDocumentRequest();
			req.setDivision(participantStatementsRequestVO.getDivision().getDbCode());
			req.setBusinessUnit(participantStatementsRequestVO.getBusinessUnit().getDbCode());
			req.setDocumentId(participantStatementsRequestVO.getDocumentId());        
			req.setDocumentType(participantStatementsRequestVO.getDocumentType().getDbCode());
			req.setDocumentStatus(participantStatementsRequestVO.getDocumentStatus().getDbCode());          
			req.setRevisionIndex(participantStatementsRequestVO.getRevisionIndex());
			req.setDocumentFormat(participantStatementsRequestVO.getDocumentFormat().getDbCode());
			req.setSessiondID(participantStatementsRequestVO.getSessionId());
			request.setCallObject(req);
			request.setAppInfo(user);			
			IAccessGateway gateway = DataObjectFactory.getInstance().createServiceGateway(serviceName);
			response =  gateway.executeService( request );
			com.teldelor.esb.xsd.rps.jh.getdocument.GetDocumentReply resp = (com.teldelor.esb.xsd.rps.jh.getdocument.GetDocumentReply)response.getCallObject();
			com.teldelor.esb.xsd.rps.jh.getdocument.GetDocumentReply.Status status = resp.getStatus();
			int statusCode = status.getStatusCode();
			String statusMsg = inputParamValue + " ==== Response === \n"+ serviceName +" Service returned Status Code === "+status.getStatusCode() + "=== with " + status.getStatusMessage();
			logParticipantStatementsInteration(participantStatementsRequestVO, methodName, serviceName, statusMsg, user.getAppName());
			// Only status 0 is accepted; any other code is thrown here and then caught, logged and
			// wrapped again by the catch block below.
			if (statusCode == 0){
				participantDocument = getParticipantStatementDocument(resp, statusMsg);				
			}else {
				throw new SystemException(statusMsg + " from PCF, which is not valid.");
			}		
			return participantDocument;
			
		} catch (Exception exception ) {                    
			StringBuffer logErrorBuffer = new StringBuffer();
			// Adds the request's from and to dates to the error text, although the single-document
			// request itself sends no date range.
			logErrorBuffer.append("An Exception caught in getParticipantStatementDocument method of StatementServiceBean class while fetching Participant Statement for the Profile Id: " + participantStatementsRequestVO.getProfileId() +
									" for the period from " + participantStatementsRequestVO.getFromDate() + " To " + participantStatementsRequestVO.getToDate() +
									" using DocumentService PCF call with an invalid respose: " + exception.getMessage() );
			logParticipantStatementsInteration(participantStatementsRequestVO, methodName, serviceName, logErrorBuffer.toString(), user.getAppName());
			throw new SystemException(exception, logErrorBuffer.toString());
		} 
	}
	
	/**
	 * Same mapping as the RIA document helper: a missing attachment throws, the content is read
	 * fully, and the start and end dates are set to the current time.
	 */
	private ParticipantStatementDocumentVO getParticipantStatementDocument(com.teldelor.esb.xsd.rps.jh.getdocument.GetDocumentReply resp, String statusMsg) throws SystemException, IOException {
		ParticipantStatementDocumentVO participantDocument = new ParticipantStatementDocumentVO();
		if(resp.getDocument() == null){
			throw new SystemException(statusMsg + ". ===== PCF Service Returned back with out any attachments for this request =====");  
		}
		DataHandler dHandler = resp.getDocument();
		participantDocument.setContentType(dHandler.getContentType());
		InputStream content = dHandler.getInputStream();
		participantDocument.setDocument(readPdf(content));
		participantDocument.setDocumentFormat(resp.getDocumentType().getDocumentFormat());
		participantDocument.setDocumentId(resp.getDocumentType().getDocumentId());
		participantDocument.setDocumentState(resp.getDocumentType().getDocumentState());
		participantDocument.setDocumentType(resp.getDocumentType().getDocumentType());
		participantDocument.setPages(resp.getDocumentType().getPages() == null ? 0: resp.getDocumentType().getPages().intValue());
		participantDocument.setPostingDate(resp.getDocumentType().getPostingDate() == null ? null:resp.getDocumentType().getPostingDate().toGregorianCalendar().getTime());
		participantDocument.setPublicationDate(resp.getDocumentType().getPublicationDate() == null ? null:resp.getDocumentType().getPublicationDate().toGregorianCalendar().getTime());
		participantDocument.setStartDate(new Date());  
		participantDocument.setEndDate(new Date());
		participantDocument.setRevisionDate(resp.getDocumentType().getRevisionDate() == null ? null:resp.getDocumentType().getRevisionDate().toGregorianCalendar().getTime());
		participantDocument.setRevisionId(resp.getDocumentType().getRevisionId());
		participantDocument.setSize(resp.getDocumentType().getSize() == null ? 0: resp.getDocumentType().getSize().intValue());
		participantDocument.setTitle(resp.getDocumentType().getTitle());
		return participantDocument;
	}	
	
	/**
	 * Copies the whole stream into memory in chunks of up to 8192 bytes; only the bytesRead bytes
	 * of each read are written, so a 20000-byte file is read as 8192, 8192 and 3616 bytes.
	 */
	private byte[] readPdf(InputStream stream) throws IOException {
		byte[] buffer = new byte[8192];
		int bytesRead;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// read returns -1 only at end of stream; a short read just loops again, so the result
		// keeps the full content whatever its format.
		while ((bytesRead = stream.read(buffer)) != -1) {
			baos.write(buffer, 0, bytesRead);
		}
	    return baos.toByteArray();
	}	
  
    
	/**
	 * Logs a participant interaction with the identity written as "contractId : profileId", so
	 * both appear even when one of them is null.
	 */
	private void logParticipantStatementsInteration(ParticipantStatementsRequestVO reqVO,
				String methodName, String serviceName, String txnData, String appId) {
					final ServiceLogRecord record = new ServiceLogRecord();
				    
				    Date date = new Date();
				    record.setApplicationId(appId); 
				    record.setData(txnData);
				    record.setMethodName(this.getClass().getName() + " : " + methodName);
				    record.setUserIdentity(reqVO.getContractId() + " : " + reqVO.getProfileId());
				    record.setServiceName(serviceName);
				    // As in the RIA log helper, the int cast keeps only the low 32 bits of the
				    // millisecond time.
				    record.setCode((int)(date.getTime())); 
				    record.setMilliSeconds(date.getTime());
				    logger.error(record); 
	}
	
	
	/**
	 * Fetches the statement consent information of the contract through the data access layer
	 * and sets whether the contract is an e-consent direct mail contract.
	 * @param contractId
	 * @return contractConsentInfo
	 * @throws SystemException
 	 */
	
	public ContractConsentInfo getContractConsentInfo(Integer contractId) throws SystemException {
		// The DAO result replaces this new object, so the method returns whatever the DAO returns,
		// and a null there fails on the next line.
		ContractConsentInfo contractConsentInfo = new ContractConsentInfo();
		contractConsentInfo = ParticipantConsentDAO.getContractConsentInfo(contractId,ConsentType.STATEMENT);
		// The direct-mail flag is checked for the current date, so the same contract can give a
		// different answer on another day.
		contractConsentInfo.setDirectMailContract(ContractServiceDelegate.getInstance().isEconsentDirectMailContract(new Date(), contractId));
		return contractConsentInfo;
	}
		
	
	/**
	 * Fetches participant statement consent information for contract & profile id through the
	 * data access layer. The direct mail flag is set only when the contract is a direct mail
	 * contract and the participant status is valid.
	 * @param contractId
	 * @param profileId
	 * @return contractConsentInfo
	 * @throws SystemException
	 */
	public ContractConsentInfo getContractPptConsentInfo(Integer contractId,Integer profileId) throws SystemException {
		// Makes three lookups (direct-mail status of the contract, consent data, participant
		// status) and combines them into one result object.
		ContractConsentInfo contractConsentInfo = new ContractConsentInfo();
		boolean isDirectMailContract = false;
		isDirectMailContract = ContractServiceDelegate.getInstance().isEconsentDirectMailContract(new Date(), contractId);
		contractConsentInfo = ParticipantConsentDAO.getContractPptConsentInfo(
				contractId, profileId,ConsentType.STATEMENT);
		String pptStatus = ParticipantConsentDAO.getParticipantStatus(contractId, profileId);
		boolean isValidPPt = Helper.isParticipantStatusValid(pptStatus);
		// Both must hold: a direct-mail contract with a participant whose status Helper rejects
		// still gets false.
		contractConsentInfo.setDirectMailContract(isDirectMailContract && isValidPPt);
		return contractConsentInfo;
	}
	
	/**
	 * @param pptConsentInfo 
	 * @return boolean 
	 * @throws SystemException
 	 */
	public boolean updatePptConsentInfo(PptConsentInfo pptConsentInfo) throws SystemException {
		// Returns the DAO's success flag as is; ConsentType.STATEMENT limits the update to
		// statement consent.
		boolean successFlag = false;
		successFlag = ParticipantConsentDAO.updatePptConsentInfo(pptConsentInfo,ConsentType.STATEMENT);
		return successFlag;
	}
	
	public boolean updateContractConsentInfo(List<ContractConsentInfo> contractConsentInfoList) throws SystemException {
		boolean successFlag = false;
		// The whole list goes to the DAO in one call, with the statement consent type fixed.
		successFlag = ParticipantConsentDAO.updateContractConsentInfo(contractConsentInfoList, ConsentType.STATEMENT);
		return successFlag;
	}
	
	/**
	 * Returns true only when the service replies with code "0"; a non-success code returns false,
	 * and any other failure is logged and thrown.
	 */
	public boolean sendEMail(EconsentSendEmailRequestVo econsentSendEmailRequestVo) throws SystemException {
		boolean sentEmail = false;
		String serviceName = "SendEMail";
		String methodName = "sendEMail";
		String inputParamValue = "Input Values are =======\n" + econsentSendEmailRequestVo + " ========== \n";
		AppInfo user = getUser(econsentSendEmailRequestVo.getProfileId()); 
		IDataObject request = new DataObject();
		IDataObject response = null;
		try {
			com.teldelor.esb.xsd.rps.jh.sendemail.ObjectFactory objFact = new com.teldelor.esb.xsd.rps.jh.sendemail.ObjectFactory();
			SendEMailRequest sendEMailRequest = objFact.createSendEMailRequest();
			SendEMailRequest.Requestor requestor = objFact.createSendEMailRequestRequestor();
			// The division is always the RPS business unit code, whatever contract is passed.
			requestor.setDivision(ParticipantStatementsEnum.BusinessUnit.RPS.getDbCode());
			requestor.setContractNumber(econsentSendEmailRequestVo.getContractId());
			sendEMailRequest.setRequestor(requestor);
		
		
			SendEMailRequest.Recipient recipient = objFact.createSendEMailRequestRecipient();
			recipient.setPersonId(econsentSendEmailRequestVo.getSsn());
			recipient.setTo(econsentSendEmailRequestVo.getToMailAddress());
			recipient.setToFirstName(econsentSendEmailRequestVo.getFirstName());
			recipient.setToLastName(econsentSendEmailRequestVo.getLastName());
			sendEMailRequest.setRecipient(recipient);

			SendEMailRequest.Sender sender = objFact.createSendEMailRequestSender();
			sender.setFrom(econsentSendEmailRequestVo.getFromMailAddress());
			sender.setFromFirstName(econsentSendEmailRequestVo.getFromFirstName());
			sender.setFromLastName(econsentSendEmailRequestVo.getFromLastName());
			sender.setReplyTo(econsentSendEmailRequestVo.getMailReplyTo());
			sendEMailRequest.setSender(sender);

			SendEMailRequest.Message message = objFact.createSendEMailRequestMessage();
			message.setBody(econsentSendEmailRequestVo.getTemplateBody());
			message.setLabel(econsentSendEmailRequestVo.getLabel());
			// A fresh random UUID is used for each call, so a retried send gets a different
			// message id.
			message.setMessageId(UUID.randomUUID().toString());
			message.setSubject(econsentSendEmailRequestVo.getMailSubject());
			// The template name is a literal; the message content is sent in the body field.
			message.setTemplateName("TemplateName");
			sendEMailRequest.setMessage(message);

			request.setCallObject(sendEMailRequest);
			request.setAppInfo(user);
			IAccessGateway gateway = DataObjectFactory.getInstance().createServiceGateway(serviceName);
			response =  gateway.executeService( request );
			SendEMailReply sendResponse = (SendEMailReply)response.getCallObject();
			SendEMailReply.Status status = sendResponse.getStatus();
			String statusMsg = inputParamValue + " ==== Response === \n"+ serviceName +" Service returned Status Code === "+status.getCode()
					 + "====== with message: " + status.getMessage();
			logEconsentSendEmailInteration(econsentSendEmailRequestVo, methodName, serviceName, statusMsg, user.getAppName());
			// The code is compared as a string, so "0" with spaces or leading zeros counts as
			// failure.
			if(!SUCCESS_STATUS_CODE.equals(status.getCode())){
				throw new SystemException("Status Code : "+ status.getCode() + " Status Message : "
                         + status.getMessage() + " from PCF, which is not valid.");
			} else {
				sentEmail = true;
			}
		} catch (SystemException exception) {
			StringBuffer logErrorBuffer = new StringBuffer();
			logErrorBuffer.append(inputParamValue + "A System Exception caught in sendEMail method StatementServiceBean class , with the an invalid response with a Status Code and Message : "
					+ exception.getMessage());
			logEconsentSendEmailInteration(econsentSendEmailRequestVo, methodName, serviceName, logErrorBuffer.toString(),
					user.getAppName());
			sentEmail = false;

		} catch (Exception e) {
			StringBuffer logErrorBuffer = new StringBuffer();
			logErrorBuffer.append(inputParamValue
					+ " An Exception caught in sendEMail method StatementServiceBean class  : " + e.getMessage());
			logEconsentSendEmailInteration(econsentSendEmailRequestVo, methodName, serviceName, logErrorBuffer.toString(),
					user.getAppName());
			throw new SystemException(e,  logErrorBuffer.toString());
		}
		return sentEmail;
	}
	
	/**
	 * Log the service request.
	 * 
	 * @param econsentSendEmailRequestVo
	 * @param methodName
	 * @param serviceName
	 * @param txnData
	 * @param appId
	 */
	private void logEconsentSendEmailInteration(EconsentSendEmailRequestVo econsentSendEmailRequestVo, String methodName,
			String serviceName, String txnData, String appId) {

		// Logs an email interaction with the identity written as "contractId : profileId",
		// matching the participant log helper.
		final ServiceLogRecord record = new ServiceLogRecord();

		Date date = new Date();
		record.setApplicationId(appId);
		record.setData(txnData);
		record.setMethodName(this.getClass().getName() + " : " + methodName);
		record.setUserIdentity(econsentSendEmailRequestVo.getContractId() + " : " + econsentSendEmailRequestVo.getProfileId());
		record.setServiceName(serviceName);
		// The int cast keeps only the low 32 bits of the current time, as in the other log
		// helpers.
		record.setCode((int) (date.getTime()));
		record.setMilliSeconds(date.getTime());
		logger.error(record);
	}

	
	/**
	 * Fetches the contract status code through the data access layer.
	 * @param contractId
	 * @return contract status code
	 * @throws SystemException
 	 */
	public String getContractStatusCode(Integer contractId) throws SystemException {
		// This and the three finders below delegate straight to the DAO with no checks, so
		// whatever it returns or throws reaches the caller unchanged.
		return ParticipantConsentDAO.getContractStatusCode(contractId);
	}
	
    /**
     * Fetches the participant profile id through the data access layer.
     * @param contractId
     * @param participantId
     * @return profileId
     * @throws SystemException
     */
	public Integer getProfileIdforParticipant(Integer contractId,Integer participantId) throws SystemException {
		// Maps a contract and participant id pair to a profile id, which the consent methods above
		// take as input.
		return ParticipantConsentDAO.getProfileIdforParticipant(contractId,participantId);
	}
	
	/**
	 * Fetches the proposal product feature effective date through the data access layer.
	 * @param contractId
	 * @param productFeatureCde
	 * @param productSubFeatureCde
	 * @return ProposalProductFeatureEffectiveDate
	 * @throws SystemException
 	 */
	public Date getProposalProductFeatureEffectiveDate(Integer contractId,String productFeatureCde,String productSubFeatureCde) throws SystemException {
		// The feature and sub-feature codes are passed through as given.
		return ParticipantConsentDAO.getProposalProductFeatureEffectiveDate(contractId,productFeatureCde,productSubFeatureCde);
	}
	
	/**
	 * Fetches the participant's first statement date through the data access layer.
	 * @param profileId
	 * @return ParticipantFirstStatementDate
	 * @throws SystemException
 	 */
	public Date getParticipantFirstStatementDate(Integer profileId) throws SystemException {
		// Keyed by profile id alone, with no contract id.
		return ParticipantConsentDAO.getParticipantFirstStatementDate(profileId);
	}
}
