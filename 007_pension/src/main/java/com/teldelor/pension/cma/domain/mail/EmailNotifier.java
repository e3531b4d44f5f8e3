/*
 * Sends a Notice as a plain-text e-mail through JavaMail. The constructor reads the SMTP host from
 * DeployedEnvironment and builds a Session once. Each send call then builds a fresh MimeMessage on
 * that session and hands it to Transport.send. Null arguments and malformed addresses are raised
 * as RecoverableException, while other messaging failures are raised as IrrecoverableException.
 */
package com.teldelor.pension.cma.domain.mail;

import com.teldelor.pension.cma.domain.DeployedEnvironment;
import com.teldelor.pension.cma.domain.Notice;
import com.teldelor.pension.cma.domain.Notifier;
import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.User;

import java.util.Date;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.apache.log4j.Logger;

public class EmailNotifier implements Notifier
{
    /**
     * The same string serves as the DeployedEnvironment lookup name and as the JavaMail session
     * property key, so the configured value goes through unchanged.
     */
    public static final String EMAIL_SERVER_ENV_NAME = "mail.smtp.host";

    private static final Logger logger =
        org.apache.log4j.Logger.getLogger(EmailNotifier.class);

    /**
     * Set only in the constructor and shared by every message this notifier sends.
     */
    private Session session;

    public EmailNotifier()
    {
        String emailServer =
                DeployedEnvironment.instance()
                        .getEnvironmentVariable(EMAIL_SERVER_ENV_NAME);

        // A missing host makes construction fail at once; the constructor declares no throws
        // clause, so IrrecoverableException must be an unchecked exception.
        if (emailServer == null)
        {
            StringBuffer buffer = new StringBuffer();

            buffer.append("Failed to construct EmailNotifier.");
            buffer.append("  Deployed environment does not ");
            buffer.append("contain a value for name[");
            buffer.append(EMAIL_SERVER_ENV_NAME);
            buffer.append("].");

            String msg = buffer.toString();

            logger.error(msg);

            throw new IrrecoverableException(msg);
        }
        else
        {
            Properties sessionProperties = new Properties();

            sessionProperties.put(
                EMAIL_SERVER_ENV_NAME,
                emailServer);

            // getDefaultInstance returns the JVM-wide default session; once it exists, later calls
            // get that same session, so a host passed by a later EmailNotifier may not be used.
            session = Session.getDefaultInstance(sessionProperties, null);
        }
    }

    public void send(User to, User from, Notice notice)
        throws RecoverableException
    {
        // Any null argument rejects the send; the message prints the nulls as "null".
        if ( to == null ||
             from == null ||
             notice == null )
        {
            StringBuffer buffer = new StringBuffer();

            buffer.append("Failed to send notice[");
            buffer.append(notice);
            buffer.append("] to user[");
            buffer.append(to);
            buffer.append("] from user[");
            buffer.append(from);

            String msg = buffer.toString();

            logger.error(msg);

            throw new RecoverableException(msg);
        }
        else
        {
            try
            {
                // The InternetAddress constructor parses the e-mail text and throws
                // AddressException on bad syntax, which is handled by the first catch below.
                InternetAddress toInternetAddress =
                    new InternetAddress(to.getEmail());

                InternetAddress fromInternetAddress =
                    new InternetAddress(from.getEmail());

                Message message = new MimeMessage(session);

                message.setFrom(fromInternetAddress);

                message.setRecipients(
                    Message.RecipientType.TO,
                    new InternetAddress[] {toInternetAddress});

                message.setSubject(notice.getSubject());

                message.setSentDate(new Date());

                //
                //  The body is sent as plain text.
                //

                message.setText(notice.getBody());

                // Replies go to the sending user, the same address as From.
                message.setReplyTo(
                    new InternetAddress[] {fromInternetAddress});

                Transport.send(message);
            }
            catch(AddressException e)
            {
                // AddressException is a subclass of MessagingException, so this catch must come
                // first for address errors to stay recoverable.
                StringBuffer buffer = new StringBuffer();

                buffer.append("Failed to send notice[");
                buffer.append(notice);
                buffer.append("].  ");
                buffer.append(e.toString());

                String msg = buffer.toString();

                logger.error(msg);

                throw new RecoverableException(msg);
            }
            catch(MessagingException e)
            {
                // Any other messaging failure, such as a transport error from Transport.send,
                // becomes an IrrecoverableException carrying the cause's toString.
                StringBuffer buffer = new StringBuffer();

                buffer.append("Failed to send notice[");
                buffer.append(notice);
                buffer.append("].  ");
                buffer.append(e.toString());

                String msg = buffer.toString();

                logger.error(msg);

                throw new IrrecoverableException(msg);
            }
        }
    }
}
