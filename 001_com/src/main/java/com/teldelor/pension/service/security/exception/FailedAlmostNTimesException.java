/*
 * Security-service exception with a fixed code; it has a message-only constructor besides the
 * class, method and message form.
 */
package com.teldelor.pension.service.security.exception;

public class FailedAlmostNTimesException extends SecurityServiceException {
	public FailedAlmostNTimesException(String message) {
		super(message);
	}
	
	public FailedAlmostNTimesException(String className, String methodName,
			String message) {
		super(className, methodName, message);		
	}
	@Override
	public String getErrorCode() {
		return "1003";
	}

}
