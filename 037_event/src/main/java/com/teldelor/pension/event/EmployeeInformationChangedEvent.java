/*
 * Carries a notice that an employee's information changed for one contract and profile, tied to
 * the EMPLOYEE_INFORMATION_CHANGED entry of Event.EventList. Setters fill both ids after
 * construction. EventValidationHelper decides validity in subValidation, and retrieveContext maps
 * only the ids the helper accepts. No field records which information changed.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * This event represents the update of certain fields of an employee's
 * information
 */
public class EmployeeInformationChangedEvent extends EventImpl {

	static final long serialVersionUID = 9765432843322L;

	private int contractId = 0;

	/**
	 * Held as a long, so retrieveContext stores it under PROFILE_ID as a boxed Long, while the
	 * contract id is stored as an Integer.
	 */
	private long profileId = 0L;

	/**
	 * Constructor
	 */
	public EmployeeInformationChangedEvent() {
		
		super();
	}

	/**
	 * Constructor
	 */
	public EmployeeInformationChangedEvent(String originatorClass, String originatorMethod) {

		super(originatorClass, originatorMethod);

	}

	/**
	 * Constructor
	 */
	public EmployeeInformationChangedEvent(String originatorClass, String originatorMethod,
			String originalEventJmsMessageId) {

		super(originatorClass, originatorMethod, originalEventJmsMessageId);

	}

	@Override
	public int provideEventId() {

		return Event.EventList.EMPLOYEE_INFORMATION_CHANGED.getId();
	}


	public boolean subValidation() {
		// Both ids must pass, and the result is worked out afresh on each call, so setters called
		// afterwards change the outcome.
		return (EventValidationHelper.validateContractId(this.getContractId())
				&& EventValidationHelper.validateProfileId(this.getProfileId()));
	}

	
	
	@Override
	public String getVersion() {

		return "1.0";
	}

	
	
	public Map<Context, Object> retrieveContext() {

		// A new map on each call; when neither id is accepted it is returned empty rather than
		// null.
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
