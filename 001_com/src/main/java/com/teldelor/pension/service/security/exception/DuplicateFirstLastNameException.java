/*
 * Security-service exception with a fixed code and an explicit serialVersionUID, so the serialized
 * form stays stable across recompiles.
 */
package com.teldelor.pension.service.security.exception;

public class DuplicateFirstLastNameException extends SecurityServiceException {

	private static final long serialVersionUID = -1L;

	public DuplicateFirstLastNameException(String className, String methodName,
			String message) {
		super(className, methodName, message);		
	}
	@Override
	public String getErrorCode() {
		return "1063";
	}

}
