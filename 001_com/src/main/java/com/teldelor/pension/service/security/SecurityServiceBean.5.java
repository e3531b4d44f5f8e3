package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.dao.PasswordChangeDAO;
import com.teldelor.pension.service.security.dao.SearchDAO;
import com.teldelor.pension.service.security.entity.LDAPUser;
import com.teldelor.pension.service.security.exception.DisabledUserException;
import com.teldelor.pension.service.security.exception.EmployeeNumberDoesNotMatchException;
import com.teldelor.pension.service.security.exception.InsufficientPrivilegesException;
import com.teldelor.pension.service.security.exception.SSNDoesNotMatchException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.exception.UserNotFoundException;
import com.teldelor.pension.service.security.role.InternalUser;
import com.teldelor.pension.service.security.utility.SecurityConstants;
import com.teldelor.pension.service.security.utility.email.MailMessage;
import com.teldelor.pension.service.security.utility.email.MailMessageFactory;
import com.teldelor.pension.service.security.utility.email.MailMessageUtilityException;
import com.teldelor.pension.service.security.utility.log.PsEventLog;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.util.BaseEnterpriseBean;
import com.teldelor.pension.util.log.EventLogFactory;
import com.teldelor.pension.util.log.LogEventException;
import com.teldelor.pension.util.log.LogUtility;
import com.teldelor.util.ldap.LdapAttributesMap;
import com.teldelor.util.ldap.LdapDao;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import javax.ejb.SessionBean;
import org.apache.log4j.Logger;

/**
 * Session bean for the security service operations.
 */
public class SecurityServiceBean extends BaseEnterpriseBean implements
		SessionBean {

	/**
	 * Log4j logger is initialized for this class
	 */
	private static final Logger generalLog = Logger
			.getLogger(SecurityServiceBean.class);

	/**
	 * changePassword Handles the password change operation.
	 * 
	 * @param principal -
	 *            A Principal instance holding the user identity
	 * @param userInfo -
	 *            UserInfo entity bean, This object holds the input for Ldap
	 *            access
	 * @param remoteAddress - The Ip Address of the user
	 * @throws SystemException
	 * @throws SecurityServiceException
	 */
	public void changePassword(Principal principal, UserInfo userInfo,
			String remoteAddress) throws SystemException,
			SecurityServiceException {

		// Logging debug message on entry
		if (generalLog.isDebugEnabled()) {
			generalLog.debug("entry -> changePassword");
		}
		final String _userName = "userName";
		try {
			/**
			 * Check if the user is same who is making changes there password, A
			 * user is allowed to change only their own password, they cannot
			 * change any one else's password.
			 */
			if (!principal.getUserName().equalsIgnoreCase(
					userInfo.getUserName())) {
				SecurityUtils
						.handleSecurityServiceException(
								principal,
								new InsufficientPrivilegesException(
										this.getClass().getName(),
										"changePassword",
										"Users change only their own password. Principal:"
												+ principal + _userName
												+ userInfo.getUserName() + ","
												+ "PROFILE_ID"
												+ ":"
												+ principal.getProfileId()
												+ ","
												+ "REMOTE_ADDRESS"
												+ ":" + remoteAddress));

			}

			// The internal OP node is searched before ExUsers, so a name present in both resolves
			// to OP. The node found here decides which identity check runs below and where the
			// password is changed.
			String location = "OP";
			String userName = userInfo.getUserName();
			/**
			 * Check if the user exists in Ldap, internal users are in OP node.
			 * If they are not internal pick up external user.
			 */
			if (!LdapDao.userExists(userName, location)) {
				location = "ExUsers";
				/**
				 * The user does not exist in both external and internal user
				 * nodes, handle the user-not-found exception
				 */
				if (!LdapDao.userExists(userName, location)) {
					SecurityUtils.handleSecurityServiceException(principal,
							new UserNotFoundException(this.getClass().getName(),
									"changePassword",
									"REMOTE_ADDRESS:"
											+ remoteAddress + ", UserInfo:"
											+ userInfo));
				}
			}
			// The entry is read from the node that matched above. Its profile id, not the caller's
			// input, selects the database record.
			com.teldelor.util.ldap.LDAPUser ldapUser = LdapDao.getUser(userName, location);

			/**
			 * Validate that the user is not suspended or locked
			 */
			SecurityUtils.validateUserStatuses(ldapUser, remoteAddress);

			/**
			 * if the supplied profile id does not exist in the database, 
			 * handle the user-not-found exception
			 */
			UserInfo newUserInfo = SearchDAO.searchUserInDatabase(principal,
					ldapUser.getProfileId());
			// newUserInfo comes from the database, and the SSN or employee number compared below
			// is taken from it. A null SSN or employee number on either side surfaces as a
			// RuntimeException and is wrapped as a SystemException.
			if (newUserInfo == null) {
				SecurityUtils
						.handleSecurityServiceException(principal,
								new UserNotFoundException(this.getClass()
										.getName(), "changePassword",
										"REMOTE_ADDRESS:"
												+ remoteAddress
												+ ", Profile Id does not exist. UserInfo:"
												+ userInfo));
			}

			/**
			 * Validate the external user's ssn else validate the internal user's
			 * employee number
			 */
			if ("ExUsers".equals(location)
					&& !newUserInfo.getSsn().trim().equals(
							userInfo.getSsn().trim())) {
				SecurityUtils
						.handleSecurityServiceException(
								principal,
								new SSNDoesNotMatchException(this.getClass()
										.getName(), "changePassword",
										"PROFILE_ID:"
												+ principal.getProfileId()
												+ ","
												+ "REMOTE_ADDRESS"
												+ ":" + remoteAddress
												+ ", UserInfo:" + userInfo));
			} else if ("OP".equals(location)
					&& !newUserInfo.getEmployeeNumber().trim().equals(
							userInfo.getEmployeeNumber().trim())) {
				SecurityUtils
						.handleSecurityServiceException(
								principal,
								new EmployeeNumberDoesNotMatchException(this
										.getClass().getName(),
										"changePassword",
										"PROFILE_ID:"
												+ principal.getProfileId()
												+ ","
												+ "REMOTE_ADDRESS"
												+ ":" + remoteAddress
												+ ", UserInfo:" + userInfo));
			}
			/**
			 * Validate if the user's old password is correct else handle that
			 * user's password does not match exception
			 */
			SecurityUtils.validateUserPassword(ldapUser, userInfo
					.getPassword(), remoteAddress);

			/**
			 * Change the user's password now.
			 */
			LdapDao.changeUserPassword(userName, userInfo.getNewPassword()
					.trim(), location, String.valueOf(principal.getProfileId()));

			// This runs only after LdapDao.changeUserPassword returns. If modifyAttributes then
			// fails, the new password stays in place while status and counters keep their old
			// values.
			LdapAttributesMap map = new LdapAttributesMap();
			/**
			 * Reset password related LDAP attributes also. Reset the
			 * status to "Active" from "PWDReset"
			 */
			// Changing the status to "Active"
			map.setPasswordStatus("Active");
			// Changing the bad logins count to zero
			map.setBadLoginCount(0);
			// set the forgot password count to zero
			map.setBadForgotPasswordCount(0);
			map.setUpdatedTS(new Date());
			// Audit fields describe the database record found for the LDAP profile id, not the
			// Principal. The user changes their own password, so both are expected to be the same
			// person.
			map.setUpdatedProfileId(newUserInfo.getProfileId());
			
			
			// Internal-user flags come from the role class of the stored record, not from the LDAP
			// node searched above.
			map.setUpdatedByInternalUser(newUserInfo.getRole() instanceof InternalUser);
			map.setUpdatedUserName(newUserInfo.getFirstName() + " " +  newUserInfo.getLastName());
			map.setPasswordChangedByUserName(newUserInfo.getFirstName() + " " +  newUserInfo.getLastName());
			map.setPasswordUpdatedByInternalUser(newUserInfo.getRole() instanceof InternalUser);			

			LdapDao.modifyAttributes(map, ldapUser);

			// The event log class is chosen by its fully qualified name. Renaming or moving that
			// class breaks this call at run time, and it must be a PsEventLog for the cast to
			// succeed.
			PsEventLog eventLog = (PsEventLog) EventLogFactory
					.getInstance()
					.createEventLog(
							"com.teldelor.pension.service.security.utility.log.ChangePasswordEventLog");
			eventLog.setClassName(this.getClass().getName());
			eventLog.setMethodName("changePassword");
			eventLog.setPrincipal(principal);
			eventLog.setUserName(userName);
			logPasswordChangeinMrl(eventLog, newUserInfo, remoteAddress);
		} catch (LogEventException e) {
			// The password and LDAP attributes are already updated when a logging failure arrives
			// here. The caller receives a SystemException even though the change itself took
			// effect.
			SystemException se = new SystemException(e, this.getClass()
					.getName(), "changePassword",
					"REMOTE_ADDRESS:"
							+ remoteAddress
							+ ", Problem occurred during logging while changing the password of the user. UserInfo:"
							+ userInfo);
			throw ExceptionHandlerUtility.wrap(se);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(
					e,
					this.getClass().getName(),
					"changePassword",
					"PROFILE_ID:"
							+ principal.getProfileId()
							+ ","
							+ "REMOTE_ADDRESS"
							+ ":"
							+ remoteAddress
							+ ", Unchecked exception occurred. Input Paramereters are userInfo:"
							+ userInfo);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (generalLog.isDebugEnabled()) {
			generalLog.debug("exit <- changePassword");
		}
	}

	/**
	 * updatePassword Handles the password expiry operation.
	 * 
	 * @param principal -
	 *            A Principal instance holding the user identity
	 * @param userInfo -
	 *            UserInfo entity bean, This object holds the input for Ldap
	 *            access
	 * @throws SystemException
	 * @throws SecurityServiceException
	 */
	public void updatePassword( Principal principal, UserInfo userInfo,
			  String remoteAddress,String siteLocation, String sessionId ) throws SystemException,
			SecurityServiceException {

		// Logging debug message on entry
		if (generalLog.isDebugEnabled()) {
			generalLog.debug("entry -> updatePassword");
		}
		UserInfo newUserInfo = null;
		final String updatePassword="updatePassword";
		try {
			/**
			 * Check if the user is same who is making changes there password, A
			 * user is allowed to change only their own password, they cannot
			 * change any one else's password.
			 */

			if (!principal.getUserName().equalsIgnoreCase(
					userInfo.getUserName())) {
				SecurityUtils
						.handleSecurityServiceException(
								principal,
								new InsufficientPrivilegesException(this
										.getClass().getName(),updatePassword,
										"Users change only their own password. Principal:"
												+ principal + ", userName:"
												+ userInfo.getUserName() + ","
												+ "PROFILE_ID"
												+ ":"
												+ principal.getProfileId()
												+ ","
												+ "REMOTE_ADDRESS"
												+ ":" + remoteAddress));

			}

			// Unlike changePassword, the node is chosen from the role supplied by the caller, and
			// there is no existence lookup, SSN, employee number or old-password check before the
			// change.
			String location = "ExUsers";
			String userName = userInfo.getUserName();
			/**
			 * Internal users are in the OP node, all others in the external
			 * user node.
			 */
			if (userInfo.getRole() instanceof InternalUser) {
				location = "OP";
			}
			com.teldelor.util.ldap.LDAPUser ldapUser = LdapDao.getUser(userName, location);
			/**
			 * Validate that the user is not suspended or locked
			 */
			SecurityUtils.validateUserStatuses(ldapUser, remoteAddress);

			/**
			 * if the supplied profile id does not exist in the database, or if
			 * at all the user does not exist handle the user-not-found
			 * exception
			 */

			newUserInfo = SearchDAO.searchUserInDatabase(principal, ldapUser
					.getProfileId());
			if (newUserInfo == null) {
				SecurityUtils
						.handleSecurityServiceException(principal,
								new UserNotFoundException(this.getClass()
										.getName(),updatePassword,
										"REMOTE_ADDRESS:"
												+ remoteAddress
												+ ", Profile Id does not exist. UserInfo:"
												+ userInfo));
			}

			/**
			 * Change the user's password now.
			 */
			LdapDao.changeUserPassword(userName, userInfo.getNewPassword()
					.trim(), location, String.valueOf(principal.getProfileId()));

			LdapAttributesMap map = new LdapAttributesMap();

			// Changing the status to "Active"
			map.setPasswordStatus("Active");
			// Changing the bad logins count to zero
			map.setBadLoginCount(0);
			// set the forgot password count to zero
			map.setBadForgotPasswordCount(0);
			map.setUpdatedTS(new Date());
			// When no record is found, the updater fields are left unset and only status, counters
			// and timestamp are written.
			if(null != newUserInfo ){
			map.setUpdatedProfileId(newUserInfo.getProfileId());
			
			map.setUpdatedByInternalUser(newUserInfo.getRole() instanceof InternalUser);
			map.setUpdatedUserName(newUserInfo.getFirstName() + " " +  newUserInfo.getLastName());
			map.setPasswordChangedByUserName(newUserInfo.getFirstName() + " " +  newUserInfo.getLastName());
			map.setPasswordUpdatedByInternalUser(newUserInfo.getRole() instanceof InternalUser);
			}
			LdapDao.modifyAttributes(map, ldapUser);
			
			PsEventLog eventLog = (PsEventLog) EventLogFactory
			.getInstance()
			.createEventLog(
					"com.teldelor.pension.service.security.utility.log.UpdatePasswordEventLog");
	            eventLog.setClassName(this.getClass().getName());
	            eventLog.setMethodName(updatePassword);
	            eventLog.setPrincipal(principal);
	            eventLog.setUserName(userName);
	            logPasswordChangeinMrl(eventLog, newUserInfo, remoteAddress);
	        /*
             * Send an alert only to the user, who wants to update his password
             * Send the alert to the login user   
             */
            MailMessage mailMessage = MailMessageFactory.getInstance()
                .createMailMessage(MailMessageFactory.UPDATE_PASSWORD_BY_EXTERNAL_USER_MESSAGE, siteLocation);
            // Recipient and names are set only when a database record was found. The contract name
            // is added only when at least one contract permission exists, and the first one is
            // used.
            if(null != newUserInfo ){
            mailMessage.setTo(newUserInfo.getEmail());  // login user 
            mailMessage.addMessageInfo("FIRST_NAME", newUserInfo.getFirstName());
            mailMessage.addMessageInfo("LAST_NAME", newUserInfo.getLastName());

            if(newUserInfo.getContractPermissions().length > 0)
            {
                mailMessage.addMessageInfo("CONTRACT_NAME",
                newUserInfo.getContractPermissions()[0].getCompanyName());
            }           
            }
            // The password is already changed when the mail is sent. A MailMessageUtilityException
            // is logged below and not rethrown, so the call still completes normally.
            mailMessage.sendMessage();
		}catch ( MailMessageUtilityException e )
		{
		SystemException ex = new SystemException( e, "Couldn't send mail to " );
		LogUtility.logSystemException( SecurityConstants.APPLICATION_ID, ex );
		}catch (LogEventException e) {
			SystemException se = new SystemException(e, this.getClass()
					.getName(), "update",
					"REMOTE_ADDRESS:"
							+ remoteAddress
							+ ", Problem occurred during logging while updating the password of the user. UserInfo:"
							+ userInfo);
			throw ExceptionHandlerUtility.wrap(se);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(
					e,
					this.getClass().getName(),
					updatePassword,
					"PROFILE_ID:"
							+ principal.getProfileId()
							+ ","
							+ "REMOTE_ADDRESS"
							+ ":"
							+ remoteAddress
							+ ", Unchecked exception occurred. Input Paramereters are userInfo:"
							+ userInfo);
			throw ExceptionHandlerUtility.wrap(se);
		}
		if (generalLog.isDebugEnabled()) {
			generalLog.debug("exit <- updatePassword");
		}
	}

	/**
	 * changePasswordThroughForgotPassword Handles the password change through
	 * forgot password operation.
	 * 
	 * @throws SystemException
	 * @throws SecurityServiceException
	 */
	public void changePasswordThroughForgotPassword(UserInfo userInfo,
			String siteLocation) throws SystemException,
			SecurityServiceException {
		if (generalLog.isDebugEnabled()) {
			generalLog.debug("entry -> changePasswordThroughForgotPassword");
		}
		UserInfo newUserInfo = null;
		// This application code is stored with the password reset log entry written below.
		String APP_NAME = "PS";
		try {

			// Validate challenge answer and get User Info
			newUserInfo = validateChallengeAnswer(userInfo);

			/**
			 * if the supplied user does not exist in Ldap, handle the
			 * user-not-found exception
			 */

			String location = "ExUsers";
			com.teldelor.util.ldap.LDAPUser ldapUser = LdapDao.getUser(
					 newUserInfo.getUserName(), location);

			if (ldapUser == null) {
				SecurityUtils.handleSecurityServiceException(new UserNotFoundException(
						"UserInfo:" + userInfo));
			}

			/**
			 * Users whose access status is "Denied" cannot reset their
			 * password
			 */
			if ("Denied".equals(ldapUser
					.getAccessStatus())) {
				SecurityUtils.handleSecurityServiceException(new DisabledUserException(this
						.getClass().getName(),
						"changePasswordThroughForgotPassword",
						"UserName:" + newUserInfo.getUserName()
								+ " AccessStatus:Denied"));
			}

			// change password
			LdapDao.changeUserPassword(
					newUserInfo.getUserName(), userInfo.getNewPassword().trim(),
					location, String.valueOf(newUserInfo.getProfileId()));

			// Set Attributes into LdapAttributeMap
			LdapAttributesMap map = new LdapAttributesMap();

			// reset password count to zero
			map.setBadForgotPasswordCount(0);

			// Changing the bad logins count to zero
			map.setBadLoginCount(0);
			map.setUpdatedTS(new Date());
			map.setUpdatedProfileId(newUserInfo.getProfileId());
			
			map.setUpdatedByInternalUser(newUserInfo.getRole() instanceof InternalUser);
			map.setUpdatedUserName(newUserInfo.getFirstName() + " " +  newUserInfo.getLastName());
			map.setPasswordChangedByUserName(newUserInfo.getFirstName() + " " +  newUserInfo.getLastName());
			map.setPasswordUpdatedByInternalUser(newUserInfo.getRole() instanceof InternalUser);


			LdapDao.modifyAttributes(map, ldapUser);

			/**
			 * Record the password reset for the profile id of the user whose
			 * challenge answer was validated.
			 */
			PasswordChangeDAO.insertUserPasswordResetLog(newUserInfo
					.getProfileId(), APP_NAME, false);

			PsEventLog eventLog = (PsEventLog) EventLogFactory
					.getInstance()
					.createEventLog(
							"com.teldelor.pension.service.security.utility.log.ChangePasswordByForgotPasswordEventLog");
			eventLog.setClassName(this.getClass().getName());
			eventLog.setMethodName("changePasswordThroughForgotPassword");
			eventLog.setUserName(newUserInfo.getUserName());
			// Only a mask is logged in place of the password.
			eventLog.addLogInfo("PASSWORD",
					"********");
			// There is no Principal in this path, so the remote address comes from the caller's
			// UserInfo.
			eventLog.addLogInfo("REMOTE_ADDRESS", userInfo.getIpAddress());
			logPasswordChangeinMrl(eventLog, newUserInfo, userInfo.getIpAddress());

			// Send mail to the User
			MailMessage mailMessage = MailMessageFactory.getInstance().createMailMessage(
					MailMessageFactory.CHANGE_PASSWORD_BY_FORGOT_PASSWORD_MESSAGE, siteLocation);

			mailMessage.setTo(newUserInfo.getEmail());

			mailMessage.addMessageInfo("FIRST_NAME", newUserInfo.getFirstName());
			mailMessage.addMessageInfo("LAST_NAME", newUserInfo.getLastName());

			// The contract name is taken from the first contract permission of the user.
			mailMessage.addMessageInfo("CONTRACT_NAME", newUserInfo.getContractPermissions()[0]
					.getCompanyName());

			mailMessage.sendMessage();
		} catch (MailMessageUtilityException e) {
			// Mail failure is logged, not rethrown. The password change and reset log entry stand.
			SystemException ex = new SystemException(e, "Couldn't send mail to " + newUserInfo.getEmail());
			LogUtility.logSystemException(SecurityConstants.APPLICATION_ID,
					ex);
		} catch (LogEventException e) {
			SystemException se = new SystemException(e,
					"Problem occurred during logging while user changing password through forgot password. UserInfo:"
							+ userInfo);
			throw ExceptionHandlerUtility.wrap(se);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e,
					"Unchecked exception occurred. Input Paramereters are userInfo:"
							+ userInfo);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (generalLog.isDebugEnabled()) {
			generalLog.debug("exit <- changePasswordThroughForgotPassword");
		}
	}

	/**
	 * Check user profile status from LDAP repo.
	 * 
	 * @param profileIds
	 * @return true - Indicates at least one user is active
	 *         false - indicates all users are in suspended or deleted status
	 * @throws SystemException
	 */
	public boolean checkUserActive(List profileIds) throws SystemException {
		// This returns true as soon as one profile counts as active, and stops querying LDAP at
		// that point. An empty list returns false.
		boolean activeUserFound = false;
		Iterator profileIdIterator = profileIds.iterator();
		while (profileIdIterator.hasNext() && !activeUserFound) {
			// Every element must be a Long; any other type throws ClassCastException.
			Long profileId = (Long) profileIdIterator.next();
			com.teldelor.util.ldap.LDAPUser ldapUser = LdapDao.getUserByProfileId(
					profileId.toString());
			// A profile id with no LDAP entry counts as not active.
			if (ldapUser != null) {
				String profileStatus = ldapUser.getProfileStatus();
				// Any status other than Suspended or Deleted counts as active, including a null
				// status.
				if (!"Suspended"
						.equals(profileStatus)
						&& !"Deleted"
								.equals(profileStatus)) {
					activeUserFound = true;
				}
			}

		}

		return activeUserFound;
	}

}
