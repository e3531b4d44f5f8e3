package com.teldelor.pension.lp.bos.ereports.common;

/**
 * This class should be thrown by methods that want to indicate that an
 * unrecoverable error has occured.
 * 
 * Methods which throw this exception should rethrow instances of this class or
 * wrap unexpected exceptions in a new instance of this class.
 */

public class EReportsSystemException extends Exception {
    /**
     * Constructor.
     */
    public EReportsSystemException() {
        // Message and cause stay null.
        super();
    }

    /**
     * Constructor.
     * 
     * @param message
     *            message.
     */
    public EReportsSystemException(String message) {
        super(message);
    }

    /**
     * Constructor.
     * 
     * @param message
     *            message.
     * @param ex
     *            the cause.
     */
    public EReportsSystemException(String message, Exception ex) {
        // Keeps ex as the cause, so its stack trace is printed along with this exception's.
        super(message, ex);
    }
}
