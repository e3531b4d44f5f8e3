/*
 * Defines a submission event identified by CENSUS_FILE_CANCELLED; all state, validation and
 * context come from SubmissionBaseEvent, and the constructors only forward to it.
 */
package com.teldelor.pension.event;

public class CensusFileCancelledEvent extends SubmissionBaseEvent {

    private static final long serialVersionUID = 1L;
    
    /**
     * The empty body implicitly calls the parent's no-argument constructor.
     */
    public CensusFileCancelledEvent() {
	
    }
    
    public CensusFileCancelledEvent(String originatorClass, String originatorMethod) {
	super(originatorClass, originatorMethod);
    }
    
    /**
     * The boxed Integer arguments are passed on as given, so nulls reach the parent unchanged.
     */
    public CensusFileCancelledEvent(String originatorClass, String originatorMethod, Integer initiator, Integer submissionId,
	    Integer contractId) {
	super(originatorClass, originatorMethod, initiator, submissionId, contractId);
    }

    @Override
    public int provideEventId() {
	return Event.EventList.CENSUS_FILE_CANCELLED.getId();
    }
    
    
}
