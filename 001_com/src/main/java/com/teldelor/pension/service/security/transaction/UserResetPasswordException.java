package com.teldelor.pension.service.security.transaction;

/**
 * This is the exception that indicates the application profile is in
 * reset password mode.
 */
public class UserResetPasswordException extends EZKSecurityException {

	/**
	 * UserResetPasswordException constructor.
	 * 
	 * @param message
	 *            java.lang.String - the detail message
	 */
	public UserResetPasswordException(String message) {
		// Only a message constructor; no cause can be attached to this exception.
		super(message);
	}
}
