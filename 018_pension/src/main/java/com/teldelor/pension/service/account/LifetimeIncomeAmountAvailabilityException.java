/*
 * A message-only AccountException subtype whose constructor forwards the message unchanged to the
 * superclass.
 */
package com.teldelor.pension.service.account;

public class LifetimeIncomeAmountAvailabilityException extends AccountException {
	/**
	 * @param message exception message
	 */
	public LifetimeIncomeAmountAvailabilityException(String message) {
		super(message);
	}
}
