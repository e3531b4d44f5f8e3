package com.teldelor.pension.service.security.transaction;

/**
 * This exception will be thrown when a PIN has to be generated for the user.
 */
public class PINToBeGeneratedException extends EZKSecurityException{
	
	/**
	 * Only a message form exists, so every throw must supply one.
	 */
	public PINToBeGeneratedException(String message) {
		super(message);
	}

}
