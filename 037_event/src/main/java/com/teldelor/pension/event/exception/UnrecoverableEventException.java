package com.teldelor.pension.event.exception;

import com.teldelor.pension.exception.SystemException;

/**
 * This is specialized exception meant for invalid events against which further
 * processing cannot be done by the server application.
 * @see SystemException
 */
public class UnrecoverableEventException extends SystemException {
    /**
     * A fixed serial id keeps serialized instances readable while the class shape stays
     * compatible.
     */
    static final long serialVersionUID = 45267564543L;

	/**
	 * Use when no underlying exception caused the failure.
	 */
	public UnrecoverableEventException(String message) {
		super(message);
	}


	/**
	 * Construct an exception with all the underlying exception.
	 * 
	 * @param exception
	 *            The underlying exception.
	 * @param message
	 *            Summary of the exception.
	 */
	public UnrecoverableEventException(Throwable exception, String message) {
		super(exception, message);
	}

}
