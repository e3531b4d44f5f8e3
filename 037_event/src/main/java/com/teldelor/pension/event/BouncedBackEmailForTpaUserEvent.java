/*
 * Defines an event holding a TPA firm id, a user profile id and an email address, identified by
 * BOUNCED_BACK_EMAIL_FOR_TPA in Event.EventList. Only the two ids take part in validation and in
 * the context map, and both use the same EventValidationHelper checks. The address is kept for
 * readers of the event through its getter.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class BouncedBackEmailForTpaUserEvent extends EventImpl {

	static final long serialVersionUID = 443326555532311L;

	/**
	 * Both ids are 0 until set, and 0 is what the helper checks see for an id never filled in.
	 */
	private int tpaFirmId = 0;
	private long userProfileId = 0;
	/**
	 * Neither validated nor placed in the context, so the event stays valid with a null or empty
	 * address.
	 */
	private String emailAddress;
	
	/**
	 * @return the emailAddress
	 */
	public String getEmailAddress() {
		return emailAddress;
	}

	/**
	 * @param emailAddress the emailAddress to set
	 */
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public BouncedBackEmailForTpaUserEvent() {
	}
	
	public BouncedBackEmailForTpaUserEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}
	
	
	public BouncedBackEmailForTpaUserEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}
	
	@Override
	public int provideEventId() {
		return Event.EventList.BOUNCED_BACK_EMAIL_FOR_TPA.getId();
	}

	/**
	 * The firm id check short-circuits the profile id check when it fails.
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
		
		// Each id goes into the map only when its own check passes, with TPA_FIRM_ID boxed as
		// Integer and USER_PROFILE_ID as Long.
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
