/*
 * Event reporting eligible employees for a direct-mail reminder tied to a plan entry date and an
 * opt-out date, under a fixed event-list id. Setters fill four fields, and subValidation requires
 * all of them. retrieveContext exposes the contract id and the plan entry date as a
 * java.util.Date. The opt-out date and the employee count are read only from the bean.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class EligibleEmployeesExistsForDirectMailEkitReminderForNextPlanEntryDateEvent extends EventImpl {
    static final long serialVersionUID = 3252353243534L;
    private int contractId = 0;
    private long planEntryDate  = 0 ;
    /**
     * Kept as a long like the plan entry date, but never converted to a Date here.
     */
    private long optOutDate = 0 ;
    private int numberOfEligibleEmployees = 0;

    public EligibleEmployeesExistsForDirectMailEkitReminderForNextPlanEntryDateEvent() {
    }

    public EligibleEmployeesExistsForDirectMailEkitReminderForNextPlanEntryDateEvent(
            String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    public EligibleEmployeesExistsForDirectMailEkitReminderForNextPlanEntryDateEvent(
            String originatorClass, String originatorMethod,
            String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }


    @Override
    public int provideEventId() {
        return Event.EventList.DIRECT_MAIL_EKIT_REMINDER_FOR_NEXT_PLAN_ENTRY_DATE_FOR_ELIGIBLE_EMPLOYEES.getId();
    }
    
    @Override
    public boolean subValidation() {
        boolean validation = true;
        // Zero means unset for each of the three numeric fields. Only zero is rejected, so a
        // negative employee count or date still passes.
        if (!EventValidationHelper.validateContractId(getContractId()) || planEntryDate == 0 || optOutDate == 0 || numberOfEligibleEmployees == 0) {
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
         
        // A plan entry date the helper rejects is left out, so the map may hold just the contract
        // id or nothing. The long is read as milliseconds since the epoch.
        if (EventValidationHelper.validateEventRelevantDate(getPlanEntryDate())) {
            context.put(Context.EVENT_RELEVANT_DATE, new Date(getPlanEntryDate()));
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
    public int getNumberOfEligibleEmployees() {
        return numberOfEligibleEmployees;
    }
    public void setNumberOfEligibleEmployees(int numberOfEligibleEmployees) {
        this.numberOfEligibleEmployees = numberOfEligibleEmployees;
    }

    
}
