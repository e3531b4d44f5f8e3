/*
 * Carries a notice that an employee was added for one contract and profile, tied to the
 * EMPLOYEE_ADDED entry of Event.EventList. Callers fill the fields through setters after
 * construction. subValidation then requires contract and profile ids that EventValidationHelper
 * accepts, plus a non-null source channel code. retrieveContext exposes only the ids the helper
 * accepts. The source channel code is checked but never placed in the context map.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class EmployeeAddedEvent extends EventImpl {

	static final long serialVersionUID = 443326555532311L;

	private int contractId = 0;

	private long profileId = 0L;

	/**
	 * Has no default, so it stays null until set, and that alone makes subValidation fail; an
	 * empty string still passes, since only null is tested.
	 */
	private String sourceChannelCode;
	
	/**
	 * Constructor
	 */
	public EmployeeAddedEvent() {
		
		super();
	}

	/**
	 * Constructor
	 */
	public EmployeeAddedEvent(String originatorClass, String originatorMethod) {

		super(originatorClass, originatorMethod);

	}

	/**
	 * Constructor
	 */
	public EmployeeAddedEvent(String originatorClass, String originatorMethod,
			String originalEventJmsMessageId) {

		super(originatorClass, originatorMethod, originalEventJmsMessageId);

	}

	@Override
	public int provideEventId() {

		return Event.EventList.EMPLOYEE_ADDED.getId();
	}

	
	public boolean subValidation() {
		boolean isValid = true;

		// Any single failing check makes the event invalid, so a fresh instance fails here at
		// least through its null source channel code.
		if (!EventValidationHelper.validateContractId(this.getContractId())
				|| !EventValidationHelper.validateProfileId(this.getProfileId())
				|| sourceChannelCode == null
				) {

			isValid = false;
		}
		return isValid;
	}

	
	
	@Override
	public String getVersion() {

		return "1.0";
	}

	
	
	public Map<Context, Object> retrieveContext() {

		// A new map is built on each call; an id the helper rejects is left out rather than stored
		// as 0, so the map can be empty.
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

	/**
	 * @return the sourceChannelCode
	 */
	public String getSourceChannelCode() {
		return sourceChannelCode;
	}

	/**
	 * @param sourceChannelCode the sourceChannelCode to set
	 */
	public void setSourceChannelCode(String sourceChannelCode) {
		this.sourceChannelCode = sourceChannelCode;
	}

}
