/*
 * Logs a BDLogout event carrying only the common log data.
 */
package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.util.log.LogEventException;

/**
 * This class represents a Logout event
 */
public class BDLogoutLog extends BDEventLog {

	public BDLogoutLog() {
		super(BDLogoutLog.class);
	}

	@Override
	protected String getEventName() {
		return "BDLogout";
	}
	

	@Override
	protected String prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();
		data.append(getCommonLogData());
		return data.toString();
	}
}
