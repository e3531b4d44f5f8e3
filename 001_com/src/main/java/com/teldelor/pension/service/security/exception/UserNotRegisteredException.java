/*
 * Security-service exception sharing its code with UserNotFoundException and three others; it
 * takes a message alone or with class and method.
 */
package com.teldelor.pension.service.security.exception;

public class UserNotRegisteredException extends SecurityServiceException {

	public UserNotRegisteredException(String message) {
		super(message);
	}
	public UserNotRegisteredException(String className, String methodName,
			String message) {
		super(className, methodName, message);		
	}
	@Override
	public String getErrorCode() {
		return "1001";
	}

}
