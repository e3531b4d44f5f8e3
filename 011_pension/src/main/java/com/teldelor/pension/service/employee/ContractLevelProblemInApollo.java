package com.teldelor.pension.service.employee;

import com.teldelor.pension.exception.ApplicationException;

public class ContractLevelProblemInApollo extends ApplicationException {

	private static final long serialVersionUID = 1L;
	
	private String errorMessageNumber = null;

	/**
	 * Expecting the errormessgnumber to be set to what the application can understand 
	 * and message to log to be passed in clear test
	 */
	public ContractLevelProblemInApollo(String errorMessageNumber, String message) {
		// The message goes to the superclass; the error number is kept apart for the application
		// to read.
		super(message);
		this.errorMessageNumber = errorMessageNumber;
	}

	public String getErrorCode() {
		return this.errorMessageNumber;
	}

}
