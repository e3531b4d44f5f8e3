/*
 * Checked exception with an optional message passed to Exception.
 */
package com.teldelor.pension.ezk.actionplan;

public class LockFileException extends Exception {

	public LockFileException() {
	}

	public LockFileException(String s) {
		super(s);
	}

}
