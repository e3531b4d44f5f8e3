/*
 * Adds no state and lets callers catch this case apart from other AccountException subtypes.
 */
package com.teldelor.pension.service.account;

public class FundRestrictionException extends AccountException {

	public FundRestrictionException(String errMsg) {
		super(errMsg);
	}
}
