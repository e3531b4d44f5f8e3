package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * This event represents that the eligible employees exist for the next plan
 * entry date for a contract.
 */
public class EligibleEmployeesExistsForNextPlanEntryDateEvent extends EventImpl {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	static final long serialVersionUID = 3252353242434L;

	private int contractId = 0;

	private long planEntryDate = 0L;

	private long optOutDate = 0L;

	private int numberOfEligibleEmployees = 0;

	/**
	 * Constructor
	 */
	public EligibleEmployeesExistsForNextPlanEntryDateEvent() {
		super();
	}

	/**
	 * Constructor
	 */
	public EligibleEmployeesExistsForNextPlanEntryDateEvent(
			String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * Constructor
	 */
	public EligibleEmployeesExistsForNextPlanEntryDateEvent(
			String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	/**
	 * @see com.teldelor.pension.event.EventImpl#provideEventId()
	 */
	public int provideEventId() {
		return Event.EventList.ELIGIBLE_EMPLOYEES_FOR_NEXT_PLAN_ENTRY_DATE
				.getId();
	}
	
	/**
	 * @see com.teldelor.pension.event.EventImpl#subValidation()
	 */
	public boolean subValidation() {
		// Valid only when the helper accepts the contract id and the plan entry date, opt-out date
		// and employee count are all non-zero. A new event fails because every field starts at
		// zero. Only zero is rejected, so a negative count still passes.
		boolean validation = true;

		if (!(EventValidationHelper.validateContractId(this.getContractId())
				&& planEntryDate != 0L && optOutDate != 0L &&
				numberOfEligibleEmployees != 0))
		{
			validation = false;
		}

		return validation;
	}

	/**
	 * @see com.teldelor.pension.event.EventImpl#getVersion()
	 */
	public String getVersion() {
		return "1.0";
	}


	/**
	 * @see com.teldelor.pension.event.EventImpl#retrieveContext()
	 */
	public Map<Context, Object> retrieveContext() {
		// Only the contract id and the plan entry date go into the context. The opt-out date and
		// the employee count are read only through their getters.
		Map<Context, Object> context = new HashMap<Context, Object>();
		if (EventValidationHelper.validateContractId(this.getContractId())) {
			// The int is autoboxed, so readers of CONTRACT_ID get an Integer.
			context.put(Context.CONTRACT_ID, contractId);
		}
		if (EventValidationHelper.validateEventRelevantDate(this
				.getPlanEntryDate())) {
			// The long is read as epoch milliseconds. When the helper rejects the date, the key is
			// left out rather than mapped to null.
			context.put(Context.EVENT_RELEVANT_DATE, new Date(planEntryDate));
		}
		return context;
	}

	/**
	 * @return the contractId
	 */
	public int getContractId() {
		return contractId;
	}

	/**
	 * @param contractId the contractId to set
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	/**
	 * @return the planEntryDate
	 */
	public long getPlanEntryDate() {
		return planEntryDate;
	}

	/**
	 * @param planEntryDate the planEntryDate to set
	 */
	public void setPlanEntryDate(long planEntryDate) {
		this.planEntryDate = planEntryDate;
	}

	/**
	 * @return the optOutDate
	 */
	public long getOptOutDate() {
		return optOutDate;
	}

	/**
	 * @param optOutDate the optOutDate to set
	 */
	public void setOptOutDate(long optOutDate) {
		this.optOutDate = optOutDate;
	}

	/**
	 * @return the numberOfEligibleEmployees
	 */
	public int getNumberOfEligibleEmployees() {
		return numberOfEligibleEmployees;
	}

	/**
	 * @param numberOfEligibleEmployees the numberOfEligibleEmployees to set
	 */
	public void setNumberOfEligibleEmployees(int numberOfEligibleEmployees) {
		this.numberOfEligibleEmployees = numberOfEligibleEmployees;
	}

	
}
