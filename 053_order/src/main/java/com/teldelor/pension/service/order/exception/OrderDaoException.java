package com.teldelor.pension.service.order.exception;

/**
 * This class represents a data access specific Exception thrown during the
 * execution of the OrderService. This class can have constructors to take a
 * message , an exception or the message and exception along with class and
 * method details.
 * 
 * 
 */

public class OrderDaoException extends OrderServiceException {

	/*
	 * To support serialization of patterns of this type
	 */
	static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * 
	 * @param message
	 */
	public OrderDaoException(String message) {
		super(message);
	}

	/**
	 * Constructor
	 * 
	 * @param message
	 * @param cause
	 */
	public OrderDaoException(String message, Throwable cause) {
		// The cause passed here is kept for getCause().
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
	public OrderDaoException(Throwable cause, String className,
			String methodName, String message) {
		super(cause, className, methodName, message);
	}

	/**
	 * Returns an empty string rather than null.
	 */
	@Override
	public String getErrorCode() {
		return "";
	}
}
