package com.teldelor.pension.service.contract.managedaccount.valueobject;

import java.io.Serializable;

/**
 * Mailing address of a plan offering managed accounts.
 */
public class Address implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String addressLine1;
	private final String addressLine2;
	private final String city;
	private final String stateCode;
	private final String zipCode;

	/**
	 * All fields are final and set only here; any of them may be null.
	 */
	public Address(String addressLine1, String addressLine2, String city, String stateCode,
			String zipCode) {
		this.addressLine1 = addressLine1;
		this.addressLine2 = addressLine2;
		this.city = city;
		this.stateCode = stateCode;
		this.zipCode = zipCode;
	}

	public String getAddressLine1() {
		return addressLine1;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public String getCity() {
		return city;
	}

	public String getStateCode() {
		return stateCode;
	}

	public String getZipCode() {
		return zipCode;
	}
}
