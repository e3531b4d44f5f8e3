/*
 * Application exception holding a message, optional cause and caller details, and an optional
 * error code.
 */
package com.teldelor.pension.service.eligibility.exception;

import com.teldelor.pension.exception.ApplicationException;

/**
 * InvalidEmploymentStatusException Exception.
 * 
 * 
 */

public class InvalidEmploymentStatusException extends ApplicationException {
	private static final long serialVersionUID = 1L;
	/**
	 * Filled only by the two-string constructor; the other constructors leave it null for
	 * getErrorCode to return.
	 */
	private String errorCode;

	/**
	 * The implementing class and method name reach the parent as null.
	 */
	public InvalidEmploymentStatusException(String message) {
		super(null, null, message);
	}

	public InvalidEmploymentStatusException(Throwable throwable,
			String implementingClass, String methodName, String message) {
		super(throwable, implementingClass, methodName, message);
	}

	/**
	 * Caller details without a cause; the error code remains null.
	 */
	public InvalidEmploymentStatusException(String implementingClass,
			String methodName, String message) {
		super(implementingClass, methodName, message);
	}

	public InvalidEmploymentStatusException(String errorCode, String message) {
		super(null, null, message);
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return this.errorCode;
	}
}
