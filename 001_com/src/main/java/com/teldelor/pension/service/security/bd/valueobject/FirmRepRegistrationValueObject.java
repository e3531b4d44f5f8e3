/*
 * Registration data for a firm representative, adding a user profile id to the shared registration
 * fields.
 */
package com.teldelor.pension.service.security.bd.valueobject;

/**
 * Information for firm representative registration.
 * 
 */
public class FirmRepRegistrationValueObject extends UserRegistrationValueObject {

	private static final long serialVersionUID = -6558352578866561475L;
	
	private long userProfileId;

	public long getUserProfileId() {
		return userProfileId;
	}

	public void setUserProfileId(long userProfileId) {
		this.userProfileId = userProfileId;
	}
}
