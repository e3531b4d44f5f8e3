/*
 * Security-service exception with its own fixed code, built only from class name, method name and
 * message.
 */
package com.teldelor.pension.service.security.exception;

public class FailedNTimesForgotPasswordException extends SecurityServiceException {

	public FailedNTimesForgotPasswordException(String className, String methodName,
			String message) {
		super(className, methodName, message);		
	}
	@Override
	public String getErrorCode() {
		return "1009";
	}

}
