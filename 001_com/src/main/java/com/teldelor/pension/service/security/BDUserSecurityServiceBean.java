/*
 * Runs self-service account operations for broker/dealer users: password changes and resets,
 * challenge-question updates, broker-assistant management, profile, license and preference
 * updates, linking broker entities and upgrading a basic user to the FinancialRep role. Each
 * public method checks the caller's profile and role through the manage handlers, then writes
 * through the DAOs and the LDAP utilities in a fixed order. After the writes it creates an event
 * log, and often an MRL entry whose payload starts with TimeStamp, ProfileId and RemoteAddress
 * elements. Failures pass through the inherited handle/log helpers before being rethrown. The
 * agency mail addresses are static and resolved once when the class loads.
 */
package com.teldelor.pension.service.security;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.delegate.EmailProcessingServiceDelegate;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityExtendedProfile;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile;
import com.teldelor.pension.service.security.bd.BDUserProfileStatus;
import com.teldelor.pension.service.security.bd.UserPartyStatus;
import com.teldelor.pension.service.security.bd.dao.BDProfileDao;
import com.teldelor.pension.service.security.bd.dao.BDUserPartyDao;
import com.teldelor.pension.service.security.bd.dao.BDUserRoleDao;
import com.teldelor.pension.service.security.bd.exception.BDBrokerAssistantSecurityException;
import com.teldelor.pension.service.security.bd.exception.BDResendActivationEmailException;
import com.teldelor.pension.service.security.bd.exception.BDSecurityOperationNotAllowedException;
import com.teldelor.pension.service.security.bd.exception.BDUserNoEmailAddressException;
import com.teldelor.pension.service.security.bd.exception.BDUserPartyNotExistException;
import com.teldelor.pension.service.security.bd.handler.BDSecurityInteractionEmailHandler;
import com.teldelor.pension.service.security.bd.handler.BDSecurityInteractionRequestGenerator;
import com.teldelor.pension.service.security.bd.handler.BDSecurityInteractionRequestHandler;
import com.teldelor.pension.service.security.bd.handler.BDSecurityProfileHandler;
import com.teldelor.pension.service.security.bd.handler.BrokerEntityProfileUpdateHandler;
import com.teldelor.pension.service.security.bd.handler.CommonUserMangeHandler;
import com.teldelor.pension.service.security.bd.handler.ExternalUserManageHandler;
import com.teldelor.pension.service.security.bd.handler.ExternalUserRegistrationHandler;
import com.teldelor.pension.service.security.bd.handler.helper.EmailInfo;
import com.teldelor.pension.service.security.bd.ldaputil.BDLdapUserPasswordUtil;
import com.teldelor.pension.service.security.bd.ldaputil.BDLdapUserRetrieveUtil;
import com.teldelor.pension.service.security.bd.ldaputil.BDLdapUserUpdateUtil;
import com.teldelor.pension.service.security.bd.log.AddBrokerEntityLog;
import com.teldelor.pension.service.security.bd.log.BDEventLog;
import com.teldelor.pension.service.security.bd.log.ChangePasswordLog;
import com.teldelor.pension.service.security.bd.log.DeleteUserLog;
import com.teldelor.pension.service.security.bd.log.ResendActivationEmailLog;
import com.teldelor.pension.service.security.bd.log.UpdateBrokerInfoLog;
import com.teldelor.pension.service.security.bd.log.UpdatePasswordLog;
import com.teldelor.pension.service.security.bd.log.UpdatePersonalInfoLog;
import com.teldelor.pension.service.security.bd.log.UpdateUserInfoLog;
import com.teldelor.pension.service.security.bd.log.UpgradeToBrokerLog;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequest;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx;
import com.teldelor.pension.service.security.bd.valueobject.BDUserMessageCenterPreferences;
import com.teldelor.pension.service.security.bd.valueobject.BDUserProfileValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile;
import com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantUserInfo;
import com.teldelor.pension.service.security.bd.valueobject.BrokerEntityAssoc;
import com.teldelor.pension.service.security.bd.valueobject.BrokerEntityVerificationKey;
import com.teldelor.pension.service.security.bd.valueobject.ExtendedBDExtUserProfile;
import com.teldelor.pension.service.security.bd.valueobject.ExtendedBrokerUserProfile;
import com.teldelor.pension.service.security.bd.valueobject.ExternalUserPersonalUpdateVO;
import com.teldelor.pension.service.security.bd.valueobject.PasswordChallenge;
import com.teldelor.pension.service.security.bd.valueobject.UserPersonalValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject;
import com.teldelor.pension.service.security.dao.PasswordChangeDAO;
import com.teldelor.pension.service.security.dao.ProfileDAO;
import com.teldelor.pension.service.security.dao.SecurityChangeHistoryDAO;
import com.teldelor.pension.service.security.dao.UpdatePasswordDAO;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.exception.UserNotFoundException;
import com.teldelor.pension.service.security.role.BDInternalUser;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.email.BodyPart;
import com.teldelor.pension.util.email.EmailMessageException;
import com.teldelor.pension.util.email.EmailMessageVO;
import com.teldelor.pension.util.log.LogEventException;
import com.teldelor.util.ldap.LDAPUser;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ejb.CreateException;
import javax.mail.internet.InternetAddress;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * The bean implements functions for broker/dealer user profile authentication and management.
 */
public class BDUserSecurityServiceBean extends BDBaseSecurityServiceBean {
    
    private static final long serialVersionUID = -1951897445601476617L;
    
    /**
     * Passed as the source class name to every exception and event log this class creates, so all
     * entries carry the same origin string.
     */
    private static final String CLASS_NAME = BDUserSecurityServiceBean.class.getName();
    
    /**
     * Naming-variable key that the static block looks up in the "bd" namespace to get the single
     * recipient of agency update mails.
     */
    static String ToEmailAddressKey = "riaAgencyEmailTo";
    /**
     * Naming-variable key that the static block looks up in the "bd" namespace to get the sender
     * address for agency update mails.
     */
    static String FromEmailAddressKey= "fromAgencyEmailAddress";
    /**
     * HTML header of the agency notification. It opens a table and adds a spacer row, and
     * updateExternalUserPersonalInfo appends the data rows and the closing table tag after it.
     */
    static String EMAIL_INTRO_TEXT = "<table><tr>" +
    		"<td colspan='2'>" +
    		"The following contact information update request(s) have been made within FRW. Please apply to Agency data. The updates are shown in bold." +
    		"</td>" +
    		"</tr>" +
    		"<tr><td colspan='2'>&nbsp;</td></tr>";
    /**
     * Shared by every instance and set only in the static block; createEmail uses it as the
     * sender.
     */
    private static InternetAddress fromAddress;
	/**
	 * Fixed one-element array because EmailMessageVO takes recipients as an array; the static
	 * block fills slot 0.
	 */
	private static InternetAddress[] toAddress = new InternetAddress[1];
	/**
	 * Fixed reply-to address attached to every agency notification built by createEmail.
	 */
	private static InternetAddress replyToAddress;
	/**
	 * Classpath resource that isContextSpecificWords reads on every call to get the
	 * comma-separated "contextSpecificWords" property.
	 */
	private static final String PROPERTIES_FILE = "/SecurityService.properties";
	
	static {
		// Any failure here, whether a missing naming variable or an address InternetAddress cannot
		// parse, is wrapped and thrown from the static initializer. Class initialization then
		// fails, so the bean cannot load without both naming variables.
		try{
			BaseEnvironment environment=new BaseEnvironment();
			fromAddress = new InternetAddress(environment.getNamingVariable(FromEmailAddressKey, "bd"));
			toAddress[0] = new InternetAddress(environment.getNamingVariable(ToEmailAddressKey, "bd"));
			replyToAddress = new InternetAddress("do_not_reply@mailer.example");
			
		} catch (Exception e) {

			SystemException se = new SystemException(e,
					"Static block failed for "
							);
			throw (ExceptionHandlerUtility.wrap(se));

		}
	}
   
    /**
     * Runs the base-class creation first, then assigns the logger that the inherited log and
     * handle helpers write to.
     */
    @Override
    public void ejbCreate() throws CreateException {
    	super.ejbCreate();
        
        logger = Logger.getLogger(BDPublicSecurityServiceBean.class);
    }    
    
    /**
     * Changes a user's temporary password. External users must first pass the access-code check.
     * The method then completes any pending PasswordReset request, writes the new password to LDAP
     * and records the change in the password update log and the MRL.
     */
    public void changeTempPassword( BDPrincipal user, String newPassword, 
    		String accessCode, String remoteAddress, String sessionId) 
    		throws SecurityServiceException, SystemException, LogEventException {        
    	BDUserSecurityProfile usp = null;
    	ChangePasswordLog event = null;
        
        try {
            // Internal users skip the access-code check. Every other role must present the code
            // tied to its temporary password before anything is changed.
            if (!(user.getBDUserRole() instanceof BDInternalUser))
            {
                // verify temp password access code
                ExternalUserManageHandler.getInstance().validateTempPasswordAccessCode(user.getProfileId(), accessCode);
            }
            
        } catch (SecurityServiceException e) {
            // A rejected access code stops the method here, before the profile lookup, so neither
            // LDAP nor the pending reset request is touched.
            throw logSecurityServiceException(e);
            
        } catch (SystemException e) {
            throw handleSystemException(e);
        }
        
        try {
            
            // The security profile is loaded to get the LDAP principal that updateUserPassword
            // needs.
            usp = BDSecurityProfileHandler.getInstance().
                    getBDUserSecurityProfileByProfileId(user.getProfileId());
            
            // complete the pending password reset request, if any
            BDSecurityInteractionRequestHandler.getInstance().completeRequest(user.getProfileId(), 
                BDSecurityInteractionRequest.Type.PasswordReset, user.getProfileId());
            
            // Passes false as the third flag, as the other self-service password updates do;
            // changeForgotPassword is the one caller in this class that passes true.
            BDLdapUserPasswordUtil.getInstance().updateUserPassword(usp.getPrincipal(), newPassword, false);
            
            // The event object is created only after the LDAP write succeeds, so a SystemException
            // raised earlier reaches the catch below with event still null.
            event = (ChangePasswordLog) createEventLog(ChangePasswordLog.class, CLASS_NAME, "changeTempPassword", user);
            event.setType("ChangeTempPassword");
            
            // The password update row is written only when isAllowedToUpdatePassword reports true
            // for the "BD" application. The row records the role code, the session and the remote
            // address.
            if(isAllowedToUpdatePassword("BD",user.getProfileId())){
            	UpdatePasswordDAO.insertUserPasswordUpdateLog(user.getProfileId(),
    					user.getBDUserRole().getRoleType().getUserRoleCode(), "BD",
    					sessionId, remoteAddress,
    					"ChangeTempPassword");
    		}
            
            // The "ChangeTempPassword" tag makes logPasswordChangesInMRL file a single PASSWORD
            // entry.
            logPasswordChangesInMRL(event,usp.getPrincipal().getProfileId(),
    				remoteAddress, "ChangeTempPassword");    
            
        } catch (SecurityServiceException e) {
            // Security failures in the second block are rethrown without the event being logged.
            // Only system failures log it first.
            throw handleSecurityServiceException(e);
            
        } catch (SystemException e) {
            // On a system failure the event (null if the failure came before it was created) is
            // handed to logEvent before the exception is rethrown.
            logEvent(event);
            throw handleSystemException(e);  
        }
    }


	/**
	 * Same sequence as changeTempPassword without the access-code gate. It completes the pending
	 * reset, writes LDAP, records the MRL entry and then, if allowed, the password update row with
	 * reason "UpdatePassword".
	 */
	public void updatePassword(BDPrincipal user, String newPassword, String remoteAddress,
			String sessionId) throws SecurityServiceException, SystemException,
			LogEventException {        
		BDUserSecurityProfile usp = null;
    	UpdatePasswordLog event = null;
        
        try {
            usp = BDSecurityProfileHandler.getInstance().
                    getBDUserSecurityProfileByProfileId(user.getProfileId());
            
            // complete the pending password reset request, if any
            BDSecurityInteractionRequestHandler.getInstance().completeRequest(user.getProfileId(), 
                BDSecurityInteractionRequest.Type.PasswordReset, user.getProfileId());
            
            BDLdapUserPasswordUtil.getInstance().updateUserPassword(usp.getPrincipal(), newPassword, false);
            
            // The event is tagged with method "updateTempPassword" and type "ChangeTempPassword",
            // so in the event log it looks like a temporary-password change.
            event = (UpdatePasswordLog) createEventLog(UpdatePasswordLog.class, CLASS_NAME, "updateTempPassword", user);
            event.setType("ChangeTempPassword");
            
            // Here the MRL entry is written before the password update row; changeTempPassword
            // writes them in the opposite order.
            logPasswordChangesInMRL(event,user.getProfileId(),remoteAddress,"ChangeTempPassword");
            
            if(isAllowedToUpdatePassword("BD",user.getProfileId())){
            	UpdatePasswordDAO.insertUserPasswordUpdateLog(user.getProfileId(),
    					user.getBDUserRole().getRoleType().getUserRoleCode(), "BD",
    					sessionId, remoteAddress,
    					"UpdatePassword");
    		}
            
        } catch (SecurityServiceException e) {
            throw handleSecurityServiceException(e);
        } catch (SystemException e) {
            logEvent(event);
            throw handleSystemException(e);
        }
    }
          
    /**
     * Resets a forgotten password for an external user who has an email address. It creates a
     * new-password activation request, writes the password to LDAP with the true flag, records the
     * reset, event, MRL and update logs, and only then mails the activation request.
     */
    public void changeForgotPassword(BDUserSecurityProfile user, String password, 
            String ipAddress, String sessionId) throws SecurityServiceException, SystemException, LogEventException {        
    	BDSecurityInteractionRequestEx req = null;
        // The address is read once, before any check, so the address validated below is the same
        // one the final email goes to.
        String emailAddress = user.getPrincipal().getEmailAddress();
        final String APP_NAME = "BD";
        ChangePasswordLog event = null;
                
        try {
            // Internal users are refused outright. External users without an address are refused
            // because the activation mail could not be delivered.
            if (user.getPrincipal().getBDUserRole() instanceof BDInternalUser) {
                throw new BDSecurityOperationNotAllowedException(CLASS_NAME, 
                        "changeForgotPassword", "No internal user allowed to change forgot password");
            } else if (StringUtils.isEmpty(emailAddress)) {
                throw new BDUserNoEmailAddressException(CLASS_NAME, "changeForgotPassword",
                        "No email address is available for UserProfileId = " + 
                        user.getPrincipal().getProfileId());
            }
            
            // The activation request is generated before LDAP is touched, so if generation fails
            // the password stays unchanged.
            req = BDSecurityInteractionRequestGenerator.getInstance().generateNewPwdActivation(user.getPrincipal().getProfileId());
            BDLdapUserPasswordUtil.getInstance().updateUserPassword(user.getPrincipal(), password, true);
            // Records the reset for the "BD" application alongside the later update log. The false
            // flag has no counterpart elsewhere in this class.
            PasswordChangeDAO.insertUserPasswordResetLog(user.getPrincipal().getProfileId(), APP_NAME, false);
            
            
            event = (ChangePasswordLog) createEventLog(ChangePasswordLog.class, CLASS_NAME, "changeForgotPassword", user.getPrincipal());
            event.setType("ForgotPassword");
            // Only this flow stores the client address on the event itself. The other password
            // flows pass it only to the MRL and DAO calls.
            event.setIpAddress(ipAddress);
            
            logPasswordChangesInMRL(event,user.getPrincipal().getProfileId(),
            		ipAddress, "ForgotPassword");
            
            if(isAllowedToUpdatePassword("BD",user.getPrincipal().getProfileId())){
            	UpdatePasswordDAO.insertUserPasswordUpdateLog(user.getPrincipal().getProfileId(),
            			user.getPrincipal().getBDUserRole().getRoleType().getUserRoleCode(), "BD",
            			sessionId, ipAddress,
            			"ForgotPassword");
            }
            
            
        } catch (SecurityServiceException e) {
            throw handleSecurityServiceException(e);
            
        } catch (SystemException e) {
            logEvent(event);
            throw handleSystemException(e);
        }
             
        // Runs after all writes have committed in the block above. A mail failure is logged and
        // rethrown, but the new password and the logs stay in place.
        try {
            // send the email after the updates have been done
            BDSecurityInteractionEmailHandler.getInstance().sendEmail(
                    new EmailInfo(null, emailAddress, user.getPrincipal().getFirstName(), user.getPrincipal().getLastName()), 
                    req, null);
            
        } catch (SystemException e) {
            throw logSystemException(e);
        }
    }

    /**
     * Updates password and/or challenge answers after re-checking the current password. Internal
     * users can only change the password. For external users the MRL category depends on what
     * changed: password and challenges give both CHALLENGE_QUESTION and PASSWORD entries,
     * challenges alone give CHALLENGE_QUESTION, and anything else gives PASSWORD.
     */
    public void updateSecurityInfo(BDPrincipal userPrincipal, 
            String currentPassword, String password, 
            PasswordChallenge[] challenges,String remoteAddress, String sessionId)
            throws SecurityServiceException, SystemException, LogEventException { 
   	    UpdateUserInfoLog event = null;
        
        
        try {
            // The profile must be valid and the current password must match before any change, so
            // a wrong current password leaves LDAP untouched.
            ExternalUserManageHandler.getInstance().verifyUserValid(userPrincipal.getProfileId());
            // validate the current password 
            BDLdapUserPasswordUtil.getInstance().validateUserCredential(userPrincipal.getProfileId(), currentPassword, true);
            event = (UpdateUserInfoLog) createEventLog(UpdateUserInfoLog.class, CLASS_NAME, "updateSecurityInfo", userPrincipal);
            

            
            // For internal roles the challenges argument is ignored and only the password is
            // written.
            if (userPrincipal.getBDUserRole().getRoleType().isInternal()) {
                BDLdapUserPasswordUtil.getInstance().updateUserPassword(userPrincipal, password, false);
                
            	event.setPasswordChange(true);
                event.setChallengeChange(false);
                logPasswordChangesInMRL(event,userPrincipal.getProfileId(),remoteAddress,
                		"updateUserPassword");
            } else { 
                BDLdapUserPasswordUtil.getInstance().updateSecurityInfo(userPrincipal, password, challenges);            
            
            	// An empty or null password counts as "no password change". For example, password
            	// "" with two filled challenges gives passwordChange=false and
            	// challengeChange=true.
            	event.setPasswordChange(!(StringUtils.isEmpty(password))); 
                event.setChallengeChange(BDLdapUserPasswordUtil.getInstance().challengesNotEmpty(challenges));
               
                // Example: password "" with filled challenges takes the middle branch, tag
                // "challenges", which falls into the else case of logPasswordChangesInMRL and
                // writes only CHALLENGE_QUESTION. An empty password with empty challenges still
                // reaches the last branch and writes a PASSWORD entry.
                if(!(StringUtils.isEmpty(password)) && BDLdapUserPasswordUtil.getInstance().challengesNotEmpty(challenges)){
	                logPasswordChangesInMRL(event,userPrincipal.getProfileId(),
	                		remoteAddress,"updateSecurityInfo");
                } else if(BDLdapUserPasswordUtil.getInstance().challengesNotEmpty(challenges)){
                   	logPasswordChangesInMRL(event,userPrincipal.getProfileId(),
                      			remoteAddress,"challenges");
                } else{
                	logPasswordChangesInMRL(event,userPrincipal.getProfileId(),
                			remoteAddress,"updatePasswordInfo");	
                }
            }
            
            // The password update row is written only when a non-empty new password was supplied,
            // whatever the role.
            if(null != password && !password.isEmpty()){
            	if(isAllowedToUpdatePassword("BD",userPrincipal.getProfileId())){
	            UpdatePasswordDAO.insertUserPasswordUpdateLog(userPrincipal.getProfileId(),
						userPrincipal.getBDUserRole().getRoleType().getUserRoleCode(), "BD",
						sessionId, remoteAddress,
						"UpdateSecurityInfo");
            	}
            }
        } catch (SecurityServiceException e) {
            throw logSecurityServiceException(e);
            
        } catch (SystemException e) {
            // As in the other password flows, the event (possibly still null) is logged on system
            // failure before the exception is rethrown.
            logEvent(event);
            throw logSystemException(e);
        }
    }
 
    /**
     * Only a principal whose role is exactly FinancialRep may have assistants. Any other role gets
     * a SystemException, raised directly and not passed through the handle helpers.
     */
    public List<BrokerAssistantUserInfo> getBrokerAssistants(BDPrincipal broker) throws SystemException {
        if (broker.getBDUserRole().getRoleType().compareTo(BDUserRoleType.FinancialRep) != 0) {
            throw new SystemException("The user is not a broker. Can not have assistants. userProfileId = " + broker.getProfileId());
        }
        return ExternalUserManageHandler.getInstance().getBrokerAssistants(broker.getProfileId());
    }

    /**
     * Resends the registration mail to one of the broker's assistants. Both profiles must be
     * valid, the target must appear in the broker's assistant list, and its status must be New or
     * unset.
     */
    public void resendAssistantActivationEmail(BDPrincipal user, long userProfileId)
            throws SecurityServiceException, SystemException {
       ExternalUserManageHandler.getInstance().verifyUserValid(user.getProfileId());
       ExternalUserManageHandler.getInstance().verifyUserValid(userProfileId);
        
       // getBrokerAssistants also enforces the FinancialRep role, so a non-broker caller fails
       // here before the list is searched.
       List<BrokerAssistantUserInfo> assistants = getBrokerAssistants(user);
       
       for (BrokerAssistantUserInfo a : assistants) {
           if (a.getUserProfileId() == userProfileId) {
               // A null status is treated like New. Any other status, such as an already activated
               // assistant, raises BDResendActivationEmailException.
               if (a.getProfileStatus() == null || a.getProfileStatus().compareTo(BDUserProfileStatus.New) == 0) {
                   
                   // A fresh registration notification request is generated on each resend rather
                   // than reusing an earlier one.
                   BDSecurityInteractionRequestEx req = 
                       BDSecurityInteractionRequestGenerator.getInstance().generateBrokerAssistantRegNotification(userProfileId);
                   BDSecurityInteractionEmailHandler.getInstance().sendEmail(
                           new EmailInfo(null, a.getEmailAddress(), a.getFirstName(), a.getLastName()), req, null);
                   ResendActivationEmailLog log = 
                       (ResendActivationEmailLog) createEventLog(ResendActivationEmailLog.class, CLASS_NAME, "resendAssistantActivationEmail", user);
                   log.setEmailAddress(a.getEmailAddress());
                   log.setExternalUserProfileId(userProfileId);
                   
                   // The resend is logged only after the mail call returns, so a failed send
                   // leaves no resend entry.
                   logEvent(log); 
               } else {
                   throw new BDResendActivationEmailException(CLASS_NAME, 
                           "resendAssistantActivationEmail", "The broker assistant user profile is not in New status = " + a.getProfileStatus());
               }
               
               // Stops at the first assistant whose profile id matches. The exception below is
               // reached only when no entry matched.
               return;
           }
       }
       
       // if user not found
       throw new BDBrokerAssistantSecurityException(CLASS_NAME, "resendAssistantActivationEmail",
               "The user profile =" + userProfileId + 
               " is not an assistant for the broker profileId = " + user.getProfileId());
    }

    /**
     * Removes one of the broker's assistants. The target must be in the broker's assistant list.
     * Its database records are deleted and its LDAP entry is disabled, in that order, and the
     * deletion is then logged.
     */
    public void removeAssistant(BDPrincipal user, long userProfileId)
            throws SecurityServiceException, SystemException {
        
        ExternalUserManageHandler.getInstance().verifyUserValid(user.getProfileId());
        ExternalUserManageHandler.getInstance().verifyUserValid(userProfileId);
        List<BrokerAssistantUserInfo> assistants = getBrokerAssistants(user);
        
        for (BrokerAssistantUserInfo a : assistants) {
            if (a.getUserProfileId() == userProfileId) {
                
                try { 
                    // The LDAP entry is fetched before the database row is deleted, so disableUser
                    // receives the entry retrieved while the profile still existed.
                    LDAPUser ldapUser = BDLdapUserRetrieveUtil.getInstance().getBDLDAPUserByProfileId(userProfileId);
                    
                    // The deletion is attributed to the broker principal, and the same principal
                    // is passed to disableUser below.
                    ExternalUserManageHandler.getInstance().deleteUserFromCSDB(user, userProfileId);
                    
                    BDLdapUserUpdateUtil.getInstance().disableUser(user, ldapUser);
                    DeleteUserLog eventLog = (DeleteUserLog) createEventLog(DeleteUserLog.class, CLASS_NAME, "removeAssistant", user);
                    eventLog.setUserProfileId(userProfileId);
                    
                    logEvent(eventLog);
                    return;
                } catch (SecurityServiceException e) {
                    throw handleSecurityServiceException(e);
                } catch (SystemException e) {
                    throw handleSystemException(e);
                }
            }
        }
        
        // if user not found
        throw handleSecurityServiceException(
                new BDBrokerAssistantSecurityException(CLASS_NAME, "resendAssistantActivationEmail",
                "The user profile =" + userProfileId + 
                " is not an assistant for the broker profileId = " + user.getProfileId()));

    }

    /**
     * Reads the challenge questions from the LDAP entry found by the principal's profile id.
     * Lookup failures pass through the handle helpers.
     */
    public String[] getChallengeQuestions(BDPrincipal user)
            throws SecurityServiceException, SystemException {
        try {
            return BDLdapUserPasswordUtil.getInstance().getChallengeQuestions(
                    BDLdapUserRetrieveUtil.getInstance().getBDLDAPUserByProfileId(user.getProfileId()));
        } catch (SecurityServiceException e) {
            throw handleSecurityServiceException(e);
        } catch (SystemException e) {
            throw handleSystemException(e);
        }
        
    }
    
    /**
     * Returns the extended profile of an external user. Internal roles are refused, and a null
     * result from the handler becomes UserNotFoundException. updateBrokerPersonalInfo reuses this
     * method to load the broker's current entity links.
     */
    public ExtendedBDExtUserProfile getExtendedBDExtUserProfile(BDPrincipal user)
            throws SecurityServiceException, SystemException {
        
        try {
            if (user.getBDUserRole().getRoleType().isInternal()) {
                throw new BDSecurityOperationNotAllowedException(CLASS_NAME, 
                        "getExtendedBDExtUserProfile", "Operation not allowed for internal user");
            }
        
            ExtendedBDExtUserProfile userProfile = 
                    ExternalUserManageHandler.getInstance().getExtendedBDExtUserProfile(user.getProfileId(), false);
        
            if (userProfile == null) {
                throw new UserNotFoundException(CLASS_NAME, "getExtendedBDExtUserProfile", 
                        "The user is not found by userProfileId = " + user.getProfileId());
            }
        
            return userProfile;
        
        } catch (SecurityServiceException e) {
            throw handleSecurityServiceException(e);
            
        } catch (SystemException e) {
            throw handleSystemException(e);
        }
    }

    /**
     * Sets the producer-license flag of an external user. The profile id is passed both as the
     * target and as the id of the user making the change.
     */
    public void updateExtUserLicense(BDPrincipal user, boolean producerLicense) 
            throws SecurityServiceException, SystemException {
        try {

            ExternalUserManageHandler.getInstance().verifyUserValid(user.getProfileId());
            // The validity check runs before the role check, so an invalid internal profile fails
            // on validity first.
            if (user.getBDUserRole().getRoleType().isInternal()) {
                throw new BDSecurityOperationNotAllowedException(CLASS_NAME, "updateExtUserLicense", 
                        "Operation not allowed for internal user: profileId =" + user.getProfileId());
            }
            
            BDProfileDao.getInstance().updateLicense(user.getProfileId(), producerLicense, user.getProfileId());

            UpdateUserInfoLog eventLog = (UpdateUserInfoLog) createEventLog(UpdateUserInfoLog.class, CLASS_NAME, 
                    "updateExtUserLicense", user);
            eventLog.setLicense(producerLicense);
            
            logEvent(eventLog);
            
        } catch (SecurityServiceException e) {
            throw handleSecurityServiceException(e);
            
        } catch (SystemException e) {    
            throw handleSystemException(e);
        }

    }

    /**
     * Updates a FinancialRep's own name, primary entity and broker-entity contact profiles. The
     * submitted previous entity list must match the broker's active entities. A change summary is
     * written to the MRL afterwards.
     */
    public void updateBrokerPersonalInfo(BDPrincipal user,
            String profileFirstName, String profileLastName,
            List<BrokerEntityExtendedProfile> brokerEntityProfilesList,
            List<BrokerEntityExtendedProfile> lastUpdatedBrokerEntityProfilesList,long primaryPartyId,String remoteAddress)
            throws SecurityServiceException, SystemException {
        
        try {
            ExternalUserManageHandler.getInstance().verifyUserValid(user.getProfileId());
        
            BDUserRoleType roleType = user.getBDUserRole().getRoleType();
        
            if (roleType.compareTo(BDUserRoleType.FinancialRep) != 0) {
                throw new BDSecurityOperationNotAllowedException(CLASS_NAME, "updateBrokerPersonalInfo", "Update broker personal info is not allowed, userProfileId = " + 
                    user.getProfileId());
            }
        
            // The cast assumes that a FinancialRep principal's extended profile is an
            // ExtendedBrokerUserProfile. The role check above is what makes that hold here.
            ExtendedBrokerUserProfile currentProfile = (ExtendedBrokerUserProfile) getExtendedBDExtUserProfile(user);
            // Rejects the update if the client's snapshot of entities no longer matches the active
            // links, for example when an entity was unlinked in another session.
            verifyBrokerEntities(currentProfile, lastUpdatedBrokerEntityProfilesList);
        
            // The name is written only when the first or last name differs from the principal,
            // which avoids a profile update when only entity data changed.
            if (!StringUtils.equals(user.getFirstName(), profileFirstName) || 
                !StringUtils.equals(user.getLastName(), profileLastName)) {
                UserPersonalValueObject profileInfo = new UserPersonalValueObject();
                profileInfo.setFirstName(profileFirstName);
                profileInfo.setLastName(profileLastName);
                profileInfo.setEmailAddress("");
                BDProfileDao.getInstance().updateUserProfile(user.getProfileId(), profileInfo);
            }
        
            List<BrokerEntityAssoc> activeEntities = currentProfile.getActiveBrokerEntities();
            for (BrokerEntityAssoc assoc : activeEntities) {
                // Every active link is rewritten, so exactly the entity whose id equals
                // primaryPartyId becomes primary. Example: active ids 11 and 12 with
                // primaryPartyId 12 give 11=false and 12=true. An id matching no active entity
                // sets all of them to false.
                boolean isPrimary  = ((assoc.getBrokerEntity().getId()==primaryPartyId)?true:false);
                BDUserPartyDao.getInstance().updateUserPartyPrimaryInd(user.getProfileId(), 
                            assoc.getBrokerEntity().getId(), isPrimary, user.getProfileId());
            }
          
            BrokerEntityProfileUpdateHandler.getInstance().updateBrokerEntityProfiles(
                    lastUpdatedBrokerEntityProfilesList, brokerEntityProfilesList);
        
        } catch (SecurityServiceException e) {
            throw handleSecurityServiceException(e);
            
        } catch (SystemException e) {    
            throw handleSystemException(e);
        }
        // The event log is created after the try block, so it is written only when all updates
        // succeeded. Only a LogEventException from updateEventLog is wrapped into a
        // SystemException.
        UpdateBrokerInfoLog eventLog = (UpdateBrokerInfoLog) createEventLog(UpdateBrokerInfoLog.class, CLASS_NAME,
				"updateBrokerPersonalInfo",user);
			try {
				updateEventLog(brokerEntityProfilesList, lastUpdatedBrokerEntityProfilesList,eventLog,user.getProfileId(),remoteAddress);
			} catch (LogEventException e) {
				SystemException se = new SystemException(e, this.getClass()
						.getName(),
						"updateBrokerPersonalInfo",
						"Problem occurred during logging while updateBrokerPersonalInfo the user. user:"
								+ user);
				throw (ExceptionHandlerUtility.wrap(se));
			}
      
    
    }
    
    
   	/**
   	 * Compares only the first entry of the previous and current entity-profile lists and builds a
   	 * comma-separated list of changed field codes. It writes one MRL entry with event id "0" if
   	 * any field changed, and nothing when either list is empty or nothing changed.
   	 */
   	public void updateEventLog(
   			List<BrokerEntityExtendedProfile> brokerEntityProfilesList,
   			List<BrokerEntityExtendedProfile> lastUpdatedBrokerEntityProfilesList,
        	UpdateBrokerInfoLog eventLog,long profileId, String remoteAddress)
           throws LogEventException {
   
        	StringBuilder xmlFormateFieldNames = new StringBuilder();
   			StringBuilder fieldNames = new StringBuilder();
   			// Both lists must be non-empty because element 0 of each is read. Any further entities
   			// are never compared.
   			if(!(lastUpdatedBrokerEntityProfilesList.isEmpty()) && !(brokerEntityProfilesList.isEmpty())){
   				BrokerEntityExtendedProfile currentBrokerEntityExtendedProfile =brokerEntityProfilesList.get(0);
   				BrokerEntityExtendedProfile prevBrokerEntityExtendedProfile =lastUpdatedBrokerEntityProfilesList.get(0);	   			
   			if(currentBrokerEntityExtendedProfile!=null && prevBrokerEntityExtendedProfile!=null){
   					xmlFormateFieldNames.append("<TimeStamp>"+new Timestamp(new java.util.Date().getTime())+"</TimeStamp>");
   					xmlFormateFieldNames.append("<ProfileId>"+profileId+"</ProfileId>");
   					xmlFormateFieldNames.append("<RemoteAddress>"+ remoteAddress + "</RemoteAddress>");
   					if (StringUtils.isNotEmpty(prevBrokerEntityExtendedProfile.getFirstName()) && StringUtils.isNotEmpty(currentBrokerEntityExtendedProfile.getFirstName())
   							&& !prevBrokerEntityExtendedProfile.getFirstName().equals(currentBrokerEntityExtendedProfile.getFirstName())) {						
   							fieldNames.append("FIRST_NAME");
   						}
   					if((StringUtils.isEmpty(prevBrokerEntityExtendedProfile.getMiddleInit()) && StringUtils.isNotEmpty(currentBrokerEntityExtendedProfile.getMiddleInit())
   							)|| !prevBrokerEntityExtendedProfile.getMiddleInit().equals(currentBrokerEntityExtendedProfile.getMiddleInit())){
   						// Each code is prefixed with a comma only when the list already has
   						// content, so no trailing or leading comma appears. Example: a changed
   						// phone and city give "TELEPHONE_NUMBER,MAILING_ADDRESS_CITY".
   						if(fieldNames.length()> 0){
   							fieldNames.append(",MIDDLE_INITIAL");	
								}else{
									fieldNames.append("MIDDLE_INITIAL");	
								}
   						}
   					if(StringUtils.isNotEmpty(prevBrokerEntityExtendedProfile.getLastName()) && StringUtils.isNotEmpty(currentBrokerEntityExtendedProfile.getLastName()) 
   							&& !prevBrokerEntityExtendedProfile.getLastName().equals(currentBrokerEntityExtendedProfile.getLastName())) {
							if(fieldNames.length()> 0){
								fieldNames.append(",LAST_NAME");	
							}else{
								fieldNames.append("LAST_NAME");	
							}
   						}
   					if(StringUtils.isNotEmpty(prevBrokerEntityExtendedProfile.getEmailAddress()) && StringUtils.isNotEmpty(currentBrokerEntityExtendedProfile.getEmailAddress())
   							&& !prevBrokerEntityExtendedProfile.getEmailAddress().equals(currentBrokerEntityExtendedProfile.getEmailAddress())) {
							if(fieldNames.length()> 0){
								fieldNames.append(",EMAIL_ADDRESS");	
							}else{
								fieldNames.append("EMAIL_ADDRESS");	
							}
   						}
   					if((StringUtils.isEmpty(prevBrokerEntityExtendedProfile.getPhoneNum()) && StringUtils.isNotEmpty(currentBrokerEntityExtendedProfile.getPhoneNum())
   							)|| !prevBrokerEntityExtendedProfile.getPhoneNum().equals(currentBrokerEntityExtendedProfile.getPhoneNum())){
   						if(fieldNames.length() > 0){
   							fieldNames.append(",TELEPHONE_NUMBER");
   						}else{
   							fieldNames.append("TELEPHONE_NUMBER");
   						}
   					}
   					if((StringUtils.isEmpty(prevBrokerEntityExtendedProfile.getCellPhoneNum()) && StringUtils.isNotEmpty(currentBrokerEntityExtendedProfile.getCellPhoneNum())
   							)|| !prevBrokerEntityExtendedProfile.getCellPhoneNum().equals(currentBrokerEntityExtendedProfile.getCellPhoneNum())){
   						if(fieldNames.length() > 0){
   							fieldNames.append(",MOBILE_NUMBER");
   						}else{
   							fieldNames.append("MOBILE_NUMBER");
   						}
   					}
   					if((StringUtils.isEmpty(prevBrokerEntityExtendedProfile.getFaxNum()) && StringUtils.isNotEmpty(currentBrokerEntityExtendedProfile.getFaxNum())
   							)|| !prevBrokerEntityExtendedProfile.getFaxNum().equals(currentBrokerEntityExtendedProfile.getFaxNum())){
   						if(fieldNames.length() > 0){
   							fieldNames.append(",FAX_NUMBER");
   						}else{
   							fieldNames.append("FAX_NUMBER");
   						}
   						
   					}
   					// Address fields are compared only when both profiles carry a mailing address.
   					// If either is missing, all MAILING_ADDRESS codes and USA_ADDRESS are skipped.
   					if(null != prevBrokerEntityExtendedProfile.getMailingAddress() && null != currentBrokerEntityExtendedProfile.getMailingAddress()){
	   					if(StringUtils.isNotEmpty(prevBrokerEntityExtendedProfile.getMailingAddress().getAddressLine1()) && StringUtils.isNotEmpty(currentBrokerEntityExtendedProfile.getMailingAddress().getAddressLine1())
	   							&& !prevBrokerEntityExtendedProfile.getMailingAddress().getAddressLine1().equals(currentBrokerEntityExtendedProfile.getMailingAddress().getAddressLine1())) {
	   						if(fieldNames.length()> 0){
								fieldNames.append(",MAILING_ADDRESS_LINE1");	
							}else{
								fieldNames.append("MAILING_ADDRESS_LINE1");	
							}
	   						
	   					}
	   					if((StringUtils.isEmpty(prevBrokerEntityExtendedProfile.getMailingAddress().getAddressLine2()) && StringUtils.isNotEmpty(currentBrokerEntityExtendedProfile.getMailingAddress().getAddressLine2())
	   							) || !prevBrokerEntityExtendedProfile.getMailingAddress().getAddressLine2().equals(currentBrokerEntityExtendedProfile.getMailingAddress().getAddressLine2())){
	   						if(fieldNames.length()> 0){
								fieldNames.append(",MAILING_ADDRESS_LINE2");	
							}else{
								fieldNames.append("MAILING_ADDRESS_LINE2");	
							}
	   					}
	   					if(StringUtils.isNotEmpty(prevBrokerEntityExtendedProfile.getMailingAddress().getCity()) && StringUtils.isNotEmpty(currentBrokerEntityExtendedProfile.getMailingAddress().getCity())
	   								&& !prevBrokerEntityExtendedProfile.getMailingAddress().getCity().equals(currentBrokerEntityExtendedProfile.getMailingAddress().getCity())) {
	   						if(fieldNames.length()> 0){
									fieldNames.append(",MAILING_ADDRESS_CITY");	
								}else{
									fieldNames.append("MAILING_ADDRESS_CITY");	
								}
	   					}
	   					if(StringUtils.isNotEmpty(prevBrokerEntityExtendedProfile.getMailingAddress().getState()) && StringUtils.isNotEmpty(currentBrokerEntityExtendedProfile.getMailingAddress().getState())
		   							&& !prevBrokerEntityExtendedProfile.getMailingAddress().getState().equals(currentBrokerEntityExtendedProfile.getMailingAddress().getState())) {
	   						if(fieldNames.length()> 0){
									fieldNames.append(",MAILING_ADDRESS_STATE");	
								}else{
									fieldNames.append("MAILING_ADDRESS_STATE");	
								}
	   					}
	   					if(StringUtils.isNotEmpty(prevBrokerEntityExtendedProfile.getMailingAddress().getZipCode()) && StringUtils.isNotEmpty(currentBrokerEntityExtendedProfile.getMailingAddress().getZipCode())
		   							&& !prevBrokerEntityExtendedProfile.getMailingAddress().getZipCode().equals(currentBrokerEntityExtendedProfile.getMailingAddress().getZipCode())) {
	   							if(fieldNames.length()> 0){
									fieldNames.append(",MAILING_ADDRESS_ZIPCODE");	
								}else{
									fieldNames.append("MAILING_ADDRESS_ZIPCODE");	
								}
	   					}
	   			
	   					// The USA indicator is compared with != and not through StringUtils, and
	   					// any difference adds USA_ADDRESS.
	   					if(prevBrokerEntityExtendedProfile.getMailingAddress().getUsaIndicator() != currentBrokerEntityExtendedProfile.getMailingAddress().getUsaIndicator()) {
	   							if(fieldNames.length()> 0){
									fieldNames.append(",USA_ADDRESS");	
								}else{
									fieldNames.append("USA_ADDRESS");	
								}
	   					}
   				}
   			}
   			
   			if(fieldNames.length() > 0 ){
   				// The payload is the TimeStamp/ProfileId/RemoteAddress prefix followed by an
   				// UpdatedInfo element, logged with a null category and event id "0".
   				eventLog.logMRL(null, xmlFormateFieldNames.toString()+"<UpdatedInfo>"+fieldNames.toString()+"</UpdatedInfo>", "0");    				
   				}
   			}
   		}
       	
       
    /**
     * Confirms that the client's previous entity list names exactly the broker's active entities.
     * The sizes must match and every listed id must be among the active links.
     */
    private void verifyBrokerEntities(ExtendedBrokerUserProfile brokerProfile,
            List<BrokerEntityExtendedProfile> lastUpdatedBrokerEntityProfilesList) 
            throws BDUserPartyNotExistException {
        List<BrokerEntityAssoc> actives = brokerProfile.getActiveBrokerEntities();
        
        // The size check catches a removal outright. Example: two active links against a one-entry
        // list fails at once.
        if (actives.size() != lastUpdatedBrokerEntityProfilesList.size()) {
            throw new BDUserPartyNotExistException(CLASS_NAME, "verifyBrokerEntities", "Some broker entities was removed"); 
        }

        // The id check catches a swap that keeps the size. Example: active ids {11,12} against
        // list ids {11,13} pass the size check, but 13 is not found and the exception is thrown.
        for (BrokerEntityExtendedProfile p : lastUpdatedBrokerEntityProfilesList) {
        	boolean found = false;
            for (BrokerEntityAssoc bea : actives) {
                if (p.getId() == bea.getBrokerEntity().getId()) {
                	found = true;
                    break;
                }
            }
            if(!found){
            	 throw new BDUserPartyNotExistException(CLASS_NAME, "verifyBrokerEntities", "Some broker entities was removed");
            }
        }
        
    }

    /**
     * Updates name, email, phone, address and company for external roles other than FinancialRep.
     * It keeps the stored license and disclaimer values. RIA users who belong to an agency get a
     * notification mail to the agency, and everyone else gets a phone history row and a
     * change-history event. It finishes with an MRL summary.
     */
    public void updateExternalUserPersonalInfo(BDPrincipal user, ExternalUserPersonalUpdateVO info,
    		String ipAddress) 
            throws SecurityServiceException, SystemException {
    	
    	BDUserProfileValueObject current =null;
    	// Tells updateExternalUserEventLog whether a change-history event was created, so it knows
    	// to use that event's id and timestamp.
    	Boolean transFlag =false;

        try {
        ExternalUserManageHandler.getInstance().verifyUserValid(user.getProfileId());
        
        BDUserRoleType roleType = user.getBDUserRole().getRoleType();
        
        // Both internal roles and FinancialRep are refused. Brokers change their personal data
        // through updateBrokerPersonalInfo instead.
        if (roleType.isInternal() || roleType.compareTo(BDUserRoleType.FinancialRep) == 0) {
            throw new BDSecurityOperationNotAllowedException(CLASS_NAME, "updateExternalUserPersonalInfo", 
                    "Update personal info is not allowed, userProfileId = " + user.getProfileId());
        }
      	// The stored profile is read before the update, so the comparisons below and the MRL
      	// summary see the old values.
      	current =BDProfileDao.getInstance().getBDUserByProfileId(
				user.getProfileId());
        
        
        BDProfileDao.getInstance().updateUserProfile(user.getProfileId(), info);
        
        // The producer license and disclaimer flags are copied from the stored profile, so this
        // update does not change them.
        BDProfileDao.getInstance().updateUserProfileBDW(user.getProfileId(), 
                info.getPhoneNumber(), info.getAddress(), "", info.getCompanyName(), current.getProducerLicence(), current.getAcceptDisclaimer(), user.getProfileId());
          
        
       // Stays false for every role except RIAUser, so those roles always take the non-agency
       // branch further down.
       boolean isAgency = Boolean.FALSE;
        if(roleType.compareTo(BDUserRoleType.RIAUser) == 0){
        	BigDecimal partyId = BigDecimal.ZERO; 
        	partyId=BDUserPartyDao.getInstance().getUserPartyId(user.getProfileId());
        	// The RIA phone update runs only when the user has a party id. Without one it is
        	// skipped and the rest continues.
        	if(partyId!=null){
        		BDProfileDao.getInstance().updateRiaUserPhoneNumber(info.getPhoneNumber(),user.getProfileId(),
     				   user.getBDUserRole().getRoleType().getUserRoleCode(),partyId.longValue());
        	}
	        
        	isAgency = BDUserPartyDao.getInstance().isAgency(user.getProfileId());
        	 // email the update to the agency if the name or email address changed
	        if(isAgency && (!StringUtils.equals(current.getFirstName(), info.getFirstName()) ||
                     !StringUtils.equals(current.getLastName(), info.getLastName()) ||
                     !StringUtils.equals(current.getEmailAddress(), info.getEmailAddress()))){
	        	System.out.println("From form: " + info.getEmailAddress());
	        	System.out.println("From DB: " + current.getEmailAddress());
	        	System.out.println("From Principal: " + user.getEmailAddress());
	        	
	        	StringBuffer emailBody = new StringBuffer();
	         	emailBody.append(EMAIL_INTRO_TEXT);
	        	// Every row shows the new value HTML-escaped. Changed name values are bold and a
	        	// changed email is bold, underlined and blue. Example: only the surname changed,
	        	// so only the Surname cell is wrapped in bold tags.
	        	emailBody.append("<tr><td style='width:40px;'>" +
	        			"Given Name:" +
	        			"</td><td>" +
	        			(!StringUtils.equals(current.getFirstName(), info.getFirstName()) ? ("<b>" + StringEscapeUtils.escapeHtml(info.getFirstName()) +"</b>"):StringEscapeUtils.escapeHtml(info.getFirstName()))+
	        			"</td></tr><tr><td style='width:40px;'>" +
	        			"Surname:" +
	        			"</td><td>" +
	        			(!StringUtils.equals(current.getLastName(), info.getLastName()) ? ("<b>" + StringEscapeUtils.escapeHtml(info.getLastName()) + "</b>"):StringEscapeUtils.escapeHtml(info.getLastName()))+
	        			"</td></tr><tr><td style='width:40px;'>" +
	        			"Email:" +
	        			"</td><td>" +
	        			(!StringUtils.equals(current.getEmailAddress(), info.getEmailAddress()) ? ("<u><b><font color='blue'>"+ StringEscapeUtils.escapeHtml(info.getEmailAddress()) + "</font></b></u>"):StringEscapeUtils.escapeHtml(info.getEmailAddress()))+
	        			"</td></tr></table>");
	        	 
		        // A mail failure is printed and swallowed, so the profile update still completes.
		        // A SystemException from createEmail goes to the outer catch instead.
		        try {
					EmailProcessingServiceDelegate.getInstance("BD").sendAndReceiveConfirmation(
							createEmail(emailBody.toString()));
				} catch (EmailMessageException e) {
					e.printStackTrace();
				}

	          }
        }
        
        // Example: phone "" gives telephoneNumber null but device code "PH", because the code
        // needs only a non-null phone while the number also needs it to be non-empty. A null phone
        // leaves both null.
        String telephoneNumber = null;
        String phoneDeviceTypeCode= null;
		if(info.getPhoneNumber() != null && !info.getPhoneNumber().isEmpty())
			telephoneNumber=info.getPhoneNumber();
		
		if(info.getPhoneNumber() != null)
			phoneDeviceTypeCode ="PH";
		
		if(!isAgency){
			// A history row is written when the submitted phone is non-null and differs from the
			// stored one. Example: stored "5551234" and submitted "" write a row with a null
			// number and code "PH".
			if(info.getPhoneNumber() != null && !StringUtils.equals(current.getPhoneNumber(), info.getPhoneNumber())){		          
				BDProfileDao.insertUserProfilePhoneHistory(user.getProfileId(), telephoneNumber, phoneDeviceTypeCode);	         	
			}
			
			// If any of the nine name, email or address fields differ, an EDIT_PROFILE
			// change-history event is created and transFlag is set, so the MRL entry is linked to
			// that event.
			if(!(StringUtils.equals(current.getFirstName(), info.getFirstName()) &&
	               StringUtils.equals(current.getLastName(), info.getLastName()) &&
	               StringUtils.equals(current.getEmailAddress(), info.getEmailAddress()) &&
	               StringUtils.equals(current.getAddress().getAddrLine1(), info.getAddress().getAddrLine1()) &&
	               StringUtils.equals(current.getAddress().getAddrLine2(), info.getAddress().getAddrLine2()) &&
	               StringUtils.equals(current.getAddress().getCity(), info.getAddress().getCity()) &&
	               StringUtils.equals(current.getAddress().getCountry(), info.getAddress().getCountry()) &&
	               StringUtils.equals(current.getAddress().getState(), info.getAddress().getState()) &&
	               StringUtils.equals(current.getAddress().getZipCode(), info.getAddress().getZipCode()))) {
			 
				SecurityChangeHistoryDAO.createUserManagementEventForBrokers(user, info,SecurityChangeHistoryDAO.ActionCode.EDIT_PROFILE,
												   roleType, current);	         	
				transFlag=true;
			}
		}  
        
        } catch (SecurityServiceException e) {
            throw handleSecurityServiceException(e);
            
        } catch (SystemException e) {
            throw handleSystemException(e);
        }
        
        
        // Created after all updates succeed. A LogEventException from the summary is wrapped in a
        // SystemException that carries the updateBrokerPersonalInfo method name.
        UpdatePersonalInfoLog eventLog = (UpdatePersonalInfoLog)createEventLog(UpdatePersonalInfoLog.class,
				CLASS_NAME, "updateExternalUserPersonalInfo", user);
			try {
			    updateExternalUserEventLog(info, current, ipAddress, user, eventLog, transFlag);
	        } catch (LogEventException e) {
				SystemException se = new SystemException(e, this.getClass()
						.getName(),
						"updateBrokerPersonalInfo",
						"Problem occurred during logging while updateBrokerPersonalInfo the user. user:"
								+ user);
				throw (ExceptionHandlerUtility.wrap(se));
			}
    }
    
    /**
     * Builds the MRL summary of a personal-info update. When transFlag is set it takes the event
     * id and timestamp of the user's latest change-history event. Otherwise it uses id "0" and the
     * current time, then appends a comma-terminated code for each changed field.
     */
    public void updateExternalUserEventLog(ExternalUserPersonalUpdateVO currentExternalUserPersonal,
                  BDUserProfileValueObject prevBDUserProfileValueObject,  String remoteAddress, BDPrincipal user,
    		  UpdatePersonalInfoLog eventLog,boolean transFlag) throws LogEventException, SystemException {
			StringBuilder xmlFormateFieldNames = new StringBuilder();
			StringBuilder fieldNames = new StringBuilder();
            String latestEventID ="";
            List<String> eventDetails = null;
    		if(transFlag){
    			try {
    				// The returned list is read by position: element 0 is the event id and element
    				// 1 is its timestamp.
    				eventDetails = ProfileDAO.getSecurityChangeEventDetails(user.getProfileId());
    			} catch (SystemException e) {
    	            throw handleSystemException(e);
    			}
    		}

            // A null or empty result falls back to id "0" and the current time, the same values
            // used when transFlag is false.
            if(eventDetails !=null && !eventDetails.isEmpty()){
            	 latestEventID = eventDetails.get(0);
                 xmlFormateFieldNames.append("<TimeStamp>"+eventDetails.get(1)+"</TimeStamp>");
            }else{
	        	latestEventID ="0";
	            xmlFormateFieldNames.append("<TimeStamp>"+new Timestamp(new java.util.Date().getTime())+"</TimeStamp>");
            }
            xmlFormateFieldNames.append("<ProfileId>"+user.getProfileId()+"</ProfileId>");
            xmlFormateFieldNames.append("<RemoteAddress>"+ remoteAddress + "</RemoteAddress>");

			// The first name is flagged when the new value is non-empty and differs from the
			// stored one.
			if (StringUtils.isNotEmpty(currentExternalUserPersonal.getFirstName()) && StringUtils.isNotEmpty(currentExternalUserPersonal.getFirstName())
					&& !prevBDUserProfileValueObject.getFirstName().equals(currentExternalUserPersonal.getFirstName())) {
					fieldNames.append("FIRST_NAME").append(",");
				}
			// The company name is compared only for role code "BRKLV1". For other roles a company
			// change is not reported.
			if ( "BRKLV1".equals(user.getBDUserRole().getRoleType().getUserRoleCode())) {
				if((StringUtils.isEmpty(prevBDUserProfileValueObject.getCompanyName()) && StringUtils.isNotEmpty(currentExternalUserPersonal.getCompanyName())
						)||!prevBDUserProfileValueObject.getCompanyName().equals(currentExternalUserPersonal.getCompanyName())){
					fieldNames.append("COMAPNY_NAME").append(",");
				}
			}
			if(StringUtils.isNotEmpty(prevBDUserProfileValueObject.getLastName()) && StringUtils.isNotEmpty(currentExternalUserPersonal.getLastName()) 
					&& !prevBDUserProfileValueObject.getLastName().equals(currentExternalUserPersonal.getLastName())) {
					fieldNames.append("LAST_NAME").append(",");
				}
			if(StringUtils.isNotEmpty(prevBDUserProfileValueObject.getEmailAddress()) && StringUtils.isNotEmpty(currentExternalUserPersonal.getEmailAddress())
					&& !prevBDUserProfileValueObject.getEmailAddress().equals(currentExternalUserPersonal.getEmailAddress())) {
					fieldNames.append("EMAIL_ADDRESS").append(",");
				}

			// Address codes are considered only when the update carries an address. They are
			// flagged when a blank stored value becomes filled or the two values are unequal.
			if(null != currentExternalUserPersonal.getAddress()){
			if((StringUtils.isEmpty(prevBDUserProfileValueObject.getAddress().getAddrLine1()) && StringUtils.isNotEmpty(currentExternalUserPersonal.getAddress().getAddrLine1())
					)||!prevBDUserProfileValueObject.getAddress().getAddrLine1().equals(currentExternalUserPersonal.getAddress().getAddrLine1())){
					fieldNames.append("ADDRESS_LINE1").append(",");
				}
			if((StringUtils.isEmpty(prevBDUserProfileValueObject.getAddress().getAddrLine2()) && StringUtils.isNotEmpty(currentExternalUserPersonal.getAddress().getAddrLine2())
					)||!prevBDUserProfileValueObject.getAddress().getAddrLine2().equals(currentExternalUserPersonal.getAddress().getAddrLine2())){
					fieldNames.append("ADDRESS_LINE2").append(",");
				}
			if((StringUtils.isEmpty(prevBDUserProfileValueObject.getAddress().getCity()) && StringUtils.isNotEmpty(currentExternalUserPersonal.getAddress().getCity())
					)||!prevBDUserProfileValueObject.getAddress().getCity().equals(currentExternalUserPersonal.getAddress().getCity())){
					fieldNames.append("CITY").append(",");
				}
			if((StringUtils.isEmpty(prevBDUserProfileValueObject.getAddress().getState()) && StringUtils.isNotEmpty(currentExternalUserPersonal.getAddress().getState())
					)||!prevBDUserProfileValueObject.getAddress().getState().equals(currentExternalUserPersonal.getAddress().getState())){
					fieldNames.append("STATE").append(",");
				}
			if((StringUtils.isEmpty(prevBDUserProfileValueObject.getAddress().getZipCode()) && StringUtils.isNotEmpty(currentExternalUserPersonal.getAddress().getZipCode())
					)||!prevBDUserProfileValueObject.getAddress().getZipCode().equals(currentExternalUserPersonal.getAddress().getZipCode())){
					fieldNames.append("ZIPCODE").append(",");
				}
			if((StringUtils.isEmpty(prevBDUserProfileValueObject.getAddress().getCountry()) && StringUtils.isNotEmpty(currentExternalUserPersonal.getAddress().getCountry())
					)||!prevBDUserProfileValueObject.getAddress().getCountry().equals(currentExternalUserPersonal.getAddress().getCountry())){
					fieldNames.append("COUNTRY").append(",");
				}
			}			
			if((StringUtils.isEmpty(prevBDUserProfileValueObject.getPhoneNumber()) && StringUtils.isNotEmpty(currentExternalUserPersonal.getPhoneNumber())
					)||!prevBDUserProfileValueObject.getPhoneNumber().equals(currentExternalUserPersonal.getPhoneNumber())){
					fieldNames.append("TELEPHONE_NUMBER").append(",");
			}
			
			if(fieldNames.length() > 0 ){
				// Drops the trailing comma left by the appends. Example: "LAST_NAME,CITY," becomes
				// "LAST_NAME,CITY".
				fieldNames.deleteCharAt(fieldNames.length()-1);
				// The event id links this MRL entry to the change-history event created in
				// updateExternalUserPersonalInfo, or is "0" when none was created.
				eventLog.logMRL(null, xmlFormateFieldNames.toString()+"<UpdatedInfo>"+fieldNames.toString()+"</UpdatedInfo>", latestEventID);    				
				}
			
	
}
    
    /**
     * Wraps an HTML body in a single-part message that uses the static sender, reply-to and
     * recipient addresses, the current time in milliseconds and a fixed subject.
     */
    private EmailMessageVO createEmail(String emailBody)
			throws EmailMessageException, SystemException {

		ArrayList<BodyPart> bodyParts = new ArrayList<BodyPart>(1);
		bodyParts.add(new BodyPart("body", true, "text/html", emailBody,null));

		return new EmailMessageVO(
				System.currentTimeMillis(), fromAddress, replyToAddress,
				toAddress,
				null, null, "RIA Statement Viewer information update request from FRW",
				bodyParts);
	}

    
    /**
     * Updates an internal user's license, default fund-listing location and optionally the
     * password. The current password is checked only when a new one is given. Example: newPassword
     * "" skips validation, leaves updatePwd false, changes only license and listing, and writes no
     * MRL entry.
     */
    public void updateInternalUserProfile(BDPrincipal user,
            String currentPassword, String newPassword,
            UserSiteInfoValueObject siteInfo,String remoteAddress,String sessionId) 
            throws SecurityServiceException, SystemException , LogEventException {
    	UpdateUserInfoLog eventLog = null;
        
        try {   
            ExternalUserManageHandler.getInstance().verifyUserValid(user.getProfileId());
            if (!user.getBDUserRole().getRoleType().isInternal()) {
                throw new BDSecurityOperationNotAllowedException(CLASS_NAME, "updateInternalUserProfile", 
                        "Operation not allowed for external user: profileId =" + user.getProfileId());
            }
            
            boolean updatePwd = false;
            
            // Validation happens before any write, so a wrong current password leaves the license
            // and preferences unchanged as well.
            if (!StringUtils.isEmpty(newPassword)) {
                
                BDLdapUserPasswordUtil.getInstance().validateUserCredential(user.getProfileId(), 
                        currentPassword, true);
                updatePwd = true;
            }
            
            // The license and listing preference are written before the password, so a later LDAP
            // failure leaves these already stored.
            BDProfileDao.getInstance().updateLicense(user.getProfileId(), 
                    siteInfo.getProducerLicence(), user.getProfileId());
            
            CommonUserMangeHandler.getInstance().updateDefaultFundListingPref(user, siteInfo.getDefaultSiteLocation());
            
            if (updatePwd) {
                BDLdapUserPasswordUtil.getInstance().updateUserPassword(user, newPassword, false);
            }
            
            // Both conditions must hold. The row is written only for an actual password change
            // that the "BD" allowance check also permits.
            if(updatePwd && isAllowedToUpdatePassword("BD",user.getProfileId())){
	            UpdatePasswordDAO.insertUserPasswordUpdateLog(user.getProfileId(),
						user.getBDUserRole().getRoleType().getUserRoleCode(), "BD",
						sessionId, remoteAddress,
						"UpdateInternalUserProfile");
            }
            eventLog = (UpdateUserInfoLog) createEventLog(UpdateUserInfoLog.class, CLASS_NAME, 
                    "updateInternalUserProfile", user);
            
            eventLog.setPasswordChange(updatePwd);
            eventLog.setDefaultFundListingLocation(siteInfo.getDefaultSiteLocation());
            eventLog.setLicense(siteInfo.getProducerLicence());
            if (updatePwd) {
                logPasswordChangesInMRL(eventLog,user.getProfileId(), remoteAddress, "UpdateInternalUserProfile");
            }
        } catch (SecurityServiceException e) {
            throw handleSecurityServiceException(e);
        } catch (SystemException e) {
            // On system failure the event log is written (null if the failure came before it was
            // created) and the exception is rethrown.
            logEvent(eventLog);
            throw handleSystemException(e);
        }
    }

    /**
     * Links another broker entity to a broker. The entity is found by verification key and
     * contract, added as a non-primary Pending link, and an activation request is mailed to the
     * entity's own email address. After success the verification data is logged.
     */
    public void addBrokerEntity(BDPrincipal broker, BrokerEntityVerificationKey entityKey,String remoteAddress)
            throws SecurityServiceException, SystemException {

        BrokerEntityProfile brokerEntity = null;
        BDSecurityInteractionRequestEx req = null;
        
        try {
            ExternalUserManageHandler.getInstance().verifyUserValid(broker.getProfileId());
            brokerEntity = ExternalUserRegistrationHandler.getInstance().getValidBrokerByKeyContract(entityKey);
        
            // The false argument keeps the new link non-primary. In upgradeToBroker the link is
            // added as primary.
            BDUserPartyDao.getInstance().addUserParty(broker.getProfileId(), 
                    brokerEntity.getId(), false, UserPartyStatus.Pending, broker.getProfileId());
            
            req = BDSecurityInteractionRequestGenerator.getInstance().generateBrokerPartyActivation(
                    broker.getProfileId(), brokerEntity.getId());
        
            // The mail goes to the entity's address but is addressed with the broker's first and
            // last name.
            BDSecurityInteractionEmailHandler.getInstance().sendEmail(
                    new EmailInfo(null, brokerEntity.getEmailAddress(), 
                    broker.getFirstName(), broker.getLastName()), req, null);
        
        } catch (SecurityServiceException e) {
            throw handleSecurityServiceException(new SecurityServiceException(e,
                    new StringBuilder().append(e.getMessage()).append(",").append("REMOTE_ADDRESS").append(":")
					   .append(remoteAddress).toString()));
        } catch (SystemException e) {
            throw handleSystemException(e);
        }
        
        // Logged only when every step above succeeded. It records the key value, contract number
        // and email taken from the verification key.
        AddBrokerEntityLog eventLog = (AddBrokerEntityLog) 
                createEventLog(AddBrokerEntityLog.class, CLASS_NAME,"addBrokerEntity", broker);
        
        eventLog.setSsnTaxId(entityKey.getBrokerKeyValue());
        eventLog.setContractNum(entityKey.getContractNum());
        eventLog.setEmailAddress(entityKey.getEmailAddress());
        
        logEvent(eventLog);
   
    }

    /**
     * Turns a basic user into a FinancialRep tied to one pending primary broker entity. The entity
     * is verified before any write. The profile, role, party links and message preferences are
     * updated in the database, an activation request is generated, and LDAP gets the new role
     * last. The event is logged before the activation mail is sent.
     */
    public void upgradeToBroker(BDPrincipal basicBroker, BrokerEntityVerificationKey entityKey, Boolean producerLicense, 
    		boolean emailNotification, String summaryEmailPref,String remoteAddress) throws SecurityServiceException,
            SystemException {
        
        BrokerEntityProfile brokerEntity = null;
        BDSecurityInteractionRequestEx req = null;
        
        try {
            // verify user
            long profileId = basicBroker.getProfileId();
            ExternalUserManageHandler.getInstance().verifyUserValid(profileId);
            // The LDAP entry is fetched before any database change, so a missing entry stops the
            // upgrade before anything is written.
            LDAPUser ldapUser = BDLdapUserRetrieveUtil.getInstance().getBDLDAPUserByProfileId(profileId);
            
            // verify broker key and contract #
            brokerEntity = ExternalUserRegistrationHandler.getInstance().getValidBrokerByKeyContract(entityKey);
            
            // update user profile, change role to FinancialRep and replace the party links with a pending one
            UserPersonalValueObject personalInfo = new UserPersonalValueObject();
            personalInfo.setFirstName(basicBroker.getFirstName());
            personalInfo.setLastName(basicBroker.getLastName());
            personalInfo.setEmailAddress("");
            
            BDProfileDao.getInstance().updateUserProfile(profileId, personalInfo);
            
            // true is passed in the slot where updateExternalUserPersonalInfo passes the stored
            // disclaimer acceptance, and the phone is reset to "".
            BDProfileDao.getInstance().updateUserProfileBDW(profileId, "", null, null, null, producerLicense, true, profileId);
            
            BDUserRoleDao.getInstance().updateUserRole(profileId, BDUserRoleType.FinancialRep);
            
            // All existing party links are disabled before the new one is added, so the pending
            // primary link to the verified entity is added after every earlier link has been
            // disabled.
            BDUserPartyDao.getInstance().disableAllUserParty(profileId, profileId);
            BDUserPartyDao.getInstance().addUserParty(profileId, brokerEntity.getId(), true, UserPartyStatus.Pending, profileId);
            
            CommonUserMangeHandler.getInstance().updateMessageCenterPreferences(profileId, emailNotification, summaryEmailPref); 
            
            req = BDSecurityInteractionRequestGenerator.getInstance().generateBrokerPartyActivation(profileId, brokerEntity.getId());
            
            // The LDAP role changes only after every database step and the request generation
            // succeeded.
            BDLdapUserUpdateUtil.getInstance().updateExternalUserRole(ldapUser, BDUserRoleType.FinancialRep);
            
        } catch (SecurityServiceException e) {
            throw handleSecurityServiceException(new SecurityServiceException(e,
                    new StringBuilder().append(e.getMessage()).append(",").append("REMOTE_ADDRESS").append(":")
					   .append(remoteAddress).toString()));
        } catch (SystemException e) {    
            throw handleSystemException(e);
        }
        
        UpgradeToBrokerLog eventLog = (UpgradeToBrokerLog) 
                createEventLog(UpgradeToBrokerLog.class, CLASS_NAME,"upgradeToBroker", basicBroker);
        
        eventLog.setSsnTaxId(entityKey.getBrokerKeyValue());
        eventLog.setContractNum(entityKey.getContractNum());
        eventLog.setEmailAddress(entityKey.getEmailAddress());
        eventLog.setLicnese(producerLicense);
        eventLog.setEmailNotification(emailNotification);
        eventLog.setSummaryEmailPref(summaryEmailPref);
        
        // The event is logged before the mail is sent, so a later mail failure still leaves the
        // upgrade recorded.
        logEvent(eventLog);
        
        try {
            BDSecurityInteractionEmailHandler.getInstance().sendEmail(
                    new EmailInfo(null, brokerEntity.getEmailAddress(), 
                    basicBroker.getFirstName(), basicBroker.getLastName()), req, null);
        } catch (SystemException e) {
            throw handleSystemException(e);
        }
    }
 
    /**
     * Saves the default fund-listing location and, when message-center preferences are given, the
     * summary-email and per-message preferences. The event log records both values even when the
     * message-center preferences are null.
     */
    public void updatePreference(BDPrincipal principal,
            UserSiteInfoValueObject.SiteLocation defaultFundLocation, BDUserMessageCenterPreferences messageCenterPrefs)
            throws SecurityServiceException, SystemException {
        
        try {
            ExternalUserManageHandler.getInstance().verifyUserValid(principal.getProfileId());
            CommonUserMangeHandler handler = CommonUserMangeHandler.getInstance();
        
            handler.updateDefaultFundListingPref(principal, defaultFundLocation);
        
            // With null message-center preferences only the fund-listing location is updated.
            if (messageCenterPrefs != null) {
                handler.updateEmailPref(principal, messageCenterPrefs.getSummaryEmailPrefValue());
            
                handler.updateMessagePreferences(principal.getProfileId(), messageCenterPrefs.getMessagePreferences());
            }
        } catch (SystemException e) {    
            throw handleSystemException(e);
        }
        
        UpdateUserInfoLog eventLog = (UpdateUserInfoLog) createEventLog(UpdateUserInfoLog.class, CLASS_NAME, 
                "updatePreference", principal);
        
        eventLog.setDefaultFundListingLocation(defaultFundLocation);
        eventLog.setMcPreferences(messageCenterPrefs);
        
        logEvent(eventLog);
    }
     
    /**
     * Returns true when the password breaks any rule: fewer than 8 characters, no uppercase
     * letter, no lowercase letter, no digit, no special character, or a context-specific word.
     * Example: "abcdefg1" has no capital and no special character, so it returns true; "Abcdefg1!"
     * passes the first five checks and depends only on the word list.
     */
    public boolean checkChangePasswordForNewUser(BDPrincipal principal, String password)
            throws SecurityServiceException, SystemException {
        boolean passwordNeedsToBeChanged = Boolean.FALSE;
        Pattern[] passRegex = new Pattern[4]; 	
        passRegex[0] = Pattern.compile(".*[A-Z].*"); //Ensure at least one capital letter.
        passRegex[1] = Pattern.compile(".*[a-z].*"); //Must contain at least one lowercase letter. 
        passRegex[2] = Pattern.compile(".*\\d.*"); //match any string containing at least one  number.
        // Each pattern is wrapped in .* and used with matches(), so it succeeds when at least one
        // character anywhere is in the class. The special-character class includes the backslash.
        passRegex[3] = Pattern.compile(".*[$&+,:;=\\\\_?@#|/'<>.^*()%!-].*");//Ensure at least one special character.        
        if(password.length() < 8) { //At least Eight characters long.
        	passwordNeedsToBeChanged = Boolean.TRUE;
        }
        if(!(passRegex[0].matcher(password)).matches()){ // At least One Capital Letter.
        	passwordNeedsToBeChanged = Boolean.TRUE;
        }
        if(!(passRegex[1].matcher(password)).matches()){ // At least one Lower case Letter.
        	passwordNeedsToBeChanged = Boolean.TRUE;
        }
        if(!(passRegex[2].matcher(password)).matches()){ // At least one Number.
        	passwordNeedsToBeChanged = Boolean.TRUE;
        }
        if(!(passRegex[3].matcher(password)).matches()){ // At least one special character.
        	passwordNeedsToBeChanged = Boolean.TRUE;
        }
        if(isContextSpecificWords(password)) { // Check for Context Specific Words.
        	passwordNeedsToBeChanged = Boolean.TRUE;
        }
        
        return passwordNeedsToBeChanged;
    }
    
    /**
     * Gate used by every password flow before it writes a password update row. DAO failures are
     * logged and rethrown.
     */
    public boolean isAllowedToUpdatePassword(String appName, long profileId) 
    		throws SecurityServiceException, SystemException {
    	boolean result = Boolean.FALSE;
    	
    	try {
 			result = UpdatePasswordDAO.isallowedToUpdatePassword(profileId, appName);
 			
 		} catch (SecurityServiceException e) {
 			throw logSecurityServiceException(e);
 		} catch (SystemException e) {
 			throw logSystemException(e);
 		}
    	
    	return result;
    	
    }
    
    // Checks if the password contains any of the context specific words
    private boolean isContextSpecificWords(String password) {
    	// The properties file is read on every call. A load failure becomes an unchecked wrapped
    	// exception and is not returned as false.
    	boolean result = Boolean.FALSE;
    	List<String> wordsList = new ArrayList<String>();
    	Properties securityServiceProperties = null;
    	
    	try {
    		securityServiceProperties = PropertiesManager.getInstance().getProperties(
    			BDUserSecurityServiceBean.class, PROPERTIES_FILE);
    	} catch (Exception exception) {
    		String message = "Error loading properties file " + PROPERTIES_FILE;
    		Exception swe = new SystemException(exception, "Exception in isContextSpecificWords "
    			+ message + exception.getMessage());
    		throw ExceptionHandlerUtility.wrap(swe);
    	}
    	// Words are split on commas and trimmed. Example: "acme, portal" gives "acme" and
    	// "portal".
    	StringTokenizer st = new StringTokenizer(securityServiceProperties.getProperty("contextSpecificWords"), ",");
    	
    	// Adding all the separated tokens into a list
        while (st.hasMoreTokens()) {
			String wordslist = st.nextToken().trim();
			wordsList.add(wordslist);
        }
    	
		for (int i = 0; i < wordsList.size(); i++) {
			// Each piece of a word is looked for in the password as written, upper-cased and
			// lower-cased. Example: "xxPORTALxx" contains "PORTAL" and is rejected.
			for (String seq : wordsList.get(i).split("/[\\@\\-\\.\\_]/g")) {
				if ((password.contains(seq)) || (password.contains(seq.toUpperCase())) || 
						((password.contains(seq.toLowerCase())))) {
					result = Boolean.TRUE;
				}
			}
			// A password that equals a whole word, ignoring case, is rejected.
			if ((password.equalsIgnoreCase(wordsList.get(i)))) {
				result = Boolean.TRUE;
			} 
		}
		
		// Catches mixed-case uses that the contains checks miss. Example: "Portal1!" contains
		// neither "portal" nor "PORTAL", but its first letter run matches.
		if (doesCaseMatch(password, wordsList)) { // Case of the letter doesn't matter.
        	result = Boolean.TRUE;
        }
        return result;
    }
    
    // Compares the first run of letters in the password with the context specific words (case insensitive)
    private boolean doesCaseMatch(String password, List<String> list) { 
    	// Takes the first run of ASCII letters in the password, lower-cased, and compares it with
    	// each word ignoring case. Example: "Portal1!" gives "portal", which matches. A password
    	// with no letters leaves found null, so no word matches and the result is false.
    	boolean result = Boolean.FALSE;
    	Pattern p = Pattern.compile("[a-zA-Z]+");
    	Matcher m1 = p.matcher(password);
    	String found = null;
    	
    	if (m1.find()) {
            found = m1.group();
            found = found.trim().toLowerCase();
    	}
    	String listword = null;
    	for (int i = 0; i < list.size(); i++) {
            listword = list.get(i).toLowerCase();
        	
            if (listword.equalsIgnoreCase(found)) {
            	result = Boolean.TRUE;
            	break;
        	}
        }
    	return result;
    }
    
    /**
     * Writes the MRL entries for a password or challenge change. The payload holds the current
     * timestamp, profile id and remote address. Tags ForgotPassword, ChangeTempPassword,
     * updateUserPassword, UpdateInternalUserProfile and updatePasswordInfo give one PASSWORD
     * entry; updateSecurityInfo gives a CHALLENGE_QUESTION and a PASSWORD entry; any other tag,
     * such as "challenges", gives only CHALLENGE_QUESTION.
     */
    private void logPasswordChangesInMRL(BDEventLog eventLog,long profileID, String remoteAddress, String passwordChallange) throws LogEventException{
    	StringBuilder xmlFieldsForFrw = new StringBuilder();
    	xmlFieldsForFrw.append("<TimeStamp>"+new Timestamp(new java.util.Date().getTime())+"</TimeStamp>");
        xmlFieldsForFrw.append("<ProfileId>"+profileID+"</ProfileId>");
        xmlFieldsForFrw.append("<RemoteAddress>"+ remoteAddress + "</RemoteAddress>");
    	
        if(passwordChallange.equals("ForgotPassword")
        			|| passwordChallange.equals("ChangeTempPassword")
        			|| passwordChallange.equals("updateUserPassword")
        			|| passwordChallange.equals("UpdateInternalUserProfile")
        			|| passwordChallange.equals("updatePasswordInfo")){
        	
        		eventLog.logMRL("PASSWORD", xmlFieldsForFrw.toString(), "0");
        		
        }else if(passwordChallange.equals("updateSecurityInfo")){
        	
        	// Both entries share the same payload and event id "0", so they carry identical
        	// timestamps.
        	eventLog.logMRL("CHALLENGE_QUESTION", xmlFieldsForFrw.toString(), "0");
        	eventLog.logMRL("PASSWORD", xmlFieldsForFrw.toString(), "0");
        	
        }else{        	
        	
        	eventLog.logMRL("CHALLENGE_QUESTION", xmlFieldsForFrw.toString(), "0");
        	
        }    	   	
    }
    
}
