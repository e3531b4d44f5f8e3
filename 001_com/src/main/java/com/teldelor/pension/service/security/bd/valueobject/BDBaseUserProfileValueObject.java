/*
 * Holds a BD user profile's id, names, email address and role code as plain values set one by one,
 * with no checks or derived values.
 */
package com.teldelor.pension.service.security.bd.valueobject;

import java.io.Serializable;

/**
 * The basic fields of a BD user profile: profile id, names, email address and role code.
 */
public class BDBaseUserProfileValueObject implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Reads 0 until set.
	 */
	private long userProfileId;
	private String firstName;
	private String lastName;
	private String emailAddress;
	/**
	 * Kept as a raw string code rather than a typed role, so any mapping to a role type is done by
	 * the code that reads it.
	 */
	private String roleCode;

	public long getUserProfileId() {
		return userProfileId;
	}

	public void setUserProfileId(long userProfileId) {
		this.userProfileId = userProfileId;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getRoleCode() {
		return roleCode;
	}

	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}
}
