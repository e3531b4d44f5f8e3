/*
 * An AccountException subtype whose single constructor forwards the message and adds nothing else.
 */
package com.teldelor.pension.service.account;

public class InvestmentInstructionHasInvalidDataException extends AccountException {
	public InvestmentInstructionHasInvalidDataException(String errMsg) {
		super(errMsg);
	}    
}
