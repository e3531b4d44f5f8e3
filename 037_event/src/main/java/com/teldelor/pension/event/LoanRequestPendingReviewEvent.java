/*
 * Participant-submission event for a loan request awaiting review; it reports its EventList
 * identifier and tightens the inherited validation.
 */
package com.teldelor.pension.event;

public class LoanRequestPendingReviewEvent extends
		ParticipantSubmissionEvent {

	private static final long serialVersionUID = 1L;

	public LoanRequestPendingReviewEvent() {
		super();
	}

	public LoanRequestPendingReviewEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * Keeps the parent's result and can only turn it false: a profile id of 0 or below fails the
	 * event.
	 */
	public boolean subValidation() {
		boolean valid = super.subValidation();
		
		if(getParticipantProfileId() <= 0){
			valid = false;
		}
			
		return valid;
	}
	
	public int provideEventId() {
		return EventList.LOAN_REQUEST_PENDING_REVIEW.getId();
	}

}
