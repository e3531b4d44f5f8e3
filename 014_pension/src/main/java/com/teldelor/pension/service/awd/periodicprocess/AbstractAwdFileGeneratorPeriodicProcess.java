/*
 * Drains pending work in batches through a handler that the subclass supplies, and reports every
 * failure through the inherited error-report hook. execute() asks getHandler() once and then
 * loops. Each pass fetches up to maxRecords items, with up to maxRetry attempts, and passes them
 * together with the service delegate to the handler's generateAwdFiles. Any returned errors are
 * reported, and the loop stops on an empty batch or on a batch in which every item failed. A local
 * error list is shared with the outer catch blocks, so a failure already recorded is reported
 * instead of being replaced by a generic entry.
 */
package com.teldelor.pension.service.awd.periodicprocess;

import com.teldelor.pension.delegate.AwdServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.awd.periodicprocess.handler.AWDFileGeneratorHandler;
import com.teldelor.pension.service.awd.util.AwdHelper;
import com.teldelor.pension.service.awd.valueobject.AwdError;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Subclasses provide only the handler. The batch loop and retry policy live here, while the report
 * format and the recipients come from the concrete class's generateErrorReportAndSendPage.
 */
public abstract class AbstractAwdFileGeneratorPeriodicProcess extends AbstractAwdPeriodicProcess {
    private static final Logger logger = Logger.getLogger(AbstractAwdFileGeneratorPeriodicProcess.class);

    /**
     * Exceptions raised by the loop are caught and turned into AwdError entries for
     * generateErrorReportAndSendPage, so none are rethrown from here.
     */
    public void execute() {
        List<AwdError> awdErrors = new ArrayList<AwdError>();

        try {
            boolean keepProcessing = true;
            // Built once from the static applicationId, which the parent's static block sets, and
            // shared by every batch in this run.
            AwdServiceDelegate delegate = AwdServiceDelegate.getInstance(applicationId);
            AWDFileGeneratorHandler awdHandler = getHandler();
            
            // A null handler is recorded before the throw, so the catch(Exception) below finds the
            // list non-empty and reports this entry instead of a generic one.
            if(awdHandler == null) {
                StringBuffer errorDetails = new StringBuffer();
                errorDetails.append(this.getClass().getName());
                errorDetails.append("AWDFileGeneratorHandler instance is Empty, which should not be");
                AwdError error = new AwdError();
                error.setExceptionTimestamp(new Timestamp(System.currentTimeMillis()));
                error.setExceptionCause("Exception while execute()" + errorDetails);
                awdErrors.add(error);
                throw new UnsupportedOperationException("In AwdFileGeneratorPeriodicProcess, AWDFileGeneratorHandler instance is Empty");
            }
            
            while (keepProcessing) {
                logger.debug("Starting AWD File Generator Periodic Process.");

                List<Object> toProcessSubmissionData = null;

                int retryCount = 0;
                // maxRetry counts total attempts. With 3, attempts 0 and 1 sleep and retry, and a
                // failed attempt 2 rethrows. With 0 the loop never runs, the list stays null and
                // the run ends as if nothing were pending.
                while (retryCount < maxRetry) {
                    try {
                        toProcessSubmissionData = awdHandler.getPendingData(maxRecords);
                        break;
                    } catch (SystemException e) {
                        if (retryCount < maxRetry - 1) {
                            // sleep for certain seconds and then retry
                            try {
                                // sleepSecondsBeforeRetry is in seconds, so the default of 1 waits
                                // 1000 ms. An interrupt only shortens the wait, and the retry
                                // still goes ahead.
                                Thread.sleep(sleepSecondsBeforeRetry * 1000);
                            } catch (InterruptedException ie) {
                                // ignore
                            }
                            retryCount++;
                        } else {
                            // Falls back to toString() so the log line and the recorded cause
                            // carry text even when the exception has no message.
                            String errorMessage = e.getMessage() == null ? e.toString() : e.getMessage();
                            StringBuffer errorDetails = new StringBuffer();
                            errorDetails.append(this.getClass().getName());
                            errorDetails.append(": getPendingData(");
                            errorDetails.append(maxRecords);
                            errorDetails.append(") failed after ");
                            errorDetails.append(maxRetry);
                            errorDetails.append(" attempts. ");
                            errorDetails.append(errorMessage);
                            String errorLogStr = AwdHelper.getExceptionForLogging(errorDetails.toString(), e);
                            // Logs the wrapped cause when there is one, so the stack trace points
                            // at the underlying failure.
                            logger.error(errorLogStr, e.getCause() != null ? e.getCause() : e);

                            AwdError error = new AwdError();
                            error.setExceptionTimestamp(new Timestamp(System.currentTimeMillis()));

                            if (e.getMessage() == null) {
                                error.setExceptionCause("Exception calling getPendingData()" + errorMessage);
                            } else {
                                error.setExceptionCause(errorMessage);
                            }

                            awdErrors.add(error);
                            // Leaves both loops. The outer handlers report the entry just added.
                            throw e;
                        }
                    }
                }

                // A null result counts as an empty batch.
                int submissionDataSize = toProcessSubmissionData != null ? toProcessSubmissionData.size() : 0;
                if (submissionDataSize > 0) {
                    // Per-item errors are reported once per batch and never reach awdErrors, so
                    // the outer catch blocks do not report them again.
                    List<AwdError> awdProcessingErrors = awdHandler.generateAwdFiles(toProcessSubmissionData, delegate);
                    int awdErrorsSize = awdProcessingErrors != null ? awdProcessingErrors.size() : 0;
                    if (awdErrorsSize > 0) {
                        generateErrorReportAndSendPage(awdProcessingErrors, null);
                        
                        // Example: 500 fetched with 500 errors ends the run, while 500 fetched
                        // with 499 errors fetches another batch.
                        if (submissionDataSize == awdErrorsSize){ 
                            keepProcessing = false; 
                        } else {
                            keepProcessing = true;
                        }                        
                    } else {
                        keepProcessing = true; 
                    }
                } else {
                    // Nothing pending, so the run ends normally.
                    keepProcessing = false;
                }
            }
        } catch (Exception e) {
            logger.error("Exception while execute periodic process. " + e.getMessage());
            // while any general exception 
            // send an email to support
            if (awdErrors.isEmpty()) {
                AwdError error = new AwdError();
                error.setExceptionTimestamp(new Timestamp(System.currentTimeMillis()));
                // Keeps only the message when there is one, otherwise the fixed text plus
                // toString().
                error.setExceptionCause(e.getMessage() != null ? e.getMessage() : "Exception in execute method." + e.toString());
                awdErrors.add(error);
            }
            generateErrorReportAndSendPage(awdErrors, null);
        } catch (Throwable t) {
            String errorLogStr = AwdHelper.getExceptionForLogging(this.getClass().getName()
                    + ": Fatal error in execute()", t);
            logger.fatal(errorLogStr, t);

            AwdError error = new AwdError();
            error.setExceptionTimestamp(new Timestamp(System.currentTimeMillis()));

            if (t.getMessage() == null) {
                error.setExceptionCause("Exception in execute method." + t.toString());
            } else {
                error.setExceptionCause(t.getMessage());
            }

            awdErrors.add(error);

            generateErrorReportAndSendPage(awdErrors, null);
        } finally {
            logger.debug("Finished AWD File Generator Periodic Process.");
        }
    }
    
    /**
     * Called once per execute(). A null return makes the run report an error and process nothing.
     */
    public abstract AWDFileGeneratorHandler getHandler() throws SystemException;
}
