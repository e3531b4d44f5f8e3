/*
 * Carries an enrollment notification for one contract and profile, tied to the
 * EMPLOYEE_ENROLLED_EVENT entry of Event.EventList. Both ids start at 0 and are set through
 * setters. subValidation requires EventValidationHelper to accept both ids. retrieveContext
 * returns a new map containing only the accepted ids, under CONTRACT_ID and PROFILE_ID.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class EmployeeEnrolledEvent extends EventImpl {

	static final long serialVersionUID = 443326555532311L;
	
	private int contractId = 0;

	private long profileId = 0L;
	/**
	 * Constructor
	 */
	public EmployeeEnrolledEvent() {
		
		super();
	}

	/**
	 * Constructor
	 */
	public EmployeeEnrolledEvent(String originatorClass, String originatorMethod) {

		super(originatorClass, originatorMethod);

	}

	/**
	 * Constructor
	 */
	public EmployeeEnrolledEvent(String originatorClass, String originatorMethod,
			String originalEventJmsMessageId) {

		super(originatorClass, originatorMethod, originalEventJmsMessageId);

	}

	@Override
	public int provideEventId() {

		return Event.EventList.EMPLOYEE_ENROLLED_EVENT.getId();
	}


	public boolean subValidation() {
		// This is a short-circuit AND, so a rejected contract id stops the profile check. An
		// instance left at its 0 defaults is valid only if the helper accepts 0 for both ids.
		return (EventValidationHelper.validateContractId(this.getContractId())
				&& EventValidationHelper.validateProfileId(this.getProfileId()));
	}

	
	
	@Override
	public String getVersion() {

		return "1.0";
	}

	
	
	public Map<Context, Object> retrieveContext() {

		// Built fresh on each call; an id the helper rejects is omitted rather than mapped to 0,
		// so the map can come back empty.
		Map<Context, Object> tempContext = new HashMap<Context, Object>();

		if (EventValidationHelper.validateContractId(this.getContractId())) {
			tempContext.put(Context.CONTRACT_ID, this.getContractId());
		}
		if (EventValidationHelper.validateProfileId(this.getProfileId())) {
			tempContext.put(Context.PROFILE_ID, this.getProfileId());
		}

		return tempContext;

	}

	/**
	 * @return the contractId
	 */
	public int getContractId() {
		return this.contractId;
	}

	/**
	 * @param contractId
	 *            the contractId to set
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	/**
	 * @return the profileId
	 */
	public long getProfileId() {
		return profileId;
	}

	/**
	 * @param profileId
	 *            the profileId to set
	 */
	public void setProfileId(long profileId) {
		this.profileId = profileId;
	}

}
