/*
 * Handles a vendor feedback file of mailed-confirmation records, one per contract, each with a
 * received date and a mailed date. Name handling in the constructor matches the other feedback
 * file types. processRecipientInfo either appends a VendorFeedbackVO to vendorFeedbackVOs or
 * records the line in errorRows. When processFile() returns true, processVendorFile updates the
 * records' status. For each processed record it fills in the participant count and proposal number
 * from the order service, fires a mailed-notification event and a PeopleSoft post event. It then
 * renames the file and moves it out of the pending folder.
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

public class VendorFeedbackOrderMailedFile extends VendorFeedbackFile {

	private static final Logger logger = Logger.getLogger(VendorFeedbackOrderMailedFile.class);

	public VendorFeedbackOrderMailedFile(String vendorFileName) {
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
		 * The Vendor feedback file of the format Mailed is processed and
		 * the mailed and PeopleSoft events are fired for each processed contract
		 */
		if (processFile()) {
			try {
				vendorFeedbackVOs = updateQDIAVendorFeedbackStatus(vendorFeedbackVOs);
				for (VendorFeedbackVO temp : vendorFeedbackVOs) {
					// Records that the status update did not mark processed are skipped without
					// any event or notice.
					if (temp.isProcessed()) {
						// The participant count is set before the mailed event is fired, so the
						// record passed to that event already carries it.
						temp.setParticipantCount(getOrderService()
								.getEmployeeCountForContract(temp));
						VendorFeedbackUtility
								.fireQDIANotificationPackagesMailedEvent(temp);
						// The proposal number is looked up only after the mailed event. A lookup
						// failure here therefore comes after that event has already been fired for
						// this contract.
						temp
								.setProposalNum(getOrderService()
										.getProposalNumForContract(
												temp.getContractNum()));
						long proposalId = Long.valueOf(temp.getProposalNum()
								.intValue());
						String messageDetail = VendorFeedbackUtility
								.generateMessageDetail(temp);
						VendorFeedbackUtility.firePeopleSoftPostEvent(
								messageDetail, proposalId, temp
										.getContractNum());
					}
				}
				// Any exception in the loop skips the rename and move, leaving the file in the
				// pending folder. Records handled before the failure have already had their events
				// fired.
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

			} catch (SystemException e) {
				String emailBody = " An error while firing the PeopleSoftEvent for Vendor Feedback File: "
						+ getVendorFileName()
						+ " \n Error Message is as follows : \n" + e.getDisplayMessage();
				logger.error(emailBody);
				sendProcessingProblemEmailNotice(PROCESSING_PROBLEM_EMAIL_SUBJECT_MAILED,
						emailBody);
			} catch (OrderServiceException e) {
				String emailBody = " An error occured while gettting the PeopleSoftEvent Secure XML id for Vendor Feedback File: "
						+ getVendorFileName()
						+ " \n Error Message is as follows : \n" + e.getDisplayMessage();
				logger.error(emailBody);
				sendProcessingProblemEmailNotice(PROCESSING_PROBLEM_EMAIL_SUBJECT_MAILED,
						emailBody);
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
		String mailedDateField;
		Integer batchId;
		Integer contractNum;
		Date receivedDate;
		Date mailedDate;
		try {
			fields = StringUtils.split(recipientInfo, DELIMITER);
			// The field count is validated before any of the four indexes is read.
			validateNumberOfFields(fields, "mailedConf");
			receivedDateField = fields[MAILED_CONF_REC_DATE_INDEX];
			batchIdField = fields[MAILED_CONF_BATCH_ID_INDEX];
			contractNumField = fields[MAILED_CONF_CONTRACT_NUM_INDEX];
			mailedDateField = fields[MAILED_CONF_MAIL_DATE_INDEX];
			batchId = validateBatchId(batchIdField);
			contractNum = validateContractNum(contractNumField);
			receivedDate = validateDate(receivedDateField);
			// Both dates pass the same validation, so a bad mailed date rejects the whole line
			// just as a bad received date does.
			mailedDate = validateDate(mailedDateField);
			vendorFeedbackVO = new VendorFeedbackVO(batchId);
			vendorFeedbackVO.setIndicator("mailed");
			vendorFeedbackVO.setContractNum(contractNum);
			vendorFeedbackVO.setReceivedDate(receivedDate);
			vendorFeedbackVO.setMailedDate(mailedDate);
			vendorFeedbackVOs.add(vendorFeedbackVO);
		} catch (VendorFileException e) {
			isSuccess = false;
			// The line is stored as line < message >, and false tells the caller this record was
			// rejected.
			errorRows.add(recipientInfo + " < " + e.getMessage() + " >");
		}
		return isSuccess;
	}

}
