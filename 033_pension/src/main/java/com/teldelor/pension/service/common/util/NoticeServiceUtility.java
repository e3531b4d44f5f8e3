/*
 * Static helpers for the notice send flow. They build timestamped names for notice files and for
 * the print zip and control files, read three admin fee values for a contract into a
 * ChangeNoticeFee, and store generated document bytes through the e-reports service delegate. The
 * zip and control names fill placeholders in formats read from NoticePrintProperties, and both map
 * the request's notice type code through getNoticeTypeForFileName. getChangeNoticeFee depends on
 * getSendServiceFee, which asks the fee service for the same three fee types it later reads back.
 * The class keeps no per-request state; its only static fields are the logger and one date
 * formatter.
 */
package com.teldelor.pension.service.common.util;

import com.teldelor.pension.delegate.FeeServiceDelegate;
import com.teldelor.pension.documents.model.DocumentFileOutput;
import com.teldelor.pension.documents.model.EligibleNoticeDocumentInfo;
import com.teldelor.pension.documents.model.NoticeDocumentInfo;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.enumeration.NoticeEnums;
import com.teldelor.pension.service.common.factory.ServiceFactory;
import com.teldelor.pension.service.common.valueobject.ChangeNoticeFee;
import com.teldelor.pension.service.document.print.jaxb.JhProductTypeEnum;
import com.teldelor.pension.service.document.print.jaxb.NoticeTypeEnum;
import com.teldelor.pension.service.document.print.util.NoticePrintProperties;
import com.teldelor.pension.service.fee.util.Constants.ContractAdminFeeType;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;
import com.teldelor.pension.util.ArrayUtility;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

public class NoticeServiceUtility {
	/**
	 * Shared by every createFileName call; the pattern gives year-month-day, an underscore, then
	 * hours, minutes and seconds with no separators.
	 */
	private static final DateFormat dateFormatter_mmddyyyy = new SimpleDateFormat("yyyy-MM-dd_HHmmss");
	private static Logger logger = Logger.getLogger(NoticeServiceUtility.class);
	private NoticeServiceUtility() {
		
		// Throwing here blocks instantiation even through reflection, so the class is used only
		// through its static methods.
		throw new IllegalAccessError("NoticeService Utility Class");
		
	}
	
	/**
	 * Creates the file name using request details.
	 * 
	 * @param requestDetails
	 * @param extension
	 * @return filename
	 */
	public static String createFileName(NoticeRequest requestDetails, String extension) {
		
		// The name is prefix, order number, contract id and timestamp joined by underscores, then
		// the extension with no separator added; for order 42, contract 1001 and extension ".pdf"
		// the result is JH_Signature_Notice_42_1001_ followed by the yyyy-MM-dd_HHmmss stamp and
		// .pdf, so the extension must carry its own dot.
		String filename = "JH_Signature_Notice_";
		filename += requestDetails.getOrderNo() + "_";
		filename += requestDetails.getContractId() + "_";
		filename += dateFormatter_mmddyyyy.format(new Date());
		filename += extension;
		return filename;
	}  
/**
 * Builds the print zip file name from the configured name format.
 * 
 * @param requestDetails
 * @return zip file name
 */
	public static String createZipFileName(NoticeRequest requestDetails) {
		logger.info("Entered ->createFileName()");
		// String.valueOf turns any null value into the text "null" instead of failing; a null
		// notice type then falls through to the admin expense change type in
		// getNoticeTypeForFileName.
		String trackingNum = String.valueOf(requestDetails.getOrderNo());
		String contractId = String.valueOf(requestDetails.getContractId());
		String noticeType = String.valueOf(requestDetails.getNoticeTypeCode());
		// A FastDateFormat is fetched on each call; this stamp uses underscores between the date
		// parts, unlike the hyphens in createFileName.
		FastDateFormat formatter = FastDateFormat.getInstance("yyyy_MM_dd_HHmmss");
		String currentDate = formatter.format(new Date());
		currentDate = currentDate.replaceAll("-", "_");
		// Each String.replace swaps every occurrence of its placeholder, and a placeholder absent
		// from the configured format leaves the name unchanged.
		String zipFileName = NoticePrintProperties.get("MERRILL_PRINT_ZIP_FILE_NAME_FORMAT");
		zipFileName = zipFileName.replace("<TRACKING_NUMBER>", trackingNum);
		zipFileName = zipFileName.replace("<CONTRACT>", contractId);
		zipFileName = zipFileName.replace("<YYYY_MM_DD_HHMMSS>", currentDate);
		// The stream slot always gets the SIGNATURE product type, whatever the request holds.
		zipFileName = zipFileName.replace("<STREAM>", String.valueOf(JhProductTypeEnum.SIGNATURE.value()));
		zipFileName = zipFileName.replace("<NOTICE_TYPE>", getNoticeTypeForFileName(noticeType));
		logger.info("Exit ->createFileName()");
		return zipFileName;
	}
/**
 * Builds the print control file name from the configured name format.
 * 
 * @param requestDetails
 * @return control file name
 */
	public static String createControlFileName(NoticeRequest requestDetails) {
		logger.info("Entered ->createFileName()");
		String trackingNum = String.valueOf(requestDetails.getOrderNo());
		String contractId = String.valueOf(requestDetails.getContractId());
		String noticeType = String.valueOf(requestDetails.getNoticeTypeCode());
		FastDateFormat formatter = FastDateFormat.getInstance("yyyy_MM_dd_HHmmss");
		String currentDate = formatter.format(new Date());
		currentDate = currentDate.replaceAll("-", "_");
		// Built the same way as createZipFileName but from the control file format key, so a zip
		// and control name made in the same second share tracking number, contract, stamp and
		// notice type.
		String controlFileName = NoticePrintProperties.get("MERRILL_PRINT_CONTROL_FILE_NAME_FORMAT");
		controlFileName = controlFileName.replace("<TRACKING_NUMBER>", trackingNum);
		controlFileName = controlFileName.replace("<CONTRACT>", contractId);
		controlFileName = controlFileName.replace("<YYYY_MM_DD_HHMMSS>", currentDate);
		controlFileName = controlFileName.replace("<STREAM>", String.valueOf(JhProductTypeEnum.SIGNATURE.value()));
		controlFileName = controlFileName.replace("<NOTICE_TYPE>", getNoticeTypeForFileName(noticeType));
		logger.error("SENDSERVICE:Control file name:"+controlFileName);
		logger.info("Exit ->createFileName()");
		return controlFileName;
	}
	/**
	 * Returns the Notice Type Constants for the filename
	 * 
	 * @param noticeType
	 * @return notice type value
	 */
	public static String getNoticeTypeForFileName(String noticeType) {
		logger.info("Entered ->getNoticeTypeForFileName()");
		
		// Compares against each notice type's code, not its constant name; any other value,
		// including null or the text "null", yields the admin expense change type.
		if(NoticeEnums.NoticeType.ANNUAL.getType().equals(noticeType)){
			return NoticeTypeEnum.ANNUAL.value();
		}else if(NoticeEnums.NoticeType.CONVERSION.getType().equals(noticeType)){
			return NoticeTypeEnum.CONVERSION.value();
		}else{
			return NoticeTypeEnum.ADMIN_EXPENSE_CHANGE.value();
		}
		
	}
	
	/**
	 * Builds the change notice fee from the contract's admin fees.
	 * 
	 * @param contractId
	 * @param feeEffectiveDate
	 * @return change notice fee
	 * @throws SystemException
	 */
	public static ChangeNoticeFee getChangeNoticeFee(Integer contractId, Date feeEffectiveDate) throws SystemException {

		// Created up front so callers always get an object; when the fee map is null or a fee is
		// absent, that field keeps the default of ChangeNoticeFee.
		ChangeNoticeFee changeNoticeFee = new ChangeNoticeFee();

		// Passing an Integer to the int parameter unboxes it, so a null contractId throws
		// NullPointerException here.
		Map<ContractAdminFeeType, Object> currentFee = getSendServiceFee(contractId, feeEffectiveDate);

		if (currentFee != null) {
			// Values come back as Object; the casts require the two amounts to be BigDecimal and
			// the option code a String, and any other type throws ClassCastException.
			BigDecimal assetBasedFee = (BigDecimal) currentFee.get(ContractAdminFeeType.JH_ASSET_BASED_FEE);
			if (assetBasedFee != null) {
				changeNoticeFee.setAdminfee(assetBasedFee);
			}
			BigDecimal pptCreditToPart = (BigDecimal) currentFee.get(ContractAdminFeeType.PPT_CRDT_TO_PART);
			if (pptCreditToPart != null) {
				changeNoticeFee.setParticipantCredit(pptCreditToPart);
			}
			String pricingOptionCode = (String) currentFee.get(ContractAdminFeeType.SEND_SERVICE_OPTION_CD);
			// Blank or whitespace-only option codes are skipped, so only a usable code replaces
			// the default.
			if (StringUtils.isNotBlank(pricingOptionCode)) {
				changeNoticeFee.setPricingOptionCode(pricingOptionCode);
			}
		}

		return changeNoticeFee;
	}
	/**
	 * Fetches the admin fees used by the send service from the fee service.
	 * 
	 * @param contractId
	 * @param effectiveDate
	 * @return fees by type
	 * @throws SystemException
	 */
	public static Map<ContractAdminFeeType, Object> getSendServiceFee(int contractId, Date effectiveDate) throws SystemException
    {
		Map<ContractAdminFeeType, Object> fees = null;
		try {
			// Requests exactly the three fee types that getChangeNoticeFee reads; reading another
			// type there needs a matching entry in this set.
			fees = FeeServiceDelegate.getInstance("")
					.getAdminFees(
							contractId,
							effectiveDate,
							ArrayUtility
									.toUnsortedSet(new ContractAdminFeeType[] {
											ContractAdminFeeType.JH_ASSET_BASED_FEE,
											ContractAdminFeeType.PPT_CRDT_TO_PART,
											ContractAdminFeeType.SEND_SERVICE_OPTION_CD }));
			
		} catch (SystemException exception) {
			// The original exception is kept as the cause under a fee-service message; runtime
			// exceptions are not caught and pass through unwrapped.
			throw new SystemException(
					exception  ,
                   "Exception while calling the fee service to get admin fee to calculate the annual contract fees.");
		}
		return fees;

    }
	/**
	 * Saves the document
	 * @param content
	 * @param contractId
	 * @param outputDocumentName
	 * @throws SystemException
	 */
	public static void saveDocument(byte[] content, Integer contractId, String outputDocumentName) throws SystemException {	
		logger.info("Entered-saveDocument()");
		DocumentFileOutput documentFileOutput = new DocumentFileOutput();
		// Both contractId and content must be non-null, since intValue and content.length throw
		// NullPointerException otherwise.
		String contractNum = Integer.toString(contractId.intValue());
		documentFileOutput.setDocument(new NoticeDocumentInfo(contractNum, outputDocumentName, ""));
		// The length is taken from the array, so it always matches the stored bytes.
		documentFileOutput.setLength(content.length);
		documentFileOutput.setReportFragment(content);

		ServiceFactory.getEreportsServiceDelegate().saveDocument(documentFileOutput);
	}
	/**
	 * Saves the document to the DB using eligible service
	 * 
	 * @param content
	 * @param contractId
	 * @param outputDocumentName
	 * @throws SystemException
	 */
	public static void saveEligibleNoticeDocument(byte[] content, Integer contractId, String outputDocumentName)
			throws SystemException {
		logger.info("Entered-saveEligibleNoticeDocument()");
		DocumentFileOutput documentFileOutput = new DocumentFileOutput();
		String contractNum = Integer.toString(contractId.intValue());
		// Differs from saveDocument only in wrapping the name in EligibleNoticeDocumentInfo
		// instead of NoticeDocumentInfo.
		documentFileOutput.setDocument(new EligibleNoticeDocumentInfo(contractNum, outputDocumentName, ""));
		documentFileOutput.setLength(content.length);
		documentFileOutput.setReportFragment(content);

		ServiceFactory.getEreportsServiceDelegate().saveDocument(documentFileOutput);
		logger.info("Exit-saveEligibleNoticeDocument()");
	}
	
/**
 * Formats the date with the given pattern; empty string for a null date.
 * 
 * @param format
 * @param date
 * @return formatted date
 */
	private static String formatDate(String format, Date date) {
		String dateString = "";
		if (date != null) {
			// A new SimpleDateFormat on each call keeps this method free of shared formatter
			// state.
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			dateString = sdf.format(date);
		}
		return dateString;
	}
	
}
