package com.teldelor.pension.service.distribution.exception;

import com.teldelor.pension.exception.ApplicationException;

/**
 * Base class of the exceptions thrown by the distribution services (loans and withdrawals). Each
 * subclass supplies its own error code.
 */
public abstract class DistributionServiceException extends ApplicationException {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message the detail message
	 */
	public DistributionServiceException(String message) {
		super(message);
	}

	/**
	 * @param message the detail message
	 * @param cause the nested throwable
	 */
	public DistributionServiceException(String message, Throwable cause) {
		super(message, cause);
	}
}
