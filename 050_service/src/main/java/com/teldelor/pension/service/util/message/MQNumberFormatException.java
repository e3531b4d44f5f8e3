/*
 * Marks a number format failure as an MQException, so the code and recoverable flag come from that
 * base.
 */
package com.teldelor.pension.service.util.message;

/**
 * Exception raised when having number format problem. 
 * 
 */
public class MQNumberFormatException extends MQException {

	/**
	 * Leaves the code at 0 and recoverable false.
	 */
	public MQNumberFormatException() {
		super();
	}

	public MQNumberFormatException(int errorCode) {
		super(errorCode);
	}

	public MQNumberFormatException(int code, boolean recoverable) {
		super(code, recoverable);
	}
}
