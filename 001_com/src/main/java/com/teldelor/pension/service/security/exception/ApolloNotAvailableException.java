/*
 * Security-service exception with its own fixed error code, built only from class name, method
 * name and message.
 */
package com.teldelor.pension.service.security.exception;

public class ApolloNotAvailableException extends SecurityServiceException {

	public ApolloNotAvailableException(String className, String methodName,
			String message) {
		super(className, methodName, message);		
	}
	@Override
	public String getErrorCode() {
		return "1010";
	}

}
