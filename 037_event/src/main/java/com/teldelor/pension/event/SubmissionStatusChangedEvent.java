/*
 * Event raised when a submission's status changes, identified by a contract id and a submission
 * id. Neither the old status nor the new one is carried. Producers set both ids through setters.
 * subValidation requires both to pass EventValidationHelper. retrieveContext tests each id on its
 * own, so a half-valid event still publishes the id that passed.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * A submission's status has changed.
 */
public class SubmissionStatusChangedEvent
		extends EventImpl
{
	static final long serialVersionUID = 443326555532311L;

	private int contractId =0;
	
	/**
	 * A long starting at 0; an unset submission id is validated as zero.
	 */
	private long submissionId =0l;

	public SubmissionStatusChangedEvent() {
    }

    public SubmissionStatusChangedEvent(String originatorClass, String originatorMethod) {
      super(originatorClass, originatorMethod);
    }

    public SubmissionStatusChangedEvent(String originatorClass,
      String originatorMethod, String originalEventJmsMessageId) {
      super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

    public int provideEventId() {
        return EventList.SUBMISSION_STATUS_CHANGED.getId();
    }

	/* (non-Javadoc)
	 * @see com.teldelor.pension.event.EventImpl#subValidation()
	 */
	public boolean subValidation() {
        // Both ids must pass, and the submission check runs only when the contract id is accepted.
        return EventValidationHelper.validateContractId(getContractId())
		    	&& EventValidationHelper.validateSubmissionId(getSubmissionId());
	}

	/* (non-Javadoc)
	 * @see com.teldelor.pension.event.Event#getVersion()
	 */
	public String getVersion() {
		return "1.0";
	}

    /**
     * Gets the context of this event.
     * The keys are defined in com.teldelor.pension.event.Event.Context.
     * @return
     */
    public Map<Context, Object> retrieveContext() {
        // Each call builds a new map with each key gated by its own check. For example, an
        // accepted contract id with a rejected submission id gives just CONTRACT_ID.
        Map<Context, Object> tempContext = new HashMap<Context, Object>();
        
        if (EventValidationHelper.validateContractId(getContractId())) {
          tempContext.put(Context.CONTRACT_ID, getContractId());
        }
        
        if (EventValidationHelper.validateSubmissionId(getSubmissionId())) {
          // The long is autoboxed, so SUBMISSION_ID holds a Long and CONTRACT_ID an Integer.
          tempContext.put(Context.SUBMISSION_ID, getSubmissionId());
        }
        
        return tempContext;
    }

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public long getSubmissionId() {
		return submissionId;
	}

	public void setSubmissionId(long submissionId) {
		this.submissionId = submissionId;
	}
}
