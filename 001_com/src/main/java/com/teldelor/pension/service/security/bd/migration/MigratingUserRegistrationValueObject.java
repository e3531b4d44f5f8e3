package com.teldelor.pension.service.security.bd.migration;

import com.teldelor.pension.service.broker.valueobject.BrokerEntityExtendedProfile;
import com.teldelor.pension.service.security.bd.valueobject.UserRegistrationValueObject;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Registration data plus the old-profile details a migrating user carries over. MigrationLog
 * iterates updateBrokerEntityList, so it must be set to a non-null list before that log is
 * written.
 */
public class MigratingUserRegistrationValueObject extends UserRegistrationValueObject {
	
	private static final long serialVersionUID = 1L;

	private String oldUserId;
	
	private List<BrokerEntityExtendedProfile> updateBrokerEntityList;

	/**
	 * A primitive, so it reads 0 until set rather than null.
	 */
	private long primaryPartyId;
	
	private boolean emailNotification;
	
	/**
	 * Stored as given. Nothing here checks its format.
	 */
	private String summaryEmailPref;


	
	/**
	 * Getter for oldUserId.
	 * 
	 * @return the oldUserId
	 */
	public String getOldUserId() {
		return oldUserId;
	}


	/**
	 * Setter for oldUserId.
	 * 
	 * @param oldUserId the oldUserId to set
	 */
	public void setOldUserId(final String oldUserId) {
		this.oldUserId = oldUserId;
	}


	/**
	 * Getter for updateBrokerEntityList.
	 * 
	 * @return the updateBrokerEntityList
	 */
	public List<BrokerEntityExtendedProfile> getUpdateBrokerEntityList() {
		return updateBrokerEntityList;
	}


	/**
	 * Setter for updateBrokerEntityList.
	 * 
	 * @param updateBrokerEntityList the updateBrokerEntityList to set
	 */
	public void setUpdateBrokerEntityList(final List<BrokerEntityExtendedProfile> updateBrokerEntityList) {
		this.updateBrokerEntityList = updateBrokerEntityList;
	}


	/**
	 * @see com.teldelor.pension.service.security.bd.valueobject.UserRegistrationValueObject#toString()
	 */
	@Override
	public String toString() {
		// Reflection walks this class and its superclasses, so the output holds inherited fields
		// as well as the migration ones, one per line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}


	/**
	 * Getter for primaryPartyId.
	 * 
	 * @return the primaryPartyId
	 */
	public long getPrimaryPartyId() {
		return primaryPartyId;
	}


	/**
	 * Setter for primaryPartyId.
	 * 
	 * @param primaryPartyId the primaryPartyId to set
	 */
	public void setPrimaryPartyId(final long primaryPartyId) {
		this.primaryPartyId = primaryPartyId;
	}


	/**
	 * Getter for emailNotification.
	 * 
	 * @return the emailNotification
	 */
	public boolean isEmailNotification() {
		return emailNotification;
	}


	/**
	 * Setter for emailNotification.
	 * 
	 * @param emailNotification the emailNotification to set
	 */
	public void setEmailNotification(boolean emailNotification) {
		this.emailNotification = emailNotification;
	}


	/**
	 * Getter for summaryEmailPref.
	 * 
	 * @return the summaryEmailPref
	 */
	public String getSummaryEmailPref() {
		return summaryEmailPref;
	}


	/**
	 * Setter for summaryEmailPref.
	 * 
	 * @param summaryEmailPref the summaryEmailPref to set
	 */
	public void setSummaryEmailPref(String summaryEmailPref) {
		this.summaryEmailPref = summaryEmailPref;
	}
	
}
