package com.teldelor.pension.service.employee.valueobject;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * A notification letter to mail to an employee after a security activity on
 * the employee's profile (for example a PIN reset): the activity, the letter
 * type, the contract, and the employee's name and mailing address.
 */
public class EmployeeNotificationMail implements Serializable {

	private static final long serialVersionUID = 1L;

	private int profileId;
	private int contractId;
	private String companyId;
	private String contractLongName1;
	private String contractLongName2;
	private String activityTypeCode;
	private Timestamp secActivityEffectiveTs;
	private Timestamp processedTs;
	private boolean activity37exists;
	private String letterTypeCode;
	private String socialSecurityNumber;
	private String namePrefix;
	private String firstName;
	private String middleInitial;
	private String lastName;
	private String addressLine1;
	private String addressLine2;
	private String city;
	private String stateCode;
	private String zipCode;
	private String country;

	public int getProfileId() {
		return profileId;
	}

	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	/**
	 * Company of the contract (the company id the CMA content and the file are chosen by).
	 */
	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getContractLongName1() {
		return contractLongName1;
	}

	public void setContractLongName1(String contractLongName1) {
		this.contractLongName1 = contractLongName1;
	}

	public String getContractLongName2() {
		return contractLongName2;
	}

	public void setContractLongName2(String contractLongName2) {
		this.contractLongName2 = contractLongName2;
	}

	/**
	 * Security activity that triggers the letter.
	 */
	public String getActivityTypeCode() {
		return activityTypeCode;
	}

	public void setActivityTypeCode(String activityTypeCode) {
		this.activityTypeCode = activityTypeCode;
	}

	/**
	 * When the security activity took effect.
	 */
	public Timestamp getSecActivityEffectiveTs() {
		return secActivityEffectiveTs;
	}

	public void setSecActivityEffectiveTs(Timestamp secActivityEffectiveTs) {
		this.secActivityEffectiveTs = secActivityEffectiveTs;
	}

	/**
	 * When the letter was put in a mail file; null while it is pending.
	 */
	public Timestamp getProcessedTs() {
		return processedTs;
	}

	public void setProcessedTs(Timestamp processedTs) {
		this.processedTs = processedTs;
	}

	public boolean isActivity37exists() {
		return activity37exists;
	}

	public void setActivity37exists(boolean activity37exists) {
		this.activity37exists = activity37exists;
	}

	/**
	 * Letter to send, chosen from the activity type.
	 */
	public String getLetterTypeCode() {
		return letterTypeCode;
	}

	public void setLetterTypeCode(String letterTypeCode) {
		this.letterTypeCode = letterTypeCode;
	}

	public String getSocialSecurityNumber() {
		return socialSecurityNumber;
	}

	public void setSocialSecurityNumber(String socialSecurityNumber) {
		this.socialSecurityNumber = socialSecurityNumber;
	}

	public String getNamePrefix() {
		return namePrefix;
	}

	public void setNamePrefix(String namePrefix) {
		this.namePrefix = namePrefix;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getMiddleInitial() {
		return middleInitial;
	}

	public void setMiddleInitial(String middleInitial) {
		this.middleInitial = middleInitial;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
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
}
