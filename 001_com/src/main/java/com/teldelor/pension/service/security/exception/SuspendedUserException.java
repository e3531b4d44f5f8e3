/*
 * Security-service exception with its own fixed code; it can be built from a message alone or from
 * class name, method name and message.
 */
package com.teldelor.pension.service.security.exception;

public class SuspendedUserException extends SecurityServiceException {
	
	public SuspendedUserException(String message) {
		super(message);
	}
	public SuspendedUserException(String className, String methodName,
			String message) {
		super(className, methodName, message);		
	}
	@Override
	public String getErrorCode() {
		return "8027";
	}

}
