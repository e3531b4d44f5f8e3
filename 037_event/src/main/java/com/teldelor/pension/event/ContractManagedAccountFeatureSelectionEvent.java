/*
 * Selection variant of the managed account feature update, returning the
 * CONTRACT_MANAGED_ACCOUNT_SELECTION_EVENT id and update type MANAGE_ACCOUNT_SELECTION. Message
 * parsing, validation and the stored service name are inherited from the parent.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.vo.ContractManagedAccountFeatureUpdateType;

public class ContractManagedAccountFeatureSelectionEvent extends ContractManagedAccountFeatureUpdateEvent {

    private static final long serialVersionUID = 4406960272951139552L;

    public ContractManagedAccountFeatureSelectionEvent() {

        // Uses the parent constructor that takes a Throwable and a class, passing this subclass
        // rather than the parent.
        super(new Throwable(), ContractManagedAccountFeatureSelectionEvent.class);
    }

    public ContractManagedAccountFeatureSelectionEvent(String originatorClass, String originatorMethod) {
        
        super(originatorClass, originatorMethod);
    }

    public ContractManagedAccountFeatureSelectionEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {

        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

    @Override
    public int provideEventId() {
        
        return Event.EventList.CONTRACT_MANAGED_ACCOUNT_SELECTION_EVENT.getId();
    }

    @Override
    public String getVersion() {
        
        return "1.0";
    }

    @Override
    public ContractManagedAccountFeatureUpdateType returnManagedAccountFeatureUpdateType() {
        
        // Only this value and the event id differ from the deselection event.
        return ContractManagedAccountFeatureUpdateType.MANAGE_ACCOUNT_SELECTION;
        
    }

}
