/*
 * Event signalling that a contract has no ad hoc deferral changes; its only payload is a contract
 * id, which subValidation and retrieveContext both check with
 * EventValidationHelper.validateContractId.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * This event indicates that there no Adhoc deferral changes for a particular contract id
 * 
 * 
 */
public class NoAdhocDeferralChangeEvent extends EventImpl {
    /**
     * Same number as in NoACIDeferralChangeEvent; serialization still tells the two apart because
     * the stream records the class name.
     */
    static final long serialVersionUID = 9002125553221L;
    private int contractId = 0;
    

    public NoAdhocDeferralChangeEvent() {
        super();
    }

    public NoAdhocDeferralChangeEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }
    
    public NoAdhocDeferralChangeEvent(String originatorClass, String originatorMethod, 
    		String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

    @Override
    public int provideEventId() {
    	return EventList.NO_ADHOC_DEFERRAL_CHANGE.getId();
    }
    
    public boolean subValidation() {
        // Starts true and turns false only on an invalid contract id, so the result equals the
        // helper's verdict.
        boolean validation = true;
        if(!EventValidationHelper.validateContractId(getContractId())) {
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
        Map<Context, Object> tempContext = new HashMap<Context, Object>();
        // Leaves the key out instead of storing an invalid id, so a bad contract id gives
        // consumers an empty map.
        if (EventValidationHelper.validateContractId(getContractId())) {
            tempContext.put(Context.CONTRACT_ID, getContractId());
        }
        return tempContext;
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
}
