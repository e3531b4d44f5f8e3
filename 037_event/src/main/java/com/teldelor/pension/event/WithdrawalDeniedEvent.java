/*
 * Signals that a withdrawal submission was denied. The shared withdrawal base fills the ids, and
 * provideEventId gives the denied identifier from the event list.
 */
package com.teldelor.pension.event;

/**
 * Event representing the submission denied.
 */
public class WithdrawalDeniedEvent extends WithdrawalBaseEvent {

    private static final long serialVersionUID = 2438893957915818787L;

    public WithdrawalDeniedEvent() {
    }

    public WithdrawalDeniedEvent(String originatorClass,
            String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    /**
     * Arguments pass unchanged to the base, where a null initiator, submissionId or participantId
     * throws a NullPointerException when unboxed.
     */
    public WithdrawalDeniedEvent (String originatorClass, String originatorMethod, Integer initiator,
            Integer submissionId, Integer contractId, Integer participantId) {
        super (originatorClass, originatorMethod, initiator, submissionId, contractId, participantId);
    }
    
    @Override
    public int provideEventId() {
        return Event.EventList.WITHDRAWAL_DENIED.getId();
    }

}
