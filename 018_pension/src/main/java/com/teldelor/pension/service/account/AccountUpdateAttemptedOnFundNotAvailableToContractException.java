/*
 * AccountException subtype holding only a message, for an update aimed at a fund the contract
 * lacks.
 */
package com.teldelor.pension.service.account;

public class AccountUpdateAttemptedOnFundNotAvailableToContractException
		extends AccountException {
	public AccountUpdateAttemptedOnFundNotAvailableToContractException(String err) { super(err); }
}
