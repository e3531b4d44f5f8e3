/*
 * Builds the BDUpdateUserInfo event text, recording only the settings the caller marked as
 * changed. Each setter arms one optional section. prepareLogData appends, after the common log
 * data, only the sections whose flag is true or whose value is non-null, so an untouched instance
 * logs just the common data.
 */
package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.service.security.bd.valueobject.BDMessagePreference;
import com.teldelor.pension.service.security.bd.valueobject.BDUserMessageCenterPreferences;
import com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject;
import com.teldelor.pension.util.log.LogEventException;

public class UpdateUserInfoLog extends BDEventLog {
	private boolean passwordChange = false;
	private boolean challengeChange = false;
	private UserSiteInfoValueObject.SiteLocation defaultFundListingLocation = null;
	private BDUserMessageCenterPreferences mcPreferences = null;
	/**
	 * This is a Boolean so that null means unchanged, while an explicit false is still logged.
	 */
	private Boolean license = null;
	public UpdateUserInfoLog() {
		super(UpdateUserInfoLog.class);
	}
	
	protected String getEventName() {
		return "BDUpdateUserInfo";
	}

	protected String prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();
		data.append(getCommonLogData());
		
		if (passwordChange) {
			append(data, "PasswordUpdate", true);
		}
		if (challengeChange) {
			append(data, "ChallengeUpdate", true);
		}
		if (defaultFundListingLocation != null) {
			append(data, "DefaultFundListingLcoation", defaultFundListingLocation);
		}
		if (license != null) {
			append(data, "Producer License", license);
		}
		
		if (mcPreferences != null) {
			append(data, "MC-SummaryEmail", mcPreferences.getReceiveSummaryEmail());
			// Each message preference is logged under a key built from its template id, with the
			// receive flag followed by the email flag as the value. Template 5 with receive true
			// and email false gives key MC-5 and value true,false.
			for(BDMessagePreference mp: mcPreferences.getMessagePreferences()) {
				append(data, "MC-" + mp.getTemplateId(), mp.getReceiveMessage() + "," + mp.getEmailNotification());
			}
		}
		
		return data.toString();
	}

	public void setPasswordChange(boolean passwordChange) {
		this.passwordChange = passwordChange;
	}

	public void setDefaultFundListingLocation(UserSiteInfoValueObject.SiteLocation defaultFundListingLocation) {
		this.defaultFundListingLocation = defaultFundListingLocation;
	}
	
	public void setLicense(Boolean license) {
		this.license = license;
	}

	public void setChallengeChange(boolean challengeChange) {
		this.challengeChange = challengeChange;
	}

	public void setMcPreferences(BDUserMessageCenterPreferences mcPreferences) {
		this.mcPreferences = mcPreferences;
	}
	
	
}
