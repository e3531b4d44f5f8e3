/*
 * Holds one AWD user's id, name parts and advanced attribute as strings; the setters store each
 * value as given, with no checks or trimming, and the getters return it unchanged.
 */
package com.teldelor.pension.service.awd.communications.responses.valueobject;

import com.teldelor.pension.service.awd.communications.framework.BaseAwdData;

/**
 * An AWD user as listed by the init response.
 */
public class AwdUser extends BaseAwdData {
	private static final long serialVersionUID = 1L;

	private String userId;
	private String firstName;
	private String lastName;
	/**
	 * Kept as a String rather than a char, so it can be null or hold more than one letter.
	 */
	private String middleInitial;
	/**
	 * The "advanced" attribute of the user, as AWD gives it.
	 */
	private String advanced;

	/**
	 * Leaves every field declared here null until its setter is called, so callers must allow for
	 * missing names.
	 */
	public AwdUser() {
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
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

	public String getMiddleInitial() {
		return middleInitial;
	}

	public void setMiddleInitial(String middleInitial) {
		this.middleInitial = middleInitial;
	}

	public String getAdvanced() {
		return advanced;
	}

	public void setAdvanced(String advanced) {
		this.advanced = advanced;
	}
}
