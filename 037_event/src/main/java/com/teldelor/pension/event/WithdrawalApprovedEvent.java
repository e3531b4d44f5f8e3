/*
 * Signals that a withdrawal request was approved. Construction is delegated to the shared
 * withdrawal base, which fills the submission, contract and participant ids, and the class
 * supplies its own event list identifier.
 */
package com.teldelor.pension.event;

/**
 * Event representing the withdrawal request approved.
 */
public class WithdrawalApprovedEvent extends WithdrawalBaseEvent {

    private static final long serialVersionUID = 1L;

    public WithdrawalApprovedEvent() {
    }

    public WithdrawalApprovedEvent(String originatorClass,
            String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

 
    /**
     * The participantId argument is stored as the participant profile id, and a null id throws
     * when the base unboxes it.
     */
    public WithdrawalApprovedEvent (String originatorClass, String originatorMethod, Integer initiator,
            Integer submissionId, Integer contractId, Integer participantId) {
        super (originatorClass, originatorMethod, initiator, submissionId, contractId, participantId);
    }
    
    @Override
    public int provideEventId() {
        return Event.EventList.WITHDRAWAL_APPROVED.getId();
    }

}
