package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * An employee of a contract as the contract reports see it (e.g. the
 * employees eligible for enrollment). Queries fill it by property name
 * (SelectBeanArrayQueryHandler maps each column alias, e.g. "profileId", to
 * the property), so each property has a getter and a setter of one type.
 */
public class EmployeeVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String profileId;
	private String firstName;
	private String middleInitial;
	private String lastName;
	private String wholeName;
	private boolean participant;
	private String participantStatusCode;
	private String ssn;
	private BigDecimal beforeTaxDeferralPct;
	private BigDecimal accountBalance;
	private String addressLine1;
	private String addressLine2;
	private String cityName;
	private String stateCode;
	private String zipCode;
	private String countryName;

	/**
	 * Profile id of the employee, as text.
	 */
	public String getProfileId() {
		return profileId;
	}

	public void setProfileId(String profileId) {
		this.profileId = profileId;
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

	/**
	 * "Last, First".
	 */
	public String getWholeName() {
		return wholeName;
	}

	public void setWholeName(String wholeName) {
		this.wholeName = wholeName;
	}

	/**
	 * True when the employee is a participant of the contract.
	 */
	public boolean isParticipant() {
		return participant;
	}

	public void setParticipant(boolean participant) {
		this.participant = participant;
	}

	/**
	 * Null when the employee is not a participant.
	 */
	public String getParticipantStatusCode() {
		return participantStatusCode;
	}

	public void setParticipantStatusCode(String participantStatusCode) {
		this.participantStatusCode = participantStatusCode;
	}

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public BigDecimal getBeforeTaxDeferralPct() {
		return beforeTaxDeferralPct;
	}

	public void setBeforeTaxDeferralPct(BigDecimal beforeTaxDeferralPct) {
		this.beforeTaxDeferralPct = beforeTaxDeferralPct;
	}

	public BigDecimal getAccountBalance() {
		return accountBalance;
	}

	public void setAccountBalance(BigDecimal accountBalance) {
		this.accountBalance = accountBalance;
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

	public String getCountryName() {
		return countryName;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}
}
