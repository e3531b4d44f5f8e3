/*
 * Turns one JMS map message into a published Plan Review package. onMessage checks the message
 * type, resolves the request class named in a message property, converts the message and hands it
 * to processRequest. processRequest runs five steps in order: load the activity and gather the
 * image files, generate and save the XML data, optionally fetch and save the investment PDF, zip
 * the gathered files and save the zip, then send the zip to the "PublishDocument" gateway. The
 * steps pass their results forward through a local map from zip entry names to files. Each step
 * records an OK or FAILED activity event through PlanReviewRequestDAO, and the first failure stops
 * the run once its event is written. Before the gateway call, a throttle loop polls the count of
 * pending requests and sleeps until that count drops below a configured limit or a wait budget
 * runs out.
 */
package com.teldelor.pension.service.planReview;

import com.teldelor.frw.planreview.webservices.document.version_2_1.ObjectFactory;
import com.teldelor.frw.planreview.webservices.document.version_2_1.PublishDocumentReply;
import com.teldelor.frw.planreview.webservices.document.version_2_1.PublishDocumentRequest;
import com.teldelor.frw.planreview.webservices.document.version_2_1.PublishDocumentRequest.Criteria;
import com.teldelor.frw.planreview.webservices.document.version_2_1.PublishDocumentRequest.Criteria.DocumentCriteria.DateTimeRange;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.DataObjectFactory;
import com.teldelor.pension.service.common.AppInfo;
import com.teldelor.pension.service.common.DataObject;
import com.teldelor.pension.service.common.IDataObject;
import com.teldelor.pension.service.exception.InitializationException;
import com.teldelor.pension.service.exception.SystemCriticalException;
import com.teldelor.pension.service.fund.delegate.FundServiceDelegate;
import com.teldelor.pension.service.gateway.IAccessGateway;
import com.teldelor.pension.service.planReview.dao.PlanReviewRequestDAO;
import com.teldelor.pension.service.planReview.jms.PlanReviewRequestMDBBaseUtility.PRRequestProperty;
import com.teldelor.pension.service.planReview.jms.PlanReviewRequestMDBUtility;
import com.teldelor.pension.service.planReview.jms.PlanReviewRequset;
import com.teldelor.pension.service.planReview.util.PlanReviewDocumentServiceConstants.BusinessUnit;
import com.teldelor.pension.service.planReview.util.PlanReviewDocumentServiceConstants.Division;
import com.teldelor.pension.service.planReview.util.PlanReviewDocumentServiceConstants.DocumentFormat;
import com.teldelor.pension.service.planReview.util.PlanReviewDocumentServiceConstants.DocumentIdentifiers;
import com.teldelor.pension.service.planReview.util.PlanReviewDocumentServiceConstants.DocumentStatus;
import com.teldelor.pension.service.planReview.util.PlanReviewDocumentServiceConstants.DocumentType;
import com.teldelor.pension.service.planReview.util.PlanReviewDocumentServiceConstants.PartyIdentifier;
import com.teldelor.pension.service.planReview.util.PlanReviewDocumentServiceConstants.ProductSubType;
import com.teldelor.pension.service.planReview.util.PlanReviewDocumentServiceConstants.ProductType;
import com.teldelor.pension.service.planReview.util.PlanReviewRequestProperties;
import com.teldelor.pension.service.planReview.util.PlanReviewRequestUtil;
import com.teldelor.pension.service.planReview.valueobject.ActivityEventVo;
import com.teldelor.pension.service.planReview.valueobject.ActivityVo;
import com.teldelor.pension.service.planReview.valueobject.PublishDocumentPackageVo;
import com.teldelor.pension.service.planReview.xml.PlanReviewDocumentXmlGenerator;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.PlanReviewConstants.ActivityEventCode;
import com.teldelor.pension.util.PlanReviewConstants.ActivityEventStatus;
import com.teldelor.pension.util.PlanReviewConstants.EventSourceCode;
import com.teldelor.pension.util.ServiceUtil;
import com.teldelor.pension.util.email.ByteArrayDataSource;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.activation.DataHandler;
import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageListener;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.RandomUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Receives Plan Review publish requests from a JMS queue, collects the
 * document artifacts, zips them, saves the package on the report server and
 * calls the PublishDocument service. Each step is recorded as an activity
 * event.
 */
public class PlanReviewRequestMessageDrivenBean implements MessageListener, MessageDrivenBean {

	public static final long serialVersionUID = 152346235236232363L;
	
	/**
	 * Name of the JMS string property that carries the fully qualified request class name;
	 * getRequestClass reads it with getStringProperty.
	 */
	private static final String CLASS_NAME = PRRequestProperty.CLASS_NAME.toString();
	/**
	 * Pattern that yields a 14-digit timestamp, used for the document publication date-time sent
	 * in the publish request.
	 */
	private static final String DATE_LONG_FORMAT = "yyyyMMddHHmmss";
	/**
	 * Pattern that yields an 8-digit date, used for the period ending date both in the package
	 * name and in the publish request.
	 */
	private static final String MEDIUM_YMD_FORMAT = "yyyyMMdd";
	/**
	 * Placeholder that getDstPublishDocPackageName replaces in the
	 * DST_PLAN_REVIEW_PACKAGE_FILE_NAME pattern.
	 */
	private static final String PERIOD_ENDING_DATE = "<PERIOD_ENDING_DATE>";
	/**
	 * FastDateFormat instances are thread-safe, so concurrent bean instances can share these
	 * statics without locking.
	 */
	private static final FastDateFormat dashedMdydateFormat = FastDateFormat.getInstance(MEDIUM_YMD_FORMAT);
	private static final FastDateFormat longMdyDateFormat =  FastDateFormat.getInstance(DATE_LONG_FORMAT);
	/**
	 * Keys into the map returned by PlanReviewRequestDAO.getPlanReviewPublishDocTypeIdentifiers;
	 * each key supplies the value of one document identifier in the publish request, and a key
	 * absent from the map leaves that identifier's value null.
	 */
	private static final String HPExstreamVersionIdKey = "HpExtreamV";
	private static final String MessagePointDecisionVersionIdKey = "MsgPointV";
	private static final String HPExstreamPubFileNameKey = "PubFile";
	private static final String MessagePointBundleNameKey = "BundleFile";
	private static final String PeerReferenceFileNameKey = "PeerRefFil";
	
	/**
	 * Set by the container through setMessageDrivenContext; within this class it is only read back
	 * by getMessageDrivenContext.
	 */
	private MessageDrivenContext fMessageDrivenCtx;
	private static Log log = LogFactory.getLog(PlanReviewRequestMessageDrivenBean.class);

	/**
	 * This method is required by the EJB Specification, but is not used by this
	 * class.
	 */
	public void ejbCreate() {
		if (log.isDebugEnabled()) {
			log.debug("New MDB Created.");
		}
	}

	/**
	 * Reference to the {@link MessageDrivenContext}
	 * 
	 * @return The {@link MessageDrivenContext}
	 */
	public MessageDrivenContext getMessageDrivenContext() {
		return fMessageDrivenCtx;
	}

	/**
	 * This method is required by the EJB Specification, but is not used by this
	 * class.
	 * 
	 * @throws EJBException
	 */
	public void ejbRemove() throws EJBException {
		if (log.isDebugEnabled()) {
			log.debug("MDB Removed:" + log.getClass());
		}
	}

	/**
	 * This method is called by the EJB Container to set the
	 * {@link MessageDrivenContext}. This method must be implemented by all
	 * Message Driven Beans.
	 * 
	 * @param messageDrivenContext
	 *            The {@link MessageDrivenContext}
	 * @throws EJBException
	 */
	@Override
	public void setMessageDrivenContext(MessageDrivenContext messageDrivenContext) throws EJBException {
		// Under the EJB contract the container calls this before ejbCreate and before any
		// onMessage delivery.
		fMessageDrivenCtx = messageDrivenContext;
	}

	/**
	 * Validates and converts the message, records MDB_START, then runs processRequest on the same
	 * thread. A failure before processRequest is thrown to the container as
	 * IllegalArgumentException. Failures inside processRequest are recorded as events and
	 * swallowed, so in that case the method returns normally.
	 */
	@Override
	public void onMessage(final Message message) {
		long startTime = System.currentTimeMillis();
		if (log.isDebugEnabled()) {
			log.debug("entry -> onMessage");
		}
		
		PlanReviewRequset convertedRequest = null;
		Class<?> requestClass = null;
		String requsetId = null;
		String activityId = null;

		// The converter takes a MapMessage, so any other message type is rejected before
		// conversion starts.
		if (!(message instanceof MapMessage)) {
			Exception ex = new Exception("This message is not a MapMessage type.");
			throw new IllegalArgumentException("Input paramater message:" + message.toString(), ex);
		}

		MapMessage mapMessage = (MapMessage) message;
		// getRequestClass itself throws IllegalArgumentException when the property cannot be read
		// or the named class cannot be loaded.
		requestClass = getRequestClass(mapMessage);
		
		if(requestClass == null){
			Exception ex = new Exception("This message is not a valid Plan Review Request.");
			throw new IllegalArgumentException("Input paramater message:" + message.toString(), ex);
		}

		try {
			// The resolved class is passed along so the converter can build that request type; a
			// SystemException here is rethrown with the message text attached.
			convertedRequest = PlanReviewRequestMDBUtility.convertJMSMessageToPlanReviewRequset(mapMessage, requestClass);
		} catch (SystemException ex) {
			log.error("Failed during convert JMS Message To PlanReviewRequset and " +" message:" + message.toString(), ex);
			throw new IllegalArgumentException("Failed during convert JMS Message To PlanReviewRequset. Input paramater message:" + message.toString(), ex);
		}
		
		requsetId = convertedRequest.getRequestID();
		// The IDs arrive as strings; Integer.valueOf on the activity ID throws
		// NumberFormatException for a non-numeric value, before any event is recorded.
		activityId = convertedRequest.getActivityID();
		//Record start of MDB execution
		recordPlanReveiwActivityEvent(Integer.valueOf(activityId), new ActivityEventVo(EventSourceCode.RPS, ActivityEventCode.MDB_START, ActivityEventStatus.OK, "Complete"));
		log.info("PlanReviewRequset: "+requsetId+" and Activity ID: "+activityId+" is started at : "+startTime);
		processRequest(convertedRequest);
		
		long endTime = System.currentTimeMillis();
		log.info("PlanReviewRequset: "+requsetId+" and Activity ID: "+activityId+" is ended at : "+endTime);
		
		if (log.isDebugEnabled()) {
			log.debug("exit <- onMessage");
		}
	}
	
	/**
	 * Process the PlanReview Request that is received from JMS queue
	 * 
	 * @param convertedRequest - PlanReviewRequset.
	 */
	private void processRequest(PlanReviewRequset convertedRequest){
		
		// The steps depend on their order: step 4 zips every file that steps 1 to 3 put into
		// artifactsMap, and step 5 sends the same zip bytes. A failing step records FAILED with
		// the exception message cut to its first 254 characters, then returns.
		// StringUtils.substring is null-safe, so a null message stays null. After such a return
		// the later steps never run and no MDB_END event is written.
		String requestId = convertedRequest.getRequestID();
		String activityId = convertedRequest.getActivityID();
		boolean isNml = convertedRequest.isNmlFlag();
		
		log.info("PlanReviewRequset: "+requestId+" and Activity ID: "+activityId+" is started : "+convertedRequest.toString());
		PublishDocumentPackageVo documentPackageVo = null;
		// Each key becomes an entry name inside the zip and each value is the file read during
		// zipping; a later put with the same key replaces the earlier file, so each destination
		// name appears only once.
		Map<String, File> artifactsMap = new HashMap<String, File>(); //Key=File Name, Value=File
		ActivityVo activityVo = null;
		
		//STEP 1: COLLECT DATA
		
		String failedMessage = "";
		try {
			//get activity VO details and related information
			activityVo = getPlanReviewActivityDetails(Integer.valueOf(requestId), Integer.valueOf(activityId));			
			documentPackageVo = (PublishDocumentPackageVo) activityVo.getDocumentPackageVo();
			
			//get logo image files
			if (documentPackageVo.isUserSelectedLogoImageInd()) {
				File highResLogoImageFile = getHighResUploadedLogoImageFile(documentPackageVo);
				if (highResLogoImageFile != null) {
					artifactsMap.put(PlanReviewRequestProperties.get("DST_HIGH_RES_LOGO_IMAGE_FILE_NAME"), highResLogoImageFile);
				}
				File lowResLogoImageFile = getLowResUploadedLogoImageFile(documentPackageVo);
				if (lowResLogoImageFile != null) {
					artifactsMap.put(PlanReviewRequestProperties.get("DST_LOW_RES_LOGO_IMAGE_FILE_NAME"), lowResLogoImageFile);
				}
			}			

			//get cover page image files
			File highResCoverPageImageFile = getHighResCoverPageImageFile(documentPackageVo, convertedRequest);
			if (highResCoverPageImageFile == null) {
				log.error("coverPageImageBytes should not be null for Activity ID: "+ activityId+" and message contennt [:"+convertedRequest.toString()+"]");			
				throw new Exception("coverPageImageBytes should not be null for Activity ID: "+ activityId);
			}
			artifactsMap.put(PlanReviewRequestProperties.get("DST_HIGH_RES_COVER_PAGE_IMAGE_FILE_NAME"), highResCoverPageImageFile);
			
			File lowResCoverPageImageFile = getLowResCoverPageImageFile(documentPackageVo, convertedRequest);
			if (lowResCoverPageImageFile == null) {
				log.error("coverPageImageBytes should not be null for Activity ID: "+ activityId+" and message contennt [:"+convertedRequest.toString()+"]");			
				throw new Exception("coverPageImageBytes should not be null for Activity ID: "+ activityId);
			}
			artifactsMap.put(PlanReviewRequestProperties.get("DST_LOW_RES_COVER_PAGE_IMAGE_FILE_NAME"), lowResCoverPageImageFile);
			
			
		} catch (Exception ex) {
			log.error("Exception occured for Activity ID: "+ activityId+" and message contennt [:"+convertedRequest.toString()+"]", ex);			
			// Step-1 results are recorded under COLLECT_START, both on failure here and on success
			// below.
			recordPlanReveiwActivityEvent(Integer.valueOf(activityId), new ActivityEventVo(EventSourceCode.RPS, ActivityEventCode.COLLECT_START, ActivityEventStatus.FAILED, StringUtils.substring(ex.getMessage(), 0, 254)));
			return;			
		}
		// Reached only once both cover images are in artifactsMap; logos are optional, but the two
		// cover images are always required.
		recordPlanReveiwActivityEvent(Integer.valueOf(activityId), new ActivityEventVo(EventSourceCode.RPS, ActivityEventCode.COLLECT_START, ActivityEventStatus.OK, "Complete"));


		
		//STEP 2: GENERATE PLAN REVIEW XML DOC ARTIFACT DATA
		String planReviewDocXmlFileName = "";
		try{
			//get plan review xml data

				byte[] planReviewDataXMLBytes = PlanReviewDocumentXmlGenerator.getInstance().generatePlanReviewXmlData(activityVo.getActivityId());
				if (planReviewDataXMLBytes == null) {
					log.error("planReviewDataXMLBytes should not be null for Activity ID: "+ activityId+" and message contennt [:"+convertedRequest.toString()+"]");
					throw new Exception("planReviewDataXMLBytes should not be null for Activity ID: "+ activityId);
				}
				
				// The saved XML name comes from PR_XML_FILE_NAME_FORMAT. For example, a pattern
				// "<CONTRACT_NUMBER>_<ACTIVITY_ID>.xml" with contract 1001 and activity 55 gives
				// "1001_55.xml". This name is stored later through updateLeftOverArtifactNames.
				planReviewDocXmlFileName = getFormattedArtifactName(activityVo, convertedRequest.getBrokerSellerId(), PlanReviewRequestProperties.get("PR_XML_FILE_NAME_FORMAT"));
				
				File planReviewDocXmlFile = saveFileOnReportServer(planReviewDocXmlFileName, PlanReviewRequestProperties.get("PLAN_REVIEW_XML_DATA_FOLDER"), planReviewDataXMLBytes);			
				// Inside the zip the XML uses DST_PLAN_REVIEW_XML_FILE_NAME with only
				// <ACTIVITY_ID> replaced, so the entry name can differ from the saved file name.
				String dstXmlFileName = PlanReviewRequestProperties.get("DST_PLAN_REVIEW_XML_FILE_NAME");
				dstXmlFileName = dstXmlFileName.replace("<ACTIVITY_ID>", String.valueOf(activityVo.getActivityId()));
				artifactsMap.put(dstXmlFileName, planReviewDocXmlFile);
				
				//free up the byte array, once it is used. This is to avoid too much memory usage during thread execution
				planReviewDataXMLBytes = null;
			
		} catch (Exception ex) {
			log.error("Exception occured for Activity ID: "+ activityId+" and message contennt [:"+convertedRequest.toString()+"]", ex);			
			recordPlanReveiwActivityEvent(Integer.valueOf(activityId), new ActivityEventVo(EventSourceCode.RPS, ActivityEventCode.COLLECT_END, ActivityEventStatus.FAILED, StringUtils.substring(ex.getMessage(), 0, 254)));
			return;
		}
		// Step-2 results are recorded under COLLECT_END.
		recordPlanReveiwActivityEvent(Integer.valueOf(activityId), new ActivityEventVo(EventSourceCode.RPS, ActivityEventCode.COLLECT_END, ActivityEventStatus.OK, "Complete"));

		
		//STEP 3: CALL IREPORT WEBSERVICE TO RETRIEVE IREPORT PDF
		
		//get ireport data (PDF format) if required
		recordPlanReveiwActivityEvent(Integer.valueOf(activityId), new ActivityEventVo(EventSourceCode.RPS, ActivityEventCode.START_IREPORT, ActivityEventStatus.OK, "Complete"));
		// Stays empty when the PDF is not selected, and that empty name is what
		// updateLeftOverArtifactNames receives.
		String iReportFileName = "";
		if (documentPackageVo.isSelectedIreportInd()) {
			try {
				//get ireport pdf data
				byte[] iReportPdfBytes = FundServiceDelegate.getInstance().getIReportsPDFByteArray(activityVo.getContractId(), documentPackageVo.getPeriodEndDate(), isNml);
				if (iReportPdfBytes == null) {
					log.error("iReportPdfBytes should not be null for Activity ID: "+ activityId+" and message contennt [:"+convertedRequest.toString()+"]");
					throw new Exception("iReportPdfBytes should not be null for Activity ID: "+ activityId);
				}
				
				// Uses the same placeholders as getFormattedArtifactName plus <FILE_NAME>, which
				// always becomes the fixed PDF file name; the zip entry uses
				// DST_I_REPORT_PDF_FILE_NAME instead.
				iReportFileName = PlanReviewRequestProperties.get("IREPORT_PDF_FILE_NAME_FORMAT");
				iReportFileName = iReportFileName.replace("<BROKER_ID>", convertedRequest.getBrokerSellerId());
				iReportFileName = iReportFileName.replace("<CONTRACT_NUMBER>", String.valueOf(activityVo.getContractId()));
				iReportFileName = iReportFileName.replace("<ACTIVITY_ID>", String.valueOf(activityVo.getActivityId()));
				iReportFileName = iReportFileName.replace("<DATE_TIME>", PlanReviewRequestUtil.getDateAndTime());
				iReportFileName = iReportFileName.replace("<FILE_NAME>", "InvestmentReturnsStandardDeviation.pdf");
				
				File iReportFile = saveFileOnReportServer(iReportFileName, PlanReviewRequestProperties.get("PLAN_REVIEW_IREPORT_FOLDER"), iReportPdfBytes);
				artifactsMap.put(PlanReviewRequestProperties.get("DST_I_REPORT_PDF_FILE_NAME"), iReportFile);
				
				//free up the byte array, once it is used. This is to avoid too much memory usage during thread execution
				iReportPdfBytes = null;
			} catch (Exception ex) {
				log.error("Exception occured for Activity ID: "+ activityId+" and message contennt [:"+convertedRequest.toString()+"]", ex);			
				recordPlanReveiwActivityEvent(Integer.valueOf(activityId), new ActivityEventVo(EventSourceCode.RPS, ActivityEventCode.END_IREPORT, ActivityEventStatus.FAILED, StringUtils.substring(ex.getMessage(), 0, 254)));
				return;
			}
		}
		// Reached both after the PDF is saved and when the PDF was not selected.
		recordPlanReveiwActivityEvent(Integer.valueOf(activityId), new ActivityEventVo(EventSourceCode.RPS, ActivityEventCode.END_IREPORT, ActivityEventStatus.OK, "Complete"));

		//STEP 4: ZIP UP FILES AND SAVE ZIP FILE ON REPORT SERVER
		ByteArrayOutputStream zippedArtifactByteArrayOutputStream = null; 
		String publishDocPackageName = "";
		try {
			
				// The zip is built entirely in memory from artifactsMap. The stream is kept
				// because step 5 sends its bytes a second time.
				zippedArtifactByteArrayOutputStream = createZipFile(artifactsMap);				
				publishDocPackageName = getFormattedArtifactName(activityVo, convertedRequest.getBrokerSellerId() , PlanReviewRequestProperties.get("ZIP_FILE_NAME_FORMAT"));
			
				saveFileOnReportServer(publishDocPackageName, PlanReviewRequestProperties.get("PLAN_REVIEW_ZIP_FOLDER"), zippedArtifactByteArrayOutputStream.toByteArray());
					
				//update plan review document artifact names 
				updateLeftOverArtifactNames(activityVo.getActivityId(), planReviewDocXmlFileName, publishDocPackageName, iReportFileName);				
						
		} catch (Exception ex) {
			log.error("Exception occured for Activity ID: "+ activityId+" and message contennt [:"+convertedRequest.toString()+"]", ex);			
			// Failures in zipping or in saving the zip are recorded under SEND_PCF_PUBLISH_START.
			recordPlanReveiwActivityEvent(Integer.valueOf(activityId), new ActivityEventVo(EventSourceCode.RPS, ActivityEventCode.SEND_PCF_PUBLISH_START, ActivityEventStatus.FAILED, StringUtils.substring(ex.getMessage(), 0, 254)));
			return;
		}
		// From here on, step 5 reuses zippedArtifactByteArrayOutputStream, which is non-null
		// because createZipFile returned without throwing.
		recordPlanReveiwActivityEvent(Integer.valueOf(activityId), new ActivityEventVo(EventSourceCode.RPS, ActivityEventCode.SEND_PCF_PUBLISH_START, ActivityEventStatus.OK, "Complete"));

		//STEP 5: CALL PUBLISH DOCUMENT GATEWAY
		
		boolean isPublishSuccess = false;
		try {
			// The name sent with the document comes from a separate property pattern than the
			// saved zip name; see getDstPublishDocPackageName.
			String dstPublishDocPackageName = getDstPublishDocPackageName(activityVo, convertedRequest.getBrokerSellerId());
			isPublishSuccess = callTibcoPublishDocument(activityVo, convertedRequest, zippedArtifactByteArrayOutputStream, dstPublishDocPackageName);
		} catch (Exception ex) {
			log.error("Exception occured for Activity ID: "+ activityId+" and message contennt [:"+convertedRequest.toString()+"]", ex);			
			// Gateway failures arrive wrapped in SystemException, so the message of the cause is
			// recorded when there is one, falling back to the exception's own message.
			recordPlanReveiwActivityEvent(Integer.valueOf(activityId), new ActivityEventVo(EventSourceCode.RPS, ActivityEventCode.SEND_PCF_PUBLISH_END, ActivityEventStatus.FAILED, StringUtils.substring((ex.getCause() != null ? ex.getCause() : ex).getMessage(), 0, 254)));
			return;
		}
		
		// Close the outputStream
		try {
            // Reached whether the publish call returned true or false; on false, that method has
            // already recorded its own failure event.
            zippedArtifactByteArrayOutputStream.close();
        } catch (IOException e) {
           log.error("Exception occured while closing outputstream: " + activityId);
        }
		
		// MDB_END marks a complete run, so a false result from the publish call leaves the run
		// without it.
		if (isPublishSuccess) {
			//Plan Review Request Process Completed.
			recordPlanReveiwActivityEvent(Integer.valueOf(activityId), new ActivityEventVo(EventSourceCode.RPS, ActivityEventCode.MDB_END, ActivityEventStatus.OK, "Complete"));
		}
		
		log.debug("PlanReviewRequset: "+requestId+" and Activity ID: "+activityId+" has finished job successfully." );
	}
	/**
	 * Throttles publish requests on DST: waits a random time while the number
	 * of pending DST requests is at the queue limit.
	 * @param activityVo
	 * @return True, if exceeds time limit else false 
	 * @throws SystemException
	 */
	private boolean processThrottlePublishRequestsOnDst(ActivityVo activityVo) throws SystemException{
		
		// Each pass checks the pending count first, so a count below the limit returns false
		// without sleeping. Otherwise the thread sleeps minimalWaitTime plus a random 1 to 1499 ms
		// (the upper bound of nextInt is exclusive) and adds that time to totalWaitTime. For
		// example, with MIN_MDB_THREAD_WAIT_TIME 1000 and DST_MAX_WAIT_TIME 5000, each sleep lasts
		// 1001 to 2499 ms. The total then passes 5000 after three to five sleeps, and the method
		// returns true without checking the count again. Unparsable properties throw
		// NumberFormatException.
		long minimalWaitTime = Long.parseLong(PlanReviewRequestProperties.get("MIN_MDB_THREAD_WAIT_TIME"));
		long maximumDstWaitTime = Long.parseLong(PlanReviewRequestProperties.get("DST_MAX_WAIT_TIME"));
		int dstQueueLimit = Integer.parseInt(PlanReviewRequestProperties.get("DST_PLAN_REVIEW_PUBLISH_DOC_REQUEST_QUEUE_LIMIT"));
		
		long taskWaitTime = minimalWaitTime;
		long totalWaitTime = 0;
		// Starts true so that leaving the loop through its while condition, rather than through
		// the break, reports the wait budget as exceeded.
		boolean isMaximumDstWaitTimeExceeded = true;
		do{
			int countForDstPlanReviewRequests = PlanReviewRequestDAO.getCountForDstPlanReviewRequests();
			if(countForDstPlanReviewRequests < dstQueueLimit){
				isMaximumDstWaitTimeExceeded = false;
				break;
			}
			// The random part varies the sleep on each pass, so concurrent instances spread out
			// their re-checks of the count.
			int taskLimitWaitTime = RandomUtils.nextInt(1, 1500);
			taskWaitTime = minimalWaitTime + taskLimitWaitTime;
			totalWaitTime += taskWaitTime; 
			
			try {
				//Wait before checking the queue again
				Thread.sleep(taskWaitTime);
			} catch (InterruptedException e) {
				log.error("Thread wait got interrupted for Activity ID: "+activityVo.getActivityId()+" while Throttling Publish Requests On Dst.");
			}
		}while(totalWaitTime < maximumDstWaitTime);
		
		return isMaximumDstWaitTimeExceeded;
	}
	
	/**
	 * Method to get DST Publish Document package Name from property
	 * @param ActivityVo
	 * @param String
	 * @return String
	 */
	
	private String getDstPublishDocPackageName(ActivityVo activity, String agencySellerId) {
		// Fills DST_PLAN_REVIEW_PACKAGE_FILE_NAME with the contract number, broker ID, activity ID
		// and the period end date as eight digits. Unlike getFormattedArtifactName it has no
		// <DATE_TIME>, so repeated runs for the same activity and period produce the same name. A
		// null agencySellerId makes replace throw NullPointerException.
		String dstPublishDocPackageName = PlanReviewRequestProperties.get("DST_PLAN_REVIEW_PACKAGE_FILE_NAME");
		dstPublishDocPackageName = dstPublishDocPackageName.replace("<CONTRACT_NUMBER>", String.valueOf(activity.getContractId()));
		dstPublishDocPackageName = dstPublishDocPackageName.replace("<BROKER_ID>", agencySellerId);
		dstPublishDocPackageName = dstPublishDocPackageName.replace("<ACTIVITY_ID>", String.valueOf(activity.getActivityId()));
		PublishDocumentPackageVo documentPackageVo = (PublishDocumentPackageVo) activity.getDocumentPackageVo();
		dstPublishDocPackageName = dstPublishDocPackageName.replace(PERIOD_ENDING_DATE, dashedMdydateFormat.format(documentPackageVo.getPeriodEndDate()));
		return dstPublishDocPackageName;
	}

	/**
	 * Writes byteArray to a file under the file server path.
	 * 
	 * @param fileName
	 * @param folderName
	 * @param output
	 * @return the written file
	 * @throws SystemException
	 */
	public File saveFileOnReportServer(String fileName, String folderName, byte[] output) throws SystemException {
	
		FileOutputStream fos = null;
		// The path is built by plain concatenation with no separator added, so FILE_SERVER_PATH
		// and each folder property must end with one. FileOutputStream truncates an existing file,
		// so a second save under the same name overwrites the first.
		File file = new File(PlanReviewRequestProperties.get("FILE_SERVER_PATH") + folderName + fileName);
		try {
			if (!file.exists()) {
				// A false result is only logged; if the file truly cannot be created, opening the
				// stream below throws and a SystemException is raised.
				if(!file.createNewFile()){
					log.error("Could not able to create file. " + file.getAbsolutePath());
				}
			}
			fos = new FileOutputStream(file);
			fos.write(output);		
			fos.flush();
		} catch (Exception e) {
			log.error("Error occured while saving file: "+fileName+" to folder: "+folderName, e);
			// Any failure, including a null byte array passed to write, becomes a SystemException.
			// Each calling step catches it and records it as that step's failure.
			throw new SystemException(e, "Error occured while saving file: "+fileName+" to folder: "+folderName+" with exception : "+e.getMessage());
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (IOException exception) {
				log.error("Error occured while closing resources for file: "+fileName+" to folder: "+folderName, exception);				
			}
		}
		return file;
	}

	/**
	 * get the details info of plan review activity.
	 * 
	 * @param requestId
	 * @param activityId
	 * @returns ActivityVo
	 * @throws SystemException
	 */
	private ActivityVo getPlanReviewActivityDetails(int requestId, int activityId) throws SystemException {
		// Loads the activity together with its document package; processRequest casts that package
		// to PublishDocumentPackageVo.
		return PlanReviewRequestDAO.retrieveActivityVoDetailsForPublish(requestId, activityId);
	}
	
	/**
	 * Get the high resolution uploaded image file
	 * 
	 * @param PublishDocumentPackageVo
	 * @return File
	 * @throws SystemException
	 */
	private File getHighResUploadedLogoImageFile(PublishDocumentPackageVo documentPackageVo) throws SystemException {
		// A blank or null stored name returns null, which processRequest treats as no file and
		// skips. Whether the file exists is not checked here.
		if (StringUtils.isNotBlank(documentPackageVo.getHighResUploadedLogoImageFileName())) {
			return new File(PlanReviewRequestProperties.get("FILE_SERVER_PATH") + PlanReviewRequestProperties.get("LOGO_IMAGE_FOLDER") + documentPackageVo.getHighResUploadedLogoImageFileName());
		}
		return null;
	}
	
	/**
	 * Get the low resolution uploaded image file
	 * 
	 * @param PublishDocumentPackageVo
	 * @return File
	 * @throws SystemException
	 */
	private File getLowResUploadedLogoImageFile(PublishDocumentPackageVo documentPackageVo) throws SystemException {
		// Follows the same rule as the high-resolution getter, using the low-resolution stored
		// name.
		if (StringUtils.isNotBlank(documentPackageVo.getLowResUploadedLogoImageFileName())) {
			return new File(PlanReviewRequestProperties.get("FILE_SERVER_PATH") + PlanReviewRequestProperties.get("LOGO_IMAGE_FOLDER") + documentPackageVo.getLowResUploadedLogoImageFileName());
		}
		return null;
	}

	/**
	 * Get the high resolution cover page image file
	 * 
	 * @param PublishDocumentPackageVo
	 * @param PlanReviewRequset
	 * @return File
	 * @throws SystemException
	 */
	private File getHighResCoverPageImageFile(PublishDocumentPackageVo documentPackageVo, PlanReviewRequset convertedRequest)  throws SystemException {
		File coverPageImageFile = null;
		// A user-chosen cover image comes from COVER_PAGE_IMAGE_FOLDER on the file server.
		// Otherwise the path is the request's UNC prefix followed by its high-resolution path,
		// both taken from the message. A null part turns into the text "null" in the joined path,
		// so this method never returns null.
		if (documentPackageVo.isUserSelectedCoverPageImageInd()) {
			coverPageImageFile = new File(PlanReviewRequestProperties.get("FILE_SERVER_PATH") + PlanReviewRequestProperties.get("COVER_PAGE_IMAGE_FOLDER") + documentPackageVo.getHighResUploadedCoverPageImageFileName());
		}
		else {
			String uncPathForCoverPageImage = convertedRequest.getHighResolutionCoverImageUncPath();
			String highResolutionCmaCoverImagePath = convertedRequest.getHighResolutionCmaCoverImagePath();
			coverPageImageFile = new File(uncPathForCoverPageImage + highResolutionCmaCoverImagePath);
		}
		return coverPageImageFile;
	}
	
	/**
	 * Get the low resolution cover page image file
	 * 
	 * @param PublishDocumentPackageVo
	 * @param PlanReviewRequset
	 * @return File
	 * @throws SystemException
	 */
	private File getLowResCoverPageImageFile(PublishDocumentPackageVo documentPackageVo, PlanReviewRequset convertedRequest)  throws SystemException {
		File coverPageImageFile = null;
		// Mirrors getHighResCoverPageImageFile, using the low-resolution names and paths.
		if (documentPackageVo.isUserSelectedCoverPageImageInd()) {
			coverPageImageFile = new File(PlanReviewRequestProperties.get("FILE_SERVER_PATH") + PlanReviewRequestProperties.get("COVER_PAGE_IMAGE_FOLDER") + documentPackageVo.getLowResUploadedCoverPageImageFileName());
		}
		else {
			String uncPathForCoverPageImage = convertedRequest.getLowResolutionCoverImageUncPath();
			String lowResolutionCmaCoverImagePath = convertedRequest.getLowResolutionCmaCoverImagePath();
			coverPageImageFile = new File(uncPathForCoverPageImage + lowResolutionCmaCoverImagePath);
		}
		return coverPageImageFile;
	}
	
	/**
	 * Get the class that is specified in the CLASS_NAME parameter of the
	 * message.
	 * 
	 * @param mapMessage
	 *            MapMessage containing the event to process.
	 * @return The class of the request to process.
	 * @throws IllegalArgumentException
	 *             If the property cannot be read or the class cannot be found
	 */
	private Class<?> getRequestClass(final MapMessage mapMessage) throws IllegalArgumentException {
		if (log.isDebugEnabled()) {
			log.debug("entry -> getRequestClass");
		}
		Class<?> eventClass = null;
		String className = null;
		try {
			className = mapMessage.getStringProperty(CLASS_NAME);
			// Class.forName(String) loads through this class's own loader, so the named request
			// class must be visible to the bean.
			eventClass = Class.forName(className);
		} catch (JMSException e) {
			throw new IllegalArgumentException("JMSException occured for message:" + mapMessage, e);
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException("ClassNotFoundException occured for class name :"+ className + " message:" + mapMessage, e);
		}
		if (log.isDebugEnabled()) {
			log.debug("exit <- getRequestClass");
		}
		return eventClass;
	}
	
	/**
	 * Call the Tibco (PCF) Publish document middleware. It will return true if
	 * the response is successful; other wise false.
	 * 
	 * @param activityVo
	 * @param convertedRequest
	 * @param zippedArtifactByteArrayOutputStream
	 * @param publishDocPackageName
	 * @return true if the document was published
	 * @throws SystemException
	 */
	private boolean callTibcoPublishDocument(ActivityVo activityVo, PlanReviewRequset convertedRequest, ByteArrayOutputStream zippedArtifactByteArrayOutputStream, String publishDocPackageName) throws SystemException {

		// Builds one Criteria with three party identifiers (contract number, broker ID, and the
		// activity ID as reference number), a document criteria block and five document
		// identifiers. It then throttles, attaches the zip and calls the gateway. It returns true
		// only for a reply status code of 202, and every false return is preceded by its own
		// event. Exceptions from setting up or calling the gateway are rethrown as
		// SystemException.
		ObjectFactory objectFactory = new ObjectFactory();
		PublishDocumentRequest publishDocumentRequest = objectFactory.createPublishDocumentRequest();

		String userProfileId = convertedRequest.getInitiator();
		String brokerID = convertedRequest.getBrokerSellerId();
		IDataObject requestIDataObject = new DataObject();
		IDataObject responseIDataObject = null;
		
		Criteria criteria = objectFactory.createPublishDocumentRequestCriteria();
		criteria.setDivision(Division.USA.getValue());
		criteria.setBusinessUnit(BusinessUnit.RPS.getValue());
		criteria.setProductType(ProductType.ANNUITIES.getValue());
		criteria.setProductSubType(ProductSubType.VARIABLELIFEINSURANCE.getValue());
		
		Criteria.PartyIdentifier partyIdentifier = objectFactory.createPublishDocumentRequestCriteriaPartyIdentifier();
		
		Criteria.PartyIdentifier.Identifier contractIdentifier = objectFactory.createPublishDocumentRequestCriteriaPartyIdentifierIdentifier();
		contractIdentifier.setType(PartyIdentifier.CONTRACTNUMBER.getValue());
		contractIdentifier.setValue(activityVo.getContractId().toString());	
		partyIdentifier.getIdentifier().add(contractIdentifier);

		Criteria.PartyIdentifier.Identifier brokerIdentifier = objectFactory.createPublishDocumentRequestCriteriaPartyIdentifierIdentifier();
		brokerIdentifier.setType(PartyIdentifier.BROKERID.getValue());
		brokerIdentifier.setValue(brokerID);
		partyIdentifier.getIdentifier().add(brokerIdentifier);
	
		Criteria.PartyIdentifier.Identifier refrenceNumberIdentifier = objectFactory.createPublishDocumentRequestCriteriaPartyIdentifierIdentifier();
		refrenceNumberIdentifier.setType(PartyIdentifier.REFERENCENUMBER.getValue());
		refrenceNumberIdentifier.setValue(String.valueOf(activityVo.getActivityId()));
		partyIdentifier.getIdentifier().add(refrenceNumberIdentifier);

		criteria.getPartyIdentifier().add(partyIdentifier);

		
		DateTimeRange dateTimeRange = objectFactory.createPublishDocumentRequestCriteriaDocumentCriteriaDateTimeRange();

		// From and to are both set to the activity's creation time, so the range covers a single
		// instant.
		Calendar calendarFrom = new GregorianCalendar();
		calendarFrom.setTime(activityVo.getCreatedTS());
				
		Calendar calendarTo = new GregorianCalendar();
		calendarTo.setTime(activityVo.getCreatedTS());
				
		dateTimeRange.setFromDateTime(ServiceUtil.calendarToXMLGregorianCalendar(calendarFrom));
		dateTimeRange.setToDateTime(ServiceUtil.calendarToXMLGregorianCalendar(calendarTo));
		
		PublishDocumentPackageVo documentPackageVo = (PublishDocumentPackageVo) activityVo.getDocumentPackageVo();

		// getCreatedTS().getTime() passes epoch milliseconds to the 14-digit pattern. The period
		// end date uses the 8-digit pattern, the same form that appears in the package name.
		dateTimeRange.setDocumentPublicationDateTime(longMdyDateFormat.format(activityVo.getCreatedTS().getTime()));
		dateTimeRange.setPeriodEndingDate(dashedMdydateFormat.format(documentPackageVo.getPeriodEndDate()));

		Criteria.DocumentCriteria documentCriteria = objectFactory.createPublishDocumentRequestCriteriaDocumentCriteria();
		documentCriteria.setDateTimeRange(dateTimeRange);
		documentCriteria.setDocumentName(publishDocPackageName);
		documentCriteria.setDocumentFormat(DocumentFormat.PDF.getValue());
		documentCriteria.setDocumentType(DocumentType.PLANREVIEW.getValue());
		documentCriteria.setDocumentStatus(DocumentStatus.ACTIVE.getValue());
		documentCriteria.setRevisionIndex(new BigInteger("1"));

		
		Criteria.DocumentCriteria.DocumentIdentifiers docIdentifiers = objectFactory.createPublishDocumentRequestCriteriaDocumentCriteriaDocumentIdentifiers();

		// The values are read from the database on every call.
		Map<String, String> publishDocTypeIdentifiersMap = PlanReviewRequestDAO.getPlanReviewPublishDocTypeIdentifiers();
		
		Criteria.DocumentCriteria.DocumentIdentifiers.Identifier documentTypeIdentifier0 = objectFactory.createPublishDocumentRequestCriteriaDocumentCriteriaDocumentIdentifiersIdentifier();
		//HPEXSTREAM VERSION ID
		documentTypeIdentifier0.setType(DocumentIdentifiers.HPExstreamVersionId.getValue());
		documentTypeIdentifier0.setValue(publishDocTypeIdentifiersMap.get(HPExstreamVersionIdKey));
		docIdentifiers.getIdentifier().add(documentTypeIdentifier0);

		Criteria.DocumentCriteria.DocumentIdentifiers.Identifier documentTypeIdentifier1 = objectFactory.createPublishDocumentRequestCriteriaDocumentCriteriaDocumentIdentifiersIdentifier();
		//MESSAGEPOINTDECISIONVERSIONID  
		documentTypeIdentifier1.setType(DocumentIdentifiers.MESSAGEPOINTDECISIONVERSIONID.getValue());
		documentTypeIdentifier1.setValue(publishDocTypeIdentifiersMap.get(MessagePointDecisionVersionIdKey));
		docIdentifiers.getIdentifier().add(documentTypeIdentifier1);
		
		Criteria.DocumentCriteria.DocumentIdentifiers.Identifier documentTypeIdentifier2 = objectFactory.createPublishDocumentRequestCriteriaDocumentCriteriaDocumentIdentifiersIdentifier();
		//HPEXSTREAMPUBFILENAME
		documentTypeIdentifier2.setType(DocumentIdentifiers.HPEXSTREAMPUBFILENAME.getValue());
		documentTypeIdentifier2.setValue(publishDocTypeIdentifiersMap.get(HPExstreamPubFileNameKey));
		docIdentifiers.getIdentifier().add(documentTypeIdentifier2);
		
			
		Criteria.DocumentCriteria.DocumentIdentifiers.Identifier documentTypeIdentifier3 = objectFactory.createPublishDocumentRequestCriteriaDocumentCriteriaDocumentIdentifiersIdentifier();
		//MessagePointBundleName
		documentTypeIdentifier3.setType(DocumentIdentifiers.MessagePointBundleName.getValue());
		documentTypeIdentifier3.setValue(publishDocTypeIdentifiersMap.get(MessagePointBundleNameKey));
		docIdentifiers.getIdentifier().add(documentTypeIdentifier3);
		
		Criteria.DocumentCriteria.DocumentIdentifiers.Identifier documentTypeIdentifier4 = objectFactory.createPublishDocumentRequestCriteriaDocumentCriteriaDocumentIdentifiersIdentifier();
		//PeerReferenceFileName
		documentTypeIdentifier4.setType(DocumentIdentifiers.PeerReferenceFileName.getValue());
		documentTypeIdentifier4.setValue(publishDocTypeIdentifiersMap.get(PeerReferenceFileNameKey));
		docIdentifiers.getIdentifier().add(documentTypeIdentifier4);

		documentCriteria.setDocumentIdentifiers(docIdentifiers);
		criteria.setDocumentCriteria(documentCriteria);
		
		// Throttling runs after the request body is built but before the zip is attached, so the
		// zip bytes are copied only once the pending count allows it.
		boolean isMaximumDstWaitTimeExceeded = false;
		try {
			isMaximumDstWaitTimeExceeded = processThrottlePublishRequestsOnDst(activityVo);
		} catch (Exception ex) {
			log.error("Exception occured at processThrottlePublishRequestsOnDst() for Activity ID: "+activityVo.getActivityId(), ex);			
			String failedMessage = "Failed at processThrottlePublishRequestsOnDst() method";
			recordPlanReveiwActivityEvent(Integer.valueOf(activityVo.getActivityId().intValue()), new ActivityEventVo(EventSourceCode.RPS, ActivityEventCode.MDB_ERROR, ActivityEventStatus.FAILED, failedMessage));
			return false;
		}
		if(isMaximumDstWaitTimeExceeded){
			recordPlanReveiwActivityEvent(Integer.valueOf(activityVo.getActivityId().intValue()), new ActivityEventVo(EventSourceCode.RPS, ActivityEventCode.MDB_ERROR, ActivityEventStatus.FAILED, "Exceeds Maximum Dst Wait Time"));
			return false;
		}

		// toByteArray copies the in-memory zip into a data source with content type
		// application/zip and the package name.
		DataHandler dataHandler = new DataHandler(new ByteArrayDataSource(zippedArtifactByteArrayOutputStream.toByteArray(), "application/zip", publishDocPackageName));
		criteria.setDocument(dataHandler);
		
		publishDocumentRequest.getCriteria().add(criteria);
		requestIDataObject.setCallObject(publishDocumentRequest);
		// getUser calls toString on the initiator, so a null initiator fails here with a
		// NullPointerException. processRequest catches it and records SEND_PCF_PUBLISH_END as
		// failed.
		requestIDataObject.setAppInfo(getUser(userProfileId));
		
		try {

			// A fresh gateway is created for the "PublishDocument" service on each call. Both
			// checked exceptions are wrapped in SystemException, so processRequest records the
			// message of the cause.
			IAccessGateway gateway = DataObjectFactory.getInstance().createServiceGateway("PublishDocument");
					responseIDataObject = gateway.executeService(requestIDataObject);
		} catch (InitializationException e) {
			 throw new SystemException(e, "exception while calling webservice: PublishDocument with parameters of  activity Id: "+activityVo.getActivityId());

		} catch (SystemCriticalException e) {
			 throw new SystemException(e, "exception while calling webservice: PublishDocument with parameters of  activity Id: "+activityVo.getActivityId());
		}
		dataHandler = null;
		PublishDocumentReply publishDocumentReply = (PublishDocumentReply) responseIDataObject.getCallObject();

		if (publishDocumentReply != null) {
			// Only status code 202 counts as success. The OK event is recorded here under
			// SEND_PCF_PUBLISH_END with source RPS, while the failures below use source PCF.
			if (publishDocumentReply.getStatus() != null && publishDocumentReply.getStatus().getStatusCode() == 202) {
				recordPlanReveiwActivityEvent(activityVo.getActivityId(), new ActivityEventVo(EventSourceCode.RPS, ActivityEventCode.SEND_PCF_PUBLISH_END, ActivityEventStatus.OK, publishDocumentReply.getStatus().getStatusMessage() +" : " + publishDocumentReply.getStatus().getStatusDetail()));
				return true;
			} else {
				String message = "";
				
				if(publishDocumentReply.getStatus() == null){
					message = "Error occured with response status as null for webservice: "+ "PublishDocument"+" and publish activity Id: "+activityVo.getActivityId();
				}else{
					// For example, code 500 with message "Error" for activity 55 gives "Error
					// occured as with response status as [Status Code: 500,  Status Meesage:
					// Error] for webservice: PublishDocument and publish activity Id: 55".
					message = new StringBuilder().append("Error occured as with response status as [Status Code: ")
							.append(publishDocumentReply.getStatus().getStatusCode())
							.append(",  Status Meesage: ")
							.append(publishDocumentReply.getStatus().getStatusMessage())
							.append("] for webservice: ")
							.append("PublishDocument")
							.append(" and publish activity Id: ")
							.append(activityVo.getActivityId())
							.toString();
					
				}
				log.error(message+" and message contennt [:"+convertedRequest.toString()+"]");
				recordPlanReveiwActivityEvent(activityVo.getActivityId(), new ActivityEventVo(EventSourceCode.PCF, ActivityEventCode.SEND_PCF_PUBLISH_END, ActivityEventStatus.FAILED, message));
			}
		
		} else {
			String message = "Error occured with response as null for webservice: "+ "PublishDocument"+" and publish activity Id: "+activityVo.getActivityId();
			log.error(message+" and message contennt [:"+convertedRequest.toString()+"]");
			recordPlanReveiwActivityEvent(activityVo.getActivityId(), new ActivityEventVo(EventSourceCode.PCF, ActivityEventCode.SEND_PCF_PUBLISH_END, ActivityEventStatus.FAILED, message));
		}
		return false;
	}
	
	/**
	 * Record The invocation of MDB as activity event in DB. Exception is
	 * ignored so that in case of any exception the bean continues.
	 */
	private void recordPlanReveiwActivityEvent(Integer activityId, ActivityEventVo activityEvent) {
		// Only SystemException is swallowed, so a failed event write never stops the pipeline;
		// runtime exceptions from the DAO still reach the caller.
		if (log.isDebugEnabled()) {
			log.debug("entry -> recordPlanReveiwActivityEvent ");
		}
		try {
			PlanReviewRequestDAO.recordPlanReveiwActivityEvent(activityId, activityEvent);
		} catch (SystemException exception) {
			log.error("Exception in PlanReviewRequestMessageDrivenBean recordPlanReveiwActivityEvent for Activity ID: "+activityId, exception);
		}
		if (log.isDebugEnabled()) {
			log.debug("exit -> recordPlanReveiwActivityEvent ");
		}
	}
	
	/**
	 * Method to replace the key defined property with actual value
	 * @param ActivityVo
	 * @param String
	 * @return String
	 * @throws SystemException
	 */
	private String getFormattedArtifactName(ActivityVo activityVo, String brokerId, String fileFormatName) throws SystemException{
		// String.replace substitutes every occurrence of each placeholder and leaves the pattern
		// unchanged where a placeholder is absent. A null brokerId makes replace throw
		// NullPointerException. For example, "<BROKER_ID>_<ACTIVITY_ID>.zip" with broker "B7" and
		// activity 55 gives "B7_55.zip".
		fileFormatName = fileFormatName.replace("<CONTRACT_NUMBER>", String.valueOf(activityVo.getContractId()));
		fileFormatName = fileFormatName.replace("<BROKER_ID>", brokerId);
		fileFormatName = fileFormatName.replace("<ACTIVITY_ID>", String.valueOf(activityVo.getActivityId()));
		fileFormatName = fileFormatName.replace("<DATE_TIME>", PlanReviewRequestUtil.getDateAndTime());
		return fileFormatName;
	}
	
	/**
	 * Stores the names of the generated artifacts for the activity in DB.
	 * Exception is ignored so that in case of any exception the bean
	 * continues.
	 */
	private void updateLeftOverArtifactNames(int activityId, String xmlFileName, String zipFileName, String iReportFileName){
		try {
			// Receives the saved XML name and zip name, plus the PDF name, which is empty when the
			// PDF was not requested. Only SystemException is caught.
			PlanReviewRequestDAO.updateLeftOverArtifactNames(activityId, xmlFileName, zipFileName, iReportFileName);
		} catch (SystemException exception) {
			log.error("Exception in PlanReviewRequestMessageDrivenBean updateLeftOverArtifactNames for Activity ID: "+activityId+" zipFileName: " +zipFileName,exception);
		}
	}
	
	/**
	 * getUser takes the user profileId and creates a Appinfo pojo which will
	 * be binded to the IDataObject for the MS invocation..
	 * 
	 * @param userProfileid	
	 * @return Appinfo
	 */

	private AppInfo getUser(String userProfileid) {
		// The AppInfo carries the application ID from BaseEnvironment and the initiator as user
		// ID; callTibcoPublishDocument sets it on the request data object before the gateway call.
		AppInfo user = new AppInfo();
		user.setAppName((new BaseEnvironment()).getAppId());
		user.setUserId(userProfileid.toString());
		return user;
	}
	
	/**
	 * 
	 * @param fileList - A Map with file name and file contents to be added to zip file.
	 * @return ByteArrayOutPutStream
	 * @throws SystemException
	 */
	public ByteArrayOutputStream createZipFile(final Map<String, File> fileList) throws SystemException  {
	
		// Entries follow HashMap iteration order, so their order inside the zip is not fixed. Each
		// file is read fully into memory before it is written, and the archive exists only in the
		// returned byte stream.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ZipOutputStream out = new ZipOutputStream(baos);
		
		try {
			for ( Map.Entry<String, File> fileInfo : fileList.entrySet())  {		
				String fileName = fileInfo.getKey();
				File file = fileInfo.getValue();
				// The entry name is the map key, not the file's own name; this is how the package
				// gets its destination names.
				out.putNextEntry(new ZipEntry(fileName));
				
				InputStream is = null;
				try {
					is = new FileInputStream(file);
					out.write(IOUtils.toByteArray(is));
				} catch (IOException e) {
					// The outer handler catches this RuntimeException and turns it into a
					// SystemException, so a missing or unreadable artifact fails step 4.
					throw new RuntimeException("Error Occured while reading file: " + file.getAbsolutePath(), e);
				} finally {
					try {
						if (is != null) {
							is.close();
						}
					} catch (IOException e) {
						log.error("Error Occured while closing input stream for file: " + file.getAbsolutePath(), e);
					}
				}
				out.closeEntry();
			}
			out.flush();
		} catch (Exception e) {
			throw new SystemException("Problem occured while Zipping the file." + e);
		} finally {
			if (out != null) {
				try {
					// Closing the ZipOutputStream writes the zip's central directory into baos.
					// The bytes form a complete zip only after this close, which is why baos is
					// returned after the finally block.
					out.close();
				} catch (IOException exception) {
					log.error("Problem occured while closing the ZipOutputStream", exception);
					throw new SystemException(exception, "Problem occured while closing the ZipOutputStream: "+exception.getMessage());
				}
			}
		}
		return baos;
	}
	
	
	
	private byte[] dummyXML(ActivityVo activityVo) {
		StringBuffer sb = new StringBuffer();
		String line = null;
		File f1 = null;
		FileReader fr = null;
		BufferedReader br = null;
		try {
			f1 = new File(PlanReviewRequestProperties.get("FILE_SERVER_PATH") +PlanReviewRequestProperties.get("PLAN_REVIEW_XML_DATA_FOLDER")+"jhrps_planreview.xml");
			fr = new FileReader(f1);
			br = new BufferedReader(fr);
			while((line = br.readLine()) != null){
				if(line.contains("765432")){
					line = line.replace("765432", String.valueOf(activityVo.getContractId()));
				}
				if(line.contains("123458")){
					line = line.replace("123458", String.valueOf(activityVo.getActivityId()));
				}
				sb.append(line);
			}
			return sb.toString().getBytes();
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}finally{
			try{
				fr.close();
				br.close();
			}catch(IOException ioe){
				ioe.printStackTrace();
			}
		}
	}

	private byte[] dummyIreportPDF() {
		
		byte[] bytes = null;
		DataInputStream dis = null;
		try {
			File file = new File(PlanReviewRequestProperties.get("FILE_SERVER_PATH") +PlanReviewRequestProperties.get("PLAN_REVIEW_IREPORT_FOLDER")+"ireport.pdf");	
			int size = (int) file.length();
			if (size > Integer.MAX_VALUE) {
				System.out.println("File is to larger");
			}

			bytes = new byte[size];
			dis = new DataInputStream(new FileInputStream(file));
			int read = 0;
			int numRead = 0;
			while (read < bytes.length
					&& (numRead = dis.read(bytes, read, bytes.length - read)) >= 0) {
				read = read + numRead;
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				dis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return bytes;
	}
	
}
