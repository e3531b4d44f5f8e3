package com.teldelor.pension.ezk.actionplan;

/**
 * This exception skips to next File
 *
 */
public class FileProcessingException extends Exception {

	/**
	 * FileProcessingException constructor.
	 */
	public FileProcessingException() {
		super();
	}
	/**
	 * FileProcessingException constructor.
	 * @param s java.lang.String
	 */
	public FileProcessingException(java.lang.String s) {
		// Carries only a message, so any underlying exception has to be folded into the text.
		super(s);
	}
}
