/*
 * Packages three input files of a notice order (a PDF notice plus address and print-order XML
 * files) into a zip in the outgoing folder, writes a one-row CSV control file beside it, and
 * records the outcome on the request. generateDistributionDocument is the entry point; for
 * requests still in the INITIATED status it calls validateNoticeRequests, then createZIPfile, then
 * createControlFile (which calls saveDocument), and on any failure removes partial output with
 * removeZipOrControlFile. For requests in any other status it instead moves an already built zip
 * and control file from the archive folder to the outgoing folder. Every path that posts an
 * outcome sets error code, message, action and status on the request and then posts the same
 * distribution event, so callers learn the result through the request and that event rather than
 * through a return value.
 */
package com.teldelor.pension.service.distribution.processor;

import com.teldelor.pension.event.NoticeOrderRequestDetailEvent;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.enumeration.NoticeEnums;
import com.teldelor.pension.service.common.exception.ErrorMessages;
import com.teldelor.pension.service.common.exception.NoticeDistributionProcessException;
import com.teldelor.pension.service.common.util.NoticeServiceUtility;
import com.teldelor.pension.service.distribution.util.NoticeDistributionUtility;
import com.teldelor.pension.service.document.print.util.NoticePrintProperties;
import com.teldelor.pension.service.document.util.NoticeDocumentUtil;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

public class NoticeDistributionProcessor {

	/*
	 * Folder where the zip and control files are written for distribution.
	 */
	private static final String OUTGOING_FOLDER = NoticePrintProperties
			.get("NOTICE_DISTRIBUTION_OUTGOING_FOLDER");

	
	
	/**
	 * Formatter for the first column of the control file, in the pattern year-month-day, a literal
	 * T, then 24-hour time to the second; FastDateFormat instances can be shared between threads.
	 */
	public static final FastDateFormat dateFormatter_T_mmddyyyy = FastDateFormat
			.getInstance("yyyy-MM-dd'T'HH:mm:ss");

	private static final Logger logger = Logger
			.getLogger(NoticeDistributionProcessor.class);
	
	/**
	 * Per-instance timing state written and read only when debug logging is on, used to log how
	 * long one generateDistributionDocument call took; concurrent calls on one instance share
	 * these two fields.
	 */
	Long startTime=null;
	Long endTime=null;

	/**
	 * This method orchestrate the dustribution document. This is the entry
	 * point for distribution.
	 * 
	 * @param requestDetails
	 * @throws SystemException
	 */

	public void generateDistributionDocument(NoticeRequest requestDetails)
			throws SystemException {

		logger.info("Notice Distribution:: NoticeDistributionProcessor.generateDistributionDocument() :: Enterted ");
		
		// startTime is set only here, and the end-of-method block reads it only under the same
		// debug check.
		if (logger.isDebugEnabled()) {
			startTime = new Date().getTime();
			logger.debug("Notice Distribution:: NoticeDistributionProcessor.generateDistributionDocument() start:" + new Timestamp(new Date().getTime()));
		}
		// firstFailure is true when the request arrives with no error code above zero and no error
		// message. The SystemException and generic handlers below use it to decide whether to keep
		// the current status or mark FILE_ERROR.
		boolean firstFailure = true;
		if (requestDetails.getErrorCode() > 0
				|| StringUtils.isNotBlank(requestDetails.getErrorMessage())) {
			firstFailure = false;
			
		}
		// INITIATED requests are built from scratch here; any other status takes the archive
		// branch further down, which expects both files to exist already.
		if (NoticeEnums.NoticeStatus.INITIATED
				.getStatusCode()
				.equals(requestDetails.getNoticeStatus())) {

			// VALIDATE FILE FORMAT
			if (validateNoticeRequests(requestDetails)) {
				// validateNoticeRequests has already put the specific error code and message on
				// the request, so only the action and status are set before the event is posted
				// and the method stops.
				requestDetails
						.setNoticeAction(NoticeOrderRequestDetailEvent.NoticeAction.UPDATE_NOTICE_ERROR
								.getAction());
				requestDetails.setNoticeStatus(NoticeEnums.NoticeStatus.FILE_ERROR.getStatusCode());
				NoticeDistributionUtility
						.createNoticeDistributionProcessDetailsEvent(
								requestDetails,
								"REGPRC");
				return;
			}

			// Declared outside the try so the catch blocks can pass the name to
			// removeZipOrControlFile and delete a partly written zip.
			String zipFileName = "";
			ZipFile zipFile = null;
			try {
				// CREATE THE ZIPFILE NAME
				zipFileName = NoticeServiceUtility
						.createZipFileName(requestDetails);
				logger.error("SENDSERVICE:Zip file name created is:"+ zipFileName);
				// CREATE ZIP FILE
				zipFile = createZIPfile(requestDetails, zipFileName);

			} catch (FileNotFoundException e) {
				// One of the input files is missing; record which one
				// failed for the given order
				String message = ensureStringLength(e
						.getMessage());
				// The messages thrown by createZIPfile hold the full path, which contains the bare
				// file name, so a contains check tells which input was missing. The notice file is
				// tested first, then the address file, then the print-order file; if none matches,
				// the error code and message stay as they were, but the status still becomes
				// FILE_ERROR below.
				if (StringUtils.isNotBlank(message)) {
					if (message.contains(requestDetails.getNoticeFileName())) {
						requestDetails
								.setErrorCode(ErrorMessages.Error.PDF_NOT_FOUND
										.getCode());
						requestDetails
								.setErrorMessage(ErrorMessages.Error.PDF_NOT_FOUND
										.getDescription());
					} else if (message.contains(requestDetails
							.getAddressFileName())) {
						requestDetails
								.setErrorCode(ErrorMessages.Error.ADDRESS_FILE_NOT_FOUND
										.getCode());
						requestDetails
								.setErrorMessage(ErrorMessages.Error.ADDRESS_FILE_NOT_FOUND
										.getDescription());
					} else if (message.contains(requestDetails
							.getPrintOrderFileName())) {
						requestDetails
								.setErrorCode(ErrorMessages.Error.PRINT_ORDER_FILE_NOT_FOUND
										.getCode());
						requestDetails
								.setErrorMessage(ErrorMessages.Error.PRINT_ORDER_FILE_NOT_FOUND
										.getDescription());
					}
					logger.error("SENDSERVICE:Unable to create ZIp file for the order number :"
									+ requestDetails.getOrderNo()
									+ ",ERROR MESSAGE:" + message, e);
				} else {
					// A FileNotFoundException with a blank message cannot be traced to one input,
					// so the generic FILE_NOT_EXIST error is recorded instead.
					logger.error("SENDSERVICE:Unable to create ZIp file for the order number Due to FileNotFoundException :"
									+ requestDetails.getOrderNo(), e);
					requestDetails
							.setErrorCode(ErrorMessages.Error.FILE_NOT_EXIST
									.getCode());
					requestDetails
							.setErrorMessage(ErrorMessages.Error.FILE_NOT_EXIST
									.getDescription());
				}
				// Every missing-input case ends the same way: FILE_ERROR status, error action, one
				// event, and an early return that skips the timing log at the end.
				requestDetails
						.setNoticeAction(NoticeOrderRequestDetailEvent.NoticeAction.UPDATE_NOTICE_ERROR
								.getAction());
				requestDetails
						.setNoticeStatus(NoticeEnums.NoticeStatus.FILE_ERROR.getStatusCode());
				NoticeDistributionUtility
						.createNoticeDistributionProcessDetailsEvent(
								requestDetails,
								"REGPRC");
				return;

			} catch (ZipException e) {
				// In case of generating zip for the given order caught
				// ZipException, we need to remove the
				// created zip if exits
				String message = ensureStringLength(e
						.getMessage());
				// Cleanup of the partial zip and the log lines run only when the exception carries
				// a non-blank message; the error fields and FILE_ERROR status are set either way.
				if (StringUtils.isNotBlank(message)) {
					boolean isDeleted = this.removeZipOrControlFile(zipFileName);
					if (!isDeleted) {
						logger.error("SENDSERVICE:Due to some unexpected problem, try to delete the file if it created. But we are facing problem with deleting the file"
								+ requestDetails.getOrderNo()
								+ ",ERROR MESSAGE:" + message, e);
					}
					logger.error("SENDSERVICE:Unable to create ZIp file for the order number :"
									+ requestDetails.getOrderNo()
									+ "ERROR MESSAGE:" + message, e);
				}
				requestDetails
						.setErrorCode(ErrorMessages.Error.UN_ZIP_FILE.getCode());
				requestDetails
						.setErrorMessage(ErrorMessages.Error.UN_ZIP_FILE
								.getDescription());
				requestDetails
						.setNoticeAction(NoticeOrderRequestDetailEvent.NoticeAction.UPDATE_NOTICE_ERROR
								.getAction());
				requestDetails
						.setNoticeStatus(NoticeEnums.NoticeStatus.FILE_ERROR.getStatusCode());
				NoticeDistributionUtility
						.createNoticeDistributionProcessDetailsEvent(
								requestDetails,
								"REGPRC");
				return;

			} catch (SystemException e) {
				// In case of generating zip for the given order caught our
				// custome exception, we need to remove the
				// created zip if exits
				boolean isDeleted = removeZipOrControlFile(zipFileName);
				// A false result covers both a zip that was never created and one that could not
				// be deleted, so this log line does not prove a leftover file.
				if (!isDeleted) {
					logger.error("SENDSERVICE:Due to some unexpected problem, try to delete the file if it created. But we are facing problem with deleting the file"
							+ requestDetails.getOrderNo(), e);
				}
				// On a first failure the status is set to its own value, so the request stays
				// INITIATED; if the request already carried an error it is marked FILE_ERROR
				// instead.
				if (firstFailure) {
					logger.error(
							"SENDSERVICE:Unable to create ZIp file for the order number :"
									+ requestDetails.getOrderNo(), e);
					requestDetails.setNoticeStatus(requestDetails
							.getNoticeStatus());
				} else {
					requestDetails
							.setNoticeStatus(NoticeEnums.NoticeStatus.FILE_ERROR.getStatusCode());
				}
				requestDetails
						.setErrorCode(ErrorMessages.Error.NOTICE_ZIP_FILE_NOT_EXIST
								.getCode());
				requestDetails
						.setErrorMessage(ErrorMessages.Error.NOTICE_CONTROL_FILE_NOT_EXIST
								.getDescription());
				requestDetails
						.setNoticeAction(NoticeOrderRequestDetailEvent.NoticeAction.UPDATE_NOTICE_ERROR
								.getAction());
				NoticeDistributionUtility
						.createNoticeDistributionProcessDetailsEvent(
								requestDetails,
								"REGPRC");

				return;

			}

			// Runs only when the zip was built; the zip's bytes feed the validation column of the
			// control file.
			try {
				// CREATE Control file
				createControlFile(requestDetails, zipFile, zipFileName);
			} catch (NoticeDistributionProcessException e) {
				// Control file failures remove both outputs: the zip by the name built above and
				// the control file by the name createControlFile stored on the request.
				boolean isDeleted = removeZipOrControlFile(zipFileName);
				if (!isDeleted) {
					logger.error("SENDSERVICE:Due to some unexpected problem, try to delete the zip file if it created. But we are facing problem with deleting the file"
							+ requestDetails.getOrderNo(), e);
				}
				boolean isControalFileDeleted = removeZipOrControlFile(requestDetails.getNoticeControlFileName());
				if (!isControalFileDeleted) {
					logger.error("SENDSERVICE:Due to some unexpected problem, try to delete the control file if it created. But we are facing problem with deleting the file"
							+ requestDetails.getOrderNo(), e);
				}
				logger.error("SENDSERVICE:Unable to create control file for the order number :"
						+ requestDetails.getOrderNo(), e);
				requestDetails
						.setErrorCode(ErrorMessages.Error.NOTICE_FILE_HASHCODE_NOT_EXIST
								.getCode());
				requestDetails
						.setErrorMessage(ErrorMessages.Error.NOTICE_FILE_HASHCODE_NOT_EXIST
								.getDescription());
				requestDetails
						.setNoticeAction(NoticeOrderRequestDetailEvent.NoticeAction.UPDATE_NOTICE_ERROR
								.getAction());
				requestDetails.setNoticeStatus(NoticeEnums.NoticeStatus.FILE_ERROR.getStatusCode());
				NoticeDistributionUtility
						.createNoticeDistributionProcessDetailsEvent(
								requestDetails,
								"REGPRC");

				return;

			} catch (SystemException e) {
				// Reached when a SystemException escapes createControlFile outside its hash block,
				// such as saveDocument failing to write or close the control file.
				boolean isDeleted = removeZipOrControlFile(zipFileName);
				if (!isDeleted) {
					logger.error("SENDSERVICE:Due to some unexpected problem, try to delete the zip file if it created. But we are facing problem with deleting the file"
							+ requestDetails.getOrderNo(), e);
				}
				boolean isControlFileDeleted = removeZipOrControlFile(requestDetails.getNoticeControlFileName());
				if (!isControlFileDeleted) {
					logger.error("SENDSERVICE:Due to some unexpected problem, try to delete the control file if it created. But we are facing problem with deleting the file"
							+ requestDetails.getOrderNo(), e);
				}
				if (firstFailure) {
					requestDetails.setNoticeStatus(requestDetails
							.getNoticeStatus());
				} else {
					requestDetails
							.setNoticeStatus(NoticeEnums.NoticeStatus.FILE_ERROR.getStatusCode());
				}
				logger.error(
						"SENDSERVICE:Unable to create control file for the order number :"
								+ requestDetails.getOrderNo(), e);
				requestDetails
						.setErrorCode(ErrorMessages.Error.EREPORTS_CALL_FAILED
								.getCode());
				requestDetails
						.setErrorMessage(ErrorMessages.Error.EREPORTS_CALL_FAILED
								.getDescription());
				requestDetails
						.setNoticeAction(NoticeOrderRequestDetailEvent.NoticeAction.UPDATE_NOTICE_ERROR
								.getAction());
				NoticeDistributionUtility
						.createNoticeDistributionProcessDetailsEvent(
								requestDetails,
								"REGPRC");

				return;

			} catch (Exception e) {
				// Catches anything else from createControlFile; for example a null original order
				// number makes its toString call throw a NullPointerException that lands here.
				boolean isDeleted = removeZipOrControlFile(zipFileName);
				if (!isDeleted) {
					logger.error("SENDSERVICE:Due to some unexpected problem, try to delete the zip file if it created. But we are facing problem with deleting the file"
							+ requestDetails.getOrderNo(), e);
				}
				boolean isControlFileDeleted = removeZipOrControlFile(requestDetails.getNoticeControlFileName());
				if (!isControlFileDeleted) {
					logger.error("SENDSERVICE:Due to some unexpected problem, try to delete the control file if it created. But we are facing problem with deleting the file"
							+ requestDetails.getOrderNo(), e);
				}
				// Same status rule as the other SystemException handler: keep INITIATED on a first
				// failure, otherwise FILE_ERROR.
				if (firstFailure) {
					requestDetails.setNoticeStatus(requestDetails
							.getNoticeStatus());
				} else {
					requestDetails
							.setNoticeStatus(NoticeEnums.NoticeStatus.FILE_ERROR.getStatusCode());
				}
				logger.error(
						"SENDSERVICE:Unexcepted Error happened while generating control file for the order:"
								+ requestDetails.getOrderNo(), e);
				requestDetails
						.setErrorCode(ErrorMessages.Error.NOTICE_ZIP_FILE_NOT_EXIST
								.getCode());
				requestDetails
						.setErrorMessage(ErrorMessages.Error.NOTICE_CONTROL_FILE_NOT_EXIST
								.getDescription());
				requestDetails
						.setNoticeAction(NoticeOrderRequestDetailEvent.NoticeAction.UPDATE_NOTICE_ERROR
								.getAction());
				NoticeDistributionUtility
						.createNoticeDistributionProcessDetailsEvent(
								requestDetails,
								"REGPRC");
				return;
			}

			// Success for a fresh build: the zip name is saved on the request and the status
			// becomes SEND before the event is posted.
			requestDetails.setNoticeZipFileName(zipFileName);
			requestDetails
					.setNoticeAction(NoticeOrderRequestDetailEvent.NoticeAction.UPDATE_NOTICE_STATUS
							.getAction());
			requestDetails.setNoticeStatus(NoticeEnums.NoticeStatus.SEND.getStatusCode());
			NoticeDistributionUtility
					.createNoticeDistributionProcessDetailsEvent(
							requestDetails, "REGPRC");
		} else {
			// Check the zip and control is in the Archive folder or not.
			File noticeZipFile = new File(
					NoticePrintProperties.get("NOTICE_DISTRIBUTION_ARCHIVE_FOLDER")
							+ requestDetails.getNoticeZipFileName());
			// Both archive paths are the configured folder value joined directly to the stored
			// file names, so the folder value must end with a separator.
			File controlFile = new File(
					NoticePrintProperties.get("NOTICE_DISTRIBUTION_ARCHIVE_FOLDER")
							+ requestDetails.getNoticeControlFileName());

			// Either file missing fails the whole resend; neither file is moved.
			if (!noticeZipFile.exists() || !controlFile.exists()) {
				requestDetails
						.setErrorCode(ErrorMessages.Error.NOTICE_FILE_NOT_IN_ARCHIVE
								.getCode());
				requestDetails
						.setErrorMessage(ErrorMessages.Error.NOTICE_FILE_NOT_IN_ARCHIVE
								.getDescription());
				requestDetails
						.setNoticeAction(NoticeOrderRequestDetailEvent.NoticeAction.UPDATE_NOTICE_ERROR
								.getAction());
				requestDetails.setNoticeStatus(NoticeEnums.NoticeStatus.FILE_ERROR.getStatusCode());
				NoticeDistributionUtility
						.createNoticeDistributionProcessDetailsEvent(
								requestDetails,
								"REGPRC");
				return;
			} else {

				// The move uses File.renameTo, which returns false instead of throwing when it
				// cannot move a file.
				File outgoingZipFile = new File(OUTGOING_FOLDER
						+ requestDetails.getNoticeZipFileName());
				boolean zipMoved = noticeZipFile.renameTo(outgoingZipFile);
				// The short-circuit means the control file is moved only after the zip has moved.
				// For example, if the zip moves but the control file does not, zipMoved is true
				// and controlMoved is false, which triggers the rollback below.
				boolean controlMoved = zipMoved && controlFile.renameTo(new File(OUTGOING_FOLDER
						+ requestDetails.getNoticeControlFileName()));
				if (!controlMoved) {
					// The zip is renamed back to the archive only if it actually left, so a failed
					// resend leaves both files in the archive where a later attempt can find them
					// again.
					if (zipMoved && !outgoingZipFile.renameTo(noticeZipFile)) {
						logger.error("SENDSERVICE:Unable to return the zip file to the archive folder for the order number :"
								+ requestDetails.getOrderNo());
					}
					logger.error("SENDSERVICE:Unable to move the zip and control files to the outgoing folder for the order number :"
							+ requestDetails.getOrderNo());
					requestDetails
							.setErrorCode(ErrorMessages.Error.NOTICE_FILE_NOT_IN_ARCHIVE
									.getCode());
					requestDetails
							.setErrorMessage(ErrorMessages.Error.NOTICE_FILE_NOT_IN_ARCHIVE
									.getDescription());
					requestDetails
							.setNoticeAction(NoticeOrderRequestDetailEvent.NoticeAction.UPDATE_NOTICE_ERROR
									.getAction());
					requestDetails.setNoticeStatus(NoticeEnums.NoticeStatus.FILE_ERROR.getStatusCode());
					NoticeDistributionUtility
							.createNoticeDistributionProcessDetailsEvent(
									requestDetails,
									"REGPRC");
					return;
				}

			}
			// Both files reached the outgoing folder, so the request is marked SEND just as in the
			// fresh-build path.
			requestDetails
					.setNoticeAction(NoticeOrderRequestDetailEvent.NoticeAction.UPDATE_NOTICE_STATUS
							.getAction());
			requestDetails.setNoticeStatus(NoticeEnums.NoticeStatus.SEND.getStatusCode());
			NoticeDistributionUtility
					.createNoticeDistributionProcessDetailsEvent(
							requestDetails, "REGPRC");
		}
		if (logger.isDebugEnabled()) {
			endTime = new Date().getTime();
			logger.debug("Notice Distribution:: NoticeDistributionProcessor.generateDistributionDocument() end:" + new Timestamp(new Date().getTime()));
			// Whole seconds by integer division; for example, a 2500 ms run logs 2.
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("Notice Distribution:: NoticeDistributionProcessor.generateDistributionDocument() Total Time in seconds:"+ totalTime);
		}
		logger.info("Notice Distribution:: NoticeDistributionProcessor.generateDistributionDocument() :: Method End ");

	}

	/**
	 * This method deletes the given file from the outgoing folder.
	 * 
	 * @param fileName
	 * @return true if the file deleted false otherwise
	 */
	private boolean removeZipOrControlFile(String fileName) {
		try {
			// fileName is relative to the outgoing folder. File.delete returns false when nothing
			// exists at that path, so callers get false for a file that was never created as well
			// as for one that failed to delete.
			File file = new File(OUTGOING_FOLDER + fileName);
			if (!file.exists() && file.isDirectory()) {
				return false;
			}
			return file.delete();
		} catch (Exception e) {
			logger.error("SENDSERVICE: Unable to delete the given file:"+ OUTGOING_FOLDER + fileName);
			return false;
		}
	}

	/**
	 * This method creates the control file for the given request
	 * 
	 * @param requestDetails
	 * @param zipFile
	 * @param zipFileName
	 * @throws NoticeDistributionProcessException
	 * @throws SystemException
	 */
	private void createControlFile(NoticeRequest requestDetails,
			ZipFile zipFile, String zipFileName)
			throws NoticeDistributionProcessException, SystemException {
		logger.info("Notice Distribution:: NoticeDistributionProcessor.createControlFile() :: Enterted ");
		// The control file is a header line plus one data row holding timestamp, validation value,
		// tracking number, original tracking number and zip name, in the same order as the header.
		StringBuilder buffer = new StringBuilder();
		buffer.append("Timestamp,Validation,TrackingNumber,OriginalTrackingNumber,ZipFileName\n");

		// Adding Time stamp
		buffer.append(dateFormatter_T_mmddyyyy.format(Calendar.getInstance()));
		buffer.append(",");

		// Calculating a validation info.
		try {
			// Build a message digest object.
			String key = "PLACEHOLDER_KEY_";

			MessageDigest messageDigest = null;
			// The validation value is a SHA-256 digest of the whole zip file, Base64 encoded, then
			// AES encrypted and Base64 encoded again.
			messageDigest = MessageDigest.getInstance("SHA-256");
			messageDigest.reset();

			// The zip is read in full into one array sized from File.length; any read failure is
			// wrapped in NoticeDistributionProcessException so the caller's cleanup runs.
			File file = zipFile.getFile();
			FileInputStream fileInputStream = null;
			byte[] bFile = new byte[(int) file.length()];
			try {

				// convert file into array of bytes

				fileInputStream = new FileInputStream(file);
				fileInputStream.read(bFile);
				fileInputStream.close();

			} catch (Exception e) {
				logger.error("SENDSERVICE:Error while retriving the Zip for calculting the hash code for order :"
						+ requestDetails.getOrderNo(), e);
				throw new NoticeDistributionProcessException(
						e,
						"Error while retriving the Zip for calculting the hash code for order :"
								+ requestDetails.getOrderNo());
			}

			messageDigest.update(bFile);
			byte[] digest = messageDigest.digest();
			// The digest is Base64 encoded before encryption, so the bytes passed to the cipher
			// are ASCII text rather than the raw 32 digest bytes.
			String base64EncodeString = new String(Base64.encodeBase64(digest));
			logger.error(requestDetails.getOrderNo() + file.getName() + " Checksum:"+ base64EncodeString);

			// Encrypt this with the AES key and base64 encode the
			// encrypted bytes.
			Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
			// The AES key is built from the bytes of the key string, so that string's byte length
			// must be a valid AES key length or init throws InvalidKeyException.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.ENCRYPT_MODE, aesKey);
			byte[] encryptedByte = cipher.doFinal(base64EncodeString
					.getBytes());
			// The encrypted bytes are Base64 encoded so the value fits in one CSV field without
			// commas or line breaks.
			String validationHash = new String(
					Base64.encodeBase64(encryptedByte));
			buffer.append(validationHash);
			
			 logger.error("SENDSERVICE:"+requestDetails.getOrderNo()+file.getName()+ " validationHash:" + validationHash);


		} catch (SystemException e) {
			// Every cryptographic or read failure is turned into
			// NoticeDistributionProcessException, which the caller maps to
			// NOTICE_FILE_HASHCODE_NOT_EXIST.
			logger.error("SENDSERVICE:Error while retriving the Zip for calculting the hash code for order :"
					+ requestDetails.getOrderNo(), e);
			throw new NoticeDistributionProcessException(
					e,
					"Error while retriving the Zip for calculting the hash code for order :"
							+ requestDetails.getOrderNo());

		} catch (IllegalBlockSizeException e) {
			logger.error("SENDSERVICE:Error while retriving the Zip for calculting the hash code for order :"
					+ requestDetails.getOrderNo(), e);
			throw new NoticeDistributionProcessException(
					e,
					"Error while retriving the Zip for calculting the hash code for order :"
							+ requestDetails.getOrderNo());

		} catch (BadPaddingException e) {
			logger.error("SENDSERVICE:Error while retriving the Zip for calculting the hash code for order :"
					+ requestDetails.getOrderNo(), e);
			throw new NoticeDistributionProcessException(
					e,
					"Error while retriving the Zip for calculting the hash code for order :"
							+ requestDetails.getOrderNo());

		} catch (NoSuchAlgorithmException e) {
			logger.error("SENDSERVICE:Error while retriving the Zip for calculting the hash code for order :"
					+ requestDetails.getOrderNo(), e);
			throw new NoticeDistributionProcessException(
					e,
					"Error while retriving the Zip for calculting the hash code for order :"
							+ requestDetails.getOrderNo());

		} catch (NoSuchPaddingException e) {
			logger.error("SENDSERVICE:Error while retriving the Zip for calculting the hash code for order :"
					+ requestDetails.getOrderNo(), e);
			throw new NoticeDistributionProcessException(
					e,
					"Error while retriving the Zip for calculting the hash code for order :"
							+ requestDetails.getOrderNo());

		} catch (InvalidKeyException e) {
			logger.error("SENDSERVICE:Error while retriving the Zip for calculting the hash code for order :"
					+ requestDetails.getOrderNo(), e);
			throw new NoticeDistributionProcessException(
					e,
					"Error while retriving the Zip for calculting the hash code for order :"
							+ requestDetails.getOrderNo());

		}

		// Both numbers are boxed Integers, so a null original order number fails at its toString
		// call below.
		Integer trackingNumber = requestDetails.getOrderNo();
		Integer orginalTRNumber = requestDetails.getOriginalOrderNumber();

		// Add trackingNumber
		// This is the order number from this transaction, zero padded
		// to nine digits
		buffer.append(",");
		// Zero padded to nine digits; for example, order 12345 becomes 000012345. The original
		// number is padded the same way with leftPad.
		buffer.append(escapeField(String.format("%09d", trackingNumber)));

		// originalTrackingNumber
		// This is the original order number of this transaction.
		// Also needs to be zero padded.
		buffer.append(",");
		buffer.append(escapeField(StringUtils.leftPad(
				orginalTRNumber.toString(), 9, "0")));

		// Add zip file name
		buffer.append(",");
		// The zip file name is written without escapeField, unlike the two number columns.
		buffer.append(zipFileName);

		// add newline
		buffer.append('\n');

		// getBytes uses the platform default charset.
		byte[] controlFile = buffer.toString().getBytes();

		// The control file name is stored on the request before saving, so when saveDocument fails
		// the caller's cleanup can use that name to delete a partly written file.
		requestDetails.setNoticeControlFileName(NoticeServiceUtility
				.createControlFileName(requestDetails));
		saveDocument(requestDetails.getNoticeControlFileName(), controlFile);
		logger.info("Notice Distribution:: NoticeDistributionProcessor.createControlFile() :: Method End ");
	}

	/**
	 * This method validates the notice file name, address file name and
	 * print order file name.
	 * 
	 * @param requestDetails
	 * @return true if the request is invalid, false otherwise
	 */
	public boolean validateNoticeRequests(NoticeRequest requestDetails) {
		// Returns true when the request is invalid, the reverse of the usual convention; the first
		// rule that fails sets its error code and message on the request and returns.
		logger.info("Notice Distribution:: NoticeDistributionProcessor.validateNoticeRequests() :: Enterted ");
		// All three names must be non-blank; one blank name yields a single combined error,
		// without checking any extension.
		if (StringUtils.isBlank(requestDetails.getNoticeFileName())
				|| StringUtils.isBlank(requestDetails.getAddressFileName())
				|| StringUtils.isBlank(requestDetails.getPrintOrderFileName())) {
			logger.info("Notice Distribution:: NoticeDistributionProcessor.validateNoticeRequests() :: Method End ");
			requestDetails
					.setErrorCode(ErrorMessages.Error.NOTICEFIEL_OR_ADDRESSFILE_OR_PRINTORDERFILE_NOTNULL
							.getCode());
			requestDetails
					.setErrorMessage(ErrorMessages.Error.NOTICEFIEL_OR_ADDRESSFILE_OR_PRINTORDERFILE_NOTNULL
							.getDescription());
			return true;
		}
		// Extensions are compared ignoring case, so notice.PDF passes while notice.txt fails as
		// the wrong notice format; the address and print-order files must end in xml in the same
		// way.
		if (StringUtils.isNotBlank(requestDetails.getNoticeFileName())
				&& !FilenameUtils.getExtension(
						requestDetails.getNoticeFileName())
						.equalsIgnoreCase(
								"pdf")) {
			logger.info("Notice Distribution:: NoticeDistributionProcessor.validateNoticeRequests() :: Method End ");
			requestDetails
					.setErrorCode(ErrorMessages.Error.WRONG_FILEFORMAT_NOTICEFILE
							.getCode());
			requestDetails
					.setErrorMessage(ErrorMessages.Error.WRONG_FILEFORMAT_NOTICEFILE
							.getDescription());
			return true;
		}
		if (StringUtils.isNotBlank(requestDetails.getAddressFileName())
				&& !FilenameUtils.getExtension(
						requestDetails.getAddressFileName())
						.equalsIgnoreCase(
								"xml")) {
			logger.info("Notice Distribution:: NoticeDistributionProcessor.validateNoticeRequests() :: Method End ");
			requestDetails
					.setErrorCode(ErrorMessages.Error.WRONG_FILEFORMAT_ADDRESSFILE
							.getCode());
			requestDetails
					.setErrorMessage(ErrorMessages.Error.WRONG_FILEFORMAT_ADDRESSFILE
							.getDescription());
			return true;
		}
		if (StringUtils.isNotBlank(requestDetails.getPrintOrderFileName())
				&& !FilenameUtils.getExtension(
						requestDetails.getPrintOrderFileName())
						.equalsIgnoreCase(
								"xml")) {
			logger.info("Notice Distribution:: NoticeDistributionProcessor.validateNoticeRequests() :: Method End ");
			requestDetails
					.setErrorCode(ErrorMessages.Error.WRONG_FILEFORMAT_PRINTORDERFILE
							.getCode());
			requestDetails
					.setErrorMessage(ErrorMessages.Error.WRONG_FILEFORMAT_PRINTORDERFILE
							.getDescription());
			return true;
		}
		logger.info("Notice Distribution:: NoticeDistributionProcessor.validateNoticeRequests() :: Method End ");
		return false;
	}

	/**
	 * This method creates the zip file with the notice, address and print
	 * order files
	 * 
	 * @param noticeRequest
	 * @param zipFileName
	 * @return the created zip file
	 * @throws SystemException
	 */
	public ZipFile createZIPfile(NoticeRequest noticeRequest, String zipFileName)
			throws SystemException, FileNotFoundException, ZipException {

		logger.info("Notice Distribution:: NoticeDistributionProcessor.getCtreateZIPfile() :: Enterted ");

		ZipFile zipFile = null;
		logger.error("SENDSERVICE:Outgoing path from prop:"+OUTGOING_FOLDER + zipFileName);
		// The zip is created in the outgoing folder under the given name; zip4j's ZipFile
		// constructor and addFiles may throw ZipException, which the caller handles by deleting
		// the partial zip.
		zipFile = new ZipFile(OUTGOING_FOLDER + zipFileName);
		ZipParameters parameters = new ZipParameters();
		parameters.setCompressionMethod(8);
		parameters.setCompressionLevel(5);
		parameters.setEncryptFiles(false);
		parameters.setEncryptionMethod(0);
		parameters.setPassword("PLACEHOLDER_PASSWORD");
		parameters.setReadHiddenFiles(false);
		ArrayList<File> filesToAdd = new ArrayList<File>();

		// All three inputs are looked up in one folder, chosen from the notice file name and the
		// contract id.
		String filePath = NoticeDocumentUtil.getDocumentPath(noticeRequest.getNoticeFileName(),noticeRequest.getContractId());
		// FILES
		String noticeFileName = filePath + noticeRequest.getNoticeFileName();
		String addresFileName = filePath + noticeRequest.getAddressFileName();
		String printOrderFileName = filePath + noticeRequest.getPrintOrderFileName();
		
		logger.error("SENDSERVICE:PDF File to be zipped is: "+noticeFileName);
		logger.error("SENDSERVICE:Address File to be zipped is: "+addresFileName);
		logger.error("SENDSERVICE:PrintOrder file to be zipped is: "+printOrderFileName);


		// Existence is checked in the order notice, address, print order, before anything is
		// added, so a missing input leaves no zip behind; the first missing file throws, with its
		// full path in the message for the caller to match.
		File noticeFile = new File(noticeFileName);
		if (!noticeFile.exists()) {
			throw new FileNotFoundException("PDF File " + noticeFileName
					+ " not found");
		}
		File addresFile = new File(addresFileName);
		if (!addresFile.exists()) {
			throw new FileNotFoundException("Address File " + addresFileName
					+ " not found");
		}
		File printOrderFile = new File(printOrderFileName);
		if (!printOrderFile.exists()) {
			throw new FileNotFoundException("Print Order File " + printOrderFileName
					+ " not found");
		}
		 // adding noticeFileName file
		filesToAdd.add(noticeFile);
		// adding addresFileName file
		filesToAdd.add(addresFile);
		// adding printOrderFileName file
		filesToAdd.add(printOrderFile);
		
		// ADD THOSE FILES TO ZIPFILE
		zipFile.addFiles(filesToAdd, parameters);
		logger.info("Notice Distribution:: NoticeDistributionProcessor.getCtreateZIPfile() :: Method End ");
		return zipFile;
	}

	/**
	 * This method escapes any fields that needs to be surrounded by quotes.
	 * 
	 * @param field
	 * @return
	 * 
	 */
	private String escapeField(String field) {
		// Wraps the value in double quotes only when it contains a comma; for example, a,b becomes
		// "a,b" and 000012345 is returned unchanged.
		if (field.indexOf(",") != -1) {
			StringBuffer newField = new StringBuffer();
			newField = newField.append("\"").append(field).append("\"");
			return newField.toString();
		} else {
			return field;
		}
	}

	/**
	 * This method saves the control file in the outgoing folder with the
	 * name provided.
	 * 
	 * @param fileName
	 *            Name of the control file to be saved.
	 * @param controlFile
	 *            Control file content as byte array.
	 * @throws SystemException
	 */
	private void saveDocument(String fileName, byte[] controlFile)
			throws SystemException {
		logger.info("Entered ->NoticeDistributionUtility:saveDocument()");
		FileOutputStream fos = null;

		try {
			// FileOutputStream replaces any existing file of the same name in the outgoing folder.
			fos = new FileOutputStream(new File(OUTGOING_FOLDER + fileName));
			fos.write(controlFile);
			fos.flush();
			logger.info("Control file saved with the name: "+ fileName);
		} catch (Exception e) {
			String message = "SENDSERVICE:Problem occured while saving the control file: "
					+ OUTGOING_FOLDER + fileName;
			logger.error(message, e);
			throw new SystemException(e, message);
		} finally {
			// If closing fails after a failed write, the SystemException thrown here replaces the
			// earlier one, since an exception from a finally block overrides the pending one.
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (IOException ioe) {
				String message = "Error occured while closing the FileOutputStream in NoticeDistributionProcessor:saveDocument method : ";
				logger.error(message, ioe);
				throw new SystemException(ioe, message);
			}
		}
		logger.info("Exit ->NoticeDistributionUtility:saveDocument()");
	}
	
	/**
	 * This method will trim the string length to store in DB.
	 * @param message
	 * @return
	 */
	public String ensureStringLength(String message){
		// Cuts messages longer than 3700 characters down to their first 3700; for example, a
		// 5000-character message keeps characters 0 to 3699. Blank or null messages come back
		// unchanged.
		if(StringUtils.isNotBlank(message) && message.length() > 3700)
		{
			return message.substring(0, 3700);
		}else {
			return message;
		}
		
	}
}
