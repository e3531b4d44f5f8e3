package com.teldelor.pension.service.report.participant.transaction.handler;

import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDataItem;

/**
 * Handler for allocation adjustments (type AD). They are contributions corrected after the fact,
 * so each links to the contribution adjustment details page.
 */
public class AdjustmentTransactionHandler extends DebitTransactionHandler {

	public AdjustmentTransactionHandler() {
		super(null);
	}

	protected boolean isLinkToContributionAdjPage(TransactionDataItem tx) {
		return true;
	}
}
