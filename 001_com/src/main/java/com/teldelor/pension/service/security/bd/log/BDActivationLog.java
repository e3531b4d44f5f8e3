/*
 * Records an activation request event under a name that includes the activation type. setData
 * supplies the principal's profile id, the request id and an optional party id.
 */
package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequest;
import com.teldelor.pension.util.log.LogEventException;

/**
 * This class is used to log activation requests.
 */
public class BDActivationLog extends BDEventLog {

	public BDActivationLog() {
		super (BDActivationLog.class);
	}
	
	private long requestId;
	private BDSecurityInteractionRequest.Type activationType;
	private Long partyId;
	
	public void setData(long profileId, long requestId, BDSecurityInteractionRequest.Type activationType, Long partyId) {
		setPrincipalProfileId( Long.toString( profileId ) );
		this.requestId = requestId;
		this.activationType = activationType;
		this.partyId = partyId;
	}

	@Override
	protected String getEventName() {
		
		// String concatenation gives, for example, "BDActivation null" when setData has not set a
		// type.
		return "BDActivation " + this.activationType;
		
	}

	/* (non-Javadoc)
	 * @see com.teldelor.pension.service.security.bd.log.BDEventLog#prepareLogData()
	 */
	@Override
	protected String prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();
		data.append(getCommonLogData());
		append(data, "REQUEST_ID", requestId);
		// A party id is logged only when it is present and non-zero, so 0 and null both leave out
		// the PARTY_ID token.
		if (partyId != null && partyId != 0L)
			append(data, "PARTY_ID", partyId);
		return data.toString();
	}


}
