/*
 * Concrete participant-submission event whose only behaviour of its own is returning the
 * loan-request-expired identifier from EventList.
 */
package com.teldelor.pension.event;

public class LoanRequestExpiredEvent extends ParticipantSubmissionEvent {

	private static final long serialVersionUID = 1L;

	public LoanRequestExpiredEvent() {
		super();
	}

	public LoanRequestExpiredEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	public int provideEventId() {
		return EventList.LOAN_REQUEST_EXPIRED.getId();
	}
}
