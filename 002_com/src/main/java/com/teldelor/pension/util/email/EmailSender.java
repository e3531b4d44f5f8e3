package com.teldelor.pension.util.email;

import java.util.ArrayList;
import java.util.Date;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.mail.Address;
import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.apache.log4j.Logger;

/**
 * Provides support for sending email messages. After creating an instance of
 * this class, an email may be sent by creating an instance of
 * {@link EmailMessage} and passing it to one of the <code>send</code>
 * methods.
 * 
 */
public class EmailSender {

	/**
	 * Supplies a fixed user ID and password to the JavaMail session.
	 */
	private class JavaMailAuthenticator extends Authenticator {
		/**
		 * Hands the session the same fixed user ID and password on every request.
		 */
		private PasswordAuthentication authentication;

		private JavaMailAuthenticator(String userId, String password) {
			this.authentication = new PasswordAuthentication(userId, password);
		}

		protected PasswordAuthentication getPasswordAuthentication() {
			return this.authentication;
		}
	}

	private static final Logger logger = Logger.getLogger(EmailSender.class);

	private Session session = null;

	/**
	 * Creates a new instance of EmailSender with the specified SMTP host.
	 * 
	 * @param protocol
	 *            protocol to be used (for example, <code>smtp</code>).
	 * @param host
	 *            mail server to be used.
	 * @param userId
	 *            the user's ID to obtain authentication.
	 * @param password
	 *            the user's password that matches the passed user ID.
	 */
	public EmailSender(String protocol, String host, String userId,
			String password) {
		// The host key depends on the protocol, e.g. protocol "smtp" gives mail.smtp.host.
		Properties props = new Properties();
		props.put("mail." + protocol + ".host", host);
		if (userId != null && userId.length() > 0) {
			props.put("mail." + protocol + ".auth", "true");
		}
		props.put("mail.transport.protocol", protocol);

		// Session.getInstance creates a new, unshared session, so each EmailSender keeps its own
		// properties and authenticator.
		this.session = Session.getInstance(props, new JavaMailAuthenticator(
				userId, password));
	}

	/**
	 * Creates a new instance of EmailSender with the specified SMTP host and
	 * timeout settings.
	 * 
	 * @param protocol
	 *            protocol to be used (for example, <code>smtp</code>).
	 * @param host
	 *            mail server to be used.
	 * @param userId
	 *            the user's ID to obtain authentication.
	 * @param password
	 *            the user's password that matches the passed user ID.
	 * @param smtpConnectiontimeout
	 *            the smtp connection time out.
	 * @param smtpReadtimeout
	 *            the smtp read time out.
	 */
	public EmailSender(String protocol, String host, String userId,
			String password, int smtpConnectiontimeout, int smtpReadtimeout) {
		Properties props = new Properties();
		props.put("mail." + protocol + ".host", host);
		if (userId != null && userId.length() > 0) {
			props.put("mail." + protocol + ".auth", "true");
		}
		props.put("mail.transport.protocol", protocol);
		// Timeouts are keyed under mail.smtp.* whatever the protocol, so they apply only to smtp;
		// JavaMail reads them as milliseconds, e.g. 30000 is 30 seconds.
		props.put("mail.smtp.connectiontimeout", String
				.valueOf(smtpConnectiontimeout));
		props.put("mail.smtp.timeout", String.valueOf(smtpReadtimeout));

		this.session = Session.getInstance(props, new JavaMailAuthenticator(
				userId, password));
	}

	/**
	 * Sends a simple email message from the sender stated in the message to
	 * the specified recipients with the subject stated in the message
	 * 
	 * @param message
	 *            the message information.
	 * @throws EmailSenderException
	 *             an error occurred while sending the email message.
	 */
	public void send(EmailMessage message) throws EmailSenderException {
		try {
			Message mimeMessage = new MimeMessage(this.session);
			mimeMessage.setFrom(message.getSender());
			mimeMessage.setRecipients(Message.RecipientType.TO, message.getRecipients());
			// CC is set only when there is at least one cc address.
			if(message.getCcRecipients() != null && message.getCcRecipients().length > 0)
			mimeMessage.setRecipients(Message.RecipientType.CC, message.getCcRecipients());
			if(message.getReplyTo() != null)
				mimeMessage.setReplyTo(new Address[] {message.getReplyTo()});
			mimeMessage.setSubject(message.getSubject());
			mimeMessage.setSentDate(new java.util.Date());
			// Without a content type the body goes out through setText as text/plain; otherwise
			// the type string is used as given, e.g. "text/html".
			if (message.getContentType() == null) {
				mimeMessage.setText(message.getBody());
			} else {
				mimeMessage.setContent(message.getBody(),
						message.getContentType());
			}
			Transport.send(mimeMessage);
		} catch (MessagingException e) {
			// Only MessagingException is caught; it is logged and rethrown wrapped, so callers
			// handle a single exception type.
			logger.error(e.getMessage());
			throw new EmailSenderException(e);
		}
	}

	/**
	 * Sends an email message from the sender stated in the message to the
	 * specified recipients with the subject stated in the message. Adds a MIME
	 * body part to the email message with the specified attachment.
	 * 
	 * @param message
	 *            the message information.
	 * @param attachment
	 *            the attachment to add. provide this when use of a data source
	 *            is necessary.
	 * @throws EmailSenderException
	 *             an error occurred while sending the email message.
	 */
	public void sendWithAttachment(EmailMessage message, DataSource attachment)
			throws EmailSenderException {
		// attachment must not be null, because its name is read before any message is built.
		sendWithAttachment(message, attachment, attachment.getName());
	}

	/**
	 * Sends an email message from the sender stated in the message to the
	 * specified recipients with the subject stated in the message. Adds a MIME
	 * body part to the email message with the specified attachment.
	 * 
	 * @param message
	 *            the message information.
	 * @param attachment
	 *            the attachment to add. provide this when use of a data source
	 *            is necessary.
	 * @param fileName
	 *            the name for the attachment
	 * @throws EmailSenderException
	 *             an error occurred while sending the email message.
	 */
	public void sendWithAttachment(EmailMessage message,
			DataSource attachment, String fileName) throws EmailSenderException {
		try {
			Message mimeMessage = new MimeMessage(this.session);
			mimeMessage.setFrom(message.getSender());
			mimeMessage.setRecipients(Message.RecipientType.TO, message
					.getRecipients());
			if (message.getReplyTo() != null)
				mimeMessage.setReplyTo(new Address[] { message.getReplyTo() });
			mimeMessage.setSubject(message.getSubject());
			mimeMessage.setSentDate(new java.util.Date());

			// body part
			MimeBodyPart mbp1 = new MimeBodyPart();
			// Part one is the body as plain text; message.getContentType() is not applied on this
			// path.
			mbp1.setText(message.getBody());

			// part two has the attachment
			MimeBodyPart mbp2 = new MimeBodyPart();
			mbp2.setDataHandler(new DataHandler(attachment));
			mbp2.setFileName(fileName);

			// A MimeMultipart built without arguments is multipart/mixed, so the body and the
			// attachment stay separate parts in this order.
			Multipart mp = new MimeMultipart();
			mp.addBodyPart(mbp1);
			mp.addBodyPart(mbp2);
			mimeMessage.setContent(mp);
			Transport.send(mimeMessage);
		} catch (MessagingException e) {
			logger.error(e.getMessage());
			throw new EmailSenderException(e);
		}
	}

	/**
	 * Sends an email message from the sender stated in the message to the
	 * specified recipients and cc recipients with the subject stated in the
	 * message, with one attachment named after its data source.
	 * 
	 * @param message
	 *            the message information.
	 * @param attachment
	 *            the attachment to add.
	 * @throws EmailSenderException
	 *             an error occurred while sending the email message.
	 */
	public void sendWithAttachmentwithCC(EmailMessage message,
			DataSource attachment) throws EmailSenderException {
		try {
			Message mimeMessage = new MimeMessage(this.session);
			mimeMessage.setFrom(message.getSender());
			mimeMessage.setRecipients(Message.RecipientType.TO, message
					.getRecipients());
			mimeMessage.setRecipients(Message.RecipientType.CC, message
					.getCcRecipients());
			if (message.getReplyTo() != null)
				mimeMessage.setReplyTo(new Address[] { message.getReplyTo() });
			mimeMessage.setSubject(message.getSubject());
			mimeMessage.setSentDate(new java.util.Date());

			MimeBodyPart mbp1 = new MimeBodyPart();
			mbp1.setText(message.getBody());
			MimeBodyPart mbp2 = new MimeBodyPart();
			mbp2.setDataHandler(new DataHandler(attachment));
			mbp2.setFileName(attachment.getName());

			Multipart mp = new MimeMultipart();
			mp.addBodyPart(mbp1);
			mp.addBodyPart(mbp2);
			mimeMessage.setContent(mp);
			Transport.send(mimeMessage);
		} catch (MessagingException e) {
			logger.error(e.getMessage());
			throw new EmailSenderException(e);
		}
	}

	/**
	 * Sends an email message from the sender stated in the message to the
	 * specified recipients with the subject stated in the message with two
	 * attachments.
	 * 
	 * @param message
	 *            the message information.
	 * @param attachment1
	 *            the first attachment to add. provide this when use of a data
	 *            source is necessary.
	 * @param attachment2
	 *            the second attachment to add. provide this when use of a data
	 *            source is necessary.
	 * @throws EmailSenderException
	 *             an error occurred while sending the email message.
	 */
	public void sendWithAttachmentwithCC(EmailMessage message,
			DataSource attachment1, DataSource attachment2)
			throws EmailSenderException {
		// Both attachments must be non-null, because their names are read here.
		sendWithAttachmentwithCC(message, attachment1, attachment2, attachment1
				.getName(), attachment2.getName());
	}

	/**
	 * Sends an email message from the sender stated in the message to the
	 * specified recipients with the subject stated in the message with two
	 * attachments and a specific name for each attachments.
	 * 
	 * @param message
	 *            the message information.
	 * @param attachment1
	 *            the first attachment to add. provide this when use of a data
	 *            source is necessary.
	 * @param attachment2
	 *            the second attachment to add. provide this when use of a data
	 *            source is necessary.
	 * @param fileName1
	 *            the name of the first attachment
	 * @param fileName2
	 *            the name of the second attachment
	 * @throws EmailSenderException
	 *             an error occurred while sending the email message.
	 */
	public void sendWithAttachmentwithCC(EmailMessage message,
			DataSource attachment1, DataSource attachment2, String fileName1,
			String fileName2) throws EmailSenderException {
		try {
			Message mimeMessage = new MimeMessage(this.session);
			mimeMessage.setFrom(message.getSender());
			mimeMessage.setRecipients(Message.RecipientType.TO, message
					.getRecipients());
			// A null cc array makes setRecipients remove the CC header; it is non-null only for
			// messages built with the cc constructor.
			mimeMessage.setRecipients(Message.RecipientType.CC, message
					.getCcRecipients());
			if (message.getReplyTo() != null)
				mimeMessage.setReplyTo(new Address[] { message.getReplyTo() });
			mimeMessage.setSubject(message.getSubject());
			mimeMessage.setSentDate(new java.util.Date());

			// body part
			MimeBodyPart mbp1 = new MimeBodyPart();
			mbp1.setText(message.getBody());

			// parts two and three have the attachments
			MimeBodyPart mbp2 = new MimeBodyPart();
			mbp2.setDataHandler(new DataHandler(attachment1));
			mbp2.setFileName(fileName1);
			MimeBodyPart mbp3 = new MimeBodyPart();
			mbp3.setDataHandler(new DataHandler(attachment2));
			mbp3.setFileName(fileName2);

			Multipart mp = new MimeMultipart();
			mp.addBodyPart(mbp1);
			mp.addBodyPart(mbp2);
			mp.addBodyPart(mbp3);
			mimeMessage.setContent(mp);
			Transport.send(mimeMessage);
		} catch (MessagingException e) {
			logger.error(e.getMessage());
			throw new EmailSenderException(e);
		}

	}

	/**
	 * Sends a multipart Email message from the sender.
	 * 
	 * @param message
	 *            the message information.
	 * @throws EmailSenderException
	 *             an error occurred while sending the email message.
	 */
	public void sendMultipartMessage(EmailMessageVO message)
			throws EmailSenderException {
		try {
			Message mimeMessage = new MimeMessage(this.session);
			mimeMessage.setFrom(message.getFromAddress());
			mimeMessage.setRecipients(Message.RecipientType.TO, message
					.getToAddress());
			// Null cc or bcc arrays are skipped and leave those headers unset.
			if (message.getCcAddress() != null)
				mimeMessage.setRecipients(Message.RecipientType.CC, message
						.getCcAddress());

                        if (message.getBccAddress() != null)
				mimeMessage.setRecipients(Message.RecipientType.BCC, message
						.getBccAddress());

			if (message.getReplyAddress() != null)
				mimeMessage.setReplyTo(new Address[] { message
						.getReplyAddress() });
			mimeMessage.setSubject(message.getSubject());
			mimeMessage.setSentDate(new Date());

			// set the content as multipart alternative to provide the various
			// kinds for email to read.
			Multipart mp = new MimeMultipart("alternative");

			// In multipart/alternative a client shows the last part it can render, so parts should
			// run from plainest to richest, e.g. text/plain before text/html. bodyParts must not
			// be null.
			ArrayList<BodyPart> bodyParts = message.getBodyParts();
			for (int index = 0; index < bodyParts.size(); index++) {
				BodyPart bodyPart = bodyParts.get(index);
				MimeBodyPart mbp = new MimeBodyPart();
				if (bodyPart.getClob() != null) {
					mbp.setContent(bodyPart.getClob(), bodyPart.getContentType());
				}
				// setDataHandler replaces any content set from the clob, so when both are present
				// only the attachment is sent.
				if (bodyPart.getAttachment() != null) {
					mbp.setDataHandler(new DataHandler(bodyPart.getAttachment()));
					mbp.setFileName(bodyPart.getAttachment().getName());
				}
				// A part with neither clob nor attachment is still added, as an empty part.
				mp.addBodyPart(mbp);
			}
			mimeMessage.setContent(mp);
			Transport.send(mimeMessage);
		} catch (MessagingException e) {
			logger.error(e.getMessage());
			throw new EmailSenderException(e);
		}

	}

	/**
	 * Sends a simple Email message from the sender.
	 * 
	 * @param message
	 *            the message information.
	 * @throws EmailSenderException
	 *             an error occurred while sending the email message.
	 */
	public void sendSimpleMessage(EmailMessageVO message)
			throws EmailSenderException {
		try {
			Message mimeMessage = new MimeMessage(this.session);
			mimeMessage.setFrom(message.getFromAddress());
			mimeMessage.setRecipients(Message.RecipientType.TO, message
					.getToAddress());
			if (message.getCcAddress() != null)
				mimeMessage.setRecipients(Message.RecipientType.CC, message
						.getCcAddress());

                        if (message.getBccAddress() != null)
				mimeMessage.setRecipients(Message.RecipientType.BCC, message
						.getBccAddress());

                        if (message.getReplyAddress() != null)
				mimeMessage.setReplyTo(new Address[] { message
						.getReplyAddress() });
			mimeMessage.setSubject(message.getSubject());
			mimeMessage.setSentDate(new Date());

			// only the first body part is sent, as plain text
			ArrayList<BodyPart> bodyParts = message.getBodyParts();
			// Needs at least one body part; an empty list throws IndexOutOfBoundsException, which
			// is not wrapped. Later parts, attachments and content types are ignored.
			BodyPart bodyPart = bodyParts.get(0);
			// setText sends the clob as text/plain.
			mimeMessage.setText(bodyPart.getClob());
			Transport.send(mimeMessage);
		} catch (MessagingException e) {
			logger.error(e.getMessage());
			throw new EmailSenderException(e);
		}

	}
}
