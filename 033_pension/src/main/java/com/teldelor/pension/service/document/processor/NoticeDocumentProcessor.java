package com.teldelor.pension.service.document.processor;

import com.teldelor.pension.event.NoticeOrderRequestDetailEvent;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.cache.NoticeLookup;
import com.teldelor.pension.service.common.enumeration.NoticeEnums;
import com.teldelor.pension.service.common.exception.ErrorMessages;
import com.teldelor.pension.service.common.factory.NoticeFactory;
import com.teldelor.pension.service.common.util.NoticeExceptionUtility;
import com.teldelor.pension.service.common.util.NoticeRequestBusinessParm;
import com.teldelor.pension.service.common.util.NoticeServiceUtility;
import com.teldelor.pension.service.document.NoticeDocument;
import com.teldelor.pension.service.document.exception.EReportFailureException;
import com.teldelor.pension.service.document.exception.NoticeDataException;
import com.teldelor.pension.service.document.print.processor.NoticePrintProcessor;
import com.teldelor.pension.service.document.util.NoticeDocumentUtil;
import com.teldelor.pension.service.document.valueobject.NoticeDataItem;
import com.teldelor.pension.service.document.valueobject.NoticeDocumentVO;
import com.teldelor.pension.service.request.util.NoticeRequestUtil;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.util.Date;

import org.apache.commons.lang.time.StopWatch;
import org.apache.log4j.Logger;

/**
 * This class contains methods for notice document generation.
 * 
 */
public class NoticeDocumentProcessor {

	private static Logger logger = Logger.getLogger(NoticeDocumentProcessor.class);
	private static final String MESSAGE = "Message:";
    private static final String NOTICE_TYPE = "Notice type: ";
    /**
     * This log prefix is shared by generation, PDF preparation and preview failures, so the method
     * name in the text does not always match the caller.
     */
    private static final String EXCEPTION_OCCURED_GENERATE_SAVE_NOTICE="Exception occured in generateAndSaveEachNotice while Generating the document for the contract: ";
    

	/**
	 * Constructor to load the NoticeBusinessParm.
	 * 
	 */
	public NoticeDocumentProcessor() {

		try {
			// A load failure is logged and not rethrown, so construction always succeeds.
			NoticeRequestBusinessParm.loadNoticeBusinessParmValue();
		} catch (SystemException systemException) {
               logger.info(systemException);
			logger.error("SENDSERVICE:Unable to load business parm details");
		}
	}

	/**
	 * Get the Notice document instance.
	 * @param noticeType  notice type.
	 * @return returns the notice document instance
	 */

	public NoticeDocument getNoticeDocument(String noticeType) {
           logger.info("Entered- getNoticeDocument()");
		NoticeFactory noticeFactory = NoticeFactory.getInstance();
		// The notice type code selects the NoticeDocument implementation. A new instance is
		// requested from the factory on every call.
		NoticeDocument noticeDocument = noticeFactory.getDocumentInstance(noticeType);
           logger.info("Exit- getNoticeDocument()");
		return noticeDocument;
	}

	/**
	 * This method checks the failure scenarios for the particular request. This method loads
	 * data from db for the particular request and validates the data. This method
	 * checks access to the 404a5 document. If all conditions are in
	 * valid state then, the request is treated as success. If any failure
	 * scenarios, error details will be set for this notice request and the
	 * error status will be returned.
	 * 
	 * @param noticeRequest
	 *            notice request object.
	 * @return returns the update or generate status code on success, else the
	 *         error status code.
	 */
	public String validateNoticeDocumentGeneration(final NoticeRequest noticeRequest) throws SystemException {

                logger.info("Entered- validateNoticeDocumentGeneration()");
		try {

			/** Setting the trigger */
			noticeRequest.setFromTrigger(true);

			int contractId = noticeRequest.getContractId();
			String noticeType = noticeRequest.getNoticeTypeCode();

			/** Getting the notice document */
			NoticeDocument noticeDocument = this.getNoticeDocument(noticeType);

			/** Loading data from DB */
            NoticeDataItem noticeDataItem = noticeDocument.noticeDataCollection(contractId,
						noticeRequest.getNoticeEffectiveDate());

			/** validating 404a5 document */
			boolean is404DocAvailable = noticeDocument.get404a5Access(contractId);
			// Missing 404a5 access is raised as a NoticeDataException so that it takes the same
			// catch path as data validation failures: error details are recorded and ERROR is
			// returned.
			if (!is404DocAvailable) {
				logger.error("SENDSERVICE:404 Document is not accessible for this contract:" + contractId);
				String messageDescription = ErrorMessages.Error.NO_ACCESS_FOR_404_DOC.getDescription();
				throw new NoticeDataException(messageDescription, "",
						20, NoticeDataException.ReasonCode.MISSING_FIELD);
			}

			/** validating the notice data */
			noticeDocument.validateNoticeData(noticeDataItem);
			 // Only UPDATE_PROGRESS maps to UPDATE_NOTICE. Any other status, including null,
			 // yields GENERATE_NOTICE.
			 if (NoticeEnums.NoticeStatus.UPDATE_PROGRESS.getStatusCode().equals(
                     noticeRequest.getNoticeStatus())) {
                return NoticeEnums.NoticeStatus.UPDATE_NOTICE.getStatusCode();
            }
		    return NoticeEnums.NoticeStatus.GENERATE_NOTICE.getStatusCode();//New Notice flow
		} catch (NoticeDataException noticeDataException) {
			logger.error("SENDSERVICE:validateNoticeDocumentGeneration failed for this Contract :" +noticeRequest.getContractId()
                    +"and Notice Type :"+noticeRequest.getNoticeTypeCode()+MESSAGE +noticeDataException.getMessage());
			NoticeExceptionUtility.generalExceptionHandling(noticeRequest, noticeDataException);
			return NoticeEnums.NoticeStatus.ERROR.getStatusCode();

		} catch (SystemException systemException) {
			logger.error("SENDSERVICE:validateNoticeDocumentGeneration failed for this Contract:" +noticeRequest.getContractId()
                    +"and Notice Type:"+noticeRequest.getNoticeTypeCode()+MESSAGE +systemException.getMessage());
			NoticeExceptionUtility.generalExceptionHandling(noticeRequest, systemException);
			return NoticeEnums.NoticeStatus.ERROR.getStatusCode();
		} catch (Exception e) {
			logger.info(e);
			logger.error("SENDSERVICE: validateNoticeDocumentGeneration failed for this Contract:" +noticeRequest.getContractId()
                    +" and Notice Type:"+noticeRequest.getNoticeTypeCode()+MESSAGE +e.getMessage());
			return NoticeEnums.NoticeStatus.ERROR.getStatusCode();
		}

	}

	/**
	 * This Method is used to generate and save document for those requests whose
	 * validations are completed successfully.
	 * 
	 * @param noticeRequest
	 *            notice request object.
	 */
	public int generateAndSaveNotice(NoticeRequest noticeRequest) throws SystemException {

                logger.info("Entered -> generateAndSaveNotice");
		// 0 means no SystemException escaped. Errors that generateAndSaveEachNotice records on the
		// request itself still return 0.
		int returnCode = 0;
		// This placeholder lets the catch below log even when generateAndSaveEachNotice throws. In
		// that case the logged contract and notice type come from this empty request, not from the
		// argument.
		NoticeRequest eachNoticeRequest = new NoticeRequest();
		try {

			eachNoticeRequest = this.generateAndSaveEachNotice(noticeRequest);
			
			// The distribution event is created even when the returned request carries error
			// details, because handled exceptions are recorded on the request rather than thrown.
			NoticeRequestUtil.createNoticeDistributionProcessDetailsEvent(eachNoticeRequest);

		} catch (SystemException systemException) {
			returnCode = 1;
               logger.info(systemException);
			String errorDescription = ErrorMessages.Error.getDescriptionByCode(Integer.parseInt(systemException.getMessage()));
			logger.error("SENDSERVICE:Exception occured in generateAndSaveNotice while Generating the document for the contract: "+eachNoticeRequest.getContractId()
					+ NOTICE_TYPE+eachNoticeRequest.getNoticeTypeCode()+MESSAGE
					+ errorDescription);
		}

		return returnCode;

	}

	/**
	 * This method will be called for each notice request. This method calls the
	 * getPdfDocumentContent() method to get the PDF notice document, merged with
	 * the 404a5 document if it exists. Then gets number of pages information for
	 * the particular file, generates the file names and, for new notices, the
	 * print xmls, and saves the PDF document. If any failure scenarios, error
	 * details will be set for this notice request and the same request will be
	 * returned.
	 * 
	 * @param noticeRequest
	 *            notice request object.
	 * @return returns the notice request object.
	 */
	public NoticeRequest generateAndSaveEachNotice(NoticeRequest noticeRequest) throws SystemException {
       logger.info("Entered-generateAndSaveEachNotice()");
           try{
		// Timers are used only for logging. IllegalStateException from start or stop is caught so
		// that timing problems never abort generation.
		StopWatch stopWatch = new StopWatch();
		NoticePrintProcessor printProcessor = new NoticePrintProcessor();

		/** Setting the trigger */
		noticeRequest.setFromTrigger(true);

		// On a NoticeDataException this call records error details and does not set the document
		// VO. The null checks below then skip page count, naming and saving.
		noticeRequest = this.getPdfDocumentContent(noticeRequest);

		String noticeTypeCode = noticeRequest.getNoticeTypeCode();

		/** Proceed for next step only if successfully we get the pdf content */
		if (noticeRequest.getNoticeDocumentVo() != null && noticeRequest.getNoticeDocumentVo().getPdfContent() != null) {

			// The order number feeds every generated file name, so all files of one order share
			// the same key.
			int orderNo = noticeRequest.getOrderNo();
			
			/** Getting number of pages */
			noticeRequest.setPageCount(NoticeDocumentUtil.getPageCount(noticeRequest.getNoticeDocumentVo().getPdfContent()));

			/** generating a unique name for the document */
			noticeRequest.setNoticeFileName(NoticeDocumentUtil.getPrintFileName(orderNo, noticeTypeCode));

			// UPDATE_NOTICE selects the update flow. Only the PDF file is replaced, and no print
			// order file, address file or XML is produced.
			if (NoticeEnums.NoticeStatus.UPDATE_NOTICE.getStatusCode().equals(
					noticeRequest.getNoticeStatus())) {
				noticeRequest.setNoticeStatus(NoticeEnums.NoticeStatus.UPDATED.getStatusCode());
                noticeRequest.setNoticeAction(NoticeOrderRequestDetailEvent.NoticeAction.UPDATE_NOTICE_FILE_DETAILS.getAction());
			}

			/** For New Notice Flow */
			else {

				/** generating a unique name for the print order file */
				noticeRequest.setPrintOrderFileName(NoticeDocumentUtil.getPrintOrderFileName(orderNo, noticeTypeCode));

				/** generating a unique name for the address file */
				noticeRequest.setAddressFileName(NoticeDocumentUtil.getMailingListFileName(orderNo, noticeTypeCode));

				/* Resend count set as -1 default */
				noticeRequest.setReSendCount(-1);

				/***************************************************************************
				 * Below code of block for generating and saving xmls caliculating timing
				 */

				try {
                    logger.info("SENDSERVICE:Entered-generate and save xmls()-> Starting timer");
					stopWatch.start();
				} catch (IllegalStateException e) {
					String message = new StringBuffer("@@@@@ IllegalStateException from stopWatch.start() in thread ").append(Thread.currentThread().toString()).toString();
					logger.error(message);
				}

				noticeRequest = printProcessor.generateAndSaveXml(noticeRequest);

				try {
					stopWatch.stop();
					logger.error(new StringBuffer("SENDSERVICE:Exiting-generate and save xmls()-> - time duration [")
							.append(stopWatch.toString()).append("]").toString());
				} catch (IllegalStateException e) {
					String message = new StringBuffer("@@@@@ IllegalStateException from stopWatch.stop() in thread ")
							.append(Thread.currentThread().toString()).toString();
					logger.error(message);
				}

				// INITIATED is set after XML generation whatever error code generateAndSaveXml
				// left on the request.
				noticeRequest.setNoticeStatus(NoticeEnums.NoticeStatus.INITIATED.getStatusCode());

			}

			// For new notices the error code reflects generateAndSaveXml. For updates it is
			// whatever the request already carried. The PDF is stored only when no error is
			// recorded.
			if (noticeRequest.getErrorCode() == 0) {
				String fileName = noticeRequest.getNoticeFileName();
				NoticeServiceUtility.saveDocument(noticeRequest.getNoticeDocumentVo().getPdfContent(), noticeRequest.getContractId(), fileName);
				noticeRequest.setNoticeAction(NoticeOrderRequestDetailEvent.NoticeAction.UPDATE_NOTICE_FILE_DETAILS.getAction());
			}

		}
           }catch(EReportFailureException eReportException){
               logger.info(eReportException);
               logger.error(new StringBuffer(EXCEPTION_OCCURED_GENERATE_SAVE_NOTICE)
                       .append(noticeRequest.getContractId()).append(NOTICE_TYPE).append(noticeRequest.getNoticeTypeCode())
                       .append(MESSAGE).append(eReportException.getMessage()).toString());
               // Only the exception is passed here, not the request, so this branch does not set
               // error details on the request the way the SystemException branch does.
               NoticeExceptionUtility.eReportExceptionHandling(eReportException);
            }
        catch(SystemException systemException){
            logger.error(new StringBuffer(EXCEPTION_OCCURED_GENERATE_SAVE_NOTICE)
                    .append(noticeRequest.getContractId()).append(NOTICE_TYPE).append(noticeRequest.getNoticeTypeCode())
                    .append(MESSAGE).append(systemException.getMessage()).toString());
               logger.info(systemException);
            NoticeExceptionUtility.generalExceptionHandling(noticeRequest, systemException);
        }
       logger.info("Exit-generateAndSaveEachNotice()");
		return noticeRequest;
	}

	/**
	 * This method loads data from db for a particular request. Then genrates the
	 * notice pdf document by manupulating the data. This method will merge the PDF
	 * format whith 404a5 document if it is exists and return PDF document in byte
	 * stream. If any failure scenarios, error details will be set for this notice
	 * request.
	 * 
	 * @param noticeRequest
	 *            notice request object.
	 * @return returns the notice request object.
	 */
	public NoticeRequest getPdfDocumentContent(NoticeRequest noticeRequest) throws SystemException {

		byte[] pdfDocument = null;
		NoticeDocumentVO noticeDocumentVo = null;
		// This timer covers the whole method. It is stopped after the catch so that the duration
		// is still logged when a NoticeDataException is handled. A SystemException leaves the
		// method before the stop.
		StopWatch stopWatch = new StopWatch();
		/***************************************************************************
		 * Below code of block for generating pdf document calculating timing
		 */
		try {
            logger.info("SENDSERVICE:Entered-getPdfDocumentContent()-> Starting timer");
			stopWatch.start();
		} catch (IllegalStateException e) {
			String message = new StringBuffer("@@@@@ IllegalStateException from stopWatch.start() in thread ")
					.append(Thread.currentThread().toString()).toString();
			logger.error(message);
		}


		try {

			int contractId = noticeRequest.getContractId();
			Date noticeEffectiveDate = noticeRequest.getNoticeEffectiveDate();

			String noticeType = noticeRequest.getNoticeTypeCode();
			NoticeDocument noticeDocument = this.getNoticeDocument(noticeType);

			/** Loading data from DB and preparing document */
			/***************************************************************************
			 * Below code of block for data collection and preparing template and some other
			 * kinds calculating timing
			 */
			StopWatch pdfDocStopWatch = new StopWatch();

			try {
                logger.info("SENDSERVICE:Entered-Data Collection and preparing template()-> Starting timer");
				pdfDocStopWatch.start();
			} catch (IllegalStateException e) {
				String message = new StringBuffer("@@@@@ IllegalStateException from pdfDocStopWatch.start() in thread ")
						.append(Thread.currentThread().toString()).toString();
				logger.error(message);
			}

            NoticeDataItem noticeDataItem = noticeDocument.noticeDataCollection(contractId, noticeEffectiveDate);
            // The ad hoc flag is copied onto the data item before template preparation so that
            // prepareNoticeTemplate can see it.
            noticeDataItem.setAdHocRequest(noticeRequest.isAdHocRequest());
            // The participant count is stored on the request for later steps and is independent of
            // the template.
            noticeRequest.setParticipantCount(noticeDocument.getParticipantCount(contractId, noticeEffectiveDate,noticeType));
			/** preparing pdf and setting the TemplateContent to the VO. */
            noticeDocumentVo = noticeDocument.prepareNoticeTemplate(noticeDataItem);

			try {
				pdfDocStopWatch.stop();
				logger.error(new StringBuffer("SENDSERVICE:Exiting-Data Collection and preparing template()-> - time duration [")
						.append(pdfDocStopWatch.toString()).append("]").toString());
			} catch (IllegalStateException e) {
				String message = new StringBuffer("@@@@@ IllegalStateException from pdfDocStopWatch.stop() in thread ")
						.append(Thread.currentThread().toString()).toString();
				logger.error(message);
			}

			/** Getting the 404a5 document and setting to VO */
            byte[] contentOf404Document = noticeDocument.get404Document(contractId);
			noticeDocumentVo.setContentOf404Document(contentOf404Document);

			/** Getting the final content */
			if (noticeDocumentVo.getTemplateContent() != null) {
                byte[] mergedDocumentContents = noticeDocument.mergeDocuments(noticeDocumentVo);
				pdfDocument = mergedDocumentContents;

			} else {
				pdfDocument = contentOf404Document;
			}

			/** Setting the final content */
			noticeDocumentVo.setPdfContent(pdfDocument);

			noticeRequest.setNoticeDocumentVo(noticeDocumentVo);

		} catch (NoticeDataException noticeDataException) {
			logger.error(new StringBuffer(EXCEPTION_OCCURED_GENERATE_SAVE_NOTICE)
                    .append(noticeRequest.getContractId()).append(NOTICE_TYPE).append(noticeRequest.getNoticeTypeCode())
                    .append(MESSAGE).append(noticeDataException.getMessage()).toString());
               logger.info(noticeDataException);
			NoticeExceptionUtility.generalExceptionHandling(noticeRequest, noticeDataException);
		}

		try {
			stopWatch.stop();
			logger.error(new StringBuffer("SENDSERVICE:Exiting-getPdfDocumentContent()-> - time duration [")
					.append(stopWatch.toString()).append("]").toString());
		} catch (IllegalStateException e) {
			String message = new StringBuffer("@@@@@ IllegalStateException from stopWatch.stop() in thread ")
					.append(Thread.currentThread().toString()).toString();
			logger.error(message);
		}
       logger.info("Exit-getPdfDocumentContent()");
		return noticeRequest;
	}

	/**
	 * This method used for viewing created notice. It either retrieves the stored
	 * PDF document or address csv file for the particular request, or regenerates
	 * them, and returns the content in byte stream. If any failure scenarios,
	 * error details will be set for this notice request and returns the notice
	 * request object.
	 * 
	 * @param noticeRequest
	 *            notice request object.
	 * @param pdfFlag
	 *            true if the PDF document is requested, else the address csv
	 * @param isPreview
	 *            true if need to be regenrated else retrives the stored document
	 * @return returns the notice request object.
	 */
	public NoticeRequest generateNoticeForPreviewPage(NoticeRequest noticeRequest, boolean pdfFlag, boolean isPreview)
			throws SystemException {
               logger.info("Entered-generateNoticeForPreviewPage()");
		try {

			// The lookup cache is cleared and re-initialized on every preview call, before both
			// the stored and the regenerated branches.
			NoticeLookup.getInstance().clearCache();
			NoticeLookup.getInstance().initialize();
			byte[] pdfDocument = null;
			byte[] csvDocument = null;
			int contractId = noticeRequest.getContractId();
			NoticeDocumentVO noticeDocumentVO = new NoticeDocumentVO();

			// The stored branch returns from inside the try. The PDF is read by the notice file
			// name, and the CSV by a name derived from the address file name.
			if (!isPreview) {
				/**
				 * If isPreview is set to false PDF/Address details are retrived from the stored documents
				 */
				if (pdfFlag) {
					pdfDocument = NoticeDocumentUtil.getDocument(noticeRequest.getNoticeFileName(),
							contractId);
					/** Setting the final content */
					noticeDocumentVO.setPdfContent(pdfDocument);
					noticeRequest.setNoticeDocumentVo(noticeDocumentVO);
					return noticeRequest;
				} else {
					String addressFileName = noticeRequest.getAddressFileName();
					String addressCsvFileName = NoticeDocumentUtil.getAddressCsvFileName(addressFileName);
					noticeRequest.setAddressCsvFileName(addressCsvFileName);
					csvDocument = NoticeDocumentUtil.getDocument(addressCsvFileName, contractId);
					noticeDocumentVO.setCsvContent(csvDocument);
					noticeRequest.setNoticeDocumentVo(noticeDocumentVO);
					return noticeRequest;
				}

			} else {

				/**
				 * If isPreview is set to true document is regenerated
				 */

				if (pdfFlag) {
					noticeRequest = this.getPdfDocumentContent(noticeRequest);
                    // Only ELIGIBLE notices have the regenerated PDF saved, under the request's
                    // existing notice file name. Other types are only returned.
                    if (noticeRequest.getNoticeTypeCode().equals(NoticeEnums.NoticeType.ELIGIBLE.getType())
                            && noticeRequest.getNoticeDocumentVo() != null){
                        String fileName = noticeRequest.getNoticeFileName();
                        NoticeServiceUtility.saveEligibleNoticeDocument(noticeRequest.getNoticeDocumentVo().getPdfContent(), noticeRequest.getContractId(), fileName);
                    }

				} else {
					// The CSV is rebuilt from database data rather than read from the stored
					// address file, and it is not saved.
					csvDocument = NoticeDocumentUtil
							.createAddressFileCsvUsingDB(contractId, noticeRequest.getNoticeTypeCode(),
									noticeRequest.getNoticeEffectiveDate());
					noticeDocumentVO.setCsvContent(csvDocument);
					noticeRequest.setNoticeDocumentVo(noticeDocumentVO);

				}
			}
		}catch(EReportFailureException eReportException){
               logger.info(eReportException);
               logger.error(new StringBuffer(EXCEPTION_OCCURED_GENERATE_SAVE_NOTICE)
                       .append(noticeRequest.getContractId()).append(NOTICE_TYPE).append(noticeRequest.getNoticeTypeCode())
                       .append(MESSAGE).append(eReportException.getMessage()).toString());
               // Only the exception is passed here, not the request, so no error details are set
               // on the request by this call.
               NoticeExceptionUtility.eReportExceptionHandling(eReportException);
            }
        catch(SystemException systemException){
               logger.info(systemException);
               logger.error(new StringBuffer(EXCEPTION_OCCURED_GENERATE_SAVE_NOTICE)
                       .append(noticeRequest.getContractId()).append(NOTICE_TYPE).append(noticeRequest.getNoticeTypeCode())
                       .append(MESSAGE).append(systemException.getMessage()).toString());
            NoticeExceptionUtility.generalExceptionHandling(noticeRequest, systemException);
        }
       logger.info("Exit-generateNoticeForPreviewPage()");
		return noticeRequest;
	}

}
