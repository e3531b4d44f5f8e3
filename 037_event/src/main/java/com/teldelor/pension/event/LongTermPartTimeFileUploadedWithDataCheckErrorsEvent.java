/*
 * Submission event for a long-term part-time file uploaded with data-check errors; it adds no
 * state, forwards each constructor to SubmissionBaseEvent and returns its own EventList
 * identifier.
 */
package com.teldelor.pension.event;

public class LongTermPartTimeFileUploadedWithDataCheckErrorsEvent extends
		SubmissionBaseEvent {

	private static final long serialVersionUID = 1L;

	public LongTermPartTimeFileUploadedWithDataCheckErrorsEvent() {
		super();
	}

	public LongTermPartTimeFileUploadedWithDataCheckErrorsEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}
	/**
	 * Forwards initiator, submission id and contract id unchanged and in the same order; as boxed
	 * Integers, each of the three may be null.
	 */
	public LongTermPartTimeFileUploadedWithDataCheckErrorsEvent(String originatorClass, String originatorMethod, 
			Integer initiator, Integer submissionId, Integer contractId) {
		super(originatorClass, originatorMethod, initiator, submissionId, contractId);
	}

	public int provideEventId() {
		return EventList.LONG_TERM_PART_TIME_FILE_UPLOADED_WITH_DATACHECK_ERRORS.getId();
	}
}
