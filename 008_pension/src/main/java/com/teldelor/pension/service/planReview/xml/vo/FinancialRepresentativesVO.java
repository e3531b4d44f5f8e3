package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

/**
 * A financial representative (broker) of the contract, as the cover page lists the team.
 */
public class FinancialRepresentativesVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The firm's name when the broker has no name.
	 */
	private String firstName;
	private String lastName;
	private String phoneNumber;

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

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
