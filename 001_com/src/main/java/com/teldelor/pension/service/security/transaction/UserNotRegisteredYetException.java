package com.teldelor.pension.service.security.transaction;

/**
 * This is the exception that indicates user has NOT been registered in security
 * service yet.
 */
public class UserNotRegisteredYetException extends EZKSecurityException {

	/**
	 * UserNotRegisteredYetException constructor.
	 * 
	 * @param message
	 *            java.lang.String - the detail message
	 */
	public UserNotRegisteredYetException(String message) {
		// Only a message constructor; no cause can be attached to this exception.
		super(message);
	}

}
