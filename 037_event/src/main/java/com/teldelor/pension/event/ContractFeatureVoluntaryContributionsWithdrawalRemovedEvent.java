/*
 * Counterpart of the added event for the same voluntary contributions withdrawal feature. The
 * overrides return the ..._REMOVED event id, version "1.0", feature
 * VOLUNTARY_CONTRIBUTIONS_WITHDRAWAL and change type REMOVE, and the constructors pass their
 * arguments straight to the parent.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.vo.ContractFeature;

/**
 * This is an Event class used to create Event to handle the scenario where VCW
 * (Voluntary contribution withdrawal) service feature is removed in apollo host system.
 */
public class ContractFeatureVoluntaryContributionsWithdrawalRemovedEvent extends BaseApolloContractFeatureChangeEvent {
	
	static final long serialVersionUID = 323328452212L;

	public ContractFeatureVoluntaryContributionsWithdrawalRemovedEvent() {
		// The no-argument form hands the parent a new Throwable together with this class, in place
		// of explicit originator names.
		super(new Throwable(), ContractFeatureVoluntaryContributionsWithdrawalRemovedEvent.class);
	}

	public ContractFeatureVoluntaryContributionsWithdrawalRemovedEvent(String originatorClass,
			String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	public ContractFeatureVoluntaryContributionsWithdrawalRemovedEvent(String originatorClass,
			String originatorMethod, String originalEventJmsMessageId) {
		// Carries the JMS message id of an original event through to the parent alongside the
		// originator names.
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	@Override
	public int provideEventId() {
		return Event.EventList.VOLUNTARY_CONTRIBUTIONS_WITHDRAWALS_CONTRACT_SERVICE_FEAUTURE_REMOVED.getId();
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
		return ContractFeatureChangeType.REMOVE;
	}

}
