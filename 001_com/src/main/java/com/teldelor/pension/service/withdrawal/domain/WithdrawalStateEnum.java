package com.teldelor.pension.service.withdrawal.domain;

/**
 * The workflow states of a withdrawal request that the notifications look at, with their status
 * codes.
 */
public enum WithdrawalStateEnum {

	PENDING_REVIEW("PR"),

	PENDING_APPROVAL("PA");

	private final String statusCode;

	private WithdrawalStateEnum(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getStatusCode() {
		return statusCode;
	}
}
