/*
 * Runs one batch cycle that passes pending enrollments to Apollo through AccountServiceDelegate.
 * execute hands off to enrollmentApolloUpdate. That method reads a row set of enrollments only
 * when the NYSE availability status is not a holiday and the Apollo batch is not running, then
 * works row by row and rechecks both conditions on each pass. Each row goes through
 * validateAndApolloUpdate, which checks the ACI sign-up method and gives the shared AwdError list
 * to the delegate; the list the delegate returns is used for the next row. The finally block runs
 * on every outcome: it closes the row set and emails the gathered errors through
 * generateErrorReportAndSendPage to a pager notification handler.
 */
package com.teldelor.pension.service.contract.util;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.delegate.AccountServiceDelegate;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.ApolloBatchRunningException;
import com.teldelor.pension.service.account.entity.AvailabilityStatus;
import com.teldelor.pension.service.awd.util.AwdHelper;
import com.teldelor.pension.service.awd.valueobject.AwdError;
import com.teldelor.pension.service.awd.valueobject.WorkflowSubmission;
import com.teldelor.pension.service.notification.handlers.EcommPrimaryPagerNotificationHandler;
import com.teldelor.pension.service.notification.handlers.vo.EmailInfoVO;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloDAO;
import com.sun.rowset.CachedRowSetImpl;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class EnrollmentPeriodicProcess implements PeriodicProcess 
{
    private static final Logger logger = Logger.getLogger(EnrollmentPeriodicProcess.class);
    /**
     * Separator between report lines: it ends each line with a newline for plain text and an HTML
     * break for an HTML mail body.
     */
    private static final String TEXT_HTML_EOLN = "\n<br />";    

    /**
     * Passed to the delegate together with the enrollment query. It is 100 unless a caller changes
     * it through setMaxRecords before execute runs.
     */
    private int maxRecords = 100;

    /**
     * EnrollmentPeriodicProcess periodic process.
     * (non-Javadoc)
     * @see com.pelrofen.batch.process.PeriodicProcess#execute()
     */
    @Override
    public void execute() 
    {
        logger.info("entry -> EnrollmentPeriodicProcess execute.");

        try {
            enrollmentApolloUpdate();
        } catch (Exception e) {
            logger.error("ERROR! Failed EnrollmentPeriodicProcess - execute(): " + e.getMessage());
            // Any exception from the update, checked or unchecked, is logged with its message and
            // then thrown as whatever ExceptionHandlerUtility.wrap returns. An
            // ApolloBatchRunningException never gets here, because enrollmentApolloUpdate catches
            // it itself.
            throw ExceptionHandlerUtility.wrap(e);
        } finally {
            logger.info("exit <-- EnrollmentPeriodicProcess execute.");
        }
    }
    
    private void enrollmentApolloUpdate() throws Exception
    {
        CachedRowSetImpl impl = null;
        int tally = 0;
        List<AwdError> errors = new ArrayList<AwdError>();
        // Starts as true. If the first availability lookup throws, the flag stays true, so the
        // finally block logs the holiday warning instead of the normal exit message.
        boolean isHoliday = true;
        // contractIdTx and profileId are declared outside the loop so the catch block can report
        // which row failed. They are reset on each row, so a failure before they are read reports
        // null, which shows as n/a in the email.
        String contractIdTx = null;
        String profileId = null;
        
        try {
            AvailabilityStatus aStat = AccountServiceDelegate.getInstance().getNYSEAvailabilityStatusAsOf(
                    new Date(), false); // Don't need to reset cache.
            isHoliday = aStat.getHoliday();
        
            // The row set is fetched only on a non-holiday while the Apollo batch is idle.
            // Otherwise impl stays null, the loop is skipped, tally stays 0 and the report is
            // empty.
            if (!(isHoliday || ApolloDAO.isApolloBatchRunning())) {
                // The second argument is the HH:mm:ss text that getMarketsClosingHourMinSec cuts
                // from the status's down time.
                impl = AccountServiceDelegate
                        .getInstance()
                        .getStpSubmissionEnrollmemtsForApolloUpload(maxRecords, getMarketsClosingHourMinSec(aStat));
            }

            // isHoliday is refreshed at the end of each pass. If the status turns to a holiday
            // mid-run, the loop ends: impl.next() is evaluated first, but the row it moves to is
            // not processed.
            while (impl != null && impl.next() && !isHoliday) {
                
                // Stop as soon as the Apollo batch is running.
                if (ApolloDAO.isApolloBatchRunning()) {
                    logger.info("EnrollmentPeriodicProcess is skipped  due to Apollo Batch running status.");
                    break;
                }
               
                contractIdTx = null;
                profileId = null;
                tally++;
                
                if (logger.isDebugEnabled ()) {
                    logger.debug(
                            "[ "      + tally + " ] " +
                            " ENROLLMENT_REPORT_STATUS_CODE = " + impl.getString("ENROLLMENT_REPORT_STATUS_CODE") +
                            " ,ROLLIN_INTEREST_IND = " + impl.getString("ROLLIN_INTEREST_IND") +
                            " ,PROFILE_ID = " + impl.getString("PROFILE_ID") +
                            " ,CONTRACT_ID = " + impl.getString("CONTRACT_ID") + 
                            " ,ACI_SETTING_IND = " + impl.getString("ACI_SETTING_IND") +
                            " ,RESIDENCE_STATE_CODE = " + impl.getString("RESIDENCE_STATE_CODE") +
                            " ,ENROLLMENT_PROCESS_TRY_COUNT = " + impl.getInt("ENROLLMENT_PROCESS_TRY_COUNT")                                    );
                }

                String statusCode = impl.getString("ENROLLMENT_REPORT_STATUS_CODE");
                contractIdTx = impl.getString("CONTRACT_ID");
                // A non-numeric CONTRACT_ID, or a non-numeric PROFILE_ID in the Long.parseLong
                // call below, throws NumberFormatException. That goes to the generic catch, is
                // added to the error report and is thrown again.
                int contractId = Integer.parseInt(contractIdTx);
                profileId = impl.getString("PROFILE_ID");
                String aciInd = impl.getString("ACI_SETTING_IND");
                String rollinInd = impl.getString("ROLLIN_INTEREST_IND");
                // Only Y, in either case, counts as a rollin; null or any other value gives false.
                boolean iSRollinOp = (rollinInd != null) && (rollinInd.equalsIgnoreCase("Y"));
                int repCount = impl.getInt("ENROLLMENT_PROCESS_TRY_COUNT");        
                String residenceStateCode = impl.getString("RESIDENCE_STATE_CODE");
                
                // A missing status code stops processing of the remaining enrollments in this cycle.
                if (statusCode == null) { 
                    logger.error("ERROR! EnrollmentApolloUpdate() encountered empty status code to make Apollo SP call for contract ["
                            + contractId + "].");
                    break;
                }
                
                // Check the contract's ACI setting before making the Apollo call.
                errors = validateAndApolloUpdate(errors, Long.parseLong(profileId), contractId, aciInd, residenceStateCode, iSRollinOp, repCount);
            
                // Check if we can continue submission - retrieve fresh AvailabilityStatus.
                aStat = AccountServiceDelegate.getInstance().getNYSEAvailabilityStatusAsOf(
                        new Date(), false); // Don't need to reset cache.
                isHoliday = aStat.getHoliday();

            } // end while
        } catch (ApolloBatchRunningException ex) {
            // The exception is not rethrown, so execute returns normally. Errors gathered so far
            // are still emailed by the finally block.
            logger.info("EnrollmentPeriodicProcess is skipped in the middle due to Apollo Batch running status.");
        } catch (Exception e) {
            // This runs before the finally block, so the failing row's entry is included in the
            // emailed report.
            errorToReport(errors, contractIdTx, profileId,
                    "ERROR! EnrollmentApolloUpdate() ends with exception: " + e.getMessage());

            // Log, then rethrow.
            logger.error("ERROR! EnrollmentApolloUpdate() for contract [" + contractIdTx +
                    "] and profile[" + profileId + "] ends with exception: " + e);
            throw e;
        } finally {
            // Close result set.
            try {
                if (impl != null) {
                    // A failure while closing is only logged, so the error report below is still
                    // sent.
                    impl.close();
                }
            } catch (Exception se) {
                logger.error("ERROR! EnrollmentApolloUpdate() ends closing results set with exception: " + se);
            }
            
            if (logger.isDebugEnabled() && errors.size() > 0) {
                for (AwdError awdError: errors) {
                    logger.debug("ContractId:" + awdError.getContractId() + ", ProfilId:" + awdError.getProfileId() + 
                            "Exception Cause: " + awdError.getExceptionCause());
                }
            }
            
            // Send error report via email.
            generateErrorReportAndSendPage(errors, null);
            
           // isHoliday holds the last value read. It is true if the loop stopped on a holiday or
           // if the first lookup failed. showAvailabilityStatus(null) then fetches a fresh status
           // for the message.
           if (isHoliday) {
                logger.warn("WARNING! EnrollmentApolloUpdate() stopped processing after " + tally +
                    " enrollments because current time falls on holiday based on AvailabilityStatus = " +
                    showAvailabilityStatus(null));
            } else {
                logger.info("NOTE! EnrollmentApolloUpdate() exiting after processing " + tally + " enrollments.");
            }
        }
    }
    
    /**
     * Adds one failure, stamped with the current time, to the caller's list. The list is changed
     * in place, so the caller's list must not be null.
     */
    private void errorToReport(List<AwdError> errors,
            String contractId, String profileId, String emsg) {
        
        AwdError error = new AwdError();
        error.setContractId(contractId);
        error.setProfileId(profileId);
        error.setExceptionCause(emsg);
        error.setExceptionTimestamp( new Timestamp(System.currentTimeMillis()));
        errors.add(error);
    }

    // Returns false if the enrollment was made with ACI but the contract no longer has a sign-up method.
    private boolean ensureNoTurnedOffAciFeature(int contractId, String aciIndEnr) 
            throws SystemException {
        // Defaults to true, so an empty, null or non-Y indicator never triggers the contract
        // lookup. For example, 'y' with no sign-up method found gives false, while 'N' gives true
        // without any lookup.
        boolean result = true;
        
        // Only relevant when the electronic enrollment was made with ACI.
        if (StringUtils.isNotEmpty(aciIndEnr) && aciIndEnr.equalsIgnoreCase("Y")) {
                String aciInd = ContractServiceDelegate.getInstance()
                    .determineSignUpMethod(contractId);
                if (aciInd==null) {
                    result = false;
                }
        }
        return result;
    }

    // Checks the ACI setting and submits the enrollment to Apollo.
    private List<AwdError> validateAndApolloUpdate(List<AwdError> errors, 
            long profileId, int contractId, String aciInd, String rezStateCode,
            boolean iSRollinOp, int enrollmentProcessTryCount) 
            throws SystemException, ApolloBatchRunningException {
        // Every row is passed to the delegate, with the ACI check result as a flag. The list the
        // delegate returns becomes the caller's error list for the rows that follow.
        boolean ensureNoTurnedOffAciFeature = ensureNoTurnedOffAciFeature(contractId, aciInd);

        return AccountServiceDelegate.getInstance().
                        prepParamAndCallStpApolloUploadSp(errors, ensureNoTurnedOffAciFeature, profileId, contractId, rezStateCode, 
                                iSRollinOp, enrollmentProcessTryCount);
    }

   /**
    * Builds a one-line summary for log messages, and a null argument triggers a fresh status
    * lookup. A lookup that fails or returns null gives an empty string. If a getter throws partway
    * through, the text built up to that point is returned.
    */
   private String showAvailabilityStatus(AvailabilityStatus aStat) {
        String result = "";
        AvailabilityStatus status = null;

        try 
        {
            // Fetch the current status when none is given.
            if (aStat == null) {
                status = AccountServiceDelegate.getInstance().getNYSEAvailabilityStatusAsOf(
                        new Date(), false); // Don't need to reset cache.
            } else {
                status = aStat;
            }
            
            if (status != null) { 
                result += "AvailabilityStatus.AsofDate = " + status.getAsOfDate();
                result += ", AvailabilityStatus.Downtime = " + status.getDownTime();
                result += ", AvailabilityStatus.Uptime = " + status.getUpTime();
                result += ", AvailabilityStatus.Emergency = " + status.getEmergency();
                result += ", AvailabilityStatus.Holiday = " + status.getHoliday();
                result += ", AvailabilityStatus.Avail = " + status.isAvailable();
                result += ", AvailabilityStatus.AvailLater = " + status.isAvailableLaterToday();
                result += ", AvailabilityStatus.AvailIgnoreEmerg = " + status.isAvailableIgnoreEmergencyClosure();
            }
            
        } catch (Exception e) {
            logger.error("ERROR! showAvailabilityStatus() exception: " + e);
        }
        
        return result;
    }

    /**
     * Takes the fourth space-separated token of the down time's text form. If that text follows
     * java.util.Date's "EEE MMM dd HH:mm:ss zzz yyyy" layout, the token is the HH:mm:ss part, for
     * example "16:00:00". A null status gives null.
     */
    private String getMarketsClosingHourMinSec(AvailabilityStatus aStat) {
        String result = null;
        if (aStat != null) {
            String [] timeRecord = aStat.getDownTime().toString().split(" ");
            result = timeRecord[3];
        }
        return result;
    }
    
    public int getMaxRecords() {
        return maxRecords;
    }

    public void setMaxRecords(int maxRecords) {
        this.maxRecords = maxRecords;
    }

    /**
     * Sends nothing when errors is null or empty. Otherwise it builds a header and one
     * comma-separated row per error, and sends the whole text as a single email through
     * sendAlertEmailToSupport. A missing id shows as n/a, a missing time or cause becomes empty,
     * and the cause is quoted. For example, an error with profile 123 and no contract gives
     * 123,n/a,n/a,<time>,"cause".
     */
    protected void generateErrorReportAndSendPage(List<AwdError> errors,
            List<WorkflowSubmission> workflowSubmissionList) {
        
        StringBuilder errorReport = null;
        
        if (errors != null && errors.size() > 0) {
            errorReport = new StringBuilder();
            errorReport.append("Processing Errors/Notifications - check MRL table EL_TRACE for details.");
            errorReport.append(TEXT_HTML_EOLN);
            errorReport.append(TEXT_HTML_EOLN);
            errorReport.append("ProfileID,");
            errorReport.append("ContractID,");
            errorReport.append("Submission ID,");
            errorReport.append("Date/Time of Error,");
            errorReport.append("Error Description");
            errorReport.append(TEXT_HTML_EOLN);
            errorReport.append(TEXT_HTML_EOLN);
            for (AwdError error : errors) {
                String profileId = (error.getProfileId()    != null) ? error.getProfileId().trim() : "n/a";
                String contractId = (error.getContractId()   != null) ? error.getContractId().trim() : "n/a";
                String workflowSubmissionId = 
                        (error.getWorkflowSubmissionId() != null) ? error.getWorkflowSubmissionId().trim() : "n/a";
                Timestamp ts = error.getExceptionTimestamp();
                // formatTime is called twice: once to test for null and once to get the value.
                String formatedTime = (AwdHelper.formatTime(ts) != null) ? AwdHelper.formatTime(ts) : "";
                String exceptionCause = (error.getExceptionCause() != null) ? error.getExceptionCause().trim() : "";
                
                errorReport.append(profileId).append(",");
                errorReport.append(contractId).append(",");
                errorReport.append(workflowSubmissionId).append(",");
                errorReport.append(formatedTime).append(",");
                errorReport.append("\"").append(exceptionCause).append("\"");
                errorReport.append(TEXT_HTML_EOLN);
                
            }
            if (logger.isDebugEnabled()) {
            logger.debug("Sending error report for " + errors.size() + "  accumulated errors/notifications."); 
            }
            sendAlertEmailToSupport(errorReport.toString());
        }
    }       
    
    /*
     * Email alert to primary pager for ECOMM background or online main issues
     */
    private void sendAlertEmailToSupport(String statusMessage) 
    {
        // A SystemException from the handler is logged and not rethrown, so it cannot replace an
        // exception that is already leaving enrollmentApolloUpdate's finally block.
        EcommPrimaryPagerNotificationHandler pageEcomm = new EcommPrimaryPagerNotificationHandler();
        EmailInfoVO message = new EmailInfoVO();
        message.setSubject("ENROLLMENT PROCESS STATUS.");
        message.setBody("ENROLLMENT PROCESS STATUS: " + statusMessage);
        try {
            pageEcomm.handleNotification("PS", message);
        } catch (SystemException se) {
            logger.error("Could not send out alert to ECOMM primary: " + se);
        }
    }
}
