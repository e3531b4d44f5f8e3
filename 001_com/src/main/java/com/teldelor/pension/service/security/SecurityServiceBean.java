package com.teldelor.pension.service.security;
import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.authtoken.AuthTokenUtility;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.security.entity.Challenge;
import com.teldelor.pension.service.security.entity.ChallengeQuestionsValueObject;
import com.teldelor.pension.service.security.entity.LDAPUser;
import com.teldelor.pension.service.security.entity.LoginValueObject;
import com.teldelor.pension.service.security.entity.UserRegistrationInfo;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO;
import com.teldelor.pension.service.security.transaction.AuthenticateCensusValueObject;
import com.teldelor.pension.service.security.transaction.CARInvalidNetworkLocationException;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import com.teldelor.pension.service.security.transaction.RegistrationValueObject;
import com.teldelor.pension.service.security.transaction.SecurityServiceTransaction;
import com.teldelor.pension.service.security.transaction.SecurityServiceTransactionHome;
import com.teldelor.pension.service.security.transaction.SecurityServiceTransactionStub;
import com.teldelor.pension.service.security.utility.UserRoleNetworkAccessRestriction;
import com.teldelor.pension.service.util.BaseEnterpriseBean;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.log.PerformanceLogRecord;
import com.teldelor.pension.util.log.ServiceLogRecord;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import org.apache.log4j.Logger;
import com.pelrofen.dao.DAOException;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject;
import com.teldelor.pension.service.security.dao.CampaignDAO;
import com.teldelor.pension.service.security.dao.SearchDAO;
import com.teldelor.pension.service.security.entity.SecurityProfileValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.ExternalUser;
import com.teldelor.pension.service.security.role.InternalUser;
import com.teldelor.pension.service.security.role.NoAccess;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.Trustee;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.utility.email.MailMessage;
import com.teldelor.pension.service.security.utility.email.MailMessageFactory;
import com.teldelor.pension.service.security.utility.email.MailMessageUtilityException;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Pattern;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.service.security.dao.ProfileDAO;
import com.teldelor.pension.service.security.dao.SecurityChangeHistoryDAO;
import com.teldelor.pension.service.security.exception.InsufficientPrivilegesException;
import com.teldelor.pension.service.security.role.BDInternalUser;
import com.teldelor.pension.service.security.role.BDRvp;
import com.teldelor.pension.service.security.role.InternalUserManager;
import com.teldelor.pension.service.security.role.SystemAdministrator;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.utility.AccessLevelUtility;
import com.teldelor.pension.service.security.utility.log.PsEventLog;
import com.teldelor.pension.service.security.valueobject.ManageUsersReportData;
import com.teldelor.pension.util.log.EventLogFactory;
import com.teldelor.pension.util.log.LogEventException;
import com.teldelor.util.ldap.LdapDao;
import com.teldelor.pension.service.contract.valueobject.ContactOptionType;
import com.teldelor.pension.service.security.dao.ContactManagementDAO;
import com.teldelor.pension.service.security.role.AdministrativeContact;
import com.teldelor.pension.service.security.role.AuthorizedSignor;
import com.teldelor.pension.service.security.role.ExternalClientUser;
import com.teldelor.pension.service.security.role.PlanSponsorUser;
import com.teldelor.pension.service.security.utility.ContractPermissionsHelper;
import com.teldelor.pension.service.security.valueobject.ContactInfo;
import com.teldelor.pension.service.security.valueobject.ConversionAuditTrailVO;
import com.teldelor.pension.util.log.EventLog;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Map;
import com.teldelor.pension.service.security.dao.PasswordChangeDAO;
import com.teldelor.pension.service.security.exception.DisabledUserException;
import com.teldelor.pension.service.security.exception.EmployeeNumberDoesNotMatchException;
import com.teldelor.pension.service.security.exception.SSNDoesNotMatchException;
import com.teldelor.pension.service.security.exception.UserNotFoundException;
import com.teldelor.pension.service.security.utility.SecurityConstants;
import com.teldelor.pension.util.log.LogUtility;
import com.teldelor.util.ldap.LdapAttributesMap;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.service.authtoken.CommonAuthenticationServiceProcessor;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.security.bd.handler.BDInternalUserManageHandler;
import com.teldelor.pension.service.security.dao.SecurityReportDAO;
import com.teldelor.pension.service.security.exception.UserNameIsInUseException;
import com.teldelor.pension.service.security.utility.PasswordGenerator;
import com.teldelor.pension.service.security.valueobject.ChangedSecurityItem;
import java.util.Collection;
import com.teldelor.pension.service.security.dao.TpaSecurityServiceDAO;
import com.teldelor.pension.service.security.dao.UserPreferencesDAO;
import com.teldelor.pension.service.security.exception.EmailDoesNotMatchException;
import com.teldelor.pension.service.security.exception.FailedNTimesForgotPasswordException;
import com.teldelor.pension.service.security.exception.UserNotRegisteredException;
import com.teldelor.pension.service.security.passcode.RequestDetails;
import com.teldelor.pension.service.security.role.BasicInternalUser;
import com.teldelor.pension.service.security.role.RelationshipManager;
import com.teldelor.pension.service.security.valueobject.DefaultRolePermissions;
import com.teldelor.pension.service.security.valueobject.LoginPSValueObject;
import com.teldelor.pension.service.security.valueobject.UserPreferences;
import com.teldelor.pension.util.StaticHelperClass;
import java.security.NoSuchAlgorithmException;
import static com.teldelor.pension.service.security.passcode.PasscodeSecurity.PS;
import com.teldelor.pension.delegate.TPAServiceDelegate;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.service.contract.report.dao.SelectContractDAO;
import com.teldelor.pension.service.contract.report.valueobject.SelectContract;
import com.teldelor.pension.service.contract.report.valueobject.SelectContractReportData;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.security.exception.FailedAlmostNTimesException;
import com.teldelor.pension.service.security.exception.FailedNTimesException;
import com.teldelor.pension.service.security.exception.IncorrectPasswordException;
import com.teldelor.pension.service.security.exception.InvalidNetworkLocationException;
import com.teldelor.pension.service.security.exception.NoContractAssociatedWithAnySiteException;
import com.teldelor.pension.service.security.exception.NoWebAccessException;
import com.teldelor.pension.service.security.exception.WrongNYSiteException;
import com.teldelor.pension.service.security.exception.WrongUSSiteException;
import com.teldelor.pension.service.security.passcode.PasscodeDeliveryPreference;
import com.teldelor.pension.service.security.passcode.PasscodeSecurity;
import com.teldelor.pension.service.security.passcode.PasscodeSecurity.PasscodeDecisionResult;
import com.teldelor.pension.service.security.passcode.PasscodeSecurity.RsaSession;
import com.teldelor.pension.service.security.passcode.PasscodeSecurity.StepUpAction;
import com.teldelor.pension.service.security.passcode.UserPasscodeDetailedInfo;
import com.teldelor.pension.service.security.passcode.UserPasscodeSendPreferenceDAO;
import com.teldelor.pension.service.security.utility.ConversionUtility;
import java.util.HashSet;
import java.util.Set;
import com.teldelor.pension.service.security.exception.UserAlreadyRegisteredException;
import java.lang.reflect.Constructor;
import com.teldelor.pension.service.security.dao.ManageInternalUserReportDAO;
import com.teldelor.pension.service.security.ium.dao.ManageUserDAO;
import com.teldelor.pension.service.security.role.BDUserRole;
import com.teldelor.pension.service.security.utility.email.StepupPasscodeMailMessage;
import com.teldelor.pension.service.security.utility.sms.PasscodeSMSSender;
import com.teldelor.pension.service.security.valueobject.RelationshipManagerVO;
import com.teldelor.pension.service.security.valueobject.UserSearchCriteria;
import java.util.StringTokenizer;
import com.teldelor.pension.service.security.exception.MinDaysUnlockPasswordException;
import com.teldelor.pension.service.security.exception.PasswordIsNotLockedException;
import com.teldelor.pension.service.security.tpa.dao.TPADAO;
import com.teldelor.pension.service.security.exception.AtLeastOneFirmMustAssociatedWithTPAException;
import com.teldelor.pension.service.security.role.PilotCAR;
import com.teldelor.pension.service.security.utility.log.MessageCenterUserPreferenceChange;
import com.teldelor.pension.service.security.utility.log.UpdateExternalUserEventLog;
import java.sql.Timestamp;
import com.teldelor.pension.security.PasswordDigest;
import com.teldelor.pension.service.security.exception.ChallengeAnswerDoesNotMatchException;
import com.teldelor.pension.service.security.exception.ChallengeQuestionDoesNotMatchException;
import com.teldelor.pension.service.contract.ContractServiceHelper;
import com.teldelor.pension.service.security.dao.ContactsDAO;
import com.teldelor.pension.service.security.dao.ContactsForTpaFirmDAO;
import com.teldelor.pension.service.security.dao.SecurityChangeHistoryDAO.ActionCode;
import com.teldelor.pension.service.security.valueobject.ChangedSecurityItem.ItemCode;
import com.teldelor.pension.service.security.valueobject.RolePermission;
import com.teldelor.pension.service.security.valueobject.UserRolePermissions;
import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.event.ClientProfileChangedEvent;
import com.teldelor.pension.event.ClientProfileDelinkedFromContractEvent;
import com.teldelor.pension.event.ClientProfileLinkedToContractEvent;
import com.teldelor.pension.event.ClientUserRoleChangedEvent;
import com.teldelor.pension.event.TpaUserProfileChangedEvent;
import com.teldelor.pension.event.TpaUserProfileDelinkedFromTpaFirmEvent;
import com.teldelor.pension.event.TpaUserProfileLinkedToTpaFirmEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.service.security.dao.GenericSecurityServiceDAO;
import com.teldelor.pension.service.security.role.IntermediaryContact;
import com.teldelor.pension.service.security.role.PayrollAdministrator;
import com.teldelor.pension.service.contract.valueobject.Address;
import com.teldelor.pension.service.contract.valueobject.ContactCommentVO;
import com.teldelor.pension.service.security.dao.ChallengeQuestion;
import com.teldelor.pension.service.security.entity.SecurityActivity;
import com.teldelor.pension.service.distribution.valueobject.AtRiskAddressChangeVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskForgetUserName;
import com.teldelor.pension.service.distribution.valueobject.AtRiskPasswordResetVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskWebRegistrationVO;
import com.teldelor.pension.service.psr.dao.AtRiskActivitiesDAO;
import com.teldelor.pension.service.psr.dao.BouncebackDao;
import com.teldelor.pension.service.psr.dao.PasswordResetDAO;
import com.teldelor.pension.service.psr.valueobject.PasswordResetEmailVO;
import com.teldelor.pension.service.psr.valueobject.PasswordResetRequestEntity;
import com.teldelor.pension.service.security.bd.UserPartyStatus;
import com.teldelor.pension.service.security.dao.SecurityActivityDAO;
import com.teldelor.pension.service.security.dao.SerialNumberDAO;
import com.teldelor.pension.service.security.entity.SecurityActivityEntityHome;
import com.teldelor.pension.service.security.ium.valueobject.RelationshipManagerRole;
import com.teldelor.pension.service.security.transaction.PasswordResetEligibilityException;
import javax.ejb.FinderException;
import com.teldelor.pension.service.security.bd.dao.UserPartyProfile;
import com.teldelor.pension.service.security.dao.StepupAuthActivityDAO;
import com.teldelor.pension.service.security.entity.StepupAuthStatisticsValueObject;
import com.teldelor.pension.service.security.entity.StepupAuthTransactionValueObject;
import com.teldelor.pension.service.security.passcode.IllegalPasscodeExemptException;
import com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException;
import com.teldelor.pension.service.security.passcode.MailServerInactiveException;
import com.teldelor.pension.service.security.passcode.PasscodeChannel;
import com.teldelor.pension.service.security.passcode.PasscodeExemptInfo;
import com.teldelor.pension.service.security.passcode.PasscodeGenerationResult;
import com.teldelor.pension.service.security.passcode.PasscodeRecipient;
import com.teldelor.pension.service.security.passcode.PasscodeVerificationResult;
import com.teldelor.pension.service.security.passcode.SmsServerInactiveException;
import com.teldelor.pension.service.security.passcode.UnlockUserDetails;
import com.teldelor.pension.service.security.passcode.UserPasscodeInfo;
import com.teldelor.pension.service.security.passcode.VerificationResult;
import com.teldelor.pension.service.security.passcode.VoiceServerInactiveException;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationClient;
import com.teldelor.pension.service.security.transaction.PasscodeVO;
import com.teldelor.pension.service.security.utility.email.Company;
import com.teldelor.pension.service.security.valueobject.RegisteredExternalUserInfoVO;
import com.teldelor.pension.common.PhoneNumber;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.myplan.cacherefresh.MyPlanParticipantCacheRefreshMessage;
import com.teldelor.pension.myplan.cacherefresh.MyPlanParticipantCacheRefreshRunDateType;
import com.teldelor.pension.myplan.cacherefresh.MyPlanParticipantCacheRefreshServiceProcessor;
import com.teldelor.pension.service.authtoken.AuthTokenRegistrationVO;
import com.teldelor.pension.service.authtoken.AuthTokenUserLogin;
import com.teldelor.pension.service.authtoken.AuthTokenUserRegistration;
import com.teldelor.pension.service.notification.util.BrowseServiceHelper;
import com.teldelor.pension.service.security.dao.UpdatePasswordDAO;
import com.teldelor.pension.service.security.exception.PasswordChangeNotAllowedException;
import com.teldelor.pension.service.security.valueobject.MobileNumber;
import java.text.SimpleDateFormat;

/**
 * Session facade for the security service. Each business method either calls a
 * SecurityServiceTransactionStub when SecurityUtils.stubSecurityServiceTransaction is set, or
 * creates a SecurityServiceTransaction through its home, calls it and removes it in a finally
 * block. EZKSecurityException reaches the caller unchanged, while CreateException, RemoteException
 * and SystemException are logged and wrapped in an EJBException.
 */
public class SecurityServiceBean extends BaseEnterpriseBean implements
		SessionBean {

	/**
	 * Loaded once when the class is initialised, with SecurityServiceTransaction.class passed as
	 * the anchor class for the properties file.
	 */
	private static final Properties properties = PropertiesManager
			.getInstance().getProperties(
					SecurityServiceTransaction.class,
					"SecurityService.properties");

	private static final Logger interactionLog = Logger
			.getLogger(ServiceLogRecord.class);

	private static final Logger generalLog = Logger
			.getLogger(SecurityServiceBean.class);

	/**
	 * Shared template for interaction records. It is cloned on every log call, so concurrent calls
	 * never write into the same record.
	 */
	private static final ServiceLogRecord record = new ServiceLogRecord(
			"SecurityService");

	private static final String NO = "N";
	
	private static final String YES = "Y";
	private static final String COMMA = ",";
	private static final String SPACE = " ";
	
	private static final String APOLLO_EXTRACT = "apollo";
	private static final String SIGNATURE_EXTRACT = "signature";
	private static final String STRIP_MOBILE_REGEX = "[^0-9]";
    private static final String MOBILE_NUMBER = "mobile number";
    private static final String ALTERNATE_NUMBER = "alternate number";
    private static final String ADDED = "added";
    private static final String UPDATED = "updated";
    private static final String NOT_UPDATED = "not updated";
    public static final int MOBILE_CONSENT = 96740;
    
	private static boolean CM_CONVERSION = false;

	/**
	 * Parsed during class initialisation. If the property is absent or not an integer,
	 * Integer.parseInt throws NumberFormatException and the class fails to load.
	 */
	public static final int USER_INACTIVE_FROM_LAST_SIX_MONTHS = Integer
			.parseInt(SecurityServiceBean.properties
					.getProperty("UserInactiveFromLastSixMonths"));

	public static final String TPA = "Third Party Administrator";

	private static BaseEnvironment environment = new BaseEnvironment();

	private SessionContext mySessionCtx;

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	/* EJB Specific Methods */
	public void ejbActivate() {
		return;
	}

	/**
	 * No resources are acquired here, because every business method creates and removes its own
	 * transaction bean.
	 */
	public void ejbCreate() throws CreateException {
		return;
	}

	public void ejbPassivate() {
		return;
	}

	public void ejbRemove() {
		return;
	}

	private void logInteraction(String description, String data, String userId) {
		try {
			if (generalLog.isDebugEnabled()) {
				generalLog.debug("SecurityServiceBean.logInteraction()");
			}
			// The clone gets this call's method name, data, date and user, and the static template
			// stays unchanged.
			ServiceLogRecord record = (ServiceLogRecord) SecurityServiceBean.record
					.clone();
			record.setMethodName(description);
			record.setData(data);
			record.setDate(new java.util.Date());
			record.setUserIdentity(userId);
			// Written at error level, so the record is emitted unless the interaction logger's
			// threshold is set above error.
			SecurityServiceBean.interactionLog.error(record);
		} catch (CloneNotSupportedException e) {
			SecurityServiceBean.generalLog.error(e);
			// A failed clone becomes an unchecked EJBException, so the business call fails instead
			// of silently going without its interaction record.
			throw new EJBException(e.toString());
		}
	}
	
	/**
	 * Same as the three-argument form, but it also records the principal name.
	 */
	private void logInteraction(String description, String data, String userId,
			String ssoId) {
		try {
			ServiceLogRecord record = (ServiceLogRecord) SecurityServiceBean.record
					.clone();
			record.setMethodName(description);
			record.setData(data);
			record.setDate(new java.util.Date());
			record.setUserIdentity(userId);
			record.setPrincipalName(ssoId);
			SecurityServiceBean.interactionLog.error(record);
		} catch (CloneNotSupportedException e) {
			SecurityServiceBean.generalLog.error(e);
			throw new EJBException(e.toString());
		}
	}

	/**
	 * The argument is null when the home lookup or create failed, and then there is nothing to
	 * remove. Because this runs from a finally block, an exception thrown here replaces any
	 * exception the business call was already propagating.
	 */
	private void cleanupSecurityServiceTransaction(
			SecurityServiceTransaction securityServiceTransaction) {
		try {
			if (securityServiceTransaction != null) {
				securityServiceTransaction.remove();
			}
		} catch (Exception e) {
			generalLog.error(e);
			throw new EJBException(e);
		}
	}

	/**
	 * Full interaction record. The method duration in milliseconds goes into the record's code
	 * field.
	 */
	private void logInteraction(String description, String data, String userId,
			int methodDuration, String ssoId) {
		try {
			ServiceLogRecord record = (ServiceLogRecord) SecurityServiceBean.record
					.clone();
			record.setMethodName(description);
			record.setData(data);
			record.setDate(new java.util.Date());
			record.setUserIdentity(userId);
			record.setCode(methodDuration);
			record.setPrincipalName(ssoId);
			SecurityServiceBean.interactionLog.error(record);
		} catch (CloneNotSupportedException e) {
			SecurityServiceBean.generalLog.error(e);
			throw new EJBException(e.toString());
		}
	}

	/**
	 * Elapsed milliseconds cast to int. For example, a start of 1000 and a current time of 1250
	 * give 250. The cast only wraps once the elapsed time passes 2^31 - 1 ms, about 24.8 days.
	 */
	private int calculateMethodDuration(long startTime) {
		return ((int) (System.currentTimeMillis() - startTime));
	}

	public HashMap getAllChallengeQuestionsText() {
		HashMap allQuestionsText = null;
		// When the stub flag is set, no transaction bean is created, so nothing needs removing.
		if (SecurityUtils.stubSecurityServiceTransaction) {// let's use stubb
			// object
			SecurityServiceTransactionStub securityServiceTransactionStub = new SecurityServiceTransactionStub();
			allQuestionsText = securityServiceTransactionStub
					.getAllChallengeQuestionsText();
		} else {// let's use the real deal
			SecurityServiceTransaction securityServiceTransaction = null;
			try {
				SecurityServiceTransactionHome securityServiceTransactionHome = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
				securityServiceTransaction = securityServiceTransactionHome
						.create();
				allQuestionsText = securityServiceTransaction
						.getAllChallengeQuestionsText();
			} catch (CreateException ce) {
				generalLog.error(ce);
				throw new EJBException(ce);
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			} finally {
				cleanupSecurityServiceTransaction(securityServiceTransaction);
			}
		}
		return allQuestionsText;
	}

	public HashMap getCurrentChallengeQuestionsText() {
		HashMap questionsText = null;
		if (SecurityUtils.stubSecurityServiceTransaction) {// let's use stubb
			// object
			SecurityServiceTransactionStub securityServiceTransactionStub = new SecurityServiceTransactionStub();
			questionsText = securityServiceTransactionStub
					.getCurrentChallengeQuestionsText();
		} else {// let's use the real deal
			SecurityServiceTransaction securityServiceTransaction = null;
			try {
				SecurityServiceTransactionHome securityServiceTransactionHome = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
				securityServiceTransaction = securityServiceTransactionHome
						.create();
				questionsText = securityServiceTransaction
						.getCurrentChallengeQuestionsText();
			} catch (CreateException ce) {
				generalLog.error(ce);
				throw new EJBException(ce);
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			} finally {
				cleanupSecurityServiceTransaction(securityServiceTransaction);
			}
		}
		return questionsText;
	}

	/**
	 * Convenience overload that builds an AdaptiveAuthenticationVO carrying only the IP address.
	 * Every other field keeps its default.
	 */
	public LoginValueObject login(String userName, String password,
			String ipAddress) throws EZKSecurityException {
		AdaptiveAuthenticationVO aaVO = new AdaptiveAuthenticationVO();
		aaVO.setIpAddress(ipAddress);
		
		return login(userName, password, aaVO);
	}

	@SuppressWarnings("unchecked")
	public LoginValueObject login(String userName, String password,
			AdaptiveAuthenticationVO aaVO)
			throws EZKSecurityException {
		LoginValueObject loginValueObject = null;
		if (SecurityUtils.stubSecurityServiceTransaction) {// let's use stubb
			// object
			SecurityServiceTransactionStub securityServiceTransactionStub = new SecurityServiceTransactionStub();
			loginValueObject = securityServiceTransactionStub.login(userName,
					password, aaVO);
		} else {// let's use the real deal
			SecurityServiceTransaction securityServiceTransaction = null;
			try {

				// Taken before the home lookup and create, so the logged duration includes
				// obtaining the transaction bean as well as the login itself.
				long startTime = System.currentTimeMillis();

				SecurityServiceTransactionHome securityServiceTransactionHome = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
				securityServiceTransaction = securityServiceTransactionHome
						.create();

				PerformanceLogRecord.log(userName, "",
						"Before SecurityServiceTransaction", "login",
						getClass().getName());
				
				// The result must be non-null and carry a principal, because the lines below
				// dereference it without a check.
				loginValueObject = securityServiceTransaction.login(userName,
						password, aaVO);
				
				PerformanceLogRecord.log(userName, "",
						"After SecurityServiceTransaction", "login",
						getClass().getName());
				
				UserRoleNetworkAccessRestriction restriction = null;
				String role = null;
				if (loginValueObject.getPrincipal().isCAR()) {
					// Only the first role of a CAR user is checked.
					role = loginValueObject.getPrincipal().getRoles()[0];
					restriction = SecurityUtils.validateInternalAccess(role, aaVO
							.getIpAddress());
					
					// Verify that CAR user is allowed to login from the supplied 
					// network. If not then send error to client indicating invalid source network
					if (restriction != null && restriction.isApproved() == false) {
						throw new CARInvalidNetworkLocationException(
								"Login from invalid network location: "
										+ aaVO.getIpAddress()
										+ " for ProfileId:"
										+ loginValueObject.getPrincipal()
												.getProfileId());
					}
				}

				// Non-CAR logins are recorded as "login" with no extra data. CAR logins get
				// "carlogin" plus the network details from the restriction check.
				String description = "login";
				String data = "";
				if(loginValueObject.getPrincipal().isCAR()) {
					// we want to differentiate between CAR and other logins..
					description = "carlogin";
					data = SecurityUtils.logEzkLoginNetworkData(restriction, role, aaVO.getIpAddress());
				}
				
				// When the feature is on, an extra "internal-login" record is written for every
				// successful login, CAR or not, ahead of the main record. The profile id serves as
				// both the user identity and the principal name.
				if (AuthTokenUtility.isUPEFeatureOn()) {
					SecurityServiceBean.this.logInteraction("internal-login",
							"Internal User Login: [User with profileID: "
									+ loginValueObject.getPrincipal()
											.getProfileId()
									+ " logged in via internal user login page.]",
							loginValueObject.getPrincipal().getProfileId(),
							calculateMethodDuration(startTime), loginValueObject
									.getPrincipal().getProfileId());
				}

				// The user identity is the name the caller supplied, and the principal name comes
				// from the returned principal. The duration is measured again here, so it also
				// covers the first record.
				SecurityServiceBean.this.logInteraction(
						description,
						loginValueObject.toString() + data,
						userName,
						this.calculateMethodDuration(startTime),
						loginValueObject.getPrincipal().getName());

			} catch (CreateException ce) {
				generalLog.error(ce);
				throw new EJBException(ce);
			} catch (SystemException se) {
				generalLog.error(se);
				throw new EJBException(se);
			} catch (EZKSecurityException eze) {
				generalLog.error(eze);
				throw eze;
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			} finally {
				// Removal is done inline here. A RemoveException or RemoteException becomes an
				// EJBException and replaces any exception already propagating from the try block.
				try {
					if (securityServiceTransaction != null) {
						securityServiceTransaction.remove();
					}
				} catch (RemoveException re) {
					generalLog.error(re);
					throw new EJBException(re);
				} catch (RemoteException re) {
					generalLog.error(re);
					throw new EJBException(re);
				}
			}
		}
		return loginValueObject;
	}

	public String validateContract(String contractNumber)
			throws EZKSecurityException {
		String validateContract = null;
		if (SecurityUtils.stubSecurityServiceTransaction) {// let's use stubb
			// object
			SecurityServiceTransactionStub securityServiceTransactionStub = new SecurityServiceTransactionStub();
			validateContract = securityServiceTransactionStub
					.validateContract(contractNumber);
		} else {// let's use the real deal
			SecurityServiceTransaction securityServiceTransaction = null;
			try {
				SecurityServiceTransactionHome securityServiceTransactionHome = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
				securityServiceTransaction = securityServiceTransactionHome
						.create();
				validateContract = securityServiceTransaction
						.validateContract(contractNumber);

				// Written only after validation succeeds. No user is known at this point, so "N/A"
				// is used as the identity.
				SecurityServiceBean.this.logInteraction("validateContract",
						"contractNumber:" + contractNumber, "N/A");
			} catch (CreateException ce) {
				generalLog.error(ce);
				throw new EJBException(ce);
			} catch (EZKSecurityException eze) {
				generalLog.error(eze);
				throw eze;
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			} finally {
				cleanupSecurityServiceTransaction(securityServiceTransaction);
			}
		}
		return validateContract;
	}

	public String validateContract(String contractNumber, String accessCode)
			throws EZKSecurityException {
		String validateContract = null;
		if (SecurityUtils.stubSecurityServiceTransaction) {// let's use stubb
			// object
			SecurityServiceTransactionStub securityServiceTransactionStub = new SecurityServiceTransactionStub();
			validateContract = securityServiceTransactionStub
					.validateContract(contractNumber, accessCode);
		} else {// let's use the real deal
			SecurityServiceTransaction securityServiceTransaction = null;
			try {
				SecurityServiceTransactionHome securityServiceTransactionHome = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
				securityServiceTransaction = securityServiceTransactionHome
						.create();
				validateContract = securityServiceTransaction.validateContract(
						contractNumber, accessCode);
				// The access code is masked in the record, and only the contract number is written
				// in clear.
				SecurityServiceBean.this.logInteraction("validateContract",
						"contractnumber:" + contractNumber
								+ ", contractAccessCode:******", "N/A");
			} catch (CreateException ce) {
				generalLog.error(ce);
				throw new EJBException(ce);
			} catch (EZKSecurityException eze) {
				generalLog.error(eze);
				throw eze;
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			} finally {
				cleanupSecurityServiceTransaction(securityServiceTransaction);
			}
		}
		return validateContract;
	}

	public RegistrationValueObject validateRegistration(String userName,
			AuthenticateCensusValueObject censusValueObject)
			throws EZKSecurityException {
		RegistrationValueObject registrationValueObject = null;
		if (SecurityUtils.stubSecurityServiceTransaction) {// let's use stubb
			// object
			SecurityServiceTransactionStub securityServiceTransactionStub = new SecurityServiceTransactionStub();
			securityServiceTransactionStub.validateRegistration(userName,
					censusValueObject);
		} else {// let's use the real deal
			SecurityServiceTransaction securityServiceTransaction = null;
			try {
				SecurityServiceTransactionHome securityServiceTransactionHome = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
				securityServiceTransaction = securityServiceTransactionHome
						.create();
				registrationValueObject = securityServiceTransaction
						.validateRegistration(userName, censusValueObject);
				// The SSN is masked in the record. The census object must be non-null, because its
				// contract number is read after the transaction returns.
				SecurityServiceBean.this.logInteraction("validateRegistration",
						"contractNumber:" + censusValueObject.getContractNumber() 
						+ ", ssn:******", 
						userName);
			} catch (CreateException ce) {
				generalLog.error(ce);
				throw new EJBException(ce);
			} catch (EZKSecurityException eze) {
				generalLog.error(eze);
				throw eze;
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			} finally {
				cleanupSecurityServiceTransaction(securityServiceTransaction);
			}
		}
		return registrationValueObject;
	}

	public boolean register(UserRegistrationInfo userRegistrationInfo)
			throws EZKSecurityException {
		boolean isMacToBeGenarated = false;
		if (SecurityUtils.stubSecurityServiceTransaction) {// let's use stubb
			// object
			SecurityServiceTransactionStub securityServiceTransactionStub = new SecurityServiceTransactionStub();
			isMacToBeGenarated = securityServiceTransactionStub.register(userRegistrationInfo);
		} else {// let's use the real deal
			SecurityServiceTransaction securityServiceTransaction = null;
			try {
				SecurityServiceTransactionHome securityServiceTransactionHome = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
				securityServiceTransaction = securityServiceTransactionHome
						.create();
				// The transaction's boolean result is passed straight back to the caller. No
				// interaction record is written for registration.
				isMacToBeGenarated = securityServiceTransaction.register(userRegistrationInfo);
			} catch (CreateException ce) {
				generalLog.error(ce);
				throw new EJBException(ce);
			} catch (EZKSecurityException eze) {
				generalLog.error(eze);
				throw eze;
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			} finally {
				cleanupSecurityServiceTransaction(securityServiceTransaction);
			}
		}
		return isMacToBeGenarated;
	}

	public ChallengeQuestionsValueObject getChallengeQuestionIds(
			CustomerServicePrincipal customerServicePrincipal,
			String contractId, String ssn, Date dob)
			throws EZKSecurityException {
		ChallengeQuestionsValueObject challengeQuestionsValueObject = null;
		if (SecurityUtils.stubSecurityServiceTransaction) {// let's use stubb
			// object
			SecurityServiceTransactionStub securityServiceTransactionStub = new SecurityServiceTransactionStub();
			challengeQuestionsValueObject = securityServiceTransactionStub
					.getChallengeQuestionIds(customerServicePrincipal,
							contractId, ssn, dob);
		} else {// let's use the real deal
			SecurityServiceTransaction securityServiceTransaction = null;
			try {
				SecurityServiceTransactionHome securityServiceTransactionHome = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
				securityServiceTransaction = securityServiceTransactionHome
						.create();
				// No interaction record is written for this lookup.
				challengeQuestionsValueObject = securityServiceTransaction
						.getChallengeQuestionIds(customerServicePrincipal,
								contractId, ssn, dob);
			} catch (CreateException ce) {
				generalLog.error(ce);
				throw new EJBException(ce);
			} catch (EZKSecurityException eze) {
				generalLog.error(eze);
				throw eze;
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			} finally {
				cleanupSecurityServiceTransaction(securityServiceTransaction);
			}
		}
		return challengeQuestionsValueObject;
	}

	/**
	 * Client can call this method to validate challenge questions and answers
	 * that employee has entered.
	 */
	public void validateChallengeAnswers(String userName, Challenge challangeQA, String ipAddress, boolean mrlLogDetails) throws EZKSecurityException {
		if (SecurityUtils.stubSecurityServiceTransaction) {// let's use stubb
			// object
			SecurityServiceTransactionStub securityServiceTransactionStub = new SecurityServiceTransactionStub();
			securityServiceTransactionStub.validateChallengeAnswers(userName,
					challangeQA, ipAddress, mrlLogDetails);
		} else {// let's use the real deal
			SecurityServiceTransaction securityServiceTransaction = null;
			try {
				SecurityServiceTransactionHome securityServiceTransactionHome = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
				securityServiceTransaction = securityServiceTransactionHome
						.create();
				securityServiceTransaction.validateChallengeAnswers(
						userName, challangeQA, ipAddress, mrlLogDetails);
				// Recorded only when validation throws nothing.
				SecurityServiceBean.this.logInteraction(
						"validateChallengeAnswers",
						"userName:" + userName, userName);
			} catch (CreateException ce) {
				generalLog.error(ce);
				throw new EJBException(ce);
			} catch (EZKSecurityException eze) {				
				generalLog.error(eze);
				throw eze;
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			} finally {
				cleanupSecurityServiceTransaction(securityServiceTransaction);
			}
		}
	}
	
	/**
	 * Client can call this method to validate challenge questions and answers
	 * that employee has entered.
	 */
	public void validateChallengeAnswersForUserName(String userName, Challenge challangeQA, String ipAddress) throws EZKSecurityException {
		if (SecurityUtils.stubSecurityServiceTransaction) {// let's use stubb
			// object
			SecurityServiceTransactionStub securityServiceTransactionStub = new SecurityServiceTransactionStub();
			securityServiceTransactionStub.validateChallengeAnswersForUserName(userName,
					challangeQA, ipAddress);
		} else {// let's use the real deal
			SecurityServiceTransaction securityServiceTransaction = null;
			try {
				SecurityServiceTransactionHome securityServiceTransactionHome = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
				securityServiceTransaction = securityServiceTransactionHome
						.create();
				securityServiceTransaction.validateChallengeAnswersForUserName(
						userName, challangeQA, ipAddress);
				// Logged under the same "validateChallengeAnswers" name as
				// validateChallengeAnswers, so the record's method name does not tell the two
				// calls apart.
				SecurityServiceBean.this.logInteraction(
						"validateChallengeAnswers",
						"userName:" + userName, userName);
			} catch (CreateException ce) {
				generalLog.error(ce);
				throw new EJBException(ce);
			} catch (EZKSecurityException eze) {				
				generalLog.error(eze);
				throw eze;
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			} finally {
				cleanupSecurityServiceTransaction(securityServiceTransaction);
			}
		}
	}

	public void validateCredentialsForforgotPassword(LDAPUser ldapuser,
			EmployeeContract empContract, int contractNumber, String lastName,
			String ssn, Date dob, String ipAddress)
			throws EZKSecurityException {
		if (SecurityUtils.stubSecurityServiceTransaction) {// let's use stubb
			// object
			SecurityServiceTransactionStub securityServiceTransactionStub = new SecurityServiceTransactionStub();
			securityServiceTransactionStub.validateCredentialsForforgotPassword(
					ldapuser, empContract, contractNumber, lastName,
					ssn, dob, ipAddress);
		} else {// let's use the real deal
			SecurityServiceTransaction securityServiceTransaction = null;
			try {
				SecurityServiceTransactionHome securityServiceTransactionHome = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
				securityServiceTransaction = securityServiceTransactionHome
						.create();
				securityServiceTransaction.validateCredentialsForforgotPassword(ldapuser, empContract, contractNumber,
					lastName, ssn, dob, ipAddress);
				// Recorded under the name as spelled here. The ldapuser argument must be non-null,
				// because its user name is read for the record.
				SecurityServiceBean.this.logInteraction(
						"validateCridentialsForforgotPassword",
						"userName:" + ldapuser.getUserName(),
						ldapuser.getUserName());
			} catch (CreateException ce) {
				generalLog.error(ce);
				throw new EJBException(ce);
			} catch (EZKSecurityException eze) {
				generalLog.error(eze);
				throw eze;
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			} finally {
				cleanupSecurityServiceTransaction(securityServiceTransaction);
			}
		}
	}

	@SuppressWarnings("unchecked")
	public void changeSomeChallengeQuestions(
			CustomerServicePrincipal customerServicePrincipal,
			String contractId, String ssoId, String password,
			List<Challenge> challengeList) throws EZKSecurityException {
		if (SecurityUtils.stubSecurityServiceTransaction) {// let's use stubb
			// object
			SecurityServiceTransactionStub securityServiceTransactionStub = new SecurityServiceTransactionStub();
			securityServiceTransactionStub.changeSomeChallengeQuestions(
					customerServicePrincipal, contractId, ssoId, password,
					challengeList);
		} else {// let's use the real deal
			SecurityServiceTransaction securityServiceTransaction = null;
			try {
				SecurityServiceTransactionHome securityServiceTransactionHome = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
				securityServiceTransaction = securityServiceTransactionHome
						.create();
				// No EZKSecurityException catch exists in this method, so that exception
				// propagates to the caller without being written to the general log here.
				securityServiceTransaction.changeSomeChallengeQuestions(
		                customerServicePrincipal, contractId,
		                ssoId, password, challengeList);
	            // The principal must be non-null. No interaction record is written for CAR
	            // principals.
	            if (!customerServicePrincipal.isCAR()) {
	            	// There is no loginValueObject so only the ssoId is logged
	            	SecurityServiceBean.this.logInteraction(
							"changeSomeChallengeQuestions",
							"userName:" + ssoId, ssoId);
	            }

			} catch (CreateException ce) {
				generalLog.error(ce);
				throw new EJBException(ce);
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			} finally {
				cleanupSecurityServiceTransaction(securityServiceTransaction);
			}
		}
	}

	public void changeChallengeQuestions(CustomerServicePrincipal customerServicePrincipal,
            String contractId, String userName, String password, Challenge qaPairs, String ipAddress) throws EZKSecurityException {
		if (SecurityUtils.stubSecurityServiceTransaction) {// let's use stubb
			// object
			SecurityServiceTransactionStub securityServiceTransactionStub = new SecurityServiceTransactionStub();
			securityServiceTransactionStub.changeChallengeQuestions(customerServicePrincipal,
		            contractId, userName, password, qaPairs, ipAddress);
		} else {// let's use the real deal
			SecurityServiceTransaction securityServiceTransaction = null;
			try {
				SecurityServiceTransactionHome securityServiceTransactionHome = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
				securityServiceTransaction = securityServiceTransactionHome
						.create();
				securityServiceTransaction.changeChallengeQuestions(customerServicePrincipal,
			            contractId, userName, password, qaPairs, ipAddress);
	            // The principal must be non-null. Records for non-CAR users include the caller's
	            // IP address as the location, and CAR principals get no record.
	            if (!customerServicePrincipal.isCAR()) {
	            	SecurityServiceBean.this.logInteraction(
							"changeChallengeQuestions",
							"userName:" + userName + ", location:" + ipAddress, userName);
	            }

			} catch (CreateException ce) {
				generalLog.error(ce);
				throw new EJBException(ce);
			} catch (EZKSecurityException eze) {
				generalLog.error(eze);
				throw eze;
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			} finally {
				cleanupSecurityServiceTransaction(securityServiceTransaction);
			}
		}
	}

    
    public void changePassword(CustomerServicePrincipal principal, String contractId, String userName, String oldPassword, String newPassword, String ipAddress) throws EZKSecurityException
    {
        if(SecurityUtils.stubSecurityServiceTransaction)
        {
            SecurityServiceTransactionStub stub = new SecurityServiceTransactionStub();
            stub.changePassword(principal, contractId,  userName,
                    oldPassword, newPassword, ipAddress);
        }
        else
        {
            SecurityServiceTransaction securityServiceTransaction = null;

            try {
                SecurityServiceTransactionHome home = (SecurityServiceTransactionHome)getHome(SecurityServiceTransactionHome.class);
                securityServiceTransaction = home.create();
                securityServiceTransaction.changePassword(principal, contractId, userName, oldPassword, newPassword, ipAddress);
                if (!principal.isCAR()) {
                    logInteraction("changePassword using old password", "userName:"+userName, userName);
                }
            }
            catch (CreateException e) {
                generalLog.error(e);
                throw new EJBException(e);
            }
            catch (RemoteException e) {
                generalLog.error(e);
                throw new EJBException(e);
            }
            finally
            {
                this.cleanupSecurityServiceTransaction(securityServiceTransaction);
            }        
        }
    }

    /**
     * This method updates general and address information for a user in Security.
     * 
     * @param contractNumber the number of the contract that represents in which GUI this is being performed.
     * @param valueObject the GeneralInformationValueObject containing the information to update. 
     */
    public void updateGeneralAndAddressInformation(CustomerServicePrincipal principal,
            GeneralInformationValueObject valueObject,
            String contractNumber,
            long profileId,
            AddressVO addressVO,
            boolean isPhoneChanged, String appId) {

        if(SecurityUtils.stubSecurityServiceTransaction)
        {
            SecurityServiceTransactionStub stub = new SecurityServiceTransactionStub();
            stub.updateGeneralAndAddressInformation(principal, valueObject, contractNumber, profileId, addressVO, isPhoneChanged, appId);
        }
        else
        {
            SecurityServiceTransaction securityServiceTransaction = null;
    
            try {
                    
                SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
                securityServiceTransaction = home.create();
                securityServiceTransaction.updateGeneralAndAddressInformation(principal, valueObject, contractNumber, profileId, addressVO, isPhoneChanged, appId);
            } catch (CreateException e) {
                generalLog.error(e);
                throw new EJBException(e);
            } catch (RemoteException e) {
                generalLog.error(e);
                throw new EJBException(e);
            } finally {
                cleanupSecurityServiceTransaction(securityServiceTransaction);
            }            
        }
    }

    public void updateParticipantGeneralInfo(
            CustomerServicePrincipal principal,
            com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject valueObject,
                    String contractNumber, long profileId,boolean isPhoneChanged) {

        if(SecurityUtils.stubSecurityServiceTransaction)
        {
            SecurityServiceTransactionStub stub = new SecurityServiceTransactionStub();
            stub.updateParticipantGeneralInfo(principal, valueObject, contractNumber, profileId,isPhoneChanged);
        }
        else
        {
            SecurityServiceTransaction securityServiceTransaction = null;
    
            try {
                    
                SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
                securityServiceTransaction = home.create();
                securityServiceTransaction.updateParticipantGeneralInfo(principal, valueObject, contractNumber, profileId,isPhoneChanged);
            } catch (CreateException e) {
                generalLog.error(e);
                throw new EJBException(e);
            } catch (RemoteException e) {
                generalLog.error(e);
                throw new EJBException(e);
            } finally {
                cleanupSecurityServiceTransaction(securityServiceTransaction);
            }            
        }
    }

    public void updateParticipantMobileCampaignStatus(
            CustomerServicePrincipal principal, int contractId, String profileId,
            String phoneNumber, String type) {

        if(SecurityUtils.stubSecurityServiceTransaction)
        {
            SecurityServiceTransactionStub stub = new SecurityServiceTransactionStub();
            stub.updateParticipantMobileCampaignStatus(principal, contractId, profileId,
                    phoneNumber, type);
        }
        else
        {
            SecurityServiceTransaction securityServiceTransaction = null;
    
            try {
                    
                SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
                securityServiceTransaction = home.create();
                securityServiceTransaction.updateParticipantMobileCampaignStatus(principal, contractId, profileId,
                        phoneNumber, type);
            } catch (CreateException e) {
                generalLog.error(e);
                throw new EJBException(e);
            } catch (RemoteException e) {
                generalLog.error(e);
                throw new EJBException(e);
            } finally {
                cleanupSecurityServiceTransaction(securityServiceTransaction);
            }            
        }
    }


	public boolean showParticipantMobileCampaignOverlay(int contractId, String profileId)
			throws SystemException {

		try {

			// check if we are in between the right start and end date
			boolean result = false;
			String DATE_FORMAT = "yyyy-MM-dd";

			EnvironmentServiceDelegate delegator = EnvironmentServiceDelegate.getInstance();
			String startDate = delegator
					.getBusinessParam("MOBILE_CAMPAIGN_START_DATE");
			String endDate = delegator
					.getBusinessParam("MOBILE_CAMPAIGN_END_DATE");

			if (StringUtils.isNotEmpty(startDate)
					&& StringUtils.isNotEmpty(endDate)) {
				Date beginDate = DateUtils.parseDate(startDate,
						new String[] { DATE_FORMAT });
				Date closeDate = DateUtils.parseDate(endDate,
						new String[] { DATE_FORMAT });
				Date today = DateUtils.truncate(new Date(), Calendar.DATE);

				if ((today.equals(beginDate) || today.after(beginDate))
						&& (today.equals(closeDate) || today.before(closeDate))) {
					result = true;
				}
			}

			if (result) {
				result = CampaignDAO.showParticipantMobileCampaignOverlay(contractId, profileId);
			}

			return result;
		}
		catch (DAOException e) {
			generalLog.error(e);
			throw new EJBException(e);
		}
		catch  (ParseException e) {
			generalLog.error(e);
			throw new EJBException(e);			
		}
	}

	public int getEmpCampaignStatus(int contractId, long profileId, String campaignType) {
		try {
			return CampaignDAO.getEmpCampaignStatus(contractId, profileId, campaignType);
		}
		catch (DAOException e) {
			generalLog.error(e);
			throw new EJBException(e);
		}

	}

	public void updateEmpCampaignStatus(CustomerServicePrincipal principal, int contractId, long profileId, int response, String campaignType)
    {
		try
        {
            if (!principal.isCAR())
            {
               CampaignDAO.updateEmpCampaignStatus(contractId, profileId,
                                               response, campaignType);
            }
		}
		catch (DAOException e) {
			generalLog.error(e);
			throw new EJBException(e.toString()); 
		}

	}

            
	private String stripPhoneNumber(String phone){
		Pattern pt = Pattern.compile("[^0-9]"); 
		return StringUtils.isNotEmpty(phone) ? pt.matcher(phone).replaceAll(""):phone;
	}

	
	/**
	 * This method sends the new user email to the newly created user with the proper message type based on his role
	 * and contract permissions.
	 * 
	 * @param principal the principal of the administrator adding the user.
	 * @param userInfo the UserInfo object with the data of the newly created user
	 * @param siteLocation the site location used to create the message
	 * @throws MailMessageUtilityException if there is an error creating or sending the message
	 */
	private void sendNewUserEmail(Principal principal, UserInfo userInfo, String siteLocation) throws SystemException,
			SecurityServiceException, MailMessageUtilityException {

		Class mailMessageType = null;
		boolean hasTrusteeRole = false;
		boolean hasAtLeastOneRoleAsPrimaryContact = false;
		boolean hasTrusteeRoleAsPrimaryContact = false;
		
		if (userInfo.getRole() == null
				|| userInfo.getRole() instanceof NoAccess
				|| userInfo.getRole() instanceof InternalUser) {
			
			//new internal user
			mailMessageType = MailMessageFactory.ADD_INTERNAL_USER_MESSAGE;
			
		} else if (userInfo.getRole() instanceof ThirdPartyAdministrator) {
			
			//new TPA user
			mailMessageType = MailMessageFactory.ADD_TPA_USER_MESSAGE;
		} else {
		    
		    //new external user
            List<Integer> contracts = new ArrayList<Integer>();
            ContractPermission[] contractPermissions = userInfo.getContractPermissions();
            for (ContractPermission contractPermission : contractPermissions) {
                //don't include contracts with no-access
                if (!(contractPermission.getRole() instanceof NoAccess)) {
                    contracts.add(Integer.valueOf(contractPermission.getContractNumber()));
                    if (contractPermission.isPrimaryContact()) {
                        hasAtLeastOneRoleAsPrimaryContact = true;
                    }
                    if (contractPermission.getRole() instanceof Trustee) {
                        hasTrusteeRole = true;
                        if (contractPermission.isPrimaryContact()) {
                            hasTrusteeRoleAsPrimaryContact = true;
                        }                    
                    }
                }
            }
            
            boolean result = ContractServiceDelegate.getInstance().isAnyContractInACorCForDIStatus(contracts);

            if (result) {
                mailMessageType = MailMessageFactory.ADD_EXTERNAL_USER_MESSAGE;
            } else if (hasTrusteeRoleAsPrimaryContact) {
                mailMessageType = MailMessageFactory.ADD_EXTERNAL_USER_MESSAGE_PRIMARY_CONTACT_TRUSTEE_ROLE;
            } else if (hasTrusteeRole) {
                mailMessageType = MailMessageFactory.ADD_EXTERNAL_USER_MESSAGE_NON_PRIMARY_CONTACT_TRUSTEE_ROLE;
            } else if (hasAtLeastOneRoleAsPrimaryContact) {
                mailMessageType = MailMessageFactory.ADD_EXTERNAL_USER_MESSAGE_PRIMARY_CONTACT;
            } else {
                mailMessageType = MailMessageFactory.ADD_EXTERNAL_USER_MESSAGE_NON_PRIMARY_CONTACT;
            }
		}

		// create the message object with the detected type
		MailMessage message = MailMessageFactory
				.getInstance().createMailMessage(mailMessageType, siteLocation);

		// set dynamic variables
		message.addMessageInfo("FIRST_NAME",
				userInfo.getFirstName());
		message.addMessageInfo("LAST_NAME",
				userInfo.getLastName());
		message.addMessageInfo("PASSWORD",
				userInfo.getPassword());

		// set the TO address of the email
		message.setTo(userInfo.getEmail());

		// set the second dynamic variable
		if (userInfo.getRole() instanceof ThirdPartyAdministrator) {
            //TPA User messages append TPA firm name
            message.addMessageInfo(
                    "TPA_FIRM_NAME",
			        userInfo.getTpaFirms()[0].getName());			
        } else if (userInfo.getRole() instanceof ExternalUser) {
			// External User messages append company name
			message.addMessageInfo(
					"CONTRACT_NAME",
					userInfo.getContractPermissions()[0].getCompanyName());

		}
		
        // set the sender of the email using the info of the principal creating the user
		if (
				(principal.getRole().isExternalUser() && principal.getRole().hasPermission(PermissionType.MANAGE_EXTERNAL_USERS)) ||
				(principal.getRole().isTPA() && principal.getRole().hasPermission(PermissionType.MANAGE_TPA_USERS))){
		    //profile 4 is excluded from setting the sender
            if (principal.getProfileId() != 4){
                UserInfo principalUser = SearchDAO.searchUserByProfileId(principal, Long.toString(principal.getProfileId()));
                message.setFrom(principalUser.getEmail());
            }
		}
		// send the message
		message.sendMessage();

	}

	public void changeUserName(CustomerServicePrincipal principal, String contractId, String oldUserName, String newUserName, String password) throws EZKSecurityException
	{
		if(SecurityUtils.stubSecurityServiceTransaction)
		{
			SecurityServiceTransactionStub stub = new SecurityServiceTransactionStub();
			stub.changeUserName(principal, contractId, oldUserName,newUserName, password);
		}
		else
		{
			SecurityServiceTransaction securityServiceTransaction = null;

			try {
				SecurityServiceTransactionHome home = (SecurityServiceTransactionHome)getHome(SecurityServiceTransactionHome.class);
				securityServiceTransaction = home.create();
				securityServiceTransaction.changeUserName(principal, contractId, oldUserName, newUserName, password);
                if (!principal.isCAR()) {
                    logInteraction("changeUserName", "oldUserName:"+oldUserName+", newUserName:"+newUserName, newUserName);
                }
			}
			catch (CreateException e) {
				generalLog.error(e);
				throw new EJBException(e);
			}
			catch (RemoteException e) {
				generalLog.error(e);
				throw new EJBException(e);
			}
			finally
			{
				this.cleanupSecurityServiceTransaction(securityServiceTransaction);
			}		
		}
	}

	public void logout(CustomerServicePrincipal principal, String userName, String profileId, String contractId)
	{
		if (SecurityUtils.stubSecurityServiceTransaction)
		{
			SecurityServiceTransactionStub stub = new SecurityServiceTransactionStub();
			stub.logout(principal, profileId, contractId);
		}
		else
		{
			SecurityServiceTransaction securityServiceTransaction = null;

			try 
			{
				SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
				securityServiceTransaction = home
						.create();
				securityServiceTransaction.logout(principal, profileId, contractId);
				String logMethod = "logout";
				if (principal.isCAR()) {
					logMethod = "carlogout";
				}
				logInteraction(logMethod, "userName:"+userName+", profileId:"+profileId+", contractNumber:"+contractId, userName, principal.getName());
			} catch (CreateException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} catch (RemoteException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} finally 
			{
				this.cleanupSecurityServiceTransaction(securityServiceTransaction);
			}		
		}
		
	}

	public SecurityProfileValueObject getSecurityProfile(String contract, String SSN, String version) throws EZKSecurityException,SystemException
	{
	    SecurityProfileValueObject result=null;
		if (SecurityUtils.stubSecurityServiceTransaction)
		{
			SecurityServiceTransactionStub stub = new SecurityServiceTransactionStub();
			result = stub.getSecurityProfile(contract, SSN);
		}
		else
		{
			SecurityServiceTransaction securityServiceTransaction = null;

			try 
			{
				SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
				securityServiceTransaction = home.create();
				result=securityServiceTransaction.getSecurityProfile(contract, SSN, version);
			} catch (CreateException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} catch (EZKSecurityException e) {
			    generalLog.error(e);
				throw e;
			} catch (RemoteException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} finally 
			{
				this.cleanupSecurityServiceTransaction(securityServiceTransaction);
			}		
		}
		if(contract != null)
		{
			try {
				boolean isBundledGaContract = ContractServiceDelegate.getInstance().isBundledGaContract(Integer.parseInt(contract));
				if(isBundledGaContract)
				   result.setBundledIndicator("Y");
				else
				   result.setBundledIndicator("N");
			}  catch (SystemException e) {
				generalLog.error(e);
				throw e;
			}
		}
		
		return result;
	}

	
	public SecurityProfileValueObject ivrValidatePINorWebPassword(String profileID, String contractID, String PIN, String sessionLoginFailureCount, String clientVersion) throws EZKSecurityException,RemoteException
	{
	    SecurityProfileValueObject result=null;
		if (SecurityUtils.stubSecurityServiceTransaction)
		{
			SecurityServiceTransactionStub stub = new SecurityServiceTransactionStub();
			result = stub.ivrValidatePINorWebPassword(profileID, contractID, PIN, sessionLoginFailureCount, clientVersion);
		}
		else
		{
			SecurityServiceTransaction securityServiceTransaction = null;

			try 
			{
				SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
				securityServiceTransaction = home.create();
				result=securityServiceTransaction.ivrValidatePINorWebPassword(profileID, contractID, PIN, sessionLoginFailureCount, clientVersion);
			} catch (CreateException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} catch (EZKSecurityException e) {
			    generalLog.error(e);
				throw e;
			} catch (RemoteException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} finally 
			{
				this.cleanupSecurityServiceTransaction(securityServiceTransaction);
			}		
		}
		return result;
	}

    
	public SecurityProfileValueObject ivrChangePIN(String profileID, String contractID, String oldPIN, String newPIN, String clientVersion) throws EZKSecurityException{
		SecurityProfileValueObject result=null;
		if (SecurityUtils.stubSecurityServiceTransaction)
		{
			SecurityServiceTransactionStub stub = new SecurityServiceTransactionStub();
			result = stub.ivrChangePIN(profileID, contractID, oldPIN, newPIN, clientVersion);
		}
		else
		{
			SecurityServiceTransaction securityServiceTransaction = null;

			try 
			{
				SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
				securityServiceTransaction = home.create();
				result=securityServiceTransaction.ivrChangePIN(profileID, contractID, oldPIN, newPIN, clientVersion);
			} catch (CreateException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} catch (EZKSecurityException e) {
				generalLog.error(e);
				throw e;
			} catch (RemoteException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} finally 
			{
				this.cleanupSecurityServiceTransaction(securityServiceTransaction);
			}		
		}
		return result;
	}

    /**
     * This method creates a new user in Security without checking for a duplicate SSN.
     * 
     * @param principal the principal of the administrator creating the user.
     * @param userInfo the UserInfo object with the data of the new user.
     * @throws SecurityServiceException if the call to Security fails.
     */
    public UserInfo addUser(Principal principal, 
                            UserInfo userInfo,
                            String siteLocation) throws SystemException, SecurityServiceException {
        return addUser(principal, userInfo, siteLocation, false);
    }

	/**
	 * responsible for adding a user (either to either the external or to the internal directories).
	 * The principal must be allowed to manage users of the new user's kind.
	 * The user is created in the database and in LDAP, the change is logged,
	 * and, if the user has web access, a new user email is sent.
	 * 
	 * @param principal -
	 *            the user making this request
	 * @param userInfo -
	 *            the user to create
	 * @param siteLocation - 
	 *            the site location used for the LDAP user and the email that
	 *            will be sent to the user
	 * @param checkDuplicateSSN -
	 *            whether to check for a duplicate SSN when creating the user
	 * @return the <code>UserInfo</code> of the user as stored in the
	 *         database
	 * 
	 * @throws SystemException
	 *             if a runtime or checked exception occurs
	 */
	public UserInfo addUser(Principal principal, UserInfo userInfo, String siteLocation, boolean checkDuplicateSSN)
			throws SystemException, SecurityServiceException {

		if (generalLog.isDebugEnabled()) {
			generalLog.debug("entry -> addUser");
		}
		// Set once the LDAP user exists; the logging steps and the logging-failure message read
		// it.
		UserInfo returnValue = null;
		// permissionList collects raw contract text for name matching; permissions holds the
		// comma-separated list that is logged.
		StringBuilder permissionList = new StringBuilder();
		String userRole   = null;
		StringBuilder permissions     = new StringBuilder();
		try {
			UserRole role = userInfo.getRole();
			
			//Only Internal User Managers can add the internal users
			if (role instanceof com.teldelor.pension.service.security.role.InternalUser) {
				// The InternalUserManager check below is reached only when the principal may
				// manage internal users, so adding a manager needs both that right and a System
				// Administrator principal.
				if(!AccessLevelUtility.canManageInternal(principal.getRole())) {
					SecurityUtils.handleSecurityServiceException(principal,
						new InsufficientPrivilegesException(this.getClass().getName(),"addUser" ,"Only Internal User Manager can add the internal users. Principal:"+principal+" userInfo= "+userInfo));
				}
				/**
				 * Only System Admins can add an InternalUserManager.
				 */
				else if (role instanceof InternalUserManager) {
					if(!(principal.getRole() instanceof SystemAdministrator)) {
						SecurityUtils.handleSecurityServiceException(principal,
								new InsufficientPrivilegesException(this.getClass().getName(),"addUser" ,"Internal User's can only be added by System Admin. (Username:"+userInfo.getUserName()+")"));
					}
				}
			}
			//Only Internal users and TPA remote admins users manager can add tpa remote admins
			else if (role instanceof com.teldelor.pension.service.security.role.ThirdPartyAdministrator) {
				if(!AccessLevelUtility.canManageTPA(principal.getRole())) {
					SecurityUtils.handleSecurityServiceException(principal,
						new InsufficientPrivilegesException(this.getClass().getName(),"addUser" , "Only Internal Users and TPA User MAnagers can add TPA users. Principal"+principal));
				}
			}
			else {
				if(!AccessLevelUtility.canManageExternal(principal.getRole())) {
					SecurityUtils.handleSecurityServiceException(principal,
						new InsufficientPrivilegesException(this.getClass().getName(),"addUser" ,"Only Internal Users and External User Manager can add external users. (Principal:"+principal));
				}
			}
			
			String profileId = null;
			try {
			// Status is set before the database insert: internal organization members start as
			// "Registered", others as "New" or "New - No Web Access" depending on web access.
			if (isInternalOrganizationMember(userInfo)) {
				userInfo.setProfileStatus("Registered");
			} else { 
				if (userInfo.isWebAccessInd()) {
					userInfo.setProfileStatus("New");
				} else {
					userInfo.setProfileStatus("New - No Web Access");
				}
			}
			profileId=createDatabaseUser(principal, userInfo, checkDuplicateSSN);
			} catch (SecurityServiceException se){
				// Marks the transaction for rollback before the exception is handled, so the
				// failed database create is not committed.
				mySessionCtx.setRollbackOnly();
				SecurityUtils.handleSecurityServiceException(principal, se);
			}
			// The id must be on userInfo before the LDAP user is created and before the
			// change-history details are read by profile id below.
			userInfo.setProfileId(Long.parseLong(profileId));

			UserInfo newUserInfo =createLdapUser(principal, userInfo);	
			returnValue = newUserInfo;

			String eventLogType=null ;
			
			// A null role is grouped with NoAccess and internal users when choosing the event log
			// class.
			if(returnValue.getRole() == null || returnValue.getRole()instanceof NoAccess ||  returnValue.getRole() instanceof InternalUser){
				eventLogType="com.teldelor.pension.service.security.utility.log.AddInternalUserEventLog";
			}
			else if(returnValue.getRole()instanceof ThirdPartyAdministrator){
				eventLogType="com.teldelor.pension.service.security.utility.log.AddTPAUserEventLog";
			}			
			else{
				eventLogType="com.teldelor.pension.service.security.utility.log.AddExternalUserEventLog";
			}
                        // The action code depends only on isTPA() of the new user's role.
                        createUserManagementEvent(principal,
                                        returnValue.getRole().isTPA() ? SecurityChangeHistoryDAO.ActionCode.ADD_TPA_ACTION_CODE : SecurityChangeHistoryDAO.ActionCode.ADD_CLIENT_ACTION_CODE, returnValue);
			// log event
			PsEventLog eventLog = (PsEventLog) EventLogFactory.getInstance()
			.createEventLog(eventLogType);
			eventLog.setPrincipal(principal);
			eventLog.setClassName(this.getClass().getName());
			eventLog.setMethodName("addUser");
			eventLog.setUserName(returnValue.getUserName());
			
			// The list is read by position: element 0 is passed to every logMRL call and element 1
			// becomes the TimeStamp, so a non-empty list must hold at least two entries.
			List<String> eventDetails = ProfileDAO
            .getSecurityChangeEventDetails(userInfo.getProfileId());
			
			// Internal users, and any user with no change-history details, take the addLogInfo
			// branch with a single log() call; everyone else is written as separate MRL entries.
			if (eventDetails != null && !eventDetails.isEmpty() && !(returnValue.getRole() instanceof InternalUser)) {
			StringBuffer xmlFormateFieldNames = new StringBuffer();
			xmlFormateFieldNames.append("<TimeStamp>"+eventDetails.get(1)+"</TimeStamp>");
			xmlFormateFieldNames.append("<ProfileId>"+userInfo.getProfileId()+"</ProfileId>");
			xmlFormateFieldNames.append("<RemoteAddress>"+userInfo.getIpAddress()+"</RemoteAddress>");
			// Only field names are collected; each becomes its own MRL entry carrying the shared
			// TimeStamp, ProfileId and RemoteAddress header, not the field's value.
			List<String> personalInfoiList = new ArrayList<String>();
			if(returnValue.getFirstName() != null && !returnValue.getFirstName().isEmpty() )
				personalInfoiList.add("FIRST_NAME");
			if(returnValue.getLastName() != null && !returnValue.getLastName().isEmpty() )
				personalInfoiList.add("LAST_NAME");
			if(returnValue.getEmail() != null && !returnValue.getEmail().isEmpty() )
				personalInfoiList.add("EMAIL_ADDRESS");
			// A telephone counts only when its area code is non-empty; the fax check looks at the
			// area code alone.
			if(returnValue.getPhoneNumber() != null && !returnValue.getPhoneNumber().isEmpty() && !returnValue.getPhoneNumber().getAreaCode().isEmpty() )
				personalInfoiList.add("TELEPHONE_NUMBER");
			if(returnValue.getPhoneExtension() != null && !returnValue.getPhoneExtension().isEmpty())
				personalInfoiList.add("EXTENSION_NUMBER");
			if(returnValue.getFax() != null && StringUtils.isNotEmpty(returnValue.getFax().getAreaCode()))
				personalInfoiList.add("FAX_NUMBER");
			if(returnValue.getSsn() != null && !returnValue.getSsn().isEmpty())
				personalInfoiList.add("SSN");
			
			// TPA users get one fixed role entry and their permissions come from the TPA helper;
			// the contract flag and permission-name mapping below is skipped for them.
			if(returnValue.getRole() instanceof ThirdPartyAdministrator){
				eventLog.logMRL("ROLE",xmlFormateFieldNames.toString()+"<Added_ROLE>"+"Third Party Administrator"+"</Added_Role>",eventDetails.get(0));
				loggingPermissionsInMrlForTPAUser(userInfo, eventLog,xmlFormateFieldNames.toString(),eventDetails.get(0));
			}
			else{
			// Flags from every contract are accumulated into one permissions string that is logged
			// once after the loop; a flag set on two contracts appears twice.
			ContractPermission[] contractPermissions = returnValue.getContractPermissions();
			if(contractPermissions != null){
				for (int i=0; i < contractPermissions.length; i++ ){
					userRole = getRoleDescription(contractPermissions[i]);
					if(userRole != null && !userRole.isEmpty())
						eventLog.logMRL("ROLE",xmlFormateFieldNames.toString()+"<Added_ROLE>"+userRole+"</Added_Role>",eventDetails.get(0));
					
					//Primary Contact
					String primaryContract = contractPermissions[i].isPrimaryContact()? "Yes":"No";
					if(primaryContract != null && !primaryContract.isEmpty() && primaryContract.equals("Yes")){
						permissions.append("PRIMARY_CONTACT");
					}
					//CLIENT_MAIL_RECIPIENT
					String mailRecipient = contractPermissions[i].isMailRecipient()?"Yes" : "No";
					if(mailRecipient != null && !mailRecipient.isEmpty() && mailRecipient.equals("Yes")){
						if(permissions.length() > 0){
							permissions.append(",CLIENT_MAIL_RECIPIENT");
						}
						else{
							permissions.append("CLIENT_MAIL_RECIPIENT");
						}
					}
					//ICC_DESIGNATE
					String iccDesigante = contractPermissions[i].isIccDesignate() ? "Yes":"No";
					if(iccDesigante != null && !iccDesigante.isEmpty() && iccDesigante.equals("Yes")){
						if (permissions.length() > 0) {
							permissions.append(",ICC_DESIGNATE");
						} else {
							permissions.append("ICC_DESIGNATE");
						}
					}
					//SEND_SERVICE_DESIGNATE
					String sendServiceDesigante = contractPermissions[i].isSendServiceDesignate() ? "Yes" : "No";
					if(sendServiceDesigante != null && !sendServiceDesigante.isEmpty() && sendServiceDesigante.equals("Yes")){
						if (permissions.length() > 0) {
							permissions.append(",SEND_SERVICE_DESIGNATE");
						} else {
							permissions.append("SEND_SERVICE_DESIGNATE");
						}
					}
					
					//PARTICIPANT_STATEMENT_CONSULTANT
					String statementRecipient = contractPermissions[i].isStatementIndicator() ? "Yes" : "No";
					if(statementRecipient != null && !statementRecipient.isEmpty() && statementRecipient.equals("Yes")){
						if (permissions.length() > 0) {
							permissions.append(",PARTICIPANT_STATEMENT_CONSULTANT");
						} else {
							permissions.append("PARTICIPANT_STATEMENT_CONSULTANT");
						}
					}
					//SIGNATURE_RECEIVED_TRUSTEE
					String getSignReceivedTrustee = contractPermissions[i].isSignatureReceivedTrustee() ? "Yes" : "No";
					if(getSignReceivedTrustee != null && !getSignReceivedTrustee.isEmpty() && getSignReceivedTrustee.equals("Yes")){
						if (permissions.length() > 0) {
							permissions.append(",SIGNATURE_RECEIVED_TRUSTEE");
						} else {
							permissions.append("SIGNATURE_RECEIVED_TRUSTEE");
						}
					}
					
					//SIGNATURE_RECEIVED_AUTHSIGNER
					String signatureReceived = contractPermissions[i].isSignatureReceivedAuthSigner() ? "Yes" : "No";
					if(signatureReceived != null && !signatureReceived.isEmpty() && signatureReceived.equals("Yes")){
						if (permissions.length() > 0) {
							permissions.append(",SIGNATURE_RECEIVED_AUTHSIGNER");
						} 
							else {
								permissions.append("SIGNATURE_RECEIVED_AUTHSIGNER");
						}
					}
					
					//TRUSTEE_MAIL_RECIPIENT
					String trusteeMail = contractPermissions[i].isTrusteeMailRecepient() ? "Yes" : "No";
					if(trusteeMail != null && !trusteeMail.isEmpty() && trusteeMail.equals("Yes")){
						if (permissions.length() > 0) {
							permissions.append(",TRUSTEE_MAIL_RECIPIENT");
						}
							else {
								permissions.append("TRUSTEE_MAIL_RECIPIENT");
						}
					}
					// Each contract's toString text is concatenated here and later searched for
					// "permissionName=<name>" substrings, so the checks below depend on that text
					// format; a name contained inside another name would match both.
					permissionList.append(contractPermissions[i]);
				}
			}
			// userRole holds the description of the last contract in the loop, so this branch is
			// chosen by the last contract alone. Example: contracts with roles "X" then "Payroll
			// Administrator" take this branch; the reverse order does not.
			if(userRole != null && userRole.equals("Payroll Administrator")){
				//SelectedAccess
				if(permissionList.toString().contains("permissionName=SelectedAccess")){
					if (permissions.length() > 0) {
						permissions.append(",SELECTED_ACCESS");
					} else {
						permissions.append("SELECTED_ACCESS");
					}
					//SubmissionAccess
					if(permissionList.toString().contains("permissionName=SubmissionAccess")){
						if (permissions.length() > 0) {
							permissions.append(",VIEW_SUBMISSIONS");
						} else {
							permissions.append("VIEW_SUBMISSIONS");
						}
					}
					//UploadSubmission
					if(permissionList.toString().contains("permissionName=UploadSubmission")){
						if (permissions.length() > 0) {
							permissions.append(",CREATE_SUBMISSION");
						} else {
							permissions.append("CREATE_SUBMISSION");
						}
					}
					//CashAccount
					if(permissionList.toString().contains("permissionName=CashAccount")){
						if (permissions.length() > 0) {
							permissions.append(",CASH_ACCOUNT");
						} else {
							permissions.append("CASH_ACCOUNT");
						}
					}
					//DirectDebit
					if(permissionList.toString().contains("permissionName=DirectDebit")){
						if (permissions.length() > 0) {
							permissions.append(",DIRECT_DEBIT");
						} else {
							permissions.append("DIRECT_DEBIT");
						}
					}
				}
			}
			//roles other than Payroll Administrator
			else{
				//ManageExternalUsers
				if(permissionList.toString().contains("permissionName=ManageExternalUsers")){
					if(permissions.length() > 0){
						permissions.append(",MANAGE_USER");
					}
					else{
						permissions.append("MANAGE_USER");
					}
				}
				//SelectedAccess
				if(permissionList.toString().contains("permissionName=SelectedAccess")){
					if (permissions.length() > 0) {
						permissions.append(",SELECTED_ACCESS");
					} else {
						permissions.append("SELECTED_ACCESS");
					}
				}
				//ViewAllSubmission
				if(permissionList.toString().contains("permissionName=ViewAllSubmission")){
					if (permissions.length() > 0) {
						permissions.append(",VIEW_ALL_SUBMISSIONS");
					} else {
						permissions.append("VIEW_ALL_SUBMISSIONS");
					}
				}
				//SubmissionAccess
				if(permissionList.toString().contains("permissionName=SubmissionAccess")){
					if(permissions.length() > 0){
						permissions.append(",VIEW_SUBMISSIONS");
					}
					else{
						permissions.append("VIEW_SUBMISSIONS");
					}
				}
				//ViewAllWithdrawals
				if(permissionList.toString().contains("permissionName=ViewAllWithdrawals")){
					if(permissions.length() > 0){
						permissions.append(",VIEW_WITHDRAWALS");
					}
					else{
						permissions.append("VIEW_WITHDRAWALS");
					}
				}
				//UpdateCensusData
				if(permissionList.toString().contains("permissionName=UpdateCensusData")){
					if(permissions.length() > 0){
						permissions.append(",UPDATE_CENSUS_DATA");
					}else{
						permissions.append("UPDATE_CENSUS_DATA");
					}
				}
				//EmployerStatements
				if(permissionList.toString().contains("permissionName=EmployerStatements")){
					if(permissions.length() > 0){
						permissions.append(",EMPLOYER_STATEMENTS");
					}
					else{
						permissions.append("EMPLOYER_STATEMENTS");
					}
				}
				//ViewSalary
				if(permissionList.toString().contains("permissionName=ViewSalary")){
					if(permissions.length() > 0){
						permissions.append(",VIEW_SALARY");
					}
					else{
						permissions.append("VIEW_SALARY");
					}
				}
				//UploadSubmission
				if(permissionList.toString().contains("permissionName=UploadSubmission")){
					if(permissions.length() > 0){
						permissions.append(",CREATE_SUBMISSION");
					}else{
						permissions.append("CREATE_SUBMISSION");
					}
				}
				//ReportDownload
				if(permissionList.toString().contains("permissionName=ReportDownload")){
					if(permissions.length() > 0){
						permissions.append(",DOWNLOAD_REPORTS");
					}else{
						permissions.append("DOWNLOAD_REPORTS");
					}
				}
				//WithdrawalsReview
				if(permissionList.toString().contains("permissionName=WithdrawalsReview")){
					if(permissions.length() > 0){
						permissions.append(",REVIEW_WITHDRAWALS");
					}else{
						permissions.append("REVIEW_WITHDRAWALS");
					}
				}
				
				//ReviewLoans, also logged as its own attribute
				if(permissionList.toString().contains("permissionName=ReviewLoans")){
					// ReviewLoans is also added to the attribute list so it gets its own MRL entry
					// in the loop below; it has to be added before that loop runs.
					personalInfoiList.add("REVIEW_LOANS");
					if(permissions.length() > 0){
						permissions.append(",REVIEW_LOANS");
					}else{
						permissions.append("REVIEW_LOANS");
					}
				}
				
				//InitiateLoans
				if(permissionList.toString().contains("permissionName=InitiateLoans")){
					if(permissions.length() > 0){
						permissions.append(",INITIATE_LOANS");
					}else{
						permissions.append("INITIATE_LOANS");
					}
				}
				//InitiateWithdrawalsAndViewMine
				if(permissionList.toString().contains("permissionName=InitiateWithdrawalsAndViewMine")){
					if(permissions.length() > 0){
						permissions.append(",INITIATE_WITHDRAWALS");
					}else{
						permissions.append("INITIATE_WITHDRAWALS");
					}
				}
				
				//CashAccount
				if(permissionList.toString().contains("permissionName=CashAccount")){
					if(permissions.length() > 0){
						permissions.append(",CASH_ACCOUNT");
					}else{
						permissions.append("CASH_ACCOUNT");
					}
				}
				
				//AccessToNoticeManager
				if(permissionList.toString().contains("permissionName=AccessToNoticeManager")){
					if(permissions.length() > 0){
						permissions.append(",ACCESS_TO_NOTICE_MANAGER");
					}else{
						permissions.append("ACCESS_TO_NOTICE_MANAGER");
					}
				}
				//SigningAuthority
				if(permissionList.toString().contains("permissionName=SigningAuthority")){
					if(permissions.length() > 0){
						permissions.append(",SIGNING_AUTHORITY");
					}else{
						permissions.append("SIGNING_AUTHORITY");
					}
				}
				//ViewAllLoans
				if(permissionList.toString().contains("permissionName=ViewAllLoans")){
					if(permissions.length() > 0){
						permissions.append(",VIEW_ALL_LOAN");
					}else{
						permissions.append("VIEW_ALL_LOAN");
					}
				}
				//DirectDebit
				if(permissionList.toString().contains("permissionName=DirectDebit")){
					if(permissions.length() > 0){
						permissions.append(",DIRECT_DEBIT");
					}else{
						permissions.append("DIRECT_DEBIT");
					}
				}
								
			}
			
			// No PERMISSIONS entry is written when no flag or permission name matched.
			if(permissions.length() > 0){
				eventLog.logMRL("PERMISSIONS",xmlFormateFieldNames.toString()+"<Added_Permissions>"+permissions.toString()+"</Added_Permissions>",eventDetails.get(0));
			}
			
			}
			
			for (String personaliInfo : personalInfoiList) {
				
				eventLog.logMRL(personaliInfo,xmlFormateFieldNames.toString(),eventDetails.get(0));
			}
		} else {
			// log user details and roles
			eventLog.addLogInfo("FIRST_NAME", returnValue.getFirstName());
			eventLog.addLogInfo("LAST_NAME", returnValue.getLastName());
			eventLog.addLogInfo("EMAIL_ADDRESS", returnValue.getEmail());
			eventLog.addLogInfo("WEB_ACCESS", returnValue.getWebAccess());
			// A null or NoAccess role is logged with the fixed text "USGP PS No Access".
			eventLog.addLogInfo("PLAN_SPONSOR_ROLE",
					returnValue.getRole() != null
							&& !(returnValue.getRole() instanceof NoAccess) ? returnValue
							.getRole().getDisplayName() : "USGP PS No Access");
			// log internal user permissions
			if (returnValue.getRole() instanceof InternalUser) {
				loggingPermissionsInMrlForInternalUser(userInfo, eventLog,
						"0", true);
			}

			if (returnValue.getRole() == null
					|| returnValue.getRole() instanceof NoAccess
					|| returnValue.getRole() instanceof InternalUser) {


				if ((returnValue.getRole() != null)
						&& (returnValue.getPswRole() != null)) {
					// A relationship manager id is logged only for role id "PRM"; party id "UA" is
					// logged as "Unassigned".
					if ("PRM"
							.compareTo(returnValue.getRole().getRoleId()) == 0) {
						if (!"UA"
								.equals(returnValue.getPswRole().getPartyId())) {
							eventLog.addLogInfo("rmId",
									returnValue.getPswRole().getPartyId());
						} else {
							eventLog.addLogInfo("rmId",
									"Unassigned");
						}
					}
				}
				// A null or blank participant role is logged as "USGP EZk No Access".
				eventLog.addLogInfo("PARTICIPANT_SITE_IU_ROLE",
						returnValue.getParticipantRole() != null
								&& returnValue.getParticipantRole().trim()
										.length() != 0 ? returnValue
								.getParticipantRole() : "USGP EZk No Access");

				eventLog.addLogInfo("EMPLOYEE_NUMBER", returnValue
						.getEmployeeNumber());

				BDInternalUser bdRole = returnValue.getBdUserRole();

				eventLog
						.addLogInfo("BROKER_DEALER_SITE_ROLE",
								bdRole == null ? "No Access"
										: ManageUsersReportData
												.getBdRoleDisplayName(bdRole
														.getRoleType()));

				if (bdRole != null
						&& bdRole.getRoleType().compareTo(BDUserRoleType.RVP) == 0) {
					// The cast relies on an RVP role type always being held in a BDRvp instance.
					long rvpId = ((BDRvp) bdRole).getRvpEntity().getId();
					eventLog.addLogInfo("BROKER_DEALER_RVP_ID", Long
							.toString(rvpId));
				}
			} else if (returnValue.getRole() instanceof ThirdPartyAdministrator) {
				eventLog.addLogInfo("SSN", returnValue.getSsn());
				eventLog.addLogInfo("TELEPHONE_NUMBER", returnValue.getPhoneNumber()
						.toString());
				eventLog.addLogInfo("EXTENSION_NUMBER", returnValue.getPhoneExtension());
				eventLog.addLogInfo("FAX_NUMBER", returnValue.getFax().toString());
				eventLog.addLogInfo("TPA_FIRMS", returnValue.getTpaFirmsAsCollection());
			} else if (returnValue.getRole() != null) {
				eventLog.addLogInfo("TELEPHONE_NUMBER", returnValue.getPhoneNumber()
						.toString());
				eventLog.addLogInfo("EXTENSION_NUMBER", returnValue.getPhoneExtension());

				eventLog.addLogInfo("FAX_NUMBER", returnValue.getFax().toString());

				eventLog.addLogInfo("SSN", returnValue.getSsn());
				eventLog.addLogInfo("CONTACT_COMMENTS", returnValue.getContactCommentText());
				eventLog.addLogInfo("CONTRACTS", returnValue.getContractPermissionsAsCollection());
			}
			// Only this branch calls log(); the MRL branch writes each entry as it is made.
			eventLog.log();
		}
		if (returnValue.getRole() instanceof ThirdPartyAdministrator) {
			// One link event per TPA firm on the request object, tied to the new profile and the
			// principal.
			for (TPAFirmInfo firmInfo : userInfo.getTpaFirms()) {
				createTPAUserProfileLinkedToTPAFirmEvent(firmInfo.getId(), returnValue
						.getProfileId(), principal.getProfileId());
			}
		} else if (returnValue.getRole() instanceof ExternalUser) {
			ContractPermission[] contractPermissions = returnValue
					.getContractPermissions();
			// For external users the contract array is used here without a null check, so it must
			// be non-null; each contract gets a link event and a contact sync.
			for (int i = 0; i < contractPermissions.length; i++) {
				createClientProfileLinkedToContractEvent(
						contractPermissions[i].getContractNumber(), returnValue
								.getProfileId(), getRoleDescription(contractPermissions[i]),
						principal.getProfileId());
				triggerContactUpdateSync(null, returnValue, contractPermissions[i], false);
			}
		}
		if (userInfo.isWebAccessInd()) {
			// The email uses the user returned from LDAP creation; a mail failure lands in the
			// MailMessageUtilityException handler, which rolls back and removes the LDAP user.
			sendNewUserEmail(principal, newUserInfo, siteLocation);											
		}

		} catch (MailMessageUtilityException e) {
			// The flag may already have been set when the database create failed; checking first
			// keeps a single mark.
			if(!mySessionCtx.getRollbackOnly()){
				mySessionCtx.setRollbackOnly();
			}
			
			// Marking rollback covers the container transaction; the LDAP entry made by
			// createLdapUser is deleted explicitly so the directory does not keep a user for this
			// failed add.
			LdapDao.deleteUser(userInfo.getUserName(), siteLocation);
			SystemException se = new SystemException(e, this.getClass().getName(), "addUser", "Couldn't send mail to "+userInfo.getEmail());
			throw ExceptionHandlerUtility.wrap(se);
		} catch (LogEventException e) {
			if(!mySessionCtx.getRollbackOnly()){
				mySessionCtx.setRollbackOnly();
			}
			LdapDao.deleteUser(userInfo.getUserName(), siteLocation);
			SystemException se = new SystemException(e, this.getClass().getName(), "addUser", "Problem occurred during logging while creating the user. UserInfo:"+returnValue);
			throw ExceptionHandlerUtility.wrap(se);
		} catch (SecurityServiceException e) {
			if(!mySessionCtx.getRollbackOnly()){
				mySessionCtx.setRollbackOnly();
			}
			SecurityUtils.handleSecurityServiceException(principal, e);
		}  catch (SystemException e) {
			// Rethrown wrapped; no rollback is marked in this handler.
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			// Unchecked exceptions are wrapped as SystemException with both inputs in the message.
			SystemException se = new SystemException(e, this.getClass().getName(), "addUser", "Unchecked exception occurred. Input Paramereters are principal: "+principal+" userInfo: "+userInfo);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (generalLog.isDebugEnabled()) {
			generalLog.debug("exit <- addUser");
		}
		return returnValue;
	}

   
	/**
	 * Writes MRL audit entries for an internal user's role and permission changes. Nothing is
	 * logged unless getUpdatedInformation() is non-null, even though the entries themselves are
	 * read from getModifications().
	 */
	public void loggingPermissionsInMrlForInternalUser(UserInfo userInfo, EventLog eventLog, String eventId, boolean isAddOrEditFlag) throws LogEventException
	{
	    StringBuffer permissions =  new StringBuffer();
	    StringBuffer xmlFormateFieldNames = new StringBuffer();
	    StringBuffer roleTypeList = new StringBuffer();
	    
        xmlFormateFieldNames.append("<TimeStamp>"+new java.sql.Timestamp(new java.util.Date().getTime())+"</TimeStamp>");
        xmlFormateFieldNames.append("<ProfileId>"+userInfo.getProfileId()+"</ProfileId>");
        xmlFormateFieldNames.append("<RemoteAddress>"+userInfo.getIpAddress()+"</RemoteAddress>");
        
        // The flag picks the tag pair. True gives Added_Permissions and Add_Role, false gives
        // Update_Permissions and Update_Role.
        String permissionTag = "Added_Permissions";
        String roleTag="Add_Role";
        if (!isAddOrEditFlag) {
        	permissionTag = "Update_Permissions";
        	roleTag="Update_Role";
        }
  
        if (userInfo.getUpdatedInformation() != null) {
            Iterator it = userInfo.getModifications().entrySet().iterator();
            while(it.hasNext()){
                Map.Entry entry = (Map.Entry) it.next();
                Object key = entry.getKey();
                Object value = entry.getValue();

                // Only these three site-role keys count as role changes. Each becomes "key :
                // value," so that several roles share one ROLE entry.
                if(key != null && (key.toString().equals("planSponsorSiteRole") ||
                                   key.toString().equals("participantSiteRole") ||
                                   key.toString().equals("brokerDealerSiteRole"))) {
                       roleTypeList.append(key + " : " + value).append(",");
                }

                
                // A permission is recorded when its key is present with any non-null value, so a
                // value of false still counts.
                if (key != null && value != null
                		&& key.toString().equals("access408DisclosureRegen")) {
                	 permissions.append("ACCESS_408B2_SUPPLEMENTAL_DISCLOSURE_REGEN").append(",");
                }
                if(key != null && value != null
                		&& key.toString().equals("accessIPIHypotheticalTool")) {
                	permissions.append("PRODUCE_PARTICIPANT_FEE_CHANGE_NOTICE").append(",");
                }
            }
            // This permission comes from a substring of the free-text change summary, not from the
            // modifications map.
            if(userInfo.getUpdatedInformation().indexOf("Relationship Manager") != -1){
            	permissions.append("ASSOCIATED_RM_BLOCK_OF_BUSINESS").append(",");
            }
           
            // Each item is followed by a comma, so the last one is removed before logging. For
            // example "A,B," becomes "A,B". Empty lists produce no entry at all.
            if(permissions.length() > 0){
                permissions.deleteCharAt(permissions.length()-1);
                eventLog.logMRL("PERMISSIONS", xmlFormateFieldNames.toString() + "<"+permissionTag+">" + permissions.toString() + "</"+permissionTag+">", eventId);
            }
            if(roleTypeList.length() > 0){
                roleTypeList.deleteCharAt(roleTypeList.length() - 1);
                eventLog.logMRL("ROLE", xmlFormateFieldNames.toString() + "<"+roleTag+">" +roleTypeList.toString() + "</"+roleTag+">", eventId);
            }
       }
	}

	
	/**
	 * Turns "name=true" fragments in the change summary into TPA permission codes. The order of
	 * the checks fixes the order of codes in the logged list. The tag is always Added_Permissions,
	 * whether the user was added or edited.
	 */
	public void loggingPermissionsInMrlForTPAUser(UserInfo userInfo, EventLog eventLog, String xmlFormateFieldData, String eventId) throws LogEventException {

		StringBuilder tpaPermissions=new StringBuilder();
	if (userInfo.getUpdatedInformation() != null) {
	    if(userInfo.getUpdatedInformation().indexOf("cashAccount=true") != -1){
	        tpaPermissions.append("CASH_ACCOUNT").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("directDebit=true") != -1){
	        tpaPermissions.append("DIRECT_DEBIT").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("editPlanData=true") != -1){
	        tpaPermissions.append("EDIT_PLAN_DEBIT").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("feeAccess404A5=true") != -1){
	        tpaPermissions.append("FEE_ACCESS_4044A5").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("initWithdrawals=true") != -1){
	        tpaPermissions.append("INITIATE_WITHDRAWALS").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("initiateLoans=true") != -1){
	        tpaPermissions.append("INITIATE_LOANS").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("manageUsers=true") != -1){
	        tpaPermissions.append("MANAGE_USER").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("participantAddressDownloadAccessAvailable=true") != -1){
	        tpaPermissions.append("PARTICIPANT_ADDRESS").append(",");
	    }
	     if(userInfo.getUpdatedInformation().indexOf("reportDownload=true") != -1){
	        tpaPermissions.append("DOWNLOAD_REPORTS").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("reviewIWithdrawals=true") != -1){
	        tpaPermissions.append("REVIEW_WITHDRAWALS").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("reviewLoans=true") != -1){
	        tpaPermissions.append("REVIEW_LOANS").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("signingAuthority=true") != -1){
	        tpaPermissions.append("SIGNING_AUTHORITY").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("statementsAccessAvailable=true") != -1){
	        tpaPermissions.append("STATEMENT_ACCESS").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("submitUpdateVesting=true") != -1){
	        tpaPermissions.append("SUBMIT_UPDATE_VESTING").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("tpaStaffPlanAccess=true") != -1){
	        tpaPermissions.append("TPA_STAFF_PLAN_ACCESS").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("updateCensus=true") != -1){
	        tpaPermissions.append("UPDATE_CENSUS_DATA").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("uploadSubmissions=true") != -1){
	        tpaPermissions.append("UPLOAD_SUBMISSIONS").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("viewAllLoans=true") != -1){
	        tpaPermissions.append("VIEW_ALL_LOAN").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("viewAllWithdrawals=true") != -1){
	        tpaPermissions.append("VIEW_WITHDRAWALS").append(",");
	    }
	     if(userInfo.getUpdatedInformation().indexOf("viewSalary=true") != -1){
	        tpaPermissions.append("VIEW_SALARY").append(",");
	    }
	     
	     // The trailing comma is removed only when at least one permission matched, and only then
	     // is an entry written.
	     if (tpaPermissions.length() > 0) {
	        
	        	tpaPermissions.deleteCharAt(tpaPermissions.length()-1);
					eventLog.logMRL("PERMISSIONS", xmlFormateFieldData
							+ "<Added_Permissions>" + tpaPermissions.toString()
							+ "</Added_Permissions>", eventId);
				} 
	}			   
	   
	}

	/**
	 * Logs the security-relevant profile changes after registration. Email changes use the latest
	 * security-change event for their id and timestamp. Phone, fax and mobile changes use the
	 * phone-history timestamp.
	 */
	private void logRegisterUserInfoInMrl(UserInfo userInfo,UserInfo returnValue, PsEventLog eventLog,String ipAddress) throws LogEventException, SystemException{
		List<String> eventDetails = null;
		try {
			// Event details are looked up only when the change summary mentions an email. Without
			// that, the email header falls back to the current time.
			if (userInfo.getUpdatedInformation() != null && (userInfo.getUpdatedInformation().indexOf("email") != -1 ||
	             userInfo.getUpdatedInformation().indexOf("Email") != -1)) {
				eventDetails = ProfileDAO.getSecurityChangeEventDetails(returnValue.getProfileId());
			}
		} catch (SystemException e1) {
			throw ExceptionHandlerUtility.wrap(e1);
		}
			
		String timeStampFromPhoneHistroy = null;
		String latestEventID = "";
		String latestDate = "";
		 StringBuilder xmlFormateFieldNames = new StringBuilder();
		 StringBuilder xmlFormateFieldEmail = new StringBuilder();
		 
		try {
			// This is fetched on every call. When it comes back empty, the phone-related header
			// stays empty and those entries are logged with no fields.
			timeStampFromPhoneHistroy = ProfileDAO.getTimestamp(returnValue.getProfileId());
		} catch (SystemException e1) {
			throw ExceptionHandlerUtility.wrap(e1);
		}
		 
		 if (eventDetails != null && !eventDetails.isEmpty()) {
	         // The list is expected to hold the event id at index 0 and its date at index 1.
	         latestEventID = eventDetails.get(0);
	         latestDate = eventDetails.get(1);
			xmlFormateFieldEmail.append("<TimeStamp>" + latestDate + "</TimeStamp>");
			xmlFormateFieldEmail.append("<ProfileId>"+returnValue.getProfileId()+"</ProfileId>");
			xmlFormateFieldEmail.append("<RemoteAddress>"+ipAddress+"</RemoteAddress>");
		 } else {
			 xmlFormateFieldEmail.append("<TimeStamp>" + new java.sql.Timestamp(new java.util.Date().getTime()) + "</TimeStamp>");
			 xmlFormateFieldEmail.append("<ProfileId>"+returnValue.getProfileId()+"</ProfileId>");
			 xmlFormateFieldEmail.append("<RemoteAddress>"+ipAddress+"</RemoteAddress>");
		 }
		
		 if (StringUtils.isNotEmpty(timeStampFromPhoneHistroy)) {
			  xmlFormateFieldNames.append("<TimeStamp>" + timeStampFromPhoneHistroy + "</TimeStamp>");
	          xmlFormateFieldNames.append("<ProfileId>"+returnValue.getProfileId()+"</ProfileId>");
	          xmlFormateFieldNames.append("<RemoteAddress>"+ipAddress+"</RemoteAddress>");	 
		 }
		  
		 // With no security-change event found, the email entry is logged under event id "0", the
		 // same id the other entries use.
		 if(StringUtils.isEmpty(latestEventID)){
	         latestEventID = "0";
	    }
		 if (userInfo.getUpdatedInformation() != null) {
	         
	         if(userInfo.getUpdatedInformation().indexOf("email") != -1 ||
	            userInfo.getUpdatedInformation().indexOf("Email") != -1 ){
	        	 eventLog.logMRL("EMAIL_ADDRESS", xmlFormateFieldEmail.toString(), latestEventID);
	         }
	         if(userInfo.getUpdatedInformation().indexOf("telephoneNumber") != -1 ||
	            userInfo.getUpdatedInformation().indexOf("Telephone") != -1 ){
	        	 eventLog.logMRL("TELEPHONE_NUMBER", xmlFormateFieldNames.toString(), "0");
	         }
	         if(userInfo.getUpdatedInformation().indexOf("telephoneExtension") != -1||
	            userInfo.getUpdatedInformation().indexOf("ext") != -1 ){
	        	 eventLog.logMRL("EXTENSION_NUMBER", xmlFormateFieldNames.toString(), "0");
	         }
	         if(userInfo.getUpdatedInformation().indexOf("faxNumber") != -1||
	  	            userInfo.getUpdatedInformation().indexOf("Fax") != -1 ){
	        	 eventLog.logMRL("FAX_NUMBER", xmlFormateFieldNames.toString(), "0");
	         }
	         if(userInfo.getUpdatedInformation().indexOf("Mobile") != -1){
	        	 eventLog.logMRL("MOBILE_NUMBER", xmlFormateFieldNames.toString(), "0");
	         }
         } else {
                // With no change summary, a single entry with a null type is written using the
                // email header.
                eventLog.logMRL(null,xmlFormateFieldEmail.toString(),"0");  
                }
         // Challenge-question entries are written for every role except ThirdPartyAdministrator.
         // The password entry below is written for all roles.
         if(!(returnValue.getRole() instanceof ThirdPartyAdministrator)){
             eventLog.logMRL("CHALLENGE_QUESTION", xmlFormateFieldEmail.toString(),"0");
         }
         eventLog.logMRL("PASSWORD", xmlFormateFieldEmail.toString(),"0");
	}

  
    /**
     * Creates the database profile with the status "New - No Web Access" and returns its id. Any
     * security failure marks the transaction rollback-only before it is passed to the handler.
     */
    private Long addUser(Principal principal, UserInfo userInfo) throws SystemException, SecurityServiceException{
        
        if (generalLog.isDebugEnabled()) generalLog.debug("entry -> addUser");
        
        String profileId = null;
        
        try {
            try {
                userInfo.setProfileStatus("New - No Web Access");
                profileId = createDatabaseUser(principal, userInfo, false);
            }catch(SecurityServiceException se) {
                mySessionCtx.setRollbackOnly();
                SecurityUtils.handleSecurityServiceException(principal, se);
            }
        }catch (SecurityServiceException e) {
            // The inner catch may already have set rollback-only, so it is set here only if it is
            // still clear.
            if( ! mySessionCtx.getRollbackOnly() )
                mySessionCtx.setRollbackOnly();
            SecurityUtils.handleSecurityServiceException(principal, e);
        }
        catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            // Unchecked exceptions are wrapped together with both inputs so the failing principal
            // and user show up in the error.
            SystemException se = new SystemException(e, getClass().getName(),"addUser","Unchecked exception occurred. Input Paramereters are principal: " + principal + " userInfo: " + userInfo);
            throw ExceptionHandlerUtility.wrap(se);        
        } 
 
        if (generalLog.isDebugEnabled()) generalLog.debug("exit <- addUser");

        
        return new Long(profileId);
    }

    
	/**
	 * Invokes ContactManagementDAO to convert the records of a single
	 * contract into CSDB.
	 * 
	 * @param contractRecords - contract records
	 * @throws SystemException if any Exception occurs during conversion
	 */
    public void convertToCSDB(Map<String, Object> contractRecords) throws SystemException, SecurityServiceException {

		if (generalLog.isDebugEnabled())
			generalLog.debug("entry -> convertToCSDB");
		// The static flag is set before any record is processed and cleared again when the
		// conversion ends, so later adds of users run the normal inserts.
		CM_CONVERSION = true;
		ArrayList<String> createdProfileList = new ArrayList<String>();
		ArrayList<ContactInfo> conversionList = null;
		ConversionAuditTrailVO auditTrailVO = null;
		Map<String, Map<String, String>> errorRecords = null;
		try {
			// The map must provide "conversionList", "auditTrailVO", "errorRecords" and "isSE".
			// The casts fail at run time if a value has a different type.
			conversionList = (ArrayList<ContactInfo>) contractRecords
					.get("conversionList");
			auditTrailVO = (ConversionAuditTrailVO) contractRecords
					.get("auditTrailVO");
			errorRecords = (Map<String, Map<String, String>>) contractRecords
					.get("errorRecords");
			String typeCode = (String) contractRecords.get("isSE");
			int profileCreatedCount = 0;
			int profileUpdatedCount = 0;
			int stagedRecordCount = 0;
			ContactManagementDAO dao = new ContactManagementDAO();
			Principal principal = null;
			Long userProfileId = null;
			// Each contact lands in exactly one branch. Add takes precedence over update, and
			// anything else is staged. The three counters always add up to the list size.
			for (ContactInfo contactInfo : conversionList) {
				if (contactInfo.isAddProfile()) {
					// New profiles are created under a fixed system-administrator principal with
					// id 1, not under the caller.
					principal = new Principal(java.lang.Long.valueOf(1),
							new SystemAdministrator(), "SysAdmin", "System",
							"Administrator");
					UserInfo userInfo = new UserInfo();
					populateUserInfoVO(contactInfo, userInfo);
					userProfileId = addUser(principal, userInfo);
					createdProfileList.add(userInfo.getUserName());
					contactInfo.setUserProfileId(BigDecimal
							.valueOf(userProfileId.longValue()));
					// The profile id from addUser has to be set on the contact before its details
					// are inserted with the new-profile flag.
					dao.insertContactDetails(contactInfo, true);
					profileCreatedCount++;
				} else if (contactInfo.isUpdateProfile()) {
					dao.insertContactDetails(contactInfo, false);
					profileUpdatedCount++;
				} else {
					ContactManagementDAO.addStagingRecord(contactInfo);
					stagedRecordCount++;
				}
			}
			// This runs after the loop so the primary-contact update sees every row inserted for
			// the contract.
			ContactManagementDAO.updatePrimaryContactAttribute(auditTrailVO.getContractId());
			auditTrailVO.setUserProfileCreatedCount(profileCreatedCount);
			auditTrailVO.setUserProfileUpdatedCount(profileUpdatedCount);
			auditTrailVO.setStagedRecordCount(stagedRecordCount);
			// An "isSE" value of "SE" selects the SE summary table. Any other value selects the
			// standard one.
			if(!typeCode.equals("SE"))
			ContactManagementDAO.insertConversionSummary(auditTrailVO);
			else
				ContactManagementDAO.insertConversionSummaryForSE(auditTrailVO);
			ContactManagementDAO.updateErrorRecordsStatus(errorRecords);
			

		} catch (Exception exception) {
			// Any failure, including SecurityServiceException from addUser, marks the transaction
			// rollback-only. The whole contract's conversion is then undone rather than left
			// half-applied.
			if (!mySessionCtx.getRollbackOnly())
				mySessionCtx.setRollbackOnly();
			throw ExceptionHandlerUtility.wrap(exception);
		} finally {
			CM_CONVERSION = false;
		}
		if (generalLog.isDebugEnabled())
			generalLog.debug("exit <- convertToCSDB");
	}

	
	/**
	 * Populating User info vo with ContactInfo from the spreadsheet
	 * 
	 * @param contactInfo contact information
	 * @param userInfo user information
	 * @throws SystemException if any error occurs during processing
	 */
	private void populateUserInfoVO(ContactInfo contactInfo,
			UserInfo userInfo) throws SystemException {

		if (generalLog.isDebugEnabled()) {
			generalLog.debug("entry -> populateUserInfoVO");
		}

		try {
			// Converted contacts get "n/a" as user name and employee number, empty email and SSN,
			// and no web access.
			userInfo.setUserName("n/a");
			userInfo.setEmployeeNumber("n/a");
			userInfo.setProfileStatus(contactInfo.getStatusCode());
			userInfo.setRole(new ExternalClientUser());
			userInfo.setFirstName(contactInfo.getFirstName());
			userInfo.setLastName(contactInfo.getLastName());
			userInfo.setEmail("");
			userInfo.setSsn("");
			userInfo.setWebAccessInd(false);

			// The security role code picks the contract role. Codes other than TRT, AUS, PSU or
			// ADC leave role null, so the next call fails and is rethrown below as
			// SystemException.
			UserRole role = null;
			if ("TRT".equals(contactInfo.getSecurityRoleCode())) {
				role = new Trustee();
			} else if ("AUS".equals(contactInfo.getSecurityRoleCode())) {
				role = new AuthorizedSignor();
			} else if ("PSU".equals(contactInfo.getSecurityRoleCode())) {
				role = new PlanSponsorUser();
			} else if ("ADC".equals(contactInfo.getSecurityRoleCode())) {
				role = new AdministrativeContact();
			}

			// Default permissions are loaded only when the role does not already carry them.
			if (role.getDefaultRolePermissions() == null) {
				role.setDefaultRolePermissions(this
						.getDefaultRolePermissions(role.toString()));
			}

			ContractPermission permission = new ContractPermission(role);
			permission.setContractNumber(contactInfo.getContractId());

			/** security role attributes **/
			permission.setPrimaryContact(contactInfo.getSpecialAttributes()
					.contains(ContactOptionType.PRIMARY_CONTACT.getCode()));
			permission.setIccDesignate(contactInfo.getSpecialAttributes()
					.contains(ContactOptionType.ICC_DESIGNATE.getCode()));
			permission.setSendServiceDesignate(contactInfo
					.getSpecialAttributes().contains(
							ContactOptionType.SEND_SERVICE_DESIGNATE.getCode()));
			permission.setMailRecipient(contactInfo.getSpecialAttributes()
					.contains(
							ContactOptionType.CLIENT_MAIL_RECIPIENT.getCode()));
			permission.setTrusteeMailRecepient(contactInfo
					.getSpecialAttributes().contains(
							ContactOptionType.TRUSTEE_MAIL_RECIPIENT.getCode()));
			permission
					.setSignatureReceivedAuthSigner(contactInfo
							.getSpecialAttributes()
							.contains(
									ContactOptionType.SIGNATURE_RECEIVED_AUTHORIZED_SIGNOR
											.getCode()));
			permission.setSignatureReceivedTrustee(contactInfo
					.getSpecialAttributes().contains(
							ContactOptionType.SIGNATURE_RECEIVED_TRUSTEE
									.getCode()));
			permission.setStatementIndicator(contactInfo.getSpecialAttributes()
					.contains(
							ContactOptionType.STATEMENT_RECIPIENT.getCode()));

			// Role permissions are filled in before the permission is attached to the user.
			ContractPermissionsHelper.populateRolePermissions(permission
					.getRole());
			userInfo.addContractPermission(permission);

		} catch (SystemException e) {
			// Both checked and unchecked failures are rethrown as SystemException naming the
			// contact's first name.
			throw new SystemException(e, getClass().getName(),
					"populateUserInfoVO",
					"Problem while populating UserInfo: "
							+ contactInfo.getFirstName());
		} catch (RuntimeException e) {
			throw new SystemException(e, getClass().getName(),
					"populateUserInfoVO",
					"Problem while populating UserInfo: "
							+ contactInfo.getFirstName());
		}

		if (generalLog.isDebugEnabled()) {
			generalLog.debug("exit <- populateUserInfoVO");
		}
	}

	
	/**
	 * Update the user comments to ContactManagement. 
	 * 
	 * @param contactInfo  contact information holding the comments to save
	 * @return ContactInfo
	 * @throws SystemException
	 */

	public ContactInfo updateContactComments(ContactInfo contactInfo)
			throws SystemException, SecurityServiceException {

		// This is a straight pass-through to the DAO, and the DAO's result is returned unchanged.
		return ContactManagementDAO.updateContactComments(contactInfo);

	}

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

		contactInfo.setUpdatedUserProfileId(principal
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

	
    /**
     * Returns the information in a LoginPSValueObject for the user who logs in
     * with userName and password from siteLocation
     * 
     * @param userName
     *            login user name
     * @param password
     *            login password
     * @param siteLocation
     *            site location: US or NY
     * @param requestDetails
     *            details of the login request
     * @return a LoginPSValueObject that contains the information: 
     * number of
     *         contracts returned and the UserRole
     * @throws SystemException
     *             when there is a system error
     * @throws SecurityServiceException
     *             a server exception that can be used to look at the server
     *             exception type. Refer to method signature details.
     */
    public LoginPSValueObject loginPS(String userName, String password,
            String siteLocation, RequestDetails requestDetails, String deviceToken, boolean isFromRegistration)
            throws SystemException, SecurityServiceException {
        if (generalLog.isDebugEnabled()) {
            generalLog.debug("entry -> login");
        }
        LoginPSValueObject valueObject = new LoginPSValueObject();
        // requestDetails must be non-null. Its IP address is reused as the remote address in every
        // failure message below.
        String remoteAddress = requestDetails.getIpAddress();
        try {
            com.teldelor.util.ldap.LDAPUser ldapUser = null;
            // 1. check if the userId is in our system
            String location = "OP";
            // Lookup order matters: OP is searched first, so a name present in both OP and ExUsers
            // resolves to the OP entry. The location-free lookup is only the last resort.
            ldapUser = LdapDao.getUser(userName, location);

            //if not found in OP, look in ExUsers
            if(ldapUser == null){
               location = "ExUsers";
               ldapUser = LdapDao.getUser(userName, location);
            }

            if (ldapUser == null) {
                // last, check whether the user exists anywhere in LDAP at all
                ldapUser = LdapDao.getUser(userName);
                if (ldapUser == null) {
                	// A failed login is reported to passcode security before the not-found
                	// exception, so unknown user names still feed the sign-in failure history.
                	PasscodeSecurity.PS.reportLoginFail(userName, requestDetails);
                    SecurityUtils
                            .handleSecurityServiceException(new UserNotFoundException(
                                    this.getClass().getName(),
                                    "login",
                                    "UserName:" + userName + ","
                                            + "REMOTE_ADDRESS"
                                            + ":" + remoteAddress));
                }
            }

            // 2. Check if the user has rights to log into the requested site
            SecurityUtils.validateUserStatuses(ldapUser, remoteAddress);

            // 3. check the user password
            try {
                SecurityUtils.validateUserPassword(ldapUser, password,
                        remoteAddress);
            } catch (SecurityServiceException e) {
            	// Only these three password outcomes count as passcode login failures. Any other
            	// SecurityServiceException from the password check is rethrown without being
            	// reported.
            	if ( e instanceof IncorrectPasswordException
                        || e instanceof FailedNTimesException
                        || e instanceof FailedAlmostNTimesException) {
            		
            		PasscodeSecurity.PS.reportLoginFail(userName, requestDetails);
            		
                	 if(e instanceof FailedNTimesException)
                	 {
                		 // The notification needs profile data from the database, so this reads it
                		 // before emailing. The original exception is still rethrown afterwards.
                		 UserInfo userInfo = getUserDetailsFromDatabase(null,Long.valueOf(ldapUser.getProfileId()));
                		 sendEmailToUserForPasswordNTimesFailed(ldapUser,siteLocation,userInfo);

                	 }
                }
            	throw e;
            }

            // This role is built from the LDAP roles. It drives the network, passcode and
            // phone-collection decisions and the event log. The role placed in the Principal comes
            // from the database instead.
            UserRole userRole = SecurityUtils.convertToUserRole(ldapUser.getRoles());
            if (userRole == null || userRole instanceof NoAccess) {
                SecurityUtils
                        .handleSecurityServiceException(new UserNotFoundException(
                                this.getClass().getName(),
                                "login",
                                "UserName:" + userName + ","
                                        + "REMOTE_ADDRESS" + ":"
                                        + remoteAddress));
            }
            
            //4. check the network location of internal users, then decide whether a passcode is needed
            
            UserRoleNetworkAccessRestriction restriction = null; 
            boolean isRestrictedInternalRoleApproved = false;            
            // Network restrictions are checked only for internal users with a non-empty IP. A null
            // restriction means no rule applies: the user is neither rejected nor approved and
            // goes through the normal passcode decision.
            if (userRole.isInternalUser() && StringUtils.isNotEmpty(requestDetails.getIpAddress())) {
                restriction = SecurityUtils.validateInternalAccess(userRole
                        .getRoleId(), requestDetails.getIpAddress());
                if (restriction != null) {
                    if (restriction.isApproved()){                       
                        isRestrictedInternalRoleApproved = true; 
                    }else{
                    SecurityUtils
                            .handleSecurityServiceException(new InvalidNetworkLocationException(
                                    this.getClass().getName(),
                                    "login",
                                    "Login from invalid network location: "
                                            + requestDetails.getIpAddress() + " for UserName:"
                                            + userName + ","
                                            + "PROFILE_ID" + ":"
                                            + ldapUser.getProfileId() +"," + "REMOTE_ADDRESS" + ":"
                                            + remoteAddress));
                    }
                }
            }                         
              
               // Any one of these skips the passcode step entirely: a login straight from
               // registration, an internal user approved by a network rule, or an exempt profile.
               if(isFromRegistration || isRestrictedInternalRoleApproved 
                      || PasscodeSecurity.PS.isExemptUserProfile(Long.parseLong(ldapUser.getProfileId()), requestDetails.getIpAddress())){
                    
                    //no passcode needed....fast path out
                    valueObject.setPasscodeDecision(
                            new PasscodeDecisionResult<RsaSession, String>(null,deviceToken, StepUpAction.ALLOW));
                    
                    PS.reportPasscodeBypass((userRole instanceof SystemAdministrator?4//4 Profile id for the psbatch admin in prod.
                        :Long.parseLong(ldapUser.getProfileId())), requestDetails);                        
                    
               }
               else{                                   
                   
                    // The order of these checks is the priority. Locked beats cooling, cooling
                    // beats inactivity, and only a user passing all three goes to analyzeSignIn.
                    // Each of the first three forces CHALLENGE without risk analysis.
                    UserPasscodeDetailedInfo userPasscodeDetailedInfo = PasscodeSecurity.PS.getLockedAndCoolingInfo(Long.parseLong(ldapUser.getProfileId()));                   
                    valueObject.setUserPasscodeDetailedInfo(userPasscodeDetailedInfo);
                    if (userPasscodeDetailedInfo.isPasscodeLocked()) {
                        PS.reportLoginLocked(Long.parseLong(ldapUser.getProfileId()), requestDetails);
                        valueObject.setPasscodeDecision(
                                new PasscodeDecisionResult<RsaSession, String>(null,deviceToken,
                                        StepUpAction.CHALLENGE));
                    } else if (userPasscodeDetailedInfo.isPasscodeCooling()) {           
                        PS.reportLoginCooling(Long.parseLong(ldapUser.getProfileId()), requestDetails);
                        valueObject.setPasscodeDecision(
                                new PasscodeDecisionResult<RsaSession, String>(null,deviceToken,
                                        StepUpAction.CHALLENGE));
                    } else if (PasscodeSecurity.PS.isUserInactive(Long.parseLong(ldapUser.getProfileId()), USER_INACTIVE_FROM_LAST_SIX_MONTHS)) {
						
						PS.reportLoginInActive(Long.parseLong(ldapUser.getProfileId()), requestDetails);
						valueObject.setPasscodeDecision(new PasscodeDecisionResult<RsaSession, String>(null, deviceToken,
							StepUpAction.CHALLENGE));
						// need to do passcode.
					} else {
						PasscodeDecisionResult<RsaSession, String> decisionResult = PasscodeSecurity.PS
							.analyzeSignIn(Long.parseLong(ldapUser.getProfileId()), deviceToken, requestDetails);
						valueObject.setPasscodeDecision(decisionResult);
					}
                }
               
                // Every path sets the device print here. The non-admin path sets it again further
                // down.
                valueObject.setDevicePrint(requestDetails.getDevicePrint());
                
                //Decide if user needs to get the phone collection page, we always collect there and one place for all
                if (!(userRole instanceof InternalUser) && 
                        (valueObject.getStepUpAction() == PasscodeSecurity.StepUpAction.CHALLENGE  ||
                         //system admins have never had phones assigned
                        (valueObject.getStepUpAction() == PasscodeSecurity.StepUpAction.ALLOW  
                                && !(userRole instanceof SystemAdministrator) && !isFromRegistration))){

                    PasscodeDeliveryPreference preference =
                            UserPasscodeSendPreferenceDAO.getPasscodeDeliveryPreference(Long.parseLong(ldapUser.getProfileId()));

                    // With no stored delivery preference, the collection page is shown unless the
                    // user opted out. With a stored one, the preference is passed on and the
                    // channel is marked optional.
                    if (preference == null){
                        //If they have set their exemption for not setting device, skip this page
                        if (!PS.isSecurityCodePrefCollectionExempted(Long.parseLong(ldapUser.getProfileId()))){
                            valueObject.setPhoneNumberCollection(true);
                        }
                    }else{
                        valueObject.setPasscodeDeliveryPreference(preference);
                        valueObject.setOptionalPassodeChannel(true);
                    }    
                }                

            //system admins skip the contract permission checks below
            if (userRole instanceof SystemAdministrator) {
                // System admins get a synthetic principal whose names are built from the user
                // name. The LDAP login counters are reset, and then the method returns without the
                // contract, web-access and event-log steps below. The forgot-password counter is
                // not reset on this path.
                valueObject.setPrincipal(new Principal(4L, // Profile id for the psbatch admin in prod.
                        userRole, ldapUser.getUserName(),
                        ldapUser.getUserName() + "firstName",
                        ldapUser.getUserName() + "lastName"));
                LdapAttributesMap map = new LdapAttributesMap();
                map.setLastGoodLoginTS(new Date());
                map.setBadLoginCount(0);
                LdapDao.modifyAttributes(map, ldapUser); 
            } else{
                // 5. Check whether you need to prompt the user to selct a contract
               
                
                ReportCriteria criteria = new ReportCriteria(
                        SelectContractReportData.REPORT_ID);
                criteria.insertSort("contractName", "asc");
                criteria.addFilter("clientId", ldapUser.getProfileId());
                // siteLocation needs at least two characters. A shorter value throws
                // StringIndexOutOfBoundsException, which is wrapped as a SystemException below.
                // For example, "ny" becomes "NY".
                criteria.addFilter("siteLocation", siteLocation
                        .substring(0, 2).toUpperCase());
                criteria.addFilter("role", ConversionUtility
                        .convertToStoredProcRole(SecurityUtils
                                .convertToUserRole(ldapUser.getRoles())));
                criteria.addFilter("searchString", null);
                // External users get a page large enough to list every contract, because the
                // accessible-contract set is built from the returned rows. Other roles need only a
                // small page, since just the total count and, for one contract, the first row are
                // used.
                if (userRole.isExternalUser()) {
                    criteria.setPageSize(9999);
                } else {
                    criteria.setPageSize(7);
                }

                ReportData vo = SelectContractDAO.getReportData(criteria);

                valueObject.setNumberOfContracts(vo.getTotalCount());

                // Set the contracts that count as accessible to the user
                if (userRole.isExternalUser()) {
                    // The accessible-contract set is filled only for external users.
                    Set<Integer> accessibleContracts = new HashSet<Integer>();
                    Collection<SelectContract> details = vo.getDetails();
                    for(SelectContract contract : details){
                         accessibleContracts.add(contract.getContractNumber());
                    }
                    valueObject.setAccessibleContracts(accessibleContracts);
                }

                // With no contracts on the requested site, the same criteria is rerun for the
                // other site. If the user has contracts there, a wrong-site exception is raised,
                // flagged as TPA or not. Otherwise the no-contract-anywhere exception follows.
                if (valueObject.getNumberOfContracts() == 0) {
                    // check if the NY user tries to log into US site
                    if (siteLocation.equalsIgnoreCase("ny")) {    
                            criteria.addFilter("siteLocation", "US");
                            vo = SelectContractDAO.getReportData(criteria);
                            if (vo.getTotalCount() > 0) {
                                WrongNYSiteException se = new WrongNYSiteException(
                                        this.getClass().getName(),
                                        "login",
                                        "The number of the contracts associated for NY is 0. UserName="
                                                + userName
                                                + ","
                                                + "PROFILE_ID"
                                                + ":"
                                                + ldapUser.getProfileId()
                                                + ","
                                                + "REMOTE_ADDRESS"
                                                + ":" + remoteAddress);
                                if (userRole instanceof ThirdPartyAdministrator) 
                                    se.setTpaUser(true);
                                else
                                    se.setTpaUser(false);
                                SecurityUtils.handleSecurityServiceException(se);
                            }
                            // check if the US user tries to log into NY site
                        } else {

                            criteria.addFilter("siteLocation", "NY");
                            vo = SelectContractDAO.getReportData(criteria);
                            if (vo.getTotalCount() > 0) {
                                WrongUSSiteException se = new WrongUSSiteException(
                                        this.getClass().getName(),
                                        "login",
                                        "The number of the contracts associated for US is 0. UserName="
                                                + userName
                                                + ","
                                                + "PROFILE_ID"
                                                + ":"
                                                + ldapUser.getProfileId()
                                                + ","
                                                + "REMOTE_ADDRESS"
                                                + ":" + remoteAddress);
                                if (userRole instanceof ThirdPartyAdministrator)
                                    se.setTpaUser(true);
                                else
                                    se.setTpaUser(false);
                                SecurityUtils.handleSecurityServiceException(se);
                            }
                        }

                    NoContractAssociatedWithAnySiteException se = new NoContractAssociatedWithAnySiteException(
                            this.getClass().getName(),
                            "login",
                            "The user is not associated with any contract in any site. UserName="
                                    + userName
                                    + ","
                                    + "PROFILE_ID"
                                    + ":"
                                    + ldapUser.getProfileId()
                                    + ","
                                    + "REMOTE_ADDRESS"
                                    + ":"
                                    + remoteAddress);
                    
                    SecurityUtils.handleSecurityServiceException(se);
                }
            
            // The user's database record is the source for web access, role, contracts and TPA
            // firms from here on.
            UserInfo userInfo = SearchDAO.searchUserInDatabase(null, ldapUser.getProfileId());
            
            // check if the user have access to web
			if (!userInfo.isWebAccessInd()) {
				SecurityUtils.handleSecurityServiceException(new NoWebAccessException(this.getClass().getName(), "login",
						"UserName:" + userName + "," + "PROFILE_ID" + ":" + ldapUser.getProfileId()
								+ "," + "REMOTE_ADDRESS" + ":" + remoteAddress));
				
			}
            // This database role can differ from the LDAP-derived userRole. It is the role that
            // ends up in the Principal.
            UserRole role = userInfo.getRole();                
            
             // if the user is an external non-tpa user and only one contract,
             // then set the contract info into the valueObject
             if (valueObject.getNumberOfContracts() == 1
                     && !(role instanceof ThirdPartyAdministrator)) {
                 // Taking the first row is valid only because the total count is 1. vo still holds
                 // the result for the requested site, because it is reassigned only when the count
                 // is zero.
                 int contractNumber = ((SelectContract) vo.getDetails()
                         .toArray(new SelectContract[] {})[0])
                         .getContractNumber();

                 Contract c = null;
                 Date contractTerminationDate = null;
                 // this is for getting inactive contract details
                 int diDurationForContractServiceDetail = EnvironmentServiceDelegate
                         .getInstance().retrieveContractDiDuration(role,
                                 contractNumber, contractTerminationDate);

                 // A missing contract is treated as a system failure here, not as a security
                 // rejection.
                 try {
                     c = ContractServiceDelegate.getInstance()
                             .getContractDetails(contractNumber, diDurationForContractServiceDetail);
                 }
                 catch (ContractNotExistException ce) {
                     SystemException se = new SystemException(ce,"SecurityServiceBean","login",ce.getMessage());
                     throw se;
                 }

                 if (c == null) {
                     SecurityUtils.handleSecurityServiceException(new DisabledUserException(this.getClass()
                             .getName(),"login","PROFILE_ID:"+
                             ldapUser.getProfileId()+","+ "REMOTE_ADDRESS"+":"+
                             remoteAddress+",UserInfo:"+userInfo));
                 }
                 valueObject.setContract(c);

                 // An external client's role is replaced by the role from their permission on this
                 // single contract.
                 if (role instanceof ExternalClientUser) {
                	// gets the contract permission for the contract specified as the second parameter
                     role = userInfo.getContractPermission(c.getContractNumber()).getRole(); 
                 }
             }
            
            // A TPA user gains MANAGE_TPA_USERS on the login role if any of their firms grants it.
            // A firm is kept for the site only if at least one of its contracts is in the
            // accessible set. For example, firm 12 with contracts {100, 200} and accessible {200}
            // is kept; with accessible {300} it is dropped.
            if(role instanceof ThirdPartyAdministrator){
                //now that site is establish, go get all allowed fims in the site.
                Collection<Integer> firmIds = new ArrayList<Integer>();
                for ( TPAFirmInfo tpaFirm:  userInfo.getTpaFirmsAsCollection()){
                    firmIds.add(tpaFirm.getId());
                    //pull out the top permissions the user has
                    Collection permissions = tpaFirm.getContractPermission().getRole().getPermissions();
                    for (Iterator it = permissions.iterator(); it.hasNext();) {
                        PermissionType perm = (PermissionType) it.next();
                        if(perm == PermissionType.MANAGE_TPA_USERS)
                        	role.addPermission(perm);
                    }
                }
                
                Set<Integer> firmsForSite = new HashSet<Integer>();
                for(Integer tpaFirmId : firmIds){
                    List<Integer> contractIdsForFirm =
                            TPAServiceDelegate.getInstance().getContractsByFirm(tpaFirmId);
                    
                    for (Integer contractForFirm : contractIdsForFirm) {
                        if(valueObject.getAccessibleContracts().contains(contractForFirm)){
                        	if (!firmsForSite.contains(tpaFirmId))
                        		firmsForSite.add(tpaFirmId);
                        }                      
                    }
                }
                valueObject.setTpaFirms(firmsForSite);
            }
            
            // This check runs after the per-contract role override, so an empty contract
            // permission also rejects the login.
            if (role == null || role instanceof NoAccess) {
                SecurityUtils.handleSecurityServiceException(new DisabledUserException(
                        this.getClass().getName(), "login", "UserName:" + userName
                                + " role=null," + "PROFILE_ID" + ":"
                                + ldapUser.getProfileId() + ","
                                + "REMOTE_ADDRESS" + ":" + remoteAddress));
            }

            // LDAP attributes are merged into userInfo before the Principal is built from it.
            SearchDAO.populateUserInfoFromLDAP(userInfo, ldapUser);
            valueObject.setPrincipal(new Principal(userInfo.getProfileId(),
                    role, userInfo.getUserName(), userInfo.getFirstName(),
                    userInfo.getLastName()));
            // The session timeout is taken from the first LDAP role mapped from the final role.
            valueObject.setTimeoutInSecs(LdapDao.getRoleTimeout(SecurityUtils
                    .convertToLdapRole(role)[0]));
            valueObject.setChallengeQuestion(userInfo
                    .getChallengeQuestion());
            valueObject.setLastLoginDate(ldapUser.getLastSuccessfulLoginTs());
            valueObject.setProfileLastUpdateTS(userInfo.getProfileLastUpdatedTS());
            valueObject.setProfileLastUpdatedBy(userInfo
                    .getProfileLastUpdatedBy());
            valueObject.setDevicePrint(requestDetails.getDevicePrint());
            valueObject.setUsername(userName);
            valueObject.setEmail(userInfo.getEmail());
            valueObject.setMobileNumber(userInfo.getMobileNumber());
            valueObject.setPhoneNumber(userInfo.getPhoneNumber());
            valueObject.setPhoneExtension(userInfo.getPhoneExtension());
            valueObject.setFirstName(userInfo.getFirstName());
            valueObject.setLastName(userInfo.getLastName());
            // The comparison is exact and case-sensitive. Any other status, including null, gives
            // false.
            valueObject.setIsPasswordReset("Reset".equals(ldapUser.getPasswordStatus()));

                // The counters are reset only after every check above has passed. This includes
                // the forgot-password counter, which a successful login clears.
                LdapAttributesMap map = new LdapAttributesMap();
                map.setLastGoodLoginTS(new Date());
                map.setBadLoginCount(0);
                
                //reset this counter upon succesfull login if it has been set
                map.setBadForgotPasswordCount(0);
                
                LdapDao.modifyAttributes(map, ldapUser);

                // 6. logging
                PsEventLog eventLog = (PsEventLog) EventLogFactory
                        .getInstance()
                        .createEventLog(
                                "com.teldelor.pension.service.security.utility.log.LoginEventLog");
                eventLog.setClassName(this.getClass().getName());
                eventLog.setMethodName("login");
                eventLog.setUserName(userName);
                eventLog.setPrincipal(valueObject.getPrincipal());
                
                // The LDAP-derived role id and the restriction are logged. The restriction is null
                // when no network rule was evaluated.
                SecurityUtils.logLoginNetworkData(eventLog, userRole.getRoleId(), requestDetails.getIpAddress(), restriction);
                
                eventLog.log();
            } //fi not admin  
          
        } catch (LogEventException e) {
            SystemException se = new SystemException(e, this.getClass()
                    .getName(), "login",
                    "Problem occurred during logging during login. Username:" + userName);
            throw ExceptionHandlerUtility.wrap(se);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass()
                    .getName(), "login",
                    "Unchecked exception occurred. Input Paramereters are userName:"
                            + userName);
            throw ExceptionHandlerUtility.wrap(se);
        }
        if (generalLog.isDebugEnabled()) {
            generalLog.debug("exit <- login");
        }

        return valueObject;
    }

    /**
     * Looks up the user for the forgot password flow, decides the passcode
     * step-up action and returns the user's details in the value object.
     * 
     * @param userName
     * @param siteLocation
     * @param requestDetails
     * @param deviceToken
     * @param isFromRegistration
     * @return LoginPSValueObject
     * @throws SystemException
     * @throws SecurityServiceException
     */
    public LoginPSValueObject forgotPasswordPS(String userName,
            String siteLocation, RequestDetails requestDetails, String deviceToken, boolean isFromRegistration)
            throws SystemException, SecurityServiceException {

        if (generalLog.isDebugEnabled()) {
            generalLog.debug("entry -> forgotPasswordPS");
        }

        LoginPSValueObject valueObject = new LoginPSValueObject();
        // requestDetails must not be null; its IP address feeds the exempt-profile check and its
        // device print is copied into the result.
        String ipAddress = requestDetails.getIpAddress();
        
        try {
            // Look up the user in the external users location.
            com.teldelor.util.ldap.LDAPUser ldapUser = null;
            String location = null;
            // Only the external users location is searched; a name that is not found there is
            // refused as an unknown user.
            if (ldapUser == null) {
                location = "ExUsers";
                ldapUser = LdapDao.getUser(userName, location);
            }
            if (ldapUser == null) {
                SecurityUtils
                        .handleSecurityServiceException(new UserNotFoundException(
                                this.getClass().getName(),
                                "forgotPasswordPS",
                                "UserName:" + userName + ","
                                        + "REMOTE_ADDRESS" + ":"
                                        + ipAddress));
            }
            
            UserRole userRole = null;
            if (null != ldapUser) {
                userRole = SecurityUtils.convertToUserRole(ldapUser.getRoles());
            }

                    // PASSCODE-RULESET
            if ((null != ldapUser) && 
                    PasscodeSecurity.PS.isExemptUserProfile(
                        Long.parseLong(ldapUser.getProfileId()), ipAddress)) {
                // Exempt users are allowed without a passcode challenge
                valueObject.setPasscodeDecision(new PasscodeSecurity.PasscodeDecisionResult<>(
                        null,
                        deviceToken,
                        PasscodeSecurity.StepUpAction.ALLOW));
                // Record this Exempt-flow deviation from "rule".
                PasscodeSecurity.PS.reportPasscodeBypass(
                        ((userRole instanceof SystemAdministrator) ?
                                4L :
                                    Long.parseLong(ldapUser.getProfileId())),
                        requestDetails);
            } else { 
                // Non-exempt users are challenged for a passcode
                UserPasscodeDetailedInfo userPasscodeDetailedInfo = PasscodeSecurity.PS.getLockedAndCoolingInfo(Long.parseLong(ldapUser.getProfileId()));
                // Locked and cooling-off details are attached only on the challenge path; exempt
                // users never carry them.
                valueObject.setUserPasscodeDetailedInfo(userPasscodeDetailedInfo);
                valueObject.setPasscodeDecision(new PasscodeSecurity.PasscodeDecisionResult<>(
                    null, 
                    deviceToken,
                    PasscodeSecurity.StepUpAction.CHALLENGE));
            }
            valueObject.setDevicePrint(requestDetails.getDevicePrint());
            if (!(userRole instanceof InternalUser)) {
                // This reads the decision set just above, so the decision must be stored before
                // this check. The delivery preference is looked up for every non-internal
                // challenge. For an allowed user it is looked up only when the user is not a
                // system administrator and the call is not part of registration.
                if ((valueObject.getStepUpAction() == PasscodeSecurity.StepUpAction.CHALLENGE) ||
                    ((valueObject.getStepUpAction() == PasscodeSecurity.StepUpAction.ALLOW) && 
                     !(userRole instanceof SystemAdministrator) && !isFromRegistration)) {
                    PasscodeDeliveryPreference passcodeDeliveryPreference = UserPasscodeSendPreferenceDAO.getPasscodeDeliveryPreference(Long.parseLong(ldapUser.getProfileId()));
                    // With no stored preference the user is asked for a phone number, unless the
                    // profile is exempt from preference collection.
                    if (null == passcodeDeliveryPreference) {
                        if (!PasscodeSecurity.PS.isSecurityCodePrefCollectionExempted(Long.parseLong(ldapUser.getProfileId()))) {
                            valueObject.setPhoneNumberCollection(true);
                        }
                    } else {
                        // A stored preference is offered as an optional channel and no phone
                        // collection is requested.
                        valueObject.setPasscodeDeliveryPreference(passcodeDeliveryPreference);
                        valueObject.setOptionalPassodeChannel(true);
                    }
                }
            }
            // /-PASSCODE-RULESET

            UserInfo userInfo = SearchDAO.searchUserInDatabase(null,
                    ldapUser.getProfileId());

            
            // primary role ...
            UserRole role =userInfo.getRole(); 

            // The role was read from the database record before LDAP values are merged in, so the
            // Principal and the session timeout use that database role.
            SearchDAO.populateUserInfoFromLDAP(userInfo, ldapUser);
            // Principal

            Principal principal = new Principal(userInfo.getProfileId(),
                    role, userInfo.getUserName(), userInfo.getFirstName(),
                    userInfo.getLastName());

            valueObject.setPrincipal(principal);

            // session timeout
            valueObject.setTimeoutInSecs(LdapDao.getRoleTimeout(SecurityUtils
                    .convertToLdapRole(role)[0]));
            // challenge question
            valueObject.setChallengeQuestion(userInfo.getChallengeQuestion());
            // Last login date
            valueObject.setLastLoginDate(ldapUser.getLastSuccessfulLoginTs());
            valueObject.setProfileLastUpdateTS(userInfo
                    .getProfileLastUpdatedTS());
            valueObject.setProfileLastUpdatedBy(userInfo
                    .getProfileLastUpdatedBy());
            valueObject.setDevicePrint(requestDetails.getDevicePrint());
            valueObject.setUsername(userName);
            
            valueObject.setEmail(userInfo.getEmail());
            valueObject.setMobileNumber(userInfo.getMobileNumber());
            valueObject.setPhoneNumber(userInfo.getPhoneNumber());
            valueObject.setPhoneExtension(userInfo.getPhoneExtension());
            valueObject.setFirstName(userInfo.getFirstName());
            valueObject.setLastName(userInfo.getLastName());
            // The password counts as reset only when the LDAP status is exactly "Reset"; a null
            // status gives false.
            valueObject.setIsPasswordReset("Reset"
                    .equals(ldapUser.getPasswordStatus()));

                        // MRL logging
            PsEventLog eventLog = (PsEventLog) EventLogFactory
                    .getInstance()
                    .createEventLog(
                            "com.teldelor.pension.service.security.utility.log.LoginEventLog");
            eventLog.setClassName(getClass().getName());
            eventLog.setMethodName("forgotPasswordPS");
            eventLog.setUserName(userName);
            eventLog.setPrincipal(valueObject.getPrincipal());
            // A logging failure here is not ignored. It is caught below and turned into a
            // SystemException, so the caller gets no value object even though the lookup
            // succeeded.
            eventLog.log();

        } catch (LogEventException e) {
            SystemException se = new SystemException(
                    e,
                    this.getClass().getName(),
                    "login",
                    "Problem occurred during logging during login. Username:"
                            + userName);
            throw ExceptionHandlerUtility.wrap(se);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            // Unchecked failures, such as a non-numeric profile id rejected by Long.parseLong,
            // reach the caller as a wrapped SystemException.
            SystemException se = new SystemException(
                    e,
                    this.getClass().getName(),
                    "forgotPasswordPS",
                    "Unchecked exception occurred. Input Paramereters are userName:"
                            + userName);
            throw ExceptionHandlerUtility.wrap(se);
        }

        if (generalLog.isDebugEnabled()) {
            generalLog.debug("exit <- forgotPasswordPS");
        }

        return valueObject;
    }

    private Principal newPrincipal(Long profileId, String userName,
            UserRole role) {
        Constructor theConstructor = Principal.class
                .getDeclaredConstructors()[0];
        theConstructor.setAccessible(true);
        try {
            return (Principal) theConstructor.newInstance(new Object[] {
                    profileId, role, userName, null, null });
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * This method is responsible for registering the user information in the
     * database and LDAP. If updating the profile fails, the transaction is
     * rolled back and the LDAP attributes are written back.
     * 
     * @param userInfo
     * @param siteLocation
     * @param remoteAddress
     * @return UserInfo
     * @throws SystemException
     * @throws SecurityServiceException
     */
    public UserInfo registerUser(UserInfo userInfo, String siteLocation,
            String remoteAddress) throws SystemException,
            SecurityServiceException {

        if (generalLog.isDebugEnabled()) {
            generalLog.debug("entry -> registerUser");
        }

        String profileId = null;

        UserInfo newUserInfo = null;
        String prevEmail = null; // stored e-mail, passed to the change history
        try {

            // A contract number of 0 marks a TPA user, found by TPA firm id and SSN. Any other
            // value means a contract user, found by contract number and SSN.
            if (userInfo.getContractNumber() == 0) {
                profileId = ProfileDAO.getTPAUserByTPAFirmIdAndSSN(
                        userInfo.getTpaFirmId(), userInfo.getSsn());
                if (profileId == null) {
                    SecurityUtils
                            .handleSecurityServiceException(new UserNotFoundException(
                                    this.getClass().getName(),
                                    "registerUser",
                                    new StringBuilder()
                                            .append("REMOTE_ADDRESS:")
                                            .append(remoteAddress)
                                            .append(",UserInfo:")
                                            .append(userInfo).toString()));
                }
            } else {
                // get user profile id using contract number and user ssn
                profileId = ProfileDAO.getUserByContractAndSSN(
                        userInfo.getContractNumber(), userInfo.getSsn());
                if (profileId == null) {
                    SecurityUtils
                            .handleSecurityServiceException(new UserNotFoundException(
                                    this.getClass().getName(),
                                    "registerUser",
                                    new StringBuilder()
                                            .append("REMOTE_ADDRESS:")
                                            .append(remoteAddress)
                                            .append(",UserInfo:")
                                            .append(userInfo).toString()));
                }
            }

            // get user record from ldap
            com.teldelor.util.ldap.LDAPUser ldapUser = LdapDao
                    .getUserByProfileId(profileId);
            // Everything after this uses ldapUser and profileId without further null checks.
            if (ldapUser == null) {
                // user not found in ldap
                SecurityUtils
                        .handleSecurityServiceException(new UserNotFoundException(
                                this.getClass().getName(),
                                "registerUser",
                                new StringBuilder()
                                        .append("REMOTE_ADDRESS:")
                                        .append(remoteAddress)
                                        .append(",LDAP record not found. UserInfo:")
                                        .append(userInfo).toString()));
            }

            // Access status is checked before profile status and before the password. A denied
            // user is therefore reported as disabled even if the profile is already registered.
            if ("Denied".equals(ldapUser.getAccessStatus())) {
                SecurityUtils
                        .handleSecurityServiceException(new DisabledUserException(
                                this.getClass().getName(),
                                "registerUser",
                                new StringBuilder()
                                        .append("UserName:")
                                        .append(userInfo.getUserName())
                                        .append(",")
                                        .append("PROFILE_ID")
                                        .append(":")
                                        .append(userInfo.getProfileId())
                                        .append(",")
                                        .append("REMOTE_ADDRESS")
                                        .append(":")
                                        .append(remoteAddress)
                                        .append(" AccessStatus:Denied")
                                        .toString()));

            }
            // verify profile status. must be new
            if (!"New".equals(ldapUser.getProfileStatus())) {

                // Only profiles still in "New" status may register; a successful registration
                // moves them to "Registered".
                SecurityUtils
                        .handleSecurityServiceException(new UserAlreadyRegisteredException(
                                this.getClass().getName(),
                                "registerUser",
                                new StringBuilder()
                                        .append("REMOTE_ADDRESS:")
                                        .append(remoteAddress)
                                        .append(",UserInfo:")
                                        .append(userInfo).toString()));
            }

            // The current password is verified against LDAP before any LDAP change is written.
            SecurityUtils.validateUserPassword(ldapUser, userInfo.getPassword(),
                    remoteAddress);

            // This is the same external users location that forgotPasswordPS searches.
            String location = "ExUsers";

            // check if user name is already in use.
            if (userInfo.isDefaultUserNameChanged()
                    && LdapDao.userExists(userInfo.getUserName())) {
                SecurityUtils
                        .handleSecurityServiceException(new UserNameIsInUseException(
                                this.getClass().getName(),
                                "registerUser",
                                new StringBuilder()
                                        .append("UserName:")
                                        .append(userInfo.getUserName())
                                        .append(",")
                                        .append("PROFILE_ID")
                                        .append(":")
                                        .append(userInfo.getProfileId())
                                        .append(",")
                                        .append("REMOTE_ADDRESS")
                                        .append(":").append(remoteAddress)
                                        .toString()));
            }

            // update ldap - update user password
            // and user name, if needed
            if (userInfo.isDefaultUserNameChanged())
                LdapDao.modifyUserName(ldapUser.getUserName(),
                        userInfo.getUserName(), userInfo.getNewPassword()
                                .trim(), location);
            else
                LdapDao.changeUserPassword(ldapUser.getUserName(),
                        userInfo.getNewPassword().trim(), location, profileId);

            // The record is re-read by the new user name because a rename changes the entry. The
            // catch block below restores attributes from this record, which is read after the
            // password and user name change.
            ldapUser = LdapDao.getUser(userInfo.getUserName());

            // One timestamp is used for the update time of this registration.
            Date registerTS = new Date();
            LdapAttributesMap map = new LdapAttributesMap();

            map.setAccessStatus("Active");
            map.setPasswordStatus("Active");
            map.setUpdatedTS(registerTS);
            map.setUpdatedProfileId(Long.parseLong(profileId));
            // The user registers themselves, so the updater name is built from the submitted
            // names, e.g. "Jane" and "Doe" give "Jane Doe".
            map.setUpdatedUserName(userInfo.getFirstName() + " " + userInfo.getLastName());
            map.setUpdatedByInternalUser(userInfo.getRole() instanceof InternalUser);
            map.setPasswordChangedByUserName(userInfo.getFirstName() + " "
                    + userInfo.getLastName());
            map
                    .setPasswordUpdatedByInternalUser(userInfo.getRole() instanceof InternalUser);

            map.setProfileStatus("Registered");
            // External users store their challenge question and answer. The answer is passed
            // through removeSpaces and then lowercased. TPA users (contract number 0) get "N/A"
            // for both.
            if (userInfo.getContractNumber() != 0) {
                // For External Users
                map.setChallengeQuestion(userInfo.getChallengeQuestion());
                map.setUnecryptedAnswer(removeSpaces(
                        userInfo.getChallengeAnswer()).toLowerCase());
            } else {
                // For TPA users.
                map.setUnecryptedAnswer("N/A");
                map.setChallengeQuestion("N/A");
            }
            LdapDao.modifyAttributes(map, ldapUser);

            // The database record is reloaded after the LDAP update; its e-mail is captured just
            // below for the change history.
            newUserInfo = SearchDAO.searchUserByProfileId(null, profileId);

            // keep the stored e-mail address for the change history record
            prevEmail = newUserInfo.getEmail();
            // This must run before the setters below overwrite newUserInfo with the submitted
            // values. It compares the submitted data against the stored record.
            getUserUpdatedInformation(userInfo, newUserInfo);
            // Contract permissions come from the stored record, not the submitted one.
            ContractPermission[] contractPermissions = newUserInfo.getContractPermissions();
            newUserInfo.setEmail(userInfo.getEmail());
            newUserInfo.setMobileNumber(userInfo.getMobileNumber());
            newUserInfo.setFirstName(userInfo.getFirstName());
            newUserInfo.setLastName(userInfo.getLastName());
            newUserInfo.setPhoneNumber(userInfo.getPhoneNumber());
            newUserInfo.setPhoneExtension(userInfo.getPhoneExtension());

            // Fax is copied from the submission only for TPA users.
            if (userInfo.getRole() != null
                    && userInfo.getRole() instanceof ThirdPartyAdministrator) {
                newUserInfo.setFax(userInfo.getFax());
            }

            newUserInfo.setProfileStatus("Registered");

            // Figure out the user role ...
            UserRole role = null;
            // Non-TPA users take the role of their first contract permission, so an empty
            // permission array fails here. The failure is reported as a SystemException.
            if (!(userInfo.getRole() instanceof ThirdPartyAdministrator))
                role = contractPermissions[0].getRole();
            else
                // both for tpaAdmin & tpaClerk - their contract number should
                // be 0
                role = userInfo.getRole();

            // Only a SecurityServiceException from these database writes triggers the rollback and
            // LDAP restore below. SystemException and unchecked exceptions go straight to the
            // outer handlers without restoring LDAP.
            try {
                Principal principal = new Principal(newUserInfo.getProfileId(),
                        role, userInfo.getUserName(), userInfo.getFirstName(),
                        userInfo.getLastName());
                // update user profile
                ProfileDAO
                        .updateUserProfile(new Principal(newUserInfo
                                .getProfileId(), role, userInfo.getUserName(),
                                userInfo.getFirstName(), userInfo.getLastName()),
                                newUserInfo);
                // Contract number 0 with a TPA role takes the TPA path; contract number 0 with any
                // other role updates no contact data here.
                if (userInfo.getContractNumber() == 0) {
                    // This is a TPA
                    if (userInfo.getRole() instanceof ThirdPartyAdministrator) {
                        // Permissions and a contact record are written once per TPA firm; phone
                        // numbers are updated once after the loop.
                        TPAFirmInfo[] tpaFirms = newUserInfo.getTpaFirms();
                        for (TPAFirmInfo tpaFirm : tpaFirms) {

                            // updates the app/action permission for user for
                            // this tpa firm
                            ProfileDAO
                                    .updateTpaPermissions(new Principal(
                                            newUserInfo.getProfileId(), role,
                                            userInfo.getUserName(), userInfo
                                                    .getFirstName(), userInfo
                                                    .getLastName()),
                                            newUserInfo, tpaFirm.getId());
                            // populate contact info for tpa
                            ContactInfo contactInfo = new ContactInfo();
                            // The int firm id goes through its decimal string, so 123 becomes
                            // exactly BigDecimal 123.
                            contactInfo.setTpaFirmId(new BigDecimal(Integer
                                    .toString(tpaFirm.getId())));

                            populateContactInfoforTPA(contactInfo, new Principal(
                                    newUserInfo.getProfileId(), role,
                                    userInfo.getUserName(),
                                    userInfo.getFirstName(),
                                    userInfo.getLastName()), newUserInfo);

                            // update db record for tpa users contact
                            ContactManagementDAO
                                    .insertORupdateContactDetailsTPA(
                                            principal, contactInfo);

                        }
                        ContactManagementDAO
                                .updateTpaUserPhoneNumbers(populateContactInfoforExternal(
                                        new ContactInfo(), principal,
                                        newUserInfo));

                    }

                } else {
                    // Each contract gets its own contact update and sync trigger; phone numbers
                    // are updated once after the loop.
                    if (userInfo.getRole() instanceof ExternalUser) {
                        // This is a Non-TPA external user
                        for (int i = 0; i < contractPermissions.length; i++) {
                            // update contact info for external client users
                            // update db record for contact
                            updateContactDetails(principal, newUserInfo,
                                    contractPermissions[i],
                                    contractPermissions[i]
                                            .getContractNumber(), false, true);

                            triggerContactUpdateSync(userInfo, newUserInfo,
                                    contractPermissions[i], true);

                        }

                        ContactManagementDAO
                                .updateExternelClientUserPhoneNumbers(populateContactInfoforExternal(
                                        new ContactInfo(), principal,
                                        newUserInfo));

                    }
                }
                // The delivery preference is saved for every role, including internal users.
                UserPasscodeSendPreferenceDAO.setPasscodeDeliveryPreference(newUserInfo.getProfileId(), userInfo.getPasscodeDeliveryPreference());
                
                trackConsentLanguage(newUserInfo.getProfileId(), siteLocation,
                        true, newUserInfo.getPhoneNumber(), null,
                        newUserInfo.getMobileNumber(), null);

                // insert a user management event for the registration.
                SecurityChangeHistoryDAO
                        .createUserManagementEventForRegistration(userInfo,
                                newUserInfo, principal, prevEmail);

            } catch (SecurityServiceException e) {
                // The container transaction is marked for rollback first. The LDAP attributes
                // written above are then put back by hand from the snapshot read after the
                // password change.
                mySessionCtx.setRollbackOnly();
                map.setAccessStatus(ldapUser.getAccessStatus());
                map.setPasswordStatus(ldapUser.getPasswordStatus());
                map.setUpdatedTS(ldapUser.getUpdated());
                map.setUpdatedProfileId(Long.parseLong(ldapUser.getUpdatedBy()));
                map.setUpdatedUserName(ldapUser.getUpdatedByUserName());
                map.setUpdatedByInternalUser(ldapUser
                        .getUpdatedByInternalUser());
                map.setPasswordChangedByUserName(ldapUser
                        .getPasswordChangedByUserName());
                map.setPasswordUpdatedByInternalUser(ldapUser
                        .getPasswordUpdatedByInternalUser());
                map.setProfileStatus(ldapUser.getProfileStatus());
                LdapDao.modifyAttributes(map, ldapUser);
                // The original exception is handed on only after LDAP has been restored.
                SecurityUtils.handleSecurityServiceException(e);
            }

            PsEventLog eventLog = (PsEventLog) EventLogFactory
                    .getInstance()
                    .createEventLog(
                            "com.teldelor.pension.service.security.utility.log.RegistrationEventLog");
            eventLog.setClassName(getClass().getName());
            eventLog.setMethodName("registerUser");
            // The event log's user name is the profile id, while the principal user name is the
            // chosen login name.
            eventLog.setUserName(String.valueOf(profileId));
            eventLog.setPrincipalUserName(userInfo.getUserName());
            eventLog.setPrincipalProfileId(profileId);
            logRegisterUserInfoInMrl(userInfo, newUserInfo, eventLog, remoteAddress);

        } catch (LogEventException e) {
            SystemException se = new SystemException(e,
                    this.getClass().getName(), "registerUser",
                    new StringBuilder().append("PROFILE_ID:")
                            .append(userInfo.getProfileId()).append(",")
                            .append("REMOTE_ADDRESS").append(":")
                            .append(remoteAddress).append(
                                    ",Problem occurred during registering the "
                                            + "user info. UserInfo:").append(
                                    userInfo).toString());
            throw ExceptionHandlerUtility.wrap(se);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e,
                    this.getClass().getName(), "registerUser",
                    new StringBuilder().append("PROFILE_ID:")
                            .append(userInfo.getProfileId()).append(",")
                            .append("REMOTE_ADDRESS").append(":")
                            .append(remoteAddress).append(
                                    ",Unchecked exception occurred. Input "
                                            + "Paramereters are UserInfo:")
                            .append(userInfo).toString());
            throw ExceptionHandlerUtility.wrap(se);
        }

        if (generalLog.isDebugEnabled()) {
            generalLog.debug("exit <- registerUser");
        }

        return newUserInfo;
    }

    
    /**
     * find out what field(s) that were updated by the users who logged in to PS
     * and store them in the updated information of userInfo.
     * 
     * Precondition: userInfo object is populated by PS User when a user clicks Submit button in 
     *              RegistrationWizard. prevUserInfo is populated by searchDAO method from Db.
     * 
     * @param userInfo -
     * @param prevUserInfo -
     * @throws SecurityServiceException
     * @throws SystemException
     */
    public void getUserUpdatedInformation(UserInfo userInfo,
            UserInfo prevUserInfo) throws SecurityServiceException,
            SystemException {
        // Field names are joined with " , " and "Mobile" is always last. With an e-mail and a
        // mobile change this gives "email , Mobile". With an e-mail change alone it gives "email ,
        // ", keeping the trailing separator.
        StringBuffer userUpdatedInformation = new StringBuffer();
        // When either object is null nothing is compared and updatedInformation is left as it was.
        if (userInfo != null && prevUserInfo != null) {
            // If updated, make sure not empty.
            if (StringUtils.isNotEmpty(userInfo.getEmail())
                    && StringUtils.isNotEmpty(prevUserInfo.getEmail())
                    && !userInfo.getEmail().trim().equalsIgnoreCase(
                            prevUserInfo.getEmail())) {
                userUpdatedInformation.append("email");
                userUpdatedInformation.append(" , ");
            }

            // Phone, fax and extension follow one rule. A value is recorded as updated when it is
            // newly given, or when both are present and any part differs ignoring case. Clearing a
            // stored value is not recorded. getPhoneNumber() and getFax() must be non-null on both
            // objects.
            if (StringUtils.isNotEmpty(userInfo.getPhoneNumber().getAreaCode())
                    && StringUtils.isEmpty(prevUserInfo.getPhoneNumber()
                            .getAreaCode())) {
                userUpdatedInformation.append("telephoneNumber");
                userUpdatedInformation.append(" , ");
            } else if (StringUtils.isNotEmpty(userInfo.getPhoneNumber()
                    .getAreaCode())
                    && StringUtils.isNotEmpty(prevUserInfo.getPhoneNumber()
                            .getAreaCode())
                    && (!userInfo.getPhoneNumber().getAreaCode()
                            .equalsIgnoreCase(
                                    prevUserInfo.getPhoneNumber().getAreaCode())
                            || !userInfo.getPhoneNumber().getPhonePrefix()
                                    .equalsIgnoreCase(
                                            prevUserInfo.getPhoneNumber()
                                                    .getPhonePrefix()) || !userInfo
                            .getPhoneNumber()
                            .getPhoneSuffix()
                            .equalsIgnoreCase(
                                    prevUserInfo.getPhoneNumber()
                                            .getPhoneSuffix()))) {
                userUpdatedInformation.append("telephoneNumber");
                userUpdatedInformation.append(" , ");
            }

            // The area code alone decides whether a fax is treated as present.
            if (StringUtils.isNotEmpty(userInfo.getFax().getAreaCode())
                    && StringUtils.isEmpty(prevUserInfo.getFax().getAreaCode())) {
                userUpdatedInformation.append("faxNumber");
                userUpdatedInformation.append(" , ");
            } else if (StringUtils.isNotEmpty(userInfo.getFax().getAreaCode())
                    && StringUtils.isNotEmpty(prevUserInfo.getFax()
                            .getAreaCode())
                    && (!userInfo.getFax().getAreaCode().equalsIgnoreCase(
                            prevUserInfo.getFax().getAreaCode())
                            || !userInfo.getFax().getFaxPrefix()
                                    .equalsIgnoreCase(
                                            prevUserInfo.getFax()
                                                    .getFaxPrefix()) || !userInfo
                            .getFax().getFaxSuffix()
                            .equalsIgnoreCase(
                                    prevUserInfo.getFax().getFaxSuffix()))) {
                userUpdatedInformation.append("faxNumber");
                userUpdatedInformation.append(" , ");
            }

            if (StringUtils.isNotEmpty(userInfo.getPhoneExtension())
                    && StringUtils.isEmpty(prevUserInfo.getPhoneExtension())) {
                userUpdatedInformation.append("telephoneExtension");
                userUpdatedInformation.append(" , ");
            } else if (StringUtils.isNotEmpty(userInfo.getPhoneExtension())
                    && StringUtils
                            .isNotEmpty(prevUserInfo.getPhoneExtension())
                    && !userInfo.getPhoneExtension().equalsIgnoreCase(
                            prevUserInfo.getPhoneExtension())) {
                userUpdatedInformation.append("telephoneExtension");
                userUpdatedInformation.append(" , ");
            }
            
            // Mobile number is recorded whenever one is given
            if (userInfo.getMobileNumber() != null && StringUtils.isNotEmpty(userInfo.getMobileNumber().getAreaCode()) ) {
                userUpdatedInformation.append("Mobile");
            }
        }

        // An empty result leaves userInfo's updated information untouched rather than clearing it.
        if (userUpdatedInformation.length() > 0) {
            String temp = userUpdatedInformation.toString();
            userInfo.setUpdatedInformation(temp);
        }
        
    }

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
			    mailMessage.setCc(ccAddressList.toArray(new String[ccAddressList.size()]));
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

    
	/**
	 * This method validates the updated user info based on some of the specific business rules,
	 * set the previous behavior and update the changes to the database.
	 * @param userInfo
	 * @param updateSuspendedUser
	 * @param checkDuplicateSSN
	 * @throws SystemException
	 * @throws SecurityServiceException
	 */
    public void updateUser(Principal principal, UserInfo userInfo, String siteLocation, boolean updateSuspendedUser, boolean checkDuplicateSSN)
        throws SystemException, SecurityServiceException{
    	
        if (generalLog.isDebugEnabled()) {
            generalLog.debug("entry -> updateUser");
        }

        try {
            PsEventLog eventLog = null;
            String userName = userInfo.getUserName();
            
            // External users are searched first, then "OP". A name present in both resolves to
            // "ExUsers".
            String location = "ExUsers"; 
            if (!LdapDao.userExists(userName, location)) { 
                location = "OP";
				if (!LdapDao.userExists(userName, location)) {
					SecurityUtils
						.handleSecurityServiceException(
								principal,
									new UserNotFoundException(
										this.getClass().getName(),"updateUser", "UserInfo:" + userInfo));
				}
            }

            com.teldelor.util.ldap.LDAPUser ldapUser = LdapDao.getUser(userName, location);
			// The directory's profile id overwrites the submitted one, so later reads and writes
			// use it. A non-numeric id throws NumberFormatException, which is wrapped as a
			// SystemException.
			userInfo.setProfileId(Long.parseLong(ldapUser.getProfileId()));
			userInfo.setProfileStatus(ldapUser.getProfileStatus());
            long userProfileID = Long.parseLong(ldapUser.getProfileId());
        
			//own profile update, verified by the user's password
            if ((principal.getProfileId() == userProfileID)	&& (StringUtils.isNotBlank(userInfo.getPassword()))) {
				// The password is checked in the directory chosen by the submitted role ("OP" for
				// InternalUser, otherwise "ExUsers"), not in the location found above.
				if (LdapDao.checkUserPassword(userInfo.getUserName(), userInfo.getPassword(),(userInfo.getRole() instanceof InternalUser) ?"OP" : "ExUsers")) {

					// Read before executeUpdate so the change history, consent tracking and
					// profile events compare against the values held before this update.
					UserInfo oldUserInfo = getManagedUserInfo(String.valueOf(userProfileID));

					// An own update changes no role or permission: the ones held are put back on
					// the submitted info, keeping only its newsletter choice. Changing them takes
					// a user manager's update (the checked branch below).
					UserInfo heldUserInfo = getManagedUserInfo(String.valueOf(userProfileID));
					userInfo.setRole(heldUserInfo.getRole());
					userInfo.setParticipantRole(heldUserInfo.getParticipantRole());
					BDInternalUserManageHandler.InternalUserInfo heldBdUserInfo = BDInternalUserManageHandler.getInstance().getBDUserInfo(userProfileID);
					userInfo.setBdUserRole(heldBdUserInfo != null ? heldBdUserInfo.getRole() : null);
					for (ContractPermission permission : userInfo.getContractPermissions()) {
						boolean newsletter = permission.isNewslettersEmail();
						permission.setRole(heldUserInfo.getContractPermission(permission.getContractNumber()).getRole());
						permission.setNewslettersEmail(newsletter);
					}
					for (TPAFirmInfo tpaFirm : userInfo.getTpaFirms()) {
						boolean newsletter = tpaFirm.getContractPermission().isNewslettersEmail();
						tpaFirm.getContractPermission().setRole(heldUserInfo.getTpaFirm(tpaFirm.getId()).getContractPermission().getRole());
						tpaFirm.getContractPermission().setNewslettersEmail(newsletter);
					}
					
					if (userInfo.getRole() instanceof ExternalUser) {
						createUserManagementEvent(principal, userInfo.getRole().isTPA()? SecurityChangeHistoryDAO.ActionCode.EDIT_TPA_ACTION_CODE: 
							SecurityChangeHistoryDAO.ActionCode.EDIT_CLIENT_ACTION_CODE, userInfo, oldUserInfo);
					}
					
					// The history event above is recorded before the update, using both the old
					// and new user info.
					executeUpdate(principal, userInfo, checkDuplicateSSN);

                    //audit purpose
					eventLog = (PsEventLog) EventLogFactory
							.getInstance()
							.createEventLog(
									"com.teldelor.pension.service.security.utility.log.UpdateOwnProfileEventLog");

					// ThirdPartyAdministrator is tested before ExternalUser, so a role matching
					// both takes the TPA path. Both branches replace the own-profile event log, so
					// it is kept only for other roles.
					if (userInfo.getRole() instanceof ThirdPartyAdministrator) {
						
						TPAFirmInfo[] tpaFirms = userInfo.getTpaFirms();
						//the newsletter preference of the first firm is saved for all TPA firms
						updateUserPreference(principal, userInfo.getProfileId(), "ENEWS", tpaFirms[0].getContractPermission().isNewslettersEmail()?"Y":"N");
						
						for (TPAFirmInfo tpaFirm : tpaFirms) {
						    // Clear the newsletter from contract permission object so that it is not updated in USERPROFILE table
						    // but clear it only after updating in RCP (Reaching client portal)
                            tpaFirm.getContractPermission().setNewslettersEmail(false);
                            ProfileDAO.updateTpaPermissions(principal, userInfo, tpaFirm.getId());
                            
                            ContactInfo contactInfo = new ContactInfo();
                            // The int id goes through its decimal string, so firm id 1234 becomes
                            // a BigDecimal of 1234 with scale 0.
                            contactInfo.setTpaFirmId(new BigDecimal(Integer.toString(tpaFirm.getId())));
                            populateContactInfoforTPA(contactInfo, principal, userInfo);
                            ContactManagementDAO.insertORupdateContactDetailsTPA(principal, contactInfo);
                        }
						
                        ContactInfo contactInfo = new ContactInfo();
                        contactInfo = populateContactInfoforExternal(contactInfo, principal, userInfo);
                        ContactManagementDAO.updateTpaUserPhoneNumbers(contactInfo);

                        UserPasscodeSendPreferenceDAO.setPasscodeDeliveryPreference(userInfo.getProfileId(), userInfo.getPasscodeDeliveryPreference());
                        
                        trackConsentLanguage(userInfo.getProfileId(), siteLocation, false, userInfo.getPhoneNumber(), oldUserInfo.getPhoneNumber(), userInfo.getMobileNumber(), oldUserInfo.getMobileNumber());
                        eventLog = (PsEventLog) EventLogFactory.getInstance().
								createEventLog("com.teldelor.pension.service.security.utility.log.UpdateTPAUserEventLog");

						// generate the TPA profile events for tpa user self service
                        generateTPAProfileEvents(userInfo, oldUserInfo, principal.getProfileId());
					} else if (userInfo.getRole() instanceof ExternalUser) {
						ContractPermission[] contractPermissions = userInfo.getContractPermissions();
						for (int i = 0; i < contractPermissions.length; i++) {
							updateContactDetails(principal, userInfo, contractPermissions[i], 
									contractPermissions[i].getContractNumber(), false, true);
							ProfileDAO.updatePlanSponsorPermissions(principal, userInfo, contractPermissions[i].getContractNumber());
							triggerContactUpdateSync(oldUserInfo, userInfo, contractPermissions[i], true);
						}
						
						ContactInfo contactInfo = new ContactInfo();
                        contactInfo = populateContactInfoforExternal(contactInfo, principal, userInfo);
						ContactManagementDAO.updateExternelClientUserPhoneNumbers(contactInfo);
						
						UserPasscodeSendPreferenceDAO.setPasscodeDeliveryPreference(userInfo.getProfileId(), userInfo.getPasscodeDeliveryPreference());
                        
                        trackConsentLanguage(userInfo.getProfileId(), siteLocation, false, userInfo.getPhoneNumber(), oldUserInfo.getPhoneNumber(), userInfo.getMobileNumber(), oldUserInfo.getMobileNumber());
                        
                        eventLog = (PsEventLog) EventLogFactory.getInstance()
								.createEventLog("com.teldelor.pension.service.security.utility.log.UpdateExternalUserEventLog");

						// generate the client profile events for client user
						// self service
						generateClientProfileEvents(userInfo, oldUserInfo, principal.getProfileId());
					}
				} else {
					SecurityUtils
							.handleSecurityServiceException(
									new IncorrectPasswordException(this.getClass()
											.getName(), "updateUser", "UserName:" + userInfo.getUserName()));
				}
            } else {
            	//check only for the disabled(Denied) user; a suspended user passes
            	//when updateSuspendedUser is set
            	if ("Denied".equals(ldapUser.getAccessStatus())
            			&& (!"Suspended".equals(ldapUser.getProfileStatus()) ||
            					!updateSuspendedUser)) {
            		// A Denied account gets through only when it is also Suspended and
            		// updateSuspendedUser is true. For example, Denied with Active is rejected
            		// even when the flag is set.
            		SecurityUtils
                    .handleSecurityServiceException (principal, new DisabledUserException(
                            this.getClass().getName(), "updateUser", "UserName:" +userName+
                            " AccessStatus:"+"Denied"));
            	}
            	
	            // The permission checks below branch on the role stored in LDAP. The writes after
	            // executeUpdate branch on the role submitted in userInfo.
	            UserRole role = SecurityUtils.convertToUserRole(ldapUser.getRoles());
				UserInfo oldUserInfo = getManagedUserInfo(String.valueOf(userProfileID));

				// keep the existing mobile number in the user information
				userInfo.setMobileNumber(oldUserInfo.getMobileNumber());

				// For a Registered profile, only a PilotCAR principal may change the phone number.
				// Both numbers are compared by toString, so a null on either side ends in a
				// wrapped SystemException. This exception is thrown directly rather than passed
				// through SecurityUtils.
				if (StringUtils.equalsIgnoreCase(
				        oldUserInfo.getProfileStatus(), 
				        "Registered")
				        && !StringUtils.equals(
				                oldUserInfo.getPhoneNumber().toString(),
						        userInfo.getPhoneNumber().toString()) && !(
						                principal.getRole() instanceof PilotCAR)) {
					throw new InsufficientPrivilegesException(this.getClass()
							.getName(), "updateUser"," No Privileges to update the external user's Telephone "
											+ "Number. Principal:" + principal);
				}

            	//CHECK PERMISSIONS
            	if (role instanceof InternalUser) {
	        		// Even a principal allowed to manage internal users is refused when the target
	        		// is an InternalUserManager.
	        		if (!AccessLevelUtility.canManageInternal(principal.getRole()))
	                    SecurityUtils
	                    .handleSecurityServiceException(principal, new InsufficientPrivilegesException(
	                            this.getClass().getName(), "updateUser", "Only Internal User " +
	                            		"Manager can update the internal user's profile. Principal:"+principal));
	        		else if (role instanceof InternalUserManager) {
	        		    SecurityUtils
	                    .handleSecurityServiceException(principal, new InsufficientPrivilegesException(
	                            this.getClass().getName(), "updateUser",
	                            "Internal User's profile cannot be changed through PS Application. Try DSUM. (Username:" +userName+")"));
	        		}
        		} else if ((principal.getRole() instanceof PilotCAR)
						&& ((role instanceof ExternalUser) || (role instanceof ThirdPartyAdministrator))) {
					// PilotCAR path. It reloads the stored profile and copies in only the phone
					// number and extension, so any other submitted field is ignored. executeUpdate
					// is never called here, and every route through this branch returns early.
					UserInfo newUserInfo = getManagedUserInfo(String
							.valueOf(userInfo.getProfileId()));

					newUserInfo.setPhoneNumber(userInfo.getPhoneNumber());
					newUserInfo.setPhoneExtension(userInfo.getPhoneExtension());

					if (StringUtils.equals(oldUserInfo.getPhoneNumber()
							.toString(), newUserInfo.getPhoneNumber()
							.toString())
							&& StringUtils.equals(oldUserInfo
									.getPhoneExtension(), newUserInfo
									.getPhoneExtension())) {
						// Phone and extension are unchanged, so return before any write, history
						// event or audit log.
						return;
					} else {
						if (role instanceof ThirdPartyAdministrator) {
							TPAFirmInfo[] firmInfos = userInfo.getTpaFirms();
							for (TPAFirmInfo firmInfo : firmInfos) {
					            // Clear the newsletter from contract permission object so that it is not updated in USERPROFILE table
					            // but clear it only after updating in RCP (Reaching client portal)
                                firmInfo.getContractPermission().setNewslettersEmail(false);
								ProfileDAO.updateTpaPermissions(principal, userInfo, firmInfo.getId());

								ContactInfo contactInfo = new ContactInfo();
                                contactInfo.setDirectoryRoleCode("TPA");
                                contactInfo.setTpaFirmId(new BigDecimal(Integer.toString(firmInfo.getId())));
								populateContactInfoforTPA(contactInfo, principal, userInfo);
								ContactManagementDAO.insertORupdateContactDetailsTPA(principal, contactInfo);
							}
							ContactInfo contactInfo = new ContactInfo();
                            contactInfo = populateContactInfoforExternal(contactInfo, principal, userInfo);
							ContactManagementDAO.updateTpaUserPhoneNumbers(contactInfo);
							eventLog = (PsEventLog) EventLogFactory
									.getInstance()
									.createEventLog(
											"com.teldelor.pension.service.security.utility.log.UpdateTPAUserEventLog");
						} else if (role instanceof ExternalUser) {
							ContractPermission[] contractPermissions = newUserInfo
									.getContractPermissions();
							for (int i = 0; i < contractPermissions.length; i++) {
								updateContactDetails(principal, newUserInfo, contractPermissions[i], 
										contractPermissions[i].getContractNumber(), false, true);
							}
							ContactInfo contactInfo = new ContactInfo();
                            contactInfo = populateContactInfoforExternal(contactInfo, principal, newUserInfo);
							ContactManagementDAO
									.updateExternelClientUserPhoneNumbers(contactInfo);
							eventLog = (PsEventLog) EventLogFactory
									.getInstance()
									.createEventLog(
											"com.teldelor.pension.service.security.utility.log.UpdateExternalUserEventLog");
						}

						createUserManagementEvent(principal, newUserInfo
								.getRole().isTPA() ? SecurityChangeHistoryDAO.ActionCode.EDIT_TPA_ACTION_CODE
								: SecurityChangeHistoryDAO.ActionCode.EDIT_CLIENT_ACTION_CODE,
								newUserInfo, oldUserInfo);
						// The audit is done here because the return below skips the shared audit
						// at the end of the method.
						updateEventLog(eventLog, userInfo, principal);
						return;
					}
	        	//throw exception if external user manager tries to update the TPA user
	        	} else if (role instanceof ThirdPartyAdministrator) {
	        		if (!AccessLevelUtility.canManageTPA(principal.getRole()))
	                    SecurityUtils
	                    .handleSecurityServiceException(principal, new InsufficientPrivilegesException(
	                            this.getClass().getName(), "updateUser",
	                            "Only Internal Users and TPA User MAnagers can update the " +
                                "TPA users' information. Principal:"+principal));	
	        		
	        		//at least one firm should have TPA access
					boolean isFirmLeftWithTPAAccess = false;

					if (principal.getRole().hasPermission(PermissionType.MANAGE_TPA_USERS)) {
						// Reloads the target as this principal sees it. Only isHiddenFirmExist is
						// used from it.
						UserInfo tpaUser = searchByUserName(principal, ldapUser.getUserName());
						
						// With no hidden firms, at least one submitted firm must still carry a
						// ThirdPartyAdministrator role. With hidden firms, the check is skipped.
						if (!tpaUser.isHiddenFirmExist()) {
							TPAFirmInfo[] firmInfos = userInfo.getTpaFirms();
							for (int i = 0; i < firmInfos.length; i++) {
								if (firmInfos[i].getContractPermission()
										.getRole() instanceof ThirdPartyAdministrator) {
									isFirmLeftWithTPAAccess = true;
									break;
								}
							}
                        } else {
                            // if there are user assigned to hidden firms
                            // for the logged in TPA user, the hidden user can
                            // not see the hidden firm, so he can not
                            // validate if the hidden firms have changed
                            isFirmLeftWithTPAAccess = true;
                        }
					} else {
						TPAFirmInfo[] firmInfos = userInfo.getTpaFirms();
						for (int i = 0; i < firmInfos.length; i++) {
							if (firmInfos[i].getContractPermission().getRole() instanceof ThirdPartyAdministrator){
								isFirmLeftWithTPAAccess = true;
								break;
							}
						}
					}
					
					// This also fails when the submitted firm array is empty, because the flag
					// then stays false.
					if (!isFirmLeftWithTPAAccess) {
						SecurityUtils.handleSecurityServiceException(
							principal, 
								new AtLeastOneFirmMustAssociatedWithTPAException(
									this.getClass().getName(), 
									"updateUser",
									"TPA user have at least one firm assocaited" +
										" with the account. Principal:"+principal+",UserInfo:"+userInfo));
					}
	        	} else if (!AccessLevelUtility.canManageExternal(principal.getRole())) {
	                SecurityUtils
	                .handleSecurityServiceException(principal, new InsufficientPrivilegesException(
	                        this.getClass().getName(), "updateUser",
	                        "Only Internal Users and External User Manager can update the external "
                            + "user's profile. Principal:"+principal));			    			                        			                		
	        	}
	        	
	        	//create a user management event
				createUserManagementEvent(principal, userInfo.getRole().isTPA() ? 
					SecurityChangeHistoryDAO.ActionCode.EDIT_TPA_ACTION_CODE : SecurityChangeHistoryDAO.ActionCode.EDIT_CLIENT_ACTION_CODE,
				userInfo, oldUserInfo);
	        	
	        	//send a new user email to the new user - if applicable
				boolean firstTimeWithWebAccess = 
					"New - No Web Access".equals(oldUserInfo.getProfileStatus())
					&& userInfo.isWebAccessInd();

				// The flag is based on the stored status plus the submitted web access indicator.
				// When it is set, the status given to executeUpdate is forced back to "New - No
				// Web Access", whatever was submitted.
				if (firstTimeWithWebAccess) {
					userInfo.setProfileStatus("New - No Web Access");
				}

	            // On this path the profile row is written before the permission and contact
	            // tables, so those writes see the updated profile.
	            executeUpdate(principal, userInfo, checkDuplicateSSN);
	            
	            if ((userInfo.getRole() instanceof ExternalUser) && !(userInfo.getRole() instanceof ThirdPartyAdministrator))  {
                    ContractPermission[] contractPermissions = userInfo.getContractPermissions();
                    for (int i = 0; i < contractPermissions.length; i++) {
                        // A null or NoAccess role deletes the permissions for that contract
                        // instead of updating them. The sync below runs for every contract either
                        // way.
                        if(contractPermissions[i].getRole() != null && !(contractPermissions[i].getRole() instanceof NoAccess)){
                            ProfileDAO.updatePlanSponsorPermissions(principal, userInfo, contractPermissions[i].getContractNumber());
                            updateContactDetails(principal, userInfo, contractPermissions[i], contractPermissions[i].getContractNumber(), false, false);
                        }else{
                            ProfileDAO.deleteUserContractPermissions(userInfo, contractPermissions[i].getContractNumber());
                        }
                        triggerContactUpdateSync(oldUserInfo, userInfo, contractPermissions[i], true);
                    }
                    
                    ContactInfo contactInfo = new ContactInfo();
                    contactInfo = populateContactInfoforExternal(contactInfo, principal, userInfo);
                    ContactManagementDAO.updateExternelClientUserPhoneNumbers(contactInfo);

	                ProfileDAO.storeUserDirectDebitAccess(principal, userInfo);
	                
	                eventLog = (PsEventLog) EventLogFactory.getInstance()
						.createEventLog("com.teldelor.pension.service.security.utility.log.UpdateExternalUserEventLog");
	            } else if (userInfo.getRole() instanceof ThirdPartyAdministrator) {
	                
	                TPAFirmInfo[] firmInfos = userInfo.getTpaFirms();
	                // Same rule as the self-service path: the first firm's newsletter choice
	                // becomes ENEWS, and an empty firm array ends in a wrapped SystemException.
	                updateUserPreference(principal, userInfo.getProfileId(), "ENEWS", firmInfos[0].getContractPermission().isNewslettersEmail()?"Y":"N");
                    for (TPAFirmInfo firmInfo : firmInfos) {
                        // Clear the newsletter from contract permission object so that it is not updated in USERPROFILE table
                        // but clear it only after updating in RCP (Reaching client portal)
                        firmInfo.getContractPermission().setNewslettersEmail(false);
                        ProfileDAO.updateTpaPermissions(principal, userInfo, firmInfo.getId());
                        
                        ContactInfo contactInfo = new ContactInfo();
                        contactInfo.setTpaFirmId(new BigDecimal(Integer.toString(firmInfo.getId())));
                        populateContactInfoforTPA(contactInfo, principal, userInfo);
                        ContactManagementDAO.insertORupdateContactDetailsTPA(principal, contactInfo);
                    }
	                
                    ContactInfo contactInfo = new ContactInfo();
                    contactInfo = populateContactInfoforExternal(contactInfo, principal, userInfo);
                    ContactManagementDAO.updateTpaUserPhoneNumbers(contactInfo);
                    
                    ContractPermission[] permissions = userInfo.getContractPermissions();
                    // Only the first contract permission's primary contact and authorized signor
                    // flags are written. An empty array skips this step.
                    if (permissions.length > 0) {
                        contactInfo = new ContactInfo();
                        contactInfo.setUserProfileId(BigDecimal.valueOf(userInfo.getProfileId()));
                        contactInfo.setDirectoryRoleCode( "TPA");
                        contactInfo.setUpdatedUserProfileId(principal.getProfileId());
                        contactInfo.setCreatedUserProfileId(principal.getProfileId());
                        contactInfo.setContractId(permissions[0].getContractNumber());
                        
                        if (permissions[0].isPrimaryContact()) {
                            contactInfo.getSpecialAttributes().add(ContactOptionType.PRIMARY_CONTACT.getCode());
                        }
                            
                        if (permissions[0].isSignatureReceivedAuthSigner()) {
                            contactInfo.getSpecialAttributes().add(ContactOptionType.SIGNATURE_RECEIVED_AUTHORIZED_SIGNOR.getCode());
                        }
                        
                        ContactManagementDAO.updateSpecialAttributes(contactInfo);
                    }
                    
                    
	                
	                eventLog = (PsEventLog) EventLogFactory.getInstance()
							.createEventLog("com.teldelor.pension.service.security.utility.log.UpdateTPAUserEventLog");
	            } else {
	            	// A null or NoAccess role removes the internal user's permissions instead of
	            	// updating them.
	            	if(userInfo.getRole()!= null && !(userInfo.getRole() instanceof NoAccess)){
	            		ProfileDAO.updateInternalUserPermissions(principal, userInfo);
	            	}else{
	            		ProfileDAO.deleteInternalUserPermissions(userInfo);
	            	}
					eventLog = (PsEventLog) EventLogFactory.getInstance()
						.createEventLog("com.teldelor.pension.service.security.utility.log.UpdateInternalUserEventLog");
	            }
	            
				// Profile events are generated after all writes, comparing the submitted values
				// against the pre-update copy.
				if (userInfo.getRole() instanceof ThirdPartyAdministrator) {
					generateTPAProfileEvents(userInfo, oldUserInfo, principal.getProfileId());
				} else if (userInfo.getRole() instanceof ExternalUser) {
	                generateClientProfileEvents(userInfo, oldUserInfo, principal.getProfileId());
	            }
				
				//if the above executeUpdate() method call does not fail then send an email
	            if (firstTimeWithWebAccess) {
	            	// Sent last, after every write has succeeded. A MailMessageUtilityException is
	            	// turned into a SystemException by the handler below.
	            	sendNewUserEmail(principal, userInfo, siteLocation);
	            }
            }

            //perform audit
            updateEventLog(eventLog, userInfo, principal);

        } catch (MailMessageUtilityException e) {
            SystemException se = new SystemException(e,
                    this.getClass().getName(),
                    "updateUser",
                    "Couldn't send mail to " + userInfo.getEmail());
            // Mail failures are reported as a SystemException carrying the target email address.
            throw ExceptionHandlerUtility.wrap(se); 
        }catch (LogEventException e) {
            SystemException se = new SystemException(e,
                    this.getClass().getName(),
                    "updateUser",
                    	"Problem occurred during logging while updating the user info. " +
                    		"UserInfo:"+userInfo);
            // Logging failures during the audit are reported as a SystemException carrying the
            // user info.
            throw ExceptionHandlerUtility.wrap(se);    
        } catch (SecurityServiceException e) {
            // Marking the transaction rollback-only before handing the exception on means the
            // database writes already made in this call are undone when the container ends the
            // transaction. The other catch blocks only wrap and rethrow.
            mySessionCtx.setRollbackOnly();
            SecurityUtils.handleSecurityServiceException(principal, e);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this
                    .getClass().getName(), "updateUser", 
                    	"Unchecked exception occurred. Input Paramereters are " +
                    		"principal:"+principal+", userInfo:"+userInfo);
            throw ExceptionHandlerUtility.wrap(se);
        }

        if (generalLog.isDebugEnabled()) {
			generalLog.debug("exit <- updateUser");
		}
    }	

    /**
     * Builds the audit trail for a user update. Non-internal users (including a null role) get one
     * logMRL entry per detected change. Internal users get a single event written by log(). Change
     * detection relies on case-sensitive substring tests against getUpdatedInformation().
     */
    private void updateEventLog(PsEventLog eventLog, UserInfo target, Principal updater)
            throws LogEventException {
        // populate eventlog attributes
        eventLog.setClassName(this.getClass().getName());
        eventLog.setMethodName("updateUser");
        eventLog.setPrincipal(updater);
        eventLog.setUserName(target.getUserName()); // logon

        eventLog.addLogInfo("PLAN_SPONSOR_ROLE", target.getRole() != null
                && !(target.getRole() instanceof NoAccess) ? target.getRole()
                .getDisplayName() : "No Access");
         StringBuilder contractPermission = new StringBuilder();
         List<String> secDetails=null;
         String eventId="0";
        
        try {
            // Security change details are looked up only for email, name or site-role changes. In
            // every other case eventId stays "0".
            if (target.getUpdatedInformation() != null
                    && (target.getUpdatedInformation().indexOf("email") != -1|| target.getUpdatedInformation().indexOf("Email") != -1
                    || target.getUpdatedInformation().indexOf("firstName") != -1
                    || target.getUpdatedInformation().indexOf("First Name") != -1
                    || target.getUpdatedInformation().indexOf("lastName") != -1
                    || target.getUpdatedInformation().indexOf("Last Name") != -1 
                    || (target.getUpdatedInformation().indexOf("planSponsorSiteRole") != -1))) {
                secDetails = ProfileDAO.getSecurityChangeEventDetails(target.getProfileId());
            }
        } catch (SystemException e2) {
            e2.printStackTrace();
        }
        String timeStamp = null ;
        try{
            timeStamp = ProfileDAO.getTimestamp(target.getProfileId());
        }catch (SystemException e) {
           e.printStackTrace();
        }
        // There are two XML fragments. Security-related entries use the first one with eventId.
        // Telephone, extension and fax entries use the second one with event id "0".
        StringBuffer xmlFormateFieldNames = new StringBuffer();
        StringBuffer xmlFormateFieldNamesForNonSecurity = new StringBuffer();
        // A non-empty result must hold at least two elements: index 0 is the event id and index 1
        // is the latest change date.
        if (secDetails != null && !(secDetails.isEmpty())) {
                eventId = secDetails.get(0);
                String latestDate = secDetails.get(1);
			xmlFormateFieldNames.append("<TimeStamp>" + latestDate
					+ "</TimeStamp>");
	        	xmlFormateFieldNames.append("<ProfileId>" + target.getProfileId()
	        			+ "</ProfileId>");
	        	xmlFormateFieldNames.append("<RemoteAddress>" + target.getIpAddress()
	        			+ "</RemoteAddress>");
        } else {
			// Without security details, the security fragment is stamped with the current time
			// instead of a stored date.
			xmlFormateFieldNames.append("<TimeStamp>" + new Timestamp(new Date()
					.getTime()) + "</TimeStamp>");
	        	xmlFormateFieldNames.append("<ProfileId>" + target.getProfileId()
	        			+ "</ProfileId>");
	        	xmlFormateFieldNames.append("<RemoteAddress>" + target.getIpAddress()
	        			+ "</RemoteAddress>");
        }
        // If the stored timestamp could not be read, the non-security fragment simply has no
        // TimeStamp element.
        if(timeStamp != null){
			xmlFormateFieldNamesForNonSecurity.append("<TimeStamp>"
					+ timeStamp + "</TimeStamp>");
        }
        xmlFormateFieldNamesForNonSecurity.append("<ProfileId>" + target.getProfileId() + "</ProfileId>");
        xmlFormateFieldNamesForNonSecurity.append("<RemoteAddress>" + target.getIpAddress() + "</RemoteAddress>");        
        String updatedInformationEmail =null;
        // A null role is not an InternalUser, so it takes this branch.
        if (!(target.getRole() instanceof InternalUser)){    	
        	        
	        // With no updated information, nothing is logged for a non-internal user.
	        if(target.getUpdatedInformation() != null) {
	        	 
	    	        // Strips the email-preference labels first so they do not set off the
	    	        // EMAIL_ADDRESS entry further down. This mutates target, so callers see the
	    	        // trimmed text afterwards.
	    	        if (target.getUpdatedInformation().indexOf("Email") != -1) {
	        			String updatedInformation = target.getUpdatedInformation(); 
	        			updatedInformation = updatedInformation.replace("Email Preference Changes","");
	        			updatedInformation = updatedInformation.replace("ILoan Email", "");	        			
	        			updatedInformation = updatedInformation.replace("Newsletter Email", "");
		                target.setUpdatedInformation(updatedInformation);
	        	    }
	        	    
	                
		        	if(target.getUpdatedInformation().indexOf("firstName") != -1 || 
		        			target.getUpdatedInformation().indexOf("First Name") != -1) { 
		        		eventLog.logMRL("FIRST_NAME", xmlFormateFieldNames.toString(), eventId);
		        	}
	        
		        	if(target.getUpdatedInformation().indexOf("lastName") != -1 || 
		        			target.getUpdatedInformation().indexOf("Last Name") != -1) { 
		        		eventLog.logMRL("LAST_NAME", xmlFormateFieldNames.toString(), eventId);
		        	}
		        	
		        	// Runs before the generic email check. After SECONDARY_EMAIL_ADDRESS is
		        	// logged, the label is removed, so "Secondary Email" on its own does not also
		        	// log EMAIL_ADDRESS.
		        	if (target.getUpdatedInformation().indexOf("Secondary Email") != -1) {
		        		eventLog.logMRL("SECONDARY_EMAIL_ADDRESS", xmlFormateFieldNames.toString(), eventId);
				        updatedInformationEmail = target.getUpdatedInformation().replace("Secondary Email","");
		                target.setUpdatedInformation(updatedInformationEmail);
	        	    }
		        	
		        	// Sees the text left after the removals above. For example, "Email Preference
		        	// Changes" alone leaves no "Email" and logs nothing here.
		        	if(target.getUpdatedInformation().indexOf("email") != -1 || 
		        			target.getUpdatedInformation().indexOf("Email") != -1) {
		        		eventLog.logMRL("EMAIL_ADDRESS", xmlFormateFieldNames.toString(), eventId);
		        	}
		        	
		        	if(target.getUpdatedInformation().indexOf("telephoneNumber") != -1 || 
		        			target.getUpdatedInformation().indexOf("Telephone") != -1) {
		        		eventLog.logMRL("TELEPHONE_NUMBER", xmlFormateFieldNamesForNonSecurity.toString(), "0");
		        	}
		        	
		        	
		        	if(target.getUpdatedInformation().indexOf("telephoneExtension") != -1 || 
		        			target.getUpdatedInformation().indexOf("ext") != -1) {
		        		eventLog.logMRL("EXTENSION_NUMBER", xmlFormateFieldNamesForNonSecurity.toString(), "0");
		        	}
		        	
		        	if(target.getUpdatedInformation().indexOf("faxNumber") != -1 || 
		        			target.getUpdatedInformation().indexOf("Fax") != -1) {
		        		eventLog.logMRL("FAX_NUMBER", xmlFormateFieldNamesForNonSecurity.toString(), "0");
		        	}
		        	
		        	if(target.getUpdatedInformation().indexOf("Mobile") != -1) { 
		        		eventLog.logMRL("MOBILE_NUMBER", xmlFormateFieldNames.toString(), eventId);
		        	}
		        	
		        	if(target.getUpdatedInformation().indexOf("ssn") != -1) { 
		        		eventLog.logMRL("SSN", xmlFormateFieldNames.toString(), eventId);
		        	}
		        			        	
		        	
		        	// Writes one ROLE entry per contract permission, each carrying that
		        	// permission's role description. The permissions array must be non-null.
		        	if(target.getUpdatedInformation().indexOf("planSponsorSiteRole") != -1) {
		        		ContractPermission[] cp = target.getContractPermissions();
		        		String updatedUserRole = "";
		        		for(int i =0; i<cp.length; i++ )
		        		{
		        		updatedUserRole = getRoleDescription(cp[i]);
		        		eventLog.logMRL("ROLE", xmlFormateFieldNames.toString() + "<Updated_Role>" + updatedUserRole + "</Updated_Role>", eventId);
		        		}
		        	}
		        	// The permission checks below collect labels into one comma-separated list,
		        	// for example "PRIMARY_CONTACT,VIEW_SALARY". The list is logged once as a
		        	// single PERMISSIONS entry.
		        	if(target.getUpdatedInformation().indexOf("primaryContact") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",PRIMARY_CONTACT");
		        		} else {
		        			contractPermission.append("PRIMARY_CONTACT");
		        		}
		        	}
		        	if(target.getUpdatedInformation().indexOf("mailRecepient") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",CLIENT_MAIL_RECIPIENT");
		        		} else {
		        			contractPermission.append("CLIENT_MAIL_RECIPIENT");
		        		}		    	                
		        	}
		        	if(target.getUpdatedInformation().indexOf("iccDesignate") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",ICC_DESIGNATE");
		        		} else {
		        			contractPermission.append("ICC_DESIGNATE");
		        		}	                	
		        	}
		        	if(target.getUpdatedInformation().indexOf("sendServiceDesignate") != -1) {
		        		 if (contractPermission.length() > 0) {
		        			 contractPermission.append(",SEND_SERVICE_DESIGNATE");
		        		 } else {
		        			 contractPermission.append("SEND_SERVICE_DESIGNATE");
		        		 }	           
		        	}
		        	if(target.getUpdatedInformation().indexOf("statementIndicator") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",PARTICIPANT_STATEMENT_CONSULTANT");
		        		} else {
		        			contractPermission.append("PARTICIPANT_STATEMENT_CONSULTANT");
		        		}        
		        	}
		        	if(target.getUpdatedInformation().indexOf("selectedAccess") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",SELECTED_ACCESS");
		        		} else {
		        			contractPermission.append("SELECTED_ACCESS");
		        		} 
		        		
		        	}
		        	if(target.getUpdatedInformation().indexOf("employerStatements") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",EMPLOYER_STATEMENTS");
		        		} else {
		        			contractPermission.append("EMPLOYER_STATEMENTS");
		        		}	
		        		
		        	}
		        	if(target.getUpdatedInformation().indexOf("directDebit") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",DIRECT_DEBIT");
		        		} else {
		        			contractPermission.append("DIRECT_DEBIT");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("reviewLoans") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",REVIEW_LOANS");
		        		} else {
		        			contractPermission.append("REVIEW_LOANS");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("viewSalary") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",VIEW_SALARY");
		        		} else {
		        			contractPermission.append("VIEW_SALARY");
		        		}	
		        		
		        	}
		        	if(target.getUpdatedInformation().indexOf("updateCensusData") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",UPDATE_CENSUS_DATA");
		        		} else {
		        			contractPermission.append("UPDATE_CENSUS_DATA");
		        		}	
		        		
		        	}       	
		        	if(target.getUpdatedInformation().indexOf("reviewWithdrawals") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",REVIEW_WITHDRAWALS");
		        		} else {
		        			contractPermission.append("REVIEW_WITHDRAWALS");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("trusteeMailRecepient") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",TRUSTEE_MAIL_RECIPIENT");
		        		} else {
		        			contractPermission.append("TRUSTEE_MAIL_RECIPIENT");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("manageUsers") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",MANAGE_USER");
		        		} else {
		        			contractPermission.append("MANAGE_USER");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("reportDownload") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",DOWNLOAD_REPORTS");
		        		} else {
		        			contractPermission.append("DOWNLOAD_REPORTS");
		        		}	
		        	}
		        	// Appends the same label as reviewWithdrawals, so REVIEW_WITHDRAWALS can
		        	// appear twice in the list.
		        	if(target.getUpdatedInformation().indexOf("reviewIWithdrawals") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",REVIEW_WITHDRAWALS");
		        		} else {
		        			contractPermission.append("REVIEW_WITHDRAWALS");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("tpaStaffPlanAccess") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",TPA_STAFF_PLAN_ACCESS");
		        		} else {
		        			contractPermission.append("TPA_STAFF_PLAN_ACCESS");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("initWithdrawals") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",INITIATE_WITHDRAWALS");
		        		} else {
		        			contractPermission.append("INITIATE_WITHDRAWALS");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("initiateLoans") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",INITIATE_LOANS");
		        		} else {
		        			contractPermission.append("INITIATE_LOANS");
		        		}
		        	}
		        	if(target.getUpdatedInformation().indexOf("uploadSubmissions") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",CREATE_SUBMISSION");
		        		} else {
		        			contractPermission.append("CREATE_SUBMISSION");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("cashAccount") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",CASH_ACCOUNT");
		        		} else {
		        			contractPermission.append("CASH_ACCOUNT");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("signingAuthority") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",SIGNING_AUTHORITY");
		        		} else {
		        			contractPermission.append("SIGNING_AUTHORITY");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("signatureReceivedTrustee") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",SIGNATURE_RECEIVED_TRUSTEE");
		        		} else {
		        			contractPermission.append("SIGNATURE_RECEIVED_TRUSTEE");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("signatureReceivedAuthSigner") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",SIGNATURE_RECEIVED_AUTHSIGNER");
		        		} else {
		        			contractPermission.append("SIGNATURE_RECEIVED_AUTHSIGNER");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("noticeManagerAccess") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",ACCESS_TO_NOTICE_MANAGER");
		        		} else {
		        			contractPermission.append("ACCESS_TO_NOTICE_MANAGER");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("viewSubmissions") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",VIEW_SUBMISSIONS");
		        		} else {
		        			contractPermission.append("VIEW_SUBMISSIONS");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("viewAllUsersSubmissions") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",VIEW_ALL_SUBMISSIONS");
		        		} else {
		        			contractPermission.append("VIEW_ALL_SUBMISSIONS");
		        		}	
    					}
		        	
		        	// Skipped when no permission token matched, so an empty PERMISSIONS entry is
		        	// never written.
		        	if(contractPermission!=null && contractPermission.length()>0){	        	
		        	eventLog.logMRL("PERMISSIONS", xmlFormateFieldNames.toString() + "<UpdatedPermission>" + contractPermission.toString() + "</UpdatedPermission>", eventId);
		        	}
		        	
		                     
		    	        // Challenge answer changes are logged for every non-internal role except
		    	        // ThirdPartyAdministrator.
		    	        if (!(target.getRole() instanceof ThirdPartyAdministrator)
		                            && target.getUpdatedInformation().indexOf("Challenge Answer") != -1) {
		    	        	// Uses the security fragment but a fixed event id of "0", as the
		    	        	// password entry below also does.
		    	        	eventLog.logMRL("CHALLENGE_QUESTION", xmlFormateFieldNames.toString(), "0");	  
		    	        }
		    	        if (target.getUpdatedInformation().indexOf("Password") != -1) {
		    	        	eventLog.logMRL("PASSWORD", xmlFormateFieldNames.toString(), "0");		    	        	    
		    	        }
	        	   }
                   	                              
        } else{
        	// Internal users record the role and raw change text as log info rather than as
        	// separate MRL entries.
        	eventLog.addLogInfo("PLAN_SPONSOR_ROLE", target.getRole() != null
                    && !(target.getRole() instanceof NoAccess) ? target.getRole()
                    .getDisplayName() : "No Access");
            eventLog.addLogInfo("UPDATED_USER_INFO", target.getUpdatedInformation());
            loggingPermissionsInMrlForInternalUser(target, eventLog, "0", false);
            
            // The rmId entry is added only for role id "PRM" when a PSW role is present.
            if (target.getRole() != null
                    && target.getPswRole() != null && "PRM".compareTo(target.getRole().getRoleId())==0) {
                eventLog.addLogInfo("rmId", target.getPswRole().getPartyId());
            }
        
            if (eventLog instanceof UpdateExternalUserEventLog) {
                eventLog.addLogInfo("PROFILE_ID", target.getProfileId());
                eventLog.addLogInfo("FIRST_NAME", target.getFirstName());
                eventLog.addLogInfo("LAST_NAME", target.getLastName());
                // Only the first contract permission's number is logged. With no permissions, the
                // text "NO CONTRACT NUMBER" is used instead.
                eventLog
                        .addLogInfo(
                                "CONTRACT_NUMBER",
                                target.getContractPermissions().length > 0 ? Integer.toString(target.getContractPermissions()[0].getContractNumber())
                                        : "NO CONTRACT NUMBER");
            }
            // log eventlog
            eventLog.log();
        }
    }

    /**
     * Update user preference
     * 
     * @param callerPrincipal
     * @param userProfileId
     * @param key
     * @param value
     * @throws SystemException
     */
    public void updateUserPreference(Principal callerPrincipal, long userProfileId,
    		String key, String value) throws SystemException {
    	// The literal "null" stands for an absent old value in the change log.
    	String oldValue = "null";
    	
    	// Only these three message-center keys produce a change event. Every key, including these,
    	// is still written by the DAO call at the end.
    	if(StringUtils.equals("MCURG", key) ||
           StringUtils.equals("MCNOR", key) ||
           StringUtils.equals("MCNAM", key)){
    		
    		UserPreferences userPreferences = getUserPreferences(userProfileId);
    		
    		// An event is written only when the stored value differs from the new one. If no
    		// preferences come back, nothing is logged but the write still happens.
    		if(userPreferences!=null
    	    	   && !StringUtils.equals(userPreferences.get(key,"null"), value)){
    			oldValue=userPreferences.get(key,"null");
    			
	    		PsEventLog eventLog =(PsEventLog) EventLogFactory.getInstance().createEventLog(MessageCenterUserPreferenceChange.class.getName());
	    		eventLog.setClassName(this.getClass().getName());
	            eventLog.setMethodName("updateUserPreference");
	            eventLog.setUserName(Long.toString(userProfileId));
	            eventLog.setPrincipal(callerPrincipal);
	            eventLog.addLogInfo(MessageCenterUserPreferenceChange.OLD_VALUE, oldValue);
	            eventLog.addLogInfo(MessageCenterUserPreferenceChange.NEW_VALUE, value);
	            eventLog.addLogInfo(MessageCenterUserPreferenceChange.PREF_KEY, key);
	            // A logging failure is rethrown before the DAO update, so the preference is not
	            // saved when its change cannot be logged.
	            try {
	            	eventLog.log();
	            } catch (LogEventException e) {
	                SystemException se = new SystemException(e, this.getClass().getName(),
	                        "updateUserPreference",
	                        "Problem occured during logging an Update Email Pref . UserId: "
	                                + callerPrincipal.getProfileId() + "; user preference key: " + key);
	                throw ExceptionHandlerUtility.wrap(se);
	            }
	    		
    		}
        }
    	
    	// Runs for every key, whether or not the value actually changed.
    	UserPreferencesDAO.updateUserPreference(callerPrincipal, userProfileId, key, value);
    }

    /**
     * Updates a user preference of the current user, specified by the
     * callerPrincipal
     * 
     * @param callerPrincipal
     * @param key
     * @param value
     * @throws SystemException
     */
    public void updateUserPreference(Principal callerPrincipal,
            String key, String value) throws SystemException {
    	// Applies the change to the caller's own profile.
    	updateUserPreference(callerPrincipal, callerPrincipal.getProfileId(), key, value);
    }

    /**
     * @param callerPrincipal
     * @param preferences
     */
    public void updateUserPreferences(Principal callerPrincipal, Map preferences)
            throws SystemException {
        // Each entry goes through the single-key method, so message-center keys still get their
        // change event. Keys and values must be Strings, otherwise the casts throw
        // ClassCastException.
        Iterator it = preferences.keySet().iterator();

        while (it.hasNext()) {
            String key = (String) it.next();
            String value = (String) preferences.get(key);

            updateUserPreference(callerPrincipal, key, value);
        }
    }

    
    /**
     * @param callerPrincipal
     * @param userProfileId
     * @param preferences
     */
    public void updateUserPreferences(Principal callerPrincipal, 
    		long userProfileId, Map preferences) throws SystemException{
    	// Same per-entry handling as above, but the preferences are written against userProfileId
    	// instead of the caller's profile.
    	Iterator it = preferences.keySet().iterator();
    	
    	while (it.hasNext()){
    		String key = (String) it.next();
    		String value =(String) preferences.get(key);
    		
    		updateUserPreference(callerPrincipal, userProfileId, key, value);
    	}
    }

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

    /**
     * Records audit events for a user-management action. TPA users get events per firm contract
     * and/or one summary event, and client users get events per contract permission. oldUserInfo
     * is read only for edit actions, so it may be null for add, suspend, unsuspend and delete.
     */
    private void createUserManagementEvent(Principal principal, ActionCode actionCode, UserInfo newUserInfo, UserInfo oldUserInfo) throws SecurityServiceException, SystemException {

		if(newUserInfo.getRole().isTPA()){
			ContractPermission[] newPermissions = newUserInfo.getContractPermissions();
			// Suspend, unsuspend, delete and edit each write one event for every contract of every
			// firm the TPA belongs to, all sharing the same profile items.
			if(ActionCode.SUSPEND_TPA_ACTION_CODE.equals(actionCode) ||
					ActionCode.UNSUSPEND_TPA_ACTION_CODE.equals(actionCode) ||
					ActionCode.DELETE_TPA_ACTION_CODE.equals(actionCode) ||
					ActionCode.EDIT_TPA_ACTION_CODE.equals(actionCode)){

				List<ChangedSecurityItem> changedProfileItems = new ArrayList<ChangedSecurityItem>();
				//for suspendTPA and deleteTPA action newValue of changedItem is not set
				if(!ActionCode.SUSPEND_TPA_ACTION_CODE.equals(actionCode) && !ActionCode.DELETE_TPA_ACTION_CODE.equals(actionCode)){
					//for un-suspendTPA action oldValue of changedItem is not set
					if(ActionCode.UNSUSPEND_TPA_ACTION_CODE.equals(actionCode)){
						// Unsuspend records the name as a new signing-authority value with no old
						// value, e.g. last "Smith", first "Ann" gives "Smith,Ann".
						changedProfileItems.add(new ChangedSecurityItem(ItemCode.SIGNING_AUTHORITY, null, newUserInfo.getLastName()+","+newUserInfo.getFirstName()));
					}else if(ActionCode.EDIT_TPA_ACTION_CODE.equals(actionCode)){
						if (!StringUtils.equals(oldUserInfo.getFirstName(), newUserInfo.getFirstName())) {
		        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.FIRST_NAME, oldUserInfo.getFirstName(), newUserInfo.getFirstName()));
		        		}

		        		if (!StringUtils.equals(oldUserInfo.getLastName(), newUserInfo.getLastName())) {
		        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.LAST_NAME, oldUserInfo.getLastName(), newUserInfo.getLastName()));
		        		}

		        		if (!StringUtils.equals(oldUserInfo.getEmail(), newUserInfo.getEmail())) {
		        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.EMAIL, oldUserInfo.getEmail(), newUserInfo.getEmail()));
		        		}

		        		// Both mobile numbers must be non-null, since they are compared and stored
		        		// by their string form.
		        		if (!StringUtils.equals(oldUserInfo.getMobileNumber().toString(), newUserInfo.getMobileNumber().toString())) {
		        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.MOBILE, oldUserInfo.getMobileNumber().toString(), newUserInfo.getMobileNumber().toString()));
		        		}

		        		if (!StringUtils.equals(oldUserInfo.getSecondaryEmail(), newUserInfo.getSecondaryEmail())) {
		        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.SECONDARY_EMAIL, oldUserInfo.getSecondaryEmail(), newUserInfo.getSecondaryEmail()));
		        		}
					}
				}else {
					// Suspend and delete record the name as the old signing-authority value with
					// no new value, the reverse of unsuspend.
					changedProfileItems.add(new ChangedSecurityItem(ItemCode.SIGNING_AUTHORITY, newUserInfo.getLastName()+","+newUserInfo.getFirstName(), null));
				}

				// An edit that changes none of the compared fields writes no per-contract events.
				if (changedProfileItems.size() > 0) {

					boolean hasSignReceivedAuthorizedSignor = false;
					if(newPermissions !=null && newPermissions.length > 0) {
						hasSignReceivedAuthorizedSignor = newPermissions[0].isSignatureReceivedAuthSigner();
					}

					for (TPAFirmInfo tpaFirmInfo : newUserInfo.getTpaFirmsAsCollection()){

						// Each contract of the firm gets its own event, so a user in two firms
						// sharing a contract gets that contract logged twice.
						List<Integer> contractsForFirm = TPADAO.getContractsByFirmId(tpaFirmInfo.getId());

						for(Integer contractId : contractsForFirm){
							boolean hasSigningAuthority = false;
							TPAFirmInfo firmInfo = TPADAO.getFirmInfoByContractId(contractId);
							Map<Integer, ContractPermission> userIdToContractPerm = firmInfo.getUseridToContractPermission();
							if(userIdToContractPerm != null) {
								// The firm's permission map is keyed by Integer, so the long
								// profile id is narrowed to int to match.
								Integer profileId = new Integer(new Long(newUserInfo.getProfileId()).intValue());
								ContractPermission contractPerm = userIdToContractPerm.get(profileId);
								if(contractPerm != null) {
									hasSigningAuthority = contractPerm.isSigningAuthority();
								}
							}
							ContractPermission contractPermission = newUserInfo.getContractPermission(
									contractId );
							// These events carry profile changes only; the contract-item list is
							// always empty here.
							SecurityChangeHistoryDAO.createUserManagementEvent(principal, principal.getRole(), actionCode,
									newUserInfo, contractId, newUserInfo.getRole(),
									newUserInfo.getRoleType(),SecurityChangeHistoryDAO.getContactOptionsFromContractPerm(contractPermission),
									changedProfileItems, new ArrayList(0));

						}
					}
				}
			}

			// An edit passes both this block and the one above, so it writes per-contract events
			// and also this single summary event.
			if (ActionCode.ADD_TPA_ACTION_CODE.equals(actionCode) || ActionCode.EDIT_TPA_ACTION_CODE.equals(actionCode)) {

				List<ChangedSecurityItem> changedProfileItems = new ArrayList<ChangedSecurityItem>();
				List<ChangedSecurityItem> changedContractItems = new ArrayList<ChangedSecurityItem>();

				if (principal.getRole().isInternalUser() || newUserInfo.getRole().isTPA()) {

					if (ActionCode.ADD_TPA_ACTION_CODE.equals(actionCode)) {
						// An add has no previous state, so every recorded item has a null old
						// value.
						changedProfileItems.add(new ChangedSecurityItem(ItemCode.EMAIL, null, newUserInfo.getEmail()));
						// Mobile is logged on add only when it is non-blank, while email and web
						// access are always logged.
						if (StringUtils.isNotBlank(newUserInfo.getMobileNumber().toString())) {
		            		changedProfileItems.add(new ChangedSecurityItem(ItemCode.MOBILE, null, newUserInfo.getMobileNumber().toString()));
		            	}
						changedProfileItems.add(new ChangedSecurityItem(ItemCode.WEB_ACCESS, null, newUserInfo.getWebAccess()));
					} else {

						if (!StringUtils.equals(oldUserInfo.getEmail(), newUserInfo.getEmail())) {
		        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.EMAIL, oldUserInfo.getEmail(), newUserInfo.getEmail()));
		        		}

		        		if (!StringUtils.equals(oldUserInfo.getMobileNumber().toString(), newUserInfo.getMobileNumber().toString())) {
		        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.MOBILE, oldUserInfo.getMobileNumber().toString(), newUserInfo.getMobileNumber().toString()));
		        		}

		        		if (!StringUtils.equals(oldUserInfo.getWebAccess(), newUserInfo.getWebAccess())) {
		        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.WEB_ACCESS, oldUserInfo.getWebAccess(), newUserInfo.getWebAccess()));
		        		}

		        		// Only the first contract permission is compared for the
		        		// signature-received flag. A missing old permission counts as false.
		        		if(newPermissions !=null && newPermissions.length > 0) {
							ContractPermission oldPermission = oldUserInfo.getContractPermission(newPermissions[0].getContractNumber() );
							boolean oldSignatureReceivedAuthSigner = false;

							if ( oldPermission!=null && oldPermission.isSignatureReceivedAuthSigner() ) {

								oldSignatureReceivedAuthSigner = true;
							}

							if (oldSignatureReceivedAuthSigner != newPermissions[0].isSignatureReceivedAuthSigner() ) {

									// The flag is stored as the strings "Yes" or "NO", not as a
									// boolean.
									changedContractItems.add(new ChangedSecurityItem(ItemCode.SIGNATURE_RECEIVED_AUTHORIZED_SIGNER,
											oldSignatureReceivedAuthSigner ? "Yes" : "NO", newPermissions[0].isSignatureReceivedAuthSigner() ? "Yes" : "NO"));

							}
		        		}



					}

				} else if (principal.getRole().isExternalUser() && ActionCode.EDIT_TPA_ACTION_CODE.equals(actionCode)) {

					if (!StringUtils.equals(oldUserInfo.getWebAccess(), newUserInfo.getWebAccess())) {
	        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.WEB_ACCESS, oldUserInfo.getWebAccess(), newUserInfo.getWebAccess()));
	        		}

				}

				// One event covers all changes here. The contract number is 0 unless a contract
				// item changed, and empty lists replace whichever side has no changes.
				if (changedProfileItems.size() > 0 || changedContractItems.size() > 0) {
					// newPermissions[0] is only read when contract items exist, and those are
					// added only when newPermissions is non-empty.
					SecurityChangeHistoryDAO.createUserManagementEvent(principal, principal.getRole(), actionCode,
							newUserInfo, changedContractItems.size() > 0 ? newPermissions[0].getContractNumber() : 0,
							newUserInfo.getRole(), null,
							newPermissions != null && newPermissions.length > 0 ? SecurityChangeHistoryDAO.getContactOptionsFromContractPerm(newPermissions[0]) : null,
							changedProfileItems.size() > 0 ? changedProfileItems : new ArrayList(0),
							changedContractItems.size() > 0 ? changedContractItems : new ArrayList(0));
				}

			}
		}else {

			//in case of any change in client profile
			List<ChangedSecurityItem> changedProfileItems = new ArrayList<ChangedSecurityItem>();

			// A client add logs names, SSN and web access always, but logs email and mobile only
			// for an internal principal.
			if (ActionCode.ADD_CLIENT_ACTION_CODE.equals(actionCode)) {

				changedProfileItems.add(new ChangedSecurityItem(ItemCode.FIRST_NAME, null, newUserInfo.getFirstName()));
        		changedProfileItems.add(new ChangedSecurityItem(ItemCode.LAST_NAME, null, newUserInfo.getLastName()));

        		if (principal.getRole().isInternalUser()) {
        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.EMAIL, null, newUserInfo.getEmail()));
        			// Blank mobile numbers are not logged on add.
        			if (StringUtils.isNotBlank(newUserInfo.getMobileNumber().toString())) {
	            		changedProfileItems.add(new ChangedSecurityItem(ItemCode.MOBILE, null, newUserInfo.getMobileNumber().toString()));
	            	}
        		}

        		changedProfileItems.add(new ChangedSecurityItem(ItemCode.SSN, null, newUserInfo.getSsn()));

        		changedProfileItems.add(new ChangedSecurityItem(ItemCode.WEB_ACCESS, null, newUserInfo.getWebAccess()));

			} else if (ActionCode.EDIT_CLIENT_ACTION_CODE.equals(actionCode)) {

				// Each field is logged only when old and new differ. StringUtils.equals treats two
				// nulls as equal.
				if (!StringUtils.equals(oldUserInfo.getFirstName(), newUserInfo.getFirstName())) {
        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.FIRST_NAME, oldUserInfo.getFirstName(), newUserInfo.getFirstName()));
        		}

        		if (!StringUtils.equals(oldUserInfo.getLastName(), newUserInfo.getLastName())) {
        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.LAST_NAME, oldUserInfo.getLastName(), newUserInfo.getLastName()));
        		}

        		if (!StringUtils.equals(oldUserInfo.getEmail(), newUserInfo.getEmail())) {
        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.EMAIL, oldUserInfo.getEmail(), newUserInfo.getEmail()));
        		}

        		if (!StringUtils.equals(oldUserInfo.getMobileNumber().toString(), newUserInfo.getMobileNumber().toString())) {
        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.MOBILE, oldUserInfo.getMobileNumber().toString(), newUserInfo.getMobileNumber().toString()));
        		}

        		if (!StringUtils.equals(oldUserInfo.getSecondaryEmail(), newUserInfo.getSecondaryEmail())) {
        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.SECONDARY_EMAIL, oldUserInfo.getSecondaryEmail(), newUserInfo.getSecondaryEmail()));
        		}

        		if (!StringUtils.equals(oldUserInfo.getSsn(), newUserInfo.getSsn())) {
        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.SSN, oldUserInfo.getSsn(), newUserInfo.getSsn()));
        		}

        		if (!StringUtils.equals(oldUserInfo.getWebAccess(), newUserInfo.getWebAccess())) {
        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.WEB_ACCESS, oldUserInfo.getWebAccess(), newUserInfo.getWebAccess()));
        		}
			}



			//For an external principal, load its own profile to find its role on each contract
			UserInfo principalUserInfo = null;
			// The external principal's profile is loaded once, before the loop, and reused to find
			// its role on each contract.
			if (principal.getRole().isExternalUser()) {
				principalUserInfo = searchByUserName(principal, principal.getUserName());
			}


			// The new user must have a non-null permission array, and one event set is produced
			// per contract permission.
			for (ContractPermission contractPermission : newUserInfo.getContractPermissions()) {

				try {

					UserRole principalRole = null;

					if (principal.getRole().isExternalUser()) {
						// principalRole stays null when the external principal has no permission
						// on this contract.
						ContractPermission principalContractPermission = principalUserInfo.getContractPermission(contractPermission.getContractNumber());
						if (principalContractPermission != null) {
							principalRole = principalContractPermission.getRole();
						}
					} else {
						principalRole = principal.getRole();
					}

					// Contract items are collected fresh for each contract, while the profile
					// items are shared by all contracts.
					List<ChangedSecurityItem> changedContractItems = new ArrayList<ChangedSecurityItem>();

					Contract contract = ContractServiceHelper.getInstance().getContractDetails(contractPermission.getContractNumber(), 6);
					// Only business-converted contracts receive the profile items. The other path
					// logs contract items alone.
					if (contract.isBusinessConverted()) {
						//There are changes to the profile item if this is an addClient operation or the ssn/names of the participant have changed
						createUserManagementEventForBC(principal, principalRole, actionCode, newUserInfo, oldUserInfo,
								changedProfileItems, changedContractItems, contractPermission);
					} else {
						createUserManagementEventForSC(principal, principalRole, actionCode, newUserInfo, oldUserInfo,
								changedContractItems, contractPermission);
					}
				} catch (ContractNotExistException ce) {
					// A missing contract ends the loop, so later contracts get no events.
					throw new SystemException(ce, SecurityChangeHistoryDAO.class
							.getName(), "createUserManagementEvent", ce
							.getMessage());
				}
			}
		}
	}

    /**
     * Delegates to the DAO. A SystemException is wrapped as is, and any other runtime failure is
     * wrapped with the input id in the message.
     */
    public UserInfo getContactByProfileId(Long userProfileId) {

        try {
            return ContactsDAO.getContactByProfileId(userProfileId);
        } catch (SystemException e) {
            // wrap the exception
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, "Unchecked exception occurred. Input Paramereters are userProfileId: " + userProfileId);
            throw ExceptionHandlerUtility.wrap(se);
        }

    }

    /**
     * Same wrapping as getContactByProfileId, with both the profile id and the contract id in the
     * message.
     */
    public UserInfo getContactByProfileIdAndContractId(Long userProfileId,
            int contractId) {

        try {
            return ContactsDAO.getContactByProfileIdAndContractId(
                    userProfileId, contractId);
        } catch (SystemException e) {
            // wrap the exception
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, "Unchecked exception occurred. Input Paramereters are userProfileId, contractId: " + userProfileId + ", " + contractId);
            throw ExceptionHandlerUtility.wrap(se);
        }

    }

    
    /**
     * Same wrapping as getContactByProfileId, but the DAO reads the user profile rather than a
     * contact.
     */
    public UserInfo getUserProfileByProfileId(Long userProfileId)
    {

            try
            {
            	return ContactsDAO.getUserProfileByProfileId( userProfileId );
            } 
            catch (SystemException e)
            {
            	// wrap the exception
                throw ExceptionHandlerUtility.wrap( e );
            } 
            catch (RuntimeException e) 
            {
            	SystemException se  = new SystemException( e, "Unchecked exception occurred. Input Paramereters are userProfileId: " + userProfileId );
                throw ExceptionHandlerUtility.wrap( se  ); 
            }  
    }

    
    /**
     * Unchecked failures are reported with this class and method name plus both inputs, so the
     * failing query can be traced.
     */
    public List<UserInfo> searchContactsByRoleAndPermissionForContract(
        int contractId, List<RolePermission> rolePermissionList) {
        try {
            return ContactsDAO.searchContactsByRoleAndPermissionForContract(
                contractId, rolePermissionList);
        } catch (SystemException e) {
            // wrap the exception
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(
                e,
                this.getClass().getName(),
                "searchContactsByRoleAndPermissionForContract",
                "Unchecked exception occurred. Input Paramereters are ContractId: " + contractId + " RolePermissionList: " + rolePermissionList);
            throw ExceptionHandlerUtility.wrap(se);
        }
    }

    public List<UserInfo> searchContactsByRoleForContract(int contractId,
            List<RolePermission> roleList) {
        try {
            return ContactsDAO.searchContactsByRoleForContract(contractId,
                    roleList);
        } catch (SystemException e) {
            // wrap the exception
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass().getName(),
                "searchContactsByRoleForContract",
				"Unchecked exception occurred. Input Paramereters are ContractId: " + contractId + " RoleList: " + roleList);
            throw ExceptionHandlerUtility.wrap(se);
        }
	}

	public List<UserInfo> searchContactsByPermissionForContract(int contractId,
            List<RolePermission> permissionList) {
        try {
            return ContactsDAO.searchContactsByPermissionForContract(contractId,
            		permissionList);
        } catch (SystemException e) {
            // wrap the exception
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass().getName(),
                "searchContactsByPermissionForContract",
				"Unchecked exception occurred. Input Paramereters are ContractId: " + contractId + " PermissionList: " + permissionList);
            throw ExceptionHandlerUtility.wrap(se);
        }
	}

	
	/**
	 * Makes one DAO call per user and keys the result by profile id narrowed to int. A duplicate
	 * id keeps the last entry, and an empty list gives an empty map.
	 */
	public Map<Integer,UserRolePermissions> getUserRolePermissions(int contractId,List<UserInfo> userInfoList){
		Map<Integer,UserRolePermissions> userInfoMap = new HashMap<Integer,UserRolePermissions>();
		UserRolePermissions userRolePermissions = null;
		try {
			Iterator<UserInfo> iterator = userInfoList.iterator();
			while(iterator.hasNext()){
				UserInfo userInfo = iterator.next();				
				userRolePermissions = ContactsDAO.getUserRolePermissions(contractId,userInfo);
				// Any failure part way through discards the partial map and throws, so callers
				// never see a half-filled result.
				userInfoMap.put(new Long(userInfo.getProfileId()).intValue(), userRolePermissions);
			}
		} catch (SystemException e) {
			 // wrap the exception
            throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e){
			SystemException se = new SystemException(e, this.getClass().getName(),
	                "getUserRolePermissions",
					"Unchecked exception occurred. Input Paramereters are ContractId: " + contractId + " userInfoList: " + userInfoList);
	            throw ExceptionHandlerUtility.wrap(se);
		}		
		return userInfoMap;
		
	}

	//***********************
	// Search by role and permission for TPA firm Id
	//************************
	
	public List<UserInfo> searchContactsByRoleAndPermissionForTpaFirm(
			int firmId, List<RolePermission> rolePermissionList) {
		
		// Same wrapping pattern as the contract searches, but scoped to a TPA firm id.
		try {
			return ContactsForTpaFirmDAO.searchContactsByRoleAndPermissionForTpaFirm(firmId, rolePermissionList);
			
		} catch (SystemException e) {
			  // wrap the exception
            throw ExceptionHandlerUtility.wrap(e);
			
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, this.getClass().getName(), 
					"searchContactsByRoleAndPermissionForTpaFirm", "Unchecked exception occurred. Input Paramereters are firmId: " + firmId + " RolePermissionList: " + rolePermissionList);
		throw ExceptionHandlerUtility.wrap(se);
		}
		
	}

	
	public List<UserInfo> searchContactsByRoleForTpaFirm(int firmId, List<RolePermission> roleList) {
        try {
            return ContactsForTpaFirmDAO.searchContactsByRoleForTpaFirm(firmId, roleList);
        	
        } catch (SystemException e) {
            // wrap the exception
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass().getName(),
                "searchContactsByRoleForTpaFirm",
				"Unchecked exception occurred. Input Paramereters are firmId: " + firmId + " RoleList: " + roleList);
            throw ExceptionHandlerUtility.wrap(se);
        }
	}

	public List<UserInfo> searchContactsByPermissionForTpaFirm(int firmId, List<RolePermission> permissionList) {
        try {
            return ContactsForTpaFirmDAO.searchContactsByPermissionForTpaFirm(firmId,
            		permissionList);
        } catch (SystemException e) {
            // wrap the exception
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass().getName(),
                "searchContactsByPermissionForTpaFirm",
				"Unchecked exception occurred. Input Paramereters are firmId: " + firmId + " PermissionList: " + permissionList);
            throw ExceptionHandlerUtility.wrap(se);
        }
	}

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

	
	/**
	 * Get the ContactInfo from the staging contact table.
	 * 
	 * @param stagingContactId
	 *            the staging contact id
	 * @return ContactInfo
	 * @throws SystemException
	 */
	public ContactInfo getStagingContactInfo(int stagingContactId)
			throws SystemException {
		if (generalLog.isDebugEnabled()) {
			generalLog.debug("entry <- getStagingContactInfo");
		}

		ContactInfo contactInfo = null;

		contactInfo = ContactsDAO.getStagingContactInfo(stagingContactId);
		if (generalLog.isDebugEnabled()) {
			generalLog.debug("exit <- getStagingContactInfo");
		}

		return contactInfo;

	}

	
	/**
	 * This method is used to populate the ContactInfo from the UserInfo of an
	 * external client user and the special attributes from the given
	 * contract permission.
	 * 
	 * @param contactInfo
	 *            ContactInfo
	 * @param principal
	 *            Principal
	 * @param userInfo
	 *            UserInfo
	 * @param permisssion
	 *            ContractPermission
	 * @return void
	 */
	private void populateContactInfo(ContactInfo contactInfo,
			Principal principal, UserInfo userInfo,ContractPermission permisssion) {
		
    	// The directory role code is fixed to "ECU" here and to "TPA" in the TPA variant. The
    	// title is explicitly cleared.
    	contactInfo.setUserProfileId(new BigDecimal(userInfo.getProfileId()));
		contactInfo.setDirectoryRoleCode("ECU");
		contactInfo.setTitle(null);
		contactInfo.setMobile(userInfo.getMobileNumber());
		contactInfo.setPhone(userInfo.getPhoneNumber());
		contactInfo.setExtension(userInfo.getPhoneExtension());
		contactInfo.setFax(userInfo.getFax());
		contactInfo.setComment(userInfo.getContactCommentText());
		// Both created and updated ids are set to the acting principal.
		contactInfo.setCreatedUserProfileId(principal.getProfileId());
		contactInfo.setUpdatedUserProfileId(principal.getProfileId());

		// The permission must not be null. Each flag that is set adds its option code to the
		// special attributes.
		ContractPermission contractPermission = permisssion;
		
		if(contractPermission.isPrimaryContact()){
			contactInfo.getSpecialAttributes().add(
					ContactOptionType.PRIMARY_CONTACT.getCode());
		}
		if(contractPermission.isMailRecipient()){
			contactInfo.getSpecialAttributes().add(
					ContactOptionType.CLIENT_MAIL_RECIPIENT.getCode());
		}
		if(contractPermission.isTrusteeMailRecepient()){
			contactInfo.getSpecialAttributes().add(
					ContactOptionType.TRUSTEE_MAIL_RECIPIENT.getCode());
		}
		if(contractPermission.isStatementIndicator()){
			contactInfo.getSpecialAttributes().add(
					ContactOptionType.STATEMENT_RECIPIENT.getCode());
		}
		if(contractPermission.isSignatureReceivedTrustee()){
			contactInfo.getSpecialAttributes().add(
					ContactOptionType.SIGNATURE_RECEIVED_TRUSTEE.getCode());
		}
		if(contractPermission.isSignatureReceivedAuthSigner()){
			contactInfo.getSpecialAttributes().add(
					ContactOptionType.SIGNATURE_RECEIVED_AUTHORIZED_SIGNOR.getCode());
		}
		if(contractPermission.isIccDesignate()){
			contactInfo.getSpecialAttributes().add(
					ContactOptionType.ICC_DESIGNATE.getCode());
		}
		if(contractPermission.isSendServiceDesignate()){
			contactInfo.getSpecialAttributes().add(
					ContactOptionType.SEND_SERVICE_DESIGNATE.getCode());
		}
		
	}

	
	/**
	 * This method is used to populate the ContactInfo from the UserInfo of a
	 * TPA user.
	 * 
	 * @param contactInfo
	 *            ContactInfo
	 * @param principal
	 *            Principal
	 * @param userInfo
	 *            UserInfo
	 * @return ContactInfo
	 */
	
	private ContactInfo populateContactInfoforTPA(ContactInfo contactInfo,
			Principal principal, UserInfo userInfo){
		// Unlike the external-client variant with a permission, no title, comment or special
		// attributes are set. The same instance passed in is returned.
		contactInfo.setUserProfileId(new BigDecimal(userInfo.getProfileId()));
		contactInfo.setDirectoryRoleCode("TPA");
		contactInfo.setMobile(userInfo.getMobileNumber());
		contactInfo.setPhone(userInfo.getPhoneNumber());
		contactInfo.setExtension(userInfo.getPhoneExtension());
		contactInfo.setFax(userInfo.getFax());
		contactInfo.setCreatedUserProfileId(principal.getProfileId());
		contactInfo.setUpdatedUserProfileId(
				Long.valueOf(principal.getProfileId()));
		return contactInfo;
	}

	
	/**
	 * Sets only ids, role code and phone details. Comment and special attributes are left to the
	 * caller, as updateContactDetails does.
	 */
	private ContactInfo populateContactInfoforExternal(ContactInfo contactInfo, 
			Principal principal, UserInfo userInfo){
		contactInfo.setUserProfileId(BigDecimal.valueOf(userInfo.getProfileId()));
		contactInfo.setDirectoryRoleCode("ECU");
		contactInfo.setCreatedUserProfileId(
				Long.valueOf(principal.getProfileId()));
		contactInfo.setUpdatedUserProfileId(
				Long.valueOf(principal.getProfileId()));
		contactInfo.setPhone(userInfo.getPhoneNumber());
		contactInfo.setMobile(userInfo.getMobileNumber());
		contactInfo.setExtension(userInfo.getPhoneExtension());
		contactInfo.setFax(userInfo.getFax());
		
		return contactInfo;
		
	}

	
	
	/**
	 * Triggers the contact update synchronisation for the contract when the
	 * user is, or was, a trustee mail, client mail or statement recipient and
	 * the relevant contact details changed.
	 * 
	 * @param oldUserInfo
	 * @param newUserInfo
	 * @param contractPermission
	 * @param isUpdate
	 * @throws SystemException
	 * @return void
	 */
	public void triggerContactUpdateSync(UserInfo oldUserInfo,
			UserInfo newUserInfo, ContractPermission contractPermission,
			boolean isUpdate) throws SystemException {
		// The contract number is read before anything else, and a value of 0 suppresses the sync
		// on every path below.
		int contractId = contractPermission.getContractNumber();
		// A new contact has no previous state to compare against, so any one of the three
		// recipient flags is enough to sync.
		if (!isUpdate) {
			// Creating new Contact Trigger
			// Contact Update should happen only if the new user is Trustee Mail
			// Recepient or
			// mail recipient or statement recipient
			if (contractId != 0
					&& contractPermission != null
					&& (contractPermission.isTrusteeMailRecepient()
							|| contractPermission.isMailRecipient() 
							|| contractPermission.isStatementIndicator())) {
				ContactsDAO.updateContactSync(contractId);
			}
		} else {
			// WHEN ANY CHANGE HAPPENS IN THE CONTACT INFO OF A CONTRACT WHICH
			// SHOULD BE IN
			// ONE OF THE FOLLOWING:
			// 1. TRUSTEE MAIL
			// 2. CLIENT MAIL
			// 3. STATEMENT RECIPIENT
			// THEN THE UPDATED CHANGES SHOULD BE SYNCHRONISED

			ContractPermission oldContractPermission = oldUserInfo
					.getContractPermission(contractPermission
							.getContractNumber());

			// The user had no permission on this contract before the update, so the same rule as
			// for a new contact applies.
			if (oldContractPermission == null) {
				// No previous permission on this contract for the user
				if (contractId != 0
						&& contractPermission != null
						&& (contractPermission.isTrusteeMailRecepient()
								|| contractPermission.isMailRecipient() 
								|| contractPermission.isStatementIndicator())) {
					ContactsDAO.updateContactSync(contractId);
				}
			} else {
				// Sync only when the user is or was a trustee mail, client mail or statement
				// recipient on this contract and at least one synced detail differs: first name,
				// last name, phone, extension, fax, or any of those three recipient flags.
				// Dropping a flag counts as a change, so removing the user's last recipient role
				// still triggers a sync. Extensions are trimmed to empty first, so null and "  "
				// compare equal. Phone and fax are compared through getValue(), so both users must
				// carry non-null phone and fax objects.
				if ((oldContractPermission.isTrusteeMailRecepient() || oldContractPermission
						.isMailRecipient()
						|| oldContractPermission.isStatementIndicator()
						|| contractPermission.isTrusteeMailRecepient() 
						|| contractPermission.isMailRecipient() 
						|| contractPermission.isStatementIndicator())
						&& !(StringUtils.equals(oldUserInfo.getFirstName(),
								newUserInfo.getFirstName())
								&& StringUtils.equals(
										oldUserInfo.getLastName(),
										newUserInfo.getLastName())
								&& StringUtils.equals(
										oldUserInfo.getPhoneNumber().getValue(),
										newUserInfo.getPhoneNumber().getValue())
								&& StringUtils.equals(StringUtils
										.trimToEmpty(oldUserInfo
												.getPhoneExtension()),
										StringUtils
												.trimToEmpty(newUserInfo
														.getPhoneExtension()))
								&& StringUtils.equals(oldUserInfo.getFax()
										.getValue(), newUserInfo.getFax()
										.getValue()) && (oldContractPermission
								.isTrusteeMailRecepient() == contractPermission
								.isTrusteeMailRecepient())
								&& (oldContractPermission.isMailRecipient() == contractPermission
										.isMailRecipient())
								&& (oldContractPermission.isStatementIndicator() == contractPermission
										.isStatementIndicator()))
						&& contractId != 0) {
					ContactsDAO.updateContactSync(contractId);
				}
			}

		}

	}

	
	/**
	 * Records contact-management flags as "Yes"/"No" audit items. With no previous permission,
	 * trustee mail and client mail are always recorded with a null old value. Statement, ICC
	 * designate and both signature flags are recorded only when the given role is an internal
	 * user. With a previous permission, an item is recorded only for a flag whose value flipped.
	 */
	private void addContractItemsForContactManagement(UserRole role,
			ActionCode actionCode,
			List<ChangedSecurityItem> changedContractItems,
			ContractPermission oldContractPermission,
			ContractPermission contractPermission) {

		if (oldContractPermission == null) {
			changedContractItems.add(new ChangedSecurityItem(
					ChangedSecurityItem.ItemCode.TRUSTEE_MAIL_RECIPIENT, null,
					(contractPermission.isTrusteeMailRecepient() ? "Yes" : "No")));
			changedContractItems.add(new ChangedSecurityItem(
					ChangedSecurityItem.ItemCode.CLIENT_MAIL_RECIPIENT,
					null,
					(contractPermission.isMailRecipient() ? "Yes" : "No")));
			// Only Internal User can choose
			if (role.isInternalUser()) {
				changedContractItems
						.add(new ChangedSecurityItem(
								ChangedSecurityItem.ItemCode.PARTICIPANT_STATEMENT_CONSULTANT,
								null,
								(contractPermission.isStatementIndicator() ? "Yes"
										: "No")));
				changedContractItems.add(new ChangedSecurityItem(
						ChangedSecurityItem.ItemCode.ICC_DESIGNATE, null,
						(contractPermission.isIccDesignate() ? "Yes" : "No")));
				changedContractItems
						.add(new ChangedSecurityItem(
								ChangedSecurityItem.ItemCode.SIGNATURE_RECEIVED_TRUSTEE,
								null,
								(contractPermission
										.isSignatureReceivedTrustee() ? "Yes"
										: "No")));
				changedContractItems
						.add(new ChangedSecurityItem(
								ChangedSecurityItem.ItemCode.SIGNATURE_RECEIVED_AUTHORIZED_SIGNER,
								null,
								(contractPermission
										.isSignatureReceivedAuthSigner() ? "Yes"
										: "No")));
			}
		} else {
			// XOR is true only when the two flags differ. For example, old true and new false
			// gives a "Yes" to "No" item, while unchanged flags add nothing.
			if (oldContractPermission.isTrusteeMailRecepient() ^ 
					contractPermission.isTrusteeMailRecepient()) {
				changedContractItems
						.add(new ChangedSecurityItem(
								ChangedSecurityItem.ItemCode.TRUSTEE_MAIL_RECIPIENT,
								(oldContractPermission.isTrusteeMailRecepient() ? "Yes"
										: "No"),
								(contractPermission.isTrusteeMailRecepient() ? "Yes"
										: "No")));
			}
			if (oldContractPermission.isMailRecipient() ^ 
					contractPermission.isMailRecipient()) {
				changedContractItems
						.add(new ChangedSecurityItem(
								ChangedSecurityItem.ItemCode.CLIENT_MAIL_RECIPIENT,
								(oldContractPermission.isMailRecipient() ? "Yes"
										: "No"),
								(contractPermission.isMailRecipient() ? "Yes"
										: "No")));
			}
			// The four flags below are audited only for internal users, on both the new and the
			// changed path.
			if (role.isInternalUser()) {
				if (oldContractPermission.isStatementIndicator() ^ 
						contractPermission.isStatementIndicator()) {
					changedContractItems
							.add(new ChangedSecurityItem(
									ChangedSecurityItem.ItemCode.PARTICIPANT_STATEMENT_CONSULTANT,
									(oldContractPermission
											.isStatementIndicator() ? "Yes"
											: "No"),
									(contractPermission
											.isStatementIndicator() ? "Yes"
											: "No")));
				}
				if (oldContractPermission.isIccDesignate() ^ 
						contractPermission.isIccDesignate()) {
					changedContractItems
							.add(new ChangedSecurityItem(
									ChangedSecurityItem.ItemCode.ICC_DESIGNATE,
									(oldContractPermission.isIccDesignate() ? "Yes"
											: "No"),
									(contractPermission.isIccDesignate() ? "Yes"
											: "No")));
				}
				if (oldContractPermission.isSignatureReceivedTrustee() ^ 
						contractPermission.isSignatureReceivedTrustee()) {
					changedContractItems
							.add(new ChangedSecurityItem(
									ChangedSecurityItem.ItemCode.SIGNATURE_RECEIVED_TRUSTEE,
									(oldContractPermission
											.isSignatureReceivedTrustee() ? "Yes"
											: "No"),
									(contractPermission
											.isSignatureReceivedTrustee() ? "Yes"
											: "No")));
				}
				if (oldContractPermission.isSignatureReceivedAuthSigner() ^ 
						contractPermission.isSignatureReceivedAuthSigner()) {
					changedContractItems
							.add(new ChangedSecurityItem(
									ChangedSecurityItem.ItemCode.SIGNATURE_RECEIVED_AUTHORIZED_SIGNER,
									(oldContractPermission
											.isSignatureReceivedAuthSigner() ? "Yes"
											: "No"),
									(contractPermission
											.isSignatureReceivedAuthSigner() ? "Yes"
											: "No")));
				}
			}
		}
	}

	
	/**
	 * Builds the contact from the external-user fields and persists it for the given contract
	 * number.
	 */
	private void updateContactDetails(Principal principal, 
			UserInfo userInfo, ContractPermission contractPermission, int contractNumber, boolean isContactOnly, boolean isOwnProfile) throws SystemException {


		ContactInfo contactInfo = new ContactInfo();
		contactInfo.setContractId(contractNumber);
		populateContactInfoforExternal(contactInfo, principal, userInfo);
		// The comment is copied only when editing someone else's profile. For one's own profile it
		// is not set here.
		if (!isOwnProfile) {
			contactInfo.setComment((userInfo.getContactComment() != null) ? userInfo.getContactComment().getCommentText() : null);
		}
		
		// With no permission, the contact is written without any special attributes. Otherwise,
		// each flag that is set adds its option code, in the same order as populateContactInfo.
		if(null !=contractPermission){
			if(contractPermission.isPrimaryContact()){
				contactInfo.getSpecialAttributes().add(
						ContactOptionType.PRIMARY_CONTACT.getCode());
			}
			if(contractPermission.isMailRecipient()){
				contactInfo.getSpecialAttributes().add(
						ContactOptionType.CLIENT_MAIL_RECIPIENT.getCode());
			}
			if(contractPermission.isTrusteeMailRecepient()){
				contactInfo.getSpecialAttributes().add(
						ContactOptionType.TRUSTEE_MAIL_RECIPIENT.getCode());
			}
			if(contractPermission.isStatementIndicator()){
				contactInfo.getSpecialAttributes().add(
						ContactOptionType.STATEMENT_RECIPIENT.getCode());
			}
			if(contractPermission.isSignatureReceivedTrustee()){
				contactInfo.getSpecialAttributes().add(
						ContactOptionType.SIGNATURE_RECEIVED_TRUSTEE.getCode());
			}
			if(contractPermission.isSignatureReceivedAuthSigner()){
				contactInfo.getSpecialAttributes().add(
						ContactOptionType.SIGNATURE_RECEIVED_AUTHORIZED_SIGNOR.getCode());
			}
			if(contractPermission.isIccDesignate()){
				contactInfo.getSpecialAttributes().add(
						ContactOptionType.ICC_DESIGNATE.getCode());
			}
			if(contractPermission.isSendServiceDesignate()){
				contactInfo.getSpecialAttributes().add(
						ContactOptionType.SEND_SERVICE_DESIGNATE.getCode());
			}
		}

			ContactManagementDAO.updateContactDetails(contactInfo, isContactOnly, isOwnProfile);
		
	}

	
	/**
	 * Insert an item into the SECURITY CHANGE HISTORY table to record a client
	 * address change event.
	 * 
	 * @param principal
	 *            The user who performed actions
	 * @param contractId
	 *            The client contract ID
	 * @param changedAddressMap
	 *            The map with changed data of address(es) (Address.Type code
	 *            as key and array of old data and new data as value)
	 * @throws SystemException
	 *             If any system error condition is detected
	 */
	public void createClientAddressChangeEvent(Principal principal,
			int contractId, Map<String, String[]> changedAddressMap)
			throws SystemException {
		// Initialize the PROFILE_ATTRIB item and the OLD_DATA and
		// NEW_DATA columns value(s) that will be inserted into table.
		ArrayList<ChangedSecurityItem> changedProfileItems = new ArrayList<ChangedSecurityItem>(
				4);
		// Iterate the changed address types.
		Iterator<Map.Entry<String, String[]>> changedAddressIterator = changedAddressMap
				.entrySet().iterator();
		String addressTypeCode = null, addressChangeValues[] = null, itemCode = null;
		Map.Entry<String, String[]> changedAddressEntryValue = null;
		while (changedAddressIterator.hasNext()) {
			// Prepare insert into table history fields with address change
			// details.
			changedAddressEntryValue = changedAddressIterator
					.next();
			addressTypeCode = changedAddressEntryValue.getKey();
			addressChangeValues = changedAddressEntryValue
					.getValue();
			// Each map value holds the old data at index 0 and the new data at index 1, so it
			// needs at least two elements. Keys that match none of the four address types are
			// skipped.
			if (Address.Type.LEGAL.getCode().equals(addressTypeCode)) {
				changedProfileItems.add(new ChangedSecurityItem(
						ChangedSecurityItem.ItemCode.LEGAL_ADDRESS,
						addressChangeValues[0], addressChangeValues[1]));
			} else if (Address.Type.MAILING.getCode().equals(addressTypeCode)) {
				changedProfileItems.add(new ChangedSecurityItem(
						ChangedSecurityItem.ItemCode.MAILING_ADDRESS,
						addressChangeValues[0], addressChangeValues[1]));
			} else if (Address.Type.COURIER.getCode().equals(addressTypeCode)) {
				changedProfileItems.add(new ChangedSecurityItem(
						ChangedSecurityItem.ItemCode.COURIER_ADDRESS,
						addressChangeValues[0], addressChangeValues[1]));
			} else if (Address.Type.TRUSTEE.getCode().equals(addressTypeCode)) {
				changedProfileItems.add(new ChangedSecurityItem(
						ChangedSecurityItem.ItemCode.TRUSTEE_ADDRESS,
						addressChangeValues[0], addressChangeValues[1]));
			}
		}

		// The initial capacity of 4 allows one entry per known address type, and trimming drops
		// any unused slots.
		changedProfileItems.trimToSize();
		// The user info is loaded for the principal itself, so the acting user is also the subject
		// of the event, linked to the given contract. An empty or unmatched map still writes an
		// event with no profile items.
		UserInfo userInfo = SecurityServiceDelegate.getInstance().getUserInfo(
				principal);
		// Insert into table History
		SecurityChangeHistoryDAO.createUserManagementEvent(principal, principal
				.getRole(), SecurityChangeHistoryDAO.ActionCode.ADDRESS_CHANGE,
				userInfo, contractId, // For getting the contract number to link.
				userInfo.getRole(), // For getting the USER_ROLE_TYPE
				userInfo.getRoleType(), null, changedProfileItems,
				new ArrayList(0));
	}

	
	/**
	 * Delegates to the DAO and returns its result unchanged.
	 */
	public ContactCommentVO getContactComment(ContactInfo contactInfo)
			throws SystemException {

		return ContactManagementDAO.getContactComment(contactInfo);
	}

	
	/**
	 * This method is used to record the changed security items for different action codes in auditing for updated fields.
	 * 
	 * @param principal
	 * @param principalRole
	 * @param actionCode
	 * @param newUserInfo
	 * @param oldUserInfo
	 * @param changedProfileItems
	 * @param changedContractItems
	 * @param contractPermission
	 *            -----> contract Permission of the user for existing relation
	 *            or new user relation
	 */
	private void createUserManagementEventForBC(Principal principal,
			UserRole principalRole, ActionCode actionCode, UserInfo newUserInfo, UserInfo oldUserInfo,
			List<ChangedSecurityItem> changedProfileItems,
			List<ChangedSecurityItem> changedContractItems,
			ContractPermission contractPermission)
			throws SystemException {

		// An edit takes one of three paths. With no previous permission on the contract, it is
		// audited as an add. With a real role (not null and not NoAccess), it is audited as a
		// diff. Anything else is audited as a delete of the old relation.
		if (ActionCode.EDIT_CLIENT_ACTION_CODE.equals(actionCode)) {
			ContractPermission oldContractPermission = oldUserInfo
					.getContractPermission(contractPermission
							.getContractNumber());
			// The changedProfileItems argument is not used here. A full snapshot of the new user
			// is recorded instead, each item with a null old value. It holds name, SSN and web
			// access, plus email and mobile for internal principals.
			if (oldContractPermission == null) {
				// No previous permission on this contract: record as an added client.
				List<ChangedSecurityItem> addedProfileItems = new ArrayList<ChangedSecurityItem>();
				addedProfileItems
						.add(new ChangedSecurityItem(
								ChangedSecurityItem.ItemCode.FIRST_NAME,
								null, newUserInfo.getFirstName()));
				addedProfileItems
						.add(new ChangedSecurityItem(
								ChangedSecurityItem.ItemCode.LAST_NAME,
								null, newUserInfo.getLastName()));
				/*
				 * Email and mobile are recorded only when the principal is an
				 * internal user.
				 */
				if (principal.getRole().isInternalUser()) {
					addedProfileItems
							.add(new ChangedSecurityItem(
									ChangedSecurityItem.ItemCode.EMAIL, null, newUserInfo
											.getEmail()));
					// getMobileNumber() must not return null, since toString() is called on it. A
					// blank mobile number is left out of the snapshot.
					if (StringUtils.isNotBlank( newUserInfo
							.getMobileNumber().toString())) {
						addedProfileItems
								.add(new ChangedSecurityItem(
										ChangedSecurityItem.ItemCode.MOBILE,
										null, newUserInfo
												.getMobileNumber().toString()));
					}
				}
				addedProfileItems.add(new ChangedSecurityItem(
						ChangedSecurityItem.ItemCode.SSN, null, newUserInfo
								.getSsn()));
				addedProfileItems.add(new ChangedSecurityItem(
						ChangedSecurityItem.ItemCode.WEB_ACCESS, null, newUserInfo
								.getWebAccess()));
				changedContractItems.add(new ChangedSecurityItem(
						ChangedSecurityItem.ItemCode.ROLE, null,
						contractPermission.getRole().toString()));
				if (contractPermission.getRoleType() != null) {
					changedContractItems
							.add(new ChangedSecurityItem(
									ChangedSecurityItem.ItemCode.ROLE_TYPE,
									null, contractPermission.getRoleType().getId()));
				}
				changedContractItems
						.add(new ChangedSecurityItem(
								ChangedSecurityItem.ItemCode.PRIMARY_CONTACT,
								null, (contractPermission.isPrimaryContact() ? "Yes"
										: "No")));
				// Passing null as the old permission makes every contact flag appear as newly set.
				addContractItemsForContactManagement(principal
						.getRole(), actionCode, changedContractItems, null,
						contractPermission);				
				SecurityChangeHistoryDAO.createUserManagementEvent(
						principal,principalRole, ActionCode.ADD_CLIENT_ACTION_CODE, newUserInfo,
						contractPermission, addedProfileItems,
						changedContractItems);
			} else if (contractPermission.getRole() != null
					&& !(contractPermission.getRole() instanceof NoAccess)) {
				// Roles are compared by their string form, so two role objects with the same
				// toString() count as unchanged. The old permission must carry a non-null role.
				if (!oldContractPermission.getRole().toString().equals(
						contractPermission.getRole().toString())) {
					changedContractItems.add(new ChangedSecurityItem(
							ChangedSecurityItem.ItemCode.ROLE,
							oldContractPermission.getRole().toString(),
							contractPermission.getRole().toString()));
				}
				// Role type ids are compared null-safely. Null to null counts as unchanged, while
				// null to an id is recorded.
				String oldRoleTypeId = oldContractPermission.getRoleType() == null ? null
						: oldContractPermission.getRoleType().getId();
				String roleTypeId = contractPermission.getRoleType() == null ? null
						: contractPermission.getRoleType().getId();
				if (!StringUtils.equals(oldRoleTypeId, roleTypeId)) {
					changedContractItems.add(new ChangedSecurityItem(
							ChangedSecurityItem.ItemCode.ROLE_TYPE,
							oldRoleTypeId, roleTypeId));
				}
				if (oldContractPermission.isPrimaryContact() ^ 
						contractPermission.isPrimaryContact()) {
					changedContractItems
							.add(new ChangedSecurityItem(ChangedSecurityItem.ItemCode.PRIMARY_CONTACT,
									(oldContractPermission.isPrimaryContact() ? "Yes"
											: "No"),
									(contractPermission.isPrimaryContact() ? "Yes"
											: "No")));
				}
				addContractItemsForContactManagement(principal
						.getRole(), actionCode, changedContractItems,
						oldContractPermission, contractPermission);
				/*
				 * Create the audit/history records only when something changed
				 */
				if (changedProfileItems.size() > 0
						|| changedContractItems.size() > 0) {
					SecurityChangeHistoryDAO.createUserManagementEvent(
							principal, 
							principalRole, 
							actionCode,
							newUserInfo, 				
							contractPermission,
							changedProfileItems, 
							changedContractItems);
				}
			}
			else{
				// The delete event records the old user and old permission, with no profile items
				// and whatever contract items the caller supplied.
				SecurityChangeHistoryDAO.createUserManagementEvent(
						principal, 
						principalRole,
						ActionCode.DELETE_CLIENT_ACTION_CODE, 
						oldUserInfo, 
						oldContractPermission, 
						new ArrayList<ChangedSecurityItem>(),
						changedContractItems);
			}
		} else {
			// Only an add gets the initial role, role type, primary contact and contact flags
			// appended. Other action codes are written with the lists exactly as passed.
			if (ActionCode.ADD_CLIENT_ACTION_CODE.equals(actionCode)){
				changedContractItems.add(new ChangedSecurityItem(
						ChangedSecurityItem.ItemCode.ROLE, null,
						contractPermission.getRole().toString()));
				if (contractPermission.getRoleType() != null) {
					changedContractItems
							.add(new ChangedSecurityItem(
									ChangedSecurityItem.ItemCode.ROLE_TYPE,
									null, contractPermission.getRoleType().getId()));
				}
				changedContractItems
						.add(new ChangedSecurityItem(
								ChangedSecurityItem.ItemCode.PRIMARY_CONTACT,
								null, (contractPermission.isPrimaryContact() ? "Yes"
										: "No")));
				addContractItemsForContactManagement(principal
						.getRole(), actionCode, changedContractItems, null,
						contractPermission);
			}
			SecurityChangeHistoryDAO.createUserManagementEvent(
					principal, principalRole, actionCode, newUserInfo,
					contractPermission, changedProfileItems,
					changedContractItems);
		}
	}	


	/**
	 * Writes one user management history event for a single contract. Each new item is appended to
	 * changedContractItems, so the caller's list is changed and any items it already held go into
	 * the event too.
	 */
	private void createUserManagementEventForSC(Principal principal, UserRole principalRole,
			ActionCode actionCode, UserInfo newUserInfo, UserInfo oldUserInfo, List<ChangedSecurityItem>
			changedContractItems, ContractPermission  contractPermission ) throws SystemException {

		if(ActionCode.EDIT_CLIENT_ACTION_CODE.equals(actionCode)) {
			// A null result means the user had no permission on this contract before, so the edit
			// grants new access and is handled like an add.
			ContractPermission oldContractPermission = oldUserInfo.getContractPermission(contractPermission.getContractNumber());
			if( oldContractPermission== null ) {
				// Email and mobile are recorded only when the acting principal is an internal
				// user.
				List<ChangedSecurityItem> addedProfileItems = new ArrayList<ChangedSecurityItem>();
				if (principal.getRole().isInternalUser()) {
					addedProfileItems.add(new ChangedSecurityItem(ItemCode.EMAIL, null, newUserInfo.getEmail()));
					if (StringUtils.isNotBlank(newUserInfo.getMobileNumber().toString()))
						addedProfileItems.add(new ChangedSecurityItem(ItemCode.MOBILE, null,
								newUserInfo.getMobileNumber().toString()));
				}

				// Web access is recorded for every grant, whoever the principal is.
				addedProfileItems.add(new ChangedSecurityItem(ItemCode.WEB_ACCESS, null, newUserInfo.getWebAccess()));
				// The role must be set here because toString is called on it. Old values are null
				// because nothing existed before.
				changedContractItems.add(new ChangedSecurityItem(ItemCode.ROLE, null,
						contractPermission.getRole().toString()));
				if(contractPermission.getRoleType() !=null) {
					changedContractItems.add(new ChangedSecurityItem(ItemCode.ROLE_TYPE, null,
							contractPermission.getRoleType().getId()));
				}
				// The primary contact flag is stored as "Yes" or "No" rather than as a boolean.
				changedContractItems.add(new ChangedSecurityItem(ItemCode.PRIMARY_CONTACT, null,
						contractPermission.isPrimaryContact()?"Yes":"No"));
				// Added Contact Management details
				addContractItemsForContactManagement(principal.getRole(), actionCode, changedContractItems, null, contractPermission);
				// The event is logged as an add, not an edit, because the contract is new to this
				// user.
				SecurityChangeHistoryDAO.createUserManagementEvent(principal, principalRole, ActionCode.ADD_CLIENT_ACTION_CODE, 
						newUserInfo, contractPermission, addedProfileItems, changedContractItems);
			} else if(contractPermission.getRole() ==null || contractPermission.getRole() instanceof NoAccess) {
				// Setting the role to null or NoAccess counts as removal. The event carries the
				// old user info and old permission, with no profile items.
				SecurityChangeHistoryDAO.createUserManagementEvent(principal, principalRole, ActionCode.DELETE_CLIENT_ACTION_CODE, 
						oldUserInfo, oldContractPermission, new ArrayList(0), changedContractItems);
			} else {
				if( contractPermission.getRole() != null && !(contractPermission.getRole() instanceof NoAccess)) {
				List<ChangedSecurityItem> profileItems = new ArrayList<ChangedSecurityItem>();
				if (principal.getRole().isInternalUser()) {
					if (!StringUtils.equals(oldUserInfo.getEmail(), newUserInfo.getEmail())) {
						profileItems.add(new ChangedSecurityItem(ItemCode.EMAIL, oldUserInfo.getEmail(), newUserInfo
								.getEmail()));
						profileItems.add(new ChangedSecurityItem(ItemCode.MOBILE, oldUserInfo.getMobileNumber()
								.toString(), newUserInfo.getMobileNumber().toString()));
					}
				}
				if (!StringUtils.equals(oldUserInfo.getWebAccess(), newUserInfo.getWebAccess())) {
					profileItems.add(new ChangedSecurityItem(ItemCode.WEB_ACCESS, oldUserInfo.getWebAccess(),
							newUserInfo.getWebAccess()));
				}
				
				
				// EZK field role type
				
				String oldRoleTypeId=oldContractPermission.getRoleType() == null?null:oldContractPermission.getRoleType().getId();
				// A missing role type on either side becomes null, so StringUtils.equals treats
				// two missing role types as unchanged.
				String roleTypeId = contractPermission.getRoleType()== null ? null : contractPermission.getRoleType().getId();
				
				if( !StringUtils.equals(oldRoleTypeId,roleTypeId)) {
					changedContractItems.add(new ChangedSecurityItem(
							ItemCode.ROLE_TYPE, oldRoleTypeId, roleTypeId));
				}
				
				// XOR is true only when the flag flipped, for example true ^ false is true and
				// true ^ true is false.
				if(oldContractPermission.isPrimaryContact() ^ contractPermission.isPrimaryContact()) {
					changedContractItems.add(new ChangedSecurityItem(
							ItemCode.PRIMARY_CONTACT, oldContractPermission.isPrimaryContact()?"Yes":"No", contractPermission.isPrimaryContact()?"Yes":"No"));
				}
				
				// Added Contact Management details
				addContractItemsForContactManagement(principal.getRole(), actionCode, changedContractItems, oldContractPermission, contractPermission);
				// No event is written when nothing differs. A non-empty list supplied by the
				// caller still forces an event.
				if (profileItems.size() > 0 || changedContractItems.size() > 0)
					SecurityChangeHistoryDAO.createUserManagementEvent(principal, principalRole, actionCode, 
							newUserInfo, contractPermission, profileItems, changedContractItems);
				}
			}
		} else  if(ActionCode.ADD_CLIENT_ACTION_CODE.equals(actionCode)) {

			// Same items as an edit that grants new access, but logged under the caller's action
			// code.
			List<ChangedSecurityItem> addedProfileItems = new ArrayList<ChangedSecurityItem>();
			if (principal.getRole().isInternalUser()) {
				addedProfileItems.add(new ChangedSecurityItem(ItemCode.EMAIL, null, newUserInfo.getEmail()));
				if (StringUtils.isNotBlank(newUserInfo.getMobileNumber().toString()))
					addedProfileItems.add(new ChangedSecurityItem(ItemCode.MOBILE, null,
							newUserInfo.getMobileNumber().toString()));
			}

			addedProfileItems.add(new ChangedSecurityItem(ItemCode.WEB_ACCESS, null, newUserInfo.getWebAccess()));
			changedContractItems.add(new ChangedSecurityItem(ItemCode.ROLE, null,
					contractPermission.getRole().toString()));
			if(contractPermission.getRoleType() !=null) {
				changedContractItems.add(new ChangedSecurityItem(ItemCode.ROLE_TYPE, null,
						contractPermission.getRoleType().getId()));
			}
			changedContractItems.add(new ChangedSecurityItem(ItemCode.PRIMARY_CONTACT, null,
					contractPermission.isPrimaryContact()?"Yes":"No"));
			// Added Contact Management details
			addContractItemsForContactManagement(principal.getRole(), actionCode, changedContractItems, null, contractPermission);
			SecurityChangeHistoryDAO.createUserManagementEvent(principal, principalRole, actionCode, 
					newUserInfo, contractPermission, addedProfileItems, changedContractItems);
		} else if (ActionCode.DELETE_CLIENT_ACTION_CODE.equals(actionCode)) {
			// The permission logged comes from newUserInfo for this contract number, not from the
			// passed contractPermission.
			ContractPermission contractPerm =  newUserInfo.getContractPermission(contractPermission.getContractNumber());

			SecurityChangeHistoryDAO.createUserManagementEvent(principal, principalRole, actionCode, 
					newUserInfo, contractPerm, new ArrayList(0), changedContractItems);
		}
	}

	/**
	 * The passive trustee flag is written before the user lookup. If the lookup fails,
	 * SystemException is thrown after the update, and no history event or interaction log is
	 * written.
	 */
	public void updatePassiveTrusee(Principal principal, UserRole  principalRole, int contractNumber,
			   String oldValue, String newValue) throws SystemException {	
		
		ContactManagementDAO.updatePassiveTrustee(contractNumber, newValue);				
		UserInfo userInfo = null;
		try {
			// Search user information 
			userInfo = searchByUserName(principal, principal.getUserName());
			
		} catch (SecurityServiceException e) {
			throw new SystemException("Error getting user info for user id : "
					+ principal.getProfileId());
		}
		List<ChangedSecurityItem> changedContractItems = new ArrayList<ChangedSecurityItem>();
		// "Y" maps to "Yes". Any other value, including null, maps to "No".
		changedContractItems.add(new ChangedSecurityItem(ItemCode.PASSIVE_TRUSTEE, 
				"Y".equals(oldValue)?"Yes":"No", "Y".equals(newValue)?"Yes":"No"));			
		SecurityChangeHistoryDAO.createUserManagementEvent(principal, principalRole, ActionCode.UPDATE_CONTRACT_ACTION_CODE, 
				userInfo, contractNumber, changedContractItems);
		logInteraction("updatePassiveTrusee", "contractId:" + contractNumber + ", Old Value :" + ("Y".equals(oldValue)?"Yes":"No")
				+ ", New Value :" + ( "Y".equals(newValue) ? "Yes":"No"), principal.getUserName());
	}


	/**
	 * Checked SystemExceptions are rewrapped through ExceptionHandlerUtility. Runtime exceptions
	 * become SystemExceptions whose message names the input, so the caller only ever sees
	 * SystemException. The lookups below follow the same pattern.
	 */
	public boolean doesContractHasTrusteeUser(int contractId) throws SystemException {
		
		try {
			return SearchDAO.doesContractHasTrusteeUser(contractId);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		 } catch (RuntimeException e) {
			    SystemException se = new SystemException(e, 
					"Unchecked exception occurred in doesContractHasTrusteeUser().  " +
					"Input Paramereters are " +
					"ContractId: " + contractId);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	public ContractPermission getTpaFirmContractPermission(int contractNumber)	throws SystemException {

		try {

			return TPADAO.getTpaFirmContractPermission(contractNumber);

		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(
					e,
					"Unchecked exception occurred in getTpaFirmContractPermission().  "
							+ "Input Paramereters are " + "ContractId: "
							+ contractNumber);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	
	public UserInfo searchBgaCarByUserName(String carId) throws SystemException {
		try {
			return SearchDAO.searchBgaCarByUserName(carId);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(
					e,
					"Problem occurred during searchBgaCarByUserName(). Input parameter client_account_rep_id "
							+ carId);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	
	public Set<Integer> getBGAAccessibleContracts(String carId) throws SystemException {
		try {
			
			return SearchDAO.getBGAAccessibleContracts(carId);
			
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(
					e,
					"Problem occurred during getBGAAccessibleContracts(). Input parameter client_account_rep_id "
							+ carId);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	
	public boolean displayBrokerContactsTab(int contractId) throws SystemException {
		
		try {
							
			return SearchDAO.displayBrokerContactsTab(contractId);
			
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(
					e,
					"Problem occurred during displayBrokerContactsTab(). Input parameter contract ID "
							+ contractId);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	
	public UserRole getUserRoleByRoleCode(String roleCode) throws SystemException {

		try {
		
		return ProfileDAO.convertToUserRole(roleCode);
		
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(
					e,
					"Problem occurred during getUserRoleByRoleCode(). Input parameter Role Code "
							+ roleCode);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	
	public boolean isFirmHolding404a5FeeAccessPermission(int contractId) throws SystemException {
		ContractPermission firmPermissions = getTpaFirmContractPermission(contractId);
		for ( PermissionType permission : firmPermissions.getRole().getPermissions()) {
			if (StringUtils.equals(PermissionType.getPermissionCode(permission),PermissionType.getPermissionCode(PermissionType.FEE_ACCESS_404A5)))
					return true;
		}
		
		return false;
	}

	
    /**
     * profileId starts at zero and is overwritten by the transaction result. CreateException is
     * logged and wrapped. RemoteException and EZKSecurityException from the transaction propagate
     * unchanged, and the transaction bean is released either way.
     */
    public BigDecimal authenticateEmployeeCensusData(String lastName, int contractNumber, String ssn, Date dob, String ipAddress)
            throws RemoteException, EZKSecurityException {
    	BigDecimal profileId = BigDecimal.ZERO;
        SecurityServiceTransaction securityServiceTransaction = null;
        AuthenticateCensusValueObject censusVO = new AuthenticateCensusValueObject();

        censusVO.setLastName(lastName);
        censusVO.setContractNumber(contractNumber);
        censusVO.setSsn(ssn);
        censusVO.setDob(dob);
        censusVO.setIPAddress(ipAddress);
        
    	try {
            SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
            securityServiceTransaction = home.create();
            profileId = securityServiceTransaction.authenticateEmployeeCensusData(censusVO);
            // This is reached only on success. The returned id fills the log's user field, so it
            // has to be non-null here.
            logInteraction("authenticateEmployeeCensusData", "Authenticate Employee CensusData:" + censusVO.toString(), profileId.toPlainString());
    	} catch (CreateException e) {
			generalLog.error(e);
			throw ExceptionHandlerUtility.wrap(e);
		}
		finally {
            // Cleanup runs on every path, including when create() itself failed and the reference
            // is still null.
            cleanupSecurityServiceTransaction(securityServiceTransaction);
        }

		return profileId;
    }

    /**
     * Same as the two-argument overload, except logDetails is passed through to the transaction.
     */
    public LDAPUser getLdapProfileByUserName(String userName, String ipAddress, boolean logDetails)
            throws RemoteException, EZKSecurityException {
        SecurityServiceTransaction securityServiceTransaction = null;
        try {
            SecurityServiceTransactionHome home
                    = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
            securityServiceTransaction = home.create();
            return securityServiceTransaction.getLdapProfileByUserName(userName, ipAddress, logDetails);
        } catch (CreateException e) {
            generalLog.error("SecurityServiceBean.doesUserExistInLDAP(): xCeption :" + e.getMessage());
            throw ExceptionHandlerUtility.wrap(e);
        }
        finally {
            cleanupSecurityServiceTransaction(securityServiceTransaction);
        }
    }

    
    public LDAPUser getLdapProfileByUserName(String userName, String ipAddress) throws RemoteException, EZKSecurityException {
        SecurityServiceTransaction securityServiceTransaction = null;
        try {
            SecurityServiceTransactionHome home
                    = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
            securityServiceTransaction = home.create();
            return securityServiceTransaction.getLdapProfileByUserName(userName, ipAddress);
        } catch (CreateException e) {
            generalLog.error("SecurityServiceBean.doesUserExistInLDAP(): xCeption :" + e.getMessage());
            throw ExceptionHandlerUtility.wrap(e);
        }
        finally {
            cleanupSecurityServiceTransaction(securityServiceTransaction);
        }
    }

    
    /**
     * Has no return value. Whatever the transaction raises for this user name reaches the caller
     * as EZKSecurityException or RemoteException.
     */
    public void checkLdapUserAlreadyLockedStatus(String userName) throws RemoteException, EZKSecurityException {
    	SecurityServiceTransaction securityServiceTransaction = null;
        try {
            SecurityServiceTransactionHome home
                    = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
            securityServiceTransaction = home.create();
            securityServiceTransaction.checkLdapUserAlreadyLockedStatus(userName);
        } catch (CreateException e) {
            generalLog.error("SecurityServiceBean.doesUserExistInLDAP(): xCeption :" + e.getMessage());
            throw ExceptionHandlerUtility.wrap(e);
        }
        finally {
            cleanupSecurityServiceTransaction(securityServiceTransaction);
        }
    }  

    
    /**
     * Unlike the methods below, CreateException is turned into an EZKSecurityException that
     * carries only its message.
     */
    public boolean updateProfileForTransitionEmployee(CustomerServicePrincipal principal, String profileID,int contractNumber,
                                                      String webPwd, String email, String mobile,Collection challengeQs, int termsAndConditons, String ipAddress) throws RemoteException,
            EZKSecurityException {
        boolean userUpdated = false;
        SecurityServiceTransaction securityServiceTransaction = null;
        try {
            SecurityServiceTransactionHome home
                    = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
            securityServiceTransaction = home.create();

             userUpdated = securityServiceTransaction.updateProfileForTransitionEmployee(principal, profileID
														,contractNumber,webPwd, email, mobile, challengeQs, 
														termsAndConditons, ipAddress);

        } catch (CreateException e) {
            generalLog.error("SecurityServiceBean.updateProfileForTransitionEmployee(): xCeption :" + e.getMessage());
            throw new EZKSecurityException(e.getMessage());
        }
        finally {
            cleanupSecurityServiceTransaction(securityServiceTransaction);
        }
        return userUpdated;
    }

    /**
     * The list comes back untyped from the transaction and is returned as List<ChallengeQuestion>
     * without being checked.
     */
    public List<ChallengeQuestion> getChallengeQuestionsListForEmployee(CustomerServicePrincipal principal, String profileID, String location)
            throws RemoteException, EZKSecurityException {
        List challengeQuestionsList = null;
        SecurityServiceTransaction securityServiceTransaction = null;
        try {
            SecurityServiceTransactionHome home
                    = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
            securityServiceTransaction = home.create();

            challengeQuestionsList = securityServiceTransaction.getChallengeQuestionsListForEmployee(principal
										, profileID, location);

        } catch (CreateException e) {
            generalLog.error("SecurityServiceBean.getChallengeQuestionsListForEmployee(): xCeption :" + e.getMessage());
            throw new EZKSecurityException(e.getMessage(), e);
        }
        finally {
            cleanupSecurityServiceTransaction(securityServiceTransaction);
        }
        // Logged after cleanup and only when no exception was thrown. The caller's own profile id
        // is recorded alongside the participant id.
        logInteraction("getChallengeQuestionsListForEmployee", "ParticipantProfileID: " + principal.getProfileId() + " && location: " + location, profileID);
        return challengeQuestionsList;
    }

    public ChallengeQuestion getNextChallengeQuestionForEmployee(CustomerServicePrincipal principal, String profileID)
            throws RemoteException, EZKSecurityException {
        ChallengeQuestion challengeQuestion = null;
        SecurityServiceTransaction securityServiceTransaction = null;
        try {
            SecurityServiceTransactionHome home
                    = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
            securityServiceTransaction = home.create();

            challengeQuestion = securityServiceTransaction.getNextChallengeQuestionForEmployee(principal
										, profileID);

        } catch (CreateException e) {
            generalLog.error("SecurityServiceBean.getNextChallengeQuestionForEmployee(): xCeption :" + e.getMessage());
            throw new EZKSecurityException(e.getMessage(), e);
        }
        finally {
            cleanupSecurityServiceTransaction(securityServiceTransaction);
        }
        // Logged only when the lookup succeeded, keyed by the participant profile id.
        logInteraction("getNextChallengeQuestionForEmployee", "ParticipantProfileID: " + profileID, profileID);
        return challengeQuestion;
    }

	public boolean suspendEmployeeMailingAddressMissing(String profileID,
			String contractNumber, String sourceSystem)
			throws RemoteException, EZKSecurityException {

		boolean isSuspended = false;
		SecurityServiceTransaction securityServiceTransaction = null;
		try {
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
			securityServiceTransaction = home.create();

			// Suspension is always recorded with the SYSTEM action source.
			isSuspended = securityServiceTransaction
					.suspendEmployeeMailingAddressMissing(profileID,
							contractNumber, SecurityActivity.ActionSourceCode.SYSTEM.getValue());

		} catch (CreateException e) {
			generalLog.error("SecurityServiceBean.suspendEmployeeMailingAddressMissing(): xCeption :"
					+ e.getMessage());
			throw new EZKSecurityException(e.getMessage(), e);
		} finally {
			cleanupSecurityServiceTransaction(securityServiceTransaction);
		}
		return isSuspended;
	}

	
	public boolean reactivateEmployeeForAddressChange(
			String profileID, String contractNumber,
			String sourceSystem) throws RemoteException, EZKSecurityException {
		boolean isActivated = false;
        SecurityServiceTransaction securityServiceTransaction = null;
		try {
			SecurityServiceTransactionHome home
			= (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
	        securityServiceTransaction = home.create();
	        
	        // The reactivation reason sent is the fixed value "ADDRESS_CHANGE".
	        isActivated = securityServiceTransaction.reactivateEmployeeForAddressChange(profileID,
	        		contractNumber,  "ADDRESS_CHANGE");
	        // Logged inside the try block, so it runs only on success and before the transaction
	        // bean is released.
	        logInteraction("reactivateEmployeeForAddressChange",
	        		"ParticipantProfileID: " + profileID + " && ContractNumber: "
	        				+ contractNumber, profileID);
		} catch (CreateException e) {
			generalLog.error("SecurityServiceBean.reactivateEmployeeForAddressChange(): xCeption :"
					+ e.getMessage());
			throw new EZKSecurityException(e.getMessage(), e);
		} finally {
			cleanupSecurityServiceTransaction(securityServiceTransaction);
		}
		return isActivated;

	}   

	/**
	 * Creates an IVR PIN through a new transaction bean. CreateException is logged and rethrown as
	 * EZKSecurityException with the cause attached. RemoteException propagates unchanged.
	 */
	public SecurityProfileValueObject ivrCreatePIN(String profileID,
			String contractNumber, String pin, String clientVersion)
			throws RemoteException, EZKSecurityException {
		SecurityProfileValueObject securityProfileVO = null;

		try {

			// Create Security Transaction Object
			SecurityServiceTransaction securityServiceTransaction = null;
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);

			securityServiceTransaction = home.create();

			// Call Transaction Object secure method
			securityProfileVO = securityServiceTransaction.ivrCreatePIN(
					profileID, contractNumber, pin, clientVersion);
		} catch (CreateException e) {
			generalLog.error(e.getLocalizedMessage(), e);
			throw new EZKSecurityException(e.getLocalizedMessage(), e);
		}

		return securityProfileVO;
	}

	/**
	 * Resets an IVR PIN. Failure handling is the same as ivrCreatePIN.
	 */
	public SecurityProfileValueObject ivrResetPIN(String profileID,
			String contractNumber, String pin, String clientVersion)
			throws RemoteException, EZKSecurityException {

		SecurityProfileValueObject securityProfileVO = null;

		try {

			// Create Security Transaction Object
			SecurityServiceTransaction securityServiceTransaction = null;
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);

			securityServiceTransaction = home.create();

			// Call Transaction Object secure method
			securityProfileVO = securityServiceTransaction.ivrResetPIN(
					profileID, contractNumber, pin, clientVersion);
		} catch (CreateException e) {
			generalLog.error(e.getLocalizedMessage(), e);
			throw new EZKSecurityException(e.getLocalizedMessage(), e);
		}

		return securityProfileVO;

	}

	public boolean validateEmployeeContract(String ssn, int contractNumber,
			String location) throws RemoteException, EZKSecurityException {

		boolean validEmp = false;
		EmployeeContract contract = null;
		LDAPUser ldapUser = null;
		try {
			// The 'Y' argument limits the lookup to confirmed employee-contract rows. The profile
			// ID of that row keys the LDAP lookup below.
			contract = GenericSecurityServiceDAO
					.selectEmployeeContractBySSNAndContractAndConfirmedInd(ssn,
							contractNumber, 'Y');

			ldapUser = com.teldelor.pension.service.security.ldap.LdapDao
					.getEmployeeByProfileId(contract.getProfileId().toString(),
							location);
			if (generalLog.isDebugEnabled()) {
				generalLog
						.debug("SecurityServiceBean.validateEmployeeContract(): LdapUser : "
								+ ldapUser);
			}
			if (ldapUser != null) {
				// The employee counts as valid only when the LDAP entry exists and its IVR PIN
				// status is non-empty. A found user with an empty status yields false.
				if (!ldapUser.getIvrPINStatus().equalsIgnoreCase("")) {
					validEmp = true;
				}
			}

		} catch (DAOException e) {
			generalLog.error(e.getMessage(), e);
			throw new EZKSecurityException(e.getMessage(), e);
		}
		return validEmp;
	}

	
	/**
	 * Looks up a user name from identity details through the transaction bean. RemoteException and
	 * CreateException are logged with their message only and then wrapped by
	 * ExceptionHandlerUtility.
	 */
	public String getUserNameByAuthenticationInfo(String lastName,
			int contractNumber, String ssn, Date dob, String ipAddress)
			throws EZKSecurityException, SystemException, RemoteException,
			SecurityServiceException {

		BigDecimal profile = BigDecimal.ZERO;
		String userName = "";
		try {

			// Create Security Transaction Object
			SecurityServiceTransaction securityServiceTransaction = null;
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);

			securityServiceTransaction = home.create();

			// Call Transaction Object secure method
			userName = securityServiceTransaction
					.getUserNameByAuthenticationInfo(lastName, contractNumber,
							ssn, dob, ipAddress);

		} catch (RemoteException e) {
			generalLog
					.error("SecurityServiceBean.getUserNameByAuthenticationInfo(): xCeption :"
							+ e.getMessage());
			throw ExceptionHandlerUtility.wrap(e);
		} catch (CreateException e) {
			generalLog
					.error("SecurityServiceBean.getUserNameByAuthenticationInfo(): xCeption :"
							+ e.getMessage());
			throw ExceptionHandlerUtility.wrap(e);
		}
		return userName;
	}

	
	/**
	 * Delegates the reset to the transaction bean and returns its result. Both failures are
	 * wrapped without logging.
	 */
	public boolean resetPassword(PasswordResetRequestEntity passwordResetRequestEntity) throws SystemException, SecurityServiceException, RemoteException {

		boolean result = false;
		
		try {

			// Create Security Transaction Object
			SecurityServiceTransaction securityServiceTransaction = null;
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);

			securityServiceTransaction = home.create();

			result = securityServiceTransaction.resetPassword(passwordResetRequestEntity);

		} catch (RemoteException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (CreateException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		
		return result;		
	}

	
	/**
	 * Delegates delivery-mode resolution to the transaction bean for the given contract and
	 * profile.
	 */
	public String determineStatementDeliveryMode(String contractNumber, String profileId)throws RemoteException, EZKSecurityException {
		String deliveryMode = ""; 
		try {
			SecurityServiceTransaction securityServiceTransaction = null;
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
			securityServiceTransaction = home.create();
			deliveryMode = securityServiceTransaction.determineStatementDeliveryMode(contractNumber, profileId);
		} catch (CreateException e) {
			 generalLog.error("SecurityServiceBean.doesUserExistInLDAP(): xCeption :" +e.getMessage());
			 ExceptionHandlerUtility.wrap(e);
		}
		return deliveryMode;
	}

	
	/**
	 * Same as determineStatementDeliveryMode but calls the transition variant on the transaction
	 * bean.
	 */
	public String determineStatementDeliveryModeForTransition(String contractNumber, String profileId)throws RemoteException, EZKSecurityException {
		String deliveryMode = ""; 
		try {
			SecurityServiceTransaction securityServiceTransaction = null;
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
			securityServiceTransaction = home.create();
			deliveryMode = securityServiceTransaction.determineStatementDeliveryModeForTransition(contractNumber, profileId);
		} catch (CreateException e) {
			 generalLog.error("SecurityServiceBean.doesUserExistInLDAP(): xCeption :" +e.getMessage());
			 ExceptionHandlerUtility.wrap(e);
		}
		return deliveryMode;
	}

	public EmployeeContract getEmployeeContractBYUserName(String userName) throws RemoteException{
		EmployeeContract employeeContract=null;
		try {
			SecurityServiceTransaction securityServiceTransaction = null;
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
			securityServiceTransaction = home.create();
			employeeContract = securityServiceTransaction.getEmployeeContractBYUserName(userName);
		} catch (CreateException e) {
			 generalLog.error("SecurityServiceBean.getEmployeeContractBYUserName(): xCeption :" +e.getMessage());
			 ExceptionHandlerUtility.wrap(e);
		}
		return employeeContract;
		
	}

	/**
	 * Returns the terms-and-conditions id that the transaction bean reports for this contract and
	 * profile.
	 */
	public int getWebRegistrationTandCId(String contractId, BigDecimal profileId)throws RemoteException {
		int tANdcId=0;
		try {
			SecurityServiceTransaction securityServiceTransaction = null;
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
			securityServiceTransaction = home.create();
			tANdcId = securityServiceTransaction.getWebRegistrationTandCId(contractId, profileId);
		} catch (CreateException e) {
			 generalLog.error("SecurityServiceBean.getWebRegistrationTandCId(): xCeption :" +e.getMessage());
			 ExceptionHandlerUtility.wrap(e);
		}
		return tANdcId;
	}

	public String generateSerialNoforDirectMail(BigDecimal profileId) throws RemoteException {
		String dmsn = null;
		try {
			dmsn = SerialNumberDAO.generateSerialNumber(profileId);
		} catch (SystemException e) {			
			generalLog.error(e);
			// Only e.toString() is carried into the EJBException, not the cause, so the stack
			// trace survives only in the log entry above.
			throw new EJBException(e.toString());
		} 
		return dmsn;
	}

	
	public String upsert(String profileId, String pinStatus, String pin, String location) throws EZKSecurityException {
		String returnValue = null;

		SecurityServiceTransaction securityServiceTransaction = null;

		try {
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
			securityServiceTransaction = home.create();

			// profileId must not be null, since toString() is called on it for the performance key
			// before the transaction is used. The two records bracket only the transaction call.
			PerformanceLogRecord.log(profileId.toString(), "",
					"Before SecurityServiceTransaction", "upsert", this
							.getClass().getName());

			returnValue = securityServiceTransaction.upsert(profileId, pinStatus, pin,location);

			PerformanceLogRecord.log(profileId.toString(), "",
					"After SecurityServiceTransaction", "upsert", this
							.getClass().getName());

		} catch (CreateException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} catch (EZKSecurityException e) {
			// Rethrown as is, so callers see the checked type. The other two failures become
			// EJBException.
			generalLog.error(e);
			throw e;
		} catch (RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} finally {
			// Releases the transaction on every exit. It receives null if getHome or create
			// failed.
			cleanupSecurityServiceTransaction(securityServiceTransaction);
		}

		return returnValue;
	}

	

	public void changePassword(CustomerServicePrincipal principal,
			String contractId, String userName, Challenge challengeQA,
			String newPassword, String ipAddress, String ssn)
			throws EZKSecurityException {
		
		// When the stub flag in SecurityUtils is set, the call goes to a locally built
		// SecurityServiceTransactionStub. In that branch there is no home lookup, no interaction
		// log and no cleanup.
		if (SecurityUtils.stubSecurityServiceTransaction) {
			// Call the SecurityServiceTransactionStub instead...
			SecurityServiceTransactionStub stub = new SecurityServiceTransactionStub();
			stub.changePassword(principal, contractId, userName, challengeQA,
					newPassword, ipAddress, ssn);
		} else {

			SecurityServiceTransaction securityServiceTransaction = null;

			try {

				SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
				securityServiceTransaction = home.create();
				securityServiceTransaction.changePassword(principal,
						contractId, userName, challengeQA, newPassword,
						ipAddress, ssn);

				// An interaction is logged only when there is no principal or the principal is not
				// a CAR, and it is recorded as a forgot-password change. It runs after the
				// transaction call returns, so a thrown EZKSecurityException skips it.
				if(principal == null
						|| !principal.isCAR()) {
					logInteraction("changePassword using forgotpassword",
							"userName:" + userName, userName);
				}
				
			} catch (CreateException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} catch (EZKSecurityException e) {
				generalLog.error(e);
				throw e;
			} catch (RemoteException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} finally {
				// Runs on every path, including rethrows. The variable is still null here if
				// getHome or create threw, so cleanup receives null in that case.
				cleanupSecurityServiceTransaction(securityServiceTransaction);
			}
		}
	}

	/**
	 * Profile-based password change. Unlike the overload above, it logs no interaction.
	 */
	public void changePassword(String profileId, String contractId,
			String newPassword, String ipAddress, String ssn)
			throws EZKSecurityException {

		if (SecurityUtils.stubSecurityServiceTransaction) {
			// Call the SecurityServiceTransactionStub instead...
			SecurityServiceTransactionStub stub = new SecurityServiceTransactionStub();
			stub.changePassword(profileId, contractId, newPassword, ipAddress,
					ssn);
		} else {

			SecurityServiceTransaction securityServiceTransaction = null;

			try {
				SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
				securityServiceTransaction = home.create();
				securityServiceTransaction.changePassword(profileId,
						contractId, newPassword, ipAddress, ssn);
			} catch (CreateException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} catch (EZKSecurityException e) {
				generalLog.error(e);
				throw e;
			} catch (RemoteException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} finally {
				cleanupSecurityServiceTransaction(securityServiceTransaction);
			}
		}
	}

	

	
	/**
	 * Returns the restrictions the transaction bean reports as violated, out of those passed in.
	 * This method does not release the transaction bean.
	 */
	public Set<PasswordResetRequestEntity.RequestRestriction> validateResetPasswordRequest(int contractId,
			long profileId, Set<PasswordResetRequestEntity.RequestRestriction> restrictionsOfInterest)
			throws SystemException, PasswordResetEligibilityException {

		SecurityServiceTransaction securityServiceTransaction = null;

		Set<PasswordResetRequestEntity.RequestRestriction> pwdResetEligibilityViolations = null;
		try {

			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
			securityServiceTransaction = home.create();
			pwdResetEligibilityViolations = securityServiceTransaction
					.validateResetPasswordRequest(contractId, profileId,
							restrictionsOfInterest);

		} catch (RemoteException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (CreateException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		return pwdResetEligibilityViolations;
	}

	
	/**
	 * Declares SystemException, but both failure paths here raise EJBException after logging.
	 */
	public void insertSecurityActivityRecord(
			SecurityActivity securityActivity) throws SystemException {

		SecurityServiceTransaction securityServiceTransaction = null;

		try {
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
			securityServiceTransaction = home.create();

			securityServiceTransaction
					.insertSecurityActivityRecord(securityActivity);
		} catch (CreateException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} catch (RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} finally {
			cleanupSecurityServiceTransaction(securityServiceTransaction);
		}
	}

	/**
	 * Reads straight from SecurityActivityDAO; no transaction bean is involved.
	 */
	public Map<String, Timestamp> getSpecialActivityCodes(int profileId,
			int contractId) throws SystemException, RemoteException {
		return SecurityActivityDAO.getSpecialActivityCodes(profileId,
				contractId);

	}

	/**
	 * The at-risk lookups from here down pass the input straight to AtRiskActivitiesDAO.
	 */
	public AtRiskForgetUserName getAtRiskActivitiesForgotUserName(
			AtRiskDetailsInputVO atRiskDetils) throws SystemException {
		return AtRiskActivitiesDAO.getForgotUserNameAtRiskActivities(atRiskDetils);
	}

	public boolean isRegistrationAtRiskPeriod(AtRiskDetailsInputVO atRiskDetils)
			throws SystemException {
		return AtRiskActivitiesDAO.isRegistrationAtRiskPeriod(atRiskDetils);
		
	}

	public AtRiskWebRegistrationVO getWebRigistrationInfo(
			AtRiskDetailsInputVO atRiskDetils) throws SystemException {
		return AtRiskActivitiesDAO.getWebRigistrationAtRiskActivities(atRiskDetils);
	}

	public AtRiskAddressChangeVO getCurrentAddress(AtRiskDetailsInputVO atRiskDetils) throws SystemException {
		return AtRiskActivitiesDAO.getAtRiskCurrentAddress(atRiskDetils);
		
	}

	public ArrayList<AtRiskPasswordResetVO> getForgotUserNameAndPassowordFunction(
			AtRiskDetailsInputVO atRiskDetils) throws SystemException {
		return AtRiskActivitiesDAO.getForgotUserNameAndPassowordFunction(atRiskDetils);
	}

	public AtRiskPasswordResetVO getForgotPasswordFunction(
			AtRiskDetailsInputVO atRiskDetils) throws SystemException {
		return AtRiskActivitiesDAO.getPasswordResetAtRiskActivities(atRiskDetils);
	}

	
	public boolean suspendEmployeeForReturnedMail(String profileId,
			String contractNumber) throws RemoteException, EZKSecurityException {

		boolean isSuspended = false; 
		try {
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
			SecurityServiceTransaction securityServiceTransaction=home.create();
			isSuspended = securityServiceTransaction.suspendEmployeeForReturnedMail(profileId, contractNumber);
		} catch (CreateException e) {
			generalLog.error(e.getMessage(), e);
			// Only the message is carried over and the CreateException is not attached as cause,
			// unlike the IVR methods, so the log entry holds the stack trace.
			throw new EZKSecurityException("xCeption at SuspendEmployeeForReturnedMail. "+e.getMessage());
		} 
		return isSuspended;
	
	}

	
	public boolean isSecurityActivityRecordExitsByActivityType(
			BigDecimal profileId, Integer ContractId, String activityTypeCodeList)
			throws RemoteException {
		boolean isExist = false;

		try {
			SecurityActivityEntityHome securityActivityEntityHome = (SecurityActivityEntityHome) getHome(SecurityActivityEntityHome.class);
			Collection securityActivity = securityActivityEntityHome
					.findByProfileContractActivityCodeList(profileId,
							ContractId, activityTypeCodeList,
							1);
			// Any matching row at all means the activity exists. The count of matches is not used.
			if (!securityActivity.isEmpty()) {
				isExist = true;
			}
		} catch (FinderException e) {
			generalLog.error(e.getMessage(), e);
			// The method declares only RemoteException, so wrap's result for a FinderException
			// must be unchecked or a RemoteException.
			throw ExceptionHandlerUtility.wrap(e);
		}

		return isExist;
	}

	/**
	 * Returns the profile id that the transaction bean matches to the verification code and
	 * identity details. CreateException is logged and wrapped.
	 */
	public BigDecimal authenticateVerificationCode(String verificationCode,
			int contractNumber, String ssn, Date dob, String ipAddress)
			throws RemoteException, EZKSecurityException {
		BigDecimal profileId = null;
		try {
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
			SecurityServiceTransaction securityServiceTransaction = home.create();
			profileId = securityServiceTransaction.authenticateVerificationCode(verificationCode, contractNumber, ssn, dob, ipAddress);
		} catch (CreateException e) {
			generalLog.error(e.getMessage(), e);
			throw ExceptionHandlerUtility.wrap(e);
		} 
		return profileId; 
	}

	/**
	 * Reads through the PasswordResetDAO instance rather than through the transaction bean.
	 */
	public PasswordResetEmailVO selectActiveEmpEmailPwdResetRequest(
			Integer contractId, BigDecimal profileId) {
		PasswordResetEmailVO passwordResetEmailVO = null;
		try {
			PasswordResetDAO objPasswordResetDAO = PasswordResetDAO.getInstance();
			passwordResetEmailVO = objPasswordResetDAO.selectActiveEmpEmailPwdResetRequest(contractId, profileId);
		} catch (DAOException e) {
			generalLog.error(e.getMessage(), e);
			// This method declares no checked exceptions, so the value returned by wrap for a
			// DAOException must be unchecked for this throw to compile.
			throw ExceptionHandlerUtility.wrap(e);
		} 
		return passwordResetEmailVO;
	}

	
	/**
	 * Forwards a bounce-back on a password-reset email to the transaction bean. CreateException is
	 * logged and wrapped.
	 */
	public void handleEmployeePasswordResetEmailBounceBackEvent(
			int requestId, String hashedSecurityToken, String bbEmailAddress,
			String failureReasonCode) throws RemoteException, SystemException {
		try {
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
			SecurityServiceTransaction securityServiceTransaction = home.create();
			securityServiceTransaction.handleEmployeePasswordResetEmailBounceBackEvent(
					requestId, hashedSecurityToken, bbEmailAddress, failureReasonCode);
			} catch (CreateException e) {
			generalLog.error(e.getMessage(), e);
			throw ExceptionHandlerUtility.wrap(e);
		} 
		
		
	}

	
	public BouncebackDao.PasswordResetEmailBouncebackOriginal getBouncebackOriginal(
			int requestEmailId) throws RemoteException, SystemException {
		BouncebackDao.PasswordResetEmailBouncebackOriginal passwordResetEmailBouncebackOriginal = null;
		try {
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
			SecurityServiceTransaction securityServiceTransaction = home.create();
			passwordResetEmailBouncebackOriginal = securityServiceTransaction.getBouncebackOriginal(requestEmailId);
		} catch (CreateException e) {
			generalLog.error(e.getMessage(), e);
			throw ExceptionHandlerUtility.wrap(e);
		} 
		return passwordResetEmailBouncebackOriginal;	
	}

	
	/**
	 * Static DAO call; no transaction bean and no exception conversion here.
	 */
	public void updatePasswordResetHashSecurityToken(PasswordResetEmailVO pwdResetVo) throws RemoteException, SystemException {
		PasswordResetDAO.updatePasswordResetHashSecurityToken(pwdResetVo);
	}

	public void validateContractToResetPassword(String contractNumber) throws RemoteException, EZKSecurityException {
		
		try {
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
			SecurityServiceTransaction securityServiceTransaction = home.create();
			// Reuses the transaction's registration contract check for the password-reset path.
			securityServiceTransaction.validateContractForReg(contractNumber);
			
		}catch(CreateException e){
			generalLog.error(e.getMessage(), e);
			throw ExceptionHandlerUtility.wrap(e);
		}		
	}

	/**
	 * User-party operations go straight to ManageUserDAO, which raises its exceptions directly.
	 */
	public void validateUserParty(String partyId) throws SystemException,
			SecurityServiceException {
		
		ManageUserDAO.validateUserParty(partyId);
	}

	
	public List<RelationshipManagerRole> getAllRMs() throws SystemException {
		return ManageUserDAO.getAllRMs();

	}

	public void addUserParty(long profileId, long partyId, UserPartyStatus status, long updateUserProfileId) throws SystemException {
		ManageUserDAO.addUserParty(profileId, partyId, status, updateUserProfileId);
	}

    /**
	 * This method gets a list of UserPartyProfile vo 
	 * @param userProfileId
	 * @return
	 * @throws SystemException
	 */
    public List<UserPartyProfile> getAllUserPartyForUser(long userProfileId)throws SystemException {
    	return ManageUserDAO.getAllUserPartyForUser(userProfileId);
    }

    /**
	 * This method checks whether the party is a relationship manager
	 * @param partyId
	 * @return Boolean
	 * @throws SystemException if fails
	 */
    public boolean isRMUser(long partyId) throws SystemException {
    	// The DAO result is auto-unboxed on return, so a null from the DAO throws
    	// NullPointerException.
    	Boolean isUserRM = ManageUserDAO.isRMUser(partyId);
        return isUserRM;
    }

    /**
	 * This method checks whether the party is associated with a user profile
	 * @param partyId
	 * @return
	 * @throws SystemException
	 */
    public boolean isPartyAssociatedWithUserProfile(String partyId) throws SystemException {
    	// The DAO result is auto-unboxed on return, so a null from the DAO throws
    	// NullPointerException.
    	Boolean partyVsUser = ManageUserDAO.isPartyAssociatedWithUserProfile(partyId);
        return partyVsUser;
    }

    /**
	 * This method updates the party of a user profile
	 * @param profileId
	 * @param partyId
	 * @param updatedUserProfileId
	 * @throws SystemException
	 */
    public void updateUserParty(long profileId,long partyId,long updatedUserProfileId) throws SystemException {
    	ManageUserDAO.updateUserParty(profileId, partyId, updatedUserProfileId);
    }

    /**
	 * This method gets the party of a user profile
	 * @param profileId
	 * @param updatedUserProfileId
	 * @return
	 * @throws SystemException
	 */
    public RelationshipManagerVO getUserParty(long profileId,long updatedUserProfileId) throws SystemException {
    	return ManageUserDAO.getUserParty(profileId, updatedUserProfileId);
    }

    public boolean hasRia338DesignationForUser(int contractId, BigDecimal userProfileId) throws SystemException{
    	return SearchDAO.hasRia338DesignationForUser(contractId,userProfileId);
    }

    
    public List<String> getUserInfoForLock(BigDecimal userProfileId) throws SystemException {
    	return SearchDAO.getUserInfoForLock(userProfileId);
	}

    
    /**
     * generate passcode for PSW user
     *
     * @param authId
     * @param profileId
     * @param recipient
     * @param company
     * @param nonContactToRequestDetails
     * @return
     * @throws SystemException
     * @throws IllegalPasscodeStateException
     * @throws SmsServerInactiveException
     * @throws MailServerInactiveException
     * @throws VoiceServerInactiveException
     */
    public PasscodeGenerationResult generatePasscodeForUser(
            String authId, long profileId, PasscodeRecipient recipient,
            Company company, RequestDetails nonContactToRequestDetails)
            throws SystemException, IllegalPasscodeStateException,
            SmsServerInactiveException, MailServerInactiveException,
            VoiceServerInactiveException {

        try {
            PasscodeGenerationResult passcodeGenerationResult 
            	= PasscodeSecurity.PS.generatePasscodeForUser(
            			authId, profileId, recipient, company,
                        nonContactToRequestDetails);
            
            // A separate notification mail goes out only when a recipient is given and its
            // channel's string form does not contain "EMAIL". A passcode delivered by email gets
            // no extra notice, and a null recipient sends nothing.
            if (recipient != null
            		&& !recipient.getChannel().toString().contains("EMAIL"))
            {
                passcodeSentEmailNotification(
                		recipient,
                		company,
                        passcodeGenerationResult);
            }
            

            return passcodeGenerationResult; 

        } catch (SystemException se) {
            // Checked passcode failures mark the container transaction rollback-only before
            // rethrowing, so passcode state written in this transaction is not committed.
            getSessionContext().setRollbackOnly();
            throw se;
        } catch (IllegalPasscodeStateException ipse) {
            getSessionContext().setRollbackOnly();
            throw ipse;
        } catch (SmsServerInactiveException ssie) {
        	
        	// Unlike the two cases above, the SMS and voice cases do not mark the transaction
        	// rollback-only. They log the interaction, record a login failure through
        	// reportLoginFail, and rethrow, so the failure record is not rolled back by this bean.
        	logInteraction(
                    "generatePasscodeForUser",
                    "PSW Passcode SMS switch is turned on",
                    String.valueOf(profileId),
                    String.valueOf(profileId));

            PasscodeSecurity.PS.reportLoginFail(String.valueOf(profileId),
            									nonContactToRequestDetails);
            throw ssie;

        } catch (MailServerInactiveException msie) {
            // The mail-inactive case also records a login failure and does not set rollback-only.
            // It logs through LogUtility instead of logInteraction.
            PasscodeSecurity.PS.reportLoginFail(String.valueOf(profileId),
												nonContactToRequestDetails);
            LogUtility.logApplicationException(msie);

            throw msie;

        } catch (VoiceServerInactiveException vsie) {
        	logInteraction(
                    "generatePasscodeForUser",
                    "PSW Passcode Voice switch is turned on",
                    String.valueOf(profileId),
                    String.valueOf(profileId));
            PasscodeSecurity.PS.reportLoginFail(String.valueOf(profileId),
                    nonContactToRequestDetails);

            throw vsie;
        }

    }

    /**get passcode created timestamp for the client
     * 
     * @param profileId
     * @return
     */
    public String getPasscodeCreatedTS(long profileId) throws SystemException {
    	String createdTS = null;
    	try {
            // The exception is rethrown unchanged. This read never marks the transaction
            // rollback-only.
            createdTS = PasscodeSecurity.PS.getPasscodeCreatedTS(profileId);
         } catch (SystemException se) {
             throw se;
         }
    	return createdTS;
    }

    
    /**
     * check if particular channel is down for PSW user
     *
     * @param passcodeChannel
     * @return
     */
    public boolean isPasscodeChannelDown(PasscodeChannel passcodeChannel){
    		

    	// This channel status check declares no checked exception and performs no rollback
    	// handling.
    	return PasscodeSecurity.PS.isPasscodeChannelDown(passcodeChannel);

    }

    /**
     * Get the PSW user's passcode delivery preference
     *
     * @param profileId
     * @return
     */
    public PasscodeDeliveryPreference getPasscodeDeliveryPreference(
    		long profileId)
    		throws SystemException
    {
        return UserPasscodeSendPreferenceDAO.getPasscodeDeliveryPreference(
        		profileId);
    }

    /**
     * resendPasscode for PSW user
     *
     * @param authId
     * @param profileId
     * @param recipientEmail
     * @param company
     * @param nonContactToRequestDetails
     * @return
     * @throws SystemException
     * @throws IllegalPasscodeStateException
     * @throws SmsServerInactiveException
     * @throws MailServerInactiveException
     * @throws VoiceServerInactiveException
     */
    public PasscodeGenerationResult resendPasscode(
            String authId, long profileId, String recipientEmail,
            Company company, RequestDetails nonContactToRequestDetails)
            throws SystemException, IllegalPasscodeStateException,
            SmsServerInactiveException, MailServerInactiveException,
            VoiceServerInactiveException {

        try {
            return PasscodeSecurity.PS.resendPasscode(authId, profileId,
                    new PasscodeRecipient(recipientEmail, null, null,
                            PasscodeDeliveryPreference.EMAIL), company,
                    nonContactToRequestDetails);
        } catch (SystemException se) {
            // Resend marks rollback-only for system, passcode-state and voice errors. SMS and mail
            // inactive exceptions pass straight through without rollback-only and without a
            // recorded login failure. The recipient is always built with the email preference and
            // only the given address.
            getSessionContext().setRollbackOnly();
            throw se;
        } catch (IllegalPasscodeStateException ipse) {
            getSessionContext().setRollbackOnly();
            throw ipse;
        } catch (VoiceServerInactiveException vsie) {
            getSessionContext().setRollbackOnly();
            throw vsie;
        }

    }

    /**
     * passcode verification; sends a notification mail when the attempts are exhausted
     *
     * @param profileId
     * @param session
     * @param deviceToken
     * @param passcodeSubmission
     * @param nonContactToRequestDetails
     * @param company 
     * @param loginVo 
     * @return
     * @throws SystemException
     * @throws IllegalPasscodeStateException
     * @throws SecurityServiceException 
     */
    public PasscodeVerificationResult verifyPasscode(long profileId,
                PasscodeSecurity.RsaSession session, String deviceToken, String passcodeSubmission,
                RequestDetails nonContactToRequestDetails, Company company, 
                LoginPSValueObject loginVo)
            throws SystemException, IllegalPasscodeStateException, SecurityServiceException 
    {
        try {
        	PasscodeVerificationResult result = PasscodeSecurity.PS.verify(profileId,
        			 session, 
		             deviceToken,
		             passcodeSubmission,
		             nonContactToRequestDetails);
        	
        	// When verification reports EXHAUSTED, the lockout mail is sent before the result is
        	// returned. The mail helper logs its own mail and system failures instead of throwing
        	// them, so a failed send does not change the result or roll back the transaction.
        	if ((result.getResult()).equals(VerificationResult.EXHAUSTED)) {
				sendEmailToUserForPasscodeNTimesFailed(company, loginVo);
				
			}
        	return result;
            
        } catch (SystemException se) {
            getSessionContext().setRollbackOnly();
            throw se;
        } catch (IllegalPasscodeStateException ipse) {
            getSessionContext().setRollbackOnly();
            throw ipse;
		} catch(SecurityServiceException se) {
			// SecurityServiceException is rethrown without setRollbackOnly, unlike the
			// SystemException and IllegalPasscodeStateException cases above.
			throw se;
		}
		

    }

    
    	
    /**
     * Send the locked-account mail to an external user after repeated password failures
     *  
     * @param ldapUser
     * @param siteName
     * @param userInfo
     * @throws SecurityServiceException
     * @throws SystemException
     */
    private void sendEmailToUserForPasswordNTimesFailed(com.teldelor.util.ldap.LDAPUser ldapUser, String siteName , UserInfo userInfo) 
    	throws SecurityServiceException,SystemException {
		// Only ExternalClientUser and ThirdPartyAdministrator roles get the lockout mail. A null
		// or other role sends nothing, and so does a null userInfo.
		UserRole userRole = SecurityUtils.convertToUserRole(ldapUser.getRoles());
 		boolean isExternalUser = (userRole != null) && 
				(userRole instanceof ExternalClientUser || userRole instanceof ThirdPartyAdministrator);
		if(isExternalUser){
			Class messageClass = MailMessageFactory.CHANGE_PASSWORD_BY_NTIMES_LOCKED_MESSAGE;	 
			if(userInfo == null){
				return;
			}
			MailMessage message = MailMessageFactory.getInstance()
					.createMailMessage(messageClass, siteName);
		
			try {
				message.setTo(userInfo.getEmail());		
				
				message.addMessageInfo("FIRST_NAME", userInfo.getFirstName());
				message.addMessageInfo("LAST_NAME", userInfo.getLastName());
						
				message.sendMessage();
			} catch (MailMessageUtilityException mme) {
				// Mail and system failures are logged, not thrown. An undeliverable lockout mail
				// therefore never fails the caller's operation or its transaction.
				SystemException se = new SystemException(mme, "Couldn't send mail to " + userInfo.getEmail() + " for password");
				LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
			} catch (SystemException se) {
				LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
			} catch (Exception excep) {
	    		EJBException ejbe = ExceptionHandlerUtility.wrap(excep);
	    		ejbe = null;
	    	}
		}
	}

    
    /**
     * Send the locked-account mail to a user after repeated passcode failures
     *  
     * @param company
     * @param loginVo
     * @throws SystemException
     * @throws SecurityServiceException
     */
    private void sendEmailToUserForPasscodeNTimesFailed(Company company, LoginPSValueObject loginVo) 
    		throws SystemException,SecurityServiceException {
		
		// Passcode lockout reuses the password-lockout message class. The template is chosen by
		// the company's site mode, so company and loginVo must both be non-null.
		Class messageClass = MailMessageFactory.CHANGE_PASSWORD_BY_NTIMES_LOCKED_MESSAGE;	 
		
		String firstName = loginVo.getFirstName();
		String lastName = loginVo.getLastName();
		String emailAddress = loginVo.getEmail();
		String location = company.getSiteMode();
		
		
		
		try {
			
			MailMessage message = MailMessageFactory.getInstance().createMailMessage(messageClass, location);
			
			message.setTo(emailAddress);					
			message.addMessageInfo("FIRST_NAME", firstName);
			message.addMessageInfo("LAST_NAME", lastName);
			
			
			message.sendMessage();
			
		} catch (MailMessageUtilityException mme) {
			SystemException se = new SystemException(mme, "Couldn't send mail to " + emailAddress + "  for passcode");
			LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
		} catch (SystemException se) {
			LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
		} catch (Exception excep) {
    		EJBException ejbe = ExceptionHandlerUtility.wrap(excep);
    		ejbe = null;
    	}
	}

    

    /**
     * get user passcode info
     *
     * @param profileId
     * @return
     * @throws SystemException
     */
    public UserPasscodeInfo getUserPasscodeInfo(long profileId)
            throws SystemException {
        return PasscodeSecurity.PS.getUserPasscodeInfo(profileId);
    }

    /**
     * unlock passcode user method
     *
     * @param userName
     * @param initiator
     * @param requestDetails
     * @return
     * @throws SystemException
     * @throws SecurityServiceException
     */
    public boolean unlockPasscode(
            String userName, Principal initiator, RequestDetails requestDetails)
            throws SecurityServiceException, SystemException {
    	
    	try{
    		com.teldelor.util.ldap.LDAPUser ldapUser = null;
            String locationType = "ExUsers";
            
    		// Lookup order is "ExUsers" first, then "OP". If the name is in neither,
    		// handleSecurityServiceException receives a UserNotFoundException. Otherwise
    		// locationType holds the first location where the user exists, and getUser below reads
    		// from it.
    		if(!LdapDao.userExists(userName,locationType)) {
    			locationType = "OP";
    			if(!LdapDao.userExists(userName,locationType)) {
    				SecurityUtils.handleSecurityServiceException(
                            initiator,
                            new UserNotFoundException(this.getClass().getName(),
                                    "unlockPassword", "UserName:" + userName));
    			}
    		}
    		 
    		ldapUser = LdapDao.getUser(userName, locationType);
    	  
    		// The role check runs before any passcode state changes. It uses the role converted
    		// from the LDAP entry's roles, the same conversion passed to UnlockUserDetails below.
    		UnlockPasswordCheck.INSTANCE.check(
                    userName, 
                    SecurityUtils.convertToUserRole(ldapUser.getRoles()), 
                    initiator);
    	  
            return PasscodeSecurity.PS.unlockPasscode(
                   new UnlockUserDetails(Long.parseLong(ldapUser.getProfileId()), 
                           				 userName, 
                           				SecurityUtils.convertToUserRole(ldapUser.getRoles())),
                   initiator, requestDetails);
    	} catch(SecurityServiceException sse) {
    		// set tx to rollback
            getSessionContext().setRollbackOnly();
            throw sse;

        } catch (SystemException se) {
            // set tx to rollback
            getSessionContext().setRollbackOnly();
            throw se;
        }
    }

    /**exempt passcode user method
     *
     * @param passcodeExemptInfo
     * @param principal
     * @return
     * @throws SystemException
     */
    public boolean exemptPasscode(PasscodeExemptInfo passcodeExemptInfo,Principal principal)
            throws SystemException,IllegalPasscodeExemptException {
    	// Only a caller whose stored role is PilotCAR may grant an exemption. The role is read
    	// from the database by the principal's profile id, not taken from the principal. Any other
    	// role is logged and rejected with SystemException.
    	if (SearchDAO.searchUserInDatabase(principal,Long.toString(principal.getProfileId())).getRole() instanceof PilotCAR) {
        	return PasscodeSecurity.PS.exemptPasscode(passcodeExemptInfo);
        } else {
        	generalLog.error("security role voilation detected in the method exemptPasscode()");
        	throw new SystemException("security role voilation detected in the method exemptPasscode()");
        }
    }

    /**
     * remove exempt passcode user method
     * @param passcodeExemptInfo
     * @param principal
     * @return
     * @throws SystemException
     */
    public boolean removePasscodeExempt(PasscodeExemptInfo passcodeExemptInfo,Principal principal)
    	throws SystemException{
    	// The same PilotCAR rule applies to removing an exemption. The role is looked up again on
    	// every call.
    	if (SearchDAO.searchUserInDatabase(principal, Long.toString(principal.getProfileId())).getRole() instanceof PilotCAR) {
    		return PasscodeSecurity.PS.removePasscodeExempt(passcodeExemptInfo);    		
    	} else {
    		generalLog.error("security role voilation detected in the method removePasscodeExempt()");
        	throw new SystemException("security role voilation detected in the method removePasscodeExempt()");
    	}
    }

    
    /**
     * get passcode exemption info method
     * @param profileId
     * @return
     * @throws SystemException
     */
    public PasscodeExemptInfo getPasscodeExemptInfo(long profileId)
    		throws SystemException{
    	return PasscodeSecurity.PS.getPasscodeExemptInfo(profileId);    	
    }

     
  
    
    /**
     * Adaptive Authentication API Analyze 
     *
     * @param adaptiveAuthenticationVO
     * @return adaptiveAuthenticationVO
     * @throws SystemException
     */
    public AdaptiveAuthenticationVO analyze(AdaptiveAuthenticationVO adaptiveAuthenticationVO) throws SystemException {
	    // A new client is created for each call, so no client state is shared between requests.
	    AdaptiveAuthenticationClient adaptiveAuthneticationClient=  new AdaptiveAuthenticationClient();       
	    return  adaptiveAuthneticationClient.analyze(adaptiveAuthenticationVO);
    }

	
    /**
     * Adaptive Authentication API Notify
     *
     * @param adaptiveAuthenticationVO
     * @return adaptiveAuthenticationVO
     * @throws SystemException
     */
    public AdaptiveAuthenticationVO notify(
	    AdaptiveAuthenticationVO adaptiveAuthenticationVO)
	    throws SystemException {
	    AdaptiveAuthenticationClient adaptiveAuthneticationClient = new AdaptiveAuthenticationClient();
	    return adaptiveAuthneticationClient.notify(adaptiveAuthenticationVO);
    }

    
    /**
     * Adaptive Authentication API UpdateUser
     *
     * @param adaptiveAuthenticationVO
     * @return adaptiveAuthenticationVO
     * @throws SystemException
     */
    public AdaptiveAuthenticationVO updateUser(
	    AdaptiveAuthenticationVO adaptiveAuthenticationVO)
	    throws SystemException {
	    AdaptiveAuthenticationClient adaptiveAuthneticationClient = new AdaptiveAuthenticationClient();
	    return adaptiveAuthneticationClient
		    .updateUser(adaptiveAuthenticationVO);
    }

    
    /**
     * Adaptive Authentication API 
     *
     * @param inputValueObject
     * @param type
     * @param timeOut
     * @return adaptiveAuthenticationVO
     * @throws SystemException
     */
	public AdaptiveAuthenticationVO executeService(
	AdaptiveAuthenticationVO inputValueObject,
	AdaptiveAuthenticationClient.RsaCall.Type type, int timeOut) throws SystemException {        
	AdaptiveAuthenticationClient adaptiveAuthneticationClient = 
		new AdaptiveAuthenticationClient();
	AdaptiveAuthenticationClient.RsaCall  call=null;
	// The type selects which RSA call to run. A type with no case leaves call null, and that null
	// is passed on to executeService.
	switch(type) {
	case ANALYZE: call = adaptiveAuthneticationClient.getAnalyzeCall();break; 
	case NOTIFY: call = adaptiveAuthneticationClient.getNotifyCall();break; 
	case UPDATE: call = adaptiveAuthneticationClient.getUpdateUserCall();break;
	default: break;
	}        
	return adaptiveAuthneticationClient.executeService(inputValueObject,call,timeOut );
	}

    
   
    /**
     * Creates a passcode to be used as the temp passcode during a
     * step-up authentication process.
     * @return - A value object containing the required information used
     * to verify the users entered passcode.
     * @throws RemoteException
     */
    public PasscodeVO getStepupPasscode() throws RemoteException {
    	
    	PasscodeVO passcodeVO = null;
    	
    	// When stubSecurityServiceTransaction is set, an in-process stub answers the request.
    	// Otherwise a SecurityServiceTransaction bean is created through its home for this one
    	// call.
    	if (SecurityUtils.stubSecurityServiceTransaction) {
    		SecurityServiceTransactionStub stub = new SecurityServiceTransactionStub();
    		passcodeVO = stub.getStepupPasscode();
    	} else {
    	    SecurityServiceTransaction securityServiceTransaction = null;
    	    try {
    	        SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
    	        securityServiceTransaction = home.create();
    	        passcodeVO =  securityServiceTransaction.getStepupPasscode();
    	    } catch (javax.ejb.CreateException e) {
    	        generalLog.error(e);
    	        // CreateException and RemoteException are logged and rethrown as EJBException, so
    	        // failures on this path reach callers as EJBException rather than the declared
    	        // RemoteException.
    	        throw new EJBException(e);
    	    } catch (RemoteException e) {
    	        generalLog.error(e);
    	        throw new EJBException(e);
    	    } finally {
    	        // Cleanup runs even when create failed. In that case it receives null.
    	        cleanupSecurityServiceTransaction(securityServiceTransaction);
    	    }
    	}
    	return passcodeVO;

	}

    
    /**
     * Verifies the users step-up authentication passcode entered on the UI.
     * @param passcode - User entered passcode
     * @param passcodeVO - Value object containing information required to verify the users entered passcode.
     * @return True if the passcodes match; otherwise false.
     * @throws RemoteException
     */
    public boolean verifyStepupPasscode(String passcode, PasscodeVO passcodeVO)
            throws RemoteException {
        boolean isMatch = false;

        if (SecurityUtils.stubSecurityServiceTransaction) {
            SecurityServiceTransactionStub stub = new SecurityServiceTransactionStub();
            isMatch = stub.verifyStepupPasscode(passcode, passcodeVO);
        } else {
            SecurityServiceTransaction securityServiceTransaction = null;
            try {
                // The stub-or-bean rule of getStepupPasscode applies here too. The bean is created
                // per call and cleaned up in finally.
                SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
                securityServiceTransaction = home.create();
                isMatch = securityServiceTransaction.verifyStepupPasscode(
                        passcode, passcodeVO);
            } catch (javax.ejb.CreateException e) {
                generalLog.error(e);
                throw new EJBException(e);
            } catch (RemoteException e) {
                generalLog.error(e);
                throw new EJBException(e);
            } finally {
                cleanupSecurityServiceTransaction(securityServiceTransaction);
            }
        }
        return isMatch;
    }

    
    /**
	 * Locks the user account after a step-up authentication failure.
	 * 
	 * @param userName
	 * @param application
	 * @throws RemoteException
	 */
	public void lockUserAccountStepupAuthFailure(String userName, String application) throws RemoteException {

		if (SecurityUtils.stubSecurityServiceTransaction) {
			SecurityServiceTransactionStub stub = new SecurityServiceTransactionStub();
			stub.lockUserAccountStepupAuthFailure(userName, application);
		} else {
			SecurityServiceTransaction securityServiceTransaction = null;
			try {
				// The stub-or-bean rule applies here as well. A create or remote failure surfaces
				// as EJBException.
				SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
				securityServiceTransaction = home.create();
				securityServiceTransaction.lockUserAccountStepupAuthFailure(userName, application);
			} catch (javax.ejb.CreateException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} catch (RemoteException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} finally {
				cleanupSecurityServiceTransaction(securityServiceTransaction);
			}
		}
	}


   /**
    * Retrieve any step-up authentication statistics associated with this profile
    *
    * @param profileId The Profile Id to query on.
    * @return StepupAuthStatisticsValueObject
    * @throws SystemException
    */
    public StepupAuthStatisticsValueObject getStepupAuthenticationStatistics(BigDecimal profileId) throws SystemException {    

        return StepupAuthActivityDAO.getStepupAuthenticationStatistics(profileId);
  
    }

    
    /**
     * Retrieve any step-up authentication transaction history associated with this profile
     *
     * @param profileId The Profile Id to query on.
     * @return List
     * @throws SystemException
     */
     public List<StepupAuthTransactionValueObject> getStepupAuthenticationTransactions(BigDecimal profileId) throws SystemException {    
 
    	 return StepupAuthActivityDAO.getStepupAuthenticationTransactions(profileId);
   
     }

     
    /**
     * Insert a transaction record for the profile id provided.
     * @param transaction The transaction object to insert.
     * @param profileId The id to insert the transaction record for.
     * @throws DAOException
     * @throws SystemException
     */
     public static final void saveStepupAuthenticationTransactions(StepupAuthTransactionValueObject transaction, BigDecimal profileId) throws DAOException, SystemException {
    	    	
    	 StepupAuthActivityDAO.saveStepupAuthenticationTransactions(transaction, profileId);  
    	 
     }

     
    /**
     * Inserts or updates statistics for the profile id provided.
     * @param statistics The statistics object to insert or update.
     * @param profileId The id to save the statistics for.
     * @throws DAOException
     * @throws SystemException
     */
     public static final void saveStepupAuthenticationStatistics(StepupAuthStatisticsValueObject statistics, BigDecimal profileId) throws DAOException, SystemException {
    	 
    	 StepupAuthActivityDAO.saveStepupAuthenticationStatistics(statistics, profileId);   
    	
     }

     
     /**
	  * Saves the step-up authentication statistics data and transaction data.
	  * 
	  * @param transactionValueObject
	  *            The transaction data to save.
	  * @param statisticsValueObject
	  *            The statistics data to save.
	  * @param profileId
	  *            The profile being worked on.
      * @throws SystemException
	 */
     public void saveStepupAuthenticationData(StepupAuthTransactionValueObject transactionValueObject, StepupAuthStatisticsValueObject statisticsValueObject, String profileId) throws SystemException {   	 
    	 StepupAuthActivityDAO.saveStepupAuthenticationData(transactionValueObject, statisticsValueObject, profileId);
     }

     
     /**
	    * Stores a user agent string.
	    *
	    * @param id
	    *           The id used for the record.
	    * @param userAgent
	    *           The user agent data to be stored.
	    *
	    * @throws SystemException
	 */
     public void insertUserAgentString(int id, String userAgent) throws SystemException {
    	 StepupAuthActivityDAO.insertUserAgentString(id, userAgent);
     }

     
    /**
     * This method gets list of SysAdmin users from LDAP
     *
     * @param userName
     * @return
     * @throws SystemException
     */
    public List<String> getAllSysAdminUsers(String userName) throws SystemException {
    	logInteraction("getAllSysAdminUsers", "Accesing LDAP to get SysAdmin for PSW", userName);
    	com.teldelor.util.ldap.LDAPUser[] ldapUserArray = null;
    	// Only users holding role "SysAdmin" in org "MFC Super Admin" are fetched. The user names
    	// are returned in the order LDAP yields them.
    	ldapUserArray = LdapDao.getAllUsersWithinOrgWithRole("SysAdmin", "MFC Super Admin", 100); 
    	List<String> userIdList = new ArrayList<String>(); 
    	for (com.teldelor.util.ldap.LDAPUser user : ldapUserArray) {
			userIdList.add(user.getUserName());
		}
    	return userIdList;
    }

    
    
    /**
     * This method finds the registered contacts of a contract.
     * 
     * @param contractId
     * @param application
     * @param searchText
     * @return List of RegisteredExternalUserInfoVO object
     * @throws SystemException
     */
	public List<RegisteredExternalUserInfoVO> getAllContactsforSDU(int contractId, String application, String searchText) throws SystemException {
	    if(generalLog.isDebugEnabled())
	    	generalLog.debug("entry <- getAllContactsforSDU");
	    
	    List<RegisteredExternalUserInfoVO> userInfos = null;
	    userInfos = ContactsDAO.getAllContactsforSDU(contractId, application, searchText);
	    
	    if(generalLog.isDebugEnabled())
		    generalLog.debug("exit <- getAllContactsforSDU");
	    
	    return userInfos;
	}

	

	/**
	 * This method tracks consent acceptance for clicking Continue. 
	 * @param profileId is the profileId of the user object.
	 * @param site site abbreviation used to look up the content location
	 * @param askingForPreferencesAlone - true when tracked during registration ("RE"), otherwise "EP" is tracked
	 * @param phoneNumber - phone number object
	 * @param oldPhoneNumber - old phone number object
	 * @param mobileNumber - mobile number object
	 * @param oldMobileNumber - old mobile number object
	 * @throws SystemException
	 */
	private void trackConsentLanguage(long profileId, String site, boolean askingForPreferencesAlone, 
			PhoneNumber phoneNumber, PhoneNumber oldPhoneNumber, MobileNumber mobileNumber, MobileNumber oldMobileNumber) 
	throws SystemException {
		// Tracking happens in two cases: preferences are asked for alone and either new number is
		// non-empty, or a non-empty new number differs from its old value. A blank new number
		// never triggers tracking. All four numbers must be non-null, since toString is called on
		// each.
		if ((askingForPreferencesAlone && (StringUtils.isNotEmpty(phoneNumber.toString()) || StringUtils.isNotEmpty(mobileNumber.toString()))) ||
				(StringUtils.isNotEmpty(phoneNumber.toString()) && !StringUtils.equals(phoneNumber.toString(), oldPhoneNumber.toString())) ||
				(StringUtils.isNotEmpty(mobileNumber.toString()) && !StringUtils.equals(mobileNumber.toString(), oldMobileNumber.toString()))) {
			// "RE" is recorded for the preferences-only flow and "EP" otherwise.
			UserPasscodeSendPreferenceDAO.trackConsentLanguage(profileId, 
				getConsentTrackCmaId(site), (askingForPreferencesAlone ? "RE" : "EP"));
		}
	}

	/**
	 * Looks up content item 96740 for the site's location and returns its id.
	 */
	private int getConsentTrackCmaId(String site) throws SystemException {
		// The abbreviation is upper-cased before lookup, so case does not matter. A null site
		// fails here.
		Location location = Location.valueOfForAbbreviation(site.toUpperCase());
		BrowseServiceHelper bsh = BrowseServiceHelper.getInstance();
        Content c = bsh.getContentById(MOBILE_CONSENT, ContentTypeManager.instance().MISCELLANEOUS, location);
        int cmaID;
        // A missing content item is a system failure, so consent is never tracked without a
        // content id.
        if (c == null) {
        	throw new SystemException("Content does not exisit for Consent tracking. Content id:96740");
        } else {
        	cmaID = c.getId();
        }
        return cmaID;
	}

	
	/**
	 * This method returns the LoginValueObject of the auth token user.
	 * @param profileId
	 * @param remoteAddress
	 * @return the LoginValueObject
	 * @throws EZKSecurityException 
	 * @throws SystemException 
	 */
	public LoginValueObject getAuthTokenUserInfo(long profileId, String remoteAddress) throws SystemException, EZKSecurityException {
		// A new helper is created per call, so no state is kept on this bean between calls.
		return new AuthTokenUserLogin().getAuthTokenUserInfo(profileId, remoteAddress);
	}

	
	/**
	 * This method returns the AuthTokenRegistrationVO object of the auth token user.
	 * @param profileId
	 * @return the AuthTokenRegistrationVO object
	 * @throws SystemException 
	 */
	public AuthTokenRegistrationVO getAuthTokenUserRegistrationInfo(long profileId) throws SystemException {
		return new AuthTokenUserRegistration().getAuthTokenUserRegistrationInfo(profileId);	
	}

	
	/**
	 * This method sends email to the recipient informing that a passcode has been sent to their phone number as SMS OR CALL.
	 * @param recipient
	 * @param corp
	 * @param passcodeGenerationResult
	 * @throws SystemException
	 */
	public void passcodeSentEmailNotification(PasscodeRecipient recipient, Company corp,
			PasscodeGenerationResult passcodeGenerationResult) throws SystemException {
		try {
			
			String channel = recipient.getChannel().toString();
			MailMessage pendingHTMLMailMsg = MailMessageFactory.getInstance()
					.createMailMessage(							
					MailMessageFactory.PASSCODE_GENERATION_NOTIFICATION_MAIL_MESSAGE, corp.getSiteMode());
			pendingHTMLMailMsg.setTo(recipient.getEmail()); // to
			// A channel containing VOICE_TO_PHONE shows the masked phone number. Every other
			// channel shows the masked mobile number.
			if(channel!= null && channel.contains("VOICE_TO_PHONE")){
			pendingHTMLMailMsg.addMessageInfo("PASSCODE_CHANNEL",
					SecurityUtils.maskPhone(recipient.getPhone()));
			}else{
				pendingHTMLMailMsg.addMessageInfo("PASSCODE_CHANNEL",
						SecurityUtils.maskPhone(recipient.getMobile()));
			}
			// The created timestamp is read as milliseconds since the epoch.
			Date passcodeCreatedTime = new Date(passcodeGenerationResult.getPasscodeCreatedTs());
			// A new formatter is made per call because SimpleDateFormat is not thread-safe. The
			// text uses the JVM default locale and time zone, including the zone name.
			String passcodeCreatedTL = new SimpleDateFormat("MMM d, yyyy h:mm a z").format(passcodeCreatedTime);
			
			pendingHTMLMailMsg.addMessageInfo("SECURITY_CODE_SENT_TIME", passcodeCreatedTL);
			pendingHTMLMailMsg.sendMessage();
		} catch (MailMessageUtilityException e) {
			// if we can't send mail then log it
			SystemException ex = new SystemException(e,
					"Couldn't send mail to " + recipient.getEmail());
						
			// Mail failures are only logged, not rethrown, so the caller cannot tell the
			// notification was not sent. Other exceptions still propagate.
			LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, ex);
		}
	}

	
	/**
	 * This method checks whether the user has changed the password more than twice
	 * within 24 hours; a rejected change is logged and reported as an exception.
	 * @param profileId
	 * @param applicationId
	 * @return boolean
	 * @throws SecurityServiceException
	 * @throws SystemException
	 */
	public boolean isAllowedToChangePasswordViaForgotPassword(long profileId, String applicationId) throws SecurityServiceException,
	SystemException {
		final String isAllowedToChangePasswordViaForgotPassword = "isAllowedToChangePasswordViaForgotPassword";
		boolean isRejected = false;
		
		try {
			isRejected = PasswordChangeDAO.isallowedToChangePasswordViaForgotPassword(
					profileId, applicationId);
			if (isRejected) {
				// Only rejected attempts reach the reset log. The row is written before the
				// handler is called, so it exists whatever the handler does.
				PasswordChangeDAO.insertUserPasswordResetLog(profileId,
						applicationId, isRejected);
				SecurityUtils.handleSecurityServiceException(new PasswordChangeNotAllowedException(
						"UserInfo: " + profileId
						+ " :is not allowed to change the password more than twice within 24 hours"));
			}
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, this.getClass().getName(),
					isAllowedToChangePasswordViaForgotPassword, "Unchecked exception occurred. "
							+ "Input Paramereters are userInfo:" + profileId);
			throw ExceptionHandlerUtility.wrap(se);
		}
		
		if (generalLog.isDebugEnabled()) {
			generalLog.debug("exit <- " + isAllowedToChangePasswordViaForgotPassword);
		}
		
		// This is the DAO's rejection flag, so true means the change was refused.
		return isRejected;
	}

	
	public boolean checkChangePasswordForNewUser(String profileId, String password ) throws SecurityServiceException,
	SystemException {
		return PasswordStrengthValidation.checkChangePasswordForNewUser(profileId, password);
	}

	
	/**
	 * This method checks whether the password of the given profile may be updated.
	 * @param applicationId
	 * @param profileId
	 * @return true/false
	 * @throws SecurityServiceException
	 * @throws SystemException
	 */
	public boolean isAllowedToUpdatePassword(String applicationId, long profileId) throws SecurityServiceException,
	SystemException {
		// Stays false unless the DAO answers.
		boolean isAllowedToChangePassword = Boolean.FALSE;
		final String isAllowedToUpdatePassword = "isAllowedToUpdatePassword";
		
		try {
			isAllowedToChangePassword = UpdatePasswordDAO.isallowedToUpdatePassword(profileId,
					applicationId);
		} catch (SecurityServiceException se) {
			// Both failure types are rewrapped as SystemException with the profile id before being
			// passed to wrap.
			SystemException sex = new SystemException(se, this.getClass().getName(),
					isAllowedToUpdatePassword, "Unchecked exception occurred. "
							+ "Input Paramereters are profileId:" + profileId);
			throw ExceptionHandlerUtility.wrap(sex);
		} catch (SystemException se) {
			SystemException sex = new SystemException(se, this.getClass().getName(),
					isAllowedToUpdatePassword, "Unchecked exception occurred. "
							+ "Input Paramereters are profileId:" + profileId);
			throw ExceptionHandlerUtility.wrap(sex);
		}
		
		return isAllowedToChangePassword;
	}

	/**
	 * This method checks whether the password of the given user name may be updated.
	 * @param applicationId
	 * @param userName
	 * @return true/false
	 * @throws SecurityServiceException
	 * @throws SystemException
	 */
	public boolean isAllowedToUpdatePassword(String applicationId, String userName) throws SecurityServiceException,
	SystemException {
		boolean isAllowedToChangePassword = Boolean.FALSE;
		final String isAllowedToUpdatePassword = "isAllowedToUpdatePassword";
		
		try {
			isAllowedToChangePassword = UpdatePasswordDAO.isallowedToUpdatePassword(userName,
					applicationId);
		} catch (SecurityServiceException se) {
			// Both failure types are rewrapped as SystemException with the user name before being
			// passed to wrap.
			SystemException sex = new SystemException(se, this.getClass().getName(),
					isAllowedToUpdatePassword, "Unchecked exception occurred. "
							+ "Input Paramereters are userName:" + userName);
			throw ExceptionHandlerUtility.wrap(sex);
		} catch (SystemException se) {
			SystemException sex = new SystemException(se, this.getClass().getName(),
					isAllowedToUpdatePassword, "Unchecked exception occurred. "
							+ "Input Paramereters are userName:" + userName);
			throw ExceptionHandlerUtility.wrap(sex);
		}
		
		return isAllowedToChangePassword;
	}

	/**
	 * This method logs a password update through a DB call when the profile is
	 * allowed to update its password; on failure the request is logged in MRL.
	 * @param principal used for the profile id when the user info has none
	 * @throws SecurityServiceException
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public void updateDBTransactionPassword(
			final Principal principal,
			UserInfo userInfo, String userFlow, String remoteAddress, String sessionId)
	throws SecurityServiceException, SystemException, RemoteException {
		// The role is converted to the stored procedure role code that the update log expects.
		String roleCode = ProfileDAO.convertToStoredProcRole(userInfo.getRole());
		long profileId = userInfo.getProfileId();
		// The principal is used only when the user info has no profile id. If neither has one, 0
		// is passed on.
		if (profileId == 0 && null!=principal) {
			profileId = principal.getProfileId();
		}
		final String updateDBTransactionPassword = "updateDBTransactionPassword";
		
		try {
			// The check and the log both use application id "PS". When the check returns false,
			// nothing is logged and the method returns normally.
			if (isAllowedToUpdatePassword("PS", profileId)) {
				UpdatePasswordDAO.insertUserPasswordUpdateLog(profileId, roleCode,
						"PS", sessionId, remoteAddress, userFlow);
			}
		} catch (SecurityServiceException se) {
			SystemException sex = new SystemException(se, this.getClass().getName(),
					updateDBTransactionPassword, "Unchecked exception occurred. "
							+ "Input Paramereters are profileId:" + profileId);
			// The failed request is written to MRL before rethrowing, so it is recorded even
			// though the caller gets the exception.
			logDBRequestMRL(String.valueOf(profileId), userFlow);
			throw ExceptionHandlerUtility.wrap(sex);
		} catch (SystemException se) {
			SystemException sex = new SystemException(se, this.getClass().getName(),
					updateDBTransactionPassword, "Unchecked exception occurred. "
							+ "Input Paramereters are profileId:" + profileId);
			logDBRequestMRL(String.valueOf(profileId), userFlow);
			throw ExceptionHandlerUtility.wrap(sex);
		}
	}

	
	public String passwordStrengthValidation(String newPassword, String userName, boolean isFRWExternalUser) throws SystemException,
	    SecurityServiceException, RemoteException 
	{
        return PasswordStrengthValidation.validatePasswordStrength(newPassword, userName, isFRWExternalUser);
	 }

	private void logDBRequestMRL(String userId, String userFlow) throws SystemException { 
		try {
			// This local record hides the static field of the same name, so each call logs its own
			// fresh record.
			ServiceLogRecord record = new ServiceLogRecord();
			Date currentDate = new Date();
			
			record.setDate(currentDate);
			record.setMethodName(userFlow);
			record.setData("UserName: " + userId);
			record.setUserIdentity(userId);
			record.setPrincipalName(userId);
			record.setApplicationId(environment.getAppId());
			// The millisecond time is cast to int, which keeps only its low 32 bits, so the code
			// can be negative. For example, 1,700,000,000,000 ms becomes -807,049,216.
			record.setCode((int)currentDate.getTime());
			record.setMilliSeconds(currentDate.getTime());
			
			// The logger is named after ServiceLogRecord rather than this class, so the record
			// goes to that category's appenders.
			interactionLog.error(record);// call the interaction logger
		} catch (Exception e) {
			generalLog
			.info("logInteraction in MRL DB "
					+ e);
		}

	}

	
	/**
	 * This method logs a password change event in MRL for the update, change and
	 * forgot password flows.
	 * @param eventLog
	 * @param userInfo
	 * @param remoteAddress
	 * @throws LogEventException
	 */
	private void logPasswordChangeinMrl(PsEventLog eventLog, UserInfo userInfo,
			String remoteAddress) throws LogEventException {
		final StringBuilder xmlFormateFieldNames = new StringBuilder();
		xmlFormateFieldNames.append("<TimeStamp>" + new Timestamp(new Date().getTime())
				+ "</TimeStamp>");
		xmlFormateFieldNames.append("<ProfileId>" + userInfo.getProfileId() + "</ProfileId>");
		xmlFormateFieldNames.append("<RemoteAddress>" + remoteAddress + "</RemoteAddress>");
		// Only these three method names produce an MRL entry, and any other event is ignored. The
		// method name must not be null.
		if (eventLog.getMethodName().equals("updatePassword")
				|| eventLog.getMethodName().equals(
						"changePassword")
				|| eventLog
						.getMethodName()
						.equals(
								"changePasswordThroughForgotPassword")) {
			eventLog.logMRL("PASSWORD", xmlFormateFieldNames.toString(),
					"0");
		}

	}

	
	public MyPlanParticipantCacheRefreshMessage refreshMyPlanParticipantCache(MyPlanParticipantCacheRefreshRunDateType runDateType, int startTime, int endTime, String userId, String platformId, String source, String insertedBy) throws SystemException,
    SecurityServiceException, RemoteException {
		return MyPlanParticipantCacheRefreshServiceProcessor.getInstance().refreshMyPlanParticipantCache(runDateType,startTime,endTime,userId, platformId, source,insertedBy);
	}

	
	public boolean isContextSpecificWords(String newPassword) throws RemoteException 
	{
        return PasswordStrengthValidation.isContextSpecificWords(newPassword);
	}
}
