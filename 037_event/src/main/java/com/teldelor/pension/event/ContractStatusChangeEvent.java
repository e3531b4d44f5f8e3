/*
 * Reports a contract moving from an old status to a new one. The five-argument constructor fills
 * the contract id and both statuses, validation checks only the contract id, and the context map
 * carries the id when it is valid.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class ContractStatusChangeEvent extends EventImpl {

	private static final long serialVersionUID = 1L;
	private int contractId;
	/**
	 * Status values are free text; no set of allowed values is enforced in this class.
	 */
	private String contractStatus;
	private String oldContractStatus;

	public ContractStatusChangeEvent() {

		super();
	}

	public ContractStatusChangeEvent(String originatorClass, String originatorMethod) {

		super(originatorClass, originatorMethod);
	}

	public ContractStatusChangeEvent(String originatorClass, String originatorMethod, Integer contractId, String contractStatus, String oldContractStatus) {

		super(originatorClass, originatorMethod);

		// The Integer argument is unboxed for setContractId(int), so a null contractId throws
		// NullPointerException.
		setContractId(contractId);
		setContractStatus(contractStatus);
		setOldContractStatus(oldContractStatus);
	}

	@Override
	public String getVersion() {

		return "1.0";
	}

	@Override
	public int provideEventId() {

		return EventList.CONTRACT_STATUS_CHANGE.getId();
	}

	@Override
	public boolean subValidation() {

		// Neither status is checked; an event with null statuses still validates if the contract
		// id is valid.
		return EventValidationHelper.validateContractId(this.getContractId());
	}

	@Override
	public Map<Context, Object> retrieveContext() {

		Map<Event.Context, Object> context = new HashMap<Event.Context, Object>();

		// add contractId to the context
		if (EventValidationHelper.validateContractId(this.getContractId()))
			context.put(Event.Context.CONTRACT_ID, new Integer(getContractId()));

		return context;
	}

	public int getContractId() {

		return contractId;
	}

	public void setContractId(int contractId) {

		this.contractId = contractId;
	}

	public String getContractStatus() {

		return contractStatus;
	}

	public void setContractStatus(String contractStatus) {

		this.contractStatus = contractStatus;
	}

	public String getOldContractStatus() {

		return oldContractStatus;
	}

	public void setOldContractStatus(String oldContractStatus) {

		this.oldContractStatus = oldContractStatus;
	}

}
