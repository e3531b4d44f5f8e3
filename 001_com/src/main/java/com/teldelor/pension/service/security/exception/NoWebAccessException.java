/*
 * Security-service exception whose code is shared with four siblings; it is built from a message
 * alone or with class and method.
 */
package com.teldelor.pension.service.security.exception;

public class NoWebAccessException extends SecurityServiceException{

	public NoWebAccessException(String message) {
		super(message);
	}
	
	public NoWebAccessException(String className, String methodName,
			String message) {
		super(className, methodName, message);		
	}
	@Override
	public String getErrorCode() {
		return "1001";
	}

}
