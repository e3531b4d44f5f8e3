/*
 * Builds the text of an event logged under the name User Management. After the common log data, it
 * records the RIA firms saved for an external user profile and that profile's id.
 */
package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;
import com.teldelor.pension.util.log.LogEventException;

import java.util.List;

public class UpdateRiaFirmsLog extends BDEventLog {

	private long userProfileId;
	List<BrokerDealerFirm> riaFirms;

	public UpdateRiaFirmsLog() {
		super(UpdateRiaFirmsLog.class);
	}

	protected String getEventName() {
		return "User Management";
	}

	protected String prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();
		data.append(getCommonLogData());
		// The whole list object is passed to append, rather than a comma-joined id string as in
		// the firm rep log. The firm list is written before the profile id.
		append(data, "Saved RIA Firms", this.riaFirms);
		append(data, "External User ProfileId", this.userProfileId);

		return data.toString();
	}

	public long getUserProfileId() {
		return userProfileId;
	}

	public void setUserProfileId(long userProfileId) {
		this.userProfileId = userProfileId;
	}

	public List<BrokerDealerFirm> getRiaFirms() {
		return riaFirms;
	}

	public void setRiaFirms(List<BrokerDealerFirm> riaFirms) {
		this.riaFirms = riaFirms;
	}

}
