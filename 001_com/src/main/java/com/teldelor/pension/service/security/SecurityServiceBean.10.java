package com.teldelor.pension.service.security;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.security.bd.handler.BDInternalUserManageHandler;
import com.teldelor.pension.service.security.dao.ManageInternalUserReportDAO;
import com.teldelor.pension.service.security.dao.SearchDAO;
import com.teldelor.pension.service.security.exception.DisabledUserException;
import com.teldelor.pension.service.security.exception.InsufficientPrivilegesException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.exception.UserNotFoundException;
import com.teldelor.pension.service.security.ium.dao.ManageUserDAO;
import com.teldelor.pension.service.security.role.BDRvp;
import com.teldelor.pension.service.security.role.BDUserRole;
import com.teldelor.pension.service.security.role.ExternalUser;
import com.teldelor.pension.service.security.role.InternalUser;
import com.teldelor.pension.service.security.role.InternalUserManager;
import com.teldelor.pension.service.security.role.SystemAdministrator;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.utility.AccessLevelUtility;
import com.teldelor.pension.service.security.utility.PasswordGenerator;
import com.teldelor.pension.service.security.utility.SecurityConstants;
import com.teldelor.pension.service.security.utility.email.MailMessage;
import com.teldelor.pension.service.security.utility.email.MailMessageFactory;
import com.teldelor.pension.service.security.utility.email.MailMessageUtilityException;
import com.teldelor.pension.service.security.utility.email.StepupPasscodeMailMessage;
import com.teldelor.pension.service.security.utility.log.PsEventLog;
import com.teldelor.pension.service.security.utility.sms.PasscodeSMSSender;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.RelationshipManagerVO;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.security.valueobject.UserSearchCriteria;
import com.teldelor.pension.service.util.BaseEnterpriseBean;
import com.teldelor.pension.util.log.EventLogFactory;
import com.teldelor.pension.util.log.LogEventException;
import com.teldelor.pension.util.log.LogUtility;
import com.teldelor.util.ldap.LdapAttributesMap;
import com.teldelor.util.ldap.LdapDao;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;
import javax.ejb.SessionBean;
import org.apache.log4j.Logger;

public class SecurityServiceBean extends BaseEnterpriseBean implements
		SessionBean {

	private static final Logger generalLog = Logger
			.getLogger(SecurityServiceBean.class);

	/**
	 * Remove all spaces from a string.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private String removeSpaces(String s) {
		// Only the space character is a delimiter; tabs and other whitespace are kept. For
		// example, " a b  c " becomes "abc". A null argument makes the StringTokenizer constructor
		// throw NullPointerException.
		StringTokenizer st = new StringTokenizer(s, " ", false);
		String returnValue = "";
		while (st.hasMoreElements()) {
			returnValue += st.nextElement();
		}
		return returnValue;
	}



	/**
	 * Reset the Password for the corresponding UserId.
	 */
	public String resetPassword(Principal principal, UserInfo userInfo,
			String siteLocation) throws SystemException,
			SecurityServiceException {

		if (generalLog.isDebugEnabled()) {
			generalLog.debug("entry -> resetPassword");
		}

		String accessStatus;
		String password = "";
		UserInfo newUserInfo = null;

		try {
			String userName = userInfo.getUserName();

			String location = "ExUsers";
			// The user is looked up under "ExUsers" first and then "OP". Whichever matched stays
			// in location and is reused for the password change, the attribute update and the
			// contract-detail lookup, so this order decides which entry a name in both places
			// resolves to.
			if (!LdapDao.userExists(userName, location)) {
				location = "OP";

				if (!LdapDao.userExists(userName, location)) {
					SecurityUtils
							.handleSecurityServiceException(
									principal,
									new UserNotFoundException(this.getClass()
											.getName(), "resetPassword",
											"UserInfo:" + userInfo));
				}
			}
			// location is the branch where the lookups above found the user, so the entry is read
			// from the same place it will be changed.
			com.teldelor.util.ldap.LDAPUser ldapUser = LdapDao.getUser(userName, location);
			accessStatus = ldapUser.getAccessStatus();

			// check whether user is denied from accessing the system
			if ("Denied".equals(accessStatus)) {
				SecurityUtils.handleSecurityServiceException(principal,
						new DisabledUserException(this.getClass().getName(),
								"resetPassword", "UserName:" + userName
										+ " AccessStatus:" + accessStatus));
			}

			// get the user role of the user whose password is to reset.
			UserRole role = SecurityUtils.convertToUserRole(ldapUser
					.getRoles());

			// is the password reset being attempted on an internal user
			if (role instanceof InternalUser) {

				// Verify whether the current principal has the role to reset
				// the password on an internal user.
				if (!AccessLevelUtility.canManageInternal(principal.getRole())) {

					// only IUM can reset the internal users password.
					SecurityUtils.handleSecurityServiceException(
							principal,
							new InsufficientPrivilegesException(this.getClass()
									.getName(), "resetPassword",
									"Only Internal User Manager can reset the internal users password. Pricipal:"
											+ principal));
				} else {

					// an Internal User Manager's password can only be reset
					// by a System Administrator.
					if (role instanceof InternalUserManager) {
						// When the target is an InternalUserManager, passing the canManageInternal
						// check is not enough. The principal must also be a SystemAdministrator.
						if (!(principal.getRole() instanceof SystemAdministrator)) {
							SecurityUtils
									.handleSecurityServiceException(
											principal,
											new InsufficientPrivilegesException(
													this.getClass().getName(),
													"resetPassword",
													"Internal User's password cannot be reset by System Admin."
															+ "(Username:"
															+ userName + ")"));
						}
					}
				}
			}
			// is the password reset being attempted on a TPA user
			else if (role instanceof ThirdPartyAdministrator) {

				// Verify whether the current principal has role to reset the
				// password on a tpauser.
				if (!AccessLevelUtility.canManageTPA(principal.getRole())) {

					// only Internal Users can reset the TPA users password.
					SecurityUtils
							.handleSecurityServiceException(
									principal,
									new InsufficientPrivilegesException(this
											.getClass().getName(),
											"resetPassword",
											"Only Internal Users can reset the TPA users password. Pricipal:"
													+ principal));
				}
			} else {

				// Verify whether the current principal has role to reset the
				// password on an external user.
				if (!AccessLevelUtility
						.canManageExternal(principal.getRole())) {

					// only Internal Users and ExternalUserManager can reset the
					// external users password.
					SecurityUtils
							.handleSecurityServiceException(
									principal,
									new InsufficientPrivilegesException(this
											.getClass().getName(),
											"resetPassword",
											"Only Internal Users and External User Manager can reset the external users password. Pricipal:"
													+ principal));
				}
			}

			// searches by profileId.
			newUserInfo = getManagedUserInfo(ldapUser.getProfileId());
			// A profile id with no managed user record stops the reset before any password is
			// generated or changed.
			if (newUserInfo == null) {

				// Profile Id doesnot exist.
				SecurityUtils.handleSecurityServiceException(
						principal,
						new UserNotFoundException(this.getClass().getName(),
								"resetPassword",
								"Profile Id does not exist. UserInfo:"
										+ userInfo));
			}

			// The new password is 8 characters long and is generated only after every role and
			// profile check above.
			password = PasswordGenerator
					.generate(8);

			// call to change the password
			LdapDao.changeUserPassword(userName, password.trim(), location,
					String.valueOf(principal.getProfileId()));

			// These attributes mark the password as freshly reset. The bad-login and
			// bad-forgot-password counters go back to zero and the unlock timestamp is cleared, so
			// a reset also clears those lockout counters.
			LdapAttributesMap map = new LdapAttributesMap();
			map.setPasswordStatus("Reset");
			map.setBadLoginCount(0);
			map.setUpdatedProfileId(principal.getProfileId());
			map.setUpdatedTS(new Date());
			// The change counts as made by an internal user when the principal is an InternalUser
			// or a SystemAdministrator. The same test sets both updated-by flags.
			map.setUpdatedByInternalUser((principal.getRole() instanceof InternalUser)
					|| (principal.getRole() instanceof SystemAdministrator));
			map.setUpdatedUserName(principal.getFirstName() + " "
					+ principal.getLastName());
			map.setPasswordChangedByUserName(principal.getFirstName() + " "
					+ principal.getLastName());
			map.setPasswordUpdatedByInternalUser((principal.getRole() instanceof InternalUser)
					|| (principal.getRole() instanceof SystemAdministrator));
			map.setBadForgotPasswordCount(0);
			map.setUnlockPasswordTS(null);

			LdapDao.modifyAttributes(map, ldapUser);

			// log the successful reset of the password of the user by the
			// principal.
			PsEventLog eventLog = (PsEventLog) EventLogFactory.getInstance()
					.createEventLog("com.teldelor.pension.service.security.utility.log.ResetPasswordEventLog");
			eventLog.setClassName(this.getClass().getName());
			eventLog.setMethodName("resetPassword");
			eventLog.setPrincipal(principal);

			eventLog.setUserName(userName);
			eventLog.addLogInfo(
					"PLAN_SPONSOR_ROLE",
					role.getDisplayName());
			// The event log records a fixed mask, never the generated password.
			eventLog.addLogInfo("PASSWORD",
					"********");
			eventLog.log();

			Class mailMessageType = null;

			// The mail template follows the role of the managed user record, not the LDAP role
			// checked above.
			if (newUserInfo.getRole() instanceof InternalUser) {
				mailMessageType = MailMessageFactory.RESET_PASSWORD_INTERNAL_USER_MESSAGE;
			} else if (newUserInfo.getRole() instanceof ThirdPartyAdministrator) {
				mailMessageType = MailMessageFactory.RESET_PASSWORD_TPA_USER_MESSAGE;
			} else {
				// the external user message depends on whether any of the user's
				// contracts is in AC, CF or DI status
				List<Integer> contracts = new ArrayList<Integer>();
				ContractPermission[] contractPermissions = newUserInfo.getContractPermissions();
				if ( contractPermissions != null && contractPermissions.length > 0) { 
					for (ContractPermission contractPermission : contractPermissions) {
						contracts.add(Integer.valueOf(contractPermission.getContractNumber()));
					}
				}else{
					contracts.add(Integer.valueOf(newUserInfo.getContractNumber()));
				}
				// True selects the standard external reset message. False selects the new-business
				// variant.
				boolean result = ContractServiceDelegate.getInstance().isAnyContractInACorCForDIStatus(contracts);
				if(result){
					mailMessageType = MailMessageFactory.RESET_PASSWORD_EXTERNAL_USER_MESSAGE;
				}else {
					mailMessageType = MailMessageFactory.RESET_PASSWORD_EXTERNAL_USER_MESSAGE_NEW_BUSINESS;
				}
			}

			MailMessage mailMessage = MailMessageFactory.getInstance()
					.createMailMessage(mailMessageType, siteLocation);
			mailMessage.setTo(newUserInfo.getEmail());
			mailMessage.addMessageInfo("FIRST_NAME",
					newUserInfo.getFirstName());
			mailMessage.addMessageInfo("LAST_NAME",
					newUserInfo.getLastName());
			mailMessage.addMessageInfo("PASSWORD",
					password);

			if (newUserInfo.getRole() instanceof ThirdPartyAdministrator) {
				// This assumes a TPA user has at least one firm; only the first firm's name goes
				// into the mail.
				mailMessage.addMessageInfo("TPA_FIRM_NAME",
						newUserInfo.getTpaFirms()[0].getName());
			} else if (newUserInfo.getRole() instanceof ExternalUser) {
				String companyName = "";

				ContractPermission[] contractPermissions = newUserInfo
						.getContractPermissions();

				// The company name comes from the first contract permission when there is one.
				// Otherwise it is fetched by the user's contract number, and a missing contract
				// becomes a SystemException.
				if (contractPermissions != null
						&& contractPermissions.length > 0) {
					companyName = contractPermissions[0].getCompanyName();

				} else {

					Contract c = null;

					try {
						c = ContractServiceDelegate.getInstance()
								.getContractDetails(
										newUserInfo.getContractNumber(),
										"OP".equals(location) ? 24
												: 6);

						companyName = c.getCompanyName();

					} catch (ContractNotExistException ce) {

						SystemException se = new SystemException(ce,
								"SecurityServiceBean", "login",
								ce.getMessage());
						throw se;
					}
				}
				mailMessage.addMessageInfo("CONTRACT_NAME",
						companyName);
			}
			mailMessage.sendMessage();

		} catch (LogEventException e) {
			SystemException se = new SystemException(e, this.getClass()
					.getName(), "resetPassword",
					"Problem occurred during logging while reseting the password of the user. UserInfo:"
							+ userInfo);
			throw ExceptionHandlerUtility.wrap(se);
		} catch (MailMessageUtilityException e) {
			SystemException ex = new SystemException(e, this.getClass()
					.getName(), "resetPassword", "Couldn't send mail to "
					+ newUserInfo.getEmail());
			LogUtility.logSystemException(SecurityConstants.APPLICATION_ID,
					ex);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass()
                    .getName(), "resetPassword",
                    "Unchecked exception occurred. Input Paramereters are principal:" + principal + ", userInfo:" + userInfo);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (generalLog.isDebugEnabled()) {
			generalLog.debug("exit <- resetPassword");
		}
		
		// the generated password is returned only to principals allowed to view it
		return AccessLevelUtility.canViewGeneratedPassword(principal) ? password: "";
	}


    public void sendStepupPasscodeEmail(String emailAddress, String passcode,
            String passcodeTimestamp, String siteLocation,
            String stepUpPasscodeEmailFromAddress) {

        try {
            StepupPasscodeMailMessage mailMessage = (StepupPasscodeMailMessage) MailMessageFactory
                    .getInstance().createMailMessage(
                            MailMessageFactory.STEPUP_PASSCODE_MAIL_MESSAGE,
                            siteLocation);

            mailMessage.setTo(emailAddress);

            // A missing from-address is raised as a SystemException inside the try. The
            // SystemException catch below wraps and rethrows it, so nothing is sent.
            if (stepUpPasscodeEmailFromAddress != null) {
                mailMessage.setFrom(stepUpPasscodeEmailFromAddress);
            } else {
                throw new SystemException(
                        "Error in finding email from address from namespace bindings.");
            }
            mailMessage.addMessageInfo(
                    "PASSCODE", passcode);

            mailMessage
                    .addMessageInfo(
                            "PASSCODE_TIMESTAMP",
                            passcodeTimestamp);

            mailMessage.sendMessage();
        } catch (MailMessageUtilityException e) {
            SystemException ex = new SystemException(
                    e,
                    this.getClass().getName(),
                    "sendStepupPasscodeEmail",
                    "Couldn't send mail to " + emailAddress);
            LogUtility.logSystemException(
                    SecurityConstants.APPLICATION_ID, ex);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass()
                    .getName(), "sendStepupPasscodeEmail",
                    "Unchecked exception occurred. Email Address is: "
                    + emailAddress);
            throw ExceptionHandlerUtility.wrap(se);
        }
    }

    /**
     * Makes an Ezk call to send a Stepup Passcode via SMS. See
     * {@link PasscodeSMSSender} for the implementation.
     */
    public PasscodeSMSSender.PasscodeSmsResponse sendStepupPasscodeSMS(
            String userProfileId, String phone, String passcode,
            String passcodeTimestamp, String siteLocation) {

        try {
            // A SystemException from the SMS send is logged and turned into an ERROR response, so
            // callers see a status rather than an exception. Unchecked exceptions are still
            // wrapped and thrown.
            return PasscodeSMSSender.EZK.send(userProfileId, phone, passcode,
                    siteLocation);
        } catch (SystemException e) {

            generalLog.error(e.getMessage(), e);
            ExceptionHandlerUtility.wrap(e);

            return new PasscodeSMSSender.PasscodeSmsResponse(userProfileId,
                    PasscodeSMSSender.PasscodeSmsStatus.ERROR);

        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass()
                    .getName(), "sendStepupPasscodeSMS",
                    "Unchecked exception occurred. Phone number is: " + phone);
            throw ExceptionHandlerUtility.wrap(se);
        }
    }

	/**
	 * Get all the user details corresponding to the given profile id.
	 */
	public UserInfo getUserDetailsFromDatabase(Principal principal,
			long profileId) {

		if (generalLog.isDebugEnabled()) {
			generalLog.debug("getUserDetailsFromDatabase");
		}
		try {
			return SearchDAO.getUserDetailsFromDatabase(principal, String
					.valueOf(profileId));
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		} catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass()
                    .getName(), "getUserDetailsFromDatabase",
                    "Unchecked exception occurred. Input Paramereters are principal:" + principal + ", profileId:" + profileId);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	/**
	 * Search the corresponding user information by their profile id.
	 */
	public UserInfo searchByProfileId(Principal principal, long profileId) {

		if (generalLog.isDebugEnabled()) {
			generalLog.debug("getUserByProfileId");
		}

		try {
			return SearchDAO.searchUserByProfileId(principal, String
					.valueOf(profileId));

		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		} catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass()
                    .getName(), "searchByProfileId",
                    "Unchecked exception occurred. Input Paramereters are principal:" + principal + ", profileId:" + profileId);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	/**
	 * Search the user by userName. Returns the first matching UserInfo, or
	 * null if none is found.
	 */
	@SuppressWarnings("unchecked")
	public UserInfo searchByUserName(Principal principal, String userName)
			throws SystemException, SecurityServiceException {

		if (generalLog.isDebugEnabled()) {
			generalLog.debug("entry -> searchByUserName");
		}

		UserInfo result = null;

		try {
			UserSearchCriteria searchCriteria = new UserSearchCriteria();

			// search by user name
			searchCriteria.setSearchCriteria(6);
			searchCriteria.setSearchObject(userName);

			List results = SearchDAO.search(principal, searchCriteria);

			if (!results.isEmpty()) {
				// Only the first match is used. An empty result leaves result null, and it is
				// returned without preferences or enrichment.
				result = (UserInfo) results.get(0);

				result.setUserPreferences(getUserPreferences(result
						.getProfileId()));

				// The user-level newsletter flag "Y" is copied onto each TPA firm's contract
				// permission. Other values leave the firm permissions untouched.
				if (result.getRole().isTPA()
						&& "Y".equals(result
								.getEmailNewsletter())) {
					for (TPAFirmInfo tpaFirmInfo : result
							.getTpaFirms()) {
						tpaFirmInfo.getContractPermission()
								.setNewslettersEmail(true);
					}
				}

				if (result.getRole() instanceof InternalUser) {
					BDInternalUserManageHandler.InternalUserInfo bdUserInfo = BDInternalUserManageHandler
							.getInstance().getBDUserInfo(result.getProfileId());
					// For internal users, the BD role and licence fields are set explicitly either
					// way. When no BD record exists they are nulled, not left as the search
					// returned them.
					if (bdUserInfo != null) {
						result.setBdUserRole(bdUserInfo.getRole());
						result.setBdLicenseVerified(bdUserInfo
								.getProducerLicence());
					} else {
						result.setBdUserRole(null);
						result.setBdLicenseVerified(null);
					}

					// Only users with role id "PRM" get a relationship-manager party. Every other
					// internal user has pswRole set to null.
					RelationshipManagerVO rm = null;
					if ("PRM".equals(result.getRole().getRoleId())) {
						rm = ManageUserDAO.getUserParty(
								result.getProfileId(), principal.getProfileId());
					}
					result.setPswRole(rm);
				}

			}

		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass()
                    .getName(), "searchByUserName",
                    "Unchecked exception occurred. Input Paramereters are principal:" + principal + ", userName:" + userName);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (generalLog.isDebugEnabled()) {
			generalLog.debug("exit <- searchByUserName");
		}

		return result;

	}

	/**
	 * Check if a contract is in the ICC list which will be used for ICCDesignate. 
	 */
	public boolean isICCDesignateEligible(int contractId) throws SystemException {
		// This call has no wrapping, so DAO exceptions reach the caller unchanged.
		return SearchDAO.isICCDesignateEligible(contractId);
	}
	

	/**
	 * Search the Internal user by userName. Returns UserInfo object for
	 * internalUser.
	 */

	public UserInfo searchInternalUserByUserName(Principal principal,
			String userName) throws SystemException,
			SecurityServiceException {

		if (generalLog.isDebugEnabled()) {
			generalLog.debug("entry -> searchByUserName");
		}

		UserInfo userInfo = null;
		BDInternalUserManageHandler.InternalUserInfo bdUserInfo = null;

		try {	
			userInfo = ManageInternalUserReportDAO.searchUserByName(
					principal, userName);
			BDUserRole role = userInfo.getBdUserRole();
			// Only RVPs get their BD role reloaded. A null search result, a null BD record or a
			// non-BDRvp role raises an unchecked exception here, and it is wrapped like any other
			// runtime failure.
			if (role != null && role
					.getRoleType().compareTo(BDUserRoleType.RVP) == 0) {
				bdUserInfo = BDInternalUserManageHandler.getInstance()
						.getBDUserInfo(userInfo.getProfileId());
				// an RVP gets its role reloaded with the full RVP details
				userInfo.setBdUserRole((BDRvp) bdUserInfo
						.getRole());
			}
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass()
                    .getName(), "searchInternalUserByUserName",
                    "Unchecked exception occurred. Input Paramereters are userName:" + userName);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (generalLog.isDebugEnabled()) {
			generalLog.debug("exit <- searchByUserName");
		}

		return userInfo;
	}

	/**
	 * Search the user by criteria. Returns ArrayList of UserInfo objects.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public ArrayList searchUser(Principal principal,
			UserSearchCriteria searchCriteria) throws SystemException,
			SecurityServiceException {

		ArrayList results = null;

		try {
			switch (searchCriteria.getSearchCriteria()) {

			// Criteria 1 and 2 fall through to the same internal-user check. Criteria 3, 4 and 9
			// share the TPA check. Every other criterion runs the search with no privilege check.
			case 1:

			case 2: {

				// Internal user. Check if this is internal user manager
				if (!AccessLevelUtility.canManageInternal(principal.getRole())) {
					SecurityUtils
							.handleSecurityServiceException(principal,
									new InsufficientPrivilegesException(this
											.getClass().getName(), "searchUser",
											"Only IUM can search internal users. Principal:"
													+ principal));
				}
				break;
			}
			case 3:

			case 4:
			case 9: {

				// TPA searches. Check if the principal can manage TPA users
				if (!AccessLevelUtility.canManageTPA(principal.getRole())) {
					SecurityUtils
							.handleSecurityServiceException(principal,
									new InsufficientPrivilegesException(this
											.getClass().getName(), "searchUser",
											"Only IUM can search internal users. Principal:"
													+ principal));
				}

				break;
			}

			default:

				break;
			}

			// The search runs only after the privilege check for the chosen criterion.
			results = SearchDAO.search(principal, searchCriteria);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass()
                    .getName(), "searchUser",
                    "Unchecked exception occurred. Input Paramereters are principal:" + principal + ", userSearchCriteria:" + searchCriteria);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (generalLog.isDebugEnabled()) {
			generalLog.debug("exit <- searchByUser");
		}

		return results;

	}

	@SuppressWarnings("rawtypes")
	public List searchUserAllContractPermissions(Integer contractId)
			throws SystemException, SecurityServiceException {

		if (generalLog.isDebugEnabled()) {
			generalLog.debug("entry -> searchUserAllContractPermissions");
		}
		List<UserInfo> results = null;

		// Only SystemException is wrapped here. Unchecked exceptions from the DAO propagate as
		// they are, unlike the search methods above.
		try {
			results = SearchDAO.searchUserAllContractPermissions(contractId);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}

		if (generalLog.isDebugEnabled()) {
			generalLog.debug("exit <- searchUserAllContractPermissions");
		}
		return results;
	}

	@SuppressWarnings("rawtypes")
	public List searchUsersByContractId(Integer contractId)
			throws SystemException, SecurityServiceException {

		if (generalLog.isDebugEnabled()) {
			generalLog.debug("entry -> searchUsersByContractId");
		}

		List<UserInfo> results = null;

		// As in searchUserAllContractPermissions, unchecked exceptions are not wrapped.
		try {
			results = SearchDAO.searchUsersByContractId(contractId);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}

		if (generalLog.isDebugEnabled()) {
			generalLog.debug("exit <- searchUsersByContractId");
		}

		return results;
	}

	private String sendAndReceiveMessage(String message)
			throws SystemException {

		return MessagingServiceHelper.getInstance().sendAndReceiveMessage(
				message);
	}
	
}
