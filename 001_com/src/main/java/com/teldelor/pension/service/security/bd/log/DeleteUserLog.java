package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.util.log.LogEventException;

/**
 * 
 * The log for delete user event.
 * 
 */
public class DeleteUserLog extends BDEventLog {
	
	private long userProfileId;

	/** 
	 * Constructor.  Pass in current class to super.
	 */
	public DeleteUserLog() {
		super(DeleteUserLog.class);		
	}
	

	@Override
	protected String getEventName() {
		return "BDDeleteUser";
	}	
	
	/** 
	 * Prepare the optional Log data. 
	 */
	protected String  prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();

		data.append(getCommonLogData());
		// userProfileId is a primitive long, so it logs as 0 if setUserProfileId was not called
		// before logging.
		append(data, "UserProfileId", this.userProfileId);
				
		return data.toString();
	}	

	public void setUserProfileId(long userProfileId) {
		this.userProfileId = userProfileId;
	}
}
