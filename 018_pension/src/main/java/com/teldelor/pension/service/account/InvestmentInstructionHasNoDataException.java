/*
 * A typed marker for one account failure, carrying just the superclass message.
 */
package com.teldelor.pension.service.account;

public class InvestmentInstructionHasNoDataException  extends AccountException {
	public InvestmentInstructionHasNoDataException(String errMsg) {
		super(errMsg);
	}    
}
