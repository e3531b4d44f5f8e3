/*
 * Builds the text of a BDUpdateFirmRep audit event for an update to a firm representative. A
 * caller fills the fields through the setters, then the base BDEventLog uses getEventName and
 * prepareLogData. prepareLogData writes the common log data, the profile id, the rep's personal
 * details, the firm ids, and then the address and default fund location, each only when it has
 * been set.
 */
package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;
import com.teldelor.pension.service.security.bd.valueobject.BDUserAddressValueObject;
import com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject;
import com.teldelor.pension.util.log.LogEventException;

import org.apache.commons.lang.StringUtils;

public class UpdateFirmRepLog extends BDEventLog {
	private long userProfileId;
	private FirmRepCreationValueObject firmRepInfo;
	private BDUserAddressValueObject address = null;
	private UserSiteInfoValueObject.SiteLocation defaultFundLocation = null;
	
	public UpdateFirmRepLog() {
		super(UpdateFirmRepLog.class);
	}
	
	protected String getEventName() {
		return "BDUpdateFirmRep";
	}

	/**
	 * firmRepInfo is read without a null check, so setFirmRepInfo must be called before logging.
	 * StringUtils.join treats a null detail as an empty slot: first name A, a null last name,
	 * phone P and email E give A,,P,E.
	 */
	protected String prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();
		data.append(getCommonLogData());
		append(data, "UserProfileId", this.userProfileId);
		append(data, "FirmRep PersonalInfo", StringUtils.join(new String[] {
				firmRepInfo.getFirstName(),
				firmRepInfo.getLastName(),
				firmRepInfo.getPhoneNumber(),
				firmRepInfo.getEmailAddress()
		}, ","));
		
		StringBuffer parties = new StringBuffer();
		// Each firm id is followed by a comma. Firms 12 and 34 give 12,34, and an empty firm list
		// gives an empty value.
		for (BrokerDealerFirm f: firmRepInfo.getFirms()) {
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

	public void setFirmRepInfo(FirmRepCreationValueObject firmRepInfo) {
		this.firmRepInfo = firmRepInfo;
	}

	public void setAddress(BDUserAddressValueObject address) {
		this.address = address;
	}

	public void setDefaultFundLocation(UserSiteInfoValueObject.SiteLocation defaultFundLocation) {
		this.defaultFundLocation = defaultFundLocation;
	}
}
