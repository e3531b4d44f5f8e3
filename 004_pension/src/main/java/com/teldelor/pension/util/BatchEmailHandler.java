package com.teldelor.pension.util;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.qdia.OrderQDIAProcessProperties;
import com.teldelor.pension.qdia.QDIAPSDataGatherer;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.email.ByteArrayDataSource;
import com.teldelor.pension.util.email.EmailMessage;
import com.teldelor.pension.util.email.EmailMessageException;
import com.teldelor.pension.util.email.EmailSender;
import com.teldelor.pension.util.email.EmailSenderException;

import javax.activation.DataSource;

import org.apache.log4j.Logger;

/**
 * This <code>BatchEmailHandler</code> dedicated class handles the email. It hides internal
 * details of email, such as the mail server.
 *
 */
public class BatchEmailHandler
{
	/**
	 * Logs under the QDIAPSDataGatherer category, so these messages follow that class's log
	 * settings.
	 */
	private static final Logger logger = Logger.getLogger(QDIAPSDataGatherer.class);
	
    /**
     * Used for the body and for every attachment. An attachment is therefore labelled text/plain
     * whatever its bytes contain.
     */
    private static final String CONTENT_TYPE = "text/plain";
    private static final String PROTOCOL = "smtp";

    private String sender;
    private String[] recipients;
    /**
     * Stays null when the five-argument constructor is used, and is passed to EmailMessage as is.
     */
    private String[] ccRecipients;
    private String replyTo;
    private String subject;
    private String bodyText;

    /**
     * The null initializer runs before the static block only because it is declared earlier. If it
     * were moved below the block, it would overwrite the resolved server with null.
     */
    private static String MAIL_SERVER = null;

	/**
	 * Read at class load. It must be declared above the static block, which uses it.
	 */
	public static final String MAIL_SERVER_NAME = OrderQDIAProcessProperties.get("mailServerName");

	static {
		// Any failure here leaves the class uninitialized. The first use then fails with
		// ExceptionInInitializerError, and every later use with NoClassDefFoundError.
		try {
			logger.info("Loading email properties :: ");
			MAIL_SERVER = ServiceLocator.getMailServerName(MAIL_SERVER_NAME);
    	} catch (Exception e) {
			SystemException se = new SystemException(e, "Exceptio in "+BatchEmailHandler.class.getName() +
										",Static block failed for " + BatchEmailHandler.class.getSimpleName() +
										". Could not load the email related properties");
			throw ExceptionHandlerUtility.wrap(se);
    	}
		// This logs the configured name, not the server that ServiceLocator resolved from it.
		logger.info("End of loading email properties :: " + "mail server name " + MAIL_SERVER_NAME);
	}

	/**
     *
     * @param sender email
     * @param recipients email
     * @param replyTo email
     * @param subject string that will be used as the message subject
     * @param bodyText the String representing the body text
     */
    public BatchEmailHandler(String sender, String[] recipients, String replyTo, String subject,
            String bodyText) {
        // The recipient arrays are kept as given, not copied, so later changes by the caller reach
        // the message.
        this.sender = sender;
        this.recipients = recipients;
        this.replyTo = replyTo;
        this.subject = subject;
        this.bodyText = bodyText;

    }

    /**
     *
     * @param sender email
     * @param recipients email
     * @param ccRecipients email
     * @param replyTo email
     * @param subject string that will be used as the message subject
     * @param bodyText the String representing the body text
     */
    public BatchEmailHandler(String sender, String[] recipients, String[] ccRecipients,  String replyTo, String subject,
            String bodyText) {
        this.sender = sender;
        this.recipients = recipients;
        this.ccRecipients = ccRecipients;
        this.replyTo = replyTo;
        this.subject = subject;
        this.bodyText = bodyText;
    }
    

    /**
     *
     * @throws EmailMessageException
     * @throws EmailSenderException
     */
    public void sendMessage() throws EmailMessageException, EmailSenderException {

       // Null means the message is sent without an attachment.
       sendMessage(null);
    }

    /**
     *
     * @param attachmentContent the byte[] representing the content of the attachment
     * @param attachmentFileName the file name of the content
     * @throws EmailMessageException
     * @throws EmailSenderException
     */
    public void sendMessage(byte[] attachmentContent, String attachmentFileName) throws EmailMessageException, EmailSenderException {
        // The file name only labels the attachment; its content type is always text/plain.
        DataSource attachmentDataSource = new ByteArrayDataSource(attachmentContent, CONTENT_TYPE, attachmentFileName);
        sendMessage(attachmentDataSource);
    }


    /**
     * Test mode returns before anything is built. The caller gets no exception and cannot tell
     * that nothing was sent.
     */
    private void sendMessage(DataSource attachmentDataSource) throws EmailMessageException, EmailSenderException {
        // no mail is sent in test mode
        if( BaseDatabaseDAO.getTestMode())
            return;

        EmailMessage emailMessage = new EmailMessage(sender, recipients, ccRecipients, replyTo, subject, bodyText, CONTENT_TYPE);
        // A new sender is built for each message, using the server resolved once at class load.
        EmailSender emailSender = new EmailSender(PROTOCOL, MAIL_SERVER, null, null);

        if (attachmentDataSource != null) {
            emailSender.sendWithAttachment(emailMessage, attachmentDataSource);
        }
        else {
            emailSender.send(emailMessage);
        }

    }


}
