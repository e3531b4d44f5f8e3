/*
 * Checked exception carrying an optional message; the no-argument constructor leaves the message
 * null.
 */
package com.teldelor.pension.ezk.actionplan;

public class AttributeNotSetException extends Exception {

	/**
	 * AttributeNotSetException constructor.
	 */
	public AttributeNotSetException() {
	}
	/**
	 * AttributeNotSetException constructor.
	 */
	public AttributeNotSetException(String msg) {
		super(msg);
	}

}
