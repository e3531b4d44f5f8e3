package com.teldelor.pension.service.document.exception;

import com.teldelor.pension.exception.ApplicationException;

/**
 * Thrown when a generator is given a template it cannot handle. The code argument only goes to the
 * superclass.
 */
public class UnSupportedTransformationException extends ApplicationException {

	private static final long serialVersionUID = 1L;
	private String APP_DEFAULT_ERROR_CODE = "A9000";

	/**
	 * @param className
	 * @param methodName
	 * @param code
	 */
	public UnSupportedTransformationException(String className, String methodName, String code) {
		super(className, methodName, code);
	}

	/**
	 * @param throwable
	 * @param className
	 * @param methodName
	 * @param code
	 */
	public UnSupportedTransformationException(Throwable throwable, String className, String methodName, String code) {
		super(throwable, className, methodName, code);
	}
	
	/**
	 * @return the errorCode
	 */
	public String getErrorCode() {
		// Always returns A9000, whatever code was passed to a constructor.
		return APP_DEFAULT_ERROR_CODE;
	}
}
