/*
 * Standard-schedule change event that holds a TPA firm id, a contract id and two free-form
 * strings. subValidation returns true whatever the values. retrieveContext checks each id with its
 * own EventValidationHelper method. The strings are stored and returned as given and affect
 * neither validation nor context.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * IpiHostingStandardScheduleChangeEvent
 * 
 */

public class IpiHostingStandardScheduleChangeEvent extends EventImpl {
	
	/**
	 * The same number appears in the other two hosting events. Java compares it per class, so the
	 * shared value has no effect across classes.
	 */
	private static final long serialVersionUID = -8777872587089069997L;
	
	private int tpaFirmId;
	
	private int contractId;
	
	/**
	 * Kept as a single string, and this class does not split or parse it.
	 */
	private String accessibleContracts;
	
	private String updatedTpaFees;

	public IpiHostingStandardScheduleChangeEvent() {
	}

	public IpiHostingStandardScheduleChangeEvent(String originatorClass,
			String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	public IpiHostingStandardScheduleChangeEvent(String originatorClass, String originatorMethod,
			String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	@Override
	public int provideEventId() {
		return EventList.IPI_HOSTING_STANDARD_SCHEDULE_CHANGE_EVENT
				.getId();
	}

	@Override
	public boolean subValidation() {
		// No field is checked, so an event with neither id set still passes.
		return true;
	}

	@Override
	public String getVersion() {
		return "1.0";
	}
	
	@Override
	public Map<Event.Context, Object> retrieveContext() {
		Map<Context, Object> tempContext = new HashMap<Context, Object>();
		// Each id is tested and added on its own. The map can hold both ids, just one, or none.
		// With only the firm id accepted, it holds just TPA_FIRM_ID.
		if(EventValidationHelper.validateTpaFirmId(tpaFirmId)){
			tempContext.put(Context.TPA_FIRM_ID, tpaFirmId);
		}
		if(EventValidationHelper.validateContractId(contractId)){
			tempContext.put(Context.CONTRACT_ID, contractId);
		}
		
		
		return tempContext;
	}

	public int getTpaFirmId() {
		return tpaFirmId;
	}

	public void setTpaFirmId(int tpaFirmId) {
		this.tpaFirmId = tpaFirmId;
	}

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public String getAccessibleContracts() {
		return accessibleContracts;
	}

	public void setAccessibleContracts(String accessibleContracts) {
		this.accessibleContracts = accessibleContracts;
	}

	public String getUpdatedTpaFees() {
		return updatedTpaFees;
	}

	/**
	 * The parameter name differs from the field, but the value goes into updatedTpaFees unchanged.
	 */
	public void setUpdatedTpaFees(String updatedTpaStdFees) {
		this.updatedTpaFees = updatedTpaStdFees;
	}


}
