/*
 * Security-service exception with a fixed code, built only from class name, method name and
 * message.
 */
package com.teldelor.pension.service.security.exception;

public class InsufficientPrivilegesException extends SecurityServiceException {

	public InsufficientPrivilegesException(String className, String methodName,
			String message) {
		super(className, methodName, message);		
	}
	@Override
	public String getErrorCode() {
		return "1042";
	}

}
