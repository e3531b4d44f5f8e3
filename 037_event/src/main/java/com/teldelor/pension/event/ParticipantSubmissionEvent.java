/*
 * Abstract base for participant submission events: validation and context are built from the
 * contract id and submission id inherited from SubmissionBaseEvent. It adds a participant profile
 * id for subclasses and callers. Only a no-argument and a two-argument constructor are offered, so
 * no original JMS message id can be passed through this class.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public abstract class ParticipantSubmissionEvent extends SubmissionBaseEvent {
    private static final long serialVersionUID = 1L;

    /**
     * Stored and returned only; it takes no part in validation or in the context map.
     */
    private long participantProfileId;
    
    /**
     * Default constructor.
     */
    public ParticipantSubmissionEvent() {
        super();
    }

    /**
     * @param originatorClass
     * @param originatorMethod
     */
    public ParticipantSubmissionEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }
    
    /* (non-Javadoc)
     * @see com.teldelor.pension.event.Event#getVersion()
     */
    public String getVersion() {
        return "1.0";
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.teldelor.pension.event.EventImpl#subValidation()
     */
    public boolean subValidation() {
        return EventValidationHelper.validateContractId(getContractId())
                && EventValidationHelper.validateSubmissionId(getSubmissionId());
    }
    
    /* (non-Javadoc)
     * @see com.teldelor.pension.event.EventImpl#retrieveContext()
     */
    public Map<Context, Object> retrieveContext() {
        Map<Context, Object> context = new HashMap<Context, Object>();

        if (EventValidationHelper.validateContractId(getContractId())) {
            // Each id is added only when it passes the same helper check that subValidation uses,
            // boxed explicitly as Integer and Long; an event that fails validation can still yield
            // a partial context.
            context.put(Context.CONTRACT_ID, new Integer(getContractId()));
        }
        if (EventValidationHelper.validateSubmissionId(getSubmissionId())) {
            context.put(Context.SUBMISSION_ID, new Long(getSubmissionId()));
        }

        return context;
    }

    public long getParticipantProfileId() {
        return participantProfileId;
    }

    public void setParticipantProfileId(long participantProfileId) {
        this.participantProfileId = participantProfileId;
    }

}
