/*
 * Defines an event that carries a contract id, a user profile id and an email address, identified
 * by BOUNCED_BACK_EMAIL_FOR_PLAN_SPONSOR in Event.EventList. The two ids drive validation and the
 * context map through the same EventValidationHelper checks. The email address is only stored and
 * read back through its accessors.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class BouncedBackEmailForPlanSponsorUserEvent extends EventImpl {



	static final long serialVersionUID = 443326555532311L;


/**
 * The ids start at 0 until the setters run.
 */
private int contractId = 0;
	private long userProfileId = 0;
	/**
	 * Not checked in subValidation and not put in the context, so a null address does not make the
	 * event invalid.
	 */
	private String emailAddress;

	
	public BouncedBackEmailForPlanSponsorUserEvent() {
	}
	
	public BouncedBackEmailForPlanSponsorUserEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}
	
	public BouncedBackEmailForPlanSponsorUserEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}
	
	@Override
	public int provideEventId() {
		return Event.EventList.BOUNCED_BACK_EMAIL_FOR_PLAN_SPONSOR.getId();
	}

	/**
	 * Requires both the contract id and the profile id to pass their checks; the second is
	 * evaluated only if the first succeeds.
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
		
		// Mirrors subValidation key by key: a failing id is omitted instead of stored, and values
		// are boxed as Integer and Long.
		if (EventValidationHelper.validateContractId(getContractId())) {
			tempContext.put(Context.CONTRACT_ID, getContractId());
		}
		
		if (EventValidationHelper.validateProfileId(getUserProfileId())) {
			tempContext.put(Context.USER_PROFILE_ID, getUserProfileId());
		}
		
		return tempContext;
	}

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public long getUserProfileId() {
		return userProfileId;
	}

	public void setUserProfileId(long userProfileId) {
		this.userProfileId = userProfileId;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}
	
}
