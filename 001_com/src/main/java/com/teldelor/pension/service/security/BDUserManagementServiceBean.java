package com.teldelor.pension.service.security;

import com.teldelor.pension.delegate.EmailProcessingServiceDelegate;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile;
import com.teldelor.pension.service.broker.valueobject.Party;
import com.teldelor.pension.service.security.bd.BDSecurityUtils;
import com.teldelor.pension.service.security.bd.BDUserProfileStatus;
import com.teldelor.pension.service.security.bd.UserManagementAccessRules;
import com.teldelor.pension.service.security.bd.UserPartyStatus;
import com.teldelor.pension.service.security.bd.dao.BDProfileDao;
import com.teldelor.pension.service.security.bd.dao.BDUserPartyDao;
import com.teldelor.pension.service.security.bd.dao.UserPartyProfile;
import com.teldelor.pension.service.security.bd.exception.BDBrokerNoActiveAssociatedPartyException;
import com.teldelor.pension.service.security.bd.exception.BDDuplicateAssistantException;
import com.teldelor.pension.service.security.bd.exception.BDParentBrokerNoActiveAssociatedPartyException;
import com.teldelor.pension.service.security.bd.exception.BDSecurityOperationNotAllowedException;
import com.teldelor.pension.service.security.bd.exception.BDUserPartyNotExistException;
import com.teldelor.pension.service.security.bd.exception.BDUserPartyRemoveException;
import com.teldelor.pension.service.security.bd.handler.BDSecurityInteractionEmailHandler;
import com.teldelor.pension.service.security.bd.handler.BDSecurityInteractionRequestGenerator;
import com.teldelor.pension.service.security.bd.handler.BDSecurityProfileHandler;
import com.teldelor.pension.service.security.bd.handler.CommonUserMangeHandler;
import com.teldelor.pension.service.security.bd.handler.ExternalUserManageHandler;
import com.teldelor.pension.service.security.bd.handler.ExternalUserRegistrationHandler;
import com.teldelor.pension.service.security.bd.handler.helper.EmailInfo;
import com.teldelor.pension.service.security.bd.handler.helper.RiaInvitationEmailFactory;
import com.teldelor.pension.service.security.bd.ldaputil.BDLdapUserPasswordUtil;
import com.teldelor.pension.service.security.bd.ldaputil.BDLdapUserRetrieveUtil;
import com.teldelor.pension.service.security.bd.ldaputil.BDLdapUserUpdateUtil;
import com.teldelor.pension.service.security.bd.log.CreateAssistantLog;
import com.teldelor.pension.service.security.bd.log.CreateFirmRepLog;
import com.teldelor.pension.service.security.bd.log.CreateRiaUserLog;
import com.teldelor.pension.service.security.bd.log.DeleteRiaUserLog;
import com.teldelor.pension.service.security.bd.log.DeleteUserLog;
import com.teldelor.pension.service.security.bd.log.RemoveBrokerEntityLog;
import com.teldelor.pension.service.security.bd.log.ResendActivationEmailLog;
import com.teldelor.pension.service.security.bd.log.ResetPasscodeLog;
import com.teldelor.pension.service.security.bd.log.ResetPasswordLog;
import com.teldelor.pension.service.security.bd.log.UpdateBasicBrokerLog;
import com.teldelor.pension.service.security.bd.log.UpdateFirmRepLog;
import com.teldelor.pension.service.security.bd.log.UpdateRiaFirmsLog;
import com.teldelor.pension.service.security.bd.log.UpdateRiaUserLog;
import com.teldelor.pension.service.security.bd.valueobject.BDMimicUserSecurityProfile;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx;
import com.teldelor.pension.service.security.bd.valueobject.BDUserAddressValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BDUserProfileValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile;
import com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantUserInfo;
import com.teldelor.pension.service.security.bd.valueobject.BrokerEntityAssoc;
import com.teldelor.pension.service.security.bd.valueobject.ExtendedBDExtUserProfile;
import com.teldelor.pension.service.security.bd.valueobject.ExtendedBrokerUserProfile;
import com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject;
import com.teldelor.pension.service.security.dao.ProfileDAO;
import com.teldelor.pension.service.security.dao.SecurityChangeHistoryDAO;
import com.teldelor.pension.service.security.dao.UserPreferencesDAO;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.exception.UserAlreadyRegisteredException;
import com.teldelor.pension.service.security.exception.UserNotFoundException;
import com.teldelor.pension.service.security.exception.UserNotRegisteredException;
import com.teldelor.pension.service.security.passcode.IllegalPasscodeExemptException;
import com.teldelor.pension.service.security.passcode.PasscodeExemptInfo;
import com.teldelor.pension.service.security.passcode.PasscodeSecurity;
import com.teldelor.pension.service.security.passcode.RequestDetails;
import com.teldelor.pension.service.security.passcode.UnlockUserDetails;
import com.teldelor.pension.service.security.role.BDFinancialRep;
import com.teldelor.pension.service.security.role.BDUserRole;
import com.teldelor.pension.service.security.utility.SecurityConstants;
import com.teldelor.pension.service.security.valueobject.UserPreferences;
import com.teldelor.pension.util.email.EmailMessageException;
import com.teldelor.pension.util.email.EmailMessageVO;
import com.teldelor.pension.util.log.EventLog;
import com.teldelor.pension.util.log.LogEventException;
import com.teldelor.pension.util.log.LogUtility;
import com.teldelor.util.ldap.LDAPUser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This bean is the service implementation class for BDUserManagementService.
 * 
 */
public class BDUserManagementServiceBean extends BDBaseSecurityServiceBean {

	/**
	 * Used as the source class name in the exceptions and event logs raised here.
	 */
	private static final String CLASS_NAME = BDUserManagementServiceBean.class.getName();

	private static final long serialVersionUID = -357209774360478174L;

	@Override
	public void ejbCreate() throws CreateException {
		super.ejbCreate();

		// This replaces the logger set up by the superclass, so log output names this class.
		logger = Logger.getLogger(BDUserManagementServiceBean.class);
	}

	/**
	 * Mimic external user
	 * 
	 * @param internalUser the internal user
	 * @param profileId user profile id to mimic
	 * @return BDMimicUserSecurityProfile
	 * @throws SystemException Thrown by the Framework to indicate that an
	 *             error has occurred.
	 * @throws SecurityServiceException Binder service related exception
	 * 
	 */
	public BDMimicUserSecurityProfile mimicExternalUserByProfileId(BDPrincipal internalUser, long profileId)
			throws SystemException, SecurityServiceException {
		try {
			BDUserSecurityProfile profile = BDSecurityProfileHandler.getInstance().getBDUserSecurityProfileByProfileId(
					profileId);

			BDUserProfileStatus profileStatus = profile.getProfileStatus();
			// A null status is treated as not registered. Only Registered users may be mimicked.
			if (profileStatus == null || profileStatus.compareTo(BDUserProfileStatus.Registered) != 0) {
				throw new UserNotRegisteredException(CLASS_NAME, "mimicExternalUserByProfileId",
						"Mimic is not allowed when the user is not registered for profileId=" + profileId);
			}

			BDPrincipal principal = profile.getPrincipal();
			BDUserRole role = principal.getBDUserRole();
			// A FinancialRep with no broker entities cannot be mimicked. For an assistant, the
			// same rule is applied further down to the parent broker.
			if (role.getRoleType().compareTo(BDUserRoleType.FinancialRep) == 0) {
				BDFinancialRep broker = (BDFinancialRep) role;
				if (CollectionUtils.isEmpty(broker.getBrokerEntities())) {
					throw new BDBrokerNoActiveAssociatedPartyException(
							CLASS_NAME,
							"mimicExternalUserByProfileId",
							"Mimic is not allowed when the broker user does not have active broker entity for profileId="
									+ profileId);
				}
			}

			// The parent principal is resolved for every role, but only the assistant branch below
			// reads it.
			BDMimicUserSecurityProfile mimickedProfile = new BDMimicUserSecurityProfile(principal,
					BDSecurityProfileHandler.getInstance().getParentPrincipal(principal));

			if (role.getRoleType().compareTo(BDUserRoleType.FinancialRepAssistant) == 0) {
				BDPrincipal parentBrokerPrincipal = mimickedProfile.getParentPrincipal();
				BDFinancialRep parentBroker = (BDFinancialRep) parentBrokerPrincipal.getBDUserRole();
				if (CollectionUtils.isEmpty(parentBroker.getBrokerEntities())) {
					throw new BDParentBrokerNoActiveAssociatedPartyException(
							CLASS_NAME,
							"mimicExternalUserByProfileId",
							"Mimic is not allowed when the broker user does not have active broker entity for profileId="
									+ profileId);
				}
			}

			// The access rule is checked after the status and entity checks. Those failures
			// therefore surface with their own exception types before
			// BDSecurityOperationNotAllowedException can be raised.
			if (!UserManagementAccessRules.getInstance().isOperationAllowed(internalUser.getBDUserRole().getRoleType(),
					mimickedProfile.getPrincipal().getBDUserRole().getRoleType(),
					UserManagementAccessRules.UsermanagementOperation.Mimic)) {
				throw new BDSecurityOperationNotAllowedException(CLASS_NAME, "mimicExternalUserByProfileId",
						"Mimic is not allowed for profileId=" + profileId);
			}

			UserPreferences preferences = UserPreferencesDAO.getUserPreferences(profileId);
			// The "BDSTE" preference, defaulting to null, selects the default fund list location
			// for the mimicked profile.
			UserSiteInfoValueObject.SiteLocation locationPref = UserSiteInfoValueObject.SiteLocation.getByCode(preferences.get("BDSTE", null));
			mimickedProfile.setDefaultFundList(locationPref);
			return mimickedProfile;

		} catch (SecurityServiceException e) {
			throw logSecurityServiceException(e);
		} catch (SystemException e) {
			throw handleSystemException(e);
		}
	}

	/**
	 * Reset password for existing user. Password will be reset to some randomly
	 * generated password.
	 * 
	 * @param internalUser the internal user
	 * @param profileId user profile id to reset password
	 * @param secretCode the secret code of the external user
	 * @throws SecurityServiceException Binder service related exception
	 * @throws SystemException Thrown by the Framework to indicate that an
	 *             error has occurred.
	 * 
	 */
	public void resetPassword(BDPrincipal internalUser, long profileId, String secretCode)
			throws SystemException, SecurityServiceException {
		BDUserSecurityProfile profile = null;
		// Check authorization
		try {
			profile = BDSecurityProfileHandler.getInstance().getBDUserSecurityProfileByProfileId(profileId);

			BDUserRoleType internRole = internalUser.getBDUserRole().getRoleType();
			BDUserRoleType externalRole = profile.getPrincipal().getBDUserRole().getRoleType();
			if (!UserManagementAccessRules.getInstance().isOperationAllowed(internRole, externalRole,
					UserManagementAccessRules.UsermanagementOperation.ResetPassword)) {
				String error = "Reset password is not allowed, internalUserProfileId = " + internalUser.getProfileId()
						+ "; externalUserProfileId = " + profileId;
				throw new BDSecurityOperationNotAllowedException(CLASS_NAME, "resetPassword", error);
			}

		} catch (SecurityServiceException e) {
			throw logSecurityServiceException(e);
		} catch (SystemException e) {
			throw handleSystemException(e);
		}

		// Reset the password
		BDSecurityInteractionRequestEx request = null;
		String newPwd = null;

		try {
			// The notification request is built before the password is changed, so a failure here
			// leaves the old password in place.
			request = BDSecurityInteractionRequestGenerator.getInstance()
					.generateResetPasswordNotification (profileId, secretCode);
			newPwd = BDLdapUserPasswordUtil.getInstance().resetUserPassword(profile, internalUser);
		} catch (SecurityServiceException e) {
			throw handleSecurityServiceException(e, CLASS_NAME, "resetPassword", "failed", false, profileId);
		} catch (SystemException e) {
			throw handleSystemException(e, CLASS_NAME, "resetPassword", "failed", false, profileId);
		}

		// This is logged after the LDAP reset and before the email, so the reset is recorded even
		// when sending the new password fails.
		ResetPasswordLog eventLog = (ResetPasswordLog) createEventLog(
				ResetPasswordLog.class, CLASS_NAME, "resetPassword", internalUser);
		eventLog.setExternalUserProfileId(profileId);
		logEvent(eventLog);

		try {

			BDSecurityInteractionEmailHandler.getInstance().sendEmail (
						new EmailInfo(null, profile.getPrincipal().getEmailAddress(),
								profile.getPrincipal().getFirstName(), profile.getPrincipal().getLastName()),
						request, newPwd);

		} catch (SystemException e) {
			// the password was reset but the email with the new password could not be sent
			throw logSystemException(e);
		}

	}

	/**
	 * Unlock Step-up passcode
	 * 
	 * @param internalUser the internal user
	 * @param profileId user profile id to unlock step-up passcode
	 * @param requestDetails the request details
	 * @throws SecurityServiceException Binder service related exception
	 * @throws SystemException Thrown by the Framework to indicate that an
	 *             error has occurred.
	 * 
	 */
	public void unlockPasscode(BDPrincipal internalUser, long profileId, RequestDetails requestDetails)
			throws SystemException, SecurityServiceException {

		BDUserSecurityProfile profile = null;
		// Check authorization
		try {
			profile = BDSecurityProfileHandler.getInstance().getBDUserSecurityProfileByProfileId(profileId);

			BDUserRoleType internRole = internalUser.getBDUserRole().getRoleType();
			BDUserRoleType externalRole = profile.getPrincipal().getBDUserRole().getRoleType();
			if (!UserManagementAccessRules.getInstance().isOperationAllowed(internRole, externalRole,
					UserManagementAccessRules.UsermanagementOperation.UnlockPasscode)) {
				String error = "Unlock stepup passcode is not allowed, internalUserProfileId = "
						+ internalUser.getProfileId() + "; externalUserProfileId = " + profileId;
				throw new BDSecurityOperationNotAllowedException(CLASS_NAME, "unlockPasscode", error);
			}

		} catch (SecurityServiceException e) {
			throw logSecurityServiceException(e);
		} catch (SystemException e) {
			throw handleSystemException(e);
		}

		// Unlock the passcode
		try {
			// Failures and the event for an unlock are recorded under the name "resetPasscode".
			PasscodeSecurity.BD.unlockPasscode(new UnlockUserDetails(profileId,
					profile.getPrincipal().getUserName(),
					profile.getPrincipal().getBDUserRole()),
					internalUser,
					requestDetails);
		} catch (SystemException e) {
			throw handleSystemException(e, CLASS_NAME, "resetPasscode", "failed", false, profileId);
		}

		ResetPasscodeLog eventLog = (ResetPasscodeLog) createEventLog(ResetPasscodeLog.class, CLASS_NAME, "resetPasscode",
				internalUser);
		eventLog.setExternalUserProfileId(profileId);
		logEvent(eventLog);
	}

	/**
	 * Exempt Step-up passcode.
	 * 
	 * @param internalUser the internal user
	 * @param profileId user profile id to exempt from step-up passcode
	 * @param exemptInfo the exemption info
	 * @throws SecurityServiceException Binder service related exception
	 * @throws SystemException Thrown by the Framework to indicate that an
	 *             error has occurred.
	 * @throws IllegalPasscodeExemptException Thrown if the exemption is not allowed
	 *
	 */
	public void exemptPasscode(BDPrincipal internalUser, long profileId, PasscodeExemptInfo exemptInfo)
			throws SystemException, SecurityServiceException, IllegalPasscodeExemptException {

		BDUserSecurityProfile profile = null;
		// Check authorization
		try {
			profile = BDSecurityProfileHandler.getInstance().getBDUserSecurityProfileByProfileId(profileId);

			BDUserRoleType internRole = internalUser.getBDUserRole().getRoleType();
			BDUserRoleType externalRole = profile.getPrincipal().getBDUserRole().getRoleType();
			if (!UserManagementAccessRules.getInstance().isOperationAllowed(internRole, externalRole,
					UserManagementAccessRules.UsermanagementOperation.ExemptPasscode)) {
				String error = "exempt stepup passcode is not allowed, internalUserProfileId = "
					+ internalUser.getProfileId() + "; externalUserProfileId = " + profileId;
				throw new BDSecurityOperationNotAllowedException(CLASS_NAME, "exemptPasscode", error);
			}

		} catch (SecurityServiceException e) {
			throw logSecurityServiceException(e);
		} catch (SystemException e) {
			throw handleSystemException(e);
		}

		// Exempt the passcode
		try {
			// The exemption acts on the profile whose role was checked above.
			exemptInfo.setProfileId(profileId);
			PasscodeSecurity.BD.exemptPasscode(exemptInfo);
		} catch (SystemException e) {
			throw handleSystemException(e, CLASS_NAME, "exemptPasscode", "failed", false, profileId);
		}

		ResetPasscodeLog eventLog = (ResetPasscodeLog) createEventLog(ResetPasscodeLog.class, CLASS_NAME, "exemptPasscode",
				internalUser);
		eventLog.setExternalUserProfileId(profileId);
		logEvent(eventLog);

	}

	/**
	 * Remove an existing step-up passcode exemption.
	 * 
	 * @param internalUser the internal user
	 * @param profileId user profile id to have step-up passcode exemption removed
	 * @param exemptInfo the exemption info
	 * @return the result of the exemption removal
	 * @throws SecurityServiceException Binder service related exception
	 * @throws SystemException Thrown by the Framework to indicate that an
	 *             error has occurred.
	 * 
	 */
	public boolean removePasscodeExempt(BDPrincipal internalUser, long profileId, PasscodeExemptInfo exemptInfo) throws SystemException, SecurityServiceException {

		BDUserSecurityProfile profile = null;
		// Check authorization
		try {
			profile = BDSecurityProfileHandler.getInstance().getBDUserSecurityProfileByProfileId(profileId);

			BDUserRoleType internRole = internalUser.getBDUserRole().getRoleType();
			BDUserRoleType externalRole = profile.getPrincipal().getBDUserRole().getRoleType();
			// Removing an exemption is gated by the same ExemptPasscode operation as granting one.
			if (!UserManagementAccessRules.getInstance().isOperationAllowed(internRole, externalRole,
					UserManagementAccessRules.UsermanagementOperation.ExemptPasscode)) {
				String error = "exempt stepup passcode is not allowed, internalUserProfileId = "
					+ internalUser.getProfileId() + "; externalUserProfileId = " + profileId;
				throw new BDSecurityOperationNotAllowedException(CLASS_NAME, "removePasscodeExempt", error);
			}

		} catch (SecurityServiceException e) {
			throw logSecurityServiceException(e);
		} catch (SystemException e) {
			throw handleSystemException(e);
		}

		// Remove the passcode Exempt
		boolean removePasscodeExemptFlag;
		try {
			// The flag from PasscodeSecurity is returned as is, and the event is logged whether it
			// is true or false. The removal acts on the profile whose role was checked above.
			exemptInfo.setProfileId(profileId);
			removePasscodeExemptFlag = PasscodeSecurity.BD.removePasscodeExempt(exemptInfo);
		} catch (SystemException e) {
			throw handleSystemException(e, CLASS_NAME, "removePasscodeExempt", "failed", false, profileId);
		}

		ResetPasscodeLog eventLog = (ResetPasscodeLog) createEventLog(ResetPasscodeLog.class, CLASS_NAME, "removePasscodeExempt",
				internalUser);
		eventLog.setExternalUserProfileId(profileId);
		logEvent(eventLog);
		return removePasscodeExemptFlag;

	}

	/**
	 * It helps to get the step-up passcode exemption info for one external user
	 * 
	 * @param internalUser the internal user
	 * @param profileId user profile id to query
	 * @return the passcode exemption info
	 * @throws SystemException Thrown by the Framework to indicate that an
	 *             error has occurred.
	 * 
	 */
	public PasscodeExemptInfo getPasscodeExemptInfo(BDPrincipal internalUser, long profileId)
			throws SystemException {

		BDUserSecurityProfile profile = null;

		PasscodeExemptInfo passcodeExemptInfo = null;

		// Check the passcode Exempt
		try {
			passcodeExemptInfo = PasscodeSecurity.BD.getPasscodeExemptInfo(profileId);
		} catch (SystemException e) {
			throw handleSystemException(e, CLASS_NAME, "getPasscodeExemptInfo", "failed", false, profileId);
		}
		// Even this lookup is recorded as a ResetPasscodeLog event.
		ResetPasscodeLog eventLog = (ResetPasscodeLog) createEventLog(ResetPasscodeLog.class, CLASS_NAME, "getPasscodeExemptInfo",
				internalUser);
		eventLog.setExternalUserProfileId(profileId);
		logEvent(eventLog);
		return passcodeExemptInfo;

	}



	/**
	 * Create a new firm rep
	 * 
	 * @param internalUser the internal user
	 * @param firmRepVO the new firm rep info
	 * @param ipAddress the IP address of the client
	 * @throws SecurityServiceException
	 *             Binder service related exception
	 * @throws SystemException
	 *             Thrown by the Framework to indicate that an error has
	 *             occurred.
	 * @throws LogEventException
	 * 
	 */
	public void createFirmRep(BDPrincipal internalUser, FirmRepCreationValueObject firmRepVO, String ipAddress)
			throws SecurityServiceException, SystemException, LogEventException {
		long profileId = 0L;
		String phoneDeviceTypeCode = null;
		try {
			// profileId stays 0 when creation throws, so the handlers receive 0 for a failed
			// creation.
			profileId = ExternalUserRegistrationHandler.getInstance().createFirmRep(internalUser, firmRepVO);
		} catch (SecurityServiceException e) {
			throw handleSecurityServiceException(e, CLASS_NAME, "createFirmRep", "failed", false, profileId);
		} catch (SystemException e) {
			throw handleSystemException(e, CLASS_NAME, "createFirmRep", "failed", false, profileId);
		}

		BDUserRoleType roleType = internalUser.getBDUserRole().getRoleType();
		String roleCode = BDProfileDao.getUserRoleCode (profileId);

		if (firmRepVO.getFirstName() != null && firmRepVO.getLastName() != null && firmRepVO.getEmailAddress() != null) {

			// Change history is written only when first name, last name and email are all
			// non-null. logCreateUserEventInMrl reads the latest security change event for
			// profileId, so this write has to come before that call.
			SecurityChangeHistoryDAO.createUserManagementEventForFirmRep(internalUser, firmRepVO, SecurityChangeHistoryDAO.ActionCode.ADD_BD_FIRM,
					roleType, profileId, roleCode, null, null);
		}

		if (firmRepVO.getPhoneNumber() != null) {
		     phoneDeviceTypeCode = "PH";
         BDProfileDao.insertUserProfilePhoneHistory (profileId, firmRepVO.getPhoneNumber(), phoneDeviceTypeCode); 
        }
		
		CreateFirmRepLog eventLog = (CreateFirmRepLog) createEventLog(CreateFirmRepLog.class, CLASS_NAME, "createFirmRep",
				internalUser);
		eventLog.setFirmRepInfo(firmRepVO);
		eventLog.setFirmRepProfileId(profileId);

		// This must follow the change history write, because the MRL entries take their event id
		// and timestamp from it.
		logCreateUserEventInMrl(eventLog, profileId, ipAddress, roleCode);

		try {

			BDSecurityInteractionRequestEx request = BDSecurityInteractionRequestGenerator.getInstance()
					.generateFirmRepRegNotification (profileId, firmRepVO.getPassCode());

			// Only the firm rep invitation carries the internal user's email address as the first
			// EmailInfo field. The RIA and assistant invitations pass null there.
			BDSecurityInteractionEmailHandler.getInstance().sendEmail (
						new EmailInfo(internalUser.getEmailAddress(), firmRepVO.getEmailAddress(),
								firmRepVO.getFirstName(), firmRepVO.getLastName()),
						request, null);

		} catch (SystemException e) {
			// the user was created but the notification email could not be sent
			throw handleSystemException(e, CLASS_NAME, "createFirmRep", "failed", true, profileId);
		}
	}

	/**
	 * Create a new RIA User
	 * 
	 * @param internalUser the internal user
	 * @param riaUserVO the new RIA user info
	 * @param ipAddress the IP address of the client
	 * @throws SecurityServiceException
	 *             Binder service related exception
	 * @throws SystemException
	 *             Thrown by the Framework to indicate that an error has
	 *             occurred.
	 * @throws LogEventException
	 * 
	 */
	public void createRiaUser(BDPrincipal internalUser, RiaUserCreationValueObject riaUserVO, String ipAddress)
			throws SecurityServiceException, SystemException, LogEventException {
		long profileId = 0L;
		String phoneDeviceTypeCode = null;
		try {
			profileId = ExternalUserRegistrationHandler.getInstance().createRiaUser(internalUser, riaUserVO);
		} catch (SecurityServiceException e) {
			throw handleSecurityServiceException(e, CLASS_NAME, "createRiaUser", "failed", false, profileId);
		} catch (SystemException e) {
			throw handleSystemException(e, CLASS_NAME, "createRiaUser", "failed", false, profileId);
		}

		BDUserRoleType roleType = internalUser.getBDUserRole().getRoleType();
		String roleCode = BDProfileDao.getUserRoleCode (profileId);

		if (riaUserVO.getFirstName() != null && riaUserVO.getLastName() != null && riaUserVO.getEmailAddress() != null) {

			SecurityChangeHistoryDAO.createUserManagementEventForRiaUser(internalUser, riaUserVO, SecurityChangeHistoryDAO.ActionCode.ADD_ANOTHER_PROFILE,
					roleType, profileId, roleCode, null);
		}

		if (riaUserVO.getPhoneNumber() != null) {
		     phoneDeviceTypeCode = "PH";
         BDProfileDao.insertUserProfilePhoneHistory (profileId, riaUserVO.getPhoneNumber(), phoneDeviceTypeCode); 
        }
		
		
		CreateRiaUserLog eventLog = (CreateRiaUserLog) createEventLog(CreateRiaUserLog.class, CLASS_NAME, "createRiaUser",
				internalUser);
		eventLog.setRiaUserInfo(riaUserVO);
		eventLog.setRiaProfileId(profileId);

		logCreateUserEventInMrl(eventLog, profileId, ipAddress, roleCode);

		try {

			BDSecurityInteractionRequestEx request = BDSecurityInteractionRequestGenerator.getInstance()
					.generateRiaUserRegNotification (profileId);

			BDSecurityInteractionEmailHandler.getInstance().sendEmail (
						new EmailInfo(null, riaUserVO.getEmailAddress(),
								riaUserVO.getFirstName(), riaUserVO.getLastName()),
						request, null);

		} catch (SystemException e) {
			// the user was created but the notification email could not be sent
			throw handleSystemException(e, CLASS_NAME, "createRiaUser", "failed", true, profileId);
		}
	}

	/**
	 * Create a new broker assistant and add the assistant under the specified broker.
	 * 
	 * @param brokerUser broker to add assistant into
	 * @param brokerAssistVO the new broker assistant info
	 * @param ipAddress the IP address of the client
	 * @return the broker assistant profileId
	 * 
	 * @throws SecurityServiceException Binder service related exception
	 * @throws SystemException Thrown by the Framework to indicate that an error has occurred.
	 * @throws LogEventException
	 */
	public long createBrokerAssistant(BDPrincipal brokerUser, BrokerAssistantCreationValueObject brokerAssistVO, String ipAddress)
			throws SecurityServiceException, SystemException, LogEventException {
		// check if broker user still valid	
		try {
			// The broker is verified before the duplicate check, so an invalid broker gets the
			// verification error rather than BDDuplicateAssistantException.
			ExternalUserManageHandler.getInstance().verifyUserValid(brokerUser.getProfileId());
		} catch (SecurityServiceException e) {
			throw logSecurityServiceException(e);
		}

		// check duplicate
		if (ExternalUserManageHandler.getInstance().isDuplicateBrokerAssistant(brokerUser.getProfileId(), brokerAssistVO, 0L)) {
			SecurityServiceException se = new BDDuplicateAssistantException(CLASS_NAME, "createBrokerAssistant", "Duplicate assistant");
			throw logSecurityServiceException(se);
		}

		long profileId = 0L;
		try {
			profileId = ExternalUserRegistrationHandler.getInstance().createBrokerAssistant(brokerUser, brokerAssistVO);
		} catch (SecurityServiceException e) {
			throw handleSecurityServiceException(e, CLASS_NAME, "createBrokerAssistant", "failed", false, profileId);
		} catch (SystemException e) {
			throw handleSystemException(e, CLASS_NAME, "createBrokerAssistant", "failed", false, profileId);
		}

		// This role type belongs to the creating broker, not the new assistant.
		BDUserRoleType roleType = brokerUser.getBDUserRole().getRoleType();
		String roleCode = BDProfileDao.getUserRoleCode (profileId);

		if (brokerAssistVO.getFirstName() != null && brokerAssistVO.getLastName() != null && brokerAssistVO.getEmailAddress() != null) {

			SecurityChangeHistoryDAO.createUserManagementEventForBrokerAst(brokerUser, brokerAssistVO,
					SecurityChangeHistoryDAO.ActionCode.ADD_ANOTHER_PROFILE, roleType, profileId, roleCode, null);

		}

		CreateAssistantLog eventLog = (CreateAssistantLog) createEventLog(CreateAssistantLog.class, CLASS_NAME,
				"createBrokerAssistant", brokerUser);
		eventLog.setAssistantInfo(brokerAssistVO);
		eventLog.setAssistantProfileId(profileId);
		logCreateUserEventInMrl(eventLog, profileId, ipAddress, roleCode);

		try {
			BDSecurityInteractionRequestEx request = BDSecurityInteractionRequestGenerator.getInstance()
					.generateBrokerAssistantRegNotification(profileId);

			BDSecurityInteractionEmailHandler.getInstance().sendEmail(
							new EmailInfo(null, brokerAssistVO.getEmailAddress(), brokerAssistVO.getFirstName(), brokerAssistVO.getLastName()),
							request, null);

		} catch (SystemException e) {
			// the user was created but the notification email could not be sent
			throw handleSystemException(e, CLASS_NAME, "createBrokerAssistant", "failed", true, profileId);
		}

		// This is reached only after the invitation email was sent. A failed email throws even
		// though the assistant profile already exists.
		return profileId;
	}

	/**
	 * Return the extended profile of the external user
	 * 
	 * @param internalUser
	 *            the internal user
	 * @param userProfileId
	 *            user profile id to query
	 * @return ExtendedBDExtUserProfile
	 * @throws SecurityServiceException
	 *             Binder service related exception
	 * @throws SystemException
	 *             Thrown by the Framework to indicate that an error has
	 *             occurred.
	 * 
	 */
	public ExtendedBDExtUserProfile getExtendedBDExtUserProfile(BDPrincipal internalUser, long userProfileId)
			throws SecurityServiceException, SystemException {
	
		try {
			
			ExtendedBDExtUserProfile userProfile = ExternalUserManageHandler.getInstance().getExtendedBDExtUserProfile(userProfileId, true);
	
			// A null from the handler means the user does not exist or was deleted.
			if(userProfile == null){
				throw new UserNotFoundException(CLASS_NAME, "getExtendedBDExtUserProfile", "User is not found or deleted, userProfileId = " + userProfileId);
			}
			return userProfile;
			
		} catch (SecurityServiceException e) {
			throw logSecurityServiceException(e);
		} catch (SystemException e) {
			throw handleSystemException(e);
		}
	}

	/**
	 * Delete user (and also broker assistants if specified broker is a level 2 broker). This operation will delete
	 * user from CSDB and disable it on the Ldap server.
	 * 
	 * @param internalUser the internal user
	 * @param userProfileId user profile id to delete
	 * @throws SecurityServiceException
	 *             Binder service related exception
	 * @throws SystemException
	 *             Thrown by the Framework to indicate that an error has
	 *             occurred.
	 * 
	 */
	public void deleteUser(BDPrincipal internalUser, long userProfileId)
			throws SecurityServiceException, SystemException {
		BDUserRoleType roleType = null;
		List<Long> userProfileIdsToBeDeleted = new ArrayList<Long> (1); 
		// Both lists start with the target user. Assistants are appended in the order the handler
		// returns them, keeping the two lists index-aligned.
		List<LDAPUser> ldapUsersToBeDeleted = new ArrayList<LDAPUser> (1);
		BDUserProfileValueObject current = null;
		try {
			roleType = BDSecurityProfileHandler.getInstance().getBDUserRoleType(userProfileId);
			
			// never delete internal user
			if (roleType.isInternal()) {
				throw new BDSecurityOperationNotAllowedException(CLASS_NAME, "deleteUser", "Do not allow delete internal user, userProfileId = " + userProfileId);
			}
			
			// check authorization
			if (!UserManagementAccessRules.getInstance().isOperationAllowed(internalUser.getBDUserRole().getRoleType(), roleType, UserManagementAccessRules.UsermanagementOperation.Delete)) {
				throw new BDSecurityOperationNotAllowedException(CLASS_NAME, "deleteUser", "Do not have authorization to delete this user, userProfileId = " + userProfileId);
			}
			
			current = BDProfileDao.getInstance().getBDUserByProfileId(userProfileId);
			userProfileIdsToBeDeleted.add(userProfileId);
			ldapUsersToBeDeleted.add(BDLdapUserRetrieveUtil.getInstance().getBDLDAPUserByProfileId(userProfileId));
			
			// add assistant if any
			if (roleType.compareTo(BDUserRoleType.FinancialRep) == 0) {
				List<BrokerAssistantUserInfo> assistants = ExternalUserManageHandler.getInstance().getBrokerAssistants(userProfileId);
				for (BrokerAssistantUserInfo assistant : assistants) {
					userProfileIdsToBeDeleted.add(assistant.getUserProfileId());
					ldapUsersToBeDeleted.add(BDLdapUserRetrieveUtil.getInstance().getBDLDAPUserByProfileId(assistant.getUserProfileId()));
				}
			}
			
			// The RIA delete event is logged before any deletion takes place, so it is recorded
			// even if the later steps fail.
			if (roleType.compareTo(BDUserRoleType.RIAUser) == 0 && userProfileIdsToBeDeleted.contains(userProfileId)) {
				DeleteRiaUserLog eventLog = (DeleteRiaUserLog) createEventLog(DeleteRiaUserLog.class, CLASS_NAME, "deleteUser",
						internalUser);
				RiaUserCreationValueObject riaUserInfo = BDSecurityProfileHandler.getInstance().getRiaUserCreationVO(userProfileId);
				eventLog.setRiaUserInfo(riaUserInfo);
				logEvent(eventLog);
			}
			
		} catch (SecurityServiceException e) {
			throw logSecurityServiceException(e);
		} catch (SystemException e) {
			throw handleSystemException(e);
		}

		try {
			// current was read before any deletion, so the history row carries the user's values
			// as they were. No history row is written when first name, last name, email and phone
			// are all empty.
			if ( (StringUtils.isNotEmpty(current.getFirstName()) || StringUtils.isNotEmpty(current.getLastName())
					|| StringUtils.isNotEmpty(current.getEmailAddress())
					|| StringUtils.isNotEmpty(current.getPhoneNumber()))) {
				SecurityChangeHistoryDAO.createUserManagementEventForDeleteUser(internalUser, SecurityChangeHistoryDAO.ActionCode.DELETE_USER, roleType,
						userProfileId, current);
			}

			// Every collected profile is deleted from CSDB before any LDAP account is disabled, so
			// a CSDB failure leaves all LDAP accounts as they were.
			for (long up : userProfileIdsToBeDeleted) {
				// the user and its assistants all need to be deleted from CSDB 
				ExternalUserManageHandler.getInstance().deleteUserFromCSDB(internalUser,up);
			}
						
		} catch (SystemException e) {
			throw handleSystemException(e);
		}	

		// disable the user on the LDAP server
		try {
			// Index 0 is always the user named by userProfileId, because it was added before any
			// assistant. Only that user is disabled here. The assistants left in the list are
			// disabled after the delete event is logged, and a failure among them goes through
			// logSystemException instead of handleSystemException.
			LDAPUser userToBeDeleted = ldapUsersToBeDeleted.remove(0);
			BDLdapUserUpdateUtil.getInstance().disableUser(internalUser, userToBeDeleted);
		} catch (SystemException e) {
			throw handleSystemException(e);
		}

		String latestEventID = "";

		// This is read after the change history write above, and its first entry is taken as the
		// latest event id. With no event details, the transaction id is logged as the empty
		// string.
		List<String> eventDetails = ProfileDAO.getSecurityChangeEventDetails(userProfileId);
		if (eventDetails != null && !eventDetails.isEmpty()) {
			latestEventID = eventDetails.get(0);
		}

		DeleteUserLog eventLog = (DeleteUserLog) createEventLog(DeleteUserLog.class, CLASS_NAME, "deleteUser",
				internalUser);
		// The log starts with the deleted user's id. The loop below reuses this same event log
		// object and overwrites the profile id for each assistant before logging it.
		eventLog.setUserProfileId(userProfileIdsToBeDeleted.get(0));
		try {
		    eventLog.logTransactionID(latestEventID);
     } catch (LogEventException e1) {
		     // A failure to log the transaction id aborts the method before the assistants are
		     // disabled on LDAP.
		     SystemException se =new SystemException(e1,this.getClass().getName() , "deleteUser", "Problem occurred during logging while deleteUser the user. user:"+internalUser);
		     throw ExceptionHandlerUtility.wrap(se);
     }
	
		
		// disable the remaining (assistant) users on the LDAP server
		try {
			for (LDAPUser ldapUser : ldapUsersToBeDeleted) {
				BDLdapUserUpdateUtil.getInstance().disableUser(internalUser, ldapUser);
				eventLog.setUserProfileId(Long.parseLong(ldapUser.getProfileId()));
				logEvent(eventLog);
			}			
		} catch (SystemException e) {
			throw logSystemException(e);
		}
		
	}
	

  /**
	 * Resend activation email to pending broker entity user party
	 *  
	 * @param internalUser the internal user
	 * @param brokerProfileId level 2 broker user profile id
	 * @param brokerEntityParty the broker entity party
	 *  
	 * @throws SecurityServiceException Binder service related exception
	 * @throws SystemException Thrown by the Framework to indicate that an
	 *             error has occurred.
	 */
	public void resendUserPartyActivation(BDPrincipal internalUser, long brokerProfileId,
			BrokerEntityProfile brokerEntityParty) throws SecurityServiceException, SystemException {
		String emailAddress = null;
		try {
			BDUserProfileValueObject vo = ExternalUserManageHandler.getInstance().verifyUserValid(brokerProfileId);
	
			List<UserPartyProfile> userParties = BDUserPartyDao.getInstance().getAllUserPartyForUser(brokerProfileId);
			UserPartyProfile up;
			boolean found = false;
			for (Iterator iterator = userParties.iterator(); iterator.hasNext();) {
				up = (UserPartyProfile) iterator.next();
				// Only a Pending association for this party qualifies. An Active one yields
				// BDUserPartyNotExistException.
				if (up.getPartyId() == brokerEntityParty.getId() && up.getStatus().compareTo(UserPartyStatus.Pending) == 0) {
					found = true;
					break;
				}
			}
			
			if (!found) {
				throw new BDUserPartyNotExistException(CLASS_NAME, "resendUserPartyActivation", 
						"The UserParty relationship Not found, userProfileId=" + brokerProfileId + ", partyId=" + brokerEntityParty.getId());
			}
			
			// A Registered broker gets the party activation email, and any other status, including
			// null, gets the broker activation email. Both go to the broker entity's address with
			// the broker's own name.
			if (vo.getProfileStatus() != null
					&& vo.getProfileStatus().compareTo(BDUserProfileStatus.Registered) == 0) {
				BDSecurityInteractionRequestEx request = BDSecurityInteractionRequestGenerator.getInstance()
						.generateBrokerPartyActivation (brokerProfileId, brokerEntityParty.getId());
				
				emailAddress = brokerEntityParty.getEmailAddress();
				BDSecurityInteractionEmailHandler.getInstance().sendEmail(
						new EmailInfo(null, emailAddress, vo.getFirstName(), vo.getLastName()), request, null);

			} else {
				BDSecurityInteractionRequestEx request = BDSecurityInteractionRequestGenerator.getInstance()
						.generateBrokerActivation (brokerProfileId, brokerEntityParty.getId());
				
				emailAddress = brokerEntityParty.getEmailAddress();
				BDSecurityInteractionEmailHandler.getInstance().sendEmail(
						new EmailInfo(null, emailAddress, vo.getFirstName(), vo.getLastName()), request, null);
			}
			
			// The event is recorded under the name "resendBasicBrokerActivation".
			ResendActivationEmailLog eventLog = (ResendActivationEmailLog) createEventLog(
					ResendActivationEmailLog.class, CLASS_NAME, "resendBasicBrokerActivation", internalUser);
			eventLog.setEmailAddress(emailAddress);
			eventLog.setExternalUserProfileId(brokerProfileId);
			eventLog.setPartyId(brokerEntityParty.getId());
			
			logEvent(eventLog);
			
		} catch (SecurityServiceException e) {
			throw handleSecurityServiceException(e);
		} catch (SystemException e) {
			throw handleSystemException(e);
		}
		
	}
	

	/**
	 * Remove one broker entity association for one level 2 broker. 
	 * 
	 * This operation will first discard broker entity association for broker, and if the 
	 * discarded broker entity is the primary one, will automatically assign next broker 
	 * entity with smallest SSN/TAX ID as the new primary association.
	 * 
	 * Note that if there is only one broker entity association, the discard operation will 
	 * NOT be possible.
	 * 
	 * @param internalUser
	 *            the internal user
	 * @param brokerProfileId
	 *            level 2 broker user profile id
	 * @param brokerEntityParty
	 *            the broker entity party to remove
	 * @throws SecurityServiceException
	 *             Binder service related exception
	 * @throws SystemException
	 *             Thrown by the Framework to indicate that an error has
	 *             occurred.
	 */
	public void removeBrokerEntity(BDPrincipal internalUser, long brokerProfileId, Party brokerEntityParty) 
																	throws SecurityServiceException, SystemException {
		try {
			ExtendedBDExtUserProfile profile = getExtendedBDExtUserProfile (internalUser, brokerProfileId);

			if (profile.getRoleType().compareTo(BDUserRoleType.FinancialRep) != 0) {
				String msg = "remove BrokerEntity not allowed on non level 2 broker: userProfileId = " + brokerProfileId;
				throw new BDSecurityOperationNotAllowedException(CLASS_NAME, "removeBrokerEntity", msg);
			}
			
			ExtendedBrokerUserProfile brokerProfile = (ExtendedBrokerUserProfile) profile;
	
			List<BrokerEntityAssoc> actives = brokerProfile.getActiveBrokerEntities();
			List<BrokerEntityAssoc> pendings = brokerProfile.getPendingBrokerEntities();
			boolean lastOne = false;
			boolean found = false;
			boolean isPrimary = false;
			BrokerEntityProfile primary = null;
			// This is counted before anything is removed. A total of one across active and pending
			// associations means the requested entity is the broker's only one. The not-found
			// check still runs first, so a party the broker does not hold gets
			// BDUserPartyNotExistException even when lastOne is true.
			if ( (actives.size() + pendings.size()) == 1) {
				lastOne = true;
			}
			
			for (BrokerEntityAssoc active : actives) {
				if (active.getBrokerEntity().getId() == brokerEntityParty.getId()) {
					if (active.getPrimaryInd()) {
						isPrimary = true;
					}
					found = true;
					// Removing the discarded association from the actives list before the primary
					// is picked keeps it from being chosen again as the new primary. The break
					// right after the removal ends the loop before the iterator advances again, so
					// no ConcurrentModificationException is raised.
					actives.remove(active);
					break;
				}
			}

			if (!found) {
				for (BrokerEntityAssoc pending : pendings) {
					if (pending.getBrokerEntity().getId() == brokerEntityParty.getId()) {
						found = true;
						break;
					}				
				}
			}
			
			if (!found) {
				String msg = "remove BrokerEntity not belong to the level 2 broker: userProfileId = " + brokerProfileId 
							+ "; broker partyId = " + brokerEntityParty.getId();
				throw new BDUserPartyNotExistException(CLASS_NAME, "removeBrokerEntity", msg);
			}
			
			if (lastOne) {
				throw new BDUserPartyRemoveException(CLASS_NAME, "removeBrokerEntity", 
						"The last broker entity can not be removed, userProfileId=" + brokerProfileId);
			}
			
			// shift primary
			if (found && isPrimary) {
				// Only removing the primary active association shifts the primary, because
				// isPrimary is set only in the actives loop. Since lastOne was false, at least one
				// active or pending association remains after the removal, so
				// pickPrimaryBrokerEntity always gets a non-empty list here.
				primary = pickPrimaryBrokerEntity (actives, pendings);
			}
			
			// The association is disabled before the new primary flag is set. When primary stays
			// null, the broker's other associations are left unchanged.
			BDUserPartyDao.getInstance().disableUserParty (brokerProfileId, brokerEntityParty.getId(), internalUser.getProfileId());
			if (primary != null) {
				BDUserPartyDao.getInstance().updateUserPartyPrimaryInd(brokerProfileId, primary.getId(), true, internalUser.getProfileId());
			}
			
		} catch (SecurityServiceException e) {
			throw handleSecurityServiceException(e);
		} catch (SystemException e) {
			throw handleSystemException(e);
		}		
			
		RemoveBrokerEntityLog eventLog = (RemoveBrokerEntityLog) createEventLog(
						RemoveBrokerEntityLog.class, CLASS_NAME, "removeBrokerEntity", internalUser);
		eventLog.setExternalUserProfileId(brokerProfileId);
		eventLog.setPartyId(brokerEntityParty.getId());
		logEvent(eventLog);	
	}

	/*
	 * Pick broker entity with smallest SSN/TAX ID as primary
	 */
	private BrokerEntityProfile pickPrimaryBrokerEntity(List<BrokerEntityAssoc> actives, List<BrokerEntityAssoc> pendingins) {

		// Active associations take precedence. Pending ones are considered only when no active one
		// is left. The chosen list must hold at least one entry, since list.get(0) is read without
		// a check.
		List<BrokerEntityAssoc> list = actives;
		if (actives == null || actives.size() == 0) {
			list = pendingins;
		}
		
		BrokerEntityProfile primary = list.get(0).getBrokerEntity();
		for (int i = 1; i < list.size(); i++) {
			BrokerEntityProfile be = list.get(i).getBrokerEntity();
			// Only a strictly positive comparison replaces the candidate, so on equal SSN/tax ids
			// the earlier entry in the list stays primary. For entries A, B, C where B compares
			// above A and C below both, A is kept against B and then replaced by C.
			if (BDSecurityUtils.SSNTaxIdComparator.compare(primary.getSsnTaxId(), be.getSsnTaxId()) > 0) {
				primary = be;
			}
		}

		return primary;
	}

  /**
	 * Resend assistant invitation email
	 * 
	 * @param internalUser the internal user
	 * @param userProfileId assistant profile id
	 * @throws SecurityServiceException
	 *             Binder service related exception
	 * @throws SystemException
	 *             Thrown by the Framework to indicate that an error has
	 *             occurred.
	 */
	public void resendAssistantInvitation(BDPrincipal internalUser, long userProfileId) 
 	  throws SecurityServiceException, SystemException {

		BDUserProfileValueObject profileVO = null;
		try { 
  	profileVO = ExternalUserManageHandler.getInstance().verifyUserValid(userProfileId);
	
  	// then check if the assistant has registered already, if so the 
  	// invitation cannot be resent
  	BDUserProfileStatus profileStatus = profileVO.getProfileStatus();
  	// A null status still allows the resend. Any status other than New is treated as already
  	// registered.
  	if (profileStatus != null &&
  			profileStatus.compareTo(BDUserProfileStatus.New) != 0) {
  		throw new UserAlreadyRegisteredException(CLASS_NAME, "resendAssistantInvitation", "The assistant user has registered already");
  	}
  	
  	BDSecurityInteractionRequestEx request = BDSecurityInteractionRequestGenerator.getInstance()
  			.generateBrokerAssistantRegNotification(userProfileId);
  	
  	BDSecurityInteractionEmailHandler.getInstance().sendEmail (
					new EmailInfo(null, profileVO.getEmailAddress(),
							profileVO.getFirstName(), profileVO.getLastName()),
					request, null);

	  } catch (SecurityServiceException e) {
	  	throw handleSecurityServiceException(e);
  	} catch (SystemException e) {
  		throw handleSystemException(e);
  	}
	  
	  // This is logged only after the email was sent; any failure above skips the event.
	  ResendActivationEmailLog eventLog = (ResendActivationEmailLog) createEventLog(
				ResendActivationEmailLog.class, CLASS_NAME, "resendAssistantInvitation", internalUser);
		eventLog.setEmailAddress(profileVO.getEmailAddress());
		eventLog.setExternalUserProfileId(userProfileId);
		logEvent(eventLog);
  }
 	
  /**
	 * Resend basic broker activation email
	 * 
	 * @param internalUser the internal user
	 * @param userProfileId broker profile id
	 * @throws SecurityServiceException
	 *             Binder service related exception
	 * @throws SystemException
	 *             Thrown by the Framework to indicate that an error has
	 *             occurred.
	 */
	public void resendBasicBrokerActivation(BDPrincipal internalUser, long userProfileId) 
 	  throws SecurityServiceException, SystemException {

		BDUserProfileValueObject profileVO = null;
		try { 
  	profileVO = ExternalUserManageHandler.getInstance().verifyUserValid(userProfileId);
	
  	// then check if the basic broker has registered already, if so the 
  	// activation cannot be resent
  	BDUserProfileStatus profileStatus = profileVO.getProfileStatus();
  	// As for assistants, only a null or New status allows the resend.
  	if (profileStatus != null &&
  			profileStatus.compareTo(BDUserProfileStatus.New) != 0) {
  		throw new UserAlreadyRegisteredException(CLASS_NAME, "resendBasicBrokerActivation", "The assistant user has registered already");
  	}
  	
  	BDSecurityInteractionRequestEx request = BDSecurityInteractionRequestGenerator.getInstance()
  			.generateBasicBrokerActivation(userProfileId);
  	
  	BDSecurityInteractionEmailHandler.getInstance().sendEmail (
					new EmailInfo(null, profileVO.getEmailAddress(),
							profileVO.getFirstName(), profileVO.getLastName()),
					request, null);

	  } catch (SecurityServiceException e) {
	  	throw handleSecurityServiceException(e);
  	} catch (SystemException e) {
  		throw handleSystemException(e);
  	}
	  
	  ResendActivationEmailLog eventLog = (ResendActivationEmailLog) createEventLog(
				ResendActivationEmailLog.class, CLASS_NAME, "resendBasicBrokerActivation", internalUser);
		eventLog.setEmailAddress(profileVO.getEmailAddress());
		eventLog.setExternalUserProfileId(userProfileId);
		logEvent(eventLog);
  }

  /**
   * Update FirmRep and resend invitation
   * 
   * @param internalUser
   *          the internal user
   * @param firmRepUserProfileId
   *          firm rep profile id
   * @param vo
   *          the updated FirmRep VO
   * @throws SecurityServiceException
   *           Binder service related exception
   * @throws SystemException
   *          Thrown by the Framework to indicate that an error has occurred.
   */
  public void updateFirmRepAndResendInvitation(BDPrincipal internalUser,
      long firmRepUserProfileId, FirmRepCreationValueObject vo)
      throws SecurityServiceException, SystemException {

    try {
      ExternalUserManageHandler.getInstance().verifyUserValid(
          firmRepUserProfileId);
      // The update runs before the invitation is built, so the email uses the updated data. A send
      // failure leaves the update in place and logs neither event.
      ExternalUserManageHandler.getInstance().updatePreRegFirmRep(internalUser,
          firmRepUserProfileId, vo);

      BDSecurityInteractionRequestEx request = BDSecurityInteractionRequestGenerator
          .getInstance().generateFirmRepRegNotification(firmRepUserProfileId,
              vo.getPassCode());

      BDSecurityInteractionEmailHandler.getInstance().sendEmail(
          new EmailInfo(internalUser.getEmailAddress(), vo.getEmailAddress(),
              vo.getFirstName(), vo.getLastName()), request, null);

    } catch (SecurityServiceException e) {
      throw handleSecurityServiceException(e);
    } catch (SystemException e) {
      throw handleSystemException(e);
    }

    // Both events are written only after the email has gone out.
    UpdateFirmRepLog eventLog = (UpdateFirmRepLog) createEventLog(
        UpdateFirmRepLog.class, CLASS_NAME, "updateFirmRepAndResendInvitation",
        internalUser);
    eventLog.setUserProfileId(firmRepUserProfileId);
    eventLog.setFirmRepInfo(vo);
    logEvent(eventLog);

    ResendActivationEmailLog emailEventLog = (ResendActivationEmailLog) createEventLog(
        ResendActivationEmailLog.class, CLASS_NAME,
        "updateFirmRepAndResendInvitation", internalUser);
    emailEventLog.setEmailAddress(vo.getEmailAddress());
    emailEventLog.setExternalUserProfileId(firmRepUserProfileId);
    logEvent(emailEventLog);

  }

  /**
	 * Update registered FirmRep user
	 * 
	 * @param internalUser the internal user
	 * @param firmRepUserProfileId firm rep profile id
	 * @param vo the updated FirmRep VO
	 * @param address the address to be updated
	 * @param defaultFundListing the default fund listing to be updated
	 * @throws SecurityServiceException
	 *             Binder service related exception
	 * @throws SystemException
	 *             Thrown by the Framework to indicate that an error has
	 *             occurred.
	 */
	public void updateRegisteredFirmRep(BDPrincipal internalUser, long firmRepUserProfileId, FirmRepCreationValueObject vo, BDUserAddressValueObject address, UserSiteInfoValueObject.SiteLocation defaultFundListing)
			throws SecurityServiceException, SystemException {
		boolean transIdFlag=false;
		
		try {
			ExternalUserManageHandler.getInstance().verifyUserValid(firmRepUserProfileId);
			// This is read before the update so the comparisons below see the old values.
			BDUserProfileValueObject prevBdProfileValueObject = BDProfileDao.getInstance().getBDUserByProfileId(firmRepUserProfileId);
			ExternalUserManageHandler.getInstance().updateRegisteredFirmRep(internalUser, firmRepUserProfileId, vo, address);
			CommonUserMangeHandler.getInstance().updateDefaultFundListingPref(firmRepUserProfileId, defaultFundListing);
			
			String telephoneNumber = null;
			String phoneDeviceTypeCode = null;
                if (vo.getPhoneNumber() != null && !vo.getPhoneNumber().isEmpty()) {
                    telephoneNumber = vo.getPhoneNumber();
                }
                if ( null != vo.getPhoneNumber()) {     
                phoneDeviceTypeCode = "PH";
               }
                // The phone history uses telephoneNumber, which is null for an empty string. For
                // example, a previous phone of "5551234" and a new phone of "" differ, so a
                // history row is written with a null number and device type "PH". A null new phone
                // writes no row.
                if ((null != vo.getPhoneNumber()) && !StringUtils.equals(prevBdProfileValueObject.getPhoneNumber(), vo.getPhoneNumber())) {
                    BDProfileDao.insertUserProfilePhoneHistory(firmRepUserProfileId, telephoneNumber, phoneDeviceTypeCode); 
                }
			
			BDUserRoleType roleType = internalUser.getBDUserRole().getRoleType();
			String roleCode = BDProfileDao.getUserRoleCode (firmRepUserProfileId);

		     
			// If values have changed, log them in Security Change History.
			
			if (!StringUtils.equals(prevBdProfileValueObject.getFirstName(),vo.getFirstName()) ||  !StringUtils.equals(prevBdProfileValueObject.getLastName(), vo.getLastName()) ||
					!StringUtils.equals(prevBdProfileValueObject.getEmailAddress(), vo.getEmailAddress()) || !StringUtils.equals(address.getAddrLine1(),prevBdProfileValueObject.getAddress().getAddrLine1())
					|| !StringUtils.equals(address.getAddrLine2(),prevBdProfileValueObject.getAddress().getAddrLine2())
					 || !StringUtils.equals(address.getState(),prevBdProfileValueObject.getAddress().getState())||
					  !StringUtils.equals(address.getCity(),prevBdProfileValueObject.getAddress().getCity())||
					  !StringUtils.equals(address.getCountry(),prevBdProfileValueObject.getAddress().getCountry())||
					  !StringUtils.equals(address.getZipCode(),prevBdProfileValueObject.getAddress().getZipCode())) {
			
			
			SecurityChangeHistoryDAO.createUserManagementEventForFirmRep(internalUser, vo, SecurityChangeHistoryDAO.ActionCode.EDIT_PROFILE, roleType, firmRepUserProfileId,
					roleCode, prevBdProfileValueObject, address);
			
			transIdFlag = true;
			}
		} catch (SecurityServiceException e) {
			throw handleSecurityServiceException(e);
		} catch (SystemException e) {
			throw handleSystemException(e);
		}
		   
			
		String latestEventID = "0";  // When no transactions are executed, this will help set 0 for transaction_id
		if (transIdFlag) {

			// The first entry of the event details is used as the id of the event just written.
			List<String> eventDetails = ProfileDAO.getSecurityChangeEventDetails(firmRepUserProfileId);
			if (eventDetails != null && !eventDetails.isEmpty()) {
				latestEventID = eventDetails.get(0);
			}

		}

		UpdateFirmRepLog eventLog = (UpdateFirmRepLog) createEventLog(
				UpdateFirmRepLog.class, CLASS_NAME, "updateRegisteredFirmRep", internalUser);
		eventLog.setUserProfileId(firmRepUserProfileId);
		eventLog.setFirmRepInfo(vo);
		eventLog.setAddress(address);
		eventLog.setDefaultFundLocation(defaultFundListing);
		 // A logging failure here is wrapped and thrown after the update has already been saved.
		 try {
		        eventLog.logTransactionID(latestEventID);
		    } catch (LogEventException e1) {
		     SystemException se =new SystemException(e1,this.getClass().getName() , "updateRegisteredFirmRep", "Problem occurred during logging while deleteUser the user. user:"+internalUser);
		     throw ExceptionHandlerUtility.wrap(se);
		    }
	}

	/**
   * Update ria user details and resend a new invitation
   * 
   * @param internalUser
   *          the internal user
   * @param riaUserProfileId
   *          ria user profile id
   * @param vo
   *          ria user creation value object with information like first name,
   *          last name and email.
   * @throws SecurityServiceException
   *           Binder service related exception
   * @throws SystemException
   *          Thrown by the Framework to indicate that an error has occurred.
   */
  public void updateRiaUserAndResendInvitation(BDPrincipal internalUser, long riaUserProfileId, RiaUserCreationValueObject vo)
      throws SecurityServiceException, SystemException {

    try {
      ExternalUserManageHandler.getInstance().verifyUserValid(riaUserProfileId);
      ExternalUserManageHandler.getInstance().updatePreRegRiaUser(internalUser,riaUserProfileId,vo);

      BDSecurityInteractionRequestEx request = BDSecurityInteractionRequestGenerator
          .getInstance().generateRiaUserRegNotification(riaUserProfileId);

      // Generate the invitation email.
      try 
      {
        // This invitation is sent through the email processing service rather than
        // BDSecurityInteractionEmailHandler.
        EmailMessageVO email = RiaInvitationEmailFactory.getInstatnce().createEmail(
            new EmailInfo(null, vo.getEmailAddress(), vo.getFirstName(),vo.getLastName()), request, null);
        
        // Send email using the email processing service 
        EmailProcessingServiceDelegate.getInstance("BD").sendAndReceiveConfirmation(email);
      } 
      catch (EmailMessageException e) 
      {
        // The SystemException thrown here is caught by the outer catch and also passed through
        // handleSystemException.
        SystemException se = new SystemException(e, "Couldn't prepare mail message");
        LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
        throw se;
      }
      
    } catch (SecurityServiceException e) {
      throw handleSecurityServiceException(e);
    } catch (SystemException e) {
      throw handleSystemException(e);
    }

    UpdateRiaUserLog eventLog = (UpdateRiaUserLog) createEventLog(UpdateRiaUserLog.class, CLASS_NAME, 
    		"updateRiaUserAndResendInvitation", internalUser);
    eventLog.setUserProfileId(riaUserProfileId);
    eventLog.setRiaUserInfo(vo);
    logEvent(eventLog);

    ResendActivationEmailLog emailEventLog = (ResendActivationEmailLog) createEventLog(
        ResendActivationEmailLog.class, CLASS_NAME,
        "updateRiaUserAndResendInvitation", internalUser);
    emailEventLog.setEmailAddress(vo.getEmailAddress());
    emailEventLog.setExternalUserProfileId(riaUserProfileId);
    logEvent(emailEventLog);

  }

	/**
   * Update registered Ria user 
   * 
   * @param internalUser
   *          the internal user
   * @param riaUserProfileId
   *          ria user profile id
   * @param vo
   *          the updated ria user info
   * @param address
   *          the address to be updated
   * @param defaultFundListing
   *          the default fund listing to be updated
   * @throws SecurityServiceException
   *           Binder service related exception
   * @throws SystemException
   *          Thrown by the Framework to indicate that an error has occurred.
   */
	public void updateRegisteredRiaUser(BDPrincipal internalUser, long riaUserProfileId, RiaUserCreationValueObject vo , BDUserAddressValueObject address, UserSiteInfoValueObject.SiteLocation defaultFundListing )
			throws SecurityServiceException, SystemException {
		boolean transIdFlag=false; 
		try {
			ExternalUserManageHandler.getInstance().verifyUserValid(riaUserProfileId);
			// This is read before the update so the comparisons below see the old values.
			BDUserProfileValueObject prevBdProfileValueObject = BDProfileDao.getInstance().getBDUserByProfileId(riaUserProfileId);
			ExternalUserManageHandler.getInstance().updateRegisteredRiaUser(internalUser, riaUserProfileId, vo, address);
			CommonUserMangeHandler.getInstance().updateDefaultFundListingPref(riaUserProfileId, defaultFundListing);
			String phoneDeviceTypeCode = null;

      if ( null != vo.getPhoneNumber()) {
                phoneDeviceTypeCode = "PH";               
       }
      // Here a phone history row is written only when the previous phone was also non-null, so
      // setting a phone for the first time records no history. The firm rep update has no such
      // condition.
      if ((null != vo.getPhoneNumber()) && (prevBdProfileValueObject.getPhoneNumber()!=null) && !StringUtils.equals(prevBdProfileValueObject.getPhoneNumber() , vo.getPhoneNumber() )) {
           BDProfileDao.insertUserProfilePhoneHistory (riaUserProfileId, vo.getPhoneNumber(), phoneDeviceTypeCode);
      }

			BDUserRoleType roleType = internalUser.getBDUserRole().getRoleType();
			String roleCode = BDProfileDao.getUserRoleCode (riaUserProfileId);
			
			// Only first name, last name and email are compared. Address or phone changes alone
			// produce no change history event for an RIA user.
			if (!StringUtils.equals(prevBdProfileValueObject.getFirstName(), vo.getFirstName()) || !StringUtils.equals(prevBdProfileValueObject.getLastName(),vo.getLastName()) ||
					!StringUtils.equals(prevBdProfileValueObject.getEmailAddress(),vo.getEmailAddress()) 
					) {
				
				SecurityChangeHistoryDAO.createUserManagementEventForRiaUser(internalUser, vo, SecurityChangeHistoryDAO.ActionCode.EDIT_PROFILE, roleType, riaUserProfileId,
						roleCode, prevBdProfileValueObject);
				transIdFlag = true;
			}
		} catch (SecurityServiceException e) {
			throw handleSecurityServiceException(e);
		} catch (SystemException e) {
			throw handleSystemException(e);
		}
		
		
		String latestEventID = "0";  // When no transactions are executed, this will help set 0 for transaction_id
		if (transIdFlag) {

			List<String> eventDetails = ProfileDAO.getSecurityChangeEventDetails(riaUserProfileId);
			if (eventDetails != null && !eventDetails.isEmpty()) {
				latestEventID = eventDetails.get(0);
			}

		}
		
		UpdateRiaUserLog eventLog = (UpdateRiaUserLog) createEventLog(
				UpdateRiaUserLog.class, CLASS_NAME, "updateRegisteredRiaUser", internalUser);
		eventLog.setUserProfileId(riaUserProfileId);
		eventLog.setRiaUserInfo(vo);
		eventLog.setAddress(address);
		eventLog.setDefaultFundLocation(defaultFundListing);
		
		 try {
		        eventLog.logTransactionID(latestEventID);
		    } catch (LogEventException e1) {
		     SystemException se =new SystemException(e1,this.getClass().getName() , "updateRegisteredRiaUser", "Problem occurred during logging while deleteUser the user. user:"+internalUser);
		     throw ExceptionHandlerUtility.wrap(se);
		    }
	}

  /**
   * Save/Update RIA firm details
   * 
   * @param internalUser
   * @param managedUserProfileId
   * @param firms
   * @throws com.teldelor.pension.exception.SystemException
   */
  public void updateRiaFirmDetails(BDPrincipal internalUser,
      long managedUserProfileId, List<BrokerDealerFirm> firms)
      throws SecurityServiceException, SystemException {
    try 
    {
	    ExternalUserManageHandler.getInstance().updateRIAFirms(internalUser, managedUserProfileId, firms);
    	    		
      	String userRoleCode = BDUserPartyDao.getInstance().getUserRole(managedUserProfileId);
     	
      	// An event is written only for role codes BRKLV1, BRKLV2 and BRKAST. For any other role,
      	// the firms are updated with no event.
      	if (userRoleCode.equals("BRKLV1")) {
     		// pass in Level1 Broker profile id in Log (managedUserProfileId)
	    	UpdateRiaFirmsLog eventLog = (UpdateRiaFirmsLog) createEventLog(UpdateRiaFirmsLog.class, CLASS_NAME, "updateRiaFirmDetails",
					internalUser);
			    	eventLog.setRiaFirms(firms);
			    	eventLog.setUserProfileId(managedUserProfileId);
			    	logEvent(eventLog);
  		}
		if (userRoleCode.equals("BRKLV2")) {
			// pass in Level2 Broker profile id in Log (managedUserProfileId)
	    	UpdateRiaFirmsLog eventLog = (UpdateRiaFirmsLog) createEventLog(UpdateRiaFirmsLog.class, CLASS_NAME, "updateRiaFirmDetails",
					internalUser);
			    	eventLog.setRiaFirms(firms);
			    	eventLog.setUserProfileId(managedUserProfileId);
			    	logEvent(eventLog);
		}
		if (userRoleCode.equals("BRKAST")) {
			// pass in Broker assistant profile id in Log (managedUserProfileId)
	    	UpdateRiaFirmsLog eventLog = (UpdateRiaFirmsLog) createEventLog(UpdateRiaFirmsLog.class, CLASS_NAME, "updateRiaFirmDetails",
					internalUser);
			    	eventLog.setRiaFirms(firms);
			    	eventLog.setUserProfileId(managedUserProfileId);
			    	logEvent(eventLog);
		}		    
    } catch (SystemException e) {
			throw handleSystemException(e);
		}
  }
  
  
  
  /**
   * Update a basic broker's company name and BD firm party id. 
   * 
   * @param internalUser
   *            the internal user
   * @param basicBrokerProfileId
   *            basic broker user profile id to query
   * @throws SecurityServiceException
   *             Binder service related exception
   * @throws SystemException
   *             Thrown by the Framework to indicate that an error has
   *             occurred.
   */
  public void updateBasicBrokerFirmInfo(BDPrincipal internalUser, long basicBrokerProfileId, String companyName, Long bdFirmPartyId)
      throws SecurityServiceException, SystemException {
    try {
      BDUserProfileValueObject profileVO = ExternalUserManageHandler.getInstance().verifyUserValid(basicBrokerProfileId); 
      // The check compares role codes, so only BasicFinancialRep profiles pass.
      if (!StringUtils.equals(profileVO.getRoleCode(), BDUserRoleType.BasicFinancialRep.getUserRoleCode())) {
        throw new BDSecurityOperationNotAllowedException(CLASS_NAME, "updateBasicBrokerFirmInfo", "User is not a basic broker, userProfileId = " + basicBrokerProfileId);
      }
     
      // Phone, address, producer licence and disclaimer are passed back unchanged from the current
      // profile. A null companyName is stored as the empty string.
      BDProfileDao.getInstance().updateUserProfileBDW (basicBrokerProfileId, profileVO.getPhoneNumber(), profileVO.getAddress(), "", 
                 StringUtils.trimToEmpty(companyName), profileVO.getProducerLicence(),profileVO.getAcceptDisclaimer(), internalUser.getProfileId());
     
      // replace the existing associations with the new one (one at most)
      BDUserPartyDao.getInstance().disableAllUserParty(basicBrokerProfileId, internalUser.getProfileId());
      // A null bdFirmPartyId leaves the basic broker with no party association at all.
      if (bdFirmPartyId != null) {
        BDUserPartyDao.getInstance().addUserParty(basicBrokerProfileId, bdFirmPartyId.longValue(), UserPartyStatus.Active, internalUser.getProfileId());
      }
      
    } catch (SecurityServiceException e) {
      throw handleSecurityServiceException(e);
    } catch (SystemException e) {
      throw handleSystemException(e);
    }
    
    UpdateBasicBrokerLog eventLog = (UpdateBasicBrokerLog) createEventLog(UpdateBasicBrokerLog.class, CLASS_NAME, "updateBasicBrokerFirmInfo",
        internalUser);
    eventLog.setUserProfileId(basicBrokerProfileId);
    eventLog.setBdFirmPartyId(bdFirmPartyId);
    eventLog.setCompanyName(companyName);
    logEvent(eventLog);
  }
  
  /*
   * Logs the personal information fields of a newly created user in the MRL,
   * using the latest security change event of the user.
   */
  private void logCreateUserEventInMrl(EventLog eventLog, long profileId, String ipAddress, String roleCode) throws SystemException, LogEventException {

    List<String> eventDetails = new ArrayList<String>();
    String eventId = "";
    String eventTimeStamp = "";
    StringBuilder piInforamtions = new StringBuilder();
    
    try {
      eventDetails = ProfileDAO.getSecurityChangeEventDetails(profileId);
      // Entry 0 is the event id and entry 1 is its timestamp. The list must hold at least two
      // entries, otherwise get throws IndexOutOfBoundsException, which the SystemException catch
      // does not handle.
      eventId = eventDetails.get(0);
      eventTimeStamp = eventDetails.get(1);
     
    } catch (SystemException e) {
      throw handleSystemException(e, CLASS_NAME, "createUserEvent", "filed to get event id detils form Security_event_table", false, profileId);
    }
 
    // The same fragment, holding timestamp, profile id and remote address, is logged for each
    // field. A null ipAddress is appended as the text "null".
    piInforamtions.append("<TimeStamp>" + (eventTimeStamp) + "</TimeStamp>");
    piInforamtions.append("<ProfileId>" + (profileId) + "</ProfileId>");
    piInforamtions.append("<RemoteAddress>" + (ipAddress) + "</RemoteAddress>");
    eventLog.logMRL("FIRST_NAME", piInforamtions.toString(), eventId);
    eventLog.logMRL("LAST_NAME", piInforamtions.toString(), eventId);
    eventLog.logMRL("EMAIL_ADDRESS", piInforamtions.toString(), eventId);
    // Assistants (role code BRKAST) get no telephone entry. For other roles, the telephone entry
    // is logged with event id "0" rather than the change event id. roleCode must be non-null.
    if(!roleCode.equals("BRKAST")){
    eventLog.logMRL("TELEPHONE_NUMBER", piInforamtions.toString(), "0");
    } 
    
  }
}
