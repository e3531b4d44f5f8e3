/*
 * Application exception with a message, optional cause and caller details, and an optional error
 * code.
 */
package com.teldelor.pension.service.eligibility.exception;

import com.teldelor.pension.exception.ApplicationException;

/**
 * EmployeeBirthDateException Exception.
 * 
 * 
 */

public class EmployeeBirthDateException extends ApplicationException {
	private static final long serialVersionUID = 1L;
	/**
	 * Only the errorCode-and-message constructor assigns this. Otherwise getErrorCode yields null.
	 */
	private String errorCode;

	/**
	 * Passes null implementing class and method name upward.
	 */
	public EmployeeBirthDateException(String message) {
		super(null, null, message);
	}

	public EmployeeBirthDateException(Throwable throwable,
			String implementingClass, String methodName, String message) {
		super(throwable, implementingClass, methodName, message);
	}

	/**
	 * Caller details with no cause; the error code remains null.
	 */
	public EmployeeBirthDateException(String implementingClass,
			String methodName, String message) {
		super(implementingClass, methodName, message);
	}

	public EmployeeBirthDateException(String errorCode, String message) {
		super(null, null, message);
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return this.errorCode;
	}
}
