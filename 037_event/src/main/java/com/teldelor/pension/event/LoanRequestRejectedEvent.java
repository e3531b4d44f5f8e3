/*
 * Participant-submission event for a rejected loan request, adding a positive-profile-id
 * requirement to the parent's validation.
 */
package com.teldelor.pension.event;

public class LoanRequestRejectedEvent extends
		ParticipantSubmissionEvent {

	private static final long serialVersionUID = 1L;

	public LoanRequestRejectedEvent() {
		super();
	}

	public LoanRequestRejectedEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * Starts from the parent's verdict and only ever lowers it: a profile id of 0 or less fails
	 * the event.
	 */
	public boolean subValidation() {
		boolean valid = super.subValidation();
		
		if(getParticipantProfileId() <= 0){
			valid = false;
		}
			
		return valid;
	}
	
	public int provideEventId() {
		return EventList.LOAN_REQUEST_REJECTED.getId();
	}

}
