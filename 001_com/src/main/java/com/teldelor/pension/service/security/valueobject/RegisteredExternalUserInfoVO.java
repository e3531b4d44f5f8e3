/*
 * Carries one contact's details to callers as a plain serializable bean: each getter returns
 * exactly what its setter stored, with no checks, defaults or derived values, so the strings stay
 * null until set.
 */
package com.teldelor.pension.service.security.valueobject;

import java.io.Serializable;

/**
 * A registered external user (contact) of a contract as offered to secure document upload: the
 * profile id, names, email address, security role and whether the user has web access.
 */
public class RegisteredExternalUserInfoVO implements Serializable {

	/**
	 * Fixed id for Java serialization; a stream written under a different id fails to deserialize
	 * into this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Held as text here, while UserInfo keeps the profile id as a long, so moving it between the
	 * two needs parsing or formatting.
	 */
	private String profileId;
	/**
	 * Not built from firstName and lastName; the three are set separately and can disagree.
	 */
	private String fullName;
	private String firstName;
	private String lastName;
	private String emailAddress;
	private String securityRoleCode;
	private String securityRoleDescription;
	/**
	 * Primitive, so false until set; it cannot hold null.
	 */
	private boolean webAccessInd;

	public String getProfileId() {
		return profileId;
	}

	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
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

	public String getSecurityRoleCode() {
		return securityRoleCode;
	}

	public void setSecurityRoleCode(String securityRoleCode) {
		this.securityRoleCode = securityRoleCode;
	}

	public String getSecurityRoleDescription() {
		return securityRoleDescription;
	}

	public void setSecurityRoleDescription(String securityRoleDescription) {
		this.securityRoleDescription = securityRoleDescription;
	}

	public boolean isWebAccessInd() {
		return webAccessInd;
	}

	public void setWebAccessInd(boolean webAccessInd) {
		this.webAccessInd = webAccessInd;
	}
}
