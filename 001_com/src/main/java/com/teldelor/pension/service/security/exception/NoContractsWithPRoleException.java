package com.teldelor.pension.service.security.exception;

/**
 * @Exception thrown when a TPA contact does not have any contract assigned with a
 *            P role             
 **/
public class NoContractsWithPRoleException extends SecurityServiceException {

	public NoContractsWithPRoleException(String className, String methodName,
			String message) {
		super(className, methodName, message);		
	}
	/**
	 * Reports 2166 instead of the inherited default A9000 from SecurityServiceException.
	 */
	@Override
	public String getErrorCode() {
		return "2166";
	}

}
