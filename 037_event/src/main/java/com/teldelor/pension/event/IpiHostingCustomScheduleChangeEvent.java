/*
 * Custom-schedule change event that holds a contract id and a string indicator. subValidation
 * returns true whatever the field values, so neither field is required. retrieveContext adds the
 * contract id under CONTRACT_ID only when EventValidationHelper accepts it. The indicator is
 * carried for consumers and is used in neither validation nor context.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class IpiHostingCustomScheduleChangeEvent extends EventImpl {
	
	/**
	 * The same number appears in the other two hosting events. Java compares it per class, so the
	 * shared value has no effect across classes.
	 */
	private static final long serialVersionUID = -8777872587089069997L;
	
	private int contractId;
	
	/**
	 * Starts as an empty string rather than null, so reading it before the setter runs gives "".
	 */
	private String isResetAndSchedulesAreEqualInd = "";

	public IpiHostingCustomScheduleChangeEvent() {
	}

	public IpiHostingCustomScheduleChangeEvent(String originatorClass,
			String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	public IpiHostingCustomScheduleChangeEvent(String originatorClass, String originatorMethod,
			String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	@Override
	public int provideEventId() {
		return EventList.IPI_HOSTING_CUSTOM_SCHEDULE_CHANGE_EVENT
				.getId();
	}

	@Override
	public boolean subValidation() {
		// No field is checked, so an event with contract id 0 passes.
		return true;
	}

	@Override
	public String getVersion() {
		return "1.0";
	}
	
	@Override
	public Map<Event.Context, Object> retrieveContext() {
		Map<Context, Object> tempContext = new HashMap<Context, Object>();
		// Reads the field directly. The map gets one entry or none.
		if(EventValidationHelper.validateContractId(contractId)){
			tempContext.put(Context.CONTRACT_ID, contractId);
		}
		
		
		return tempContext;
	}

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public String getIsResetAndSchedulesAreEqualInd() {
		return isResetAndSchedulesAreEqualInd;
	}

	public void setIsResetAndSchedulesAreEqualInd(String isResetAndSchedulesAreEqualInd) {
		this.isResetAndSchedulesAreEqualInd = isResetAndSchedulesAreEqualInd;
	}


}
