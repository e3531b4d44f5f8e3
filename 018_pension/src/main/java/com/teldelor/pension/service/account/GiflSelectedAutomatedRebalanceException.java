/*
 * A message-only AccountException subtype that lets handlers tell this condition apart by type.
 */
package com.teldelor.pension.service.account;

public class GiflSelectedAutomatedRebalanceException extends AccountException{

	public GiflSelectedAutomatedRebalanceException(String errMsg) {
		super(errMsg);
	}
}
