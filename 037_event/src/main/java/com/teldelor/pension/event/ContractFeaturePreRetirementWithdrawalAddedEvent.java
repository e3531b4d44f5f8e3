package com.teldelor.pension.event;

import com.teldelor.pension.event.vo.ContractFeature;

/**
 * Pre-retirement withdrawal add event. Only the event id, feature and change type are set here.
 */
public class ContractFeaturePreRetirementWithdrawalAddedEvent extends BaseApolloContractFeatureChangeEvent {

	/*
	 * This is the unique identifier for the Serializable class.  It is used as part of the
	 * versioning of events to ensure compatible serialized and deserialized objects.  Every 
	 * time a new version of the ContractFeaturePreRetirementWithdrawalAddedEvent is created, this value 
	 * needs to be changed.
	 */
	static final long serialVersionUID = 5566280003222L;
	
	/**
	 * The Throwable records the call stack at construction for the base constructor.
	 */
	public ContractFeaturePreRetirementWithdrawalAddedEvent() {
		super(new Throwable(), ContractFeaturePreRetirementWithdrawalAddedEvent.class);
	}	
	public ContractFeaturePreRetirementWithdrawalAddedEvent(String originatorClassName, String originatorMethodName) {
		super(originatorClassName, originatorMethodName);
	}
	public ContractFeaturePreRetirementWithdrawalAddedEvent(String originatorClassName, String originatorMethodName, String originalEventJmsMessageId) {
		super(originatorClassName, originatorMethodName, originalEventJmsMessageId);
	}
	
	/**
	 * Must agree with returnContractFeature and returnContractFeatureChangeType, which name
	 * pre-retirement withdrawal and ADD.
	 */
	public int provideEventId() {
		return EventList.PRERETIREMENT_WITHDRAWALS_CONTRACT_SERVICE_FEAUTURE_ADDED.getId();
	}
	
	/**
	 * A fixed string, independent of serialVersionUID.
	 */
	public String getVersion() {
		return "1.0";
	}
	
	public ContractFeature returnContractFeature() {
		return ContractFeature.PRERETIREMENT_WITHDRAWAL;
	}
	
	public ContractFeatureChangeType returnContractFeatureChangeType() {
		return ContractFeatureChangeType.ADD;
	}

}
