package com.teldelor.pension.service.security.transaction;

/**
 * This exception will be thrown when validation of a participant's web access fails.
 */
public class ParticipantWebAccessValidationFailedException extends EZKSecurityException {

	/**
	 * Carries no detail; use the String constructor to explain the refusal.
	 */
	public ParticipantWebAccessValidationFailedException() {
		super();
	}
	
	public ParticipantWebAccessValidationFailedException(String msg) {
		super(msg);
	}

}
