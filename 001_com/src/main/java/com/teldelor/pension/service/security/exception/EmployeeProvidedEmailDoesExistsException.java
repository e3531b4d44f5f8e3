/*
 * Extends the shared SystemException, not SecurityServiceException, so handlers for the security
 * base class never catch it.
 */
package com.teldelor.pension.service.security.exception;

import com.teldelor.pension.exception.SystemException;

public class EmployeeProvidedEmailDoesExistsException extends SystemException{
	private static final long serialVersionUID = 1L;

	public EmployeeProvidedEmailDoesExistsException(Throwable t, String message) {
		super(t, message);
	}
	
	public EmployeeProvidedEmailDoesExistsException(String message) {

		super(message);
	}
	

}
