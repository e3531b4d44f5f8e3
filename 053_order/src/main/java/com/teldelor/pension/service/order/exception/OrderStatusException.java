package com.teldelor.pension.service.order.exception;

/**
 * This class represents an status specific Exception thrown during the
 * execution of the OrderService. This class can have constructors to take a
 * message , an exception or the message and exception along with class and
 * method details.
 * 
 * 
 */

public class OrderStatusException extends OrderServiceException {

    /*
     * To support serialization of patterns of this type
     */
    static final long serialVersionUID = 1L;

    /**
     * Constructor
     * 
     * @param message
     */
    public OrderStatusException(String message) {
        super(message);
    }

    /**
     * Constructor
     * 
     * @param message
     * @param cause
     */
    public OrderStatusException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructor
     * 
     * @param cause
     * @param className
     * @param methodName
     * @param message
     */
    public OrderStatusException(Throwable cause, String className, String methodName, String message) {
        super(cause, className, methodName, message);
    }

    /**
     * Constructor
     * 
     * @param className
     * @param methodName
     * @param message
     */
    public OrderStatusException(String className, String methodName, String message) {
        // All three parameters are Strings, so swapped arguments still compile. The order is
        // className, methodName, message.
        super(className, methodName, message);
    }
    
    public String getErrorCode() {
		return "";
	}
    
}
