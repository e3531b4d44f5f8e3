/*
 * Marks the voluntary contributions withdrawal service feature as added. Each override returns a
 * fixed value: the event id from the VOLUNTARY_CONTRIBUTIONS_WITHDRAWALS..._ADDED entry, version
 * "1.0", the feature VOLUNTARY_CONTRIBUTIONS_WITHDRAWAL and change type ADD. All three
 * constructors only forward their arguments to the parent.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.vo.ContractFeature;

/**
 * This is an Event class used to create Event to handle the scenario where 
 * VCW(Voluntary contributions withdrawal) service feature is add in apollo host system.
 */
public class ContractFeatureVoluntaryContributionsWithdrawalAddedEvent extends BaseApolloContractFeatureChangeEvent {

	/**
	 * Fixed serial id; changing it stops earlier serialized instances of this event from
	 * deserializing.
	 */
	static final long serialVersionUID = 3233280003112L;

	public ContractFeatureVoluntaryContributionsWithdrawalAddedEvent() {

		super(new Throwable(), ContractFeatureVoluntaryContributionsWithdrawalAddedEvent.class);
	}

	public ContractFeatureVoluntaryContributionsWithdrawalAddedEvent(String originatorClass,
			String originatorMethod) {

		super(originatorClass, originatorMethod);
	}

	public ContractFeatureVoluntaryContributionsWithdrawalAddedEvent(String originatorClass,
			String originatorMethod, String originalEventJmsMessageId) {

		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	@Override
	public int provideEventId() {

		return Event.EventList.VOLUNTARY_CONTRIBUTIONS_WITHDRAWALS_CONTRACT_SERVICE_FEAUTURE_ADDED.getId();
	}

	@Override
	public String getVersion() {

		return "1.0";
	}

	@Override
	public ContractFeature returnContractFeature() {

		return ContractFeature.VOLUNTARY_CONTRIBUTIONS_WITHDRAWAL;
	}

	@Override
	public ContractFeatureChangeType returnContractFeatureChangeType() {
		
		// Together with the event id, ADD sets this class apart from the Removed event, which
		// shares the same feature.
		return ContractFeatureChangeType.ADD;
	}
	
}
