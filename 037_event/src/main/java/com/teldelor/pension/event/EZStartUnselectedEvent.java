/*
 * Event carrying only a contract id under a fixed event-list id; both its validity and its context
 * hinge on the helper's contract id check.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class EZStartUnselectedEvent extends EventImpl {

    private static final long serialVersionUID = 4987046011682456420L;

    /**
     * Sole payload; subValidation returns exactly the helper's verdict on this value.
     */
    private int contractId = 0;

    public EZStartUnselectedEvent() {
    }

    public EZStartUnselectedEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    public EZStartUnselectedEvent(String originatorClass, String originatorMethod,
            String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

    @Override
    public int provideEventId() {
        return EventList.EZSTART_UNSELECTED.getId();
    }

    @Override
    public boolean subValidation() {
        return (EventValidationHelper.validateContractId(getContractId()));
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public Map<Context, Object> retrieveContext() {
        Map<Context, Object> tempContext = new HashMap<Context, Object>();
        // Same check as subValidation, so a valid event yields a one-entry map with the contract
        // id and an invalid one yields an empty map.
        if (EventValidationHelper.validateContractId(getContractId())) {
            tempContext.put(Context.CONTRACT_ID, getContractId());
        }
        return tempContext;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }
}
