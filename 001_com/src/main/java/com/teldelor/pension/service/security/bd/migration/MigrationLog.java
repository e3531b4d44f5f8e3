/*
 * Writes a registration event named "BDMigration" that adds migration details to what the parent
 * log records. setLogData must run first, because the overridden hooks read the objects it stores.
 */
package com.teldelor.pension.service.security.bd.migration;

import com.teldelor.pension.service.broker.valueobject.BrokerEntityExtendedProfile;
import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.bd.log.BDEventLogHelper;
import com.teldelor.pension.service.security.bd.log.BDRegistrationLog;
import com.teldelor.pension.service.security.bd.valueobject.UserRegistrationValueObject;

import org.apache.commons.lang.StringUtils;

public class MigrationLog extends BDRegistrationLog {

	private MigratingUserRegistrationValueObject regInfo;
	private OBDWUserProfile oldProfile;

	public MigrationLog() {
		super(MigrationLog.class);
	}

	protected String getEventName() {
		return "BDMigration";
	}

	@Override
	protected void appendExtraInfo(StringBuffer data) {
		// Adds one BrokerInfo entry per broker entity. A null list fails here with a
		// NullPointerException.
		for (BrokerEntityExtendedProfile p : regInfo.getUpdateBrokerEntityList()) {
			append(data, "BrokerInfo", BDEventLogHelper.getBrokerInfo(p));
		}
		append(data, "Old UserName", oldProfile.getUserId());
		// Joins the old IDs with commas, so two IDs become "first,second".
		append(data, "Old SSN_TAX_IDs", StringUtils.join(oldProfile.getOldSsnTaxIds(), ","));
		
	}

	@Override
	protected UserRegistrationValueObject getRegistrationVO() {
		return regInfo;
	}

	
	/**
	 * Stores both objects for later use by appendExtraInfo and getRegistrationVO. It then passes
	 * the profile id, the FinancialRep role and the new user name to the parent.
	 */
	public void setLogData(long profileId, OBDWUserProfile oldProfile, MigratingUserRegistrationValueObject regInfo) {
		this.regInfo = regInfo;
		this.oldProfile = oldProfile;
		setData(profileId, BDUserRoleType.FinancialRep, regInfo.getSecurityVO().getUserName());
	}
}
