/*
 * Application exception that carries a message, optional cause and caller details, and an error
 * code that is only filled in by the two-string constructor.
 */
package com.teldelor.pension.service.eligibility.exception;

import com.teldelor.pension.exception.ApplicationException;

/**
 * EmployeeConfirmedIndicatorOffException Exception.
 *
 */

public class EmployeeConfirmedIndicatorOffException extends ApplicationException{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Null unless the (errorCode, message) constructor set it; getErrorCode returns it as stored.
	 */
	private String errorCode;

	/**
	 * Implementing class and method name are passed to the parent as null.
	 */
	public EmployeeConfirmedIndicatorOffException(String message) {
		super(null, null, message);	
	}

	public EmployeeConfirmedIndicatorOffException(Throwable throwable,
			String implementingClass, String methodName, String message) {
		super(throwable, implementingClass, methodName, message);
	}

	/**
	 * Records caller class and method without a cause, leaving the error code null.
	 */
	public EmployeeConfirmedIndicatorOffException(String implementingClass,
			String methodName, String message) {
		super(implementingClass, methodName, message);
	}

	public EmployeeConfirmedIndicatorOffException(String errorCode, String message) {
		super(null, null, message);
		this.errorCode = errorCode;
		
	}

	public String getErrorCode() {
		return this.errorCode;
	}
}
