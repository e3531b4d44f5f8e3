/*
 * Application exception carrying a message, optional cause and caller details, and an error code
 * set only by one constructor.
 */
package com.teldelor.pension.service.eligibility.exception;

import com.teldelor.pension.exception.ApplicationException;

/**
 * InvalidParticipantStatusException Exception.
 * 
 * 
 */

public class InvalidParticipantStatusException extends ApplicationException {
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null unless the (errorCode, message) constructor assigned it.
	 */
	private String errorCode;

	/**
	 * Passes null implementing class and method name to the parent.
	 */
	public InvalidParticipantStatusException(String message) {
		super(null, null, message);
	}

	public InvalidParticipantStatusException(Throwable throwable,
			String implementingClass, String methodName, String message) {
		super(throwable, implementingClass, methodName, message);
	}

	/**
	 * Records caller class and method with no cause, and leaves the error code null.
	 */
	public InvalidParticipantStatusException(String implementingClass,
			String methodName, String message) {
		super(implementingClass, methodName, message);
	}

	public InvalidParticipantStatusException(String errorCode, String message) {
		super(null, null, message);
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return this.errorCode;
	}
}
