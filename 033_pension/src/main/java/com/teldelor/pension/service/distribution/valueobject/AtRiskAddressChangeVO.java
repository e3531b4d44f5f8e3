/*
 * Holds a participant's current address as seen for a loan or withdrawal request, together with
 * the user id type and name of whoever entered it. All four fields are null until set.
 */
package com.teldelor.pension.service.distribution.valueobject;

import com.teldelor.pension.service.withdrawal.valueobject.Address;

import java.io.Serializable;

/**
 * The current address of a participant as seen for a loan or withdrawal request, with who entered
 * it.
 */
public class AtRiskAddressChangeVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Address approvalAddress;
	/**
	 * Kind of user id of whoever last updated the approval address, kept as the plain code string
	 * given.
	 */
	private String approvalUpdatedUserIdType;
	private String createdUserFistName;
	private String createdUserLastName;

	public Address getApprovalAddress() {
		return approvalAddress;
	}

	/**
	 * Stores the Address reference as given, so later changes to that object show through
	 * getApprovalAddress.
	 */
	public void setApprovalAddress(Address approvalAddress) {
		this.approvalAddress = approvalAddress;
	}

	public String getApprovalUpdatedUserIdType() {
		return approvalUpdatedUserIdType;
	}

	public void setApprovalUpdatedUserIdType(String approvalUpdatedUserIdType) {
		this.approvalUpdatedUserIdType = approvalUpdatedUserIdType;
	}

	public String getCreatedUserFistName() {
		return createdUserFistName;
	}

	public void setCreatedUserFistName(String createdUserFistName) {
		this.createdUserFistName = createdUserFistName;
	}

	public String getCreatedUserLastName() {
		return createdUserLastName;
	}

	public void setCreatedUserLastName(String createdUserLastName) {
		this.createdUserLastName = createdUserLastName;
	}
}
