package com.teldelor.pension.fundcheck.common;

import com.teldelor.pension.lp.bos.ereports.common.EReportsApplicationException;

/**
 * As with FileOperationFailedException, the no-argument constructor passes no reason to
 * EReportsApplicationException.
 */
public class NullConnectionException extends EReportsApplicationException  {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Create an instance of the exception without a message.
	 */
	
	public NullConnectionException() {
	}
	
	/**
	 * Create an instance of the exception with specified reason message.
	 */
	public NullConnectionException(String reason) {
		super(reason);
	}
}
