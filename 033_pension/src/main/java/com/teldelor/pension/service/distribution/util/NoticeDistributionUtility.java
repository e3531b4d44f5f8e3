/*
 * Moves notice distribution files between the configured success, failure and inbound folders. It
 * builds a notice order detail event from a NoticeRequest and sends it, and it fetches or deletes
 * stored notice documents through the ereports service delegate. The folder roots are read from
 * NoticePrintProperties into static fields once, when the class loads. getAbsoluteFile joins a
 * root to a file name, and every copy and clean method finds its target through it. The copy
 * methods delete a source only after its copy succeeds, so a failed copy leaves the source in
 * place and raises SystemException.
 */
package com.teldelor.pension.service.distribution.util;

import com.teldelor.pension.documents.model.DocumentFileOutput;
import com.teldelor.pension.documents.model.DocumentInfo;
import com.teldelor.pension.documents.model.NoticeDistributionInfo;
import com.teldelor.pension.event.NoticeOrderRequestDetailEvent;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.enumeration.NoticeEnums;
import com.teldelor.pension.service.common.exception.ErrorMessages;
import com.teldelor.pension.service.common.factory.ServiceFactory;
import com.teldelor.pension.service.common.valueobject.NoticePeopleSoftInfo;
import com.teldelor.pension.service.document.print.util.NoticePrintProperties;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * This utility class provides the 1)] Initial setup of the static variables 2)]
 * Copying the Files from one folder to another folder
 */
public class NoticeDistributionUtility {

	private static Logger logger = Logger
			.getLogger(NoticeDistributionUtility.class);

	/**
	 * Formats the PeopleSoft status date as year-month-day. FastDateFormat instances can be shared
	 * across threads, unlike SimpleDateFormat, which is why a single static instance works here.
	 */
	public static final FastDateFormat formatter_yyyyMMDD = FastDateFormat
			.getInstance("yyyy-MM-dd");

	/**
	 * Each root is joined to a file name by plain string concatenation, so the configured value
	 * must end with a path separator. For example, "/out/success/" + "a.zip" gives
	 * "/out/success/a.zip".
	 */
	public static final String SUCCESS_FOLDER = NoticePrintProperties
			.get("NOTICE_DISTRIBUTION_SUCCESS_FOLDER");

	public static final String FAILURE_FOLDER = NoticePrintProperties
			.get("NOTICE_DISTRIBUTION_FAILURE_FOLDER");

	public static final String INBOUND_FOLDER = NoticePrintProperties
			.get("NOTICE_DISTRIBUTION_INBOUND_FOLDER");

	public static final String FAILURE_FOLDER_PROD = NoticePrintProperties
			.get("NOTICE_DISTRIBUTION_FAILURE_FOLDER_PROD");

	/**
	 * The private constructor keeps the class static-only.
	 */
	private NoticeDistributionUtility() {

	}

	/**
	 * Gets the Absolute file based on the folder type
	 * 
	 * @param fileName
	 * @param folderType
	 * @return File
	 */
	public static File getAbsoluteFile(String fileName, String folderType) {
		logger.info("Notice Distribution:: NoticeDistributionUtility.getAbsoluteFile() :: Enterted ");
		// The enum constant is the receiver of equals, so a null folderType does not throw. Any
		// type other than success or failure, including null, resolves to the inbound folder.
		if (NoticeEnums.FolderType.SUCCESS.getFolderType().equals(folderType)) {
			return new File(SUCCESS_FOLDER + fileName);
		} else if (NoticeEnums.FolderType.FAILURE.getFolderType().equals(
				folderType)) {
			return new File(FAILURE_FOLDER + fileName);
		} else {
			return new File(INBOUND_FOLDER + fileName);
		}
	}

	/**
	 * This method is used for copying files to the folder of the given folder type
	 * 
	 * @param files
	 * @param folderType
	 * @throws SystemException
	 */
	public static void copyToFolder(List<File> files, String folderType)
			throws SystemException {
		logger.info("Notice Distribution:: NoticeDistributionUtility.copyToFolder(List<File> files,String folderType) :: Enterted ");
		// Files are handled in list order. An IOException on one file ends the loop, so the
		// earlier files are already moved and the later ones stay where they were.
		for (File file : files) {
			try {
				FileUtils.copyFile(file, getAbsoluteFile(file.getName(),
						folderType));
				// The delete result is only logged. If the delete fails, the file exists in both
				// folders and no exception is raised.
				Boolean fileFlag = file.delete(); //delete the source file
				if(fileFlag){
					logger.info("File is deleted");
				}
			} catch (IOException e) {
				logger.error("SENDSERVICE:Notice Distribution:: NoticeDistributionUtility.copyToFolder(List<File> files,String folderType) :: Problem while copying files to Success Folder");
				throw new SystemException(e,
						" Problem while copying " + file.getAbsolutePath()
								+ " to Folder ");
			}
		}
		logger.info("Notice Distribution:: NoticeDistributionUtility.copyToFolder(List<File> files,String folderType)  :: Method End ");
	}

	/**
	 * This method is used for copying the file to success or failure
	 * folder,based on the folder type
	 * 
	 * @param sourceFile
	 * @param destinationFolderType
	 * @throws SystemException
	 */
	public static void copyToFolder(File sourceFile, String destinationFolderType)
			throws SystemException {
		logger.info("Notice Distribution:: NoticeDistributionUtility.copyToFolder(File file,String folderType) :: Enterted ");
		File destinationFile = null;
		try {
			// The destination keeps the source's plain name, so the copy overwrites any same-named
			// file already in the target folder.
			destinationFile = getAbsoluteFile(sourceFile.getName(),destinationFolderType);
			FileUtils.copyFile(sourceFile, destinationFile);
			Boolean sourcedeleteflag = sourceFile.delete(); // delete the file from the source directory		
			if (sourcedeleteflag) {
				logger.info("Source File is deleted");
			}
		} catch (IOException e) {
			logger.error("SENDSERVICE:Notice Distribution:: NoticeDistributionUtility.copyToFolder(File file,String folderType) :: Problem while copying files to Success Folder");
			// The message names both the source path and the requested folder type, which tells
			// this failure apart from the list overload's.
			throw new SystemException(e, " Problem while copying "
					+ sourceFile.getAbsolutePath() + " to "+destinationFolderType+"  Folder ");
		}
		logger.info("Notice Distribution:: NoticeDistributionUtility.copyToFolder(File file,String folderType)  :: Method End ");
	}

	/**
	 * Cleans All files from Directory
	 * 
	 * @throws SystemException
	 */
	public static void cleanFilesFromDirectory(String folderType)
			throws SystemException {
		logger.info("Notice Distribution:: NoticeDistributionUtility.cleanFilesFromDirectory() :: Enterted ");
		try {
			// Passing an empty name makes getAbsoluteFile return the folder root itself, so this
			// removes the folder's contents while the folder remains.
			FileUtils.cleanDirectory(getAbsoluteFile("", folderType));
		} catch (IOException e) {
			logger.error("SENDSERVICE:Notice Distribution:: NoticeDistributionUtility.cleanFilesFromDirectory() :: Problem while copying files to Success Folder");
			throw new SystemException(e, " Problem while Cleaning the  "
					+ folderType + " Folder ");
		}
		logger.info("Notice Distribution:: NoticeDistributionUtility.cleanFilesFromDirectory() :: Method End ");
	}

	/*
	 * Method to create event for Notice Distribution Process Details
	 */
	public static void createNoticeDistributionProcessDetailsEvent(
			NoticeRequest requestData, String statusReasonCode)
			throws SystemException {
		logger.info("Entered-createNoticeDistributionProcessDetailsEvent()");
		NoticeOrderRequestDetailEvent event = new NoticeOrderRequestDetailEvent();
		
		// Every event built here carries this consumer name and the fixed initiator value 8.
		event.setConsumerName("NoticeDistributionProcessDetailsEventMDB");

		event.setInitiator(8L);

		// These base fields are copied from the request unconditionally. The SEND branch below may
		// later overwrite the action and status on the event; the request itself is not changed.
		event.setOrderNo(requestData.getOrderNo());

		event.setContractId(requestData.getContractId());

		event.setNoticeAction(requestData.getNoticeAction());

		event.setNoticeStatus(requestData.getNoticeStatus());

		event.setNoticeSourceStatus(requestData.getNoticeSourceStatus());

		event.setNoticeStatusChangeReasonCode(statusReasonCode);
		
		
		// For an error update, the request's error code and message pass straight through. The
		// status file name is added only when it is not blank.
		if (NoticeOrderRequestDetailEvent.NoticeAction.UPDATE_NOTICE_ERROR.getAction().equals(
				requestData.getNoticeAction())) {
			event.setErrorCode(requestData.getErrorCode());
			event.setErrorMessage(requestData.getErrorMessage());
			if (StringUtils.isNotBlank(requestData.getMerrillStatusFileName())) {
				event.setMerrillStatusFileName(requestData
						.getMerrillStatusFileName());
			}
		} else if (NoticeOrderRequestDetailEvent.NoticeAction.UPDATE_NOTICE_STATUS.getAction().equals(
				requestData.getNoticeAction())) {
			// Statuses are compared case-insensitively with the constant as the receiver. A status
			// that matches none of the branches below leaves only the base fields set.
			if (NoticeEnums.NoticeStatus.SEND.getStatusCode().equalsIgnoreCase(
					requestData.getNoticeStatus())) {
				// A SEND status needs both the zip and the control file names. If either is blank,
				// the event becomes an error event instead.
				if (!StringUtils.isBlank(requestData.getNoticeZipFileName())
						&& !StringUtils.isBlank(requestData
								.getNoticeControlFileName())) {
					event.setNoticeZipFileName(requestData
							.getNoticeZipFileName());
					event.setNoticeControlFileName(requestData
							.getNoticeControlFileName());
				} else {
					// The zip name is checked first. When both names are blank, only the
					// missing-zip code and description are reported.
					if (StringUtils.isBlank(requestData.getNoticeZipFileName())) {
						event.setErrorCode(ErrorMessages.Error.NOTICE_ZIP_FILE_NOT_EXIST
								.getCode());
						event.setErrorMessage(ErrorMessages.Error.NOTICE_ZIP_FILE_NOT_EXIST
								.getDescription());
					} else if (StringUtils.isBlank(requestData
							.getNoticeControlFileName())) {
						event.setErrorCode(ErrorMessages.Error.NOTICE_CONTROL_FILE_NOT_EXIST
								.getCode());
						event.setErrorMessage(ErrorMessages.Error.NOTICE_CONTROL_FILE_NOT_EXIST
								.getDescription());
					}

					// The event's action and status are replaced with UPDATE_NOTICE_ERROR and
					// FILE_ERROR, so consumers see a file error rather than a send.
					event.setNoticeAction(NoticeOrderRequestDetailEvent.NoticeAction.UPDATE_NOTICE_ERROR.getAction());

					event.setNoticeStatus(NoticeEnums.NoticeStatus.FILE_ERROR.getStatusCode());
				}

			} else if (NoticeEnums.NoticeStatus.FILE_ERROR_MERRILL.getStatusCode().equalsIgnoreCase(
					requestData.getNoticeStatus())) {
				event.setErrorCode(requestData.getErrorCode());
				event.setErrorMessage(requestData.getErrorMessage());
				if (StringUtils.isNotBlank(requestData
						.getMerrillStatusFileName())) {
					event.setMerrillStatusFileName(requestData
							.getMerrillStatusFileName());
				}
			} else if (NoticeEnums.NoticeStatus.MERRILL_CANCEL.getStatusCode().equalsIgnoreCase(
					requestData.getNoticeStatus())) {
				if (StringUtils.isNotBlank(requestData
						.getMerrillStatusFileName())) {
					event.setMerrillStatusFileName(requestData
							.getMerrillStatusFileName());
				}
				// The cost is copied only when it is positive, converted to double. A null, zero
				// or negative cost leaves the event's default. For example, 12.50 becomes 12.5.
				if (requestData.getProductionCostAmount() != null
						&& requestData.getProductionCostAmount().compareTo(
								BigDecimal.ZERO) > 0) {
					event.setProductionCostAmount(requestData
							.getProductionCostAmount().doubleValue());
				}
				// The external order number is copied only when it is greater than zero, so zero
				// means not set.
				if (requestData.getMerrillOrderNo() > 0) {
					event.setMerrillOrderNo(requestData.getMerrillOrderNo());
				}
			} else if (NoticeEnums.NoticeStatus.IN_PROGRESS.getStatusCode().equalsIgnoreCase(
					requestData.getNoticeStatus())) {
				// In-progress updates carry the staple indicator, status file name and envelope
				// size only when each is non-blank, plus the order number when it is positive.
				if (StringUtils.isNotBlank(requestData.getOrderStapledInd())) {
					event.setOrderStapledInd(requestData.getOrderStapledInd());
				}
				if (StringUtils.isNotBlank(requestData
						.getMerrillStatusFileName())) {
					event.setMerrillStatusFileName(requestData
							.getMerrillStatusFileName());
				}
				if (StringUtils.isNotBlank(requestData.getEnvelopeSize())) {
					event.setEnvelopeSize(requestData.getEnvelopeSize());
				}
				if (requestData.getMerrillOrderNo() > 0) {
					event.setMerrillOrderNo(requestData.getMerrillOrderNo());
				}
			} else if (NoticeEnums.NoticeStatus.COMPLETED.getStatusCode().equalsIgnoreCase(
					requestData.getNoticeStatus())
					|| NoticeEnums.NoticeStatus.CANCELLED.getStatusCode().equalsIgnoreCase(
							requestData.getNoticeStatus())) {

				// Completed and cancelled statuses share this handling: positive cost, positive
				// order number and a non-blank status file name.
				if (requestData.getProductionCostAmount() != null
						&& requestData.getProductionCostAmount().compareTo(
								BigDecimal.ZERO) > 0) {
					event.setProductionCostAmount(requestData
							.getProductionCostAmount().doubleValue());
				}
				if (requestData.getMerrillOrderNo() > 0) {
					event.setMerrillOrderNo(requestData.getMerrillOrderNo());
				}
				if (StringUtils.isNotBlank(requestData
						.getMerrillStatusFileName())) {
					event.setMerrillStatusFileName(requestData
							.getMerrillStatusFileName());
				}
			} else if (NoticeEnums.NoticeStatus.RE_SEND.getStatusCode().equalsIgnoreCase(
					requestData.getNoticeStatus())) {
				if (StringUtils.isNotBlank(requestData
						.getMerrillStatusFileName())) {
					event.setMerrillStatusFileName(requestData
							.getMerrillStatusFileName());
				}
				// The resend count is copied only when it is positive.
				if (requestData.getReSendCount() > 0) {
					event.setResentCount(requestData.getReSendCount());
				}
			}

		}
		//For Setting PS Data
		if(NoticeEnums.NoticeType.CONVERSION.getType().equalsIgnoreCase(requestData.getNoticeTypeCode())){
			
			// For conversion notices, each PeopleSoft status is tested against the request's own
			// status, not the event's. So a SEND request that was turned into FILE_ERROR above is
			// still matched as SEND. A match sets the update flag, the reason code and today's
			// date.
			for (NoticeOrderRequestDetailEvent.PeoplesoftStatus status : NoticeOrderRequestDetailEvent.PeoplesoftStatus.values()) {
				if (status.getStatusCode().equalsIgnoreCase(
				requestData.getNoticeStatus())){	
					event.setPeopleSoftUpdate(1);
					NoticePeopleSoftInfo noticePeopleSoftInfo = requestData.getNoticePeopleSoftInfo();
					// The reason code is sent as a string only when the info object is present and
					// the code is positive.
					if(noticePeopleSoftInfo!=null && noticePeopleSoftInfo.getPeopleSoftReasonCode() > 0){
						event.setPeopleSoftRCode(noticePeopleSoftInfo.getPeopleSoftReasonCode().toString());
					}						
					// The date comes from Calendar.getInstance, so it is the current moment in the
					// JVM's default time zone, formatted by the shared formatter.
					event.setPsStatusDate(formatter_yyyyMMDD.format(Calendar.getInstance()));
				}
			}
			
		}
		// The event is sent whichever branch ran, including when the SEND check converted it into
		// an error event.
		ServiceFactory.getEventClientUtility()
				.prepareAndSendJMSMessage(event);
		logger.info("Exit-createNoticeDistributionProcessDetailsEvent()");
	}

	public static byte[] getDocument(String fileName)
			throws SystemException {
		logger.info("Entered ->getDocument()");
		
		byte documentFragment[] = null;
		// The lookup varies only by file name; the other two constructor arguments are always
		// empty strings.
		DocumentInfo documentInfo = new NoticeDistributionInfo("", fileName,"");
		DocumentFileOutput outFileInfo = ServiceFactory
				.getEreportsServiceDelegate().getDocument(documentInfo);
		// The method returns null when the delegate returns nothing or reports a zero length.
		// Callers therefore get null, not an empty array, when there is no document.
		if (outFileInfo != null) {
			int reportLength = outFileInfo.getLength();
			if (reportLength != 0) {
				documentFragment = outFileInfo.getReportFragment();
			}
		}
		
		logger.info("Exit ->getDocument()");
		return documentFragment;
	}

	public static boolean deleteDocument(String fileName) {
		logger.info("Entered ->delete document()");
		DocumentInfo documentInfo = new NoticeDistributionInfo("", fileName,"");
		// A SystemException from the delegate is logged and turned into false. True means only
		// that the delegate returned without throwing. Other runtime exceptions still propagate.
		try {
			ServiceFactory.getEreportsServiceDelegate().deleteDocument(
					documentInfo);
		} catch (SystemException e) {
			logger
					.error(
							"SENDSERVICE:Problem occure while deleting the notice document : Notice File name"
									+ fileName, e);
			return false;
		}
		logger.info("Exit ->delete document()");
		return true;
	}
}
