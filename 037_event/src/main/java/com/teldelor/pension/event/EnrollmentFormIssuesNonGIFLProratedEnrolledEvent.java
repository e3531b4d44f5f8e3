/*
 * Reports enrollment form issues settled by a non-GIFL prorated enrollment; all data comes from
 * BaseEnrollmentFormIssuesEvent, only the event id is overridden, and the no-argument constructor
 * hands a new Throwable and this class upward.
 */
package com.teldelor.pension.event;

public class EnrollmentFormIssuesNonGIFLProratedEnrolledEvent extends
		BaseEnrollmentFormIssuesEvent {

	static final long serialVersionUID = 54354399045345340L;

	public EnrollmentFormIssuesNonGIFLProratedEnrolledEvent() {
		super(new Throwable(),
				EnrollmentFormIssuesNonGIFLProratedEnrolledEvent.class);
	}

	public EnrollmentFormIssuesNonGIFLProratedEnrolledEvent(
			String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * @return the eventId of this event.
	 */
	public int provideEventId() {
		return EventList.ENROLLMENT_FORM_ISSUES_NONGIFL_PRORATED_ENROLLED
				.getId();
	}

}
