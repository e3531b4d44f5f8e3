package com.teldelor.pension.service.security.bd.migration;

import com.teldelor.pension.service.broker.valueobject.BrokerEntityExtendedProfile;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class OBDWUserProfile implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Codes are what migration_status_code stores. They must stay unique, or a later constant
	 * overwrites an earlier one in lookupByCode.
	 */
	public static enum MigrationStatus {
		NA("n/a"),
		Pending("PND"),
		Migrated("CONV"),
		Failed("FAIL");
		
		private String code;
		
		MigrationStatus(String code) {
			this.code = code;
		}
		
		public String getCode() {
			return code;
		}
		
		/**
		 * Filled in the static block below, not in the constructor, because enum constants are
		 * built before this field is initialised.
		 */
		private static Map<String, MigrationStatus> lookupByCode = new HashMap<String, MigrationStatus>();
		
		static {
			for (MigrationStatus ms : EnumSet.allOf(MigrationStatus.class))
			lookupByCode.put(ms.getCode(), ms);
		}
		
		
		
		/**
		 * Exact, case-sensitive match. Returns null for null or unknown codes.
		 */
		static MigrationStatus getByCode(String code) {
			return lookupByCode.get(code);
		}
	};
	
	// from up_credentials
	private String userId;
	private String encyrptedPassword;
	
	// from user_migration_bdw
	private String firstName;
	private String lastName;
	/**
	 * Up to two non-blank values, as built by MigrationDAO.
	 */
	private List<String> oldSsnTaxIds;
	
	private List<BrokerEntityExtendedProfile> brokerEntities;
	
	private MigrationStatus migrationStatus;
	
	/**
	 * Read from migration_password_failed_cnt.
	 */
	private int failedAuthenticationCount;
	
	private boolean userIdNeedChange;
	
	
	/**
	 * Getter for userId.
	 * 
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}


	/**
	 * Setter for userId.
	 * 
	 * @param userId the userId to set
	 */
	public void setUserId(final String userId) {
		this.userId = userId;
	}


	/**
	 * Getter for encyrptedPassword.
	 * 
	 * @return the encyrptedPassword
	 */
	public String getEncyrptedPassword() {
		return encyrptedPassword;
	}


	/**
	 * Setter for encyrptedPassword.
	 * 
	 * @param encyrptedPassword the encyrptedPassword to set
	 */
	public void setEncyrptedPassword(final String encyrptedPassword) {
		this.encyrptedPassword = encyrptedPassword;
	}


	/**
	 * Getter for firstName.
	 * 
	 * @return the firstName
	 */
	public String getFirstName() {
		return firstName;
	}


	/**
	 * Setter for firstName.
	 * 
	 * @param firstName the firstName to set
	 */
	public void setFirstName(final String firstName) {
		this.firstName = firstName;
	}


	/**
	 * Getter for lastName.
	 * 
	 * @return the lastName
	 */
	public String getLastName() {
		return lastName;
	}


	/**
	 * Setter for lastName.
	 * 
	 * @param lastName the lastName to set
	 */
	public void setLastName(final String lastName) {
		this.lastName = lastName;
	}


	/**
	 * Getter for oldSsnTaxIds.
	 * 
	 * @return the oldSsnTaxIds
	 */
	public List<String> getOldSsnTaxIds() {
		return oldSsnTaxIds;
	}


	/**
	 * Setter for oldSsnTaxIds.
	 * 
	 * @param ssnTaxIds the oldSsnTaxIds to set
	 */
	public void setOldSsnTaxIds(final List<String> ssnTaxIds) {
		this.oldSsnTaxIds = ssnTaxIds;
	}


	/**
	 * Getter for brokerEntities.
	 * 
	 * @return the brokerEntities
	 */
	public List<BrokerEntityExtendedProfile> getBrokerEntities() {
		return brokerEntities;
	}


	/**
	 * Setter for brokerEntities.
	 * 
	 * @param brokerEntities the brokerEntities to set
	 */
	public void setBrokerEntities(final List<BrokerEntityExtendedProfile> brokerEntities) {
		this.brokerEntities = brokerEntities;
	}


	/**
	 * Getter for migrationStatus.
	 * 
	 * @return the migrationStatus
	 */
	public MigrationStatus getMigrationStatus() {
		return migrationStatus;
	}


	/**
	 * Setter for migrationStatus.
	 * 
	 * @param migrationStatus the migrationStatus to set
	 */
	public void setMigrationStatus(final MigrationStatus migrationStatus) {
		this.migrationStatus = migrationStatus;
	}


	/**
	 * Getter for failedAuthenticationCount.
	 * 
	 * @return the failedAuthenticationCount
	 */
	public int getFailedAuthenticationCount() {
		return failedAuthenticationCount;
	}


	/**
	 * Setter for failedAuthenticationCount.
	 * 
	 * @param failedAuthenticationCount the failedAuthenticationCount to set
	 */
	public void setFailedAuthenticationCount(final int failedAuthenticationCount) {
		this.failedAuthenticationCount = failedAuthenticationCount;
	}


	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Prints every field of this object, including encyrptedPassword and oldSsnTaxIds.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}


	/**
	 * Getter for userIdNeedChange.
	 * 
	 * @return the userIdNeedChange
	 */
	public boolean isUserIdNeedChange() {
		return userIdNeedChange;
	}


	/**
	 * Setter for userIdNeedChange.
	 * 
	 * @param userIdNeedChange the userIdNeedChange to set
	 */
	public void setUserIdNeedChange(boolean userIdNeedChange) {
		this.userIdNeedChange = userIdNeedChange;
	}
	
	
}
