package com.teldelor.pension.service.report.participant.transaction.handler;

import com.teldelor.pension.service.report.participant.transaction.dao.TransactionHistoryHelper;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDataItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionHistoryItem;

/**
 * Generic handler to handle transaction where no specialized action is required.
 * 
 */
public class GenericTransactionHandler extends AbstractTransactionHandler {

	public GenericTransactionHandler(String txDescription1) {
		super(txDescription1);
	}

	/**
	 * Return a TransactionHistoryItem for holding the processed data.
	 * 
	 * @param tx
	 * @return TransactionHistoryItem
	 */
	protected TransactionHistoryItem createTransactionHistoryItem(
			TransactionDataItem tx) {

		TransactionHistoryItem item = new TransactionHistoryItem();

		// The amount comes from the transaction amount. The cheque amount is set separately in
		// transform.
		item.setAmount(TransactionHistoryHelper.getAmount(tx
				.getTransactionAmount()));

		return item;
	}
	
	public boolean isLinkToContributionDetailPage(TransactionDataItem tx) {
		// Only type "TI" links to the contribution detail page. Other types sharing this handler
		// class do not.
		return tx.getTransactionType().equals("TI");
	}
}
