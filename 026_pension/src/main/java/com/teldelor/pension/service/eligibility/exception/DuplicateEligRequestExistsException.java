/*
 * Application exception that carries a message, an optional cause with the raising class and
 * method, and an optional error code.
 */
package com.teldelor.pension.service.eligibility.exception;

import com.teldelor.pension.exception.ApplicationException;

/**
 * DuplicateEligRequestExistsException Exception.
 * 
 * 
 */

public class DuplicateEligRequestExistsException extends ApplicationException {
	private static final long serialVersionUID = 1L;
	/**
	 * Set only by the two-string constructor; the other constructors leave it null, and
	 * getErrorCode then returns null.
	 */
	private String errorCode;

	public DuplicateEligRequestExistsException(String message) {
		// Passes null for both the implementing class and the method name.
		super(null, null, message);
	}

	public DuplicateEligRequestExistsException(Throwable throwable,
			String implementingClass, String methodName, String message) {
		super(throwable, implementingClass, methodName, message);
	}

	public DuplicateEligRequestExistsException(String errorCode, String message) {
		super(null, null, message);
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return this.errorCode;
	}
}
