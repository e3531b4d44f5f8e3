package com.teldelor.pension.service.report.participant.transaction.handler;

import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDataItem;

import java.util.Date;

/**
 * Transaction handler for loan repayment transaction LR.
 * 
 */
public class LoanRepaymentTransactionHandler extends DebitTransactionHandler {

	private static final String LOAN_NUMBER = " - Loan #";

	public LoanRepaymentTransactionHandler(String txDescription1) {
		super(txDescription1);
	}

	/**
	 * Get transaction effective date first, if null, then we use rate
	 * effective date instead.
	 * 
	 * @param tx
	 */
	public Date getTransactionDate(TransactionDataItem tx) {

		// The rate effective date is used only when the transaction effective date is null.
		if (tx.getTransactionEffectiveDate() == null
				&& tx.getRateEffectiveDate() != null)
			return tx.getRateEffectiveDate();

		return tx.getTransactionEffectiveDate();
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
		
		// The suffix is added only for a non-empty loan number. It is the inherited description
		// followed by " - Loan #" and the number, e.g. " - Loan #3".
		if(tx.getLoanNumber() != null && tx.getLoanNumber().length() > 0) {
			txTypeDescription +=  (LOAN_NUMBER + tx.getLoanNumber());
		} 
		return txTypeDescription;
	}

	@Override
	public String getPsTxTypeDescription(TransactionDataItem tx, boolean isForWeb) {
		// Participant services reuse this description unchanged, and isForWeb is ignored.
		return getTxTypeDescription(tx); 
	}
	
}
