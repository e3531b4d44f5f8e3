package com.teldelor.pension.service.email;

/**
 * Raised by the email sender service when a message cannot be prepared or sent.
 */
public class EmailException extends Exception {

	private static final long serialVersionUID = 1L;

	public EmailException(String message) {
		super(message);
	}

	public EmailException(Throwable cause) {
		super(cause);
	}
}
