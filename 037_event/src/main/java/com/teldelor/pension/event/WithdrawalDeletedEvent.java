/*
 * Signals that a withdrawal submission moved into the deleted state. The ids are filled through
 * the shared withdrawal base, and provideEventId gives the deleted identifier from the event list.
 */
package com.teldelor.pension.event;

/**
 * Event representing the submission moving into deleted state.
 */
public class WithdrawalDeletedEvent extends WithdrawalBaseEvent {

    private static final long serialVersionUID = 243143011569481591L;

    public WithdrawalDeletedEvent() {
    }

    public WithdrawalDeletedEvent(String originatorClass,
            String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    /**
     * Arguments pass unchanged to the base, which stores participantId as the participant profile
     * id and throws if it is null.
     */
    public WithdrawalDeletedEvent (String originatorClass, String originatorMethod, Integer initiator,
            Integer submissionId, Integer contractId, Integer participantId) {
        super (originatorClass, originatorMethod, initiator, submissionId, contractId, participantId);
    }
    
    @Override
    public int provideEventId() {
	return Event.EventList.WITHDRAWAL_DELETED.getId();
    }

}
