/*
 * Application exception that carries a message, optional cause and caller details, and an optional
 * error code.
 */
package com.teldelor.pension.service.eligibility.exception;

import com.teldelor.pension.exception.ApplicationException;

/**
 * InvalidContractStatusException Exception.
 * 
 * 
 */

public class InvalidContractStatusException extends ApplicationException {
	private static final long serialVersionUID = 1L;
	/**
	 * Only the two-string constructor fills this in. With any other constructor, getErrorCode
	 * returns null.
	 */
	private String errorCode;

	/**
	 * Null implementing class and method name are handed to the parent.
	 */
	public InvalidContractStatusException(String message) {
		super(null, null, message);
	}

	public InvalidContractStatusException(Throwable throwable,
			String implementingClass, String methodName, String message) {
		super(throwable, implementingClass, methodName, message);
	}

	/**
	 * Passes caller details without a cause; the error code is left unset.
	 */
	public InvalidContractStatusException(String implementingClass,
			String methodName, String message) {
		super(implementingClass, methodName, message);
	}

	public InvalidContractStatusException(String errorCode, String message) {
		super(null, null, message);
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return this.errorCode;
	}
}
