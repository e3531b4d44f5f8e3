package com.teldelor.pension.service.security;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContactOptionType;
import com.teldelor.pension.service.security.dao.ContactManagementDAO;
import com.teldelor.pension.service.security.dao.ProfileDAO;
import com.teldelor.pension.service.security.dao.SecurityChangeHistoryDAO;
import com.teldelor.pension.service.security.exception.AtLeastOneFirmMustAssociatedWithTPAException;
import com.teldelor.pension.service.security.exception.DisabledUserException;
import com.teldelor.pension.service.security.exception.IncorrectPasswordException;
import com.teldelor.pension.service.security.exception.InsufficientPrivilegesException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.exception.UserNotFoundException;
import com.teldelor.pension.service.security.passcode.UserPasscodeSendPreferenceDAO;
import com.teldelor.pension.service.security.role.ExternalUser;
import com.teldelor.pension.service.security.role.InternalUser;
import com.teldelor.pension.service.security.role.InternalUserManager;
import com.teldelor.pension.service.security.role.NoAccess;
import com.teldelor.pension.service.security.role.PilotCAR;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.utility.AccessLevelUtility;
import com.teldelor.pension.service.security.utility.email.MailMessageUtilityException;
import com.teldelor.pension.service.security.utility.log.PsEventLog;
import com.teldelor.pension.service.security.valueobject.ContactInfo;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.util.BaseEnterpriseBean;
import com.teldelor.pension.util.log.EventLogFactory;
import com.teldelor.pension.util.log.LogEventException;
import com.teldelor.util.ldap.LdapDao;
import java.math.BigDecimal;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Session bean that applies security profile updates to LDAP-backed users and their database
 * permission and contact records.
 */
public class SecurityServiceBean extends BaseEnterpriseBean implements SessionBean {

    private static final Logger generalLog =
			  Logger.getLogger(SecurityServiceBean.class);
 
    /**
     * Used only to mark the transaction rollback-only when a SecurityServiceException is caught in
     * updateUser.
     */
    private SessionContext mySessionCtx;
    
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
	
    
    
}
