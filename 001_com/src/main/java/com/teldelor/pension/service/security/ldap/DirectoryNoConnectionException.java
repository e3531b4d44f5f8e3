package com.teldelor.pension.service.security.ldap;

/**
 * Raised by {@link Directory} when the directory cannot be reached or the connection was lost.
 */
public class DirectoryNoConnectionException extends Exception {

	private static final long serialVersionUID = 1L;

	public DirectoryNoConnectionException(String message) {
		super(message);
	}

	public DirectoryNoConnectionException(String message, Throwable cause) {
		super(message, cause);
	}
}
