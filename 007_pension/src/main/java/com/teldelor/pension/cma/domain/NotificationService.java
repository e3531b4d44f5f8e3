/*
 * Sends rejection notices through a pluggable Notifier, whose implementation class is named in the
 * deployed environment under notifierClassName and created by reflection when the service is
 * constructed. sendRejection checks its arguments and builds a subject and a multi-line body from
 * the rejecting user and the content's category, display name, last update date and content type.
 * It then passes them to the notifier as a Notice. One static date formatter is shared by all
 * instances and threads.
 */
package com.teldelor.pension.cma.domain;

import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.User;

import java.text.SimpleDateFormat;

import org.apache.log4j.Logger;

/**
 * Responsible for notifying users about rejected content.
 */
public class NotificationService {
    public static final String NOTIFIER_CLASS_NAME_ENV_NAME = "notifierClassName";

    private static final SimpleDateFormat formatter = new SimpleDateFormat(
            "dd/MMM/yyyy hh:mm");

    private static final Logger logger = Logger
            .getLogger(NotificationService.class);

    private Notifier notifier;

    /**
     * Default Constructor
     */
    public NotificationService() {
        String notifierClassName = DeployedEnvironment.instance()
                .getEnvironmentVariable(NOTIFIER_CLASS_NAME_ENV_NAME);
        // A missing setting stops construction outright, so no instance exists without a notifier.
        if(notifierClassName == null) {
            StringBuffer buffer = new StringBuffer(
                    "Failed to construct NotificationService.  Deployed environment does not contain a value for name[");
            buffer.append(NOTIFIER_CLASS_NAME_ENV_NAME);
            buffer.append("].");
            String msg = buffer.toString();
            logger.error(msg);
            throw new IrrecoverableException(msg);
        }

        try {
            // The named class needs a public no-argument constructor and must implement Notifier;
            // an unknown name, a failed construction or a failed cast all land in the catch below.
            notifier = (Notifier)Class.forName(notifierClassName).newInstance();
        } catch(Exception e) {
            String msg = "Failed to construct NotificationService.  "
                    + e.toString();
            logger.error(msg);
            throw new IrrecoverableException(msg);
        }
    }

    /**
     * Send rejection notification to the target User.
     * 
     * @param targetUser to send to.
     * @param sender of the notice.
     * @param content to send a notice about.
     * @throws RecoverableException if any error occurs.
     */
    public void sendRejection(User targetUser, User sender, Content content)
            throws RecoverableException {
        if(targetUser == null || sender == null || content == null) {
            StringBuffer buffer = new StringBuffer("Failed to notify user[");
            buffer.append(targetUser);
            buffer.append("] of rejected content[");
            buffer.append(content);
            buffer.append("] from user[");
            buffer.append(sender);
            buffer.append("].");
            String msg = buffer.toString();

            logger.error(msg);
            throw new RecoverableException(msg);
        }

        // Content must be a MutableContent; the null check above does not test the type, so any
        // other Content ends in a ClassCastException here.
        MutableContent mContent = (MutableContent)content;
        String subject = createRejectionSubject(sender, mContent);
        String body = createRejectionBody(sender, mContent);
        notifier.send(targetUser, sender, new Notice(subject, body));
    }

    private String createRejectionSubject(User rejector,
            MutableContent mContent) {
        // Yields text such as "Content Rejected - Category: C Name: N by R" for category C,
        // display name N and rejector name R.
        StringBuffer buffer = new StringBuffer("Content Rejected - ");
        buffer.append("Category: ");
        buffer.append(mContent.getCategory());
        buffer.append(" Name: ");
        buffer.append(mContent.getDisplayName());
        buffer.append(" by ");
        buffer.append(rejector.getName());
        return buffer.toString();
    }

    private String createRejectionBody(User rejector, MutableContent mContent) {
        StringBuffer buffer = new StringBuffer(
                "The following content was rejected by ");
        buffer.append(rejector.getName());
        buffer.append(" on ");
        // SimpleDateFormat keeps mutable state and is not thread-safe, and this instance is
        // static, so each format call holds its lock.
        synchronized(formatter) {
            buffer.append(formatter.format(mContent.getLastUpdateDate()));
        }
        buffer.append("\n\nCategory: ");
        buffer.append(mContent.getCategory());
        buffer.append("\nName: ");
        buffer.append(mContent.getDisplayName());
        buffer.append("\nContent Type: ");
        buffer.append(mContent.getContentType().getName());
        buffer
                .append("\n\n\n\nPlease review the comments associated with the rejection to determine the next steps.");
        return buffer.toString();
    }
}
