package com.teldelor.pension.ezk.actionplan;

/**
 * Critical error that requires system processing suspension. 
 * Leave input file in place.
 *
 */
public class SystemProcessingException extends Exception {

	/**
	 * SystemProcessingException constructor.
	 */
	public SystemProcessingException() {
		super();
	}
	
	/**
	 * SystemProcessingException constructor.
	 * @param s java.lang.String
	 */
	public SystemProcessingException(java.lang.String s) {
		// Carries no cause; only this message string describes the critical error.
		super(s);
	}
}
