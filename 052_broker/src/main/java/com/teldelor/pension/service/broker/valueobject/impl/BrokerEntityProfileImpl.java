package com.teldelor.pension.service.broker.valueobject.impl;

import com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile;

/**
 * This class implements the {@link BrokerEntityProfile} interface: a broker entity, a person or an
 * organization, with its SSN or tax id, its name and its e-mail address.
 */
public class BrokerEntityProfileImpl extends PartyImpl implements BrokerEntityProfile {

	private static final long serialVersionUID = 1L;

	private String ssnTaxId;

	private String firstName;

	private String lastName;

	private String emailAddress;

	private String middleInit;

	private String orgName;

	public String getSsnTaxId() {
		return ssnTaxId;
	}

	public void setSsnTaxId(String ssnTaxId) {
		this.ssnTaxId = ssnTaxId;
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

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getMiddleInit() {
		return middleInit;
	}

	public void setMiddleInit(String middleInit) {
		this.middleInit = middleInit;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
}
