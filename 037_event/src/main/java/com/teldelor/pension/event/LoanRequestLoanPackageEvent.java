/*
 * Participant-submission event subclass with no fields of its own; it differs from its siblings
 * only in the EventList identifier that provideEventId returns.
 */
package com.teldelor.pension.event;

public class LoanRequestLoanPackageEvent extends ParticipantSubmissionEvent {

	private static final long serialVersionUID = 1L;

	public LoanRequestLoanPackageEvent() {
		super();
	}

	public LoanRequestLoanPackageEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	public int provideEventId() {
		return EventList.LOAN_REQUEST_LOAN_PACKAGE.getId();
	}
}
