/*
 * Signals an enrollment change for a contract, carrying the contract and profile ids plus an
 * enrollment method code. Besides the no-argument and originator constructors, a third passes an
 * original JMS message id through to the base type. The event id is taken from
 * CONTRACT_ENROLLMENT_CHANGE and the version is fixed at 1.0.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class EnrollmentNotificationEvent extends EventImpl {

	static final long serialVersionUID = 443326555532311L;

	private int contractId = 0;
	private long profileId = 0;

	private String enrollmentMethodCode;

	public EnrollmentNotificationEvent() {
		super();
	}

	public EnrollmentNotificationEvent(String originatorClass,
			String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	public EnrollmentNotificationEvent(String originatorClass,
			String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	@Override
	public int provideEventId() {
		return EventList.CONTRACT_ENROLLMENT_CHANGE.getId();
	}

	@Override
	public boolean subValidation() {
		// Both ids must pass; since && stops early, the profile id is not checked once the
		// contract id fails.
		return EventValidationHelper.validateContractId(getContractId())
				&& EventValidationHelper.validateProfileId(getProfileId());
	}

	/**
	 * Must use the version - 1.0.
	 */
	public String getVersion() {

		return "1.0";
	}

	@Override
	public Map<Context, Object> retrieveContext() {
		Map<Context, Object> tempContext = new HashMap<Context, Object>();

		// Each id is added on its own, so an event that fails subValidation can still yield a map
		// holding just the contract id; the method code never enters the map.
		if (EventValidationHelper.validateContractId(getContractId())) {
			tempContext.put(Context.CONTRACT_ID, getContractId());
		}

		if (EventValidationHelper.validateProfileId(getProfileId())) {
			tempContext.put(Context.PROFILE_ID, getProfileId());
		}
		return tempContext;
	}

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public long getProfileId() {
		return profileId;
	}

	public void setProfileId(long profileId) {
		this.profileId = profileId;
	}

	public String getEnrollmentMethodCode() {
		return enrollmentMethodCode;
	}

	public void setEnrollmentMethodCode(String enrollmentMethodCode) {
		this.enrollmentMethodCode = enrollmentMethodCode;
	}

}
