/*
 * Application exception with four constructors: message only, cause with caller details, caller
 * details without a cause, and error code plus message.
 */
package com.teldelor.pension.service.eligibility.exception;

import com.teldelor.pension.exception.ApplicationException;

/**
 * EligibilityCalcAlreadyInvokedException Exception.
 * 
 * 
 */

public class EligibilityCalcAlreadyInvokedException extends
		ApplicationException {
	private static final long serialVersionUID = 1L;
	/**
	 * Only the errorCode-and-message constructor sets this. Every other constructor leaves it
	 * null, so getErrorCode returns null for them.
	 */
	private String errorCode;

	/**
	 * Passes null for the implementing class and the method name.
	 */
	public EligibilityCalcAlreadyInvokedException(String message) {
		super(null, null, message);
	}

	public EligibilityCalcAlreadyInvokedException(Throwable throwable,
			String implementingClass, String methodName, String message) {
		super(throwable, implementingClass, methodName, message);
	}

	/**
	 * Takes caller details without a cause and leaves the error code null.
	 */
	public EligibilityCalcAlreadyInvokedException(String implementingClass,
			String methodName, String message) {
		super(implementingClass, methodName, message);
	}

	public EligibilityCalcAlreadyInvokedException(String errorCode,
			String message) {
		super(null, null, message);
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return this.errorCode;
	}
}
