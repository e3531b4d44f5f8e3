package com.teldelor.pension.service.account.valueobject;

import java.util.Date;

/**
 * LoanScenarioTPA is an extension of LoanScenario to support the definition
 * of scenario information specific to TPAs.
 */
public class LoanScenarioTPA extends LoanScenario {

	/**
	 * Each class in the hierarchy carries its own version. Changing this value breaks
	 * deserialization of previously serialized TPA scenarios.
	 */
	static final long serialVersionUID = -2494483666063817172L;

	// Error codes
	public static final int ERROR_CODE_BAD_LOAN_DATE = 5542;
	public static final int ERROR_CODE_BAD_FIRST_LOAN_PAYMENT_DATE = 5543;
	/**
	 * This code names the rule that the first payment date may not precede the loan date. No such
	 * check happens in this class.
	 */
	public static final int ERROR_CODE_FIRST_LOAN_PAYMENT_DATE_LT_LOAN_DATE = 5544;


	// Internal data
	private String contractName = null;
	private String participantName = null;
	/**
	 * Both dates hold the Date objects that are passed in. A caller that changes one of them after
	 * setting it also changes this scenario.
	 */
	private Date loanDate = null;
	private Date firstLoanPaymentDate = null;




	/**
	 * Constructor
	 * 
	 */
	public LoanScenarioTPA() {

		// Default constructor
	}



	/**
	 * Accessor methods
	 */

	/**
	 * @param contractName The contractName to set.
	 */
	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	/**
	 * @return Returns the contractName.
	 */
	public String getContractName() {
		return this.contractName;
	}

	/**
	 * @param participantName The participantName to set.
	 */
	public void setParticipantName(String participantName) {
		this.participantName = participantName;
	}

	/**
	 * @return Returns the participantName.
	 */
	public String getParticipantName() {
		return this.participantName;
	}


	/**
	 * @param loanDate The loanDate to set.
	 */
	public void setLoanDate(Date loanDate) {
		this.loanDate = loanDate;
	}

	/**
	 * @return Returns the loanDate.
	 */
	public Date getLoanDate() {
		return this.loanDate;
	}

	/**
	 * @param firstLoanPaymentDate The firstLoanPaymentDate to set.
	 */
	public void setFirstLoanPaymentDate(Date firstLoanPaymentDate) {
		this.firstLoanPaymentDate = firstLoanPaymentDate;
	}

	/**
	 * @return Returns the firstLoanPaymentDate.
	 */
	public Date getFirstLoanPaymentDate() {
		return this.firstLoanPaymentDate;
	}

}//End of LoanScenarioTPA class definition
