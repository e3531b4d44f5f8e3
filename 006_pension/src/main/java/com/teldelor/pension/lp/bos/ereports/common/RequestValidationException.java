package com.teldelor.pension.lp.bos.ereports.common;

/**
 * This exception is thrown if it is determined that the value supplied for a
 * parameter into a method is improperly formatted or missing a required value.
 */
public class RequestValidationException extends EReportsApplicationException {
    /**
     * Message stays null. The String constructor lets the invalid parameter be described.
     */
    public RequestValidationException() {
        super();
    }

    /**
     * Construct a new RequestValidationException.
     * 
     * @param message
     *            Descriptive text for the exception.
     */
    public RequestValidationException(String message) {
        super(message);
    }
}
