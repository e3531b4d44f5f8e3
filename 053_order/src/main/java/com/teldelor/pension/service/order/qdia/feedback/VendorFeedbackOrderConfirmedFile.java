/*
 * Handles a vendor feedback file of order-confirmation records, one per batch, each carrying
 * contract and participant counts. The constructor resolves the plain and in-progress names the
 * same way as the other feedback file types, and processRecipientInfo parses each record into a
 * VendorFeedbackVO or an errorRows entry. When processFile() returns true, processVendorFile
 * updates the records' status and emails one notice per record: a confirmation if it was
 * processed, a failure notice if not. It then renames and moves the file; no PeopleSoft events are
 * fired here.
 */
package com.teldelor.pension.service.order.qdia.feedback;

import com.teldelor.pension.service.order.acknowledgement.VendorFileException;
import com.teldelor.pension.service.order.qdia.exception.VendorFeedbackException;
import com.teldelor.pension.service.order.qdia.valueobject.VendorFeedbackVO;

import java.io.IOException;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class VendorFeedbackOrderConfirmedFile extends VendorFeedbackFile {

	public VendorFeedbackOrderConfirmedFile(String vendorFileName) {
		super(vendorFileName);
		if (vendorFileName.startsWith("IN_PROGRESS_")) {
			VENDOR_FILE_NAME = vendorFileName.substring("IN_PROGRESS_"
					.length());
			IN_PROGRESS_NAME = vendorFileName;
			this.setErrorFileName(ERROR_FILE_PREFIX + VENDOR_FILE_NAME);
			previouslyPartiallyProcessed = true;
		} else {
			VENDOR_FILE_NAME = vendorFileName;
			IN_PROGRESS_NAME = "IN_PROGRESS_" + vendorFileName;
		}
	}

	@Override
	public void processVendorFile() {
		/**
		 * The Vendor feedback file of the format OrderConfirmed is processed
		 * and a notice is e-mailed for each batch
		 */
		if (processFile()) {
			try {
				vendorFeedbackVOs = updateQDIAVendorFeedbackStatus(vendorFeedbackVOs);
				String emailSubject = "";
				String emailBody = "";
				for (VendorFeedbackVO temp : vendorFeedbackVOs) {
					Integer batchNum = temp.getBatchNum();
					if (temp.isProcessed()) {
						// Batch 42, for example, yields the confirmation subject constant followed
						// by 42.
						emailSubject = PROCESSING_ORDER_CONF_EMAIL_SUBJECT
								+ batchNum;
						emailBody = PROCESSING_ORDER_CONF_EMAIL_BODY;
						sendVendorProcessingEmailNotice(emailSubject, emailBody);

					} else {
						// Unprocessed batches still get a notice, for example QDIA file receipt
						// failed, Batch Id 42.
						emailSubject = "QDIA file receipt failed, Batch Id "
								+ batchNum;
						emailBody = "QDIA file processing failed for Batch Id "
								+ batchNum
								+ ", due to incorrect/insufficient data. ";
						sendVendorProcessingEmailNotice(emailSubject, emailBody);
					}
				}

				// Any exception above skips this step, leaving the file in the pending folder.
				renamePendingFile(vendorFileName, getCurrentDateAsString()
						+ vendorFileName);
				moveFile(getVendorFilePendingPath(), getVendorFileCompletePath());
			} catch (IOException e) {
				String emailBody = "An error while moving Vendor Feedback File " + getVendorFileName()
						+ "\n\nError Message is as follows : \n" + e.getMessage();
				sendProcessingProblemEmailNotice(PROCESSING_PROBLEM_EMAIL_SUBJECT, emailBody);
			} catch (VendorFeedbackException e) {
				sendProcessingProblemEmailNotice(PROCESSING_PROBLEM_EMAIL_SUBJECT_MAILED,
						getEmailBodyForProcessingError(e));
			}
		}
	}

	@Override
	protected boolean processRecipientInfo(String recipientInfo) {
		boolean isSuccess = true;
		VendorFeedbackVO vendorFeedbackVO = null;
		String[] fields;
		String receivedDateField;
		String batchIdField;
		String noofContracts;
		String noofParticipants;
		Integer batchId;
		Integer contractsCount;
		Integer participantCount;
		Date receivedDate;
		try {
			// StringUtils.split merges adjacent delimiters, so an empty field lowers the field
			// count instead of yielding a blank entry.
			fields = StringUtils.split(recipientInfo, DELIMITER);
			validateNumberOfFields(fields, "OrderConfirmed");
			receivedDateField = fields[ORDER_CONF_REC_DATE_INDEX];
			batchIdField = fields[ORDER_CONF_BATCH_ID_INDEX];
			noofContracts = fields[ORDER_CONF_NOOF_CONTRACTS_INDEX];
			noofParticipants = fields[ORDER_CONF_NOOF_PARTICIPANTS_INDEX];
			batchId = validateBatchId(batchIdField);
			contractsCount = validateNumberField(noofContracts,
					" Contracts Count");
			participantCount = validateNumberField(noofParticipants,
					" Participant Count ");

			receivedDate = validateDate(receivedDateField);
			vendorFeedbackVO = new VendorFeedbackVO(batchId);
			vendorFeedbackVO.setReceivedDate(receivedDate);
			vendorFeedbackVO.setContractsCount(contractsCount);
			vendorFeedbackVO.setParticipantCount(participantCount);
			// Confirmation records carry the indicator transmitted, not the name OrderConfirmed
			// that is passed to the field-count check.
			vendorFeedbackVO.setIndicator("transmitted");
			vendorFeedbackVOs.add(vendorFeedbackVO);
		} catch (VendorFileException e) {
			isSuccess = false;
			// The rejected line is kept with its reason appended as line < message >, no record is
			// added, and false is returned.
			errorRows.add(recipientInfo + " < " + e.getMessage() + " >");
		}
		return isSuccess;
	}
}
