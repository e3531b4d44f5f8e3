/*
 * Signals that a contribution file with zero contributions was received. The event keeps its own
 * contract id, submission id and an auto payroll upload flag, all set through setters.
 * subValidation requires a contract id accepted by the helper and a non-zero submission id.
 * retrieveContext adds each id only when its own helper check passes.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Event fired when a zero contribution file is received.
 */
public class ZeroContributionFileReceivedEvent extends EventImpl {

    static final long serialVersionUID = 351612316434L;
    
    private int contractId;  
    private long submissionId;
    /**
     * Read and written only through its accessors; it takes no part in validation or the context
     * map.
     */
    private boolean isAutoPayrollUpload;

    public ZeroContributionFileReceivedEvent() {
    }

    public ZeroContributionFileReceivedEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    public ZeroContributionFileReceivedEvent(String originatorClass, String originatorMethod ,String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod , originalEventJmsMessageId);
    }

    @Override
    public int provideEventId() {
        return Event.EventList.ZERO_CONTRIBUTION_FILE_RECIEVED.getId();
    }

    @Override
    public boolean subValidation() {
        // Both checks must pass, so a submission id left at its default of 0 makes the event
        // invalid.
        return (EventValidationHelper.validateContractId(getContractId()) 
                && getSubmissionId() != 0 );
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public Map<Event.Context, Object> retrieveContext() {
        Map<Event.Context, Object> context = new HashMap<Event.Context, Object>();
        if (EventValidationHelper.validateContractId(getContractId())) {
            // The values are autoboxed, so the map holds an Integer for the contract and a Long
            // for the submission.
            context.put(Event.Context.CONTRACT_ID, contractId);
        }
        if (EventValidationHelper.validateSubmissionId(getSubmissionId())) {
            context.put(Event.Context.SUBMISSION_ID, submissionId);
        }
        return context;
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

    public boolean isAutoPayrollUpload() {
        return isAutoPayrollUpload;
    }

    public void setAutoPayrollUpload(boolean isAutoPayrollUpload) {
        this.isAutoPayrollUpload = isAutoPayrollUpload;
    }
}
