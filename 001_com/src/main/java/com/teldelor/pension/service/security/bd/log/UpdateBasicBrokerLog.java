/*
 * Logs an update to a basic broker, appending the user profile id, the BD firm party id and the
 * company name to the common log data. Each value comes from its own setter.
 */
package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.util.log.LogEventException;

public class UpdateBasicBrokerLog extends BDEventLog {

	/** 
	 * Constructor.  Pass in current class to super.
	 */
	public UpdateBasicBrokerLog() {
		super(UpdateBasicBrokerLog.class);		
	}

	@Override
	protected String getEventName() {
		return "BDUpdateBasicBroker";
	}	
	
	/** 
	 * Prepare the optional Log data.
	 * @throws LogEventException 
	 */
	@Override
	protected String prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();

		data.append(getCommonLogData());
		append(data, "UserProfileId", this.userProfileId);
		append(data, "BDFirmPartyId", this.bdFirmPartyId);
		append(data, "CompanyName", this.companyName);
				
		return data.toString();
	}	

	private long userProfileId;
	public void setUserProfileId(long userProfileId) {
		this.userProfileId = userProfileId;
	}
	
	/**
	 * Boxed, so it stays null when setBdFirmPartyId is not called, whereas userProfileId falls
	 * back to 0.
	 */
	private Long bdFirmPartyId;
	public void setBdFirmPartyId(Long bdFirmPartyId) {
		this.bdFirmPartyId = bdFirmPartyId;
	}
	
	private String companyName;
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
}
