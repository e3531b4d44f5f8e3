/*
 * Loads one properties resource once, when the class is first initialized, and serves read-only
 * lookups from it by key; the public string constants are those keys. A load failure is not thrown
 * from class initialization: it is logged and kept as a SystemException that callers fetch through
 * checkForProblemLoadingProperties. FeeCmaHelper's constructor does this check and throws the
 * stored exception, so callers should check before relying on get. Every lookup reads the same
 * static Properties, and the class has no way to reload it.
 */
package com.teldelor.pension.feedisclosure;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.exception.SystemException;

import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Only static members are used; the private constructor keeps it from being instantiated.
 */
public class FeeBatchProcessProperties {
    private static final Logger logger = Logger.getLogger(FeeBatchProcessProperties.class);

    private static final String PROPERTIES_FILE = "/FeePdfProperties.properties";

    /**
     * Assigned only by the static block, so it stays null when loading fails and is shared by
     * every lookup after that.
     */
    private static Properties props;

    // note that these must match property names in the properties file
    public static final String RUN_MODE = "RUN_MODE";
    public static final String TEST = "TEST";
    /**
     * Lookups with this constant use the key "ARCHIVE_PATH", which is the constant's value and not
     * its name.
     */
    public static final String ARCHIEVE_PATH = "ARCHIVE_PATH";
    public static final String PENDING_PATH = "PENDING_PATH";
    public static final String VENDOR_OUTGOING_PATH = "VENDOR_OUTGOING_PATH";
    public static final String UNALLOCATED_REPORT_PATH = "UNALLOCATED_REPORT_PATH";
    public static final String AIMS_PDF_REPORT_PATH = "AIMS_PDF_REPORT_PATH";
    public static final String AIMS_INFORCE_PDF_REPORT_PATH = "AIMS_INFORCE_PDF_REPORT_PATH";
    public static final String AIMS_PDF_REPORT_PROD_PATH = "AIMS_PDF_REPORT_PROD_PATH";
    public static final String AIMS_INFORCE_PDF_REPORT_PROD_PATH = "AIMS_INFORCE_PDF_REPORT_PROD_PATH";
    public static final String UNALLOCATED_REPORT_PROD_PATH = "UNALLOCATED_REPORT_PROD_PATH";

    /**
     * Null after a successful load, otherwise the wrapped load error; set at most once, during
     * class initialization.
     */
    private static SystemException exception = null;

    // Classics Fund Change Report
    public static final String CLASSICS_FUND_CHANGE_REPORT_FILENAME_PREFIX = "ClassicsFundChangeReportFileNamePrefix";
    public static final String CLASSICS_FUND_CHANGE_REPORT_FILENAME_EXTENSION = "ClassicsFundChangeReportFileNameExtension";
    public static final String CLASSICS_FUND_CHANGE_REPORT_SENDER_ADDRESS = "ClassicsFundChangeReportEmailSender";
    public static final String CLASSICS_FUND_CHANGE_REPORT_EMAIL_RECIPIENTS = "ClassicsFundChangeReportEmailRecipients";
    public static final String CLASSICS_FUND_CHANGE_REPORT_REPLY_TO_ADDRESS = "ClassicsFundChangeReportEmailReplyTo";
    public static final String CLASSICS_FUND_CHANGE_REPORT_EMAIL_SUBJECT = "ClassicsFundChangeReportEmailSubject";
    public static final String CLASSICS_FUND_CHANGE_REPORT_EMAIL_SUBJECT_1 = "ClassicsFundChangeReportEmailSubject1";
    public static final String CLASSICS_FUND_CHANGE_REPORT_EMAIL_BODY_1 = "ClassicsFundChangeReportEmailBody1";
    public static final String CLASSICS_FUND_CHANGE_REPORT_EMAIL_BODY_2 = "ClassicsFundChangeReportEmailBody2";
    public static final String CLASSICS_FUND_CHANGE_REPORT_EMAIL_BODY_3 = "ClassicsFundChangeReportEmailBody3";
    public static final String CLASSICS_FUND_CHANGE_REPORT_EMAIL_BODY_4 = "ClassicsFundChangeReportEmailBody4";
    public static final String CLASSICS_FUND_CHANGE_REPORT_PROBLEM_EMAIL_RECIPIENTS = "ClassicsFundChangeReportEmailRecipientsProblem";
    public static final String CLASSICS_FUND_CHANGE_REPORT_PROBLEM_EMAIL_SUBJECT = "ClassicsFundChangeReportEmailSubjectProblem";
        
    // Classics Monthly Fee Charge Report
    public static final String CLASSICS_MONTHLY_FEE_CHARGE_REPORT_FILENAME_PREFIX = "ClassicsMonthlyFeeChargeReportFileNamePrefix";
    public static final String CLASSICS_MONTHLY_FEE_CHARGE_REPORT_FILENAME_EXTENSION = "ClassicsMonthlyFeeChargeReportFileNameExtension";
    public static final String CLASSICS_MONTHLY_FEE_CHARGE_REPORT_EMAIL_SUBJECT = "ClassicsMonthlyFeeChargeReportEmailSubject";
    public static final String CLASSICS_MONTHLY_FEE_CHARGE_REPORT_EMAIL_SUBJECT_PROBLEM = "ClassicsMonthlyFeeChargeReportEmailSubjectProblem";

    // AIMS Monthly Fee Charge Report
    public static final String AIMS_MONTHLY_FEE_CHARGE_REPORT_FILENAME_PREFIX = "AimsMonthlyFeeChargeReportFileNamePrefix";
    public static final String AIMS_MONTHLY_FEE_CHARGE_REPORT_FILENAME_EXTENSION = "AimsMonthlyFeeChargeReportFileNameExtension";
    public static final String AIMS_MONTHLY_FEE_CHARGE_REPORT_EMAIL_SUBJECT = "AimsMonthlyFeeChargeReportEmailSubject";
    public static final String AIMS_MONTHLY_FEE_CHARGE_REPORT_EMAIL_SUBJECT_PROBLEM = "AimsMonthlyFeeChargeReportEmailSubjectProblem";
    

    // AIMS Inforce Pdf Report
    public static final String AIMS_INFORCE_PDF_REPORT_SENDER_ADDRESS = "AIMSInforcePdfReportEmailSender";
    public static final String AIMS_INFORCE_PDF_REPORT_EMAIL_RECIPIENTS = "AIMSInforcePdfReportEmailRecipients";
    public static final String AIMS_INFORCE_PDF_REPORT_REPLY_TO_ADDRESS = "AIMSInforcePdfReportEmailReplyTo";
    public static final String AIMS_INFORCE_PDF_REPORT_EMAIL_SUBJECT = "AIMSInforcePdfReportEmailSubject";
    public static final String AIMS_INFORCE_PDF_REPORT_EMAIL_BODY_1 = "AIMSInforcePdfReportEmailBody1";
    public static final String AIMS_INFORCE_PDF_REPORT_EMAIL_BODY_2 = "AIMSInforcePdfReportEmailBody2";
    public static final String AIMS_INFORCE_PDF_REPORT_EMAIL_BODY_3 = "AIMSInforcePdfReportEmailBody3";

    // AIMS 60 Day Fund Pdf Report
    public static final String AIMS_FUND_PDF_REPORT_SENDER_ADDRESS = "AIMSSixtyDayPdfReportEmailSender";
    public static final String AIMS_FUND_PDF_REPORT_EMAIL_RECIPIENTS = "AIMSSixtyDayPdfReportEmailRecipients";
    public static final String AIMS_FUND_PDF_REPORT_REPLY_TO_ADDRESS = "AIMSSixtyDayPdfReportEmailReplyTo";
    public static final String AIMS_FUND_PDF_REPORT_EMAIL_SUBJECT = "AIMSSixtyDayPdfReportEmailSubject";
    public static final String AIMS_FUND_PDF_REPORT_EMAIL_BODY_1 = "AIMSSixtyDayPdfReportEmailBody1";
    public static final String AIMS_FUND_PDF_REPORT_EMAIL_BODY_2 = "AIMSSixtyDayPdfReportEmailBody2";
    public static final String AIMS_FUND_PDF_REPORT_EMAIL_BODY_3 = "AIMSSixtyDayPdfReportEmailBody3";
    public static final String AIMS_FUND_PDF_REPORT_EMAIL_BODY_4 = "AIMSSixtyDayPdfReportEmailBody4";
    
    //cmaContent
    public static final String CMA_CONTENT_TO_USE_PROPERTY = "cmaContentToUse"; 
    
    // Monthly Fd Review Report 
    public static final String FD_MONTHLY_REVIEW_REPORT_PATH = "inforceDisclosureMonthlyReviewReportPath";
    public static final String FD_REVIEW_REPORT_FILENAME_PREFIX = "inforceDisclosureMonthlyReviewReportFileNamePrefix";
    public static final String FD_REVIEW_REPORT_FILENAME_EXT = "inforceDisclosureMonthlyReviewReportFileNameExtension";
    public static final String FD_REVIEW_REPORT_EMAIL_SUBJECT = "inforceDisclosureMonthlyReportEmailSubject";
    public static final String FD_REVIEW_REPORT_EMAIL_SENDER = "inforceDisclosureMonthlyReportEmailSender";
    public static final String FD_REVIEW_REPORT_EMAIL_REPLY_TO = "inforceDisclosureMonthlyReportEmailReplyTo";
    public static final String FD_REVIEW_REPORT_EMAIL_RECIPIENTS = "inforceDisclosureMonthlyReportEmailRecipients";
    
    // Static constructor
    static {
        // Catching every Exception here keeps class initialization from failing, so the error
        // surfaces only through checkForProblemLoadingProperties.
        try {
            // load properties file for configurable content
            props = PropertiesManager.getInstance().getProperties(
                    FeeBatchProcessProperties.class, PROPERTIES_FILE);
        } catch (Exception e) {
            // The file name goes into both the log entry and the stored exception so the failing
            // resource can be identified.
            String message ="Error loading properties file " + PROPERTIES_FILE;
            logger.error(message, e);
            // The stored text joins the fixed prefix, the file-name message and the cause's
            // message with no separator between them.
            exception = new SystemException(e,
                    "Exception in FeeBatchProcessProperties static block" + message
                            + e.getMessage());
        }
    }

    /**
     * Default constructor
     */
    private FeeBatchProcessProperties() {
    }

    /**
     * Retrieve the value of property "key" -- returns null if not found
     * 
     * @param key -
     *            which property you want (e.g. RUN_MODE)
     * @return String - value associated with that key
     */
    public static String get(String key) {
        // Returns null when the key is absent, so callers needing a value must test for null or
        // use the two-argument form. This needs a successful load, because props is never assigned
        // otherwise.
        return props.getProperty(key);
    }
    
    /**
     * Same lookup, but returns defaultValue instead of null when the key is missing, e.g.
     * get("RUN_MODE", "TEST") gives "TEST" if RUN_MODE is not in the file.
     */
    public static String get(String key, String defaultValue) {
        return props.getProperty(key,defaultValue);
    }

    /**
     * Returns null when loading succeeded; it never throws, leaving callers to decide whether to
     * throw the returned exception.
     */
    public static SystemException checkForProblemLoadingProperties() {
        return exception;
    }
}
