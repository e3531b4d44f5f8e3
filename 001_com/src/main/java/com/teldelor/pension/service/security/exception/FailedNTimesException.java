/*
 * Security-service exception whose code matches LockedUserException's, so callers must check the
 * class to tell them apart.
 */
package com.teldelor.pension.service.security.exception;

public class FailedNTimesException extends SecurityServiceException {
	public FailedNTimesException(String message) {
		super(message);
	}
	
	public FailedNTimesException(String className, String methodName,
			String message) {
		super(className, methodName, message);		
	}

	@Override
	public String getErrorCode() {
		return "1006";
	}

}
