/*
 * Event for one kind of missing-payment notice. It adds nothing but its own EventList id, so every
 * field, check and context entry comes from BaseSTPMissingPaymentSILEvent.
 */
package com.teldelor.pension.event;

public class STPMissingPaymentSILALEvent extends BaseSTPMissingPaymentSILEvent {

    static final long serialVersionUID = 32523594908234L;

    public STPMissingPaymentSILALEvent() {
        super(new Throwable(), STPMissingPaymentSILALEvent.class);
    }

    public STPMissingPaymentSILALEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    @Override
    public int provideEventId() {
        return EventList.STP_MISSING_PAYMENT_SIL_AL.getId();
    }
}
