/*
 * Builds the JAXB print request that goes alongside a notice PDF and its address file, and
 * marshals it to formatted XML bytes. retrievePrintDocumentProperties fills in four parts of the
 * request from the caller's values: document control, mailing list, print files holding one print
 * file, and return address. retrieveMerillPrintProperties then turns that object into bytes. The
 * document-control builder reads a naming variable to mark the request as PROD or TEST. Every
 * builder starts from a shared ObjectFactory passed in by the caller.
 */
package com.teldelor.pension.service.document.print.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.exception.ErrorMessages;
import com.teldelor.pension.service.document.print.jaxb.CoverPageFormNumberEnum;
import com.teldelor.pension.service.document.print.jaxb.DocumentControlType;
import com.teldelor.pension.service.document.print.jaxb.EnvironmentTypeEnum;
import com.teldelor.pension.service.document.print.jaxb.JhProductTypeEnum;
import com.teldelor.pension.service.document.print.jaxb.MailingListType;
import com.teldelor.pension.service.document.print.jaxb.NoticeTypeEnum;
import com.teldelor.pension.service.document.print.jaxb.ObjectFactory;
import com.teldelor.pension.service.document.print.jaxb.PrintFileType;
import com.teldelor.pension.service.document.print.jaxb.PrintFilesType;
import com.teldelor.pension.service.document.print.jaxb.PrintRequest;
import com.teldelor.pension.service.document.print.jaxb.ReturnAddressType;
import com.teldelor.pension.service.document.print.jaxb.ServiceTypeEnum;
import com.teldelor.pension.service.document.print.processor.AbstractNoticePrint;
import com.teldelor.pension.service.document.print.valueobject.NoticeAddressVO;
import com.teldelor.pension.service.document.util.NoticeDocumentUtil;
import com.teldelor.pension.util.BaseEnvironment;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

public class NoticePrintProcessHandler extends AbstractNoticePrint {

	/**
	 * Static, so it is shared by every instance; the protected constructor replaces it for all of
	 * them.
	 */
	private static Logger logger = Logger.getLogger(NoticePrintProcessHandler.class);

	/**
	 * Empty unless the protected constructor sets it, so the no-arg constructor's log lines start
	 * with a bare ".".
	 */
	protected String className = "";
	
	/**
	 * Naming-variable key whose value decides whether getDocumentControl marks the request as PROD
	 * or TEST.
	 */
	private final static String PSW_NOTICE_SITE_MODE_VARIABLE = "notice.siteMode";

	/**
	 * No zone in the pattern, so timestamps built from it carry local wall-clock time to the
	 * second with no offset. FastDateFormat instances are immutable, so one static instance serves
	 * all calls.
	 */
	public static final FastDateFormat dateFormatter_T_mmddyyyy = FastDateFormat
			.getInstance("yyyy-MM-dd'T'HH:mm:ss");
	
	/**
	 * Uses the logger and name of the given class.
	 * @param calzz
	 */
	protected NoticePrintProcessHandler(Class calzz) {
		// Reassigns the static logger, so later log output from any instance of this class goes to
		// this class's logger.
		logger = Logger.getLogger(calzz);
		// Used as the prefix of every debug line the builder methods write.
		className = calzz.getName();
	}

	public NoticePrintProcessHandler() {
		// Leaves className empty and keeps the default logger.
		logger.info("Entered int0 NoticePrintProcessHandler()");
	}
	
	/**
	 * This method marshals the print request into the merill print request XML
	 * @param printDocument
	 * @return the formatted XML as bytes
	 * @throws SystemException
	 */
	public byte[] retrieveMerillPrintProperties(PrintRequest printDocument) throws SystemException {
		
		String methodName = "retrieveMerillPrintProperties";
		
		if (logger.isDebugEnabled()) {
			logger.debug(className + "." + methodName + "  : start:"
					+ new Timestamp(new Date().getTime()));
		}
		
		try {
			// The context is built on each call from the package name of PrintRequest, so it
			// covers the generated types in that package.
			JAXBContext context = JAXBContext.newInstance(PrintRequest.class
				.getPackage().getName());
			
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			Marshaller marshar = context.createMarshaller();
			marshar.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
					Boolean.TRUE);
			
			// Writes the whole request into memory; nothing goes to disk or the network here.
			marshar.marshal(printDocument, outputStream);
			if (logger.isDebugEnabled()) {
				logger.debug(className + "." + methodName + "  : end:"
						+ new Timestamp(new Date().getTime()));
			}
		
			// Returns the bytes of the indented XML, with the marshaller's default encoding.
			return outputStream.toByteArray();
		} catch (JAXBException jexp) {
			logger.error("SENDSERVICE:JAXB exception",jexp);
			// Only the error description reaches the caller; the JAXBException itself appears only
			// in the error log above.
			throw new SystemException(
					String.valueOf(ErrorMessages.Error.UN_CONV_PRINT_REQ_TO_XML.
							getDescription()));
		} 
	}
	
	/**
	 * This method builds the merill print request
	 * @param addressDetailsVo
	 * @param contractNumber
	 * @param orderNo
	 * @param planName
	 * @param noticeType
	 * @param noOfParties
	 * @param totalFilePages
	 * @param pdfFileName
	 * @param addressFileName
	 * @param wrapperFormNumber
	 * @return the print request
	 * @throws SystemException
	 */
	public PrintRequest retrievePrintDocumentProperties(NoticeAddressVO addressDetailsVo, int contractNumber, int orderNo, 
			String planName, String noticeType, int noOfParties, int totalFilePages, String pdfFileName,
			String addressFileName, String wrapperFormNumber) throws SystemException {
		
		String methodName = "retrievePrintDocumentProperties";
		
		if (logger.isDebugEnabled()) {
			logger.debug(className + "." + methodName + " : start:"
					+ new Timestamp(new Date().getTime()));
		}
		// A new factory per request; the helper methods below all create their objects from this
		// one.
		ObjectFactory objectFactory = new ObjectFactory();
		
		PrintRequest printRequest = objectFactory.createPrintRequest();
		
		printRequest.setDocumentControl(getDocumentControl(objectFactory, contractNumber, orderNo, planName, noticeType));
		
		printRequest.setMailingList(getMailingList(objectFactory, noOfParties, addressFileName));
		
		printRequest.setPrintFiles(getPrintFiles(objectFactory));
		
		// Relies on the PrintFilesType set on the line before, so these two steps must stay in
		// this order. Only one print file is attached per request.
		printRequest.getPrintFiles().setPrintFile(
				getPrintFile(objectFactory, totalFilePages, pdfFileName, wrapperFormNumber));
		
		printRequest.setReturnAddress(getReturnAddress(objectFactory, addressDetailsVo));
		
		if (logger.isDebugEnabled()) {
			logger.debug(className + "." + methodName + "      : start:"
					+ new Timestamp(new Date().getTime()));
		}	
	    
		// The request is returned unmarshalled; the caller passes it to
		// retrieveMerillPrintProperties to get the XML.
		return printRequest;
	}
	
	/**
	 * This method retrieves all the document control properties for the merill print request
	 * @param objectFactory
	 * @param contractNumber
	 * @param orderNo
	 * @param planName
	 * @param noticeType
	 * @return the document control
	 * @throws SystemException
	 */
	protected DocumentControlType getDocumentControl(ObjectFactory objectFactory, int contractNumber, int orderNo, 
			String planName, String noticeType) throws SystemException {
		String methodName = "getDocumentControl";
		if (logger.isDebugEnabled()) {
			logger.debug(className + "." + methodName + ": start:"
					+ new Timestamp(new Date().getTime()));
		}

		// Set Document Control details
		DocumentControlType docControl = objectFactory.createDocumentControlType();
		docControl.setServiceType(ServiceTypeEnum.JHRPS_SIGNATURE_NOTICES);
		// The order number becomes the tracking number, as in the mailing-list document control,
		// which links the two files.
		docControl.setTrackingNumber(orderNo);
		try {
			// The current time is formatted as text and parsed back, which yields an
			// XMLGregorianCalendar with whole seconds and no timezone field.
			docControl.setSubmissionTimeStamp(DatatypeFactory.newInstance().newXMLGregorianCalendar(dateFormatter_T_mmddyyyy.format(Calendar
					.getInstance())));
		} catch (DatatypeConfigurationException exp) {
			logger.error("SENDSERVICE:DtatatypeConfigurationException Occured" + exp);
			// The DatatypeConfigurationException is not passed on; its text appears only in the
			// log line above.
			throw new SystemException(	String.valueOf(ErrorMessages.Error.INCORRECT_TIME));
		}
		// A fixed schema version written into every request.
		docControl.setXMLVersionNumber("1.0.0");
		// The caller's notice type is first mapped by NoticeDocumentUtil and then matched against
		// the generated enum. A mapped value the enum does not list fails here.
		docControl.setNoticeType(NoticeTypeEnum.fromValue(NoticeDocumentUtil.getNoticeTypeForFileName(noticeType)));
		docControl.setJHProductLine(JhProductTypeEnum.SIGNATURE);
		docControl.setContractNumber(contractNumber);
		
		//Set Environment Type variable
		if(EnvironmentTypeEnum.PROD.value().equalsIgnoreCase(new BaseEnvironment().getNamingVariable(PSW_NOTICE_SITE_MODE_VARIABLE, null)))
			docControl.setEnvironment(EnvironmentTypeEnum.PROD);
		else {
			// Any site-mode value that is not the PROD value, ignoring case, ends up here. An
			// unset variable returning null also lands here, because equalsIgnoreCase(null) is
			// false.
			docControl.setEnvironment(EnvironmentTypeEnum.TEST);
		}
		
		docControl.setPlanName(planName);
		if (logger.isDebugEnabled()) {
			logger.debug(className + "." + methodName + " : end:"
					+ new Timestamp(new Date().getTime()));
		}
		return docControl;
	}
	
	/**
	 * This method retrieves all the merill mailing list properties 
	 * @param objectFactory
	 * @param noOfParties
	 * @param addressFileName
	 * @return the mailing list
	 */
	protected MailingListType getMailingList(ObjectFactory objectFactory,
			int noOfParties, String addressFileName) {
		
		MailingListType mailingListType = objectFactory
				.createMailingListType();
		String methodName = "getMailingList";
		if (logger.isDebugEnabled()) {
			logger.debug(className + "." + methodName + "   : start:"
					+ new Timestamp(new Date().getTime()));
		}
		// Stored as given and not counted from the address file, so the caller must pass the
		// number of addresses actually written to addressFileName.
		mailingListType.setNumberOfParties(noOfParties);
		mailingListType.setMailingListFile(addressFileName);
		if (logger.isDebugEnabled()) {
			logger.debug(className + "." + methodName + "   : End:"
					+ new Timestamp(new Date().getTime()));
		}
		return mailingListType;
	}
	
	/**
	 * This method creates an empty PrintFilesType
	 * @param objectFactory
	 * @return the print files
	 */
	protected PrintFilesType getPrintFiles(ObjectFactory objectFactory) {
		// Empty container; retrievePrintDocumentProperties fills in its single print file
		// afterward.
		return objectFactory.createPrintFilesType();
	}
	
	/**
	 * This method retrieves all the PrintFileType class members
	 * @param objectFactory
	 * @param totalFilePages
	 * @param pdfFileName
	 * @param wrapperFormNumber
	 * @return the print file
	 */
	protected PrintFileType getPrintFile(ObjectFactory objectFactory, int totalFilePages, 
			String pdfFileName, String wrapperFormNumber) {
		String methodName = "getPrintFile";
		if (logger.isDebugEnabled()) {
			logger.debug(className + "." + methodName + "   : start:"
					+ new Timestamp(new Date().getTime()));
		}
		PrintFileType printFileType = objectFactory.createPrintFileType();
		// The wrapper form number must match a value of the generated cover-page enum, or the
		// lookup fails.
		printFileType.setCoverPageFormNumber(CoverPageFormNumberEnum.fromValue(wrapperFormNumber));
		
		printFileType.setPrintFileName(pdfFileName);
		// Page count of the PDF as reported by the caller; it is not checked against the file.
		printFileType.setTotalFilePages(totalFilePages);
		
		if (logger.isDebugEnabled()) {
			logger.debug(className + "." + methodName + "   : end:"
					+ new Timestamp(new Date().getTime()));
		}
		return printFileType;
	}
	
	/**
	 * This method retrieves all the return address  Type class members, 
	 * like AddressLine1,State etc
	 * @param objectFactory
	 * @param addressDetailsVo
	 * @return the return address
	 */
	protected ReturnAddressType getReturnAddress(ObjectFactory objectFactory,
			NoticeAddressVO addressDetailsVo) {
		String methodName = "getReturnAddress";
		if (logger.isDebugEnabled()) {
			logger.debug(className + "." + methodName + "   : start:"
					+ new Timestamp(new Date().getTime()));
		}
		// Set return address type details
		ReturnAddressType returnAddressType = objectFactory.createReturnAddressType();

		// Each return-address field is copied unchanged from the value object, so addressDetailsVo
		// must not be null.
		returnAddressType.setAddressLine1(addressDetailsVo.getReturnAddressLine1());

		returnAddressType.setAddressLine2(addressDetailsVo.getReturnAddressLine2());

		returnAddressType.setCity(addressDetailsVo.getReturnCity());

		returnAddressType.setState(addressDetailsVo.getReturnState());

		returnAddressType.setZIP(addressDetailsVo.getReturnZip());

		returnAddressType.setCountry(addressDetailsVo.getReturnCountry());
		if (logger.isDebugEnabled()) {
			logger.debug(className + "." + methodName + "   : end:"
					+ new Timestamp(new Date().getTime()));
		}
		return returnAddressType;
	}
}
