/*
 * Holds a person's answers as raw strings: birth date, state, zip code, annual income, gender,
 * whether to include a spouse, and whether there are additional savings. Values are not parsed or
 * checked. The one derived value maps the free-form gender string to a numeric code string.
 */
package com.teldelor.pension.service.party.valueobject;

import com.teldelor.pension.service.account.valueobject.ValueObject;

/**
 * 
 * 
 * Value object (aka data transfer object) representing the Personal Info
 * Entity.
 * 
 */

public class PersonalInfoValueObject implements ValueObject {

	/**
	 * Every field starts null and is kept as text; a birth date or income is never parsed here, so
	 * its format is whatever the caller supplied.
	 */
	private String birthDate = null;

	private String state = null;

	private String zipcode = null;

	private String annualIncome = null;

	private String gender = null;

	private String includeSpouse = null;
	
	private String haveAdditionalSavings = null;

	public String getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate =birthDate;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

	public String getAnnualIncome() {
		return annualIncome;
	}

	public void setAnnualIncome(String annualIncome) {
		this.annualIncome = annualIncome;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}
	
	/**
	 * Returns "1" for male, "2" for any other gender, or null if unset.
	 */
	public String getGenderConstant() {
		// A null gender yields null, so callers can tell "unset" apart from a code.
		if (this.gender != null) {
			// The comparison ignores case and requires an exact match. "m" and "M" give "1"; "F",
			// "Male" and "" all give "2".
			if (this.gender.equalsIgnoreCase("M")) {
				return "1";
			} else {
				return "2";
			}
		} else {
			return null;
		}
	}

	public String getIncludeSpouse() {
		return includeSpouse;
	}

	public void setIncludeSpouse(String includeSpouse) {
		this.includeSpouse = includeSpouse;
	}

	public String getHaveAdditionalSavings() {
		return haveAdditionalSavings;
	}

	public void setHaveAdditionalSavings(String haveAdditionalSavings) {
		this.haveAdditionalSavings = haveAdditionalSavings;
	}
	
	@Override
	public String toString() {
		// The output leaves out state, so two objects differing only in state print the same text.
		StringBuffer sb = new StringBuffer("Personal Info==> ");
    	sb.append("birthDate:").append(this.birthDate).append("; ");
    	sb.append("zipcode:").append(this.zipcode).append("; ");
    	sb.append("annualIncome:").append(this.annualIncome).append("; ");
    	sb.append("gender:").append(this.gender).append("; ");
    	sb.append("includeSpouse:").append(this.includeSpouse).append("; ");
    	sb.append("haveAdditionalSavings:").append(this.haveAdditionalSavings).append("; ");
				
		return sb.toString();
	}
}
