/*
 * Security-service exception with its own fixed code and an explicit serialVersionUID; it takes
 * either a message alone or class, method and message.
 */
package com.teldelor.pension.service.security.exception;

public class InvalidNetworkLocationException extends SecurityServiceException {
	private static final long serialVersionUID = 1L;
	public InvalidNetworkLocationException(String message) {
		super(message);
	}
	
	public InvalidNetworkLocationException(String className, String methodName,
			String message) {
		super(className, methodName, message);		
	}
	@Override
	public String getErrorCode() {
		return "1517";
	}

}
