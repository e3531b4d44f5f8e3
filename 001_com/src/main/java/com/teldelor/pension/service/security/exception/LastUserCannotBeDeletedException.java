/*
 * Security-service exception reporting a fixed code; its only constructor takes class name, method
 * name and message.
 */
package com.teldelor.pension.service.security.exception;

public class LastUserCannotBeDeletedException extends SecurityServiceException {

	public LastUserCannotBeDeletedException(String className, String methodName,
			String message) {
		super(className, methodName, message);		
	}
	@Override
	public String getErrorCode() {
		return "1050";
	}

}
