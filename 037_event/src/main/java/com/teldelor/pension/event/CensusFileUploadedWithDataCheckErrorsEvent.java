/*
 * Defines a submission event identified by CENSUS_FILE_UPLOADED_WITH_DATACHECK_ERRORS; everything
 * besides the event id comes from SubmissionBaseEvent, which the constructors call with their
 * arguments unchanged.
 */
package com.teldelor.pension.event;

public class CensusFileUploadedWithDataCheckErrorsEvent extends SubmissionBaseEvent {

    private static final long serialVersionUID = 1L;

    /**
     * The empty body still runs the parent's no-argument constructor implicitly.
     */
    public CensusFileUploadedWithDataCheckErrorsEvent() {
	
    }
    
    public CensusFileUploadedWithDataCheckErrorsEvent(String originatorClass, String originatorMethod) {
	super(originatorClass, originatorMethod);
    }

    /**
     * The initiator, submission id and contract id are handed to the parent as given, so nulls
     * pass straight through.
     */
    public CensusFileUploadedWithDataCheckErrorsEvent(String originatorClass, String originatorMethod, Integer initiator, Integer submissionId,
	    Integer contractId) {
	super(originatorClass, originatorMethod, initiator, submissionId, contractId);
    }
    
    @Override
    public int provideEventId() {
	return Event.EventList.CENSUS_FILE_UPLOADED_WITH_DATACHECK_ERRORS.getId();
    }
    

}
