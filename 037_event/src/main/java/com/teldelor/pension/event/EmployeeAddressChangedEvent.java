/*
 * Carries a notice that an employee's address changed for one contract and profile, tied to the
 * ONLINE_ADDRESS_CHANGE entry of Event.EventList. subValidation requires contract and profile ids
 * that EventValidationHelper accepts, plus a non-empty updated source. retrieveContext builds a
 * fresh map holding those ids. It also adds the creation time inherited from EventImpl as the
 * event-relevant date. Fields are filled through setters after construction.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class EmployeeAddressChangedEvent extends EventImpl {

	static final long serialVersionUID = 675646543217L;

	private int contractId = 0;

	private long profileId = 0L;
	
	/**
	 * Starts as an empty string rather than null, so an instance whose source was never set fails
	 * subValidation through StringUtils.isEmpty, which treats null and "" alike.
	 */
	private String updatedSource = "";

	/**
	 * Constructor
	 */
	public EmployeeAddressChangedEvent() {
		
		super();
	}

	/**
	 * Constructor
	 */
	public EmployeeAddressChangedEvent(String originatorClass, String originatorMethod) {

		super(originatorClass, originatorMethod);

	}

	/**
	 * Constructor
	 */
	public EmployeeAddressChangedEvent(String originatorClass, String originatorMethod,
			String originalEventJmsMessageId) {

		super(originatorClass, originatorMethod, originalEventJmsMessageId);

	}

	@Override
	public int provideEventId() {

		return Event.EventList.ONLINE_ADDRESS_CHANGE.getId();
	}


	public boolean subValidation() {
		boolean isValid = true;

		// The checks run left to right and stop at the first failure; the source check rejects
		// both null and "", not only null.
		if (!EventValidationHelper.validateContractId(this.getContractId())
				|| !EventValidationHelper.validateProfileId(this.getProfileId())
				|| StringUtils.isEmpty(this.getUpdatedSource())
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

		Map<Context, Object> tempContext = new HashMap<Context, Object>();

		if (EventValidationHelper.validateContractId(this.getContractId())) {
			tempContext.put(Context.CONTRACT_ID, this.getContractId());
		}
		if (EventValidationHelper.validateProfileId(this.getProfileId())) {
			tempContext.put(Context.PROFILE_ID, this.getProfileId());
		}
		// Uses the inherited creation time, not a business date carried by this event; only when
		// the helper accepts that millisecond value is it wrapped in a java.util.Date under
		// EVENT_RELEVANT_DATE.
		if (EventValidationHelper.validateEventRelevantDate(this.getCreatedTimeInMills())) {
			tempContext.put(Context.EVENT_RELEVANT_DATE, new Date(this.getCreatedTimeInMills()));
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
	 * @return the updatedSource
	 */
	public String getUpdatedSource() {
		return updatedSource;
	}

	/**
	 * @param updatedSource the updatedSource to set
	 */
	public void setUpdatedSource(String updatedSource) {
		this.updatedSource = updatedSource;
	}
}
