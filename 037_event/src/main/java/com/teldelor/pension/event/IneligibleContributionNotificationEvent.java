/*
 * Notification event that carries only a contract id. subValidation accepts any positive id.
 * retrieveContext adds the id under CONTRACT_ID only when EventValidationHelper accepts it. The
 * two tests are separate, so changing one does not change the other.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class IneligibleContributionNotificationEvent extends EventImpl {
	     
	private static final long serialVersionUID = 1L;
	/**
	 * Defaults to 0, which fails subValidation until a positive id is set.
	 */
	private int contractId;
		
    public IneligibleContributionNotificationEvent(){
    }
    
	public IneligibleContributionNotificationEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}
	
	@Override
	public int provideEventId() {
		return Event.EventList.INELIGIBLE_CONTRIBUTION_NOTIFICATION.getId();
	}

	@Override
	public boolean subValidation() {
		boolean isValid = false;
		// Any id above zero passes. 0, the unset value, and negatives give false.
		if (getContractId() > 0) {
			isValid = true;
		}
		return isValid;
	}

	@Override
	public String getVersion() {
		return "1.0";
	}
   
	@Override
	public Map<Event.Context, Object> retrieveContext() {
		Map<Event.Context, Object> contextMap = new HashMap<Event.Context, Object>();

		// Yields either a single CONTRACT_ID entry or an empty map, never null.
		if (EventValidationHelper.validateContractId(getContractId())) {
			contextMap.put(Event.Context.CONTRACT_ID, getContractId());
		}
		return contextMap;
	}
	
	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

}
