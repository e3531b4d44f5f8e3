/*
 * Defines an event identified by CLIENT_PROFILE_CHANGED that carries a contract id, a user profile
 * id and a free-text description of the changes. The two ids go through the same
 * EventValidationHelper checks in subValidation and retrieveContext, so the context holds only ids
 * that validation accepts. The changes text is stored but neither checked nor exposed in the
 * context.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class ClientProfileChangedEvent  extends EventImpl {


private static final long serialVersionUID = -4675198688878874586L;
/**
 * Both ids default to 0 until their setters run.
 */
private int contractId = 0;
private long userProfileId = 0;
/**
 * May stay null; nothing in this class reads it besides getChanges.
 */
private  String changes;
	
	public ClientProfileChangedEvent() {
		
	}
	public ClientProfileChangedEvent(String originatorClass, String originatorMethod) {
		super(originatorClass,originatorMethod);
	}
	public ClientProfileChangedEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass,originatorMethod,originalEventJmsMessageId);
	}
	
	@Override
	public int provideEventId() {
		return Event.EventList.CLIENT_PROFILE_CHANGED.getId();
	}

	
	
	/**
	 * The contract check runs first and short-circuits the profile check when it fails.
	 */
	@Override
	public boolean subValidation() {
		return EventValidationHelper.validateContractId(getContractId())
		&& EventValidationHelper.validateProfileId(getUserProfileId());
	}
	
	@Override
	public String getVersion() {
		return "1.0";
	}
	
	@Override
	public Map<Context, Object> retrieveContext() {
		Map<Context, Object> tempContext = new HashMap<Context, Object>();
		
		// Values are boxed, so consumers read CONTRACT_ID as an Integer and USER_PROFILE_ID as a
		// Long; an id that fails its check is simply absent.
		if (EventValidationHelper.validateContractId(getContractId())) {
			tempContext.put(Context.CONTRACT_ID, getContractId());
		}
		
		if (EventValidationHelper.validateProfileId(getUserProfileId())) {
			tempContext.put(Context.USER_PROFILE_ID, getUserProfileId());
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
	 * @return the userProfileId
	 */
	public long getUserProfileId() {
		return userProfileId;
	}
	/**
	 * @param userProfileId the userProfileId to set
	 */
	public void setUserProfileId(long userProfileId) {
		this.userProfileId = userProfileId;
	}
	/**
	 * @return the changes
	 */
	public String getChanges() {
		return changes;
	}
	/**
	 * @param changes the changes to set
	 */
	public void setChanges(String changes) {
		this.changes = changes;
	}
	
	
	
	
}
