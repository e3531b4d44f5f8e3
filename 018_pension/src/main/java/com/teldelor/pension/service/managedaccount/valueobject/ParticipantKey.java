/*
 * Holds a profile ID and a contract ID, taken in that order by the constructor; without equals or
 * hashCode, instances match only by identity.
 */
package com.teldelor.pension.service.managedaccount.valueobject;

public class ParticipantKey {
	
	private final int contractId;
	private final long profileId;
	
	public ParticipantKey(long profileId, int contractId) {
		this.contractId = contractId;
		this.profileId = profileId;
	}
	public int getContractId() {
		return contractId;
	}
	public long getProfileId() {
		return profileId;
	}
	
}
