/*
 * Security-service exception with a fixed code, built from class name, method name and message.
 */
package com.teldelor.pension.service.security.exception;

public class InvalidTPAFirmIDException extends SecurityServiceException {

	public InvalidTPAFirmIDException(String className, String methodName,
			String message) {
		super(className, methodName, message);		
	}
	@Override
	public String getErrorCode() {
		return "1044";
	}

}
