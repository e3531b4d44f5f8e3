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
}
