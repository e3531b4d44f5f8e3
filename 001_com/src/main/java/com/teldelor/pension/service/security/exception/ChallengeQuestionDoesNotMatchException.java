/*
 * Security-service exception reporting its own fixed code, one below the challenge-answer class's;
 * built from class, method and message.
 */
package com.teldelor.pension.service.security.exception;

public class ChallengeQuestionDoesNotMatchException extends SecurityServiceException {

	public ChallengeQuestionDoesNotMatchException(String className, String methodName,
			String message) {
		super(className, methodName, message);		
	}
	@Override
	public String getErrorCode() {
		return "1031";
	}

}
