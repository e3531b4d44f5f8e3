package com.teldelor.pension.service.security.transaction;

import com.pelrofen.dao.DAOException;
import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.security.Base64Encoder;
import com.teldelor.pension.service.account.entity.AdditionalContractData;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.authtoken.AuthTokenUserLogin;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.party.entity.Employee;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.party.entity.EmployeeContractEntity;
import com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject;
import com.teldelor.pension.service.psr.dao.BouncebackDao;
import com.teldelor.pension.service.psr.dao.BouncebackDb2Dao;
import com.teldelor.pension.service.psr.dao.PasswordResetDAO;
import com.teldelor.pension.service.psr.valueobject.PasswordResetEmailVO;
import com.teldelor.pension.service.psr.valueobject.PasswordResetRequestEntity;
import com.teldelor.pension.service.security.dao.CampaignDAO;
import com.teldelor.pension.service.security.dao.ChallengeQuestion;
import com.teldelor.pension.service.security.dao.ChallengeQuestionsDAO;
import com.teldelor.pension.service.security.dao.ParticipantPinDAO;
import com.teldelor.pension.service.security.dao.SecurityActivityDAO;
import com.teldelor.pension.service.party.entity.EmployeeContractEntityHome;
import com.teldelor.pension.service.party.entity.EmployeeContractEntityKey;
import com.teldelor.pension.service.party.entity.EmployeeEntity;
import com.teldelor.pension.service.security.entity.Challenge;
import com.teldelor.pension.service.security.entity.ChallengeQuestionsValueObject;
import com.teldelor.pension.service.security.entity.LDAPUser;
import com.teldelor.pension.service.security.entity.LoginValueObject;
import com.teldelor.pension.service.security.entity.SecurityActivity;
import com.teldelor.pension.service.security.entity.SecurityProfileValueObject;
import com.teldelor.pension.service.security.entity.UserRegistrationInfo;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.entity.ParticipantPinEntity;
import com.teldelor.pension.service.security.entity.ParticipantPinValueObject;
import com.teldelor.pension.service.security.ldap.LdapDao;
import com.teldelor.pension.service.security.pin.states.PinConstants;
import com.teldelor.pension.service.security.pin.states.PinEventFactory;
import com.teldelor.pension.service.security.pin.states.PinState;
import com.teldelor.pension.service.security.pin.states.PinStateException;
import com.teldelor.pension.service.security.pin.states.PinStateFactory;
import com.teldelor.pension.service.security.registration.EmployeeCensusValidator;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO;
import com.teldelor.pension.service.security.utility.CampaignUtility;
import com.teldelor.pension.service.security.utility.VerificationCode;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * Entry point of the participant sub-service of the security service, reached by
 * SecurityServiceBean through SecurityServiceTransactionHome. The parameters are named as
 * SecurityServiceBean passes them (the remote interface's names are not their meaning).
 * 
 * Carried out here through the directory (LdapDao), the security DAOs, the entity homes and the steps of
 * BaseSecurityTransactionBean: the sign-in (password with bad attempts counted and locked; the participant's
 * contract, enrolment and status as AuthTokenUserLogin finds them), the password and user name changes, the
 * PIN over the phone (created, changed, reset, checked, suspended through the PIN states; upserted), the census
 * authentication, registration check and registration, the contract checks, the challenge answers and the
 * forgotten password and user name, the password reset eligibility, the password reset request and its
 * verification code, the challenge question texts, security activity records, bounce-back originals,
 * suspension and reactivation, lock checks, directory look-ups, the step-up passcode, the mobile campaign
 * response (CampaignDAO) and the sign-out (which changes nothing).
 * 
 * The operations whose working nothing in this code base shows throw an exception naming themselves,
 * so no caller is let through by them: changePassword by profile (no check of the caller's proof is
 * shown), validateCredentialsForforgotPassword (which credentials count, and what refuses a wrong SSN),
 * getSecurityProfile (the phone profile's statement indicator, default investment dates and return
 * codes), updateProfileForTransitionEmployee (the transition of a profile and its indicators),
 * getNextChallengeQuestionForEmployee (which question comes next),
 * handleEmployeePasswordResetEmailBounceBackEvent (what a bounce of the reset mail changes), the two
 * determineStatementDeliveryMode forms (the delivery mode rule), and updateGeneralAndAddressInformation
 * and updateParticipantGeneralInfo (what of them the security service writes).
 */
public class SecurityServiceTransactionBean extends
        BaseSecurityTransactionBean implements SessionBean
{

    private static final long serialVersionUID = 1L;

    private static final Logger generalLog = Logger.getLogger(SecurityServiceTransactionBean.class);

    protected static final Properties properties = PropertiesManager.getInstance().getProperties(SecurityServiceTransactionBean.class,"SecurityService.properties");

    // Suspension reasons understood by handleSecurityActivityForSuspend.
    private static final String RETURNED_MAIL = "RETURNED_MAIL";
    private static final String MISSING_ADDRESS = "MISSING_ADDRESS";

    // Step-up passcodes have six digits, like the passcodes of the passcode service.
    private static final String PASSCODE_FORMAT = "000000";
    private static final SecureRandom random = new SecureRandom();

    private SessionContext mySessionCtx;

    public SecurityServiceTransactionBean() {
        super();
    }

    public SessionContext getSessionContext() {
        return mySessionCtx;
    }

    public void setSessionContext(SessionContext ctx) {
        mySessionCtx = ctx;
    }

    public void ejbActivate() {
    }

    public void ejbCreate() throws CreateException {
    }

    public void ejbPassivate() {
    }

    public void ejbRemove() {
    }

    /**
     * Returns every challenge question text, keyed by question id (Integer).
     */
    public HashMap getAllChallengeQuestionsText() {
        try {
            return new ChallengeQuestionsDAO().getAllChallengeQuestionsText();
        } catch (DAOException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
    }

    /**
     * Returns the texts of the challenge questions currently offered, keyed by question id (Integer).
     */
    public HashMap getCurrentChallengeQuestionsText() {
        try {
            return new ChallengeQuestionsDAO().getCurrentChallengeQuestionsText();
        } catch (DAOException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
    }

    /**
     * Writes one security activity row.
     */
    public void insertSecurityActivityRecord(SecurityActivity securityActivity) {
        insertSecurityActivity(securityActivity);
    }

    /**
     * Returns the original password reset email with the given id, or null if there is none.
     */
    public BouncebackDao.PasswordResetEmailBouncebackOriginal getBouncebackOriginal(final int passwordResetEmailId) {
        try {
            return BouncebackDb2Dao.getInstance().getBouncebackOriginal(passwordResetEmailId);
        } catch (SystemException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
    }

    /**
     * Suspends the participant (access status DeniedRM) because mail sent to the participant came
     * back, and records it as done by the system. Returns false when the participant is unknown in
     * the directory or not active.
     */
    public boolean suspendEmployeeForReturnedMail(String profileId, String contractNumber) {
        try {
            return suspendForMail(profileId, contractNumber,
                    SecurityActivity.UserStatusCode.DeniedRM_Access_Status, RETURNED_MAIL,
                    SecurityActivity.ActionSourceCode.SYSTEM.getValue());
        } catch (DAOException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
    }

    /**
     * Suspends the participant (access status Denied) because no mailing address is on file, and
     * records it with the given action source. Returns false when the participant is unknown in the
     * directory or not active.
     */
    public boolean suspendEmployeeMailingAddressMissing(String profileId, String contractNumber, String actionSource)
            throws EZKSecurityException {
        try {
            return suspendForMail(profileId, contractNumber,
                    SecurityActivity.UserStatusCode.Denied_Access_Status, MISSING_ADDRESS, actionSource);
        } catch (DAOException e) {
            generalLog.error( e );
            throw new EZKSecurityException( e.getMessage(), e );
        }
    }

    /**
     * Reactivates a participant suspended for a missing address (or for returned mail) once the
     * participant's address has changed; the reason must match the current status.
     */
    public boolean reactivateEmployeeForAddressChange(String profileId, String contractNumber, String activateReason)
            throws EZKSecurityException {
        return reactivateEmployee(userNameParticipantWeb, profileId, contractNumber, actionSourceParticipant,
                activateReason);
    }

    /**
     * Only an active participant is suspended: the directory access status is set to the given one,
     * then the suspension is recorded against the participant's contract.
     */
    private boolean suspendForMail(String profileId, String contractNumber,
            SecurityActivity.UserStatusCode suspendedStatus, String suspendReason, String actionSource)
            throws DAOException {
        LDAPUser ldapUser = LdapDao.getEmployeeByProfileId(profileId);
        if (ldapUser == null) {
            generalLog.info("No directory user for profile id " + profileId + ", not suspended");
            return false;
        }
        String activeStatus = properties.getProperty(SecurityActivity.UserStatusCode.Active_Access_Status.getValue());
        if (!ldapUser.getAccessStatus().equalsIgnoreCase(activeStatus)) {
            generalLog.info("User with profile id " + profileId + " is " + ldapUser.getAccessStatus() + ", not suspended");
            return false;
        }
        EmployeeContractEntity employeeContractEntity = getEmployeeContractByPrimaryKey(profileId, contractNumber);
        EmployeeContract employeeContract;
        try {
            employeeContract = employeeContractEntity.getEmployeeContract();
        } catch (RemoteException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
        ldapUser.setAccessStatus(properties.getProperty(suspendedStatus.getValue()));
        LdapDao.modifyEmployeeAccess(ldapUser);
        handleSecurityActivityForSuspend(updatedBySystem, suspendReason, actionSource, "success", employeeContract);
        return true;
    }

    /**
     * Fails with UserNotFoundException when the user is not in the directory and with
     * UserAlreadyLockedException when the password is locked (after bad passwords or a failed step-up
     * authentication).
     */
    public void checkLdapUserAlreadyLockedStatus(String userName) throws EZKSecurityException {
        LDAPUser ldapUser = getLdapUser(userName);
        if (ldapUser == null) {
            throw new UserNotFoundException("userName:" + userName);
        }
        if (isPasswordLocked(ldapUser)) {
            throw new UserAlreadyLockedException("userName:" + userName + "," + "PROFILE_ID" + ":"
                    + ldapUser.getProfileId());
        }
    }

    /**
     * Returns the directory profile of the user; UserNotFoundException when there is none.
     */
    public LDAPUser getLdapProfileByUserName(String userName, String remoteAddress) throws EZKSecurityException {
        LDAPUser ldapUser = getLdapUser(userName);
        if (ldapUser == null) {
            throw new UserNotFoundException("userName:" + userName + "," + "REMOTE_ADDRESS" + ":" + remoteAddress);
        }
        return ldapUser;
    }

    /**
     * Same as the two-argument form; logDetails also logs the profile found.
     */
    public LDAPUser getLdapProfileByUserName(String userName, String remoteAddress, boolean logDetails)
            throws EZKSecurityException {
        LDAPUser ldapUser = getLdapProfileByUserName(userName, remoteAddress);
        if (logDetails) {
            generalLog.info("getLdapProfileByUserName: userName:" + userName + ",PROFILE_ID:" + ldapUser.getProfileId()
                    + ",REMOTE_ADDRESS:" + remoteAddress);
        }
        return ldapUser;
    }

    /**
     * Returns the employee contract of the user's profile, or null when the user is not in the
     * directory or has no contract.
     */
    public EmployeeContract getEmployeeContractBYUserName(String userName) {
        LDAPUser ldapUser = getLdapUser(userName);
        if (ldapUser == null || ldapUser.getProfileId() == null) {
            return null;
        }
        EmployeeContractEntity employeeContractEntity = getEmployeeContract(ldapUser.getProfileId());
        if (employeeContractEntity == null) {
            return null;
        }
        try {
            return employeeContractEntity.getEmployeeContract();
        } catch (RemoteException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
    }

    /**
     * Locks the user's password after a failed step-up authentication; an unknown user is an error.
     */
    public void lockUserAccountStepupAuthFailure(String userName, String application) {
        LDAPUser ldapUser = getLdapUser(userName);
        if (ldapUser == null) {
            throw new EJBException("User does not exist in LDAP: " + userName);
        }
        ldapUser.setPasswordStatus(properties.getProperty("LockedPasswordStepupFailureStatus"));
        try {
            LdapDao.modifyEmployeeAccess(ldapUser);
        } catch (DAOException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
        generalLog.info("Password locked after step-up authentication failure: userName:" + userName
                + ",application:" + application);
    }

    /**
     * Creates a six-digit step-up passcode. The value object keeps its hash, salted with the time it
     * was created, so that the passcode can be cleared before the object is kept.
     */
    public PasscodeVO getStepupPasscode() {
        String passcode;
        synchronized (random) {
            passcode = new DecimalFormat(PASSCODE_FORMAT).format(random.nextInt(1000000));
        }
        long createdTs = System.currentTimeMillis();
        return new PasscodeVO(passcode, hashPasscode(passcode, createdTs), createdTs);
    }

    /**
     * True only when the entered passcode hashes to the hash of the issued one.
     */
    public boolean verifyStepupPasscode(String passcode, PasscodeVO passcodeVO) {
        if (passcode == null || passcodeVO == null || passcodeVO.getHash() == null) {
            return false;
        }
        String hash = hashPasscode(passcode.trim(), passcodeVO.getCreatedTs());
        return MessageDigest.isEqual(hash.getBytes(), passcodeVO.getHash().getBytes());
    }

    private static String hashPasscode(String passcode, long salt) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(Long.toString(salt).getBytes("UTF-8"));
            return Base64Encoder.encode(digest.digest(passcode.getBytes("UTF-8")));
        } catch (NoSuchAlgorithmException e) {
            throw new EJBException(e);
        } catch (UnsupportedEncodingException e) {
            throw new EJBException(e);
        }
    }

    private LDAPUser getLdapUser(String userName) {
        try {
            return LdapDao.getEmployee(userName);
        } catch (DAOException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
    }

    /**
     * Message of the operations this build does not carry out.
     */
    private static String notAvailable(String operation) {
        return "SecurityServiceTransactionBean." + operation + " is not available: its working is not part of this build";
    }

    public LoginValueObject login(String userName, String password) throws EZKSecurityException {
        return login(userName, password, new AdaptiveAuthenticationVO());
    }

    /**
     * Sign-in by user name and password from the given address (SecurityServiceBean's order).
     */
    public LoginValueObject login(String userName, String password, String remoteAddress) throws EZKSecurityException {
        AdaptiveAuthenticationVO vo = new AdaptiveAuthenticationVO();
        vo.setIpAddress(remoteAddress);
        return login(userName, password, vo);
    }

    /**
     * Sign-in of a directory user: the password is checked against the directory (bad attempts counted,
     * the password locked at PSAllowableAttempts); an operations user with a CAR role gets a principal of
     * that role; a participant gets its contract, enrolment state, participant status, address
     * validation and MAC status as the auth token sign-in finds them (AuthTokenUserLogin), and its
     * directory roles follow its enrolment.
     */
    public LoginValueObject login(String userName, String password, AdaptiveAuthenticationVO vo) throws EZKSecurityException {
        String remoteAddress = vo == null ? null : vo.getIpAddress();
        LDAPUser ldapUser = findUser(userName, null, remoteAddress);
        validatePassword(ldapUser, password, remoteAddress);
        LoginValueObject valueObject = new LoginValueObject();
        valueObject.setIsUnappliedAdviceExists(false);
        valueObject.setAdaptiveAuthenticationVO(vo);
        CustomerServicePrincipal principal = new CustomerServicePrincipal();
        principal.setProfileId(ldapUser.getProfileId());
        String carRole = carRole(ldapUser.getRoles());
        try {
            if (carRole != null) {
                valueObject.setTimeout(getRoleTimeout("CARTimeout"));
                principal.setName(userName);
                principal.setRoles(new String[] { carRole });
            } else {
                new AuthTokenUserLogin().getParticipantInfo(ldapUser, valueObject, principal, remoteAddress);
                principal.setRoles(new String[] { CustomerServicePrincipal.ROLE_PARTICIPANT });
                valueObject.setProfileID(ldapUser.getProfileId());
                LdapDao.modifyEmployeeRole(ldapUser);
            }
        } catch (DAOException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        } catch (RemoteException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        } catch (SystemException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
        valueObject.setPrincipal(principal);
        return valueObject;
    }

    /**
     * The principal's role of an operations user (findUser lets in only those with one), else null.
     */
    private String carRole(String[] roles) {
        if (isNonCAR(roles)) {
            return CustomerServicePrincipal.ROLE_NON_CUSTOMER_ACCOUNT_REPRESENTATIVE;
        } else if (isCAR(roles)) {
            return CustomerServicePrincipal.ROLE_CUSTOMER_ACCOUNT_REPRESENTATIVE;
        } else if (isSuperCAR(roles)) {
            return CustomerServicePrincipal.ROLE_SUPER_CUSTOMER_ACCOUNT_REPRESENTATIVE;
        } else if (isQACAR(roles)) {
            return CustomerServicePrincipal.ROLE_QA_CUSTOMER_ACCOUNT_REPRESENTATIVE;
        }
        return null;
    }

    /**
     * The employee contract of the directory user's profile.
     */
    private EmployeeContract employeeContract(LDAPUser ldapUser) throws EmployeeContractDoesNotExistException {
        EmployeeContractEntity employeeContractEntity = getEmployeeContract(ldapUser.getProfileId());
        if (employeeContractEntity == null) {
            throw new EmployeeContractDoesNotExistException("profileId:" + ldapUser.getProfileId());
        }
        try {
            return employeeContractEntity.getEmployeeContract();
        } catch (RemoteException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
    }

    /**
     * A locked password or a denied account is refused before the password is tried. A wrong password
     * raises the directory's bad login count: IncorrectPasswordException below PSAllowableAttempts, then
     * the password is locked (a participant's lock written as its security activity) and
     * FailedNTimesException is thrown. The right password clears the count.
     */
    private void validatePassword(LDAPUser ldapUser, String password, String remoteAddress) throws EZKSecurityException {
        String user = "userName:" + ldapUser.getUserName() + ",PROFILE_ID:" + ldapUser.getProfileId()
                + ",REMOTE_ADDRESS:" + remoteAddress;
        if (isPasswordLocked(ldapUser)) {
            throw new UserAlreadyLockedException(user);
        }
        String accessStatus = ldapUser.getAccessStatus();
        if (accessStatus != null && (accessStatus.equalsIgnoreCase(properties.getProperty(SecurityActivity.UserStatusCode.Denied_Access_Status.getValue()))
                || accessStatus.equalsIgnoreCase(properties.getProperty(SecurityActivity.UserStatusCode.DeniedRM_Access_Status.getValue())))) {
            throw new UserRecordDisabledException(user);
        }
        try {
            if (LdapDao.checkEmployeePassword(ldapUser.getUserName(), password, ldapUser.getLocation())) {
                if (ldapUser.getBadLoginCount() != 0) {
                    ldapUser.setBadLoginCount(0);
                    LdapDao.modifyEmployeeCounters(ldapUser);
                }
                return;
            }
            ldapUser.setBadLoginCount(ldapUser.getBadLoginCount() + 1);
            LdapDao.modifyEmployeeCounters(ldapUser);
            if (ldapUser.getBadLoginCount() < Integer.parseInt(properties.getProperty("PSAllowableAttempts"))) {
                throw new IncorrectPasswordException(user);
            }
            ldapUser.setPasswordStatus(properties.getProperty("LockedPasswordStatus"));
            LdapDao.modifyEmployeeAccess(ldapUser);
        } catch (DAOException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
        if (carRole(ldapUser.getRoles()) == null) {
            recordActivity(employeeContract(ldapUser), ldapUser, lockPassword, actionSourceParticipant, userNameParticipantWeb);
        }
        throw new FailedNTimesException(user, ldapUser.getBadLoginCount());
    }

    private boolean isPasswordLocked(LDAPUser ldapUser) {
        String passwordStatus = ldapUser.getPasswordStatus();
        return passwordStatus != null
                && (passwordStatus.equalsIgnoreCase(properties.getProperty("LockedPasswordStatus"))
                || passwordStatus.equalsIgnoreCase(properties.getProperty("LockedPasswordStepupFailureStatus")));
    }

    /**
     * Writes a successful security activity of the participant's contract.
     */
    private void recordActivity(EmployeeContract employeeContract, LDAPUser ldapUser, String activityTypeCode,
            String actionSource, String userName) {
        SecurityActivity securityActivity = new SecurityActivity();
        securityActivity.setProfileId(employeeContract.getProfileId());
        securityActivity.setContractId(employeeContract.getContractId());
        securityActivity.setEffectiveTs(new Timestamp(new Date().getTime()));
        securityActivity.setSocialSecurityNo(employeeContract.getSocialSecurityNo());
        securityActivity.setActivityTypeCode(activityTypeCode);
        securityActivity.setPinStatusCode(ldapUser.getIvrPINStatus());
        securityActivity.setPinPriorStatusCode("");
        securityActivity.setPinGeneratedCode("");
        securityActivity.setDirectMailInd("");
        securityActivity.setActionSourceCode(actionSource);
        securityActivity.setUserName(userName);
        securityActivity.setResultCode(SecurityActivity.ResultCode.SUCCESS.getValue());
        insertSecurityActivity(securityActivity);
    }

    /**
     * The contract's name when it exists (ContractNotFoundException) and lets its participants in (its
     * status and internet status, checkContractRecord).
     */
    public String validateContract(String contractNumber) throws EZKSecurityException {
        AdditionalContractData contract = getContract(contractNumber);
        checkContractRecord(contract.getStatusCode(), contract.getInternetStatusCode());
        return contract.getName();
    }

    /**
     * As validateContract, and the access code given must be the contract's (InvalidContractAccessCodeException).
     */
    public String validateContract(String contractNumber, String accessCode) throws EZKSecurityException {
        String name = validateContract(contractNumber);
        if (accessCode == null || !accessCode.equals(getContract(contractNumber).getContractAccessCode())) {
            throw new InvalidContractAccessCodeException("contractNumber:" + contractNumber);
        }
        return name;
    }

    /**
     * As validateContract for a registration, which a defined benefit contract does not take.
     */
    public String validateContractForReg(String contractNumber) throws EZKSecurityException {
        if (isDefinedBenefitContract(contractNumber)) {
            throw new ContractIsDefinedBenefitContractException();
        }
        return validateContract(contractNumber);
    }

    /**
     * Checks a registration before it is made (SecurityServiceBean's order: the user name asked for, the
     * census data): the contract exists (ContractNotFoundException), the census data are the employee's
     * (authenticateEmployeeCensusData), the user name is free (UserNameIsNotUniqueException) and the
     * contract lets its participants in (checkContractRecord); enrolled unless the participant is not.
     */
    public RegistrationValueObject validateRegistration(String userName, AuthenticateCensusValueObject census)
            throws EZKSecurityException {
        String contractNumber = String.valueOf(census.getContractNumber());
        getContract(contractNumber);
        BigDecimal profileId = authenticateEmployeeCensusData(census);
        if (getLdapUser(userName) != null) {
            throw new UserNameIsNotUniqueException("userName:" + userName);
        }
        RegistrationValueObject registration = new RegistrationValueObject();
        registration.setEnrolled(isEnrolled(profileId.toString(), contractNumber));
        return registration;
    }

    /**
     * The profile id of the employee whose census data (contract, SSN, last name, date of birth) are
     * given, when EmployeeCensusValidator passes them (not registered yet, a mailing address, confirmed).
     */
    public BigDecimal authenticateEmployeeCensusData(AuthenticateCensusValueObject census) throws EZKSecurityException {
        EmployeeContract employeeContract = employeeContractBySsn(String.valueOf(census.getContractNumber()), census.getSsn());
        if (!EmployeeCensusValidator.validateEmployeeCensusData(census, employeeContract,
                employee(employeeContract.getProfileId().toString()))) {
            throw new InvalidDOBException("no date of birth entered: profileId " + employeeContract.getProfileId());
        }
        return employeeContract.getProfileId();
    }

    /**
     * Registers the employee of the SSN and contract under the user name: refused when the employee is
     * registered (a registration date, or a directory user of its profile), the user name is taken or
     * the contract does not let participants in. The directory user is made (USA, a role of its
     * enrolment, a random password until the participant sets one), the employee's registration date
     * set, and the web registration (25) written as its security activity. Returns false: nothing in
     * this build says when a MAC is to be generated.
     */
    public boolean register(UserRegistrationInfo registrationInfo) throws EZKSecurityException {
        String contractNumber = registrationInfo.getContractNumber();
        EmployeeContract employeeContract = employeeContractBySsn(contractNumber, registrationInfo.getSSN());
        String profileId = employeeContract.getProfileId().toString();
        EmployeeEntity employeeEntity = getEmployee(profileId);
        if (employeeEntity == null) {
            throw new EmployeeContractDoesNotExistException("no employee of profileId:" + profileId);
        }
        try {
            Employee employee = employeeEntity.getEmployee();
            if (EmployeeCensusValidator.isWebRegistered(profileId, employee) || LdapDao.getEmployeeByProfileId(profileId) != null) {
                throw new UserAlreadyRegisteredException("profileId:" + profileId);
            }
            if (getLdapUser(registrationInfo.getUsername()) != null) {
                throw new UserNameIsNotUniqueException("userName:" + registrationInfo.getUsername());
            }
            boolean enrolled = isEnrolled(profileId, contractNumber);
            LDAPUser ldapUser = new LDAPUser();
            ldapUser.setUserName(registrationInfo.getUsername());
            ldapUser.setLocation(properties.getProperty("USLocation"));
            ldapUser.setProfileId(profileId);
            ldapUser.setRoles(new String[] { properties.getProperty(enrolled ? "USParticipantEnrolled" : "USParticipantNonEnrolled") });
            ldapUser.setPasswordStatus(properties.getProperty("ActivePasswordStatus"));
            ldapUser.setAccessStatus(properties.getProperty(SecurityActivity.UserStatusCode.Active_Access_Status.getValue()));
            ldapUser.setIvrPINStatus(PinConstants.BLANK);
            LdapDao.insertEmployee(ldapUser);
            employee.setRegistrationDate(new Date());
            employeeEntity.setEmployee(employee);
            recordActivity(employeeContract, ldapUser, SecurityActivity.SecurityActivityTypeCode.SA_INIT_REG_WEB.getValue(),
                    actionSourceParticipant, userNameParticipantWeb);
            return false;
        } catch (DAOException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        } catch (RemoteException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
    }

    /**
     * The contract lets its participants in (checkContractRecord), and the participant counts as enrolled
     * unless its status is NT or its enrolment is still open (as the sign-in finds it).
     */
    private boolean isEnrolled(String profileId, String contractNumber) throws EZKSecurityException {
        AccessControlInformation accessControlInformation = getAccessControlInformation(profileId, contractNumber);
        checkContractRecord(accessControlInformation);
        return !accessControlInformation.isParticipantStatusNT() && !checkForEnrolment(accessControlInformation);
    }

    private EmployeeContract employeeContractBySsn(String contractNumber, String ssn) throws EmployeeContractDoesNotExistException {
        EmployeeContractEntity employeeContractEntity = getEmployeeContract(contractNumber, ssn);
        if (employeeContractEntity == null) {
            throw new EmployeeContractDoesNotExistException("contractNumber:" + contractNumber + ",ssn:******");
        }
        try {
            return employeeContractEntity.getEmployeeContract();
        } catch (RemoteException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
    }

    private Employee employee(String profileId) {
        EmployeeEntity employeeEntity = getEmployee(profileId);
        try {
            return employeeEntity == null ? null : employeeEntity.getEmployee();
        } catch (RemoteException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
    }

    /**
     * The participant's registered user name and the ids of the challenge questions it answered (SecurityServiceBean's
     * order: the caller, the contract, the SSN, the date of birth, which must be the employee's);
     * UserNotRegisteredYetException when no directory user has its profile.
     */
    public ChallengeQuestionsValueObject getChallengeQuestionIds(CustomerServicePrincipal principal, String contractNumber,
            String ssn, Date birthDate) throws EZKSecurityException {
        EmployeeContract employeeContract = employeeContractBySsn(contractNumber, ssn);
        LDAPUser ldapUser = registeredUser(employeeContract, birthDate);
        String profileId = employeeContract.getProfileId().toString();
        Set<?> questionIds = new TreeSet<Object>(ldapUser.getAnswersMap().keySet());
        return new ChallengeQuestionsValueObject(ldapUser.getUserName(), questionIds.toArray(new String[0]), profileId);
    }

    /**
     * Forgot password: the answer given to the challenge question must be the user's. A wrong one raises the
     * directory's bad forgot-password count: ChallengeAnswersDoesNotMatchException below the business
     * parameter MAX_FORGOT_PWD_INV_CHL_ANS_CNT, then the password is locked and
     * ValidatingChallengeAnswersFailedNTimesException thrown; a locked password is refused first.
     */
    public void validateChallengeAnswers(String userName, Challenge challenge, String remoteAddress, boolean logDetails)
            throws EZKSecurityException {
        LDAPUser ldapUser = challengedUser(userName, remoteAddress);
        boolean right = ldapUser.compareUnencryptedAnswer(String.valueOf(challenge.getQuestionId()), challenge.getAnswer());
        int badCount = right ? 0 : ldapUser.getBadForgotPasswordCount() + 1;
        if (badCount != ldapUser.getBadForgotPasswordCount()) {
            ldapUser.setBadForgotPasswordCount(badCount);
            try {
                LdapDao.modifyEmployeeCounters(ldapUser);
            } catch (DAOException e) {
                generalLog.error( e );
                throw new EJBException( e.toString() );
            }
        }
        refuseWrongAnswer(ldapUser, right, badCount, SecurityActivity.BussinessParamType.MAX_FORGOT_PWD_INV_CHL_ANS_CNT,
                remoteAddress);
    }

    /**
     * Forgot user name: as validateChallengeAnswers, the wrong answers counted on the participant's employee
     * contract (SecurityActivityDAO's user name retrieval count) up to MAX_FORGOT_USERNAME_INV_CHL_ANS_CN.
     */
    public void validateChallengeAnswersForUserName(String userName, Challenge challenge, String remoteAddress)
            throws EZKSecurityException {
        LDAPUser ldapUser = challengedUser(userName, remoteAddress);
        EmployeeContract employeeContract = employeeContract(ldapUser);
        boolean right = ldapUser.compareUnencryptedAnswer(String.valueOf(challenge.getQuestionId()), challenge.getAnswer());
        try {
            int stored = SecurityActivityDAO.getUserNameRetrievalBadCount(employeeContract.getProfileId(),
                    employeeContract.getContractId());
            int badCount = right ? 0 : stored + 1;
            if (badCount != stored) {
                SecurityActivityDAO.updateUserNameRetrievalBadCount(badCount, employeeContract.getProfileId(),
                        employeeContract.getContractId());
            }
            refuseWrongAnswer(ldapUser, right, badCount,
                    SecurityActivity.BussinessParamType.MAX_FORGOT_USERNAME_INV_CHL_ANS_CN, remoteAddress);
        } catch (SystemException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
    }

    /**
     * The directory user asked about; UserNotFoundException, or UserAlreadyLockedException when its
     * password is locked.
     */
    private LDAPUser challengedUser(String userName, String remoteAddress) throws EZKSecurityException {
        LDAPUser ldapUser = getLdapUser(userName);
        if (ldapUser == null) {
            throw new UserNotFoundException("userName:" + userName + ",REMOTE_ADDRESS:" + remoteAddress);
        }
        if (isPasswordLocked(ldapUser)) {
            throw new UserAlreadyLockedException("userName:" + userName + ",PROFILE_ID:" + ldapUser.getProfileId()
                    + ",REMOTE_ADDRESS:" + remoteAddress);
        }
        return ldapUser;
    }

    private void refuseWrongAnswer(LDAPUser ldapUser, boolean right, int badCount,
            SecurityActivity.BussinessParamType limit, String remoteAddress) throws EZKSecurityException {
        if (right) {
            return;
        }
        String user = "userName:" + ldapUser.getUserName() + ",PROFILE_ID:" + ldapUser.getProfileId()
                + ",REMOTE_ADDRESS:" + remoteAddress;
        try {
            if (badCount < SecurityActivityDAO.getMaxAllowedCount(limit)) {
                throw new ChallengeAnswersDoesNotMatchException(user);
            }
            ldapUser.setPasswordStatus(properties.getProperty("LockedPasswordStatus"));
            LdapDao.modifyEmployeeAccess(ldapUser);
        } catch (SystemException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        } catch (DAOException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
        throw new ValidatingChallengeAnswersFailedNTimesException(user, badCount);
    }

    public void validateCredentialsForforgotPassword(LDAPUser user, EmployeeContract employeeContract, int identifierType, String firstName, String lastName, Date dob, String password) throws EZKSecurityException {
        throw new EZKSecurityException(notAvailable("validateCredentialsForforgotPassword"));
    }

    /**
     * Sets the answer of a challenge question of the user when its password is right (SecurityServiceBean's
     * order: the caller, the contract, the user name, the password, the question and answer, the location),
     * written as the participant's challenge answer set (47).
     */
    public void changeChallengeQuestions(CustomerServicePrincipal principal, String contractId, String userName,
            String password, Challenge challenge, String location) throws EZKSecurityException {
        List<Challenge> challenges = new ArrayList<Challenge>();
        challenges.add(challenge);
        changeSomeChallengeQuestions(principal, contractId, userName, password, challenges);
    }

    /**
     * As changeChallengeQuestions, for each question and answer given.
     */
    public void changeSomeChallengeQuestions(CustomerServicePrincipal principal, String contractId, String userName,
            String password, List<Challenge> challenges) throws EZKSecurityException {
        LDAPUser ldapUser = getLdapUser(userName);
        if (ldapUser == null) {
            throw new UserNotFoundException("userName:" + userName);
        }
        try {
            if (!LdapDao.checkEmployeePassword(userName, password, ldapUser.getLocation())) {
                throw new IncorrectPasswordException("userName:" + userName + ",PROFILE_ID:" + ldapUser.getProfileId());
            }
            for (Challenge challenge : challenges) {
                ldapUser.setUnencryptedAnswer(String.valueOf(challenge.getQuestionId()), challenge.getAnswer());
            }
            LdapDao.modifyEmployeeAnswers(ldapUser);
        } catch (DAOException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
        recordActivity(employeeContract(ldapUser), ldapUser,
                SecurityActivity.SecurityActivityTypeCode.SA_CHALL_QUEST_ANSWER_SET.getValue(), actionSourceParticipant,
                userNameParticipantWeb);
    }

    /**
     * Renames the directory user when its password is right and the new name is free (SecurityServiceBean's
     * order: the caller, its contract, the old and the new user name, the password).
     */
    public void changeUserName(CustomerServicePrincipal principal, String contractId, String oldUserName, String newUserName,
            String password) throws EZKSecurityException {
        LDAPUser ldapUser = getLdapUser(oldUserName);
        if (ldapUser == null) {
            throw new UserNotFoundException("userName:" + oldUserName);
        }
        if (getLdapUser(newUserName) != null) {
            throw new UserNameIsNotUniqueException("userName:" + newUserName);
        }
        try {
            if (!LdapDao.checkEmployeePassword(oldUserName, password, ldapUser.getLocation())) {
                throw new IncorrectPasswordException("userName:" + oldUserName + ",PROFILE_ID:" + ldapUser.getProfileId());
            }
            LdapDao.modifyEmployeeName(oldUserName, newUserName, password, ldapUser.getLocation());
        } catch (DAOException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
    }

    /**
     * Changes the directory password of the user when the old password is right (SecurityServiceBean's
     * order: the caller, its contract, the user name, the old and the new password, the caller's
     * address), and writes the change (28) as a security activity of the participant's contract.
     */
    public void changePassword(CustomerServicePrincipal principal, String contractId, String userName, String oldPassword,
            String newPassword, String remoteAddress) throws EZKSecurityException {
        LDAPUser ldapUser = getLdapUser(userName);
        if (ldapUser == null) {
            throw new UserNotFoundException("userName:" + userName + ",REMOTE_ADDRESS:" + remoteAddress);
        }
        try {
            if (!LdapDao.checkEmployeePassword(userName, oldPassword, ldapUser.getLocation())) {
                throw new IncorrectPasswordException("userName:" + userName + ",PROFILE_ID:" + ldapUser.getProfileId()
                        + ",REMOTE_ADDRESS:" + remoteAddress);
            }
            LdapDao.changeEmployeePassword(userName, newPassword, ldapUser.getLocation());
        } catch (DAOException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
        boolean byCar = principal != null && principal.isCAR();
        recordActivity(employeeContract(ldapUser), ldapUser,
                SecurityActivity.SecurityActivityTypeCode.SA_WEB_PASSWORD_CHANGED.getValue(),
                byCar ? actionSourceCAR : actionSourceParticipant, byCar ? principal.getName() : userNameParticipantWeb);
    }

    /**
     * Forgot password: the new password is set when the answer to the challenge question is right
     * (validateChallengeAnswers; SecurityServiceBean's order: the caller, the contract, the user name, the
     * question and answer, the new password, the caller's address, the SSN), written as the participant's
     * password change by challenge answer (36).
     */
    public void changePassword(CustomerServicePrincipal principal, String contractId, String userName, Challenge challenge,
            String newPassword, String remoteAddress, String ssn) throws EZKSecurityException {
        validateChallengeAnswers(userName, challenge, remoteAddress, false);
        LDAPUser ldapUser = getLdapUser(userName);
        try {
            LdapDao.changeEmployeePassword(userName, newPassword, ldapUser.getLocation());
        } catch (DAOException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
        recordActivity(employeeContract(ldapUser), ldapUser,
                SecurityActivity.SecurityActivityTypeCode.SA_FORGOT_PASSWORD_BY_CHALL_QUEST_ANS.getValue(),
                actionSourceParticipant, userNameParticipantWeb);
    }

    public void changePassword(String ssn, String currentContractNumber, String username, String password, String passwordHash) throws EZKSecurityException {
        throw new EZKSecurityException(notAvailable("changePassword"));
    }

    /**
     * Sign-out (principal, profile, contract): changes nothing, as SecurityServiceTransactionStub.logout;
     * SecurityServiceBean logs the interaction after it.
     */
    public void logout(CustomerServicePrincipal principal, String profileId, String contractId) {
    }

    public SecurityProfileValueObject getSecurityProfile(String ssn, String lastName, String modifier) throws EZKSecurityException {
        throw new EZKSecurityException(notAvailable("getSecurityProfile"));
    }

    /**
     * Checks a PIN, or the web password keyed on the phone (its keypad digits), entered over the phone
     * (SecurityServiceBean's order: profile, contract, PIN, the session's failed count, client version).
     * A suspended PIN is refused. Failures are counted on the participant's PIN row: below
     * MAX_ALLOWED_IVR_LOGIN_ATTEMPTS ValidatingPINOrWebPasswordFailedException, then an active PIN is
     * suspended and ValidatingPINOrWebPasswordFailedNTimesException is thrown; a success clears the count.
     */
    public SecurityProfileValueObject ivrValidatePINorWebPassword(String profileID, String contractNumber, String pin,
            String sessionLoginFailureCount, String clientVersion) throws EZKSecurityException {
        LDAPUser ldapUser = ivrUser(profileID);
        String pinStatus = ldapUser.getIvrPINStatus();
        if (PinConstants.SUSPENDED.equals(pinStatus)) {
            throw new PinSuspendedException("profileId:" + profileID);
        }
        EmployeeContract employeeContract = employeeContract(profileID, contractNumber);
        ParticipantPinEntity participantPinEntity = getParticipantPin(employeeContract.getProfileId(), employeeContract.getContractId());
        try {
            boolean valid = (PinConstants.ACTIVE.equals(pinStatus)
                    && LdapDao.validateIvrPIN(ldapUser.getUserName(), pin, ldapUser.getLocation()))
                    || LdapDao.validateNumericPassword(ldapUser.getUserName(), pin, ldapUser.getLocation());
            ParticipantPinValueObject participantPin = participantPinEntity == null ? null : participantPinEntity.getParticipantPin();
            int failures = 0;
            if (!valid) {
                Integer stored = participantPin == null ? null : participantPin.getIvrFailedLoginCount();
                failures = (stored == null ? 0 : stored.intValue()) + 1;
                if (failures >= PinConstants.MAX_ALLOWED_IVR_LOGIN_ATTEMPTS && PinConstants.ACTIVE.equals(pinStatus)) {
                    processPINStateTransition(employeeContract, ldapUser, PinConstants.IVR_SUSPEND_PIN,
                            userNameParticipantIvr, actionSourceParticipant, failures);
                    throw new ValidatingPINOrWebPasswordFailedNTimesException("profileId:" + profileID, failures);
                }
            }
            if (participantPin != null) {
                participantPin.setIvrFailedLoginCount(new Integer(failures));
                participantPinEntity.setParticipantPin(participantPin);
            }
            if (!valid) {
                throw new ValidatingPINOrWebPasswordFailedException("profileId:" + profileID, failures);
            }
            return securityProfile(ldapUser, failures);
        } catch (DAOException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        } catch (RemoteException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
    }

    /**
     * Changes an active PIN when the old one is right (profile, contract, old PIN, new PIN, client version).
     */
    public SecurityProfileValueObject ivrChangePIN(String profileID, String contractNumber, String oldPin, String newPin,
            String clientVersion) throws EZKSecurityException {
        return setPin(profileID, contractNumber, oldPin, newPin, PinConstants.IVR_CHANGE_PIN);
    }

    /**
     * Creates the participant's first PIN (no PIN yet, or an initial or default reset state).
     */
    public SecurityProfileValueObject ivrCreatePIN(String profileID, String contractNumber, String pin, String clientVersion)
            throws EZKSecurityException {
        return setPin(profileID, contractNumber, null, pin, PinConstants.IVR_CREATE_PIN);
    }

    /**
     * Sets a new PIN after a CAR reset, until the reset's expiry on the participant's PIN row.
     */
    public SecurityProfileValueObject ivrResetPIN(String profileID, String contractNumber, String pin, String clientVersion)
            throws EZKSecurityException {
        return setPin(profileID, contractNumber, null, pin, PinConstants.IVR_RESET_PIN);
    }

    /**
     * Sets the directory PIN through the PIN's state machine: a state that does not take the event is
     * refused (a suspended PIN with PinSuspendedException); the transition writes the PIN row and its
     * security activity, and the directory takes the new state.
     */
    private SecurityProfileValueObject setPin(String profileID, String contractNumber, String oldPin, String pin, int pinEvent)
            throws EZKSecurityException {
        LDAPUser ldapUser = ivrUser(profileID);
        String pinStatus = ldapUser.getIvrPINStatus();
        try {
            PinStateFactory.getInstance().create(pinStatus).nextState(PinEventFactory.getInstance().create(pinEvent));
        } catch (PinStateException e) {
            if (PinConstants.SUSPENDED.equals(pinStatus)) {
                throw new PinSuspendedException("profileId:" + profileID);
            }
            throw new InvalidPinException("profileId:" + profileID + ", PIN status '" + pinStatus + "': " + e.getMessage());
        }
        EmployeeContract employeeContract = employeeContract(profileID, contractNumber);
        try {
            if (pinEvent == PinConstants.IVR_RESET_PIN) {
                Timestamp expiry = getParticipantPinValueObject(employeeContract.getProfileId(),
                        employeeContract.getContractId()).getIvrResetExpiryTs();
                if (expiry == null || expiry.before(new Date())) {
                    throw new PINToBeGeneratedException("profileId:" + profileID + ", the PIN reset expired: " + expiry);
                }
            }
            if (oldPin != null && !LdapDao.validateIvrPIN(ldapUser.getUserName(), oldPin, ldapUser.getLocation())) {
                throw new InvalidPinException("profileId:" + profileID);
            }
            ldapUser.setIvrPIN(pin);
            LdapDao.changeIvrPIN(ldapUser, null, null);
            PinState nextState = processPINStateTransition(employeeContract, ldapUser, pinEvent, userNameParticipantIvr,
                    actionSourceParticipant, 0);
            if (nextState == null) {
                throw new EJBException("PIN state transition refused: profileId " + profileID + ", event " + pinEvent);
            }
            if (!nextState.getState().equals(ldapUser.getIvrPINStatus())) {
                ldapUser.setIvrPINStatus(nextState.getState());
                LdapDao.updateIvrPINStatus(ldapUser);
            }
        } catch (DAOException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        } catch (RemoteException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
        return securityProfile(ldapUser, 0);
    }

    private static LDAPUser ivrUser(String profileID) throws UserNotFoundByProfileIdException {
        return ivrUser(profileID, null);
    }

    private static LDAPUser ivrUser(String profileID, String location) throws UserNotFoundByProfileIdException {
        LDAPUser ldapUser;
        try {
            ldapUser = LdapDao.getEmployeeByProfileId(profileID, location);
        } catch (DAOException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
        if (ldapUser == null) {
            throw new UserNotFoundByProfileIdException("profileId:" + profileID);
        }
        return ldapUser;
    }

    /**
     * The employee contract of the profile and contract, else EmployeeContractDoesNotExistException.
     */
    private EmployeeContract employeeContract(String profileID, String contractNumber)
            throws EmployeeContractDoesNotExistException {
        try {
            EmployeeContractEntityHome home = (EmployeeContractEntityHome) getHome(EmployeeContractEntityHome.class);
            return home.findByPrimaryKey(new EmployeeContractEntityKey(new BigDecimal(profileID),
                    new Integer(contractNumber))).getEmployeeContract();
        } catch (FinderException e) {
            throw new EmployeeContractDoesNotExistException("profileId:" + profileID + ",contractNumber:" + contractNumber);
        } catch (RemoteException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
    }

    private static SecurityProfileValueObject securityProfile(LDAPUser ldapUser, int ivrFailedLoginCount) {
        SecurityProfileValueObject securityProfile = new SecurityProfileValueObject();
        securityProfile.setReturnCode(PinConstants.SUCCESS);
        securityProfile.setProfileID(ldapUser.getProfileId());
        securityProfile.setIVRPINStatus(ldapUser.getIvrPINStatus());
        securityProfile.setIVRFailedLoginCount(new Integer(ivrFailedLoginCount));
        return securityProfile;
    }

    /**
     * The terms and conditions id of the participant's latest web registration (contract, profile).
     */
    public int getWebRegistrationTandCId(String contractId, BigDecimal profileId) {
        try {
            return SecurityActivityDAO.getWebRegistrationTandCId(contractId, profileId);
        } catch (SystemException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
    }

    /**
     * The profile id of the participant whose verification code (a password reset request's security token
     * and id, as VerificationCode reads them) is given with the participant's contract, SSN and date of
     * birth (SecurityServiceBean's order; then the caller's address). The request is found by its id and the
     * token's hash (PasswordResetDAO) and must be active, else InvalidVerificationCodeStatusException. Its
     * contract and profile must be the employee contract's of the contract and SSN given, and the date of
     * birth the employee's with a directory user of its profile (registeredUser): a failed check is counted
     * on the request, a passed one recorded with the user name.
     */
    public BigDecimal authenticateVerificationCode(String verificationCode, int contractNumber, String ssn, Date dob,
            String ipAddress) throws EZKSecurityException {
        String caller = "contractNumber:" + contractNumber + ",REMOTE_ADDRESS:" + ipAddress;
        VerificationCode code;
        try {
            code = new VerificationCode(verificationCode);
        } catch (Exception e) {
            throw new InvalidVerificationCodeStatusException("unreadable verification code," + caller, e);
        }
        try {
            PasswordResetEmailVO request = PasswordResetDAO.getInstance().selectValidEmpEmailPwdResetRequest(
                    new Integer(code.getIdentifier()), hashedToken(code.getSecurityToken()));
            if (request == null || !PasswordResetRequestEntity.PwdResetReqStatusCode.ACTIVE.getDatabaseCode().equals(
                    request.getResetStatusCode())) {
                throw new InvalidVerificationCodeStatusException("requestId:" + code.getIdentifier() + "," + caller);
            }
            LDAPUser ldapUser;
            try {
                EmployeeContract employeeContract = employeeContractBySsn(String.valueOf(contractNumber), ssn);
                if (request.getContractId().intValue() != contractNumber
                        || employeeContract.getProfileId().compareTo(request.getProfileId()) != 0) {
                    throw new InvalidVerificationCodeStatusException("requestId:" + code.getIdentifier()
                            + " is not the employee's," + caller);
                }
                ldapUser = registeredUser(employeeContract, dob);
            } catch (EZKSecurityException e) {
                PasswordResetDAO.updatePasswordResetRequest(request, false);
                throw e;
            }
            request.setUserName(ldapUser.getUserName());
            PasswordResetDAO.updatePasswordResetRequest(request, true);
            return request.getProfileId();
        } catch (DAOException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        } catch (SystemException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
    }

    private static String hashedToken(String securityToken) {
        try {
            return VerificationCode.getHashedSecurityToken(securityToken);
        } catch (Exception e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
    }

    public boolean updateProfileForTransitionEmployee(CustomerServicePrincipal principal, String userName, int identifierType, String identifierValue, String firstName, String lastName, Collection indicatorList, int profileId, String pin) throws EZKSecurityException {
        throw new EZKSecurityException(notAvailable("updateProfileForTransitionEmployee"));
    }

    /**
     * The challenge questions that the participant of the profile answered, with their texts
     * (ChallengeQuestionsDAO), in the order of their ids.
     */
    public List<ChallengeQuestion> getChallengeQuestionsListForEmployee(CustomerServicePrincipal principal, String profileID,
            String location) throws EZKSecurityException {
        HashMap texts = getAllChallengeQuestionsText();
        List<ChallengeQuestion> questions = new ArrayList<ChallengeQuestion>();
        for (Object key : new TreeSet<Object>(ivrUser(profileID).getAnswersMap().keySet())) {
            ChallengeQuestion question = new ChallengeQuestion();
            question.setQuestionId(Integer.parseInt((String) key));
            question.setQuestionText((String) texts.get(new Integer(question.getQuestionId())));
            questions.add(question);
        }
        return questions;
    }

    public ChallengeQuestion getNextChallengeQuestionForEmployee(CustomerServicePrincipal principal, String pin) throws EZKSecurityException {
        throw new EZKSecurityException(notAvailable("getNextChallengeQuestionForEmployee"));
    }

    /**
     * Writes the participant's password reset request (its contract, profile and who asked for it): an
     * active request of the participant is cancelled and the new one written in its chain, its id put into
     * the request given (PasswordResetDAO), then the request keeps the hash of a new security token
     * (VerificationCode). No mail is sent: nothing here shows the reset mail's sender and
     * content or the site address of its link.
     */
    public boolean resetPassword(final PasswordResetRequestEntity request) throws SystemException, SecurityServiceException {
        PasswordResetEmailVO passwordResetEmailVO = new PasswordResetEmailVO();
        passwordResetEmailVO.setContractId(new Integer(request.getContractId()));
        passwordResetEmailVO.setProfileId(new BigDecimal(request.getProfileId()));
        try {
            PasswordResetDAO.getInstance().InsertOrUpdateEmployeePasswordReset(passwordResetEmailVO, request);
            passwordResetEmailVO.setHashSecurityToken(hashedToken(new VerificationCode().getSecurityToken()));
        } catch (DAOException e) {
            throw new SystemException(e, e.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new SystemException(e, e.toString());
        }
        PasswordResetDAO.updatePasswordResetHashSecurityToken(passwordResetEmailVO);
        return true;
    }

    /**
     * The restrictions of interest that a password reset of the participant (contract, profile) violates,
     * as EligibilityRuleManager's rules find them; a rule that fails puts its cause in a
     * PasswordResetEligibilityException.
     */
    public Set<PasswordResetRequestEntity.RequestRestriction> validateResetPasswordRequest(final int contractId,
            final long profileId, final Set<PasswordResetRequestEntity.RequestRestriction> restrictions)
            throws PasswordResetEligibilityException {
        Set<PasswordResetRequestEntity.RequestRestriction> violations = new HashSet<PasswordResetRequestEntity.RequestRestriction>();
        Map<PasswordResetRequestEntity.RequestRestriction, Throwable> errors = new HashMap<PasswordResetRequestEntity.RequestRestriction, Throwable>();
        EligibilityRuleManager.evaluateRules(contractId, profileId, restrictions, violations, errors);
        if (!errors.isEmpty()) {
            throw new PasswordResetEligibilityException(errors);
        }
        return violations;
    }

    public String determineStatementDeliveryMode(String identifierType, String identifierValue) throws EZKSecurityException {
        throw new EZKSecurityException(notAvailable("determineStatementDeliveryMode"));
    }

    public String determineStatementDeliveryModeForTransition(String identifierType, String identifierValue) throws EZKSecurityException {
        throw new EZKSecurityException(notAvailable("determineStatementDeliveryModeForTransition"));
    }

    /**
     * The directory user of the employee whose date of birth is given (EmployeeCensusValidator's check);
     * UserNotRegisteredYetException when no directory user has its profile.
     */
    private LDAPUser registeredUser(EmployeeContract employeeContract, Date birthDate) throws EZKSecurityException {
        if (!EmployeeCensusValidator.isValidaDOB(birthDate,
                employeeContract.isDefaultBirthDate() ? null : employeeContract.getBirthDate())) {
            throw new InvalidDOBException("no date of birth entered: profileId " + employeeContract.getProfileId());
        }
        LDAPUser ldapUser;
        try {
            ldapUser = LdapDao.getEmployeeByProfileId(employeeContract.getProfileId().toString());
        } catch (DAOException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
        if (ldapUser == null) {
            throw new UserNotRegisteredYetException("profileId:" + employeeContract.getProfileId());
        }
        return ldapUser;
    }

    /**
     * Forgot user name: the user name of the registered employee whose census data are given
     * (SecurityServiceBean's order: last name, contract, SSN, date of birth, the caller's address), the
     * last name and date of birth checked as EmployeeCensusValidator checks them; UserNotRegisteredYetException
     * when no directory user has its profile.
     */
    public String getUserNameByAuthenticationInfo(String lastName, int contractNumber, String ssn, Date dob,
            String remoteAddress) throws EZKSecurityException {
        EmployeeContract employeeContract = employeeContractBySsn(String.valueOf(contractNumber), ssn);
        EmployeeCensusValidator.isValidLastName(lastName, employeeContract.getLastName());
        LDAPUser ldapUser = registeredUser(employeeContract, dob);
        return ldapUser.getUserName();
    }

    /**
     * Sets the PIN of the directory user of the profile in the location (SecurityServiceBean's order: profile,
     * PIN status, PIN, location) and its PIN status, which must be a state of PinStateFactory (else
     * InvalidPinException); the participant's contract gets its PIN row (ParticipantPinDAO) if it has none.
     * Answers "00", as SecurityServiceTransactionStub.upsert.
     */
    public String upsert(String profileId, String pinStatus, String pin, String location) throws EZKSecurityException {
        LDAPUser ldapUser = ivrUser(profileId, location);
        try {
            PinStateFactory.getInstance().create(pinStatus);
        } catch (PinStateException e) {
            throw new InvalidPinException("profileId:" + profileId + ", PIN status '" + pinStatus + "': " + e.getMessage());
        }
        EmployeeContract employeeContract = employeeContract(ldapUser);
        try {
            if (getParticipantPin(employeeContract.getProfileId(), employeeContract.getContractId()) == null) {
                ParticipantPinValueObject participantPin = new ParticipantPinValueObject();
                participantPin.setProfileId(employeeContract.getProfileId());
                participantPin.setContractId(employeeContract.getContractId());
                ParticipantPinDAO.insertParticipantPin(participantPin);
            }
            ldapUser.setIvrPIN(pin);
            LdapDao.changeIvrPIN(ldapUser, null, null);
            ldapUser.setIvrPINStatus(pinStatus);
            LdapDao.updateIvrPINStatus(ldapUser);
        } catch (DAOException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
        return PinConstants.SUCCESS;
    }

    public void handleEmployeePasswordResetEmailBounceBackEvent(int profileId, String username, String email, String ssn) {
        throw new EJBException(notAvailable("handleEmployeePasswordResetEmailBounceBackEvent"));
    }

    public void updateGeneralAndAddressInformation(CustomerServicePrincipal principal, GeneralInformationValueObject generalInfo, String contractNumber, long profileId, AddressVO addressInfo, boolean statusChanged, String userName) {
        throw new EJBException(notAvailable("updateGeneralAndAddressInformation"));
    }

    public void updateParticipantGeneralInfo(CustomerServicePrincipal principal, GeneralInformationValueObject generalInfo, String contractNumber, long profileId, boolean statusChanged) {
        throw new EJBException(notAvailable("updateParticipantGeneralInfo"));
    }

    /**
     * The participant's response to the mobile campaign (SecurityServiceBean's order: principal, contract,
     * profile, phone number, the name of the CampaignUtility.Campaign): its response code written as the MOB
     * campaign's status, with the contact's last update (CampaignDAO). A CAR's principal writes nothing, as
     * in SecurityServiceBean.updateEmpCampaignStatus.
     */
    public void updateParticipantMobileCampaignStatus(CustomerServicePrincipal principal, int contractId, String profileId,
            String phoneNumber, String type) {
        try {
            if (!principal.isCAR()) {
                CampaignDAO.updateParticipantMobileCampaignStatus(contractId, profileId,
                        CampaignUtility.Campaign.valueOf(type).getResponseCode());
            }
        } catch (DAOException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
    }

}
