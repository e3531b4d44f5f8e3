/*
 * Bundles the scope for a recipient's messages: an application id, a profile id, the contract ids
 * and the tpaFirmIds.
 */
package com.teldelor.pension.service.message.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.util.ArrayList;
import java.util.Collection;

public class RecipientMessageContext extends BaseSerializableCloneableObject {
	
	private static final long serialVersionUID = -5473874029242412512L;

	private Long profileId;
	
	private Collection<Integer> contracts;

	private String applicationId;
	
	private Collection<Integer> tpaFirmIds;
	
	/**
	 * Wraps the single contract id in a one-element list, and tpaFirmIds stays null. A null
	 * contractId is stored as a null element rather than giving an empty list.
	 */
	public RecipientMessageContext(String applicationId, Long profileId, Integer contractId) {
		this.applicationId = applicationId;
		this.profileId = profileId;
		this.contracts = new ArrayList<Integer> (1);
		this.contracts.add(contractId);
	}
	
	public RecipientMessageContext(String applicationId, Long profileId, Collection<Integer> contracts, Collection<Integer> tpaFirmIds) {
		this.applicationId = applicationId;
		this.profileId = profileId;
		// Copies the contracts, so later changes to the caller's collection do not reach this
		// context, and a null collection throws NullPointerException. tpaFirmIds, by contrast, is
		// kept by reference.
		this.contracts = new ArrayList<Integer>(contracts);
		this.tpaFirmIds = tpaFirmIds;
	}

	
	
	public Collection<Integer> getTpaFirmIds() {
		return tpaFirmIds;
	}

	public void setTpaFirmIds(Collection<Integer> tpaFirmIds) {
		this.tpaFirmIds = tpaFirmIds;
	}

	public Long getProfileId() {
		return profileId;
	}


	public void setProfileId(Long profileId) {
		this.profileId = profileId;
	}


	public String getApplicationId() {
		return applicationId;
	}


	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	
	/**
	 * Returns the internal list itself, so callers that add or remove ids change this context.
	 */
	public Collection<Integer> getContracts() {
		return contracts;
	}
	
	
}
