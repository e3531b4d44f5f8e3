package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.security.PasswordDigest;
import com.teldelor.pension.service.security.dao.ProfileDAO;
import com.teldelor.pension.service.security.dao.SearchDAO;
import com.teldelor.pension.service.security.dao.SecurityChangeHistoryDAO;
import com.teldelor.pension.service.security.exception.ChallengeAnswerDoesNotMatchException;
import com.teldelor.pension.service.security.exception.ChallengeQuestionDoesNotMatchException;
import com.teldelor.pension.service.security.exception.DisabledUserException;
import com.teldelor.pension.service.security.exception.FailedNTimesForgotPasswordException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.exception.UserAlreadyRegisteredException;
import com.teldelor.pension.service.security.exception.UserNotFoundException;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.util.BaseEnterpriseBean;
import com.teldelor.util.ldap.LdapAttributesMap;
import com.teldelor.util.ldap.LdapDao;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import javax.ejb.SessionBean;
import org.apache.log4j.Logger;

/**
 * Session bean for challenge-answer checks during password retrieval, pre-registration validation
 * and TPA firm permission searches.
 */
public class SecurityServiceBean extends BaseEnterpriseBean implements
		SessionBean {

	private static final Logger generalLog = Logger
			.getLogger(SecurityServiceBean.class);

	/**
	 * Validates the Answer given for the Question during retrieve password.
	 * 
	 * @param userInfo
	 * @throws SystemException
	 * @throws SecurityServiceException
	 */
	public UserInfo validateChallengeAnswer(UserInfo userInfo)
			throws SystemException, SecurityServiceException {
		if (generalLog.isDebugEnabled()) {
			generalLog.debug("entry -> validateChallengeAnswer");
		}

		UserInfo newUserInfo = null;
		com.teldelor.util.ldap.LDAPUser ldapUser = null;
		int badForgotPasswordCount = 0;

		try {
			// get the challenge question and challenge answer for the user
			newUserInfo = getChallengeQuestion(userInfo);

			// A missing IP address is logged as an empty string rather than null.
			String ipAddress = "";
			if (userInfo.getIpAddress() != null) {
				ipAddress = userInfo.getIpAddress();
			}

			boolean wrongAnsFlag = false;

			// LDAP users are keyed by the profile id in string form.
			ldapUser = LdapDao.getUserByProfileId(Long.toString(userInfo.getProfileId()));

			if (ldapUser == null) {
				SecurityUtils.handleSecurityServiceException(
						new UserNotFoundException(this.getClass().getName(),
								"validateChallengeAnswer", "UserInfo:"
										+ userInfo));
			}

			// The submitted question must equal the stored one exactly; String.equals is
			// case-sensitive.
			if (!ldapUser.getChallengeQuestion().equals(
					userInfo.getChallengeQuestion())) {
				SecurityUtils.handleSecurityServiceException(
						new ChallengeQuestionDoesNotMatchException(this
								.getClass().getName(),
								"validateChallengeAnswer", "UserInfo:"
										+ userInfo));
			}

			String encryptedAnswer = null;
			// The answer has its spaces removed and is lower-cased before hashing, so it matches
			// the stored digest regardless of letter case.
			String answer = removeSpaces(userInfo.getChallengeAnswer())
					.toLowerCase();

			encryptedAnswer = PasswordDigest.compute(answer);

			// An account already at the limit is rejected here before the answer is compared, so
			// even a correct answer cannot reset the count once the limit is reached.
			if (ldapUser.getBadForgotPasswordCount() == SecurityUtils.ALLOWABLE_CHALLENGE_ANSWER_ATTEMPTS) {

				SecurityUtils
						.handleSecurityServiceException(new FailedNTimesForgotPasswordException(
								this.getClass().getName(),
								"validateChallengeAnswer",
								"User's already reach MAX validateChallengeAnswer. UserInfo:"
										+ userInfo));
			} else if (!ldapUser.getEncryptedAnswer()
					.equals(encryptedAnswer)) {

				// Worked example: if the limit were 3, a stored count of 1 becomes 2 and the
				// caller gets ChallengeAnswerDoesNotMatchException; a stored count of 2 becomes 3
				// and the caller gets FailedNTimesForgotPasswordException.
				badForgotPasswordCount = ldapUser.getBadForgotPasswordCount();
				badForgotPasswordCount++;

				LdapAttributesMap map = new LdapAttributesMap();
				map.setBadForgotPasswordCount(badForgotPasswordCount);
				map.setUpdatedTS(new Date());
				map.setUpdatedProfileId(Long.parseLong(ldapUser.getProfileId()));
				// The update is marked as made by an internal user only when the caller's role is
				// an InternalUser.
				map.setUpdatedByInternalUser(userInfo.getRole() instanceof com.teldelor.pension.service.security.role.InternalUser);
				map.setUpdatedUserName(userInfo.getFirstName() + " "
						+ userInfo.getLastName());
								
				// The flag is set before the log insert so this attempt is recorded as a wrong
				// answer; the success branch logs it as false with a count of 0.
				wrongAnsFlag = true;
				ProfileDAO.insertUserAuthenticationLog(
						userInfo.getProfileId(), ipAddress,
						badForgotPasswordCount, wrongAnsFlag);

				// The new failure count is written back to LDAP before the exception is raised, so
				// the next attempt sees it.
				LdapDao.modifyAttributes(map, ldapUser);

				if (badForgotPasswordCount < SecurityUtils.ALLOWABLE_CHALLENGE_ANSWER_ATTEMPTS) {

					SecurityUtils
							.handleSecurityServiceException(new ChallengeAnswerDoesNotMatchException(
									this
											.getClass()
											.getName(),
									"validateChallengeAnswer",
									"Failed count:"
											+ badForgotPasswordCount
											+ ", UserInfo:"
											+ userInfo));
				} else {
					SecurityUtils
							.handleSecurityServiceException(new FailedNTimesForgotPasswordException(
									this
											.getClass()
											.getName(),
									"validateChallengeAnswer",
									"UserInfo:"
											+ userInfo));
				}
			} else if (ldapUser.getEncryptedAnswer().equals(
					encryptedAnswer)) {
				// A correct answer resets the failed-answer count to 0 and stamps who made the
				// update and when.
				LdapAttributesMap map = new LdapAttributesMap();
				map.setBadForgotPasswordCount(0);
				map.setUpdatedTS(new Date());
				map.setUpdatedProfileId(Long.parseLong(ldapUser.getProfileId()));
				map.setUpdatedByInternalUser(userInfo.getRole() instanceof com.teldelor.pension.service.security.role.InternalUser);
				map.setUpdatedUserName(userInfo.getFirstName() + " "
							+ userInfo.getLastName());

				ProfileDAO.insertUserAuthenticationLog(
						userInfo.getProfileId(), ipAddress,
						0, wrongAnsFlag);

				LdapDao.modifyAttributes(map, ldapUser);
			}

			// Convert to old role code
			newUserInfo.setRole(SecurityUtils.convertToUserRole(ldapUser
					.getRoles()));
			newUserInfo.setUserName(ldapUser.getUserName());

		} catch (NoSuchAlgorithmException e) {
			SystemException se = new SystemException(e, this.getClass()
					.getName(), "validateChallengeAnswer",
					"This should not happen.userInfo:" + userInfo);
			throw ExceptionHandlerUtility.wrap(se);

		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);

		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, this.getClass()
					.getName(), "validateChallengeAnswer",
					"Unchecked exception occurred. Input Paramereters are userInfo:"
							+ userInfo);
			throw ExceptionHandlerUtility.wrap(se);
		}
		if (generalLog.isDebugEnabled()) {
			generalLog.debug("exit <- validateChallengeAnswer");
		}
		return newUserInfo;
	}

	/**
	 * Validation before user registration.
	 * 
	 * @param userInfo
	 * @param siteLocation
	 * @param remoteAddress
	 * @return UserInfo
	 * @throws SystemException
	 * @throws SecurityServiceException
	 */
	public UserInfo validationForRegistration(UserInfo userInfo,
			String siteLocation, String remoteAddress) throws SystemException,
			SecurityServiceException {

		UserInfo notRegisteredUser = null;
		String profileId = null;
		com.teldelor.util.ldap.LDAPUser ldapUser = null;

		if (generalLog.isDebugEnabled()) {
			generalLog.debug("entry -> validationForRegistration");
		}
		try {
			// In case of Business User Registration, the user info fetched from
			// the SSN & contractNumber will be stored and returned
			if (userInfo.getContractNumber() == 0) { // 0 --> indicates TPA
				profileId = ProfileDAO.getTPAUserByTPAFirmIdAndSSN(userInfo
						.getTpaFirmId(), userInfo.getSsn());
				if (profileId == null) {

					SecurityUtils
							.handleSecurityServiceException(new UserNotFoundException(
									this.getClass().getName(),
									"validationForRegistration",
									"REMOTE_ADDRESS:" + remoteAddress
											+ ",UserInfo:" + userInfo));
				}

				ldapUser = LdapDao.getUserByProfileId(profileId);

				if (ldapUser == null) {

					// user is not found in the system.
					SecurityUtils
							.handleSecurityServiceException(new UserNotFoundException(
									this.getClass().getName(),
									"validationForRegistration",
									"REMOTE_ADDRESS:" + remoteAddress
											+ ",LDAP record not found. UserInfo:"
											+ userInfo));
				}

				// AccessStatus should be not "Denied"
				if ("Denied".equals(ldapUser.getAccessStatus())) {
					SecurityUtils
							.handleSecurityServiceException(new DisabledUserException(
									this.getClass().getName(),
									"validationForRegistration",
									"UserName:" + ldapUser.getUserName() + ","
											+ "PROFILE_ID" + ":"
											+ userInfo.getProfileId() + ","
											+ "REMOTE_ADDRESS"
											+ ":" + remoteAddress
											+ " AccessStatus:Denied"));
				}

				// Profile status should be "New"
				if (!"New".equals(ldapUser.getProfileStatus())) {
					SecurityUtils
							.handleSecurityServiceException(new UserAlreadyRegisteredException(
									this.getClass().getName(),
									"validationForRegistration",
									"REMOTE_ADDRESS:" + remoteAddress
											+ ",UserInfo:" + userInfo));
				}

				// The supplied password is checked against the LDAP user before any attributes are
				// changed.
				SecurityUtils.validateUserPassword(ldapUser, userInfo
						.getPassword(), remoteAddress);
			} else {
				profileId = ProfileDAO.getUserByContractAndSSN(userInfo
						.getContractNumber(), userInfo.getSsn());
				if (profileId == null) {

					SecurityUtils
							.handleSecurityServiceException(new UserNotFoundException(
									this.getClass().getName(),
									"validationForRegistration",
									"REMOTE_ADDRESS:" + remoteAddress
											+ ",UserInfo:" + userInfo));
				}

				ldapUser = LdapDao.getUserByProfileId(profileId);

				if (ldapUser == null) {

					// user is not found in the system.
					SecurityUtils
							.handleSecurityServiceException(new UserNotFoundException(
									this.getClass().getName(),
									"validationForRegistration",
									"REMOTE_ADDRESS:" + remoteAddress
											+ ",LDAP record not found. UserInfo:"
											+ userInfo));
				}

				// AccessStatus should be not "Denied"
				if ("Denied".equals(ldapUser.getAccessStatus())) {
					SecurityUtils
							.handleSecurityServiceException(new DisabledUserException(
									this.getClass().getName(),
									"validationForRegistration",
									"UserName:" + ldapUser.getUserName() + ","
											+ "PROFILE_ID" + ":"
											+ userInfo.getProfileId() + ","
											+ "REMOTE_ADDRESS"
											+ ":" + remoteAddress
											+ " AccessStatus:Denied"));
				}

				// Profile status should be "New"
				if (!"New".equals(ldapUser.getProfileStatus())) {
					SecurityUtils
							.handleSecurityServiceException(new UserAlreadyRegisteredException(
									this.getClass().getName(),
									"validationForRegistration",
									"REMOTE_ADDRESS:" + remoteAddress
											+ ",UserInfo:" + userInfo));
				}

				SecurityUtils.validateUserPassword(ldapUser, userInfo
						.getPassword(), remoteAddress);

				if (generalLog.isDebugEnabled()) {
					generalLog
							.debug("password validation for new business user registering was successfull");
				}
			}
			/* Reset the login activity count */

			LdapAttributesMap map = new LdapAttributesMap();
			map.setBadLoginCount(0);
			LdapDao.modifyAttributes(map, ldapUser);

			// Look up the user's profile details
			notRegisteredUser = SearchDAO.searchUserByProfileId(null, profileId);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);

		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, this.getClass()
					.getName(), "validationForRegistration",
					"REMOTE_ADDRESS:"
							+ remoteAddress
							+ ",Unchecked exception occurred. Input Paramereters are UserInfo:"
							+ userInfo);
			throw ExceptionHandlerUtility.wrap(se);
		}
		if (generalLog.isDebugEnabled()) {
			generalLog.debug("exit <- validationForRegistration");
		}
		return notRegisteredUser;
	}

	/**
	 * @throws SystemException
	 */
	public List searchTpaUserFirmPermissions(Collection firmInfos)
			throws SystemException, SecurityServiceException {
		if (generalLog.isDebugEnabled()) {
			generalLog.debug("entry -> searchTpaUserFirmPermissions");
		}

		List<UserInfo> results = null;
		try {
			results = SearchDAO.searchTpaUserFirmPermissions(firmInfos);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		if (generalLog.isDebugEnabled()) {
			generalLog.debug("exit <- searchTpaUserFirmPermissions");
		}
		return results;
	}

	/**
	 * Convenience overload that passes null as the fourth argument.
	 */
	private void createUserManagementEvent(
			final Principal principal,
			final SecurityChangeHistoryDAO.ActionCode actionCode,
			final UserInfo userInfo) throws SecurityServiceException,
			SystemException {
		createUserManagementEvent(principal, actionCode, userInfo, null);
	}

}
