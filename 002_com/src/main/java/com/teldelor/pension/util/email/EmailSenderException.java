package com.teldelor.pension.util.email;

import javax.mail.MessagingException;

/**
 * Exception that represents a failure to send an email message through the
 * mail server. {@link EmailSender} wraps the JavaMail exception in it.
 * 
 */
public class EmailSenderException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * getMessage() returns the cause's toString().
     */
    public EmailSenderException(MessagingException cause) {
        super(cause);
    }

}
