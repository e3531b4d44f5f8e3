package com.teldelor.pension.service.exception;

/**
* This class generates the Initialization Exception. 
* 
* 
*/
public class InitializationException extends BaseException {

	private static final long serialVersionUID = 1L;

	/**
	 * @param eCode
	 * @param args
	 */
	public InitializationException(String eCode, String[] args) {
		// Adds no state; formatting, message and trace handling all come from BaseException.
		super(eCode, args);
	}

	/**
	 * @param eCode
	 * @param args
	 * @param nestedException
	 */
	public InitializationException(String eCode, String[] args, Throwable nestedException) {
		super(eCode, args, nestedException);

	}
}
