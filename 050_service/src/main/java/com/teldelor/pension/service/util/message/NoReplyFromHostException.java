/*
 * Signals that no reply came back from the host, with an optional code and recoverable flag.
 */
package com.teldelor.pension.service.util.message;

public class NoReplyFromHostException extends MQException {

	private static int ERROR_CODE = 990050;
	
	public NoReplyFromHostException() {
		super();
	}

	public NoReplyFromHostException(int errorCode) {
		super(errorCode);
		
	}

	public NoReplyFromHostException(int code, boolean recoverable) {
		super(code, recoverable);
	}

	/**
	 * @return Returns the ERROR_CODE.
	 */
	public static long getErrorCode() {
		// The int widens to long here; the constructors never copy this value into the instance
		// code returned by getCode().
		return ERROR_CODE;
	}
}
