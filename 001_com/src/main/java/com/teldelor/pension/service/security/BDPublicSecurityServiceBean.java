/*
 * Exposes broker-side security operations of an EJB session bean: password login with a passcode
 * step-up decision, registration of several kinds of external user, checks of emailed interaction
 * requests, activation of users, passwords and broker entities, and passcode generation and
 * verification. Most public methods run in phases. A check phase wraps its errors with the
 * caller's address and logs them. A write phase passes its errors to the handle helpers together
 * with a profile id. An event log is written at the end. The only instance state is the login
 * handler built in ejbCreate, which both login variants use, so ejbCreate must run before any
 * login; everything else is reached through static properties and singleton DAOs, handlers and
 * LDAP utilities.
 */
package com.teldelor.pension.service.security;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.delegate.BrokerServiceDelegate;
import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.exception.InvalidIdException;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile;
import com.teldelor.pension.service.broker.valueobject.BrokerInfo;
import com.teldelor.pension.service.security.bd.BDSecurityConfigurations;
import com.teldelor.pension.service.security.bd.BDUserPasswordStatus;
import com.teldelor.pension.service.security.bd.BDUserProfileStatus;
import com.teldelor.pension.service.security.bd.UserPartyStatus;
import com.teldelor.pension.service.security.bd.dao.BDPeopleSoftDAO;
import com.teldelor.pension.service.security.bd.dao.BDProfileDao;
import com.teldelor.pension.service.security.bd.dao.BDSecurityInteractionRequestDao;
import com.teldelor.pension.service.security.bd.dao.BDUserPartyDao;
import com.teldelor.pension.service.security.bd.dao.UserPartyProfile;
import com.teldelor.pension.service.security.bd.dao.rolecreator.BDUserRolesCreator;
import com.teldelor.pension.service.security.bd.exception.BDBasicBrokerNotFoundException;
import com.teldelor.pension.service.security.bd.exception.BDBrokerEmailAddressMissingException;
import com.teldelor.pension.service.security.bd.exception.BDFailedNTimesRegistrationException;
import com.teldelor.pension.service.security.bd.exception.BDInactivePasswordException;
import com.teldelor.pension.service.security.bd.exception.BDNewPasswordExpiredException;
import com.teldelor.pension.service.security.bd.exception.BDParentBrokerNoActiveAssociatedPartyException;
import com.teldelor.pension.service.security.bd.exception.BDPeopleSoftNotAvailableException;
import com.teldelor.pension.service.security.bd.exception.BDSecurityOperationNotAllowedException;
import com.teldelor.pension.service.security.bd.exception.BDSecurityRequestInvalidException;
import com.teldelor.pension.service.security.bd.exception.BDSecurityRequestInvalidPasswordStatusException;
import com.teldelor.pension.service.security.bd.exception.BDSecurityRequestWrongUserException;
import com.teldelor.pension.service.security.bd.handler.BDSecurityInteractionEmailHandler;
import com.teldelor.pension.service.security.bd.handler.BDSecurityInteractionRequestGenerator;
import com.teldelor.pension.service.security.bd.handler.BDSecurityInteractionRequestHandler;
import com.teldelor.pension.service.security.bd.handler.BDSecurityProfileHandler;
import com.teldelor.pension.service.security.bd.handler.CommonUserMangeHandler;
import com.teldelor.pension.service.security.bd.handler.ExternalUserRegistrationHandler;
import com.teldelor.pension.service.security.bd.handler.LoginHandler;
import com.teldelor.pension.service.security.bd.handler.helper.EmailInfo;
import com.teldelor.pension.service.security.bd.ldaputil.BDLdapUserPasswordUtil;
import com.teldelor.pension.service.security.bd.ldaputil.BDLdapUserRetrieveUtil;
import com.teldelor.pension.service.security.bd.ldaputil.BDLdapUserUpdateUtil;
import com.teldelor.pension.service.security.bd.log.BDActivationLog;
import com.teldelor.pension.service.security.bd.log.BDInternalLoginLog;
import com.teldelor.pension.service.security.bd.log.BDLoginLog;
import com.teldelor.pension.service.security.bd.log.BasicBrokerRegistrationLog;
import com.teldelor.pension.service.security.bd.log.BrokerAssistantRegistrationLog;
import com.teldelor.pension.service.security.bd.log.BrokerRegistrationLog;
import com.teldelor.pension.service.security.bd.log.FirmRepRegistrationLog;
import com.teldelor.pension.service.security.bd.log.RiaUserRegistrationLog;
import com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequest;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx;
import com.teldelor.pension.service.security.bd.valueobject.BDUserProfileValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile;
import com.teldelor.pension.service.security.bd.valueobject.BasicBrokerRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BrokerEntityVerificationKey;
import com.teldelor.pension.service.security.bd.valueobject.BrokerRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.FirmRepRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.PasswordChallenge;
import com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.RiaUserRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserRegistrationValueObject;
import com.teldelor.pension.service.security.dao.PasswordChangeDAO;
import com.teldelor.pension.service.security.dao.ProfileDAO;
import com.teldelor.pension.service.security.dao.SecurityChangeHistoryDAO;
import com.teldelor.pension.service.security.dao.UpdatePasswordDAO;
import com.teldelor.pension.service.security.exception.DisabledUserException;
import com.teldelor.pension.service.security.exception.FailedAlmostNTimesException;
import com.teldelor.pension.service.security.exception.FailedNTimesException;
import com.teldelor.pension.service.security.exception.IncorrectPasswordException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.exception.SuspendedUserException;
import com.teldelor.pension.service.security.exception.UserNameIsInUseException;
import com.teldelor.pension.service.security.exception.UserNotFoundException;
import com.teldelor.pension.service.security.exception.UserNotRegisteredException;
import com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException;
import com.teldelor.pension.service.security.passcode.MailServerInactiveException;
import com.teldelor.pension.service.security.passcode.PasscodeGenerationResult;
import com.teldelor.pension.service.security.passcode.PasscodeRecipient;
import com.teldelor.pension.service.security.passcode.PasscodeSecurity;
import com.teldelor.pension.service.security.passcode.PasscodeVerificationResult;
import com.teldelor.pension.service.security.passcode.RequestDetails;
import com.teldelor.pension.service.security.passcode.SmsServerInactiveException;
import com.teldelor.pension.service.security.passcode.UserPasscodeDetailedInfo;
import com.teldelor.pension.service.security.passcode.UserPasscodeInfo;
import com.teldelor.pension.service.security.passcode.VerificationResult;
import com.teldelor.pension.service.security.passcode.VoiceServerInactiveException;
import com.teldelor.pension.service.security.role.BDFinancialRep;
import com.teldelor.pension.service.security.role.BDUserRole;
import com.teldelor.pension.service.security.transaction.SecurityServiceTransaction;
import com.teldelor.pension.service.security.utility.SecurityConstants;
import com.teldelor.pension.service.security.utility.UserRoleNetworkAccessRestriction;
import com.teldelor.pension.service.security.utility.email.Company;
import com.teldelor.pension.util.log.LogEventException;
import com.teldelor.util.ldap.LDAPUser;

import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.ejb.CreateException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;
import org.apache.log4j.Logger;

/**
 * SecurityService provides external services for client applications to work
 * with users.
 * 
 */
public class BDPublicSecurityServiceBean extends BDBaseSecurityServiceBean {

	/**
	 * Loaded once for the class from SecurityService.properties, looked up relative to the
	 * SecurityServiceTransaction class, and shared by every bean instance.
	 */
	private final static Properties properties = PropertiesManager.getInstance()
			.getProperties(SecurityServiceTransaction.class,
					"SecurityService.properties");

	private static final long serialVersionUID = 8092390247348024123L;
	
	/**
	 * Read when the class is initialised; if the UserInactiveFromLastSixMonths key is absent or
	 * not an integer, Integer.parseInt throws and the class cannot initialise. The value is the
	 * inactivity threshold handed to PasscodeSecurity.BD.isUserInactive during login.
	 */
	public final static int USER_INACTIVE_FROM_LAST_SIX_MONTHS = Integer
	.parseInt(properties.getProperty("UserInactiveFromLastSixMonths"));
	
	/**
	 * The ultimate name for logging.
	 */
	private static final String CLASS_NAME = BDPublicSecurityServiceBean.class
			.getName();

	/**
	 * Created in ejbCreate and used by both login overloads; it is null until the container has
	 * called ejbCreate.
	 */
	private LoginHandler loginHandler;

	@Override
	public void ejbCreate() throws CreateException {
		// The parent setup runs first; the inherited logger field is then bound to this class's
		// name and the login handler is created.
		super.ejbCreate();
		logger = Logger.getLogger(BDPublicSecurityServiceBean.class);
		loginHandler = new LoginHandler();
	}

	/**
	 * Authenticates through the login handler, then decides whether a passcode step-up is needed
	 * and stores that decision on the returned object. The step-up path forces CHALLENGE for a
	 * locked, cooling or inactive passcode state, and otherwise uses whatever analyzeSignIn
	 * returns; the bypass path gives ALLOW. Listed credential failures are reported to the
	 * passcode service before being wrapped with the address and rethrown. A successful login
	 * writes BDLoginLog for external roles and BDInternalLoginLog, with the approved network zone,
	 * for internal ones.
	 */
	public BDLoginValueObject login(String userName, String password,String deviceToken, 
			RequestDetails details, boolean initiatedFromRegistration) throws RemoteException,
			SystemException, SecurityServiceException {
		BDLoginValueObject vo = null;
		UserRoleNetworkAccessRestriction restriction = null;
		BDUserRoleType userRoleType = null;
		try {
			// Failed credentials throw a SecurityServiceException, so when this returns, vo and
			// its principal's role are set and userRoleType below is not null.
			vo = loginHandler.login(userName, password);
			userRoleType = vo.getPrincipal().getBDUserRole().getRoleType();
			// Only internal roles are matched against network access restrictions; for external
			// roles restriction stays null.
			if (userRoleType.isInternal()) {
				restriction = loginHandler.getNetworkAccessRestriction(
						userRoleType.getUserRoleCode(), details.getIpAddress(), vo
								.getPrincipal().getProfileId());
			}
			// Step-up applies only when all four tests hold: the call is not part of registration;
			// the user is external, or internal without an approved restriction; the profile and
			// address are not exempt; and the user is internal or the password status is not
			// Reset. Example: an external user whose password status is Reset fails the last test
			// and takes the ALLOW branch. An internal user on an approved network fails the second
			// test and is also allowed.
			if (!initiatedFromRegistration && ((!userRoleType.isInternal() || (restriction == null || !restriction.isApproved())))
					&&  !PasscodeSecurity.BD.isExemptUserProfile(vo.getPrincipal().getProfileId(),details.getIpAddress()) && (userRoleType.isInternal() ||
							BDUserPasswordStatus.Reset.compareTo(vo.getPasswordStatus()) != 0)) {	
				// A missing or empty address ends the login with
				// BDBrokerEmailAddressMissingException, which the catch below counts as a failed
				// login. StringUtils.isEmpty already returns true for null, so the explicit null
				// test adds no extra case.
				if(null == vo.getPrincipal().getEmailAddress() || StringUtils.isEmpty(vo.getPrincipal().getEmailAddress())){
					throw new BDBrokerEmailAddressMissingException(CLASS_NAME,
							"login","Reciepent email address is missing" + ","
							+ "REMOTE_ADDRESS" + ":" + details.getIpAddress());
				}
				EnvironmentServiceDelegate delegate = EnvironmentServiceDelegate.getInstance();
				// Business parameter read on every step-up login rather than cached.
				String mailSwitch = delegate.getBusinessParam("FRW_LOGIN_BYPASS_SEND_EMAIL_IND");
				// Only "Y", in any letter case, turns the switch on; null or any other value
				// leaves it off. When on, the login is refused with MailServerInactiveException,
				// which the catch below also reports as a failed login.
				boolean mailSwitchOn = (null != mailSwitch)? "Y".equalsIgnoreCase(mailSwitch): false;
				if(mailSwitchOn){
					throw new MailServerInactiveException(CLASS_NAME, "login","Mail server is inactive" + ","
					+ "REMOTE_ADDRESS" + ":" + details.getIpAddress());
				}
				//Get the user passcode detailed info
				UserPasscodeDetailedInfo userPasscodeDetailedInfo = PasscodeSecurity.BD.getLockedAndCoolingInfo(vo.getPrincipal().getProfileId());
				// The checks run in a fixed order: locked first, then cooling, then inactivity
				// beyond USER_INACTIVE_FROM_LAST_SIX_MONTHS. Only when none of them applies is the
				// sign-in analysed. Each of the first three reports its own event and forces
				// CHALLENGE with a null session, keeping the caller's device token.
				if (userPasscodeDetailedInfo.isPasscodeLocked()) {						
					PasscodeSecurity.BD.reportLoginLocked(vo.getPrincipal().getProfileId(),details);
					vo.setPasscodeDecision(
							new PasscodeSecurity.PasscodeDecisionResult<>(null, deviceToken, PasscodeSecurity.StepUpAction.CHALLENGE));
				} else if(userPasscodeDetailedInfo.isPasscodeCooling()) {
					 PasscodeSecurity.BD.reportLoginCooling(vo.getPrincipal().getProfileId(),details);
					vo.setPasscodeDecision(
							new PasscodeSecurity.PasscodeDecisionResult<>(null, deviceToken, PasscodeSecurity.StepUpAction.CHALLENGE));
				} else if (PasscodeSecurity.BD.isUserInactive(vo.getPrincipal().getProfileId(),USER_INACTIVE_FROM_LAST_SIX_MONTHS)) {
					 PasscodeSecurity.BD.reportLoginInActive(vo.getPrincipal().getProfileId(),details);
					 vo.setPasscodeDecision(
								new PasscodeSecurity.PasscodeDecisionResult<>(null, deviceToken, PasscodeSecurity.StepUpAction.CHALLENGE));
				} else {
					// Decision typed with an RsaSession, which the three forced branches above
					// leave null; here the passcode service picks both the session and the action.
					PasscodeSecurity.PasscodeDecisionResult<PasscodeSecurity.RsaSession, String> decisionResult =
					PasscodeSecurity.BD.analyzeSignIn(vo.getPrincipal().getProfileId(),deviceToken,details);
					vo.setPasscodeDecision(decisionResult);
				}
				// The detailed passcode info and the device print are set on vo only on this
				// step-up path.
				vo.setUserPasscodeDetailedInfo(userPasscodeDetailedInfo);
				vo.setDevicePrint(details.getDevicePrint());					
			}else{
				// Bypass path: the decision is ALLOW with a null session, and the bypass is
				// reported against the profile id.
				vo.setPasscodeDecision(
						new PasscodeSecurity.PasscodeDecisionResult<>(null, deviceToken, PasscodeSecurity.StepUpAction.ALLOW));
				PasscodeSecurity.BD.reportPasscodeBypass(vo.getPrincipal().getProfileId(),details);
			}
		} catch (SecurityServiceException e) {
			// Only these failure kinds are reported as failed logins. The report is keyed by user
			// name, since no profile may have been loaded. Any other SecurityServiceException
			// skips the report but is still wrapped and rethrown.
			if (e instanceof UserNotFoundException
					|| e instanceof IncorrectPasswordException
					|| e instanceof BDInactivePasswordException
					|| e instanceof FailedNTimesException
					|| e instanceof FailedAlmostNTimesException
					|| e instanceof BDBrokerEmailAddressMissingException
					|| e instanceof MailServerInactiveException){
				 PasscodeSecurity.BD.reportLoginFail(userName,details);
				if (e instanceof FailedNTimesException) {
					// After too many failures, the profile id is looked up in LDAP by user name so
					// the lock-out email can be sent. An exception from this lookup or from the
					// email leaves the catch block directly, so the wrapping below is skipped for
					// it.
					LDAPUser user = BDLdapUserRetrieveUtil
							.getInstance().getBDLDAPUser(userName);
					String profileId = user.getProfileId();
					sendEmailToUserForPasswordNTimesFailed(profileId);
				}
			}
			
			throw logSecurityServiceException(new SecurityServiceException(e,
					e.getMessage() + "," + "REMOTE_ADDRESS"
							+ ":" + details.getIpAddress()));
		} catch (SystemException e) {
			throw handleSystemException(e);
		} 

		// Event logging happens only after a successful login. Here restriction is null for
		// external roles and may also be null for internal ones; getApprovedNetworkRangeName
		// receives it as it is.
		if (!userRoleType.isInternal()) {
			BDLoginLog eventLog = (BDLoginLog) createEventLog(
					BDLoginLog.class, CLASS_NAME, "login", vo.getPrincipal());
			eventLog.setRemoteAddress(details.getIpAddress());
			logEvent(eventLog);
		} else {
			BDInternalLoginLog eventLog = (BDInternalLoginLog) createEventLog(
					BDInternalLoginLog.class, CLASS_NAME, "login", vo
							.getPrincipal());
			eventLog.setRemoteAddress(details.getIpAddress());
			eventLog
					.setNetworkZone(SecurityUtils
							.getApprovedNetworkRangeName(restriction));
			logEvent(eventLog);
		}
		
		return vo;
	}

	/**
	 * Variant for internal-only callers: it authenticates the same way but makes no passcode
	 * decision. After logging a BDLoginLog, it rejects any external role with
	 * BDSecurityOperationNotAllowedException. That rejection is thrown outside the try, so it does
	 * not pass through logSecurityServiceException and carries the address only in its own
	 * message.
	 */
	public BDLoginValueObject login(String userName, String password,
			String remoteAddress) throws RemoteException, SystemException,
			SecurityServiceException {
		BDLoginValueObject vo = null;
		UserRoleNetworkAccessRestriction restriction = null;
		BDUserRoleType userRoleType = null;
		try {
			vo = loginHandler.login(userName, password);
			userRoleType = vo.getPrincipal().getBDUserRole().getRoleType();
			if (userRoleType.isInternal()) {
				restriction = loginHandler.getNetworkAccessRestriction(
						userRoleType.getUserRoleCode(), remoteAddress, vo
								.getPrincipal().getProfileId());
			}
		} catch (SecurityServiceException e) {
			throw logSecurityServiceException(new SecurityServiceException(e,
					e.getMessage() + "," + "REMOTE_ADDRESS"
							+ ":" + remoteAddress));
		} catch (SystemException e) {
			throw handleSystemException(e);
		}

		if (!userRoleType.isInternal()) {
			BDLoginLog eventLog = (BDLoginLog) createEventLog(
					BDLoginLog.class, CLASS_NAME, "login", vo.getPrincipal());
			eventLog.setRemoteAddress(remoteAddress);
			logEvent(eventLog);
			throw new BDSecurityOperationNotAllowedException(CLASS_NAME, "login",
					"No Access For External Users." + "," + 
					"REMOTE_ADDRESS" + ":" + remoteAddress);
		}

		// Internal users get the event together with the approved network zone derived from the
		// restriction found above.
		BDInternalLoginLog eventLog = (BDInternalLoginLog) createEventLog(
				BDInternalLoginLog.class, CLASS_NAME, "login", vo.getPrincipal());
		eventLog.setRemoteAddress(remoteAddress);
		eventLog.setNetworkZone(SecurityUtils.getApprovedNetworkRangeName(restriction));
		logEvent(eventLog);
		
		return vo;
	}


	/**
	 * Checks a firm rep registration link. The stored request must pass the handler's validation,
	 * its token must equal the supplied one, and its failed count must not exceed the configured
	 * allowance. The count is only read here; nothing is written.
	 */
	public void validateFirmRepRegistrationRequest(long requestId, String securityToken)
			throws SecurityServiceException, SystemException {
		try {
			BDSecurityInteractionRequestEx request = BDSecurityInteractionRequestDao.getInstance()
					.getRequest(requestId);
			BDSecurityInteractionRequestHandler.getInstance().validateRequest(
					request);
			// StringUtils.equals is null-safe: a null stored token matches only a null
			// securityToken.
			if (!StringUtils.equals(request.getToken(), securityToken)) {
				throw new BDSecurityRequestInvalidException(CLASS_NAME,
						"validateFirmRepRegistrationRequest",
						"Invalid security request, requestId = " + requestId
								+ "; token = " + securityToken);
			}
			// The test is strictly greater than, so a count equal to the allowance still passes.
			// With an allowance of 3, counts 0 to 3 pass and 4 fails.
			if (request.getValidationFailedCount() > BDSecurityConfigurations
					.getInstance().getAllowableRegistrationAttempts()) {
				throw new BDFailedNTimesRegistrationException(CLASS_NAME,
						"validateFirmRepRegistrationRequest",
						"Failed too many times of registration validation; requestId = "
								+ requestId + "; userProfileId = "
								+ request.getUserProfileId());
			}
		} catch (SecurityServiceException e) {
			throw logSecurityServiceException(e);
		} catch (SystemException e) {
			throw handleSystemException(e);
		}
	}

	/**
	 * Same three checks as validateFirmRepRegistrationRequest, with this method's name in the
	 * exception messages.
	 */
	public void validateRiaUserRegistrationRequest(long requestId, String securityToken)
			throws SecurityServiceException, SystemException {
		try {
			BDSecurityInteractionRequestEx request = BDSecurityInteractionRequestDao.getInstance()
					.getRequest(requestId);
			BDSecurityInteractionRequestHandler.getInstance().validateRequest(
					request);
			if (!StringUtils.equals(request.getToken(), securityToken)) {
				throw new BDSecurityRequestInvalidException(CLASS_NAME,
						"validateRiaUserRegistrationRequest",
						"Invalid security request, requestId = " + requestId
								+ "; token = " + securityToken);
			}
			if (request.getValidationFailedCount() > BDSecurityConfigurations
					.getInstance().getAllowableRegistrationAttempts()) {
				throw new BDFailedNTimesRegistrationException(CLASS_NAME,
						"validateRiaUserRegistrationRequest",
						"Failed too many times of registration validation; requestId = "
								+ requestId + "; userProfileId = "
								+ request.getUserProfileId());
			}
		} catch (SecurityServiceException e) {
			throw logSecurityServiceException(e);
		} catch (SystemException e) {
			throw handleSystemException(e);
		}
	}

	/**
	 * Matches a firm rep's answers against the request and the stored profile, and records the
	 * attempt. The passcode is compared with the request's validation code, ignoring case. Only on
	 * a match is the profile loaded; then the last name must match ignoring case and the phone
	 * number must match exactly. The result is null when the passcode differs, the profile without
	 * a pass code when the name or phone differs, and the profile with the pass code set when all
	 * match, so a non-null result alone does not mean success.
	 */
	public FirmRepCreationValueObject validateFirmRepRegInfo(long requestId,
			String lastName, String phoneNumber, String passCode, String ipAddress)
			throws SecurityServiceException, SystemException {
		try {
			BDSecurityInteractionRequestEx request = BDSecurityInteractionRequestDao.getInstance()
					.getRequest(requestId);
			BDSecurityInteractionRequestHandler.getInstance().validateRequest(
					request);
			FirmRepCreationValueObject vo = null;
			boolean valid = false;
			if (StringUtils.equalsIgnoreCase(request.getValidationCode(),
					passCode)) {
				vo = BDSecurityProfileHandler.getInstance()
						.getFirmRepCreationVO(request.getUserProfileId());
				if (StringUtils.equalsIgnoreCase(vo.getLastName(), lastName)
						&& StringUtils.equals(vo.getPhoneNumber(), phoneNumber)) {
					valid = true;
					vo.setPassCode(request.getValidationCode());
				}
			}
			// Called for every attempt, successful or not, with the outcome flag and a detail
			// string holding the submitted values and the profile id.
			BDSecurityInteractionRequestHandler.getInstance()
					.updateRegistrationRequest(
							request,
							valid,
							"FirmRep Registration",
							"lastName=" + lastName + ","
									+ "phoneNumber=" + phoneNumber + ","
									+ "passCode=" + passCode + ","
									+ " userProfileId="
									+ request.getUserProfileId());

			return vo;
		} catch (SecurityServiceException e) {
			throw logSecurityServiceException(new SecurityServiceException(e,
					e.getMessage() + "," + "REMOTE_ADDRESS"
							+ ":" + ipAddress));
		} catch (SystemException e) {
			throw handleSystemException(e);
		}
	}

	/**
	 * Compares first name, last name, email and phone, ignoring case, and requires the IARD number
	 * to be among the profile's numbers. The phone number checked is the one read from the request
	 * DAO, which overwrites the profile's own value before the comparison. The profile is returned
	 * whether or not it matched. The outcome goes to updateRegistrationRequest with the stored
	 * validation code.
	 */
	public RiaUserCreationValueObject validateRiaUserRegInfo(long requestId,
			String firstName, String lastName, String emailAddress, String phoneNumber, String iardNumber, String ipAddress)
			throws SecurityServiceException, SystemException {
		try {
			BDSecurityInteractionRequestEx request = BDSecurityInteractionRequestDao.getInstance()
					.getRequest(requestId);
			BDSecurityInteractionRequestHandler.getInstance().validateRequest(request);
			String riaPhoneNo = BDSecurityInteractionRequestDao.getInstance().getPhoneNumber(request.getUserProfileId());
			RiaUserCreationValueObject riaUserCreationValueObject = null;
			boolean valid = false;
			riaUserCreationValueObject = BDSecurityProfileHandler.getInstance()
						.getRiaUserCreationVO(request.getUserProfileId());
			riaUserCreationValueObject.setPhoneNumber(riaPhoneNo);
			if (StringUtils.equalsIgnoreCase(riaUserCreationValueObject.getFirstName(), firstName)
					&& StringUtils.equalsIgnoreCase(riaUserCreationValueObject.getLastName(), lastName)
					&& StringUtils.equalsIgnoreCase(riaUserCreationValueObject.getEmailAddress(), emailAddress)
					&& StringUtils.equalsIgnoreCase(riaUserCreationValueObject.getPhoneNumber(), phoneNumber)
					&& riaUserCreationValueObject.getIardNumber().contains(Long.valueOf(iardNumber))) {
					valid = true;
			}
			BDSecurityInteractionRequestHandler.getInstance()
					.updateRegistrationRequest(
							request,
							valid,
							"RIA User Registration",
							"lastName=" + lastName + ","
									+ "phoneNumber=" + phoneNumber + ","
									+ "passCode=" + request.getValidationCode() + ","
									+ " userProfileId="
									+ request.getUserProfileId());

			return riaUserCreationValueObject;
		} catch (SecurityServiceException e) {
			throw logSecurityServiceException(new SecurityServiceException(e,
					e.getMessage() + "," + "REMOTE_ADDRESS"
							+ ":" + ipAddress));
		} catch (SystemException e) {
			throw handleSystemException(e);
		}
	}

	/**
	 * Registers a firm rep in two phases. The first checks that the chosen user name is free in
	 * LDAP and loads the registration LDAP entry; its failures are only logged. The second
	 * completes the activation request, registers the user, and records password, phone and change
	 * history; its failures go to the handle helpers with the rep's profile id. The profileId
	 * parameter, not the rep's own id, is used for the password log, phone history and change
	 * events.
	 */
	public void registerFirmRep(FirmRepRegistrationValueObject firmRep,
			String ipAddress, String sessionId, long profileId) throws SystemException, SecurityServiceException {
		List<String> eventDetails = null;
		LDAPUser ldapUser = null;
		try {
			if (BDLdapUserRetrieveUtil.getInstance().userNameExists(
					firmRep.getSecurityVO().getUserName())) {
				throw new UserNameIsInUseException(CLASS_NAME,
						"registerFirmRep", "User name is already used, "
								+ "userName = "
								+ firmRep.getSecurityVO().getUserName());
			}
			ldapUser = BDLdapUserUpdateUtil.getInstance()
					.getRegistrationUser(firmRep.getUserProfileId());
		} catch (SecurityServiceException e) {
			throw logSecurityServiceException(new SecurityServiceException(e,
					e.getMessage() + "," + "REMOTE_ADDRESS"
					+ ":" + ipAddress));
		} catch (SystemException e) {
			throw handleSystemException(e);
		}
		// The stored profile is loaded before registration changes it, so the phone comparison
		// below sees the previous number. This call sits outside both try blocks, so nothing it
		// throws gets the address appended.
		BDUserProfileValueObject prevBDProfileValueObject = BDProfileDao.getInstance().getBDUserByProfileId(firmRep.getUserProfileId());
		
		
		try {
			// The pending UserActivation request is completed before the user is registered. If
			// registration then fails, the exception goes through handleSecurityServiceException
			// or handleSystemException with flag false.
			BDSecurityInteractionRequestHandler.getInstance().completeRequest(
					firmRep.getUserProfileId(),
					BDSecurityInteractionRequest.Type.UserActivation,
					firmRep.getUserProfileId());
			ExternalUserRegistrationHandler.getInstance().registerFirmRep(
					ldapUser, firmRep);
			/**
			 * Record the password update activity for the registration
			 */
			if(isAllowedToUpdatePassword("BD",profileId))
			{
				UpdatePasswordDAO.insertUserPasswordUpdateLog(profileId, "FRMREP", "BD", sessionId, ipAddress,"RegisterFirmRep");
				}
			// An empty phone string leaves telephoneNumber null while the device type is still
			// "PH". A null phone writes no history at all. A row is added only when the submitted
			// number differs from the stored one: stored "5551234" and submitted "5559876" adds a
			// row, while equal numbers add none. equals is called on the stored number, so that
			// number must not be null here.
			String telephoneNumber = null;
			String phoneDeviceTypeCode = null;
			if(null!=firmRep.getPhoneNumber() && !firmRep.getPhoneNumber().isEmpty()) {
				telephoneNumber = firmRep.getPhoneNumber();
			}
			if(null!=firmRep.getPhoneNumber()) {
				phoneDeviceTypeCode="PH";
			}
			if( null!=firmRep.getPhoneNumber()) {
				if(!prevBDProfileValueObject.getPhoneNumber().equals(firmRep.getPhoneNumber())) {
					BDProfileDao.insertUserProfilePhoneHistory(profileId, telephoneNumber, phoneDeviceTypeCode);
				}
			}
			// A change event is created when at least one of first name, last name or email is
			// present.
			if(null != firmRep.getFirstName() || null != firmRep.getLastName() || null != firmRep.getEmailAddress())
			{
				SecurityChangeHistoryDAO.createUserManagementEventForFirmRepRegistration(firmRep,SecurityChangeHistoryDAO.ActionCode.REGISTER_FRW,profileId,"FRMREP");
			}
			// The first entry of these details becomes the transaction id of the registration log
			// below, so the list must hold at least one element.
			eventDetails =ProfileDAO.getSecurityChangeEventDetails(profileId);
		} catch (SecurityServiceException ex) {
			throw handleSecurityServiceException(new SecurityServiceException(ex,
					ex.getMessage() + "," + "REMOTE_ADDRESS"
					+ ":" + ipAddress),
					CLASS_NAME, "registerFirmRep", "Fail to register firm rep",
					false, firmRep.getUserProfileId());
		} catch (SystemException ex) {
			throw handleSystemException(ex, CLASS_NAME, "registerFirmRep",
					"Fail to register firm rep", false,
					firmRep.getUserProfileId());
		}

		// Built after both try blocks, so it is reached only when registration succeeded. A
		// LogEventException is printed and not rethrown, so the registration still stands.
		FirmRepRegistrationLog eventLog = (FirmRepRegistrationLog) createEventLog(
				FirmRepRegistrationLog.class, CLASS_NAME, "registerFirmRep");
		eventLog.setLogData(firmRep);
		eventLog.setIpAddress(ipAddress);
		try {
			eventLog.logTransactionID(eventDetails.get(0));
		} catch (LogEventException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same two-phase registration as registerFirmRep, for an RIA user, but with no phone history
	 * and no change event; the event log goes through logEvent.
	 */
	public void registerRiaUser(RiaUserRegistrationValueObject riaUser,
			String ipAddress, String sessionId, long profileId) throws SystemException, SecurityServiceException {
		LDAPUser ldapUser = null;
		try {
			if (BDLdapUserRetrieveUtil.getInstance().userNameExists(
					riaUser.getSecurityVO().getUserName())) {
				throw new UserNameIsInUseException(CLASS_NAME,
						"registerRiaUser", "User name is already used, "
								+ "userName = "
								+ riaUser.getSecurityVO().getUserName());
			}
			ldapUser = BDLdapUserUpdateUtil.getInstance()
					.getRegistrationUser(riaUser.getUserProfileId());
		} catch (SecurityServiceException e) {
			throw logSecurityServiceException(new SecurityServiceException(e,
					e.getMessage() + "," + "REMOTE_ADDRESS"
					+ ":" + ipAddress));
		} catch (SystemException e) {
			throw handleSystemException(e);
		}
		
		try {
			BDSecurityInteractionRequestHandler.getInstance().completeRequest(
					riaUser.getUserProfileId(),
					BDSecurityInteractionRequest.Type.UserActivation,
					riaUser.getUserProfileId());
			ExternalUserRegistrationHandler.getInstance().registerRiaUser(
					ldapUser, riaUser);
			/**
			 * Record the password update activity for the registration
			 */
			if(isAllowedToUpdatePassword("BD",profileId))
			{			
				UpdatePasswordDAO.insertUserPasswordUpdateLog(profileId, "RIA", "BD", sessionId, ipAddress,"RegisterRiaUser");
			}
		} catch (SecurityServiceException ex) {
			throw handleSecurityServiceException(new SecurityServiceException(ex,
					ex.getMessage() + "," + "REMOTE_ADDRESS"
					+ ":" + ipAddress),
					CLASS_NAME, "registerRiaUser", "Fail to register RIA User",
					false, riaUser.getUserProfileId());
		} catch (SystemException ex) {
			throw handleSystemException(ex, CLASS_NAME, "registerRiaUser",
					"Fail to register Ria User", false,
					riaUser.getUserProfileId());
		}

		RiaUserRegistrationLog eventLog = (RiaUserRegistrationLog) createEventLog(
				RiaUserRegistrationLog.class, CLASS_NAME, "registerRiaUser");
		eventLog.setLogData(riaUser);
		eventLog.setIpAddress(ipAddress);
		logEvent(eventLog);
	}

	/**
	 * Checks an assistant's registration answers: the assistant's last name and the parent
	 * principal's last name must both match, ignoring case. On success, the returned object
	 * carries the assistant's names and email and the parent's profile id; otherwise it comes back
	 * empty, not null.
	 */
	public BrokerAssistantCreationValueObject validateBrokerAssistantRegInfo(
			long requestId, String lastName, String bossLastName,
			String ipAddress) throws SecurityServiceException, SystemException {
		try {
			BDSecurityInteractionRequestEx request = BDSecurityInteractionRequestDao.getInstance()
					.getRequest(requestId);
			BDSecurityInteractionRequestHandler.getInstance().validateRequest(
					request);
			BDPrincipal assistant = BDSecurityProfileHandler.getInstance()
					.getPrincipal(request.getUserProfileId());
			BDPrincipal boss = BDSecurityProfileHandler.getInstance()
					.getParentPrincipal(assistant);
			BrokerAssistantCreationValueObject vo = new BrokerAssistantCreationValueObject();
			boolean valid = false;
			if (StringUtils.equalsIgnoreCase(assistant.getLastName(), lastName)
					&& StringUtils.equalsIgnoreCase(boss.getLastName(),
							bossLastName)) {
				vo.setFirstName(assistant.getFirstName());
				vo.setLastName(assistant.getLastName());
				vo.setEmailAddress(assistant.getEmailAddress());
				vo.setParentUserProfileId(boss.getProfileId());

				valid = true;
			}

			// The parent's role is cast to BDFinancialRep, so the parent must hold that role
			// class. A parent with no broker entities ends the call before
			// updateRegistrationRequest, so that attempt is not recorded even when the names
			// matched.
			if (CollectionUtils
					.isEmpty(((BDFinancialRep)boss.getBDUserRole()).getBrokerEntities())) {
				throw new BDParentBrokerNoActiveAssociatedPartyException(CLASS_NAME,
						"validateBrokerAssistantRegInfo",
						"Parent broker has no active entity = "
								+ boss.getProfileId());
			}

			// Records the attempt outcome with the submitted last names and the profile id.
			BDSecurityInteractionRequestHandler.getInstance()
					.updateRegistrationRequest(
							request,
							valid,
							"AssistantRegistration",
							"lastName= " + lastName + ", " + "financailRepLastName="
									+ bossLastName + ", " + "userProfileId="
									+ request.getUserProfileId());

			return vo;
		} catch (SecurityServiceException e) {
			throw logSecurityServiceException(new SecurityServiceException(e,
					e.getMessage() + "," + "REMOTE_ADDRESS"
					+ ":" + ipAddress));

		} catch (SystemException e) {
			throw handleSystemException(e);
		} 
	}

	/**
	 * Registers a broker assistant in the same two phases as registerFirmRep and also stores
	 * message center preferences. The profile id comes from the assistant object, so the
	 * activation request, password log, phone history and change events all use the assistant's
	 * own id.
	 */
	public void registerBrokerAssistant(
			BrokerAssistantRegistrationValueObject brokerAssistant,
			String ipAddress, String sessionId) throws SystemException, SecurityServiceException {
		LDAPUser ldapUser = null;
		List<String> eventDetails = null;
		try {
			if (BDLdapUserRetrieveUtil.getInstance().userNameExists(
					brokerAssistant.getSecurityVO().getUserName())) {
				throw new UserNameIsInUseException(CLASS_NAME,
						"registerBrokerAssistant", "User name is used : "
								+ brokerAssistant.getSecurityVO().getUserName());
			}
			ldapUser = BDLdapUserUpdateUtil.getInstance().getRegistrationUser(
					brokerAssistant.getUserProfileId());
		} catch (SecurityServiceException e) {
			throw logSecurityServiceException(new SecurityServiceException(e,
					e.getMessage() + "," + "REMOTE_ADDRESS"
					+ ":" + ipAddress));
		} catch (SystemException e) {
			throw handleSystemException(e);

		}
		
		
		BDUserProfileValueObject prevBDProfileValueObject = BDProfileDao.getInstance().getBDUserByProfileId(brokerAssistant.getUserProfileId());		
		

		try {
			long profileId = brokerAssistant.getUserProfileId();
			BDSecurityInteractionRequestHandler.getInstance().completeRequest(
					brokerAssistant.getUserProfileId(),
					BDSecurityInteractionRequest.Type.UserActivation, profileId);
			ExternalUserRegistrationHandler.getInstance()
					.registerBrokerAssistant(ldapUser, brokerAssistant);
			// Preferences are stored right after registration and share the same failure handling.
			CommonUserMangeHandler.getInstance().updateMessageCenterPreferences(profileId,brokerAssistant.isEmailNotification(),brokerAssistant.getSummaryEmailPref());
			/**
			 * Record the password update activity for the registration
			 */
			if(isAllowedToUpdatePassword("BD", profileId))
			{
				UpdatePasswordDAO.insertUserPasswordUpdateLog(profileId, "BRKAST", "BD", sessionId, ipAddress,"RegisterBrokerAssistantUser");
			}
			String telephoneNumber = null;
			String phoneDeviceTypeCode = null;
			// Same phone rule as in registerFirmRep: an empty number gives a null telephone with
			// type "PH", and a row is added only when the number changed from the stored value.
			if(null!=brokerAssistant.getPhoneNumber() && !brokerAssistant.getPhoneNumber().isEmpty()) {
				telephoneNumber = brokerAssistant.getPhoneNumber();
			}
			if(null!=brokerAssistant.getPhoneNumber()) {
				phoneDeviceTypeCode="PH";
			}
			if( null!=brokerAssistant.getPhoneNumber()) {
				if(!prevBDProfileValueObject.getPhoneNumber().equals(brokerAssistant.getPhoneNumber())) {
					BDProfileDao.insertUserProfilePhoneHistory(profileId, telephoneNumber, phoneDeviceTypeCode);
				}
			}		
			
			/**Record a user management change event if first name, last name or email is provided */
			if(null != brokerAssistant.getFirstName() || null != brokerAssistant.getLastName() || null != brokerAssistant.getEmailAddress())
			{  		
				SecurityChangeHistoryDAO.createUserManagementEventForBrokerAssistentRegistration(brokerAssistant,SecurityChangeHistoryDAO.ActionCode.REGISTER_FRW,profileId,"BRKAST");
			}
			// The first entry becomes the transaction id of the event log below, so the list must
			// not be empty.
			eventDetails =ProfileDAO.getSecurityChangeEventDetails(profileId);
		} catch (SecurityServiceException sse) {
			throw handleSecurityServiceException(new SecurityServiceException(sse,
					sse.getMessage() + "," + "REMOTE_ADDRESS"
					+ ":" + ipAddress),
					CLASS_NAME, "registerBrokerAssistant", sse.getMessage(),
					false, brokerAssistant.getUserProfileId());
		} catch (SystemException ex) {
			throw handleSystemException(ex, CLASS_NAME, "registerBrokerAssistant",
					"Fail to register firm rep", false,
					brokerAssistant.getUserProfileId());
		}

		BrokerAssistantRegistrationLog eventLog = (BrokerAssistantRegistrationLog) createEventLog(
				BrokerAssistantRegistrationLog.class, CLASS_NAME, "registerBrokerAssistant");
		eventLog.setLogData(brokerAssistant);
		eventLog.setIpAddress(ipAddress);
		// A LogEventException is printed and swallowed, so a logging problem does not undo the
		// registration.
		try {
			eventLog.logTransactionID(eventDetails.get(0));
		} catch (LogEventException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Confirms that a basic broker exists in the PeopleSoft data, matched by last name, address
	 * state and email. A miss throws BDBasicBrokerNotFoundException, logged with the address. Any
	 * SystemException is logged and turned into BDPeopleSoftNotAvailableException, so callers can
	 * tell a missing broker from an unreachable database.
	 */
	public void validateBasicBrokerInfo(UserRegistrationValueObject userInfo, String ipAddress)
			throws BDPeopleSoftNotAvailableException,
			SecurityServiceException {
		try {
			if (!BDPeopleSoftDAO.getInstance().findBasicBroker(
					userInfo.getLastName(), userInfo.getAddress()
							.getState(), userInfo.getEmailAddress())) {
				throw new BDBasicBrokerNotFoundException(CLASS_NAME,
						"validateBasicBrokerInfo",
						"Cound not find the basic broker = " + userInfo);
			}

		} catch (SecurityServiceException e) {
			throw logSecurityServiceException(new SecurityServiceException(e,
					e.getMessage() + "," + "REMOTE_ADDRESS"
					+ ":" + ipAddress));
		} catch (SystemException e) {
			logSystemException(e);
			throw new BDPeopleSoftNotAvailableException(
					"Peoplesoft DB not available", e);
		} 
	}

	/**
	 * Registers a basic broker in three phases: a logged user-name check, profile creation, and
	 * then the activation request, email and history. Failures in the creation phase reach the
	 * handle helpers with flag false; those in the last phase use flag true. Both pass the profile
	 * id known at that point.
	 */
	public void registerBasicBroker(BasicBrokerRegistrationValueObject basicBroker,
			String ipAddress, String sessionId) throws SystemException, SecurityServiceException {
		List<String> eventDetails = null;
		try {
			if (BDLdapUserRetrieveUtil.getInstance().userNameExists(
					basicBroker.getSecurityVO().getUserName())) {
				throw new UserNameIsInUseException(CLASS_NAME,
						"registerBasicBroker", "User name is used : "
								+ basicBroker.getSecurityVO()
										.getUserName());
			}
		} catch (SecurityServiceException e) {
			throw logSecurityServiceException(new SecurityServiceException(e,
					e.getMessage() + "," + "REMOTE_ADDRESS"
					+ ":" + ipAddress));
		} catch (SystemException e) {
			throw handleSystemException(e);
		} 

		// Stays 0 if createBasicBroker throws, so the creation phase's handlers then receive 0 as
		// the profile id.
		long profileId = 0;
		try {
			profileId = ExternalUserRegistrationHandler.getInstance()
					.createBasicBroker(basicBroker);
		} catch (SecurityServiceException e) {
			throw handleSecurityServiceException(
					new SecurityServiceException(e, e.getMessage() + "," + 
							"REMOTE_ADDRESS"
							+ ":" + ipAddress), CLASS_NAME,
					"registerBasicBroker", "failed", false, profileId);
		} catch (SystemException e) {
			throw handleSystemException(e, CLASS_NAME, "registerBasicBroker",
					"failed", false, profileId);
		}

		try {
			// The activation request is generated for the new profile and emailed to the address
			// on the registration object, using the broker's first and last names.
			BDSecurityInteractionRequestEx request = BDSecurityInteractionRequestGenerator
					.getInstance().generateBasicBrokerActivation(profileId);
			BDSecurityInteractionEmailHandler.getInstance().sendEmail(
					new EmailInfo(null, basicBroker.getEmailAddress(),
							basicBroker.getFirstName(), basicBroker
									.getLastName()), request, null);
			
			// Loaded after creation, so the phone comparison below is made against what
			// createBasicBroker stored.
			BDUserProfileValueObject prevBDProfileValueObject = BDProfileDao.getInstance().getBDUserByProfileId(profileId);			
			
			/**
			 * Record the password update activity for the registration
			 */
			if(isAllowedToUpdatePassword("BD", profileId))
			{
				UpdatePasswordDAO.insertUserPasswordUpdateLog(profileId, "BRKLV1", "BD", sessionId, ipAddress,"RegisterBrokerAssistantUser");
				}
			String telephoneNumber = null;
			String phoneDeviceTypeCode = null;
			if(null!=basicBroker.getPhoneNumber() && !basicBroker.getPhoneNumber().isEmpty()) {
				telephoneNumber = basicBroker.getPhoneNumber();
			}
			if(null!=basicBroker.getPhoneNumber()) {
				phoneDeviceTypeCode="PH";
			}
			if( null!=basicBroker.getPhoneNumber()) {
				if(!prevBDProfileValueObject.getPhoneNumber().equals(basicBroker.getPhoneNumber())) {
					BDProfileDao.insertUserProfilePhoneHistory(profileId, telephoneNumber, phoneDeviceTypeCode);
				}
			}	
			
			if(null != basicBroker.getFirstName() || null != basicBroker.getLastName() || null != basicBroker.getEmailAddress())
			{
				SecurityChangeHistoryDAO.createUserManagementEventForBasicBrokerrRegistration(basicBroker,SecurityChangeHistoryDAO.ActionCode.REGISTER_FRW,profileId,"BRKLV1");
			}
			// The first detail becomes the transaction id of the event log below, so at least one
			// entry is needed.
			eventDetails =ProfileDAO.getSecurityChangeEventDetails(profileId);
			
		} catch (SecurityServiceException e) {
			throw handleSecurityServiceException(
					new SecurityServiceException(e, e.getMessage() + "," + 
							"REMOTE_ADDRESS"
							+ ":" + ipAddress), CLASS_NAME,
					"registerBasicBroker", "failed", true, profileId);
		} catch (SystemException e) {
			throw handleSystemException(e, CLASS_NAME, "registerBasicBroker",
					"failed", true, profileId);
		}

		BasicBrokerRegistrationLog eventLog = (BasicBrokerRegistrationLog) createEventLog(
				BasicBrokerRegistrationLog.class, CLASS_NAME, "registerBasicBroker");
		eventLog.setLogData(basicBroker, profileId);
		eventLog.setIpAddress(ipAddress);
		try {
			eventLog.logTransactionID(eventDetails.get(0));
		} catch (LogEventException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Looks up a broker entity by its verification key; failures are wrapped with the caller's
	 * address and logged.
	 */
	public BrokerEntityProfile getBrokerByKeyContract(
			BrokerEntityVerificationKey key, String remoteAddress) throws SecurityServiceException, SystemException {
		try {
			return ExternalUserRegistrationHandler.getInstance()
					.getValidBrokerByKeyContract(key);
		} catch (SecurityServiceException e) {
			throw logSecurityServiceException(new SecurityServiceException(e,
					e.getMessage() + "," + "REMOTE_ADDRESS"
					+ ":" + remoteAddress));
		} catch (SystemException e) {
			throw handleSystemException(e);
		}
	}

	/**
	 * Registers a full broker. The broker entity is resolved again from the verification key, and
	 * the user name must be free in LDAP. Then the profile is created together with its message
	 * center preferences. Finally an activation request is generated and emailed, and the password
	 * update is logged.
	 */
	public void registerBroker(BrokerRegistrationValueObject broker, String ipAddress, String sessionId)
			throws SystemException, SecurityServiceException {
		try {
			BrokerEntityProfile brokerProfile = ExternalUserRegistrationHandler
					.getInstance().getValidBrokerByKeyContract(
							broker.getBrokerVerification());
			// When the ids differ, the entity found by the key replaces the submitted one, and all
			// later steps use it. Example: a submitted id of 7 with a key that resolves to 9
			// leaves the broker on entity 9, and the activation request is generated for 9.
			if (brokerProfile.getId() != broker.getBrokerEntity().getId()) {
				broker.setBrokerEntity(brokerProfile);
			}

			if (BDLdapUserRetrieveUtil.getInstance().userNameExists(
					broker.getSecurityVO().getUserName())) {
				throw new UserNameIsInUseException(CLASS_NAME,
						"registerBroker", "User name is used : "
								+ broker.getSecurityVO()
										.getUserName());
			}
		} catch (SecurityServiceException e) {
			throw logSecurityServiceException(new SecurityServiceException(e,
					e.getMessage() + "," + "REMOTE_ADDRESS"
					+ ":" + ipAddress));
		} catch (SystemException e) {
			throw handleSystemException(e);
		} 

		long profileId = 0;
		try {
			profileId = ExternalUserRegistrationHandler.getInstance()
					.createBroker(broker);
			CommonUserMangeHandler.getInstance().updateMessageCenterPreferences(profileId,broker.isEmailNotification(),broker.getSummaryEmailPref());
		} catch (SecurityServiceException e) {
			throw handleSecurityServiceException(
					new SecurityServiceException(e, e.getMessage() + "," + 
							"REMOTE_ADDRESS"
							+ ":" + ipAddress), CLASS_NAME,
					"registerBroker", "failed", false, profileId);
		} catch (SystemException e) {
			throw handleSystemException(e, CLASS_NAME, "registerBroker",
					"failed", false, profileId);
		}

		try {
			BDSecurityInteractionRequestEx request = BDSecurityInteractionRequestGenerator
					.getInstance().generateBrokerActivation(profileId,
							broker.getBrokerEntity().getId());
			// The activation email goes to the broker entity's own address but is addressed with
			// the broker's names.
			BrokerEntityProfile profile = BrokerServiceDelegate.getInstance(
					SecurityConstants.APPLICATION_ID).getBrokerEntityProfile(
					broker.getBrokerEntity().getId());

			BDSecurityInteractionEmailHandler.getInstance().sendEmail(
					new EmailInfo(null, profile.getEmailAddress(),
							broker.getFirstName(), broker.getLastName()),
					request, null);
			/**
			 * Record the password update activity for the registration
			 */
			if(isAllowedToUpdatePassword("BD", profileId))
			{
				UpdatePasswordDAO.insertUserPasswordUpdateLog(profileId, "BRKLV2", "BD", sessionId, ipAddress,"RegisterBrokerAssistantUser");
				}
		} catch (SystemException e) {
			throw handleSystemException(e, CLASS_NAME, "registerBroker",
					"failed", true, profileId);
		} catch (InvalidIdException e) {
			SystemException se = new SystemException(e,
					"Fail to get Broker entity");
			throw handleSystemException(se, CLASS_NAME, "registerBroker",
					"failed", true, profileId);
		}

		// Built only after all three phases succeed.
		BrokerRegistrationLog eventLog = (BrokerRegistrationLog) createEventLog(
				BrokerRegistrationLog.class, CLASS_NAME, "registerBroker");
		eventLog.setLogData(broker, profileId);
		eventLog.setIpAddress(ipAddress);
		logEvent(eventLog);

	}

	/**
	 * Loads the user's security profile and checks, in order, that the role is external, that bad
	 * challenge answers are under the limit, that exactly two challenge questions are set, and
	 * that an email address exists. Only the first failed check becomes an exception. It is logged
	 * with the address but not thrown, and the profile is returned in every case.
	 */
	public BDUserSecurityProfile validateForForgetPassword(String userId, String ipAddress)
			throws SystemException, SecurityServiceException {
		BDUserSecurityProfile profile = getBDUserSecurityProfileByUserId(
				userId, ipAddress);
		SecurityServiceException e = null;
		if (profile.getPrincipal().getBDUserRole().getRoleType().isInternal()) {
			e = new SecurityServiceException(CLASS_NAME,
					"validateForForgetPassword",
					"Internal User not allow to do forget pwd, userProfileId = "
							+ profile.getPrincipal().getProfileId());
		} else if (profile.isBadChallengeAnswerOverLimit()) {
			e = new SecurityServiceException(CLASS_NAME,
					"validateForForgetPassword",
					"User challenge failed over limit, userProfileId = "
							+ profile.getPrincipal().getProfileId());
		} else if (profile.getChallengeQuestions() == null
				|| profile.getChallengeQuestions().length != 2) {
			e = new SecurityServiceException(CLASS_NAME,
					"validateForForgetPassword",
					"User challenges setting not complete, userProfileId = "
							+ profile.getPrincipal().getProfileId());
		} else if (StringUtils.isEmpty(profile.getPrincipal().getEmailAddress())) {
			e = new SecurityServiceException(CLASS_NAME,
					"validateForForgetPassword",
					"User does not have email address, userProfileId = "
							+ profile.getPrincipal().getProfileId());
		}

		if (e != null) {
			logSecurityServiceException(new SecurityServiceException(e,
					e.getMessage() + "," + "REMOTE_ADDRESS"
					+ ":" + ipAddress));
		}

		return profile;
	}

	/**
	 * Loads the LDAP user by user id and refuses a profile whose status equals the New code, with
	 * UserNotRegisteredException, or the text "Deleted", with DisabledUserException. Otherwise it
	 * builds the security profile from the LDAP entry and its profile id. Long.parseLong requires
	 * that id to be a decimal number.
	 */
	public BDUserSecurityProfile getBDUserSecurityProfileByUserId(String userId,String ipAddress)
			throws SystemException, SecurityServiceException {
		try {
			LDAPUser user = BDLdapUserRetrieveUtil.getInstance().getBDLDAPUser(
					userId);

			if (StringUtils.equals(BDUserProfileStatus.New.getCode(), user.getProfileStatus())) {
				throw new UserNotRegisteredException(CLASS_NAME,
						"getBDUserSecurityProfileByUserId",
						"User not activated yet; userProfileId = "
						+ user.getProfileId());
			}

			if (StringUtils.equals(user.getProfileStatus(), "Deleted")) {
				throw new DisabledUserException(CLASS_NAME,
						"getBDUserSecurityProfileByUserId",
						"The user is disabled userProfileId = "
								+ user.getProfileId());
			}
			
			return BDSecurityProfileHandler.getInstance()
					.getBDUserSecurityProfileByProfileId(user,
							Long.parseLong(user.getProfileId()));
		} catch (SecurityServiceException e) {
			throw logSecurityServiceException(new SecurityServiceException(e,
					e.getMessage() + "," + "REMOTE_ADDRESS"
					+ ":" + ipAddress));
		} catch (SystemException e) {
			throw handleSystemException(e);
		}
	}

	/**
	 * Passes the challenge check to the LDAP password utility and adds the caller's address to any
	 * security failure.
	 */
	public void validatePasswordChallenge(BDPrincipal principal,
			PasswordChallenge[] challenges, String ipAddress) throws SystemException,
			SecurityServiceException {
		try {
			BDLdapUserPasswordUtil.getInstance().validateChallenge(principal,
					challenges,ipAddress);
		} catch (SecurityServiceException e) {
			throw logSecurityServiceException(new SecurityServiceException(e,
					e.getMessage() + "," + "REMOTE_ADDRESS"
					+ ":" + ipAddress));
		} catch (SystemException e) {
			throw handleSystemException(e);
		}
	}

	/**
	 * Returns the request when its stored token equals the supplied one. setStatusOnExpiry is
	 * applied first. A null request or a token mismatch gives BDSecurityRequestInvalidException,
	 * whose message names the request id but not the token.
	 */
	public BDSecurityInteractionRequestEx validateInteractionRequest(long id,
			String token, String ipAddress) throws SecurityServiceException, SystemException {
		try {
			BDSecurityInteractionRequestEx request = BDSecurityInteractionRequestDao.getInstance()
					.getRequest(id);
			BDSecurityInteractionRequestHandler.getInstance().setStatusOnExpiry(request);
			if (request == null || !StringUtils.equals(request.getToken(), token)) {
				throw new BDSecurityRequestInvalidException(CLASS_NAME,
						"validateInteractionRequest",
						"The id and token is invalid for a UserSecurityRequest, "
								+ "requestId = " + id);
			}

			return request;
		} catch (SecurityServiceException e) {
			throw logSecurityServiceException(new SecurityServiceException(e,
					e.getMessage() + "," + "REMOTE_ADDRESS"
					+ ":" + ipAddress));
		} catch (SystemException e) {
			throw handleSystemException(e);
		} 
	}

	/**
	 * Confirms by user name and password that the person following an activation link owns it.
	 * Checks run in this order: expiry status update, request validation, Suspended, Deleted, user
	 * name match ignoring case, and a password status of Inactive accepted only for
	 * NewPasswordActivation requests. The password outcome is recorded on the request in both the
	 * success and the failure case.
	 */
	public void validateInteractionRequest(long requestId, String userName,
			String password, String ipAddress) throws SecurityServiceException, SystemException {
		try {
			BDSecurityInteractionRequestEx request = BDSecurityInteractionRequestDao.getInstance()
					.getRequest(requestId);
			// setStatusOnExpiry runs before validateRequest, so validateRequest sees whatever
			// status it leaves.
			BDSecurityInteractionRequestHandler.getInstance().setStatusOnExpiry(request);
			BDSecurityInteractionRequestHandler.getInstance().validateRequest(
					request);

			LDAPUser user = BDLdapUserRetrieveUtil.getInstance()
					.getBDLDAPUserByProfileId(request.getUserProfileId());
			String profileStatus=user.getProfileStatus();
			// Profile statuses are matched by exact text, so "Suspended" and "Deleted" must appear
			// in LDAP with that spelling and case.
			if (StringUtils.equals("Suspended", profileStatus)) {
				throw new SuspendedUserException(CLASS_NAME,
						"validateInteractionRequest", "UserName:"+userName+" ProfileStatus:"+profileStatus);
			}
			if (StringUtils.equals("Deleted", profileStatus)) {
				throw new DisabledUserException(CLASS_NAME,
						"validateInteractionRequest", "UserName:"+userName +" AccessStatus:Denied");
			}
			
			if (!StringUtils.equalsIgnoreCase(user.getUserName(), userName)) {
				throw new BDSecurityRequestWrongUserException(CLASS_NAME,
						"validateInteractionRequest",
						"Invalid user name: securityId = " + request.getId()
								+ "; userName = " + userName);
			}

			// An enum compareTo is 0 only for the same constant, so every request type except
			// NewPasswordActivation rejects an Inactive password.
			if (BDSecurityInteractionRequest.Type.NewPasswordActivation
					.compareTo(request.getType()) != 0
					&& StringUtils.equals("Inactive", user.getPasswordStatus())) {
				throw new BDSecurityRequestInvalidPasswordStatusException(
						CLASS_NAME, "validateInteractionRequest",
						"Inactive password can not be used to activate activation, "
								+ "requestId = " + requestId + "; UserProfileId = "
								+ user.getProfileId());
			}

			// A wrong password is not passed to the caller: it is recorded as a failed activation
			// attempt and the method returns normally. Any other failure of the credential check
			// reaches the outer catch.
			try {
				BDLdapUserPasswordUtil.getInstance().validateUserCredential(
						request.getUserProfileId(), password, false);
				BDSecurityInteractionRequestHandler.getInstance()
						.updateActivationRequest(request, true, user);
			} catch (IncorrectPasswordException e) {
				BDSecurityInteractionRequestHandler.getInstance()
						.updateActivationRequest(request, false, user);
			} 
		} catch (SecurityServiceException e) {
			throw logSecurityServiceException(new SecurityServiceException(e,
					e.getMessage() + "," + "REMOTE_ADDRESS"
					+ ":" + ipAddress));
		} catch (SystemException e) {
			throw handleSystemException(e);
		} 
	}

	/**
	 * Activates a newly set password from its request, after checking that the request has not
	 * expired. The expiry time is the request's creation time plus the configured number of days.
	 * Example: created at noon on the 1st with 3 days allowed, it expires at noon on the 4th, and
	 * a later call fails.
	 */
	public void activateNewPassword(long requestId)
			throws SecurityServiceException, SystemException {
		BDSecurityInteractionRequestEx request = null;
		try {
			request = BDSecurityInteractionRequestDao.getInstance().getRequest(
					requestId);
			BDSecurityInteractionRequestHandler.getInstance().validateRequest(
					request);
			Date expiredDate = DateUtils.add(request.getCreatedTs(),
					Calendar.DATE, BDSecurityConfigurations
							.getInstance().getActivationNewPwdExpiredDays());
			// Past expiry, the Expired status update is issued before
			// BDNewPasswordExpiredException is thrown, and the outer catch then logs that
			// exception.
			if (expiredDate.before(new Date())) {
				BDSecurityInteractionRequestDao.getInstance().updateRequestStatus(
						requestId, BDSecurityInteractionRequest.Status.Expired,
						request.getUserProfileId());
				throw new BDNewPasswordExpiredException(CLASS_NAME,
						"activeNewPassword", "The password is expired before activation");
			}
		} catch (SecurityServiceException e) {
			throw logSecurityServiceException(e);
		} catch (SystemException e) {
			throw handleSystemException(e);
		}

		try {
			// The request is marked Completed before the password is activated. Failures in this
			// phase go to the handle helpers with flag false and profile id 0.
			BDSecurityInteractionRequestDao.getInstance().updateRequestStatus(
					requestId, BDSecurityInteractionRequest.Status.Completed,
					request.getUserProfileId());
			BDLdapUserPasswordUtil.getInstance().activatePassword(
					request.getUserProfileId());
		} catch (SystemException e) {
			throw handleSystemException(e, CLASS_NAME,
					"activateNewPassword", "failed to activate password", false, 0);
		} catch (SecurityServiceException e) {
			throw handleSecurityServiceException(e, CLASS_NAME,
					"activateNewPassword", "failed to activate password", false, 0);
		}

		// Reached only after both phases succeed; the event records the profile, request id,
		// request type and party id.
		BDActivationLog eventLog = (BDActivationLog) createEventLog(
				BDActivationLog.class, CLASS_NAME, "activateNewPassword");
		eventLog.setData(request.getUserProfileId(), request.getId(), request
				.getType(), request.getPartyId());
		logEvent(eventLog);
	}

	/**
	 * Activates a registered user from a validated request. It activates the user party when one
	 * is named, marks the profile registered, completes the request, and then activates the LDAP
	 * entry using names read back from the database.
	 */
	public void activateUser(long requestId) throws SecurityServiceException,
			SystemException {
		BDSecurityInteractionRequestEx request = null;
		try {
			request = BDSecurityInteractionRequestDao.getInstance().getRequest(
					requestId);
			BDSecurityInteractionRequestHandler.getInstance().validateRequest(
					request);
		} catch (SecurityServiceException e) {
			throw logSecurityServiceException(e);
		} catch (SystemException e) {
			throw handleSystemException(e);
		} 

		try {
			// A party id of 0 means the request names no party, so only the profile itself is
			// activated.
			if (request.getPartyId() != 0) {
				BDUserPartyDao.getInstance().activateUserParty(
						request.getUserProfileId(), request.getPartyId());
			}
			BDProfileDao.getInstance().updateUserProfileRegisteredStatus(
					request.getUserProfileId());
			BDSecurityInteractionRequestDao.getInstance().updateRequestStatus(
					requestId, BDSecurityInteractionRequest.Status.Completed,
					request.getUserProfileId());

			BDUserProfileValueObject profileVO = BDProfileDao.getInstance()
					.getBDUserByProfileId(request.getUserProfileId());
			BDLdapUserUpdateUtil.getInstance().activateUserProfile(
					request.getUserProfileId(), profileVO.getFirstName(),
					profileVO.getLastName());
		} catch (SystemException e) {
			throw handleSystemException(e, CLASS_NAME, "activateUser",
					"failed to activate user", false, 0);
		} catch (SecurityServiceException e) {
			throw handleSecurityServiceException(e, CLASS_NAME, "activateUser",
					"failed to activate user", false, 0);
		}

		BDActivationLog eventLog = (BDActivationLog) createEventLog(
				BDActivationLog.class, CLASS_NAME, "activateUser");
		eventLog.setData(request.getUserProfileId(), request.getId(), request
				.getType(), request.getPartyId());
		logEvent(eventLog);
	}

	/**
	 * Activates one broker entity link for a user. The request must be of type UserPartyActivation
	 * and must name a party. The party is then activated, and if no active party is primary, the
	 * newly activated one becomes primary.
	 */
	public void activateBrokerEntity(long requestId)
			throws SecurityServiceException, SystemException {
		BDSecurityInteractionRequestEx request = null;
		try {
			request = BDSecurityInteractionRequestDao.getInstance().getRequest(
					requestId);
			BDSecurityInteractionRequestHandler.getInstance().validateRequest(
					request);
			if (BDSecurityInteractionRequest.Type.UserPartyActivation
					.compareTo(request.getType()) != 0) {
				throw new BDSecurityRequestInvalidException(CLASS_NAME,
						"activateBrokerEntity",
						"The request is not a UserParty activation type, requestId = "
								+ requestId);
			}
			// A party id of 0 marks a request that names no party, which cannot activate an
			// entity.
			if (request.getPartyId() == 0) {
				throw new BDSecurityRequestInvalidException(CLASS_NAME,
						"activateBrokerEntity",
						"The request is not for UserParty activation, requestId = "
								+ requestId);
			}
		} catch (SecurityServiceException e) {
			throw logSecurityServiceException(e);
		} catch (SystemException e) {
			throw handleSystemException(e);
		}

		try {
			long userProfileId = request.getUserProfileId();
			BDUserPartyDao.getInstance().activateUserParty(userProfileId,
					request.getPartyId());
			List<UserPartyProfile> userParties = BDUserPartyDao.getInstance()
					.getAllUserPartyForUser(userProfileId);
			// Scans all of the user's parties for one that is both Active and marked primary.
			boolean hasPrimary = false;
			for (UserPartyProfile up : userParties) {
				if (up.getStatus().compareTo(UserPartyStatus.Active) == 0
						&& up.getPrimaryInd()) {
					hasPrimary = true;
				}
			}

			// When there is no active primary, every party's primary flag is rewritten so that
			// only the activated party is true. Example: parties 10 and 20 with request party 20
			// end as 10 false and 20 true.
			if (!hasPrimary) {
				for (UserPartyProfile up : userParties) {
					BDUserPartyDao.getInstance().updateUserPartyPrimaryInd(
							userProfileId, up.getPartyId(),
							up.getPartyId() == request.getPartyId().longValue(),
							userProfileId);
				}
			}
			// Only SystemException is caught in this phase, and it goes through the
			// single-argument handler.
			BDSecurityInteractionRequestDao.getInstance().updateRequestStatus(
					requestId, BDSecurityInteractionRequest.Status.Completed,
					request.getUserProfileId());
		} catch (SystemException e) {
			throw handleSystemException(e);
		} 

		BDActivationLog eventLog = (BDActivationLog) createEventLog(
				BDActivationLog.class, CLASS_NAME, "activateBrokerEntity");
		eventLog.setData(request.getUserProfileId(), request.getId(), request
				.getType(), request.getPartyId());
		logEvent(eventLog);
		
	}
	
	/**
	 * Generates and sends a passcode to the given recipient under the "us" company code.
	 * SystemException and IllegalPasscodeStateException mark the container transaction
	 * rollback-only before being rethrown. The SMS, mail and voice server-inactive exceptions pass
	 * through without that mark.
	 */
	public PasscodeGenerationResult generatePasscodeForUser(String authId, long profileId,
	PasscodeRecipient recipient, RequestDetails details) throws SystemException, 
	IllegalPasscodeStateException, SmsServerInactiveException, MailServerInactiveException, VoiceServerInactiveException {
		
		try {
			return PasscodeSecurity.BD.generatePasscodeForUser(authId, profileId, recipient,Company.ofCode("us"),details);
		} catch(SystemException se) {
			sessionContext.setRollbackOnly();
			throw se;
		} 
		catch(IllegalPasscodeStateException ipse) {
			sessionContext.setRollbackOnly();
			throw ipse;
			
		} 
	}
	
	/**
	 * Returns the passcode creation timestamp as text; a SystemException is rethrown unchanged and
	 * the transaction is not marked.
	 */
	public String getPasscodeCreatedTS(long profileId) throws SystemException {
		
		try {
			return PasscodeSecurity.BD.getPasscodeCreatedTS(profileId);
		} catch(SystemException se) {
			throw se;
		} 
	}
	
	/**
	 * Resends the passcode to a recipient built from the email alone, with the same rollback rule
	 * as generatePasscodeForUser.
	 */
	public PasscodeGenerationResult resendPasscode(String authId, long profileId, String recipientEmail,
		RequestDetails details) throws SystemException,
		IllegalPasscodeStateException, SmsServerInactiveException, MailServerInactiveException, VoiceServerInactiveException {

		try {
			return PasscodeSecurity.BD.resendPasscode(authId,profileId, new PasscodeRecipient(recipientEmail, null, null),Company.ofCode("us"), details);
		} catch(SystemException se) {
			sessionContext.setRollbackOnly();
			throw se;
		} catch(IllegalPasscodeStateException ipse) {
			sessionContext.setRollbackOnly();
			throw ipse;
			
		}
 	}
	
	/**
	 * Verifies a submitted passcode. When the result is EXHAUSTED, a lock-out email built from the
	 * login object's principal is sent. A SecurityServiceException from that email is handled and
	 * dropped, so the verification result is still returned. A SystemException, including one
	 * raised while sending the email, marks the transaction rollback-only and is rethrown.
	 */
	public PasscodeVerificationResult verifyPasscode(long profileId, PasscodeSecurity.RsaSession session, String rsaDeviceToken, 
		String passcodeSubmission, RequestDetails details, BDLoginValueObject bdvo) throws SystemException,
		IllegalPasscodeStateException {

		try {
			PasscodeVerificationResult result = PasscodeSecurity.BD.verify(profileId, session, rsaDeviceToken, passcodeSubmission, details);
			try {
				if(result.getResult().equals(VerificationResult.EXHAUSTED)){
					sendEmailToUserForPasscodeNTimesFailed(profileId, bdvo);}
			}  catch(SecurityServiceException sse) {
					handleSecurityServiceException(sse);
			}
			return result;
		} catch(SystemException se) {
			sessionContext.setRollbackOnly();
			throw se;
		} 
		catch(IllegalPasscodeStateException ipse) {
			sessionContext.setRollbackOnly();
			throw ipse;
			
		}
 	}

	/**
	 * Passes straight through to the passcode service, with no rollback marking.
	 */
	public UserPasscodeInfo getUserPasscodeInfo(long profileId) throws SystemException {
		return PasscodeSecurity.BD.getUserPasscodeInfo(profileId);
	}
	
	/**
	 * Passes straight through to the passcode service, with no rollback marking.
	 */
	public UserPasscodeDetailedInfo getUserPasscodeDetailedInfo(long profileId) throws SystemException {
		return PasscodeSecurity.BD.getUserPasscodeDetailedInfo(profileId);
	}
			
	/**
	 * Generates an exhausted-credential request and emails it only to the five external roles:
	 * basic financial rep, financial rep, firm rep, financial rep assistant and RIA user. For any
	 * other role the request is still generated, but no email is sent.
	 */
	private void sendEmailToUserForPasswordNTimesFailed(String profileId) throws SecurityServiceException,
			SystemException {
		String emailAddress = null;
		// profileId arrives as text and is converted with Long.valueOf, which throws for
		// non-numeric ids.
		BDUserProfileValueObject profileVO = BDProfileDao.getInstance()
				.getBDUserByProfileId(Long.valueOf(profileId));

		BDSecurityInteractionRequestEx request = BDSecurityInteractionRequestGenerator
				.getInstance().generatePasswordOrPasscodeExhausted(
						Long.valueOf(profileId));
		boolean isExternalUser = (StringUtils.equals(profileVO.getRoleCode(),
				BDUserRoleType.BasicFinancialRep.getUserRoleCode())
				|| StringUtils.equals(profileVO.getRoleCode(),
						BDUserRoleType.FinancialRep.getUserRoleCode())
				|| StringUtils.equals(profileVO.getRoleCode(),
						BDUserRoleType.FirmRep.getUserRoleCode())
				|| StringUtils.equals(profileVO.getRoleCode(),
						BDUserRoleType.FinancialRepAssistant.getUserRoleCode()) || StringUtils.equals(profileVO.getRoleCode(),
								BDUserRoleType.RIAUser.getUserRoleCode()));

		if (isExternalUser) {
			String firstName = profileVO.getFirstName();
			String lastName = profileVO.getLastName();
			emailAddress = profileVO.getEmailAddress();
			BDUserRole role = BDUserRolesCreator.getInstance().createRole(profileVO);
			// For a financial rep, the address is replaced by the email of the primary broker
			// entity, or of the pending primary when there is no primary. With neither, the
			// profile's own address is kept.
			if (role.getRoleType().compareTo(BDUserRoleType.FinancialRep) == 0) {
				BrokerInfo b = ((BDFinancialRep) role).getPrimary();
				if (b == null) {
					b = ((BDFinancialRep) role).getPendingPrimary();
				}
				
				if (b != null) {
					try {
						emailAddress = BrokerServiceDelegate.getInstance(
								SecurityConstants.APPLICATION_ID)
								.getBrokerEntityProfile(b.getId())
								.getEmailAddress();
					} catch (InvalidIdException e) {
						// A broker entity that cannot be found becomes a SystemException naming
						// the party id.
						throw new SystemException(
								"Could not find the primary broker entity, partyId="
										+ b.getId());
					} 
				} 
			}
			try {
				BDSecurityInteractionEmailHandler.getInstance().sendEmail(
						new EmailInfo(null, emailAddress, firstName, lastName),
						request, null);
			} catch (SystemException e) {
				throw logSystemException(e);
			} 
		}
	}
	
		/**
		 * Sends the exhausted-passcode email using the name and address already on the login
		 * object, without reloading the profile; the request is generated first.
		 */
		private void sendEmailToUserForPasscodeNTimesFailed(Long profileId, BDLoginValueObject bdvo ) throws SecurityServiceException,
		SystemException {
				BDSecurityInteractionRequestEx request = BDSecurityInteractionRequestGenerator
				.getInstance().generatePasswordOrPasscodeExhausted(
				profileId);
				String firstName = bdvo.getPrincipal().getFirstName();
				String lastName = bdvo.getPrincipal().getLastName();
				String eMailAddress = bdvo.getPrincipal().getEmailAddress();
				try {
				
				BDSecurityInteractionEmailHandler.getInstance().sendEmail(
						new EmailInfo(null, eMailAddress, firstName, lastName),
						request, null);
				} catch (SystemException e) {
						throw logSystemException(e);
				} 
		}
		
		/**
		 * A true result from the DAO is treated as a refusal. A reset log row is written with that
		 * flag, a SecurityServiceException naming the limit is logged with the address, and true
		 * is returned. So true means the change is refused and false means it may go ahead. The
		 * exception is only logged, never thrown.
		 */
		public boolean isAllowedToChangePasswordViaForgotPassword(long profileId, String appName,String ipAddress) throws SecurityServiceException, SystemException {
			boolean isRejected = false;
			SecurityServiceException e = null;
			try {
				isRejected = PasswordChangeDAO.isallowedToChangePasswordViaForgotPassword(profileId,appName);
				if (isRejected) {
					PasswordChangeDAO.insertUserPasswordResetLog(profileId,appName,isRejected);
					e = new SecurityServiceException(CLASS_NAME,
							"validateForForgetPassword",
							"UserInfo:  " + profileId
									+ " :is not allowed to change the password more than twice within 24 hours");
				}
			}catch (SystemException se) {
				throw handleSystemException(se);
			}
			if (e != null) {
				logSecurityServiceException(new SecurityServiceException(e,
						e.getMessage() + "," + "REMOTE_ADDRESS"
								+ ":" + ipAddress));
			}

			return isRejected;
		}
	/**
	 * Checks whether the password update of the user may be recorded.
	 * @param appName
	 * @param profileId
	 * @return
	 * @throws SecurityServiceException
	 * @throws SystemException
	 */
	private boolean isAllowedToUpdatePassword(String appName,long profileId) throws SecurityServiceException,SystemException
	{
		boolean result = Boolean.FALSE;
		try
		{
			// Returns the DAO's answer directly. Both exception kinds are logged and rethrown, so
			// the registration methods receive them inside their own failure handling.
			result = UpdatePasswordDAO.isallowedToUpdatePassword(Long.valueOf(profileId),appName);
			return result;
		}
		catch (SecurityServiceException e) {
			throw logSecurityServiceException(e);
		} catch (SystemException e) {
			throw logSystemException(e);
		} 
	}
	
}
