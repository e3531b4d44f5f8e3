package com.teldelor.pension.event;

/**
 * Fire this event when upload of Vesting File is completed with parse errors
 *
 */
public class VestingFileUploadedWithParserErrorsEvent extends SubmissionBaseEvent {

    private static final long serialVersionUID = 1L;

    // No-argument constructor required for serialization
    public VestingFileUploadedWithParserErrorsEvent() {
        super();
    }

    /**
     * Standard constructor
     *
     * @param originatorClassName
     * @param originatorMethodName
     */
    public VestingFileUploadedWithParserErrorsEvent(String originatorClassName, String originatorMethodName) {
        super(originatorClassName, originatorMethodName);
    }

    /**
     * Initiator, submission id and contract number pass unchanged to SubmissionBaseEvent, which
     * also supplies validation, version and context.
     */
    public VestingFileUploadedWithParserErrorsEvent(String originatorClassName, String originatorMethodName, 
    		Integer initiator, Integer submissionId, Integer contractNumber) {
    	super(originatorClassName, originatorMethodName, initiator, submissionId, contractNumber);
	}

	@Override
	public int provideEventId() {
	    // This id is the only thing that distinguishes this event from the syntax error and data
	    // check error events.
	    return Event.EventList.VESTING_FILE_UPLOADED_WITH_PARSER_ERRORS.getId();
	}

}
