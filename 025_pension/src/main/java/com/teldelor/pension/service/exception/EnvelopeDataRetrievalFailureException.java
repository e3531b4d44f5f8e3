/*
 * A SystemException subtype with a message and an optional cause; the two-argument constructor
 * passes the cause first to the parent.
 */
package com.teldelor.pension.service.exception;

import com.teldelor.pension.exception.SystemException;

public class EnvelopeDataRetrievalFailureException extends SystemException {

	private static final long serialVersionUID = 1L;

	public EnvelopeDataRetrievalFailureException(String message) {
		super(message);
	}

	public EnvelopeDataRetrievalFailureException(String message, Throwable e) {
		super(e, message);
	}

}
