/*
 * Imports pending workflow submissions in batches. execute() fetches up to maxRecords submissions
 * from the service delegate with retries, passes each one to the delegate's
 * copyMoveAndUpdateWorkflowSubmissionStatus, and repeats until a batch is empty or every item in
 * it failed. Each failure becomes an AwdError whose isAwdRipServerError flag depends on the
 * exception type. generateErrorReportAndSendPage turns these errors into a CSV report and picks
 * recipients from those flags, and the inherited sendPage then throttles and emails it. The paging
 * tracker is static, so one paging interval is shared by all instances in the JVM.
 */
package com.teldelor.pension.service.awd.periodicprocess;

import com.teldelor.pension.delegate.AwdServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.awd.util.AwdConstants;
import com.teldelor.pension.service.awd.util.AwdHelper;
import com.teldelor.pension.service.awd.util.AwdServerException;
import com.teldelor.pension.service.awd.valueobject.AwdError;
import com.teldelor.pension.service.awd.valueobject.AwdPagingTracker;
import com.teldelor.pension.service.awd.valueobject.WorkflowSubmission;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * <p>
 * This class implements PeriodicProcess, extending AbstractAwdPeriodicProcess and defines the detailed implementation
 * in method execute().
 * </p>
 */
public class AwdImportPeriodicProcess extends AbstractAwdPeriodicProcess {
	private static final Logger logger = Logger.getLogger(AwdImportPeriodicProcess.class);

	private static final AwdPagingTracker pagingTracker = new AwdPagingTracker();

	@Override
	protected String getNotificationSubject() {
		return "AwdImportPeriodicProcess error notification";
	}

	@Override
	protected String getNotificationBody() {
		StringBuffer body = new StringBuffer();
		body.append("Critical process, ensure all errors are resolved and it is running successfully!");
		body.append("\n");
		body
				.append("The attached file lists the submissions from table STP100.WORKFLOW_SUBMISSION for ");
		body.append("which errors occurred during the process of importing them to the AWD RIP server.");

		return body.toString();
	}

	@Override
	protected String getNotificationAttachmentName() {
		return "AWD_Import_Errors.csv";
	}

	@Override
	protected AwdPagingTracker getAwdPagingTracker() {
		return pagingTracker;
	}

	/**
	 * Runs the same batch-and-retry loop as the file-generator base, but fetches through the
	 * delegate directly and retries on any Exception, not only SystemException. Every error built
	 * here is flagged as not a RIP-server error, so fetch and fatal failures go to the processing
	 * address.
	 */
	public void execute() {
		logger.debug("Starting AwdImportPeriodicProcess..");
		List<AwdError> awdErrors = new ArrayList<AwdError>();

		try {
			boolean keepProcessing = true;
			AwdServiceDelegate delegate = AwdServiceDelegate.getInstance(applicationId);

			while (keepProcessing) {
				List<WorkflowSubmission> toProcessSubmissions = null;

				int retryCount = 0;
				// With maxRetry 2, the first failure sleeps and retries, and the second is logged,
				// recorded and rethrown.
				while (retryCount < maxRetry) {
					try {
						toProcessSubmissions = delegate.getWorkflowSubmissionsToProcess(maxRecords);
						break;
					} catch (Exception e) {
						if (retryCount < maxRetry - 1) {
							// sleep for certain seconds and then retry
							try {
								Thread.sleep(sleepSecondsBeforeRetry * 1000);
							} catch (InterruptedException ie) {
								// ignore
							}
							retryCount++;
						} else {
							StringBuffer errorDetails = new StringBuffer();
							errorDetails.append(this.getClass().getName());
							errorDetails.append(": getWorkflowSubmissionsToProcess() failed after ");
							errorDetails.append(maxRetry);
							errorDetails.append(" attempts. ");
							String exceptionMessage = e.getMessage() != null ? e.getMessage() : e.toString();
							errorDetails.append(exceptionMessage + ". ");
							String errorLogStr = AwdHelper.getExceptionForLogging(errorDetails.toString(), e);
							// SystemException is logged with its cause when it has one, and other
							// exceptions are logged as they are.
							if (e instanceof SystemException) {
								logger.error(errorLogStr, e.getCause() != null ? e.getCause() : e);
							} else {
								logger.error(errorLogStr, e);
							}

							AwdError error = new AwdError();
							error.setExceptionTimestamp(new Timestamp(System.currentTimeMillis()));
							error.setAwdRipServerError(false);

							if (e.getMessage() == null) {
								error.setExceptionCause("Exception calling getWorkflowSubmissionsToProcess()."
										+ e.toString());
							} else {
								error.setExceptionCause(e.getMessage());
							}

							awdErrors.add(error);

							// Leaves both loops. The catch(Exception) below finds this entry
							// already recorded and reports it without adding another.
							throw e;
						}
					}
				}

				int submissionsSize = toProcessSubmissions != null ? toProcessSubmissions.size() : 0;
				if (submissionsSize > 0) {
					List<AwdError> awdProcessingErrors = copyMoveAndUpdateWorkflowSubmissionStatus(
							toProcessSubmissions, delegate);
					int errorsSize = awdProcessingErrors != null ? awdProcessingErrors.size() : 0;
					if (errorsSize > 0) {
						generateErrorReportAndSendPage(awdProcessingErrors, null);

						// Example: 20 fetched with 20 failures stops, while 20 fetched with 19
						// failures fetches again.
						if (submissionsSize == errorsSize)
							keepProcessing = false; // all failed. stop processing
						else
							keepProcessing = true; // there is some success - keep
						// processing
					} else {
						keepProcessing = true; // no errors - keep processing
					}
				} else {
					keepProcessing = false;
				}
			}
		} catch (Exception e) {
			// Other exceptions reach here with awdErrors empty, so they are logged and
			// reported here.
			if (awdErrors.isEmpty()) {
				String errorLogStr = AwdHelper.getExceptionForLogging(this.getClass().getName()
						+ ": Error in execute()", e);
				logger.error(errorLogStr, e);

				AwdError error = new AwdError();
				error.setExceptionTimestamp(new Timestamp(System.currentTimeMillis()));
				error.setAwdRipServerError(false);
				error.setExceptionCause(e.getMessage() != null ? e.getMessage() : "Exception in execute method. "
						+ e.toString());
				awdErrors.add(error);
			}
			generateErrorReportAndSendPage(awdErrors, null);
		} catch (Throwable t) {
			String errorLogStr = AwdHelper.getExceptionForLogging(this.getClass().getName()
					+ ": Fatal error in execute()", t);
			logger.fatal(errorLogStr, t);

			AwdError error = new AwdError();
			error.setExceptionTimestamp(new Timestamp(System.currentTimeMillis()));
			error.setAwdRipServerError(false);

			if (t.getMessage() == null) {
				error.setExceptionCause("Exception in execute method. " + t.toString());
			} else {
				error.setExceptionCause(t.getMessage());
			}

			awdErrors.add(error);

			generateErrorReportAndSendPage(awdErrors, null);
		} finally {
			logger.debug("Finished AwdImportPeriodicProcess.");
		}
	}

	/**
	 * Goes through every submission even after failures and returns one AwdError per failed item,
	 * so an empty list means all succeeded. maxRetry is passed on to the delegate call.
	 */
	public List<AwdError> copyMoveAndUpdateWorkflowSubmissionStatus(List<WorkflowSubmission> toProcessSubmissions,
			AwdServiceDelegate delegate) {
		List<AwdError> errors = new ArrayList<AwdError>();
		AwdError error = null;
		boolean isAwdRipServerError = false;

		for (WorkflowSubmission workflowSubmission : toProcessSubmissions) {
			try {
				delegate.copyMoveAndUpdateWorkflowSubmissionStatus(workflowSubmission, maxRetry);
			} catch (Exception e) {
				String errorDetails = "AwdImportPeriodicProcess: Exception in copyMoveAndUpdateWorkflowSubmissionStatus(). ";
				String errorLogStr = AwdHelper.getExceptionForLogging(errorDetails, e);
				// AwdServerException marks the entry as a RIP-server error, while SystemException
				// and every other exception mark it as a processing error.
				if (e instanceof SystemException) {
					isAwdRipServerError = false;
					logger.error(errorLogStr, e.getCause() != null ? e.getCause() : e);
				} else if (e instanceof AwdServerException) {
					isAwdRipServerError = true;
					logger.error(errorLogStr, e.getCause() != null ? e.getCause() : e);
				} else {
					isAwdRipServerError = false;
					logger.error(errorLogStr, e);
				}

				error = new AwdError();
				// Stores the submission id so the report can tie each row to its submission.
				error.setWorkflowSubmissionId(workflowSubmission.getWorkFlowSubmissionId());
				error.setExceptionTimestamp(new Timestamp(System.currentTimeMillis()));
				error.setAwdRipServerError(isAwdRipServerError);

				if (e.getMessage() == null) {
					error.setExceptionCause("Exception calling copyMoveAndUpdateWorkflowSubmissionStatus(). "
							+ e.toString());
				} else {
					error.setExceptionCause(e.getMessage());
				}
				errors.add(error);
			}
		}
		return errors;
	}

	/**
	 * Builds a CSV with a banner line, a header and one row per error, then picks recipients from
	 * the flags. Only RIP-server errors go to CLIENT_SERVER_EMAIL_ADDRESS, only processing errors
	 * go to EMAIL_ECOM_PRIMARY_ADDRESS, and a mix goes to both joined by a comma. A null or empty
	 * list sends nothing.
	 */
	@Override
	protected void generateErrorReportAndSendPage(List<AwdError> errors,
			List<WorkflowSubmission> workflowSubmissionList) {
		StringBuilder errorReport = null;
		boolean isAwdRipServerError = false;
		boolean isProcessingError = false;

		if (errors != null && errors.size() > 0) {
			errorReport = new StringBuilder();
			errorReport
					.append(">>>>>>>>>>>>>>,>>>>>>>>>>>>>>>,Processing Errors - check MRL table EL_TRACE for details");
			errorReport.append("\n");
			errorReport.append("Submission ID,");
			errorReport.append("Date/Time of Error,");
			errorReport.append("Error Description");
			errorReport.append("\n");

			for (AwdError error : errors) {
				// A missing id prints as n/a, a null time as empty, and a null cause as empty.
				String workflowSubmissionId = error.getWorkflowSubmissionId() != null ? error
						.getWorkflowSubmissionId().trim() : "n/a";
				Timestamp ts = error.getExceptionTimestamp();
				String formatedTime = AwdHelper.formatTime(ts) != null ? AwdHelper.formatTime(ts) : "";
				String exceptionCause = error.getExceptionCause() != null ? error.getExceptionCause().trim() : "";

				errorReport.append(workflowSubmissionId + ",");
				errorReport.append(formatedTime + ",");
				// The quotes keep commas inside the cause in one CSV column.
				errorReport.append("\"" + exceptionCause + "\"");
				errorReport.append("\n");

				// isAwdRipServerError only ever changes from false to true, and any entry without
				// the flag sets isProcessingError.
				if (error.isAwdRipServerError()) {
					isAwdRipServerError = error.isAwdRipServerError();
				} else {
					isProcessingError = true;
				}
			}

			String emailAddress = "";
			// Example: one AwdServerException entry and one SystemException entry give both flags,
			// so both addresses are used, and emailErrors splits them on the comma.
			if (isAwdRipServerError && isProcessingError) {
				emailAddress = AwdConstants.CLIENT_SERVER_EMAIL_ADDRESS + ","
						+ AwdConstants.EMAIL_ECOM_PRIMARY_ADDRESS;
			} else {
				if (isAwdRipServerError) {
					emailAddress = AwdConstants.CLIENT_SERVER_EMAIL_ADDRESS;
				}
				if (isProcessingError) {
					emailAddress = AwdConstants.EMAIL_ECOM_PRIMARY_ADDRESS;
				}
			}

			// sendPage may still skip the email within pageInterval minutes of the last page, and
			// sends to the support mailbox instead outside the paging window.
			sendPage(errorReport.toString(), emailAddress);
		}
	}
}
