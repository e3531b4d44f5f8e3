package com.teldelor.pension.event;

/**
 * This event is used to request fee change disclosure generation for a single fee change in account
 * fees document.
 */
public class FundFeeChangeDisclosureRequestGenerationEvent extends BaseFeeDisclosureEvent {
    static final long serialVersionUID = 32525591908234L;

    public FundFeeChangeDisclosureRequestGenerationEvent() {
        // The Throwable is created inside this constructor, so its stack starts here.
        super(new Throwable(), FundFeeChangeDisclosureRequestGenerationEvent.class);
    }

    public FundFeeChangeDisclosureRequestGenerationEvent(String originatorClass,
            String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    /**
     * @return the correct <code>EventList</code>
     */
    @Override
    public int provideEventId() {
        // This class adds no fields or checks of its own. Only this event id differs from
        // BaseFeeDisclosureEvent.
        return Event.EventList.FUND_FEE_CHANGE_DISCLOSURE_REQUEST_GENERATION_EVENT.getId();
    }

}
