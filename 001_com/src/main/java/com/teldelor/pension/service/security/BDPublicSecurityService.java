package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile;
import com.teldelor.pension.service.security.bd.exception.BDPeopleSoftNotAvailableException;
import com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx;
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
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException;
import com.teldelor.pension.service.security.passcode.MailServerInactiveException;
import com.teldelor.pension.service.security.passcode.PasscodeGenerationResult;
import com.teldelor.pension.service.security.passcode.PasscodeRecipient;
import com.teldelor.pension.service.security.passcode.PasscodeSecurity;
import com.teldelor.pension.service.security.passcode.PasscodeVerificationResult;
import com.teldelor.pension.service.security.passcode.RequestDetails;
import com.teldelor.pension.service.security.passcode.SmsServerInactiveException;
import com.teldelor.pension.service.security.passcode.UserPasscodeDetailedInfo;
import com.teldelor.pension.service.security.passcode.VoiceServerInactiveException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * This interface describes behavior that is expected from a public security
 * service which is a component in J2EE world. This component will expose
 * methods used for security related activities to the public (i.e.
 * authentication of a public user).
 * 
 */
public interface BDPublicSecurityService extends EJBObject {

	/**
	 * Authenticates the user based on the parameters passed in and returns the
	 * BDUserSecurityProfileValueObject corresponding to the authenticated user. Throws an
	 * exception if the authentication fails.
	 * 
	 * @param username
	 *            The username provided by the user.
	 * @param password
	 *            The password provided by the user.
	 * @param pin
	 *            The PIN Provided by the user.
	 * @param requestDetails
	 *            request details such as IP address, hostname, and browser
	 *            fingerprint.
	 * @param isRememberBrowserChecked
	 *            flag for "remember this browser" checkboxfrom the Login form
	 * @return BDLoginValueObject (wraps LoginCredential, LoginError and BDUserSecurityProfileValueObject)
	 *            Returns value object when the authentication is successful.
	 * @throws RemoteException
	 */
	public BDLoginValueObject login(String username, String password, String pin,
			RequestDetails requestDetails, boolean isRememberBrowserChecked) 
	throws RemoteException, SystemException, SecurityServiceException;
	
	/**
	 * Authenticates the user based on the parameters passed in and returns the
	 * BDUserSecurityProfileValueObject corresponding to the authenticated user. Throws an
	 * exception if the authentication fails.
	 * 
	 * @param username
	 *            The username provided by the user.
	 * @param password
	 *            The password provided by the user.
	 * @param pin
	 *            The PIN Provided by the user.
	 * @return BDLoginValueObject (wraps LoginCredential, LoginError and BDUserSecurityProfileValueObject)
	 *            Returns value object when the authentication is successful.
	 * @throws RemoteException
	 */
	public BDLoginValueObject login(String username, String password, String pin) throws RemoteException,
			SystemException, SecurityServiceException;

    /**
     * Validates a FirmRep registration request.
     */
    public void validateFirmRepRegistrationRequest(long ssn, String requestId)
            throws SecurityServiceException, SystemException, RemoteException;

    /**
     * Tests if the first name, last name, ssn combination provided by uses is
     * sufficient for FirmRep registration request.
     * 
     * @param ssn
     *            The social security number provided by the user.
     * @param firstName
     *            the first name provided by the user.
     * @param lastName
     *            the last name provided by the user.
     * @param requestId
     * @return The FirmRepCreationValueObject
     * @throws SecurityServiceException
     * @throws SystemException
     * @throws RemoteException
     *             Throws From SecurityServiceException: If invalid.
     */
    public FirmRepCreationValueObject validateFirmRepRegInfo(long ssn, String firstName, String lastName, String requestId,
            String stopCode) throws SecurityServiceException, SystemException, RemoteException;

    /**
     * Registers an FirmRep.
     * 
     * @param registerVO
     *            the information provided by the FirmRep.
     * @param userId
     *            The userid provided by the user.
     * @param password
     *            The password provided by the user.
     * @param verification 
     * @throws RemoteException
     * @throws SystemException
     * @throws SecurityServiceException
     */
    public void registerFirmRep(FirmRepRegistrationValueObject registerVO, String userId, String password, long verification)
            throws RemoteException, SystemException, SecurityServiceException;

    /**
     * Validates a RIA user registration request.
     */
    public void validateRiaUserRegistrationRequest(long ssn, String requestId)
            throws SecurityServiceException, SystemException, RemoteException;

    /**
     * Tests if the first name, last name, ssn combination provided by user is
     * sufficient for RiaUser registration request.
     * 
     * @param ssn
     *            The social security number provided by the user.
     * @param firstName
     *            the first name provided by the user.
     * @param lastName
     *            the last name provided by the user.
     * @param requestId 
     * @return
     * @throws SecurityServiceException
     * @throws SystemException
     * @throws RemoteException
     *             Throws From SecurityServiceException: If invalid.
     */    
	public RiaUserCreationValueObject validateRiaUserRegInfo(long requestId,
			String firstName, String lastName, String emailAddress, String phoneNumber, String iardNumber, String ipAddress)
			throws SecurityServiceException, SystemException, RemoteException;

    /**
     * Registers an RIA User.
     * 
     * @param userRegVO
     *            the information provided by the RIA User.
     * @param userid
     *            The userid provided by the user.
     * @param password
     *            The password provided by the user.
     * @param verification 
     * @throws RemoteException
     * @throws SystemException
     * @throws SecurityServiceException
     */
	public void registerRiaUser(RiaUserRegistrationValueObject userRegVO,
			String userid, String password, long verification)
			throws RemoteException, SystemException, SecurityServiceException;
    
    
    
	
	 /**
     * Tests if the first name, last name, ssn combination provided by user is
     * sufficient for BrokerAssistant registration request.
     * 
     * @param ssn
     *            The social security number provided by the user.
     * @param firstName
     *            the first name provided by the user.
     * @param lastName
     *            the last name provided by the user.
     * @return
     * @throws SecurityServiceException
     * @throws SystemException
     * @throws RemoteException
     *             Throws From SecurityServiceException: If invalid.
     */    
	public BrokerAssistantCreationValueObject validateBrokerAssistantRegInfo(long ssn,
			String firstName, String lastName, String requestId)
			throws SecurityServiceException, SystemException, RemoteException;
	
    /**
     * Registers a BrokerAssistant User.
     * 
     * @param userRegVO
     *            the information provided by the BrokerAssistant User.
     * @param userid
     *            The userid provided by the user.
     * @param password
     *            The password provided by the user.
     * @throws RemoteException
     * @throws SystemException
     * @throws SecurityServiceException
     */
	public void registerBrokerAssistant(BrokerAssistantRegistrationValueObject userRegVO,
			String userid, String password)
			throws RemoteException, SystemException, SecurityServiceException;
	
    /**
     * Tests if the basic information already exist in the system.
     * 
     * @param registration 
     * @throws BDPeopleSoftNotAvailableException
     * @throws SecurityServiceException
     * @throws RemoteException
     *             Throws From SecurityServiceException: If invalid.
     */
	public void validateBasicBrokerInfo(
		    UserRegistrationValueObject registration, String requestId)  throws BDPeopleSoftNotAvailableException, SecurityServiceException, RemoteException;


    /**
     * Add a new unregistered user to the BD environment
     * 
     * @param registration
     *            BasicBrokerRegistrationValueObject contains the information about the business entity
     * @param userName
     *            The userid provided by the user
     * @param password
     *            The password provided by the user
     * @throws SecurityServiceException
     * @throws SystemException
     * @throws RemoteException
     */
	public void registerBasicBroker(
			BasicBrokerRegistrationValueObject registration, String userName,
			String password) throws RemoteException, SystemException,
			SecurityServiceException;

	/**
	 * Get the broker by provider contract number and ssn.
	 * 
	 * @param keyVO
	 *            The broker entity verification key.
	 * @param requestId
	 *            the Id of the captcha request
	 * @return The broker's profile.
	 * @throws SecurityServiceException
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public BrokerEntityProfile getBrokerByKeyContract(BrokerEntityVerificationKey keyVO, String requestId) throws SecurityServiceException,
	    SystemException, RemoteException;

    /**
     * Registers Broker.
     * 
     * @param registerVO
     *            the information about the details of the entity being created.
     * @param userName
     *            user name selected by user
     * @param password
     *            The password provided by the user.
     * @throws RemoteException
     * @throws SystemException
     * @throws SecurityServiceException
     */
    public void registerBroker(BrokerRegistrationValueObject registerVO, String userName, String password) throws RemoteException, SystemException,
            SecurityServiceException;

    /**
     * Validate the password challenge, if the cahllenge is not successful,
     * SecurityServiceException is thrown and SYSIS message contains the
     * appropriate message if the challenge u answer pair does not match. Note,
     * the account is only locked out when the account is in WS, error handling
     * will have to be done in the client layer.
     * 
     * @param user
     *            principal object, wee need the user profile id to get
     *            associated challenge question.
     * @param challenges
     *            the question password pairs provided by user.
     * @param requestId
     *            the id of the captcha request
     * @throws SecurityServiceException
     * @throws RemoteException
     * @throws SystemException
     */
    public void validatePasswordChallenge(BDPrincipal user, PasswordChallenge[] challenges, String requestId) throws RemoteException, SystemException,
            SecurityServiceException;

    /**
     * Validate the username, and captcha request. This does not validate
     * anything psura specific.
     * 
     * @param userName
     *            String The user name entered by the user.
     * @param requestId
     *            String The request id used by captureservice.
     * @return userProfile UserProfile
     * @exception SecurityServiceException
     *                when an error occurs while processing.
     * @exception SystemException
     *                when a critical error occurs while processing.
     * @exception RemoteException
     *                when a server/connection error occurs.
     */
    public BDUserSecurityProfile validateForForgetPassword(String userName, String requestId) throws RemoteException, SystemException,
            SecurityServiceException;
    
    /**
     * Get a user's security by profile ID.  This includes password challenge
     * and interaction request.  Returns the same exception as validateForForgetPassword provided the
     * userId passed in the same as what the user input on the screen.
     *
     * 
     * @param userId The user id entered on the screen.  This will be used as username by most of the users except for 
     *               online brokers and broker assistants.
     * @return
     * @throws RemoteException
     * @throws SystemException
     * @throws SecurityServiceException
     */
    public BDUserSecurityProfile getBDUserSecurityProfileByUserId(String userId, String requestId) 
    throws RemoteException, SystemException, SecurityServiceException;

    /**
     * Validate the new user record in BD. This validation is used to activate
     * new user and reset passwords.
     * 
     * The returned BDSecurityInteractionRequestEx contains requests like password
     * challenge. Currently we only support password challenge validation for
     * forgot password request.
     * 
     * Please also note, this request does not change any status of the user's
     * security. So, after a SecurityService session expires, this request id
     * can be reused.
     * 
     * @param userProfileId
     *            user profile id of the user needs validation
     * @param CMAID
     *            CMA id of the user needs validation
     * @param requestId
     *            id of the captcha request sent to the web page
     * @return a fully hydrated BDSecurityInteractionRequestEx value object
     * @throws SecurityServiceException
     * @throws SystemException
     * @throws RemoteException
     */
    public BDSecurityInteractionRequestEx validateInteractionRequest(long userProfileId, String CMAID, String requestId) throws SecurityServiceException,
            SystemException, RemoteException;

    /**
     * Activate new password for a UserProfile. This is done after the user
     * passes the password challenge.
     * 
     * @param userProfileId
     *            profile id of the user needs the new password activated.
     * @throws SecurityServiceException
     * @throws SystemException
     * @throws RemoteException
     */
    public void activateNewPassword(long userProfileId) throws SecurityServiceException, SystemException, RemoteException;

    /**
     * Old interface methods for registration.
     */
    public void validateInteractionRequest(long userProfileId, String CMAID, String requestId, String userName) throws SecurityServiceException, RemoteException;

    /**
     * Activate a UserProfile.
     * 
     * @param userProfileId
     *            profile id of the user needs to be activated.
     * @throws SecurityServiceException
     * @throws SystemException
     * @throws RemoteException
     */
    public void activateUser(long userProfileId) throws SecurityServiceException, SystemException, RemoteException;

    /**
     * Activate a BrokerEntity.
     * 
     * @param userRep
     *            profile id of the user needs to be activated.
     * @throws SecurityServiceException
     * @throws SystemException
     * @throws RemoteException
     */
    public void activateBrokerEntity(long userRep) throws SecurityServiceException, SystemException, RemoteException;

    // ////////////// Pin Number Service Requests /////////////////
    /**
	 * Generate a passcode for the given domain user and record context, and send it
	 * to recipient by sms/email/phone.
	 * 
	 * @param domainUserId
	 *            The domain user the passcode generated for.
	 * @param profileId
	 *            Id of the record context.
	 * @param passcodeRecipient
	 *            The recipient of the passcode.
	 * @param reqDetail
	 *            request details such as IP address, hostname.
	 * @return the result of passcode generation.
	 * @throws IllegalPasscodeStateException
	 *             thrown to indicate a passcode cannot be generated in current
	 *             context.
	 * @throws SystemException
	 *             thrown when the communication with PinNumber service fails.
	 * @throws VoiceServerInactiveException 
	 * @throws MailServerInactiveException 
	 * @throws SmsServerInactiveException 
	 */
    public PasscodeGenerationResult generatePasscodeForUser(String domainUserId, long profileId,
			PasscodeRecipient passcodeRecipient, RequestDetails reqDetail)
			throws SystemException, IllegalPasscodeStateException,
			RemoteException, SmsServerInactiveException, MailServerInactiveException, VoiceServerInactiveException;

    /**
     * Return the passcode created time stamp for the passed in profile id.
     * @param userProfileId
     * @throws SystemException
     * @throws RemoteException
     */
    public String getPasscodeCreatedTS(long userProfileId)
			throws SystemException, RemoteException;

    /**
	 * Resend an existing active passcode.
	 * 
	 * @param domainUserId
	 *            The domain user the passcode generated for.
	 * @param profileId
	 *            Id of the record context.
	 * @param passcodeId
	 *            Id of the passcode read from a cookie.
	 * @param reqDetail
	 *            request details such as IP address, hostname.
	 * @return the result of passcode resending.
	 * @throws IllegalPasscodeStateException
	 *             thrown to indicate a passcode cannot be resent in current
	 *             context.
	 * @throws SystemException
	 *             thrown when the communication with PinNumber service fails.
	 */
    public PasscodeGenerationResult resendPasscode(String domainUserId, long profileId, String passcodeId,
			RequestDetails reqDetail) throws SystemException,
			IllegalPasscodeStateException, RemoteException;

    /**
	 * Verify the passcode supplied by users.
	 * 
	 * @param userProfileId
	 *            Id of the user profile.
	 * @param session
	 *            the RSA session.
	 * @param passcode
	 *            passcode provided by users.
	 * @param userName
	 *            the user name.
	 * @param requestDetails
	 *            request details such as IP address, hostname.
	 * @param loginValueObject
	 *            login vo
	 * @return the result of passcode verification.
	 * @throws IllegalPasscodeStateException
	 *             thrown to indicate a passcode cannot be verified in current
	 *             context.
	 * @throws SystemException
	 *             thrown when the communication with PinNumber service fails.
	 */
    public PasscodeVerificationResult verifyPasscode(long userProfileId, PasscodeSecurity.RsaSession session, String passcode, String userName, RequestDetails requestDetails,
            BDLoginValueObject loginValueObject) throws SystemException, IllegalPasscodeStateException, RemoteException;

    /**
     * Returns the detailed information of a user's passcode information.
     * 
     * @param domainId
     *            the profile id if the domain user.
     * @return detailed pin number information.
     * @throws SystemException
     * @throws RemoteException
     *             thrown RemoteException when there is a connection problem.
     */
    public UserPasscodeDetailedInfo getUserPasscodeDetailedInfo(long domainId) throws SystemException, RemoteException;

    /**
     * Return whether the user is allowed to change password via forgot
     * password. When the user selects one of the per page vectors, he/she
     * is prompted with the password reset questions. If the user answer
     * question wrong then, amongst different other things, the user is locked
     * out for changing password via forgot password. This method verifies
     * that.
     * 
     * @param profileId
     *            profile id of the user.
     * @param userName
     *            user name of the user.
     * @param requestId
     *            the id of the captcha request
     * @return boolean true for allowed, false otherwise.
     * @throws SystemException
     * @throws RemoteException
     */
	public boolean isAllowedToChangePasswordViaForgotPassword(long profileId, String userName, String requestId)
	throws SystemException, RemoteException;

}
