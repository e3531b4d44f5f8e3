package com.teldelor.pension.service.account.valueobject;

/**
 * Value object holding loan information for TPA users.
 */
public class LoanInfoForTpa {
	
	/**
	 * All fields are plain strings, including the request date, which is stored as given with no
	 * parsing or format check. Each stays null until set.
	 */
	private String contractName;
	private String participantName;
	private String SSN;
	private String requestDate;
	
	/**
	 * Method getContractName.
	 * @return String
	 */
	public String getContractName() {
		return contractName;
	}
	/**
	 * Method setContractName.
	 * @param contractName
	 */
	public void setContractName(String contractName) {
		this.contractName = contractName;
	}
	/**
	 * Method getParticipantName.
	 * @return String
	 */
	public String getParticipantName() {
		return participantName;
	}
	/**
	 * Method setParticipantName.
	 * @param participantName
	 */
	public void setParticipantName(String participantName) {
		this.participantName = participantName;
	}
	/**
	 * Method getSSN.
	 * @return String
	 */
	public String getSSN() {
		return SSN;
	}
	/**
	 * Method setSSN.
	 * @param ssn
	 */
	public void setSSN(String ssn) {
		// The parameter differs from the field only in case, so this bare assignment targets the
		// field SSN.
		SSN = ssn;
	}

	/**
	 * Method getRequestDate.
	 * @return String
	 */
	public String getRequestDate() {
		return requestDate;
	}
	/**
	 * Method setRequestDate.
	 * @param requestDate
	 */
	public void setRequestDate(String requestDate) {
		this.requestDate = requestDate;
	}
}
