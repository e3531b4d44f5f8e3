package com.teldelor.pension.util.email;

/**
 * Exception that represents invalid data in the construction of an
 * EmailMessage
 * 
 */
public class EmailMessageException extends Exception {

    public EmailMessageException() {
    }

    public EmailMessageException(String message, Throwable cause) {
        super(message, cause);
    }

    public EmailMessageException(String message) {
        super(message);
    }

    /**
     * EmailMessageVO wraps AddressException through this constructor, so getMessage() returns the
     * cause's toString().
     */
    public EmailMessageException(Throwable cause) {
        super(cause);
    }

}
