package com.teldelor.pension.ezk.actionplan;

/**
 * Invalid input format
 *
 */
public class InvalidInputFormatException extends Exception {

	/**
	 * InvalidInputFormatException constructor.
	 */
	public InvalidInputFormatException() {
		super();
	}
	/**
	 * InvalidInputFormatException constructor.
	 * @param s java.lang.String
	 */
	public InvalidInputFormatException(java.lang.String s) {
		// Takes only a message; the original exception is not chained.
		super(s);
	}
}
