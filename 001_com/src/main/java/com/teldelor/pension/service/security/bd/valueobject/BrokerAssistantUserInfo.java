/*
 * Holds one broker's assistant as it is listed: profile id, names, email address, profile status
 * and registration time. Every field is set and read directly, with no checks. A caller can tell a
 * registered assistant from a pending one by whether registeredTs is null.
 */
package com.teldelor.pension.service.security.bd.valueobject;

import com.teldelor.pension.service.security.bd.BDUserProfileStatus;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * A broker's assistant as listed for the broker: profile id, names, email address, profile status
 * and when the assistant registered.
 */
public class BrokerAssistantUserInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A primitive long, so it reads 0 until it is set.
	 */
	private long userProfileId;
	private String firstName;
	private String lastName;
	private String emailAddress;
	/**
	 * Kept as the typed status rather than a raw code, and null until set.
	 */
	private BDUserProfileStatus profileStatus;
	/**
	 * Null while the assistant has not registered.
	 */
	private Timestamp registeredTs;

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

	public BDUserProfileStatus getProfileStatus() {
		return profileStatus;
	}

	public void setProfileStatus(BDUserProfileStatus profileStatus) {
		this.profileStatus = profileStatus;
	}

	public Timestamp getRegisteredTs() {
		return registeredTs;
	}

	public void setRegisteredTs(Timestamp registeredTs) {
		this.registeredTs = registeredTs;
	}
}
