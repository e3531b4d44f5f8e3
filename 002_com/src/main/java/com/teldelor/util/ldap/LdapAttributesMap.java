/*
 * Collects pending attribute changes for one user entry; LdapDao.modifyAttributes turns every
 * entry of the map into a REPLACE modification sent in a single request. Values are rendered there
 * by type. Dates become UTC generalized time, Booleans become TRUE or FALSE, and other objects
 * such as the boxed counts go through toString. A String[] under the role key is first mapped from
 * role names to role DNs. Because the map is a plain HashMap, the order of the modifications in
 * the request does not follow the order the setters were called in.
 */
package com.teldelor.util.ldap;

import com.teldelor.pension.security.PasswordDigest;

import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;

/**
 * Directory attributes to change on a user entry, keyed by attribute name, for
 * LdapDao.modifyAttributes. The setters put the user attributes by their names; put may add any
 * other attribute. A null value removes the attribute, a String[] gives several values, dates are
 * written as generalized time and booleans as TRUE or FALSE. Role names given to setRoles are
 * turned into role entry DNs when written.
 */
public class LdapAttributesMap extends HashMap<String, Object>
{
	private static final long serialVersionUID = 1L;

	/**
	 * Key used by LdapDao.findUserDN to search users when no location is given; modifyUserName
	 * replaces it after renaming the entry.
	 */
	static final String USER_NAME = "sAMAccountName";

	/**
	 * insertUser sets it to the user name, and LdapDao.populate falls back to it when
	 * sAMAccountName is missing.
	 */
	static final String COMMON_NAME = "cn";

	/**
	 * Written at creation with the organization DN; populate maps it back to a location, or uses
	 * the entry's parent DN when it is absent.
	 */
	static final String ORGANIZATION_DN = "ont-organizationdn";

	/**
	 * Stored values are role entry DNs, while LDAPUser and setRoles deal in role names; LdapDao
	 * matches this key ignoring case.
	 */
	static final String ROLE_DN = "ont-roledn";

	static final String PROFILE_ID = "man-profileId";

	static final String ACCESS_STATUS = "ont-accessstatus";

	static final String PASSWORD_STATUS = "ont-passwordstatus";

	static final String PROFILE_STATUS = "man-profileStatus";

	static final String PREVIOUS_PROFILE_STATUS = "man-previousProfileStatus";

	/**
	 * Read back as an int; a missing or unparsable value yields 0.
	 */
	static final String BAD_LOGIN_COUNT = "ont-badlogincount";

	static final String BAD_FORGOT_PASSWORD_COUNT = "man-badForgotPasswordCount";

	static final String UNLOCK_PASSWORD_DATE = "man-unlockPasswordDate";

	/**
	 * insertUser writes this as a yyyyMMdd day, not as generalized time, and populate reads it
	 * back with parseDay.
	 */
	static final String PASSWORD_RESET_DATE = "ont-passwordresetdate";

	static final String CHALLENGE = "ont-challenge";

	/**
	 * Holds the digest of the single challenge answer, never the plain answer.
	 */
	static final String CHALLENGE_RESPONSE = "ont-challengeresponse";

	/**
	 * Multi-valued; each value has the form "question:digest", as produced by
	 * LDAPUser.getEncryptedAnswersArray.
	 */
	static final String ANSWERS = "man-answers";

	static final String CREATED_TS = "man-createdTS";

	static final String CREATED_BY = "man-createdBy";

	static final String UPDATED_TS = "man-updatedTS";

	static final String UPDATED_PROFILE_ID = "man-updatedProfileId";

	static final String UPDATED_USER_NAME = "man-updatedUserName";

	static final String UPDATED_BY_INTERNAL_USER = "man-updatedByInternalUser";

	static final String PASSWORD_CHANGED_TS = "man-passwordChangedTS";

	/**
	 * Only LdapDao.changeUserPassword writes this, and only when it is given a profile id.
	 */
	static final String PASSWORD_CHANGED_BY_PROFILE_ID = "man-passwordChangedByProfileId";

	static final String PASSWORD_CHANGED_BY_USER_NAME = "man-passwordChangedByUserName";

	static final String PASSWORD_UPDATED_BY_INTERNAL_USER = "man-passwordUpdatedByInternalUser";

	static final String PASSWORD_UNLOCKED_BY_USER_NAME = "man-passwordUnlockedByUserName";

	static final String PASSWORD_UNLOCKED_BY_INTERNAL_USER = "man-passwordUnlockedByInternalUser";

	static final String LAST_GOOD_LOGIN_TS = "man-lastGoodLoginTS";

	static final String LAST_FAILED_LOGIN_TS = "man-lastFailedLoginTS";

	/**
	 * Directory-maintained creation time; populate uses it when man-createdTS is missing.
	 */
	static final String WHEN_CREATED = "whenCreated";

	/**
	 * Directory-maintained change time; populate uses it when man-updatedTS is missing.
	 */
	static final String WHEN_CHANGED = "whenChanged";

	public void setAccessStatus(String accessStatus)
	{
		put(ACCESS_STATUS, accessStatus);
	}

	public void setPasswordStatus(String passwordStatus)
	{
		put(PASSWORD_STATUS, passwordStatus);
	}

	public void setProfileStatus(String profileStatus)
	{
		put(PROFILE_STATUS, profileStatus);
	}

	public void setPreviousProfileStatus(String previousProfileStatus)
	{
		put(PREVIOUS_PROFILE_STATUS, previousProfileStatus);
	}

	public void setBadLoginCount(int badLoginCount)
	{
		// Boxed so that formatValue writes it through toString, for example 3 becomes "3".
		put(BAD_LOGIN_COUNT, Integer.valueOf(badLoginCount));
	}

	public void setBadForgotPasswordCount(int badForgotPasswordCount)
	{
		put(BAD_FORGOT_PASSWORD_COUNT, Integer.valueOf(badForgotPasswordCount));
	}

	/**
	 * @param roles role names; a null array removes all roles
	 */
	public void setRoles(String[] roles)
	{
		// On write, each name is looked up as a role DN and an unknown name makes modifyAttributes
		// fail with "Role not found". An empty array becomes a replace with no values and so also
		// clears the roles.
		put(ROLE_DN, roles);
	}

	public void setLastGoodLoginTS(Date lastGoodLoginTS)
	{
		// Written as UTC generalized time to the second, ending in ".0Z".
		put(LAST_GOOD_LOGIN_TS, lastGoodLoginTS);
	}

	public void setLastFailedLoginTS(Date lastFailedLoginTS)
	{
		put(LAST_FAILED_LOGIN_TS, lastFailedLoginTS);
	}

	/**
	 * @param unlockPasswordTS the time the password was unlocked; null removes it
	 */
	public void setUnlockPasswordTS(Date unlockPasswordTS)
	{
		put(UNLOCK_PASSWORD_DATE, unlockPasswordTS);
	}

	public void setPasswordChangedByUserName(String passwordChangedByUserName)
	{
		put(PASSWORD_CHANGED_BY_USER_NAME, passwordChangedByUserName);
	}

	public void setPasswordUpdatedByInternalUser(boolean passwordUpdatedByInternalUser)
	{
		// Written as the text TRUE or FALSE.
		put(PASSWORD_UPDATED_BY_INTERNAL_USER, Boolean.valueOf(passwordUpdatedByInternalUser));
	}

	public void setPasswordUnlockedByUserName(String passwordUnlockedByUserName)
	{
		put(PASSWORD_UNLOCKED_BY_USER_NAME, passwordUnlockedByUserName);
	}

	public void setPasswordUnlockedByInternalUser(boolean passwordUnlockedByInternalUser)
	{
		put(PASSWORD_UNLOCKED_BY_INTERNAL_USER, Boolean.valueOf(passwordUnlockedByInternalUser));
	}

	public void setUpdatedTS(Date updatedTS)
	{
		put(UPDATED_TS, updatedTS);
	}

	public void setUpdatedProfileId(long updatedProfileId)
	{
		// Stored as decimal text, for example 42 becomes "42", which is the same form insertUser
		// writes from LDAPUser.getUpdatedBy.
		put(UPDATED_PROFILE_ID, String.valueOf(updatedProfileId));
	}

	public void setUpdatedUserName(String updatedUserName)
	{
		put(UPDATED_USER_NAME, updatedUserName);
	}

	public void setUpdatedByInternalUser(boolean updatedByInternalUser)
	{
		put(UPDATED_BY_INTERNAL_USER, Boolean.valueOf(updatedByInternalUser));
	}

	public void setChallengeQuestion(String challengeQuestion)
	{
		put(CHALLENGE, challengeQuestion);
	}

	/**
	 * Sets the answer to the challenge question; only its digest is written.
	 */
	public void setUnecryptedAnswer(String unencryptedAnswer)
	{
		try
		{
			// Uses PasswordDigest.compute, the same digest LDAPUser applies, so the stored value
			// has the form getEncryptedAnswer returns after a read.
			put(CHALLENGE_RESPONSE, PasswordDigest.compute(unencryptedAnswer));
		}
		catch (NoSuchAlgorithmException e)
		{
			// The missing algorithm is rethrown unchecked because the setter declares no checked
			// exception.
			throw new IllegalStateException("Cannot digest a challenge answer: " + e);
		}
	}
}
