/*
 * Security-service exception sharing its code with DisabledUserException and three other siblings;
 * it takes a message alone or with class and method.
 */
package com.teldelor.pension.service.security.exception;

public class IncorrectPasswordException extends SecurityServiceException {

	public IncorrectPasswordException(String message) {
		super(message);
	}
	
	public IncorrectPasswordException(String className, String methodName,
			String message) {
		super(className, methodName, message);		
	}
	@Override
	public String getErrorCode() {
		return "1001";
	}

}
