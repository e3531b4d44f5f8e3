/*
 * Remote EJB interface for the security service's transactional operations: login and logout,
 * registration, challenge questions, PIN and password changes, IVR profile checks, password reset,
 * bounce-back handling and step-up passcodes. Clients get it from
 * SecurityServiceTransactionHome.create. Every method declares java.rmi.RemoteException, because
 * EJB remote methods must. Many methods also declare EZKSecurityException, whose subclasses in
 * this package report specific failures. The password reset methods declare other exception types
 * instead.
 */
package com.teldelor.pension.service.security.transaction;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject;
import com.teldelor.pension.service.psr.dao.BouncebackDao;
import com.teldelor.pension.service.psr.valueobject.PasswordResetRequestEntity;
import com.teldelor.pension.service.security.dao.ChallengeQuestion;
import com.teldelor.pension.service.security.entity.Challenge;
import com.teldelor.pension.service.security.entity.ChallengeQuestionsValueObject;
import com.teldelor.pension.service.security.entity.LDAPUser;
import com.teldelor.pension.service.security.entity.LoginValueObject;
import com.teldelor.pension.service.security.entity.SecurityActivity;
import com.teldelor.pension.service.security.entity.SecurityProfileValueObject;
import com.teldelor.pension.service.security.entity.UserRegistrationInfo;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Defines the strict transaction specific business methods.
 */
@SuppressWarnings("squid:S1214")
public interface SecurityServiceTransaction extends javax.ejb.EJBObject {
	
	/**
	 * Identifies the user by user name and password. The next two overloads use SSN and contract
	 * number instead, together with either a session id or an AdaptiveAuthenticationVO.
	 */
	LoginValueObject login(String userName, String password) throws java.rmi.RemoteException, EZKSecurityException;
	
	LoginValueObject login(String ssn, String contractNumber, String sessionId) throws java.rmi.RemoteException, EZKSecurityException;
	
	LoginValueObject login(String ssn, String contractNumber, AdaptiveAuthenticationVO vo) throws java.rmi.RemoteException, EZKSecurityException;

	/**
	 * Has two overloads: one resolves from a user name, the other from an SSN plus a session id.
	 * Both return a String.
	 */
	String validateContract(String userName) throws java.rmi.RemoteException, EZKSecurityException;

	String validateContract(String ssn, String sessionId) throws java.rmi.RemoteException, EZKSecurityException;
	
	/**
	 * Takes census data in an AuthenticateCensusValueObject and returns a RegistrationValueObject.
	 * authenticateEmployeeCensusData takes the same object but returns a BigDecimal.
	 */
	RegistrationValueObject validateRegistration(String ssn, AuthenticateCensusValueObject authenticateCensusValueObject)
			throws java.rmi.RemoteException, EZKSecurityException;
	
	String validateContractForReg(String ssn) throws java.rmi.RemoteException, EZKSecurityException;
 
	boolean register(UserRegistrationInfo registrationInfo) throws java.rmi.RemoteException, EZKSecurityException;
	
	ChallengeQuestionsValueObject getChallengeQuestionIds(CustomerServicePrincipal principal,String ssn, String userName, Date dob) 
			throws java.rmi.RemoteException, EZKSecurityException;

	void validateChallengeAnswers(String userName, Challenge challenge, String password, boolean calledFromRSASystem)
			throws java.rmi.RemoteException, EZKSecurityException;

	void validateChallengeAnswersForUserName(String userName, Challenge challenge, String userNameString )
			throws java.rmi.RemoteException, EZKSecurityException;

    /**
     * identifierType is an int here and in updateProfileForTransitionEmployee,
     * getUserNameByAuthenticationInfo and authenticateVerificationCode. It is a String in the IVR
     * and statement delivery methods, so callers must pass the matching form.
     */
    void validateCredentialsForforgotPassword(LDAPUser user, EmployeeContract employeeContract, int identifierType, String firstName, String lastName, Date dob, String password) 
			throws java.rmi.RemoteException, EZKSecurityException;
	
	/**
	 * Takes a single Challenge plus a questionIds string. changeSomeChallengeQuestions takes a
	 * list of Challenge objects instead.
	 */
	void changeChallengeQuestions(CustomerServicePrincipal principal,String ssn, String userName, String pin, Challenge challenge, String questionIds)
			throws java.rmi.RemoteException, EZKSecurityException;
	
	void changeSomeChallengeQuestions(CustomerServicePrincipal principal, String ssn, String userName, String pin, List<Challenge> someChallenges)
			throws java.rmi.RemoteException, EZKSecurityException;
	
	void changeUserName(CustomerServicePrincipal prinicipal, String ssn, String userName, String pin, String oldUserName)
			throws java.rmi.RemoteException, EZKSecurityException;
	
	/**
	 * changePassword has three overloads. This one takes the old and new PIN and the old password.
	 * Another takes a Challenge with an answer string. The third takes a contract number and a
	 * ready-made password hash, and no principal.
	 */
	void changePassword(CustomerServicePrincipal principal,String ssn, String userName, String oldPin, String pin, String oldPassword)
			throws java.rmi.RemoteException, EZKSecurityException;
	
	/**
	 * Declares no EZKSecurityException, so it cannot report a checked security failure to the
	 * caller.
	 */
	void logout(CustomerServicePrincipal principal,String ssn, String contractNumber)
			throws java.rmi.RemoteException;
	
	/**
	 * Both text lookups return raw HashMap types, so key and value types are not checked at
	 * compile time and callers must cast.
	 */
	HashMap getAllChallengeQuestionsText() throws java.rmi.RemoteException;

	HashMap getCurrentChallengeQuestionsText() throws java.rmi.RemoteException;

	SecurityProfileValueObject getSecurityProfile(String ssn,
    String lastName, String modifier) throws java.rmi.RemoteException, EZKSecurityException;

	SecurityProfileValueObject ivrValidatePINorWebPassword(String identifierValue,
    String identifierType, String pin, String password, String modifier) throws java.rmi.RemoteException, EZKSecurityException;

	SecurityProfileValueObject ivrChangePIN(String identifierValue,
    String identifierType, String pin, String password, String modifier) throws java.rmi.RemoteException, EZKSecurityException;

	EmployeeContract getEmployeeContractBYUserName(String userName) throws java.rmi.RemoteException;

	int getWebRegistrationTandCId(String userName, BigDecimal contractId) throws java.rmi.RemoteException;	
	
	/**
	 * One overload looks the profile up by user name with a PIN and a suspendUser flag. The other
	 * uses an SSN and a modifier.
	 */
	LDAPUser getLdapProfileByUserName(String userName, String pin, boolean suspendUser) throws java.rmi.RemoteException, EZKSecurityException;
	
	LDAPUser getLdapProfileByUserName(String ssn, String modifier) throws java.rmi.RemoteException, EZKSecurityException;
	
	void checkLdapUserAlreadyLockedStatus(String userName) throws java.rmi.RemoteException, EZKSecurityException;
	
	BigDecimal authenticateEmployeeCensusData(AuthenticateCensusValueObject authenticateCensusValueObject) throws java.rmi.RemoteException, EZKSecurityException;
	
	/**
	 * indicatorList is a raw Collection, so the compiler does not check its element type.
	 */
	boolean updateProfileForTransitionEmployee(CustomerServicePrincipal principal, String userName, int identifierType, String identifierValue,
			String firstName, String lastName, Collection indicatorList, int profileId, String pin) throws java.rmi.RemoteException, EZKSecurityException;

	List<ChallengeQuestion> getChallengeQuestionsListForEmployee(CustomerServicePrincipal principal, String ssn, String userName) throws java.rmi.RemoteException, EZKSecurityException;
	
	ChallengeQuestion getNextChallengeQuestionForEmployee(CustomerServicePrincipal principal, String pin) throws java.rmi.RemoteException, EZKSecurityException;
	
	boolean suspendEmployeeMailingAddressMissing(String ssn,String firstName, String lastName)throws java.rmi.RemoteException, EZKSecurityException ;
	
	
	boolean reactivateEmployeeForAddressChange(String ssn,String lastName, String currentContractNumber) throws java.rmi.RemoteException, EZKSecurityException;
	
	SecurityProfileValueObject ivrCreatePIN (String systemCode, String identifierValue, String identifierType, String lastName) 
	        throws java.rmi.RemoteException, EZKSecurityException;
	
	SecurityProfileValueObject ivrResetPIN (String systemCode, String identifierValue, String identifierType, String lastName)
			throws java.rmi.RemoteException,EZKSecurityException;
	
	/**
	 * Declares SystemException and SecurityServiceException rather than EZKSecurityException, so
	 * callers must handle a different set of exceptions here.
	 */
	public boolean resetPassword(final PasswordResetRequestEntity request) 
            throws SystemException, java.rmi.RemoteException, SecurityServiceException ;
	
	/**
	 * This and the ForTransition variant take the same two String parameters and declare the same
	 * exceptions.
	 */
	public String determineStatementDeliveryMode(String identifierType,
			String identifierValue) throws java.rmi.RemoteException,
			EZKSecurityException;
	
	public String determineStatementDeliveryModeForTransition(String identifierType,
			String identifierValue) throws java.rmi.RemoteException,
			EZKSecurityException;
	
	String getUserNameByAuthenticationInfo(String ssn, int identifierType, String contractNumber, Date dob, String userType) throws java.rmi.RemoteException, EZKSecurityException;

	 String upsert(String ssn, String lastName, String email,String userId) throws java.rmi.RemoteException, EZKSecurityException;

	void changePassword(CustomerServicePrincipal principal, String ssn, String userName, Challenge challenge,
			String pin, String passwordString, String answerString)
			throws java.rmi.RemoteException, EZKSecurityException;
	
	/**
	 * Takes the restrictions to check for one profile and contract and returns a set of
	 * restrictions. It can throw PasswordResetEligibilityException, whose getCauses maps each
	 * failed restriction to its cause.
	 */
	public Set<PasswordResetRequestEntity.RequestRestriction> validateResetPasswordRequest(final int profileId, final long contractNumber, 
			final Set<PasswordResetRequestEntity.RequestRestriction> restrictions) throws java.rmi.RemoteException, PasswordResetEligibilityException;

	void insertSecurityActivityRecord(SecurityActivity securityActivity) throws java.rmi.RemoteException;

	/**
	 * Unlike suspendEmployeeMailingAddressMissing, this declares only RemoteException and takes a
	 * contract number instead of a name.
	 */
	boolean suspendEmployeeForReturnedMail(String ssn, String currentContractNumber) throws java.rmi.RemoteException;

	BigDecimal authenticateVerificationCode(String ssn, int identifierType, String verificationCode, Date DOB, String contractNumber) throws java.rmi.RemoteException, EZKSecurityException;

	 void changePassword(String ssn ,String currentContractNumber, String username, String password, String passwordHash) throws java.rmi.RemoteException, EZKSecurityException;

	/**
	 * This method and getBouncebackOriginal are both keyed by profileId.
	 */
	void handleEmployeePasswordResetEmailBounceBackEvent(int profileId, String username, String email, String ssn) throws java.rmi.RemoteException;

	BouncebackDao.PasswordResetEmailBouncebackOriginal getBouncebackOriginal(final int profileId) throws java.rmi.RemoteException;

	/**
	 * Takes the same principal, general information, contract number, profileId and statusChanged
	 * flag as updateParticipantGeneralInfo, plus an AddressVO and a user name.
	 */
	void updateGeneralAndAddressInformation(CustomerServicePrincipal principal,
			GeneralInformationValueObject generalInfo, String contractNumber, long profileId, AddressVO addressInfo,
			boolean statusChanged, String userName) throws java.rmi.RemoteException;

	void updateParticipantGeneralInfo(CustomerServicePrincipal principal, GeneralInformationValueObject generalInfo,
			String contractNumber, long profileId, boolean statusChanged) throws java.rmi.RemoteException;

	void updateParticipantMobileCampaignStatus(CustomerServicePrincipal principal, int profileId, String userName, String ssn, String action)
			throws java.rmi.RemoteException;

	/**
	 * The returned PasscodeVO is Serializable, which lets it be passed by value across this remote
	 * interface.
	 */
	PasscodeVO getStepupPasscode() throws java.rmi.RemoteException;

	/**
	 * PasscodeVO's constructor and getCreatedTs are package-private. Callers outside this package
	 * cannot build one or read its timestamp, so they can only pass in an instance they received.
	 */
	boolean verifyStepupPasscode(String ssn, PasscodeVO pin) throws java.rmi.RemoteException;

	/**
	 * Takes a user and a contract number, and declares no checked security exception.
	 */
	void lockUserAccountStepupAuthFailure(String user, String contractNumber) throws java.rmi.RemoteException;

}
