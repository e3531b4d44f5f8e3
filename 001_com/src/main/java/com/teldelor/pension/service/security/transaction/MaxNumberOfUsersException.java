/*
 * Checked security exception carrying only a message.
 */
package com.teldelor.pension.service.security.transaction;

public class MaxNumberOfUsersException extends EZKSecurityException {
	public MaxNumberOfUsersException(String message) {
		super(message);
	}
}
