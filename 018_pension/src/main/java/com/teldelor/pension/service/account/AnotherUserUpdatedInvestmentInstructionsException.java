/*
 * AccountException subtype holding only a message, for instructions changed by another user.
 */
package com.teldelor.pension.service.account;

public class AnotherUserUpdatedInvestmentInstructionsException extends
		AccountException {
	public AnotherUserUpdatedInvestmentInstructionsException(String err) {
		super(err);
	}
}
