/*
 * A message-only AccountException subtype that can be caught separately from its sibling exception
 * classes.
 */
package com.teldelor.pension.service.account;

public class FundToFundNotPermittedException extends AccountException {

	public FundToFundNotPermittedException(String errMsg) {
		super(errMsg);
	}

}
