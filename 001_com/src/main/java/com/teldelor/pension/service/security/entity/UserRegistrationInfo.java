package com.teldelor.pension.service.security.entity;

import java.io.Serializable;

/**
 * What a participant gives to register for web access: the user name chosen, the SSN and the
 * contract number.
 */
public class UserRegistrationInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String username;

	private String SSN;

	private String contractNumber;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getSSN() {
		return SSN;
	}

	public void setSSN(String ssn) {
		this.SSN = ssn;
	}

	public String getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}
}
