/*
 * Manages passwords and challenge answers for BD users in LDAP through one shared instance. Each
 * write first looks up the LDAP user, either by profile id through BDLdapUserRetrieveUtil or
 * directly in the BDExUsers location. It then changes the password or answers through LdapDao,
 * fills an LdapAttributesMap with status, counters and audit fields, and saves that map with
 * LdapDao.modifyAttributes. The bad-login and bad-challenge counters are read from the LDAP user,
 * compared against limits in BDSecurityConfigurations, and written back before the matching
 * exception is thrown.
 */
package com.teldelor.pension.service.security.bd.ldaputil;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.BDPrincipal;
import com.teldelor.pension.service.security.bd.BDSecurityConfigurations;
import com.teldelor.pension.service.security.bd.dao.BDProfileDao;
import com.teldelor.pension.service.security.bd.exception.BDInactivePasswordException;
import com.teldelor.pension.service.security.bd.exception.BDPasswordNotActiveException;
import com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile;
import com.teldelor.pension.service.security.bd.valueobject.PasswordChallenge;
import com.teldelor.pension.service.security.exception.ChallengeAnswerDoesNotMatchException;
import com.teldelor.pension.service.security.exception.FailedNTimesException;
import com.teldelor.pension.service.security.exception.FailedNTimesForgotPasswordException;
import com.teldelor.pension.service.security.exception.IncorrectPasswordException;
import com.teldelor.pension.service.security.exception.LockedUserException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.exception.UserNotFoundException;
import com.teldelor.pension.service.security.role.BDInternalUser;
import com.teldelor.pension.service.security.utility.PasswordGenerator;
import com.teldelor.util.ldap.LDAPUser;
import com.teldelor.util.ldap.LdapAttributesMap;
import com.teldelor.util.ldap.LdapDao;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class BDLdapUserPasswordUtil {

	private static final BDLdapUserPasswordUtil _instance = new BDLdapUserPasswordUtil();

	private static final String CLASS_NAME = BDLdapUserPasswordUtil.class.getName();

	public static BDLdapUserPasswordUtil getInstance() {
		return _instance;
	}

	private BDLdapUserPasswordUtil() {

	}

	/**
	 * Sets a new password for the user with the principal's profile id and records the principal
	 * as the one who changed it. When needsActivation is true the status becomes Inactive, so
	 * validateUserPassword refuses the password until activatePassword runs. The password must not
	 * be null, since it is trimmed.
	 */
	public void updateUserPassword(BDPrincipal principal, String password, boolean needsActivation) throws SecurityServiceException,
			SystemException {

		LDAPUser ldapUser = BDLdapUserRetrieveUtil.getInstance().getBDLDAPUserByProfileId(
				principal.getProfileId());

		// The password is changed before any attributes are written, so a failure here leaves the
		// status and counters untouched.
		LdapDao.changeUserPassword(ldapUser.getUserName(), password.trim(), ldapUser.getLocation(),
				ldapUser.getProfileId());

		LdapAttributesMap map = new LdapAttributesMap();
		if (needsActivation) {
			map.setPasswordStatus("Inactive");
		} else {
			map.setPasswordStatus("Active");
		}

		// Clearing the challenge failure count lets a user who was blocked in validateChallenge
		// use the forgot-password path again.
		map.setBadForgotPasswordCount(0);
		map.put("man-passwordChangedByProfileId", Long.toString(principal.getProfileId()));
		
		map.setPasswordChangedByUserName(principal.getFirstName() + " " + principal.getLastName());
		
		// The change counts as internal only when the principal's role is a BDInternalUser.
		map.setPasswordUpdatedByInternalUser(principal.getBDUserRole() instanceof BDInternalUser);

		LdapDao.modifyAttributes(map, ldapUser);

	}

	/**
	 * Counterpart to updateUserPassword with needsActivation true: it marks the password Active
	 * and clears the challenge failure count, but leaves the password itself unchanged.
	 */
	public void activatePassword(long userProfileId) throws SecurityServiceException,
			SystemException {

		LDAPUser ldapUser = BDLdapUserRetrieveUtil.getInstance().getBDLDAPUserByProfileId(
				userProfileId);

		LdapAttributesMap map = new LdapAttributesMap();
		map.setPasswordStatus("Active");

		map.setBadForgotPasswordCount(0);

		LdapDao.modifyAttributes(map, ldapUser);

	}

	public boolean challengesNotEmpty(PasswordChallenge[] challenges) {
		// True only for exactly two challenges that are both non-empty; null or any other length
		// gives false. A null element throws instead of returning false.
		return (challenges != null && challenges.length == 2 && !challenges[0].isEmpty() && !challenges[1]
				.isEmpty());
	}

	/**
	 * Updates the password, the challenge answers, or both, for an external user found only in the
	 * BDExUsers location. A null or empty password skips the password change, and challenges that
	 * fail challengesNotEmpty skip the answers. The audit fields are written in every case.
	 */
	public void updateSecurityInfo(BDPrincipal userPrincipal, String password,
			PasswordChallenge[] challenges) throws SecurityServiceException, SystemException {
		LDAPUser user = LdapDao.getUserByProfileId(Long.toString(userPrincipal.getProfileId()),
				"BDExUsers");

		if (user == null) {
			throw new UserNotFoundException(CLASS_NAME, "updateSecurityInfo",
					"Can not find a BD external user by profileId = "
							+ userPrincipal.getProfileId());
		}
		LdapAttributesMap map = new LdapAttributesMap();
		if (!StringUtils.isEmpty(password)) {

			LdapDao.changeUserPassword(user.getUserName(), password.trim(),
					"BDExUsers");
		}

		if (challengesNotEmpty(challenges)) {
			// The answers are replaced on the in-memory user first and then saved with
			// modifyUserQuestionAndAnswer. The bad forgot-password count is cleared only when new
			// answers were stored.
			setChallengeQuestionAnswer(user, challenges);
			LdapDao.modifyUserQuestionAndAnswer(user);
			map.setBadForgotPasswordCount(0);
		}

		map.setUpdatedTS(new Date());
		map.setUpdatedProfileId(Long.parseLong(user.getProfileId()));
		map.setUpdatedByInternalUser(false);
		map.setUpdatedUserName(userPrincipal.getFirstName() + " " + userPrincipal.getLastName());

		LdapDao.modifyAttributes(map, user);
	}

	/**
	 * Replaces the user's password with one from PasswordGenerator.generate(8) on behalf of an
	 * internal user. It sets the status to Reset, clears the bad-login count, the bad-challenge
	 * count and the unlock timestamp, and returns the plain new password to the caller.
	 */
	public String resetUserPassword(BDUserSecurityProfile profile, BDPrincipal internalUser)
			throws SecurityServiceException, SystemException {
		
		LDAPUser ldapUser = BDLdapUserRetrieveUtil.getInstance().getBDLDAPUserByProfileId(
				profile.getPrincipal().getProfileId());
		String userName = ldapUser.getUserName();
		String password = PasswordGenerator.generate(8);
		// Unlike updateUserPassword, the last argument here is the internal user's profile id, not
		// the target user's.
		LdapDao.changeUserPassword(userName, password.trim(), ldapUser.getLocation(),
				String.valueOf(internalUser.getProfileId()));

		LdapAttributesMap map = new LdapAttributesMap();
		map.setPasswordStatus("Reset");
		map.setBadLoginCount(0);
		map.setUpdatedProfileId(internalUser.getProfileId());
		map.setUpdatedTS(new Date());
		map.setUpdatedByInternalUser(true);
		String internalUserName = internalUser.getFirstName() + " " + internalUser.getLastName();
		map.setUpdatedUserName(internalUserName);
		map.setPasswordChangedByUserName(internalUserName);
		map.setPasswordUpdatedByInternalUser(true);
		map.setBadForgotPasswordCount(0);
		map.setUnlockPasswordTS(null);
		LdapDao.modifyAttributes(map, ldapUser);
		
		return password;
	}

	/**
	 * Checks the two challenge answers of an external user and keeps the bad forgot-password count
	 * in LDAP. If the count is already at or above the limit, it throws before comparing anything.
	 * A match resets the count to 0 and a miss adds one. Example with a limit of 3: a stored count
	 * of 1 and a wrong answer saves 2, then throws ChallengeAnswerDoesNotMatchException; a stored
	 * count of 2 and a wrong answer saves 3, then throws FailedNTimesForgotPasswordException.
	 */
	public void validateChallenge(BDPrincipal principal,
			PasswordChallenge[] toBeValided, String ipAddress) throws SecurityServiceException, SystemException {
		LDAPUser user = LdapDao.getUserByProfileId(Long.toString(principal.getProfileId()),
				"BDExUsers");

		if (user == null) {
			throw new UserNotFoundException(CLASS_NAME, "validateChallenge",
					"Can not find user by profileId. UserProfileId =" + principal.getProfileId());
		}

		int count = user.getBadForgotPasswordCount();
		int allowableChallengeAttempts = BDSecurityConfigurations.getInstance().getAllowableChallengeAttempts();
		if (count >= allowableChallengeAttempts) {
			throw new FailedNTimesForgotPasswordException(CLASS_NAME, "validateChallenge",
					"Failed to validate challenge questions > limit; UserProfileId = " + principal.getProfileId());
		}

		// Either way, the authentication log receives the new count, which is 0 on success.
		if (validateChallengeQuestionAnswer(user, toBeValided)) {
			count = 0;
			
			BDProfileDao.insertUserAuthenticationLog(principal.getProfileId(), 
							ipAddress, count);
			
		} else {
			count++;
			
			BDProfileDao.insertUserAuthenticationLog(principal.getProfileId(), 
							ipAddress, count);
		}

		// The count is saved before any exception is thrown, so a failed attempt persists.
		LdapAttributesMap map = new LdapAttributesMap();
		map.setBadForgotPasswordCount(count);
		map.setUpdatedTS(new Date());
		map.setUpdatedProfileId(Long.parseLong(user.getProfileId()));
		map.setUpdatedByInternalUser(false);
		map.setUpdatedUserName(principal.getFirstName() + " " + principal.getLastName());

		LdapDao.modifyAttributes(map, user);
		
		// A count of 0 means the answers matched, and the method returns normally.
		if (count > 0) {
			if (count < allowableChallengeAttempts) {
				throw new ChallengeAnswerDoesNotMatchException(
						CLASS_NAME,
						"validateChallenge",
						"Failed count:"
								+ count
								+ " UserProfileId = "
								+ principal
										.getProfileId());
			} else {
				throw new FailedNTimesForgotPasswordException(CLASS_NAME,
						"validateChallenge",
						"Failed more than limit; "
								+ " UserProfileId = "
								+ principal
										.getProfileId());
			}
		}
	}

	/**
	 * Compares only the first two entries, and stops at the first mismatch. The array must hold at
	 * least two non-null challenges or this throws.
	 */
	protected boolean validateChallengeQuestionAnswer(LDAPUser user,
			PasswordChallenge[] toBeValided) {
		boolean valid = true;
		for (int i = 0; i < 2; i++) {
			if (!user.compareUnencryptedAnswer(toBeValided[i].getQuestion(),
					toBeValided[i].getAnswer())) {
				valid = false;
				break;
			}
		}

		return valid;
	}

	/**
	 * Checks a login password and tracks bad logins; an Inactive password is rejected before
	 * anything is counted. Example with a limit of 3: a count of 1 and a wrong password saves 2,
	 * then throws IncorrectPasswordException. A count of 2 and a wrong password saves 3 with
	 * status Locked, then throws FailedNTimesException. A later call at count 3 throws at the
	 * equality check without checking the password. A correct password resets the count to 0.
	 */
	public void validateUserPassword(LDAPUser ldapUser, String password) throws SystemException,
			SecurityServiceException {

		String userName = ldapUser.getUserName();
		String location = ldapUser.getLocation();
		if ("Inactive".equals(ldapUser.getPasswordStatus())) {
			throw new BDInactivePasswordException(CLASS_NAME, "validateUserPassword",
					"User's password is inactive - UserName:" + userName);
		}

		int allowableLoginAttempts = BDSecurityConfigurations.getInstance().getAllowableLoginAttempts();
		LdapAttributesMap map = new LdapAttributesMap();
		if (ldapUser.getBadLoginCount() == allowableLoginAttempts) {
			throw new FailedNTimesException(CLASS_NAME,
					"validateUserPassword",
					"Login Attempt - Fail to match password for max attempt, Profile is Locked - UserName:"
							+ userName);
		}
		if (!LdapDao.checkUserPassword(userName, password, location)) {
			map.setLastFailedLoginTS(new java.util.Date());
			// The caller's LDAPUser object also carries the new count after this method throws.
			ldapUser.setBadLoginCount(ldapUser.getBadLoginCount() + 1);
			map.setBadLoginCount(ldapUser.getBadLoginCount());
			if (ldapUser.getBadLoginCount() < allowableLoginAttempts) {
				LdapDao.modifyAttributes(map, ldapUser);
				throw new IncorrectPasswordException(CLASS_NAME, "validateUserPassword",
						"Login Attempt - Incorrect password . UserName:" + userName);

			} else {
				map.setPasswordStatus("Locked");
				LdapDao.modifyAttributes(map, ldapUser);
				throw new FailedNTimesException(
						CLASS_NAME,
						"validateUserPassword",
						"Login Attempt - Fail to match password for max attempts, Profile is Locked. UserName:"
								+ userName);
			}
		} else {
			// reset bad logins count to 0
			map.setBadLoginCount(0);
			LdapDao.modifyAttributes(map, ldapUser);
		}

	}
	
	/**
	 * Replaces the answers only on the in-memory user; nothing is saved to LDAP here, so callers
	 * follow with LdapDao.modifyUserQuestionAndAnswer, as updateSecurityInfo does. A null array,
	 * or a length other than 2, raises SystemException.
	 */
	public void setChallengeQuestionAnswer(LDAPUser user,
			PasswordChallenge[] challenges) throws SystemException {

		if (challenges == null || challenges.length != 2) {
			throw new SystemException("Challenges are not correct length : "
					+ challenges);
		}

		// The old answers are deleted first so that only the two new ones remain.
		user.deleteAllAnswers();
		for (int i = 0; i < 2; i++) {
			user.setUnencryptedAnswer(challenges[i].getQuestion(),
					challenges[i].getAnswer());
		}
	}

	public String[] getChallengeQuestions(LDAPUser user) {
		String[] challengeQuestions;
		// Only users in the BDExUsers location get their questions; all others get null.
		if ("BDExUsers".equals(user.getLocation())) {
			challengeQuestions = user.getListOfQuestions();
		} else {
			challengeQuestions = null;
		}
		return challengeQuestions;
	}

	/**
	 * Checks a password without changing any counters. When mustBeActivePassword is true, any
	 * status other than Active fails first with BDPasswordNotActiveException. Otherwise a Locked
	 * status fails with LockedUserException. Only then is the password itself checked.
	 */
	public void validateUserCredential(long userProfileId, String password, boolean mustBeActivePassword)
			throws SystemException, SecurityServiceException {
		LDAPUser user = BDLdapUserRetrieveUtil.getInstance()
				.getBDLDAPUserByProfileId(userProfileId);

		if (!"Active".equals(user.getPasswordStatus()) && mustBeActivePassword) {
			throw new BDPasswordNotActiveException(CLASS_NAME, "validateUserCredential",
					"UserProfileId = " + userProfileId + ", Password status = "
							+ user.getPasswordStatus());
		}

		if (StringUtils.equals("Locked", user.getPasswordStatus())) {
			throw new LockedUserException(CLASS_NAME, "validateUserCredential",
					"Password Locked, UserProfileId = " + userProfileId);
		}

		if (!LdapDao.checkUserPassword(user.getUserName(), password, user.getLocation())) {
			throw new IncorrectPasswordException(CLASS_NAME, "validateUserCredential",
					"fail to validate the user profile with the password, UserProfileId = "
							+ userProfileId);
		}

	}
	
	/**
	 * Lock user's password.
	 * 
	 * @param user
	 * @throws SystemException
	 */
	public void lockPassword(LDAPUser user) throws SystemException {

		LdapAttributesMap map = new LdapAttributesMap();
		// Only the status is written; the bad-login and challenge counters keep their values.
		map.setPasswordStatus("Locked");

		LdapDao.modifyAttributes(map, user);
	}
}
