package com.teldelor.pension.ezk.actionplan.notes;

/**
 * Invalid Container exception - general
 * 
 */
public class InvalidContainerException extends Exception {
	/**
	 * InvalidContainerException constructor.
	 */
	public InvalidContainerException() {
		super();
	}
	
	/**
	 * InvalidContainerException constructor.
	 * @param s java.lang.String
	 */
	public InvalidContainerException(String s) {
		// This exception keeps its message, and getMessage() returns it.
		super(s);
	}
	
}
