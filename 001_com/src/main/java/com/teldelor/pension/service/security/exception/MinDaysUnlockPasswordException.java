/*
 * Security-service exception reporting its own fixed code; its only constructor takes class name,
 * method name and message.
 */
package com.teldelor.pension.service.security.exception;

public class MinDaysUnlockPasswordException extends SecurityServiceException {
	
	public MinDaysUnlockPasswordException(String className, String methodName,
			String message) {
		super(className, methodName, message);		
	}
	
	@Override
	public String getErrorCode() {
		return "1078";
	}
}
