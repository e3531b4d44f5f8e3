package com.teldelor.pension.service.security.transaction;

/**
 * This is the exception that indicates the application profile is not found.
 */
public class UserNotFoundException extends EZKSecurityException {

	/**
	 * UserNotFoundException constructor.
	 * 
	 * @param message
	 *            java.lang.String - the detail message
	 */
	public UserNotFoundException(String message) {
		// Only a message constructor; no cause can be attached here.
		super(message);
	}
}
