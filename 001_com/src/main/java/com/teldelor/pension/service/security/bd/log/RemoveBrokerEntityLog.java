/*
 * Logs the removal of a broker entity, appending the external user's profile id and the broker's
 * party id to the common log data.
 */
package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.util.log.LogEventException;

public class RemoveBrokerEntityLog extends BDEventLog {
	
	/**
	 * Both ids are primitive longs and are logged as 0 if their setters are never called.
	 */
	private long externalUserProfileId;
	
	private long partyId;

	public RemoveBrokerEntityLog() {
		super(RemoveBrokerEntityLog.class);
	}
	
	@Override
	protected String getEventName() {
		return "BDRemoveBrokerEntity";
	}
	
	/** 
	 * Prepare the optional Log data. 
	 */
	@Override
	protected String prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();
		data.append(getCommonLogData());
		
		append(data, "ExternalUserProfileId", this.externalUserProfileId);
		append(data, "BrokerPartyId", this.partyId);
				
		return data.toString();
	}
	
	
	public void setExternalUserProfileId(long externalUserProfileId) {
		this.externalUserProfileId = externalUserProfileId;
	}
	
	public void setPartyId(long partyId) {
		this.partyId = partyId;
	}

}
