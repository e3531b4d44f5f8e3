package com.teldelor.pension.event;

import com.teldelor.pension.event.vo.ContractFeature;

/**
 * Direct debit remove event. Only the event id, feature and change type differ from the base
 * class.
 */
public class ContractFeatureDirectDebitRemovedEvent extends BaseApolloContractFeatureChangeEvent {

	/*
	 * This is the unique identifier for the Serializable class.  It is used as part of the
	 * versioning of events to ensure compatible serialized and deserialized objects.  Every 
	 * time a new version of the ContractFeatureDirectDebitRemovedEvent is created, this value 
	 * needs to be changed.
	 */
	static final long serialVersionUID = 2533280003422L;
	
	/**
	 * The Throwable records the call stack at construction for the base constructor.
	 */
	public ContractFeatureDirectDebitRemovedEvent() {
		super(new Throwable(), ContractFeatureDirectDebitRemovedEvent.class);
	} 
	public ContractFeatureDirectDebitRemovedEvent(String originatorClassName, String originatorMethodName) {
		super(originatorClassName, originatorMethodName);
	}
	public ContractFeatureDirectDebitRemovedEvent(String originatorClassName, String originatorMethodName, String originalEventJmsMessageId) {
		super(originatorClassName, originatorMethodName, originalEventJmsMessageId);
	}
	
	/**
	 * Must agree with returnContractFeature and returnContractFeatureChangeType, which name direct
	 * debit and REMOVE.
	 */
	public int provideEventId() {
		return EventList.DIRECT_DEBIT_CONTRACT_SERVICE_FEAUTURE_REMOVED.getId();
	}
	
	/**
	 * A fixed string, independent of serialVersionUID.
	 */
	public String getVersion() {
		return "1.0";
	}
	
	public ContractFeature returnContractFeature() {
		return ContractFeature.DIRECT_DEBIT;
	}
	
	public ContractFeatureChangeType returnContractFeatureChangeType() {
		return ContractFeatureChangeType.REMOVE;
	}
}
