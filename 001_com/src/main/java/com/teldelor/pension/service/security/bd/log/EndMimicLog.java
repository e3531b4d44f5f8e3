/*
 * Logs the end of a mimic session, appending the mimicked user's profile id to the common log
 * data.
 */
package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.util.log.LogEventException;

public class EndMimicLog extends BDEventLog {

	/**
	 * Stays 0 unless setMimickedUserProfileId is called.
	 */
	private long mimickedUserProfileId;
	
	public EndMimicLog() {
		super(EndMimicLog.class);
	}
	
	@Override
	protected String getEventName() {
		return "BDEndMimic";
	}

	@Override
	protected String prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();
		data.append(getCommonLogData());
		
		append(data, "Mimicked UserProfileId", mimickedUserProfileId);
		
		return data.toString();
	}
	
	/**
	 * Overridden with an empty body so that the superclass's validation does not run for this
	 * event.
	 */
	@Override
	protected void validate() throws LogEventException {
		// Skips the default validation.
	}
	
	public void setMimickedUserProfileId(long mimickedUserProfileId) {
		this.mimickedUserProfileId = mimickedUserProfileId;
	}

}
