/*
 * Carries a contract id for a fund check correction and gives the event framework its event id,
 * version, validation result and context map. The same EventValidationHelper contract-id check
 * drives both subValidation and retrieveContext. A contract id that fails that check therefore
 * makes the event invalid and also leaves the context map empty.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Event raised for a fund check correction on a contract.
 */
public class FundCheckCorrectionEvent extends EventImpl {
    private static final long serialVersionUID = 1L;

    /**
     * Stays 0 until setContractId is called. Validation and context both read it only through
     * getContractId.
     */
    private int contractId;

    public FundCheckCorrectionEvent() {
    }

    public FundCheckCorrectionEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    /**
     * @return the correct <code>EventList</code>
     */
    @Override
    public int provideEventId() {
        return Event.EventList.FUND_CHECK_CORRECTION_EVENT.getId();
    }

    /* (non-Javadoc)
     * @see com.teldelor.pension.event.EventImpl#subValidation()
     */
    @Override
    public boolean subValidation() {
        // Starts true and is cleared only by a failed contract-id check, so the result equals that
        // single check.
        boolean validation = true;

        // the contract id validation
        if (!EventValidationHelper.validateContractId(getContractId())) {
            validation = false;
        }

        return validation;
    }

    /* (non-Javadoc)
     * @see com.teldelor.pension.event.EventImpl#getVersion()
     */
    @Override
    public String getVersion() {
        return "1.0";
    }

    /* (non-Javadoc)
     * @see com.teldelor.pension.event.EventImpl#retrieveContext()
     */
    @Override
    public Map<Context, Object> retrieveContext() {
        Map<Context, Object> context = new HashMap<Context, Object>();

        if (EventValidationHelper.validateContractId(getContractId())) {
            // A contract id that fails the check is left out rather than stored, so callers must
            // handle an empty map.
            context.put(Context.CONTRACT_ID, new Integer(getContractId()));
        }

        return context;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public int getContractId() {
        return contractId;
    }
}
