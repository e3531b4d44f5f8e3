/*
 * Holds the attribute names that the LDAP classes use to read and write directory entries.
 * LdapConnection.populateLDAPUser looks up most of them through
 * LdapAttributeList.getValueStringArray.
 */
package com.teldelor.pension.service.security.ldap;

/**
 * LDAP attribute names for the ldap classes
 * 
 */
public class LdapSchema {
	// Organization Attributes
	public static final String sOrganizationDnAttr = "ont-organizationdn";

	public static final String sRoleDnAttr = "ont-roledn";

	/**
	 * Same value as sSAMAccountName, so both constants name one attribute.
	 */
	public static final String sUserNameAttr = "sAMAccountName";

	public static final String sPasswordStatusAttr = "ont-passwordstatus";
	
	public static final String sAccessStatusAttr = "ont-accessstatus";

	/**
	 * Same value as sPasswordResetDate; populateLDAPUser reads it with a date-only pattern.
	 */
	public static final String sPasswordResetDateAttr = "ont-passwordresetdate";

	public static final String sTimeoutAttr = "ont-timeout";

	public static final String sBadLoginCountAttr = "ont-badlogincount";

	public static final String sStartDateAttr = "ont-startdate";

	public static final String sEndDateAttr = "ont-enddate";

	public static final String sChallengeAttr = "ont-challenge";

	public static final String sChallengeResponseAttr = "ont-challengeresponse";

	public static final String sRoleUidAttr = "ont-roleuid";
	
	public static final String sPasswordResetDate = "ont-passwordresetdate";

	public static final String sBadForgotPasswordCountAttr = "man-badForgotPasswordCount";
	
	public static final String sProfileIdAttr = "man-profileId";
	
	/**
	 * Can hold several values, and populateLDAPUser passes each one to the user.
	 */
	public static final String sAnswersAttr = "man-answers";

	public static final String sUnlockPasswordDateAttr = "man-unlockPasswordDate";
	
	public static final String sNumericPasswordAttr = "man-numericPassword";

	/**
	 * This and whenChanged are parsed as yyyyMMddHHmmss.S and shifted by the local zone offset.
	 */
	public static final String sWhenCreatedAttr = "whenCreated";

	public static final String sWhenChangedAttr = "whenChanged";
	
	public static final String sCommonName = "cn";

	public static final String sSAMAccountName = "sAMAccountName";
	
	public static final String sIvrPIN = "man-ivrPIN";
	
	public static final String sIvrPINStatus = "man-ivrPINStatus";
	
	public static final String sUpdatedTS = "man-updatedTS";
	
	public static final String sUserAccountControlAttr = "userAccountControl";
}
