package com.teldelor.pension.ezk.actionplan;

/**
 * Bad data, no cookie.
 *
 */
public class InvalidDataException extends Exception {

	/**
	 * InvalidDataException constructor.
	 */
	public InvalidDataException() {
	}
	/**
	 * InvalidDataException constructor.
	 */
	public InvalidDataException(String msg) {
		// Only a message is kept; no cause exception can be attached.
		super(msg);
	}
}
