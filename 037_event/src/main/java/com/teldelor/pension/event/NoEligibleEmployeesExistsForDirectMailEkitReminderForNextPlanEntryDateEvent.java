/*
 * Event raised when no eligible employees exist for a direct-mail e-kit reminder ahead of the next
 * plan entry date. It holds a contract id, a plan entry date and an opt-out date as longs;
 * subValidation requires a valid contract id, a plan entry date accepted by EventValidationHelper
 * and a non-zero opt-out date. retrieveContext places only the contract id and the plan entry date
 * in the map, each only when it passes its helper check.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class NoEligibleEmployeesExistsForDirectMailEkitReminderForNextPlanEntryDateEvent extends EventImpl {
    static final long serialVersionUID = 325615512434L;
    private int contractId = 0;
    /**
     * Treated as milliseconds: retrieveContext wraps it in java.util.Date for the
     * EVENT_RELEVANT_DATE entry.
     */
    private long planEntryDate = 0;
    // must be non-zero for the event to be valid
    private long optOutDate = 0;


    public NoEligibleEmployeesExistsForDirectMailEkitReminderForNextPlanEntryDateEvent() {
        super();
    }

    public NoEligibleEmployeesExistsForDirectMailEkitReminderForNextPlanEntryDateEvent(String originatorClass, 
    		String originatorMethod) {
        super(originatorClass, originatorMethod);
    }
    
    public NoEligibleEmployeesExistsForDirectMailEkitReminderForNextPlanEntryDateEvent(String originatorClass, 
    		String originatorMethod, String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }


    @Override
    public int provideEventId() {
    	return EventList.DIRECT_MAIL_EKIT_REMINDER_FOR_NEXT_PLAN_ENTRY_DATE_FOR_NO_ELIGIBLE_EMPLOYEES.getId();
    }

    @Override
    public boolean subValidation() {
        boolean validation = true;
        // The contract id is read through its getter while the two dates are read directly; the
        // opt-out date gets only a zero check, not the helper's date rule.
        if(!EventValidationHelper.validateContractId(getContractId()) ||
        		!EventValidationHelper.validateEventRelevantDate(planEntryDate) ||
        		optOutDate == 0) {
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
        Map<Context, Object> context = new HashMap<Context, Object>();
        if (EventValidationHelper.validateContractId(getContractId())) {
            context.put(Context.CONTRACT_ID, contractId);
        }

        if (EventValidationHelper.validateEventRelevantDate(getPlanEntryDate())) {
            // A new Date on each call, so changing the returned value does not alter
            // planEntryDate.
            context.put(Context.EVENT_RELEVANT_DATE, new Date(planEntryDate));
        }

        return context;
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

}
