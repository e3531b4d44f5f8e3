/*
 * Reports that enrollment statuses of a contract changed after the opt-out date but before the
 * plan entry date, holding those two dates as long values together with today's count and the
 * total count of status changes. Three constructors mirror those of the other events, the third
 * forwarding an original JMS message id. Validation demands every field, while the context carries
 * only the contract id and the plan entry date.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class EnrollmentStatusChangedAfterOptoutDateBeforePlanEntryDateEvent
		extends EventImpl {

	static final long serialVersionUID = 754321564654399L;

	private int contractId = 0;
	private long planEntryDate = 0;
	private long optOutDate = 0;
	private int numberOfStatusChangesToday = 0;
	private int totalNumberOfStatusChanges = 0;

	public EnrollmentStatusChangedAfterOptoutDateBeforePlanEntryDateEvent() {
		super();
	}

	public EnrollmentStatusChangedAfterOptoutDateBeforePlanEntryDateEvent(
			String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	public EnrollmentStatusChangedAfterOptoutDateBeforePlanEntryDateEvent(
			String originatorClass, String originatorMethod,
			String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	@Override
	public int provideEventId() {
		return EventList.CHANGES_TO_ENROLLMENT_STATUS_AFTER_OPT_OUT_DATE_BEFORE_PLAN_ENTRY_DATE
				.getId();
	}

	@Override
	public boolean subValidation() {

		boolean isValid = true;

		// Fields start at 0, so 0 stands for unset: a contract with both dates set, a total of 3
		// and 0 changes today fails. Only equality with 0 is tested, so negative counts or dates
		// pass this check.
		if (!EventValidationHelper.validateContractId(getContractId())
				|| planEntryDate == 0 || optOutDate == 0
				|| numberOfStatusChangesToday == 0
				|| totalNumberOfStatusChanges == 0) {
			isValid = false;
		}

		return isValid;
	}

	/**
	 * Must use the version - 1.0.
	 */
	public String getVersion() {

		return "1.0";
	}

	@Override
	public Map<Context, Object> retrieveContext() {
		Map<Context, Object> tempContext = new HashMap<Context, Object>();

		if (EventValidationHelper.validateContractId(getContractId())) {
			tempContext.put(Context.CONTRACT_ID, getContractId());
		}

		// The plan entry date, not the opt-out date, becomes EVENT_RELEVANT_DATE, converted from
		// milliseconds since the epoch; the counts never enter the map.
		if (EventValidationHelper.validateEventRelevantDate(getPlanEntryDate())) {
			tempContext.put(Context.EVENT_RELEVANT_DATE, new Date(
					getPlanEntryDate()));
		}

		return tempContext;
	}

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public long getPlanEntryDate() {
		return planEntryDate;
	}

	public void setPlanEntryDate(long planEntryDate) {
		this.planEntryDate = planEntryDate;
	}

	public long getOptOutDate() {
		return optOutDate;
	}

	public void setOptOutDate(long optOutDate) {
		this.optOutDate = optOutDate;
	}

	public int getTotalNumberOfStatusChanges() {
		return totalNumberOfStatusChanges;
	}

	public void setTotalNumberOfStatusChanges(int totalNumberOfStatusChanges) {
		this.totalNumberOfStatusChanges = totalNumberOfStatusChanges;
	}

	public int getNumberOfStatusChangesToday() {
		return numberOfStatusChangesToday;
	}

	public void setNumberOfStatusChangesToday(int numberOfStatusChangesToday) {
		this.numberOfStatusChangesToday = numberOfStatusChangesToday;
	}
}
