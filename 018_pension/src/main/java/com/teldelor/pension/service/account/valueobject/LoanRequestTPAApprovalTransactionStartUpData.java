package com.teldelor.pension.service.account.valueobject;

/**
 * This extension of the TransactionStartUpData contains specific information
 * related to the start up of a transaction to process and submit a loan
 * approval by TPA.
 * 
 * 
 */

public class LoanRequestTPAApprovalTransactionStartUpData extends
		TransactionStartUpData {

	// Internal data
	private LoanRequestData data = null;

	/**
	 * Default constructor
	 * 
	 * 
	 * @param tId
	 *            the transaction Id for the transaction
	 * 
	 * @param lrd
	 *            the LoanRequestData persistent object loaded when the start
	 *            up data was created
	 */
	public LoanRequestTPAApprovalTransactionStartUpData(String tId,
			LoanRequestData lrd) {

		// The superclass receives only the transaction ID. The loan request data is kept here, and
		// nothing checks lrd for null.
		super(tId);

		this.data = lrd;
	}

	/**
	 * Get the loan request data.
	 * 
	 * @return
	 */
	public LoanRequestData getLoanRequestData() {

		// Returns the same instance passed to the constructor, not a copy.
		return this.data;
	}
}
