/*
 * Application exception for a contract lookup that finds no contract. Both constructors pass the
 * caller class, method and message, plus an optional cause, to ApplicationException, and the
 * exception reports a fixed error code.
 */
package com.teldelor.pension.exception;

public class ContractDoesNotExistException extends ApplicationException {
    /**
     * serial version.
     */
    private static final long serialVersionUID = 8086402892084237354L;
    
    /**
     * This is an instance field, not a static one, so each exception carries its own copy.
     * getErrorCode returns "A9000" whichever constructor was used.
     */
    private String APP_DEFAULT_ERROR_CODE = "A9000";

    public ContractDoesNotExistException(
        String callerClassName,
        String callerMethod,
        String message) {
        super(callerClassName, callerMethod, message);
    }

    public ContractDoesNotExistException(
        Throwable cause,
        String callerClassName,
        String callerMethod,
        String message) {
        super(cause, callerClassName, callerMethod, message);
    }

    public String getErrorCode() {
        return APP_DEFAULT_ERROR_CODE;
    }

}
