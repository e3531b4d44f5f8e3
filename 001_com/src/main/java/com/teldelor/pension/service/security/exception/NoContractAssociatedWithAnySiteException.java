package com.teldelor.pension.service.security.exception;

/**
 * @Exception thrown when no contract is associated with any site
 * 
 */
public class NoContractAssociatedWithAnySiteException extends SecurityServiceException {

	public NoContractAssociatedWithAnySiteException(String className, String methodName,
			String message) {
		super(className, methodName, message);		
	}
	/**
	 * Reports 2262 instead of the inherited default A9000 from SecurityServiceException.
	 */
	@Override
	public String getErrorCode() {
		return "2262";
	}

}
