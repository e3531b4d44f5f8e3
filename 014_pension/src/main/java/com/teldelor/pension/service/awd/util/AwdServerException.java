/*
 * A checked exception whose three constructors pass an optional message and cause unchanged to
 * `Exception`.
 */
package com.teldelor.pension.service.awd.util;

public class AwdServerException extends Exception {

	private static final long serialVersionUID = 1L;

	public AwdServerException() {
		super();
	}

	/**
	 * @param message
	 * @param cause
	 */
	public AwdServerException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * @param message
	 */
	public AwdServerException(String message) {
		super(message);
	}
}
