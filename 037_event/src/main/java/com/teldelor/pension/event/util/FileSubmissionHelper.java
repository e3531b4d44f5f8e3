/*
 * Maps the case-level status code of a file submission to the notification event to fire, with one
 * public selector each for census, auto payroll census, vesting and long term part time files,
 * plus a builder for zero contribution events and a user id parser. Each selector tests the status
 * against static lists in a fixed order and delegates to a private generator that builds the
 * matching Event, or logs a warning and returns null when nothing matches. The lists stay empty
 * until getInstance first runs initialize, and the instance methods can only be reached through
 * getInstance because the constructor is private.
 */
package com.teldelor.pension.event.util;

import com.teldelor.pension.event.AutoPayrollCensusFileCancelledEvent;
import com.teldelor.pension.event.AutoPayrollCensusFileUploadedSuccessfullyEvent;
import com.teldelor.pension.event.AutoPayrollCensusFileUploadedWithDataCheckErrorsEvent;
import com.teldelor.pension.event.AutoPayrollCensusFileUploadedWithDataCheckWarningsEvent;
import com.teldelor.pension.event.CensusFileCancelledEvent;
import com.teldelor.pension.event.CensusFileUploadedSuccessfullyEvent;
import com.teldelor.pension.event.CensusFileUploadedWithDataCheckErrorsEvent;
import com.teldelor.pension.event.CensusFileUploadedWithDataCheckWarningsEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.LongTermPartTimeFileCancelledEvent;
import com.teldelor.pension.event.LongTermPartTimeFileUploadedSuccessfullyEvent;
import com.teldelor.pension.event.LongTermPartTimeFileUploadedWithDataCheckErrorsEvent;
import com.teldelor.pension.event.LongTermPartTimeFileUploadedWithDataCheckWarningsEvent;
import com.teldelor.pension.event.VestingFileCancelledEvent;
import com.teldelor.pension.event.VestingFileUploadedSuccessfullyEvent;
import com.teldelor.pension.event.VestingFileUploadedWithDataCheckErrorsEvent;
import com.teldelor.pension.event.ZeroContributionFileReceivedEvent;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.submission.SubmissionCaseProcessStatusCodes;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.apache.log4j.Logger;

/**
 * Contains helper methods that map file submission case process statuses to events.
 */
public final class FileSubmissionHelper {


    /**
     * Used only to warn when a status code matches no list.
     */
    private static final Logger logger = Logger.getLogger(FileSubmissionHelper.class);

    /**
     * Lazily created singleton; its creation is what fills the status lists, so its null check is
     * also the guard that keeps initialize from running twice.
     */
    private static FileSubmissionHelper fileSubmissionHelper;

    /**
     * Constant for this class name.
     */
    private static final String THIS_CLASS_NAME = FileSubmissionHelper.class.getName();

    /**
     * Status lists filled by initialize and read with contains by the selectors; they are public
     * and mutable, so any code that adds to them changes which event a status produces.
     */
    public static final ArrayList<String> FILE_SUBMISSION_CANCELLED_STATUSES = new ArrayList<String>();
    public static final ArrayList<String> CENSUS_ERROR_STATUSES = new ArrayList<String>();
    /**
     * The warning and successful census lists get the same two codes, so for those codes the
     * doesCensusContainAWarning flag alone decides between the warnings and the successful event.
     */
    public static final ArrayList<String> CENSUS_WARNING_STATUSES = new ArrayList<String>();
    public static final ArrayList<String> CENSUS_SUCCESSFUL_STATUSES = new ArrayList<String>();

    /*---------------------------Vesting CaseProcess Statuses-------------------------*/

    public static final ArrayList<String> VESTING_ERROR_STATUSES = new ArrayList<String>();
    public static final ArrayList<String> VESTING_SUCCESSFUL_STATUSES = new ArrayList<String>();

    /*---------------------------Vesting CaseProcess Statuses-------------------------*/

    /*---------------------------LTPT CaseProcess Statuses-------------------------*/

    /**
     * Collection of case process statuses for long term part time file errors.
     */
    public static final ArrayList<String> LONG_TERM_PART_TIME_ERROR_STATUSES = new ArrayList<String>();
    /**
     * Unlike the census pair, the warning list here is given one more code than the successful
     * list.
     */
    public static final ArrayList<String> LONG_TERM_PART_TIME_WARNING_STATUSES = new ArrayList<String>();
    public static final ArrayList<String> LONG_TERM_PART_TIME_SUCCESSFUL_STATUSES = new ArrayList<String>();

    /*---------------------------LTPT CaseProcess Statuses-------------------------*/

    /**
     * The singleton constructor.
     **/
    private FileSubmissionHelper() {}


    /**
     * Synchronized so that concurrent first calls cannot both see null and run initialize twice,
     * which would add each status to its list a second time.
     */
    public static synchronized FileSubmissionHelper getInstance() {

        if (fileSubmissionHelper == null) {
            // fill the status lists when the instance is first created
            initialize();
            // The instance is assigned only after initialize returns, so a caller that gets it
            // finds the lists already filled.
            fileSubmissionHelper = new FileSubmissionHelper();
        }
        return fileSubmissionHelper;
    }

    /**
     * Appends the status codes to each list; running it again would append them again, so it must
     * run once, which getInstance ensures.
     */
    private static void initialize() {

        // CANCELED_STATUS is the one code all four selectors share, and each checks it last.
        FILE_SUBMISSION_CANCELLED_STATUSES.add(SubmissionCaseProcessStatusCodes.CANCELED_STATUS);

        CENSUS_ERROR_STATUSES.add(SubmissionCaseProcessStatusCodes.ERRORS_OUTSTANDING_CENSUS_STATUS);
        CENSUS_ERROR_STATUSES
                .add(SubmissionCaseProcessStatusCodes.COMPLETE_X_WITH_ERRORS_CENSUS_STATUS);

        CENSUS_WARNING_STATUSES.add(SubmissionCaseProcessStatusCodes.COMPLETE_STATUS);
        CENSUS_WARNING_STATUSES.add(SubmissionCaseProcessStatusCodes.COMPLETE_X_CENSUS_STATUS);

        CENSUS_SUCCESSFUL_STATUSES.add(SubmissionCaseProcessStatusCodes.COMPLETE_STATUS);
        CENSUS_SUCCESSFUL_STATUSES.add(SubmissionCaseProcessStatusCodes.COMPLETE_X_CENSUS_STATUS);

        // Vesting errors include SUSPEND_WITH_WARNINGS_STATUS, so a vesting file in that status
        // produces the errors event; vesting has no warnings event.
        VESTING_ERROR_STATUSES.add(SubmissionCaseProcessStatusCodes.FATAL_ERROR_STATUS);
        VESTING_ERROR_STATUSES.add(SubmissionCaseProcessStatusCodes.REJECT_WITH_ERRORS_STATUS);
        VESTING_ERROR_STATUSES.add(SubmissionCaseProcessStatusCodes.SUSPEND_WITH_WARNINGS_STATUS);

        VESTING_SUCCESSFUL_STATUSES.add(SubmissionCaseProcessStatusCodes.COMPLETE_STATUS);
        VESTING_SUCCESSFUL_STATUSES
                .add(SubmissionCaseProcessStatusCodes.VESTING_COMPLETE_WITH_WARNINGS);
        VESTING_SUCCESSFUL_STATUSES
                .add(SubmissionCaseProcessStatusCodes.VESTING_COMPLETE_WITH_WARNING_IGNORES);

        // The long term part time error codes and its first two warning codes reuse the census
        // codes rather than codes of their own.
        LONG_TERM_PART_TIME_ERROR_STATUSES
                .add(SubmissionCaseProcessStatusCodes.ERRORS_OUTSTANDING_CENSUS_STATUS);
        LONG_TERM_PART_TIME_ERROR_STATUSES
                .add(SubmissionCaseProcessStatusCodes.COMPLETE_X_WITH_ERRORS_CENSUS_STATUS);

        LONG_TERM_PART_TIME_WARNING_STATUSES.add(SubmissionCaseProcessStatusCodes.COMPLETE_STATUS);
        LONG_TERM_PART_TIME_WARNING_STATUSES
                .add(SubmissionCaseProcessStatusCodes.COMPLETE_X_CENSUS_STATUS);
        // Added only to the warning list: with doesLTPTContainAWarning false this code skips the
        // warning branch and is not among the successful adds, so it goes on to the cancelled
        // check and otherwise gets no event.
        LONG_TERM_PART_TIME_WARNING_STATUSES
                .add(SubmissionCaseProcessStatusCodes.VESTING_COMPLETE_WITH_WARNING_IGNORES);

        LONG_TERM_PART_TIME_SUCCESSFUL_STATUSES
                .add(SubmissionCaseProcessStatusCodes.COMPLETE_STATUS);
        LONG_TERM_PART_TIME_SUCCESSFUL_STATUSES
                .add(SubmissionCaseProcessStatusCodes.COMPLETE_X_CENSUS_STATUS);
    }

    /**
     * Returns the Event for a census that was loaded into the System.
     * 
     * @param submissionIdInteger the submission id for this event
     * @param contractIdInteger the contract id for this event
     * @param initiatorUserProfileId the user profile id of the notification recipient
     * @param caseLevelStatusCode the case level status code of the submission
     * @param doesCensusContainAWarning true if the census contains a warning
     * @return the Event for the status, or null if no notification is sent
     */
    public Event getCensusDataCheckEvent(Integer submissionIdInteger, Integer contractIdInteger,
            Integer initiatorUserProfileId, String caseLevelStatusCode,
            boolean doesCensusContainAWarning) throws SystemException {
        Event event = null;

        // Branches are tested in order and the first match wins, so a code in the error list
        // yields the errors event whatever the warning flag says. Example: COMPLETE_STATUS with
        // the flag true yields the warnings event; with the flag false the warning branch fails
        // and the successful branch matches.
        if (CENSUS_ERROR_STATUSES.contains(caseLevelStatusCode)) {
            event = generateCensusFileUploadedWithDataCheckErrorsEvent(initiatorUserProfileId,
                    submissionIdInteger, contractIdInteger);
        } else if (CENSUS_WARNING_STATUSES.contains(caseLevelStatusCode) && doesCensusContainAWarning) {
            event = generateCensusFileUploadedWithDataCheckWarningsEvent(initiatorUserProfileId,
                    submissionIdInteger, contractIdInteger);
        } else if (CENSUS_SUCCESSFUL_STATUSES.contains(caseLevelStatusCode)) {
            // Reached with a warning-list code only when the flag is false, since with the flag
            // true the previous branch has already matched.
            event = generateCensusFileUploadedSuccessfullyEvent(initiatorUserProfileId,
                    submissionIdInteger, contractIdInteger);
        } else if (FILE_SUBMISSION_CANCELLED_STATUSES.contains(caseLevelStatusCode)) {
            event = generateCensusFileCancelledEvent(initiatorUserProfileId, submissionIdInteger,
                    contractIdInteger);
        } else {
            // Unmatched codes are only logged; the method then returns null rather than throwing,
            // so callers must handle a null event.
            logger.warn("No event will be fired for caseLevelStatusCode[" + caseLevelStatusCode
                    + "]");
        }

        return event;
    }

    /**
     * Returns the Event for a vesting file that was loaded into the System. Unlike the census
     * file statuses, no warnings event is produced.
     * 
     * @param submissionIdInteger the submission id for this event
     * @param contractIdInteger the contract id for this event
     * @param initiatorUserProfileId the user profile id of the notification recipient
     * @param caseLevelStatusCode the case level status code of the submission
     * @return the Event for the status, or null if no notification is sent
     */
    public Event getVestingDataCheckEvent(Integer submissionIdInteger, Integer contractIdInteger,
            Integer initiatorUserProfileId, String caseLevelStatusCode) throws SystemException {

        // No warning flag here: a code is in the error list, the successful list or the cancelled
        // list, or it gets no event.
        Event event = null;

        if (VESTING_ERROR_STATUSES.contains(caseLevelStatusCode)) {
            event = generateVestingFileUploadedWithDataCheckErrorsEvent(initiatorUserProfileId,
                    submissionIdInteger, contractIdInteger);
        } else if (VESTING_SUCCESSFUL_STATUSES.contains(caseLevelStatusCode)) {
            // VESTING_COMPLETE_WITH_WARNINGS and VESTING_COMPLETE_WITH_WARNING_IGNORES match here,
            // so completed vesting files with warnings produce the successful event.
            event = generateVestingFileUploadedSuccessfullyEvent(initiatorUserProfileId,
                    submissionIdInteger, contractIdInteger);
        } else if (FILE_SUBMISSION_CANCELLED_STATUSES.contains(caseLevelStatusCode)) {
            event = generateVestingFileCancelledEvent(initiatorUserProfileId, submissionIdInteger,
                    contractIdInteger);
        } else {
            logger.warn("No event will be fired for caseLevelStatusCode[" + caseLevelStatusCode
                    + "]");
        }

        return event;
    }

    /**
     * Same order as the census selector, over its own lists: errors first, then warnings only when
     * doesLTPTContainAWarning is true, then successful, then cancelled, else a logged warning and
     * null. Example: COMPLETE_X_CENSUS_STATUS with the flag true yields the warnings event, and
     * with the flag false the successful event.
     */
    public Event getLongTermPartTimeDataCheckEvent(Integer submissionIdInteger,
            Integer contractIdInteger, Integer initiatorUserProfileId, String caseLevelStatusCode,
            boolean doesLTPTContainAWarning) throws SystemException {
        Event event = null;

        if (LONG_TERM_PART_TIME_ERROR_STATUSES.contains(caseLevelStatusCode)) {
            event = generateLongTermPartTimeFileUploadedWithDataCheckErrorsEvent(
                    initiatorUserProfileId, submissionIdInteger, contractIdInteger);
        } else if (LONG_TERM_PART_TIME_WARNING_STATUSES.contains(caseLevelStatusCode)
                && doesLTPTContainAWarning) {
            event = generateLongTermPartFileUploadedWithDataCheckWarningsEvent(
                    initiatorUserProfileId, submissionIdInteger, contractIdInteger);
        } else if (LONG_TERM_PART_TIME_SUCCESSFUL_STATUSES.contains(caseLevelStatusCode)) {
            event = generateLongTermPartTimeFileUploadedSuccessfullyEvent(initiatorUserProfileId,
                    submissionIdInteger, contractIdInteger);
        } else if (FILE_SUBMISSION_CANCELLED_STATUSES.contains(caseLevelStatusCode)) {
            event = generateLongTermPartTimeFileCancelledEvent(initiatorUserProfileId,
                    submissionIdInteger, contractIdInteger);
        } else {
            logger.warn("No event will be fired for caseLevelStatusCode[" + caseLevelStatusCode
                    + "]");
        }

        return event;
    }

    /**
     * Each generator below builds one event type from the class name, its own method name as a
     * string, the initiator, the submission id and the contract id; the selectors take submission,
     * contract and initiator in that order but pass the initiator first here.
     */
    private Event generateCensusFileCancelledEvent(Integer initiatorUserProfileId,
            Integer submissionId, Integer contractId) throws SystemException {
        return new CensusFileCancelledEvent(THIS_CLASS_NAME,
                "generateCensusFileCancelledEvent", initiatorUserProfileId, submissionId,
                contractId);
    }

    private Event generateVestingFileCancelledEvent(Integer initiatorUserProfileId,
            Integer submissionId, Integer contractId) throws SystemException {
        return new VestingFileCancelledEvent(THIS_CLASS_NAME,
                "generateVestingFileCancelledEvent", initiatorUserProfileId, submissionId,
                contractId);
    }

    private Event generateLongTermPartTimeFileCancelledEvent(Integer initiatorUserProfileId,
            Integer submissionId, Integer contractId) throws SystemException {
        return new LongTermPartTimeFileCancelledEvent(THIS_CLASS_NAME,
                "generateLongTermPartTimeFileCancelledEvent", initiatorUserProfileId, submissionId,
                contractId);
    }

    private Event generateVestingFileUploadedSuccessfullyEvent(Integer initiatorUserProfileId,
            Integer submissionId, Integer contractId) throws SystemException {
        return new VestingFileUploadedSuccessfullyEvent(THIS_CLASS_NAME,
                "generateVestingFileUploadedSuccessfullyEvent", initiatorUserProfileId,
                submissionId, contractId);
    }

    private Event generateLongTermPartTimeFileUploadedSuccessfullyEvent(
            Integer initiatorUserProfileId, Integer submissionId, Integer contractId)
            throws SystemException {
        return new LongTermPartTimeFileUploadedSuccessfullyEvent(THIS_CLASS_NAME,
                "generateLongTermPartTimeFileUploadedSuccessfullyEvent", initiatorUserProfileId,
                submissionId, contractId);
    }

    private Event generateLongTermPartFileUploadedWithDataCheckWarningsEvent(
            Integer initiatorUserProfileId, Integer submissionId, Integer contractId)
            throws SystemException {
        return new LongTermPartTimeFileUploadedWithDataCheckWarningsEvent(THIS_CLASS_NAME,
                "generateLongTermPartFileUploadedWithDataCheckWarningsEvent",
                initiatorUserProfileId, submissionId, contractId);
    }

    private Event generateVestingFileUploadedWithDataCheckErrorsEvent(
            Integer initiatorUserProfileId, Integer submissionId, Integer contractId)
            throws SystemException {
        return new VestingFileUploadedWithDataCheckErrorsEvent(THIS_CLASS_NAME,
                "generateVestingFileUploadedWithDataCheckErrorsEvent", initiatorUserProfileId,
                submissionId, contractId);
    }

    private Event generateLongTermPartTimeFileUploadedWithDataCheckErrorsEvent(
            Integer initiatorUserProfileId, Integer submissionId, Integer contractId)
            throws SystemException {
        return new LongTermPartTimeFileUploadedWithDataCheckErrorsEvent(THIS_CLASS_NAME,
                "generateLongTermPartTimeFileUploadedWithDataCheckErrorsEvent",
                initiatorUserProfileId, submissionId, contractId);
    }

    private Event generateCensusFileUploadedSuccessfullyEvent(Integer initiatorUserProfileId,
            Integer submissionId, Integer contractId) throws SystemException {
        return new CensusFileUploadedSuccessfullyEvent(THIS_CLASS_NAME,
                "generateCensusFileUploadedSuccessfullyEvent", initiatorUserProfileId,
                submissionId, contractId);
    }

    private Event generateCensusFileUploadedWithDataCheckWarningsEvent(
            Integer initiatorUserProfileId, Integer submissionId, Integer contractId)
            throws SystemException {
        return new CensusFileUploadedWithDataCheckWarningsEvent(THIS_CLASS_NAME,
                "generateCensusFileUploadedWithDataCheckWarningsEvent", initiatorUserProfileId,
                submissionId, contractId);
    }

    private Event generateCensusFileUploadedWithDataCheckErrorsEvent(Integer initiatorUserProfileId,
            Integer submissionId, Integer contractId) throws SystemException {
        return new CensusFileUploadedWithDataCheckErrorsEvent(THIS_CLASS_NAME,
                "generateCensusFileUploadedWithDataCheckErrorsEvent", initiatorUserProfileId,
                submissionId, contractId);
    }

    public Event getZeroContributionEvent(Integer initiatorUserProfileId, Integer submissionId,
            Integer contractId, boolean isAutoPayrollUpload, boolean payrollCompanySubmissionInd)
            throws SystemException {

        // Built from the class name and a fixed label, then filled through setters, unlike the
        // other events, which take their ids in the constructor.
        ZeroContributionFileReceivedEvent event = new ZeroContributionFileReceivedEvent(
                THIS_CLASS_NAME, "generateZeroContributionEvent");
        // intValue unboxes, so a null initiatorUserProfileId or submissionId throws
        // NullPointerException here; contractId goes to its setter as the Integer itself.
        event.setInitiator(initiatorUserProfileId.intValue());
        event.setContractId(contractId);
        event.setSubmissionId(submissionId.intValue());
        // The auto payroll flag is true only when both booleans are true; either one false sets it
        // false explicitly.
        if (isAutoPayrollUpload && payrollCompanySubmissionInd) {
            event.setAutoPayrollUpload(true);
        } else {
            event.setAutoPayrollUpload(false);
        }

        return event;
    }

    /**
     * Converts String userId to Integer userProfileId.
     * 
     * @param userId the user id to convert
     * @return Integer userProfileId, or 3 if userId is not numeric
     */
    public static Integer getUserIdFromString(String userId) {

        // StringUtils.trim returns null for null input, and NumberUtils.isDigits is false for null
        // and empty strings, so both reach the fallback.
        String trimmedUserId = StringUtils.trim(userId);

        Integer userProfileId;
        // isDigits accepts only the characters 0-9, so signs, decimals and inner spaces fail.
        // Example: " 123 " trims to "123" and returns 123, while "-5" and "abc" return 3. A digit
        // string above Integer.MAX_VALUE passes this check and then makes the Integer constructor
        // throw NumberFormatException.
        if (NumberUtils.isDigits(trimmedUserId)) {
            userProfileId = new Integer(trimmedUserId);
        } else {
            // Fallback profile id returned whenever the trimmed userId is not a plain digit
            // string.
            userProfileId = 3;
        }

        return userProfileId;
    }
    
    /**
     * Returns the Event for an auto payroll census that was loaded into the System.
     * 
     * @param submissionIdInteger the submission id for this event
     * @param contractIdInteger the contract id for this event
     * @param initiatorUserProfileId the user profile id of the notification recipient
     * @param caseLevelStatusCode the case level status code of the submission
     * @param doesCensusContainAWarning true if the census contains a warning
     * @return the Event for the status, or null if no notification is sent
     */
    public Event getAutoPayrollCensusFileUploadedDataCheckEvent(Integer submissionIdInteger,
            Integer contractIdInteger, Integer initiatorUserProfileId, String caseLevelStatusCode,
            boolean doesCensusContainAWarning) throws SystemException {
        // Same branch order and the same census lists as getCensusDataCheckEvent; only the event
        // types differ, being the auto payroll variants.
        Event event = null;

        if (CENSUS_ERROR_STATUSES.contains(caseLevelStatusCode)) {
            event = generateAutoPayrollCensusFileUploadedWithDataCheckErrorsEvent(initiatorUserProfileId,
                    submissionIdInteger, contractIdInteger);
        } else if (CENSUS_WARNING_STATUSES.contains(caseLevelStatusCode) && doesCensusContainAWarning) {
            event = generateAutoPayrollCensusFileUploadedWithDataCheckWarningsEvent(initiatorUserProfileId,
                    submissionIdInteger, contractIdInteger);
        } else if (CENSUS_SUCCESSFUL_STATUSES.contains(caseLevelStatusCode)) {
            event = generateAutoPayrollCensusFileUploadedSuccessfullyEvent(initiatorUserProfileId,
                    submissionIdInteger, contractIdInteger);
        } else if (FILE_SUBMISSION_CANCELLED_STATUSES.contains(caseLevelStatusCode)) {
            event = generateAutoPayrollCensusFileCancelledEvent(initiatorUserProfileId, submissionIdInteger,
                    contractIdInteger);
        } else {
            logger.warn("No event will be fired for caseLevelStatusCode[" + caseLevelStatusCode
                    + "]");
        }

        return event;
    }
    /**
     * The four generators below mirror the census ones, each passing its own method name string
     * and building the auto payroll counterpart.
     */
    private Event generateAutoPayrollCensusFileUploadedWithDataCheckErrorsEvent(Integer initiatorUserProfileId,
            Integer submissionId, Integer contractId) throws SystemException {
    	
    	return new AutoPayrollCensusFileUploadedWithDataCheckErrorsEvent(THIS_CLASS_NAME,
                "generateAutoPayrollCensusFileUploadedWithDataCheckErrorsEvent", initiatorUserProfileId, submissionId, contractId);
    }
    
    private Event generateAutoPayrollCensusFileUploadedWithDataCheckWarningsEvent(Integer initiatorUserProfileId,
            Integer submissionId, Integer contractId) throws SystemException {
    	
    	return new AutoPayrollCensusFileUploadedWithDataCheckWarningsEvent(THIS_CLASS_NAME,
                "generateAutoPayrollCensusFileUploadedWithDataCheckWarningsEvent", initiatorUserProfileId, submissionId, contractId);
    }
    
    private Event generateAutoPayrollCensusFileUploadedSuccessfullyEvent(Integer initiatorUserProfileId,
            Integer submissionId, Integer contractId) throws SystemException {
    	
    	return new AutoPayrollCensusFileUploadedSuccessfullyEvent(THIS_CLASS_NAME,
                "generateAutoPayrollCensusFileUploadedSuccessfullyEvent", initiatorUserProfileId, submissionId, contractId);
    }
    
    private Event generateAutoPayrollCensusFileCancelledEvent(Integer initiatorUserProfileId,
            Integer submissionId, Integer contractId) throws SystemException {
    	
    	return new AutoPayrollCensusFileCancelledEvent(THIS_CLASS_NAME,
                "generateAutoPayrollCensusFileCancelledEvent", initiatorUserProfileId, submissionId, contractId);
    }
}
