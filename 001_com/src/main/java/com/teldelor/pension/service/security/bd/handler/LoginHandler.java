package com.teldelor.pension.service.security.bd.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.BDPrincipal;
import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.SecurityUtils;
import com.teldelor.pension.service.security.bd.BDSecurityConfigurations;
import com.teldelor.pension.service.security.bd.BDUserPasswordStatus;
import com.teldelor.pension.service.security.bd.dao.BDSecurityInteractionRequestDao;
import com.teldelor.pension.service.security.bd.exception.BDBrokerNoActiveAssociatedPartyException;
import com.teldelor.pension.service.security.bd.exception.BDParentBrokerNoActiveAssociatedPartyException;
import com.teldelor.pension.service.security.bd.exception.BDTempPasswordExpiredException;
import com.teldelor.pension.service.security.bd.ldaputil.BDLdapUserPasswordUtil;
import com.teldelor.pension.service.security.bd.ldaputil.BDLdapUserRetrieveUtil;
import com.teldelor.pension.service.security.bd.ldaputil.BDLdapUserUpdateUtil;
import com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequest;
import com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject;
import com.teldelor.pension.service.security.dao.UserPreferencesDAO;
import com.teldelor.pension.service.security.exception.DisabledUserException;
import com.teldelor.pension.service.security.exception.InvalidNetworkLocationException;
import com.teldelor.pension.service.security.exception.LockedUserException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.exception.SuspendedUserException;
import com.teldelor.pension.service.security.exception.UserNotRegisteredException;
import com.teldelor.pension.service.security.role.BDFinancialRep;
import com.teldelor.pension.service.security.utility.UserRoleNetworkAccessRestriction;
import com.teldelor.pension.service.security.valueobject.UserPreferences;
import com.teldelor.pension.util.DateComparator;
import com.teldelor.util.ldap.LDAPUser;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.time.DateUtils;

/**
 * This class is the special handler class to process login request for
 * external user
 * 
 *
 */
public class LoginHandler {
	
	private static final String CLASS_NAME = LoginHandler.class.getName();	
	
	/**
	 * These fields are passed to DateComparator so the expiry test compares year, month and day.
	 */
	private static final int[] DateField = {Calendar.YEAR,Calendar.MONTH,Calendar.DATE};	

	/**
	 * Process login request for external bd user with user name and
	 * password
	 * @param userName
	 * @param password
	 * @return BDLoginValueObject contains login info for bd external user
	 * @throws SystemException 
	 * @throws SecurityServiceException 
	 */
	public BDLoginValueObject login(String userName, String password) 
			throws SystemException, SecurityServiceException{
		//Get ldap user info
		LDAPUser user = BDLdapUserRetrieveUtil.getInstance().getBDLDAPUser(userName);
		
		//Validate ldap user status
		validateUserStatuses(user);
		
		//Validate password
		BDLdapUserPasswordUtil.getInstance().
				validateUserPassword(user, password);
				
		// The LDAP profile id is a string. A non-numeric value throws NumberFormatException after
		// the password has already been accepted.
		long userProfileId = Long.parseLong(user.getProfileId());
		
		//Get user profile info for external user
		BDLoginValueObject lbvo = new BDLoginValueObject(
				BDSecurityProfileHandler.getInstance().getBDUserSecurityProfileByProfileId(userProfileId));
		
		BDPrincipal principal = lbvo.getPrincipal();
		// The user's own principal is checked with parent=false. Only FinancialRep users can fail
		// this check.
		validateBrokerPrincipal(principal, false, principal);
		
		BDUserRoleType userRoleType = principal.getBDUserRole().getRoleType();
		if (!userRoleType.isInternal()){
			// The temp-password check applies only to external roles with Reset status. Exactly
			// one open reset request is required; none or several are treated as expired.
			if (lbvo.getPasswordStatus().compareTo(BDUserPasswordStatus.Reset) == 0) {
				List<BDSecurityInteractionRequest> requests = 
					BDSecurityInteractionRequestDao.getInstance().getOpenRequests(
							principal.getProfileId(), 
							BDSecurityInteractionRequest.Type.PasswordReset);
				if (requests==null || requests.size()!=1) {
					throw new BDTempPasswordExpiredException(CLASS_NAME, "login","Temp password is expired, userProfileId="+principal.getProfileId());
				}else {
					// Expiry is the request creation plus the configured days. With creation on
					// day 10 and 7 days, expiry is day 17: a login on day 17 still passes and one
					// on day 18 is rejected.
					Date expiredDate = 
					DateUtils.add(requests.get(0).getCreatedTs(), 
							      Calendar.DATE, 
							      BDSecurityConfigurations.getInstance().getActivationResetPwdExpiredDays());
					if (DateComparator.compare(expiredDate, new Date(), DateField)<0)
						throw new BDTempPasswordExpiredException(CLASS_NAME, "login","Temp password is expired, userProfileId="+principal.getProfileId());
				}
			}
		}
		lbvo.setTimeoutInSecs(BDLdapUserRetrieveUtil.getInstance().
				getRoleTimeOutInSec(userRoleType));		
		// The parent principal may be null, which validateBrokerPrincipal accepts. It is checked
		// with parent=true, so the error names both the parent and the login profile.
		lbvo.setParentPrincipal(BDSecurityProfileHandler.getInstance().getParentPrincipal(principal));
		BDPrincipal parentPrincipal = lbvo.getParentPrincipal();
		
		validateBrokerPrincipal(parentPrincipal, true,  principal);
		
		// The preference lookup and the successful-login record run only after every check above
		// has passed. A missing "BDSTE" value passes null to getByCode.
		UserPreferences preferences = UserPreferencesDAO.getUserPreferences(userProfileId);
		UserSiteInfoValueObject.SiteLocation locationPref = UserSiteInfoValueObject.SiteLocation.getByCode(
				(preferences.get("BDSTE", null)));
		lbvo.setFundDefaultSite(locationPref);
		
		//Record the successful login
		BDLdapUserUpdateUtil.getInstance().updateSuccessfulLogin(user);
		
		return lbvo;
	}
	
	/**
	 * Validate the configuration of the broker entity, having one or more active parties
	 * for the FR user.
	 * @param principal
	 * @param parent
	 * @param loginPrincipal 
	 * @throws BDBrokerNoActiveAssociatedPartyException if the broker has no active party
	 * @throws BDParentBrokerNoActiveAssociatedPartyException if the parent broker has no active party
	 */
	private void validateBrokerPrincipal(BDPrincipal principal, boolean parent, BDPrincipal loginPrincipal)
			throws BDBrokerNoActiveAssociatedPartyException, BDParentBrokerNoActiveAssociatedPartyException {
		// A null principal or any role other than FinancialRep passes unchecked. The cast relies
		// on the FinancialRep role type being backed by a BDFinancialRep.
		if (principal != null && 
				principal.getBDUserRole().getRoleType().compareTo(BDUserRoleType.FinancialRep)==0) {
			BDFinancialRep brokerRole = (BDFinancialRep)principal.getBDUserRole();
			// Both a null and an empty broker entity list fail.
			if(CollectionUtils.isEmpty(brokerRole.getBrokerEntities())){
				if(parent){
					throw new BDParentBrokerNoActiveAssociatedPartyException(
							CLASS_NAME, "validateBrokerPrincipal", 
							"No active ssn/tax id associated with the parent profile, ParentProfileId="+
							principal.getProfileId()+"; ProfileId = "+loginPrincipal.getProfileId());
				}else{
					throw new BDBrokerNoActiveAssociatedPartyException(
							CLASS_NAME, "validateBrokerPrincipal", 
							"No active ssn/tax id associated with the profile, ProfileId="+
							principal.getProfileId());
				}
			}
		}
	}

	/**
	 * Validate external user status such as Access/Profile status,
	 * uses attributes in user's ldap profile.
	 * @param ldapUser
	 * @throws SecurityServiceException 
	 * @throws LockedUserException for locked user
	 * @throws DisabledUserException for denied user
	 * @throws SuspendedUserException for suspended user
	 * @throws UserNotRegisteredException for unregistered user
	 */
	public void validateUserStatuses(LDAPUser ldapUser) 
			throws SecurityServiceException {
		String userName = ldapUser.getUserName();
		// The order of these checks matters. A suspended user reports Suspended even though the
		// status is also not Registered. Locked is reached only by registered users who are not
		// denied.
		if ("Suspended".equals(ldapUser.getProfileStatus()))
			throw new SuspendedUserException(CLASS_NAME, "validateUserStatuses", 
					"ProfileStatus is Suspended UserName:"+userName+
					", UserProfileId:"+ldapUser.getProfileId()+
					" ProfileStatus:"+ldapUser.getProfileStatus());

		if ("Denied".equals(ldapUser.getAccessStatus()))
			throw new DisabledUserException(CLASS_NAME, "validateUserStatuses", 
					"Access Status is Denied UserName:"+userName+
					", UserProfileId:"+ldapUser.getProfileId()+
					" AccessStatus:"+"Denied");

		// A null profile status fails here as not registered.
		if (!"Registered".equals(ldapUser.getProfileStatus()))
			throw new UserNotRegisteredException(CLASS_NAME, "validateUserStatuses", 
					"Profile Status is not Registered. UserName:"+userName+
					", UserProfileId:"+ldapUser.getProfileId()+
					" ProfileStatus:"+ldapUser.getProfileStatus());
					
		if ("Locked".equals(ldapUser.getPasswordStatus()))
			throw new LockedUserException(CLASS_NAME, "validateUserStatuses", 
					"ProfileStatus is Locked. UserName:"+userName+
					", UserProfileId:"+ldapUser.getProfileId());
	}
	
	/**
	 * Check network access for a role login based on role and remote address and
	 * return the access restriction found, if any. If the restriction is not approved, throw an exception.
	 * @param roleId
	 * @param remoteAddress
	 * @param profileId
	 * @return the network access restriction, or null if none
	 * @throws SystemException
	 * @throws InvalidNetworkLocationException 
	 */
	public UserRoleNetworkAccessRestriction getNetworkAccessRestriction(
			String roleId, String remoteAddress, long profileId)
					throws SystemException, InvalidNetworkLocationException {
		UserRoleNetworkAccessRestriction restrict = 
				SecurityUtils.validateInternalAccess(roleId, remoteAddress);
		// A null restriction means none applies and is returned as is. Only a restriction that
		// exists but is not approved stops the login.
		if (restrict != null && !restrict.isApproved()) {
			throw new InvalidNetworkLocationException(CLASS_NAME, "getNetworkAccessRestriction", 
					"Login from invalid network location:"+remoteAddress+
					", RoleId:"+roleId+", UserProfileId:"+profileId);
			}
		return restrict;
	}
	

}
