package com.teldelor.pension.service.security.transaction;

/**
 * Base class of the checked exceptions raised by the security service transactions.
 */
public class EZKSecurityException extends Exception {
	public EZKSecurityException() {
		super();
	}

	public EZKSecurityException(String message) {
		super(message);
	}

	/**
	 * Use this form to keep the underlying failure as the cause.
	 */
	public EZKSecurityException(String message, Throwable cause) {
		super(message, cause);
	}

}
