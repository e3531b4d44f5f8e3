/*
 * Carries a contract id and a count of pending deferrals for the ad hoc deferral change event,
 * built on EventImpl with the ADHOC_DEFERRAL_CHANGE id from Event.EventList. subValidation and
 * retrieveContext both depend on EventValidationHelper.validateContractId, so a contract id that
 * fails it makes the event invalid and leaves its context empty. The pending count is exposed only
 * through its getter and setter.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class AdhocDeferralChangeEvent extends EventImpl {

	static final long serialVersionUID = 6573425553221L;

	private int contractId = 0;
	/**
	 * Plain count for callers; it is neither validated nor put in the context.
	 */
	private int numberOfPendingDeferrals = 0;

	public AdhocDeferralChangeEvent(){
		//default constructor
	}
	
	public AdhocDeferralChangeEvent(String originatorClass,String originatorMethod){
		super(originatorClass,originatorMethod);
	}
	
	public AdhocDeferralChangeEvent(String originatorClass,String originatorMethod,String originalEventJmsMessageId){
		super(originatorClass,originatorMethod,originalEventJmsMessageId);
	}
	
	@Override
	public int provideEventId() {
		return Event.EventList.ADHOC_DEFERRAL_CHANGE.getId();
	}

	@Override
	public boolean subValidation() {
		// Validity rests on the contract id alone; the pending count is never checked.
		return EventValidationHelper.validateContractId(getContractId());
	}

	@Override
	public String getVersion() {
		return "1.0";
	}

    /*
     * (non-Javadoc)
     * @see com.teldelor.pension.event.Event#retrieveContext()
     */
    @Override
	public Map<Context, Object> retrieveContext() {
        // Built fresh per call and holds at most the CONTRACT_ID entry, added only when the same
        // check as subValidation passes.
        Map<Context, Object> tempContext = new HashMap<Context, Object>();
        
        if (EventValidationHelper.validateContractId(this.getContractId()))
            tempContext.put(Context.CONTRACT_ID, this.getContractId());
        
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
	 * @return the numberOfPendingDeferrals
	 */
	public int getNumberOfPendingDeferrals() {
		return numberOfPendingDeferrals;
	}

	/**
	 * @param numberOfPendingDeferrals the numberOfPendingDeferrals to set
	 */
	public void setNumberOfPendingDeferrals(int numberOfPendingDeferrals) {
		this.numberOfPendingDeferrals = numberOfPendingDeferrals;
	}
}
