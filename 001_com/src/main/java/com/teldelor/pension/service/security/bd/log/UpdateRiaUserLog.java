/*
 * Builds the BDUpdateRiaUser event text for an update to an RIA user, in the same layout as the
 * firm rep update log. Callers set the profile id and the RiaUserCreationValueObject, and may also
 * set an address and a default fund location. prepareLogData then writes the common data, the
 * profile id, the comma-joined name, phone and email, and the firm ids. Each optional field is
 * written only when it is non-null.
 */
package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;
import com.teldelor.pension.service.security.bd.valueobject.BDUserAddressValueObject;
import com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject;
import com.teldelor.pension.util.log.LogEventException;

import org.apache.commons.lang.StringUtils;

public class UpdateRiaUserLog extends BDEventLog {
	private long userProfileId;
	private RiaUserCreationValueObject riaUserInfo;
	private BDUserAddressValueObject address = null;
	private UserSiteInfoValueObject.SiteLocation defaultFundLocation = null;

	public UpdateRiaUserLog() {
		super(UpdateRiaUserLog.class);
	}

	protected String getEventName() {
		return "BDUpdateRiaUser";
	}

	/**
	 * riaUserInfo and its firm list are dereferenced without checks, so setRiaUserInfo must be
	 * called before logging.
	 */
	protected String prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();
		data.append(getCommonLogData());
		append(data, "UserProfileId", this.userProfileId);
		append(data, "RIAUser PersonalInfo", StringUtils.join(new String[] {
				riaUserInfo.getFirstName(),
				riaUserInfo.getLastName(),
				riaUserInfo.getPhoneNumber(),
				riaUserInfo.getEmailAddress() 
		}, ","));

		StringBuffer parties = new StringBuffer();
		// Each id is written with a trailing comma. Firms 7 and 9 give 7,9, and no firms give an
		// empty value.
		for (BrokerDealerFirm f : riaUserInfo.getFirms()) {
			parties.append(f.getId());
			parties.append(",");
		}
		append(data, "BDFirmPartyIds", parties);

		if (address != null) {
			append(data, "Address", BDEventLogHelper.getAddressToString(address));
		}

		if (defaultFundLocation != null) {
			append(data, "DefaultFundSiteLocation", defaultFundLocation);
		}
		return data.toString();

	}

	public void setUserProfileId(long userProfileId) {
		this.userProfileId = userProfileId;
	}

	public void setRiaUserInfo(RiaUserCreationValueObject riaUserInfo) {
		this.riaUserInfo = riaUserInfo;
	}

	public void setAddress(BDUserAddressValueObject address) {
		this.address = address;
	}

	public void setDefaultFundLocation(UserSiteInfoValueObject.SiteLocation defaultFundLocation) {
		this.defaultFundLocation = defaultFundLocation;
	}
}
