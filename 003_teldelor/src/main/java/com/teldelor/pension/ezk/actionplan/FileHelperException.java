package com.teldelor.pension.ezk.actionplan;

/**
 * Things you can't control.
 *
 */
public class FileHelperException extends Exception {

	/**
	 * FileHelperException constructor.
	 */
	public FileHelperException() {
	}

	/**
	 * FileHelperException constructor.
	 */
	public FileHelperException(String msg) {
		// Every FileHelper failure, including null arguments and failed deletes, is reported
		// through this message.
		super(msg);
	}

}
