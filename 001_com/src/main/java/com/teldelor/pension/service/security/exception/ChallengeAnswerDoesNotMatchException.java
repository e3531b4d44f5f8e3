/*
 * Security-service exception reporting its own fixed code; it can only be built from class name,
 * method name and message.
 */
package com.teldelor.pension.service.security.exception;

public class ChallengeAnswerDoesNotMatchException extends SecurityServiceException {

	public ChallengeAnswerDoesNotMatchException(String className, String methodName,
			String message) {
		super(className, methodName, message);		
	}
	@Override
	public String getErrorCode() {
		return "1032";
	}

}
