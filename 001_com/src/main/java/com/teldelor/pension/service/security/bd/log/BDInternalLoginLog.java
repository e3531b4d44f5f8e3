/*
 * Logs an internal user's login as a BDLogin event with the remote address and the login network
 * zone. It overrides prepareLogData, so the firm party id that BDLoginLog adds is left out.
 */
package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.util.log.LogEventException;

/**
 * This class represents a Login event
 */
public class BDInternalLoginLog extends BDLoginLog {
	
	private static final String NO_RESTRICTION = "No restriction";
	
	// Attributes
	private String networkZone;
	
	public BDInternalLoginLog() {
		super(BDInternalLoginLog.class);
	}

	@Override
	protected String getEventName() {
		return "BDLogin";
	}
	
	@Override
	protected String prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();
		data.append(getCommonLogData());
		append(data, "REMOTE_ADDRESS", getRemoteAddress());
		// With no network zone set, the log says "No restriction" instead of leaving the value
		// empty.
		append(data, "LOGIN_NETWORK_ZONE", (networkZone == null) ? NO_RESTRICTION : networkZone);
		return data.toString();
	}

	/**
	 * @param networkZone the networkZone to set
	 */
	public void setNetworkZone(String networkZone) {
		this.networkZone = networkZone;
	}
}
