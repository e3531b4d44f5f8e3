package com.teldelor.pension.service.security;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.authtoken.AuthTokenUtility;
import com.teldelor.pension.service.authtoken.CommonAuthenticationServiceProcessor;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.security.bd.handler.BDInternalUserManageHandler;
import com.teldelor.pension.service.security.dao.ContactManagementDAO;
import com.teldelor.pension.service.security.dao.ProfileDAO;
import com.teldelor.pension.service.security.dao.SecurityChangeHistoryDAO;
import com.teldelor.pension.service.security.dao.SecurityReportDAO;
import com.teldelor.pension.service.security.exception.InsufficientPrivilegesException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.exception.UserNameIsInUseException;
import com.teldelor.pension.service.security.role.BDInternalUser;
import com.teldelor.pension.service.security.role.ExternalUser;
import com.teldelor.pension.service.security.role.InternalUser;
import com.teldelor.pension.service.security.role.NoAccess;
import com.teldelor.pension.service.security.role.SystemAdministrator;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.utility.PasswordGenerator;
import com.teldelor.pension.service.security.utility.log.PsEventLog;
import com.teldelor.pension.service.security.valueobject.ChangedSecurityItem;
import com.teldelor.pension.service.security.valueobject.ContactInfo;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.util.BaseEnterpriseBean;
import com.teldelor.pension.util.log.EventLogFactory;
import com.teldelor.pension.util.log.LogEventException;
import com.teldelor.util.ldap.LdapAttributesMap;
import com.teldelor.util.ldap.LdapDao;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import org.apache.log4j.Logger;

public class SecurityServiceBean extends BaseEnterpriseBean implements SessionBean {

	private static final Logger generalLog = Logger
			.getLogger(SecurityServiceBean.class);

	private static boolean CM_CONVERSION = false;

	private SessionContext mySessionCtx;

	/**
	 * convertUsers: converts the users of an existing contract.
	 *
	 * @param principal
	 *            Principal
	 * @param contractNumber
	 *            int
	 * @param users
	 *            Collection
	 * @throws SystemException
	 * @throws SecurityServiceException
	 */
	public void convertUsers(Principal principal, int contractNumber,
			Collection users) throws SystemException, SecurityServiceException {
		try {
			// Requires BUSINESS_CONVERSION permission before anything is written.
			if (!principal.getRole().hasPermission(
					PermissionType.BUSINESS_CONVERSION)) {
				SecurityUtils.handleSecurityServiceException(
						principal,
						new InsufficientPrivilegesException(
								this.getClass().getName(), "convertUsers",
								"Failed to convert users. Invalid permission set."));
			}

			// Create a PsEventLog object
			PsEventLog eventLog = null;

			// The contract is converted and the feature is turned on before any user is processed.
			// With an empty users collection, these two steps and the report event at the end
			// still run.
			ProfileDAO.convertBusinessContract(contractNumber);

			turnOnIWithdrawalsServiceFeature(contractNumber, principal);

			Iterator i = users.iterator();
			while (i.hasNext()) {
				UserInfo userInfo = (UserInfo) i.next();
				ContractPermission contractPermission = userInfo
						.getContractPermission(contractNumber);

				List<ChangedSecurityItem> changedContractItems = new ArrayList<ChangedSecurityItem>();

				if (userInfo.isWebAccessInd()) {
					changedContractItems.add(new ChangedSecurityItem(
							ChangedSecurityItem.ItemCode.WEB_ACCESS, null,
							userInfo.getWebAccess()));
				}

				// The role change is always recorded, with "PSU" as the old value.
				changedContractItems
						.add(new ChangedSecurityItem(
								ChangedSecurityItem.ItemCode.ROLE,
								"PSU",
								contractPermission.getRole().toString()));

				if (contractPermission.getRoleType() != null) {
					changedContractItems.add(new ChangedSecurityItem(
							ChangedSecurityItem.ItemCode.ROLE_TYPE, null,
							contractPermission.getRoleType().getId()));
				}

				// Each flag is recorded as a No to Yes change only when it is set.
				if (contractPermission.isPrimaryContact()) {
					changedContractItems.add(new ChangedSecurityItem(
							ChangedSecurityItem.ItemCode.PRIMARY_CONTACT, "No",
							"Yes"));
				}

				if (contractPermission.isTrusteeMailRecepient()) {
					changedContractItems
							.add(new ChangedSecurityItem(
									ChangedSecurityItem.ItemCode.TRUSTEE_MAIL_RECIPIENT,
									"No", "Yes"));
				}

				if (contractPermission.isMailRecipient()) {
					changedContractItems
							.add(new ChangedSecurityItem(
									ChangedSecurityItem.ItemCode.CLIENT_MAIL_RECIPIENT,
									"No", "Yes"));
				}

				if (contractPermission.isStatementIndicator()) {
					changedContractItems
							.add(new ChangedSecurityItem(
									ChangedSecurityItem.ItemCode.PARTICIPANT_STATEMENT_CONSULTANT,
									"No", "Yes"));
				}

				if (contractPermission.isSignatureReceivedTrustee()) {
					changedContractItems
							.add(new ChangedSecurityItem(
									ChangedSecurityItem.ItemCode.SIGNATURE_RECEIVED_TRUSTEE,
									"No", "Yes"));
				}

				if (contractPermission.isSignatureReceivedAuthSigner()) {
					changedContractItems
							.add(new ChangedSecurityItem(
									ChangedSecurityItem.ItemCode.SIGNATURE_RECEIVED_AUTHORIZED_SIGNER,
									"No", "Yes"));
				}

				// insert historical record
				SecurityChangeHistoryDAO
						.createUserManagementEvent(
								principal,
								principal.getRole(),
								SecurityChangeHistoryDAO.ActionCode.BUSINESS_CONVERSION_ACTION_CODE,
								userInfo, contractPermission,
								new ArrayList<ChangedSecurityItem>(),
								changedContractItems);

				ProfileDAO.updatePlanSponsorPermissions(principal, userInfo,
						contractNumber);
				insertContactDetails(principal, userInfo, contractPermission,
						contractNumber);

				ProfileDAO.updateUserProfile(principal, userInfo);
				// insert directDebitAccess flag
				ProfileDAO.storeUserDirectDebitAccess(principal, userInfo);

				// One event log per user, written after that user's database updates.
				eventLog = (PsEventLog) EventLogFactory
						.getInstance()
						.createEventLog(
								"com.teldelor.pension.service.security.utility.log.BusinessConvertsionEventLog");
				eventLog.setClassName(this.getClass().getName());
				eventLog.setMethodName("convertUsers");
				eventLog.setPrincipal(principal);
				eventLog.setUserName(userInfo.getUserName());

				// A null role or NoAccess is logged as "No Access".
				eventLog
						.addLogInfo(
								"PLAN_SPONSOR_ROLE",
								(userInfo.getRole() == null)
										|| (userInfo.getRole() instanceof NoAccess) ? "No Access"
										: userInfo.getRole().getDisplayName());

				eventLog.addLogInfo("UPDATED_USER_INFO",
						userInfo.getUpdatedInformation());
				eventLog.addLogInfo("FIRST_NAME", userInfo.getFirstName());
				eventLog.addLogInfo("LAST_NAME", userInfo.getLastName());
				eventLog.addLogInfo("CONTRACT_NUMBER",
						Integer.toString(contractNumber));

				eventLog.log();

			}

			// One role conversion event per contract, written after all users.
			SecurityReportDAO.createSecurityRoleConversionEvent(contractNumber,
					"IN", principal.getProfileId());

		} catch (LogEventException e) {
			SystemException se = new SystemException(
					e,
					this.getClass().getName(),
					"convertUsers",
					"Problem occurred during logging while convert users");
			throw ExceptionHandlerUtility.wrap(se);
		} catch (SecurityServiceException e) {
			// Marks the transaction for rollback, so earlier conversion writes are undone with it.
			// Logging, system and unchecked failures are only wrapped and rethrown.
			mySessionCtx.setRollbackOnly();
			SecurityUtils.handleSecurityServiceException(principal, e);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			// The message carries the principal only, not the contract number or users.
			SystemException se = new SystemException(e, this.getClass()
					.getName(), "convertUsers",
					"Unchecked exception occurred. Input Paramereters are "
							+ "principal:" + principal);
			throw ExceptionHandlerUtility.wrap(se);
		}

	}

	/**
	 * Turn on the i:Withdrawals Service Feature for the contract
	 *
	 * @param contractId
	 * @param principal
	 * @throws SystemException
	 */
	private void turnOnIWithdrawalsServiceFeature(final int contractId,
			Principal principal) throws com.teldelor.pension.exception.SystemException {
		ContractServiceFeature csf = new ContractServiceFeature();
		csf.setContractId(contractId);
		csf.setName("WDW"); // i:W
		csf.setValue("Y"); // Yes
		csf.addAttribute("WCA", "Y");
		csf.addAttribute("WST", "Y");
		csf.setUserName(principal.getUserName());
		csf.setPrincipalProfileId(principal.getProfileId());
		csf.setPrincipalFirstName(principal.getFirstName());
		csf.setPrincipalLastName(principal.getLastName());
		csf.setUserIdType("UPI");
		csf.setSourceChannelCode("PS");
		try {
			final ContractServiceDelegate delegate = ContractServiceDelegate
					.getInstance();
			delegate.updateContractServiceFeature(csf);
		} catch (ApplicationException e) {
			String errorMessage = "Fail to turn on i:withdrawal service feature for contract = "
					+ contractId;
			generalLog.error(errorMessage, e);
			throw new SystemException(e, errorMessage);
		}
	}

	private void insertContactDetails(Principal principal, UserInfo userInfo,
			ContractPermission contractPermission, int contractNumber)
			throws SystemException {
		ContactManagementDAO contactManagementDao = new ContactManagementDAO();

		ContactInfo contactInfo = new ContactInfo();
		contactInfo.setUserProfileId(BigDecimal.valueOf(userInfo.getProfileId()));
		contactInfo.setContractId(contractNumber);
		// Every converted user gets the same directory role code.
		contactInfo.setDirectoryRoleCode("ECU");

		contactInfo.setUpdatedUserProfileId(((Principal) principal)
				.getProfileId());

		// One special attribute code per set flag, matching the flags recorded in history by
		// convertUsers. With no flags set, the update runs with an empty set.
		if (contractPermission.isPrimaryContact()) {
			contactInfo.getSpecialAttributes().add("PRIM");
		}
		if (contractPermission.isMailRecipient()) {
			contactInfo.getSpecialAttributes().add("CLMR");
		}
		if (contractPermission.isTrusteeMailRecepient()) {
			contactInfo.getSpecialAttributes().add("TRMR");
		}
		if (contractPermission.isStatementIndicator()) {
			contactInfo.getSpecialAttributes().add("STMR");
		}
		if (contractPermission.isSignatureReceivedTrustee()) {
			contactInfo.getSpecialAttributes().add("SRTR");
		}
		if (contractPermission.isSignatureReceivedAuthSigner()) {
			contactInfo.getSpecialAttributes().add("SRAS");
		}
			contactManagementDao.updateSpecialAttributes(contactInfo);
	}

	/**
	 * createDatabaseUser is a private method that creates the DBUser. This
	 * method does not create any LDAP user.
	 * <p>
	 *
	 * @param principal
	 *            Principal.
	 * @param userInfo
	 *            UserInfo.
	 * @param checkDuplicateSSN
	 *            boolean.
	 * @return the new profile id String.
	 * @throws SystemException
	 * @throws SecurityServiceException
	 */
	private String createDatabaseUser(Principal principal, UserInfo userInfo,
			boolean checkDuplicateSSN) throws SystemException,
			SecurityServiceException {
		// The new profile id must parse as a long. It is set on userInfo before the permission and
		// contact inserts below.
		String userProfileId = ProfileDAO.addUserProfile(principal, userInfo,
				checkDuplicateSSN);
		userInfo.setProfileId(Long.parseLong(userProfileId));

		// To add additional Default Properties as Default for Profile
		if (userInfo.getRole() instanceof ThirdPartyAdministrator) {
			// Requires at least one TPA firm. The newsletter preference is read from the first
			// firm only and saved as ENEWS Y or N.
			updateUserPreference(principal, userInfo.getProfileId(), "ENEWS",
					userInfo.getTpaFirms()[0].getContractPermission()
							.isNewslettersEmail() ? "Y" : "N");
			for (TPAFirmInfo firmInfo : userInfo.getTpaFirms()) {
				// Cleared on every firm once the preference has been saved.
				firmInfo.getContractPermission().setNewslettersEmail(false);
				// When CM_CONVERSION is set, only the conversion variant of the permission insert
				// runs and no contact details are written.
				if (!CM_CONVERSION) {
					// TPA permissions are keyed by firm id with contract number 0. External
					// permissions are keyed the other way round.
					ProfileDAO.addUserContractPermissions(principal, userInfo,
							0, firmInfo.getId());
					ContactInfo contactInfo = new ContactInfo();
					contactInfo.setTpaFirmId(new BigDecimal(Integer
							.toString(firmInfo.getId())));
					populateContactInfoforTPA(contactInfo,
							principal, userInfo);
					ContactManagementDAO.insertORupdateContactDetailsTPA(
							principal, contactInfo);
				} else {
					ProfileDAO.addUserContractPermissionsForCMConversion(
							principal, userInfo, 0, firmInfo.getId());
				}
			}
			if (!CM_CONVERSION) {
				ContactInfo contactInfo1 = new ContactInfo();
				contactInfo1 = populateContactInfoforExternal(contactInfo1,
						principal, userInfo);
				ContactManagementDAO.updateTpaUserPhoneNumbers(contactInfo1);
			}
		} else if (userInfo.getRole() instanceof ExternalUser) {

			Iterator it = userInfo.getContractPermissionsAsCollection()
					.iterator();
			while (it.hasNext()) {
				ContractPermission permission = (ContractPermission) it.next();
				if (!CM_CONVERSION) {
					ProfileDAO.addUserContractPermissions(principal, userInfo,
							permission.getContractNumber(), 0);

					ContactInfo contactInfo = new ContactInfo();
					contactInfo.setContractId(permission.getContractNumber());
					populateContactInfo(contactInfo, principal,
							userInfo, permission);
					ContactManagementDAO.insertContactDetails(principal,
							contactInfo);
				} else {
					ProfileDAO.addUserContractPermissionsForCMConversion(
							principal, userInfo,
							permission.getContractNumber(), 0);
				}
			}

			// insert directDebitAccess flag
			ProfileDAO.storeUserDirectDebitAccess(principal, userInfo);
		} else if (userInfo.getRole() instanceof InternalUser) {
			// Roles that are neither external nor internal get only the profile row.
			ProfileDAO.addInternalUserPermissions(principal, userInfo);
		}

		// A BD internal role is created for any user type, separate from the role branches above.
		BDInternalUser bdUserRole = userInfo.getBdUserRole();
		if (bdUserRole != null) {
			BDInternalUserManageHandler.getInstance().createBDUser(
					Long.parseLong(userProfileId), bdUserRole,
					principal.getProfileId());
		}
		return userProfileId;
	}

	/**
	 * Creates the LDAP entry for the user and sets its password.
	 *
	 * @param principal
	 * @param userInfo
	 * @return the user info with the LDAP user name and password set
	 * @throws SystemException
	 * @throws SecurityServiceException
	 */
	private UserInfo createLdapUser(Principal principal, UserInfo userInfo)
			throws SystemException, SecurityServiceException {
		if (generalLog.isDebugEnabled()) {
			generalLog.debug("entry -> createLdapUser");
		}

		com.teldelor.util.ldap.LDAPUser ldapUser = new com.teldelor.util.ldap.LDAPUser();
		// Created and updated share one timestamp and the principal's profile id. The acting user
		// counts as internal for an InternalUser or a SystemAdministrator.
		ldapUser.setCreatedBy(String.valueOf(principal.getProfileId()));
		ldapUser.setCreated(new Date());
		ldapUser.setUpdated(ldapUser.getCreated());
		ldapUser.setUpdatedBy(ldapUser.getCreatedBy());
		ldapUser.setUpdatedByUserName(principal.getFirstName()
				+ " " + principal.getLastName());
		ldapUser.setUpdatedByInternalUser((principal.getRole() instanceof InternalUser)
				|| (principal.getRole() instanceof SystemAdministrator));
		ldapUser.setPasswordChangedByUserName(principal.getFirstName()
				+ " " + principal.getLastName());
		ldapUser.setPasswordUpdatedByInternalUser((principal.getRole() instanceof InternalUser)
				|| (principal.getRole() instanceof SystemAdministrator));

		// Profile Id is part of the Ldap User
		String profileId = String.valueOf(userInfo.getProfileId());
		boolean userExists = false;
		// Internal organization members keep their requested user name and fail with
		// UserNameIsInUseException if it is taken. Everyone else gets a generated name.
		if (isInternalOrganizationMember(userInfo)) {
			// Check whether the UPE Feature is ON or OFF.
			if (AuthTokenUtility.isUPEFeatureOn()) {
				CommonAuthenticationServiceProcessor commonAuthProcessor = CommonAuthenticationServiceProcessor
						.getInstance();
				userExists = commonAuthProcessor.checkUserNameExists(userInfo
						.getUserName());
				generalLog.info("UPE Feature is On, CAS User Exists" + userExists);
			} else {
				userExists = LdapDao.userExists(userInfo.getUserName());
			}

			if (userExists) {
				SecurityUtils
						.handleSecurityServiceException(new UserNameIsInUseException(
								this.getClass().getName(), "createLdapUser",
								"username is in use " + userInfo));
			}
			ldapUser.setUserName(userInfo.getUserName());
		} else {
			ldapUser.setUserName("PS" + profileId);
			// Searches for a free generated name: first "PS" plus the profile id, then a counter
			// is put between the prefix and the id. For profile id 12345 the tries are PS12345,
			// PS012345, PS112345 and so on. The loop ends only once a name is unused.
			for (int i = 0; LdapDao.userExists(ldapUser.getUserName()); i++) {
				ldapUser.setUserName("PS" + i + profileId);
			}
		}
		ldapUser.setProfileId(profileId);
		ldapUser.setBadForgotPasswordCount(0);
		ldapUser.setPasswordStatus("Reset");

		// With no challenge question, fixed placeholders are stored. A question is stored only for
		// external users who are not TPAs. The answer has its spaces removed and is lowercased, so
		// the stored value ignores spacing and case. In all other cases no question is set.
		if (userInfo.getChallengeQuestion() == null) {
			ldapUser.setChallengeQuestion("NO QUESTION");
			ldapUser.setUnencryptedAnswer("NO ANSWER");
		} else if (userInfo.getRole() instanceof ExternalUser
				&& !(userInfo.getRole() instanceof ThirdPartyAdministrator)) {
			ldapUser.setChallengeQuestion(userInfo.getChallengeQuestion());
			ldapUser.setUnencryptedAnswer(removeSpaces(
					userInfo.getChallengeAnswer()).toLowerCase());
		}

		ldapUser.setBadLoginCount(0);
		ldapUser.setPasswordResetDate(ldapUser.getCreated());

		// Internal members go to location OP, all others to ExUsers. The same location is passed
		// to the password change.
		String location = null;
		if (isInternalOrganizationMember(userInfo)) {
			location = "OP";
		} else {
			location = "ExUsers";
		}
		ldapUser.setLocation(location);
		ldapUser.setProfileStatus(userInfo.getProfileStatus());
		// Get Roles
		ldapUser.setRoles(getLdapRoles(userInfo));
		// Insert User into Ldap
		LdapDao.insertUser(ldapUser);
		// A non-empty password from the caller is used as given. Otherwise an 8-character password
		// is generated.
		String password = null;
		if (userInfo.getPassword() != null
				&& !userInfo.getPassword().equals("")) {
			password = userInfo.getPassword();
		} else {
			password = PasswordGenerator.generate(8);
		}
		LdapDao.changeUserPassword(ldapUser.getUserName(), password.trim(),
				location, String.valueOf(principal.getProfileId()));
		// The password status is written again after the password change, so Reset is the last
		// value stored on the entry.
		LdapAttributesMap map = new LdapAttributesMap();
		map.put("ont-passwordstatus", "Reset");
		LdapDao.modifyAttributes(map, ldapUser);
		// The caller's UserInfo is changed in place. It returns holding the actual LDAP user name
		// and the clear-text password.
		userInfo.setUserName(ldapUser.getUserName());
		userInfo.setPassword(password);
		if (generalLog.isDebugEnabled()) {
			generalLog.debug("exit <- createLdapUser");
		}
		return userInfo;
	}

}
