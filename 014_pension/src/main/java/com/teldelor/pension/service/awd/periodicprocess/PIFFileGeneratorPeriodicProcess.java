/*
 * Supplies the plan-information variant of the periodic file generator by overriding the base
 * class hooks. getHandler hands out one lazily created PIFFileGeneratorHandler held in a static
 * field, and getAwdPagingTracker returns a static tracker, so every instance shares both.
 * generateErrorReportAndSendPage turns the collected AwdError list into CSV text and passes it to
 * sendPage with a fixed address constant. The subject, body and attachment name methods return the
 * fixed texts used for that notification.
 */
package com.teldelor.pension.service.awd.periodicprocess;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.awd.periodicprocess.handler.AWDFileGeneratorHandler;
import com.teldelor.pension.service.awd.periodicprocess.handler.PIFFileGeneratorHandler;
import com.teldelor.pension.service.awd.util.AwdConstants;
import com.teldelor.pension.service.awd.util.AwdHelper;
import com.teldelor.pension.service.awd.valueobject.AwdError;
import com.teldelor.pension.service.awd.valueobject.AwdPagingTracker;
import com.teldelor.pension.service.awd.valueobject.WorkflowSubmission;

import java.sql.Timestamp;
import java.util.List;

import org.apache.log4j.Logger;

public class PIFFileGeneratorPeriodicProcess extends AbstractAwdFileGeneratorPeriodicProcess {

	private static final Logger logger=Logger.getLogger(PIFFileGeneratorPeriodicProcess.class);
	/** The pagingTracker. */
	private static final AwdPagingTracker pagingTracker = new AwdPagingTracker();
	/**
	 * Null until the first getHandler call; because it is static, every instance of this process
	 * gets the same handler object.
	 */
	private static AWDFileGeneratorHandler awdHandler =null;
	
	@Override
	public AWDFileGeneratorHandler getHandler() throws SystemException {
		// Creating the first handler initializes AWDFileGeneratorHandler, whose static block reads
		// the application id and starts the drive-mapping script.
		if(awdHandler == null){
			awdHandler = new  PIFFileGeneratorHandler();
		}
		return awdHandler;
	}
	
	@Override
	protected void generateErrorReportAndSendPage(List<AwdError> errors, List<WorkflowSubmission> workflowSubmissionList){
		StringBuilder errorReport = null;
		
		/*
		 * Compose a report of any exceptions that occurred
		 */
		if ((errors != null) && (errors.size() > 0)) { 	
			errorReport = new StringBuilder();
	
			errorReport.append(">>>>>>>>,>>>>>>>,Processing Errors - check MRL table EL_TRACE for details");
			errorReport.append("\n");
	
			// Five column headings; each error row below writes the same five fields in this
			// order.
			errorReport.append("ProfileID,").append
				("ContractID,").append
				("Submission ID,").append
				("Date/Time of Error,").append
				("Error Description");
			errorReport.append("\n");

			for (AwdError error : errors) {
				// Missing ids become n/a so every row keeps five comma-separated fields.
				String profileId = error.getProfileId() != null ? error.getProfileId().trim(): "n/a";
				String contractId = error.getContractId() != null ? error.getContractId().trim(): "n/a";	
				String workflowSubmissionId = error.getWorkflowSubmissionId() != null ? error.getWorkflowSubmissionId().trim(): "n/a";	
				Timestamp ts = error.getExceptionTimestamp();
				// A null formatted time becomes an empty field.
				String formatedTime = AwdHelper.formatTime(ts) != null ? AwdHelper.formatTime(ts) : "";
				String exceptionCause = error.getExceptionCause() != null ? error.getExceptionCause().trim(): "";
				// The cause is wrapped in double quotes so commas inside a message stay in the
				// last column.
				errorReport.append(profileId).append(",").append
					(contractId).append(",").append
					(workflowSubmissionId).append(",").append
					(formatedTime).append(",").append
					("\"").append(exceptionCause).append("\"");
				errorReport.append("\n");
			}
			/* send out a page with the error report */
			sendPage(errorReport.toString(), AwdConstants.EMAIL_ECOM_PRIMARY_ADDRESS);
		}
		
	}
	
	@Override
	protected String getNotificationSubject() {
		return "AwdFileGeneratorPeriodicProcess error notification";
	}

	@Override
	protected String getNotificationBody() {
		StringBuffer body = new StringBuffer();
		body.append("Critical process, ensure all errors are resolved and it is running successfully!");
		body.append("\n");
		body.append("The attached file lists the submission plan from table EZK100.SUBMISSION_PLAN for ");
		body.append("which errors occurred during the process of generating the Web Plan Submission Details ");
		body.append("report and the corresponding AWD RIP XML command file.");
		return body.toString();
	}

	@Override
	protected String getNotificationAttachmentName() {
		return "AWD_FileGenerator_Errors.csv"; 
	}

	@Override
	protected AwdPagingTracker getAwdPagingTracker() {
		// Returns the single static tracker, so paging state is shared by all instances.
		return pagingTracker;
	}

}
