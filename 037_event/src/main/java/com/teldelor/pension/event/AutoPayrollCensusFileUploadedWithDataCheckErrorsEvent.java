/*
 * Signals that a census file was uploaded but had data-check errors. It reuses SubmissionBaseEvent
 * for its submission fields and changes only the event id it reports.
 */
package com.teldelor.pension.event;

public class AutoPayrollCensusFileUploadedWithDataCheckErrorsEvent extends SubmissionBaseEvent {
	private static final long serialVersionUID = 1L;

	public AutoPayrollCensusFileUploadedWithDataCheckErrorsEvent() {
		super();
	}
	
	public AutoPayrollCensusFileUploadedWithDataCheckErrorsEvent(String originatorClass,
			String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	public AutoPayrollCensusFileUploadedWithDataCheckErrorsEvent(String originatorClass,
			String originatorMethod,
			Integer initiator,
			Integer submissionId,
			Integer contractId) {
		super(originatorClass, originatorMethod, initiator, submissionId, contractId);
	}
	
	@Override
	public int provideEventId() {
		return EventList.AUTO_PAYROLL_CENSUS_FILE_UPLOADED_WITH_DATACHECK_ERRORS.getId();
	}
}
