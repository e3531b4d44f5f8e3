/*
 * Security-service exception with its own fixed code; the only constructor takes class name,
 * method name and message.
 */
package com.teldelor.pension.service.security.exception;

public class DuplicateEmployeeNumberException extends SecurityServiceException {

	public DuplicateEmployeeNumberException(String className, String methodName,
			String message) {
		super(className, methodName, message);		
	}
	@Override
	public String getErrorCode() {
		return "1039";
	}

}
