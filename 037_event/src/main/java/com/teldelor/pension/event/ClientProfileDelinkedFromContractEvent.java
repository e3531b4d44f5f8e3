/*
 * Carries the contract id and user profile id of a client profile being delinked from a contract.
 * The object is built through one of the constructors and then filled by setters. subValidation
 * requires both ids to pass the helper checks. retrieveContext copies into a fresh map only the
 * ids that pass, so callers get a partial or empty map rather than an error.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class ClientProfileDelinkedFromContractEvent extends EventImpl {
	private static final long serialVersionUID = 8026561526342597472L;

	/**
	 * Stays 0 until setContractId is called; the helper decides whether 0 counts as valid.
	 */
	private int contractId = 0;
	
	private long userProfileId = 0;

	public ClientProfileDelinkedFromContractEvent() {
		super();
	}

	public ClientProfileDelinkedFromContractEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	public ClientProfileDelinkedFromContractEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}
	
	@Override
	public int provideEventId() {
		return Event.EventList.CLIENT_PROFILE_DELINKED_FROM_CONTRACT.getId();
	}
	
    @Override
	public boolean subValidation() {
    	// Both checks must pass, and the && stops at a failing contract id without checking the
    	// profile id.
    	return EventValidationHelper.validateContractId(getContractId()) && 
    		   EventValidationHelper.validateProfileId(getUserProfileId());
	}
    
	@Override
	public String getVersion() {
		return "1.0";
	}

	@Override
	public Map<Event.Context, Object> retrieveContext() {
        Map<Event.Context, Object> tempContext = new HashMap<Event.Context, Object>();
        
        // Each id is added only if it passes the same check that subValidation uses, so an invalid
        // id is left out of the map instead of stored.
        if(EventValidationHelper.validateContractId(getContractId())) {
        	tempContext.put(Event.Context.CONTRACT_ID, getContractId());
        }

        if(EventValidationHelper.validateProfileId(getUserProfileId())) {
        	tempContext.put(Event.Context.USER_PROFILE_ID, getUserProfileId());
        }
        
        return tempContext;
	}
	
	/**
	 * @return Returns the contractId.
	 */
	public int getContractId()
	{
		return contractId;
	}

	/**
	 * @param contractId The contractId to set.
	 */
	public void setContractId(int contractId)
	{
		this.contractId = contractId;
	}

	/**
	 * @return Returns the userProfileId.
	 */
	public long getUserProfileId()
	{
		return userProfileId;
	}

	/**
	 * @param userProfileId The userProfileId to set.
	 */
	public void setUserProfileId(long userProfileId)
	{
		this.userProfileId = userProfileId;
	}

}
