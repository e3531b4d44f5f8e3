/*
 * Participant-submission event for a loan request awaiting approval, adding a participant-profile
 * rule to the inherited validation.
 */
package com.teldelor.pension.event;

public class LoanRequestPendingApprovalEvent extends
		ParticipantSubmissionEvent {

	private static final long serialVersionUID = 1L;

	public LoanRequestPendingApprovalEvent() {
		super();	
	}

	public LoanRequestPendingApprovalEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * Can only downgrade the parent's verdict: a profile id of 0 or any negative value fails even
	 * when the parent passes.
	 */
	public boolean subValidation() {
		boolean valid = super.subValidation();
		
		if(getParticipantProfileId() <= 0){
			valid = false;
		}
			
		return valid;
	}
	
	public int provideEventId() {
		return EventList.LOAN_REQUEST_PENDING_APPROVAL.getId();
	}


}
