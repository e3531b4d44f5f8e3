/*
 * An AccountException subtype with one constructor that passes its message to the superclass.
 */
package com.teldelor.pension.service.account;

public class InvestmentInstructionTransactionCompletedException  extends AccountException {
	public InvestmentInstructionTransactionCompletedException(String errMsg) {
		super(errMsg);
	}    
}
