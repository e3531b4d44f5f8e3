package com.teldelor.pension.service.security;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.event.ClientProfileChangedEvent;
import com.teldelor.pension.event.ClientProfileDelinkedFromContractEvent;
import com.teldelor.pension.event.ClientProfileLinkedToContractEvent;
import com.teldelor.pension.event.ClientUserRoleChangedEvent;
import com.teldelor.pension.event.TpaUserProfileChangedEvent;
import com.teldelor.pension.event.TpaUserProfileDelinkedFromTpaFirmEvent;
import com.teldelor.pension.event.TpaUserProfileLinkedToTpaFirmEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.dao.ContactsDAO;
import com.teldelor.pension.service.security.dao.ContactsForTpaFirmDAO;
import com.teldelor.pension.service.security.dao.GenericSecurityServiceDAO;
import com.teldelor.pension.service.security.dao.SearchDAO;
import com.teldelor.pension.service.security.dao.SecurityChangeHistoryDAO;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.AdministrativeContact;
import com.teldelor.pension.service.security.role.AuthorizedSignor;
import com.teldelor.pension.service.security.role.BDUserRole;
import com.teldelor.pension.service.security.role.IntermediaryContact;
import com.teldelor.pension.service.security.role.InternalUser;
import com.teldelor.pension.service.security.role.NoAccess;
import com.teldelor.pension.service.security.role.PayrollAdministrator;
import com.teldelor.pension.service.security.role.PlanSponsorUser;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.Trustee;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.valueobject.ChangedSecurityItem;
import com.teldelor.pension.service.security.valueobject.ContactInfo;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.security.valueobject.UserRolePermissions;
import com.teldelor.pension.service.util.BaseEnterpriseBean;
import com.teldelor.util.ldap.LdapDao;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.SessionBean;
import org.apache.log4j.Logger;

public class SecurityServiceBean extends BaseEnterpriseBean implements
		SessionBean {

	private static final Logger generalLog = Logger
			.getLogger(SecurityServiceBean.class);

	/**
	 * Fetch the associated user roles and permissions for the users of a TPA
	 * firm
	 * 
	 * @param firmId
	 *            - TPA firm id
	 * @param userInfoList
	 *            - the users of the firm
	 * @return permissions
	 * 
	 */
	public Map<Integer, UserRolePermissions> getUserRolePermissionsForTpaFirm(
			int firmId, List<UserInfo> userInfoList) {
		// SystemException is rethrown through the wrapper as is. Any other runtime failure is
		// first turned into a SystemException that records the inputs, so callers only ever see
		// wrapped SystemExceptions.
		try {
			return ContactsForTpaFirmDAO.getUserRolePermissionsForTpaFirm(
					firmId, userInfoList);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, this.getClass().getName(),
					"getUserRolePermissionsForTpaFirm",
					"Unchecked exception occurred. Input Paramereters are "
							+ "firmId: " + firmId + " userInfoList: "
							+ userInfoList);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	public UserInfo getDatabaseUserByProfileId(Long userProfileId) {

		try {
			// The lookup is by profile id alone. The first search criterion is passed as null and
			// the id is sent as its decimal string.
			return SearchDAO.searchUserInDatabase(null, Long
					.toString(userProfileId));
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e,
					"Unchecked exception occurred. Input Paramereters are "
							+ "userProfileId: " + userProfileId);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	public HashMap<String, String> getPermPrefNames() throws SystemException {
		try {
			return GenericSecurityServiceDAO.getPermPrefNames();
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, "Unchecked exception occurred in "
					+ "getPermPrefNames");
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	/**
	 * Only contracts in the new permission list are visited. A contract that is in the old list
	 * but missing from the new one raises no event here. Each new permission raises either a link
	 * event, or a changed, delink or role-change event.
	 */
	private void generateClientProfileEvents(UserInfo newUserInfo,
			UserInfo oldUserInfo, long updaterUserId) throws SystemException {

		String userProfileChangedAttr = createUserProfileChangedAttrList(
				newUserInfo, oldUserInfo, false);

		ContractPermission[] newContractPermissions = newUserInfo
				.getContractPermissions();
		for (int i = 0; i < newContractPermissions.length; i++) {
			ContractPermission oldCp = oldUserInfo
					.getContractPermission(newContractPermissions[i]
							.getContractNumber());
			// The contract was not in the old permissions, so this is a new link.
			// getRoleDescription needs a non-null role on the new permission.
			if (oldCp == null) { // linked to contract
				createClientProfileLinkedToContractEvent(
						newContractPermissions[i].getContractNumber(),
						newUserInfo.getProfileId(),
						getRoleDescription(newContractPermissions[i]),
						updaterUserId);
			} else { // linked to contract before

				// Every item ends with a comma, like the profile part, so the joined text can be
				// trimmed once below.
				StringBuffer userContractChangedAttr = new StringBuffer();
				if (oldCp.isPrimaryContact() != newContractPermissions[i]
						.isPrimaryContact()) {
					userContractChangedAttr.append("Primary Contact").append(
							newContractPermissions[i].isPrimaryContact() ? " Yes"
									: " No").append(",");
				}
				if (oldCp.isMailRecipient() != newContractPermissions[i]
						.isMailRecipient()) {
					userContractChangedAttr.append("Mail Recipient").append(
							newContractPermissions[i].isMailRecipient() ? " Yes"
									: " No").append(",");
				}
				// Profile changes come first and contract changes follow. For example, an email
				// change plus a primary contact change gives "Email,Primary Contact Yes,", which
				// is sent as "Email,Primary Contact Yes".
				String changes = userProfileChangedAttr
						+ userContractChangedAttr.toString();
				// A null or NoAccess role on the new permission means the user was removed from
				// this contract.
				boolean userDelinkedFromContract = (newContractPermissions[i]
						.getRole() == null || newContractPermissions[i]
						.getRole() instanceof NoAccess);

				// The length check guards the substring against an empty string. A delinked
				// contract gets no changed event, only the delink event below.
				if (changes.length() > 0 && !userDelinkedFromContract) {
					createClientProfileChangedEvent(
							newContractPermissions[i].getContractNumber(),
							newUserInfo.getProfileId(), changes.substring(0,
									changes.length() - 1), updaterUserId);
				}

				// Because of the else-if, the role names are compared only when the new role is
				// non-null. The old role must also be non-null here.
				if (userDelinkedFromContract) {
					// delinked from contract
					createClientProfileDelinkedFromContractEvent(
							oldCp.getContractNumber(),
							newUserInfo.getProfileId(), updaterUserId);
				} else if (!oldCp
						.getRole()
						.getDisplayName()
						.equals(
								newContractPermissions[i].getRole()
										.getDisplayName())) {
					createClientUserRoleChangedEvent(newContractPermissions[i]
							.getContractNumber(), newUserInfo.getProfileId(),
							getRoleCode(newContractPermissions[i].getRole()),
							getIntermediaryRoleDescriptor(newContractPermissions[i]),
							getRoleCode(oldCp.getRole()),
							getIntermediaryRoleDescriptor(oldCp),
							updaterUserId);
				}
			}
		}
	}

	/**
	 * Firms only in the old list raise no event. For a firm kept in both lists, the changed event
	 * is sent first and the delink event after it, so a delinked firm can get both.
	 */
	private void generateTPAProfileEvents(UserInfo newUserInfo,
			UserInfo oldUserInfo, long updaterUserId) throws SystemException {

		String changes = createUserProfileChangedAttrList(newUserInfo,
				oldUserInfo, true);

		for (TPAFirmInfo firmInfo : newUserInfo.getTpaFirms()) {
			if (oldUserInfo.getTpaFirm(firmInfo.getId()) == null) {
				createTPAUserProfileLinkedToTPAFirmEvent(firmInfo.getId(),
						newUserInfo.getProfileId(), updaterUserId);
			} else {
				// The same profile change text goes to every kept firm, with its trailing comma
				// cut off.
				if (changes.length() > 0) {
					createTPAUserProfileChangedEvent(firmInfo.getId(),
							newUserInfo.getProfileId(), changes.substring(0,
									changes.length() - 1), updaterUserId);
				}
				if (firmInfo.getContractPermission() == null
						|| firmInfo.getContractPermission().getRole() == null
						|| firmInfo.getContractPermission().getRole() instanceof NoAccess) {
					createTPAUserProfileDelinkedFromTPAFirmEvent(firmInfo
							.getId(), newUserInfo.getProfileId(),
							updaterUserId);
				}
			}
		}
	}

	/**
	 * Each changed field adds a comma-terminated label, for example "First name,Email,". An empty
	 * result means nothing changed. equals is called on the old values, so the old first name,
	 * last name, email and SSN must be non-null, and web access too when isTPA is false. A null
	 * new value counts as a change.
	 */
	private String createUserProfileChangedAttrList(UserInfo newUserInfo,
			UserInfo oldUserInfo, boolean isTPA) {
		StringBuffer userProfileChangedAttr = new StringBuffer();
		if (!oldUserInfo.getFirstName().equals(newUserInfo.getFirstName()))
			userProfileChangedAttr.append("First name").append(",");
		if (!oldUserInfo.getLastName().equals(newUserInfo.getLastName()))
			userProfileChangedAttr.append("Last name").append(",");
		if (!oldUserInfo.getEmail().equals(newUserInfo.getEmail()))
			userProfileChangedAttr.append("Email").append(",");
		if (!oldUserInfo.getSsn().equals(newUserInfo.getSsn()))
			userProfileChangedAttr.append("SSN").append(",");
		// Web access is never reported for TPA users. For other users the new value follows the
		// label.
		if (!isTPA
				&& !oldUserInfo.getWebAccess()
						.equals(newUserInfo.getWebAccess()))
			userProfileChangedAttr.append("Web Access").append(" ").append(
					newUserInfo.getWebAccess()).append(",");

		return userProfileChangedAttr.toString();
	}

	private void createClientProfileLinkedToContractEvent(int contractId,
			long userProfileId, String role, long updaterUserId)
			throws SystemException {
		ClientProfileLinkedToContractEvent event = new ClientProfileLinkedToContractEvent(
				this.getClass().getName(),
				"createClientProfileLinkedToContractEvent");

		event.setInitiator(updaterUserId);
		event.setContractId(contractId);
		event.setUserProfileId(userProfileId);
		event.setRole(role);

		// The initiator is the updating user. Every event in this class goes out through the "PS"
		// event client, and a send failure reaches the caller as SystemException.
		EventClientUtility.getInstance("PS").prepareAndSendJMSMessage(event);
	}

	private void createClientProfileChangedEvent(int contractId,
			long userProfileId, String changes, long updaterUserId)
			throws SystemException {
		ClientProfileChangedEvent event = new ClientProfileChangedEvent(this
				.getClass().getName(), "createClientProfileChangedEvent");

		event.setInitiator(updaterUserId);
		event.setContractId(contractId);
		event.setUserProfileId(userProfileId);
		event.setChanges(changes);

		EventClientUtility.getInstance("PS").prepareAndSendJMSMessage(event);
	}

	private void createClientUserRoleChangedEvent(int contractId,
			long userProfileId, String newRole, String newRoleDescriptor,
			String oldRole, String oldRoleDescriptor, long updaterUserId)
			throws SystemException {
		ClientUserRoleChangedEvent event = new ClientUserRoleChangedEvent(this
				.getClass().getName(), "createClientUserRoleChangedEvent");

		event.setInitiator(updaterUserId);
		event.setContractId(contractId);
		event.setUserProfileId(userProfileId);
		event.setNewRole(newRole);
		event.setNewIntermediaryRoleDescriptor(newRoleDescriptor);
		event.setOldRole(oldRole);
		event.setOldIntermediaryRoleDescriptor(oldRoleDescriptor);

		EventClientUtility.getInstance("PS").prepareAndSendJMSMessage(event);
	}

	private void createClientProfileDelinkedFromContractEvent(int contractId,
			long userProfileId, long updaterUserId) throws SystemException {
		ClientProfileDelinkedFromContractEvent event = new ClientProfileDelinkedFromContractEvent(
				this.getClass().getName(),
				"createClientProfileDelinkedFromContractEvent");

		event.setInitiator(updaterUserId);
		event.setContractId(contractId);
		event.setUserProfileId(userProfileId);

		EventClientUtility.getInstance("PS").prepareAndSendJMSMessage(event);
	}

	private void createTPAUserProfileLinkedToTPAFirmEvent(int tpaFirmId,
			long userProfileId, long updaterUserId) throws SystemException {
		TpaUserProfileLinkedToTpaFirmEvent event = new TpaUserProfileLinkedToTpaFirmEvent(
				this.getClass().getName(),
				"createTpaUserProfileLinkedToTpaFirmEvent");

		event.setInitiator(updaterUserId);
		event.setTpaFirmId(tpaFirmId);
		event.setUserProfileId(userProfileId);

		EventClientUtility.getInstance("PS").prepareAndSendJMSMessage(event);
	}

	private void createTPAUserProfileChangedEvent(int tpaFirmId,
			long userProfileId, String changes, long updaterUserId)
			throws SystemException {
		TpaUserProfileChangedEvent event = new TpaUserProfileChangedEvent(this
				.getClass().getName(), "createTpaUserProfileChangedEvent");

		event.setInitiator(updaterUserId);
		event.setTpaFirmId(tpaFirmId);
		event.setUserProfileId(userProfileId);
		event.setChanges(changes);

		EventClientUtility.getInstance("PS").prepareAndSendJMSMessage(event);
	}

	private void createTPAUserProfileDelinkedFromTPAFirmEvent(int tpaFirmId,
			long userProfileId, long updaterUserId) throws SystemException {
		TpaUserProfileDelinkedFromTpaFirmEvent event = new TpaUserProfileDelinkedFromTpaFirmEvent(
				this.getClass().getName(),
				"createTpaUserProfileDelinkedFromTpaFirmEvent");

		event.setInitiator(updaterUserId);
		event.setTpaFirmId(tpaFirmId);
		event.setUserProfileId(userProfileId);

		EventClientUtility.getInstance("PS").prepareAndSendJMSMessage(event);
	}

	/**
	 * Only intermediary contacts get their role type added in brackets, giving "<role name> (<role
	 * type name>)". Such a permission must have a role type.
	 */
	private String getRoleDescription(ContractPermission cp) {
		StringBuffer roleDescription = new StringBuffer(cp.getRole()
				.getDisplayName());

		if (cp.getRole() instanceof IntermediaryContact) {
			roleDescription.append(" ("); // add roleType to description
			roleDescription.append(cp.getRoleType().getDisplayName());
			roleDescription.append(")");
		}
		return roleDescription.toString();
	}

	/**
	 * Roles not listed here, such as NoAccess or InternalUser, give null.
	 */
	private String getRoleCode(UserRole role) {
		String roleCode = null;
		if (role instanceof PlanSponsorUser) {
			PlanSponsorUser user = (PlanSponsorUser) role;
			roleCode = "PSU";
		} else if (role instanceof Trustee) {
			Trustee trustee = (Trustee) role;
			roleCode = "TRT";
		} else if (role instanceof AuthorizedSignor) {
			AuthorizedSignor signor = (AuthorizedSignor) role;
			roleCode = "AUS";
		} else if (role instanceof AdministrativeContact) {
			AdministrativeContact contact = (AdministrativeContact) role;
			roleCode = "ADC";
		} else if (role instanceof IntermediaryContact) {
			IntermediaryContact contact = (IntermediaryContact) role;
			roleCode = "INC";
		} else if (role instanceof PayrollAdministrator) {
			PayrollAdministrator administrator = (PayrollAdministrator) role;
			roleCode = "PPY";
		}
		return roleCode;
	}

	/**
	 * This gives an empty string rather than null for roles that are not intermediary contacts.
	 */
	private String getIntermediaryRoleDescriptor(ContractPermission cp) {
		String roleDescriptor = "";
		if (cp.getRole() instanceof IntermediaryContact) {
			roleDescriptor = cp.getRoleType().getDisplayName();
		}
		return roleDescriptor;
	}

	/**
	 * Granting puts "Last,First" as the new value with a null old value, and revoking does the
	 * reverse. The action code follows the same flag, and the history always records a
	 * ThirdPartyAdministrator role.
	 */
	public void createHistoryForSigningAuthorityChange(Principal principal,
			UserRole principalRole, boolean signingAuthority, UserInfo userInfo,
			int contractNumber) throws SystemException, RemoteException {

		List<ChangedSecurityItem> changedItems = new ArrayList<ChangedSecurityItem>();
		if (signingAuthority) {
			changedItems.add(new ChangedSecurityItem(
					ChangedSecurityItem.ItemCode.SIGNING_AUTHORITY, null,
					userInfo.getLastName() + "," + userInfo.getFirstName()));
		} else {

			changedItems.add(new ChangedSecurityItem(
					ChangedSecurityItem.ItemCode.SIGNING_AUTHORITY, userInfo
							.getLastName()
							+ "," + userInfo.getFirstName(), null));
		}

		SecurityChangeHistoryDAO.createUserManagementEvent(principal,
				principal.getRole(),
				signingAuthority ? SecurityChangeHistoryDAO.ActionCode.ADD_TPA_FIRM_ACTION_CODE
						: SecurityChangeHistoryDAO.ActionCode.DELETE_TPA_FIRM_ACTION_CODE,
				userInfo, contractNumber, new ThirdPartyAdministrator(), null,
				null, changedItems, new ArrayList());
	}

	public List<UserInfo> getUserProfilesByEmailAddress(String emailAddress) {
		try {
			return ContactsDAO.getUserProfilesByEmailAddress(emailAddress);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e,
					"Unchecked exception occurred. Input Paramereters are "
							+ "emailAddress: " + emailAddress);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	/**
	 * The user name is set only when the "ExUsers" directory has an entry. Otherwise the profile
	 * is returned without it.
	 */
	public UserInfo getUserProfileWithUserNameByProfileId(long userProfileId) {
		UserInfo userInfo = null;
		com.teldelor.util.ldap.LDAPUser ldapUser = null;
		String userProfileIdStr = new Long(userProfileId).toString();

		try {
			userInfo = ContactsDAO.getUserProfileByProfileId(userProfileId);

			ldapUser = LdapDao.getUserByProfileId(userProfileIdStr,
					"ExUsers");

			if (ldapUser != null) {
				userInfo.setUserName(ldapUser.getUserName());
			}
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e,
					"Unchecked exception occurred. Input Paramereters are "
							+ "userProfileId: " + userProfileId);
			throw ExceptionHandlerUtility.wrap(se);
		}

		return userInfo;
	}

	@SuppressWarnings("unused")
	private boolean isInternalOrganizationMember(UserInfo userInfo) {
		UserRole userRole = userInfo.getRole();
		return (userRole instanceof InternalUser || userRole instanceof NoAccess || userRole == null) ? true
				: false;
	}

	/**
	 * This searches only the "ExUsers" directory and returns null when no entry is found.
	 */
	public String getUserNameByProfileId(long userProfileId) {
		String userName = null;
		String userProfileIdStr = new Long(userProfileId).toString();

		try {
			com.teldelor.util.ldap.LDAPUser ldapUser = LdapDao.getUserByProfileId(userProfileIdStr,
					"ExUsers");

			if (ldapUser != null) {
				userName = ldapUser.getUserName();
			}

		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e,
					"Unchecked exception occurred. Input Paramereters are "
							+ "userProfileId: " + userProfileId);
			throw ExceptionHandlerUtility.wrap(se);
		}

		return userName;
	}

	public String getLDAPUserNameByProfileId(long userProfileId) {
		String userName = null;
		String userProfileIdStr = new Long(userProfileId).toString();
		try {
			// Unlike getUserNameByProfileId, this lookup passes no directory name.
			com.teldelor.util.ldap.LDAPUser ldapUser = LdapDao.getUserByProfileId(userProfileIdStr);

			if (ldapUser != null) {
				userName = ldapUser.getUserName();
			}

		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e,
					"Unchecked exception occurred. Input Paramereters are "
							+ "userProfileId: " + userProfileId);
			throw ExceptionHandlerUtility.wrap(se);
		}

		return userName;
	}

	public String getInternalUserNameByProfileId(Long userProfileId) {
		String userName = null;
		// The id is unboxed before the try block, so a null id fails without being wrapped.
		String userProfileIdStr = new Long(userProfileId.longValue())
				.toString();

		try {
			com.teldelor.pension.service.security.entity.LDAPUser ldapUser = com.teldelor.pension.service.security.ldap.LdapDao
					.getEmployeeByProfileId(userProfileIdStr);

			if (ldapUser != null) {
				userName = ldapUser.getUserName();
			}

		} catch (RuntimeException e) {
			SystemException se = new SystemException(e,
					"Unchecked exception occurred. Input Paramereters are "
							+ "userProfileId: " + userProfileId);
			throw ExceptionHandlerUtility.wrap(se);
		} catch (DAOException e) {
			generalLog.error(e);
			throw ExceptionHandlerUtility.wrap(e);

		}
		return userName;
	}

	/**
	 * The array has one to three entries, in this order: participant role, the first LDAP code of
	 * the main role, then the BD role code. Only an empty participant role is left out. A null one
	 * is still added.
	 */
	private String[] getLdapRoles(UserInfo userInfo) {
		List<String> ldapRoles = new ArrayList<String>(3);

		if (!"".equals(userInfo.getParticipantRole()))
			ldapRoles.add(userInfo.getParticipantRole());

		// Only the first LDAP role mapped from the main role is kept.
		ldapRoles
				.add(SecurityUtils.convertToLdapRole(userInfo.getRole())[0]);

		BDUserRole bdRole = userInfo.getBdUserRole();

		if (bdRole != null)
			ldapRoles.add(bdRole.getRoleType().getLdapRoleCode());

		String[] results = new String[ldapRoles.size()];
		ldapRoles.toArray(results);

		return results;
	}

	/**
	 * For a given contract, get a list of all the contacts that are pending be
	 * edited.
	 * 
	 * @param contractId
	 * @throws SystemException
	 */
	public List<ContactInfo> getContractStagingContactList(int contractId)
			throws SystemException {
		if (generalLog.isDebugEnabled())
			generalLog.debug("entry <- getContractStagingContactList");
		List<ContactInfo> stagingContacts = null;
		stagingContacts = ContactsDAO.getContractStagingContactList(contractId);
		if (generalLog.isDebugEnabled())
			generalLog.debug("exit <- getContractStagingContactList");

		return stagingContacts;
	}

	/**
	 * The staging contact is read before the delete so the history entry can still carry the
	 * contact's name. History is written only when the delete reports success, and it records the
	 * caller's own role.
	 */
	public boolean deleteStagingContact(Principal principal, int contractId,
			String siteLocation, int contactStagingId,
			BigDecimal updatedByUserProfileId) throws SystemException,
			SecurityServiceException {
		if (generalLog.isDebugEnabled())
			generalLog.debug("entry <- deleteStagingContact");
		boolean deletedStagingContact = false;
		ContactInfo contactInfo = ContactsDAO
				.getStagingContactInfo(contactStagingId);
		UserInfo stagingUserInfo = new UserInfo();
		stagingUserInfo.setFirstName(contactInfo.getFirstName());
		stagingUserInfo.setLastName(contactInfo.getLastName());
		stagingUserInfo.setProfileId(1L); // any non zero number
		deletedStagingContact = ContactsDAO.deleteStagingContact(
				contactStagingId, updatedByUserProfileId);
		if (deletedStagingContact) {
			// Add history
			UserInfo userInfo = SecurityServiceDelegate.getInstance()
					.getUserInfo(principal);
			SecurityChangeHistoryDAO.createUserManagementEvent(principal, null,
					SecurityChangeHistoryDAO.ActionCode.REMOVE_STAGING,
					stagingUserInfo, contractId, userInfo.getRole(), null,
					null, new ArrayList(0), new ArrayList(0));
		}
		if (generalLog.isDebugEnabled())
			generalLog.debug("exit <- deleteStagingContact");

		return deletedStagingContact;
	}

	/**
	 * Unlike deleteStagingContact, this writes no history entry.
	 */
	public boolean updateStagingContact(Principal principal, int contractId,
			String siteLocation, int contactStagingId,
			BigDecimal updatedByUserProfileId) throws SystemException,
			SecurityServiceException {
		if (generalLog.isDebugEnabled())
			generalLog.debug("entry <- updateStagingContact");
		boolean updateStagingContact = false;
		updateStagingContact = ContactsDAO.updateStagingContact(
				contactStagingId, updatedByUserProfileId);

		if (generalLog.isDebugEnabled())
			generalLog.debug("exit <- updateStagingContact");

		return updateStagingContact;
	}

}
