package com.teldelor.pension.service.order.util;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.email.ByteArrayDataSource;
import com.teldelor.pension.util.email.EmailMessage;
import com.teldelor.pension.util.email.EmailMessageException;
import com.teldelor.pension.util.email.EmailSender;
import com.teldelor.pension.util.email.EmailSenderException;

import javax.activation.DataSource;

/** 
 * Class for sending email to email service 
 */

public class EkitEmailHandler {

    private static final String CONTENT_TYPE = "text/plain";
    private static final String PROTOCOL = "smtp";
    private String sender;
    private String recipients[];
    private String ccRecipients[];
    private String replyTo;
    private String subject;
    private String bodyText;
    /**
     * Read once, when the class loads; every instance sends through this same host.
     */
    private static String MAIL_SERVER = null;
    public final static String MAIL_SERVER_NAME = "mail.smtp.host";
    static {
        // A failure here fails class initialization, and later uses of the class then fail with
        // NoClassDefFoundError until the application restarts.
        try {
            BaseEnvironment environment = new BaseEnvironment();
            MAIL_SERVER = environment.getNamingVariable(MAIL_SERVER_NAME, null);
        } catch (Exception e) {
            SystemException se = new SystemException(e, "com.teldelor.pension.service.order.util.EkitEmailHandler",
                    "static", "Static block failed for EkitEmailHandler. Could not load the email related properties");
            throw ExceptionHandlerUtility.wrap(se);
        }
    }

    /**
     * Constructs a <code>EkitEmailHandler</code> object.
     * 
     * @param sender Email ID of sender
     * @param recipients contains the recipient emails
     * @param replyTo email ID to be used in the 'Reply to' header of email.
     *        it needs to be null in case of auto generated emails
     * @param subject Email subject
     * @param bodyText Message to be sent in email body
     */
    public EkitEmailHandler(String sender, String[] recipients, String replyTo, String subject, String bodyText) {
        this.sender = sender;
        // The array is kept by reference, so changes the caller makes before sending show up in
        // the message.
        this.recipients = recipients;
        this.replyTo = replyTo;
        this.subject = subject;
        this.bodyText = bodyText;
    }

    /**
     * Constructs a <code>EkitEmailHandler</code> object.
     * 
     * @param sender Email ID of sender
     * @param recipients contains the recipient emails
     * @param ccRecipients contains the cc recipient emails
     * @param replyTo email ID to be used in the 'Reply to' header of email.
     *        it needs to be null in case of auto generated emails
     * @param subject Email subject
     * @param bodyText Message to be sent in email body
     */
    public EkitEmailHandler(String sender, String[] recipients, String[] ccRecipients, String replyTo, String subject, String bodyText) {
        this.sender = sender;
        this.recipients = recipients;
        this.ccRecipients = ccRecipients;
        this.replyTo = replyTo;
        this.subject = subject;
        this.bodyText = bodyText;
    }

    /**
     * Send the email message without attachments
     * @exception EmailMessageException if there is problem with 
     *            email message body.
     * @exception EmailSenderException if there is problem sending 
     *            the email message.
     */
    public void sendMessage() throws EmailMessageException, EmailSenderException {
        // null selects the plain send path; no cast is needed because only one overload takes a
        // single argument.
        sendMessage(null);
    }
    

    /**
     * Send the email message with attachments.
     * @param attachmentContent The file contents that needs to be 
     *        attached to Email. Content of the attachment file
     * @param attachmentFileName The name of the file that needs to be  
     *        attached to Email
     * @exception EmailMessageException if there is problem with 
     *            email message body.
     * @exception EmailSenderException if there is problem sending 
     *            the email message.
     */
    public void sendMessage(byte[] attachmentContent, String attachmentFileName) throws EmailMessageException, EmailSenderException {
        // The attachment is labelled text/plain whatever the file name says, the same type used
        // for the body.
        DataSource attachmentDataSource = new ByteArrayDataSource(attachmentContent, CONTENT_TYPE, attachmentFileName);
        sendMessage(attachmentDataSource);
        
    }
    /**
     * Method for sending an email with attachment
     * @param attachmentDataSource contatins data of attached file
     * @exception EmailMessageException if there is problem with 
     *            email message body.
     * @exception EmailSenderException if there is problem sending 
     *            the email message.
     */
    private void sendMessage(DataSource attachmentDataSource) throws EmailMessageException, EmailSenderException {
		// if we are in test mode, we skip emailing
		if (BaseDatabaseDAO.getTestMode()) return;
		
        // This is reached only outside test mode, so bad addresses or a missing mail host are not
        // seen when testing.
        EmailMessage emailMessage = new EmailMessage(sender, recipients, ccRecipients, replyTo, subject, bodyText, CONTENT_TYPE);
        // A new sender is made for every send; nothing is kept between messages.
        EmailSender emailSender = new EmailSender(PROTOCOL, MAIL_SERVER, null, null);
        // A non-null data source means the caller came through the attachment overload.
        if (attachmentDataSource != null) {
        	emailSender.sendWithAttachmentwithCC(emailMessage, attachmentDataSource);
        } else {
        	emailSender.send(emailMessage);
        }
    }
}
