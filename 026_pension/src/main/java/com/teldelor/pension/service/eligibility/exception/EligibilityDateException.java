/*
 * Application exception carrying a message, an optional cause and caller details, and an error
 * code that only one constructor sets.
 */
package com.teldelor.pension.service.eligibility.exception;

import com.teldelor.pension.exception.ApplicationException;

/**
 * EligibilityDateException Exception.
 * 
 * 
 */

public class EligibilityDateException extends ApplicationException {
	private static final long serialVersionUID = 1L;
	/**
	 * Filled only by the (errorCode, message) constructor; with any other constructor getErrorCode
	 * returns null.
	 */
	private String errorCode;

	/**
	 * Implementing class and method name go to the parent as null.
	 */
	public EligibilityDateException(String message) {
		super(null, null, message);
	}

	public EligibilityDateException(Throwable throwable,
			String implementingClass, String methodName, String message) {
		super(throwable, implementingClass, methodName, message);
	}

	/**
	 * Records caller class and method with no cause and no error code.
	 */
	public EligibilityDateException(String implementingClass, String methodName,
			String message) {
		super(implementingClass, methodName, message);
	}

	public EligibilityDateException(String errorCode, String message) {
		super(null, null, message);
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return this.errorCode;
	}
}
