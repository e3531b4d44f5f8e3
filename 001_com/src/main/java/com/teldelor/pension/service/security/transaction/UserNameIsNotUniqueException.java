package com.teldelor.pension.service.security.transaction;

/**
 * This is the exception that indicates the login id passed to the login method
 * belongs to more than one person.
 */
public class UserNameIsNotUniqueException extends EZKSecurityException {

	/**
	 * UserNameIsNotUniqueException constructor.
	 * 
	 * @param message
	 *            java.lang.String - the detail message
	 */
	public UserNameIsNotUniqueException(String message) {
		// Only a message constructor; the message must carry any identifying detail.
		super(message);
	}
}
