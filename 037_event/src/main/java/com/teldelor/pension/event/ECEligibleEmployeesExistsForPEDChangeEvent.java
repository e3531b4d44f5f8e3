/*
 * Marks that eligible employees exist for a plan entry date change on one money type, as an event
 * with a fixed event-list id. Setters fill the contract id, plan entry date and money type, and
 * subValidation requires all three. retrieveContext exposes only the contract id and the plan
 * entry date, so receivers must read the money type from the bean itself.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class ECEligibleEmployeesExistsForPEDChangeEvent extends EventImpl {
    static final long serialVersionUID = 3252353242434L;
    private int contractId = 0 ;
    private long planEntryDate  = 0 ;
    /**
     * Starts as the empty string, which StringUtils.isEmpty treats like null, so validation fails
     * until a non-empty type is set; a blank " " passes.
     */
    private String moneyType ="";
    
    
    
    public String getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }



    public ECEligibleEmployeesExistsForPEDChangeEvent() {
    }
    
    public ECEligibleEmployeesExistsForPEDChangeEvent(String originatorClass,
            String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    public ECEligibleEmployeesExistsForPEDChangeEvent(String originatorClass,
            String originatorMethod, String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

    @Override
    public int provideEventId() {
        return Event.EventList.EC_ELIGIBLE_EMPLOYEES_EXISTS_FOR_PED_CHANGE.getId();
    }
    
    @Override
    public boolean subValidation() {
        boolean validation = true;
        // A zero plan entry date counts as unset and fails validation.
        if (!EventValidationHelper.validateContractId(getContractId()) || planEntryDate == 0 || StringUtils.isEmpty(moneyType)) {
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
        
        // The long is read as milliseconds since the epoch; a date the helper rejects is simply
        // left out of the map.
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
    
}
