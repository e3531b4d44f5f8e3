package com.teldelor.pension.service.security.transaction;

/**
 * This is the exception that indicates the application profile is locked.
 */
public class UserLockedException extends EZKSecurityException {

	/**
	 * UserLockedException constructor.
	 * 
	 * @param message
	 *            java.lang.String - the detail message
	 */
	public UserLockedException(String message) {
		// Only a message constructor; no cause can be attached here.
		super(message);
	}
}
