/*
 * Signals that a payroll census file submission was cancelled. The initiator, submission and
 * contract ids are handled by SubmissionBaseEvent, and this class adds only its own event id.
 */
package com.teldelor.pension.event;

/**
 * AutoPayrollCensusFileCancelledEvent identifies an event in which the payroll census file has been cancelled.
 */

public class AutoPayrollCensusFileCancelledEvent extends SubmissionBaseEvent {	
	private static final long serialVersionUID = 1L;

	public AutoPayrollCensusFileCancelledEvent() {
		super();
	}
	
	public AutoPayrollCensusFileCancelledEvent(String originatorClass,
			String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	public AutoPayrollCensusFileCancelledEvent(String originatorClass,
			String originatorMethod,
			Integer initiator,
			Integer submissionId,
			Integer contractId) {
		super(originatorClass, originatorMethod, initiator, submissionId, contractId);
	}

	@Override
	public int provideEventId() {
		return EventList.AUTO_PAYROLL_CENSUS_FILE_CANCELLED.getId();
	}
}
