/*
 * Security-service exception whose code is also returned by four sibling classes; it takes a
 * message alone or with class and method.
 */
package com.teldelor.pension.service.security.exception;

public class UserNotFoundException extends SecurityServiceException {
	
	private static final long serialVersionUID = 1L;

	public UserNotFoundException(String message) {
		super(message);
	}
	public UserNotFoundException(String className, String methodName,
			String message) {
		super(className, methodName, message);		
	}
	@Override
	public String getErrorCode() {
		return "1001";
	}

}
