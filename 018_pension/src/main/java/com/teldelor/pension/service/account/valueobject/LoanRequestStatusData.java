package com.teldelor.pension.service.account.valueobject;

/**
 * Contains information about the current status of loan requests for a single
 * participant.
 * 
 * 
 */
public class LoanRequestStatusData implements ValueObject {

	// Internal data
	private String currentLoanRequestId = null;
	private String currentRequestStatusCode = null;

	private boolean tpaInititatedFlag = false;

	/**
	 * Constructor
	 * 
	 */
	public LoanRequestStatusData() {
	}

	/**
	 * Can the participent create a new loan request
	 * 
	 * @return
	 */
	public boolean getCanCreateLoanRequest() {
		// With no current request, a new one can always be created, whatever the other fields
		// hold.
		if (this.currentLoanRequestId == null) {
			return true;
		} else if (isTpaInititated()) {
			// An existing request started by a TPA blocks a new one, whatever its status code.
			return false;
		} else if ("DE".equals(currentRequestStatusCode)) {
			// Only a participant-initiated request in status "DE" allows another request. Any
			// other status, including null, blocks it.
			return true;
		} else {
			return false;
		}
	}

	public String getCurrentLoanRequestId() {

		return this.currentLoanRequestId;
	}

	/**
	 * Set the current loan request ID
	 * 
	 * @param newCurrentLoanRequestId
	 */
	public void setCurrentLoanRequestId(String newCurrentLoanRequestId) {

		this.currentLoanRequestId = newCurrentLoanRequestId;
	}

	public String getCurrentRequestStatusCode() {

		return this.currentRequestStatusCode;
	}

	/**
	 * Set the current loan request status code.
	 * 
	 * @param newCurrentRequestStatusCode
	 */
	public void setCurrentRequestStatusCode(String newCurrentRequestStatusCode) {

		this.currentRequestStatusCode = newCurrentRequestStatusCode;
	}

	public boolean isTpaInititated() {
		return tpaInititatedFlag;
	}

	/**
	 * Set the flag if the loan request is tpa initiated. Default value is
	 * false.
	 * 
	 * @param tpaInititatedFlag
	 *            The tpaInititatedFlag to set.
	 */
	public void setTpaInititatedFlag(boolean tpaInititatedFlag) {
		this.tpaInititatedFlag = tpaInititatedFlag;
	}
}
