/*
 * Checked exception whose message, when given, is stored by Exception and read back through
 * getMessage.
 */
package com.teldelor.pension.ezk.actionplan;

public class NoInputFileFoundException extends Exception {

	/**
	 * NoInputFileFoundException constructor.
	 */
	public NoInputFileFoundException() {
	}

	/**
	 * NoInputFileFoundException constructor.
	 */
	public NoInputFileFoundException(String msg) {
		super(msg);
	}

}
