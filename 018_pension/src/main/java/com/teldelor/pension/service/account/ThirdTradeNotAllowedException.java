/*
 * An AccountException subtype carrying only a message, which is passed to the superclass.
 */
package com.teldelor.pension.service.account;

public class ThirdTradeNotAllowedException extends AccountException {
	
	public ThirdTradeNotAllowedException(String errMsg) {
		super(errMsg);
	}

}
