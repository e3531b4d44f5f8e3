package com.teldelor.pension.ezk.actionplan;

/**
 * Checked exception; carries only the message passed to it, never a cause.
 */
public class RequestNotProcessedException  extends Exception {

	/**
	 * RequestNotProcessedException constructor
	 */
	public RequestNotProcessedException() {
		super();
	}
	
	/**
	 * RequestNotProcessedException constructor.
	 * @param s java.lang.String
	 */
	public RequestNotProcessedException(java.lang.String s) {
		super(s);
	}
}
