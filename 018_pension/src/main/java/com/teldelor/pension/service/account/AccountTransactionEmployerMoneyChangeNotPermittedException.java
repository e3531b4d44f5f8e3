/*
 * AccountException subtype holding only a message, thrown when an employer money change is
 * refused.
 */
package com.teldelor.pension.service.account;

public class AccountTransactionEmployerMoneyChangeNotPermittedException extends
		AccountException {
	public AccountTransactionEmployerMoneyChangeNotPermittedException(String err) {
		super(err);
	}
}
