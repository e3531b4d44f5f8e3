package com.teldelor.pension.service.order.exception;

/**
 * This class represents an acknowledgment specific Exception thrown during the
 * execution of the OrderService. This class can have constructors to take a
 * message , an exception or the message and exception along with class and
 * method details.
 * 
 * 
 */

public class AcknowledgementDAOException extends OrderServiceException {

	/*
	 * To support serialization of patterns of this type
	 */
	static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * 
	 * @param message
	 */
	public AcknowledgementDAOException(String message) {
		// Only forwards to OrderServiceException; this class keeps no extra state.
		super(message);
	}

	/**
	 * Constructor
	 * 
	 * @param message
	 * @param cause
	 */
	public AcknowledgementDAOException(String message,
			Throwable cause) {
		super(message, cause);
	}

	/**
	 * Constructor
	 * 
	 * @param cause
	 * @param className
	 * @param methodName
	 * @param message
	 */
	public AcknowledgementDAOException(Throwable cause, String className,
			String methodName, String message) {
		// The cause comes first here, unlike the (message, cause) constructor.
		super(cause, className, methodName, message);
	}

	/**
	 * Returns an empty string rather than null, so callers can use the result without a null
	 * check.
	 */
	@Override
	public String getErrorCode() {
		return "";
	}

}
