/*
 * Participant-submission event for a completed loan transaction; it returns its EventList
 * identifier and requires a positive participant profile id.
 */
package com.teldelor.pension.event;

public class LoanTransactionCompletedEvent extends ParticipantSubmissionEvent {

	private static final long serialVersionUID = 1L;
	
	public LoanTransactionCompletedEvent() {
		super();
	}

	public LoanTransactionCompletedEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * The parent's result is kept unless the profile id is 0 or negative, which forces false; this
	 * check never turns a failure into a pass.
	 */
	public boolean subValidation() {
		boolean valid = super.subValidation();
		
		if(getParticipantProfileId() <= 0){
			valid = false;
		}
			
		return valid;
	}

	public int provideEventId() {
		return EventList.LOAN_TRANSACTION_COMPLETED.getId();
	}
}
