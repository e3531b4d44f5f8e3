package com.teldelor.pension.service.report.exception;

import com.teldelor.pension.exception.ApplicationException;

/**
 * <p>
 * An abstract report service exception.
 * </p>
 * 
 * 
 */
public abstract class ReportServiceException extends ApplicationException {

	/**
	 * Constructor with a message only
	 * 
	 * @param message any meaningful description
	 */
	public ReportServiceException(String message) {
		// The class is abstract, so only subclasses such as ResourceLimitExceededException and
		// OutOfServiceHoursException are ever thrown. All of them reach ApplicationException
		// through these constructors.
		super(message);
	}

	/**
	 * @param className must be the class name by which this exception is thrown
	 * @param methodName must be the method name by which this exception is thrown
	 * @param details must be any thing meaningful except the error message
	 */
	public ReportServiceException(String className, String methodName, String details) {
		super(className, methodName, details);
	}

	/**
	 * @param cause must be the exception that you want to encapsulate into this
	 *   ApplicationException
	 * @param className must be the class name by which this exception is thrown
	 * @param methodName must be the method name by which this exception is thrown
	 * @param details must be any thing meaningful except the error message
	 */
	public ReportServiceException(Throwable cause, String className, String methodName, String details) {
		// Keeps the cause, which is how ResourceLimitExceededException carries the original
		// SQLException from handleSqlException.
		super(cause, className, methodName, details);
	}
}
