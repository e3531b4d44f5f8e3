/*
 * Logs an update to broker information. setLogData stores the profile's names, a list of broker
 * entity profiles and the primary party id, and prepareLogData appends these after the common log
 * data. Each profile in the list becomes its own BrokerInfo entry, formatted by
 * BDEventLogHelper.getBrokerInfo.
 */
package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.service.broker.valueobject.BrokerEntityExtendedProfile;
import com.teldelor.pension.util.log.LogEventException;

import java.util.List;

public class UpdateBrokerInfoLog extends BDEventLog {

	private String profileFirstName;
	private String profileLastName;
	private List<BrokerEntityExtendedProfile> brokerEntityProfilesList;
	private long primaryPartyId;

	/**
	 * Constructor. Pass in current class to super.
	 */
	public UpdateBrokerInfoLog() {
		super(UpdateBrokerInfoLog.class);
	}

	@Override
	protected String getEventName() {
		return "UpdateBrokerLv2Info";
	}

	@Override
	protected String prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();

		data.append(getCommonLogData());
		append(data, "ProfileFirstName", this.profileFirstName);
		append(data, "ProfileLastName", this.profileLastName);
		append(data, "PrimaryBrokerPartyId", this.primaryPartyId);
		// The list is iterated without a null check, so setLogData must first be called with a
		// non-null list; an empty list adds no BrokerInfo entries.
		for (BrokerEntityExtendedProfile p : this.brokerEntityProfilesList) {
			append(data, "BrokerInfo", BDEventLogHelper.getBrokerInfo(p));
		}

		return data.toString();
	}

	public void setLogData(String profileFirstName, String profileLastName,
			List<BrokerEntityExtendedProfile> brokerEntityProfilesList, long primaryPartyId) {
		this.profileFirstName = profileFirstName;
		this.profileLastName = profileLastName;
		this.brokerEntityProfilesList = brokerEntityProfilesList;
		this.primaryPartyId = primaryPartyId;
	}

}
