/*
 * Holds the six parts of one return address as plain strings, each read and written through its
 * own getter and setter pair.
 */
package com.teldelor.pension.service.document.print.valueobject;

import java.io.Serializable;

/**
 * 
 * The return address of a contract, printed on its notices. Every field stays null
 * until set.
 * 
 */
public class NoticeAddressVO implements Serializable {
	/**
	 * Fixed at 1 so that data serialized before a field is added still reads back, with the new
	 * field null; renaming or retyping a field breaks that match.
	 */
	private static final long serialVersionUID = 1L;

	private String returnAddressLine1;

	private String returnAddressLine2;

	private String returnCity;

	private String returnState;

	private String returnZip;

	private String returnCountry;

	public String getReturnAddressLine1() {
		return returnAddressLine1;
	}

	/**
	 * Each setter stores the string as given, with no trimming or check, so empty and null values
	 * pass straight through to whatever prints the address.
	 */
	public void setReturnAddressLine1(String returnAddressLine1) {
		this.returnAddressLine1 = returnAddressLine1;
	}

	public String getReturnAddressLine2() {
		return returnAddressLine2;
	}

	public void setReturnAddressLine2(String returnAddressLine2) {
		this.returnAddressLine2 = returnAddressLine2;
	}

	public String getReturnCity() {
		return returnCity;
	}

	public void setReturnCity(String returnCity) {
		this.returnCity = returnCity;
	}

	public String getReturnState() {
		return returnState;
	}

	public void setReturnState(String returnState) {
		this.returnState = returnState;
	}

	public String getReturnZip() {
		return returnZip;
	}

	public void setReturnZip(String returnZip) {
		this.returnZip = returnZip;
	}

	public String getReturnCountry() {
		return returnCountry;
	}

	public void setReturnCountry(String returnCountry) {
		this.returnCountry = returnCountry;
	}
}
