package com.teldelor.pension.event;

import com.teldelor.pension.event.vo.ContractFeature;

/**
 * Loan remove event. Only the event id, feature and change type are set here.
 */
public class ContractFeatureLoanRemovedEvent extends BaseApolloContractFeatureChangeEvent {

	/*
	 * This is the unique identifier for the Serializable class.  It is used as part of the
	 * versioning of events to ensure compatible serialized and deserialized objects.  Every 
	 * time a new version of the ContractFeatureLoanRemovedEvent is created, this value 
	 * needs to be changed.
	 */
	static final long serialVersionUID = 153564300031223L;
	
	/**
	 * The Throwable records the call stack at construction for the base constructor.
	 */
	public ContractFeatureLoanRemovedEvent() {
		super(new Throwable(), ContractFeatureLoanRemovedEvent.class);
	}
	public ContractFeatureLoanRemovedEvent(String originatorClassName, String originatorMethodName) {
		super(originatorClassName, originatorMethodName);
	}
	public ContractFeatureLoanRemovedEvent(String originatorClassName, String originatorMethodName, String originalEventJmsMessageId) {
		super(originatorClassName, originatorMethodName, originalEventJmsMessageId);
	}
	
	/**
	 * Must agree with returnContractFeature and returnContractFeatureChangeType, which name loan
	 * and REMOVE.
	 */
	public int provideEventId() {
		return EventList.LOAN_CONTRACT_SERVICE_FEAUTURE_REMOVED.getId();
	}
	
	/**
	 * A fixed string, independent of serialVersionUID.
	 */
	public String getVersion() {
		return "1.0";
	}
	
	public ContractFeature returnContractFeature() {
		return ContractFeature.LOAN;
	}
	
	public ContractFeatureChangeType returnContractFeatureChangeType() {
		return ContractFeatureChangeType.REMOVE;
	}
}
