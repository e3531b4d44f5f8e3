/*
 * Checked security exception with a message and an optional underlying cause.
 */
package com.teldelor.pension.service.security.transaction;

public class EmployeeStatusException extends EZKSecurityException {
	public EmployeeStatusException(String message, Throwable cause) {
		super(message, cause);
	}

	public EmployeeStatusException(String message) {
		super(message);
	}
}
