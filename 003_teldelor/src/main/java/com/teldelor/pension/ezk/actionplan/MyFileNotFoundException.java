/*
 * Checked exception, unrelated by type to java.io.FileNotFoundException, so a catch for one misses
 * the other.
 */
package com.teldelor.pension.ezk.actionplan;

public class MyFileNotFoundException extends Exception {

	/**
	 * MyFileNotFoundException constructor.
	 */
	public MyFileNotFoundException() {
	}

	/**
	 * MyFileNotFoundException constructor.
	 */
	public MyFileNotFoundException(String msg) {
		super(msg);
	}

}
