package com.teldelor.pension.cma.exception;

/**
 * Checked exception thrown by the authentication service for invalid requests.
 */
public class CMAAuthenticationException extends Exception {
	/**
	 * Basic constructor 
	 */
	public CMAAuthenticationException() {
		super();
	}
	/**
	 * Constructor allowing String argument
	 * @param msg - Exception message
	 */
	public CMAAuthenticationException(String msg) {
		super(msg);
	}

}
