package com.teldelor.pension.service.security.transaction;

/**
 * This Exception will be thrown when validation of a PBA participant's status fails.
 */
public class PBAParticipantStatusValidationFailedException extends
		EZKSecurityException {

	/**
	 * Carries no detail; the message constructor below is for reportable failures.
	 */
	public PBAParticipantStatusValidationFailedException() {
		super();
	}
	
	public PBAParticipantStatusValidationFailedException(String msg) {
		super(msg);
	}

}
