package com.teldelor.pension.service.loan.domain;

/**
 * The states of a loan request that the notifications look at, with their status codes (see
 * LoanService for the whole list).
 */
public enum LoanStateEnum {

	PENDING_REVIEW("PR"),

	PENDING_APPROVAL("PA");

	private final String statusCode;

	private LoanStateEnum(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getStatusCode() {
		return statusCode;
	}
}
