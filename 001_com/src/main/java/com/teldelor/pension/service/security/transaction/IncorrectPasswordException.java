/*
 * Checked security exception that carries only a message.
 */
package com.teldelor.pension.service.security.transaction;

public class IncorrectPasswordException extends EZKSecurityException {
	public IncorrectPasswordException(String message) {
		super(message);
	}
}
