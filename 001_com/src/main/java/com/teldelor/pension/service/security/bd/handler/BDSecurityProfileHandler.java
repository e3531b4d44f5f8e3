/*
 * Builds BDPrincipal objects and related value objects for broker-dealer users from several
 * sources. The core method getPrincipal(String, long) reads the profile from BDProfileDao and
 * turns it into a role with BDUserRolesCreator. For financial reps it also takes the email address
 * from the broker service. Most of the other lookups first resolve the user through
 * BDLdapUserRetrieveUtil and then reach that method. getBDUserSecurityProfileByProfileId adds LDAP
 * status, challenge questions and the bad-answer flag to a principal, and the creation methods
 * copy profile and firm data for firm rep and RIA user forms.
 */
package com.teldelor.pension.service.security.bd.handler;

import com.teldelor.pension.delegate.BrokerServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.exception.InvalidIdException;
import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;
import com.teldelor.pension.service.broker.valueobject.BrokerInfo;
import com.teldelor.pension.service.security.BDPrincipal;
import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.bd.BDSecurityConfigurations;
import com.teldelor.pension.service.security.bd.BDUserPasswordStatus;
import com.teldelor.pension.service.security.bd.BDUserProfileStatus;
import com.teldelor.pension.service.security.bd.dao.BDProfileDao;
import com.teldelor.pension.service.security.bd.dao.BDUserRoleDao;
import com.teldelor.pension.service.security.bd.dao.rolecreator.BDUserRolesCreator;
import com.teldelor.pension.service.security.bd.ldaputil.BDLdapUserRetrieveUtil;
import com.teldelor.pension.service.security.bd.valueobject.BDUserProfileValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile;
import com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject;
import com.teldelor.pension.service.security.exception.DisabledUserException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.exception.UserNotFoundException;
import com.teldelor.pension.service.security.role.BDFinancialRep;
import com.teldelor.pension.service.security.role.BDFirmRep;
import com.teldelor.pension.service.security.role.BDUserRole;
import com.teldelor.pension.service.security.role.RIAUser;
import com.teldelor.pension.service.security.utility.SecurityConstants;
import com.teldelor.util.ldap.LDAPUser;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class BDSecurityProfileHandler {
    private static final Logger log = Logger.getLogger(BDSecurityProfileHandler.class);
    private static final String CLASS_NAME = BDSecurityProfileHandler.class.getName();
    private static final BDSecurityProfileHandler instance = new BDSecurityProfileHandler();
    
    public static BDSecurityProfileHandler getInstance() {
        return instance;
    }
    
    private BDSecurityProfileHandler() {
        
    }
    
    /**
     * userName is copied into the principal unchanged; only the profile id is used for lookups. A
     * missing profile is logged and reported as UserNotFoundException.
     */
    public BDPrincipal getPrincipal(final String userName, final long userProfileId) throws SystemException, SecurityServiceException {
        BDUserProfileValueObject profileVO = BDProfileDao.getInstance().getBDUserByProfileId(userProfileId);
        if (profileVO == null) {
            log.error("No non-disabled BD user information is found, userProfileId = " + userProfileId);
            throw new UserNotFoundException(CLASS_NAME, "getPrincipal", "No non-disabled BD user information found, userProfileId = " + userProfileId);
        }
        BDUserRole role = BDUserRolesCreator.getInstance().createRole(profileVO);
        
        String emailAddress = profileVO.getEmailAddress();
        // For a financial rep the principal's email comes from the primary broker entity, or from
        // the pending primary when no primary is set. With neither, the profile's own email is
        // kept.
        if (role.getRoleType().compareTo(BDUserRoleType.FinancialRep) == 0) {
            BrokerInfo b = ((BDFinancialRep)role).getPrimary();
            if (b == null) {
                b = ((BDFinancialRep)role).getPendingPrimary();
                
            }
            if ( b != null) {
                try {
                    emailAddress = BrokerServiceDelegate.getInstance(SecurityConstants.APPLICATION_ID).getBrokerEntityProfile(b.getId()).getEmailAddress();
                } catch (InvalidIdException e) {
                    throw new SystemException("Could not find the primary broker entity, partyId="+b.getId());
                }
            }    
        }

        
        return new BDPrincipal(userProfileId,
                userName,
                role,
                profileVO.getFirstName(),
                profileVO.getLastName(),
                Long.valueOf(profileVO.getParentUserProfileId()),
                emailAddress,
                profileVO.getProducerLicence());
    }

    
    /**
     * LDAP is read first, so a profile marked Deleted there is rejected before the database is
     * read. The principal takes the LDAP user name and the LDAP profile id, which Long.parseLong
     * must be able to parse.
     */
    public BDPrincipal getPrincipal(long userProfileId) throws SystemException, SecurityServiceException {
        LDAPUser user = BDLdapUserRetrieveUtil.getInstance().getBDLDAPUserByProfileId(userProfileId);
        
        if (StringUtils.equals(user.getProfileStatus(),"Deleted")) {
            throw new DisabledUserException(CLASS_NAME, "getPrincipal", "The user is disabled userProfileId = "+userProfileId);
        }
        
        return getPrincipal(user.getUserName(),Long.parseLong(user.getProfileId()));
    }
    
    /**
     * Only assistants have a parent principal here; every other role yields null. An assistant
     * whose parent is not a financial rep causes a SystemException.
     */
    public BDPrincipal getParentPrincipal(BDPrincipal principal) throws SecurityServiceException, SystemException {
        if (principal.getBDUserRole().getRoleType().compareTo(BDUserRoleType.FinancialRepAssistant) != 0) {
            return null;
        } else {
            // This goes through the LDAP-based lookup, so a deleted parent raises
            // DisabledUserException.
            BDPrincipal parentPrincipal = getInstance().getPrincipal(principal.getParentProfileId().longValue());
            BDUserRoleType parentType = parentPrincipal.getBDUserRole().getRoleType();
            if ( parentType != null && parentType.compareTo(BDUserRoleType.FinancialRep) == 0) {
                return parentPrincipal;
            } else {
                throw new SystemException("Parent is not a broker, assisstant userProfileId: "+
                        principal.getProfileId());
            }
        }        
    }
    
    public BDUserSecurityProfile getBDUserSecurityProfileByProfileId(long userProfileId)
    throws SystemException, SecurityServiceException  {
        LDAPUser user = BDLdapUserRetrieveUtil.getInstance().getBDLDAPUserByProfileId(userProfileId); 
        
        return getBDUserSecurityProfileByProfileId(user,userProfileId);
    }   
    
    /**
     * The LDAP entry supplies the status fields and the questions. The principal comes from
     * getPrincipal(long), which reads the LDAP entry again by id and applies its Deleted check.
     */
    public BDUserSecurityProfile getBDUserSecurityProfileByProfileId(LDAPUser user,long userProfileId)
    throws SystemException, SecurityServiceException  {

        BDUserSecurityProfile bvo = new BDUserSecurityProfile();
            
        bvo.setPrincipal(getPrincipal(userProfileId));
        bvo.setProfileStatus(BDUserProfileStatus.getByCode(user.getProfileStatus()));
        bvo.setPasswordStatus(BDUserPasswordStatus.getByCode(user.getPasswordStatus()));
        bvo.setChallengeQuestions(user.getListOfQuestions());
        // Example: with 3 allowable challenge attempts, a bad count of 3 or more sets the flag,
        // and a count of 2 does not.
        bvo.setBadChallengeAnswerOverLimit(user.getBadForgotPasswordCount() >= BDSecurityConfigurations.getInstance().getAllowableChallengeAttempts());
         
        return bvo;
    }   
    
    /**
     * The caller's userId, not the name stored in LDAP, becomes the principal's user name. The
     * profile id comes from the LDAP entry.
     */
    public BDPrincipal getBDPrincipalByUserId(String userId) throws SecurityServiceException, SystemException{
        LDAPUser user =BDLdapUserRetrieveUtil.getInstance().getBDLDAPUser(userId);
        return getPrincipal(userId,Long.parseLong(user.getProfileId()));
    }
    
    /**
     * The profile's role must be built as a BDFirmRep, or the cast throws ClassCastException. A
     * missing profile raises SystemException here, not UserNotFoundException.
     */
    public FirmRepCreationValueObject getFirmRepCreationVO(long userProfileId) 
    throws SecurityServiceException, SystemException {
        BDUserProfileValueObject profileVO = BDProfileDao.getInstance().getBDUserByProfileId(userProfileId);
        if (profileVO == null) {
            throw new SystemException("No BD user information found");
        } else {
            FirmRepCreationValueObject vo = new FirmRepCreationValueObject();
            BDFirmRep role = (BDFirmRep) BDUserRolesCreator.getInstance().createRole(profileVO);
            
            vo.setFirstName(profileVO.getFirstName());
            vo.setLastName(profileVO.getLastName());
            vo.setEmailAddress(profileVO.getEmailAddress());
            vo.setPhoneNumber(profileVO.getPhoneNumber());
            
            vo.setFirms(role.getBrokerDealerFirmEntities());
            
            return vo;
       }
    }
    
    
    
    /**
     * Works like getFirmRepCreationVO, but for RIA users, and adds the IARD numbers of the role's
     * firms in the same order as the firms.
     */
    public RiaUserCreationValueObject getRiaUserCreationVO(long userProfileId)
	     throws SecurityServiceException, SystemException {
		  BDUserProfileValueObject profileVO = BDProfileDao.getInstance()
		    .getBDUserByProfileId(userProfileId);
		  if (profileVO == null) {
		   throw new SystemException("No BD user information found");
		  } else {
		   RiaUserCreationValueObject riaUserCreationValueObject = new RiaUserCreationValueObject();
		   RIAUser role = (RIAUser) BDUserRolesCreator.getInstance().createRole(
		     profileVO);
		   riaUserCreationValueObject.setFirstName(profileVO.getFirstName());
		   riaUserCreationValueObject.setLastName(profileVO.getLastName());
		   riaUserCreationValueObject.setEmailAddress(profileVO.getEmailAddress());
		   riaUserCreationValueObject.setPhoneNumber(profileVO.getPhoneNumber());
		   riaUserCreationValueObject.setFirms(role
		     .getBrokerDealerFirmEntities());
		   List<Long> iardNumbersList = getIardList(role
		     .getBrokerDealerFirmEntities());
		   riaUserCreationValueObject.setIardNumber(iardNumbersList);
		   return riaUserCreationValueObject;
		  }
    }
    
    /**
     * Adds one entry per firm in iteration order; an empty firm list gives an empty list.
     */
    private  List<Long> getIardList(List <BrokerDealerFirm> brokerDealerFirmEntities){
        List<Long> iardNumberList = new ArrayList<Long>();
        for(BrokerDealerFirm firm:brokerDealerFirmEntities){
            iardNumberList.add(Long.valueOf(firm.getIardNumber()));
        }
        return iardNumberList;
    }
    
    
    
    /**
     * Reads only the role type from BDUserRoleDao, without building a principal; a null result
     * becomes UserNotFoundException.
     */
    public BDUserRoleType getBDUserRoleType(long userProfileId) 
    throws SecurityServiceException, SystemException {
        BDUserRoleType roleType = BDUserRoleDao.getInstance().getBDUserRoleType(userProfileId);
        if (roleType == null) {
            throw new UserNotFoundException(CLASS_NAME, "getBDUserRoleType", "Can not find bd user with userProfileId = " + userProfileId);
        }
        return roleType;
    }
}
