/*
 * Serializable bean describing one producer change, filled through setters and read back through
 * getters with no validation, trimming or formatting. No constructor sets anything, so every field
 * stays null until its setter runs. All values, including the ZIP code and phone number, are kept
 * as plain text.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;

/**
 * One producer (broker or registered investment adviser) added to or removed
 * from a contract's 338 producer list: the producer code, the name, the firm,
 * and the mailing address, phone and e-mail to notify.
 */
public class Producer338ChangeDetailsData implements Serializable {

	/**
	 * Fixed at 1, so Java serialization still reads objects written with a different set of
	 * fields; any field missing from the stream comes back null.
	 */
	private static final long serialVersionUID = 1L;

	private String producerCode;
	/**
	 * The person's first and last names are held apart from company and from the firm code and
	 * name. Nothing here chooses between a personal and a firm name, so the reader decides which
	 * to show.
	 */
	private String riaFirstName;
	private String riaLastName;
	private String company;
	private String firmCode;
	private String firmName;
	private String addressLine1;
	private String addressLine2;
	/**
	 * Up to three address lines; an unused line stays null unless the caller sets it, so a
	 * formatter should skip nulls rather than print them.
	 */
	private String addressLine3;
	private String city;
	private String state;
	private String zipCode;
	/**
	 * "USA" for a US resident producer, "" otherwise.
	 */
	private String country;
	private String phoneNo;
	private String emailAddress;

	public String getProducerCode() {
		return producerCode;
	}

	public void setProducerCode(String producerCode) {
		this.producerCode = producerCode;
	}

	public String getRiaFirstName() {
		return riaFirstName;
	}

	public void setRiaFirstName(String riaFirstName) {
		this.riaFirstName = riaFirstName;
	}

	public String getRiaLastName() {
		return riaLastName;
	}

	public void setRiaLastName(String riaLastName) {
		this.riaLastName = riaLastName;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getFirmCode() {
		return firmCode;
	}

	public void setFirmCode(String firmCode) {
		this.firmCode = firmCode;
	}

	public String getFirmName() {
		return firmName;
	}

	public void setFirmName(String firmName) {
		this.firmName = firmName;
	}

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

	public String getAddressLine3() {
		return addressLine3;
	}

	public void setAddressLine3(String addressLine3) {
		this.addressLine3 = addressLine3;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}
}
