/*
 * Handles a vendor feedback file of cancelled-order records. The constructor works out the plain
 * and in-progress file names, and processRecipientInfo turns one delimited record into a
 * VendorFeedbackVO appended to the inherited vendorFeedbackVOs list, or appends the bad line to
 * errorRows. When processFile() returns true, processVendorFile updates the status of the
 * collected records, fires a PeopleSoft post event for each record marked processed, then renames
 * the file and moves it out of the pending folder.
 */
package com.teldelor.pension.service.order.qdia.feedback;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.acknowledgement.VendorFileException;
import com.teldelor.pension.service.order.exception.OrderServiceException;
import com.teldelor.pension.service.order.qdia.exception.VendorFeedbackException;
import com.teldelor.pension.service.order.qdia.util.VendorFeedbackUtility;
import com.teldelor.pension.service.order.qdia.valueobject.VendorFeedbackVO;

import java.io.IOException;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class VendorFeedbackOrderCancelledFile extends VendorFeedbackFile {

	private static final Logger logger = Logger.getLogger(VendorFeedbackOrderCancelledFile.class);

	public VendorFeedbackOrderCancelledFile(String vendorFileName) {
		super(vendorFileName);
		// A leading IN_PROGRESS_ prefix marks a file left partly processed by an earlier run. For
		// IN_PROGRESS_x.txt the plain name becomes x.txt, the in-progress name stays as given, and
		// an error file name is built from the plain name. A fresh x.txt instead gets
		// IN_PROGRESS_x.txt as its in-progress name.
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
		 * The Vendor feedback file of the format cancel is processed and
		 * a PeopleSoft event is fired for each processed contract
		 */
		if (processFile()) {
			try {
				// The list is replaced by the one this call returns, and only entries it marks
				// processed get events below.
				vendorFeedbackVOs = updateQDIAVendorFeedbackStatus(vendorFeedbackVOs);
				for (VendorFeedbackVO temp : vendorFeedbackVOs) {
					if (temp.isProcessed()) {
						temp
								.setProposalNum(getOrderService()
										.getProposalNumForContract(
												temp.getContractNum()));

						// The Integer proposal number is widened to the long that the event call
						// takes.
						long proposalId = Long.valueOf(temp.getProposalNum()
								.intValue());
						String messageDetail = VendorFeedbackUtility
								.generateMessageDetail(temp);
						VendorFeedbackUtility.firePeopleSoftPostEvent(
								messageDetail, proposalId, temp
										.getContractNum());
					}
				}
				// Reached only if every event above succeeded; any exception jumps to a catch and
				// leaves the file in the pending folder under its current name.
				renamePendingFile(vendorFileName, getCurrentDateAsString()
						+ vendorFileName);
				moveFile(getVendorFilePendingPath(), getVendorFileCompletePath());
			} catch (IOException e) {
				// Rename or move failures use the general problem subject, while the other catches
				// use the mailed-problem subject.
				String emailBody = "An error while moving Vendor Feedback File " + getVendorFileName()
						+ "\n\nError Message is as follows : \n" + e.getMessage();
				sendProcessingProblemEmailNotice(PROCESSING_PROBLEM_EMAIL_SUBJECT, emailBody);
			} catch (VendorFeedbackException e) {
				sendProcessingProblemEmailNotice(PROCESSING_PROBLEM_EMAIL_SUBJECT_MAILED,
						getEmailBodyForProcessingError(e));

			} catch (SystemException e) {
				String emailBody = " An error while firing the PeopleSoftEvent for Vendor Feedback File: "
						+ getVendorFileName()
						+ " \n Error Message is as follows : \n" + e.getDisplayMessage();
				logger.error(emailBody);
				sendProcessingProblemEmailNotice(PROCESSING_PROBLEM_EMAIL_SUBJECT_MAILED, emailBody);
			} catch (OrderServiceException e) {
				String emailBody = " An error occured while gettting the PeopleSoftEvent Secure XML id for Vendor Feedback File: "
						+ getVendorFileName()
						+ " \n Error Message is as follows : \n" + e.getDisplayMessage();
				logger.error(emailBody);
				sendProcessingProblemEmailNotice(PROCESSING_PROBLEM_EMAIL_SUBJECT_MAILED, emailBody);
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
		String contractNumField;
		Integer batchId;
		Integer contractNum = null;
		Date receivedDate;
		try {
			fields = StringUtils.split(recipientInfo, DELIMITER);
			// The field count is checked before any index is read.
			validateNumberOfFields(fields, "cancelled");
			receivedDateField = fields[CANCEL_ACK_REC_DATE_INDEX];
			batchIdField = fields[CANCEL_ACK_BATCH_ID_INDEX];
			contractNumField = fields[CANCEL_ACK_CONTRACT_INDEX];
			batchId = validateBatchId(batchIdField);
			contractNum = validateContractNum(contractNumField);
			receivedDate = validateDate(receivedDateField);
			vendorFeedbackVO = new VendorFeedbackVO(batchId);
			vendorFeedbackVO.setContractNum(contractNum);
			vendorFeedbackVO.setReceivedDate(receivedDate);
			vendorFeedbackVO.setIndicator("cancelled");
			vendorFeedbackVOs.add(vendorFeedbackVO);
		} catch (VendorFileException e) {
			isSuccess = false;
			// The rejected line is kept with its reason appended, as line < message >, no record
			// is added and false is returned.
			errorRows.add(recipientInfo + " < " + e.getMessage() + " >");
		}
		return isSuccess;
	}
}
