package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.myplan.cacherefresh.MyPlanParticipantCacheRefreshMessage;
import com.teldelor.pension.myplan.cacherefresh.MyPlanParticipantCacheRefreshRunDateType;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.authtoken.AuthTokenRegistrationVO;
import com.teldelor.pension.service.contract.valueobject.ContactCommentVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskAddressChangeVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskForgetUserName;
import com.teldelor.pension.service.distribution.valueobject.AtRiskPasswordResetVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskWebRegistrationVO;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject;
import com.teldelor.pension.service.psr.dao.BouncebackDao;
import com.teldelor.pension.service.psr.valueobject.PasswordResetEmailVO;
import com.teldelor.pension.service.psr.valueobject.PasswordResetRequestEntity;
import com.teldelor.pension.service.security.bd.UserPartyStatus;
import com.teldelor.pension.service.security.bd.dao.UserPartyProfile;
import com.teldelor.pension.service.security.dao.ChallengeQuestion;
import com.teldelor.pension.service.security.entity.Challenge;
import com.teldelor.pension.service.security.entity.ChallengeQuestionsValueObject;
import com.teldelor.pension.service.security.entity.LDAPUser;
import com.teldelor.pension.service.security.entity.LoginValueObject;
import com.teldelor.pension.service.security.entity.SecurityActivity;
import com.teldelor.pension.service.security.entity.SecurityProfileValueObject;
import com.teldelor.pension.service.security.entity.StepupAuthStatisticsValueObject;
import com.teldelor.pension.service.security.entity.StepupAuthTransactionValueObject;
import com.teldelor.pension.service.security.entity.UserRegistrationInfo;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.ium.valueobject.RelationshipManagerRole;
import com.teldelor.pension.service.security.passcode.IllegalPasscodeExemptException;
import com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException;
import com.teldelor.pension.service.security.passcode.MailServerInactiveException;
import com.teldelor.pension.service.security.passcode.PasscodeChannel;
import com.teldelor.pension.service.security.passcode.PasscodeDeliveryPreference;
import com.teldelor.pension.service.security.passcode.PasscodeExemptInfo;
import com.teldelor.pension.service.security.passcode.PasscodeGenerationResult;
import com.teldelor.pension.service.security.passcode.PasscodeRecipient;
import com.teldelor.pension.service.security.passcode.PasscodeSecurity;
import com.teldelor.pension.service.security.passcode.PasscodeVerificationResult;
import com.teldelor.pension.service.security.passcode.RequestDetails;
import com.teldelor.pension.service.security.passcode.SmsServerInactiveException;
import com.teldelor.pension.service.security.passcode.UserPasscodeInfo;
import com.teldelor.pension.service.security.passcode.VoiceServerInactiveException;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationClient;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.transaction.AuthenticateCensusValueObject;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import com.teldelor.pension.service.security.transaction.PasscodeVO;
import com.teldelor.pension.service.security.transaction.PasswordResetEligibilityException;
import com.teldelor.pension.service.security.transaction.RegistrationValueObject;
import com.teldelor.pension.service.security.utility.email.Company;
import com.teldelor.pension.service.security.utility.sms.PasscodeSMSSender;
import com.teldelor.pension.service.security.valueobject.ContactInfo;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.DefaultRolePermissions;
import com.teldelor.pension.service.security.valueobject.LoginPSValueObject;
import com.teldelor.pension.service.security.valueobject.RegisteredExternalUserInfoVO;
import com.teldelor.pension.service.security.valueobject.RelationshipManagerVO;
import com.teldelor.pension.service.security.valueobject.RolePermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.security.valueobject.UserPreferences;
import com.teldelor.pension.service.security.valueobject.UserRolePermissions;
import com.teldelor.pension.service.security.valueobject.UserSearchCriteria;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBObject;

/**
 * Remote EJB component interface, so every method must declare RemoteException. No import names
 * Principal, so Java resolves it to a type in this package, not java.security.Principal. Callers
 * must pass that type.
 */
public interface SecurityService extends EJBObject {

	public LoginValueObject login(String userName, String password,
			String role) throws RemoteException, EZKSecurityException;
	
	/**
	 * A call such as login(name, pw, null) will not compile, because null matches both this
	 * overload and the String role overload. Cast the null to the intended type to pick one.
	 */
	public LoginValueObject login(String userName, String password, AdaptiveAuthenticationVO adaptiveAuthenticationVO)
            throws RemoteException, EZKSecurityException;

	public String validateContract(String policyNumber) throws RemoteException,
			EZKSecurityException;
	
	public String validateContract(String policyNumber, String two93FlagWebPasswordChange) throws RemoteException,
			EZKSecurityException;

	public RegistrationValueObject validateRegistration(String userName,
			AuthenticateCensusValueObject acvo) throws RemoteException,
			EZKSecurityException;

	/**
	 * Returns a boolean as well as declaring EZKSecurityException, so callers must check both.
	 */
	public boolean register(UserRegistrationInfo registrationInfo)
			throws RemoteException, EZKSecurityException;

	public ChallengeQuestionsValueObject getChallengeQuestionIds(
			CustomerServicePrincipal principal, String userName,
			String userType, Date lastLoginTimeStamp) throws RemoteException,
			EZKSecurityException;

	/**
	 * Takes a List of challenges and the password, but no previous answers.
	 */
	public void changeSomeChallengeQuestions(
			CustomerServicePrincipal principal, String userName,
			String password, String userType, List<Challenge> challenges)
			throws RemoteException, EZKSecurityException;

	/**
	 * Changes one challenge and requires the previous answer in oldAnswer as well as the password.
	 */
	public void changeChallengeQuestions(CustomerServicePrincipal principal,
			String userName, String password, String userType, Challenge challenge,
			String oldAnswer) throws RemoteException, EZKSecurityException;

	/**
	 * Returns void, so a wrong answer can only be reported through EZKSecurityException.
	 */
	public void validateChallengeAnswersForUserName(String userName,
			Challenge challenge, String answer) throws RemoteException,
			EZKSecurityException;

	/**
	 * The only signature difference from validateChallengeAnswersForUserName is the
	 * isNewPasscodeAnswerCaseSensitive flag. Callers must choose the flag value themselves.
	 */
	public void validateChallengeAnswers(String userName, Challenge challenge,
			String answer, boolean isNewPasscodeAnswerCaseSensitive) throws RemoteException,
			EZKSecurityException;

	
	public void validateCredentialsForforgotPassword(LDAPUser ldapUser, EmployeeContract contract,
			 int number, String userType, String answer, Date dob,String password)
			throws RemoteException, EZKSecurityException;

	/**
	 * The GeneralInformationValueObject parameter is named gender. The policy number here is a
	 * long, while other methods take contract numbers as int, String, Integer, long or BigDecimal,
	 * so convert at each call.
	 */
	public void updateGeneralAndAddressInformation(
			CustomerServicePrincipal principal,
			GeneralInformationValueObject gender, String password,
			long policyNumber, AddressVO addressVo, boolean isAddressChanged,
			String reason) throws RemoteException;
	
	public void updateParticipantGeneralInfo(
			CustomerServicePrincipal principal,
			GeneralInformationValueObject gender, String password,
			long policyNumber, boolean isAddressChanged) throws RemoteException;
	
	public boolean showParticipantMobileCampaignOverlay(int contractNumber, String loginPreference) throws RemoteException, SystemException;
	/**
	 * Takes the campaign status as a String, unlike the int used by the employee campaign methods.
	 */
	public void updateParticipantMobileCampaignStatus(CustomerServicePrincipal principal,
			int contractNumber, String userCampaignStatus, String userId, String role)
            throws RemoteException;
	/**
	 * Returns the status as an int, whereas updateParticipantMobileCampaignStatus takes it as a
	 * String.
	 */
	public int getEmpCampaignStatus(int contractNumber, long partyId, String mailingMode)
            throws RemoteException ;
	/**
	 * Takes the campaign status as an int, matching getEmpCampaignStatus.
	 */
	public void updateEmpCampaignStatus(CustomerServicePrincipal principal, int contractNumber,long partyId
			, int userCampaignStatus, String emailAddress)throws RemoteException;
	/**
	 * Six-argument overload, distinguished from the seven-argument one only by the Challenge and
	 * answer parameters. Its last four parameters are all Strings in a fixed order.
	 */
	public void changePassword(CustomerServicePrincipal principal,
			String userName, String oldPassword, String newPassword,
			String userType, String serviceFeatureCode)
		throws RemoteException, EZKSecurityException;

	public void changeUserName(CustomerServicePrincipal principal,
			String oldUserName, String newUserName, String password,
			String userType) throws RemoteException, EZKSecurityException;

	/**
	 * Declares only RemoteException.
	 */
	public void logout(CustomerServicePrincipal principal, String userName,
			String userType, String userUniqueId)
			throws RemoteException;

	/**
	 * Returns a raw HashMap, so callers must cast the keys and values.
	 */
	public HashMap getCurrentChallengeQuestionsText() throws RemoteException;

	/**
	 * Raw HashMap like getCurrentChallengeQuestionsText. The element types are unchecked.
	 */
	public HashMap getAllChallengeQuestionsText() throws RemoteException;

	public SecurityProfileValueObject getSecurityProfile(String userName,
			String password, String userType) throws RemoteException,
			EZKSecurityException;

	/**
	 * The policy number is a String.
	 */
	public SecurityProfileValueObject ivrValidatePINorWebPassword(
			String phoneNumber, String pin, String webPassword,
			String policyNumber, String userType) throws RemoteException,
			EZKSecurityException;

	public SecurityProfileValueObject ivrChangePIN(String phoneNumber,
			String oldPin, String newPin, String policyNumber,
			String userType) throws RemoteException, EZKSecurityException;

	/**
	 * @param principal
	 * @param userInfo;
	 * @param reason
	 * @throws RemoteException
	 * @throws SystemException
	 * @throws SecurityServiceException
	 */
	public UserInfo addUser(final Principal principal, final UserInfo userInfo, final String reason)throws RemoteException, SystemException,SecurityServiceException;
	
	/**
	 * @param principal
	 * @param userInfo;
	 * @param reason
	 * @param sendEmail
	 * @throws RemoteException
	 * @throws SystemException
	 * @throws SecurityServiceException
	 */
	public UserInfo addUser(final Principal principal, final UserInfo userInfo, final String reason, final boolean sendEmail)throws RemoteException, SystemException,SecurityServiceException;

	/**
	 * 
	 * @param principal
	 *            <p>
	 *            Passed from the calling application, including the user name,
	 *            user role, and contract number associated with the request. If
	 *            the calling database profile is external (e.g., DBRP, DBIP),
	 *            then updates should not be be allowed.
	 *            </p>
	 * @param userInfo
	 *            <p>
	 *            User that needs to have the password changed
	 *            </p>
	 * @param newPassword
	 *            <p>
	 *            The new password
	 *            </p>
	 *            <p>
	 *            If the password is of an invalid format, a RemoteException
	 *            wrapping a SecurityServiceException will be thrown with the
	 *            following error message: Password is of an invalid format.
	 *            Please check for valid format guidelines for passwords.
	 *            </p>
	 *            <p>
	 *            If the user is external (e.g., DBRP, DBIP, PSW, etc) as
	 *            determined by the provided userInfo parameter, a
	 *            RemoteException wrapping a SecurityServiceException will be
	 *            thrown with the following error message: Password cannot be
	 *            changed for a user of type <userType>
	 *            </p>
	 *            <p>
	 *            If the user to be update cannot be found, a RemoteException
	 *            wrapping a SecurityServiceException will be thrown with the
	 *            following error message: Search returned no user for userName
	 *            <userName>
	 *            </p>
	 *            <p>
	 *            If there is an LDAP specific exception, a RemoteException
	 *            wrapping a RemoteException wrapping a SecurityServiceException
	 *            will be thrown with the following error message: <LDAP
	 *            exception message>.
	 *            </p>
	 *            <p>
	 *            If there is another type of exception, a RemoteException
	 *            wrapping a SecurityServiceException will be thrown with the
	 *            following error message: An unexpected exception occurred.
	 *            </p>
	 * @throws RemoteException
	 * @throws SecurityServiceException
	 *             <p>
	 *             Changes the password for a user.
	 *             </p>
	 */
	public void changePassword(Principal principal, UserInfo userInfo, String newPassword) throws RemoteException, SystemException, SecurityServiceException;

	/**
	 * 
	 * @param principal;
	 *            <p>
	 *            Passed from the calling application, including the user name,
	 *            user role, and contract number associated with the request. If
	 *            the calling database profile is external (e.g., DBRP, DBIP),
	 *            then updates should not be be allowed.
	 *            </p>
	 * @param userInfo;
	 *            <p>
	 *            That needs to have the password updated
	 *            </p>
	 * @param oldPassword;
	 *            <p>
	 *            The current active password associated with the user
	 *            </p>
	 * @param newPassword;
	 *            <p>
	 *            The new password to be associated with the user
	 *            </p>
	 *            <p>
	 *            If the current password can not be validated (e.g., incorrect),
	 *            a RemoteException wrapping a SecurityServiceException will be
	 *            thrown with the following error message:
	 *            INCORRECT_CURRENT_PASSWORD.
	 *            </p>
	 *            <p>
	 *            If the new password violates the defined password-policy, a
	 *            RemoteException wrapping a SecurityServiceException will be
	 *            thrown with the following error message: <password-policy
	 *            error message>.
	 *            </p>
	 *            <p>
	 *            If all of the validation is passed, the user's password is
	 *            changed.
	 *            </p>
	 * @param reason;
	 * @throws RemoteException
	 * @throws SecurityServiceException
	 * @throws SystemException
	 */
	public void updatePassword(Principal principal, UserInfo userInfo, String oldPassword, String newPassword, String reason) throws RemoteException, SystemException, SecurityServiceException;

	/**
	 * 
	 * @param userInfo;
	 *            <p>
	 *            User that needs to have the password changed
	 *            </p>
	 * @param newPassword;
	 *            <p>
	 *            The new password
	 *            </p>
	 *            <p>
	 *            If the new password violates the defined password-policy, a
	 *            RemoteException wrapping a SecurityServiceException will be
	 *            thrown with the following error message: <password-policy
	 *            error message>.
	 *            </p>
	 *            <p>
	 *            If there is an LDAP specific exception, a RemoteException
	 *            wrapping a SecurityServiceException will be thrown with the
	 *            following error message: <specific LDAP error message>
	 *            </p>
	 *            <p>
	 *            If the password is changed with no error, the user's account
	 *            status is changed to ACTIVE.
	 *            </p>
	 * @throws RemoteException
	 * @throws SecurityServiceException
	 *             <p>
	 *             Allows the change the password associated with an existing
	 *             user
	 *             </p>
	 */
	public void changePasswordThroughForgotPassword(UserInfo userInfo, String newPassword) throws RemoteException,SystemException, SecurityServiceException;

	/**
	 * 
	 * @param contractList;
	 * @return boolean value as required
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public boolean checkUserActive(List contractList) throws RemoteException,SystemException;

	/**
	 * 
	 * @param principal;
	 * @param contractNumber;
	 * @param usersToBeConverted;
	 * @throws RemoteException
	 * @throws SystemException
	 * @throws SecurityServiceException
	 */
	public void convertUsers(Principal principal, int contractNumber, Collection usersToBeConverted) throws RemoteException, SystemException,SecurityServiceException;

	/**
	 * @param principal
	 *            <p>
	 *            passed from the calling application, including the user name,
	 *            user role, and contract number associated with the request.
	 *            </p>
	 * @param userInfo
	 *            <p>
	 *            properties of this parameter determine one or all of the
	 *            following;
	 *            <ol>
	 *            <li>if the user is internal or external</li>
	 *            <li>the user name, user role, and contract number of the user
	 *            to delete, when the user is internal</li>
	 *            <ol/>
	 *            <p/>
	 * @param reason
	 *            <p>
	 *            indicated the reason for deleting the user, to be stored as a
	 *            record in the database
	 *            </p>
	 * @throws RemoteException
	 * @throws SecurityServiceException
	 * @throws SystemException
	 */
	public void deleteUser(Principal principal, UserInfo userInfo, String reason) throws RemoteException, SystemException,SecurityServiceException;
	
	/**
	 * 
	 * @param userInfo;
	 * @return the challenge question
	 * @throws RemoteException
	 * @throws SecurityServiceException
	 * @throws SystemException
	 */
	public UserInfo getChallengeQuestion(UserInfo userInfo) throws RemoteException, SystemException, SecurityServiceException;

	/**
	 * @param roleCode
	 * @return DefaultRolePermissions
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public DefaultRolePermissions getDefaultRolePermissions(String roleCode) throws RemoteException, SystemException;

	/**
	 * 
	 * @param userName
	 * @return the deleted ProfileId
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public java.lang.Long getDeletedByProfileId(String userName) throws RemoteException, SystemException;

	/**
	 * 
	 * @param contractNumber
	 * @param roles
	 * @param permissions
	 * @return Map of Users with Role Permission
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public Map getExternalUsersWithRolePermission(int contractNumber, List roles, List permissions) throws RemoteException, SystemException;

	/**
	 * 
	 * @param user
	 * @param contractNumber
	 * @return the user's role for the specified contract
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public Principal getRoleForContract(Principal user, int contractNumber) throws RemoteException, SystemException;

	
	/**
	 * Raw Map and raw Lists, with the same shape as getUsersWithRolePermission. The element types
	 * are not checked at compile time.
	 */
	public Map getTPAUsersWithRolePermission(int contractNumber, List roles,	List permissions) throws RemoteException, SystemException;
	 
	/**
	 * 
	 * @param principal
	 * @return user preferences
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public UserPreferences getUserPreferences(Principal principal) throws RemoteException, SystemException;
	
	/**
	 * Looks preferences up by profileId alone, without a Principal.
	 */
	public UserPreferences getUserPreferences(long profileId) throws 
		RemoteException, SystemException;


	/**
	 * 
	 * @param contractNumber
	 * @param roles
	 * @param permissions
	 * @return Map of Users with Role Permission
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public Map getUsersWithRolePermission(int contractNumber, List roles, List permissions) throws RemoteException, SystemException;

	/**
	 * 
	 * @param userName
	 *            userId pass from CPE, if you get user input from URL, you must use URLEncoder.encode to encode it.
	 * @param password
	 *            the users entered password
	 * @param contractId
	 *            the contact ID.
	 * @param requestDetails
	 *            the request details.
	 * @return - a LoginPSValueObject.
	 * @throws RemoteException
	 * @throws SystemException
	 * @throws SecurityServiceException
	 */
	public LoginPSValueObject loginPS(String userName, String password, String contractId, RequestDetails requestDetails)throws RemoteException, SystemException, SecurityServiceException;

	/**
	 * Extends the four-argument loginPS with eventTarget and forDRP. The shorter overload leaves
	 * these out.
	 */
	public LoginPSValueObject loginPS(String userName, String password, String contractId, RequestDetails requestDetails, String eventTarget, boolean forDRP)
			throws RemoteException, SystemException, SecurityServiceException;

	/**
	 * @param userName
	 *            userId pass from CPE, if you get user input from URL, you must use URLEncoder.encode to encode it.
	 * @param ssn
	 *            the employee social security number.
	 * @param requestDetails
	 *            the request details.
	 * @param contractId
	 *            the contact ID.
	 * @return - a LoginPSValueObject.
	 * @throws RemoteException
	 * @throws SystemException
	 * @throws SecurityServiceException
	 */
	public LoginPSValueObject forgotPasswordPS(String userName, String ssn, RequestDetails requestDetails, String contractId,boolean isSignInOverlay)throws RemoteException, SystemException, SecurityServiceException;
	
	/**
	 * 
	 * @param userInfo;
	 * @param reason;
	 * @return userInfo
	 * @throws RemoteException
	 * @throws SystemException
	 * @throws SecurityServiceException
	 *             <p>
	 *             Registers a user.
	 *             </p>
	 */
	public UserInfo registerUser(UserInfo userInfo, String contractNumber, String reason) throws RemoteException, SystemException,SecurityServiceException;

	/**
	 * 
	 * @param principal;
	 * @param userInfo;
	 * @param reason
	 * @return a new randomly generated password
	 * @throws RemoteException
	 * @throws SystemException
	 * @throws SecurityServiceException
	 */
	public String resetPassword(Principal principal, UserInfo userInfo, String reason) throws RemoteException, SystemException,SecurityServiceException;

	/**
	 * 
	 * @param principal
	 *            <p>
	 *            Passed from the calling application, including the user name,
	 *            user role, and contract number associated with the request.
	 *            </p>
	 * @param profileId
	 *            <p>
	 *            Will be used to retrieve the requested user
	 *            </p>
	 * @return security user
	 * @throws RemoteException
	 */
	public UserInfo getUserDetailsFromDatabase(Principal principal, long profileId) throws RemoteException;

	/**
	 * 
	 * @param principal
	 *            <p>
	 *            Passed from the calling application, including the user name,
	 *            user role, and contract number associated with the request.
	 *            </p>
	 * @param profileId;
	 *            <p>
	 *            Will be used to retrieve the requested user
	 *            </p>
	 * @return the internal or external user requested
	 * @throws RemoteException
	 */
	public UserInfo searchByProfileId(Principal principal, long profileId) throws RemoteException;

	/**
	 * 
	 * @param principal
	 * @param userName
	 *            userId pass from CPE, if you get user input from URL, you must use URLEncoder.encode to encode it.
	 * @throws RemoteException
	 * @throws SystemException
	 * @throws SecurityServiceException
	 */
	public UserInfo searchByUserName(Principal principal, String userName)
			throws RemoteException, SystemException, SecurityServiceException;
	
	public boolean isICCDesignateEligible(int contractNumber)
			throws RemoteException, SystemException;
	

	/**
	 * 
	 * @param principal
	 * @param userName
	 *            userId pass from CPE, if you get user input from URL, you must use URLEncoder.encode to encode it.
	 * @return UserInfo
	 * @throws RemoteException
	 * @throws SystemException
	 * @throws SecurityServiceException
	 */
	public UserInfo searchInternalUserByUserName(Principal principal, String userName) throws RemoteException, SystemException, SecurityServiceException;

	/**
	 * Returns a raw ArrayList, so each element needs a cast.
	 */
	public ArrayList searchUser(Principal principal, UserSearchCriteria searchCriteria) throws RemoteException, SystemException, SecurityServiceException;

	/**
	 * 
	 * @param contractId
	 * @return contract permissions
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public List searchUserAllContractPermissions(Integer contractId) throws RemoteException, SystemException;

	/**
	 * 
	 * @param firmIds
	 * @return firm permissions
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public java.util.List searchTpaUserFirmPermissions(Collection firmIds) throws RemoteException, SystemException;

	/**
	 * 
	 * @param contractId
	 * @return users by contract id
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public java.util.List searchUsersByContractId(Integer contractId) throws RemoteException, SystemException;

	/**
	 * 
	 * @param principal
	 * @param tpaFirm
	 * @param permissionRoleTypeEnum
	 * @param roleCode
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public void sendTPAFirmGrantedPermissionEmail(Principal principal, TPAFirmInfo tpaFirm, PermissionType permissionRoleTypeEnum, String roleCode) throws RemoteException, SystemException;

	/**
	 * userProfiles is a raw List, so its element type is unchecked.
	 */
	public void sendTPAUserGrantedPermissionEmail(Principal principal, TPAFirmInfo tpaFirm, PermissionType permissionRoleTypeEnum, List userProfiles, String roleCode) throws RemoteException, SystemException;

	/**
	 * 
	 * @param principal
	 * @param userToSuspend
	 * @param reason
	 * @throws RemoteException
	 * @throws SystemException
	 * @throws SecurityServiceException
	 */
	public void suspendUser(Principal principal, UserInfo userToSuspend, String reason) throws RemoteException, SystemException,SecurityServiceException;

	/**
	 * Unlike suspendUser and unsuspendUser, this takes no reason argument.
	 */
	public void unlockPassword(Principal principal, UserInfo userToUnlock)
			throws RemoteException, SystemException, SecurityServiceException;

	/**
	 * 
	 * @param principal
	 * @param userToUnsuspend
	 * @param reason
	 * @throws RemoteException
	 * @throws SystemException
	 * @throws SecurityServiceException
	 */
	public void unsuspendUser(Principal principal, UserInfo userToUnsuspend, String reason) throws RemoteException, SystemException,SecurityServiceException;

	public void updateTpaFirm(Principal principal, TPAFirmInfo firmInfo) throws RemoteException, SystemException, SecurityServiceException;

	/**
	 * 
	 * @param principal
	 *            <p>
	 *            Passed from the calling application, including the user name,
	 *            user role, and contract number associated with the request. If
	 *            the calling database profile is external (e.g., DBRP, DBIP),
	 *            then updates should not be be allowed.
	 *            </p>
	 * @param userInfo
	 *            <p>
	 *            Will be used to retrieve the requested user
	 *            </p>
	 * @param reason;
	 * @throws RemoteException
	 * @throws SecurityServiceException
	 * @throws SystemException
	 *             <p>
	 *             Updates the user details with the specified UserInfo
	 *             information. The database profile update will be prohibited
	 *             for external users..
	 *             </p>
	 *             <p>
	 *             The only user information that can be updated for internal and
	 *             external users is the following.
	 *             </p>
	 *             <p>
	 *             security answer and question password
	 *             </p>
	 *             <p>
	 *             Internal users are also allowed to update the following
	 *             information:
	 *             </p>
	 *             <p>
	 *             contact information roles and associated contracts /
	 *             permissions internal comments associated with the user
	 *             </p>
	 * @param sendEmail
	 */
	public void updateUser(Principal principal, UserInfo userInfo, String reason, final boolean sendEmail)throws RemoteException, SystemException, SecurityServiceException;

	/**
	 * 
	 * @param principal
	 *            <p>
	 *            Passed from the calling application, including the user name,
	 *            user role, and contract number associated with the request. If
	 *            the calling database profile is external (e.g., DBRP, DBIP),
	 *            then updates should not be be allowed.
	 *            </p>
	 * @param userInfo
	 *            <p>
	 *            Will be used to retrieve the requested user
	 *            </p>
	 * @param reason;
	 * @throws RemoteException
	 * @throws SecurityServiceException
	 * @throws SystemException
	 *             <p>
	 *             Updates the user details with the specified UserInfo
	 *             information. The database profile update will be prohibited
	 *             for external users..
	 *             </p>
	 *             <p>
	 *             The only user information that can be updated for internal and
	 *             external users is the following.
	 *             </p>
	 *             <p>
	 *             security answer and question password
	 *             </p>
	 *             <p>
	 *             Internal users are also allowed to update the following
	 *             information:
	 *             </p>
	 *             <p>
	 *             contact information roles and associated contracts /
	 *             permissions internal comments associated with the user
	 *             </p>
	 */
	public void updateUser(Principal principal, UserInfo userInfo, String reason) throws RemoteException, SystemException, SecurityServiceException;

	/**
	 * Adds rolesChanged to the four-argument updateUser. Both boolean flags are positional, so
	 * their order matters.
	 */
	public void updateUser(Principal principal, UserInfo userInfo, String reason, final boolean sendEmail, final boolean rolesChanged)
		throws RemoteException, SystemException, SecurityServiceException;

	/**
	 * 
	 * @param principal
	 * @param userInfo;
	 */
	public abstract void updateUserDisclaimerTS(Principal principal, UserInfo userInfo)
			throws RemoteException, SystemException;

	/**
	 * Takes no Principal, unlike updateUserDisclaimerTS.
	 */
	public abstract boolean checkUserProfileDisclaimerTS(UserInfo userInfo)
			throws RemoteException, SystemException;

	/**
	 * 
	 * @param principal
	 * @param preferenceName
	 * @param preferenceValue
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public void updateUserPreference(Principal principal, String preferenceName, String preferenceValue) throws RemoteException, SystemException;

	/**
	 * 
	 * @param principal;
	 * @param preferences
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public void updateUserPreferences(Principal principal, Map preferences) throws RemoteException,    SystemException;

	/**
	 * perferences is a raw Map. This overload targets an explicit profileId rather than the
	 * principal's own profile.
	 */
	public void updateUserPreferences(Principal principal, long profileId, Map perferences) throws RemoteException, SystemException;
	

	/**
	 * 
	 * @param userInfo;
	 *            <p>
	 *            currently contained as an attribute of user info is the answer
	 *            to be validated.
	 *            </p>
	 * @throws RemoteException
	 * @throws SystemException
	 * @throws SecurityServiceException
	 *             <p>
	 *             Allows validate the given challenge question.
	 *             </p>
	 */
	public UserInfo validateChallengeAnswer(UserInfo userInfo) throws RemoteException, SystemException, SecurityServiceException;

	/**
	 * 
	 * @param userInfo;
	 * @param contractNumber
	 * @param reason
	 * @return userInfo
	 * @throws RemoteException
	 * @throws SystemException
	 * @throws SecurityServiceException
	 *             <p>
	 *             Allows validation of the common user details.
	 *             </p>
	 */
	public UserInfo validationForRegistration(UserInfo userInfo, String contractNumber, String reason)throws RemoteException, SystemException, SecurityServiceException;

	/**
	 * Same parameters as the role-only and permission-only searches below. Only the method name
	 * selects the filter.
	 */
	public List<UserInfo> searchContactsByRoleAndPermissionForContract(int contractNumber, List<RolePermission> rolePermissionList) throws RemoteException;
	
	public List<UserInfo> searchContactsByRoleForContract(int contractNumber, List<RolePermission> rolePermissionList) throws RemoteException;
		
	public List<UserInfo> searchContactsByPermissionForContract(int contractNumber, List<RolePermission> rolePermissionList) throws RemoteException;
	
	/**
	 * The result is keyed by Integer. The signature does not name the key.
	 */
	public Map<Integer,UserRolePermissions> getUserRolePermissions(int contractNumber, List<UserInfo> userProfiles) throws RemoteException;
	
	/**
	 * Takes a boxed Long, so null is accepted by the compiler. The long-typed lookups below would
	 * fail to unbox a null before the call.
	 */
	public UserInfo getContactByProfileId(java.lang.Long in_profileId) throws RemoteException;
	
	public UserInfo getContactByProfileIdAndContractId(java.lang.Long in_profileId, int in_contractId) throws RemoteException;
	
	/**
	 * Firm-scoped version of the contract search, with firmId in place of contractNumber.
	 */
	public List<UserInfo> searchContactsByRoleAndPermissionForTpaFirm(int firmId, List<RolePermission> rolePermissionList) throws RemoteException;
	
	public List<UserInfo> searchContactsByRoleForTpaFirm(int firmId, List<RolePermission> rolePermissionList) throws RemoteException;
		
	public List<UserInfo> searchContactsByPermissionForTpaFirm(int firmId, List<RolePermission> rolePermissionList) throws RemoteException;
	
	/**
	 * Firm-scoped counterpart of getUserRolePermissions, keyed by Integer in the same way.
	 */
	public Map<Integer,UserRolePermissions> getUserRolePermissionsForTpaFirm(int firmId, List<UserInfo> userInfoList) throws RemoteException;
	
	public UserInfo getDatabaseUserByProfileId(java.lang.Long in_profileId) throws RemoteException;
	
	/**
	 * Typed HashMap<String, String>, unlike the raw HashMaps returned by the challenge question
	 * methods.
	 */
	public  HashMap<String,String> getPermPrefNames() throws RemoteException, SystemException;
	
	/**
	 * Boxed Long profile id, like getContactByProfileId.
	 */
	public UserInfo getUserProfileByProfileId(Long profileId) throws RemoteException;
	
	public String getInternalUserNameByProfileId(Long profileId) throws RemoteException;		
	
	public List<UserInfo> getUserProfilesByEmailAddress(String emailAddress) throws RemoteException;	
	
	/**
	 * Primitive long, so callers holding a Long must unbox it and cannot pass null.
	 */
	public UserInfo getUserProfileWithUserNameByProfileId(long profileId) throws RemoteException;	
	
	public String getUserNameByProfileId(long profileId) throws RemoteException;	

	public String getLDAPUserNameByProfileId(long profileId) throws RemoteException;	
	
	/**
	 * Returns void, so a failure can only reach the caller as a RemoteException.
	 */
	void sendStepupPasscodeEmail(String userName, String emailAddress, String userType, String passcode, String tpaClientId) throws RemoteException;
	/**
	 * Returns the SMS response object, so callers must inspect it for the delivery outcome. The
	 * email counterpart returns nothing and reports failure only by exception.
	 */
	PasscodeSMSSender.PasscodeSmsResponse sendStepupPasscodeSMS(String userName, String phoneNumber, String userType, String passcode, String tpaClientId) throws RemoteException;
	
	
	void createHistoryForSigningAuthorityChange(Principal principal, UserRole role, boolean activeFalgafterAddUser, UserInfo userinfo, int contractNumber) throws SystemException,RemoteException;
	UserRole getTpaUserRoleForContract(UserInfo user, int contractNumber)throws RemoteException;
	public List<ContactInfo> getContractStagingContactList(int contractNumber) throws SystemException,RemoteException;
	/**
	 * contactId is an int and profileId a BigDecimal. The boolean result must be checked in
	 * addition to the declared exceptions.
	 */
	public boolean deleteStagingContact(Principal principal, int contractNumber, String status, int contactId, BigDecimal profileId) throws SystemException, RemoteException, SecurityServiceException;
	
	/**
	 * Same parameter list as deleteStagingContact. Only the method name decides the action, so
	 * both share the same argument order.
	 */
	public boolean updateStagingContact(Principal principal, int contractNumber, String status, int contactId, BigDecimal profileId) throws SystemException,RemoteException, SecurityServiceException;
	public ContactInfo getStagingContactInfo(int contactId) throws SystemException, RemoteException;
	
	/**
	 * All inputs travel in an untyped Map<String, Object>. The required keys and value types are
	 * not enforced by this signature.
	 */
	public void convertToCSDB(Map<String, Object> parameters)throws SystemException, RemoteException, SecurityServiceException ;
	/**
	 * Returns a ContactInfo, so callers should use the returned object.
	 */
	public ContactInfo updateContactComments(ContactInfo contactInfo)throws SystemException, RemoteException;
	/**
	 * The map is multi-valued, with each key holding a String array, which is the same shape as a
	 * servlet request parameter map.
	 */
	public void createClientAddressChangeEvent(Principal principal, int contractNumber,
			Map<String, String[]> map) throws SystemException, RemoteException;
	
	public ContactCommentVO getContactComment(ContactInfo contactInfo)throws SystemException, RemoteException;
	
	public boolean doesContractHasTrusteeUser(int contractNumber) throws SystemException, RemoteException;

	public void updatePassiveTrusee(Principal principal, UserRole role, int contractNumber, String userName, String operation)
			throws SystemException, RemoteException;
	
	public ContractPermission getTpaFirmContractPermission(int firmId)throws SystemException, RemoteException;

	public UserInfo searchBgaCarByUserName(String userName)
			throws SystemException, RemoteException;

	/**
	 * The id is a String and the result is a Set, so duplicate contract numbers cannot appear.
	 */
	public Set<Integer> getBGAAccessibleContracts(String BgaEmplId)
			throws SystemException, RemoteException;
	
	public boolean displayBrokerContactsTab(int contractNumber)
			throws SystemException, RemoteException;

	public UserRole getUserRoleByRoleCode(String roleCode)
			throws SystemException, RemoteException;

	public boolean isFirmHolding404a5FeeAccessPermission(int firmId)
			throws SystemException, RemoteException;

	public EmployeeContract getEmployeeContractBYUserName(String userName)
			throws RemoteException;

	int getWebRegistrationTandCId(String contractNumber, BigDecimal profileId)
			throws RemoteException;

	LDAPUser getLdapProfileByUserName(String userName, String password)
			throws RemoteException, EZKSecurityException;

	public LDAPUser getLdapProfileByUserName(String userName, java.lang.String password, boolean isMobile)
			throws RemoteException, EZKSecurityException;

	
	/**
	 * Returns void, so the locked status is reported only by throwing EZKSecurityException.
	 */
	void checkLdapUserAlreadyLockedStatus(String userName)
			throws RemoteException, EZKSecurityException;

	/**
	 * The date of birth is a String while hireDate is a Date, so callers must format the birth
	 * date before the call. secanderyRef is used as named.
	 */
	BigDecimal authenticateEmployeeCensusData(String userName,
			int contractNumber, String DOB, Date hireDate, String secanderyRef)
			throws RemoteException, EZKSecurityException;

	/**
	 * profileId is an int here but long, Long or BigDecimal elsewhere. challengeQuestions is a raw
	 * Collection, so its element type is not checked at compile time.
	 */
	boolean updateProfileForTransitionEmployee(
			CustomerServicePrincipal principal, String password,
			int contractNumber, String userName,
			String socialSecurityNumberParam, String mailingZip,
			Collection challengeQuestions, int profileId, String emailAddress)
			throws RemoteException, EZKSecurityException;

	List<ChallengeQuestion> getChallengeQuestionsListForEmployee(
			CustomerServicePrincipal principal, String password,
			String contractNumber) throws RemoteException, EZKSecurityException;

	ChallengeQuestion getNextChallengeQuestionForEmployee(
			CustomerServicePrincipal principal, String questionId)
			throws RemoteException, EZKSecurityException;

	boolean suspendEmployeeMailingAddressMissing(String password,
			String contractNumber, String uniqueId)
			throws RemoteException, EZKSecurityException;

	boolean reactivateEmployeeForAddressChange(String password,
			String contractNumber, String uniqueId)
			throws RemoteException, EZKSecurityException;

	/**
	 * Creates a PIN without an old PIN.
	 */
	public SecurityProfileValueObject ivrCreatePIN(String phoneNumber, String pin, String policyNumber, String userType)
			throws RemoteException, EZKSecurityException;

	/**
	 * Sets newPin without needing the old one.
	 */
	SecurityProfileValueObject ivrResetPIN(String phoneNumber, String newPin,
			String contractNumber, String userType) throws RemoteException,
			EZKSecurityException;

	boolean validateEmployeeContract(String password, int contractNumber,
			String userName) throws RemoteException, EZKSecurityException;

	/**
	 * Takes the same kind of census inputs as authenticateEmployeeCensusData but returns a user
	 * name. It also declares SystemException and SecurityServiceException.
	 */
	String getUserNameByAuthenticationInfo(String password,
			int contractNumber, String dobStr, Date hireDate,
			String primaryRefVal) throws EZKSecurityException, SystemException,
			RemoteException, SecurityServiceException;

	/**
	 * Same name as the String-returning resetPassword(Principal, UserInfo, String), but this
	 * overload returns a boolean. Callers of one cannot treat the result like the other.
	 */
	public boolean resetPassword(PasswordResetRequestEntity request)
			throws SystemException, SecurityServiceException,
			RemoteException;

	/**
	 * The contract number is a String here.
	 */
	public String determineStatementDeliveryMode(String userIdentifier, String contractNum) throws RemoteException, EZKSecurityException;
	
	/**
	 * Takes a profile String and a serviceFeatureCode, not a contract number.
	 */
	public String determineStatementDeliveryModeForTransition(String profile, String serviceFeatureCode)throws RemoteException, EZKSecurityException;

	/**
	 * Takes a BigDecimal pin and returns a String.
	 */
	String generateSerialNoforDirectMail(BigDecimal pin)throws RemoteException;

	/**
	 * Every argument and the result are Strings, so argument order is not type-checked.
	 */
	public String upsert(String profileId, String contractNumber, String email, String passwordProtectedId) throws RemoteException, EZKSecurityException;

	/**
	 * The seven-argument overload takes the current password, a Challenge with its answer, and the
	 * new password. Its two trailing Strings, serviceFeatureCode and newPassword, are easy to
	 * swap.
	 */
	public void changePassword(CustomerServicePrincipal principal,
			String userName, String password, Challenge challenge,
			String answer, String serviceFeatureCode, String newPassword)
			throws RemoteException, EZKSecurityException;

	/**
	 * Takes a set of restrictions and returns a set of the same type. Ineligibility can also
	 * arrive as PasswordResetEligibilityException, so handle both.
	 */
	public Set<PasswordResetRequestEntity.RequestRestriction> validateResetPasswordRequest(
			int contractId, 
			long profileId, Set<PasswordResetRequestEntity.RequestRestriction> requestRestrictions
		)
			throws RemoteException, SystemException, PasswordResetEligibilityException;
	
	public abstract void insertSecurityActivityRecord(
			SecurityActivity securityActivity) throws RemoteException;

	/**
	 * Both SSN arguments are ints, and the result maps String codes to Timestamps.
	 */
	public abstract Map<String, Timestamp> getSpecialActivityCodes(
			int managementSsn, int atRiskParticipantSsn) throws RemoteException;

	public AtRiskForgetUserName getAtRiskActivitiesForgotUserName(
			AtRiskDetailsInputVO atRiskDetailsInputVO) throws RemoteException;

	public abstract boolean isRegistrationAtRiskPeriod(
			AtRiskDetailsInputVO atRiskDetailsInputVO) throws RemoteException;

	public abstract AtRiskWebRegistrationVO getWebRigistrationInfo(
			AtRiskDetailsInputVO atRiskDetailsInputVO) throws RemoteException;

	public abstract AtRiskAddressChangeVO getCurrentAddress(
			AtRiskDetailsInputVO atRiskDetailsInputVO) throws RemoteException;

	/**
	 * Returns a concrete ArrayList.
	 */
	public abstract ArrayList<AtRiskPasswordResetVO> getForgotUserNameAndPassowordFunction(
			AtRiskDetailsInputVO atRiskDetailsInputVO) throws RemoteException;
	public abstract AtRiskPasswordResetVO getForgotPasswordFunction(
			AtRiskDetailsInputVO atRiskDetailsInputVO) throws RemoteException;

	/**
	 * Identifies the employee by a secondary reference value and a String contract number.
	 */
	public abstract boolean suspendEmployeeForReturnedMail(
			String emplSecondaryRefValue, String contractNumber) throws RemoteException;
	
	/**
	 * activityCode is a boxed Integer.
	 */
	public abstract boolean isSecurityActivityRecordExitsByActivityType(
			BigDecimal profileId, Integer activityCode, String userName) throws RemoteException;
	
	/**
	 * The date of birth is a String and hireDate a Date, as in authenticateEmployeeCensusData. The
	 * last input here is an email address rather than a reference value.
	 */
	BigDecimal authenticateVerificationCode(String userName,
			int contractNumber, String DOBValue, Date hireDateValue,
			String emailAddress) throws RemoteException,
			EZKSecurityException;
	public PasswordResetEmailVO selectActiveEmpEmailPwdResetRequest(Integer contractNumber,
            BigDecimal profileId) throws RemoteException;
	
	
	/**
	 * All five parameters are Strings, so the compiler cannot catch a reordered call. Keep the
	 * order userName, serviceFeatureCode, password, verificationCode, emailAddress.
	 */
	void changePassword(String userName,
			String serviceFeatureCode, String password,
			String verificationCode, String emailAddress)
			throws RemoteException, EZKSecurityException;
	
	public void handleEmployeePasswordResetEmailBounceBackEvent(final int contractNumber, final String participantLastName, 
            final String chargedReferenceId,
            final String header) 
		throws SystemException, RemoteException;
	
	/**
	 * The return type is a type nested in BouncebackDao, so callers depend on that class.
	 */
	public BouncebackDao.PasswordResetEmailBouncebackOriginal getBouncebackOriginal(final int requestId) 
		throws SystemException, RemoteException;
	/**
	 * Returns void, so the updated model is not handed back.
	 */
	public void updatePasswordResetHashSecurityToken(final PasswordResetEmailVO model) throws SystemException, RemoteException;
	/**
	 * Returns void, so an invalid contract is signalled only through EZKSecurityException.
	 */
	public void validateContractToResetPassword(String contractNumber) throws RemoteException, EZKSecurityException;
	
	/**
	 * Returns void, so validation failure arrives only as one of the declared exceptions.
	 */
	void validateUserParty(String userId) throws RemoteException,SystemException,SecurityServiceException;
	
	public List<RelationshipManagerRole> getAllRMs()throws SystemException, RemoteException;
	/**
	 * contractNumber and partyId are longs here, while most other methods use an int for the
	 * contract number.
	 */
	public void addUserParty(final long partyId, final long profileId, final UserPartyStatus status, final long contractNumber)
			throws SystemException, RemoteException;
	
	public List<UserPartyProfile> getAllUserPartyForUser(final long profileId)throws SystemException, RemoteException;
	public boolean isRMUser(final long profileId)throws SystemException, RemoteException;
	boolean isPartyAssociatedWithUserProfile(String partyStringId) throws SystemException, RemoteException;
	public void updateUserParty(final long partyId, final long contractNumber, final long profileId) throws SystemException, RemoteException;
	public RelationshipManagerVO getUserParty(final long contractNumber, final long profileId) throws SystemException, RemoteException;
	
	/**
	 * Checks if RIA firm has the 338 designation or not. 
	 * 
	 * @param contractNumber - Contract number to check their RIA firm designation.
	 * @param profileId
	 * @exception SystemException
	 * @exception RemoteException
	 */
	public boolean hasRia338DesignationForUser(int contractNumber, BigDecimal profileId) throws SystemException, RemoteException;
	/**
	 * Returns a List of Strings.
	 */
	public List<String> getUserInfoForLock(BigDecimal profileId) throws  SystemException, RemoteException;
	
	/**
	 * A separate checked exception is declared for each delivery channel outage. Callers can
	 * therefore tell which channel failed and retry another channel, or report the outage.
	 */
	PasscodeGenerationResult generatePasscodeForUser(String userName,
			long profileId, PasscodeRecipient recipient, Company company, RequestDetails request) throws SystemException,
			IllegalPasscodeStateException,
			RemoteException, SmsServerInactiveException, MailServerInactiveException, VoiceServerInactiveException;

	/**
	 * The timestamp comes back as a String, not a Timestamp, so callers must parse it to compare
	 * times.
	 */
	String getPasscodeCreatedTS(long profileId) throws SystemException, RemoteException;

	/**
	 * Takes a PasscodeChannel and declares only RemoteException.
	 */
	boolean isPasscodeChannelDown(PasscodeChannel channel) throws RemoteException;

	PasscodeDeliveryPreference getPasscodeDeliveryPreference(long profileId) throws SystemException, RemoteException;

	/**
	 * Unlike generatePasscodeForUser, this does not declare MailServerInactiveException, so
	 * callers need only handle the SMS and voice outage exceptions. excludePhoneNumber is a plain
	 * String and may be passed as null, since the type does not forbid it.
	 */
	PasscodeGenerationResult resendPasscode(String userName,
    	    long profileId, String excludePhoneNumber, Company company, RequestDetails requestDetails) throws SystemException, IllegalPasscodeStateException,
            RemoteException, SmsServerInactiveException, VoiceServerInactiveException;

	/**
	 * Needs the RSA session, the Company and the LoginPSValueObject from the login flow in
	 * addition to the profile id.
	 */
	PasscodeVerificationResult verifyPasscode(long profileId,
			PasscodeSecurity.RsaSession rsaSessionBO, String userName, String roleInit,
			RequestDetails requestDetails, Company tpa, LoginPSValueObject loginPS)
			throws SystemException, IllegalPasscodeStateException, RemoteException;

	UserPasscodeInfo getUserPasscodeInfo(long profileId) throws SystemException, RemoteException;
	/**
	 * rsaUserId is a String, while the other passcode methods key on a long profileId.
	 */
	public boolean unlockPasscode(final String rsaUserId, final Principal cPrincipal,final RequestDetails requestDetails)
			throws SecurityServiceException, SystemException, RemoteException;
	/**
	 * The boolean result and IllegalPasscodeExemptException are separate outcomes, so callers must
	 * handle both.
	 */
	boolean exemptPasscode(PasscodeExemptInfo exemptInfo, Principal userPrincipal) throws SystemException, IllegalPasscodeExemptException, RemoteException;
	/**
	 * Unlike exemptPasscode, this does not declare IllegalPasscodeExemptException. An invalid
	 * state here surfaces only through the boolean result or a SystemException.
	 */
	boolean removePasscodeExempt(PasscodeExemptInfo exemptInfo, Principal userPrincipal) throws SystemException, RemoteException;
	public PasscodeExemptInfo getPasscodeExemptInfo(long profileId) throws SystemException, RemoteException;

	AdaptiveAuthenticationVO analyze(AdaptiveAuthenticationVO adaptiveAuthenticationVO) throws SystemException,
		RemoteException;

	AdaptiveAuthenticationVO notify(AdaptiveAuthenticationVO adaptiveAuthenticationVO) throws SystemException,
		RemoteException;

	/**
	 * Shares its name with the Principal-based updateUser overloads. The parameter types differ
	 * completely, so overload resolution is never ambiguous.
	 */
	AdaptiveAuthenticationVO updateUser(AdaptiveAuthenticationVO adaptiveAuthenticationVO) throws SystemException,
		RemoteException;
	
	/**
	 * selector is an int passed alongside the call type. Its accepted values are not constrained
	 * by this signature.
	 */
	public AdaptiveAuthenticationVO executeService(AdaptiveAuthenticationVO adaptiveAuthenticationVO,
		   AdaptiveAuthenticationClient.RsaCall.Type serviceName, int selector) throws SystemException, RemoteException;

	/**
	 * Takes no user argument. Verification happens later through verifyStepupPasscode with the
	 * returned object.
	 */
	PasscodeVO getStepupPasscode() throws RemoteException;

	/**
	 * The caller supplies the PasscodeVO to compare against. This method takes no profile or user
	 * to look the stored value up by.
	 */
	boolean verifyStepupPasscode(String userEnteredPasscode, PasscodeVO dbPasscode) throws RemoteException;

	void lockUserAccountStepupAuthFailure(String type, String userName) throws RemoteException;
	
	/**
	 * The profile id is a BigDecimal.
	 */
	StepupAuthStatisticsValueObject getStepupAuthenticationStatistics(BigDecimal profileId) throws SystemException,
        RemoteException;

   /**
    * Returns a List, which may be empty.
    */
   List<StepupAuthTransactionValueObject> getStepupAuthenticationTransactions(BigDecimal profileId) throws SystemException,
        RemoteException;

   /**
    * The profile id is a BigDecimal, matching the other step-up statistics methods.
    */
   void saveStepupAuthenticationTransactions(StepupAuthTransactionValueObject transaction, BigDecimal profileId) throws SystemException,
        RemoteException;

   void saveStepupAuthenticationStatistics(StepupAuthStatisticsValueObject statistics, BigDecimal profileId)
        throws SystemException, RemoteException;
   
   /**
    * The contract number is an int.
    */
   void insertUserAgentString(int contractNumber, String userAgent) throws SystemException, RemoteException;
   
   /**
    * Saves a transaction and statistics together. It takes no profileId, unlike
    * saveStepupAuthenticationTransactions and saveStepupAuthenticationStatistics.
    */
   void saveStepupAuthenticationData(StepupAuthTransactionValueObject transaction, StepupAuthStatisticsValueObject statistics, String userAgent)
		   throws SystemException, RemoteException;
   
   public LoginValueObject getAuthTokenUserInfo(long profileId, String token) throws SystemException, RemoteException, EZKSecurityException;
   
   public AuthTokenRegistrationVO getAuthTokenUserRegistrationInfo(long profileId)
           throws SystemException, RemoteException;

   /**
    * The contract number is a String here.
    */
   public abstract List<String> getAllSysAdminUsers(String contractNumber) throws SystemException, RemoteException;

   /**
    * The override role is a separate String from roleCode, and both are positional.
    */
   public abstract List<RegisteredExternalUserInfoVO> getAllContactsforSDU(int contractNumber,String roleCode, String overrideRoleCode)
           throws SystemException, RemoteException;

   /**
    * Takes profileId then userName. isAllowedToUpdatePassword takes them in the opposite order,
    * and the compiler cannot catch a swap only when the types match, so check each call site.
    */
   public boolean isAllowedToChangePasswordViaForgotPassword(long profileId, String userName)
           throws SecurityServiceException, SystemException, RemoteException;

   public boolean checkChangePasswordForNewUser(String userName, String newPassword)
           throws SystemException, SecurityServiceException, RemoteException;

   /**
    * Takes userName first and profileId second, the reverse of
    * isAllowedToChangePasswordViaForgotPassword.
    */
   public boolean isAllowedToUpdatePassword(String userName, long profileId)
           throws SecurityServiceException, SystemException, RemoteException;

   /**
    * Here newPassword comes before oldPassword, which is the reverse of updatePassword. Both are
    * Strings, so swapped arguments compile without error.
    */
   void updateDBTransactionPassword(Principal userPrincipal, UserInfo ldapUserInfo, String newPassword, String oldPassword,
           String invoiceNumber) throws SecurityServiceException, SystemException, RemoteException;

   /**
    * Returns a String rather than a boolean, so callers must read the result text.
    */
   public String passwordStrengthValidation(String clearTextPassword, String roleCode, boolean is59eForgetPassword)
           throws SystemException, SecurityServiceException, RemoteException;
   
   /**
    * The file position and last row number are Strings, while maxLookupDays and contractNumber are
    * ints.
    */
   public MyPlanParticipantCacheRefreshMessage refreshMyPlanParticipantCache(
			MyPlanParticipantCacheRefreshRunDateType refreshRunDateType, int contractNumber,
			int maxLookupDays, String participantSSN,
			String startPositionInPsFile, String fileName, String lastRowNumber) throws SystemException,
			SecurityServiceException, RemoteException;
   
   public boolean isContextSpecificWords(String word) throws RemoteException;
}
