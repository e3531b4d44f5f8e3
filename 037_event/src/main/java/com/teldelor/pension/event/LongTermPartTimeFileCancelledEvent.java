/*
 * Submission event for a cancelled long-term part-time file; its constructors only forward to
 * SubmissionBaseEvent, and provideEventId returns the matching EventList identifier.
 */
package com.teldelor.pension.event;

public class LongTermPartTimeFileCancelledEvent extends SubmissionBaseEvent {
	
	private static final long serialVersionUID = 1L;

	public LongTermPartTimeFileCancelledEvent() {
		super();
	}

	public LongTermPartTimeFileCancelledEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}
	/**
	 * Passes initiator, submission id and contract id to the parent in that order; as boxed
	 * Integers any of them may be null.
	 */
	public LongTermPartTimeFileCancelledEvent(String originatorClass, String originatorMethod, 
			Integer initiator, Integer submissionId, Integer contractId) {
		super(originatorClass, originatorMethod, initiator, submissionId, contractId);
	}

	public int provideEventId() {
		return EventList.LONG_TERM_PART_TIME_FILE_CANCELLED.getId();
	}
}
