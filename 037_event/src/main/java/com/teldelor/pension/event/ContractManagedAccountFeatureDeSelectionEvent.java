/*
 * Selects the deselection variant of the managed account feature update. It supplies the
 * CONTRACT_MANAGED_ACCOUNT_DESELECTION_EVENT id and update type MANAGE_ACCOUNT_DESELECTION, while
 * parsing, validation and the managed account service field come from the parent.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.vo.ContractManagedAccountFeatureUpdateType;

public class ContractManagedAccountFeatureDeSelectionEvent extends ContractManagedAccountFeatureUpdateEvent {

    private static final long serialVersionUID = -7955594361126357307L;
    
    public ContractManagedAccountFeatureDeSelectionEvent() {

        // Passes a fresh Throwable and this class to the parent's two-argument constructor.
        super(new Throwable(), ContractManagedAccountFeatureDeSelectionEvent.class);
    }

    public ContractManagedAccountFeatureDeSelectionEvent(String originatorClass, String originatorMethod) {
        
        super(originatorClass, originatorMethod);
    }

    public ContractManagedAccountFeatureDeSelectionEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {

        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

    @Override
    public int provideEventId() {
        
        return Event.EventList.CONTRACT_MANAGED_ACCOUNT_DESELECTION_EVENT.getId();
    }

    @Override
    public String getVersion() {
        
        return "1.0";
    }

    @Override
    public ContractManagedAccountFeatureUpdateType returnManagedAccountFeatureUpdateType() {
        
        // The parent declares this method abstract; MANAGE_ACCOUNT_DESELECTION, with the event id,
        // is what distinguishes this event from the selection one.
        return ContractManagedAccountFeatureUpdateType.MANAGE_ACCOUNT_DESELECTION;        
    }
    
}
