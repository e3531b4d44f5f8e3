/*
 * Defines the IPSR analysis-required event on top of IPSREvent, which holds the contract and
 * review request fields. This class adds only its event id, the fixed version "1.0" and a context
 * map. The map gets the contract id only when EventValidationHelper accepts it; otherwise it comes
 * back empty.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class IPSRAnalysisRequiredEvent extends IPSREvent {

	private static final long serialVersionUID = 1L;
	
	public IPSRAnalysisRequiredEvent(){
		
	}
	
	public IPSRAnalysisRequiredEvent(String originatorClass,
			String originatorMethod) {
        super(originatorClass, originatorMethod);
		
	}

	@Override
	public int provideEventId() {
		return EventList.IPSR_ANALYSIS_REQUIRED_EVENT.getId();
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
