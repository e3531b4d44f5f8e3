/*
 * Carries only a message, which is handed unchanged to the AccountException constructor.
 */
package com.teldelor.pension.service.account;

public class FundToFundTransferToDistributionEmptyException extends
		AccountException {

	public FundToFundTransferToDistributionEmptyException(String errMsg) {
		super(errMsg);
	}
}
