/*
 * IPSR initiation event built on IPSREvent's fields. It replaces the parent's validation with a
 * check on the projected review date and both status strings. Its context holds only the contract
 * id, added when EventValidationHelper accepts it.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class IPSRInitiatedEvent extends IPSREvent {

	private static final long serialVersionUID = 1L;
	
	public IPSRInitiatedEvent(){		
	}

	public IPSRInitiatedEvent(String originatorClass,
			String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	@Override
	public int provideEventId() {
		return EventList.IPSR_INITIATED_EVENT.getId();
	}

    @Override
    public boolean subValidation() {
		// This replaces the parent rule, so contract id and review request number are not checked.
		// The rule needs a non-zero projected date and non-null status and sub-status. Empty
		// strings pass. A date of 0 with status "OPEN" fails.
		if (this.getProjectedReviewDate() != 0
				&& this.getReviewRequestStatus() != null
				&& this.getReviewRequestSubStatus() != null) {
			return true;
		} else {
			return false;
		}
	}
    
	@Override
	public String getVersion() {
		return "1.0";
	}
	
	 @Override
    public Map<Event.Context, Object> retrieveContext() {
        Map<Event.Context, Object> context = new HashMap<Event.Context, Object>();
        
        if (EventValidationHelper.validateContractId(this.getContractId())) {
            context.put(Event.Context.CONTRACT_ID, this.getContractId() );
        }
        
        return context;	
    }
}
