package com.teldelor.pension.service.security.ldap;

/**
 * Raised by {@link Directory} when a directory operation failed.
 */
public class DirectoryGeneralException extends Exception {

	private static final long serialVersionUID = 1L;

	public DirectoryGeneralException(String message) {
		super(message);
	}

	public DirectoryGeneralException(String message, Throwable cause) {
		super(message, cause);
	}
}
