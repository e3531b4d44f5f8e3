/*
 * Security exception with no fields of its own. It offers no-argument, message, and
 * message-with-cause constructors, so an underlying failure can be chained.
 */
package com.teldelor.pension.service.security.transaction;

public class TerminatedParticipantAccessExpiryException extends EZKSecurityException {

	public TerminatedParticipantAccessExpiryException() {
		super();
	}

	public TerminatedParticipantAccessExpiryException(String message) {
		super(message);
	}

	public TerminatedParticipantAccessExpiryException(String message, Throwable cause) {
		super(message, cause);
	}

}
