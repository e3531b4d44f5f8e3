/*
 * Checked exception holding an optional message; without one, getMessage returns null, otherwise
 * the given text.
 */
package com.teldelor.pension.ezk.actionplan;

public class LeaveInputFilesAndExitException extends Exception {

	/**
	 * LeaveInputFilesAndExitException constructor.
	 */
	public LeaveInputFilesAndExitException() {
	}

	/**
	 * LeaveInputFilesAndExitException constructor.
	 */
	public LeaveInputFilesAndExitException(String msg) {
		super(msg);
	}
}
