package com.teldelor.pension.service.report.exception;

import com.teldelor.pension.exception.ApplicationException;

/**
 * <p>
 * An invalid transaction status found Exception.
 * </p>
 * 
 * 
 */
public class InvalidTransactionStatusException extends ApplicationException {
	/**
	 * Explicit serial version. Change it only when the serialized form of the class changes
	 * incompatibly.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Constructor with a message only
	 * 
	 * @param message any meaningful description
	 */
	public InvalidTransactionStatusException(String message) {
		super(message);
	}

	/**
	 * @param className must be the class name by which this exception is thrown
	 * @param methodName must be the method name by which this exception is thrown
	 * @param details must be any thing meaningful except the error message
	 */
	public InvalidTransactionStatusException(String className, String methodName, String details) {
		super(className, methodName, details);
	}

	/**
	 * @param cause must be the exception that you want to encapsulate into this
	 *   ApplicationException
	 * @param className must be the class name by which this exception is thrown
	 * @param methodName must be the method name by which this exception is thrown
	 * @param details must be any thing meaningful except the error message
	 */
	public InvalidTransactionStatusException(Throwable cause, String className, String methodName, String details) {
		// The cause is passed on to ApplicationException, so the wrapped exception stays attached
		// to this one.
		super(cause, className, methodName, details);
	}

	/**
	 * Get error code
	 */
	public String getErrorCode() {	
		// The code is constant and independent of constructor arguments. Callers matching on it
		// need this exact string.
		return "1007";
	}
}
