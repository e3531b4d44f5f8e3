package com.teldelor.pension.lp.bos.ereports.common;

/**
 * This class should be thrown by methods that want to indicate that an
 * application exception has occurred.
 */
public class EReportsApplicationException extends Exception {
    /**
     * Constructor.
     */
    public EReportsApplicationException() {
        // Message and cause stay null, so getMessage() returns null for instances built this way.
        super();
    }

    /**
     * Constructor.
     * 
     * @param message
     *            message.
     */
    public EReportsApplicationException(String message) {
        super(message);
    }
}
