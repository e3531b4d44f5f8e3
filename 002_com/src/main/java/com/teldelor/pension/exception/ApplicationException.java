package com.teldelor.pension.exception;

/**
 * Root Application Exception
 */
public abstract class ApplicationException extends LoggableException {

    /**
     * Constructor with over-ride message. Exception class and method are
     * left unset. Initialize a unique id for this exception instance.
     * 
     * @param message
     */
    public ApplicationException(String message) {
        // Passing null for class and method picks the three-argument super constructor, so no
        // location lookup runs and both stay null.
        super(null, null, message);
    }

    /**
     * Constructor with over-ride message and a cause.
     * Exception class and method will be automatically populated with
     * values of the class where the exception is created. If the cause is a
     * LoggableException, the unique id for this exception will be the
     * same as the one from the cause.
     * 
     * @param message
     * @param throwable
     */
    public ApplicationException(String message, Throwable throwable) {
        // The cause's unique id is kept only when it is a LoggableException; any other cause gets
        // a fresh time-based id.
        super(throwable, message);
    }

    /**
     * Constructor with exception class, method and message.
     * Initialize a unique id for this exception instance.
     * 
     * @param className
     * @param methodName
     * @param message
     */
    public ApplicationException(String className, String methodName,
            String message) {
        super(className, methodName, message);        
    }

  
    
    /**
     * Constructor with exception to be wrapped and extra info, e.g.
     * exception class, method, message.
     * 
     * Unique ID will use exception's if it is a LoggableException.
     * 
     * @param exception
     * @param className
     * @param methodName
     * @param message
     */
    public ApplicationException(Throwable exception, String className,
            String methodName, String message) {
        // The given class and method names are kept as passed.
        super(exception, className, methodName, message);
    }
    
    /**
     * @return Returns the displayMessage. Format is as follows: 
     * <unique id>: <message> (code: <error code>)
     */
    public String getDisplayMessage() {
        // getErrorCode is abstract, so each subclass supplies the code. Example output: "1234: Bad
        // input (code: 300001)".
        StringBuffer strBuff = new StringBuffer();
        strBuff.append(getUniqueId()).append(": ");
        strBuff.append(getMessage());
        strBuff.append(" (code: ")
                .append(getErrorCode())
                .append(")");

        return strBuff.toString();
    }

}
