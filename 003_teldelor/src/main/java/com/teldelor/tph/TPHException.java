package com.teldelor.tph;

/**
 * This is an exception that is used for any web service exceptions or data integrity
 * errors.
 *
 */
public class TPHException extends Exception {

	/**
	 * This constructor should be used by classes which extend TPHException
	 */
	public TPHException() {
		// No-message form. Subclasses such as BatchAlreadyExistsException are identified by their
		// type alone.
		super();
	}
	
	/**
	 * This constructor should be used by non-extended classes
	 * 
	 * @param message for the exception
	 */
	public TPHException(String message) {
		super(message);
	}
}
