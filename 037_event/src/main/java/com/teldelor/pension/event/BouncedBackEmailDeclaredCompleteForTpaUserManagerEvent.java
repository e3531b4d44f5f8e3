/*
 * Defines an event holding a TPA firm id and a user profile id, identified by
 * BOUNCED_BACK_EMAIL_DECLARED_COMPLETE_FOR_TPA_USER_MANAGER in Event.EventList. The setters fill
 * the ids; validation and the context map both depend on the same two EventValidationHelper
 * checks, so they always agree on which ids are usable.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class BouncedBackEmailDeclaredCompleteForTpaUserManagerEvent extends EventImpl {

	static final long serialVersionUID = 443326555532311L;

	/**
	 * Unset ids stay at 0 and are passed to the helper checks as 0.
	 */
	private int tpaFirmId = 0;
	private long userProfileId = 0;
	
	public BouncedBackEmailDeclaredCompleteForTpaUserManagerEvent() {
	}
	
	public BouncedBackEmailDeclaredCompleteForTpaUserManagerEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}
	
	public BouncedBackEmailDeclaredCompleteForTpaUserManagerEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}
	
	@Override
	public int provideEventId() {
		return Event.EventList.BOUNCED_BACK_EMAIL_DECLARED_COMPLETE_FOR_TPA_USER_MANAGER.getId();
	}

	/**
	 * Firm id first, then profile id; a rejected firm id makes the result false without checking
	 * the profile id.
	 */
	@Override
	public boolean subValidation() {
		return EventValidationHelper.validateTpaFirmId(getTpaFirmId())
		&& EventValidationHelper.validateProfileId(getUserProfileId());
	}

	@Override
	public String getVersion() {
		return "1.0";
	}

	@Override
	public Map<Context, Object> retrieveContext() {
		Map<Context, Object> tempContext = new HashMap<Context, Object>();
		
		// Invalid ids are skipped rather than reported, so an empty map means neither id passed;
		// the firm id is boxed as Integer and the profile id as Long.
		if (EventValidationHelper.validateTpaFirmId(getTpaFirmId())) {
			tempContext.put(Context.TPA_FIRM_ID, getTpaFirmId());
		}
		
		if (EventValidationHelper.validateProfileId(getUserProfileId())) {
			tempContext.put(Context.USER_PROFILE_ID, getUserProfileId());
		}
		
		return tempContext;
	}

	public long getUserProfileId() {
		return userProfileId;
	}

	public void setUserProfileId(long userProfileId) {
		this.userProfileId = userProfileId;
	}

	public int getTpaFirmId() {
		return tpaFirmId;
	}

	public void setTpaFirmId(int tpaFirmId) {
		this.tpaFirmId = tpaFirmId;
	}
	
}
