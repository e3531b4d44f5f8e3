/*
 * Base for the security exceptions: each of its four constructors passes its arguments straight to
 * ApplicationException, and getErrorCode returns a default that most subclasses replace with a
 * fixed code.
 */
package com.teldelor.pension.service.security.exception;

import com.teldelor.pension.exception.ApplicationException;

public class SecurityServiceException extends ApplicationException{

	private static final long serialVersionUID = 1L;

	/**
	 * An instance field, so each exception object holds its own copy; among the shown subclasses
	 * only PasswordResetException keeps this value.
	 */
	private String APP_DEFAULT_ERROR_CODE = "A9000";

	public SecurityServiceException(String message) {
		super(message);
	}

	public SecurityServiceException(Throwable cause, String message) {
		// The parent receives message first and cause second, the reverse of this constructor's
		// order.
		super(message, cause);
	}

	public SecurityServiceException(String className, String methodName,
			String message) {

		super(className, methodName, message);
	}

	public SecurityServiceException(Throwable cause, String className, String methodName,
			String message) {

		super(cause, className, methodName, message);
	}

	@Override
	public String getErrorCode() {
		return APP_DEFAULT_ERROR_CODE;
	}
}
