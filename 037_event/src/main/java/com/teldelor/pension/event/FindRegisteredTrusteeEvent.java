package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Event that is used to transport COF ID/Contract NO info.
 */
public class FindRegisteredTrusteeEvent extends EventImpl {

    private static final long serialVersionUID = 1L;

    /**
     * Zero until set. Both subValidation and retrieveContext pass this value to the same helper,
     * so an id the helper rejects fails validation and is also left out of the context.
     */
    private int contractId = 0;

    /**
     * Leaves the originator unset and the contract id at zero, so setContractId must be called
     * before the event can validate.
     */
    public FindRegisteredTrusteeEvent() {

    }

    public FindRegisteredTrusteeEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    /**
     * @param originatorClass
     *            The class/JSP that originated this event.
     * @param originatorMethod
     *            The name of the method or JSTL tag that originated this event.
     * @param originalEventJmsMessageId
     *            JMS Message Id of the first event in the entire chain leading up to the current
     *            event. Can be an empty string or null (if current event is not being used to
     *            create another event).
     */
    public FindRegisteredTrusteeEvent(String originatorClass, String originatorMethod,
            String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

    /**
     * @return the correct <code>EventList</code>
     */
    @Override
    public int provideEventId() {
        return Event.EventList.COFID_FIND_REGISTERED_TRUSTEE.getId();
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    /**
     * perform local validation
     */
    @Override
    public boolean subValidation() {
        // validate the context contract id
        return EventValidationHelper.validateContractId(getContractId());
    }

    /**
     * This method is responsible for retrieving and saving the context associated with the event
     * and returns as a map. Please return the Map with only one variable context list from the
     * event even if it has many to avoid the complexity. If any of the context information is not
     * valid then the context map need not include that context value.
     */
    @Override
    public Map<Context, Object> retrieveContext() {
        // A new map is built on every call, so a caller can change it without touching the event.
        Map<Context, Object> tempContext = new HashMap<Context, Object>();

        // The contract id goes in only when the helper accepts it. Otherwise the map is returned
        // empty, never null.
        if (EventValidationHelper.validateContractId(getContractId())) {
            tempContext.put(Context.CONTRACT_ID, new Integer(getContractId()));
        }

        return tempContext;
    }

    /**
     * Returns the contractId.
     *
     * @return Returns the contractId.
     */
    public int getContractId() {
        return this.contractId;
    }

    /**
     * Sets the contractId.
     *
     * @param contractId
     *            The contractId to set.
     */
    public void setContractId(int contractId) {
        this.contractId = contractId;
    }
}
