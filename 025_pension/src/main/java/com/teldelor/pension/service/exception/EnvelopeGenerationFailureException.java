/*
 * A SystemException subtype with a message and an optional cause; the two-argument constructor
 * passes the cause first to the parent.
 */
package com.teldelor.pension.service.exception;

import com.teldelor.pension.exception.SystemException;

public class EnvelopeGenerationFailureException extends SystemException {

	private static final long serialVersionUID = 1L;

	public EnvelopeGenerationFailureException(String message) {
		super(message);
	}

	public EnvelopeGenerationFailureException(String message, Throwable e) {
		super(e, message);
	}

}
