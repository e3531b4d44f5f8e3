/*
 * AccountException subtype holding only a message, for a rebalance changed by another user.
 */
package com.teldelor.pension.service.account;

public class AnotherUserUpdatedAutomatedRebalanceException extends
		AccountException {
	public AnotherUserUpdatedAutomatedRebalanceException(String err) {
		super(err);
	}
}
