/*
 * Event carrying a contract id and a money type id under a fixed event-list id. subValidation
 * needs the helper to accept the contract id and needs a non-empty money type id. retrieveContext
 * passes both on under CONTRACT_ID and MONEY_TYPE_ID, each only when it passes its own check.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class EligibilityComputationPeriodChangeEvent extends EventImpl {
    static final long serialVersionUID = 3252353242434L;
    private int contractId = 0 ;
    /**
     * Starts as null. StringUtils.isEmpty treats null and "" alike, so validation fails until a
     * value is set, while a blank " " passes.
     */
    private String moneyTypeId;
    
        
    
    public String getMoneyTypeId() {
        return moneyTypeId;
    }

    public void setMoneyTypeId(String moneyTypeId) {
        this.moneyTypeId = moneyTypeId;
    }

    public EligibilityComputationPeriodChangeEvent() {
    }
    
    public EligibilityComputationPeriodChangeEvent(String originatorClass,
            String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    public EligibilityComputationPeriodChangeEvent(String originatorClass,
            String originatorMethod, String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

    @Override
    public int provideEventId() {
        return Event.EventList.ELIGIBILITY_COMPUTATION_PERIOD_CHANGE_EVENT.getId();
    }
    
    @Override
    public boolean subValidation() {
        boolean validation = true;
        if (!EventValidationHelper.validateContractId(getContractId()) || StringUtils.isEmpty(moneyTypeId)) {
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
        
        // Uses the same tests as subValidation, so an event that validates yields both entries and
        // one that fails yields only the parts that pass.
        if (!StringUtils.isEmpty(moneyTypeId)) {
            context.put(Context.MONEY_TYPE_ID, moneyTypeId);
        }
        return context;
    }
    
    public int getContractId() {
        return contractId;
    }
    public void setContractId(int contractId) {
        this.contractId = contractId;
    }
    
}
