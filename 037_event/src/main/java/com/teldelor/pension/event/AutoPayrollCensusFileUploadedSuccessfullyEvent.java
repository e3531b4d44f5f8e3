/*
 * Signals that a census file upload for a contract succeeded. Every field and all behaviour come
 * from SubmissionBaseEvent except the event id.
 */
package com.teldelor.pension.event;

/**
 * AutoPayrollCensusFileUploadedSuccessfullyEvent identifies an event in which the census file has been
 * uploaded successfully for a Contract.
 */

public class AutoPayrollCensusFileUploadedSuccessfullyEvent extends SubmissionBaseEvent {
	private static final long serialVersionUID = 1L;

	public AutoPayrollCensusFileUploadedSuccessfullyEvent() {
		super();
	}
	
	public AutoPayrollCensusFileUploadedSuccessfullyEvent(String originatorClass,
			String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	public AutoPayrollCensusFileUploadedSuccessfullyEvent(String originatorClass,
			String originatorMethod, 
			Integer initiator,
			Integer submissionId,
			Integer contractId) {
		super(originatorClass, originatorMethod, initiator, submissionId, contractId);
	}

	
	@Override
	public int provideEventId() {
		return EventList.AUTO_PAYROLL_CENSUS_FILE_UPLOADED_SUCCESSFULLY.getId();
	}
}
