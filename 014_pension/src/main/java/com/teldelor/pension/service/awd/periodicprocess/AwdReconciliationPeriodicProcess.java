/*
 * Reconciles submissions that AWD actually processed against those sent for import, and mails a
 * CSV report of problems. execute lists the BI Report files through AwdServiceDelegate with a
 * bounded retry and hands them to processWorkflowSubmissionsFromFiles. That method keeps the
 * latest processed timestamp across the files and gathers per-file errors. execute then asks the
 * delegate for submissions still outstanding at that cutoff. The errors and outstanding
 * submissions go to generateErrorReportAndSendPage, which writes a processing-errors section and,
 * through errorWorkflowSubmissionsIdByStatus and errorWorkflowSubmissions, sections for 'AR' and
 * 'IM' submissions. Retry counts, sleep time, interval, time zone adjustment and buffer time come
 * from inherited fields.
 */
package com.teldelor.pension.service.awd.periodicprocess;

import com.teldelor.pension.delegate.AwdServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.awd.util.AwdConstants;
import com.teldelor.pension.service.awd.util.AwdHelper;
import com.teldelor.pension.service.awd.valueobject.AwdError;
import com.teldelor.pension.service.awd.valueobject.AwdPagingTracker;
import com.teldelor.pension.service.awd.valueobject.ReconciliationInfo;
import com.teldelor.pension.service.awd.valueobject.WorkflowSubmission;

import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Fits reconciliation into the abstract periodic process by overriding the notification text, the
 * attachment name, the paging tracker and the report builder.
 */
public class AwdReconciliationPeriodicProcess extends AbstractAwdPeriodicProcess {

    private final static Logger logger = Logger.getLogger(AwdReconciliationPeriodicProcess.class);
    
    /**
     * Static, so one tracker is shared by every instance of this class; getAwdPagingTracker
     * returns this same object each time.
     */
    private final static AwdPagingTracker pagingTracker = new AwdPagingTracker();

    /**
     * A constructor takes no argument
     */
    public AwdReconciliationPeriodicProcess() {
        super();
    }

    @Override
    protected String getNotificationSubject() {
        return "AwdReconciliationPeriodicProcess error notification";
    }
    
    @Override
    protected String getNotificationBody() {
        StringBuffer body = new StringBuffer();
        body.append("Critical process, ensure all errors are resolved and it is running successfully!");
        body.append("\n");
        body.append("The attached file lists various errors encountered while processing the indicated ");
        body.append("AWD BI Report file(s) to reconcile submissions that AWD actually processed against ");
        body.append("those that were copied to the AWD RIP server for import into AWD.");
        
        return body.toString();
    }
    
    @Override
    protected String getNotificationAttachmentName() {
        return "AWD_Reconciliation_Report.csv";
    }

    @Override
    protected AwdPagingTracker getAwdPagingTracker() {
        return pagingTracker;
    }
    
    /**
     * Runs the reconciliation.
     *  - calls getListOfFilesFromBiReportFolder() to retrieve the AWD BI Report files,
     *    retrying up to maxRetry times.
     *  - For each AWD BI Report file
     *       - calls processWorkflowSubmissionsFromFile() and keeps the latest processed timestamp.
     *  - retrieves the submissions still outstanding by the latest processed timestamp
     *    (getWorkflowSubmissionIdsByCutoffTime) and reports them along with any errors.
     */
    public void execute() {
        // Collects AwdError entries from every stage; it is declared outside the try so the catch
        // blocks can still report whatever was gathered before a failure.
        List<AwdError> errorList = new ArrayList<>();
        // Stays null unless the cutoff query succeeds; the report builder treats null as no
        // outstanding submissions.
        List<WorkflowSubmission> errorWorkflowSubmissions = null;

        try {
            List<File> listOfFilesInBiReportFolder = null;
            ReconciliationInfo reconciliationInfo = null;

            AwdServiceDelegate delegate = AwdServiceDelegate.getInstance(this.applicationId);

            logger.debug("Starting AwdReconiliationPeriodicProcess.");

            // With maxRetry of 3, attempts run at retryCount 0, 1 and 2 with a sleep after each of
            // the first two, so there are maxRetry attempts and maxRetry - 1 sleeps. If maxRetry
            // is zero or less the loop never runs, the list stays null and nothing is reported.
            int retryCount = 0;

            while (retryCount < maxRetry) {
                try {
                    listOfFilesInBiReportFolder = delegate
                            .getListOfFilesFromBiReportFolder(timeIntervalToProcessFile);
                    // Leaves the loop on the first successful fetch; without it the folder would
                    // be listed again on each remaining attempt.
                    break; // Successful completion
                } catch (Exception e) {
                    // True for every attempt but the last; the last failure falls through to error
                    // reporting instead of sleeping.
                    if (retryCount < (maxRetry - 1)) { // if we have retrys left
                        try {
                            // Thread.sleep takes milliseconds, hence the factor of 1000; an
                            // interrupt is swallowed and the next attempt still runs.
                            Thread
                                    .sleep(sleepSecondsBeforeRetry * 1000); // sleep
                        } catch (InterruptedException ie) {// do nothing if we get interrupted          
                        }
                        retryCount++;
                    } else {
                        StringBuilder errorDetails = new StringBuilder();

                        errorDetails.append(this.getClass().getName());
                        errorDetails
                                .append(": getListOfFilesFromBiReportFolder() failed after ");
                        errorDetails.append(maxRetry);
                        errorDetails.append(" attempts. ");

                        // Falls back to toString when the exception has no message, so the detail
                        // does not read 'null. '.
                        String exceptionMessage = e.getMessage() != null ? e
                                .getMessage() : e.toString();
                        errorDetails.append(exceptionMessage + ". ");

                        // processing failed and we are out of retries
                        String errorLogStr = AwdHelper
                                .getExceptionForLogging(errorDetails.toString(), e);
                        // For a SystemException the wrapped cause, when present, is logged as the
                        // throwable, so its stack trace is the one recorded.
                        if (e instanceof SystemException) {
                            logger.error(errorLogStr, (e.getCause() != null ? e.getCause() : e));
                        } else {
                            logger.error(errorLogStr, e);
                        }
                        // The error is added before the rethrow so the outer catch, which reports
                        // only what is in errorList, still includes this failure.
                        AwdError error = new AwdError();
                        error.setExceptionTimestamp(new Timestamp(System.currentTimeMillis()));
                        if(e.getMessage() == null) {
                            error.setExceptionCause("Exception calling getListOfFilesFromBiReportFolder()." + e.toString());                            
                        } else {
                            error.setExceptionCause(e.getMessage());
                        }
                        errorList.add(error);

                        // Rethrown to skip reconciliation entirely; the outer catch (Exception)
                        // then sends the report with the errors built so far.
                        throw e;
                    }
                }
            }

            // A null or empty folder listing ends the run with no report and no email, since
            // errorList is still empty here.
            if (listOfFilesInBiReportFolder != null
                    && listOfFilesInBiReportFolder.size() > 0) {
                reconciliationInfo = processWorkflowSubmissionsFromFiles(
                        listOfFilesInBiReportFolder, delegate);

                if (reconciliationInfo != null) {
                    if (reconciliationInfo.getReconciliationErrors() != null
                            && reconciliationInfo.getReconciliationErrors().size() > 0) {

                        errorList.addAll(reconciliationInfo
                                .getReconciliationErrors());
                    }

                    // The cutoff query runs only when at least one file yielded a timestamp;
                    // otherwise only the file errors reach the report.
                    if (reconciliationInfo.getProcessedTimestamp() != null) {
                        try {
                            // Asks for submissions still outstanding as of the latest processed
                            // time, passing timeZoneAdjustment and bufferTime along with it.
                            errorWorkflowSubmissions = delegate
                                    .getWorkflowSubmissionIdsByCutoffTime(
                                            reconciliationInfo
                                                    .getProcessedTimestamp(), this.timeZoneAdjustment, this.bufferTime);
                        } catch (Exception e) {
                            StringBuilder errorDetails = new StringBuilder();

                            errorDetails.append(this.getClass().getName());
                            errorDetails
                                    .append(" : getWorkflowSubmissionIdsByCutoffTime() failed. ");

                            String exceptionMessage = e.getMessage() != null ? e
                                    .getMessage() : e.toString();
                            errorDetails.append(exceptionMessage + ". ");

                            String errorLogStr = AwdHelper
                                    .getExceptionForLogging(errorDetails.toString(), e);
                            if (e instanceof SystemException) {
                                logger.error(errorLogStr, (e.getCause() != null ? e.getCause() : e));
                            } else {
                                logger.error(errorLogStr, e);
                            }
                            AwdError error = new AwdError();
                            error
                                    .setExceptionTimestamp(new Timestamp(System
                                            .currentTimeMillis()));
                            
                            if (e.getMessage() == null) {
                                error.setExceptionCause("Exception calling getWorkflowSubmissionIdsByCutoffTime()." + e.toString());
                            } else {
                                error.setExceptionCause(e.getMessage());
                            }
                            
                            errorList.add(error);

                            // The error is already in errorList, so the outer catch reports it
                            // together with the file errors gathered earlier.
                            throw e;
                        }
                    }

                    // Report on the normal path; the catch blocks below call the same method so
                    // failure paths also end in a report.
                    generateErrorReportAndSendPage(errorList,
                            errorWorkflowSubmissions);
                }
            }
        }
        catch (Exception exception) {
            // Reached from either rethrow above or any other exception. If the failure came before
            // anything was collected, both arguments are empty or null and no email goes out.
            generateErrorReportAndSendPage(errorList, errorWorkflowSubmissions);
        } catch (Throwable t) {
            // Fatal error
            String errorLogStr = AwdHelper.getExceptionForLogging(this.getClass().getName()
                    + ": Fatal error in execute()", t);
            // Catches Errors and other non-Exception throwables, logs them at fatal level and
            // records them as an AwdError so they also appear in the report.
            logger.fatal(errorLogStr, t);

            AwdError error = new AwdError();
            error.setExceptionTimestamp(new Timestamp(System.currentTimeMillis()));
            
            if (t.getMessage() == null) {
                error.setExceptionCause("Exception in execute method. " + t.toString());
            } else {
                error.setExceptionCause(t.getMessage());
            }
            
            errorList.add(error);
            generateErrorReportAndSendPage(errorList, errorWorkflowSubmissions);
        } finally {
            logger.debug("Finished AwdReconciliationPeriodicProcess.");
        }
    }

    /**
     * Iterates through a List of AWD BI Report File(s) to retrieve the latest LastStatusChangedTimestamp.  
     *
     * @param listOfFilesInBiReportFolder
     *            a List of type File
     *  
     * @return a ReconciliationInfo with the latest LastStatusChangedTimestamp and a list of reconciliation errors if any.
     * 
     */
    public ReconciliationInfo processWorkflowSubmissionsFromFiles(
            List<File> listOfFilesInBiReportFolder, AwdServiceDelegate delegate) {
        // A new ReconciliationInfo is always returned, even for an empty list, in which case its
        // timestamp is null and its error list empty.
        ReconciliationInfo reconciliationInfo = new ReconciliationInfo(); 
        List<AwdError> errors = new ArrayList<>();
        // Holds the latest processed timestamp seen so far; for files at 10:00, 09:00 and 11:00 it
        // ends at 11:00. Files without a timestamp do not affect it.
        Timestamp previousFileTS = null;

        // For each file in AWD BI Report folder
        // Get LastStatusChangedTimestamp.
        for (File file : listOfFilesInBiReportFolder) {
            try {
                // A failure here, including a null result that fails on the next line, affects
                // only this file: the catch records it and the loop moves on.
                ReconciliationInfo processedReconInfo = delegate
                        .processWorkflowSubmissionsFromFile(file,
                                this.maxRetry);

                Timestamp currentFileTS = processedReconInfo
                        .getProcessedTimestamp();

                if (currentFileTS != null) {
                    if (previousFileTS == null) {
                        previousFileTS = currentFileTS;
                    } else if (currentFileTS.getTime() > previousFileTS
                            .getTime()) {
                        // Copies the later time into the Timestamp instance already held rather
                        // than switching to the current file's object.
                        previousFileTS.setTime(currentFileTS.getTime());
                    }
                }

                // Per-file reconciliation errors are merged into one list in file order.
                if (processedReconInfo.getReconciliationErrors() != null
                        && processedReconInfo.getReconciliationErrors().size() > 0) {
                    errors.addAll(processedReconInfo
                            .getReconciliationErrors());
                }
            } catch (Exception e) {
                // Any exception for one file becomes an AwdError tagged with that file's absolute
                // path, which lets the report group it under the file name.
                StringBuffer errorDetails = new StringBuffer();

                errorDetails
                        .append("AwdReconciliationPeriodicProcess : Exception in processWorkflowSubmissionsFromFiles(). ");
                errorDetails.append("Processing [" + file.getAbsolutePath()
                        + "] is failed. ");

                String errorLogStr = AwdHelper.getExceptionForLogging(errorDetails.toString(), e);
                if (e instanceof SystemException) {
                    logger.error(errorLogStr, (e.getCause() != null ? e.getCause() : e));
                } else {
                    logger.error(errorLogStr, e);
                }
                AwdError error = new AwdError();
                error.setBiReportFileName(file.getAbsolutePath());
                error.setExceptionTimestamp(new Timestamp(System
                        .currentTimeMillis()));
                // Without a message, the cause names the file instead.
                String exceptionMessage = e.getMessage() != null ? e
                        .getMessage() : "Exception occured while processing ["
                        + file.getAbsolutePath() + "]";
                error.setExceptionCause(exceptionMessage);
                errors.add(error);
            }

        }
        // The error list is set even when empty; execute checks its size before merging.
        reconciliationInfo.setReconciliationErrors(errors);
        reconciliationInfo.setProcessedTimestamp(previousFileTS);
        return reconciliationInfo;
    }

    /**
     * Generates Error Report and send out the details in the attachment.
     * 
     * @param errors
     *            a List of type AwdError
     * @param workflowSubmissionList
     *            a List of type WorkflowSubmission
     */
    @Override
    protected void generateErrorReportAndSendPage(List<AwdError> errors,
            List<WorkflowSubmission> workflowSubmissionList) {

        // Stays null when there is nothing to report, which is what suppresses the email at the
        // end.
        StringBuilder errorReport = null;

        if (errors != null && errors.size() > 0) {
            errorReport = new StringBuilder();

            // The report is CSV text with comma-separated cells; the '>>>' cells push the section
            // title into the third column.
            errorReport.append(">>>>>>>>>>>>>>>,>>>>>>>>>>>>>>>,Processing Errors - check MRL table EL_TRACE for details");
            errorReport.append("\n");
            errorReport.append("Submission ID,");
            errorReport.append("Date/Time of Error,");
            errorReport.append("Error Description");
            errorReport.append("\n");

            //Prevent writing the same AWD BI File Name with each Error details
            String fileName = ""; 
            
            // Errors are grouped by BI Report file: a file-name row is written only when the
            // trimmed name differs, ignoring case, from the previous error's. For errors from A,
            // A, B the output is A's row, two errors, B's row, one error. A nameless error matches
            // the starting empty string, so none before the first named one gets a file row.
            for (AwdError error : errors) {
                //Add the AWD BI File Name for errors
                String biReportFileName = error.getBiReportFileName() != null ? error.getBiReportFileName().trim() : "";
                if (!fileName.equalsIgnoreCase(biReportFileName)) {
                    fileName = biReportFileName;
                    errorReport.append(",");
    				errorReport.append("AWD BI Report File name >>>>>,");
                    errorReport.append(fileName);
                    errorReport.append("\n");
                }
                
                //Add the errors
                String workflowSubmissionId = error.getWorkflowSubmissionId() != null ? error.getWorkflowSubmissionId().trim() : "n/a";
                Timestamp ts = error.getExceptionTimestamp();
                // A null formatted time leaves the cell empty.
                String formatedTime = AwdHelper.formatTime(ts) != null?AwdHelper.formatTime(ts):"";
                String exceptionCause = error.getExceptionCause() != null?error.getExceptionCause().trim():"";
                errorReport.append(workflowSubmissionId+",");
                errorReport.append(formatedTime+",");
                // The cause is wrapped in double quotes so commas in the message stay in one CSV
                // cell.
                errorReport.append("\"" + exceptionCause + "\"");
                errorReport.append("\n");
            }
            // Two blank lines separate this section from any submission sections that follow.
            errorReport.append("\n");
            errorReport.append("\n");
        }
        
        //Add the WorkflowSubmission details
        if (workflowSubmissionList != null && workflowSubmissionList.size() > 0) {                     
		    // Created here if no errors preceded, so outstanding submissions alone still produce
		    // an email.
		    if (errorReport == null) {
                errorReport = new StringBuilder();
            }
            
            errorWorkflowSubmissionsIdByStatus(errorReport, workflowSubmissionList);
        }

        // Mail errorReport
        if (errorReport != null) {
            emailErrors(errorReport.toString(),
            		AwdConstants.AWD_RECON_REPORT_EMAIL_ADDRESS);
        }

    }
    
    /**
     * Splits outstanding submissions into an 'AR' section and an 'IM' section, each with its
     * banner and column header written just before its first row. Any other status, including a
     * null one treated as empty, is left out of the report.
     */
    private void errorWorkflowSubmissionsIdByStatus(StringBuilder attachmentDetails, List<WorkflowSubmission> workflowSubmissionList) {        
        boolean isARFirstTime = true;
        boolean isIMFirstTime = true;
        
        StringBuilder arStatusErrorDetails = new StringBuilder();
        StringBuilder imStatusErrorDetails = new StringBuilder();
        
        for (WorkflowSubmission workflowSubmission : workflowSubmissionList) {
            String workflowSubmissionStatus = workflowSubmission
                    .getWorkFlowStatusCode() != null ? workflowSubmission
                    .getWorkFlowStatusCode() : "";  
            
            // Status comparison ignores case, so 'ar' and 'AR' land in the same section.
            if (isARFirstTime 
                    && workflowSubmissionStatus.equalsIgnoreCase("AR")) {
                arStatusErrorDetails.append(">>>>>>>>>>>>>>>,");
                arStatusErrorDetails.append(">>>>>>>>>>>>>>>,");
                arStatusErrorDetails.append("Sent to AWD RIP server but not yet reconciled (in 'AR' - Awaiting Reconciliation status)");
                arStatusErrorDetails.append("\n");
                arStatusErrorDetails.append("Submission ID,");
				arStatusErrorDetails.append("Date/Time Sent to AWD,");
                arStatusErrorDetails.append("Files sent to AWD");
                arStatusErrorDetails.append("\n");
                isARFirstTime = false;
            } else if (isIMFirstTime
                    && workflowSubmissionStatus.equalsIgnoreCase("IM")) {
                imStatusErrorDetails.append(">>>>>>>>>>>>>>>,");
                imStatusErrorDetails.append(">>>>>>>>>>>>>>>,");
                imStatusErrorDetails.append("Not yet sent to AWD RIP server but should have been (in 'IM' - Ready for Import status)");
                imStatusErrorDetails.append("\n");
                imStatusErrorDetails.append("Submission ID,");     
                imStatusErrorDetails.append("Date/Time of Last Status Change,");  
                imStatusErrorDetails.append("Generated Files");
                imStatusErrorDetails.append("\n");
                isIMFirstTime = false;
            }
            
            if (workflowSubmissionStatus
                    .equalsIgnoreCase("AR")) {
                errorWorkflowSubmissions(arStatusErrorDetails, workflowSubmission);
            } else if (workflowSubmissionStatus
                    .equalsIgnoreCase("IM")) {
                errorWorkflowSubmissions(imStatusErrorDetails, workflowSubmission);
            }
        }
        
        // The AR section always comes first, followed by two newlines, even when it is empty; with
        // only IM submissions the IM section is preceded by two blank lines.
        attachmentDetails.append(arStatusErrorDetails.toString());
        attachmentDetails.append("\n");
        attachmentDetails.append("\n");
        attachmentDetails.append(imStatusErrorDetails.toString());
    }
    
    /**
     * Writes one row per submission: its ID, its formatted status time, and the file names derived
     * from its import file name.
     */
    private void errorWorkflowSubmissions(StringBuilder errorDetails, WorkflowSubmission workflowSubmission) {
        String textFileName = "";
        String xmlFileName = "";
        
        String importFileName = workflowSubmission.getImportFileName() != null ? workflowSubmission.getImportFileName() : "";        
        Timestamp ts = workflowSubmission.getWorkFlowStatusTS();
        String formatedTime = AwdHelper.formatTime(ts) != null?AwdHelper.formatTime(ts):"";
        
        // A null submission ID is written as the text 'null' through string concatenation.
        errorDetails.append(workflowSubmission.getWorkFlowSubmissionId() + ",");
		errorDetails.append(formatedTime + ",");
        
        // A null or empty import file name puts a note in the third cell instead of file names.
        if (importFileName.equals("")) {
            errorDetails.append(" Import file name not specified.");
        } else {
            // Keeps only the part after the last backslash; for C:\out\123.txt that is 123.txt.
            // With no backslash, lastIndexOf gives -1, so the whole name is kept.
            textFileName = importFileName.substring(importFileName
                    .lastIndexOf("\\") + 1, importFileName.length());
            // Replaces every '.txt' occurrence, so 123.txt becomes 123_rip.xml; a name without
            // .txt is unchanged and appears on both sides of the '&'.
            xmlFileName = textFileName.replace(".txt", "_rip.xml");

            errorDetails.append(textFileName + " & " + xmlFileName);
        }
        errorDetails.append("\n");
    }
}
