/*
 * Checked failure declared by the email service, carrying only a message text.
 */
package com.teldelor.pension.service.email;

public class EmailProcessingException extends Exception {
    /**
     * Serial version ID
     */
    private static final long serialVersionUID = 1L;

    public EmailProcessingException(String message) {
        super(message);
    }

}
