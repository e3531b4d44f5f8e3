/*
 * A message-only AccountException subtype for catching this case by type.
 */
package com.teldelor.pension.service.account;

public class TransferToFundLimitExceededException extends AccountException {

	public TransferToFundLimitExceededException(String errMsg) {
		super(errMsg);
	}
    
}
