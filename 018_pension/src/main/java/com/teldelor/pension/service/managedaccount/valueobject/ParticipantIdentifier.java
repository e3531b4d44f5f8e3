package com.teldelor.pension.service.managedaccount.valueobject;

/**
 * 
 * Holds the participant information.
 * 
 * 
 */
public final class ParticipantIdentifier {
	/**
	 * All fields are final with no setters, so instances never change after construction.
	 */
	private final long profileID;
	private final int contractID;
	private final long participantId;
	private final String ssn;

	/**
	 * Constructor to construct Participant Identifier
	 * 
	 * @param profileID
	 * @param contractID
	 * @param participantId
	 * @param ssn
	 */
	public ParticipantIdentifier(long profileID, int contractID, long participantId, String ssn) {
		// profileID and participantId are both long, so swapping them at a call site compiles but
		// stores the wrong ids.
		this.profileID = profileID;
		this.contractID = contractID;
		this.participantId = participantId;
		this.ssn = ssn;
	}

	/**
	 * Method to get profile id
	 * @return profileID
	 */
	public long getProfileID() {
		return profileID;
	}

	/**
	 * Method to get contract id
	 * @return contractID
	 */
	public int getContractID() {
		return contractID;
	}

	/**
	 * Method to get participant id
	 * @return participantId
	 */
	public long getParticipantId() {
		return participantId;
	}

	/**
	 * Method to get ssn
	 * @return ssn
	 */
	public String getSsn() {
		return ssn;
	}
}
