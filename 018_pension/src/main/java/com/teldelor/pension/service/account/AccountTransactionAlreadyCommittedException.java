/*
 * AccountException subtype holding only a message; it flags an already-committed transaction.
 */
package com.teldelor.pension.service.account;

public class AccountTransactionAlreadyCommittedException extends
		AccountException {
	public AccountTransactionAlreadyCommittedException(String err) { super(err); }
}
