/*
 * TPA-assignment notification event that holds a contract id and a TPA firm id. subValidation
 * returns true whatever the values. retrieveContext adds each id under its own key only when the
 * matching EventValidationHelper check accepts it. The map can therefore hold both ids, one, or
 * none.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class IpiHostingTpaAssignmentNotificationEvent extends EventImpl {
	
	/**
	 * The same number appears in the other two hosting events. Java compares it per class, so the
	 * shared value has no effect across classes.
	 */
	private static final long serialVersionUID = -8777872587089069997L;
	
	private int contractId;
	
	/**
	 * The explicit 0 matches the int default, so an unset firm id reads as 0.
	 */
	private int tpaFirmID=0;

	public IpiHostingTpaAssignmentNotificationEvent() {
	}

	public IpiHostingTpaAssignmentNotificationEvent(String originatorClass,
			String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	public IpiHostingTpaAssignmentNotificationEvent(String originatorClass, String originatorMethod,
			String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	@Override
	public int provideEventId() {
		return EventList.IPI_HOSTING_TPA_ASSIGNMENT_NOTIFICATION_EVENT
				.getId();
	}

	@Override
	public boolean subValidation() {
		return true;
	}

	@Override
	public String getVersion() {
		return "1.0";
	}
	
	@Override
	public Map<Event.Context, Object> retrieveContext() {
		Map<Context, Object> tempContext = new HashMap<Context, Object>();
		// The contract id is read from the field, while the firm id below goes through its getter.
		// A subclass overriding getTpaFirmID would change only the TPA_FIRM_ID entry.
		if(EventValidationHelper.validateContractId(contractId)){
			tempContext.put(Context.CONTRACT_ID, contractId);
		}		
		if(EventValidationHelper.validateTpaFirmId(getTpaFirmID())){
			tempContext.put(Context.TPA_FIRM_ID, getTpaFirmID());
		}		
		return tempContext;
	}

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public int getTpaFirmID() {
		return tpaFirmID;
	}

	public void setTpaFirmID(int tpaFirmID) {
		this.tpaFirmID = tpaFirmID;
	}
}
