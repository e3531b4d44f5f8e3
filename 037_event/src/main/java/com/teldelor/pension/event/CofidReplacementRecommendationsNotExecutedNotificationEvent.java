/*
 * Notification event that carries only a contract id, set through setContractId after
 * construction. subValidation and retrieveContext both rest on the same contract id check. A
 * passing id makes the event valid and appears under CONTRACT_ID. A failing one makes the event
 * invalid and leaves the context map empty.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class CofidReplacementRecommendationsNotExecutedNotificationEvent extends EventImpl {
	static final long serialVersionUID = 439976543011L;

	/**
	 * Defaults to 0; whether that passes is up to the validation helper.
	 */
	private int contractId = 0;

	public CofidReplacementRecommendationsNotExecutedNotificationEvent() {
		super();
	}

	public CofidReplacementRecommendationsNotExecutedNotificationEvent(
			String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	public CofidReplacementRecommendationsNotExecutedNotificationEvent(
			String originatorClass, String originatorMethod,
			String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	@Override
	public int provideEventId() {
		return (Event.EventList.FUND_REPLACEMENT_RECOMMENDATIONS_NOT_EXECUTED_NOTIFICATION_EVENT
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

		// The returned map is either empty or holds exactly one entry.
		if (EventValidationHelper.validateContractId(getContractId())) {
			tempContext.put(Event.Context.CONTRACT_ID, getContractId());
		}

		return (tempContext);

	}

	public int getContractId() {
		return this.contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}
}
