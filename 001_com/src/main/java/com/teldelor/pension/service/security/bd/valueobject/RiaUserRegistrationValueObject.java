/*
 * Registration data for an RIA user, adding a user profile id and an IARD number string to the
 * shared registration fields.
 */
package com.teldelor.pension.service.security.bd.valueobject;

public class RiaUserRegistrationValueObject extends UserRegistrationValueObject{
	private static final long serialVersionUID = 1L;
	private long userProfileId;
	public long getUserProfileId() {
		return userProfileId;
	}
	public void setUserProfileId(long userProfileId) {
		this.userProfileId = userProfileId;
	}
	private String  iardNumber;
	public String getIardNumber() {
		return iardNumber;
	}
	public void setIardNumber(String iardNumber) {
		this.iardNumber = iardNumber;
	}
	

	
}
