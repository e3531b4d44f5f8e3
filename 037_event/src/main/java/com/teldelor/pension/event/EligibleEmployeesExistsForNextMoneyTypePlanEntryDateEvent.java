/*
 * Event reporting eligible employees for the next plan entry date of one money type, under a fixed
 * event-list id. Callers set the contract id, plan entry date, money type and employee count.
 * subValidation checks the first three, and retrieveContext exposes only the contract id and the
 * plan entry date.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class EligibleEmployeesExistsForNextMoneyTypePlanEntryDateEvent extends EventImpl {
    static final long serialVersionUID = 3252353242434L;
    private int contractId = 0 ;
    private long planEntryDate  = 0 ;
    /**
     * Empty by default, so validation fails until a money type is set; StringUtils.isEmpty rejects
     * null too but accepts a blank " ".
     */
    private String moneyType ="";
    /**
     * Not part of validation or context: a zero count still passes subValidation and can be read
     * only through the getter.
     */
    private int numberOfEligibleEmployees = 0;
    
    
    
    public String getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }



    public EligibleEmployeesExistsForNextMoneyTypePlanEntryDateEvent() {
    }
    
    public EligibleEmployeesExistsForNextMoneyTypePlanEntryDateEvent(String originatorClass,
            String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    public EligibleEmployeesExistsForNextMoneyTypePlanEntryDateEvent(String originatorClass,
            String originatorMethod, String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

    @Override
    public int provideEventId() {
        return Event.EventList.ELIGIBLE_EMPLOYEES_EXISTS_FOR_NEXT_MONEY_TYPE_PLAN_ENTRY_DATE.getId();
    }
    
    @Override
    public boolean subValidation() {
        boolean validation = true;
        // A zero plan entry date counts as unset.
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
        
        // The long is turned into a java.util.Date as milliseconds since the epoch and is left out
        // when the helper rejects it; the money type never enters the map.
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

    public int getNumberOfEligibleEmployees() {
        return numberOfEligibleEmployees;
    }

    public void setNumberOfEligibleEmployees(int numberOfEligibleEmployees) {
        this.numberOfEligibleEmployees = numberOfEligibleEmployees;
    }
    
    
}
