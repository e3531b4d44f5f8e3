/*
 * Gives web-tier callers one shared client object for the remote public security service, covering
 * login, user and firm registration, password recovery, account activation and one-time passcodes.
 * Each public method gets the remote service from the inherited getService, casts it to
 * BDPublicSecurityService, and forwards its arguments unchanged to the remote method of the same
 * name. A RemoteException is logged and rethrown as a SystemException through
 * logAndCreateSystemException, while the business exceptions that each remote method declares pass
 * to the caller untouched. The three protected hooks give the base class the application id and
 * the home interface name, and create the bean.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.security.BDPrincipal;
import com.teldelor.pension.service.security.BDPublicSecurityService;
import com.teldelor.pension.service.security.BDPublicSecurityServiceHome;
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

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

/**
 * This public delegate class provides broker and internal user 
 * infrastructure related functionality 
 *
 */
public class BDPublicSecurityServiceDelegate extends AbstractServiceDelegate
{
	/**
	 * Application id handed to the base class through getApplicationId; the system security
	 * delegate returns the same value.
	 */
	private static final String APPLICATION_ID = "SEC";
	/**
	 * Built once when the class is initialised and never replaced here, so every caller of
	 * getInstance shares this one object and whatever state the base class keeps in it.
	 */
	private static BDPublicSecurityServiceDelegate instance = new BDPublicSecurityServiceDelegate();
	
	public static BDPublicSecurityServiceDelegate getInstance()	{
		return instance;
	}	
	protected String getApplicationId()	{
		return APPLICATION_ID;
	}
	/**
	 * Casts the home returned by the base class to BDPublicSecurityServiceHome, so the home must
	 * be of that type or this line fails with a ClassCastException; creation failures leave as
	 * CreateException or RemoteException to whoever calls create.
	 */
	protected EJBObject create() throws SystemException, RemoteException, CreateException{
		return ((BDPublicSecurityServiceHome)getHome()).create();
	}
	
	/**
	 * Names the same home interface that create casts the home to.
	 */
	protected String getHomeClassName()	{
		return BDPublicSecurityServiceHome.class.getName();
	}
	
	/**
	 * Login form that takes the request details as a RequestDetails object plus a flag for logins
	 * started from registration; the result comes straight from the remote call, so it is null
	 * only if the service returns null.
	 */
	public BDLoginValueObject login(String loginName,
			String password,
			String applicationId,
			RequestDetails ipAddress,
            boolean initiatedFromRegistration) throws SystemException, SecurityServiceException{
		BDLoginValueObject v = null;
		BDPublicSecurityService service = (BDPublicSecurityService)getService();
				
		try {
			v = service.login(loginName, password, applicationId, ipAddress, initiatedFromRegistration);
		} catch (RemoteException e) {
			// logAndCreateSystemException builds the exception that is thrown here, so the method
			// never returns after a transport failure; every method below converts RemoteException
			// the same way.
			throw logAndCreateSystemException(e);
		}	
		return v;
	}
	
	/**
	 * Shorter login overload that takes the caller's address as a plain String and has no
	 * registration flag; it calls a different remote overload from the login above.
	 */
	public BDLoginValueObject login(String loginName, String password, String ipAddress) throws RemoteException, SystemException, SecurityServiceException
	{
		BDLoginValueObject v = null;
		BDPublicSecurityService service = (BDPublicSecurityService)getService();
				
		try
		{
			v = service.login(loginName, password, ipAddress);
		}
		catch (RemoteException e)
		{
			throw logAndCreateSystemException(e);
		}	
		return v;
	}

	/**
	 * Looks up a broker entity profile by its verification key, forwarding ipAddress with the
	 * request as most calls here do.
	 */
	public BrokerEntityProfile getBrokerByKeyContract(BrokerEntityVerificationKey brokerEntityVerificationKey, String ipAddress) 
		throws SecurityServiceException, SystemException
	{
		BrokerEntityProfile v = null;
		BDPublicSecurityService service = (BDPublicSecurityService)getService();
				
		try
		{
			v = service.getBrokerByKeyContract(brokerEntityVerificationKey, ipAddress);
		}
		catch (RemoteException e)
		{
			throw logAndCreateSystemException(e);
		}	
		return v;
	}
	
	/**
	 * Checks the firm-rep registration request identified by requestId against the supplied
	 * security answer; success is shown by returning normally and rejection by
	 * SecurityServiceException.
	 */
	public void validateFirmRepRegistrationRequest(long requestId, String securityAnswer) 
		throws SecurityServiceException, SystemException
	{
		BDPublicSecurityService service = (BDPublicSecurityService)getService();
				
		try
		{
			service.validateFirmRepRegistrationRequest(requestId, securityAnswer);
		}
		catch (RemoteException e)
		{
			throw logAndCreateSystemException(e);
		}	
	}
	
	/**
	 * Same contract as validateFirmRepRegistrationRequest, for RIA user registration requests.
	 */
	public void validateRiaUserRegistrationRequest(long requestId, String securityAnswer) 
		throws SecurityServiceException, SystemException
	{
		BDPublicSecurityService service = (BDPublicSecurityService)getService();
				
		try
		{
			service.validateRiaUserRegistrationRequest(requestId, securityAnswer);
		}
		catch (RemoteException e)
		{
			throw logAndCreateSystemException(e);
		}	
	}
		
	/**
	 * Validates the identifying details for a firm-rep registration request and returns the
	 * creation data that the service builds from them.
	 */
	public FirmRepCreationValueObject validateFirmRepRegInfo(long requestId,
			String lastName,
			String phoneNumber,
			String eid,
			String ipAddress) 
		throws SecurityServiceException, SystemException {
		BDPublicSecurityService service = (BDPublicSecurityService)getService();
		FirmRepCreationValueObject v = null;		
		try {
			v = service.validateFirmRepRegInfo(requestId, lastName, phoneNumber, eid, ipAddress);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}	
		return v;
	}
	
	
	
	/**
	 * RIA counterpart of validateFirmRepRegInfo with a larger set of identifying fields; num is
	 * forwarded unchanged.
	 */
	public RiaUserCreationValueObject validateRiaUserRegInfo(long requestId, String firstName, String lastName, String email, 
			String teleNumber, String num, String ipAddress) 
		throws SecurityServiceException, SystemException
	{
		BDPublicSecurityService service = (BDPublicSecurityService)getService();
		RiaUserCreationValueObject v = null;
				
		try
		{
			v = service.validateRiaUserRegInfo(requestId, firstName, lastName, email, teleNumber, num, ipAddress);
		}
		catch (RemoteException e)
		{
			throw logAndCreateSystemException(e);
		}	
		return v;
	}
	
	/**
	 * Completes a firm-rep registration; destinationURL and requestId go to the service as given,
	 * and because there is no result, any rejection arrives only as SecurityServiceException.
	 */
	public void registerFirmRep(FirmRepRegistrationValueObject registrationInfo,
			String ipAddress, String destinationURL, long requestId) 
		throws SystemException, SecurityServiceException {
		BDPublicSecurityService service = (BDPublicSecurityService)getService();
				
		try {
			service.registerFirmRep(registrationInfo, ipAddress, destinationURL, requestId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}	
	}
	
	
	
	/**
	 * RIA counterpart of registerFirmRep, with the same argument order.
	 */
	public void registerRiaUser(RiaUserRegistrationValueObject registrationInfo,
			String ipAddress, String destinationURL, long requestId) 
		throws SystemException, SecurityServiceException
	{
		BDPublicSecurityService service = (BDPublicSecurityService)getService();
				
		try
		{
			service.registerRiaUser(registrationInfo, ipAddress, destinationURL, requestId);
		}
		catch (RemoteException e)
		{
			throw logAndCreateSystemException(e);
		}	
	}
	
	/**
	 * Validates an assistant's details, including the broker's last name, for the given request
	 * and returns the creation data from the service.
	 */
	public BrokerAssistantCreationValueObject validateBrokerAssistantRegInfo(long requestId,
			String lastName, 
			String brokersLastName,
			String ipAddress) 
		throws SecurityServiceException, SystemException{
		
		BDPublicSecurityService service = (BDPublicSecurityService)getService();
		BrokerAssistantCreationValueObject v = null;		
		try {
			v = service.validateBrokerAssistantRegInfo(requestId, lastName, brokersLastName, ipAddress);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}	
		return v;
	}
	
	
	/**
	 * Registers a broker assistant; unlike the firm-rep and RIA forms it takes no requestId.
	 */
	public void registerBrokerAssistant(BrokerAssistantRegistrationValueObject registrationInfo, String ipAddress, String destinationURL) 
		throws SystemException, SecurityServiceException
	{
		BDPublicSecurityService service = (BDPublicSecurityService)getService();
				
		try
		{
			service.registerBrokerAssistant(registrationInfo, ipAddress, destinationURL);
		}
		catch (RemoteException e)
		{
			throw logAndCreateSystemException(e);
		}	
	}
	
	/**
	 * Void validation of basic broker details. Besides SecurityServiceException it declares a
	 * second service exception type, which propagates unwrapped so callers can tell that failure
	 * apart from a rejected registration.
	 */
	public void validateBasicBrokerInfo(UserRegistrationValueObject registrationInfo, String ipAddress) 
		throws SystemException, BDPeopleSoftNotAvailableException, SecurityServiceException
	{
		BDPublicSecurityService service = (BDPublicSecurityService)getService();
				
		try
		{
			service.validateBasicBrokerInfo(registrationInfo, ipAddress);
		}
		catch (RemoteException e)
		{
			throw logAndCreateSystemException(e);
		}	
		
	}
	
	/**
	 * Registers a basic broker from a BasicBrokerRegistrationValueObject; registerBroker below
	 * takes a BrokerRegistrationValueObject with the same other arguments.
	 */
	public void registerBasicBroker(BasicBrokerRegistrationValueObject registrationInfo, String ipAddress, String destinationURL) 
		throws SystemException, SecurityServiceException
	{
		BDPublicSecurityService service = (BDPublicSecurityService)getService();
				
		try
		{
			service.registerBasicBroker(registrationInfo, ipAddress, destinationURL);
		}
		catch (RemoteException e)
		{
			throw logAndCreateSystemException(e);
		}	
	}
	
	public void registerBroker(BrokerRegistrationValueObject registrationInfo, String ipAddress, String destinationURL) 
		throws SystemException, SecurityServiceException
	{
		BDPublicSecurityService service = (BDPublicSecurityService)getService();
				
		try
		{
			service.registerBroker(registrationInfo, ipAddress, destinationURL);
		}
		catch (RemoteException e)
		{
			throw logAndCreateSystemException(e);
		}	
	}
	
	/**
	 * Checks the supplied challenge answers for the given principal; the delegate does no checking
	 * of its own, so a null or empty array is left to the service.
	 */
	public void validatePasswordChallenge(BDPrincipal id, PasswordChallenge[] challenges, String ipAddress) 
		throws SystemException, SecurityServiceException	{
		BDPublicSecurityService service = (BDPublicSecurityService)getService();
				
		try {
			service.validatePasswordChallenge(id, challenges, ipAddress);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
			
	}
	
	/**
	 * Starts forgotten-password handling for a login name and returns the user's security profile
	 * as the service reports it.
	 */
	public BDUserSecurityProfile validateForForgetPassword(String loginName, String ipAddress) 
		throws SystemException, SecurityServiceException
	{
		BDPublicSecurityService service = (BDPublicSecurityService)getService();
		BDUserSecurityProfile profile = null;			
		
		try
		{
			profile = service.validateForForgetPassword(loginName, ipAddress);
		}
		catch (RemoteException e)
		{
			throw logAndCreateSystemException(e);
		}	
		return profile;
	}

	/**
	 * Fetches a user's security profile by user id string; null is returned only when the service
	 * itself returns null.
	 */
	public BDUserSecurityProfile getBDUserSecurityProfileByUserId(String userId, String ipAddress) 
		throws SystemException, SecurityServiceException
	{
		BDPublicSecurityService service = (BDPublicSecurityService)getService();
		BDUserSecurityProfile profile = null;		
		
		try
		{
			profile = service.getBDUserSecurityProfileByUserId(userId, ipAddress);
		}
		catch (RemoteException e)
		{
			throw logAndCreateSystemException(e);
		}	
		return profile;
	}


	/**
	 * This three-argument form checks an interaction request against its security answer and
	 * returns the request data; the four-argument overload below also carries a new password and
	 * returns nothing.
	 */
	public BDSecurityInteractionRequestEx validateInteractionRequest(long interactionRequestId,
                     String securityAnswer, String ipAddress) throws SecurityServiceException, SystemException
	{
		BDPublicSecurityService service = (BDPublicSecurityService)getService();
		BDSecurityInteractionRequestEx request = null;
				
		try
		{
			request = service.validateInteractionRequest(interactionRequestId, securityAnswer, ipAddress);
		}
		catch (RemoteException e)
		{
			throw logAndCreateSystemException(e);
		}	
		return request;
	}
	
	
	/**
	 * Submits a new password together with the challenge answer for the interaction request;
	 * activateNewPassword takes the same kind of interaction request id.
	 */
	public void validateInteractionRequest(long interactionRequestId, String newPassword,
                            String challengeAnswer, String ipAddress) throws SecurityServiceException, SystemException
	{
		BDPublicSecurityService service = (BDPublicSecurityService)getService();
				
		try
		{
			service.validateInteractionRequest(interactionRequestId, newPassword, challengeAnswer, ipAddress);
		}
		catch (RemoteException e)
		{
			throw logAndCreateSystemException(e);
		}	
	}

	/**
	 * The activation calls take only the interaction request id and no address, unlike most
	 * methods here.
	 */
	public void activateNewPassword(long interactionRequestId) throws SecurityServiceException, SystemException
	{
		BDPublicSecurityService service = (BDPublicSecurityService)getService();
				
		try
		{
			service.activateNewPassword(interactionRequestId);
		}
		catch (RemoteException e)
		{
			throw logAndCreateSystemException(e);
		}	
	}
	
	
	/**
	 * Same shape as activateNewPassword, activating the user tied to the interaction request.
	 */
	public void activateUser(long interactionRequestId) throws SecurityServiceException, SystemException
	{
		BDPublicSecurityService service = (BDPublicSecurityService)getService();
				
		try
		{
			service.activateUser(interactionRequestId);
		}
		catch (RemoteException e)
		{
			throw logAndCreateSystemException(e);
		}	
	}
	
	
	/**
	 * Same shape again, activating the broker entity tied to the interaction request.
	 */
	public void activateBrokerEntity(long interactionRequestId) throws SecurityServiceException, SystemException
	{
		BDPublicSecurityService service = (BDPublicSecurityService)getService();
				
		try
		{
			service.activateBrokerEntity(interactionRequestId);
		}
		catch (RemoteException e)
		{
			throw logAndCreateSystemException(e);
		}	
	}
	
	/**
	 * Asks the service to create a passcode for the profile and deliver it to the recipient; the
	 * exceptions for an illegal passcode state and for inactive SMS, mail or voice servers
	 * propagate unwrapped, so callers can react to each one.
	 */
	public PasscodeGenerationResult generatePasscodeForUser(
			String accessToken, long bdUserProfileId, PasscodeRecipient recipient
			, RequestDetails details)
			throws SystemException, IllegalPasscodeStateException,
			SmsServerInactiveException, MailServerInactiveException, VoiceServerInactiveException {
		
		PasscodeGenerationResult generationResult = null;		
		BDPublicSecurityService service = (BDPublicSecurityService) getService();

		try {
			generationResult = service.generatePasscodeForUser(accessToken, bdUserProfileId,
					recipient, details);
		} catch (RemoteException re){
			throw logAndCreateSystemException(re);
		}
		
		return generationResult;

    }

	/**
	 * Returns the passcode creation time as the String the service produces; the delegate does no
	 * parsing, so the format is set remotely.
	 */
	public String getPasscodeCreatedTS(long bdUserProfileId) throws SystemException
			 {
		
			String passcodeCreatedTs = null;
		
			BDPublicSecurityService service = (BDPublicSecurityService) getService();
		
			try{
			passcodeCreatedTs = service.getPasscodeCreatedTS(bdUserProfileId);
			} catch(RemoteException re){
			throw logAndCreateSystemException(re);
			}
			return passcodeCreatedTs;

    }
	
    /**
     * Resends a passcode, passing overrideEmail through as given; unlike generatePasscodeForUser
     * it declares only the passcode-state exception besides SystemException.
     */
    public PasscodeGenerationResult resendPasscode(String accessToken, long bdUserProfileId, String overrideEmail, RequestDetails details) throws SystemException, IllegalPasscodeStateException {
		PasscodeGenerationResult generationResult = null;		
		BDPublicSecurityService service = (BDPublicSecurityService) getService();

		try {
			generationResult = service.resendPasscode(accessToken, bdUserProfileId, overrideEmail, details);
		} catch(RemoteException re){
			throw logAndCreateSystemException(re);
		}
		return generationResult;
	}
	
	/**
	 * Checks a submitted passcode against the challenge text within the given rsaSession, passing
	 * the login value object along; the result is whatever the service returns.
	 */
	public PasscodeVerificationResult verifyPasscode(long bdUserProfileId, PasscodeSecurity.RsaSession rsaSession, String challengeTxt,
			String submittedPasscode, RequestDetails details, BDLoginValueObject bdValueObject
			) throws SystemException, IllegalPasscodeStateException{
		PasscodeVerificationResult verificationResult = null;
		
		BDPublicSecurityService service = (BDPublicSecurityService) getService();
		
		try{
			verificationResult = service.verifyPasscode(bdUserProfileId, rsaSession, challengeTxt, 
					submittedPasscode, details, bdValueObject);
		} catch(RemoteException re){
			throw logAndCreateSystemException(re);
		}		
		return verificationResult;
	}
	
	/**
	 * Returns detailed passcode information for one profile, straight from the service.
	 */
	@SuppressWarnings({"unchecked", "unchecked"})
	public UserPasscodeDetailedInfo getUserPasscodeDetailedInfo(long bdUserProfileId) throws SystemException {
		
		UserPasscodeDetailedInfo passcodeDetailedInfo = null;
		
		BDPublicSecurityService service = (BDPublicSecurityService) getService();
		
		try{
			passcodeDetailedInfo = service.getUserPasscodeDetailedInfo(bdUserProfileId);
		} catch(RemoteException re){
			throw logAndCreateSystemException(re);
		}
		return passcodeDetailedInfo;
	}
	
	/**
	 * Asks whether the profile may change its password through the forgotten-password path for the
	 * given application.
	 */
	public boolean isAllowedToChangePasswordViaForgotPassword(long bdUserProfileId, String applicationId, String ipAddress) 
		throws SystemException {
			
		BDPublicSecurityService service = (BDPublicSecurityService) getService();
		// The false default is returned only after a successful call, so a transport failure never
		// reads as not allowed; it raises SystemException instead.
		boolean isAllowedToChangePassword = false;

		try{
			isAllowedToChangePassword = service.isAllowedToChangePasswordViaForgotPassword(bdUserProfileId, applicationId, ipAddress);
		} catch(RemoteException re){
			throw logAndCreateSystemException(re);
		}

		return isAllowedToChangePassword;
	}
	
}
