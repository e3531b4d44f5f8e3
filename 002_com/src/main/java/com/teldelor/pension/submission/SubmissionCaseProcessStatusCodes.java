/*
 * Holds the two-character process status codes for submission cases and their records: numeric
 * codes read from individual records, and letter-prefixed codes that SubmissionCaseStatusHelper
 * can return for a whole case.
 */
package com.teldelor.pension.submission;

public final class SubmissionCaseProcessStatusCodes {
    // censusUpload
    public static String SYNTAX_ERRORS_STATUS = "01";
    /**
     * READY_FOR_DATACHECK, INPROGRESS and UPLOAD_WITH_WARNINGS condense into a single status bit,
     * so the case status cannot tell them apart.
     */
    public static String READY_FOR_DATACHECK_STATUS = "02";
    public static String INPROGRESS_STATUS = "03";
    public static String FATAL_ERROR_STATUS = "04";
    public static String REJECT_WITH_ERRORS_STATUS = "05";
    public static String UPLOAD_WITH_WARNINGS_STATUS = "06";
    public static String SUSPEND_WITH_WARNINGS_STATUS = "07";
    public static String UPLOAD_CLEAN_STATUS = "08";
    public static String UPLOAD_TO_APOLLO_FAILED_STATUS = "09";
    public static String UPLOAD_IN_PROGRESS_STATUS = "10";
    public static String APOLLO_UPDATE_COMPLETE_STATUS = "11";
    public static String UPLOAD_PENDING_STATUS = "12";
    public static String FILE_UPLOAD_IN_PROGRESS_STATUS = "13";
    public static String DRAFT_STATUS = "14";
    public static String FILE_UPLOAD_FAILED_STATUS = "15";
    public static String COMPLETE_STATUS = "16";
    public static String PARTIALLY_COMPLETE_STATUS = "17";
    public static String CANCELLED_EXCEPT_FOR_PAYMENT_REQUEST_STATUS = "18";
    /**
     * These two, along with DRAFT, PARTIALLY_COMPLETE and CANCELLED_EXCEPT_FOR_PAYMENT_REQUEST,
     * are not mapped by the helper and set no bit when read from a record.
     */
    public static String VESTING_COMPLETE_WITH_WARNINGS = "19";
    public static String VESTING_COMPLETE_WITH_WARNING_IGNORES = "21";
    public static String CANCELED_STATUS = "99";

    // censusUpload for all file formats
    public static String PROCESSING_CENSUS_STATUS = "A1";
    /**
     * Of this group, only PROCESSING_CENSUS_STATUS is returned directly by the helper; the others
     * can only come from a matching state's systemStatus.
     */
    public static String COMPLETE_X_CENSUS_STATUS = "A2";
    public static String COMPLETE_X_WITH_ERRORS_CENSUS_STATUS = "A3";
    public static String COMPLETE_CENSUS_STATUS = "A4";
    public static String CANCELLED_CENSUS_STATUS = "A5";
    public static String ERRORS_OUTSTANDING_CENSUS_STATUS = "A6";
    public static String DRAFT_CENSUS_STATUS = "A7";

    // format error for upfront format error processing

    public static String FORMAT_ERROR_STATUS = "F1";
    public static String PROCESSING_FORMAT_ERROR_STATUS = "F2";
    public static String COMPLETE_X_FORMAT_ERROR_STATUS = "F3";
    public static String COMPLETE_X_CONTACT_CAR_FORMAT_ERROR_STATUS = "F4";
    public static String ERRORS_OUTSTANDING_FORMAT_ERROR_STATUS = "F6";
	
}
