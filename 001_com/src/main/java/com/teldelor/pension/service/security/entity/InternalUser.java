package com.teldelor.pension.service.security.entity;

import java.io.Serializable;

/**
 * An internal (employee) user as found by SearchInternalUserDAO in PSW100.USER_PROFILE: the
 * profile id and the names. A search that finds nobody gives an InternalUser with all fields null.
 */
public class InternalUser implements Serializable {

	private static final long serialVersionUID = 1L;

	private String profileId;

	private String firstName;

	private String lastName;

	public InternalUser() {
	}

	public InternalUser(String profileId, String firstName, String lastName) {
		this.profileId = profileId;
		this.firstName = firstName;
		this.lastName = lastName;
	}

	public String getProfileId() {
		return profileId;
	}

	public void setProfileId(String profileId) {
		this.profileId = profileId;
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
}
