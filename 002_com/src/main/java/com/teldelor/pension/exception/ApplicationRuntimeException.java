package com.teldelor.pension.exception;

/**
 * Root Application Runtime Exception
 */
public class ApplicationRuntimeException extends LoggableRuntimeException {
    /**
     * Constructor with over-ride message. Exception class and method
     * will be automatically populated with values of the class where the
     * exception is created.
     * 
     * @param message
     */
    public ApplicationRuntimeException(String message) {
        super(message);
    }
    
    
    /**
     * The id is reused only from a LoggableRuntimeException cause; a LoggableException cause still
     * gets a new id.
     */
    public ApplicationRuntimeException(String message, Throwable throwable) {
        super(throwable, message);
    }
}
