/*
 * Holds the mailing address that loan or withdrawal proceeds are sent to, as six separate strings.
 * The class neither checks nor formats them: state, zip and country codes are kept exactly as set,
 * and each field is null until its setter runs.
 */
package com.teldelor.pension.service.distribution.valueobject;

import java.io.Serializable;

/**
 * The mailing address that the proceeds of a loan or withdrawal are sent to.
 */
public class DistributionAddress implements Serializable {

	private static final long serialVersionUID = 1L;

	private String addressLine1;
	private String addressLine2;
	private String city;
	private String stateCode;
	private String zipCode;
	private String countryCode;

	public String getAddressLine1() {
		return addressLine1;
	}

	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getStateCode() {
		return stateCode;
	}

	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}

	/**
	 * Kept as a String, so leading zeros of a zip code survive.
	 */
	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
}
