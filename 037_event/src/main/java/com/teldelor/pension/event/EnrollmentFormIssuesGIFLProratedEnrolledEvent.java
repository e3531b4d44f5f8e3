/*
 * Reports enrollment form issues settled by a GIFL prorated enrollment; it adds no fields,
 * overrides only the event id, and its no-argument constructor gives the base type a new Throwable
 * and this class.
 */
package com.teldelor.pension.event;

public class EnrollmentFormIssuesGIFLProratedEnrolledEvent extends
		BaseEnrollmentFormIssuesEvent {

	static final long serialVersionUID = 236234234099234L;

	public EnrollmentFormIssuesGIFLProratedEnrolledEvent() {
		super(new Throwable(), EnrollmentFormIssuesGIFLProratedEnrolledEvent.class);
	}

	public EnrollmentFormIssuesGIFLProratedEnrolledEvent(String originatorClass,
			String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * @return the eventId of this event.
	 */
	public int provideEventId() {
		return EventList.ENROLLMENT_FORM_ISSUES_GIFL_PRORATED_ENROLLED.getId();
	}

}
