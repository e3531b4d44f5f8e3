/*
 * Carries a notice that an employee was enabled after an address change, tied to the
 * EMPLOYEE_ENABLED_ON_ADDRESS_CHANGE_EVENT entry of Event.EventList. The four-argument constructor
 * sets the contract and profile ids in one step; with the other constructors they are set through
 * setters. Both subValidation and retrieveContext run EventValidationHelper on the two ids.
 * toString appends both ids to the inherited text.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class EmployeeEnabledOnAddressChange extends EventImpl {

	private static final long serialVersionUID = 1L;

	private int contractId;
	
	private long profileId;
	
	
	/**
	 * Default Constructor
	 */
	public EmployeeEnabledOnAddressChange() {
		super();
	}
	
	/**
	 * Constructor
	 */
	public EmployeeEnabledOnAddressChange(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}
	
	/**
	 * Constructor
	 */
	public EmployeeEnabledOnAddressChange(String originatorClass, String originatorMethod, Integer contractId, Long profileId) {
		super(originatorClass, originatorMethod);
		// The Integer and Long arguments are unboxed into the int and long setters, so passing
		// null for either throws a NullPointerException here.
		this.setContractId(contractId);
		this.setProfileId(profileId);
	}

	/**
	 * @see com.teldelor.pension.event.EventImpl#getVersion()
	 */
	@Override
	public String getVersion() {
		return "1.0";
	}

	/**
	 * @see com.teldelor.pension.event.EventImpl#provideEventId()
	 */
	@Override
	public int provideEventId() {
		return Event.EventList.EMPLOYEE_ENABLED_ON_ADDRESS_CHANGE_EVENT.getId();
	}

	/**
	 * @see com.teldelor.pension.event.EventImpl#subValidation()
	 */
	@Override
	public boolean subValidation() {
		// Valid only when the helper accepts both ids; the profile check is skipped once the
		// contract check fails.
		return (EventValidationHelper.validateContractId(this.getContractId())
				&& EventValidationHelper.validateProfileId(this.getProfileId()));
	}

	/**
	 * @see com.teldelor.pension.event.EventImpl#retrieveContext()
	 */
	@Override
	public Map<Context, Object> retrieveContext() {
		
		Map<Context, Object> context = new HashMap<Context, Object>();

		if (EventValidationHelper.validateContractId(this.getContractId())) {
			context.put(Context.CONTRACT_ID, this.getContractId());
		}
		if (EventValidationHelper.validateProfileId(this.getProfileId())) {
			context.put(Context.PROFILE_ID, this.getProfileId());
		}

		return context;
	}

	/**
	 * @param contractId the contractId to set
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	/**
	 * @return the contractId
	 */
	public int getContractId() {
		return contractId;
	}

	/**
	 * @param profileId the profileId to set
	 */
	public void setProfileId(long profileId) {
		this.profileId = profileId;
	}

	/**
	 * @return the profileId
	 */
	public long getProfileId() {
		return profileId;
	}
	
	@Override
	public String toString(){
		// Starts from the inherited toString text and adds the two ids, giving for example
		// ...,contractId=5,profileId=77 for contract 5 and profile 77.
		StringBuffer temp = new StringBuffer(super.toString());
		
		temp.append(",contractId="+contractId);
		temp.append(",profileId="+profileId);
		return temp.toString();
	}
}
