package com.teldelor.pension.service.report.exception;

import com.teldelor.pension.exception.ApplicationException;

/**
 * <p>
 * An invalid bank account type found Exception.
 * </p>
 * 
 * 
 */
public class InvalidBankAccountTypeException extends ApplicationException {
	/**
	 * The serial version is fixed, so serialized instances stay readable only while this value and
	 * the fields stay unchanged.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Constructor with a message only
	 * 
	 * @param message any meaningful description
	 */
	public InvalidBankAccountTypeException(String message) {
		super(message);
	}

	/**
	 * @param className must be the class name by which this exception is thrown
	 * @param methodName must be the method name by which this exception is thrown
	 * @param details must be any thing meaningful except the error message
	 */
	public InvalidBankAccountTypeException(String className, String methodName, String details) {
		super(className, methodName, details);
	}

	/**
	 * @param cause must be the exception that you want to encapsulate into this
	 *   ApplicationException
	 * @param className must be the class name by which this exception is thrown
	 * @param methodName must be the method name by which this exception is thrown
	 * @param details must be any thing meaningful except the error message
	 */
	public InvalidBankAccountTypeException(Throwable cause, String className, String methodName, String details) {
		// The cause is passed on, so the wrapped exception stays reachable from this one.
		super(cause, className, methodName, details);
	}

	/**
	 * Get error code
	 */
	public String getErrorCode() {
		// Every instance returns this same text, whatever message or details the constructor
		// received.
		return "Invalid Bank Account Type...";
	}
}
