/*
 * Holds the key names for the fee batch settings and loads their values once from a classpath
 * properties file when the class initialises. A load failure is logged and kept as a
 * SystemException instead of thrown. Callers should call checkForProblemLoadingProperties before
 * get, because after a failed load get throws NullPointerException on the unset properties.
 */
package com.teldelor.pension.service.order.acknowledgement;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.exception.SystemException;

import java.util.Properties;

import org.apache.log4j.Logger;

public class FeeBatchProcessProperties {

    private final static Logger logger = Logger.getLogger(FeeBatchProcessProperties.class);  
    
    //name of the resource (property) file
    private static final String PROPERTIES_FILE = "/FeePdfProperties.properties";
    
    /**
     * Each constant below is the key text looked up in the properties file, not a value; its
     * spelling and case must match the file exactly, and the file mixes upper-case and camel-case
     * keys.
     */
    public static final String RUN_MODE = "RUN_MODE";

    /**
     * Unlike the neighbouring constants, this string is not a key passed to get in the shown code;
     * it is the literal TEST.
     */
    public static final String TEST = "TEST";

    /**
     * Folder keys for the fee disclosure files: archive, pending and the vendor outgoing location.
     */
    public static final String FD_ARCHIVE_PATH = "ARCHIVE_PATH";
    
    public static final String FD_PENDING_PATH = "PENDING_PATH";

    public static final String FD_VENDOR_PATH = "VENDOR_OUTGOING_PATH";

    /**
     * Folder keys for the acknowledgement stages (pending, unknown, error, complete) and for the
     * outstanding report.
     */
    public static final String ACKNOWLEDGEMENT_PENDING_PATH = "ACKNOWLEDGEMENT_PENDING_PATH";

    public static final String ACKNOWLEDGEMENT_UNKNOWN_PATH = "ACKNOWLEDGEMENT_UNKNOWN_PATH";

    public static final String ACKNOWLEDGEMENT_ERROR_PATH = "ACKNOWLEDGEMENT_ERROR_PATH";

    public static final String ACKNOWLEDGEMENT_COMPLETE_PATH = "ACKNOWLEDGEMENT_COMPLETE_PATH";

    public static final String ACKNOWLEDGEMENT_OUTSTANDING_REPORT_PATH = "ACKNOWLEDGEMENT_OUTSTANDING_REPORT_PATH";

    /**
     * Keys for the fee disclosure review report email: subject, three body parts, attachment file
     * name prefix and extension, sender, reply-to and recipients.
     */
    public static final String FD_REVIEW_REPORT_EMAIL_SUBJECT = "feeDisclosureReportEmailSubject";

    public static final String FD_REVIEW_REPORT_EMAIL_BODY_1 = "feeDisclosureReportEmailBody1";

    public static final String FD_REVIEW_REPORT_EMAIL_BODY_2 = "feeDisclosureReportEmailBody2";

    public static final String FD_REVIEW_REPORT_EMAIL_BODY_3 = "feeDisclosureReportEmailBody3";

    public static final String FD_REVIEW_REPORT_FILENAME_PREFIX = "feeDisclosureReportFileNamePrefix";

    public static final String FD_REVIEW_REPORT_FILENAME_EXT = "feeDisclosureReportFileNameExtension";

    public static final String FD_REVIEW_REPORT_EMAIL_SENDER = "feeDisclosureReportEmailSender";

    public static final String FD_REVIEW_REPORT_EMAIL_REPLY_TO = "feeDisclosureReportEmailReplyTo";

    public static final String FD_REVIEW_REPORT_EMAIL_RECIPIENTS = "feeDisclosureReviewReportEmailRecipients";

    /**
     * A second recipients key, separate from the email recipients key above.
     */
    public static final String FD_REVIEW_REPORT_RECIPIENTS = "feeDisclosureReviewReportRecipients";

    /**
     * Folder key for where the fee disclosure review report is written.
     */
    public static final String FD_REVIEW_REPORT_PATH = "FD_REVIEW_REPORT_PATH";
    
    /**
     * Keys for the gap report email, built the same way as the review report keys.
     */
    public static final String GAP_REPORT_FILENAME_PREFIX = "gapReportFileNamePrefix";

    public static final String GAP_REPORT_FILENAME_EXTENSION = "gapReportFileNameExtension";

    public static final String GAP_REPORT_SENDER_ADDRESS = "gapReportEmailSender";

    public static final String GAP_REPORT_EMAIL_RECIPIENTS = "gapReportEmailRecipients";

    public static final String GAP_REPORT_REPLY_TO_ADDRESS = "gapReportEmailReplyTo";

    public static final String GAP_REPORT_EMAIL_SUBJECT = "gapReportEmailSubject";

    public static final String GAP_REPORT_EMAIL_BODY_1 = "gapReportEmailBody1";

    public static final String GAP_REPORT_EMAIL_BODY_2 = "gapReportEmailBody2";

    public static final String GAP_REPORT_EMAIL_BODY_3 = "gapReportEmailBody3";

    /**
     * Separate recipients and subject used when the gap report run has a problem.
     */
    public static final String GAP_REPORT_PROBLEM_EMAIL_RECIPIENTS = "gapReportEmailRecipientsProblem";

    public static final String GAP_REPORT_PROBLEM_EMAIL_SUBJECT = "gapReportEmailSubjectProblem";

    /**
     * Folder key for the written gap report.
     */
    public static final String GAP_REPORT_PATH = "GAP_REPORT_PATH";
    
    
    /**
     * Keys for the analytics report email, which has two body parts rather than three.
     */
    public static final String ANALYTICS_REPORT_FILENAME_PREFIX = "analyticsReportFileNamePrefix";

    public static final String ANALYTICS_REPORT_FILENAME_EXTENSION = "analyticsReportFileNameExtension";

    public static final String ANALYTICS_REPORT_SENDER_ADDRESS = "analyticsReportEmailSender";

    public static final String ANALYTICS_REPORT_REPLY_TO_ADDRESS = "analyticsReportEmailReplyTo";

    public static final String ANALYTICS_REPORT_EMAIL_RECIPIENTS = "analyticsReportEmailRecipients";

    public static final String ANALYTICS_REPORT_EMAIL_SUBJECT = "analyticsReportEmailSubject";

    public static final String ANALYTICS_REPORT_EMAIL_BODY_1 = "analyticsReportEmailBody1";

    public static final String ANALYTICS_REPORT_EMAIL_BODY_2 = "analyticsReportEmailBody2";

    /**
     * The key text differs from the constant name by its FD_ prefix.
     */
    public static final String ANALYTICS_REPORT_PATH = "FD_ANALYTICS_REPORT_PATH";
    
    /**
     * Recipients key for the GIFL disclosure review report.
     */
    public static final String GIFL_REVIEW_REPORT_RECIPIENTS = "giflDisclosureReviewReportRecipients";
    
    public static final String AIMS_PDF_REPORT_PATH = "AIMS_PDF_REPORT_PATH";
    
    /**
     * Remains null if the load failed.
     */
    private static Properties props;
    
    /**
     * Non-null only after a failed load.
     */
    private static SystemException exception = null;
    
    static {
        try {
            props = PropertiesManager.getInstance().getProperties(
                    FeeBatchProcessProperties.class,
                    PROPERTIES_FILE);
        } catch (Exception ex) {
        	String message = "Error loading properties file " + PROPERTIES_FILE;
            logger.error(message, ex);
            // Uses the two-argument SystemException constructor, so the message combines the block
            // name, the file name and the cause's message.
            exception = new SystemException(ex, "Exception in FeeBatchProcessProperties static block" + 
            		message + ex.getMessage());
        }
    }
    
    private FeeBatchProcessProperties() {
        super();
    }    
    
    /**
     * Returns null when the key is absent from the loaded file.
     */
    public static String get (String key) {
	    return props.getProperty(key);
	}
    
    /**
     * Properties.getProperty returns defaultValue when the key is absent.
     */
    public static String get (String key, String defaultValue) {
        return props.getProperty(key, defaultValue);
    }    
    
    public static SystemException checkForProblemLoadingProperties() {
        return exception;
    }
}
