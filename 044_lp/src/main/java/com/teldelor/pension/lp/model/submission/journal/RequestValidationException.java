package com.teldelor.pension.lp.model.submission.journal;

/**
 * This class is the exception object for Request validation errors.
 *
 */
public class RequestValidationException extends Exception {
	/**
	 * Declared by every service method except getNextSubmissionId; it is checked, so callers must
	 * handle it.
	 */
	public RequestValidationException() {
		super();
	}

	public RequestValidationException(String message) {
		super(message);
	}
}
