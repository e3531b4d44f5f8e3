package com.teldelor.pension.service.account.valueobject;

/**
 * LoanScenarioParticipant represents a loan scenario entered by a participant.
 * and has methods to set/retrieve loan and repayment data. This data is used
 * to provide a calculation service where various loan amounts, interest rates,
 * payment amounts and amortization periods can be entered to calculate one of
 * these given the other three values.
 */
public class LoanScenarioParticipant extends LoanScenario {

	// Error codes
	public static final int ERROR_CODE_MAXIMUM_SCENARIO_COUNT_REACHED = 5513;
	/**
	 * These continue the base class's 55xx codes. They must stay distinct from them, because a
	 * subclass reports both sets through the inherited errorCodes array.
	 */
	public static final int ERROR_CODE_BAD_LOAN_REASON_CODE = 5514;


	// Internal data
	private int scenarioId = 0;
	/**
	 * The scenario ID defaults to 0 and the reason code to null. This class does not validate the
	 * reason code.
	 */
	private String loanReasonCode = null;




	/**
	 * Constructor
	 * 
	 */
	public LoanScenarioParticipant() {

		// Default constructor
	}



	/**
	 * Accessor methods
	 */

	/**
	 * @param scenarioId The scenarioId to set.
	 */
	public void setScenarioId(int scenarioId) {
		this.scenarioId = scenarioId;
	}

	/**
	 * @return Returns the scenarioId.
	 */
	public int getScenarioId() {
		return this.scenarioId;
	}

	/**
	 * @param loanReasonCode The loanReasonCode to set.
	 */
	public void setLoanReasonCode(String loanReasonCode) {
		this.loanReasonCode = loanReasonCode;
	}

	/**
	 * @return Returns the loanReasonCode.
	 */
	public String getLoanReasonCode() {
		return this.loanReasonCode;
	}

}//End of LoanScenarioParticipant class definition
