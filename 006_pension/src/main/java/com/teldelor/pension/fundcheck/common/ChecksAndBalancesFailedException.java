/*
 * Defines a checked exception that extends Exception directly, not EReportsApplicationException,
 * and keeps a reason string that callers read back through getReason.
 */
package com.teldelor.pension.fundcheck.common;

public class ChecksAndBalancesFailedException extends Exception{

	private static final long serialVersionUID = 1L;
	private String reason;

	public String getReason() {
		return reason;
	}

	public void setExceptionReason(String exceptionReason) {
		this.reason = exceptionReason;

	}
	

	public ChecksAndBalancesFailedException(String exceptionReason){
		setExceptionReason(exceptionReason);
	}

}
