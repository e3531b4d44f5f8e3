package com.teldelor.pension.ezk.actionplan.notes;

/**
 * Document found exception
 * 
 */
public class DocumentAlreadyExistsException extends Exception {
	/**
	 * DocumentAlreadyExistsException constructor.
	 */
	public DocumentAlreadyExistsException() {
		super();
	}
	
	/**
	 * DocumentAlreadyExistsException constructor.
	 * @param s java.lang.String
	 */
	public DocumentAlreadyExistsException(String s) {
		super();
		// The message is printed to standard error and not kept, so getMessage() returns null.
		System.err.println(s);
	}
}
