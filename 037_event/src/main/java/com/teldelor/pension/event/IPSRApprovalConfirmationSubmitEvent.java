/*
 * Approval-confirmation submit event that holds its own contract id, contract short name and
 * application. subValidation and retrieveContext both use
 * EventValidationHelper.validateContractId. An event that fails validation therefore also yields
 * an empty context, and one that passes gets the id as the context's only entry. The short name
 * and application travel with the event but affect neither validation nor context.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class IPSRApprovalConfirmationSubmitEvent extends EventImpl {

    private static final long serialVersionUID = 1L;

    /**
     * Starts at 0 until setContractId is called, and both validation and context read this field.
     */
    private int contractId = 0;
    
    private String contractShortName = null;
    
    private String application = null;
    
    public IPSRApprovalConfirmationSubmitEvent(){
    }
    
    public IPSRApprovalConfirmationSubmitEvent(String originatorClass,
            String originatorMethod) {
        super(originatorClass, originatorMethod);
    }
    
    public IPSRApprovalConfirmationSubmitEvent(String originatorClass,
            String originatorMethod, String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }
    
    @Override
    public int provideEventId() {
        return EventList.IPSR_APPROVAL_CONFIRMATION_SUBMIT.getId();
    }

    @Override
    public boolean subValidation() {
        // The only rule is the helper's contract id check. A null short name or application still
        // passes.
        return EventValidationHelper.validateContractId(this.getContractId());
    }

    @Override
    public String getVersion() {
        return "1.0";
    }
    
    @Override
    public Map<Event.Context, Object> retrieveContext() {
        Map<Context, Object> context = new HashMap<Context, Object>();
        // The check calls the getter, but the value stored in the map is read from the field
        // directly.
        if(EventValidationHelper.validateContractId(getContractId())){
            context.put(Context.CONTRACT_ID, contractId);
        }
        return context;
    }
    
    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }
    
    public String getContractShortName() {
        return contractShortName;
    }

    public void setContractShortName(String contractShortName) {
        this.contractShortName = contractShortName;
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }
}
