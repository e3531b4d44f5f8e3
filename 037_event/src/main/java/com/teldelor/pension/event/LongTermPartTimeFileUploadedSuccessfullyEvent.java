/*
 * Submission event for a long-term part-time file that uploaded without problems; every
 * constructor forwards unchanged to SubmissionBaseEvent, and provideEventId supplies the matching
 * EventList identifier.
 */
package com.teldelor.pension.event;

public class LongTermPartTimeFileUploadedSuccessfullyEvent extends
		SubmissionBaseEvent {

	private static final long serialVersionUID = 1L;

	public LongTermPartTimeFileUploadedSuccessfullyEvent() {
		super();
	}

	public LongTermPartTimeFileUploadedSuccessfullyEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}
	/**
	 * Hands initiator, submission id and contract id to the parent in the same order; being boxed
	 * Integers, each of them may be null.
	 */
	public LongTermPartTimeFileUploadedSuccessfullyEvent(String originatorClass, String originatorMethod, 
			Integer initiator, Integer submissionId, Integer contractId) {
		super(originatorClass, originatorMethod, initiator, submissionId, contractId);
	}

	public int provideEventId() {
		return EventList.LONG_TERM_PART_TIME_FILE_UPLOADED_SUCCESSFULLY.getId();
	}
}
