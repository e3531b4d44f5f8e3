/*
 * Defines a submission event identified by CENSUS_FILE_UPLOADED_WITH_DATACHECK_WARNINGS; it adds
 * only the event id, relying on SubmissionBaseEvent for state, validation and context.
 */
package com.teldelor.pension.event;

public class CensusFileUploadedWithDataCheckWarningsEvent extends SubmissionBaseEvent {

    private static final long serialVersionUID = 1L;

    /**
     * With no body, this relies on the parent's no-argument constructor, called implicitly.
     */
    public CensusFileUploadedWithDataCheckWarningsEvent() {
	
    }
    
    public CensusFileUploadedWithDataCheckWarningsEvent(String originatorClass, String originatorMethod) {
	super(originatorClass, originatorMethod);
    }

    /**
     * The boxed Integer ids go to the parent constructor unchanged, nulls included.
     */
    public CensusFileUploadedWithDataCheckWarningsEvent(String originatorClass, String originatorMethod, Integer initiator, Integer submissionId,
	    Integer contractId) {
	super(originatorClass, originatorMethod, initiator, submissionId, contractId);
    }

    @Override
    public int provideEventId() {
	return Event.EventList.CENSUS_FILE_UPLOADED_WITH_DATACHECK_WARNINGS.getId();
    }
}
