package com.teldelor.pension.service.security.transaction;

/**
 * This is the exception that indicates the application profile is disabled.
 */
public class UserRecordDisabledException extends EZKSecurityException {

	/**
	 * UserRecordDisabledException constructor.
	 * 
	 * @param message
	 *            java.lang.String - the detail message
	 */
	public UserRecordDisabledException(String message) {
		// Only a message constructor; no cause can be attached to this exception.
		super(message);
	}
}
