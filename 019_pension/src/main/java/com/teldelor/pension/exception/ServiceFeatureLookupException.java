/*
 * Application exception for a failed service feature lookup. It forwards the caller class, method,
 * message and optional cause to ApplicationException and reports its own error code.
 */
package com.teldelor.pension.exception;

public class ServiceFeatureLookupException extends ApplicationException {
	
	/**
	 * serial version.
	 */
    private static final long serialVersionUID = 8086402892084237354L;
    
    /**
     * Returned by getErrorCode; "A9001" differs from ContractDoesNotExistException's "A9000", so
     * callers can tell the two apart by code.
     */
    private String APP_DEFAULT_ERROR_CODE = "A9001";
    
	public ServiceFeatureLookupException(String callerClassName,
			String callerMethod, String message) {
		super(callerClassName, callerMethod, message);
	}

	public ServiceFeatureLookupException(Throwable cause,
			String callerClassName, String callerMethod, String message) {
		super(cause, callerClassName, callerMethod, message);
	}

	@Override
	public String getErrorCode() {
		return APP_DEFAULT_ERROR_CODE;
	}

}
