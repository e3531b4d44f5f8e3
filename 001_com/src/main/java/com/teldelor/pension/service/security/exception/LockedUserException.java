/*
 * Security-service exception sharing its code with FailedNTimesException; it takes a message alone
 * or with class and method.
 */
package com.teldelor.pension.service.security.exception;

public class LockedUserException extends SecurityServiceException {
	public LockedUserException(String message) {
		super(message);
	}
	
	public LockedUserException(String className, String methodName,
			String message) {
		super(className, methodName, message);		
	}
	@Override
	public String getErrorCode() {
		return "1006";
	}

}
