/*
 * A distinct AccountException type whose constructor forwards its message and nothing more.
 */
package com.teldelor.pension.service.account;

public class TransferFromFundAndMoneyTypeUsedTwiceException extends AccountException {

	public TransferFromFundAndMoneyTypeUsedTwiceException(String errMsg) {
		super(errMsg);
	}
    
}
