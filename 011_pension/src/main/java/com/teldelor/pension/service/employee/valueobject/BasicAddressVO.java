package com.teldelor.pension.service.employee.valueobject;

import java.io.Serializable;

/**
 * The lines of a postal address: two address lines, city, state code, zip code and country.
 * Extended by the participant's AddressVO and by the addresses of the plan data.
 */
public class BasicAddressVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String addressLine1;
	private String addressLine2;
	private String city;
	private String stateCode;
	private String zipCode;
	private String country;

	/**
	 * @return Returns the first address line.
	 */
	public String getAddressLine1() {
		return addressLine1;
	}

	/**
	 * @param addressLine1 The first address line to set.
	 */
	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	/**
	 * @return Returns the second address line.
	 */
	public String getAddressLine2() {
		return addressLine2;
	}

	/**
	 * @param addressLine2 The second address line to set.
	 */
	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	/**
	 * @return Returns the city.
	 */
	public String getCity() {
		return city;
	}

	/**
	 * @param city The city to set.
	 */
	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * @return Returns the state code.
	 */
	public String getStateCode() {
		return stateCode;
	}

	/**
	 * @param stateCode The state code to set.
	 */
	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}

	/**
	 * @return Returns the zip code.
	 */
	public String getZipCode() {
		return zipCode;
	}

	/**
	 * @param zipCode The zip code to set.
	 */
	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	/**
	 * @return Returns the country.
	 */
	public String getCountry() {
		return country;
	}

	/**
	 * @param country The country to set.
	 */
	public void setCountry(String country) {
		this.country = country;
	}
}
