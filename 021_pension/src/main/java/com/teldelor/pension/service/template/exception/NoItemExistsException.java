package com.teldelor.pension.service.template.exception;

/**
 * This class is the Base class for the different no items exists exception.
 *
 */


public class NoItemExistsException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * This holds a message only. Subclasses add the criteria that matched nothing.
	 */
	public NoItemExistsException(String message) {
		super(message);
	}
}
