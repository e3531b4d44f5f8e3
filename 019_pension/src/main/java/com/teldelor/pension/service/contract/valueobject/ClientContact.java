package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.common.FaxNumber;
import com.teldelor.pension.common.PhoneNumber;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A client contact of a contract: a plan sponsor user who holds a contact
 * option (for example client mail recipient, trustee mail recipient,
 * statement recipient or ICC designate), with the phone and fax to reach the
 * contact.
 */
public class ClientContact implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal userProfileId;
	private int contractId;
	private int contactId;
	private String securityRoleCode;
	private String firstName;
	private String lastName;
	private PhoneNumber phone;
	private String extension;
	private FaxNumber fax;

	public BigDecimal getUserProfileId() {
		return userProfileId;
	}

	public void setUserProfileId(BigDecimal userProfileId) {
		this.userProfileId = userProfileId;
	}

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public int getContactId() {
		return contactId;
	}

	public void setContactId(int contactId) {
		this.contactId = contactId;
	}

	/**
	 * Security role of the contact on the contract.
	 */
	public String getSecurityRoleCode() {
		return securityRoleCode;
	}

	public void setSecurityRoleCode(String securityRoleCode) {
		this.securityRoleCode = securityRoleCode;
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

	public PhoneNumber getPhone() {
		return phone;
	}

	public void setPhone(PhoneNumber phone) {
		this.phone = phone;
	}

	/**
	 * Phone extension.
	 */
	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public FaxNumber getFax() {
		return fax;
	}

	public void setFax(FaxNumber fax) {
		this.fax = fax;
	}
}
