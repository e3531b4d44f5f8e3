/*
 * Template for registration events. prepareLogData writes the common fields and the profile fields
 * from the subclass's value object, then the subclass's extra tokens, then site info when present.
 */
package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.bd.valueobject.UserRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject;
import com.teldelor.pension.util.log.LogEventException;

/**
 * The Registration Event for all users.
 */
public abstract class BDRegistrationLog extends BDEventLog {
	
	public BDRegistrationLog(Class clazz) {
		super(clazz);
	}
	
	/**
	 * Populates username and roles
	 * 
	 * @param profileId
	 * @param role
	 * @param userName
	 */
	protected void setData( long profileId, BDUserRoleType role, String userName ) 
	{
		// Sets the principal fields directly from the new user's id, role code and user name, not
		// from a BDPrincipal.
		setPrincipalProfileId( Long.toString( profileId ) );
		setPrincipalRole( role.getUserRoleCode() );
		setUserName( userName );		
	}
	
	/**
	 * Must not return null, since prepareLogData reads its fields without a check.
	 */
	protected abstract UserRegistrationValueObject getRegistrationVO();
	
	protected abstract void appendExtraInfo(StringBuffer data);
	
	@Override
	protected String prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();
		data.append(getCommonLogData());
		UserRegistrationValueObject vo = getRegistrationVO();
		append(data, "ProfileFirstName", vo.getFirstName());
		append(data, "ProfileLastName", vo.getLastName());
		append(data, "ProfileEmailAddress", vo.getEmailAddress());
		append(data, "ProfilePhoneNumber", vo.getPhoneNumber());
		append(data, "ProfileAddress", BDEventLogHelper.getAddressToString(vo.getAddress()));
		
		// Extra tokens come after the address and before the producer license, so subclasses
		// control that middle part of the line.
		appendExtraInfo(data);
		
		UserSiteInfoValueObject site = vo.getSiteInfoVO();
		if (site != null) {
			append(data, "ProducerLicense", site.getProducerLicence());
			append(data, "DefaultFundListingLcoation", site.getDefaultSiteLocation());
		}
		
		return data.toString();
	}
}
