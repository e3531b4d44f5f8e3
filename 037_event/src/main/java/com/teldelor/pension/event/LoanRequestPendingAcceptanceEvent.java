/*
 * Participant-submission event that reports the pending-acceptance identifier from EventList and
 * also carries a separate static EVENT_TYPE_ID string.
 */
package com.teldelor.pension.event;

public class LoanRequestPendingAcceptanceEvent extends
		ParticipantSubmissionEvent {

	private static final long serialVersionUID = 1L;
	
	public LoanRequestPendingAcceptanceEvent() {
		super();
	}

	public LoanRequestPendingAcceptanceEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	public int provideEventId() {
		return EventList.LOAN_REQUEST_PENDING_ACCEPTANCE.getId();
	}

	/**
	 * Not final, and not read by provideEventId above.
	 */
	public static String EVENT_TYPE_ID="16"; 

}
