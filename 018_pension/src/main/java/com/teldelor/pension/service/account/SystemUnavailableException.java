package com.teldelor.pension.service.account;

/**
 * Thrown when the system is unavailable 
 */
public class SystemUnavailableException extends AccountException{

	/**
	 * Only a message is kept; no underlying cause is attached.
	 */
	public SystemUnavailableException(String errorMessage){
		super(errorMessage);
	}

}
