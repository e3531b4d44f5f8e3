/*
 * AccountException subtype holding only a message; it flags a transaction not ready to commit.
 */
package com.teldelor.pension.service.account;

public class AccountTransactionNotReadyForCommitException extends
		AccountException {
	public AccountTransactionNotReadyForCommitException(String err) { super(err); }
}
