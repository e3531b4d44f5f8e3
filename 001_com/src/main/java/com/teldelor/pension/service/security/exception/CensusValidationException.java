/*
 * Security-service exception whose code replaces the base default; it takes a message, optionally
 * with a cause, but no class or method name.
 */
package com.teldelor.pension.service.security.exception;

public class CensusValidationException extends SecurityServiceException {
	private static final long serialVersionUID = 1L;

	public CensusValidationException(String message) {

		super(message);
	}

	public CensusValidationException(Throwable t, String message) {
		super(t, message);
	}

	@Override
	public String getErrorCode() {
		return "0000";
	}

}
