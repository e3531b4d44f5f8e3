package com.teldelor.pension.service.report.participant.transaction.handler;

import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDataItem;

/**
 * Transaction handler for loan transaction types.
 * 
 */
public class LoanTransactionHandler extends GenericTransactionHandler {

	private static final String LOAN_NUMBER = " - Loan #";

	public LoanTransactionHandler() {
		super(null);
	}

	/**
	 * @param tx
	 *            TransactionDataItem
	 * 
	 * @return String transaction type description
	 */
	public String getTxTypeDescription(TransactionDataItem tx) {

		// get transaction type description and append the loan number, if any
		String txTypeDescription = super.getTxTypeDescription(tx);
		
		// A null or empty loan number leaves the sort-order description unchanged. Otherwise " -
		// Loan #" and the number are appended.
		if(tx.getLoanNumber() != null && tx.getLoanNumber().length() > 0) {
			txTypeDescription +=  (LOAN_NUMBER + tx.getLoanNumber());
		} 
		return txTypeDescription;
	}
	
	@Override
	public String getPsTxTypeDescription(TransactionDataItem tx, boolean isForWeb) {
		// isForWeb is ignored, so participant services get the same text.
		return getTxTypeDescription(tx); 
	}
}
