/*
 * Describes one contract as an id, a name and a list of rows, each row a map from a participant
 * element to its text value. The nested enum fixes the set of elements and gives each a display
 * column heading, which getColumnName returns. Because the enum's values() follow declaration
 * order, walking them gives a stable column layout for the rows. The class itself only stores and
 * returns these values.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TPAMissedLoanRepaymentContractDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty ArrayList; each entry is one participant's row, and under the usual Map
	 * contract an element missing from a row gives null on lookup.
	 */
	private List<Map<TPAMissedLoanRepaymentBobParticipantElement, String>> participantDetails = new ArrayList<Map<TPAMissedLoanRepaymentBobParticipantElement, String>>();
	private int contractId;
	private String contractName;

	public enum TPAMissedLoanRepaymentBobParticipantElement {
		PARTICIPANT_LAST_NAME("Participant last name"),
		PARTICIPANT_FIRST_NAME("Participant first name"),
		PARTICIPANT_MIDDLE_NAME("Participant middle name"),
		PARTICIPANT_SSN("Participant SSN"),
		LOAN_NUMBER("Loan number"),
		LOAN_PRINCIPAL("Loan principal"),
		LOAN_INTEREST("Loan interest"),
		LOAN_BALANCE("Loan balance"),
		LOAN_MATURITY_DATE("Loan maturity date"),
		/**
		 * This heading begins with # while every other heading begins with a word.
		 */
		DAYS_SINCE_LAST_REPAYMENT("# days since last repayment"),
		LAST_REPAYMENT_DATE("Last repayment date"),
		LAST_REPAYMENT_AMOUNT("Last repayment amount");
		
		/**
		 * Set once in the constructor and never reassigned, so each element's heading is fixed.
		 */
		private String value;
		
		TPAMissedLoanRepaymentBobParticipantElement(String value) {
			this.value = value;
		}
		
		public String getColumnName() {
			return value;
		}
	}
	
	public List<Map<TPAMissedLoanRepaymentBobParticipantElement, String>> getParticipantDetails() {
		return participantDetails;
	}

	/**
	 * Stores the caller's list itself, replacing the default empty list.
	 */
	public void setParticipantDetails(List<Map<TPAMissedLoanRepaymentBobParticipantElement, String>> participantDetails) {
		this.participantDetails = participantDetails;
	}

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public String getContractName() {
		return contractName;
	}

	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

}
