/*
 * Wraps a contract id and one permission flag as an event identified by the
 * IPI_HOSTING_TPA_FIRM_ACCESS_CHANGE_EVENT entry, at version "1.0". Callers fill both fields
 * through setters. subValidation accepts any state. retrieveContext exposes only the contract id,
 * so the flag travels only as a field of the object.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class IpiHostingTpaFirmAccessChangeEvent extends EventImpl{
	
	/**
	 * Fixed value keeps serialized instances readable across builds as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = -8777872587089069997L;
	
	private int contractId;
	
	private boolean accessTo404a5FeeToolPermission;

	public IpiHostingTpaFirmAccessChangeEvent() {
		super();
	}
	
	public IpiHostingTpaFirmAccessChangeEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);		
	}
	
	public IpiHostingTpaFirmAccessChangeEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);		
	}

	/**
	 * Return Event Id
	 * 
	 */
	public int provideEventId() {
		return EventList.IPI_HOSTING_TPA_FIRM_ACCESS_CHANGE_EVENT.getId();
	}
	
	/**
	 * Validate the sub class properties
	 * 
	 * @see com.teldelor.pension.event.Event#subValidation()
	 */
	@Override
	public boolean subValidation() {
		// No field checks here: a contract id of 0 and either flag value both pass.
		return true;
	}
	
	/**
	 * Return Event Version
	 * 
	 * @see com.teldelor.pension.event.Event#getVersion()
	 */
	public String getVersion() {
		return "1.0";
	}
	
	/**
	 * Retrieve Context values for this Event
	 * 
	 * @see com.teldelor.pension.event.Event#retrieveContext()
	 */
	public Map<Event.Context, Object> retrieveContext() {
		// A new map is built on each call. When the helper rejects the contract id, the key is
		// left out rather than set to a default, so the map comes back empty.
		Map<Event.Context, Object> tempContext = new HashMap<Event.Context, Object>();
		if (EventValidationHelper.validateContractId(contractId)) {
			tempContext.put(Event.Context.CONTRACT_ID, contractId);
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
	 * @return the accessTo404a5FeeToolPermission
	 */
	public boolean isAccessTo404a5FeeToolPermission() {
		return accessTo404a5FeeToolPermission;
	}

	/**
	 * @param accessTo404a5FeeToolPermission the accessTo404a5FeeToolPermission to set
	 */
	public void setAccessTo404a5FeeToolPermission(
			boolean accessTo404a5FeeToolPermission) {
		this.accessTo404a5FeeToolPermission = accessTo404a5FeeToolPermission;
	}
	
}
