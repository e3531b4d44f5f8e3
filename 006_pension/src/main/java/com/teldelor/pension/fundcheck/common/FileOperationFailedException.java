package com.teldelor.pension.fundcheck.common;

import com.teldelor.pension.lp.bos.ereports.common.EReportsApplicationException;

/**
 * Both constructors defer to EReportsApplicationException, and only the second passes a reason up
 * to it.
 */
public class FileOperationFailedException extends EReportsApplicationException {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Create an instance of the exception without a message.
	 */
	
	public FileOperationFailedException() {
	}

	
	/**
	 * Create an instance of the exception with specified reason message.
	 */
	public FileOperationFailedException(String reason) {
		super(reason);
	}
	}
