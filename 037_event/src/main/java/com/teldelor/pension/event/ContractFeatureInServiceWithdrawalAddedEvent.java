package com.teldelor.pension.event;

import com.teldelor.pension.event.vo.ContractFeature;

/**
 * In-service withdrawal add event. Only the event id, feature and change type are set here.
 */
public class ContractFeatureInServiceWithdrawalAddedEvent extends BaseApolloContractFeatureChangeEvent {

	/*
	 * This is the unique identifier for the Serializable class.  It is used as part of the
	 * versioning of events to ensure compatible serialized and deserialized objects.  Every 
	 * time a new version of the ContractFeatureInServiceWithdrawalAddedEvent is created, this value 
	 * needs to be changed.
	 */
	static final long serialVersionUID = 2533280003222L;
	
	/**
	 * The Throwable records the call stack at construction for the base constructor.
	 */
	public ContractFeatureInServiceWithdrawalAddedEvent() {
		super(new Throwable(), ContractFeatureInServiceWithdrawalAddedEvent.class);
	}	
	public ContractFeatureInServiceWithdrawalAddedEvent(String originatorClassName, String originatorMethodName) {
		super(originatorClassName, originatorMethodName);
	}
	public ContractFeatureInServiceWithdrawalAddedEvent(String originatorClassName, String originatorMethodName, String originalEventJmsMessageId) {
		super(originatorClassName, originatorMethodName, originalEventJmsMessageId);
	}
	
	/**
	 * Must agree with returnContractFeature and returnContractFeatureChangeType, which name
	 * in-service withdrawal and ADD.
	 */
	public int provideEventId() {
		return EventList.INSERVICE_WITHDRAWALS_CONTRACT_SERVICE_FEAUTURE_ADDED.getId();
	}
	
	/**
	 * A fixed string, independent of serialVersionUID.
	 */
	public String getVersion() {
		return "1.0";
	}
	
	public ContractFeature returnContractFeature() {
		return ContractFeature.INSERVICE_WITHDRAWAL;
	}
	
	public ContractFeatureChangeType returnContractFeatureChangeType() {
		return ContractFeatureChangeType.ADD;
	}

}
