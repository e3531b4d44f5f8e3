/*
 * A message-only AccountException subtype that a catch clause can tell apart from other account
 * failures.
 */
package com.teldelor.pension.service.account;

public class OnlyOneTransactionAllowedPerBusinessDayException extends AccountException {

	public OnlyOneTransactionAllowedPerBusinessDayException(String errMsg) {
		super(errMsg);
	}
}
