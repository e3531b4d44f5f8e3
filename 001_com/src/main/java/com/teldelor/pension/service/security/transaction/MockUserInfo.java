/*
 * Holder for a profile id, contract id and enrolment state. All three are set once by the
 * constructor and then only read through getters, since no setters exist.
 */
package com.teldelor.pension.service.security.transaction;

/**
 * Mock User info object - stores user related information
 */
class MockUserInfo {
	private String profileId= null;
	private String contractId = null;
	private int enrolmentState;
	public MockUserInfo(String profileId, String contractId, int enrolmentState) {
		this.profileId = profileId;
		this.contractId = contractId;
		this.enrolmentState = enrolmentState;
	}

	public String getProfileId() {
		return profileId;
	}

	public String getContractId() {
		return contractId;
	}

	public int getEnrolmentState() {
		return enrolmentState;
	}
}
