/*
 * Describes a password reset email that bounced back, holding the profile and contract ids plus
 * the request email id, security token and failure reason as plain bean properties. Its event id
 * comes from the EventList constant, its version is fixed at 1.0, and its own validation accepts
 * every instance. Only the contract and profile ids reach the context map, each only when
 * EventValidationHelper accepts it; the email id, token and failure reason are reachable only
 * through the getters.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class EmployeePasswordResetEmailBounceBackMessageGenerationEvent extends
		EventImpl {

	private static final long serialVersionUID = 1L;
	private long profileId;
	private int contractId;
	private String requestEmailId;
	private String securityToken;
	private String failureReason;

	/**
	 * Default constructor.
	 */
	public EmployeePasswordResetEmailBounceBackMessageGenerationEvent() {
	}
	
	public EmployeePasswordResetEmailBounceBackMessageGenerationEvent(
            String originatorClass,
            String originatorMethod) {
        super(originatorClass, originatorMethod);
    }
	
	/**
	 * @return the eventId of this event.
	 */
	public int provideEventId() {
		return EventList.PASSWORD_EMAIL_BOUNCE_BACK_MESSAGE_GENERATION_EVENT
				.getId();
	}

	/**
	 * No field is checked here, so an instance with zero ids and null strings still passes this
	 * step.
	 */
	public boolean subValidation() {
		return true;
	}

	@Override
	public String getVersion() {
		return "1.0";
	}

	public Map<Context, Object> retrieveContext() {

		Map<Context, Object> context = new HashMap<Context, Object>();
		if (EventValidationHelper.validateContractId(getContractId())) {
			// The int field is autoboxed, so readers of the map get an Integer under CONTRACT_ID
			// and a Long under PROFILE_ID.
			context.put(Context.CONTRACT_ID, contractId);
		}
		if (EventValidationHelper.validateProfileId(profileId)) {
			context.put(Context.PROFILE_ID, profileId);
		}

		return context;
	}

	public long getProfileId() {
		return profileId;
	}

	public void setProfileId(long profileId) {
		this.profileId = profileId;
	}

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public String getRequestEmailId() {
		return requestEmailId;
	}

	public void setRequestEmailId(String requestEmailId) {
		this.requestEmailId = requestEmailId;
	}

	public String getSecurityToken() {
		return securityToken;
	}

	public void setSecurityToken(String securityToken) {
		this.securityToken = securityToken;
	}

	public String getFailureReason() {
		return failureReason;
	}

	public void setFailureReason(String failureReason) {
		this.failureReason = failureReason;
	}
}
