/*
 * Describes the event raised when no employees are eligible for a contract's next plan entry date.
 * It carries a contract id, a plan entry date and an opt-out date, with both dates held as
 * epoch-millisecond longs. subValidation requires all three fields, while retrieveContext exposes
 * only the contract id and the plan entry date, each only when it passes EventValidationHelper.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents a No Employees Eligible to Entry event.
 * 
 * 
 */
public class NoEligibleEmployeesExistsForNextPlanEntryDateEvent extends EventImpl {
    
    static final long serialVersionUID = 3252353242434L;
    
    private int contractId = 0;
    /**
     * Read as epoch milliseconds: retrieveContext wraps it in a java.util.Date under
     * EVENT_RELEVANT_DATE.
     */
    private long planEntryDate = 0;   
    /**
     * Only checked against zero in subValidation and never placed in the context map. Because it
     * defaults to 0, an event fails validation until setOptOutDate is called with a non-zero
     * value.
     */
    private long optOutDate = 0;
    

    public NoEligibleEmployeesExistsForNextPlanEntryDateEvent() {
        
    }
    
    public NoEligibleEmployeesExistsForNextPlanEntryDateEvent(String originatorClass,
            String originatorMethod) {
        super( originatorClass, originatorMethod);
    }
    
    public NoEligibleEmployeesExistsForNextPlanEntryDateEvent(String originatorClass,
            String originatorMethod, String originalEventJmsMessageId) {
        super( originatorClass, originatorMethod,  originalEventJmsMessageId);
    }
    
    public int provideEventId()
    {
        return EventList.NO_ELIGIBLE_EMPLOYEES_FOR_NEXT_PLAN_ENTRY_DATE.getId();
    }    

    /**
     * Returns false if any one of the three checks fails. For example, a contract id and plan
     * entry date that the helper accepts, with optOutDate still 0, gives false. The checks
     * short-circuit, so the date helper is not called when the contract id is rejected.
     */
    public boolean subValidation()
    {
        boolean validation = true;
        
        if(!EventValidationHelper.validateContractId(getContractId()) || 
                !EventValidationHelper.validateEventRelevantDate(getPlanEntryDate()) ||
                optOutDate == 0)
        {
            validation = false;
        }
        
        return validation;
    }
    
    public String getVersion()
    {
        return "1.0";
    }
    
    /**
     * Builds a new map on each call. A key is left out, not stored as null, when its value fails
     * the helper check, so consumers must handle a map without CONTRACT_ID or EVENT_RELEVANT_DATE.
     */
    public Map<Context, Object> retrieveContext()
    {
        Map<Context, Object> context = new HashMap<Context, Object>();
        
        if(EventValidationHelper.validateContractId(getContractId()))
        {
            context.put(Context.CONTRACT_ID, contractId);
        }

        if(EventValidationHelper.validateEventRelevantDate(getPlanEntryDate()))
        {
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

    public long getOptOutDate() {
        return optOutDate;
    }

    public void setOptOutDate(long optOutDate) {
        this.optOutDate = optOutDate;
    }

}
