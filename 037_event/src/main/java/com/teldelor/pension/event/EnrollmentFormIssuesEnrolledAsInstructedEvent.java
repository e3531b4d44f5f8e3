/*
 * Marks enrollment form issues resolved by enrolling as instructed; it declares no fields and
 * overrides only the event id, while its no-argument constructor passes a new Throwable and this
 * class upward.
 */
package com.teldelor.pension.event;

public class EnrollmentFormIssuesEnrolledAsInstructedEvent extends
		BaseEnrollmentFormIssuesEvent {

	static final long serialVersionUID = 32523592308234L;

	public EnrollmentFormIssuesEnrolledAsInstructedEvent() {
		super(new Throwable(), EnrollmentFormIssuesEnrolledAsInstructedEvent.class);
	}

	public EnrollmentFormIssuesEnrolledAsInstructedEvent(String originatorClass,
			String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * @return the eventId of this event.
	 */
	public int provideEventId() {
		return EventList.ENROLLMENT_FORM_ISSUES_ENROLLED_AS_INSTRUCTED.getId();
	}
}
