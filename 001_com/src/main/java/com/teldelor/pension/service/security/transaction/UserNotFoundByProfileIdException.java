package com.teldelor.pension.service.security.transaction;

/**
 * This is the exception that indicates no user is found for the given profileId.
 */
	public class UserNotFoundByProfileIdException extends EZKSecurityException {

		/**
		 * UserNotFoundByProfileIdException constructor.
		 * 
		 * @param message
		 *            java.lang.String - the detail message
		 */
		public UserNotFoundByProfileIdException(String message) {
			// Only a message constructor; the message should carry the profile id.
			super(message);
		}
	}
