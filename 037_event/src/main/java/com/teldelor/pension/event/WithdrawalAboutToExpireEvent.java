/*
 * Marks a withdrawal submission as about to expire. All field setup is passed through to the
 * shared withdrawal base, and the class adds only the event list identifier that provideEventId
 * returns.
 */
package com.teldelor.pension.event;

/**
 * Event representing the withdrawal request about to expire.
 */
public class WithdrawalAboutToExpireEvent extends WithdrawalBaseEvent {

    private static final long serialVersionUID = 1L;

    public WithdrawalAboutToExpireEvent() {
    }

    public WithdrawalAboutToExpireEvent(String originatorClass,
            String originatorMethod) {
        super(originatorClass, originatorMethod);
    }
    
    /**
     * A null initiator, submissionId or participantId throws a NullPointerException in the base
     * constructor when the value is unboxed.
     */
    public WithdrawalAboutToExpireEvent (String originatorClass, String originatorMethod, Integer initiator,
            Integer submissionId, Integer contractId, Integer participantId) {
        super (originatorClass, originatorMethod, initiator, submissionId, contractId, participantId);
    }    
    
    /**
     * This constant is what tells this event apart from the other withdrawal state events.
     */
    @Override
    public int provideEventId() {
        return Event.EventList.WITHDRAWAL_ABOUT_TO_EXPIRE.getId();
    }

}
