/*
 * Event holding a contract id and an effective date in epoch milliseconds, both set through
 * setters after construction. subValidation requires both values to pass their helper checks.
 * retrieveContext returns whichever values pass, with the date converted to a java.util.Date.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CoFidQPREvent extends EventImpl {

  private static final long serialVersionUID = 1L;
	private int contractId;
	/**
	 * Stored as milliseconds since the epoch; it becomes a Date only when the context map is
	 * built.
	 */
	private long effectiveDate;

	public CoFidQPREvent() {
		super();
	}

	public CoFidQPREvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	@Override
	public int provideEventId() {
		return Event.EventList.COFID_QPR_EVENT.getId();
	}

	@Override
	public boolean subValidation() {
		boolean validation = true;
		
		// Either failing check makes the event invalid; the || skips the date check once the
		// contract id fails.
		if(!EventValidationHelper.validateContractId(getContractId()) || !EventValidationHelper.validateEventRelevantDate(getEffectiveDate())) {
			validation = false;
		}
		
		return validation;
	}

	@Override
	public String getVersion() {
		return "1.0";
	}

	@Override
	public Map<Context, Object> retrieveContext() {
		Map<Event.Context, Object> context = new HashMap<Event.Context, Object>();

		if(EventValidationHelper.validateContractId(getContractId())) {
			context.put(Event.Context.CONTRACT_ID, this.getContractId());
		}
		
		if(EventValidationHelper.validateEventRelevantDate(getEffectiveDate())) {
			context.put(Event.Context.EVENT_RELEVANT_DATE, new Date(getEffectiveDate()));
		}

		return context;
	}
	
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}
	
	public int getContractId() {
		return this.contractId;
	}	

	/**
	 * @return Returns the effectiveDate.
	 */
	public long getEffectiveDate() {
		return effectiveDate;
	}

	/**
	 * @param effectiveDate
	 *            The effectiveDate to set.
	 */
	public void setEffectiveDate(long effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
}
