/*
 * Application exception with a message, an optional cause and caller details, and an optional
 * error code set through its own two-string constructor.
 */
package com.teldelor.pension.service.eligibility.exception;

import com.teldelor.pension.exception.ApplicationException;

/**
 * InvalidEligibilityCalculationMethodException Exception.
 * 
 * 
 */

public class InvalidEligibilityCalculationMethodException extends
		ApplicationException {
	private static final long serialVersionUID = 1L;
	/**
	 * Assigned only when the (errorCode, message) constructor is used. Every other constructor
	 * leaves it null, which getErrorCode then returns.
	 */
	private String errorCode;

	/**
	 * Passes null for both the implementing class and the method name.
	 */
	public InvalidEligibilityCalculationMethodException(String message) {
		super(null, null, message);
	}

	public InvalidEligibilityCalculationMethodException(Throwable throwable,
			String implementingClass, String methodName, String message) {
		super(throwable, implementingClass, methodName, message);
	}

	/**
	 * Takes caller class and method without a cause, and sets no error code.
	 */
	public InvalidEligibilityCalculationMethodException(
			String implementingClass, String methodName, String message) {
		super(implementingClass, methodName, message);
	}

	public InvalidEligibilityCalculationMethodException(String errorCode,
			String message) {
		super(null, null, message);
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return this.errorCode;
	}
}
