package com.teldelor.pension.service.security.transaction;

import java.io.Serializable;
import java.util.Date;

/**
 * The census data a participant enters to be recognised before registering: last name, contract
 * number, SSN and date of birth, with the address the request came from.
 */
public class AuthenticateCensusValueObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private String lastName;

	private int contractNumber;

	private String ssn;

	private Date dob;

	private String IPAddress;

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public int getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(int contractNumber) {
		this.contractNumber = contractNumber;
	}

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public Date getDob() {
		return dob;
	}

	public void setDob(Date dob) {
		this.dob = dob;
	}

	public String getIPAddress() {
		return IPAddress;
	}

	public void setIPAddress(String ipAddress) {
		this.IPAddress = ipAddress;
	}

	/**
	 * Used in the interaction log, so only the last four digits of the SSN are shown and the date
	 * of birth is left out.
	 */
	@Override
	public String toString() {
		String maskedSsn = ssn == null || ssn.length() < 4 ? "" : "*****" + ssn.substring(ssn.length() - 4);
		return "AuthenticateCensusValueObject[lastName=" + lastName + ", contractNumber=" + contractNumber
				+ ", ssn=" + maskedSsn + ", IPAddress=" + IPAddress + "]";
	}
}
