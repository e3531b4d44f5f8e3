package com.teldelor.pension.service.order.exception;

import com.teldelor.pension.exception.ApplicationException;

/**
 * Base class of the exceptions thrown by the OrderService.
 * 
 * 
 */

public abstract class OrderServiceException extends ApplicationException {

    /**
     * @param message the detail message. The detail message is saved for later
     * retrieval by the {@link #getMessage()} method.
     */
    public OrderServiceException(String message) {
        // Each constructor only forwards to ApplicationException. This abstract class adds no
        // state and leaves getErrorCode to each concrete subclass.
        super(message);
    }

    /**
     * @param message the detail message. The detail message is saved for later
     * retrieval by the {@link #getMessage()} method.
     * @param cause the cause (which is saved for later retrieval by the
     * {@link #getCause()} method). A <tt>null</tt> value is permitted, and
     * indicates that the cause is nonexistent or unknown.
     */
    public OrderServiceException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param className the name the class throwing the exception
     * @param methodName the name the method throwing the exception
     */
    public OrderServiceException(String className, String methodName, String message) {
        // All three parameters are Strings, so the compiler does not catch a wrong order. The
        // order is className, methodName, message.
        super(className, methodName, message);
    }

    /**
     * @param cause the cause (which is saved for later retrieval by the
     * {@link #getCause()} method). A <tt>null</tt> value is permitted, and
     * indicates that the cause is nonexistent or unknown.
     * @param className the name the class throwing the exception
     * @param methodName the name the method throwing the exception
     */
    public OrderServiceException(Throwable cause, String className, String methodName,
            String message) {
        // The cause comes first here, unlike the (message, cause) constructor.
        super(cause, className, methodName, message);
    }
}
