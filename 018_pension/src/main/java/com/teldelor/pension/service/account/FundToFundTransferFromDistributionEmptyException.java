/*
 * An AccountException subtype with no fields, whose message passes straight to the superclass
 * constructor.
 */
package com.teldelor.pension.service.account;

public class FundToFundTransferFromDistributionEmptyException extends
		AccountException {

	public FundToFundTransferFromDistributionEmptyException(String errMsg) {
		super(errMsg);
	}
}
