package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Definition of event thrown whenever new pdf plus xml documents of a
 * financial rep's fundcheck batch are available.
 *
 *
 */
public class FinancialRepFundCheckPDFsAvailableEvent extends EventImpl {

    static final long serialVersionUID = 3252353242438L;

    /**
     * Stays 0 unless set. The helper decides whether 0 passes validation.
     */
    private int producerCode = 0;

    
    /**
     * Default constructor
     */
    public FinancialRepFundCheckPDFsAvailableEvent() {
    }
    
    /**
     * Constructor with Class and Method names that originated the object for EventImpl
     *
     * @param originatorClass
     * @param originatorMethod
     */
    public FinancialRepFundCheckPDFsAvailableEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    /**
     * Constructor with Class and Method names that originated the object for EventImpl
     * and originalEventJmsMessageId
     *
     * @param originatorClass
     * @param originatorMethod
     * @param originalEventJmsMessageId
     */
    public FinancialRepFundCheckPDFsAvailableEvent(String originatorClass, String originatorMethod,
            String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

    /**
     * Returns the event id for FinancialRepFundCheckPDFsAvailableEvent. Mandatory method.
     *
     * @see com.teldelor.pension.event.EventImpl#provideEventId()
     *
     * @return eventId for this event
     */
    @Override
    public int provideEventId() {
        return EventList.FINANCIAL_REP_FUNDCHECK_PDF_AVAILABLE.getId();
    }

    /**
     * Rule: the producer code must be valid.
     *
     * @see com.teldelor.pension.event.EventImpl#subValidation()
     */
    @Override
    public boolean subValidation() {
        // This is the only subclass rule. Base checks such as the initiator are applied by
        // validate() before this runs.
        return EventValidationHelper.validateProducerCode(this.getProducerCode());
    }

    /**
     * Returns the version for this Event
     *
     * @return The version for this Event
     */
    @Override
    public String getVersion() {
        return "1.0";
    }

    /**
     * Returns the Context related to this event.
     *
     * @see com.teldelor.pension.event.Event#retrieveContext()
     *
     * @return Context related to this event
     */
    @Override
    public Map<Context, Object> retrieveContext() {
        // A new map on every call. It is empty when the producer code is invalid, and an empty map
        // still passes the non-null check in validate().
        Map<Context, Object> context = new HashMap<Context, Object>();
        if (EventValidationHelper.validateProducerCode(this.getProducerCode())) {
            context.put(Context.PRODUCER_CODE, this.producerCode);
        }
        return context;
    }

    /**
     * Read by reflection and sent as the int map entry "ProducerCode".
     */
    public int getProducerCode() {
        return producerCode;
    }

    public void setProducerCode(int producerCode) {
        this.producerCode = producerCode;
    }

}
