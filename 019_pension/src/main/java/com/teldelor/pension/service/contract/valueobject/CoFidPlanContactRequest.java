/*
 * Plain serializable holder for one feed row: a reader fills it field by field through the
 * setters, and a consumer reads it back through the getters. Nothing is checked, trimmed or
 * converted in between. Every field but the contract number is text, so values such as the ZIP
 * code, phone and small plan flag keep whatever format the feed gave.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;

/**
 * One contact of a co-fiduciary plan, as sent in the co-fiduciary contact feed
 * file: the contract, the kind of contact, and the contact's name, address,
 * phone, fax and e-mail.
 */
public class CoFidPlanContactRequest implements Serializable {

	/**
	 * Fixed at 1, so Java serialization still accepts objects written before a field was added or
	 * removed; fields missing from the stream come back as null or 0.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A primitive int, so an unset contract number reads as 0 rather than null, and a number that
	 * does not fit in an int cannot be held.
	 */
	private int contractNumber;
	/**
	 * The contract name is split over two fields.
	 */
	private String contractName;
	/**
	 * Kept apart from contractName, and nothing here joins the two parts, so a reader that needs
	 * the full name must concatenate them itself.
	 */
	private String contractLongName;
	/**
	 * The kind of contact (the CONTACTTYPE column of the feed).
	 */
	private String contractType;
	private String firstName;
	private String lastName;
	private String companyName;
	private String addrLine1;
	private String addrLine2;
	private String cityName;
	private String stateCode;
	private String zipCode;
	/**
	 * The phone, fax and e-mail are stored as given, without any format check.
	 */
	private String phoneNumber;
	private String faxNumber;
	private String email;
	/**
	 * Small plan indicator, kept as text.
	 */
	private String smallPlan;

	public int getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(int contractNumber) {
		this.contractNumber = contractNumber;
	}

	public String getContractName() {
		return contractName;
	}

	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	public String getContractLongName() {
		return contractLongName;
	}

	public void setContractLongName(String contractLongName) {
		this.contractLongName = contractLongName;
	}

	public String getContractType() {
		return contractType;
	}

	public void setContractType(String contractType) {
		this.contractType = contractType;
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

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getAddrLine1() {
		return addrLine1;
	}

	public void setAddrLine1(String addrLine1) {
		this.addrLine1 = addrLine1;
	}

	public String getAddrLine2() {
		return addrLine2;
	}

	public void setAddrLine2(String addrLine2) {
		this.addrLine2 = addrLine2;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getStateCode() {
		return stateCode;
	}

	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getFaxNumber() {
		return faxNumber;
	}

	public void setFaxNumber(String faxNumber) {
		this.faxNumber = faxNumber;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getSmallPlan() {
		return smallPlan;
	}

	public void setSmallPlan(String smallPlan) {
		this.smallPlan = smallPlan;
	}
}
