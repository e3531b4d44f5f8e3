/*
 * Defines an event that carries a TPA firm id and a user profile id, identified by the
 * BOUNCED_BACK_EMAIL_DECLARED_COMPLETE_FOR_TPA entry of Event.EventList. The ids are filled
 * through setters, and subValidation and retrieveContext apply the same helper checks to them.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class BouncedBackEmailDeclaredCompleteForTpaUserEvent extends EventImpl {

	static final long serialVersionUID = 443326555532311L;

	/**
	 * Both ids default to 0 until their setters are called.
	 */
	private int tpaFirmId = 0;
	private long userProfileId = 0;
	
	
	public BouncedBackEmailDeclaredCompleteForTpaUserEvent() {
	}
	
	public BouncedBackEmailDeclaredCompleteForTpaUserEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}
	
	
	public BouncedBackEmailDeclaredCompleteForTpaUserEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}
	
	@Override
	public int provideEventId() {
		return Event.EventList.BOUNCED_BACK_EMAIL_DECLARED_COMPLETE_FOR_TPA.getId();
	}

	/**
	 * Valid only when both the firm id and the profile id pass; the profile check is skipped once
	 * the firm check fails.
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
		
		// Each id is added only when its check passes, so a partly invalid event yields a map with
		// one key or none; values are boxed as Integer for TPA_FIRM_ID and Long for
		// USER_PROFILE_ID.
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
