/*
 * Maps a managed-account feature code to its service type and that type's list of service options,
 * so callers can turn a stored or requested feature code back into a constant.
 */
package com.teldelor.pension.service.managedaccount.enums;

import java.util.Arrays;
import java.util.List;

public enum ParticipantManagedAccountServiceType {
	
	/**
	 * The options list comes from Arrays.asList, so it has a fixed size and cannot be added to or
	 * removed from.
	 */
	IN_PLAN_ADVICE("IPM", Arrays.asList( "OnlineCallCenter", "QualMRP"));
	private final String featureCode;

	private final List<String> serviceOption;

	/**
	 * @param code
	 */
	private ParticipantManagedAccountServiceType(String code, List<String> serviceOption) {
		this.featureCode = code;
		this.serviceOption = serviceOption;
	}

	/**
	 * @return the feature code
	 */
	public String getFeatureCode() {
		return featureCode;
	}
	
	public List<String> getServiceOption(){
		return serviceOption;
	}
	
	/**
	 * Matches the code exactly and case-sensitively; an unknown code or null finds no match and
	 * throws IllegalArgumentException.
	 */
	public static ParticipantManagedAccountServiceType get(String type) {
		for(ParticipantManagedAccountServiceType key : values()) {
			if(key.getFeatureCode().equals(type))
				return key;
		}
		throw new IllegalArgumentException("Invalid Participant Managed Account Feature Type - " + type);
	}
}
