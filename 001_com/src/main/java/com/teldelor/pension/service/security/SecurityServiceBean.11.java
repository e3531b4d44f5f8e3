package com.teldelor.pension.service.security;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.dao.ProfileDAO;
import com.teldelor.pension.service.security.dao.SecurityChangeHistoryDAO;
import com.teldelor.pension.service.security.exception.DisabledUserException;
import com.teldelor.pension.service.security.exception.InsufficientPrivilegesException;
import com.teldelor.pension.service.security.exception.MinDaysUnlockPasswordException;
import com.teldelor.pension.service.security.exception.PasswordIsNotLockedException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.exception.UserNotFoundException;
import com.teldelor.pension.service.security.role.ExternalUser;
import com.teldelor.pension.service.security.role.InternalUser;
import com.teldelor.pension.service.security.role.NoAccess;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.tpa.dao.TPADAO;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.utility.AccessLevelUtility;
import com.teldelor.pension.service.security.utility.email.MailMessage;
import com.teldelor.pension.service.security.utility.email.MailMessageFactory;
import com.teldelor.pension.service.security.utility.email.MailMessageUtilityException;
import com.teldelor.pension.service.security.utility.log.PsEventLog;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.util.BaseEnterpriseBean;
import com.teldelor.pension.util.StaticHelperClass;
import com.teldelor.pension.util.log.EventLogFactory;
import com.teldelor.pension.util.log.LogEventException;
import com.teldelor.util.ldap.LdapAttributesMap;
import com.teldelor.util.ldap.LdapDao;
import java.util.Date;
import java.util.List;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import org.apache.log4j.Logger;

/**
 * Session bean for user suspension, unsuspension and password unlock, TPA firm updates, and
 * permission emails. Directory access goes through LdapDao, and profile data goes through
 * ProfileDAO.
 */
public class SecurityServiceBean extends BaseEnterpriseBean implements
		SessionBean {

	/**
	 * Logger to log entry/exit and exceptions
	 */
	private static final Logger generalLog = Logger.getLogger(SecurityServiceBean.class);

	/**
	 * SessionContext of security bean
	 */
	private SessionContext mySessionCtx;

    /**
     * Sends an email to the TPA manager notifying them a permission was granted
     * to a member of their firm.
     *
     * @param principal the principal of the TPA National Admin
     * @param tpaFirm the Third Party Administrator warehouse information
     * @param permissionType the granted ability
     */
    public void sendTPAFirmGrantedPermissionEmail(final Principal principal,
                    final TPAFirmInfo tpaFirm, final PermissionType permissionType, final String siteLocation) throws SystemException {
        // No email is sent when the firm has no TPA managers.
        List<String> toAddress = getTPAManagerEmails(tpaFirm.getId());
        if (!toAddress.isEmpty()) {
            try {
	            String permissionName = null;
	            // The two withdrawal permissions get fixed display names. Every other type uses
	            // the enum's own text.
	            if (PermissionType.INITIATE_WITHDRAWALS_AND_VIEW_MINE.equals(permissionType)) {
	                permissionName = "Initiate i:withdrawals";
	            } else if (PermissionType.REVIEW_WITHDRAWALS.equals(permissionType)) {
	                permissionName = "Review i:withdrawals";
	            } else {
	                permissionName = permissionType.toString();
	            }

	            MailMessage mailMessage = MailMessageFactory.getInstance().createMailMessage(MailMessageFactory.TPA_FIRM_GRANTED_PERMISSION_MESSAGE, siteLocation);
	            mailMessage.setTo(toAddress.toArray(new String[toAddress.size()]));
	            mailMessage.addMessageInfo("CONTRACT", String.valueOf(tpaFirm.getContractPermission().getContractNumber()));
	            mailMessage.addMessageInfo("PERMISSION_NAME", permissionName);

	            if (generalLog.isDebugEnabled()) {
	                generalLog.debug("TPA email message will be sent to: " + mailMessage.getTo() + ", from: " + mailMessage.getFrom());
	            }

                mailMessage.sendMessage();


            } catch (MailMessageUtilityException e) {
                SystemException se = new SystemException(e,
                        	this.getClass().getName(),
                            "sendTPAFirmGrantedPermission",
                            "Error sending 'TPA Firm Granted Permission' email");
                throw ExceptionHandlerUtility.wrap(se);
            }
        }
    }

    /**
     * Sends an email to the TPA users notifying them they were granted the
     * signing authority permission, with the TPA managers in copy.
     *
     * @param principal the principal of the TPA National Admin
     * @param tpaFirm the Third Party Administrator warehouse information
     * @param permissionType the granted ability
     */
    public void sendTPAUserGrantedPermissionEmail(final Principal principal,
                    final TPAFirmInfo tpaFirm, final PermissionType permissionType,
                    final List emailList, final String siteLocation) throws SystemException {
    	try {
			// Only the signing authority permission produces an email. Any other type returns
			// without sending.
			if (permissionType.equals(PermissionType.SIGNING_AUTHORITY)) {			
			    List<String> ccAddressList = getTPAManagerEmails(tpaFirm.getId());
			    
			    MailMessage mailMessage = MailMessageFactory.getInstance().createMailMessage(MailMessageFactory.TPA_USER_GRANTED_APPROVE_WITHDRAWALS, siteLocation);
			    // The raw list is copied into a String[], so every element must be a String, or
			    // toArray throws ArrayStoreException.
			    mailMessage.setTo((String[])emailList.toArray(new String[emailList.size()]));
			    // The cc list may be empty. Unlike the firm email, this one is sent even then.
			    mailMessage.setCc((String[])ccAddressList.toArray(new String[ccAddressList.size()]));
			    mailMessage.addMessageInfo("CONTRACT", String.valueOf(tpaFirm.getContractPermission().getContractNumber()));

			    if (generalLog.isDebugEnabled()) {
	                generalLog.debug("TPA email message will be sent to: " + mailMessage.getTo() + ", from: " + mailMessage.getFrom());
	            }

			    mailMessage.sendMessage();
			}
		} catch (MailMessageUtilityException e) {
			SystemException se = new SystemException(e,
                    	this.getClass().getName(),
                        "sendTPAFirmGrantedPermission",
                        "Error sending 'TPA Firm Granted Permission' email");
            throw ExceptionHandlerUtility.wrap(se);
		}
    }

    /**
     * The container supplies this context. suspendUser and unsuspendUser use it to mark the
     * transaction for rollback.
     */
    public void setSessionContext(SessionContext context) {
		this.mySessionCtx = context;
	}

	/**
	 * This method suspends the user with the given userInfo.
	 *
	 * @param principal
	 * 		Principal who is trying to suspend the user.
	 * @param userInfo
	 * 		UserInfo of the user who is going to be suspended.
	 *
	 * @throw Exceptions.
	 */
	public void suspendUser(Principal principal, UserInfo userInfo, String siteLocation)
			throws SystemException, SecurityServiceException {
		// The guard avoids building the debug string when debug logging is off.
		if (generalLog.isDebugEnabled()) {
			generalLog.debug("entry -> suspendUser");
		}

		try {

			String userName = userInfo.getUserName();
			String location = "ExUsers";
			// The assignment inside the condition records where the user was found. If the user is
			// in "ExUsers", short-circuit evaluation skips the second lookup and location stays
			// "ExUsers". Otherwise location becomes "OP", including when the user exists in
			// neither place.
			if (!LdapDao.userExists(userName, location)
					&& !LdapDao.userExists(userName,
							(location = "OP"))) {
				SecurityUtils
						.handleSecurityServiceException(
								principal,
								new UserNotFoundException(this.getClass()
										.getName(), "suspendUser",
										"UserInfo:" + userInfo));

			}

			// The location from the existence check decides which directory branch the user is
			// read from.
			com.teldelor.util.ldap.LDAPUser ldapUser = LdapDao.getUser(userName, location);
			UserRole role = SecurityUtils
					.convertToUserRole(ldapUser.getRoles());

			// Privilege is judged against the role stored in the directory, not the role in the
			// request.
			if (!AccessLevelUtility.canManageThisUser(principal, role)) {
				SecurityUtils
						.handleSecurityServiceException(
								principal,
								new InsufficientPrivilegesException(this
										.getClass().getName(), "suspendUser",
										"User[" + principal
												+ "] does not have the "
												+ "necessary privileges "
												+ "to suspend user["
												+ userInfo + "]"));
			}

			// An already denied user is skipped silently, so calling this twice does not overwrite
			// the saved previous status.
			if (!"Denied".equals(ldapUser
					.getAccessStatus())) {


                // Later steps read and write this profile loaded by directory profile id, not the
                // caller's userInfo. Only the status changes before it is stored.
                UserInfo newUserInfo = getManagedUserInfo(ldapUser.getProfileId());

	            // creates user management event for suspending the user
	            createUserManagementEvent(principal,
	            		userInfo.getRole().isTPA() ?
                                SecurityChangeHistoryDAO.ActionCode.SUSPEND_TPA_ACTION_CODE :
                                SecurityChangeHistoryDAO.ActionCode.SUSPEND_CLIENT_ACTION_CODE,
                                newUserInfo);

	            // The event log class is looked up by name, so renaming that class breaks this
	            // lookup.
	            PsEventLog eventLog = (PsEventLog) EventLogFactory
	                    .getInstance()
	                    .createEventLog(
	                            "com.teldelor.pension.service.security.utility.log.SuspendUserEventLog");
	            eventLog.setClassName(this.getClass().getName());
	            eventLog.setMethodName("suspendUser");
	            eventLog.setPrincipal(principal);
	            eventLog.setUserName(userInfo.getUserName());
	            // A null role and a NoAccess role both get the same fixed label.
	            eventLog.addLogInfo("PLAN_SPONSOR_ROLE", newUserInfo.getRole() == null ||
	                    newUserInfo.getRole() instanceof NoAccess ?
	                    	"USGP PS No Access" : newUserInfo.getRole().getDisplayName());
	            // The name fields record the acting principal, not the suspended user.
	            eventLog.addLogInfo("FIRST_NAME", principal.getFirstName());
	            eventLog.addLogInfo("LAST_NAME", principal.getLastName());
	            eventLog.addLogInfo("EMAIL_ADDRESS", newUserInfo.getEmail());
	         // for external user must also show these fields
	            if (newUserInfo.getRole() instanceof ExternalUser &&
	                    !(newUserInfo.getRole() instanceof ThirdPartyAdministrator)) {
	                // A null phone number or fax reaches the RuntimeException branch and is
	                // reported as a SystemException.
	                eventLog.addLogInfo("TELEPHONE_NUMBER", newUserInfo.getPhoneNumber().toString());
	                eventLog.addLogInfo("EXTENSION_NUMBER", newUserInfo.getPhoneExtension());
	                eventLog.addLogInfo("FAX_NUMBER", newUserInfo.getFax().toString());
	                eventLog.addLogInfo("CONTACT_COMMENTS", newUserInfo.getContactCommentText());
	                eventLog.addLogInfo("WEB_ACCESS", newUserInfo.getWebAccess());
	            }
	            eventLog.addLogInfo("CONTRACT_PERMISSIONS", StaticHelperClass.toString(newUserInfo.getContractPermissionsAsCollection()));
	            eventLog.log();

				// The profile table and the directory both get "Suspended". The profile is written
				// first.
				newUserInfo.setProfileStatus("Suspended");
				ProfileDAO.updateUserProfile(principal, newUserInfo);

				LdapAttributesMap map = new LdapAttributesMap();
				map.setAccessStatus("Denied");
				map.setUpdatedTS(new Date());
				map.setUpdatedProfileId(principal.getProfileId());
				map.setUpdatedByInternalUser(principal.getRole()
						.isInternalUser());
				map.setUpdatedUserName(principal.getFirstName() + " "
						+ principal.getLastName());
				// The status being replaced is saved here so that unsuspendUser can restore it
				// later. Keep this write in step with the "Suspended" value set below.
				map.setPreviousProfileStatus(ldapUser.getProfileStatus());
				map.setProfileStatus("Suspended");

				// Only the attributes set in the map are sent to the directory.
				LdapDao.modifyAttributes(map, ldapUser);
			}

		} catch (LogEventException e) {
			SystemException se = new SystemException(e,
					this.getClass().getName(),
					"suspendUser",
					"Problem occurred during "
							+ "logging while suspending the user. UserInfo:"
							+ userInfo);
			throw ExceptionHandlerUtility.wrap(se);
		} catch (SecurityServiceException e) {
			// This marks the container transaction for rollback, so the change history and profile
			// writes made in this call are not committed.
			this.mySessionCtx.setRollbackOnly();
			SecurityUtils.handleSecurityServiceException(principal, e);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);

		} catch (RuntimeException e) {
			SystemException se = new SystemException(e,
					this.getClass().getName(),
					"suspendUser",
					"Unchecked exception occurred. "
							+ "Input Paramereter is userInfo:" + userInfo);
			throw ExceptionHandlerUtility.wrap(se);
		}
		if (generalLog.isDebugEnabled()) {
			generalLog.debug("exit <- suspendUser");
		}
	}

	/**
	 * This method unlock the password of the user with the given userInfo.
	 *
	 * @param principal
	 * 		Principal who is trying to unlock the user's password.
	 * @param userInfo
	 * 		UserInfo of the user whose password is to unlocked.
	 *
	 * @throw Exceptions.
	 */
	public void unlockPassword(Principal principal, UserInfo userInfo)
			throws SystemException, SecurityServiceException {
		if (generalLog.isDebugEnabled()) {
			generalLog.debug("entry -> unlockPassword");
		}



		// SecurityServiceException is not caught here. Unlike suspend and unsuspend, it leaves the
		// method without marking the transaction for rollback.
		try {

			String userName = userInfo.getUserName();
			String location = "ExUsers";
			if (!LdapDao.userExists(userName, location)
					&& !LdapDao.userExists(userName,
							(location = "OP"))) {
				SecurityUtils
						.handleSecurityServiceException(
								principal,
								new UserNotFoundException(this.getClass()
										.getName(), "unlockPassword",
										"UserInfo:" + userInfo));
			}

			com.teldelor.util.ldap.LDAPUser ldapUser = LdapDao.getUser(userName, location);
			// Only one of these two rejections is raised. A denied user is reported as disabled,
			// whatever the password status.
			if ("Denied".equals(ldapUser
					.getAccessStatus())) {
				SecurityUtils.handleSecurityServiceException(principal,
						new DisabledUserException(this.getClass().getName(),
								"unlockPassword", "UserName:" + userName
										+ " AccessStatus:"
										+ "Denied"));
			} else if (!"Locked".equals(ldapUser
					.getPasswordStatus())) {
				SecurityUtils.handleSecurityServiceException(principal,
						new PasswordIsNotLockedException(this.getClass()
								.getName(), "unlockPassword", "LdapUser:"
								+ ldapUser));
			}

			// The role comes from the directory, and UnlockPasswordCheck decides whether this
			// principal may unlock it.
			UserRole role = SecurityUtils
					.convertToUserRole(ldapUser.getRoles());
			
			// checks whether the principal may unlock this user's password
			 UnlockPasswordCheck.INSTANCE.check(userName, role, principal);

			// Repeated unlocks are spaced by at least SecurityUtils.MINIMUM_UNLOCK_PASSWORD_DAYS,
			// measured from the last recorded unlock date.
			if (!haveDaysPassed(ldapUser.getUnlockPasswordDate(), SecurityUtils.MINIMUM_UNLOCK_PASSWORD_DAYS)) {
				SecurityUtils.handleSecurityServiceException(principal,
						new MinDaysUnlockPasswordException(this.getClass()
								.getName(), "unlockPassword", "User "
								+ userName + " has already Unlocked their" +
								" password within the past "
								+ SecurityUtils.MINIMUM_UNLOCK_PASSWORD_DAYS
								+ " days."));
			}

			LdapAttributesMap map = new LdapAttributesMap();
			map.setPasswordStatus("Active");
			// The bad login counter is reset along with the status, so the next failed login
			// starts counting from zero.
			map.setBadLoginCount(0);

			// One timestamp serves as both the unlock time and the update time, so the two
			// attributes always match.
			Date updateTS = new Date();
			map.setUnlockPasswordTS(updateTS);
			map.setPasswordUnlockedByUserName(principal.getFirstName() + " "
					+ principal.getLastName());
			map.setPasswordUnlockedByInternalUser(principal.getRole().isInternalUser());

			map.setUpdatedTS(updateTS);
			map.setUpdatedProfileId(principal.getProfileId());
			map.setUpdatedByInternalUser(principal.getRole() instanceof InternalUser);
			map.setUpdatedUserName(principal.getFirstName() + " "
					+ principal.getLastName());
			LdapDao.modifyAttributes(map, ldapUser);

			// The event is logged after the directory change. A logging failure therefore surfaces
			// as a SystemException after the password is already unlocked.
			PsEventLog eventLog = (PsEventLog) EventLogFactory
					.getInstance()
					.createEventLog(
							"com.teldelor.pension.service.security.utility.log.UnlockPasswordEventLog");
			eventLog.setClassName(this.getClass().getName());
			eventLog.setMethodName("unlockPassword");
			eventLog.setPrincipal(principal);
			eventLog.setUserName(userName);
			eventLog.addLogInfo("PLAN_SPONSOR_ROLE", role.getDisplayName());
			eventLog.log();

		} catch (LogEventException e) {
			SystemException se = new SystemException(e,
					this.getClass().getName(),
					"unlockPassword",
					"Problem occurred during "
							+ "logging while unlocking the password of the user. UserInfo:"
							+ userInfo);
			throw ExceptionHandlerUtility.wrap(se);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);

		} catch (RuntimeException e) {
			SystemException se = new SystemException(e,
					this.getClass().getName(),
					"unlockPassword",
					"Unchecked exception occurred. Input Paramereters are principal:"
							+ principal + ", userInfo:" + userInfo);
			throw ExceptionHandlerUtility.wrap(se);
		}
		if (generalLog.isDebugEnabled()) {
			generalLog.debug("exit <- unlockPassword");
		}
	}

	/**
	 * This method unsuspends the user with the given userInfo.
	 *
	 * @param principal
	 *            Principal who is trying to unsuspend the user.
	 * @param userInfo
	 *            UserInfo of the user who is going to be unsuspended.
	 *
	 * @throw Exceptions.
	 */
	public void unsuspendUser(Principal principal, UserInfo userInfo, String siteLocation) throws SystemException,
			SecurityServiceException {
		if (generalLog.isDebugEnabled()) {
			generalLog.debug("entry -> unsuspendUser");
		}

		try {

			String userName = userInfo.getUserName();
			// The same lookup as in suspendUser. location ends as "ExUsers" or "OP".
			String location = "ExUsers";
			if (!LdapDao.userExists(userName, location)
					&& !LdapDao.userExists(userName,
							(location = "OP"))) {
				SecurityUtils
						.handleSecurityServiceException(
								principal,
								new UserNotFoundException(this.getClass()
										.getName(), "unsuspendUser",
										"UserInfo:" + userInfo));

			}

			com.teldelor.util.ldap.LDAPUser ldapUser = LdapDao.getUser(userName, location);
			UserRole role = SecurityUtils
					.convertToUserRole(ldapUser.getRoles());

			// Privilege is judged against the role stored in the directory.
			if (!AccessLevelUtility.canManageThisUser(principal, role)) {
				SecurityUtils
						.handleSecurityServiceException(
								principal,
								new InsufficientPrivilegesException(this
										.getClass().getName(), "unsuspendUser",
										"User[" + principal
												+ "] does not have the "
												+ "necessary privileges "
												+ "to unsuspend user["
												+ userInfo + "]"));
			}

			// Both conditions must hold. A user denied for any reason other than suspension is
			// left unchanged, with no error.
			if ("Denied".equals(ldapUser
					.getAccessStatus()) && "Suspended".equals(ldapUser.getProfileStatus())) {

                // Later steps read and write this profile loaded by directory profile id, not the
                // caller's userInfo.
                UserInfo newUserInfo = getManagedUserInfo(ldapUser.getProfileId());

				// creates user management event for unsuspending the user
	            createUserManagementEvent(principal,
	            		userInfo.getRole().isTPA() ?
                                SecurityChangeHistoryDAO.ActionCode.UNSUSPEND_TPA_ACTION_CODE :
                                SecurityChangeHistoryDAO.ActionCode.UNSUSPEND_CLIENT_ACTION_CODE,
                                newUserInfo);

	            PsEventLog eventLog = (PsEventLog) EventLogFactory
	                    .getInstance()
	                    .createEventLog(
	                            "com.teldelor.pension.service.security.utility.log.UnsuspendUserEventLog");
	            eventLog.setClassName(this.getClass().getName());
	            eventLog.setMethodName("unsuspendUser");
	            eventLog.setPrincipal(principal);
	            eventLog.setUserName(userInfo.getUserName());
	            // A null role and a NoAccess role both get the same fixed label.
	            eventLog.addLogInfo("PLAN_SPONSOR_ROLE", newUserInfo.getRole() == null ||
	                    newUserInfo.getRole() instanceof NoAccess ?
	                    	"USGP PS No Access" : newUserInfo.getRole().getDisplayName());
	            eventLog.addLogInfo("FIRST_NAME", principal.getFirstName());
	            eventLog.addLogInfo("LAST_NAME", principal.getLastName());
	            eventLog.addLogInfo("EMAIL_ADDRESS", newUserInfo.getEmail());
	         // for external user must also show these fields
	            if (newUserInfo.getRole() instanceof ExternalUser &&
	                    !(newUserInfo.getRole() instanceof ThirdPartyAdministrator)) {
	                eventLog.addLogInfo("TELEPHONE_NUMBER", newUserInfo.getPhoneNumber().toString());
	                eventLog.addLogInfo("EXTENSION_NUMBER", newUserInfo.getPhoneExtension());
	                eventLog.addLogInfo("FAX_NUMBER", newUserInfo.getFax().toString());
	                eventLog.addLogInfo("CONTACT_COMMENTS", newUserInfo.getContactCommentText());
	                eventLog.addLogInfo("WEB_ACCESS", newUserInfo.getWebAccess());
	            }
	            eventLog.addLogInfo("CONTRACT_PERMISSIONS", StaticHelperClass.toString(newUserInfo.getContractPermissionsAsCollection()));
	            eventLog.log();

	            // This is the status saved by suspendUser. It goes to both the profile and the
	            // directory, so the two stay consistent.
	            String previousProfileStatus = ldapUser.getPreviousProfileStatus();

	            newUserInfo.setProfileStatus(previousProfileStatus);
				ProfileDAO.updateUserProfile(principal, newUserInfo);

				LdapAttributesMap map = new LdapAttributesMap();
				map.setAccessStatus("Active");
				map.setUpdatedTS(new Date());
				map.setUpdatedProfileId(principal.getProfileId());
				map.setUpdatedByInternalUser(principal.getRole()
						.isInternalUser());
				map.setUpdatedUserName(principal.getFirstName() + " "
						+ principal.getLastName());
				map.setProfileStatus(previousProfileStatus);

				LdapDao.modifyAttributes(map, ldapUser);
			}

		} catch (LogEventException e) {
			SystemException se = new SystemException(e,
					this.getClass().getName(),
					"unuspendUser",
					"Problem occurred during "
							+ "logging while suspending the user. UserInfo:"
							+ userInfo);
			throw ExceptionHandlerUtility.wrap(se);
		} catch (SecurityServiceException e) {
			// This marks the container transaction for rollback, so the change history and profile
			// writes made in this call are not committed.
			this.mySessionCtx.setRollbackOnly();
			SecurityUtils.handleSecurityServiceException(principal, e);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e,
					this.getClass().getName(),
					"unsuspendUser",
					"Unchecked exception occurred. "
							+ "Input Paramereter is userInfo:" + userInfo);
			throw ExceptionHandlerUtility.wrap(se);
		}
		if (generalLog.isDebugEnabled()) {
			generalLog.debug("exit <- unsuspendUser");
		}
	}


	/**
	 * This method helps to update the information of TpaFirm.
	 *
	 * @param principal
	 * 		Principal Object.
	 *
	 * @param firmInfo
	 * 		TpaFirmInfo Object, updated contract permissions are contained in this object.
	 *
	 * @throws Exceptions.
	 */
	public void updateTpaFirm(Principal principal, TPAFirmInfo firmInfo)
			throws SystemException, SecurityServiceException {
		if (generalLog.isDebugEnabled()) {
			generalLog.debug("entry -> updateTpaFirm");
		}

		try {
			// Contract permissions are stored first, then direct debit access. The event log is
			// written only after both succeed.
			TPADAO.updateTpaFirmContractPermission(principal, firmInfo);
            TPADAO.storeTpaFirmDirectDebitAccess(principal, firmInfo);

			PsEventLog eventLog = (PsEventLog) EventLogFactory
					.getInstance()
					.createEventLog(
							"com.teldelor.pension.service.security.utility.log.UpdateTpaFirmEventLog");
			eventLog.setClassName(this.getClass().getName());
			eventLog.setMethodName("updateTpaFirm");
			eventLog.setPrincipal(principal);
			eventLog.addLogInfo("TPA_FIRM_NAME", firmInfo.getName());
			eventLog.addLogInfo("UPDATED_INFO", firmInfo.getUpdatedInformation());
			// The contract number and firm id are boxed because the log info takes objects.
			eventLog.addLogInfo("CONTRACT_NUMBER", new Integer(firmInfo.getContractPermission().getContractNumber()));
			eventLog.addLogInfo("TPA_FIRM_ID", new Integer(firmInfo.getId()));
			eventLog.log();

		} catch (LogEventException e) {
			SystemException se = new SystemException(e,
					this.getClass().getName(),
					"updateTpaFirm", "Problem occurred during "
							+ "logging while updating the TPA firm info. firmInfo:"
							+ StaticHelperClass.toXML(firmInfo));
			throw ExceptionHandlerUtility.wrap(se);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);

		} catch (RuntimeException e) {
			SystemException se = new SystemException(e,
					this.getClass().getName(),
					"updateTpaFirm", "Unchecked exception occurred. "
							+ "Input Paramereters are principal:" + principal
							+ ", firmInfo:" + StaticHelperClass.toXML(firmInfo));
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (generalLog.isDebugEnabled()) {
			generalLog.debug("exit <- updateTpaFirm");
		}

	}

	/**
	 * This method updates the role, permissions of a user.
	 *
	 * @param principal
	 * 		Principal who is trying to update the user.
	 * @param userInfo
	 * 		UserInfo with updated role, contract permissions.
	 *
	 * @throw Exceptions.
	 */
	public void updateUser(Principal principal, UserInfo userInfo, String siteLocation, boolean updateSuspendedUser) throws SystemException, SecurityServiceException
    {
        // Passes false as the final argument of the five-argument overload.
        updateUser(principal, userInfo, siteLocation, updateSuspendedUser, false);
    }

	/**
	 * This method updates the role, permissions of a user.
	 *
	 * @param principal
	 * 		Principal who is trying to update the user.
	 * @param userInfo
	 * 		UserInfo with updated role, contract permissions.
	 *
	 * @throw Exceptions.
	 */
	public void updateUser(Principal principal, UserInfo userInfo, String siteLocation) throws SystemException, SecurityServiceException{
		// Treats the user as not suspended for the update.
		updateUser(principal, userInfo, siteLocation, false);
	}

    /**
     * Updates the user's disclaimers accepted timestamp
     * @throws SystemException
     */
    public void updateUserDisclaimerTS(Principal principal, UserInfo userInfo) throws SystemException
    {
    	// Writes the disclaimer timestamp through ProfileDAO without the directory checks used
    	// elsewhere.
    	ProfileDAO.updateUserProfileDisclaimerTS(principal, userInfo);
    }


    /**
     * Checks user's terms and conditions disclaimers
     * @throws SystemException
     */
	public boolean checkUserProfileDisclaimerTS(UserInfo userInfo) throws SystemException
	{
		return ProfileDAO.checkUserProfileDisclaimerTS(userInfo);
	}
}
