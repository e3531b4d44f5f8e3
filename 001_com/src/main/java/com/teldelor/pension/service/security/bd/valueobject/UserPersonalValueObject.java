package com.teldelor.pension.service.security.bd.valueobject;

import java.io.Serializable;

/**
 * Personal information of a BD user: first name, last name and email address. The creation and
 * registration value objects of each user type build on it.
 */
public class UserPersonalValueObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private String firstName;
	private String lastName;
	private String emailAddress;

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
}
