/*
 * Checked exception for vesting failures; the two-argument constructor keeps a root cause, such as
 * a DAOException, for getCause.
 */
package com.teldelor.pension.service.vesting;

public class VestingException extends Exception {
	
	private static final long serialVersionUID = 1L;

	public VestingException(String errorMessage) {
        super(errorMessage);
    }
    
    public VestingException(String errorMessage, Exception rootCause) {
        super(errorMessage, rootCause);
    }
}
