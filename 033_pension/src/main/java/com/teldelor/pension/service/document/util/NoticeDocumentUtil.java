/*
 * Provides static helpers for notice documents. It fetches a stored document through the ereports
 * service delegate and parses it as XML with external entities turned off. It loads participant
 * mailing addresses from the print DAO and renders them as CSV bytes, along the path
 * createAddressFileCsvUsingDB, getParticipantDetails, getNoticeMailingAddress,
 * buildParticipantAddressDetails, then mergeParticipantDetails for each row. It also builds print,
 * mailing list and print order file names from property templates, and records error status and
 * retry state on a NoticeRequest through returnErrorDetails and triggerAndUpdateNoticeError.
 * Beyond that it counts PDF pages and validates XML against an XSD; the only state it holds is
 * static constants and the logger.
 */
package com.teldelor.pension.service.document.util;

import com.lowagie.text.pdf.PdfReader;
import com.teldelor.pension.documents.model.DocumentFileOutput;
import com.teldelor.pension.documents.model.DocumentInfo;
import com.teldelor.pension.documents.model.NoticeDocumentInfo;
import com.teldelor.pension.event.NoticeOrderRequestDetailEvent;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.constants.Constants;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.common.enumeration.NoticeEnums;
import com.teldelor.pension.service.common.exception.ErrorMessages;
import com.teldelor.pension.service.common.factory.ServiceFactory;
import com.teldelor.pension.service.common.util.NoticeRequestBusinessParm;
import com.teldelor.pension.service.common.util.NoticeSilInquiryLogger;
import com.teldelor.pension.service.common.valueobject.NoticePeopleSoftInfo;
import com.teldelor.pension.service.document.exception.NoticeDataException;
import com.teldelor.pension.service.document.print.dao.NoticePrintDao;
import com.teldelor.pension.service.document.print.jaxb.JhProductTypeEnum;
import com.teldelor.pension.service.document.print.jaxb.NoticeTypeEnum;
import com.teldelor.pension.service.document.print.util.NoticePrintProperties;
import com.teldelor.pension.service.document.print.valueobject.ParticipantAddressVO;
import com.teldelor.pension.service.request.util.NoticeRequestUtil;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;
import com.teldelor.pension.service.request.valueobject.NoticeRequestHistory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * This class has a collection of utility methods that enable the following functionality:
 *
 *  1.  Create participant address file from input stream.
 *
 */

public class NoticeDocumentUtil {

    /**
     * Header row of the address CSV; its eight columns must stay in the same order as the eight
     * fields written by mergeParticipantDetails, or values land under the wrong headings.
     */
    public static final String CSV_COLUMN_HEADING_PARTICIPANT_DETAILS =
            "FirstName,LastName,Address1,Address2,City,State,ZipCode,Country";
    private static final String PARTIES_NODE="Parties";
    private static final String PARTY_NODE="Party";
    private static final String NAME_NODE="Name";
    private static final String ADDRESS_LINE1_NODE="AddressLine1";
    private static final String ADDRESS_LINE2_NODE="AddressLine2";
    private static final String CITY_NODE="City";
    private static final String ZIP_NODE="ZIP";

    private static final Logger logger = Logger.getLogger(NoticeDocumentUtil.class);

    /**
     * Private so the class is never instantiated; every member is static.
     */
    private NoticeDocumentUtil() {

    }

    /**
     * Creates the Address File Document
     *
     * @param addrFileName
     * @param contractId
     * @return Document
      */
     public static Document createAddressFileDocument(String addrFileName, int contractId) throws SystemException {

         logger.info("Entered-NoticeDocumentUtil:createAddressFileDocument");
         byte[] addressFileXml = null;
         Document document = null;
		 try {
			 // getDocument returns null both when the service returns nothing and when it reports
			 // a zero length, so this check turns either case into the UN_READ_INPUT_STREAM error
			 // instead of a parse of a null array.
			 addressFileXml = NoticeDocumentUtil.getDocument(addrFileName, contractId);
			 if (addressFileXml == null) {
				 logger.error("SENDSERVICE:Contract id:"+contractId+" " +
				 			ErrorMessages.Error.UN_READ_INPUT_STREAM.getDescription());
				 // The SystemException message carries the numeric error code as a string rather
				 // than the description, which is only logged.
				 throw new SystemException(String.valueOf(ErrorMessages.Error.UN_READ_INPUT_STREAM.getCode()));
			 }
			 DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();  
			 DocumentBuilder builder;  

			 // external entities are not resolved
			 factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			 factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			 builder = factory.newDocumentBuilder();
			 // Parses the in-memory bytes; malformed XML raises SAXException and ends as
			 // UN_PARSE_XML_STREAM, while a read failure ends as UN_READ_INPUT_STREAM.
			 document = builder.parse( new ByteArrayInputStream(addressFileXml) ); 
		 } catch (ParserConfigurationException e) {
			 logger.info(e);
			 logger.error("SENDSERVICE:Contract id: "+contractId+" " +
			 			ErrorMessages.Error.UN_INITIALIZE_PARSER.getDescription());

			 throw new SystemException(String.valueOf(ErrorMessages.Error.UN_INITIALIZE_PARSER.getCode()));
		 } catch (IOException e) {

			 logger.info(e);
			 logger.error("SENDSERVICE:Contract id:"+contractId+" " +
			 			ErrorMessages.Error.UN_READ_INPUT_STREAM.getDescription());

			 throw new SystemException(String.valueOf(ErrorMessages.Error.UN_READ_INPUT_STREAM.getCode()));
		 } catch (SAXException e) {
			 logger.info(e);
			 logger.error("SENDSERVICE:Contract id:"+contractId+" " +
			 			ErrorMessages.Error.UN_PARSE_XML_STREAM.getDescription());

			 throw new SystemException(String.valueOf(ErrorMessages.Error.UN_PARSE_XML_STREAM.getCode())); 
		 }
         logger.info("Exit-NoticeDocumentUtil:createAddressFileDocument");
         return document;
     }

    /**
     * Gets the required participant details.
     *
     * @param contractId
     * @param noticeType
     * @param noticeEffectiveDate
     * @return List<ParticipantAddressVO>
      */   
    
    public static List<ParticipantAddressVO> getParticipantDetails(Integer contractId, String noticeType, Date noticeEffectiveDate) throws SystemException {
        logger.info("Entered-NoticeDocumentUtil:getParticipantDetails");
        // Pure delegation with entry and exit logging; the notice type decides which query runs.
        List<ParticipantAddressVO> participantAddrList = getNoticeMailingAddress(contractId,noticeType,noticeEffectiveDate);
        logger.info("Exit-NoticeDocumentUtil:getParticipantDetails");
        return participantAddrList;
    }
    
    /**
     * Method to get participant mailing address which are eligible for the annual or
     * Eligibility employees.
     * @param contractNumber
     * @param noticeType
     * @param noticeEffectiveDate
     * @return List<ParticipantAddressVO>
     * @throws SystemException
     */
	public static List<ParticipantAddressVO> getNoticeMailingAddress(
			Integer contractNumber, String noticeType, Date noticeEffectiveDate) throws SystemException {

		logger.debug("entry point - > getNoticeRequestData()");
		List<ParticipantAddressVO> participantAddrList;
		NoticePrintDao dao = DaoFactory.INSTANCE.getNoticePrintDao();
		// Annual, eligibility and change notices pick employees based on the plan entry date;
		// all other notice types use the conversion notice address list.
		if(noticeType.equals(NoticeEnums.NoticeType.ANNUAL.getType()) || noticeType.equals(NoticeEnums.NoticeType.ELIGIBLE.getType())
				|| noticeType.equals(NoticeEnums.NoticeType.CHANGE.getType())){
			// The plan entry date is derived from the contract, effective date and notice type
			// before the DAO query. noticeType is dereferenced in the condition above, so a null
			// type fails with NullPointerException before either query runs.
			participantAddrList = dao.getNoticeParticipantAddress(contractNumber, NoticeRequestUtil.getPlanEntryDate(contractNumber, noticeEffectiveDate, noticeType));
		}else{
			// Any type other than annual, eligible or change, including unknown codes, takes the
			// conversion address query, which ignores the effective date.
			participantAddrList = dao.getConversionNoticeParticipantAddress(contractNumber);
		}
		logger.debug("exit point < - getNoticeRequestData()");
		return participantAddrList;
	}
	
  /**
   * Appends the header line, then one CSV line per participant, to the caller's builder. The list
   * must be non-null, since isEmpty is called on it directly.
   */
  public static void buildParticipantAddressDetails(final List<ParticipantAddressVO> participantAddrList,
          final StringBuilder builder) {
      logger.info("Entry -> buildParticipantAddressDetails");
      builder.append(CSV_COLUMN_HEADING_PARTICIPANT_DETAILS);
      builder.append(Constants.LINE_BREAK);

      if (!participantAddrList.isEmpty()) {
          for (ParticipantAddressVO addrDetails : participantAddrList) {
        	  mergeParticipantDetails(builder, addrDetails);
          }
      } else {
          // For an empty list, the header is followed by a single message field with no trailing
          // line break. The message contains a comma, so escapeCsv wraps it in double quotes and a
          // CSV reader sees one field rather than two.
          builder.append(
                  StringEscapeUtils.escapeCsv(
                    "There are no eligible employees listed for this applicable period. If this is not correct, go to the Census Information page to update your employee records."));
      }
      logger.info("Exit -> buildParticipantAddressDetails");
  }
  
  /**
   * Gets the required participant details.
   *
   * @param contractId
   * @param noticeType
   * @param noticeEffectiveDate
   * @return byte[] participantInfo
   * @throws SystemException
   */  
  public static byte[] createAddressFileCsvUsingDB(Integer contractId, String noticeType, Date noticeEffectiveDate) throws SystemException {
      logger.info("Entry -> createAddressFileCsvUsingDB");
      
      // The builder is created here and filled by buildParticipantAddressDetails, so the returned
      // bytes hold the header plus every row or the empty-list message.
      final StringBuilder builder = new StringBuilder();
      List<ParticipantAddressVO> participantAddrList = getParticipantDetails(contractId,noticeType,noticeEffectiveDate);
      buildParticipantAddressDetails(participantAddrList, builder);
      logger.info("Exit -> createAddressFileCsvUsingDB");
      // getBytes with no argument encodes using the platform default charset, so non-ASCII names
      // depend on the JVM setting.
      return builder.toString().getBytes();
  }
  
  public static void mergeParticipantDetails(final StringBuilder builder,
	        ParticipantAddressVO addrDetails) {
	  logger.info("Entered -> mergeParticipantDetails");
  	
  	// escapeCsv quotes a value containing a comma, quote or line break and doubles inner quotes,
  	// so Apt 4, Unit B is written as "Apt 4, Unit B". A null field makes escapeCsv return null,
  	// and StringBuilder appends that as the text null.
  	builder.append(StringEscapeUtils.escapeCsv(addrDetails.getParticiapantFirstName())).append(",");
  	builder.append(StringEscapeUtils.escapeCsv(addrDetails.getParticiapantLastName())).append(",");
  	builder.append(StringEscapeUtils.escapeCsv(addrDetails.getParticiapantAddressLine1())).append(",");
  	builder.append(StringEscapeUtils.escapeCsv(addrDetails.getParticiapantAddressLine2())).append(",");  
  	builder.append(StringEscapeUtils.escapeCsv(addrDetails.getParticiapantCity())).append(",");
  	builder.append(StringEscapeUtils.escapeCsv(addrDetails.getParticiapantState())).append(",");
  	builder.append(StringEscapeUtils.escapeCsv(addrDetails.getParticiapantZip())).append(",");
  	// The country is the last field, so no comma follows it.
  	builder.append(StringEscapeUtils.escapeCsv(addrDetails.getParticiapantCountry()));
	
	// Each record ends with LINE_BREAK, so the next participant starts on its own line.
	builder.append(Constants.LINE_BREAK);
	logger.info("Exit -> mergeParticipantDetails");
	
  }

    /**
     * Gets the Notice Document using ereports service delegate.
     * 
     * @param fileName
     * @param contractNum
     * @return byte[]
     * @throws SystemException
     */
    public static byte[] getDocument(String fileName,Integer contractNum) throws SystemException {
        logger.info("Entered ->getDocument()");

        byte[] documentFragment = null;
        String contractId = String.valueOf(contractNum);
        // The contract number is passed as its decimal string together with the file name to
        // identify the stored document.
        DocumentInfo documentInfo = new NoticeDocumentInfo(contractId, fileName, "");
        DocumentFileOutput outFileInfo = ServiceFactory.getEreportsServiceDelegate().getDocument(documentInfo);

        // A null result or a zero length both leave documentFragment null, so callers must check
        // for null before using the bytes, as createAddressFileDocument does.
        if (outFileInfo != null) {
        	int reportLength = outFileInfo.getLength();
            if (reportLength != 0) {
            	documentFragment = outFileInfo.getReportFragment();

            }
        }
        logger.info("Exit ->getDocument()");
        return documentFragment;
    }

    /**
     * Gets the path of the notice document
     * 
     * @param fileName
     * @param contractNum
     * @return String
     * @throws SystemException
     */
    public static String getDocumentPath(final String fileName, final Integer contractNum) throws SystemException {
        logger.info("Entered ->NoticeDocumentUtil:getDocumentPath()");
        String contractId = String.valueOf(contractNum);
        DocumentInfo documentInfo = new NoticeDocumentInfo(contractId, fileName, "");
        
        logger.info("Exit ->NoticeDocumentUtil:getDocumentPath()");
        // Uses the same contract and file name key as getDocument, but asks the delegate for the
        // document's location instead of its content.
        return ServiceFactory.getEreportsServiceDelegate().getDocumentPath(documentInfo);
    }
    
    /**
     *This method returns the merill print pdf file name which being sent in print order xml
     * @param trackingNumber
     * @param noticeType
     * @return String
     */
    public static String getPrintFileName(final int trackingNumber, final String noticeType) {
    	logger.info("Entered ->getPrintFileName()");
    	String trackingNum = String.valueOf(trackingNumber);
    	// The pattern gives digits joined by underscores, so tracking number 123 becomes 123_
    	// followed by year, month, day and hhmmss. Only this print file name carries a timestamp;
    	// the mailing list and print order names use the bare tracking number.
    	FastDateFormat formatter = FastDateFormat.getInstance("yyyy_MM_dd_HHmmss");
	    String currentDate = formatter.format(new Date());
	    currentDate = currentDate.replaceAll("-", "_");
	    trackingNum = trackingNum +"_"+ currentDate;
	    String merillPrintPdfFileName = NoticePrintProperties.get("MERRILL_PRINT_PDF_FILE_NAME_FORMAT");
	    // Here the placeholder is a literal token, whereas the other two name builders read their
	    // tracking token from the TRACKING_NUMBER_TOKEN property.
	    merillPrintPdfFileName = merillPrintPdfFileName.replace("<TRACKING_NUMBER_YYYY_MM_DD_HHMMSS>", trackingNum);
	    // The stream segment is always the SIGNATURE product type, whatever the notice type.
	    merillPrintPdfFileName = merillPrintPdfFileName.replace("<STREAM>", String.valueOf(JhProductTypeEnum.SIGNATURE.value()));
	    // The notice type segment comes from getNoticeTypeForFileName, so eligible and change
	    // notices share the admin expense change label.
	    merillPrintPdfFileName = merillPrintPdfFileName.replace("<NOTICE_TYPE>", getNoticeTypeForFileName(noticeType));
    	logger.info("Exit ->getPrintFileName()");
	    return merillPrintPdfFileName;
    }
    
    /**
     *This method returns the merill mailing list file name which being sent in print order xml
     * @param trackingNumber
     * @param noticeType
     * @return String
     */
    public static String getMailingListFileName(final int trackingNumber, final String noticeType)  {
    	logger.info("Entered ->getMailingListFileName()");
    	String trackingNum = String.valueOf(trackingNumber);
	    String merillMailingListFileName = NoticePrintProperties.get("MERRILL_MAILING_LIST_FILE_NAME_FORMAT");
	    // Unlike getPrintFileName, the token to replace is itself configured, and no timestamp is
	    // appended to the tracking number.
	    merillMailingListFileName = merillMailingListFileName.replace(NoticePrintProperties.get("TRACKING_NUMBER_TOKEN"), trackingNum);
	    merillMailingListFileName = merillMailingListFileName.replace("<STREAM>", String.valueOf(JhProductTypeEnum.SIGNATURE.value()));
	    merillMailingListFileName = merillMailingListFileName.replace("<NOTICE_TYPE>", getNoticeTypeForFileName(noticeType));
	    logger.info("Exit ->getMailingListFileName()");
	    return merillMailingListFileName;
    }
    
    /**
     *This method returns the merill print order file name
     * @param trackingNumber
     * @param noticeType
     * @return String
     */
    public static String getPrintOrderFileName(final int trackingNumber, final String noticeType) {
    	logger.info("Entered ->getPrintOrderFileName()");
    	String trackingNum = String.valueOf(trackingNumber);
    	String merillPrintOrderFileName = NoticePrintProperties.get("MERRILL_PRINT_ORDER_FILE_NAME_FORMAT");
    	// Uses the same token property and substitution order as the mailing list name, so the two
    	// names differ only in their configured format.
    	merillPrintOrderFileName = merillPrintOrderFileName.replace(NoticePrintProperties.get("TRACKING_NUMBER_TOKEN"), trackingNum);
    	merillPrintOrderFileName = merillPrintOrderFileName.replace("<STREAM>", String.valueOf(JhProductTypeEnum.SIGNATURE.value()));
    	merillPrintOrderFileName = merillPrintOrderFileName.replace("<NOTICE_TYPE>", getNoticeTypeForFileName(noticeType));
    	logger.info("Exit ->getPrintOrderFileName()");
	    return merillPrintOrderFileName;
    }

    /**
     *This method returns the notice type value 
     * @param noticeType
     * @return String
     */
    public static String getNoticeTypeForFileName(final String noticeType) {
    	logger.info("Entered ->getNoticeTypeForFileName()");
    	// Calling equals on the constant lets a null noticeType fall through to the default.
    	// Annual maps to ANNUAL and conversion to CONVERSION; every other value, including
    	// eligible, change and null, maps to ADMIN_EXPENSE_CHANGE.
    	if (NoticeEnums.NoticeType.ANNUAL.getType().equals(noticeType)) {
    		return NoticeTypeEnum.ANNUAL.value();
	    } else if (NoticeEnums.NoticeType.CONVERSION.getType().equals(noticeType)) {
	    	return NoticeTypeEnum.CONVERSION.value();
	    } else {
	    	return NoticeTypeEnum.ADMIN_EXPENSE_CHANGE.value();
	    }
    }
    
    /**
     * This method returns the csv format of address file
     * @param addressFileName
     * @return String
     */
    public static String getAddressCsvFileName(String addressFileName) {
    	// Removes only the last extension, so addr_123.xml becomes addr_123.csv, and a name with
    	// no extension just gets .csv appended.
    	return FilenameUtils.removeExtension(addressFileName)+".csv";
    }

    /**
     * This method set the error code in request data
     * @param requestData
     * @param isMissingField
     * @param missingField
     * @throws SystemException
     */
    public static void triggerAndUpdateNoticeError(final NoticeRequest requestData, final boolean isMissingField, String missingField) throws SystemException {

        logger.info("Entered ->NoticeDocumentUtil::triggerAndUpdateNoticeError()");

        // The request is marked for the error-update action and given a new history with reason
        // code REGPRC, replacing any history it held, before the event is published.
        requestData.setNoticeAction(NoticeOrderRequestDetailEvent.NoticeAction.UPDATE_NOTICE_ERROR.getAction());
        NoticeRequestHistory noticeRequestHistory = new NoticeRequestHistory();
        noticeRequestHistory.setNoticeStatusReasonCode("REGPRC");
		requestData.setNoticeRequestHistory(noticeRequestHistory);
		if(requestData.getNoticePeopleSoftInfo()!=null){
			NoticePeopleSoftInfo noticePeopleSoftInfo = requestData.getNoticePeopleSoftInfo();
			// The proposal number is refreshed from the DAO only when PeopleSoft info is already
			// attached; otherwise no PeopleSoft object is created.
			noticePeopleSoftInfo.setProposalNo(DaoFactory.INSTANCE.getNoticeDataDao().getProposalNumber(requestData.getContractId()));
        }
		// A SIL is raised only when the failure is a missing field and the notice is not a
		// conversion notice, compared without regard to case; its response is only logged.
		if (isMissingField && !NoticeEnums.NoticeType.CONVERSION.getType().equalsIgnoreCase(requestData.getNoticeTypeCode())) {
			String response = NoticeSilInquiryLogger.createSILOnApollo(requestData, missingField);
			logger.error("SENDSERVICE:SIL number created for order:"+requestData.getOrderNo()+" and the sil number:"+response);
		}

		// Publishing comes last so the event sees the status, action, history and proposal number
		// set above and by the caller.
		NoticeRequestUtil.createNoticeDistributionProcessDetailsEvent(requestData);
        logger.info("Entered ->NoticeDocumentUtil::triggerAndUpdateNoticeError()");
    }

    /**
     * This method sets the error flags and error code in requestDate
     * update the retry count.
     *
     * @param requestData
     * @param isMissingField
     * @param missingField
     * @throws SystemException
     */
    public static void returnErrorDetails(final NoticeRequest requestData,final boolean isMissingField, final String missingField) throws SystemException {
        logger.info("Entered ->NoticeDocumentUtil::returnErrorDetails()");

    	// Requests that did not come from a trigger fail at once with their own error code, and
    	// their status and retry count are left unchanged.
    	if (!requestData.isFromTrigger()) {
            throw new SystemException(String.valueOf(requestData.getErrorCode()));
        }
        // A failed update in progress becomes UPDATE_ERROR and is published at once, with no
        // retry.
        if (NoticeEnums.NoticeStatus.UPDATE_PROGRESS.getStatusCode().equals(requestData.getNoticeStatus())) {
            requestData.setNoticeStatus(NoticeEnums.NoticeStatus.UPDATE_ERROR.getStatusCode());
            triggerAndUpdateNoticeError(requestData, isMissingField, missingField);
        } else {
            if (NoticeEnums.NoticeStatus.GENERATE_NOTICE.getStatusCode().equals(requestData.getNoticeStatus())
                    || NoticeEnums.NoticeStatus.UPDATE_NOTICE.getStatusCode().equals(requestData.getNoticeStatus())) {
                // Generate and update notices are retried. With a maximum of 3, a resend count of
                // 2 only bumps the stored retry count, and a count of 3 moves the request to ERROR
                // and publishes it.
                int maxRetryCount = NoticeRequestBusinessParm.NoticeDuration.RETRY_COUNT.getDuration();
                if (maxRetryCount  == requestData.getReSendCount()) {
                    requestData.setNoticeStatus(NoticeEnums.NoticeStatus.ERROR.getStatusCode());
                    triggerAndUpdateNoticeError(requestData, isMissingField, missingField);
                } else {
                    logger.error("SENDSERVICE:Notice generation failed for the order:"+requestData.getOrderNo()+" and error - "+requestData.getErrorMessage());
                    // The retry count is updated by order number in the database; the in-memory
                    // status stays as it was so a later pass can try again.
                    DaoFactory.INSTANCE.getNoticeDataDao().updateRetryCount(requestData.getOrderNo());
                }
            } else {
                // Any other status goes straight to ERROR and is published.
                requestData.setNoticeStatus(NoticeEnums.NoticeStatus.ERROR.getStatusCode());
                triggerAndUpdateNoticeError(requestData, isMissingField, missingField);
            }

        }
    }
    
    /**
     * This method returns the number of pages in the pdf document
     * @param byte[] output
     * @throws SystemException
     */
    public static int getPageCount(byte[] output) throws SystemException {
		logger.info("Entered -getPageCount");
    	PdfReader pdfReader;
		try {
			// PdfReader parses the whole byte array up front; bytes that are not a readable PDF
			// raise IOException, reported as NoticeDataException with the UN_GET_PAGE_COUNT code.
			pdfReader = new PdfReader(output);		
		} catch (IOException iOException) {
			logger.info(iOException);
			String messageDescription = ErrorMessages.Error.UN_GET_PAGE_COUNT.getDescription();
			logger.error(messageDescription);
			throw new NoticeDataException(messageDescription, ErrorMessages.Error.UN_GET_PAGE_COUNT.getCode());
		}
		logger.info("Exit -getPageCount");
		// The page count comes from the reader built above.
		return pdfReader.getNumberOfPages();
    }
    
    
    /**
     * This method validate the file with given xsd file.
     * @param xmlContent
     * @param xsdFileName
     * @throws SystemException
     */
	public static void validateXml(byte[] xmlContent, String xsdFileName) throws SystemException {
		logger.info("Entered -NoticeDocumentUtil:validateXml");
		try {
			Source xmlFile = new StreamSource(new ByteArrayInputStream(xmlContent));
			// The factory is bound to the W3C XML Schema namespace, so the file is treated as an
			// XSD.
			SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
			// The string form of StreamSource treats xsdFileName as a system identifier, so it is
			// resolved as a URI rather than read as schema text.
			Schema schema = schemaFactory.newSchema(new StreamSource(xsdFileName));
			Validator validator = schema.newValidator();
			// Invalid content, or a schema that cannot be loaded, raises SAXException, which
			// becomes NoticeDataException with the parser message and the XSD_VALIDATION_FAILED
			// code; read failures become a plain SystemException.
			validator.validate(xmlFile);
		} catch (SAXException e) {
			logger.info(e);
			logger.error("SENDSERVICE:validate xml failed message:"+e.getMessage());
			throw new NoticeDataException(e.getMessage(),ErrorMessages.Error.XSD_VALIDATION_FAILED.getCode());
		} catch (IOException e) {
			logger.info(e);
			logger.error("SENDSERVICE:validate xml failed message:"+e.getMessage());
			throw new SystemException(e.getMessage());
		}
		logger.info("Exit -NoticeDocumentUtil:validateXml");
	}
    

}
