/*
 * Supplies the steps shared by notice document types. getTemplateContent loads template bytes
 * through the eReports service delegate, and validateNoticeData turns a NoticeDataItem's notice
 * type flags into a merge data map. get404Document fetches the 404a5 plan and investment notice as
 * bytes. mergeDocuments sends the Word template, its data map and the 404a5 PDF to the document
 * service and gets back one PDF notice. get404a5Access and getParticipantCount answer an access
 * question and a count question for a contract; subclasses such as AnnualNoticeDocument fill the
 * NoticeDocumentVO that mergeDocuments reads.
 */
package com.teldelor.pension.service.document;

import com.teldelor.pension.documents.model.DocumentFileOutput;
import com.teldelor.pension.documents.model.DocumentInfo;
import com.teldelor.pension.documents.model.NoticeTemplateInfo;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.common.factory.ServiceFactory;
import com.teldelor.pension.service.document.data.AnnualNoticeData;
import com.teldelor.pension.service.document.data.NoticeData;
import com.teldelor.pension.service.document.exception.NoticeDataException;
import com.teldelor.pension.service.document.valueobject.NoticeDataItem;
import com.teldelor.pension.service.document.valueobject.NoticeDocumentVO;
import com.teldelor.pension.service.fund.delegate.FundServiceDelegate;
import com.teldelor.pension.service.fund.valueobject.Access404a5;
import com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails;
import com.teldelor.pension.service.fund.valueobject.UserAccess;
import com.teldelor.pension.service.request.util.NoticeRequestUtil;
import com.teldelor.pension.service.template.util.DocumentConstants;
import com.teldelor.pension.service.template.util.InvalideMergeFieldException;
import com.teldelor.pension.service.template.valueobject.DocumentData;
import com.teldelor.pension.service.template.valueobject.RequestCriteria;

import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.time.StopWatch;
import org.apache.log4j.Logger;

/**
 * Generic Base class to provide common functions required for generating notice(s).
 * Implements the NoticeDocument interface which contains the specifications required to build 
 * a notice by contract level.
 *
 */
public abstract class BaseNoticeDocument implements NoticeDocument{
	
	private static final Logger logger = Logger
	.getLogger(BaseNoticeDocument.class);
	
	/** The constant to pass the column heading. */
	public static final String CSV_COLUMN_HEADING_PARTICIPANT_DETAILS = "PARTICIPANT_NAME,"
		+ "ADDRESS_LINE1,ADDRESS_LINE2,CITY,ZIP,"; 

	/**
	 * Role code placed on every FeeDisclosureUserDetails built by getfeeDisclosureUserDetails.
	 */
	private static final String USER_ROLE ="PS";
	
	/**
	 * Get method returns the Template Content.
	 * 
	 * @param templatePath
	 * @return byte[] - templateContent
	 * @throws SystemException
	 */
	public byte[] getTemplateContent(String templatePath) throws SystemException {
		logger.info("Entered-getTemplateContent()");
		byte[] templateContent = null;
	
		// The template is requested by path under the fixed name Noticetemplate; null is returned
		// when the service gives no output or an output of length 0.
		DocumentInfo documentInfo = new NoticeTemplateInfo("Noticetemplate",false,templatePath);

		DocumentFileOutput outFileInfo = ServiceFactory
				.getEreportsServiceDelegate().getDocument(documentInfo);

		if (outFileInfo != null) {
			int reportLength = outFileInfo.getLength();
			if (reportLength != 0) {
				templateContent = outFileInfo.getReportFragment();
			}
		}
		logger.info("Exit-getTemplateContent()");
		return templateContent;
	}
	
	/**
	 * 
	 * Get 404a5 for the contract based on contract id.
	 * 
	 * @param contractId
	 * @return boolean - access404A5
	 */
	public boolean get404a5Access(int contractId){
		logger.info("Entered-get404a5Access()");
		try{
			
			// Asks for the plan and investment notice facility as an external application. The
			// result is true only when an entry for that facility exists and its temporarily
			// missing information does not include ICC_CONTACT. Any exception, including one from
			// a null result, is logged and reported as false.
			Access404a5 contractAccess = FundServiceDelegate.getInstance().getFundServiceRemoteWithPhysicalJndiName()
					.get404a5Permissions(
						EnumSet.of(Access404a5.Facility._404A5_PLAN_AND_INVESTMENT_NOTICE), contractId,
						UserAccess.EXTERNAL_APPLICATION);
			
			logger.info("Exit-get404a5Access()");
			return ((contractAccess.getAccess(Access404a5.Facility._404A5_PLAN_AND_INVESTMENT_NOTICE) != null) && (!contractAccess
	                .getAccess(Access404a5.Facility._404A5_PLAN_AND_INVESTMENT_NOTICE).getTemporarilyMissingInformation()
	                .contains(Access404a5.MissingInformation.ICC_CONTACT)));
		
		}catch (Exception e) {
			Logger.getLogger(this.getClass()).error(e.getMessage(), e);
		}
		return false;
	}
	
	/**
	 * validate notice data (message type boolean values) and return dataMap
	 * @param noticeData
	 * @return the data map, or null if no message type is set or the map is empty
	 * @throws SystemException
	 */
	public Map<String,Object> validateNoticeData(NoticeDataItem noticeData) throws SystemException{
		logger.info("Entered-validateNoticeData()");
		Map<String,Object> dataMap = null;
		
		// Returns null early when none of the five notice type flags is set, so no map is built.
		if (!noticeData.isAuto() && !noticeData.isSafeHarbor() && !noticeData.isQDIAonly() && !noticeData.isAutowithQDIA()
				&& !noticeData.isSafeHarborWithQDIA()) {
			return dataMap;
		}
		// The map is always built with AnnualNoticeData, whichever subclass calls this; an empty
		// result is turned into null, so callers test only for null.
		NoticeData annualNoticeData = new AnnualNoticeData();
		dataMap = annualNoticeData.getDataMap(noticeData);
		logger.info("Exit-validateNoticeData()");
		if(dataMap.isEmpty())
			return null;
		else
			return dataMap;
	}	
	public byte[] get404Document(int contractId) throws SystemException {
		
		// The timer only feeds a log line: an IllegalStateException from start or stop is logged
		// and does not stop generation.
		StopWatch stopWatch = new StopWatch();
		try {
			logger.info("SENDSERVICE:Entered-get404Document()-> Starting timer");
			stopWatch.start();
		} catch (java.lang.IllegalStateException iEx) {
			String message = "@@@@@ IllegalStateException from stopWatch.start() in thread "
					+ Thread.currentThread().toString();
			logger.error(message);
		}
		
		// Pairs the NOTICE_BATCH_PROGRAM access level with a fresh context holding role PS and the
		// current time.
		UserAccess access = UserAccess.NOTICE_BATCH_PROGRAM;		
		byte[] downloadData =null;
		FeeDisclosureUserDetails context = getfeeDisclosureUserDetails();
		// The fund service builds the 404a5 notice from the contract id, the logo and background
		// image paths, the context and the access level. A SystemException is logged and replaced
		// by a NoticeDataException carrying ReasonCode.MISSING_FIELD.
		try {
			
			//Generate 404a5 form doc using logo and background images
			
			downloadData =ServiceFactory.getFundServiceDelegate().getPlanAndInvestmentNoticeFileStreamRemote(contractId, "/assets/unmanaged/images/JH_404_LOGO_98X40.jpg","/assets/unmanaged/images/JH_blue.jpg", context, access);

		} catch (SystemException e) {
			
			logger.error("SENDSERVICE:Error while generating 404 Document:" + e.getMessage(), e);
			String messageDescription = "Issue with 404a5 P&I notice generation:";
			throw new NoticeDataException(messageDescription, "",
	            20,
	            NoticeDataException.ReasonCode.MISSING_FIELD);
		}
		
		try {
			stopWatch.stop();
			// Elapsed time is logged at error level, so it still shows where info messages are
			// filtered out.
			logger.error(new StringBuffer(
					"SENDSERVICE:Exiting-get404Document()-> - time duration [")
					.append(stopWatch.toString()).append(
							"]").toString());
		} catch (java.lang.IllegalStateException iEx) {
			String message = "@@@@@ IllegalStateException from stopWatch.stop() in thread "
					+ Thread.currentThread().toString();
			logger.error(message);
		}
		return downloadData;
	}
	/**
	 * Static, and keeps no state: each call builds a new object stamped with the current time in
	 * milliseconds.
	 */
	public static FeeDisclosureUserDetails getfeeDisclosureUserDetails() {
		logger.info("Entered-getfeeDisclosureUserDetails()");
		FeeDisclosureUserDetails userDetails = new FeeDisclosureUserDetails();
		userDetails.setUserRoleCode(USER_ROLE);
		userDetails.setRequestedTime(new Date().getTime());
		logger.info("Exit-getfeeDisclosureUserDetails()");
		return userDetails;
	}
	
	public byte[] mergeDocuments(NoticeDocumentVO noticeDocumentVo) throws SystemException {
		StopWatch stopWatch = new StopWatch();
		try {
			logger.info("SENDSERVICE:Entered-mergeDocuments()-> Starting timer");
			stopWatch.start();
		} catch (java.lang.IllegalStateException iEx) {
			String message = "@@@@@ IllegalStateException from stopWatch.start() in thread "
					+ Thread.currentThread().toString();
			logger.error(message);
		}
		byte[] document = null;
		byte[] emptyDocument = null;
		// Parts are added in a fixed order: the Word template first, then the 404a5 PDF.
		List <DocumentData> documentList = new ArrayList<DocumentData>();
		RequestCriteria requestCriteria = new RequestCriteria();
		List<Integer> outputFormat = new ArrayList<Integer>();
		
		byte[] templateContent = noticeDocumentVo.getTemplateContent();
		byte[] contentOf404Document = noticeDocumentVo.getContentOf404Document(); 
		
		if(templateContent != null)
		{
			DocumentData documentData =  new DocumentData(templateContent, DocumentConstants.DocumentOutputFormats.WORD, 0);
		    documentList.add(documentData);
		    // The data map goes on the criteria only together with the template, and the cast
		    // needs the stored map to be a HashMap instance.
		    requestCriteria.setDataMap((HashMap<String,Object>)noticeDocumentVo.getDataMap());
		}
	    
	    if(contentOf404Document != null)
		{
			// The PDF gets sequence documentList.size()+1: after the template, the size is 1, so
			// the sequence is 2; without a template, the size is 0, so it is 1. The template
			// always gets 0.
			DocumentData documentData =  new DocumentData(contentOf404Document, DocumentConstants.DocumentOutputFormats.PDF, documentList.size()+1);
		    documentList.add(documentData);
		}
	    
	    // With neither part present, this returns null at once, before the service is called or
	    // the timer is stopped.
	    if(documentList.isEmpty()) {
	    	return emptyDocument;
	    }
	    requestCriteria.setDocumentList(documentList);
	    // Only PDF_NOTICE is requested, and the result is read from the returned map under that
	    // same key.
	    outputFormat.add(DocumentConstants.DocumentOutputFormats.PDF_NOTICE);
	    requestCriteria.setOutputFormat(outputFormat);
	 	 
	    try {
			HashMap<Integer, byte[]> generatedDocument = ServiceFactory.getDocumentServiceDelegate().
					generateDocument(requestCriteria);
			document = generatedDocument.get(DocumentConstants.DocumentOutputFormats.PDF_NOTICE);	      
		
		} catch (InvalideMergeFieldException e) {
			logger.info(e);
        }
	    
		try {
			stopWatch.stop();
			logger.error(new StringBuffer(
					"SENDSERVICE:Exiting-mergeDocuments()-> - time duration [")
					.append(stopWatch.toString()).append(
							"]").toString());
		} catch (java.lang.IllegalStateException iEx) {
			String message = "@@@@@ IllegalStateException from stopWatch.stop() in thread "
					+ Thread.currentThread().toString();
			logger.error(message);
		}
		return document;
	}
	
	public Integer getParticipantCount(int contractId, Date noticeEffectiveDate, String noticeType) throws SystemException {
		// Counts participants through the notice trigger DAO, using the plan entry date that
		// NoticeRequestUtil derives from the contract, the effective date and the notice type.
		return DaoFactory.INSTANCE.getNoticeTriggerDao().getNoOfParticipants(contractId,
				NoticeRequestUtil.getPlanEntryDate(contractId, noticeEffectiveDate, noticeType));
	}
}
