package com.teldelor.pension.service.security.transaction;

/**
 * This exception will be thrown when validation of a participant's status fails.
 */
public class ParticipantStatusValidationFailedException extends EZKSecurityException {
	
	public ParticipantStatusValidationFailedException() {
		super();
	}
	
	public ParticipantStatusValidationFailedException(String message){
	    super(message);
	}
	
	/**
	 * Keeps the underlying failure as the cause, so its stack trace stays attached.
	 */
	public ParticipantStatusValidationFailedException(String message, Throwable cause) {
		super(message, cause);
	}

}
