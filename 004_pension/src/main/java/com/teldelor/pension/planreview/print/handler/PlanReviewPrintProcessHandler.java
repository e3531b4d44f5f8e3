/*
 * Moves print jobs from the DSTO inbox toward the print vendor and records vendor status feedback.
 * process() runs two abstract steps in a fixed order, and subclasses implement them along with the
 * two posting hooks. For each job, processDstoControlfileRecord builds a JAXB Document from the
 * DAO's shipping data. It zips that Document with the PDF, posts the zip and then a CSV control
 * file, and writes activity events along the way. The two status-item methods turn CSV rows into
 * activity events and, for accepted deliveries, shipping updates. Every database access goes
 * through static PlanReviewPrintProcessDao calls.
 */
package com.teldelor.pension.planreview.print.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.dao.PlanReviewPrintProcessDao;
import com.teldelor.pension.planreview.print.jaxb.CountryCodeEnum;
import com.teldelor.pension.planreview.print.jaxb.Document;
import com.teldelor.pension.planreview.print.jaxb.DocumentTypeEnum;
import com.teldelor.pension.planreview.print.jaxb.ObjectFactory;
import com.teldelor.pension.planreview.print.jaxb.ShipByEnum;
import com.teldelor.pension.planreview.print.jaxb.StateCodeEnum;
import com.teldelor.pension.planreview.print.util.Constants.MerrillControlFileField;
import com.teldelor.pension.planreview.print.util.Constants.PrintDeliveryStatusCsvField;
import com.teldelor.pension.planreview.print.util.Constants.PrintRecipientStatusCsvField;
import com.teldelor.pension.planreview.print.util.PlanReviewPrintProperties;
import com.teldelor.pension.planreview.print.vo.MerrillPrintProccessShippingVo;
import com.teldelor.pension.planreview.print.vo.PrintArtifact;
import com.teldelor.pension.planreview.print.vo.ZipFileDetails;
import com.teldelor.pension.util.PlanReviewConstants.ActivityEventCode;
import com.teldelor.pension.util.PlanReviewConstants.ActivityEventStatus;
import com.teldelor.pension.util.PlanReviewConstants.ActivityTypeCode;
import com.teldelor.pension.util.PlanReviewConstants.EventSourceCode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * PlanReviewPrintProcessHandler
 * 
 *PlanreviewPdf - DSTO printable file processor Handler 
 */
 public abstract class PlanReviewPrintProcessHandler{
	
	/**
	 * Static but reassigned by every constructor call, so all instances log under the class of the
	 * handler constructed most recently.
	 */
	protected static Logger logger  = null;
	
	
	protected boolean isTest = true;
	/**
	 * Fully qualified subclass name, used as the prefix of the start and end debug messages.
	 */
	protected String className = "";
	
	/**
	 * Constructor for PlanReviewPrintProcessHandler.
	 */
	protected PlanReviewPrintProcessHandler(Class calzz) {
		super();
		logger =  Logger.getLogger(calzz);
		className = calzz.getName();
	}
	
	
	/**
	 * get the class instance
	 * @return
	 */
	public static PlanReviewPrintProcessHandler getInstance() {
		// Each call creates a new UncPlanReviewPrintProcessHandler, and nothing is cached, so
		// separate calls share no instance fields.
		PlanReviewPrintProcessHandler handler = null;
		handler = new UncPlanReviewPrintProcessHandler();
		return handler;
	}
	
	/**
	 * process the DSTO and MERRILL printable file
	 * @return
	 */
	public int process(){
		int status = 0;
			
		// The DSTO step runs first. If it throws, the status-file step is skipped for this run.
		try {
			processDSTOPrintArtifacts();
			processMerrillPrintStatusControlFiles();
			
		} catch (Exception exception ) {
			logger.error("Error Occured while processing DSTO/Merrill artifacts: " + exception.getMessage(), exception);
			status = 1;
		} 
			
		return status;
	}
	
	/**
	 * process dsto pdf and control file
	 */
	protected abstract void processDSTOPrintArtifacts() throws SystemException;
	
	/**
	 * process the merril status control file
	 */
	protected abstract void processMerrillPrintStatusControlFiles() throws SystemException;
	
	/**
	 * post zip file
	 * @param fileContent
	 * @param fileName
	 */
	protected abstract void postZipFileToMerrill(ByteArrayInputStream fileContent,String fileName) throws SystemException;
	
	/**
	 * post control file
	 * @param controlFileName
	 * @param csvString
	 */
	protected abstract void postControlFileToMerrill(String controlFileName,String csvString) throws SystemException;
	
	
	
	/**
	 * postPrintArtifactsToMerrill
	 * @param zipfiles
	 * @param controlFileName
	 * @param csvString
	 * @throws SystemException
	 */
	protected void postPrintArtifactsToMerrill(List<ZipFileDetails> zipfiles, String controlFileName, String csvString) throws SystemException {
		String  methodeName = "postPrintArtifactsToMerrill()";
		
		if(logger.isDebugEnabled()){
			logger.debug(className + "."+methodeName +  "   : Start :" +new Timestamp(new Date().getTime())); 		   
		}	  
		
		// Every zip is posted before the control file, so a failure on any zip stops the loop and
		// the control file for those zips is never posted.
		for (ZipFileDetails zipFileInfo : zipfiles) {		
			postZipFileToMerrill(zipFileInfo.getFileContent(), zipFileInfo. getFileName());	
		}
		
		postControlFileToMerrill(controlFileName, csvString);   
		if(logger.isDebugEnabled()){
			logger.debug(className + "."+methodeName +  "   : End :" +new Timestamp(new Date().getTime())); 		   
		}
	}
	
	/**
	 * Builds the CSV header line from the column headers of MerrillControlFileField in declaration
	 * order. For example, columns A and B give "A,B," and then "A,B\r\n" after the trailing comma
	 * is cut.
	 */
	protected String getMerrillCVSHeader() {
			StringBuffer header = new StringBuffer();
			for (MerrillControlFileField field : MerrillControlFileField.values()) {
				header.append(field.getcolumnHeader()).append(",");
			}
			
			// Trims only when something was appended. With no enum constants the header stays
			// empty and gets no line ending.
			if(header.length()>1)
			{
				header.delete(header.length() -1, header.length());
				header.append("\r\n");
			}
			return header.toString();
	}
	
	
	
	/**
	 * checkIfActivityStatusInProgress
	 * @param activityId
	 * @return
	 * @throws SystemException
	 */
	private boolean checkIfActivityStatusInProgress(Integer activityId) throws SystemException {
		return PlanReviewPrintProcessDao.checkIfActivityStatusInProgress(activityId);
	}
	
	/**
	 * process dsto control file record
	 * @param items
	 * @param pdfArtifact
	 * @param jobID
	 * @param csvArtifactName
	 * @throws SystemException 
	 */
	protected boolean processDstoControlfileRecord(String[] items, PrintArtifact pdfArtifact, String jobID ,String csvArtifactName) throws SystemException {

		List<ZipFileDetails> zipfiles = new ArrayList<ZipFileDetails>();
		StringBuffer stringBuffer = new StringBuffer(getMerrillCVSHeader());
		// A job whose activity is not in progress is skipped without recording any event, which
		// keeps a job already handled from being zipped and posted again.
		boolean isInProgress = checkIfActivityStatusInProgress(Integer.valueOf(jobID));
		if(!isInProgress)
			return true;
		String merillPrintPdfFileName = PlanReviewPrintProperties.get("MERRILL_PRINT_PDF_FILE_NAME_FORMAT");
		// The PDF file-name format is handed on so getDocumentControl can substitute the tracking
		// number into it.
		Document  printDocument = retrivePrintDocumentProperties(jobID, merillPrintPdfFileName);
					
		String trackingNumber = printDocument.getDocumentControl().getPrintTrackingNumber();				
		
		// A missing PDF gets two FAILED events, one from the DSTO source and one from RPS, and the
		// job stops before any zip is built. Messages are cut to their first 254 characters by
		// StringUtils.substring.
		if (pdfArtifact.getContent() == null ) {
			String message  = "NULL PDF File: " + pdfArtifact.getFileName() + " was found in DSTO directory for job id: " +jobID ;		
			recordPrintActivityEvent(Integer.valueOf(jobID), ActivityEventCode.PRINT_DOCUMENT_ARRIVED_IN_DSTO_INBOX.getCode(),ActivityEventStatus.FAILED.getCode(), StringUtils.substring(message,0, 254),EventSourceCode.DSTO.getCode());							
			recordPrintActivityEvent(Integer.valueOf(jobID), ActivityEventCode.PRINT_DOC_FAIL.getCode(),ActivityEventStatus.FAILED.getCode(), StringUtils.substring(message,0, 254),EventSourceCode.RPS.getCode());
			logger.error(message);
			return true;
		
		} else {
			recordPrintActivityEvent(Integer.valueOf(jobID), ActivityEventCode.PRINT_DOCUMENT_ARRIVED_IN_DSTO_INBOX.getCode(),ActivityEventStatus.OK.getCode(),"Complete",EventSourceCode.DSTO.getCode());
		}

				
		// The zip name comes from a configured format whose tracking-number token is replaced. For
		// example, if the token were "TOKEN" and the tracking number 42, "PR_TOKEN.zip" would
		// become "PR_42.zip".
		String zipFileName = PlanReviewPrintProperties.get("MERRILL_PRINT_ZIP_FILE_NAME_FORMAT");
		zipFileName = zipFileName.replace(PlanReviewPrintProperties.get("TRACKING_NUMBER_TOKEN"),
				trackingNumber);	
		ZipFileDetails zipFileInfo = createZipFile(zipFileName, pdfArtifact,
				printDocument,jobID);	
		// Appends one data row after the header: the zip's creation time in Date's default string
		// form, its byte size, the tracking number and the zip file name, ending in CRLF.
		stringBuffer.append(zipFileInfo.getTimestamp()).
		append(",").append(zipFileInfo.getFileSize()).
		append(",").append(trackingNumber).append(",").
		append(zipFileInfo.getFileName()).append("\r\n");
	

		String controlFileName = PlanReviewPrintProperties.get("MERRILL_PRINT_CONTROL_FILE_NAME_FORMAT");

		controlFileName = controlFileName.replace(PlanReviewPrintProperties.get("TRACKING_NUMBER_TOKEN"),trackingNumber);
	
		zipfiles.add(zipFileInfo);	
		

		// A posting failure is recorded as two FAILED events and logged, and the method still
		// returns true.
		try {
			
			postPrintArtifactsToMerrill(zipfiles, controlFileName, stringBuffer.toString());		
		
		} catch (Exception exception) {
			
			String message  = "Exception Occured while posting PrintArtifacts To Merrill for job id: " +jobID ;		
			recordPrintActivityEvent(Integer.valueOf(jobID), ActivityEventCode.PRINT_SFTP_POSTED_TO_MERRILL.getCode(),ActivityEventStatus.FAILED.getCode(), StringUtils.substring(message,0, 254),EventSourceCode.RPS.getCode());
			recordPrintActivityEvent(Integer.valueOf(jobID), ActivityEventCode.PRINT_DOC_FAIL.getCode(),ActivityEventStatus.FAILED.getCode(), StringUtils.substring(message,0, 254),EventSourceCode.RPS.getCode());
			logger.error(message +" : " + exception.getMessage(), exception);
			return true;
		}
	
		// The OK posting event is written only after the zip and the control file have both been
		// posted without an exception.
		recordPrintActivityEvent(Integer.valueOf(jobID), ActivityEventCode.PRINT_SFTP_POSTED_TO_MERRILL.getCode(),ActivityEventStatus.OK.getCode(),"Complete",EventSourceCode.RPS.getCode());
		
		return true;
	}	
	
	/**
	 * Process Reciept Status Control file Item
	 * @param items
	 * @param trackingNumber
	 */
	protected void processRecieptStatusControlfileItem(String[] items, String trackingNumber) throws SystemException{

		// Columns are read by the ordinal of PrintRecipientStatusCsvField, so the row's column
		// order must match the enum's declaration order. A row too short for these four columns
		// throws ArrayIndexOutOfBoundsException.
		String id = items[PrintRecipientStatusCsvField.Id.ordinal()];
		String dateTime = items[PrintRecipientStatusCsvField.Timestamp.ordinal()];
		String eventStatus = items[PrintRecipientStatusCsvField.EventStatus.ordinal()];
		String eventName = items[PrintRecipientStatusCsvField.EventName.ordinal()];
		String eventDetail = "";
		// EventDetail is read only when the row has at least as many columns as the enum has
		// constants. Otherwise it stays empty and the blank check falls back to the status text.
		if(items.length >= PrintRecipientStatusCsvField.values().length){
			eventDetail = items[PrintRecipientStatusCsvField.EventDetail.ordinal()];
		}		
		if (StringUtils.isBlank(eventDetail)) {
			eventDetail = eventStatus;
		}
		logger.info("updating Reciept status details to print document activity event table for ActivityId: " + trackingNumber);
		// The tracking number is parsed as the integer activity id, so a non-numeric value throws
		// NumberFormatException. The event name is looked up within the PRINT_DOC activity type,
		// and the status text is mapped to an ActivityEventStatus.
		recordPrintActivityEvent(Integer.valueOf(trackingNumber), ActivityEventCode.getActivityEventCode(eventName, ActivityTypeCode.PRINT_DOC).getCode(),ActivityEventStatus.getActivityEventSatus(eventStatus).getCode(), eventDetail,EventSourceCode.RPS.getCode());
	}
	
	/**
	 * Process Delivery Status Control file Item
	 * @param items
	 * @param trackingNumber
	 * @throws SystemException 
	 */
	protected void processDeliverytatusControlfileItem(String[] items, String trackingNumber) throws SystemException {

		String dateTime = items[PrintDeliveryStatusCsvField.Timestamp.ordinal()];
		String eventStatus = items[PrintDeliveryStatusCsvField.EventStatus.ordinal()];
		String eventName = items[PrintDeliveryStatusCsvField.EventName.ordinal()];
		String eventDetail = items[PrintDeliveryStatusCsvField.EventDetail.ordinal()];	
		// The event code starts as the name lookup, and only the "Canceled" branch replaces it.
		ActivityEventCode eventCode =  ActivityEventCode.getActivityEventCode(eventName, ActivityTypeCode.PRINT_DOC);
		ActivityEventStatus activityEventStatus = null;
		// Status matching ignores case. Both "Shipped" and "Canceled" become OK, and any other
		// text goes through the general status lookup.
		if(StringUtils.equalsIgnoreCase(eventStatus, "Shipped")){
			activityEventStatus = ActivityEventStatus.OK;
		}else if(StringUtils.equalsIgnoreCase(eventStatus, "Canceled")){
			eventCode = ActivityEventCode.MERRILL_CANCELLED;
			activityEventStatus =  ActivityEventStatus.OK;
		}else {
			activityEventStatus =  ActivityEventStatus.getActivityEventSatus(eventStatus);
		}
		if (StringUtils.isBlank(eventDetail)) {
			eventDetail = eventStatus;
		}
		// The event is recorded before the shipping fields are parsed, so a later date-parse
		// failure still leaves this event in place.
		recordPrintActivityEvent(Integer.valueOf(trackingNumber), eventCode.getCode(),activityEventStatus.getCode(), eventDetail,EventSourceCode.RPS.getCode());
		
		// Shipping details are read for every row whose status ended as OK, which includes
		// cancelled rows.
		if(ActivityEventStatus.OK.equals(activityEventStatus)) {
			//get the shipping details
			String shiipedDateString = items[PrintDeliveryStatusCsvField.ShippedDate.ordinal()];
			String shiipedTrackingNumber = items[PrintDeliveryStatusCsvField.ShippedByTrackingNumber.ordinal()];
			//normalize numeric tracking numbers (drops leading zeros)
			try{
				// Long parsing drops leading zeros, so "000123" becomes "123". Values that are not
				// digits, are empty or are too large for a long throw NumberFormatException and
				// are kept unchanged.
				shiipedTrackingNumber = String.valueOf(Long.valueOf(shiipedTrackingNumber));
			}catch (NumberFormatException e) {
				//not numeric, keep as is
			}
			String shiipedBy = items[PrintDeliveryStatusCsvField.ShippedBy.ordinal()];
			// The shipped date must match "yyyy-MM-dd HH:mm:ss". Otherwise the error is logged and
			// the method returns without updating the shipping details.
			FastDateFormat dateFormat = FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss");
			Date shippedDate = null;
			try {
				shippedDate = dateFormat.parse(shiipedDateString);					
			} catch (ParseException e) {
				logger.error("Illegal Shipped date and time format for mentioned date: " + shiipedDateString, e);
				return;
			}
			Timestamp shippedTS = new Timestamp(shippedDate.getTime());
			logger.info("updating shipping details to print document page table for trackingNumber: " + trackingNumber);
			updatePrintShippingDetails(trackingNumber, shippedTS ,shiipedBy, shiipedTrackingNumber);
		}
	}
	
	/**
	 * Merge the PDF and Print Properties file in to zip
	 * @param zipFileName
	 * @param pdfArtifact
	 * @param printDocument
	 * @param jobID
	 * @return
	 * @throws SystemException
	 */
	protected ZipFileDetails createZipFile(String zipFileName, PrintArtifact pdfArtifact, 
			Document printDocument,String jobID) throws SystemException {

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ZipOutputStream out = new ZipOutputStream(bos);
		String fileName = "";
		ByteArrayOutputStream  outputStream = null;
		try {
			
			//write pdf
			String merillPrintPdfFileName = printDocument.getDocumentControl().getPrintFileName();		
			// The PDF entry is named from the DocumentControl value, which already has the
			// tracking number substituted, not from the DSTO artifact's own name.
			out.putNextEntry(new ZipEntry(merillPrintPdfFileName));
			out.write(pdfArtifact.getContent());
			out.closeEntry();	
			
			//write print properties file
			String trackingNumber = printDocument.getDocumentControl().getPrintTrackingNumber();			
			String propertiesXmlFileName = PlanReviewPrintProperties.get("MERRILL_PRINT_PROPERTIES_FILE_NAME_FORMAT");
			propertiesXmlFileName = propertiesXmlFileName.replace(PlanReviewPrintProperties.get("TRACKING_NUMBER_TOKEN"),
					trackingNumber);	
			out.putNextEntry(new ZipEntry(propertiesXmlFileName));
			// The XML is marshalled only after the properties entry is opened, so the marshalled
			// bytes become that entry's content.
			outputStream = retriveMerillPrintProperties(jobID,printDocument);	
			out.write(outputStream.toByteArray());
			out.closeEntry();	
			out.flush();			
			
		} catch (IOException exception) {
			logger.error("Error Occured while Creating Zip file with file nemae: " + fileName, exception);
			throw new SystemException(exception,"Error Occured while Creating Zip file with file nemae: " + fileName );
		} finally {
			// Closing the ZipOutputStream in finally writes the archive's central directory, and a
			// close failure is only logged.
			try {
				if (out != null)
					out.close();
			} catch (IOException exception) {
				logger.error("Problem occured while closing the ZipOutputStream", exception);
			}
			try {
				if (outputStream != null)
					outputStream.close();
			} catch (IOException exception) {
				logger.error("Problem occured while closing the ByteOutputStream", exception);
			}	
		}

		ZipFileDetails zipFileInfo = new ZipFileDetails();
		// The buffer is read only after the zip stream has closed, so the content and size
		// describe the finished archive. Each toByteArray call makes its own copy of the bytes.
		zipFileInfo.setFileContent(new ByteArrayInputStream(bos.toByteArray()));
		zipFileInfo.setFileSize(bos.toByteArray().length);
		// This creation time is the value that processDstoControlfileRecord writes into the
		// control-file row.
		zipFileInfo.setTimestamp(new Date());
		zipFileInfo.setFileName(zipFileName);
		try {
			bos.close();
		} catch (IOException exception) {
			logger.error("Problem occured while closing the ByteOutputStream", exception);
		}

		return zipFileInfo;
	}
	
	/**
	 * Retrive Merill Print Properties For Print Document
	 * @param activityId
	 * @param printDocument
	 * @return
	 * @throws SystemException
	 */
	protected  ByteArrayOutputStream retriveMerillPrintProperties(String activityId,Document printDocument)throws SystemException  {
		String methodeName = "retriveMerillPrintProperties";
		if(logger.isDebugEnabled()){
			logger.debug(className + "."+methodeName +  "   : start:" +new Timestamp(new Date().getTime())); 
		}
		try {
			// A new JAXBContext is built on every call from the package of the generated Document
			// class, so that package must supply the JAXB factory information.
			JAXBContext context = JAXBContext.newInstance(Document.class.getPackage().getName());
			
				OutputStream outputStream  = new ByteArrayOutputStream(); 
				Marshaller marshaller = context.createMarshaller();
				// Formatted output gives an indented XML file rather than a single line.
				marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
				marshaller.marshal(printDocument, outputStream);			
				if(logger.isDebugEnabled()){
					logger.debug(className + "."+methodeName +  "   : end:" +new Timestamp(new Date().getTime())); 
				}		
				// The cast holds because the stream was created as a ByteArrayOutputStream just
				// above.
				return (ByteArrayOutputStream)outputStream;		
		} catch (JAXBException exception) {
			logger.error("JAXB exception for activity Id " + activityId,exception);
			throw new SystemException(exception,"JAXB exception for activity Id " + activityId);
		} 
		
		

	}
	
	/**
	 * Retrieve the Print Document Properties
	 * @param activityId
	 * @param merillPrintPdfFileName
	 * @return
	 * @throws NumberFormatException
	 * @throws SystemException
	 */
	protected Document retrivePrintDocumentProperties(String activityId, String merillPrintPdfFileName) throws NumberFormatException, SystemException {

		// The activity id is trimmed before parsing, so surrounding spaces are accepted. A missing
		// shipping record is logged and thrown as SystemException rather than producing a partly
		// filled Document.
		MerrillPrintProccessShippingVo shippingVo = PlanReviewPrintProcessDao.getShippingDetailsForPrint(Integer.valueOf(StringUtils.trimToEmpty(activityId)));
		if (shippingVo == null) {
			String message =  "Tracking Number didn't found in the Plan Review Print Request Tables: " + activityId;
			logger.error(message);
			throw new SystemException(message);
		}
				
		ObjectFactory objectFactory = new ObjectFactory();
		Document  document = objectFactory.createDocument();
			
		// Fills the six sections from the one shipping record. The sender section is the only one
		// that takes its values from properties instead.
		document.setDocumentControl(getDocumentControl(objectFactory, shippingVo, merillPrintPdfFileName));
		
		document.setPrinting(getPrinting(objectFactory, shippingVo));
		
		document.setPrintRequest(getPrintRequest(objectFactory, shippingVo));
		
		document.setSenderDetails(getSenderDetails(objectFactory));
		
		document.setShippingAddress(getShippingAddress(objectFactory,shippingVo));
		
		document.setShippingDetails(getShippingDetails(objectFactory,shippingVo));
		
		return document;
		

	}

    /**
     * Build the document control section.
     * @param objectFactory
     * @param shippingVo
     * @param merillPrintPdfFileName
     * @return
     */
	protected Document.DocumentControl getDocumentControl(ObjectFactory objectFactory, MerrillPrintProccessShippingVo shippingVo,String merillPrintPdfFileName) {
		Document.DocumentControl object = objectFactory.createDocumentDocumentControl();
		
		object.setDocumentType(DocumentTypeEnum.RPS_PLAN_REVIEW);	
		// The file name is the given format with the tracking-number token replaced by the
		// record's tracking number. The same number is also stored as the print tracking number.
		object.setPrintFileName(merillPrintPdfFileName.replace(PlanReviewPrintProperties.get("TRACKING_NUMBER_TOKEN"),shippingVo.getPrintTrackingNumber()));	
		object.setPrintTrackingNumber(shippingVo.getPrintTrackingNumber());
		
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTimeInMillis(shippingVo.getSubmissionTimeStamp().getTime());
		// The submission time is converted through a GregorianCalendar into an
		// XMLGregorianCalendar. If the DatatypeFactory cannot be created, the error is only logged
		// and the timestamp is left unset.
		try {
			object.setSubmissionTimeStamp(DatatypeFactory.newInstance().newXMLGregorianCalendar(cal));
		} catch (DatatypeConfigurationException exception) {
			logger.error("Incorrect Print Requested Time details: " + shippingVo.getSubmissionTimeStamp(),exception);
		}

		object.setVersion("1.0.0");		

		return object;
	}
	
	
	protected Document.Printing getPrinting(ObjectFactory objectFactory, MerrillPrintProccessShippingVo shippingVo) {
		Document.Printing object = objectFactory.createDocumentPrinting();		
		// The copy count is wrapped in a BigInteger for the generated copies field.
		object.setCopies(BigInteger.valueOf (shippingVo.getNoOfCopies()));
		object.setPrintFormat(shippingVo.getPrintFormat());

		return object;
	}

	
	protected Document.PrintRequest getPrintRequest(ObjectFactory objectFactory, MerrillPrintProccessShippingVo shippingVo) {
		Document.PrintRequest object = objectFactory.createDocumentPrintRequest();		
		object.setContractName(shippingVo.getContractName());
		// The contract number is stored as text in the print request.
		object.setContractNumber(String.valueOf(shippingVo.getContractNumber()));
		return object;
	}

	/**
	 * Set the Sender details
	 * @param objectFactory
	 * @return
	 */
	
	protected Document.SenderDetails getSenderDetails(	ObjectFactory objectFactory) {
		Document.SenderDetails object = objectFactory.createDocumentSenderDetails();

		// Sender contact fields come from configuration and are the same for every document.
		object.setEMailAddress(PlanReviewPrintProperties.get("SENDER_EMAIL_ADDRESS"));
		object.setFirstName(PlanReviewPrintProperties.get("SENDER_FIRST_NAME"));
		object.setLastName(PlanReviewPrintProperties.get("SENDER_LAST_NAME"));
		object.setTelephone(PlanReviewPrintProperties.get("SENDER_TELEPHONE_NUM"));
		object.setExtension(PlanReviewPrintProperties.get("SENDER_EXTENSION"));
		return object;
	}
	
	
	protected Document.ShippingAddress getShippingAddress(ObjectFactory objectFactory, MerrillPrintProccessShippingVo shippingVo) {
		
		Document.ShippingAddress object = objectFactory.createDocumentShippingAddress();		
		object.setAddressLine1(shippingVo.getAddressLine1());
		object.setAddressLine2(shippingVo.getAddressLine2());
		object.setCity(shippingVo.getCity());
		object.setCompany(shippingVo.getCompany());	
		// Country and state text are converted with the generated enums' fromValue.
		object.setCountry(CountryCodeEnum.fromValue(shippingVo.getCountry()));
		object.setName(shippingVo.getRecipientName());
		object.setState(StateCodeEnum.fromValue(shippingVo.getState()));
		object.setZIP(shippingVo.getZip());
		
		return object;
	}

	protected Document.ShippingDetails getShippingDetails(ObjectFactory objectFactory,MerrillPrintProccessShippingVo shippingVo ) {
		Document.ShippingDetails object = objectFactory
				.createDocumentShippingDetails();
		object.setHowShipped(shippingVo.getHowShipped());
		// The ship-by value is a fixed constant. Only the how-shipped value comes from the
		// shipping record.
		object.setShipBy(ShipByEnum.FED_EX);
		return object;
	}
	
	/**
	 * Single path for writing activity events. It passes the id, event code, status, message and
	 * source code straight to the DAO.
	 */
	protected void recordPrintActivityEvent(Integer activityId,  int activityEventCode, int activityEventStatus, String message, int eventSourceCode) throws SystemException {
		PlanReviewPrintProcessDao.recordPrintActivityEvent(activityId, activityEventCode, activityEventStatus, message, eventSourceCode);
	}
	
	protected void updatePrintShippingDetails(String trackingNumber, Timestamp shippedTS ,String shiipedBy, String shiipedTrackingNumber) throws SystemException {
		PlanReviewPrintProcessDao.updatePrintShippingDetails(trackingNumber, shippedTS, shiipedTrackingNumber);
	}

	
	
}
