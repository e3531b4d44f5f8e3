/*
 * Defines a submission event identified by CENSUS_FILE_UPLOADED_SUCCESSFULLY, taking its fields,
 * validation and context from SubmissionBaseEvent; the constructors only forward to it.
 */
package com.teldelor.pension.event;

public class CensusFileUploadedSuccessfullyEvent extends SubmissionBaseEvent {

    private static final long serialVersionUID = 1L;

    /**
     * The explicit super() call does the same as an empty body would.
     */
    public CensusFileUploadedSuccessfullyEvent() {
	  super();
    }

    public CensusFileUploadedSuccessfullyEvent(String originatorClass, String originatorMethod) {
	super(originatorClass, originatorMethod);
    }

    /**
     * The Integer arguments are forwarded unchanged, nulls included.
     */
    public CensusFileUploadedSuccessfullyEvent(String originatorClass, String originatorMethod, Integer initiator, Integer submissionId,
	    Integer contractId) {
	super(originatorClass, originatorMethod, initiator, submissionId, contractId);

    }

    @Override
    public int provideEventId() {
	return Event.EventList.CENSUS_FILE_UPLOADED_SUCCESSFULLY.getId();
    }


}
