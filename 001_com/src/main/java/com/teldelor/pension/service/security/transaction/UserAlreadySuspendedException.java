package com.teldelor.pension.service.security.transaction;

/**
 * This is the exception that indicates the application profile is already
 * suspended.
 */
public class UserAlreadySuspendedException extends EZKSecurityException {

	/**
	 * UserAlreadySuspendedException constructor.
	 * 
	 * @param message
	 *            java.lang.String - the detail message
	 */
	public UserAlreadySuspendedException(String message) {
		// Only a message constructor; no cause can be attached to this exception.
		super(message);
	}
}
