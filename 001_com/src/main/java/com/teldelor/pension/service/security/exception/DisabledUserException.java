/*
 * Security-service exception whose code is shared with four sibling classes, so getErrorCode alone
 * cannot tell them apart.
 */
package com.teldelor.pension.service.security.exception;

public class DisabledUserException extends SecurityServiceException {

	public DisabledUserException(String message) {
		super(message);
	}
	
	public DisabledUserException(String className, String methodName,
			String message) {
		super(className, methodName, message);		
	}
	@Override
	public String getErrorCode() {
		return "1001";
	}

}
