package com.teldelor.pension.service.report.participant.transaction.handler;

import com.teldelor.pension.service.report.participant.transaction.dao.TransactionHistoryHelper;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDataItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionHistoryItem;

import java.math.BigDecimal;

/**
 * Handler for transactions that put money into the account (contributions, loan repayments).
 * The amount is the transaction amount; a transaction in reverse mode undoes an earlier one, so
 * its amount is negated and " - Reversal" follows its description.
 */
public class DebitTransactionHandler extends AbstractTransactionHandler {

	private static final String REVERSAL = " - Reversal";

	/**
	 * @param description
	 *            the fixed description of the transactions, or null to describe them by their
	 *            sort order
	 */
	public DebitTransactionHandler(String description) {
		super(description);
	}

	protected TransactionHistoryItem createTransactionHistoryItem(
			TransactionDataItem tx) {
		TransactionHistoryItem item = new TransactionHistoryItem();
		item.setAmount(getSignedAmount(tx));
		return item;
	}

	/**
	 * The transaction amount, negated for a reversal. A null amount stays null.
	 */
	protected BigDecimal getSignedAmount(TransactionDataItem tx) {
		BigDecimal amount = TransactionHistoryHelper.getAmount(tx.getTransactionAmount());
		if (amount != null && isReverseMode(tx.getTransactionMode())) {
			amount = amount.negate();
		}
		return amount;
	}

	/**
	 * The fixed description given to the constructor, else the description of the sort order;
	 * " - Reversal" is appended for a transaction in reverse mode.
	 */
	public String getTxTypeDescription(TransactionDataItem tx) {
		String description = txDescription1 != null ? txDescription1 : super
				.getTxTypeDescription(tx);
		if (isReverseMode(tx.getTransactionMode())) {
			description += REVERSAL;
		}
		return description;
	}
}
