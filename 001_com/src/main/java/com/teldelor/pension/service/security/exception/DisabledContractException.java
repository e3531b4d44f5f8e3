/*
 * Security-service exception with a fixed code, built only from class name, method name and
 * message.
 */
package com.teldelor.pension.service.security.exception;

/**
 * @Exception thrown when contract is disabled
 * 
 */
public class DisabledContractException extends SecurityServiceException {

	public DisabledContractException(String className, String methodName,
			String message) {
		super(className, methodName, message);		
	}
	@Override
	public String getErrorCode() {
		return "1013";
	}

}
