/*
 * Application exception holding a message, optional cause and caller details, and an error code
 * set only through the two-string constructor.
 */
package com.teldelor.pension.service.eligibility.exception;

import com.teldelor.pension.exception.ApplicationException;

/**
 * EligibilityServiceFeatureOffException Exception.
 * 
 * 
 */

public class EligibilityServiceFeatureOffException extends
		ApplicationException {
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null unless the (errorCode, message) constructor was used, and getErrorCode returns it
	 * unchanged.
	 */
	private String errorCode;

	/**
	 * Supplies null implementing class and method name to the parent.
	 */
	public EligibilityServiceFeatureOffException(String message) {
		super(null, null, message);
	}

	public EligibilityServiceFeatureOffException(Throwable throwable,
			String implementingClass, String methodName, String message) {
		super(throwable, implementingClass, methodName, message);
	}

	/**
	 * Takes caller details but no cause, and sets no error code.
	 */
	public EligibilityServiceFeatureOffException(String implementingClass,
			String methodName, String message) {
		super(implementingClass, methodName, message);
	}

	public EligibilityServiceFeatureOffException(String errorCode,
			String message) {
		super(null, null, message);
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return this.errorCode;
	}
}
