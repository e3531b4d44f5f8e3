package com.teldelor.pension.service.account.valueobject;

/**
 * This extension of the TransactionStartUpData contains specific information
 * related to the start up of a transaction to process and submit a loan
 * request.
 * 
 * 
 */

public class LoanRequestTransactionStartUpData extends TransactionStartUpData {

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
	public LoanRequestTransactionStartUpData(String tId, LoanRequestData lrd) {

		// The superclass receives only the transaction ID. lrd is stored as given, so it may be
		// null.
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
