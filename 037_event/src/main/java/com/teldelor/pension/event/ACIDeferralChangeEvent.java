/*
 * Carries a contract id, a pending-deferral count and two string flags for the ACI deferral change
 * event, built on EventImpl. The event id comes from the ACI_DEFERRAL_CHANGE entry of
 * Event.EventList. Both subValidation and retrieveContext depend on the same
 * EventValidationHelper.validateContractId check, so a contract id that fails it makes the event
 * invalid and also leaves the context map empty. The count and the two flags are held only for
 * callers of the getters and play no part in validation or context.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class ACIDeferralChangeEvent extends EventImpl {

	static final long serialVersionUID = 9002125553221L;

	/**
	 * Stays 0 until setContractId is called; whether 0 passes is left to EventValidationHelper.
	 */
	private int contractId = 0;
	private int numberOfPendingDeferrals = 0;
    private String planACIAllowedIndicator = null;
    private String changeDeferralsOnline = null;
	
	
	public ACIDeferralChangeEvent(){
		//default constructor
	}
	
	public ACIDeferralChangeEvent(String originatorClass,String originatorMethod){
		super(originatorClass,originatorMethod);
	}
	
	public ACIDeferralChangeEvent(String originatorClass,String originatorMethod,String originalEventJmsMessageId){
		super(originatorClass,originatorMethod,originalEventJmsMessageId);
	}
	
	@Override
	public int provideEventId() {
		return Event.EventList.ACI_DEFERRAL_CHANGE.getId();
	}

	@Override
	public boolean subValidation() {
		// Only the contract id is checked here; the pending count and both indicators may hold any
		// value, including null, without failing validation.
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
        // A new map is built on every call, so a caller that changes it does not change the event;
        // it holds at most the CONTRACT_ID entry.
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

	public String getPlanACIAllowedIndicator() {
		return planACIAllowedIndicator;
	}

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
