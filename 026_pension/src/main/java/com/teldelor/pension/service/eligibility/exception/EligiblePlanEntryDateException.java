/*
 * Application exception carrying a message, optional cause and caller details, and an optional
 * error code returned by getErrorCode.
 */
package com.teldelor.pension.service.eligibility.exception;

import com.teldelor.pension.exception.ApplicationException;

/**
 * EligiblePlanEntryDateException Exception.
 * 
 * 
 */

public class EligiblePlanEntryDateException extends ApplicationException {
	private static final long serialVersionUID = 1L;
	/**
	 * Set by the two-string constructor only; the three other constructors leave it null.
	 */
	private String errorCode;

	/**
	 * The parent receives null for the implementing class and the method name.
	 */
	public EligiblePlanEntryDateException(String message) {
		super(null, null, message);
	}

	public EligiblePlanEntryDateException(Throwable throwable,
			String implementingClass, String methodName, String message) {
		super(throwable, implementingClass, methodName, message);
	}

	/**
	 * Passes caller class and method without a cause; the error code is left null.
	 */
	public EligiblePlanEntryDateException(String implementingClass,
			String methodName, String message) {
		super(implementingClass, methodName, message);
	}

	public EligiblePlanEntryDateException(String errorCode, String message) {
		super(null, null, message);
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return this.errorCode;
	}
}
