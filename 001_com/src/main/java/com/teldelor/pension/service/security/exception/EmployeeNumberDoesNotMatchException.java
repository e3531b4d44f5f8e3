/*
 * Security-service exception with its own fixed code, constructed from class name, method name and
 * message.
 */
package com.teldelor.pension.service.security.exception;

public class EmployeeNumberDoesNotMatchException extends SecurityServiceException {

	public EmployeeNumberDoesNotMatchException(String className,
			String methodName, String message) {
		super(className, methodName, message);
	}

	@Override
	public String getErrorCode() {
		return "1041";
	}

}
