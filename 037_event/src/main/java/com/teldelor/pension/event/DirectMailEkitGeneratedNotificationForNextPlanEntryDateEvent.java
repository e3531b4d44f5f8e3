/*
 * Carries a contract's plan entry date, opt-out date and two counts as an event whose id comes
 * from a fixed event-list entry. A caller fills the fields through setters. subValidation then
 * gates the event, and retrieveContext exposes the contract id and the plan entry date as a keyed
 * map. The opt-out date and the two counts travel only as bean properties. All fields start at
 * zero, so a freshly built event fails validation until the contract id and both dates are set.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DirectMailEkitGeneratedNotificationForNextPlanEntryDateEvent extends EventImpl {
    static final long serialVersionUID = 3252335242434L;
    private int contractId = 0 ;
    /**
     * Both dates are held as long values; retrieveContext turns the plan entry date into a
     * java.util.Date by reading it as milliseconds since the epoch.
     */
    private long planEntryDate  = 0 ;
    private long optOutDate = 0 ;
    private int numberOfEligibleEmployees = 0;
    private int numberOfEkitsRequested = 0 ;

    public DirectMailEkitGeneratedNotificationForNextPlanEntryDateEvent() {
    }
    
    public DirectMailEkitGeneratedNotificationForNextPlanEntryDateEvent(String originatorClass,
            String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    public DirectMailEkitGeneratedNotificationForNextPlanEntryDateEvent(String originatorClass,
            String originatorMethod, String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

    @Override
    public int provideEventId() {
        return Event.EventList.DIRECT_MAIL_EKIT_GENERATED_NOTIFICATION_FOR_NEXT_PED.getId();
    }
    
    @Override
    public boolean subValidation() {
        boolean validation = true;
        // Zero stands for unset on both dates; the two counts are not checked, so a zero number of
        // eligible employees still passes.
        if (!EventValidationHelper.validateContractId(getContractId()) || planEntryDate == 0 || optOutDate == 0 ) {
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
        
        // Each entry is added only when the helper accepts its value, so the map can come back
        // empty but is never null.
        if (EventValidationHelper.validateContractId(getContractId())) {
            context.put(Context.CONTRACT_ID, contractId);
        }
        
        if (EventValidationHelper.validateEventRelevantDate(getPlanEntryDate())) {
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
    public int getNumberOfEligibleEmployees() {
        return numberOfEligibleEmployees;
    }
    public void setNumberOfEligibleEmployees(int numberOfEligibleEmployees) {
        this.numberOfEligibleEmployees = numberOfEligibleEmployees;
    }
    public int getNumberOfEkitsRequested() {
        return numberOfEkitsRequested;
    }
    public void setNumberOfEkitsRequested(int numberOfEkitsRequested) {
        this.numberOfEkitsRequested = numberOfEkitsRequested;
    }

}
