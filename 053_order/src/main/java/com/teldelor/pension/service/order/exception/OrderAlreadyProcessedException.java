package com.teldelor.pension.service.order.exception;

/**
 * This class represents an exception thrown when an order is already processed.
 * This class can have constructors to take a message, an exception or the
 * message and exception along with class and method details.
 * 
 */

public class OrderAlreadyProcessedException extends OrderServiceException {
    /**
     * Constructor
     * 
     * @param message
     */
    public OrderAlreadyProcessedException(String message) {
    	super(message);
    }

    /**
     * Constructor
     * 
     * @param message
     * @param cause
     */
    public OrderAlreadyProcessedException(String message, Throwable cause) {
    	super(message, cause);
    }

    /**
     * Constructor
     * 
     * @param className
     * @param methodName
     * @param message
     */
    public OrderAlreadyProcessedException(String className, String methodName, String message) {
    	// All three parameters are Strings, so swapped arguments still compile. The order is
    	// className, methodName, message.
    	super(className, methodName, message);
    }

    /**
     * Constructor
     * 
     * @param cause
     * @param className
     * @param methodName
     * @param message
     */
    public OrderAlreadyProcessedException(Throwable cause, String className,
	    String methodName, String message) {
    	// The cause comes first, then the class, method and message.
    	super(cause, className, methodName, message);
    }
    
    /**
     * Returns null, unlike the sibling exceptions that return an empty string, so callers must
     * check for null.
     */
    @Override
    public String getErrorCode() {
		return null;
	}

}
