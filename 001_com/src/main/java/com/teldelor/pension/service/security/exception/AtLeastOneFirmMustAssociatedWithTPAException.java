package com.teldelor.pension.service.security.exception;

/**
 * @Exception thrown when a TPA contact do not have at least one institution assigned
 *           
 **/
public class AtLeastOneFirmMustAssociatedWithTPAException extends SecurityServiceException {

	public AtLeastOneFirmMustAssociatedWithTPAException(String className, String methodName,
			String message) {
		super(className, methodName, message);		
	}
	/**
	 * Reports code 2380 instead of the inherited default A9000 from SecurityServiceException.
	 */
	@Override
	public String getErrorCode() {
		return "2380";
	}

}
