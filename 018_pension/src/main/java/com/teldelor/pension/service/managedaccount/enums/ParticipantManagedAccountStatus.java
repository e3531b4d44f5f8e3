/*
 * Maps stored managed-account status codes to participant states and answers whether a participant
 * counts as opted in or opted out.
 */
package com.teldelor.pension.service.managedaccount.enums;

public enum ParticipantManagedAccountStatus {
	
	/**
	 * NOT_OPTED_IN has no status code, so get can never return it.
	 */
	OPT_IN_PENDING("EPND"), OPTED_IN("ENRL"), OPTED_OUT("OPTO"), NOT_OPTED_IN(null);

	private final String statusCode;

	/**
	 * @param code
	 */
	private ParticipantManagedAccountStatus(String code) {
		this.statusCode = code;
	}

	/**
	 * @return the status code
	 */
	public String getStatusCode() {
		return statusCode;
	}
	
	/**
	 * The null check skips NOT_OPTED_IN; any other unmatched code, including null, throws
	 * IllegalArgumentException.
	 */
	public static ParticipantManagedAccountStatus get(String code) {
		for(ParticipantManagedAccountStatus key : values()) {
			if(key.getStatusCode() != null && key.getStatusCode().equals(code))
				return key;
		}
		throw new IllegalArgumentException("Invalid Participant Managed Account Status - " + code);
	}
	
	/**
	 * True for both OPTED_IN and OPT_IN_PENDING, so a pending enrollment already counts as opted
	 * in.
	 */
	public boolean isParticipantOptedIn() {
			return (isParticipantOptInComplete() || isParticipantOptInPending());
	}
	
	public boolean isParticipantOptInComplete() {
		return this == OPTED_IN;
	}
	
	public boolean isParticipantOptInPending() {
		return this == OPT_IN_PENDING;
	}
	
	public boolean isParticipantOptedOut() {
		return this == OPTED_OUT;
	}
}
