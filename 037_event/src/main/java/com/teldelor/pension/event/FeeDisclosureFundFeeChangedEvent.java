package com.teldelor.pension.event;

/**
 * Event for a changed fund fee in fee disclosure.
 *
 *
 */
public class FeeDisclosureFundFeeChangedEvent extends BaseFeeDisclosureEvent {

    /**
     * Fixed so that serialized forms of this event stay compatible.
     */
    static final long serialVersionUID = 32524491908534L;

    /**
     * Constructor without parameter.
     */
    public FeeDisclosureFundFeeChangedEvent() {
        // The throwable and this class are handed to the superclass constructor.
        super(new Throwable(), FeeDisclosureFundFeeChangedEvent.class);
    }

    /**
     * Constructs the fee disclosure event.
     *
     * @param originatorClass the class which constructs this class
     * @param originatorMethod the method that constructs this class
     */
    public FeeDisclosureFundFeeChangedEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    /**
     * Returns the event id for FundFeeChangedEvent. Mandatory method.
     *
     * @see com.teldelor.pension.event.EventImpl#provideEventId
     *
     * @return int event id
     */
    @Override
    public int provideEventId() {
        // getEventId() returns this unless blankOutEventId() has been called.
        return EventList.FEE_DISCLOSURE_FUND_FEE_CHANGED_EVENT.getId();
    }

}
