/*
 * Records which direct debit accounts a client user gained and lost on a contract, as two strings
 * whose format this class never parses. Both the contract id and the user profile id must pass
 * EventValidationHelper checks for the event to be valid. retrieveContext repeats those checks, so
 * only ids that validate appear as CONTRACT_ID and USER_PROFILE_ID.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class DirectDebitAccountAccessChangedForClientUserEvent extends EventImpl {

	private static final long serialVersionUID = 1407759819104804602L;

	private int contractId = 0;

	/**
	 * Starts at 0 and is validated with validateProfileId, not with the contract id check.
	 */
	private long userProfileId = 0;

	/**
	 * Neither account list is validated, and both may stay null.
	 */
	private String addedAccounts;

	private String removedAccounts;

	public DirectDebitAccountAccessChangedForClientUserEvent() {
	}

	public DirectDebitAccountAccessChangedForClientUserEvent(
			String originatorClass, String originatorMethod) {

		super(originatorClass, originatorMethod);
	}

	public DirectDebitAccountAccessChangedForClientUserEvent(
			String originatorClass, String originatorMethod,
			String originalEventJmsMessageId) {

		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	@Override
	public int provideEventId() {
		return EventList.DIRECT_DEBIT_ACCOUNT_ACCESS_CHANGED_FOR_CLIENT_USER
				.getId();
	}

	@Override
	public boolean subValidation() {
		boolean isValid = true;

		// Contract id
		if (!EventValidationHelper.validateContractId(getContractId())) {
			isValid = false;
		}

		// profile id validation.
		if (!EventValidationHelper.validateProfileId(getUserProfileId())) {
			isValid = false;
		}

		return isValid;
	}

	public String getVersion() {
		return "1.0";
	}

	public Map<Context, Object> retrieveContext() {
		Map<Context, Object> tempContext = new HashMap<Context, Object>();

		// Contract id
		if (EventValidationHelper.validateContractId(getContractId())) {
			tempContext.put(Context.CONTRACT_ID, getContractId());
		}
		// profile id validation
		if (EventValidationHelper.validateProfileId(getUserProfileId())) {
			// The long value is autoboxed, so the map holds a Long under USER_PROFILE_ID.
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

	public String getAddedAccounts() {
		return addedAccounts;
	}

	public void setAddedAccounts(String addedAccounts) {
		this.addedAccounts = addedAccounts;
	}

	public String getRemovedAccounts() {
		return removedAccounts;
	}

	public void setRemovedAccounts(String removedAccounts) {
		this.removedAccounts = removedAccounts;
	}

}
