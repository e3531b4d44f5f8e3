/*
 * Carries one participant's name and postal address as eight independent strings, each with its
 * own getter and setter; no setter checks or changes its value, and nothing ties the fields
 * together.
 */
package com.teldelor.pension.service.document.print.valueobject;

import java.io.Serializable;

/**
 * 
 * The mailing address of one participant that a notice is mailed to: a party of the
 * mailing list and a row of the address CSV. The accessor names keep the spelling
 * "Particiapant" that their callers use.
 * 
 */
public class ParticipantAddressVO implements Serializable {
	/**
	 * Kept at 1 so that a serialized instance still reads back after a field is added, with that
	 * field then null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Serialization matches fields by name, so renaming these private fields to a corrected
	 * spelling would make older streams read them back as null.
	 */
	private String particiapantFirstName;

	private String particiapantLastName;

	private String particiapantAddressLine1;

	private String particiapantAddressLine2;

	private String particiapantCity;

	private String particiapantState;

	private String particiapantZip;

	private String particiapantCountry;

	/**
	 * Each getter returns the same reference its setter stored, or null if the setter was never
	 * called.
	 */
	public String getParticiapantFirstName() {
		return particiapantFirstName;
	}

	public void setParticiapantFirstName(String particiapantFirstName) {
		this.particiapantFirstName = particiapantFirstName;
	}

	public String getParticiapantLastName() {
		return particiapantLastName;
	}

	public void setParticiapantLastName(String particiapantLastName) {
		this.particiapantLastName = particiapantLastName;
	}

	public String getParticiapantAddressLine1() {
		return particiapantAddressLine1;
	}

	public void setParticiapantAddressLine1(String particiapantAddressLine1) {
		this.particiapantAddressLine1 = particiapantAddressLine1;
	}

	public String getParticiapantAddressLine2() {
		return particiapantAddressLine2;
	}

	public void setParticiapantAddressLine2(String particiapantAddressLine2) {
		this.particiapantAddressLine2 = particiapantAddressLine2;
	}

	public String getParticiapantCity() {
		return particiapantCity;
	}

	public void setParticiapantCity(String particiapantCity) {
		this.particiapantCity = particiapantCity;
	}

	public String getParticiapantState() {
		return particiapantState;
	}

	public void setParticiapantState(String particiapantState) {
		this.particiapantState = particiapantState;
	}

	public String getParticiapantZip() {
		return particiapantZip;
	}

	/**
	 * The zip is held as a string, so leading zeros and whatever format the caller gives are kept
	 * exactly as set.
	 */
	public void setParticiapantZip(String particiapantZip) {
		this.particiapantZip = particiapantZip;
	}

	public String getParticiapantCountry() {
		return particiapantCountry;
	}

	public void setParticiapantCountry(String particiapantCountry) {
		this.particiapantCountry = particiapantCountry;
	}
}
