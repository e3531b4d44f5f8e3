package com.teldelor.pension.event;

/**
 * Fire this event when upload of Vesting File is completed with data check errors
 *
 */
public class VestingFileUploadedWithDataCheckErrorsEvent extends SubmissionBaseEvent {

    private static final long serialVersionUID = 1L;

    // No-argument constructor required for serialization
    public VestingFileUploadedWithDataCheckErrorsEvent() {
        super();
    }

    /**
     * Standard constructor
     *
     * @param originatorClassName
     * @param originatorMethodName
     */
    public VestingFileUploadedWithDataCheckErrorsEvent(String originatorClassName, String originatorMethodName) {
        super(originatorClassName, originatorMethodName);
    }

    /**
     * Initiator, submission id and contract number pass unchanged to SubmissionBaseEvent, which
     * also supplies validation, version and context.
     */
    public VestingFileUploadedWithDataCheckErrorsEvent(String originatorClassName, String originatorMethodName, 
    		Integer initiator, Integer submissionId, Integer contractNumber) {
    	super(originatorClassName, originatorMethodName, initiator, submissionId, contractNumber);
	}

	@Override
	public int provideEventId() {
	    // This id is the only thing that distinguishes this event from the other vesting file
	    // events, including the parser and syntax error ones.
	    return Event.EventList.VESTING_FILE_UPLOADED_WITH_DATACHECK_ERRORS.getId();
	}
    
}
