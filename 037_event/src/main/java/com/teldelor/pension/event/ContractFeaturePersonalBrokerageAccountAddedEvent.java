package com.teldelor.pension.event;

import com.teldelor.pension.event.vo.ContractFeature;

/**
 * Personal brokerage account add event. Only the event id, feature and change type are set here.
 */
public class ContractFeaturePersonalBrokerageAccountAddedEvent extends BaseApolloContractFeatureChangeEvent {

	/*
	 * This is the unique identifier for the Serializable class.  It is used as part of the
	 * versioning of events to ensure compatible serialized and deserialized objects.  Every 
	 * time a new version of the ContractFeaturePersonalBrokerageAccountAddedEvent is created, this value 
	 * needs to be changed.
	 */
	static final long serialVersionUID = 8646346436454L;
	
	/**
	 * The Throwable records the call stack at construction for the base constructor.
	 */
	public ContractFeaturePersonalBrokerageAccountAddedEvent() {
		super(new Throwable(), ContractFeaturePersonalBrokerageAccountAddedEvent.class);
	}	
	public ContractFeaturePersonalBrokerageAccountAddedEvent(String originatorClassName, String originatorMethodName) {
		super(originatorClassName, originatorMethodName);
	}
	public ContractFeaturePersonalBrokerageAccountAddedEvent(String originatorClassName, String originatorMethodName, String originalEventJmsMessageId) {
		super(originatorClassName, originatorMethodName, originalEventJmsMessageId);
	}
	
	/**
	 * Must agree with returnContractFeature and returnContractFeatureChangeType, which name
	 * personal brokerage account and ADD.
	 */
	public int provideEventId() {
		return EventList.PBA_CONTRACT_SERVICE_FEAUTURE_ADDED.getId();
	}
	
	/**
	 * A fixed string, independent of serialVersionUID.
	 */
	public String getVersion() {
		return "1.0";
	}
	
	public ContractFeature returnContractFeature() {
		return ContractFeature.PERSONAL_BROKERAGE_ACCOUNT;
	}
	
	public ContractFeatureChangeType returnContractFeatureChangeType() {
		return ContractFeatureChangeType.ADD;
	}

}
