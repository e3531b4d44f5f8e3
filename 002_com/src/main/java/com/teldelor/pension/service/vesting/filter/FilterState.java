/*
 * Mutable holder shared by the filters in one run, recording which withdrawal code and detail
 * produced a fully vested result.
 */
package com.teldelor.pension.service.vesting.filter;

public class FilterState {

	private String fullyVestedWithdrawalCode;

	private String fullyVestedWithdrawalDetail;

	/**
	 * Both values are replaced together, so a later call overwrites the entry of an earlier
	 * filter.
	 */
	public void setFullyVestedWithdrawal(String withdrawalCode,
			String withdrawalDetail) {
		this.fullyVestedWithdrawalCode = withdrawalCode;
		this.fullyVestedWithdrawalDetail = withdrawalDetail;
	}

	public String getFullyVestedWithdrawalCode() {
		return fullyVestedWithdrawalCode;
	}

	public String getFullyVestedWithdrawalDetail() {
		return fullyVestedWithdrawalDetail;
	}

}
