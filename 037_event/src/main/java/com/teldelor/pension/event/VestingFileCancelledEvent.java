package com.teldelor.pension.event;

/**
 * Fire this event when Vesting File is cancelled.
 *
 */
public class VestingFileCancelledEvent extends SubmissionBaseEvent {

    private static final long serialVersionUID = 1L;

    // No-argument constructor required for serialization
    public VestingFileCancelledEvent() {
        super();
    }

    /**
     * Standard constructor
     *
     * @param originatorClassName
     * @param originatorMethodName
     */
    public VestingFileCancelledEvent(String originatorClassName, String originatorMethodName) {
        super(originatorClassName, originatorMethodName);
    }

    /**
     * Initiator, submission id and contract number pass unchanged to SubmissionBaseEvent, which
     * also supplies validation, version and context.
     */
    public VestingFileCancelledEvent(String originatorClassName, String originatorMethodName, 
    		Integer initiator, Integer submissionId, Integer contractNumber) {
    	super(originatorClassName, originatorMethodName, initiator, submissionId, contractNumber);
	}

	@Override
	public int provideEventId() {
    	// This id is the only thing that distinguishes this event from the other vesting file
    	// events.
    	return Event.EventList.VESTING_FILE_CANCELLED.getId();
	}

}
