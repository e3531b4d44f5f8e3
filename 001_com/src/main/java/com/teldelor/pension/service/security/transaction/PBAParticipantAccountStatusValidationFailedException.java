package com.teldelor.pension.service.security.transaction;

/**
 * This exception is thrown when the Participant Status of the contracts
 * belonging to a user is invalid.
 * 
 */
public class PBAParticipantAccountStatusValidationFailedException extends
		EZKSecurityException {

	/**
	 * Carries no detail; use the String constructor when the failing status should be reported.
	 */
	public PBAParticipantAccountStatusValidationFailedException() {
		super();
	}
	
	public PBAParticipantAccountStatusValidationFailedException(String msg) {
		super(msg);
	}

}
