/*
 * Signals that a withdrawal request expired. Construction reuses the shared withdrawal base, and
 * provideEventId gives the expired identifier so consumers can tell it apart from the
 * about-to-expire event.
 */
package com.teldelor.pension.event;

/**
 * Event representing the withdrawal request expired.
 */
public class WithdrawalExpiredEvent extends WithdrawalBaseEvent {

	private static final long serialVersionUID = 2425624351802690461L;

	public WithdrawalExpiredEvent() {
	    }

	    public WithdrawalExpiredEvent(String originatorClass,
	            String originatorMethod) {
	        super(originatorClass, originatorMethod);
	    }


	    /**
	     * Arguments pass unchanged to the base, which stores participantId as the participant
	     * profile id and throws on any null id it unboxes.
	     */
	    public WithdrawalExpiredEvent (String originatorClass, String originatorMethod, Integer initiator,
	            Integer submissionId, Integer contractId, Integer participantId) {
	        super (originatorClass, originatorMethod, initiator, submissionId, contractId, participantId);
	    }
	    
	    @Override
	    public int provideEventId() {
	        return Event.EventList.WITHDRAWAL_EXPIRED.getId();
	    }

	}
