package com.teldelor.pension.event;

import com.teldelor.pension.event.vo.ContractFeature;

/**
 * Hardship withdrawal remove event. Only the event id, feature and change type are set here.
 */
public class ContractFeatureHardshipWithdrawalRemovedEvent extends BaseApolloContractFeatureChangeEvent {

	/*
	 * This is the unique identifier for the Serializable class.  It is used as part of the
	 * versioning of events to ensure compatible serialized and deserialized objects.  Every 
	 * time a new version of the ContractFeatureHardshipWithdrawalRemovedEvent is created, this value 
	 * needs to be changed.
	 */
	static final long serialVersionUID = 233280003214L;
	
	/**
	 * The Throwable records the call stack at construction for the base constructor.
	 */
	public ContractFeatureHardshipWithdrawalRemovedEvent() {
		super(new Throwable(), ContractFeatureHardshipWithdrawalRemovedEvent.class);
	}
	public ContractFeatureHardshipWithdrawalRemovedEvent(String originatorClassName, String originatorMethodName) {
		super(originatorClassName, originatorMethodName);
	}
	public ContractFeatureHardshipWithdrawalRemovedEvent(String originatorClassName, String originatorMethodName, String originalEventJmsMessageId) {
		super(originatorClassName, originatorMethodName, originalEventJmsMessageId);
	}
	
	/**
	 * Must agree with returnContractFeature and returnContractFeatureChangeType, which name
	 * hardship withdrawal and REMOVE.
	 */
	public int provideEventId() {
		return EventList.HARDSHIP_WITHDRAWALS_CONTRACT_SERVICE_FEAUTURE_REMOVED.getId();
	}
	
	/**
	 * A fixed string, independent of serialVersionUID.
	 */
	public String getVersion() {
		return "1.0";
	}
	
	public ContractFeature returnContractFeature() {
		return ContractFeature.HARDSHIP_WITHDRAWAL;
	}
	
	public ContractFeatureChangeType returnContractFeatureChangeType() {
		return ContractFeatureChangeType.REMOVE;
	}
}
