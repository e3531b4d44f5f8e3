package com.teldelor.pension.service.security;
import static com.teldelor.pension.service.security.passcode.PasscodeSecurity.PS;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.delegate.TPAServiceDelegate;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.service.contract.report.dao.SelectContractDAO;
import com.teldelor.pension.service.contract.report.valueobject.SelectContract;
import com.teldelor.pension.service.contract.report.valueobject.SelectContractReportData;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.security.dao.SearchDAO;
import com.teldelor.pension.service.security.exception.DisabledUserException;
import com.teldelor.pension.service.security.exception.FailedAlmostNTimesException;
import com.teldelor.pension.service.security.exception.FailedNTimesException;
import com.teldelor.pension.service.security.exception.IncorrectPasswordException;
import com.teldelor.pension.service.security.exception.InvalidNetworkLocationException;
import com.teldelor.pension.service.security.exception.NoContractAssociatedWithAnySiteException;
import com.teldelor.pension.service.security.exception.NoWebAccessException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.exception.UserNotFoundException;
import com.teldelor.pension.service.security.exception.WrongNYSiteException;
import com.teldelor.pension.service.security.exception.WrongUSSiteException;
import com.teldelor.pension.service.security.passcode.PasscodeDeliveryPreference;
import com.teldelor.pension.service.security.passcode.PasscodeSecurity;
import com.teldelor.pension.service.security.passcode.PasscodeSecurity.PasscodeDecisionResult;
import com.teldelor.pension.service.security.passcode.PasscodeSecurity.RsaSession;
import com.teldelor.pension.service.security.passcode.PasscodeSecurity.StepUpAction;
import com.teldelor.pension.service.security.passcode.RequestDetails;
import com.teldelor.pension.service.security.passcode.UserPasscodeDetailedInfo;
import com.teldelor.pension.service.security.passcode.UserPasscodeSendPreferenceDAO;
import com.teldelor.pension.service.security.role.ExternalClientUser;
import com.teldelor.pension.service.security.role.InternalUser;
import com.teldelor.pension.service.security.role.NoAccess;
import com.teldelor.pension.service.security.role.SystemAdministrator;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.utility.ConversionUtility;
import com.teldelor.pension.service.security.utility.UserRoleNetworkAccessRestriction;
import com.teldelor.pension.service.security.utility.log.PsEventLog;
import com.teldelor.pension.service.security.valueobject.LoginPSValueObject;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.util.BaseEnterpriseBean;
import com.teldelor.pension.util.log.EventLogFactory;
import com.teldelor.pension.util.log.LogEventException;
import com.teldelor.util.ldap.LdapAttributesMap;
import com.teldelor.util.ldap.LdapDao;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import javax.ejb.SessionBean;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class SecurityServiceBean extends BaseEnterpriseBean implements
        SessionBean {
    
    private static final Logger generalLog = Logger.getLogger(SecurityServiceBean.class);

    /**
     * Inactivity limit used to decide whether a passcode challenge is needed at login.
     */
    public static final int USER_INACTIVE_FROM_LAST_SIX_MONTHS = Integer.parseInt(properties.getProperty("UserInactiveFromLastSixMonths"));
	
    /**
     * Returns the information in a LoginPSValueObject for the user who logs in
     * with userName and password from siteLocation
     * 
     * @param userName
     *            login user name
     * @param password
     *            login password
     * @param siteLocation
     *            site location: US or NY
     * @param requestDetails
     *            details of the login request
     * @return a LoginPSValueObject that contains the information: 
     * number of
     *         contracts returned and the UserRole
     * @throws SystemException
     *             when there is a system error
     * @throws SecurityServiceException
     *             a server exception that can be used to look at the server
     *             exception type. Refer to method signature details.
     */
    public LoginPSValueObject loginPS(String userName, String password,
            String siteLocation, RequestDetails requestDetails, String deviceToken, boolean isFromRegistration)
            throws SystemException, SecurityServiceException {
        if (generalLog.isDebugEnabled()) {
            generalLog.debug("entry -> login");
        }
        LoginPSValueObject valueObject = new LoginPSValueObject();
        // requestDetails must be non-null. Its IP address is reused as the remote address in every
        // failure message below.
        String remoteAddress = requestDetails.getIpAddress();
        try {
            com.teldelor.util.ldap.LDAPUser ldapUser = null;
            // 1. check if the userId is in our system
            String location = "OP";
            // Lookup order matters: OP is searched first, so a name present in both OP and ExUsers
            // resolves to the OP entry. The location-free lookup is only the last resort.
            ldapUser = LdapDao.getUser(userName, location);

            //if not found in OP, look in ExUsers
            if(ldapUser == null){
               location = "ExUsers";
               ldapUser = LdapDao.getUser(userName, location);
            }

            if (ldapUser == null) {
                // last, check whether the user exists anywhere in LDAP at all
                ldapUser = LdapDao.getUser(userName);
                if (ldapUser == null) {
                	// A failed login is reported to passcode security before the not-found
                	// exception, so unknown user names still feed the sign-in failure history.
                	PasscodeSecurity.PS.reportLoginFail(userName, requestDetails);
                    SecurityUtils
                            .handleSecurityServiceException(new UserNotFoundException(
                                    this.getClass().getName(),
                                    "login",
                                    "UserName:" + userName + ","
                                            + "REMOTE_ADDRESS"
                                            + ":" + remoteAddress));
                }
            }

            // 2. Check if the user has rights to log into the requested site
            SecurityUtils.validateUserStatuses(ldapUser, remoteAddress);

            // 3. check the user password
            try {
                SecurityUtils.validateUserPassword(ldapUser, password,
                        remoteAddress);
            } catch (SecurityServiceException e) {
            	// Only these three password outcomes count as passcode login failures. Any other
            	// SecurityServiceException from the password check is rethrown without being
            	// reported.
            	if ( e instanceof IncorrectPasswordException
                        || e instanceof FailedNTimesException
                        || e instanceof FailedAlmostNTimesException) {
            		
            		PasscodeSecurity.PS.reportLoginFail(userName, requestDetails);
            		
                	 if(e instanceof FailedNTimesException)
                	 {
                		 // The notification needs profile data from the database, so this reads it
                		 // before emailing. The original exception is still rethrown afterwards.
                		 UserInfo userInfo = getUserDetailsFromDatabase(null,Long.valueOf(ldapUser.getProfileId()));
                		 sendEmailToUserForPasswordNTimesFailed(ldapUser,siteLocation,userInfo);

                	 }
                }
            	throw e;
            }

            // This role is built from the LDAP roles. It drives the network, passcode and
            // phone-collection decisions and the event log. The role placed in the Principal comes
            // from the database instead.
            UserRole userRole = SecurityUtils.convertToUserRole(ldapUser.getRoles());
            if (userRole == null || userRole instanceof NoAccess) {
                SecurityUtils
                        .handleSecurityServiceException(new UserNotFoundException(
                                this.getClass().getName(),
                                "login",
                                "UserName:" + userName + ","
                                        + "REMOTE_ADDRESS" + ":"
                                        + remoteAddress));
            }
            
            //4. check the network location of internal users, then decide whether a passcode is needed
            
            UserRoleNetworkAccessRestriction restriction = null; 
            boolean isRestrictedInternalRoleApproved = false;            
            // Network restrictions are checked only for internal users with a non-empty IP. A null
            // restriction means no rule applies: the user is neither rejected nor approved and
            // goes through the normal passcode decision.
            if (userRole.isInternalUser() && StringUtils.isNotEmpty(requestDetails.getIpAddress())) {
                restriction = SecurityUtils.validateInternalAccess(userRole
                        .getRoleId(), requestDetails.getIpAddress());
                if (restriction != null) {
                    if (restriction.isApproved()){                       
                        isRestrictedInternalRoleApproved = true; 
                    }else{
                    SecurityUtils
                            .handleSecurityServiceException(new InvalidNetworkLocationException(
                                    this.getClass().getName(),
                                    "login",
                                    "Login from invalid network location: "
                                            + requestDetails.getIpAddress() + " for UserName:"
                                            + userName + ","
                                            + "PROFILE_ID" + ":"
                                            + ldapUser.getProfileId() +"," + "REMOTE_ADDRESS" + ":"
                                            + remoteAddress));
                    }
                }
            }                         
              
               // Any one of these skips the passcode step entirely: a login straight from
               // registration, an internal user approved by a network rule, or an exempt profile.
               if(isFromRegistration || isRestrictedInternalRoleApproved 
                      || PasscodeSecurity.PS.isExemptUserProfile(Long.parseLong(ldapUser.getProfileId()), requestDetails.getIpAddress())){
                    
                    //no passcode needed....fast path out
                    valueObject.setPasscodeDecision(
                            new PasscodeDecisionResult<RsaSession, String>(null,deviceToken, StepUpAction.ALLOW));
                    
                    PS.reportPasscodeBypass((userRole instanceof SystemAdministrator?4//4 Profile id for the psbatch admin in prod.
                        :Long.parseLong(ldapUser.getProfileId())), requestDetails);                        
                    
               }
               else{                                   
                   
                    // The order of these checks is the priority. Locked beats cooling, cooling
                    // beats inactivity, and only a user passing all three goes to analyzeSignIn.
                    // Each of the first three forces CHALLENGE without risk analysis.
                    UserPasscodeDetailedInfo userPasscodeDetailedInfo = PasscodeSecurity.PS.getLockedAndCoolingInfo(Long.parseLong(ldapUser.getProfileId()));                   
                    valueObject.setUserPasscodeDetailedInfo(userPasscodeDetailedInfo);
                    if (userPasscodeDetailedInfo.isPasscodeLocked()) {
                        PS.reportLoginLocked(Long.parseLong(ldapUser.getProfileId()), requestDetails);
                        valueObject.setPasscodeDecision(
                                new PasscodeDecisionResult<RsaSession, String>(null,deviceToken,
                                        StepUpAction.CHALLENGE));
                    } else if (userPasscodeDetailedInfo.isPasscodeCooling()) {           
                        PS.reportLoginCooling(Long.parseLong(ldapUser.getProfileId()), requestDetails);
                        valueObject.setPasscodeDecision(
                                new PasscodeDecisionResult<RsaSession, String>(null,deviceToken,
                                        StepUpAction.CHALLENGE));
                    } else if (PasscodeSecurity.PS.isUserInactive(Long.parseLong(ldapUser.getProfileId()), USER_INACTIVE_FROM_LAST_SIX_MONTHS)) {
						
						PS.reportLoginInActive(Long.parseLong(ldapUser.getProfileId()), requestDetails);
						valueObject.setPasscodeDecision(new PasscodeDecisionResult<RsaSession, String>(null, deviceToken,
							StepUpAction.CHALLENGE));
						// need to do passcode.
					} else {
						PasscodeDecisionResult<RsaSession, String> decisionResult = PasscodeSecurity.PS
							.analyzeSignIn(Long.parseLong(ldapUser.getProfileId()), deviceToken, requestDetails);
						valueObject.setPasscodeDecision(decisionResult);
					}
                }
               
                // Every path sets the device print here. The non-admin path sets it again further
                // down.
                valueObject.setDevicePrint(requestDetails.getDevicePrint());
                
                //Decide if user needs to get the phone collection page, we always collect there and one place for all
                if (!(userRole instanceof InternalUser) && 
                        (valueObject.getStepUpAction() == PasscodeSecurity.StepUpAction.CHALLENGE  ||
                         //system admins have never had phones assigned
                        (valueObject.getStepUpAction() == PasscodeSecurity.StepUpAction.ALLOW  
                                && !(userRole instanceof SystemAdministrator) && !isFromRegistration))){

                    PasscodeDeliveryPreference preference =
                            UserPasscodeSendPreferenceDAO.getPasscodeDeliveryPreference(Long.parseLong(ldapUser.getProfileId()));

                    // With no stored delivery preference, the collection page is shown unless the
                    // user opted out. With a stored one, the preference is passed on and the
                    // channel is marked optional.
                    if (preference == null){
                        //If they have set their exemption for not setting device, skip this page
                        if (!PS.isSecurityCodePrefCollectionExempted(Long.parseLong(ldapUser.getProfileId()))){
                            valueObject.setPhoneNumberCollection(true);
                        }
                    }else{
                        valueObject.setPasscodeDeliveryPreference(preference);
                        valueObject.setOptionalPassodeChannel(true);
                    }    
                }                

            //system admins skip the contract permission checks below
            if (userRole instanceof SystemAdministrator) {
                // System admins get a synthetic principal whose names are built from the user
                // name. The LDAP login counters are reset, and then the method returns without the
                // contract, web-access and event-log steps below. The forgot-password counter is
                // not reset on this path.
                valueObject.setPrincipal(new Principal(4L, // Profile id for the psbatch admin in prod.
                        userRole, ldapUser.getUserName(),
                        ldapUser.getUserName() + "firstName",
                        ldapUser.getUserName() + "lastName"));
                LdapAttributesMap map = new LdapAttributesMap();
                map.setLastGoodLoginTS(new Date());
                map.setBadLoginCount(0);
                LdapDao.modifyAttributes(map, ldapUser); 
            } else{
                // 5. Check whether you need to prompt the user to selct a contract
               
                
                ReportCriteria criteria = new ReportCriteria(
                        SelectContractReportData.REPORT_ID);
                criteria.insertSort("contractName", "asc");
                criteria.addFilter("clientId", ldapUser.getProfileId());
                // siteLocation needs at least two characters. A shorter value throws
                // StringIndexOutOfBoundsException, which is wrapped as a SystemException below.
                // For example, "ny" becomes "NY".
                criteria.addFilter("siteLocation", siteLocation
                        .substring(0, 2).toUpperCase());
                criteria.addFilter("role", ConversionUtility
                        .convertToStoredProcRole(SecurityUtils
                                .convertToUserRole(ldapUser.getRoles())));
                criteria.addFilter("searchString", null);
                // External users get a page large enough to list every contract, because the
                // accessible-contract set is built from the returned rows. Other roles need only a
                // small page, since just the total count and, for one contract, the first row are
                // used.
                if (userRole.isExternalUser()) {
                    criteria.setPageSize(9999);
                } else {
                    criteria.setPageSize(7);
                }

                ReportData vo = SelectContractDAO.getReportData(criteria);

                valueObject.setNumberOfContracts(vo.getTotalCount());

                // Set the contracts that count as accessible to the user
                if (userRole.isExternalUser()) {
                    // The accessible-contract set is filled only for external users.
                    Set<Integer> accessibleContracts = new HashSet<Integer>();
                    Collection<SelectContract> details = vo.getDetails();
                    for(SelectContract contract : details){
                         accessibleContracts.add(contract.getContractNumber());
                    }
                    valueObject.setAccessibleContracts(accessibleContracts);
                }

                // With no contracts on the requested site, the same criteria is rerun for the
                // other site. If the user has contracts there, a wrong-site exception is raised,
                // flagged as TPA or not. Otherwise the no-contract-anywhere exception follows.
                if (valueObject.getNumberOfContracts() == 0) {
                    // check if the NY user tries to log into US site
                    if (siteLocation.equalsIgnoreCase("ny")) {    
                            criteria.addFilter("siteLocation", "US");
                            vo = SelectContractDAO.getReportData(criteria);
                            if (vo.getTotalCount() > 0) {
                                WrongNYSiteException se = new WrongNYSiteException(
                                        this.getClass().getName(),
                                        "login",
                                        "The number of the contracts associated for NY is 0. UserName="
                                                + userName
                                                + ","
                                                + "PROFILE_ID"
                                                + ":"
                                                + ldapUser.getProfileId()
                                                + ","
                                                + "REMOTE_ADDRESS"
                                                + ":" + remoteAddress);
                                if (userRole instanceof ThirdPartyAdministrator) 
                                    se.setTpaUser(true);
                                else
                                    se.setTpaUser(false);
                                SecurityUtils.handleSecurityServiceException(se);
                            }
                            // check if the US user tries to log into NY site
                        } else {

                            criteria.addFilter("siteLocation", "NY");
                            vo = SelectContractDAO.getReportData(criteria);
                            if (vo.getTotalCount() > 0) {
                                WrongUSSiteException se = new WrongUSSiteException(
                                        this.getClass().getName(),
                                        "login",
                                        "The number of the contracts associated for US is 0. UserName="
                                                + userName
                                                + ","
                                                + "PROFILE_ID"
                                                + ":"
                                                + ldapUser.getProfileId()
                                                + ","
                                                + "REMOTE_ADDRESS"
                                                + ":" + remoteAddress);
                                if (userRole instanceof ThirdPartyAdministrator)
                                    se.setTpaUser(true);
                                else
                                    se.setTpaUser(false);
                                SecurityUtils.handleSecurityServiceException(se);
                            }
                        }

                    NoContractAssociatedWithAnySiteException se = new NoContractAssociatedWithAnySiteException(
                            this.getClass().getName(),
                            "login",
                            "The user is not associated with any contract in any site. UserName="
                                    + userName
                                    + ","
                                    + "PROFILE_ID"
                                    + ":"
                                    + ldapUser.getProfileId()
                                    + ","
                                    + "REMOTE_ADDRESS"
                                    + ":"
                                    + remoteAddress);
                    
                    SecurityUtils.handleSecurityServiceException(se);
                }
            
            // The user's database record is the source for web access, role, contracts and TPA
            // firms from here on.
            UserInfo userInfo = SearchDAO.searchUserInDatabase(null, ldapUser.getProfileId());
            
            // check if the user have access to web
			if (!userInfo.isWebAccessInd()) {
				SecurityUtils.handleSecurityServiceException(new NoWebAccessException(this.getClass().getName(), "login",
						"UserName:" + userName + "," + "PROFILE_ID" + ":" + ldapUser.getProfileId()
								+ "," + "REMOTE_ADDRESS" + ":" + remoteAddress));
				
			}
            // This database role can differ from the LDAP-derived userRole. It is the role that
            // ends up in the Principal.
            UserRole role = userInfo.getRole();                
            
             // if the user is an external non-tpa user and only one contract,
             // then set the contract info into the valueObject
             if (valueObject.getNumberOfContracts() == 1
                     && !(role instanceof ThirdPartyAdministrator)) {
                 // Taking the first row is valid only because the total count is 1. vo still holds
                 // the result for the requested site, because it is reassigned only when the count
                 // is zero.
                 int contractNumber = ((SelectContract) vo.getDetails()
                         .toArray(new SelectContract[] {})[0])
                         .getContractNumber();

                 Contract c = null;
                 Date contractTerminationDate = null;
                 // this is for getting inactive contract details
                 int diDurationForContractServiceDetail = EnvironmentServiceDelegate
                         .getInstance().retrieveContractDiDuration(role,
                                 contractNumber, contractTerminationDate);

                 // A missing contract is treated as a system failure here, not as a security
                 // rejection.
                 try {
                     c = ContractServiceDelegate.getInstance()
                             .getContractDetails(contractNumber, diDurationForContractServiceDetail);
                 }
                 catch (ContractNotExistException ce) {
                     SystemException se = new SystemException(ce,"SecurityServiceBean","login",ce.getMessage());
                     throw se;
                 }

                 if (c == null) {
                     SecurityUtils.handleSecurityServiceException(new DisabledUserException(this.getClass()
                             .getName(),"login","PROFILE_ID:"+
                             ldapUser.getProfileId()+","+ "REMOTE_ADDRESS"+":"+
                             remoteAddress+",UserInfo:"+userInfo));
                 }
                 valueObject.setContract(c);

                 // An external client's role is replaced by the role from their permission on this
                 // single contract.
                 if (role instanceof ExternalClientUser) {
                	// gets the contract permission for the contract specified as the second parameter
                     role = userInfo.getContractPermission(c.getContractNumber()).getRole(); 
                 }
             }
            
            // A TPA user gains MANAGE_TPA_USERS on the login role if any of their firms grants it.
            // A firm is kept for the site only if at least one of its contracts is in the
            // accessible set. For example, firm 12 with contracts {100, 200} and accessible {200}
            // is kept; with accessible {300} it is dropped.
            if(role instanceof ThirdPartyAdministrator){
                //now that site is establish, go get all allowed fims in the site.
                Collection<Integer> firmIds = new ArrayList<Integer>();
                for ( TPAFirmInfo tpaFirm:  userInfo.getTpaFirmsAsCollection()){
                    firmIds.add(tpaFirm.getId());
                    //pull out the top permissions the user has
                    Collection permissions = tpaFirm.getContractPermission().getRole().getPermissions();
                    for (Iterator it = permissions.iterator(); it.hasNext();) {
                        PermissionType perm = (PermissionType) it.next();
                        if(perm == PermissionType.MANAGE_TPA_USERS)
                        	role.addPermission(perm);
                    }
                }
                
                Set<Integer> firmsForSite = new HashSet<Integer>();
                for(Integer tpaFirmId : firmIds){
                    List<Integer> contractIdsForFirm =
                            TPAServiceDelegate.getInstance().getContractsByFirm(tpaFirmId);
                    
                    for (Integer contractForFirm : contractIdsForFirm) {
                        if(valueObject.getAccessibleContracts().contains(contractForFirm)){
                        	if (!firmsForSite.contains(tpaFirmId))
                        		firmsForSite.add(tpaFirmId);
                        }                      
                    }
                }
                valueObject.setTpaFirms(firmsForSite);
            }
            
            // This check runs after the per-contract role override, so an empty contract
            // permission also rejects the login.
            if (role == null || role instanceof NoAccess) {
                SecurityUtils.handleSecurityServiceException(new DisabledUserException(
                        this.getClass().getName(), "login", "UserName:" + userName
                                + " role=null," + "PROFILE_ID" + ":"
                                + ldapUser.getProfileId() + ","
                                + "REMOTE_ADDRESS" + ":" + remoteAddress));
            }

            // LDAP attributes are merged into userInfo before the Principal is built from it.
            SearchDAO.populateUserInfoFromLDAP(userInfo, ldapUser);
            valueObject.setPrincipal(new Principal(userInfo.getProfileId(),
                    role, userInfo.getUserName(), userInfo.getFirstName(),
                    userInfo.getLastName()));
            // The session timeout is taken from the first LDAP role mapped from the final role.
            valueObject.setTimeoutInSecs(LdapDao.getRoleTimeout(SecurityUtils
                    .convertToLdapRole(role)[0]));
            valueObject.setChallengeQuestion(userInfo
                    .getChallengeQuestion());
            valueObject.setLastLoginDate(ldapUser.getLastSuccessfulLoginTs());
            valueObject.setProfileLastUpdateTS(userInfo.getProfileLastUpdatedTS());
            valueObject.setProfileLastUpdatedBy(userInfo
                    .getProfileLastUpdatedBy());
            valueObject.setDevicePrint(requestDetails.getDevicePrint());
            valueObject.setUsername(userName);
            valueObject.setEmail(userInfo.getEmail());
            valueObject.setMobileNumber(userInfo.getMobileNumber());
            valueObject.setPhoneNumber(userInfo.getPhoneNumber());
            valueObject.setPhoneExtension(userInfo.getPhoneExtension());
            valueObject.setFirstName(userInfo.getFirstName());
            valueObject.setLastName(userInfo.getLastName());
            // The comparison is exact and case-sensitive. Any other status, including null, gives
            // false.
            valueObject.setIsPasswordReset("Reset".equals(ldapUser.getPasswordStatus()));

                // The counters are reset only after every check above has passed. This includes
                // the forgot-password counter, which a successful login clears.
                LdapAttributesMap map = new LdapAttributesMap();
                map.setLastGoodLoginTS(new Date());
                map.setBadLoginCount(0);
                
                //reset this counter upon succesfull login if it has been set
                map.setBadForgotPasswordCount(0);
                
                LdapDao.modifyAttributes(map, ldapUser);

                // 6. logging
                PsEventLog eventLog = (PsEventLog) EventLogFactory
                        .getInstance()
                        .createEventLog(
                                "com.teldelor.pension.service.security.utility.log.LoginEventLog");
                eventLog.setClassName(this.getClass().getName());
                eventLog.setMethodName("login");
                eventLog.setUserName(userName);
                eventLog.setPrincipal(valueObject.getPrincipal());
                
                // The LDAP-derived role id and the restriction are logged. The restriction is null
                // when no network rule was evaluated.
                SecurityUtils.logLoginNetworkData(eventLog, userRole.getRoleId(), requestDetails.getIpAddress(), restriction);
                
                eventLog.log();
            } //fi not admin  
          
        } catch (LogEventException e) {
            SystemException se = new SystemException(e, this.getClass()
                    .getName(), "login",
                    "Problem occurred during logging during login. Username:" + userName);
            throw ExceptionHandlerUtility.wrap(se);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass()
                    .getName(), "login",
                    "Unchecked exception occurred. Input Paramereters are userName:"
                            + userName);
            throw ExceptionHandlerUtility.wrap(se);
        }
        if (generalLog.isDebugEnabled()) {
            generalLog.debug("exit <- login");
        }

        return valueObject;
    }
 }
