package com.teldelor.pension.event;

import com.teldelor.pension.event.vo.ContractFeature;

/**
 * This class represents the contract feature change message received from Apollo.
 */
public class ContractFeatureDirectDebitAddedEvent extends BaseApolloContractFeatureChangeEvent {

	/*
	 * This is the unique identifier for the Serializable class.  It is used as part of the
	 * versioning of events to ensure compatible serialized and deserialized objects.  Every 
	 * time a new version of the ContractFeatureDirectDebitAddedEvent is created, this value 
	 * needs to be changed.
	 */
	static final long serialVersionUID = 2533280003222L;
	
	/**
	 * Direct debit add event. A new Throwable captures the current call stack and is passed with
	 * this class instead of explicit originator names.
	 */
	public ContractFeatureDirectDebitAddedEvent() {
		super(new Throwable(), ContractFeatureDirectDebitAddedEvent.class);
	}
	public ContractFeatureDirectDebitAddedEvent(String originatorClassName, String originatorMethodName) {
		super(originatorClassName, originatorMethodName);
	}
	/**
	 * Carries the JMS message id of an earlier event alongside the originator.
	 */
	public ContractFeatureDirectDebitAddedEvent(String originatorClassName, String originatorMethodName, String originalEventJmsMessageId) {
		super(originatorClassName, originatorMethodName, originalEventJmsMessageId);
	}
	
	/**
	 * This id, returnContractFeature and returnContractFeatureChangeType must describe the same
	 * direct debit add.
	 */
	public int provideEventId() {
		return EventList.DIRECT_DEBIT_CONTRACT_SERVICE_FEAUTURE_ADDED.getId();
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
		return ContractFeatureChangeType.ADD;
	}


}
