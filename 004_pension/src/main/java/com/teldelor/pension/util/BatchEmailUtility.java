/*
 * Reads alert settings once from OrderQDIAProcessProperties into static constants and exposes a
 * shared instance that sends alert emails through BatchEmailHandler using the configured sender,
 * recipients and reply-to address. A caller picks a subject constant, builds a body from one of
 * the fixed body strings, may append the text from addException, and passes both to one of the two
 * send methods. Both send methods log any failure and do not rethrow it, so a batch run carries on
 * even when mail cannot be sent.
 */
package com.teldelor.pension.util;

import com.teldelor.pension.qdia.OrderQDIAProcessProperties;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class BatchEmailUtility {

	private static BatchEmailUtility instance = new BatchEmailUtility();
	private static Logger logger = Logger.getLogger(BatchEmailUtility.class);

	/**
	 * Split with commons-lang StringUtils. A null property gives a null array, adjacent commas
	 * produce no empty entries ("a,,b" gives two), and spaces around entries are kept.
	 */
	public static final String[] PROCESSING_PROBLEM_EMAIL_RECIPIENTS  
				= StringUtils.split(OrderQDIAProcessProperties.get("processingProblemEmailRecipients"), ",");
	
	/**
	 * Parsed the same way as the main list, and read only by sendOrderQDIAExceptionEmailNotice.
	 */
	public static final String[] PROCESSING_PROBLEM_EMAIL_CC_RECIPIENTS 
				= StringUtils.split(OrderQDIAProcessProperties.get("processingProblemEmailCCRecipients"), ",");
	
	public static final String PROCESSING_PROBLEM_REPLY_TO_ADDRESS 
					= OrderQDIAProcessProperties.get("processingProblemEmailReplyTo" );
	
	public static final String PROCESSING_PROBLEM_SENDER_ADDRESS 
					= OrderQDIAProcessProperties.get("processingProblemEmailSender");
	
	public static final String EMAIL_SUBJECT_CSDB_DATA_GATHERER_FAILED 
					= OrderQDIAProcessProperties.get("processingProblemEmailSubjectCsdbDataGatherer");

	public static final String EMAIL_SUBJECT_FTP_FAILED = OrderQDIAProcessProperties
			.get("processingProblemEmailSubjectFTPFailed");

	public static final String EMAIL_SUBJECT_FTP_SUCCESS = OrderQDIAProcessProperties
			.get("processingProblemEmailSubjectFTPSuccess");

	public static final String EMAIL_SUBJECT_PEOPLESOFT_EVENT_NOTIFICATION_FAILED = 
		OrderQDIAProcessProperties.get("processingProblemEmailSubjectPeopleSoftNotificationFailed");
	
	public static final String EMAIL_SUBJECT_EVENT_TRIGGER_FAILED = 
		OrderQDIAProcessProperties.get("processingProblemEmailSubjectEventTriggerFailed");	
	
	public static final String PROCESSING_PROBLEM_EMAIL_SUBJECT_STATUS_UPDATE_FAILED 
					= OrderQDIAProcessProperties.get("processingProblemEmailSubjectNotificationStatusFailed");
	
	public static final String PROCESSING_PROBLEM_EMAIL_BODY_QDIA_PS_GATHERER_1 
					= OrderQDIAProcessProperties.get("processingProblemEmailBodyQDIAPSDataGatherer1");
	
	public static final String PROCESSING_PROBLEM_EMAIL_BODY_QDIA_PS_GATHERER_2 
					= OrderQDIAProcessProperties.get("processingProblemEmailBodyQDIAPSDataGatherer2");
	
	public static final String EXCEPTION_TEXT 
					= OrderQDIAProcessProperties.get("processingProblemEmailBodyExceptionText");
    /**
     * These four bodies are literal text, not property values, so changing them means changing the
     * code.
     */
    public static final String emailCsdbBodyOne="Order QDIA Processing encountered a problem while updating the data in CSDB.. ";	
    
    public static final String emailFTPBody="Order QDIA Processing encountered a problem while FTP";
    
    public static final String emailEventTriggerBody="Order QDIA Processing encountered a problem while  triggerring the PeopleSoftPost Event";
    
    public static final String emailBatchStatusUpdateBody="Order QDIA Processing encountered a problem while  the batch status";
	
	public static final String PROCESSING_PROBLEM_QDIA_PS_DATA_SUBJECT = OrderQDIAProcessProperties.get("processingProblemEmailSubjectQDIAPSDataGatherer");
	
	public static final String PROCESSING_QDIA_PS_DATA_SUBJECT = OrderQDIAProcessProperties.get("processingEmailSubjectQDIAPSDataGatherer");
	
	private BatchEmailUtility(){
	}
	
	
	/**
	 * Returns the singleton created when the class loads. The class has no mutable state, so every
	 * caller can share it.
	 */
	public static BatchEmailUtility getInstance(){
		return instance;
	}
	
	
	/**
	 * The method is used to send emails
	 */
	public void sendOrderQDIAProcessingEmailNotice(String subject, String emailBody) {
		try {
			BatchEmailHandler ekitEmail = new BatchEmailHandler(PROCESSING_PROBLEM_SENDER_ADDRESS, 
					PROCESSING_PROBLEM_EMAIL_RECIPIENTS, PROCESSING_PROBLEM_REPLY_TO_ADDRESS, subject, emailBody);
			ekitEmail.sendMessage();
			
		} catch (Exception e ) {
			// The full body goes into the log, so the alert text can still be read there when
			// delivery fails.
			logger.error("Error sending Order QDIA email notification: Subject=" + subject + " Message=" + emailBody, e);
		}
	}

	/**
	 * The method is used to send emails
	 */
	public void sendOrderQDIAExceptionEmailNotice(String subject, String emailBody) {
		try {			
			BatchEmailHandler ekitEmail = new BatchEmailHandler(PROCESSING_PROBLEM_SENDER_ADDRESS, 
					PROCESSING_PROBLEM_EMAIL_CC_RECIPIENTS, PROCESSING_PROBLEM_EMAIL_RECIPIENTS, PROCESSING_PROBLEM_REPLY_TO_ADDRESS, subject, emailBody);
			ekitEmail.sendMessage();			
		} catch (Exception e ) {
			logger.error("Error sending Order QDIA email notification: Subject=" + subject + " Message=" + emailBody, e);
		}
	}

	/**
	 * Builds text to append to an email body: three blank lines, EXCEPTION_TEXT on its own line,
	 * then e.toString() without the stack trace. For an IllegalStateException with message "x",
	 * the block ends with "java.lang.IllegalStateException: x".
	 */
	public String addException(Exception e) {
		StringWriter emailBody = new StringWriter();
		PrintWriter pWriter = new PrintWriter(emailBody);

		pWriter.println("");
		pWriter.println("");
		pWriter.println("");
		pWriter.print(EXCEPTION_TEXT);
		pWriter.println("");
		pWriter.println(e);
		// Closing the PrintWriter flushes its output into the StringWriter before the text is
		// read.
		pWriter.close();

		return emailBody.toString();
	}
}
