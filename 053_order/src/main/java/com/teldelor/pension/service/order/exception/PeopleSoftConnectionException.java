package com.teldelor.pension.service.order.exception;

/**
 * This Exception is thrown whenever we are unable to access Peoplesoft database.
 * 
 */
public class PeopleSoftConnectionException extends OrderServiceException {

	private static final long serialVersionUID = 1L;

	/**
	 * Only a no-arg constructor exists, so no underlying cause is ever attached.
	 */
	public PeopleSoftConnectionException() {
		super("Fail to connect to PeopleSoft database");
	}

	@Override
	public String getErrorCode() {
		return "";
	}

}
