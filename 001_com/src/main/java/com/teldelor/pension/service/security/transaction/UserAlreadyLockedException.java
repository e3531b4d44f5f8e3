package com.teldelor.pension.service.security.transaction;

/**
 * This is the exception that indicates the application profile is already
 * locked.
 */
public class UserAlreadyLockedException extends EZKSecurityException {

	/**
	 * UserAlreadyLockedException constructor.
	 * 
	 * @param message
	 *            java.lang.String - the detail message
	 */
	public UserAlreadyLockedException(String message) {
		// Only a message constructor; no cause can be attached to this exception.
		super(message);
	}
}
