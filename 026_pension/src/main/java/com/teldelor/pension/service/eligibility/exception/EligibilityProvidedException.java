/*
 * Application exception that carries a message, optional cause and caller details, and an optional
 * error code.
 */
package com.teldelor.pension.service.eligibility.exception;

import com.teldelor.pension.exception.ApplicationException;

/**
 * EligibilityProvidedException Exception.
 * 
 * 
 */

public class EligibilityProvidedException extends ApplicationException {
	private static final long serialVersionUID = 1L;
	/**
	 * Assigned only by the two-string constructor. Exceptions built any other way report a null
	 * error code.
	 */
	private String errorCode;

	/**
	 * Null is passed for both the implementing class and the method name.
	 */
	public EligibilityProvidedException(String message) {
		super(null, null, message);
	}

	public EligibilityProvidedException(Throwable throwable,
			String implementingClass, String methodName, String message) {
		super(throwable, implementingClass, methodName, message);
	}

	/**
	 * Caller class and method without a cause; the error code stays null.
	 */
	public EligibilityProvidedException(String implementingClass,
			String methodName, String message) {
		super(implementingClass, methodName, message);
	}

	public EligibilityProvidedException(String errorCode, String message) {
		super(null, null, message);
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return this.errorCode;
	}
}
