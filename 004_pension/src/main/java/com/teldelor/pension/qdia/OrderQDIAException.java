package com.teldelor.pension.qdia;

/**
 * 
 * This is a custom exception for Order QDIA Process
 * 
 */
public class OrderQDIAException extends Exception {

	
	private static final long serialVersionUID = 1L;
	/**
	 * This is a checked exception, so every method that throws it must declare or catch it.
	 */
	public OrderQDIAException() {
		super();
	}

	public OrderQDIAException(String message) {
		super(message);
	}

}
