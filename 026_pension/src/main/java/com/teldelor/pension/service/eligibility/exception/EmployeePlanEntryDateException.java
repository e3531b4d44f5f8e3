/*
 * Application exception carrying a message, optional cause and caller details, and an error code
 * available through getErrorCode.
 */
package com.teldelor.pension.service.eligibility.exception;

import com.teldelor.pension.exception.ApplicationException;

/**
 * EmployeePlanEntryDateException Exception.
 * 
 * 
 */

public class EmployeePlanEntryDateException extends ApplicationException {
	private static final long serialVersionUID = 1L;
	/**
	 * Set only by the (errorCode, message) constructor; the other three constructors leave it
	 * null.
	 */
	private String errorCode;

	/**
	 * The parent gets null for the implementing class and the method name.
	 */
	public EmployeePlanEntryDateException(String message) {
		super(null, null, message);
	}

	public EmployeePlanEntryDateException(Throwable throwable,
			String implementingClass, String methodName, String message) {
		super(throwable, implementingClass, methodName, message);
	}

	/**
	 * Takes caller class and method with no cause, and the error code stays null.
	 */
	public EmployeePlanEntryDateException(String implementingClass,
			String methodName, String message) {
		super(implementingClass, methodName, message);
	}

	public EmployeePlanEntryDateException(String errorCode, String message) {
		super(null, null, message);
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return this.errorCode;
	}
}
