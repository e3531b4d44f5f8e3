package com.teldelor.pension.service.managedaccount.valueobject;

import com.teldelor.pension.service.managedaccount.enums.ParticipantManagedAccountServiceType;

import java.util.Arrays;

/**
 * 
 * Holds the participant info to process the rebalance and future provider requests.
 * 
 * 
 */
public final class ParticipantAdviceTransactionRequest {
	/**
	 * Batch, participant and feature type are fixed at construction; only the two instruction
	 * arrays can change afterwards.
	 */
	private final int batchID;
	private final ParticipantIdentifier participantInfo;
	private final ParticipantManagedAccountServiceType managedAccountFeatureType;

	/**
	 * Both arrays stay null until set. They are stored by reference, not copied, so later changes
	 * to the caller's array show here.
	 */
	private InvestmentInstruction[] rebalanceInvestmentInstruction;
	private InvestmentInstruction[] futureInvestmentInstruction;

	/**
	 * Constructor to construct ParticipantAdviceTransactionRequest object
	 * 
	 * @param batchID
	 * @param managedAccountFeatureType
	 * @param participantInfo
	 */
	public ParticipantAdviceTransactionRequest(int batchID, ParticipantManagedAccountServiceType managedAccountFeatureType,
			ParticipantIdentifier participantInfo) {
		this.batchID = batchID;
		this.managedAccountFeatureType = managedAccountFeatureType;
		this.participantInfo = participantInfo;
	}

	/**
	 * Method to get batchID
	 * 
	 * @return batchID
	 */
	public int getBatchID() {
		return batchID;
	}

	/**
	 * Method to get managedAccountFeatureType
	 * 
	 * @return managedAccountFeatureType
	 */
	public ParticipantManagedAccountServiceType getManagedAccountFeatureType() {
		return managedAccountFeatureType;
	}

	/**
	 * Method to get participant information object.
	 * 
	 * @return participantInfo
	 */
	public ParticipantIdentifier getParticipantInfo() {
		return participantInfo;
	}

	/**
	 * Method to get InvestmentInstruction[] with rebalance provider
	 * 
	 * @return InvestmentInstruction[]
	 */
	public InvestmentInstruction[] getRebalanceInvestmentInstruction() {
		// Returns the held array itself, so editing its elements alters this request.
		return rebalanceInvestmentInstruction;
	}

	/**
	 * Method to set InvestmentInstruction[] with rebalance provider
	 * 
	 * @param rebalanceInvestmentInstruction
	 */
	public void setRebalanceInvestmentInstruction(InvestmentInstruction[] rebalanceInvestmentInstruction) {
		this.rebalanceInvestmentInstruction = rebalanceInvestmentInstruction;
	}

	/**
	 * Method to get InvestmentInstruction[] with future provider
	 * 
	 * @return InvestmentInstruction[]
	 */
	public InvestmentInstruction[] getFutureInvestmentInstruction() {
		return futureInvestmentInstruction;
	}

	/**
	 * Method to set InvestmentInstruction[] for future provider
	 * 
	 * @param futureInvestmentInstruction
	 */
	public void setFutureInvestmentInstruction(InvestmentInstruction[] futureInvestmentInstruction) {
		this.futureInvestmentInstruction = futureInvestmentInstruction;
	}

	@Override
	public String toString() {
		// Needs participantInfo and managedAccountFeatureType non-null, or this throws
		// NullPointerException. Null instruction arrays print as "null". The SSN is left out of
		// the output.
		return "ParticipantAdviceTransactionRequest [batchID=" + batchID
				+ ", participantInfo={contractId=" + participantInfo.getContractID() + " profileId=" + participantInfo.getProfileID() + " participantId="+participantInfo.getParticipantId()
				+ ", managedAccountFeatureType=" + managedAccountFeatureType.getFeatureCode()
				+ ", rebalanceInvestmentInstruction="
				+ Arrays.toString(rebalanceInvestmentInstruction)
				+ ", futureInvestmentInstruction="
				+ Arrays.toString(futureInvestmentInstruction) + "]";
	}
}
