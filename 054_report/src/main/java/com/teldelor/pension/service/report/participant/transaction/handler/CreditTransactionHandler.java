package com.teldelor.pension.service.report.participant.transaction.handler;

import com.teldelor.pension.service.report.participant.transaction.dao.TransactionHistoryHelper;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDataItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionHistoryItem;

import java.math.BigDecimal;

/**
 * Handler for transactions that take money out of the account (withdrawals). The amount is the
 * transaction amount, or the cheque amount when the transaction amount is zero and a cheque was
 * paid out; a transaction in reverse mode undoes an earlier one, so its amount is negated and
 * " - Reversal" follows its description.
 */
public class CreditTransactionHandler extends AbstractTransactionHandler {

	private static final String REVERSAL = " - Reversal";

	/**
	 * @param description
	 *            the fixed description of the transactions, or null to describe them by their
	 *            sort order
	 */
	public CreditTransactionHandler(String description) {
		super(description);
	}

	protected TransactionHistoryItem createTransactionHistoryItem(
			TransactionDataItem tx) {
		TransactionHistoryItem item = new TransactionHistoryItem();
		BigDecimal amount = TransactionHistoryHelper.getAmount(tx.getTransactionAmount());
		if ((amount == null || amount.signum() == 0) && tx.getChequeAmount() != null
				&& tx.getChequeAmount().signum() != 0) {
			amount = TransactionHistoryHelper.getAmount(tx.getChequeAmount());
		}
		if (amount != null && isReverseMode(tx.getTransactionMode())) {
			amount = amount.negate();
		}
		item.setAmount(amount);
		return item;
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
