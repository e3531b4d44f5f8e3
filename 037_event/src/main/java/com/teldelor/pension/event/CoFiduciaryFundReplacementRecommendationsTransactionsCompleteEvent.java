/*
 * Signals that a set of transactions for a contract is complete, carrying the contract id and a
 * process date in epoch milliseconds. Only the contract id decides validity. retrieveContext also
 * reports the process date when it passes the date check, so the two methods look at different
 * sets of fields.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CoFiduciaryFundReplacementRecommendationsTransactionsCompleteEvent
		extends EventImpl {
	static final long serialVersionUID = 439976543011L;

	private int contractId = 0;

	/**
	 * Defaults to 0 and stays so if setProcessDate is never called; validation never looks at it.
	 */
	private long processDate = 0;

	public CoFiduciaryFundReplacementRecommendationsTransactionsCompleteEvent() {
		super();
	}

	public CoFiduciaryFundReplacementRecommendationsTransactionsCompleteEvent(
			String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	public CoFiduciaryFundReplacementRecommendationsTransactionsCompleteEvent(
			String originatorClass, String originatorMethod,
			String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	@Override
	public int provideEventId() {
		return (Event.EventList.COFIDUCIARY_FUND_REPLACEMENT_RECOMMENDATIONS_TRANSACTIONS_COMPLETE
				.getId());
	}

	@Override
	public boolean subValidation() {
		boolean isValid = true;
		if (!EventValidationHelper.validateContractId(getContractId())) {
			isValid = false;
		}

		return isValid;
	}

	@Override
	public String getVersion() {
		return ("1.0");
	}

	@Override
	public Map<Event.Context, Object> retrieveContext() {
		Map<Event.Context, Object> tempContext = new HashMap<Event.Context, Object>();

		if (EventValidationHelper.validateContractId(getContractId())) {
			tempContext.put(Event.Context.CONTRACT_ID, getContractId());
		}

		// The date goes into the context as a java.util.Date built from the stored milliseconds,
		// and only when it passes the helper check; otherwise EVENT_RELEVANT_DATE is absent.
		if (EventValidationHelper.validateEventRelevantDate(getProcessDate())) {
			tempContext.put(Event.Context.EVENT_RELEVANT_DATE, new Date(
					getProcessDate()));
		}

		return (tempContext);

	}

	public int getContractId() {
		return this.contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public long getProcessDate() {
		return this.processDate;
	}

	public void setProcessDate(long processDate) {
		this.processDate = processDate;
	}
}
