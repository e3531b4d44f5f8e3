/*
 * Event signalling a contract with no ACI available for deferral changes: it holds its own
 * contract id plus two indicator strings, validates only the contract id through
 * EventValidationHelper, and puts that id in the context map when it passes the same check.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * This event indicates that there no ACI ready for the deferral changes
 * 
 * 
 */
public class NoACIDeferralChangeEvent extends EventImpl {
    static final long serialVersionUID = 9002125553221L;
    /**
     * Declared here with its own accessors; zero until set, and EventValidationHelper decides
     * whether a given value is acceptable.
     */
    private int contractId = 0;
    /**
     * Both indicator strings start null and are only carried through getters and setters; neither
     * validation nor the context map reads them.
     */
    private String planACIAllowedIndicator = null;
    private String changeDeferralsOnline = null;
    

    public NoACIDeferralChangeEvent() {
        super();
    }

    public NoACIDeferralChangeEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    public NoACIDeferralChangeEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }
    
    @Override
    public int provideEventId() {
    	return EventList.NO_ACI_DEFERRAL_CHANGE.getId();
    }
    
    public boolean subValidation() {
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
        // Same check as subValidation, so an invalid contract id yields an empty map rather than
        // an entry.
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

	/**
	 * @return the planACIAllowedIndicator
	 */
	public String getPlanACIAllowedIndicator() {
		return planACIAllowedIndicator;
	}

	/**
	 * @param planACIAllowedIndicator the planACIAllowedIndicator to set
	 */
	public void setPlanACIAllowedIndicator(String planACIAllowedIndicator) {
		this.planACIAllowedIndicator = planACIAllowedIndicator;
	}

	public String getChangeDeferralsOnline() {
		return changeDeferralsOnline;
	}

	public void setChangeDeferralsOnline(String changeDeferralsOnline) {
		this.changeDeferralsOnline = changeDeferralsOnline;
	}
}
