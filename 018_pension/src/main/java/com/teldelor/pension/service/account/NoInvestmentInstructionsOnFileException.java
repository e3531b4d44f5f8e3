/*
 * An AccountException subtype that exists only as a distinct type to catch.
 */
package com.teldelor.pension.service.account;

public class NoInvestmentInstructionsOnFileException extends AccountException {
	public NoInvestmentInstructionsOnFileException(String errMsg) {
		super(errMsg);
	}    
}
