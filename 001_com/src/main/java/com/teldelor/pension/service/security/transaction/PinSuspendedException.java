package com.teldelor.pension.service.security.transaction;

/**
 * This Exception indicates that the user's PIN is suspended.
 */
public class PinSuspendedException extends EZKSecurityException{
	/**
	 * Only a message form; there is no cause constructor.
	 */
	public PinSuspendedException(String message) {
		super(message);
	}
}
