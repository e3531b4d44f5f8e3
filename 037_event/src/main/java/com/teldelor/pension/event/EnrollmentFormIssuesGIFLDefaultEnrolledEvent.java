/*
 * Reports enrollment form issues settled by a GIFL default enrollment; apart from its constructors
 * it only overrides the event id, and the no-argument one hands a fresh Throwable and this class
 * to the base type.
 */
package com.teldelor.pension.event;

public class EnrollmentFormIssuesGIFLDefaultEnrolledEvent extends
		BaseEnrollmentFormIssuesEvent {

	static final long serialVersionUID = 32523592308234L;

	public EnrollmentFormIssuesGIFLDefaultEnrolledEvent() {
		super(new Throwable(), EnrollmentFormIssuesGIFLDefaultEnrolledEvent.class);
	}

	public EnrollmentFormIssuesGIFLDefaultEnrolledEvent(String originatorClass,
			String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * @return the eventId of this event.
	 */
	public int provideEventId() {
		return EventList.ENROLLMENT_FORM_ISSUES_GIFL_DEFAULT_ENROLLED.getId();
	}
}
