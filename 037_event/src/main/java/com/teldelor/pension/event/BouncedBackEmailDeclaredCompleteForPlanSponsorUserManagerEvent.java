/*
 * Defines an event that carries a contract id and a user profile id, identified by the
 * BOUNCED_BACK_EMAIL_DECLARED_COMPLETE_FOR_PLAN_SPONSOR_USER_MANAGER entry of Event.EventList.
 * Callers fill both ids through the setters. subValidation and retrieveContext then run the same
 * two EventValidationHelper checks, so the context map holds exactly the ids that validation
 * accepts.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class BouncedBackEmailDeclaredCompleteForPlanSponsorUserManagerEvent extends EventImpl {

	static final long serialVersionUID = 443326555532311L;

	/**
	 * Both ids start at 0, so an event built without calling the setters is judged on 0 by
	 * EventValidationHelper.
	 */
	private int contractId = 0;
	private long userProfileId = 0;
	
	public BouncedBackEmailDeclaredCompleteForPlanSponsorUserManagerEvent() {
	}
	
	public BouncedBackEmailDeclaredCompleteForPlanSponsorUserManagerEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}
	
	public BouncedBackEmailDeclaredCompleteForPlanSponsorUserManagerEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}
	
	@Override
	public int provideEventId() {
		return Event.EventList.BOUNCED_BACK_EMAIL_DECLARED_COMPLETE_FOR_PLAN_SPONSOR_USER_MANAGER.getId();
	}

	/**
	 * Both checks must pass; the && stops at the contract check, so the profile check runs only
	 * when the contract id is accepted.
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
		
		// An id that fails its check is left out of the map rather than raising an error; the int
		// and long are boxed, so readers get an Integer for CONTRACT_ID and a Long for
		// USER_PROFILE_ID.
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
}
