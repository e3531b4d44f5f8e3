package com.teldelor.pension.service.security.bd.valueobject;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

/**
 * What a broker gives to prove a broker entity is theirs: the entity's SSN or tax id, a contract
 * number the entity serves, and the email address on file.
 */
public class BrokerEntityVerificationKey implements Serializable {

	private static final long serialVersionUID = 1L;

	private String ssn;
	private String taxId;
	private int contractNum;
	private String emailAddress;

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public String getTaxId() {
		return taxId;
	}

	public void setTaxId(String taxId) {
		this.taxId = taxId;
	}

	public int getContractNum() {
		return contractNum;
	}

	public void setContractNum(int contractNum) {
		this.contractNum = contractNum;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	/**
	 * The key value the broker entity is looked up by: the SSN when one is given, otherwise the
	 * tax id.
	 * 
	 * @return the SSN or the tax id
	 */
	public String getBrokerKeyValue() {
		return StringUtils.isEmpty(ssn) ? taxId : ssn;
	}
}
