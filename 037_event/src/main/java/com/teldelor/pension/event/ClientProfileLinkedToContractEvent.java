/*
 * Records that a client profile was linked to a contract, holding the contract id, the user
 * profile id and a role string, all set through setters after construction. subValidation and
 * retrieveContext look only at the two ids. Each id that passes its helper check goes into a new
 * context map. The role is carried on the object but is neither validated nor placed in the
 * context.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class ClientProfileLinkedToContractEvent extends EventImpl {
	private static final long serialVersionUID = 7911001014804390538L;

	private int contractId = 0;
	
	private long userProfileId = 0;

	/**
	 * Null until setRole is called; only the getter reads it, so a null role still passes
	 * validation.
	 */
	private String role;

	public ClientProfileLinkedToContractEvent() {
		super();
	}

	public ClientProfileLinkedToContractEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	public ClientProfileLinkedToContractEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}
	
	@Override
	public int provideEventId() {
		return Event.EventList.CLIENT_PROFILE_LINKED_TO_CONTRACT.getId();
	}
	
    @Override
	public boolean subValidation() {
    	// Short-circuits, so a failing contract id returns false before the profile id is checked.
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
        
        // Keys are added only for ids that pass, so the returned map is empty when neither id
        // passes.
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

	/**
	 * @return Returns the role.
	 */
	public String getRole()
	{
		return role;
	}

	/**
	 * @param role The role to set.
	 */
	public void setRole(String role)
	{
		this.role = role;
	}
}
