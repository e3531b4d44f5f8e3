package com.teldelor.pension.service.security;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.handler.BDInternalUserManageHandler;
import com.teldelor.pension.service.security.dao.ProfileDAO;
import com.teldelor.pension.service.security.dao.SearchDAO;
import com.teldelor.pension.service.security.dao.SecurityChangeHistoryDAO;
import com.teldelor.pension.service.security.dao.TpaSecurityServiceDAO;
import com.teldelor.pension.service.security.dao.UserPreferencesDAO;
import com.teldelor.pension.service.security.exception.DisabledUserException;
import com.teldelor.pension.service.security.exception.EmailDoesNotMatchException;
import com.teldelor.pension.service.security.exception.FailedNTimesForgotPasswordException;
import com.teldelor.pension.service.security.exception.InsufficientPrivilegesException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.exception.UserNotFoundException;
import com.teldelor.pension.service.security.exception.UserNotRegisteredException;
import com.teldelor.pension.service.security.passcode.RequestDetails;
import com.teldelor.pension.service.security.role.BasicInternalUser;
import com.teldelor.pension.service.security.role.ExternalUser;
import com.teldelor.pension.service.security.role.InternalUser;
import com.teldelor.pension.service.security.role.InternalUserManager;
import com.teldelor.pension.service.security.role.NoAccess;
import com.teldelor.pension.service.security.role.RelationshipManager;
import com.teldelor.pension.service.security.role.SystemAdministrator;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.utility.AccessLevelUtility;
import com.teldelor.pension.service.security.utility.PasswordGenerator;
import com.teldelor.pension.service.security.utility.log.PsEventLog;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.DefaultRolePermissions;
import com.teldelor.pension.service.security.valueobject.LoginPSValueObject;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.security.valueobject.UserPreferences;
import com.teldelor.pension.service.util.BaseEnterpriseBean;
import com.teldelor.pension.util.StaticHelperClass;
import com.teldelor.pension.util.log.EventLogFactory;
import com.teldelor.pension.util.log.LogEventException;
import com.teldelor.util.ldap.LdapAttributesMap;
import com.teldelor.util.ldap.LdapDao;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import org.apache.log4j.Logger;

/**
 * Stateless EJB that provides all of the remotely executable business methods for the Security
 * Application.
 */
public class SecurityServiceBean extends BaseEnterpriseBean implements SessionBean {

	private static final Logger generalLog = Logger.getLogger(SecurityServiceBean.class);

	/**
	 * Used by deleteUser to mark the transaction rollback-only when a SecurityServiceException is
	 * caught.
	 */
	private SessionContext mySessionCtx;

	/**
	 * Allows the caller to delete the user attached to the userInfo passed to this method. Marks
	 * the user attached to the userInfo as deleted in the database and disables it in LDAP.
	 * 
	 * @param principal principal Object containing information about the underlying user who is
	 *            initiating the call.
	 * @param userInfo user to be deleted
	 * @param siteLocation site location of the caller
	 * @throws SecurityServiceException thrown whenever an expected error occurs that needs to be
	 *             handled by the calling application.
	 * @throws SystemException thrown whenever the system encounters an unexpected error.
	 * @ejb.interface-method view-type="both"
	 */
	public void deleteUser(Principal principal, UserInfo userInfo, String siteLocation)
			throws SystemException, SecurityServiceException {

		if (generalLog.isDebugEnabled())
			generalLog.debug("entry -> deleteUser");

		com.teldelor.util.ldap.LDAPUser ldapUser = null;

		try {

			/*
			 * Retrieve profileId from LDAP based on userName. If user does not exist, throw a
			 * UserNotFoundException. If user exists and has been deleted, throw a
			 * DisabledUserException.
			 */
			String userName = userInfo.getUserName();

			// The user is looked up in ExUsers first and then in OP. getUser then reads from
			// whichever location matched. executeUpdate searches in the opposite order, OP first,
			// so a user name present in both locations resolves differently in the two methods.
			String location = "ExUsers";
			if (!LdapDao.userExists(userName, location)) {
				location = "OP";
				if (!LdapDao.userExists(userName, location)) {
					SecurityUtils.handleSecurityServiceException(principal,
							new UserNotFoundException(this.getClass().getName(), "deleteUser",
									"UserInfo:" + userInfo));
				}
			}

			ldapUser = LdapDao.getUser(userName, location);

			// Only a user who is both Denied and Deleted is rejected here. A user who is Denied
			// but not Deleted goes on to be deleted. deleteUser writes exactly this pair to LDAP
			// further down, so deleting the same user a second time is rejected as disabled.
			if ("Denied".equals(ldapUser.getAccessStatus())
					&& "Deleted".equals(ldapUser.getProfileStatus()))
				SecurityUtils.handleSecurityServiceException(principal, new DisabledUserException(
						this.getClass().getName(), "deleteUser", "UserName:" + userName
								+ " AccessStatus:" + "Denied"));

			/*
			 * From the user's role, show appropriate security errors For InternalUser, handle case
			 * where Principal and UserRole combination should restrict deling certain UserRole For
			 * RelationshipManager, handle case where Principal has a UserRole restricting deling
			 * users. For InternalUserManager, handle case where Principal has a UserRole
			 * restricting deling the users. For ThirdParyAdministrator, handle case where
			 * Principal is not an InternalUser or TPAUserManager. For ExternalUser, handle case
			 * where Principal cannot manage external users.
			 */

			UserRole role = SecurityUtils.convertToUserRole(ldapUser.getRoles());

			if (role instanceof InternalUser) {
				/*
				 * A Relationship Manager cannot be deleted from the Internal User Manager screen
				 * and an Internal User Manager cannot be deleted from the Relationship Manager
				 * screen. Ensure if the user deleting is a SysAdmin then the user being deleted
				 * must be a Relationship Manager, BasicInternalUser, or InternalUser Manager
				 */
				if (userInfo.getRole() != null) {
					final String USGP_PS_INTERNAL_USER_MANAGER = "PIM";
					// Here role is the stored LDAP role of the user being deleted.
					// userInfo.getRole() is the role code the caller supplied, and its string form
					// ("PIM" or "PRM") is what identifies the delete screen. A stored
					// RelationshipManager sent with "PIM", or a stored InternalUserManager sent
					// with "PRM", is refused.
					if ((role instanceof RelationshipManager) && (userInfo.getRole().toString()
							.equals(USGP_PS_INTERNAL_USER_MANAGER))) {
						SecurityUtils.handleSecurityServiceException(principal,
								new InsufficientPrivilegesException(this.getClass().getName(),
										"deleteUser",
										"Relationship manager should not be deleted from Internal User manager delete screen."));

					}
					final String USGP_PS_RELATIONSHIP_MANAGER = "PRM";
					if ((role instanceof InternalUserManager) && (userInfo.getRole().toString()
							.equals(USGP_PS_RELATIONSHIP_MANAGER))) {
						SecurityUtils.handleSecurityServiceException(principal,
								new InsufficientPrivilegesException(this.getClass().getName(),
										"deleteUser",
										"Internal user manager should not be deleted from Relationship manager delete screen."));
					}

				}
				// A SystemAdministrator may delete only these three internal role types. Any other
				// internal role is refused, even if canManageInternal would allow it.
				if (principal.getRole() instanceof SystemAdministrator
						&& !(role instanceof RelationshipManager)
						&& !(role instanceof BasicInternalUser)
						&& !(role instanceof InternalUserManager)) {
					SecurityUtils.handleSecurityServiceException(principal,
							new InsufficientPrivilegesException(this.getClass().getName(),
									"deleteUser",
									"System Admin can delete only Basic Internal User, "
											+ "Relationship Manager, and Internal User Manager (Principal:"
											+ principal + ")"));
				}
				if (!AccessLevelUtility.canManageInternal(principal.getRole())) {
					SecurityUtils.handleSecurityServiceException(principal,
							new InsufficientPrivilegesException(this.getClass().getName(),
									"deleteUser",
									"Only Internal User Manager can deleteUser the "
											+ "internal users (Principal:" + principal + ")"));
				} else if (role instanceof InternalUserManager
						&& !(principal.getRole() instanceof SystemAdministrator)) {
					SecurityUtils.handleSecurityServiceException(principal,
							new InsufficientPrivilegesException(this.getClass().getName(),
									"deleteUser",
									"Internal User's cannot be deleted through PS "
											+ "Application. Try DSUM. (Username:" + userName + ")"));
				}

			} else if (role instanceof ThirdPartyAdministrator) {
				if (!AccessLevelUtility.canManageTPA(principal.getRole())) {
					SecurityUtils.handleSecurityServiceException(principal,
							new InsufficientPrivilegesException(this.getClass().getName(),
									"deleteUser",
									"Only Internal Users and TPA User MAnagers can "
											+ "delete the TPA users. (Principal's userName:"
											+ principal.getUserName() + ")"));
				}
			} else {
				if (!AccessLevelUtility.canManageExternal(principal.getRole())) {
					SecurityUtils.handleSecurityServiceException(principal,
							new InsufficientPrivilegesException(this.getClass().getName(),
									"deleteUser",
									"Only Internal Users and External User Manager can "
											+ "delete the external users. (Principal:" + principal
											+ ")"));
				}
			}

			// Retrieve the user's current information from the
			// database.
			UserInfo newUserInfo = getManagedUserInfo(ldapUser.getProfileId());

			// userInfo must carry a role at this point. The null check earlier guards only the
			// screen checks. A null role here ends in the RuntimeException branch and is reported
			// as a SystemException.
			SecurityChangeHistoryDAO.ActionCode actionCode = userInfo.getRole().isTPA() ? SecurityChangeHistoryDAO.ActionCode.DELETE_TPA_ACTION_CODE
					: SecurityChangeHistoryDAO.ActionCode.DELETE_CLIENT_ACTION_CODE;

			// Record the user management event for the deletion.
			createUserManagementEvent(principal, actionCode, newUserInfo);

			// The LDAP profile id must be numeric. A NumberFormatException is a RuntimeException
			// and is wrapped as a SystemException below.
			long profileId = Long.parseLong(ldapUser.getProfileId());

			// Mark the user as deleted in the database.
			ProfileDAO.deleteUserProfile(principal, profileId);

			// Remove the BD user.
			BDInternalUserManageHandler.getInstance().deleteBDUser(profileId,
					principal.getProfileId());

			// Remove the user from the e-news preferences if they're a TPA
			if (role instanceof ThirdPartyAdministrator) {
				// Only the "ENEWS" preference is removed, and only for TPA users.
				UserPreferencesDAO.removeUserPreference(principal, Long.parseLong(ldapUser
						.getProfileId()), "ENEWS");
			}

			// Log the Delete User Event.
			PsEventLog eventLog = (PsEventLog) EventLogFactory.getInstance().createEventLog(
					"com.teldelor.pension.service.security.utility.log.DeleteUserEventLog");
			eventLog.setClassName(this.getClass().getName());
			eventLog.setMethodName("deleteUser");
			eventLog.setPrincipal(principal);
			eventLog.setUserName(userInfo.getUserName());
			// A missing role and a NoAccess role are both logged under the same fixed text instead
			// of a display name.
			eventLog.addLogInfo(
					"PLAN_SPONSOR_ROLE",
					newUserInfo.getRole() == null || newUserInfo.getRole() instanceof NoAccess ? "USGP PS No Access"
							: newUserInfo.getRole().getDisplayName());
			// Contact details are logged only for external users that are not TPAs. The name
			// fields come from the principal performing the delete, while the other fields come
			// from userInfo. getPhoneNumber() and getFax() must not be null, since toString() is
			// called on them.
			if (userInfo.getRole() instanceof ExternalUser
					&& !(userInfo.getRole() instanceof ThirdPartyAdministrator)) {
				eventLog.addLogInfo("FIRST_NAME", principal.getFirstName());
				eventLog.addLogInfo("LAST_NAME", principal.getLastName());
				eventLog.addLogInfo("EMAIL_ADDRESS", userInfo.getEmail());
				eventLog.addLogInfo("TELEPHONE_NUMBER", userInfo
						.getPhoneNumber().toString());
				eventLog.addLogInfo("EXTENSION_NUMBER", userInfo
						.getPhoneExtension());
				eventLog.addLogInfo("FAX_NUMBER", userInfo.getFax()
						.toString());
				eventLog.addLogInfo("CONTACT_COMMENTS", userInfo
						.getContactCommentText());
				eventLog.addLogInfo("WEB_ACCESS", userInfo.getWebAccess());
				eventLog.addLogInfo("CONTRACT_PERMISSIONS", StaticHelperClass
						.toString(userInfo.getContractPermissionsAsCollection()));
			}
			eventLog.log();

			// =============================
			// Disable the ldap object by writing to LDAP
			// ==============================

			LdapAttributesMap map = new LdapAttributesMap();
			// LDAP is disabled only after the database delete, the BD delete and the event log
			// have succeeded. A failure in any of those steps leaves the LDAP entry unchanged.
			map.setAccessStatus("Denied"); // Denied
			map.setUpdatedTS(new Date());
			map.setUpdatedProfileId(principal.getProfileId());
			map.setUpdatedByInternalUser(principal.getRole() instanceof InternalUser);
			map.setUpdatedUserName(principal.getFirstName() + " " + principal.getLastName());
			map.setProfileStatus("Deleted");
			LdapDao.modifyAttributes(map, ldapUser);

			// Delete (unassociate) the profile associated with this
			// user to the contract or firm
			if (newUserInfo.getRole() instanceof ThirdPartyAdministrator) {

				// One delink event is created per TPA firm of the deleted user. A TPA user is not
				// sent through the contact update sync that external users get below.
				for (TPAFirmInfo firmInfo : newUserInfo.getTpaFirms()) {
					createTPAUserProfileDelinkedFromTPAFirmEvent(firmInfo.getId(), newUserInfo
							.getProfileId(), principal.getProfileId());
				}
			} else if (newUserInfo.getRole() instanceof ExternalUser) {
				ContractPermission[] contractPermissions = newUserInfo.getContractPermissions();
				// Each contract permission gets a contact update sync and then a delink event, in
				// that order. An empty permission array produces neither.
				for (int i = 0; i < contractPermissions.length; i++) {
					// Trigger a contact update sync for the deleted user
					triggerContactUpdateSync(null, newUserInfo, contractPermissions[i], false);
					createClientProfileDelinkedFromContractEvent(contractPermissions[i]
							.getContractNumber(), newUserInfo.getProfileId(), principal
							.getProfileId());
				}

			}
		} catch (LogEventException e) {

			SystemException se = new SystemException(
					e,
					this.getClass().getName(),
					"deleteUser",
					"Problem occurred during logging while deleting the user. UserInfo:"
							+ userInfo);
			throw ExceptionHandlerUtility.wrap(se);

		} catch (SecurityServiceException e) {
			// Only a SecurityServiceException marks the transaction rollback-only before it is
			// handed on. LogEventException, SystemException and RuntimeException are wrapped and
			// rethrown without calling setRollbackOnly here.
			mySessionCtx.setRollbackOnly();
			SecurityUtils.handleSecurityServiceException(principal, e);

		} catch (SystemException e) {

			throw ExceptionHandlerUtility.wrap(e);

		} catch (RuntimeException e) {

			SystemException se = new SystemException(e, this.getClass().getName(), "deleteUser",
					"Unchecked exception occurred. Input Paramereter" + " is userInfo:" + userInfo);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (generalLog.isDebugEnabled())
			generalLog.debug("exit <- deleteUser");

	}

	/**
	 * Changes the user details identified by the UserInfo object passed to this method. Updates
	 * the user profile in the database and then modifies the user attributes, including the
	 * challenge question and answer when present, and the password in LDAP.
	 * 
	 * <p>
	 * The principal passed to this method should be the user initiating the change.
	 * 
	 * @param principal - Principal Object containing information about the underlying user who is
	 *            initiating the call
	 * @param userInfo - UserInfo Object containing information about the user who's attributes are
	 *            to be modified.
	 * @param validateSsn - whether the SSN is checked for duplicates
	 * @throws SystemException
	 * @throws SecurityServiceException
	 */
	private void executeUpdate(Principal principal, UserInfo userInfo, boolean validateSsn)
			throws SystemException, SecurityServiceException {
		if (generalLog.isDebugEnabled())
			generalLog.debug("entry -> executeUpdate");

		// The location found here is also the one used for both password changes below.
		String location = "OP";

		// Determine if the user exists in one of the LDAP storage
		// locations based on userName.
		if (!LdapDao.userExists(userInfo.getUserName(), location)) {
			location = "ExUsers";
			if (!LdapDao.userExists(userInfo.getUserName(), location)) {
				SecurityUtils.handleSecurityServiceException(principal, new UserNotFoundException(this
						.getClass().getName(), "executeUpdate", "UserInfo:" + userInfo));
			}
		}

		com.teldelor.util.ldap.LDAPUser ldapUser = LdapDao.getUser(userInfo.getUserName(), location);

		// The database profile is updated before any LDAP write. The LDAP attributes below are
		// written only if this step did not fail.
		try {
			ProfileDAO.updateUserProfile(principal, userInfo, validateSsn);

			// Update the BD user.
			if (userInfo.getRole() instanceof InternalUser)
				BDInternalUserManageHandler.getInstance().updateBDUser(userInfo.getProfileId(),
						userInfo.getBdUserRole(), principal.getProfileId());

		} catch (SecurityServiceException e) {
			SecurityUtils.handleSecurityServiceException(principal, e);
		}

		// ==============================
		// Write the ldap attribute values since the db write was ok
		// ==============================
		LdapAttributesMap map = new LdapAttributesMap();
		if (userInfo.getChallengeQuestion() != null) {
			// Challenge question present so change it
			map.setChallengeQuestion(userInfo.getChallengeQuestion());
		}
		// The answer is stored after removeSpaces and lowercasing, so differences in letter case
		// in the supplied answer are not kept.
		if (userInfo.getChallengeAnswer() != null) {
			// Challenge answer not null so change it
			map.setUnecryptedAnswer(removeSpaces(userInfo.getChallengeAnswer()).toLowerCase());
		}
		map.setUpdatedTS(new Date());

		map.setUpdatedUserName(principal.getFirstName() + " " + principal.getLastName());
		map.setUpdatedByInternalUser(principal.getRole() instanceof InternalUser);
		map.setUpdatedProfileId(principal.getProfileId());
		// The password audit fields are set only when a new password is supplied. Otherwise the
		// stored values are left as they are.
		if (userInfo.getNewPassword() != null) {
			map.setPasswordChangedByUserName(principal.getFirstName() + " "
					+ principal.getLastName());
			map.setPasswordUpdatedByInternalUser(principal.getRole() instanceof InternalUser);
		}

		map.setRoles(getLdapRoles(userInfo));

		/*
		 * If the user is being granted web access for the first time, they will have a PS Profile
		 * Status of "New - No Web Access" If this user is being given web access, change their
		 * profile status and reset their password.
		 */
		if ("New - No Web Access".equals(userInfo.getProfileStatus())
				&& userInfo.isWebAccessInd()) {
			// Generate a new password
			userInfo.setPassword(PasswordGenerator.generate(8));
			map.setProfileStatus("New");
			map.setPasswordStatus("Reset");
			/*
			 * Reset the passward counts and unlock time stamp
			 */
			map.setBadLoginCount(0);
			map.setBadForgotPasswordCount(0);
			// A null value clears the unlock time stamp together with both failure counters.
			map.setUnlockPasswordTS(null);

			map.setPasswordChangedByUserName(principal.getFirstName() + " "
					+ principal.getLastName());
			map.setPasswordUpdatedByInternalUser(principal.getRole() instanceof InternalUser);
			// Change the password in ldap
			LdapDao.changeUserPassword(userInfo.getUserName(), userInfo.getPassword().trim(),
					location, String.valueOf(principal.getProfileId()));
		}
		LdapDao.modifyAttributes(map, ldapUser);

		if (userInfo.getNewPassword() != null) {
			// Change the password in ldap
			LdapDao.changeUserPassword(userInfo.getUserName(), userInfo.getNewPassword().trim(),
					location, String.valueOf(principal.getProfileId()));
		}

		if (generalLog.isDebugEnabled())
			generalLog.debug("exit <- executeUpdate");
	}

	/**
	 * Allows a caller to obtain the Challenge Question for a particular user via their Contract
	 * Number (contractNumber) and Social Security Number (ssn).
	 * 
	 * <p>
	 * The contractNumber, ssn, and email information contained in the UserInfo object cannot be
	 * null.
	 * 
	 * @param userInfo contains the contract number, ssn and email of the user to search. This
	 *            information will NOT be changed as a result of this call.
	 * @return UserInfo of the user if the user exists.
	 * @throws SecurityServiceException thrown whenever an expected error occurs that needs to be
	 *             handled by the calling application.
	 * @throws SystemException thrown whenever the system encounters an unexpected error.
	 * @throws NoSuchAlgorithmException
	 * @ejb.interface-method view-type="both"
	 */
	public UserInfo getChallengeQuestion(UserInfo userInfo) throws SystemException,
			SecurityServiceException, NoSuchAlgorithmException {
		if (generalLog.isDebugEnabled())
			generalLog.debug("entry -> getChallengeQuestion");

		UserInfo newUserInfo = null;
		com.teldelor.util.ldap.LDAPUser ldapUser = null;

		// The checks run in a fixed order: database lookup, LDAP lookup, database profile, access
		// status, registration, lockout, then email. A user who fails more than one check sees the
		// first failure. SecurityServiceExceptions are not caught in this method and reach the
		// caller unwrapped.
		try {

			// Retrieve the profile ID from the database based on
			// Contract Number and Social Security Number
			String profileId = ProfileDAO.getUserByContractAndSSN(userInfo.getContractNumber(),
					userInfo.getSsn());

			// If no profile ID returned, then the user is not known to
			// the system.
			if (profileId == null)
				SecurityUtils.handleSecurityServiceException(new UserNotFoundException(this
						.getClass().getName(), "getChallengeQuestion",
						"No user returned from getUserByContractAndSSN. " + "UserInfo: " + userInfo));

			// Retrieve user information from LDAP by the profile ID
			ldapUser = LdapDao.getUserByProfileId(profileId);

			// Check if the user exists in LDAP
			if (ldapUser == null)
				SecurityUtils.handleSecurityServiceException(new UserNotFoundException(this
						.getClass().getName(), "getChallengeQuestion",
						"No such user in LDAP. UserInfo:" + userInfo));

			//
			// Retrieve the user from PS DB and verify that it matches
			// the info passed in.
			//
			newUserInfo = SearchDAO.searchUserInDatabase(null, profileId);

			// If newUserInfo was returned with a null, then user does
			// not exist in the PS database.
			if (newUserInfo == null)
				SecurityUtils.handleSecurityServiceException(new UserNotFoundException(this
						.getClass().getName(), "getChallengeQuestion",
						"No such user in the database. UserInfo:" + userInfo));

			// This replaces the result of searchUserInDatabase with a lookup by the LDAP profile
			// id. The returned UserInfo comes from this call.
			newUserInfo = SearchDAO.searchUserByProfileId(null, ldapUser.getProfileId());

			// If the user has an AccessStatus of Deny, then the user
			// is disabled. The search is only for active users.
			if ("Denied".equals(ldapUser.getAccessStatus()))
				SecurityUtils.handleSecurityServiceException(new DisabledUserException(this
						.getClass().getName(), "getChallengeQuestion", "UserName:"
						+ newUserInfo.getUserName() + " AccessStatus:"
						+ "Denied"));

			// User has not registered yet, so no challenge question
			// available
			if (!"Registered".equals(ldapUser.getProfileStatus()))
				SecurityUtils.handleSecurityServiceException(new UserNotRegisteredException(this
						.getClass().getName(), "getChallengeQuestion", "UserName:"
						+ newUserInfo.getUserName() + " ProfileStatus:"
						+ ldapUser.getProfileStatus()));

			// Check to see if the challenge answers have been locked already
			if (ldapUser.getBadForgotPasswordCount() >= SecurityUtils.ALLOWABLE_CHALLENGE_ANSWER_ATTEMPTS)
				SecurityUtils.handleSecurityServiceException(new FailedNTimesForgotPasswordException(
						this.getClass().getName(), "getChallengeQuestion",
						"Challenge answers locked for : " + userInfo));

			// If the incoming email doesn't match the email from the
			// stored profile, then the user could potentially be an
			// identity thief. Check that the email addresses match.
			if (!newUserInfo.getEmail().trim().equalsIgnoreCase(userInfo.getEmail().trim()))
				SecurityUtils.handleSecurityServiceException(new EmailDoesNotMatchException(this
						.getClass().getName(), "getChallengeQuestion", "UserInfo: " + userInfo));

		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);

		} catch (RuntimeException e) {

			SystemException se = new SystemException(e, this.getClass().getName(),
					"getChallengeQuestion",
					"Unchecked exception occurred. Input Paramereters are userInfo:" + userInfo);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (generalLog.isDebugEnabled())
			generalLog.debug("exit <- getChallengeQuestion");

		return newUserInfo;
	}

	/**
	 * Allows a caller to Obtain the DefaultUserRolePermissions object that corresponds to the
	 * specified user role code.
	 * 
	 * @param userRoleCode the user role code
	 * @return DefaultRolePermissions for the user role code
	 * @throws SystemException
	 * @ejb.interface-method view-type="both"
	 */
	public DefaultRolePermissions getDefaultRolePermissions(String userRoleCode)
			throws SystemException {

		return ProfileDAO.getDefaultRolePermissions(userRoleCode);

	}

	/**
	 * If the given user name represents a deleted user, then this method will return the
	 * ProfileId of the user that performed the deletion, otherwise it returns null.
	 * 
	 * @param userName user name of the user
	 * @return Long ProfileId of the deleter, if the profile is deleted.
	 * @throws SystemException thrown whenever the system encounters an unexpected error.
	 * @ejb.interface-method view-type="both"
	 */
	public Long getDeletedByProfileId(String userName) throws SystemException {
		Long deletedByProfileId = null;
		com.teldelor.util.ldap.LDAPUser ldapUser = LdapDao.getUser(userName);
		if (ldapUser != null
				&& "Deleted".equals(ldapUser.getProfileStatus())) {
			// Only a Deleted profile yields a value. getUpdatedBy() must then hold a numeric
			// string, or Long.valueOf throws NumberFormatException. A user name that is not found
			// returns null, the same as a user that is not deleted.
			deletedByProfileId = Long.valueOf(ldapUser.getUpdatedBy());
		}
		return deletedByProfileId;
	}

	/**
	 * Allows the caller to obtain a collection of external users who have a specific role/permission
	 * combination for the specified contract. If the user has no contract permission for the
	 * contract at all, then this method will not return them.
	 * 
	 * @param contractId of the contract that the user will check against.
	 * @param permissionList of permissions to be checked against.
	 * @param roleList of roles to be checked against.
	 * */
	public Map getExternalUsersWithRolePermission(int contractId, List permissionList,
			List roleList) throws SystemException {

		// "ECU" is passed as the final filter argument. getTPAUsersWithRolePermission passes
		// "TPA", and getUsersWithRolePermission passes null.
		return SearchDAO.searchUsersWithRolePermission(contractId, permissionList, roleList,
				"ECU");
	}

	/**
	 * Retrieves the user information for the given profile id.
	 * 
	 * @param profileId
	 * @return UserInfo
	 * @throws SystemException
	 * @throws SecurityServiceException
	 */
	private UserInfo getManagedUserInfo(String profileId) throws SecurityServiceException,
			SystemException {

		UserInfo userInfo = null;

		userInfo = SearchDAO.searchUserByProfileId(null, profileId);

		return userInfo;

	}

	/**
	 * Allows a valid user to retrieve a new Principal instance with new Role based on the supplied
	 * contract number.
	 * 
	 * @ejb.interface-method view-type="both"
	 * @param principal Principal object containing profile information of the user.
	 * @param contractNumber the contract for which the role is determined.
	 * @return Principal object Principal instance which has new UserRole instance.
	 * @throws SystemException
	 */
	public Principal getRoleForContract(Principal principal, int contractNumber)
			throws SystemException {
		if (generalLog.isDebugEnabled())
			generalLog.debug("entry -> getRoleForContract");

		Principal newPrincipal = null;
		try {
			// Principals that are not external users are returned as they are. Only external users
			// get a new Principal whose role is specific to the contract.
			if (principal.getRole() instanceof ExternalUser) {

				UserInfo userInfo = SearchDAO.searchUserInDatabase(principal,
						String.valueOf(principal.getProfileId()));

				if (userInfo != null) {

					UserRole role = null;
					// A TPA's contract role is worked out by TpaSecurityServiceDAO. Other external
					// users take the role from their own permission on that contract.
					if (userInfo.getRole() instanceof ThirdPartyAdministrator) {
						role = TpaSecurityServiceDAO.getTpaUserRoleForContract(userInfo,
								contractNumber);
					} else {
						role = userInfo.getContractPermission(contractNumber).getRole();
					}

					newPrincipal = new Principal(principal.getProfileId(), role, principal
							.getUserName(), userInfo.getFirstName(), userInfo.getLastName());
				} else {
					// A profile id with no database row is reported as a SystemException, not a
					// SecurityServiceException.
					throw new SystemException(new Exception(),
							"ProfileId not found. Input parameters are:" + "  principal="
									+ principal + ", contractNumber=" + contractNumber);
				}
			} else {
				newPrincipal = principal;
			}
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);

		} catch (RuntimeException e) {

			SystemException se = new SystemException(e,
					"Unchecked exception occurred. Input Paramereters are Principal:" + principal
							+ ", contractNumber:" + contractNumber);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (generalLog.isDebugEnabled())
			generalLog.debug("exit <- getRoleForContract");

		return newPrincipal;
	}

	/**
	 * Retrieve user role for the given contract for the passed in tpa user.
	 * 
	 * @ejb.interface-method
	 * @param userInfo
	 * @param contractNumber
	 * @return
	 * @throws SystemException
	 */
	public UserRole getTpaUserRoleForContract(UserInfo userInfo, int contractNumber)
			throws SystemException {
		return TpaSecurityServiceDAO.getTpaUserRoleForContract(userInfo, contractNumber);
	}

	/**
	 * Returns the emails of the TPA user managers of the firm who receive notifications.
	 * 
	 * @param tpaFirmId
	 * @return
	 * @throws SystemException
	 */
	private List<String> getTPAManagerEmails(int tpaFirmId) throws SystemException {
		List<String> emails = new ArrayList<String>();
		Collection<UserInfo> tpaManagers = SearchDAO.searchTPAUMsWithNotification(tpaFirmId);
		// If no TPA user manager of the firm has notification set, this returns an empty list, not
		// null.
		for (UserInfo tpaManager : tpaManagers) {
			emails.add(tpaManager.getEmail());
		}
		return emails;
	}

	/**
	 * Allows the caller to obtain a collection of TPA users who have a specific role/permission
	 * combination for the specified tpa firm.
	 * 
	 * @param firmId of the firm that the user will check against.
	 * @param permissionList of permissions to be checked against.
	 * @param roleList of roles to be checked against.
	 * 
	 * @ejb.interface-method view-type="both"
	 * */
	public Map getTPAUsersWithRolePermission(int firmId, List permissionList, List roleList)
			throws SystemException {

		return SearchDAO.searchUsersWithRolePermission(firmId, permissionList, roleList,
				"TPA");
	}

	/**
	 * Retrieves the user preferences from the persistent data store and returns it.
	 * 
	 * @param profileId being the profile id assigned to a user.
	 * @return UserPreferences containing the users preferences.
	 * @throws SystemException
	 * @ejb.interface-method view-type="both"
	 */
	public UserPreferences getUserPreferences(long profileId) throws SystemException {
		return UserPreferencesDAO.getUserPreferences(profileId);
	}

	/**
	 * Retrieves the user preferences from the persistent data store and returns it. Syntactic
	 * Sugar for getUserPreferences(long profileId).
	 * 
	 * @param principal Principal corresponding to a user for whom user preference has to be
	 *            retrieved
	 * @return UserPreferences containing the users preferences.
	 * @throws SystemException
	 * @ejb.interface-method view-type="both"
	 */
	public UserPreferences getUserPreferences(Principal principal) throws SystemException {
		return this.getUserPreferences(principal.getProfileId());
	}

	/**
	 * Allows the caller to obtain a collection of users who have a specific role/permission
	 * combination for the specified contract. If the user has no contract permission for the
	 * contract at all, then this method will not return them.
	 * 
	 * @param contractId of the contract that the user will check against.
	 * @param permissionList of permissions to be checked against.
	 * @param roleList of roles to be checked against.
	 * 
	 * @ejb.interface-method view-type="both"
	 */
	public Map getUsersWithRolePermission(int contractId, List permissionList, List roleList)
			throws SystemException {

		// A null final argument applies no "ECU" or "TPA" filter, unlike the other two
		// role-permission searches.
		return SearchDAO.searchUsersWithRolePermission(contractId, permissionList, roleList, null);
	}

	/**
	 * @param date Date
	 * @param days int
	 * @return boolean true if the date is null or more than the given days ago
	 */
	private boolean haveDaysPassed(Date date, int days) {

		boolean daysHavePassed = true;
		if (date != null) {

			Calendar today = Calendar.getInstance();

			Calendar calDate = Calendar.getInstance();
			calDate.setTime(date);
			calDate.add(Calendar.DATE, days);

			// after() is strict, and the time of day counts. For a date 10 days ago with days = 7,
			// date plus 7 is 3 days ago, so the result is true. With days = 10, date plus 10 lands
			// at about the present moment, and the result becomes true only after that instant. A
			// null date always counts as passed.
			daysHavePassed = today.after(calDate);
		}

		return daysHavePassed;
	}

	/*
	 * Logs the user in without a device token, as from registration.
	 */
	public LoginPSValueObject loginPS(String userName, String password, String siteLocation,
			RequestDetails requestDetails) throws SystemException, SecurityServiceException {
		// Passes null for the device token and true to the six-argument overload.
		return loginPS(userName, password, siteLocation, requestDetails, null, true);
	}

}
