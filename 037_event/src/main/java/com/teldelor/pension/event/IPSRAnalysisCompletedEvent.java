package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * This class represents the event that indicates the analysis is completed in the I/P/S Review
 * process.
 */
public class IPSRAnalysisCompletedEvent extends IPSREvent {
    private static final long serialVersionUID = 1L;

    public IPSRAnalysisCompletedEvent() {
        // Fields and validation come from IPSREvent. This class supplies only the event id,
        // version and context.
        super();
    }

    /**
     * Constructor
     * 
     * @param originatorClass
     * @param originatorMethod
     */
    public IPSRAnalysisCompletedEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    /**
     * return the correct EventList
     */
    @Override
    public int provideEventId() {
        return Event.EventList.IPSR_INITIATED_EVENT.getId();
    }

    /**
     * return the version for this event
     */
    @Override
    public String getVersion() {
        return "1.0";
    }

    /**
     * This method is responsible for retrieving and saving the context associated with the event
     * and returns as a map. If any of the context information is not valid then the context map
     * need not include that context value.
     */
    @Override
    public Map<Context, Object> retrieveContext() {
        // Only the contract id goes into the context, and only when the helper accepts it.
        // Otherwise the map is empty.
        Map<Context, Object> context = new HashMap<Context, Object>();

        if (EventValidationHelper.validateContractId(getContractId())) {
            context.put(Context.CONTRACT_ID, new Integer(getContractId()));
        }
        return context;
    }

}
