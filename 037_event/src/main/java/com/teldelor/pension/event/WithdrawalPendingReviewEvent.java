/*
 * Signals that a withdrawal submission moved into the pending review state. The shared withdrawal
 * base fills the ids, and provideEventId supplies this state's identifier from the event list.
 */
package com.teldelor.pension.event;

/**
 * Event representing the submission moving into pending review state.
 */
public class WithdrawalPendingReviewEvent extends WithdrawalBaseEvent 
{

    private static final long serialVersionUID = 7941702183987962268L;

    public WithdrawalPendingReviewEvent() {
    }

    public WithdrawalPendingReviewEvent(String originatorClass,
            String originatorMethod) {
        super(originatorClass, originatorMethod);
    }
    /**
     * Arguments pass unchanged to the base, where a null initiator, submissionId or participantId
     * throws on unboxing.
     */
    public WithdrawalPendingReviewEvent (String originatorClass, String originatorMethod, Integer initiator,
            Integer submissionId, Integer contractId, Integer participantId) {
        super (originatorClass, originatorMethod, initiator, submissionId, contractId, participantId);
    }
    
    @Override
    public int provideEventId() {
	return Event.EventList.WITHDRAWAL_PENDING_REVIEW.getId();
    }

}
