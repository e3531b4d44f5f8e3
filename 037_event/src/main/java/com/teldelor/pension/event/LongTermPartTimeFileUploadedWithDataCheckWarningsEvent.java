/*
 * Submission event for a long-term part-time file uploaded with data-check warnings; it holds no
 * extra state, passes every constructor through to SubmissionBaseEvent and returns its own
 * EventList identifier.
 */
package com.teldelor.pension.event;

public class LongTermPartTimeFileUploadedWithDataCheckWarningsEvent extends
		SubmissionBaseEvent {

	private static final long serialVersionUID = 1L;

	public LongTermPartTimeFileUploadedWithDataCheckWarningsEvent() {
		super();
	}

	public LongTermPartTimeFileUploadedWithDataCheckWarningsEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}
	/**
	 * Initiator, submission id and contract id go to the parent unchanged and in this order;
	 * because they are boxed Integers, each of them may be null.
	 */
	public LongTermPartTimeFileUploadedWithDataCheckWarningsEvent(String originatorClass, String originatorMethod, 
			Integer initiator, Integer submissionId, Integer contractId) {
		super(originatorClass, originatorMethod, initiator, submissionId, contractId);
	}

	public int provideEventId() {
		return EventList.LONG_TERM_PART_TIME_FILE_UPLOADED_WITH_DATACHECK_WARNINGS.getId();
	}
}
