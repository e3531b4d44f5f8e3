/*
 * AccountException subtype holding only a message, raised when a transfer out is refused.
 */
package com.teldelor.pension.service.account;

public class CannotTransferMoneyOutOfPBAException extends
		AccountException {
	public CannotTransferMoneyOutOfPBAException(String err) { super(err); }
}
