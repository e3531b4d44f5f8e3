/*
 * Records which direct debit accounts a TPA firm gained and lost on a contract, as two strings
 * this class never parses. Validation requires both a valid contract id and a valid TPA firm id.
 * The context carries only the contract id, so the firm id is reachable only through its getter.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class DirectDebitAccountAccessChangedForTpaFirmEvent extends EventImpl {

	private static final long serialVersionUID = 8337654358647487071L;

	private int contractId = 0;

	/**
	 * Starts at 0 and is checked with validateTpaFirmId.
	 */
	private int tpaFirmId = 0;

	/**
	 * Neither account list is validated, and both may stay null.
	 */
	private String addedAccounts;

	private String removedAccounts;

	public DirectDebitAccountAccessChangedForTpaFirmEvent() {
	}

	public DirectDebitAccountAccessChangedForTpaFirmEvent(
			String originatorClass, String originatorMethod) {

		super(originatorClass, originatorMethod);
	}

	public DirectDebitAccountAccessChangedForTpaFirmEvent(
			String originatorClass, String originatorMethod,
			String originalEventJmsMessageId) {

		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	@Override
	public int provideEventId() {
		return EventList.DIRECT_DEBIT_ACCOUNT_ACCESS_CHANGED_FOR_TPA_FIRM
				.getId();
	}

	@Override
	public boolean subValidation() {
		boolean isValid = true;

		// Contract id
		if (!EventValidationHelper.validateContractId(getContractId())) {
			isValid = false;
		}

		// TPA firm id validation.
		if (!EventValidationHelper.validateTpaFirmId(getTpaFirmId())) {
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
			// The firm id is not put into the context even when it validates.
			tempContext.put(Context.CONTRACT_ID, getContractId());
		}

		return tempContext;
	}

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public int getTpaFirmId() {
		return tpaFirmId;
	}

	public void setTpaFirmId(int tpaFirmId) {
		this.tpaFirmId = tpaFirmId;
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
