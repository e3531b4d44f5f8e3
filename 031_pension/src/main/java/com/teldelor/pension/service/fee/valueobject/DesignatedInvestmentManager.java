package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashMap;

import org.apache.commons.lang.StringUtils;

/**
 * Value object for a contract's DIM contact details. Every string getter trims its field and turns
 * null into "", so null, "" and whitespace-only values all read as "" to equals, isEmpty and
 * toString.
 */
public class DesignatedInvestmentManager implements Serializable {

	private static final long serialVersionUID = 1L;

	public enum DimFieldTypes {

		firstName, lastName, company, addressLine1, addressLine2, city, state, zipCode, phone, phoneExt, emailAddress, specialNotes;

		public String getCode() {
			// Prefixes the constant name, so zipCode gives "DIM - zipCode".
			return "DIM - " + this.name();
		}

		public String getName() {
			return this.name();
		}
	}

	private int contractid;
	private String firstName;
	private String lastName;
	private String company;
	private String addressLine1;
	private String addressLine2;
	private String city;
	private String state;
	private String zipCode;

	private String phone;
	private String phoneExt;

	private String emailAddress;
	private String specialNotes;

	private boolean deleted;

	private String createdUserId;
	private Timestamp createdTimeStamp;
	/**
	 * @return the contractid
	 */
	public int getContractid() {
		return contractid;
	}
	/**
	 * @param contractid the contractid to set
	 */
	public void setContractid(int contractid) {
		this.contractid = contractid;
	}
	/**
	 * @return the firstName
	 */
	public String getFirstName() {
		// Never returns null; the other string getters follow the same trimToEmpty rule.
		return StringUtils.trimToEmpty(firstName);
	}
	/**
	 * @param firstName the firstName to set
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	/**
	 * @return the lastName
	 */
	public String getLastName() {
		return StringUtils.trimToEmpty(lastName);
	}
	/**
	 * @param lastName the lastName to set
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	/**
	 * @return the company
	 */
	public String getCompany() {
		return StringUtils.trimToEmpty(company);
	}
	/**
	 * @param company the company to set
	 */
	public void setCompany(String company) {
		this.company = company;
	}
	/**
	 * @return the addressLine1
	 */
	public String getAddressLine1() {
		return StringUtils.trimToEmpty(addressLine1);
	}
	/**
	 * @param addressLine1 the addressLine1 to set
	 */
	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}
	/**
	 * @return the addressLine2
	 */
	public String getAddressLine2() {
		return StringUtils.trimToEmpty(addressLine2);
	}
	/**
	 * @param addressLine2 the addressLine2 to set
	 */
	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}
	/**
	 * @return the city
	 */
	public String getCity() {
		return StringUtils.trimToEmpty(city);
	}
	/**
	 * @param city the city to set
	 */
	public void setCity(String city) {
		this.city = city;
	}
	/**
	 * @return the state
	 */
	public String getState() {
		return StringUtils.trimToEmpty(state);
	}
	/**
	 * @param state the state to set
	 */
	public void setState(String state) {
		this.state = state;
	}
	/**
	 * @return the zipCode
	 */
	public String getZipCode() {
		return StringUtils.trimToEmpty(zipCode);
	}
	/**
	 * @param zipCode the zipCode to set
	 */
	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}
	/**
	 * @return the emailAddress
	 */
	public String getEmailAddress() {
		return StringUtils.trimToEmpty(emailAddress);
	}
	/**
	 * @param emailAddress the emailAddress to set
	 */
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}
	/**
	 * @return the phone
	 */
	public String getPhone() {
		return StringUtils.trimToEmpty(phone);
	}
	/**
	 * @param phone the phone to set
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * @return the phoneExt
	 */
	public String getPhoneExt() {
		return StringUtils.trimToEmpty(phoneExt);
	}
	/**
	 * @param phoneExt the phoneExt to set
	 */
	public void setPhoneExt(String phoneExt) {
		this.phoneExt = phoneExt;
	}
	/**
	 * @return the specialNotes
	 */
	public String getSpecialNotes() {
		return StringUtils.trimToEmpty(specialNotes);
	}
	/**
	 * @param specialNotes the specialNotes to set
	 */
	public void setSpecialNotes(String specialNotes) {
		this.specialNotes = specialNotes;
	}
	/**
	 * @return the createdUserId
	 */
	public String getCreatedUserId() {
		return createdUserId;
	}
	/**
	 * @param createdUserId the createdUserId to set
	 */
	public void setCreatedUserId(String createdUserId) {
		this.createdUserId = createdUserId;
	}
	/**
	 * @return the createdTimeStamp
	 */
	public Timestamp getCreatedTimeStamp() {
		return createdTimeStamp;
	}
	/**
	 * @param createdTimeStamp the createdTimeStamp to set
	 */
	public void setCreatedTimeStamp(Timestamp createdTimeStamp) {
		this.createdTimeStamp = createdTimeStamp;
	}

	/**
	 * @return the deleted
	 */
	public boolean isDeleted() {
		return deleted;
	}
	/**
	 * @param deleted the deleted to set
	 */
	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}
	
	@Override
	public boolean equals(final Object object) {
		// Compares contractid and the twelve trimmed string fields only; createdUserId,
		// createdTimeStamp and deleted are ignored. A null field and a blank field therefore count
		// as equal.
		if (!(object instanceof DesignatedInvestmentManager)) {
			return false;
		}
		final DesignatedInvestmentManager dim = (DesignatedInvestmentManager)object;
		if(getContractid() == dim.getContractid()
			&& StringUtils.equals(getFirstName(), dim.getFirstName())
			&& StringUtils.equals(getLastName(), dim.getLastName())
			&& StringUtils.equals(getCompany(), dim.getCompany())
			&& StringUtils.equals(getAddressLine1(), dim.getAddressLine1())
			&& StringUtils.equals(getAddressLine2(), dim.getAddressLine2())
			&& StringUtils.equals(getCity(), dim.getCity())
			&& StringUtils.equals(getState(), dim.getState())
			&& StringUtils.equals(getZipCode(), dim.getZipCode())
			&& StringUtils.equals(getPhone(), dim.getPhone())
			&& StringUtils.equals(getPhoneExt(), dim.getPhoneExt())
			&& StringUtils.equals(getEmailAddress(), dim.getEmailAddress())
			&& StringUtils.equals(getSpecialNotes(), dim.getSpecialNotes())) {
			return true;
		}
		
		return false;
	}
	
	@Override
	public int hashCode() {
		return 31 * getContractid() + Arrays.hashCode(new String[] { getFirstName(), getLastName(), getCompany(),
			getAddressLine1(), getAddressLine2(), getCity(), getState(), getZipCode(), getPhone(), getPhoneExt(),
			getEmailAddress(), getSpecialNotes() });
	}
	
	public boolean isEmpty() {
		// True when all twelve string fields are blank after trimming. The value of contractid and
		// the deleted and created fields are not considered.
		if (StringUtils.isEmpty(getFirstName()) && 
				StringUtils.isEmpty(getLastName()) &&
				StringUtils.isEmpty(getCompany()) &&
				StringUtils.isEmpty(getAddressLine1()) &&
				StringUtils.isEmpty(getAddressLine2()) &&
				StringUtils.isEmpty(getCity()) &&
				StringUtils.isEmpty(getState()) &&
				StringUtils.isEmpty(getZipCode()) &&
				StringUtils.isEmpty(getPhone()) &&
				StringUtils.isEmpty(getPhoneExt()) &&
				StringUtils.isEmpty(getEmailAddress()) &&
				StringUtils.isEmpty(getSpecialNotes()) ) {
			return true;
		}
		
		return false;
	}
	
	public String toString()
	{
		final String TAB = "    ";

		// Prints the trimmed getter values, so null fields show as nothing rather than "null".
		return "DesignatedInvestmentManager ( "
			+ TAB + "getContractid = " + getContractid()
			+ TAB + "getFirstName = " + getFirstName()
			+ TAB + "getLastName = " + getLastName()
			+ TAB + "getCompany = " + getCompany()
			+ TAB + "getAddressLine1 = " + getAddressLine1()
			+ TAB + "getAddressLine2 = " + getAddressLine2()
			+ TAB + "getCity = " + getCity()
			+ TAB + "getState = " + getState()
			+ TAB + "getZipCode = " + getZipCode()
			+ TAB + "getPhone = " + getPhone()
			+ TAB + "getEmailAddress = " + getEmailAddress()
			+ TAB + "getSpecialNotes = " + getSpecialNotes()
			+ TAB + "getCreatedUserId = " + getCreatedUserId()
			+ TAB + "getCreatedTimeStamp = " + getCreatedTimeStamp()
			+ TAB + "getPhoneExt = " + getPhoneExt()
			+ TAB + "isDeleted = " + isDeleted()

			+ TAB + " )";

	}
	
	/**
	 * Builds a new map on each call, keyed by constant name with the "DIM - " code as value, for
	 * example "city" mapped to "DIM - city".
	 */
	public static HashMap<String, String> getDimFields()
	{
		final HashMap<String, String> values = new HashMap<String, String>();
		for (final DimFieldTypes field : DimFieldTypes.values() )
		{
			values.put(field.getName(), field.getCode());
		}
		return values;
	}
	

}
