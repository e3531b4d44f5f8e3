/*
 * Holds the first client contact details for one contact record: a contact id, a contact level
 * type code, a contract id, three contact text fields and a user profile id, all as unchecked bean
 * properties.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;

/**
 * Value Object for first client contact source data.
 */
public class FirstClientContactData implements Serializable {
	private static final long serialVersionUID = 1L;

	private int contactId;

	/**
	 * Starts null, unlike the contact text fields below.
	 */
	private String contactLevelTypeCode;

	private int contractId;

	/**
	 * The three contact text fields start as empty strings, so getters return "" rather than null
	 * unless a setter is given null.
	 */
	private String firstClientContact = "";

	private String firstClientContactOther = "";

	private String firstClientContactOtherType = "";
    
    /**
     * Held as a long, while contactId and contractId are ints.
     */
    private long userProfileId;

	public int getContactId() {
		return contactId;
	}

	public void setContactId(int contactId) {
		this.contactId = contactId;
	}

	public String getContactLevelTypeCode() {
		return contactLevelTypeCode;
	}

	public void setContactLevelTypeCode(String contactLevelTypeCode) {
		this.contactLevelTypeCode = contactLevelTypeCode;
	}

	public int getContractId() {
		return contractId;
	}

	/**
	 * ContractId is only the parameter name; the assignment writes the contractId field.
	 */
	public void setContractId(int ContractId) {
		this.contractId = ContractId;
	}

	public String getFirstClientContact() {
		return firstClientContact;
	}

	public void setFirstClientContact(String firstClientContact) {
		this.firstClientContact = firstClientContact;
	}

	public String getFirstClientContactOther() {
		return firstClientContactOther;
	}

	public void setFirstClientContactOther(String firstClientContactOther) {
		this.firstClientContactOther = firstClientContactOther;
	}

	public String getFirstClientContactOtherType() {
		return firstClientContactOtherType;
	}

	public void setFirstClientContactOtherType(
			String firstClientContactOtherType) {
		this.firstClientContactOtherType = firstClientContactOtherType;
	}
    public void setUserProfileId(long userProfileId) {
		this.userProfileId = userProfileId;
	}

	public long getUserProfileId() {
		return this.userProfileId;
	}

}
