/*
 * A distinct AccountException subtype whose constructor only forwards the message to the
 * superclass.
 */
package com.teldelor.pension.service.account;

public class FailToReserveMaxReservationsException extends AccountException{

	public FailToReserveMaxReservationsException(String errMsg) {
		super(errMsg);
	}
}
