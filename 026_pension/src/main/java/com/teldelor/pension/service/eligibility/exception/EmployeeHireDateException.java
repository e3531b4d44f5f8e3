/*
 * Application exception holding a message, optional cause and caller details, and an optional
 * error code.
 */
package com.teldelor.pension.service.eligibility.exception;

import com.teldelor.pension.exception.ApplicationException;

/**
 * EmployeeHireDateException Exception.
 * 
 * 
 */

public class EmployeeHireDateException extends ApplicationException {
	private static final long serialVersionUID = 1L;
	/**
	 * Assigned only through the two-string constructor. Exceptions built any other way return null
	 * from getErrorCode.
	 */
	private String errorCode;

	/**
	 * Passes null for the implementing class and the method name.
	 */
	public EmployeeHireDateException(String message) {
		super(null, null, message);
	}

	public EmployeeHireDateException(Throwable throwable,
			String implementingClass, String methodName, String message) {
		super(throwable, implementingClass, methodName, message);
	}

	/**
	 * Caller details without a cause; no error code is set.
	 */
	public EmployeeHireDateException(String implementingClass,
			String methodName, String message) {
		super(implementingClass, methodName, message);
	}

	public EmployeeHireDateException(String errorCode, String message) {
		super(null, null, message);
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return this.errorCode;
	}
}
