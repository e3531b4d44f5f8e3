/*
 * Security exception that needs a detail message and can also take a cause, so an underlying
 * failure can be chained.
 */
package com.teldelor.pension.service.security.transaction;

public class UserDummyParticipantException extends EZKSecurityException {

	public UserDummyParticipantException(String message) {

		super(message);

	}

    public UserDummyParticipantException(String message, Throwable cause) {
        super(message, cause);
    }
}
