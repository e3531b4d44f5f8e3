package com.teldelor.pension.service.security;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.dao.UserPartyProfile;
import com.teldelor.pension.service.security.dao.ContactsDAO;
import com.teldelor.pension.service.security.dao.SearchDAO;
import com.teldelor.pension.service.security.dao.StepupAuthActivityDAO;
import com.teldelor.pension.service.security.entity.StepupAuthStatisticsValueObject;
import com.teldelor.pension.service.security.entity.StepupAuthTransactionValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.exception.UserNotFoundException;
import com.teldelor.pension.service.security.ium.dao.ManageUserDAO;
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
import com.teldelor.pension.service.security.passcode.UnlockUserDetails;
import com.teldelor.pension.service.security.passcode.UserPasscodeInfo;
import com.teldelor.pension.service.security.passcode.UserPasscodeSendPreferenceDAO;
import com.teldelor.pension.service.security.passcode.VerificationResult;
import com.teldelor.pension.service.security.passcode.VoiceServerInactiveException;
import com.teldelor.pension.service.security.role.ExternalClientUser;
import com.teldelor.pension.service.security.role.PilotCAR;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationClient;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO;
import com.teldelor.pension.service.security.transaction.PasscodeVO;
import com.teldelor.pension.service.security.transaction.SecurityServiceTransaction;
import com.teldelor.pension.service.security.transaction.SecurityServiceTransactionHome;
import com.teldelor.pension.service.security.transaction.SecurityServiceTransactionStub;
import com.teldelor.pension.service.security.utility.SecurityConstants;
import com.teldelor.pension.service.security.utility.email.Company;
import com.teldelor.pension.service.security.utility.email.MailMessage;
import com.teldelor.pension.service.security.utility.email.MailMessageFactory;
import com.teldelor.pension.service.security.utility.email.MailMessageUtilityException;
import com.teldelor.pension.service.security.valueobject.LoginPSValueObject;
import com.teldelor.pension.service.security.valueobject.RegisteredExternalUserInfoVO;
import com.teldelor.pension.service.security.valueobject.RelationshipManagerVO;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.util.BaseEnterpriseBean;
import com.teldelor.pension.util.log.LogUtility;
import com.teldelor.util.ldap.LdapDao;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import org.apache.log4j.Logger;

/**
 * Session bean facade over the security DAOs, PasscodeSecurity.PS, LDAP and the adaptive
 * authentication client. Passcode generate, resend, verify and unlock paths mark the transaction
 * rollback-only on their checked failures before rethrowing.
 */
public class SecurityServiceBean extends BaseEnterpriseBean implements SessionBean {

    private static final Logger generalLog = Logger.getLogger(SecurityServiceBean.class);

    /**
	 * This method gets a list of UserPartyProfile vo 
	 * @param userProfileId
	 * @return
	 * @throws SystemException
	 */
    public List<UserPartyProfile> getAllUserPartyForUser(long userProfileId)throws SystemException {
    	List<UserPartyProfile> allUserPartyForUser = ManageUserDAO.getAllUserPartyForUser(userProfileId);
        return allUserPartyForUser;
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
    	RelationshipManagerVO userParty = ManageUserDAO.getUserParty(profileId, updatedUserProfileId);
        return userParty;
    }

    public boolean hasRia338DesignationForUser(int contractId, BigDecimal userProfileId) throws SystemException{
    	boolean riaDesignationInd = SearchDAO.hasRia338DesignationForUser(contractId,userProfileId);
    	return riaDesignationInd;
    }
    
    public List<String> getUserInfoForLock(BigDecimal userProfileId) throws SystemException {
    	List<String> userInfoList = SearchDAO.getUserInfoForLock(userProfileId);
    	return userInfoList;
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
   
}
