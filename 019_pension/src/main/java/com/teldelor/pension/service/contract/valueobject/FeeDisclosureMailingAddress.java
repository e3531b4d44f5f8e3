package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;

/**
 * The name and address to which the fee disclosure documents of a contract are
 * mailed: the contact chosen by the fee disclosure address hierarchy and that
 * contact's address of the chosen type.
 */
public class FeeDisclosureMailingAddress implements Serializable {

	private static final long serialVersionUID = 1L;

	private String firstName;
	private String lastName;
	private Address address;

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

	public Address getAddress() {
		return address;
	}

	public void setAddress(Address address) {
		this.address = address;
	}
}
