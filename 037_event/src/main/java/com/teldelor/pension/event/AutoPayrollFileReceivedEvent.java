/*
 * Records that an auto-payroll file arrived for a contract and is identified by a submission id.
 * Validation needs both ids to pass their helper checks. retrieveContext adds each id only when
 * its own check passes, so a half-filled event can still produce a partial context.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class AutoPayrollFileReceivedEvent extends EventImpl {   
	
	
	static final long serialVersionUID = 443326555532311L;
	
	/**
	 * Both ids default to zero until set. The submission id is a long, so it goes into the context
	 * boxed as a Long.
	 */
	private int contractId = 0;
	private long submissionId = 0;
	
	
	public AutoPayrollFileReceivedEvent () {   
		super();
	}	
	
	public AutoPayrollFileReceivedEvent (String originatorClass, String originatorMethod) {   
		super(originatorClass,originatorMethod);
	}

	public AutoPayrollFileReceivedEvent (String originatorClass, String originatorMethod, String originalEventJmsMessageId) {   
		super(originatorClass,originatorMethod, originalEventJmsMessageId);
	}
	
	public int provideEventId() {
		return EventList.AUTO_PAYROLL_FILE_RECEIVED.getId();
	}	
	

	public boolean subValidation() {
		// Both checks must pass. The && stops before the submission check when the contract id
		// fails.
		return EventValidationHelper.validateContractId(getContractId()) && 
		EventValidationHelper.validateSubmissionId(getSubmissionId());
	 }


	public String getVersion() {
		return "1.0";
	}	

    /**
     * @return a Map with the following keys:
     *          Context.CONTRACT_ID: Arg. type type is Integer
     *          Context.SUBMISSION_ID Arg. type type is Long
     */
    @Override
    public Map<Context, Object> retrieveContext() {
    	Map<Context, Object> tempContext = new HashMap<Context, Object>();
    	if(EventValidationHelper.validateContractId(getContractId())) {
            tempContext.put(Context.CONTRACT_ID, getContractId());
        }
	    if(EventValidationHelper.validateSubmissionId(getSubmissionId())) {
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
