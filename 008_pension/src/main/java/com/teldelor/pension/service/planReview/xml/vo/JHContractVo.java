/*
 * Serializable holder of the contact fields, with one unchecked getter and setter per field, so
 * any field may be null; its five fields match JHContact's elements one for one.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

/**
 * The company's contact for the contract on the cover page: the client account representative or,
 * for a discontinued contract, the toll-free contract line.
 */
public class JHContractVo implements Serializable {

	/**
	 * A fixed version keeps Java serialization from deriving one from the class shape.
	 */
	private static final long serialVersionUID = 1L;

	private String title;
	private String firstName;
	private String lastName;
	private String phoneNumber;
	private String eMailAddress;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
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

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	/**
	 * The accessors keep the field's lower-case e, the same names JHContact uses for its
	 * EMailAddress element.
	 */
	public String geteMailAddress() {
		return eMailAddress;
	}

	public void seteMailAddress(String eMailAddress) {
		this.eMailAddress = eMailAddress;
	}

	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
