/*
 * Supplies the process-specific parts that AbstractAwdFileGeneratorPeriodicProcess asks for when
 * generating web enrollment details and RIP commands. These are the notification subject, body and
 * attachment name, a shared paging tracker, a lazily created handler, and an error report. The
 * error report turns the collected AwdError records into CSV text and sends it as one page to the
 * address in AwdConstants.EMAIL_ECOM_PRIMARY_ADDRESS.
 */
package com.teldelor.pension.service.awd.periodicprocess;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.awd.periodicprocess.handler.AWDFileGeneratorHandler;
import com.teldelor.pension.service.awd.periodicprocess.handler.IKitFileGeneratorHandler;
import com.teldelor.pension.service.awd.util.AwdConstants;
import com.teldelor.pension.service.awd.util.AwdHelper;
import com.teldelor.pension.service.awd.valueobject.AwdError;
import com.teldelor.pension.service.awd.valueobject.AwdPagingTracker;
import com.teldelor.pension.service.awd.valueobject.WorkflowSubmission;

import java.sql.Timestamp;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Default implementation of
 * {@link AbstractAwdFileGeneratorPeriodicProcess}, responsible for the
 * generation of the Web Enrollment Details and the AWD RIP XML Command.
 */
public class IKitFileGeneratorPeriodicProcess extends
		AbstractAwdFileGeneratorPeriodicProcess {
	private final static Logger logger = Logger
			.getLogger(IKitFileGeneratorPeriodicProcess.class);

	/**
	 * Held in a static field, so every instance of this process shares one tracker.
	 */
	private static final AwdPagingTracker pagingTracker = new AwdPagingTracker();
	private static AWDFileGeneratorHandler awdHandler = null;

	public IKitFileGeneratorPeriodicProcess() {
	}

	/**
	 * @see com.teldelor.pension.service.awd.periodicprocess.AbstractAwdFileGeneratorPeriodicProcess#getNotificationSubject()
	 */
	@Override
	protected String getNotificationSubject() {
		return "AwdFileGeneratorPeriodicProcess error notification";
	}

	/**
	 * @see com.teldelor.pension.service.awd.periodicprocess.AbstractAwdFileGeneratorPeriodicProcess#getNotificationBody()
	 */
	@Override
	protected String getNotificationBody() {
		StringBuffer body = new StringBuffer();
		body.append("Critical process, ensure all errors are resolved and it is running successfully!");
		body.append("\n");
		body.append("The attached file lists the enrollments from table EZK100.ENROLLMENT for ");
		body.append("which errors occurred during the process of generating the Web Enrollment Details ");
		body.append("report and the corresponding AWD RIP XML command file.");
		return body.toString();
	}

	/**
	 * @see com.teldelor.pension.service.awd.periodicprocess.AbstractAwdFileGeneratorPeriodicProcess#getNotificationAttachmentName()
	 */
	@Override
	protected String getNotificationAttachmentName() {
		return "AWD_FileGenerator_Errors.csv";
	}

	/**
	 * @see com.teldelor.pension.service.awd.periodicprocess.AbstractAwdFileGeneratorPeriodicProcess#getAwdPagingTracker()
	 */
	@Override
	protected AwdPagingTracker getAwdPagingTracker() {
		return pagingTracker;
	}

	/**
	 * @throws SystemException
	 * @see com.teldelor.pension.service.awd.periodicprocess.AbstractAwdFileGeneratorPeriodicProcess#getHandler()
	 */
	@Override
	public AWDFileGeneratorHandler getHandler() throws SystemException {
		// The handler is created on the first call and kept in a static field, so every instance
		// returns the same IKitFileGeneratorHandler.
		if (awdHandler == null){
			awdHandler = new IKitFileGeneratorHandler();
		}
		return awdHandler;
	}


	/**
	 * Generates an error report and sends a page for recording errors that
	 * occur during generation of the Enrollment Details and
	 * the AWD RIP XML Command report.
	 * 
	 * @see com.teldelor.pension.service.awd.periodicprocess.AbstractAwdFileGeneratorPeriodicProcess#generateErrorReportAndSendPage(java.util.List,
	 *      java.util.List)
	 */
	@Override
	protected void generateErrorReportAndSendPage(List<AwdError> errors,
			List<WorkflowSubmission> workflowSubmissionList) {
		StringBuilder errorReport = null;
		// A null or empty error list builds and sends nothing.
		if(errors!=null && errors.size()>0) {
			errorReport = new StringBuilder();			
			// A banner row comes first, then the five-column header that matches the fields
			// appended for each error below.
			errorReport.append(">>>>>>>>,>>>>>>>,Processing Errors - check MRL table EL_TRACE for details");
			errorReport.append("\n");
			errorReport.append("ProfileID,");
			errorReport.append("ContractID,");
			errorReport.append("Submission ID,");
			errorReport.append("Date/Time of Error,");
			errorReport.append("Error Description");
			errorReport.append("\n");
			for (AwdError error : errors) {
				// A missing ID prints as 'n/a', and a missing timestamp or cause leaves an empty
				// cell, so every row keeps five columns.
				String profileId = error.getProfileId()!=null ? error.getProfileId().trim() : "n/a";
				String contractId = error.getContractId()!=null ? error.getContractId().trim() : "n/a";
				String workflowSubmissionId = error.getWorkflowSubmissionId()!=null ? error.getWorkflowSubmissionId().trim() : "n/a";
				Timestamp ts = error.getExceptionTimestamp();
				String formatedTime = AwdHelper.formatTime(ts)!=null ? AwdHelper.formatTime(ts) : "";
				String exceptionCause = error.getExceptionCause()!=null ? error.getExceptionCause().trim() : "";
				errorReport.append(profileId).append(","); 
				errorReport.append(contractId).append(",");
				errorReport.append(workflowSubmissionId).append(",");
				errorReport.append(formatedTime).append(",");
				// The cause is wrapped in double quotes so that commas inside it stay within one
				// CSV cell.
				errorReport.append("\"").append(exceptionCause).append("\"");
				errorReport.append("\n");
			}	
			// The whole report goes out as a single page rather than one message per error.
			sendPage(errorReport.toString(), AwdConstants.EMAIL_ECOM_PRIMARY_ADDRESS);
		}
	}
}
