/*
 * AccountException subtype that lets callers catch an update needing NYSE closure confirmation on
 * its own.
 */
package com.teldelor.pension.service.account;

public class AccountUpdateRequiresNYSEClosureConfirmationException extends
	AccountException {

	/**
	 * The no-argument form passes an empty message to the superclass.
	 */
	public AccountUpdateRequiresNYSEClosureConfirmationException() {
		super("");
	}
	
	public AccountUpdateRequiresNYSEClosureConfirmationException(String err) { 
	super(err); 
	}
}
