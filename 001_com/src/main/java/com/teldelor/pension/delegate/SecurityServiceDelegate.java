/*
 * Forwards security work (logins, user upkeep, preferences, contact and permission lookups,
 * password resets, passcodes, step-up and adaptive authentication) to a remote SecurityService
 * bean through one shared instance built in a static block and handed out by getInstance. Most
 * methods fetch the stub with getService, cast it to SecurityService, make one remote call with
 * their arguments unchanged and return its result; the rest are overloads that fill in defaults
 * and call a sibling. A RemoteException is usually passed to logAndCreateSystemException and the
 * SystemException it returns is thrown, while service-level exceptions such as
 * SecurityServiceException pass through untouched. A few methods differ: some wrap every exception
 * themselves, some rebuild the RemoteException before converting it, and a few let RemoteException
 * escape. getHomeClassName and create supply the home interface and the bean-creation step.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.authtoken.AuthTokenRegistrationVO;
import com.teldelor.pension.service.contract.valueobject.ContactCommentVO;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.distribution.valueobject.AtRiskAddressChangeVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskForgetUserName;
import com.teldelor.pension.service.distribution.valueobject.AtRiskPasswordResetVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskWebRegistrationVO;
import com.teldelor.pension.service.psr.dao.BouncebackDao;
import com.teldelor.pension.service.psr.valueobject.PasswordResetEmailVO;
import com.teldelor.pension.service.psr.valueobject.PasswordResetRequestEntity;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.SecurityService;
import com.teldelor.pension.service.security.SecurityServiceHome;
import com.teldelor.pension.service.security.bd.UserPartyStatus;
import com.teldelor.pension.service.security.bd.dao.UserPartyProfile;
import com.teldelor.pension.service.security.entity.LoginValueObject;
import com.teldelor.pension.service.security.entity.SecurityActivity;
import com.teldelor.pension.service.security.entity.StepupAuthStatisticsValueObject;
import com.teldelor.pension.service.security.entity.StepupAuthTransactionValueObject;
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
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import com.teldelor.pension.service.security.transaction.PasscodeVO;
import com.teldelor.pension.service.security.transaction.PasswordResetEligibilityException;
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

import java.io.IOException;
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

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

import org.apache.commons.lang.exception.NestableRuntimeException;
import org.apache.log4j.Logger;

/**
 * Delegates work to the deployed SecurityService EJB. See also the
 * com.teldelor.pension.service.security package for more information.
 * <p>
 * This is a singleton class. The actual EJB object instantiated by the J2EE
 * container is wrapped by a stateless ServiceDelegate, and is accessed as a
 * service so to speak, hence the term service delegate.
 * 
 */
public class SecurityServiceDelegate extends AbstractServiceDelegate {
	
	/**
	 * Static logger written only by the methods that record a failure with its stack trace before
	 * rethrowing it: census authentication, the password-reset request, and the step-up passcode
	 * e-mail and SMS senders. Timing and debug messages go through the instance logger declared
	 * further down.
	 */
	private static final Logger log = Logger.getLogger(SecurityServiceDelegate.class);

    /**
     * The application id given to the SecurityService.
     */
    private static final String APPLICATION_ID = "SEC";

    public static final boolean USE_BACKEND = true;
    
    /**
     * The singleton instance.
     */
    private static SecurityServiceDelegate instance;

    protected String getApplicationId() {
        return null;
    }
    
    
    /**
     * Instance logger for the same class. Only one instance is created, so in practice it is
     * shared like the static one. The login timings, the password checks and the debug lines in
     * the returned-mail and security-activity methods write here.
     */
    private Logger logger = Logger.getLogger(SecurityServiceDelegate.class);

    static {
        // Builds the shared instance once, when the class is loaded. If the constructor throws
        // SystemException the catch leaves instance null, and getInstance then returns null to
        // every caller.
        try {
            instance = new SecurityServiceDelegate();
        } catch (SystemException e) {

        }
    }

    /**
     * Protected and empty, so nothing is set up here. Its throws clause is what forces the static
     * block to catch SystemException. Other code is expected to obtain the shared object through
     * getInstance.
     */
    protected SecurityServiceDelegate() throws SystemException {
    	
    }

    /**
     * Singleton access
     * 
     * @return SecurityServiceDelegate
     */
    public static SecurityServiceDelegate getInstance() {
        // Returns the object made by the static block. All callers share it, and the class keeps
        // no per-call data in fields, so concurrent callers do not see each other's arguments.
        return instance;
    }

    /**
     * 
     * @return String
     */
    protected String getHomeClassName() {
        // Names SecurityServiceHome as the home interface. Its create method is the one invoked by
        // create below.
        return SecurityServiceHome.class.getName();
    }

    /**
     * Casts the home returned by getHome to SecurityServiceHome and asks it for a new bean. The
     * cast only holds if the home that was looked up matches the interface named by
     * getHomeClassName.
     */
    protected EJBObject create() throws SystemException, RemoteException,
            CreateException {
        return ((SecurityServiceHome) getHome()).create();
    }
    
    /**
     * Looks up the principal's own record by passing the principal's user name to
     * searchByUserName. Every failure is caught, including the checked SystemException and
     * SecurityServiceException and a NullPointerException from a null principal. Each one is
     * rethrown wrapped in the unchecked NestableRuntimeException, so callers need no throws
     * clause.
     */
    public UserInfo getUserInfo(Principal user) {
    	try {
    		return searchByUserName(user, user.getUserName());
		} catch (Exception e) {
			// NestableRuntimeException keeps the caught exception as its cause, so the original
			// failure is still reachable from the wrapper.
			throw new NestableRuntimeException(e);
		}
    }
      
    /**
     * Times the remote login and logs the elapsed milliseconds only when the call returns. For
     * example, a start of 1000 and an end of 1250 logs 250. A RemoteException skips the log and is
     * turned into a SystemException. SecurityServiceException raised by the service reaches the
     * caller unchanged.
     */
    public LoginPSValueObject loginPS(String username, String password,
            String appId, RequestDetails requestDetails)
            throws SystemException, SecurityServiceException {
        LoginPSValueObject valueObject = null;
        SecurityService service = (SecurityService) getService();
        try {
        	long startTime = System.currentTimeMillis();
            valueObject = service.loginPS(username, password, appId, requestDetails);
            long endTime = System.currentTimeMillis();
            // The isInfoEnabled guard skips building the message string when info logging is off.
            if (logger.isInfoEnabled()) {
                logger.info("Login took= " +(endTime - startTime));
            }
            return valueObject;
        } catch (RemoteException re) {
            throw logAndCreateSystemException(re);
       }
    }
    
    /**
     * Same timing and exception handling as the four-argument loginPS. The device token and the
     * mobile-app flag are passed on for the service to act on.
     */
    public LoginPSValueObject loginPS(String username, String password,
            String appId,  RequestDetails requestDetails, String deviceToken, boolean isMobileAppReq)
            throws SystemException, SecurityServiceException {
        LoginPSValueObject valueObject = null;
        SecurityService service = (SecurityService) getService();
        try {
        	long startTime = System.currentTimeMillis();
            valueObject = service.loginPS(username, password, appId, requestDetails, deviceToken, isMobileAppReq);
            long endTime = System.currentTimeMillis();
            if (logger.isInfoEnabled()) {
                logger.info("Login took= " +(endTime - startTime));
            }
            return valueObject;
        } catch (RemoteException re) {
            throw logAndCreateSystemException(re);
       }
    }
    
    /**
     * Sends only a user name, with no password, plus the request details, device token and mobile
     * flag. It reuses the login timing pattern, so its elapsed time is logged under the same
     * message text as a real login.
     */
    public LoginPSValueObject forgotPasswordPS(String username,
            String appId,  RequestDetails requestDetails, String deviceToken, boolean isMobileAppReq)
            throws SystemException, SecurityServiceException {
        LoginPSValueObject valueObject = null;
        SecurityService service = (SecurityService) getService();
        try {
        	long startTime = System.currentTimeMillis();
            valueObject = service.forgotPasswordPS(username, appId, requestDetails, deviceToken, isMobileAppReq);
            long endTime = System.currentTimeMillis();
            if (logger.isInfoEnabled()) {
                logger.info("Login took= " +(endTime - startTime));
            }
            return valueObject;
        } catch (RemoteException re) {
            throw logAndCreateSystemException(re);
       }
    }   
    
    /**
     * Sends user name, password and the adaptive-authentication object to the service, timing the
     * call the same way as loginPS. EZKSecurityException and SecurityServiceException raised by
     * the service propagate unchanged. Only RemoteException is converted.
     */
    public LoginValueObject login(String username, String password,
            String appId, AdaptiveAuthenticationVO adaptiveAuthVO)
            throws SystemException, SecurityServiceException,EZKSecurityException {
        LoginValueObject valueObject = null;
        SecurityService service = (SecurityService) getService();
        try {
        	long startTime = System.currentTimeMillis();
            valueObject = service.login(username, password, adaptiveAuthVO);
            long endTime = System.currentTimeMillis();
            if (logger.isInfoEnabled()) {
                logger.info("Login took= " +(endTime - startTime));
            }
            return valueObject;
        } catch (RemoteException re) {
            throw logAndCreateSystemException(re);
       }
    }
    
    public LoginValueObject login(String username, String password, String appId, String ipAddress)            throws SystemException, SecurityServiceException,EZKSecurityException {
    	// Wraps the IP address into an AdaptiveAuthenticationVO for the main login method
    	AdaptiveAuthenticationVO adaptiveAuthVO = new AdaptiveAuthenticationVO();
    	// Only the IP address is set on the new object, so every other adaptive-authentication
    	// field keeps whatever value the no-argument constructor gives it.
    	adaptiveAuthVO.setIpAddress(ipAddress);    	
    	return login(username,password,appId,adaptiveAuthVO);
    }

    /**
     * Adds a user without asking for the duplicate SSN check, by delegating to the four-argument
     * overload with false.
     */
    public UserInfo addUser(Principal principal, UserInfo userInfo,
            String contextId) throws SystemException, SecurityServiceException {
    	return addUser(principal, userInfo, contextId, false);
    }
    
    /**
     * Returns the UserInfo the service sends back rather than the argument, so callers should use
     * the result. With checkDuplicationSSN true, the service receives the flag that requests an
     * SSN duplication check.
     */
    public UserInfo addUser(Principal principal, UserInfo userInfo,
            String contextId, boolean checkDuplicationSSN) throws SystemException, SecurityServiceException {
        SecurityService service = (SecurityService) getService();
        UserInfo resultUserInfo = null;
        try {
            resultUserInfo = service.addUser(principal, userInfo, contextId, checkDuplicationSSN);
            return resultUserInfo;
        } catch (RemoteException re) {
           throw logAndCreateSystemException(re);
        }
    }

    /**
     * Removes the given user on behalf of the principal. The application id is passed through, and
     * a RemoteException becomes a SystemException.
     */
    public void deleteUser(Principal principal, UserInfo userInfo, String appId)
            throws SystemException, SecurityServiceException {
        SecurityService service = (SecurityService) getService();
        try {
            service.deleteUser(principal, userInfo, appId);
        } catch (RemoteException re) {
           throw logAndCreateSystemException(re);
        }
    }

    /**
     * Passes the principal, target user and application id to the service's suspend call. Nothing
     * is returned, so success is signalled only by the absence of an exception.
     */
    public void suspendUser(Principal principal, UserInfo userInfo, String appId)
            throws SystemException, SecurityServiceException {
        SecurityService service = (SecurityService) getService();
        try {
            service.suspendUser(principal, userInfo, appId);
        } catch (RemoteException re) {
           throw logAndCreateSystemException(re);
        }
    }

    /**
     * Counterpart of suspendUser with the same arguments and the same exception handling.
     */
    public void unsuspendUser(Principal principal, UserInfo userInfo,
            String appId) throws SystemException, SecurityServiceException {
        SecurityService service = (SecurityService) getService();
        try {
            service.unsuspendUser(principal, userInfo, appId);
        } catch (RemoteException re) {
           throw logAndCreateSystemException(re);
        }
    }

    /**
     * Leaves the SSN duplication check off by calling the five-argument overload with false.
     */
    public void updateUser(Principal principal, UserInfo userInfo,
            String appId, boolean suspendUser) throws SystemException,
            SecurityServiceException {
    	updateUser(principal, userInfo, appId, suspendUser, false);
    }
    
    /**
     * Full update. Both the suspendUser flag and the SSN duplication flag go to the service in one
     * remote call, so any suspension is requested as part of the same update.
     */
    public void updateUser(Principal principal, UserInfo userInfo,
            String appId, boolean suspendUser, boolean checkDuplicationSSN) throws SystemException,
            SecurityServiceException {
        SecurityService service = (SecurityService) getService();
        try {
            service.updateUser(principal, userInfo, appId, suspendUser, checkDuplicationSSN);
        } catch (RemoteException re) {
           throw logAndCreateSystemException(re);
        }
    }

    /**
     * Returns the service's answer about the user's disclaimer timestamp. No principal is sent,
     * only the user record.
     */
    public boolean checkUserProfileDisclaimerTS(UserInfo user)
            throws SystemException {
        SecurityService service = (SecurityService) getService();
        try {
            return service.checkUserProfileDisclaimerTS(user);
        } catch (RemoteException re) {
           throw logAndCreateSystemException(re);
        }
    }

    /**
     * Records the disclaimer timestamp for the user. It is the write counterpart of
     * checkUserProfileDisclaimerTS, and only SystemException is declared.
     */
    public void updateUserDisclaimerTS(Principal principal, UserInfo userInfo)
            throws SystemException {
        SecurityService service = (SecurityService) getService();
        try {
             service.updateUserDisclaimerTS(principal, userInfo);
        } catch (RemoteException re) {
           throw logAndCreateSystemException(re);
        }
    }

    /**
     * The argument order differs from the other overloads: contextId comes second here and is
     * passed on as the appId of the four-argument updateUser. suspendUser is false and, through
     * that overload, the SSN duplication check is off.
     */
    public void updateUser(Principal principal, String contextId,
            UserInfo modifiedUser) throws SystemException,
            SecurityServiceException {
        updateUser(principal, modifiedUser, contextId, false);
    }

    /**
     * Converts the users in an untyped collection for the given contract. Whatever element type
     * the service expects must be supplied, since nothing is checked here.
     */
    public void convertUsers(Principal principal, int contractId,
            Collection convertToUsers) throws SystemException,
            SecurityServiceException {
        SecurityService service = (SecurityService) getService();
        try {
            service.convertUsers(principal, contractId, convertToUsers);
        } catch (RemoteException re) {
           throw logAndCreateSystemException(re);
        }
    }

    /**
     * Sends changed TPA firm data to the service under the principal's authority.
     */
    public void updateTpaFirm(Principal principal, TPAFirmInfo tpaFirmInfo)
            throws SystemException, SecurityServiceException {
        SecurityService service = (SecurityService) getService();
        try {
            service.updateTpaFirm(principal, tpaFirmInfo);
        } catch (RemoteException re) {
           throw logAndCreateSystemException(re);
        }
    }

    /**
     * Sends the user's new password data together with the client's remote address to the service.
     */
    public void changePassword(Principal principal, UserInfo userInfo,
            String remoteAddress) throws SystemException, SecurityServiceException {
        SecurityService service = (SecurityService) getService();
        try {
            service.changePassword(principal, userInfo, remoteAddress);
        } catch (RemoteException re) {
            throw logAndCreateSystemException(re);
       }
    }

    /**
     * Like changePassword, but it also passes the site location and session id to the service.
     */
    public void updatePassword(Principal principal, UserInfo userInfo,
            String remoteAddress, String siteLocation,String sessionId) throws SystemException,
            SecurityServiceException {
        SecurityService service = (SecurityService) getService();
        try {
            service.updatePassword(principal, userInfo, remoteAddress, siteLocation, sessionId);
        } catch (RemoteException re) {
           throw logAndCreateSystemException(re);
        }
    }

    /**
     * Returns the password string the service produces for the reset. On RemoteException no string
     * is returned and a SystemException is thrown instead.
     */
    public String resetPassword(Principal principal, UserInfo userInfo,
            String contextId) throws SystemException, SecurityServiceException {
        SecurityService service = (SecurityService) getService();
        String password = "";
        try {
            password = service.resetPassword(principal, userInfo, contextId);
            return password;
        } catch (RemoteException re) {
           throw logAndCreateSystemException(re);
        }
    }
    
    /**
     * Asks the service to unlock the user's password. The outcome is signalled only by whether an
     * exception is thrown.
     */
    public void unlockPassword(Principal principal, UserInfo userInfo)
            throws SystemException, SecurityServiceException {
        SecurityService service = (SecurityService) getService();
        try {
            service.unlockPassword(principal, userInfo);
        } catch (RemoteException re) {
           throw logAndCreateSystemException(re);
        }
    }
    
    /**
     * Sends registration data with the site location and client address and returns the service's
     * UserInfo. Validation failures reach the caller as SecurityServiceException.
     */
    public UserInfo validationForRegistration(UserInfo userInfo,String siteLocation,String remoteAddress) throws SystemException,
            SecurityServiceException {
        SecurityService service = (SecurityService) getService();
        UserInfo resultUserInfo = null;
        try {        
            resultUserInfo = service.validationForRegistration(userInfo, siteLocation, remoteAddress);
            return resultUserInfo;
        } catch (RemoteException re) {
            throw logAndCreateSystemException(re);
       }
    }
    
    /**
     * Same arguments as validationForRegistration, sent to the service's registerUser call. The
     * returned UserInfo is the service's result, not the argument.
     */
    public UserInfo registerUser(UserInfo userInfo, String siteLocation, String remoteAddress) throws SystemException,
            SecurityServiceException {
        SecurityService service = (SecurityService) getService();
        UserInfo resultUserInfo = null;
        try {        
            resultUserInfo = service.registerUser(userInfo, siteLocation, remoteAddress);
            return resultUserInfo;
        } catch (RemoteException re) {
            throw logAndCreateSystemException(re);
       }
    }

    /**
     * Returns the service's raw ArrayList of matches for the criteria. Its element type is not
     * fixed by this signature.
     */
    public ArrayList searchUser(Principal principal,
            UserSearchCriteria searchCriteria) throws SystemException,
            SecurityServiceException {
        ArrayList valueObject = null;
        SecurityService service = (SecurityService) getService();
        try {
            valueObject = service.searchUser(principal, searchCriteria);
            return valueObject;
        } catch (RemoteException re) {
            throw logAndCreateSystemException(re);
       }
    }
    
    /**
     * This delegate method calls the service method searchUserAllContractPermissions
     */
    public List<UserInfo> searchUserAllContractPermissions(Integer contractNumber) 
    	throws SystemException, SecurityServiceException {
    	// Passes the contract number as an Integer. The list returned by the service is handed
    	// back as is.
    	List<UserInfo> valueObject = null;
        SecurityService service = (SecurityService) getService();
        try {
            valueObject = service.searchUserAllContractPermissions(contractNumber);
            return valueObject;
        } catch (RemoteException re) {
            throw logAndCreateSystemException(re);
       }
    }    
    
    public List<UserInfo> searchTpaUserFirmPermissions(Collection<TPAFirmInfo> tpaFirmIds)
    throws SystemException, SecurityServiceException {
    	// Takes a collection of TPA firm records and returns the users the service finds for them,
    	// with the usual RemoteException conversion.
    	List<UserInfo> valueObject = null;
        SecurityService service = (SecurityService) getService();
        		try {
	            valueObject = service.searchTpaUserFirmPermissions(tpaFirmIds);
	            return valueObject;
        } catch (RemoteException re) {
            throw logAndCreateSystemException(re);
       }
    	
    }
    
	/**
	 * This delegate method calls the service method searchUsersByContractId
	 */
	public List<UserInfo> searchUsersByContractId(Integer contractNumber)
			throws SystemException, SecurityServiceException {
		// Same shape as searchUserAllContractPermissions but calls the service's contract-id
		// search instead.
		List<UserInfo> valueObject = null;
		SecurityService service = (SecurityService) getService();
		try {
			valueObject = service.searchUsersByContractId(contractNumber);
			return valueObject;
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
    
    /**
     * 
     * @param principal
     *            identify the user
     * @param userName
     *            the user to be searched
     * @return the UserInfo of the pertinent user
     */
    public UserInfo searchByUserName(Principal principal, String userName)
            throws SystemException, SecurityServiceException {
        // Searches on behalf of the principal for the named user. It is also the lookup behind
        // getUserInfo.
        UserInfo valueObject = null;
        SecurityService service = (SecurityService) getService();
        try {
            valueObject = service.searchByUserName(principal, userName);
            return valueObject;
        } catch (RemoteException re) {
             throw logAndCreateSystemException(re);
       }

    }
    
	public boolean isICCDesignateEligible(int contractId) throws SystemException {
		SecurityService service = (SecurityService) getService();
		// The false starting value is replaced by the service answer on success; on
		// RemoteException the method throws instead of returning it.
		boolean isICCDesignateEligible = false;
		try {
			isICCDesignateEligible = service.isICCDesignateEligible(contractId);
			return isICCDesignateEligible;
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
    public UserInfo searchInternalUserByUserName(Principal principal, String userName)
    throws SystemException, SecurityServiceException {
        UserInfo valueObject = null;
        SecurityService service = (SecurityService) getService();
        try {
            // Searches internal users by name under the principal's authority.
            valueObject = service.searchInternalUserByUserName(principal, userName);
        } catch (RemoteException re) {
            // Unlike its neighbours, this method hands a RemoteException to handleRemoteException
            // with the label searchByUserName instead of throwing a converted exception. If that
            // handler returns without throwing, the method returns null.
            handleRemoteException(re,"searchByUserName");
        }
        return valueObject;

    }
    

    public Principal getRoleForContract(Principal principal, int contractId)
            throws SystemException {
        // Returns the Principal the service produces for the contract, which carries the role that
        // applies there. The argument principal is not changed here.
        Principal returnValue = null;
        SecurityService service = (SecurityService) getService();
        try {
            returnValue = service.getRoleForContract(principal, contractId);
            return returnValue;
        } catch (RemoteException re) {
            throw logAndCreateSystemException(re);
       }
    }

    public UserInfo getChallengeQuestion(UserInfo userInfo)
            throws SystemException, SecurityServiceException {
        // Sends the user record and returns the service's copy holding the challenge question. It
        // is meant to be followed by validateChallengeAnswer.
        SecurityService service = (SecurityService) getService();
        UserInfo resultUserInfo = null;
        try {
            resultUserInfo = service.getChallengeQuestion(userInfo);
            return resultUserInfo;
        } catch (RemoteException re) {
            throw logAndCreateSystemException(re);
       }
    }

    public UserInfo validateChallengeAnswer(UserInfo userInfo)
            throws SystemException, SecurityServiceException {
        // Sends the user record with the answer and returns the service's result. A wrong answer
        // reaches the caller as a SecurityServiceException or as data in the returned record,
        // depending on the service.
        SecurityService service = (SecurityService) getService();
        UserInfo resultUserInfo = null;
        try {
            resultUserInfo = service.validateChallengeAnswer(userInfo);
            return resultUserInfo;
        } catch (RemoteException re) {
           throw logAndCreateSystemException(re);
       }
    }

    public void changePasswordThroughForgotPassword(UserInfo userInfo, String contextId) throws SystemException,
            SecurityServiceException {
        // Sets the new password at the end of the forgot-password flow, with no principal because
        // the user is not logged in.
        SecurityService service = (SecurityService) getService();
        try {
            service.changePasswordThroughForgotPassword(userInfo, contextId);
        } catch (RemoteException re) {
            throw logAndCreateSystemException(re);
       }

    }

    public UserPreferences getUserPreferences(Principal principal)
            throws SystemException {
        // Loads the preferences for the principal. A second overload below takes a raw profile id
        // instead.
        SecurityService service = (SecurityService) getService();
        UserPreferences returnValue = null;
        try {
            returnValue = service.getUserPreferences(principal);
            return returnValue;
        } catch (RemoteException re) {
           throw logAndCreateSystemException(re);
        }
    }

    public void updateUserPreference(Principal principal, String key,
            String value) throws SystemException {
        // Sets one preference as a key and value pair. The map-based overloads below send many
        // preferences in one call.
        SecurityService service = (SecurityService) getService();
        try {
            service.updateUserPreference(principal, key, value);
        } catch (RemoteException re) {
           throw logAndCreateSystemException(re);
        }
    }

    /**
     * This method updates user preferences for default or permission specific
     * preferences.
     * 
     * @param principal
     *            the user to update preferences of
     * @param preferences
     *            a map of UserPreferences that this user wants to update
     */
    public void updateUserPreferences(Principal principal, Map preferences)
            throws SystemException {
        // Sends the raw preferences map for the principal's own profile in a single remote call.
        SecurityService service = (SecurityService) getService();
        try {
            service.updateUserPreferences(principal, preferences);
        } catch (RemoteException re) {
          throw logAndCreateSystemException(re);
        }
    }

    /**
     * Updates the preferences of the given user profile.
     * 
     * @param userProfileId
     *            the user profile id to update
     * @param preferences
     *            a map of UserPreferences that this user wants to update
     */
    public void updateUserPreferences(Principal principal, long userProfileId,
            Map preferences) throws SystemException {

        // Same as the previous overload but targets another profile by id. The principal is passed
        // along as the acting user.
        SecurityService service = (SecurityService) getService();
        try {
            service.updateUserPreferences(principal, userProfileId, preferences);
        } catch (RemoteException re) {
          throw logAndCreateSystemException(re);
        }
    }

    /**
     * Delegate to the security service to get the default user permissions
     * attached to that user role.
     * 
     * @param userRoleCode
     *            the user role code to load permissions for
     * @return a valueObject DefaultRolePermissions
     */
    public DefaultRolePermissions getDefaultRolePermissions(String userRoleCode)
            throws SystemException {
        // Returns the permission set the service defines for the role code, with no user involved.
        DefaultRolePermissions defaultRolePermissions = null;
        SecurityService service = (SecurityService) getService();
        try {
            defaultRolePermissions = service
                    .getDefaultRolePermissions(userRoleCode);
            return defaultRolePermissions;
        } catch (RemoteException re) {
             throw logAndCreateSystemException(re);
        }
    }
    
   
    
    /**
     * Retrieve external users based on permission and roles list. 
     * 
     * @param contractNumber - Contract Number.
     * 
     * @param permissionList - List of permissions.
     * @param roleList - List of roles.
     * @return Map List of the users associated to this contract.
     */
    public Map getExternalUsersWithRolePermission(int contractNumber,List permissionList,List roleList)throws SystemException
    {
        // The raw Map returned by the service is passed back unchanged; its key and value types
        // are set by the service.
        Map userListMap = null;
        SecurityService service = (SecurityService) getService();
        try {
            userListMap = service.getExternalUsersWithRolePermission(contractNumber,permissionList,roleList);
           return userListMap;
        } catch (RemoteException re) {
          throw logAndCreateSystemException(re);

        }       
    }
    
    public Map getTPAUsersWithRolePermission(int firmId, List permissionList,
            List roleList) throws SystemException {
        // TPA-firm version of getExternalUsersWithRolePermission, keyed by firm id instead of
        // contract number.
        Map userListMap = null;
        SecurityService service = (SecurityService) getService();
        try {
            userListMap = service.getTPAUsersWithRolePermission(firmId,
                    permissionList, roleList);
            return userListMap;
        } catch (RemoteException re) {
            throw logAndCreateSystemException(re);

        }

    }

    public Map getUsersWithRolePermission(int contractId, List permissionList, List roleList)throws SystemException{
    	// Same filter arguments as the two methods above, for a contract id, using the service's
    	// general lookup.
    	Map userListMap = null;
        SecurityService service = (SecurityService) getService();
        try {
            userListMap = service.getUsersWithRolePermission(contractId,permissionList,roleList);
            return userListMap;
        } catch (RemoteException re) {
           throw logAndCreateSystemException(re);
        }
    }
    
    /**
     * This delegate method returns a user by profile Id
     *  
     * @param principal
     *            identify the user
     * @param userProfileId
     *         
     */
    public UserInfo getUserDetailsFromDatabase(Principal principal, long userProfileId)
            throws SystemException, SecurityServiceException {
    	// Reads the user by profile id through the database-backed service call. The null starting
    	// value is only returned if the service itself returns null.
    	UserInfo user = null;
    	try {
    		user = ((SecurityService) getService()).getUserDetailsFromDatabase(principal, userProfileId);
    	}catch(RemoteException re) {
    		throw logAndCreateSystemException(re);
    	}
    	return user;
    }
    
    
    /**
     * This delegate method returns a user by profile Id
     *  
     * @param principal
     *            identify the user
     * @param profileId
     *         
     */
     public UserInfo searchByProfileId(Principal principal, long profileId)
            throws SystemException, SecurityServiceException {
    	// Searches by profile id under the principal's authority. Apart from the service method
    	// called, the handling matches getUserDetailsFromDatabase.
    	UserInfo user = null;
    	try {
    		user = ((SecurityService) getService()).searchByProfileId(principal, profileId);
    	}catch(RemoteException re) {
    		throw logAndCreateSystemException(re);
    	}
    	return user;
    }
     
     /**
      * This delegate method checks whether the given profiles are active
      * 
      * @param profileIdList
      * @return
      * @throws SystemException
      */
     public boolean checkUserActive(List profileIdList)
     throws SystemException {
    	 // Sends the whole id list in one call and returns a single boolean. How the ids are
    	 // combined into that answer is decided by the service.
    	 boolean userActive = false;
    	 try {
    		 userActive = ((SecurityService)getService()).checkUserActive(profileIdList);
    	 }catch (RemoteException re) {
    		 throw logAndCreateSystemException(re);
		}
    	 return userActive;
     }
     
     /**
      * This method resposible for retriving deleted by profile Id
      * @param deletedBy
      * @return
      * @throws SystemException
      */
     public Long getDeletedByProfileId(String deletedBy) throws SystemException {
    	 // The boxed Long may come back null from the service, and callers must allow for that.
    	 Long deletedByProfileId = null;
    	 try {
    		     deletedByProfileId = ((SecurityService)getService()).getDeletedByProfileId(deletedBy);
    	 }catch (RemoteException re) {
    		 throw logAndCreateSystemException(re);
		}
    	 return deletedByProfileId;
     }
     
     /**
      * This method is used to send a permission email to a TPA firm.
      * @param principal
      * @param tpaFirmInfo
      * @param permission
      * @param siteLocation
      * @throws SystemException
      */
     public void sendTPAFirmGrantedPermissionEmail(final Principal principal,
             final TPAFirmInfo tpaFirmInfo, final PermissionType permission,
             String siteLocation) throws SystemException 
     {
    	 // Sends the granted-permission e-mail for the firm through the service. Nothing is
    	 // returned, so delivery problems surface only as exceptions.
    	 try {
             ((SecurityService) getService()).sendTPAFirmGrantedPermissionEmail(
            		 principal, tpaFirmInfo, permission,siteLocation);
    	 }catch (RemoteException re) {
    		 throw logAndCreateSystemException(re);
		}
     }
     
     
    
    /**
     * This sends e-mails to recipients notifying of a permission that was
     * granted for a TPA firm.
     * 
     * @param principal
     *            the current user
     * @param tpaFirm
     *            the TPA firm
     * @param permission
     *            the granted permission
     * @param emailList
     *            the list of recipients
     * @param contextId
     *            the site location
     * @throws SystemException
     */
    public void sendTPAUserGrantedPermissionEmail(Principal principal,
            TPAFirmInfo tpaFirm, PermissionType permission, List emailList,
            String contextId) throws SystemException {
    	 // Like sendTPAFirmGrantedPermissionEmail, but with an explicit recipient list and a
    	 // context id in place of the site location.
    	 try {
    		 
    	 ((SecurityService) getService()).sendTPAUserGrantedPermissionEmail(
         		 principal, tpaFirm, permission, emailList, contextId);
    	 }catch (RemoteException re) {
    		 throw logAndCreateSystemException(re);
    	 }

    }
    
	/**
	 * This delegate method returns a list of contacts with the specified role(s) and permissions.
	 *
	 * @param contractId
	 * @param rolePermissionList
	 * @return
	 * @throws SystemException
	 */

	public List<UserInfo> searchContactsByRoleAndPermissionForContract(int contractId,
			List<RolePermission> rolePermissionList) throws SystemException {
		
		// Returns the service's contact list for the contract that matches the role and permission
		// pairs.
		List<UserInfo> valueObjects = null;
		try {
			valueObjects = ((SecurityService) getService()).
					searchContactsByRoleAndPermissionForContract(
					contractId, rolePermissionList);
			return valueObjects;
		}catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}

	}
	
	/**
	 * This delegate method returns a list of contacts with the specified role(s).
	 *
	 * @param contractId
	 * @param roleList
	 * @return
	 * @throws SystemException
	 */

	public List<UserInfo> searchContactsByRoleForContract(int contractId,
			List<RolePermission> roleList) throws SystemException {
		
		// Role-only variant. The list is typed as RolePermission, the same element type as the
		// combined search.
		List<UserInfo> valueObjects = null;
		try {
			valueObjects = ((SecurityService) getService()).searchContactsByRoleForContract(contractId, roleList);
			return valueObjects;
		}catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}

	}
	
	
	public List<UserInfo> searchContactsByPermissionForContract(int contractId,
			List<RolePermission> permissionList) throws SystemException {
		
		// Permission-only variant for a contract, with the same list type as the role searches.
		List<UserInfo> valueObjects = null;
		try {
			valueObjects = ((SecurityService) getService()).searchContactsByPermissionForContract(contractId, permissionList);
			return valueObjects;
		}catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}

	}
	
	
	/**
	 * This delegate method returns map of user role and permission data for list of contacts.  
	 *
	 * @param contractId
	 * @param userInfoList
	 * @return
	 * @throws SystemException
	 */
	public Map<Integer, UserRolePermissions> getUserRolePermissions(int contractId,
			List<UserInfo>  userInfoList) throws SystemException {
		
		// Returns the service's map from Integer keys to each contact's role and permissions for
		// the supplied contacts.
		Map<Integer, UserRolePermissions> valueObjects = null;
		try {
			valueObjects = ((SecurityService) getService()).getUserRolePermissions(contractId, userInfoList);
			return valueObjects;
		}catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}

	}
	
	public List<UserInfo> searchContactsByRoleAndPermissionForTpaFirm(int firmId,
			List<RolePermission> rolePermissionList) throws SystemException {
		
		// Firm-level counterpart of searchContactsByRoleAndPermissionForContract, keyed by firm
		// id.
		List<UserInfo> valueObjects = null;
		try {
			valueObjects = ((SecurityService) getService()).
					searchContactsByRoleAndPermissionForTpaFirm(firmId, rolePermissionList);
			return valueObjects;
		}catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	
	public List<UserInfo> searchContactsByRoleForTpaFirm(int firmId,
			List<RolePermission> roleList) throws SystemException {
		// Firm-level role-only search, matching searchContactsByRoleForContract.
		List<UserInfo> valueObjects = null;
		try {
			valueObjects = ((SecurityService) getService()).searchContactsByRoleForTpaFirm(firmId, roleList);
			return valueObjects;
		}catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}

	}
	
	
	public List<UserInfo> searchContactsByPermissionForTpaFirm(int firmId,
			List<RolePermission> permissionList) throws SystemException {
		
		// Firm-level permission-only search, matching searchContactsByPermissionForContract.
		List<UserInfo> valueObjects = null;
		try {
			valueObjects = ((SecurityService) getService()).searchContactsByPermissionForTpaFirm(firmId, permissionList);
			return valueObjects;
		}catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}

	}
	
	public Map<Integer, UserRolePermissions> getUserRolePermissionsForTpaFirm(int firmId,
			List<UserInfo>  userInfoList) throws SystemException {
		
		// Firm-level counterpart of getUserRolePermissions. It returns the same map type for the
		// given contacts.
		Map<Integer, UserRolePermissions> valueObjects = null;
		try {
			valueObjects = ((SecurityService) getService()).getUserRolePermissionsForTpaFirm(firmId, userInfoList);
			return valueObjects;
		}catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}

	}
	
	/**
	 * This delegate method returns a basic user information such as first name, lastname, profileId, etc. for the
	 * supplied profile id.
	 *
	 * @param userProfileId
	 * @return
	 * @throws SystemException
	 */
	public UserInfo getContactByProfileId(Long userProfileId)throws SystemException {
		// Returns the service result directly, with no local variable, so a null from the service
		// reaches the caller unchanged.
		try {
			return ((SecurityService) getService()).getContactByProfileId(userProfileId);
		}catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * This delegate method returns a basic user information such as first name, last name, profileId, etc. for the
	 * supplied profile id and contract id.
	 *
	 * @param userProfileId
	 * @param contractId
	 * @return
	 * @throws SystemException
	 */
	public UserInfo getContactByProfileIdAndContractId(Long userProfileId,int contractId)throws SystemException {
		// Adds the contract id to the profile lookup, so the service can return contract-specific
		// contact data.
		try {
			return ((SecurityService) getService()).getContactByProfileIdAndContractId(userProfileId,contractId);
		}catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}

	/**
	 * This delegate method returns basic user information such as profileId, role and user name
	 * from the database.
	 *
	 * @param userProfileId
	 * @return
	 * @throws SystemException
	 */
	
	public UserInfo getDatabaseUserByProfileId(Long userProfileId)throws SystemException {
		// Returns the service's database view of the user for the profile id.
		try {
			return ((SecurityService) getService()).getDatabaseUserByProfileId(userProfileId);
		}catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}

	/**
	 * Returns the service's HashMap of string pairs with no arguments sent.
	 */
	public HashMap<String,String> getPermPrefNames() throws SystemException {
		try {
			return ((SecurityService) getService()).getPermPrefNames();
		}catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * This delegate method returns user profile information such as first name, last name, profile ID, etc. for the
	 * supplied profile id.
	 *
	 * @param userProfileId
	 * @return
	 * @throws SystemException
	 */
	public UserInfo getUserProfileByProfileId(Long userProfileId)
			throws SystemException {
		// Profile lookup by Long id. A null id is passed to the service unchanged.
		try {
			return ((SecurityService) getService())
					.getUserProfileByProfileId(userProfileId);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * This delegate method returns a list of user profiles such as first name, last name, profile ID,etc. for the
	 * supplied email address.
	 *
	 * @param emailAddress
	 * @return
	 * @throws SystemException
	 */
	public List<UserInfo> getUserProfilesByEmailAddress(String emailAddress)
			throws SystemException {
		// One e-mail address can match several profiles, so a list comes back.
		try {
			return ((SecurityService) getService())
					.getUserProfilesByEmailAddress(emailAddress);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	/**
	 * This delegate method returns user LDAP information such as detail of the 
	 * contact and user name information.
	 *
	 * @param profileId
	 * @return
	 * @throws SystemException
	 */ 
	public UserInfo getUserProfileWithUserNameByProfileId(long profileId) throws SystemException {
		// Takes a primitive long, unlike getUserProfileByProfileId, so a null id cannot be passed.
		try {
			return ((SecurityService)getService()).getUserProfileWithUserNameByProfileId(profileId);
		}catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}

	/**
	 * This delegate method returns user LDAP information such as user name
	 * information.
	 *
	 * @param profileId
	 * @return
	 * @throws SystemException
	 */
	public String getLDAPUserNameByProfileId(long profileId)
			throws SystemException {
		// Returns only the user-name string for the profile id, as produced by the service.
		try {
			return ((SecurityService) getService())
					.getLDAPUserNameByProfileId(profileId);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}


	
	/**
	 * delegate method to get a user name for the given profile id
	 *
	 * @param profileId
	 * @return
	 * @throws SystemException 
	 */

	public String getUserNameByProfileId(long profileId) throws SystemException {
		// Returns the user name for the profile id from the service's getUserNameByProfileId call.
		try {
			return ((SecurityService) getService()).getUserNameByProfileId(profileId);
		}catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}

	/**
	 * Delegate method to create history for a signing authority change
	 * 
	 * @param principal
	 * @param role
	 * @param signingAuthorityContact
	 * @param contractToBeUpdated
	 * @param targetContractNumber
	 * @throws SystemException 
	 */
	public void createHistoryForSigningAuthorityChange(Principal principal, UserRole role,
			boolean signingAuthorityContact, 
			UserInfo contractToBeUpdated, int targetContractNumber) throws SystemException{
		// Records the change through the service. The signingAuthorityContact flag and the target
		// contract number are passed as given.
		try {	
			((SecurityService) getService()).createHistoryForSigningAuthorityChange(
					principal, role, signingAuthorityContact, 
					contractToBeUpdated, targetContractNumber);
		}catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * This method returns user preferences using a valueObject
	 *
	 * @param profileId
	 * @return
	 * @throws SystemException
	 */
	
	public UserPreferences getUserPreferences(long profileId) throws SystemException {
		// Overload of getUserPreferences keyed by a raw profile id rather than a Principal.
		SecurityService service = (SecurityService) getService();
		UserPreferences returnValue = null;
		try {
			returnValue = service.getUserPreferences(profileId);
			return returnValue;
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}

	}

	/**
	 * delegate method to get TPA user role
	 * 
	 * @param userInfo
	 * @param contractNumber
	 * @return
	 * @throws SystemException
	 */
	public UserRole getTpaUserRoleForContract(UserInfo userInfo,
			int contractNumber) throws SystemException {
		// Returns the role the service assigns to the TPA user on the given contract.
		try {
			return ((SecurityService) getService()).getTpaUserRoleForContract(
					userInfo, contractNumber);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	
	/** 
	 * This method will return the a list of the contacts at the staging level
	 * for a given contract Id for the contract service.
	 * 
	 * @param contractId
	 * @return List<ContactInfo>
	 */
	
    public List<ContactInfo> getContractStagingContactList(int contractId) 
    		throws SystemException{
		// Returns the staging contacts for the contract as the service lists them.
		SecurityService service = (SecurityService)getService();
        List<ContactInfo> stagingContactList = null;
        try {
        	stagingContactList = service.getContractStagingContactList(contractId);
            return stagingContactList;
        } catch(RemoteException re) {
            throw logAndCreateSystemException(re);            
        }
    }

	/**
	 * @param principal
	 * @param contractId
	 * @param siteLocation
	 * @param contactStagingId
	 * @param updatedByUserProfileId
	 * @throws SystemException
	 */
    public boolean deleteStagingContact(Principal principal, 
    		int contractId, String siteLocation, 
    		int contactStagingId, BigDecimal updatedByUserProfileId) 
    		throws SystemException, SecurityServiceException {
		// Returns the service's boolean outcome of the delete. The false starting value is
		// replaced whenever the call returns, and a RemoteException throws instead of returning
		// it.
		SecurityService service = (SecurityService)getService();
		boolean deletedStagingContact = false;
		try {
			deletedStagingContact = service.deleteStagingContact(principal, contractId, siteLocation, 
					contactStagingId, updatedByUserProfileId);
		} catch (RemoteException re) {
            throw logAndCreateSystemException(re);            
		}
		return deletedStagingContact;
	}

	/**
	 * @param principal
	 * @param contractId
	 * @param siteLocation
	 * @param contactStagingId
	 * @param updatedByUserProfileId
	 * @return
	 * @throws SystemException
	 * @throws SecurityServiceException
	 */
	public boolean updateStagingContact(Principal principal, int contractId, 
			String siteLocation, int contactStagingId, BigDecimal updatedByUserProfileId) 
			throws SystemException,	SecurityServiceException {
		// Takes the same arguments as deleteStagingContact and handles the boolean result the same
		// way.
		boolean result = false;
		SecurityService service = (SecurityService)getService();
		try {
			result = service.updateStagingContact(principal, contractId, siteLocation, 
					contactStagingId, updatedByUserProfileId);
		} catch (RemoteException re) {
            throw logAndCreateSystemException(re);            
		}
		return result;
	}
	/**
	 * Retrieve a staging contact info.
	 * 
	 * @param contactStagingId
	 * @return
	 * @throws SystemException
	 */
	
	public ContactInfo getStagingContactInfo(int contactStagingId) throws SystemException {
		// Returns the staging contact for the id, or whatever null the service gives.
		ContactInfo contactInfo = null;
		SecurityService service = (SecurityService) getService();
		
		try {
			contactInfo = service.getStagingContactInfo(contactStagingId);

		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
		return contactInfo;
	}

	/**
	 * This delegate method updates a contact information specified by the input
	 *
	 * @param contactInfo
	 * @return
	 * @throws SystemException
	 */
	
	public ContactInfo updateContactComments(ContactInfo contactInfo) throws SystemException {
		// Returns the contact the service sends back after updating its comments, which may not be
		// the same object as the argument.
		SecurityService service = (SecurityService) getService();
		ContactInfo updatedContactInfo = null;
		try {
			updatedContactInfo = service.updateContactComments(contactInfo);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
		return updatedContactInfo;
	}
	
	/**
	 * This method creates a client address change event for the given contract.
	 *
	 * @param principal
	 * @param contractId
	 * @param changedAddressMap
	 * @throws SystemException
	 */
	public void createClientAddressChangeEvent(Principal principal, int contractId, 
			Map<String,String[]> changedAddressMap)
	throws SystemException {

    	// Sends the map of changed address fields, each key mapping to a String array, for the
    	// contract.
    	SecurityService service = (SecurityService)this.getService();
    	try{
    		service.createClientAddressChangeEvent(principal, contractId, 
    				changedAddressMap);
    	}catch (RemoteException re) {
        throw logAndCreateSystemException(re);
    	}
	}
	
	/**
	 * This delegate method gets the contact comment information specified by the input
	 *
	 * @param contactInfo
	 * @return ContactCommentVO
	 * @throws SystemException
	 */
	
	public ContactCommentVO getContactComment(ContactInfo contactInfo) throws SystemException {
		// Reads the comment record for the given contact.
		SecurityService service = (SecurityService) getService();
		ContactCommentVO contactCommentVO = null;
		try {
			contactCommentVO = service.getContactComment(contactInfo);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
		return contactCommentVO;
	}
	
	/**
	 * This delegate method determines if the contract has a trustee user associated.
	 * @param contractNumber
	 * @return
	 * @throws SystemException
	 */
	public boolean doesContractHasTrusteeUser(int contractNumber)
	throws SystemException{
		// Returns the service's yes or no for a trustee user on the contract.
		SecurityService service = (SecurityService)getService();
		try{
			return service.doesContractHasTrusteeUser(contractNumber);
		}catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}

	/**
	 * This delegate method updates the passive trustee of the contract
	 * from the old value to the new value.
	 * @param principalUser
	 * @param principalRole
	 * @param contractNumber
	 * @param oldValue
	 * @param newValue
	 * @throws SystemException
	 */
	public void updatePassiveTrusee(Principal principalUser, final UserRole principalRole,
			final int contractNumber, final String oldValue,
			final String newValue) throws SystemException{
		// Passes the old and new values as strings together with the acting user and role.
		SecurityService service = (SecurityService)getService();
		try{
			service.updatePassiveTrusee(principalUser, principalRole, contractNumber,
					oldValue, newValue);
		}catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * This service determines the permission on the contract level for a TPA user.   
	 * @param contractNumber
	 * @return
	 * @throws SystemException
	 */
	public ContractPermission getTpaFirmContractPermission(int contractNumber)
	throws SystemException{
		// Returns the contract-level permission the service computes for the TPA firm on this
		// contract.
		SecurityService service = (SecurityService)getService();
		try {
			return service.getTpaFirmContractPermission(contractNumber);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		} 
	}

	/**
	 * Get a BGA CAR user by user name.
	 * @param userName
	 * @return
	 * @throws SystemException
	 */
 public UserInfo searchBgaCarByUserName (String userName)throws SystemException{
	 // Takes no principal; the search is by user name alone.
	 SecurityService service = (SecurityService)getService();
	 try{
		 return  service.searchBgaCarByUserName(userName);
	 }catch (RemoteException re) {
		 throw logAndCreateSystemException(re);
	 }
 	}
/**
 * Get a list of the valid contracts a BGA user has access to.
 * @param userProfileId
 * @return
 * @throws SystemException
 */
 public Set<Integer> getBGAAccessibleContracts(String userProfileId) throws SystemException{
	 // The profile id is passed as a String here, and the service returns a Set of contract
	 // numbers.
	 SecurityService service = (SecurityService)getService();
	 try{
		 return  service.getBGAAccessibleContracts(userProfileId);
	 }catch (RemoteException re) {
		 throw logAndCreateSystemException(re);
	 }
 }
 /**
  * This method checks whether we need to show Broker Contact Tab in User Admin page
  * or not.
  * @throws SystemException 
  */
 
 public boolean displayBrokerContactsTab(int contractId) throws SystemException {
	 // Returns the service's decision for the contract.
	 SecurityService service = (SecurityService) getService();
	 try{
		 return service.displayBrokerContactsTab(contractId);
	 }catch (RemoteException re) {
		 throw logAndCreateSystemException(re);
	 }
 }
 
 public UserRole getUserRoleByRoleCode(String userRoleCode) throws SystemException {
	 // Maps a role code to the UserRole the service returns.
	 SecurityService service = (SecurityService) getService();
	 try{
		 return service.getUserRoleByRoleCode(userRoleCode);
	 }catch (RemoteException re) {
		 throw logAndCreateSystemException(re);
	 }
  }
 
 /**
  * This method invokes service method to check if the firm has permission for
  * adding the 404a5 related fee contacts.
  * @throws SystemException 
  */
 public boolean isFirmHolding404a5FeeAccessPermission(int contractId)
 		throws SystemException {
 	// Returns the service's answer for the contract's firm.
 	SecurityService service = (SecurityService) getService();
 	try {
		return service.isFirmHolding404a5FeeAccessPermission(contractId);
	} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
	}

 }

    /**
     * This method attempts to authenticate an employee for access to his census data.
     * 
     *
     * @param lastName
     * @param contractNumber
     * @param ssn
     * @param dob
     * @param ipAddress
     * @return
     * @throws EZKSecurityException 
     * @throws SystemException 
     */
    public BigDecimal authenticateEmployeeCensusData(String lastName, int contractNumber, String ssn, Date dob, String ipAddress)
			throws EZKSecurityException, SystemException {
    	// The ZERO starting value is overwritten whenever the service call returns, and a
    	// RemoteException throws instead, so callers only see what the service produced.
    	// EZKSecurityException raised by the service propagates unchanged.
    	BigDecimal  profileId = BigDecimal.ZERO;
        try {   
    		SecurityService service = ((SecurityService) getService());
            profileId = service.authenticateEmployeeCensusData(lastName, contractNumber, ssn, dob, ipAddress);
        }catch (RemoteException re) {
        	// The static logger records the remote failure with its stack trace before it is
        	// converted.
        	log.error(re.getMessage(),re);
            throw logAndCreateSystemException(re);
        }
        
        return profileId;
	}
    
    
    public boolean resetPassword(
			PasswordResetRequestEntity resetPasswordRequest)
			throws SystemException, RemoteException, SecurityServiceException {
		// Exceptions are handled differently here from most methods: every exception from the call
		// is caught, not only RemoteException.
		SecurityService service = ((SecurityService) getService());
		boolean passwordRest = false;
		try {
			passwordRest = service.resetPassword(resetPasswordRequest);
		} catch (Exception e) {
			
			// Each caught exception is logged with its stack trace before being rethrown or
			// wrapped.
			log.error(e.getMessage(), e);
			// SystemException is rethrown as is. Everything else, including RemoteException and a
			// SecurityServiceException raised by the service, is wrapped in a new
			// SecurityServiceException whose message ends with the original message.
			// RemoteException is declared but never escapes this method.
			if (e instanceof SystemException)
				throw (SystemException) e;
			else
				throw new SecurityServiceException(e,
						" Exeption while processing reset password request. "
								+ e.getMessage());
		}
		return passwordRest;
	}

    public void sendStepupPasscodeEmail(String emailAddress,
			String passcode, String passcodeTimestamp, String siteLocation,String fromAddress) throws SystemException {

		// Sends the passcode e-mail with the given timestamp, site location and from address.
		// Nothing is returned.
		SecurityService service = ((SecurityService) getService());

		try {
				service.sendStepupPasscodeEmail(emailAddress, passcode, passcodeTimestamp,
						 siteLocation, fromAddress);
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			// SystemException is rethrown unchanged. Any other exception, RemoteException
			// included, becomes a new SystemException built from the original and its message.
			if (e instanceof SystemException)
				throw (SystemException) e;
			else
				throw new SystemException(
					e,
					" Exeption while processing sendStepupPasscodeEmail. "
							+ e.getMessage());
		}
	}
    
    public PasscodeSMSSender.PasscodeSmsResponse sendStepupPasscodeSMS(String userProfileId,
			String phoneNumber, String passcode, String passcodeCreationTime,String siteLocation) throws SystemException {
		// Returns the service's SMS response object so the caller can inspect the delivery result.
		SecurityService service = ((SecurityService) getService());

			try {
				return  service.sendStepupPasscodeSMS(userProfileId,
						phoneNumber, passcode,passcodeCreationTime,siteLocation);
			} catch (Exception e) {
				// Uses the same logging and wrapping rule as sendStepupPasscodeEmail:
				// SystemException passes through, anything else becomes a SystemException.
				log.error(e.getMessage(), e);
				if (e instanceof SystemException)
					throw (SystemException) e;
				else
					throw new SystemException(
						e,
						" Exeption while processing sendStepupPasscodeSMS. "
								+ e.getMessage());
			}
	}
    
    
    
    public Set<PasswordResetRequestEntity.RequestRestriction> validateResetPasswordRequest(int contractNumber, long profileId,
			Set<PasswordResetRequestEntity.RequestRestriction> requestedViolationList) throws PasswordResetEligibilityException, SystemException {
		
		// Sends the requested restriction set to the service and returns the set it sends back.
		// PasswordResetEligibilityException raised by the service reaches the caller unchanged.
		Set<PasswordResetRequestEntity.RequestRestriction> pwdResetEligilityViolations = null;
		SecurityService service = (SecurityService) getService();
		try {
			pwdResetEligilityViolations = service.validateResetPasswordRequest(contractNumber,
					profileId, requestedViolationList);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
		return pwdResetEligilityViolations;
	}
    
     public Map<String,Timestamp> getSpecialActivityCodes(int profileId, int contractNumber) throws SystemException {
    	
    	// Returns the service's map from string codes to timestamps for the profile and contract.
    	SecurityService service = (SecurityService)getService();
        
    	try {
		return service.getSpecialActivityCodes(profileId, contractNumber);
		}catch(RemoteException re){
			throw logAndCreateSystemException(re);
		}
      }

	/**
	 * @param AtRiskDetailsInputVO
	 * @return AtRiskForgetUserName vo
	 * @throws SystemException
	 */

	public AtRiskForgetUserName getAtRiskActivitiesForgotUserName(
			AtRiskDetailsInputVO atRiskinput) throws SystemException {
		// Returns the service's forgot-user-name result for the input.
		try {
			return ((SecurityService) getService())
					.getAtRiskActivitiesForgotUserName(atRiskinput);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * @param AtRiskDetailsInputVO
	 * @return
	 * @throws SystemException
	 */

	public boolean isRegistrationAtRiskPeriod(AtRiskDetailsInputVO atRiskinput)
			throws SystemException {
		// Returns the service's boolean for the registration check on the input.
		try {
			return ((SecurityService) getService())
					.isRegistrationAtRiskPeriod(atRiskinput);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * @param AtRiskDetailsInputVO
	 * @return
	 * @throws SystemException
	 */

	public AtRiskWebRegistrationVO getWebRigistrationInfo(
			AtRiskDetailsInputVO atRiskinput) throws SystemException {
		// Returns the service's web registration data for the input.
		try {
			return ((SecurityService) getService())
					.getWebRigistrationInfo(atRiskinput);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * @param AtRiskDetailsInputVO
	 * @return
	 * @throws SystemException
	 */

	public AtRiskAddressChangeVO getCurrentAddress(
			AtRiskDetailsInputVO atRiskinput) throws SystemException {
		// Returns the service's address data for the input.
		try {
			return ((SecurityService) getService()).getCurrentAddress(atRiskinput);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * 
	 * @param AtRiskDetailsInputVO
	 * @return
	 * @throws SystemException
	 */
	
	public ArrayList<AtRiskPasswordResetVO> getForgotUserNameAndPassowordFunction(AtRiskDetailsInputVO atRiskinput) throws SystemException
	{
		// Returns the service's ArrayList of password-reset records for the input.
		try {
			return ((SecurityService) getService()).getForgotUserNameAndPassowordFunction(atRiskinput);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * @param AtRiskDetailsInputVO
	 * @return
	 * @throws SystemException
	 */
	public AtRiskPasswordResetVO getForgotPasswordFunction(
			AtRiskDetailsInputVO atRiskinput) throws SystemException {
		// Returns a single password-reset record, where the previous method returns a list.
		try {
			return ((SecurityService) getService()).getForgotPasswordFunction(atRiskinput);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	/**
	 * @param SecurityActivity
	 * @return void
	 * @throws SystemException
	 */
	public void insertSecurityActivityRecord(SecurityActivity securityActivity) throws SystemException {
		// Writes one security activity row through the service. Nothing comes back.
		SecurityService service = (SecurityService)getService();
        
    	try {
		 service.insertSecurityActivityRecord(securityActivity);
		}catch(RemoteException re){
			throw logAndCreateSystemException(re);
		}
		
    }
	
	/**
	 * The service is fetched inside the try here, but only RemoteException is caught, so other
	 * failures from getService propagate as before.
	 */
	public boolean suspendEmployeeForReturnedMail(String profileId,String contractNumber) throws SystemException{
		SecurityService service = null;
		boolean isEmployeeSuspended = false;
		try{
		service = (SecurityService)getService();
		isEmployeeSuspended = service.suspendEmployeeForReturnedMail(profileId,contractNumber);
		return isEmployeeSuspended;
		}catch(java.rmi.RemoteException e){
			// Logged at debug level only, before conversion.
			logger.debug("Inside  Security DELEGATE suspendEmployeeForReturnedMail() Catch block ::"+e.getMessage());
			// A new RemoteException is built from the original's message and cause, so the
			// exception that gets converted is the copy, not the original object with its own
			// stack trace.
			throw logAndCreateSystemException(new java.rmi.RemoteException(e.getMessage(),e.getCause()));
		}
	}
	/**
	 * Same structure as suspendEmployeeForReturnedMail: the activity-type codes travel as one
	 * string and the result is a boolean.
	 */
	public  boolean isSecurityActivityRecordExitsByActivityType(BigDecimal profileId,Integer ContractId, String activityTypeCodeList) throws SystemException {
		SecurityService service = null;
		boolean doesSecurityActivityRecordExists = false;
		try {
			service = (SecurityService)getService();
			doesSecurityActivityRecordExists = service.isSecurityActivityRecordExitsByActivityType(profileId,ContractId,activityTypeCodeList);
			return doesSecurityActivityRecordExists;
		}catch(java.rmi.RemoteException e){
			logger.debug("Inside  Security DELEGATE isSecurityActivityRecordExitsByActivityType() Catch block ::"+e.getMessage());
			throw logAndCreateSystemException(new java.rmi.RemoteException(e.getMessage(),e.getCause()));
		}
	}
	
	/**
	 * Returns the service's reset-request record for the contract and profile, with the same
	 * RemoteException rebuilding as the two methods above.
	 */
	public PasswordResetEmailVO selectActiveEmpEmailPwdResetRequest(
			Integer contractNumber, BigDecimal profileId)
			throws SystemException {
		SecurityService service = null;
		PasswordResetEmailVO passwordResetEmailVO = null;
		try {
			service = (SecurityService) getService();
			passwordResetEmailVO = service.selectActiveEmpEmailPwdResetRequest(
					contractNumber, profileId);
			return passwordResetEmailVO;
		} catch (java.rmi.RemoteException e) {
			logger
					.debug("Inside  Security DELEGATE isSecurityActivityRecordExitsByActivityType() Catch block ::"
							+ e.getMessage());
			throw logAndCreateSystemException(new java.rmi.RemoteException(e
					.getMessage(), e.getCause()));
		}
	}
	
	/**
	 * @param requestId
	 * @param hashedSecurityToken
	 * @param bounceBackEmailAddress
	 * @param failureReasonCode
	 * @throws SystemException
	 */
	public void handleEmployeePasswordResetEmailBounceBackEvent(
			int requestId, String hashedSecurityToken,
			String bounceBackEmailAddress, String failureReasonCode) throws SystemException {
		// Passes the request id, hashed token, bounced address and failure reason code to the
		// service in one call.
		SecurityService service = (SecurityService) getService();
		try {
			service
					.handleEmployeePasswordResetEmailBounceBackEvent(requestId,
							hashedSecurityToken, bounceBackEmailAddress, failureReasonCode);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}

	}
	
	 public BouncebackDao.PasswordResetEmailBouncebackOriginal getBouncebackOriginal(int requestEmailId) throws SystemException {
	    	
	    	// Returns the nested type from BouncebackDao for the request e-mail id.
	    	SecurityService service = (SecurityService)getService();

	    	try {
				return service.getBouncebackOriginal(requestEmailId);
			}catch(RemoteException re){
				throw logAndCreateSystemException(re);
			}
	      }
	 
	 public String getInternalUserNameByProfileId(Long userProfileId,String location)
	 			throws SystemException, SecurityServiceException {
		 	// Only the profile id is sent to the service; the location argument is not part of the
		 	// remote call.
		 	SecurityService service = (SecurityService) getService();
		 	String userName = null;
		 		try {
		 			userName = service.getInternalUserNameByProfileId(userProfileId);
		 			return userName;
		 		} catch (RemoteException re) {
		 			throw logAndCreateSystemException(re);
		 		}
	 }
	 public void validateUserParty( String partyId) throws SystemException, SecurityServiceException{
		// Returns nothing. A party id the service rejects surfaces as SecurityServiceException.
		SecurityService service= (SecurityService) getService();
		 try{
			 service.validateUserParty(partyId);
		 }catch (RemoteException re) {
			 throw logAndCreateSystemException(re);
		 }
}
	 public  List<RelationshipManagerRole> getAllRMs() throws  SystemException{
		 // Takes no arguments and returns the service's list of roles.
		 SecurityService service= (SecurityService) getService();
		 List<RelationshipManagerRole> rmList = null;
		 try{
			 rmList = service.getAllRMs();
			 return rmList; 
		 }catch (RemoteException re) {
			 throw logAndCreateSystemException(re);
		 }
	 }
	 
	 public  void addUserParty(long profileId,long partyId,UserPartyStatus status,long updatedByProfileId) throws  SystemException{
		 // Sends profile, party, status and acting-profile ids to the service.
		 SecurityService service= (SecurityService) getService();
		 try{
			 service.addUserParty(profileId, partyId, status, updatedByProfileId);
		 }catch (RemoteException re) {
			 throw logAndCreateSystemException(re);
		 }
	 }
	 
	 public List<UserPartyProfile> getAllUserPartyForUser(long profileId)  throws  SystemException{
		 // Returns the party records the service holds for the profile.
		 SecurityService service= (SecurityService) getService();
		 List<UserPartyProfile> allUserPartyForUser = null;
		 try{
			 allUserPartyForUser = service.getAllUserPartyForUser(profileId);
			 return allUserPartyForUser; 
		 }catch (RemoteException re) {
			 throw logAndCreateSystemException(re);
		 }
	 }
	 
	 public boolean isRMUser(long partyId)throws  SystemException{
		SecurityService service= (SecurityService) getService();
		// The service result is held as a Boolean and unboxed on return, so it must be non-null. A
		// null would raise NullPointerException, which is not caught here.
		Boolean isUserRM = null;
    	try {
		 isUserRM = service.isRMUser(partyId);
		}catch(RemoteException re){
			throw logAndCreateSystemException(re);
		}
		return isUserRM;
	 }

	 public boolean isPartyAssociatedWithUserProfile(String partyId)throws  SystemException{
			SecurityService service= (SecurityService) getService();
			// Uses the same Boolean unboxing on return as isRMUser, so the service result must be
			// non-null.
			Boolean partyVsUser = null;
	    	try {
			 partyVsUser = service.isPartyAssociatedWithUserProfile(partyId);
			}catch(RemoteException re){
				throw logAndCreateSystemException(re);
			}
			return partyVsUser;
		 }
	 
	 public void updateUserParty(long profileId,long partyId,long updatedByProfileId) throws SystemException{
		 // Sends the profile and party ids with the acting profile id; nothing is returned.
		 SecurityService service= (SecurityService) getService();
		 try{
			 service.updateUserParty(profileId,partyId,updatedByProfileId);
		 }catch (RemoteException re) {
			 throw logAndCreateSystemException(re);
		 }
	 }
	 
	 public RelationshipManagerVO getUserParty(long profileId,long partyId) throws SystemException{
		 SecurityService service= (SecurityService) getService();
		 // Returns the service's record for the profile and party pair.
		 RelationshipManagerVO userParty = null;
		 try{
			 userParty = service.getUserParty(profileId, partyId);
			 return userParty;
		 }catch (RemoteException re) {
			 throw logAndCreateSystemException(re);
		 }
	 }

	 /**
		 * This delegate method returns the RIA Designation Indiciator for a User 
		 * 
		 * @param userProfileId
		 * @return
		 */
	 public boolean hasRia338DesignationForUser(int contractNumber,BigDecimal userProfileId) throws SystemException{
		 // Returns the service's boolean for the contract and profile.
		 SecurityService service = (SecurityService)getService();
		 try {
			return service.hasRia338DesignationForUser(contractNumber,userProfileId);
		} catch (RemoteException e) {
			 throw logAndCreateSystemException(e);
		}
	 }
	 
	 /***
		 * This service method returns the List of  UserName and Email of Profile  
		 * 
		 * @param userProfileId
		 * @return
		 */
		 public List<String> getUserInfoForLock(BigDecimal userProfileId)throws SystemException{
			 // Returns the service's list of strings for the profile id.
			 SecurityService service = (SecurityService)getService();
			 try {
				 return service.getUserInfoForLock(userProfileId);
			 }catch(RemoteException re){
				 throw logAndCreateSystemException(re);
			 }
		 }
		 

			/**
			 * This service method is used for generating the passcode based on user's preference
			 * @param externalUserName
			 * @param userProfileId
			 * @param recipient
			 * @param company
			 * @param details
			 * @return
			 * @throws SystemException
			 * @throws VoiceServerInactiveException 
			 * @throws MailServerInactiveException 
			 * @throws SmsServerInactiveException 
			 * @throws IllegalPasscodeStateException 
			 */

			public PasscodeGenerationResult generatePasscodeForUser(String externalUserName,long userProfileId, PasscodeRecipient recipient,Company company,RequestDetails details)
					throws SystemException, IllegalPasscodeStateException, SmsServerInactiveException, MailServerInactiveException, VoiceServerInactiveException {
				// The passcode exceptions raised by the service (illegal state and inactive SMS,
				// mail or voice server) pass through unchanged; only RemoteException is converted.
				SecurityService securityService = (SecurityService) getService();
				try {
					return securityService.generatePasscodeForUser(externalUserName,userProfileId,recipient,company,details);
				} catch (RemoteException e) {
					throw logAndCreateSystemException(e);
				} 
				
			}

			/**
			 * This service method is used for getting the passcode created time stamp
			 * @param userProfileId
			 * @return
			 * @throws SystemException
			 */
			
			public String getPasscodeCreatedTS(long userProfileId) throws SystemException {
				// Returns the creation time as the String the service provides, with no parsing
				// here.
				SecurityService securityService = (SecurityService) getService();
				try {
					return securityService.getPasscodeCreatedTS(userProfileId);

				} catch (RemoteException e) {
					throw logAndCreateSystemException(e);
				} 
			}

			/**
			     * This service method is used for checking the passcode channels are down or not
			     * 
			     * @param gatewayType
			     * @return
			     * @throws SystemException
			     */


			public boolean isPasscodeChannelDown(PasscodeChannel gatewayType) throws SystemException {
				// Returns the service's status for the given channel.
				SecurityService securityService = (SecurityService) getService();
				try {
					return securityService.isPasscodeChannelDown(gatewayType); 

				} catch (RemoteException e) {
					throw logAndCreateSystemException(e);
				}
			}

			/**
				     * This service method is used for getting the passcode Delivery Preference
				     * 
				     * @param userProfileId
				     * @return
				     * @throws SystemException
				     */


			public PasscodeDeliveryPreference getPasscodeDeliveryPreference( long userProfileId) throws SystemException {

				// Returns the stored preference for the profile.
				SecurityService securityService = (SecurityService) getService();
				try {
					return securityService.getPasscodeDeliveryPreference( userProfileId);

				} catch (RemoteException e) {
					throw logAndCreateSystemException(e);
				} 

			}

			/**
				     * This service method is used for resending the passcode
				     * 
				     * @param externalUserName
				     * @param userProfileId
				     * @param recipientEmail
				     * @param company
				     * @param details
				     * @return
				     * @throws SystemException
				     * @throws VoiceServerInactiveException
				     * @throws SmsServerInactiveException
				     * @throws IllegalPasscodeStateException
				     */


			public PasscodeGenerationResult resendPasscode(String externalUserName, long userProfileId , String recipientEmail,Company company, RequestDetails details) throws SystemException, IllegalPasscodeStateException, SmsServerInactiveException,VoiceServerInactiveException {
				// Unlike generatePasscodeForUser, this takes a plain recipient e-mail string and
				// does not declare MailServerInactiveException.
				SecurityService securityService = (SecurityService) getService();
				try {
					return securityService.resendPasscode(externalUserName,userProfileId,recipientEmail,company,details);
				} catch (RemoteException e) {
					throw logAndCreateSystemException(e);
				} 
			}

			/**
				     * This service method is used to verify the passcode
				     * 
				     * @param userProfileId
				     * @param session
				     * @param deviceToken
				     * @param passcodeSubmission
				     * @param details
				     * @param company
				     * @param loginPSValueObject
				     * @return
				     * @throws SystemException
				     * @throws IllegalPasscodeStateException
				     */
			


			public PasscodeVerificationResult verifyPasscode(long userProfileId,PasscodeSecurity.RsaSession session , String deviceToken,String passcodeSubmission,RequestDetails details,Company company,LoginPSValueObject loginPSValueObject)throws SystemException,
					IllegalPasscodeStateException {
				// Passes the RSA session, device token, submitted code, request details, company
				// and login object to the service in one call. IllegalPasscodeStateException
				// raised by the service reaches the caller unchanged.
				SecurityService securityService = (SecurityService) getService();
				try {
					return securityService.verifyPasscode(userProfileId, session,deviceToken, passcodeSubmission, details, company, loginPSValueObject);
				} catch (RemoteException e) {
					throw logAndCreateSystemException(e);
				} 
			}

			/**
				     * This service method is used for getting the user passcode info
				     * 
				     * @param userProfileId
				     * @return
				     * @throws SystemException
				     */
			
			
			public UserPasscodeInfo getUserPasscodeInfo(long userProfileId)throws SystemException{
				// Returns the passcode data the service holds for the profile.
				SecurityService service = (SecurityService) getService();
		    	try{
		    		return service.getUserPasscodeInfo(userProfileId);
		    	}catch (RemoteException re) {
		        throw logAndCreateSystemException(re);
		    	}
			}

			/**
				     * This service method is used for unlocking the passcode for user
				     * 
				     * @param userName
				     * @param user
				     * @param details
				     * @return
				     * @throws SecurityServiceException
				     * @throws SystemException
				     */


			public boolean unlockPasscode(String userName, Principal user, final RequestDetails details) throws SecurityServiceException,SystemException{
				// The false starting value is replaced by the service result; on RemoteException a
				// SystemException is thrown instead.
				SecurityService service = (SecurityService) getService();
				boolean unlocked = false;
				try {
					unlocked = service.unlockPasscode(userName, user, details);
				} catch (RemoteException re) {
					throw logAndCreateSystemException(re);
				}
				return unlocked;
			}

			/**
				     * This service method is used to exempt the passcode
				     * 
				     * @param passecodeExemptInfo
				     * @param sessionUser
				     * @return
				     * @throws SystemException
				     * @throws IllegalPasscodeExemptException
				     */
			
			
			public boolean exemptPasscode(PasscodeExemptInfo passecodeExemptInfo, Principal sessionUser) throws SystemException, IllegalPasscodeExemptException {
				// Returns the service's boolean. IllegalPasscodeExemptException raised by the
				// service passes through unchanged.
				SecurityService service = (SecurityService) getService();
				boolean result = false;
				try {
					result = service.exemptPasscode(passecodeExemptInfo, sessionUser);
					
				} catch (RemoteException e) {
					throw logAndCreateSystemException(e);
				}
				return result;
			}

			/**
				     * This service method is used for removing the passcode exemption
				     * 
				     * @param passecodeExemptInfo
				     * @param sessionUser
				     * @return
				     * @throws SystemException
				     */
			
			
			public boolean removePasscodeExempt(PasscodeExemptInfo passecodeExemptInfo, Principal sessionUser) throws SystemException{
				// Same shape as exemptPasscode, but only SystemException is declared.
				SecurityService service = (SecurityService) getService();
				boolean result = false;
				try {
					result = service.removePasscodeExempt(passecodeExemptInfo, sessionUser);
				} catch (RemoteException e) {
					throw logAndCreateSystemException(e);
				} 
				return result;
			}

			/**
				     * This service method is used to get the passcode exemption info
				     * 
				     * @param targetUserProfileId
				     * @return
				     * @throws SystemException
				     */
			
			
			public PasscodeExemptInfo getPasscodeExemptInfo(long targetUserProfileId) throws SystemException{
				// Returns the exemption record for the target profile.
				SecurityService service = (SecurityService) getService();
				try {
					return service.getPasscodeExemptInfo(targetUserProfileId);
				} catch (RemoteException e) {
					throw logAndCreateSystemException(e);
				}
			}

			/**
			 * Each of the adaptive-authentication calls below sends the value object and returns a
			 * new one from the service, so callers should use the return value rather than the
			 * argument.
			 */
			public AdaptiveAuthenticationVO analyze(AdaptiveAuthenticationVO aaVO) throws SystemException{
				SecurityService service = (SecurityService) getService();
				AdaptiveAuthenticationVO aaReturnVO = null;
				try {
					aaReturnVO = service.analyze(aaVO);
					return aaReturnVO;
				} catch (RemoteException re) {
					throw logAndCreateSystemException(re);
				}
			}

			/**
			 * Sends the object to the service's notify call. It shares only its name with
			 * Object.notify, which takes no argument, so the two do not clash.
			 */
			public AdaptiveAuthenticationVO notify(AdaptiveAuthenticationVO aaVO) throws SystemException{
				SecurityService service = (SecurityService) getService();
				AdaptiveAuthenticationVO aaReturnVO = null;
				try {
					aaReturnVO = service.notify(aaVO);
					return aaReturnVO;
				} catch (RemoteException re) {
					throw logAndCreateSystemException(re);
				}
			}

			/**
			 * Overload of updateUser for adaptive authentication, chosen by its single
			 * AdaptiveAuthenticationVO parameter.
			 */
			public AdaptiveAuthenticationVO updateUser(AdaptiveAuthenticationVO aaVO) throws SystemException{
				SecurityService service = (SecurityService) getService();
				AdaptiveAuthenticationVO aaReturnVO = null;
				try {
					aaReturnVO = service.updateUser(aaVO);
					return aaReturnVO;
				} catch (RemoteException re) {
					throw logAndCreateSystemException(re);
				}
			}

			/**
			 * Passes the call type and timeout to the service. How the timeout is interpreted is
			 * left to the service.
			 */
			public AdaptiveAuthenticationVO executeService(AdaptiveAuthenticationVO aaVO, AdaptiveAuthenticationClient.RsaCall.Type type, int timeout) throws SystemException{
				SecurityService service = (SecurityService) getService();
				AdaptiveAuthenticationVO aaReturnVO = null;
				try {
					aaReturnVO = service.executeService(aaVO, type, timeout);
					return aaReturnVO;
				} catch (RemoteException re) {
					throw logAndCreateSystemException(re);
				}
			}

			/**
			 * Takes no user data and returns whatever the service creates.
			 */
			public PasscodeVO getStepupPasscode() throws SystemException{
				SecurityService service = (SecurityService) getService();
				PasscodeVO passcodeVO = null;
				try {
					passcodeVO = service.getStepupPasscode();
					return passcodeVO;
				} catch (RemoteException re) {
					throw logAndCreateSystemException(re);
				}
			}

			/**
			 * Checks the entered code against the passcode object obtained from getStepupPasscode.
			 */
			public boolean verifyStepupPasscode(String passcode, PasscodeVO passcodeVO) throws SystemException{
				SecurityService service = (SecurityService) getService();
				try {
					return service.verifyStepupPasscode(passcode,  passcodeVO);
				} catch (RemoteException re) {
					throw logAndCreateSystemException(re);
				}
			}

			 /**
			  * Sends the external user name and location; nothing is returned.
			  */
			 public void lockUserAccountStepupAuthFailure(String externalUserName,String location) throws SystemException{
				 SecurityService service = (SecurityService) getService();
			    	try {
					 service.lockUserAccountStepupAuthFailure(externalUserName,location);
					}catch(RemoteException re){
						throw logAndCreateSystemException(re);
					}
					
			    }

			/**
			 * The object created on this line is replaced by the service result before anything
			 * uses it.
			 */
			public StepupAuthStatisticsValueObject getStepupAuthenticationStatistics(String userProfileId) throws SystemException{
				SecurityService service = (SecurityService) getService();
				StepupAuthStatisticsValueObject stepupAuthStatisticsValueObject = new StepupAuthStatisticsValueObject();
				try {
					 // new BigDecimal parses the string inside the try. For example, 1024 becomes
					 // BigDecimal 1024, while a non-numeric id raises NumberFormatException, which
					 // is unchecked and not caught by the RemoteException handler.
					 stepupAuthStatisticsValueObject = service.getStepupAuthenticationStatistics(new BigDecimal(userProfileId));
					 return stepupAuthStatisticsValueObject;
				} catch (RemoteException re) {
					throw logAndCreateSystemException(re);
				}
			}

			/**
			 * Converts the String profile id to BigDecimal the same way, so a non-numeric id fails
			 * before the service is called.
			 */
			public List<StepupAuthTransactionValueObject> getStepupAuthenticationTransactions(String userProfileId) throws SystemException{
				SecurityService service = (SecurityService) getService();
				List<StepupAuthTransactionValueObject> stepupAuthTransactionValueObjectList = null;
				try {
					stepupAuthTransactionValueObjectList = service.getStepupAuthenticationTransactions(new BigDecimal(userProfileId));
					 return stepupAuthTransactionValueObjectList;
				} catch (RemoteException re) {
					throw logAndCreateSystemException(re);
				}
			}

			/**
			 * Converts the profile id with new BigDecimal before the remote save, with the same
			 * parsing rule.
			 */
			public void saveStepupAuthenticationTransactions(StepupAuthTransactionValueObject stepupAuthTransactionValueObject,String userProfileId) throws SystemException{
				SecurityService service = (SecurityService) getService();
				try {
					service.saveStepupAuthenticationTransactions(stepupAuthTransactionValueObject, new BigDecimal(userProfileId));
				} catch (RemoteException re) {
					throw logAndCreateSystemException(re);
				}
			}

			/**
			 * Statistics counterpart of saveStepupAuthenticationTransactions, with the same
			 * BigDecimal conversion.
			 */
			public void saveStepupAuthenticationStatistics(StepupAuthStatisticsValueObject stepupAuthStatisticsValueObject,String userProfileId) throws SystemException{
				SecurityService service = (SecurityService) getService();
		    	try {
					service.saveStepupAuthenticationStatistics(stepupAuthStatisticsValueObject, new BigDecimal(userProfileId));
					}catch(RemoteException re){
						throw logAndCreateSystemException(re);
					}											
			}

			 /**
			  * Sends the numeric id with its description to the service.
			  */
			 public void insertUserAgentString(int userAgentId,String userAgentDescription) throws SystemException{
		    	SecurityService service = (SecurityService)getService();	        
		    	try {
				service.insertUserAgentString(userAgentId, userAgentDescription);
				}catch(RemoteException re){
					throw logAndCreateSystemException(re);
				}
		    }
			 
			 /**
			  * Sends the transaction and statistics together, with the profile id left as a
			  * String, unlike the two separate save methods above.
			  */
			 public void saveStepupAuthenticationData(StepupAuthTransactionValueObject stepupAuthTransactionValueObject,StepupAuthStatisticsValueObject stepupAuthStatisticsValueObject,String userProfileId) throws SystemException{
					SecurityService service = (SecurityService) getService();
					try {
						service.saveStepupAuthenticationData(stepupAuthTransactionValueObject, stepupAuthStatisticsValueObject, userProfileId);
					} catch (RemoteException re) {
						throw logAndCreateSystemException(re);
					}
				}
			 
			 /**
			  * Returns the service's login data for the profile and remote address.
			  * EZKSecurityException raised by the service passes through unchanged.
			  */
			 public LoginValueObject getAuthTokenUserInfo(long profileId,String remoteAddress) throws EZKSecurityException, SystemException{
					SecurityService service = (SecurityService) getService();
					try {
						return service.getAuthTokenUserInfo(profileId,remoteAddress);
					} catch (RemoteException re) {
						throw logAndCreateSystemException(re);
					}
				}
			 
			 /**
			  * Returns the service's registration data for the profile.
			  */
			 public AuthTokenRegistrationVO  getAuthTokenUserRegistrationInfo(long profileId)throws SystemException{
		    	SecurityService service = (SecurityService)getService();	        
		    	try {
				return service.getAuthTokenUserRegistrationInfo(profileId);
				}catch(RemoteException re){
					throw logAndCreateSystemException(re);
				}
		    }

			/**
			 * Sends the page bucket and search text unchanged.
			 */
			public List<RegisteredExternalUserInfoVO> getAllContactsforSDU(int contractNumber, 
					String pageBucket, String searchtext) throws SystemException{
				List<RegisteredExternalUserInfoVO> valueObject = null;
		         SecurityService service = (SecurityService) getService();
		         try {
		             valueObject = service.getAllContactsforSDU(contractNumber, pageBucket, searchtext);
		         } catch (RemoteException re) {
		       	  	throw logAndCreateSystemException(re);
		         }
		         return valueObject;
			}
			
			/**
			 * Passes the profile id and flow name and returns the service's boolean.
			 * SecurityServiceException raised by the service propagates.
			 */
			public boolean isAllowedToChangePasswordViaForgotPassword(long userProfileId, String userFlow) throws SecurityServiceException,SystemException{
				SecurityService service = (SecurityService) getService();
				boolean result = false;
				try {
					result = service.isAllowedToChangePasswordViaForgotPassword(userProfileId, userFlow);
				} catch (RemoteException re) {
					throw logAndCreateSystemException(re);
				}
				return result;
			}
			
			
			/**
			 * Times the call like loginPS, so the elapsed milliseconds appear under the same
			 * message text. Boolean.FALSE is unboxed into the starting value.
			 */
			public boolean checkChangePasswordForNewUser (String profileId ,String password)throws SystemException, SecurityServiceException{
			    boolean valueObject = Boolean.FALSE;
			    SecurityService service = (SecurityService) getService();
			    try {
			        long startTime = System.currentTimeMillis();
			        valueObject = service.checkChangePasswordForNewUser(profileId , password);
			        long endTime = System.currentTimeMillis();
			        if (logger.isInfoEnabled()) {
			            logger.info("Login took= " +(endTime - startTime));
			        }
			        return valueObject;
			    } catch (RemoteException re) {
			        throw logAndCreateSystemException(re);
			   }
			}
			
			/**
			 * Same timing pattern as checkChangePasswordForNewUser, with the flow name first.
			 * RemoteException is declared but caught and converted inside.
			 */
			public boolean isAllowedToUpdatePassword (String userFlow ,long userProfileId)throws SecurityServiceException,SystemException,RemoteException{
			    boolean valueObject = Boolean.FALSE;
			    SecurityService service = (SecurityService) getService();
			    try {
			    	long startTime = System.currentTimeMillis();
			        valueObject = service.isAllowedToUpdatePassword(userFlow, userProfileId);
			        long endTime = System.currentTimeMillis();
			        if (logger.isInfoEnabled()) {
			            logger.info("Login took= " +(endTime - startTime));
			        }
			        return valueObject;
			    } catch (RemoteException re) {
			        throw logAndCreateSystemException(re);
			   }
			}
					
			/**
			 * RemoteException is declared but any remote failure inside is converted to
			 * SystemException.
			 */
			public void updateDBTransactionPassword(Principal principal, UserInfo user, String flow,
		            String remoteAddr, String sessionId)throws SecurityServiceException,SystemException,RemoteException{
				SecurityService service = (SecurityService) getService();
				try {
				service.updateDBTransactionPassword(principal, user, flow, remoteAddr, sessionId);
		        }catch (RemoteException re) {
		            throw logAndCreateSystemException(re);
		       }
			}
			
			
		    /**
		     * No try block: a RemoteException or IOException from the service reaches the caller
		     * unchanged instead of being converted to SystemException.
		     */
		    public String passwordStrengthValidation(String password,String userName,boolean isFRWExternalUser)throws SystemException,SecurityServiceException,RemoteException, IOException{
		    	String responseScore = null;
		    	SecurityService service = (SecurityService) getService();
		    	responseScore = service.passwordStrengthValidation(password,userName,isFRWExternalUser);
		    	return responseScore;
		    }
		    
			/**
			 * Like passwordStrengthValidation, a RemoteException propagates directly because
			 * nothing is caught here.
			 */
			public boolean isContextSpecificWords(String password) throws SystemException,RemoteException {
				SecurityService service = (SecurityService) getService();
			    return service.isContextSpecificWords(password);
		    }
}
