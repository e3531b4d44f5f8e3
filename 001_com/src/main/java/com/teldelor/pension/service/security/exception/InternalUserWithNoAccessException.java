/*
 * Security-service exception reporting its own fixed code; it can be built from a message alone or
 * from class name, method name and message.
 */
package com.teldelor.pension.service.security.exception;

/**
 * @Exception thrown when an internal user has no access
 *           
 **/
public class InternalUserWithNoAccessException extends SecurityServiceException {

	public InternalUserWithNoAccessException(String message) {
		super(message);
	}
	
	public InternalUserWithNoAccessException(String className, String methodName,
			String message) {
		super(className, methodName, message);		
	}
	@Override
	public String getErrorCode() {
		return "1012";
	}
}
