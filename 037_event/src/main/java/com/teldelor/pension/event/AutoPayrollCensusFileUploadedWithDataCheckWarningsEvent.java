package com.teldelor.pension.event;

/**
 * AutoPayrollCensusFileUploadedWithDataCheckWarningsEvent identifies an event in which the census file has
 * been uploaded for a Contract with data check warnings.
 */

public class AutoPayrollCensusFileUploadedWithDataCheckWarningsEvent extends SubmissionBaseEvent {
	private static final long serialVersionUID = 1L;

	public AutoPayrollCensusFileUploadedWithDataCheckWarningsEvent() {
		super();
	}
	
	public AutoPayrollCensusFileUploadedWithDataCheckWarningsEvent(String originatorClass,
			String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	public AutoPayrollCensusFileUploadedWithDataCheckWarningsEvent(String originatorClass,
			String originatorMethod,
			Integer initiator,
			Integer submissionId,
			Integer contractId) {
		super(originatorClass, originatorMethod, initiator, submissionId, contractId);
	}

	@Override
	public int provideEventId() {
		// The warnings event has its own id, separate from the errors event. Reusing either id
		// would make the two outcomes indistinguishable.
		return EventList.AUTO_PAYROLL_CENSUS_FILE_UPLOADED_WITH_DATACHECK_WARNINGS.getId();
	}
}
