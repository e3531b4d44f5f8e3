package com.teldelor.pension.service.security.transaction;

/**
 * Contract does not exist for employee.
 * 
 * 
 */
public class EmployeeContractDoesNotExistException extends EZKSecurityException {
	/**
	 * Message only; no cause can be attached.
	 */
	public EmployeeContractDoesNotExistException(String message) {
		super(message);
	}
}
