/*
 * Subclass of BaseException whose two constructors pass their arguments unchanged to the matching
 * BaseException constructors and add no other state.
 */
package com.teldelor.pension.service.exception;

/**
* This class generates the Invalid Data Exception. 
* 
* 
*/
public class InvalidDataExcpetion extends BaseException {

	private static final long serialVersionUID = 1L;

	public InvalidDataExcpetion(String eCode, String[] args) {
		super(eCode, args);
	}

	public InvalidDataExcpetion(String errorCode, String[] args, Throwable nestedException) {
		super(errorCode, args, nestedException);

	}
}
