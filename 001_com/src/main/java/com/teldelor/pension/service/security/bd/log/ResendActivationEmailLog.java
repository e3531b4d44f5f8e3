/*
 * Logs a resent activation email. It appends the external user's profile id, an optional party id
 * and the email address after the common log data.
 */
package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.util.log.LogEventException;

/**
 * 
 * Log data related to resend activation email.
 *
 */
public class ResendActivationEmailLog extends BDEventLog {
	
	private long externalUserProfileId;
	/**
	 * Boxed, so that an absent party id can be represented by null.
	 */
	private Long partyId;
	private String emailAddress;

	public ResendActivationEmailLog() {
		super(ResendActivationEmailLog.class);
	}
	
	@Override
	protected String getEventName() {
		return "BDResendActivationEmail";
	}
	
	/** 
	 * Prepare the optional Log data. 
	 */
	@Override
	protected String prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();
		data.append(getCommonLogData());
		
		append(data, "ExternalUserProfileId", this.externalUserProfileId);
		// PartyId is written only when it is set and positive: null or 0 leaves it out, while 42
		// is appended. The null check must come first, because comparing a null Long unboxes it
		// and throws.
		if(partyId != null) {
			if(partyId > 0){
				append(data, "PartyId", this.partyId);
			}
		}
		append(data, "EmailAddress", this.emailAddress);
				
		return data.toString();
	}
	
	public void setExternalUserProfileId(long externalUserProfileId) {
		this.externalUserProfileId = externalUserProfileId;
	}
	
	public long getExternalUserProfileId() {
		return externalUserProfileId;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}
	
	public void setPartyId(Long partyId) {
		this.partyId = partyId;
	}

}
