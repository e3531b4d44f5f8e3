/*
 * Signals that a withdrawal submission moved into the pending approval state. The shared
 * withdrawal base fills the initiator, submission, contract and participant ids, and
 * provideEventId supplies this state's event list identifier.
 */
package com.teldelor.pension.event;

/**
 * Event representing the submission moving into pending approval state.
 */
public class WithdrawalPendingApprovalEvent extends WithdrawalBaseEvent {

    private static final long serialVersionUID = 7942785459660057300L;

    public WithdrawalPendingApprovalEvent() {
    }

    public WithdrawalPendingApprovalEvent(String originatorClass,
            String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    /**
     * Arguments pass unchanged to the base, which stores participantId as the participant profile
     * id and throws if any unboxed id is null.
     */
    public WithdrawalPendingApprovalEvent (String originatorClass, String originatorMethod, Integer initiator,
            Integer submissionId, Integer contractId, Integer participantId) {
        super (originatorClass, originatorMethod, initiator, submissionId, contractId, participantId);
    }
    
    @Override
    public int provideEventId() {
    	return Event.EventList.WITHDRAWAL_PENDING_APPROVAL.getId();
    }

}
