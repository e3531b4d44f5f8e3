/*
 * Checked exception that carries only a message; thrown when required mail data or content is
 * missing.
 */
package com.teldelor.pension.service.security.utility.email;

public class MailMessageUtilityException extends Exception {

    public MailMessageUtilityException(String message) {
        super(message);
    }
}
