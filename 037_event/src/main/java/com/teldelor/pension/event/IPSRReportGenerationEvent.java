/*
 * IPSR report-generation event that adds one boolean flag to IPSREvent's fields. It keeps the
 * parent's validation, which needs a positive contract id and review request number. Its context
 * holds just the contract id when EventValidationHelper accepts it. The flag defaults to false and
 * is read by neither validation nor context.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class IPSRReportGenerationEvent extends IPSREvent {

	private static final long serialVersionUID = 1L;
	/**
	 * Carried for consumers of the event. Nothing in this class branches on it.
	 */
	private boolean byePassParam;

	@Override
	public int provideEventId() {
		return EventList.IPSR_REPORT_GENERATION_EVENT.getId();
	}

	public IPSRReportGenerationEvent(String originatorClass,
			String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	public IPSRReportGenerationEvent() {
	}

	public boolean isByePassParam() {
		return byePassParam;
	}

	public void setByePassParam(boolean byePassParam) {
		this.byePassParam = byePassParam;
	}
	@Override
	public String getVersion() {
		return "1.0";
	}
	
	 @Override
    public Map<Event.Context, Object> retrieveContext() {
        // The result matches the inherited context: one contract-id entry or an empty map.
        Map<Event.Context, Object> contextMap = new HashMap<Event.Context, Object>();

        if (EventValidationHelper.validateContractId(this
                .getContractId())) {
            contextMap.put(Event.Context.CONTRACT_ID, this
                    .getContractId());
        }
        return contextMap;
    }
}
