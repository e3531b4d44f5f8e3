/*
 * Application exception for a contract that cannot be found, with an optional error code. Only the
 * (errorCode, message) constructor sets the code; with any other constructor, getErrorCode()
 * returns null. The message-only and code constructors pass null class and method names to the
 * superclass.
 */
package com.teldelor.pension.service.contract;

import com.teldelor.pension.exception.ApplicationException;

public class ContractNotExistException extends ApplicationException {
	
	private static final long serialVersionUID = 8774433829451940185L;
	
	private String errorCode;
	    
	public ContractNotExistException(String message) { 
		super(null, null, message);
	}
	
	public ContractNotExistException(Throwable exception, String className, String methodName, String message) {
		super(exception, className, methodName, message);
	}

	public ContractNotExistException(String className, String methodName, String message) {
		super(className, methodName, message);
	}
	
	public ContractNotExistException(String errorCode, String message) {
        super(null, null, message);
        this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return errorCode;
	}
}
