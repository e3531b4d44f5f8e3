package com.teldelor.pension.service.security.ldap;

/**
 * Raised by {@link Directory} when the user on whose behalf changes are logged could not be set up.
 */
public class DirectoryFailedToInitializeException extends Exception {

	private static final long serialVersionUID = 1L;

	public DirectoryFailedToInitializeException(String message) {
		super(message);
	}

	public DirectoryFailedToInitializeException(String message, Throwable cause) {
		super(message, cause);
	}
}
