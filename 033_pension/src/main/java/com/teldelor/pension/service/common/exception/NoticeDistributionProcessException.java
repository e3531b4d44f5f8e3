/*
 * Exception type carrying a cause and a message, both passed unchanged to the SystemException
 * constructor.
 */
package com.teldelor.pension.service.common.exception;

import com.teldelor.pension.exception.SystemException;

public class NoticeDistributionProcessException extends SystemException{

	private static final long serialVersionUID = 1L;
	
	/** 
	 * 	@param exception
	 * 	@param message
	 */
	public NoticeDistributionProcessException( Throwable exception, String message ) {
		super( exception, message );

	}

	
}
