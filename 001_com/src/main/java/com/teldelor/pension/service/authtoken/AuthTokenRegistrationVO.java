package com.teldelor.pension.service.authtoken;

import java.io.Serializable;
import java.util.Date;

/**
 * The participant data a registration through an auth token starts from: contract, last name,
 * SSN and date of birth.
 */
public class AuthTokenRegistrationVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private int contractId;

	private String lastName;

	private String ssn;

	private Date birthDate;

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public Date getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}
}
