/*
 * Carries a contract id and a start and end timestamp, both held as strings, for a change to
 * participant mailing addresses. Validation requires both timestamps, and the context map carries
 * the contract id when it is valid.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class ContractParticipantMailingAddressChangedEvent extends EventImpl {

	private static final long serialVersionUID = 1L;
	private int contractId;
	private String startTs;
	private String endTs;

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public String getStartTs() {
		return startTs;
	}

	public void setStartTs(String startTs) {
		this.startTs = startTs;
	}

	public String getEndTs() {
		return endTs;
	}

	public void setEndTs(String endTs) {
		this.endTs = endTs;
	}

	public ContractParticipantMailingAddressChangedEvent() {

		super();
	}

	public ContractParticipantMailingAddressChangedEvent(String originatorClass, String originatorMethod) {

		super(originatorClass, originatorMethod);
	}

	@Override
	public String getVersion() {

		return "1.0";
	}

	@Override
	public Map<Context, Object> retrieveContext() {

		Map<Event.Context, Object> context = new HashMap<Event.Context, Object>();

		// add contractId to the context
		if (EventValidationHelper.validateContractId(this.getContractId()))
			context.put(Event.Context.CONTRACT_ID, contractId);

		return context;
	}

	@Override
	public boolean subValidation() {

		// Only non-null timestamps are required; their format, their order and the contract id are
		// not checked here.
		return ((startTs != null) && (endTs != null));
	}

	@Override
	public int provideEventId() {
		
		return EventList.CONTRACT_PARTICIPANT_MAILING_ADDRESS_CHANGED_EVENT.getId();
	}
}
