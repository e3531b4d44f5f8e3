package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.dao.ContactManagementDAO;
import com.teldelor.pension.service.security.dao.ProfileDAO;
import com.teldelor.pension.service.security.dao.SearchDAO;
import com.teldelor.pension.service.security.dao.SecurityChangeHistoryDAO;
import com.teldelor.pension.service.security.exception.DisabledUserException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.exception.UserAlreadyRegisteredException;
import com.teldelor.pension.service.security.exception.UserNameIsInUseException;
import com.teldelor.pension.service.security.exception.UserNotFoundException;
import com.teldelor.pension.service.security.passcode.PasscodeDeliveryPreference;
import com.teldelor.pension.service.security.passcode.PasscodeSecurity;
import com.teldelor.pension.service.security.passcode.RequestDetails;
import com.teldelor.pension.service.security.passcode.UserPasscodeDetailedInfo;
import com.teldelor.pension.service.security.passcode.UserPasscodeSendPreferenceDAO;
import com.teldelor.pension.service.security.role.ExternalUser;
import com.teldelor.pension.service.security.role.InternalUser;
import com.teldelor.pension.service.security.role.SystemAdministrator;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.utility.log.PsEventLog;
import com.teldelor.pension.service.security.valueobject.ContactInfo;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.LoginPSValueObject;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.util.BaseEnterpriseBean;
import com.teldelor.pension.util.log.EventLogFactory;
import com.teldelor.pension.util.log.LogEventException;
import com.teldelor.util.ldap.LdapAttributesMap;
import com.teldelor.util.ldap.LdapDao;

import java.lang.reflect.Constructor;
import java.math.BigDecimal;
import java.util.Date;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Security Service is responsible for all the business logic involved in
 * providing services such as identification and authentication,
 * authorization , Remote Terminal Emulation Services etc on behalf of
 * the ASPS (Centralized Security Service).
 * <p/>
 * <p/>
 * On login, the Centralized Security Service authenticates a user ID and
 * password, or other identifier presented to it and then returns a user
 * permissions (authorization) to ASPS. After logging onto the site, users
 * will be able to access web contents and/or function according to their
 * user permissions for the site.
 * </p>
 *
 */
public class SecurityServiceBean extends BaseEnterpriseBean implements SessionBean {

    /**
     * Constant for hte logger field.
     */
    private static final Logger generalLog = Logger
            .getLogger(SecurityServiceBean.class);

    /**
     * registerUser's failure path calls setRollbackOnly on this context, so it must be set before
     * that path can run.
     */
    private SessionContext mySessionCtx = null;

    /**
     * Looks up the user for the forgot password flow, decides the passcode
     * step-up action and returns the user's details in the value object.
     * 
     * @param userName
     * @param siteLocation
     * @param requestDetails
     * @param deviceToken
     * @param isFromRegistration
     * @return LoginPSValueObject
     * @throws SystemException
     * @throws SecurityServiceException
     */
    public LoginPSValueObject forgotPasswordPS(String userName,
            String siteLocation, RequestDetails requestDetails, String deviceToken, boolean isFromRegistration)
            throws SystemException, SecurityServiceException {

        if (generalLog.isDebugEnabled()) {
            generalLog.debug("entry -> forgotPasswordPS");
        }

        LoginPSValueObject valueObject = new LoginPSValueObject();
        // requestDetails must not be null; its IP address feeds the exempt-profile check and its
        // device print is copied into the result.
        String ipAddress = requestDetails.getIpAddress();
        
        try {
            // Look up the user in the external users location.
            com.teldelor.util.ldap.LDAPUser ldapUser = null;
            String location = null;
            // Only the external users location is searched, so userRole stays null for a name that
            // is not found there. A null role fails every instanceof test below and is treated as
            // neither internal nor a system administrator.
            if (ldapUser == null) {
                location = "ExUsers";
                ldapUser = LdapDao.getUser(userName, location);
            }
            
            UserRole userRole = null;
            if (null != ldapUser) {
                userRole = SecurityUtils.convertToUserRole(ldapUser.getRoles());
            }

                    // PASSCODE-RULESET
            if ((null != ldapUser) && 
                    PasscodeSecurity.PS.isExemptUserProfile(
                        Long.parseLong(ldapUser.getProfileId()), ipAddress)) {
                // Exempt users are allowed without a passcode challenge
                valueObject.setPasscodeDecision(new PasscodeSecurity.PasscodeDecisionResult<>(
                        null,
                        deviceToken,
                        PasscodeSecurity.StepUpAction.ALLOW));
                // Record this Exempt-flow deviation from "rule".
                PasscodeSecurity.PS.reportPasscodeBypass(
                        ((userRole instanceof SystemAdministrator) ?
                                4L :
                                    Long.parseLong(ldapUser.getProfileId())),
                        requestDetails);
            } else { 
                // Non-exempt users are challenged for a passcode
                UserPasscodeDetailedInfo userPasscodeDetailedInfo = PasscodeSecurity.PS.getLockedAndCoolingInfo(Long.parseLong(ldapUser.getProfileId()));
                // Locked and cooling-off details are attached only on the challenge path; exempt
                // users never carry them.
                valueObject.setUserPasscodeDetailedInfo(userPasscodeDetailedInfo);
                valueObject.setPasscodeDecision(new PasscodeSecurity.PasscodeDecisionResult<>(
                    null, 
                    deviceToken,
                    PasscodeSecurity.StepUpAction.CHALLENGE));
            }
            valueObject.setDevicePrint(requestDetails.getDevicePrint());
            if (!(userRole instanceof InternalUser)) {
                // This reads the decision set just above, so the decision must be stored before
                // this check. The delivery preference is looked up for every non-internal
                // challenge. For an allowed user it is looked up only when the user is not a
                // system administrator and the call is not part of registration.
                if ((valueObject.getStepUpAction() == PasscodeSecurity.StepUpAction.CHALLENGE) ||
                    ((valueObject.getStepUpAction() == PasscodeSecurity.StepUpAction.ALLOW) && 
                     !(userRole instanceof SystemAdministrator) && !isFromRegistration)) {
                    PasscodeDeliveryPreference passcodeDeliveryPreference = UserPasscodeSendPreferenceDAO.getPasscodeDeliveryPreference(Long.parseLong(ldapUser.getProfileId()));
                    // With no stored preference the user is asked for a phone number, unless the
                    // profile is exempt from preference collection.
                    if (null == passcodeDeliveryPreference) {
                        if (!PasscodeSecurity.PS.isSecurityCodePrefCollectionExempted(Long.parseLong(ldapUser.getProfileId()))) {
                            valueObject.setPhoneNumberCollection(true);
                        }
                    } else {
                        // A stored preference is offered as an optional channel and no phone
                        // collection is requested.
                        valueObject.setPasscodeDeliveryPreference(passcodeDeliveryPreference);
                        valueObject.setOptionalPassodeChannel(true);
                    }
                }
            }
            // /-PASSCODE-RULESET

            UserInfo userInfo = SearchDAO.searchUserInDatabase(null,
                    ldapUser.getProfileId());

            
            // primary role ...
            UserRole role =userInfo.getRole(); 

            // The role was read from the database record before LDAP values are merged in, so the
            // Principal and the session timeout use that database role.
            SearchDAO.populateUserInfoFromLDAP(userInfo, ldapUser);
            // Principal

            Principal principal = new Principal(userInfo.getProfileId(),
                    role, userInfo.getUserName(), userInfo.getFirstName(),
                    userInfo.getLastName());

            valueObject.setPrincipal(principal);

            // session timeout
            valueObject.setTimeoutInSecs(LdapDao.getRoleTimeout(SecurityUtils
                    .convertToLdapRole(role)[0]));
            // challenge question
            valueObject.setChallengeQuestion(userInfo.getChallengeQuestion());
            // Last login date
            valueObject.setLastLoginDate(ldapUser.getLastSuccessfulLoginTs());
            valueObject.setProfileLastUpdateTS(userInfo
                    .getProfileLastUpdatedTS());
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
            // The password counts as reset only when the LDAP status is exactly "Reset"; a null
            // status gives false.
            valueObject.setIsPasswordReset("Reset"
                    .equals(ldapUser.getPasswordStatus()));

                        // MRL logging
            PsEventLog eventLog = (PsEventLog) EventLogFactory
                    .getInstance()
                    .createEventLog(
                            "com.teldelor.pension.service.security.utility.log.LoginEventLog");
            eventLog.setClassName(getClass().getName());
            eventLog.setMethodName("forgotPasswordPS");
            eventLog.setUserName(userName);
            eventLog.setPrincipal(valueObject.getPrincipal());
            // A logging failure here is not ignored. It is caught below and turned into a
            // SystemException, so the caller gets no value object even though the lookup
            // succeeded.
            eventLog.log();

        } catch (LogEventException e) {
            SystemException se = new SystemException(
                    e,
                    this.getClass().getName(),
                    "login",
                    "Problem occurred during logging during login. Username:"
                            + userName);
            throw ExceptionHandlerUtility.wrap(se);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            // Unchecked failures, such as a non-numeric profile id rejected by Long.parseLong,
            // reach the caller as a wrapped SystemException.
            SystemException se = new SystemException(
                    e,
                    this.getClass().getName(),
                    "forgotPasswordPS",
                    "Unchecked exception occurred. Input Paramereters are userName:"
                            + userName);
            throw ExceptionHandlerUtility.wrap(se);
        }

        if (generalLog.isDebugEnabled()) {
            generalLog.debug("exit <- forgotPasswordPS");
        }

        return valueObject;
    }

    private Principal newPrincipal(Long profileId, String userName,
            UserRole role) {
        Constructor theConstructor = Principal.class
                .getDeclaredConstructors()[0];
        theConstructor.setAccessible(true);
        try {
            return (Principal) theConstructor.newInstance(new Object[] {
                    profileId, role, userName, null, null });
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * This method is responsible for registering the user information in the
     * database and LDAP. If updating the profile fails, the transaction is
     * rolled back and the LDAP attributes are written back.
     * 
     * @param userInfo
     * @param siteLocation
     * @param remoteAddress
     * @return UserInfo
     * @throws SystemException
     * @throws SecurityServiceException
     */
    public UserInfo registerUser(UserInfo userInfo, String siteLocation,
            String remoteAddress) throws SystemException,
            SecurityServiceException {

        if (generalLog.isDebugEnabled()) {
            generalLog.debug("entry -> registerUser");
        }

        String profileId = null;

        UserInfo newUserInfo = null;
        String prevEmail = null; // stored e-mail, passed to the change history
        try {

            // A contract number of 0 marks a TPA user, found by TPA firm id and SSN. Any other
            // value means a contract user, found by contract number and SSN.
            if (userInfo.getContractNumber() == 0) {
                profileId = ProfileDAO.getTPAUserByTPAFirmIdAndSSN(
                        userInfo.getTpaFirmId(), userInfo.getSsn());
                if (profileId == null) {
                    SecurityUtils
                            .handleSecurityServiceException(new UserNotFoundException(
                                    this.getClass().getName(),
                                    "registerUser",
                                    new StringBuilder()
                                            .append("REMOTE_ADDRESS:")
                                            .append(remoteAddress)
                                            .append(",UserInfo:")
                                            .append(userInfo).toString()));
                }
            } else {
                // get user profile id using contract number and user ssn
                profileId = ProfileDAO.getUserByContractAndSSN(
                        userInfo.getContractNumber(), userInfo.getSsn());
                if (profileId == null) {
                    SecurityUtils
                            .handleSecurityServiceException(new UserNotFoundException(
                                    this.getClass().getName(),
                                    "registerUser",
                                    new StringBuilder()
                                            .append("REMOTE_ADDRESS:")
                                            .append(remoteAddress)
                                            .append(",UserInfo:")
                                            .append(userInfo).toString()));
                }
            }

            // get user record from ldap
            com.teldelor.util.ldap.LDAPUser ldapUser = LdapDao
                    .getUserByProfileId(profileId);
            // Everything after this uses ldapUser and profileId without further null checks.
            if (ldapUser == null) {
                // user not found in ldap
                SecurityUtils
                        .handleSecurityServiceException(new UserNotFoundException(
                                this.getClass().getName(),
                                "registerUser",
                                new StringBuilder()
                                        .append("REMOTE_ADDRESS:")
                                        .append(remoteAddress)
                                        .append(",LDAP record not found. UserInfo:")
                                        .append(userInfo).toString()));
            }

            // Access status is checked before profile status and before the password. A denied
            // user is therefore reported as disabled even if the profile is already registered.
            if ("Denied".equals(ldapUser.getAccessStatus())) {
                SecurityUtils
                        .handleSecurityServiceException(new DisabledUserException(
                                this.getClass().getName(),
                                "registerUser",
                                new StringBuilder()
                                        .append("UserName:")
                                        .append(userInfo.getUserName())
                                        .append(",")
                                        .append("PROFILE_ID")
                                        .append(":")
                                        .append(userInfo.getProfileId())
                                        .append(",")
                                        .append("REMOTE_ADDRESS")
                                        .append(":")
                                        .append(remoteAddress)
                                        .append(" AccessStatus:Denied")
                                        .toString()));

            }
            // verify profile status. must be new
            if (!"New".equals(ldapUser.getProfileStatus())) {

                // Only profiles still in "New" status may register; a successful registration
                // moves them to "Registered".
                SecurityUtils
                        .handleSecurityServiceException(new UserAlreadyRegisteredException(
                                this.getClass().getName(),
                                "registerUser",
                                new StringBuilder()
                                        .append("REMOTE_ADDRESS:")
                                        .append(remoteAddress)
                                        .append(",UserInfo:")
                                        .append(userInfo).toString()));
            }

            // The current password is verified against LDAP before any LDAP change is written.
            SecurityUtils.validateUserPassword(ldapUser, userInfo.getPassword(),
                    remoteAddress);

            // This is the same external users location that forgotPasswordPS searches.
            String location = "ExUsers";

            // check if user name is already in use.
            if (userInfo.isDefaultUserNameChanged()
                    && LdapDao.userExists(userInfo.getUserName())) {
                SecurityUtils
                        .handleSecurityServiceException(new UserNameIsInUseException(
                                this.getClass().getName(),
                                "registerUser",
                                new StringBuilder()
                                        .append("UserName:")
                                        .append(userInfo.getUserName())
                                        .append(",")
                                        .append("PROFILE_ID")
                                        .append(":")
                                        .append(userInfo.getProfileId())
                                        .append(",")
                                        .append("REMOTE_ADDRESS")
                                        .append(":").append(remoteAddress)
                                        .toString()));
            }

            // update ldap - update user password
            // and user name, if needed
            if (userInfo.isDefaultUserNameChanged())
                LdapDao.modifyUserName(ldapUser.getUserName(),
                        userInfo.getUserName(), userInfo.getNewPassword()
                                .trim(), location);
            else
                LdapDao.changeUserPassword(ldapUser.getUserName(),
                        userInfo.getNewPassword().trim(), location, profileId);

            // The record is re-read by the new user name because a rename changes the entry. The
            // catch block below restores attributes from this record, which is read after the
            // password and user name change.
            ldapUser = LdapDao.getUser(userInfo.getUserName());

            // One timestamp is used for the update time of this registration.
            Date registerTS = new Date();
            LdapAttributesMap map = new LdapAttributesMap();

            map.setAccessStatus("Active");
            map.setPasswordStatus("Active");
            map.setUpdatedTS(registerTS);
            map.setUpdatedProfileId(Long.parseLong(profileId));
            // The user registers themselves, so the updater name is built from the submitted
            // names, e.g. "Jane" and "Doe" give "Jane Doe".
            map.setUpdatedUserName(userInfo.getFirstName() + " " + userInfo.getLastName());
            map.setUpdatedByInternalUser(userInfo.getRole() instanceof InternalUser);
            map.setPasswordChangedByUserName(userInfo.getFirstName() + " "
                    + userInfo.getLastName());
            map
                    .setPasswordUpdatedByInternalUser(userInfo.getRole() instanceof InternalUser);

            map.setProfileStatus("Registered");
            // External users store their challenge question and answer. The answer is passed
            // through removeSpaces and then lowercased. TPA users (contract number 0) get "N/A"
            // for both.
            if (userInfo.getContractNumber() != 0) {
                // For External Users
                map.setChallengeQuestion(userInfo.getChallengeQuestion());
                map.setUnecryptedAnswer(removeSpaces(
                        userInfo.getChallengeAnswer()).toLowerCase());
            } else {
                // For TPA users.
                map.setUnecryptedAnswer("N/A");
                map.setChallengeQuestion("N/A");
            }
            LdapDao.modifyAttributes(map, ldapUser);

            // The database record is reloaded after the LDAP update; its e-mail is captured just
            // below for the change history.
            newUserInfo = SearchDAO.searchUserByProfileId(null, profileId);

            // keep the stored e-mail address for the change history record
            prevEmail = newUserInfo.getEmail();
            // This must run before the setters below overwrite newUserInfo with the submitted
            // values. It compares the submitted data against the stored record.
            getUserUpdatedInformation(userInfo, newUserInfo);
            // Contract permissions come from the stored record, not the submitted one.
            ContractPermission[] contractPermissions = newUserInfo.getContractPermissions();
            newUserInfo.setEmail(userInfo.getEmail());
            newUserInfo.setMobileNumber(userInfo.getMobileNumber());
            newUserInfo.setFirstName(userInfo.getFirstName());
            newUserInfo.setLastName(userInfo.getLastName());
            newUserInfo.setPhoneNumber(userInfo.getPhoneNumber());
            newUserInfo.setPhoneExtension(userInfo.getPhoneExtension());

            // Fax is copied from the submission only for TPA users.
            if (userInfo.getRole() != null
                    && userInfo.getRole() instanceof ThirdPartyAdministrator) {
                newUserInfo.setFax(userInfo.getFax());
            }

            newUserInfo.setProfileStatus("Registered");

            // Figure out the user role ...
            UserRole role = null;
            // Non-TPA users take the role of their first contract permission, so an empty
            // permission array fails here. The failure is reported as a SystemException.
            if (!(userInfo.getRole() instanceof ThirdPartyAdministrator))
                role = contractPermissions[0].getRole();
            else
                // both for tpaAdmin & tpaClerk - their contract number should
                // be 0
                role = userInfo.getRole();

            // Only a SecurityServiceException from these database writes triggers the rollback and
            // LDAP restore below. SystemException and unchecked exceptions go straight to the
            // outer handlers without restoring LDAP.
            try {
                Principal principal = new Principal(newUserInfo.getProfileId(),
                        role, userInfo.getUserName(), userInfo.getFirstName(),
                        userInfo.getLastName());
                // update user profile
                ProfileDAO
                        .updateUserProfile(new Principal(newUserInfo
                                .getProfileId(), role, userInfo.getUserName(),
                                userInfo.getFirstName(), userInfo.getLastName()),
                                newUserInfo);
                // Contract number 0 with a TPA role takes the TPA path; contract number 0 with any
                // other role updates no contact data here.
                if (userInfo.getContractNumber() == 0) {
                    // This is a TPA
                    if (userInfo.getRole() instanceof ThirdPartyAdministrator) {
                        // Permissions and a contact record are written once per TPA firm; phone
                        // numbers are updated once after the loop.
                        TPAFirmInfo[] tpaFirms = newUserInfo.getTpaFirms();
                        for (TPAFirmInfo tpaFirm : tpaFirms) {

                            // updates the app/action permission for user for
                            // this tpa firm
                            ProfileDAO
                                    .updateTpaPermissions(new Principal(
                                            newUserInfo.getProfileId(), role,
                                            userInfo.getUserName(), userInfo
                                                    .getFirstName(), userInfo
                                                    .getLastName()),
                                            newUserInfo, tpaFirm.getId());
                            // populate contact info for tpa
                            ContactInfo contactInfo = new ContactInfo();
                            // The int firm id goes through its decimal string, so 123 becomes
                            // exactly BigDecimal 123.
                            contactInfo.setTpaFirmId(new BigDecimal(Integer
                                    .toString(tpaFirm.getId())));

                            populateContactInfoforTPA(contactInfo, new Principal(
                                    newUserInfo.getProfileId(), role,
                                    userInfo.getUserName(),
                                    userInfo.getFirstName(),
                                    userInfo.getLastName()), newUserInfo);

                            // update db record for tpa users contact
                            ContactManagementDAO
                                    .insertORupdateContactDetailsTPA(
                                            principal, contactInfo);

                        }
                        ContactManagementDAO
                                .updateTpaUserPhoneNumbers(populateContactInfoforExternal(
                                        new ContactInfo(), principal,
                                        newUserInfo));

                    }

                } else {
                    // Each contract gets its own contact update and sync trigger; phone numbers
                    // are updated once after the loop.
                    if (userInfo.getRole() instanceof ExternalUser) {
                        // This is a Non-TPA external user
                        for (int i = 0; i < contractPermissions.length; i++) {
                            // update contact info for external client users
                            // update db record for contact
                            updateContactDetails(principal, newUserInfo,
                                    contractPermissions[i],
                                    contractPermissions[i]
                                            .getContractNumber(), false, true);

                            triggerContactUpdateSync(userInfo, newUserInfo,
                                    contractPermissions[i], true);

                        }

                        ContactManagementDAO
                                .updateExternelClientUserPhoneNumbers(populateContactInfoforExternal(
                                        new ContactInfo(), principal,
                                        newUserInfo));

                    }
                }
                // The delivery preference is saved for every role, including internal users.
                UserPasscodeSendPreferenceDAO.setPasscodeDeliveryPreference(newUserInfo.getProfileId(), userInfo.getPasscodeDeliveryPreference());
                
                trackConsentLanguage(newUserInfo.getProfileId(), siteLocation,
                        true, newUserInfo.getPhoneNumber(), null,
                        newUserInfo.getMobileNumber(), null);

                // insert a user management event for the registration.
                SecurityChangeHistoryDAO
                        .createUserManagementEventForRegistration(userInfo,
                                newUserInfo, principal, prevEmail);

            } catch (SecurityServiceException e) {
                // The container transaction is marked for rollback first. The LDAP attributes
                // written above are then put back by hand from the snapshot read after the
                // password change.
                mySessionCtx.setRollbackOnly();
                map.setAccessStatus(ldapUser.getAccessStatus());
                map.setPasswordStatus(ldapUser.getPasswordStatus());
                map.setUpdatedTS(ldapUser.getUpdated());
                map.setUpdatedProfileId(Long.parseLong(ldapUser.getUpdatedBy()));
                map.setUpdatedUserName(ldapUser.getUpdatedByUserName());
                map.setUpdatedByInternalUser(ldapUser
                        .getUpdatedByInternalUser());
                map.setPasswordChangedByUserName(ldapUser
                        .getPasswordChangedByUserName());
                map.setPasswordUpdatedByInternalUser(ldapUser
                        .getPasswordUpdatedByInternalUser());
                map.setProfileStatus(ldapUser.getProfileStatus());
                LdapDao.modifyAttributes(map, ldapUser);
                // The original exception is handed on only after LDAP has been restored.
                SecurityUtils.handleSecurityServiceException(e);
            }

            PsEventLog eventLog = (PsEventLog) EventLogFactory
                    .getInstance()
                    .createEventLog(
                            "com.teldelor.pension.service.security.utility.log.RegistrationEventLog");
            eventLog.setClassName(getClass().getName());
            eventLog.setMethodName("registerUser");
            // The event log's user name is the profile id, while the principal user name is the
            // chosen login name.
            eventLog.setUserName(String.valueOf(profileId));
            eventLog.setPrincipalUserName(userInfo.getUserName());
            eventLog.setPrincipalProfileId(profileId);
            logRegisterUserInfoInMrl(userInfo, newUserInfo, eventLog, remoteAddress);

        } catch (LogEventException e) {
            SystemException se = new SystemException(e,
                    this.getClass().getName(), "registerUser",
                    new StringBuilder().append("PROFILE_ID:")
                            .append(userInfo.getProfileId()).append(",")
                            .append("REMOTE_ADDRESS").append(":")
                            .append(remoteAddress).append(
                                    ",Problem occurred during registering the "
                                            + "user info. UserInfo:").append(
                                    userInfo).toString());
            throw ExceptionHandlerUtility.wrap(se);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e,
                    this.getClass().getName(), "registerUser",
                    new StringBuilder().append("PROFILE_ID:")
                            .append(userInfo.getProfileId()).append(",")
                            .append("REMOTE_ADDRESS").append(":")
                            .append(remoteAddress).append(
                                    ",Unchecked exception occurred. Input "
                                            + "Paramereters are UserInfo:")
                            .append(userInfo).toString());
            throw ExceptionHandlerUtility.wrap(se);
        }

        if (generalLog.isDebugEnabled()) {
            generalLog.debug("exit <- registerUser");
        }

        return newUserInfo;
    }
    
    /**
     * find out what field(s) that were updated by the users who logged in to PS
     * and store them in the updated information of userInfo.
     * 
     * Precondition: userInfo object is populated by PS User when a user clicks Submit button in 
     *              RegistrationWizard. prevUserInfo is populated by searchDAO method from Db.
     * 
     * @param userInfo -
     * @param prevUserInfo -
     * @throws SecurityServiceException
     * @throws SystemException
     */
    public void getUserUpdatedInformation(UserInfo userInfo,
            UserInfo prevUserInfo) throws SecurityServiceException,
            SystemException {
        // Field names are joined with " , " and "Mobile" is always last. With an e-mail and a
        // mobile change this gives "email , Mobile". With an e-mail change alone it gives "email ,
        // ", keeping the trailing separator.
        StringBuffer userUpdatedInformation = new StringBuffer();
        // When either object is null nothing is compared and updatedInformation is left as it was.
        if (userInfo != null && prevUserInfo != null) {
            // If updated, make sure not empty.
            if (StringUtils.isNotEmpty(userInfo.getEmail())
                    && StringUtils.isNotEmpty(prevUserInfo.getEmail())
                    && !userInfo.getEmail().trim().equalsIgnoreCase(
                            prevUserInfo.getEmail())) {
                userUpdatedInformation.append("email");
                userUpdatedInformation.append(" , ");
            }

            // Phone, fax and extension follow one rule. A value is recorded as updated when it is
            // newly given, or when both are present and any part differs ignoring case. Clearing a
            // stored value is not recorded. getPhoneNumber() and getFax() must be non-null on both
            // objects.
            if (StringUtils.isNotEmpty(userInfo.getPhoneNumber().getAreaCode())
                    && StringUtils.isEmpty(prevUserInfo.getPhoneNumber()
                            .getAreaCode())) {
                userUpdatedInformation.append("telephoneNumber");
                userUpdatedInformation.append(" , ");
            } else if (StringUtils.isNotEmpty(userInfo.getPhoneNumber()
                    .getAreaCode())
                    && StringUtils.isNotEmpty(prevUserInfo.getPhoneNumber()
                            .getAreaCode())
                    && (!userInfo.getPhoneNumber().getAreaCode()
                            .equalsIgnoreCase(
                                    prevUserInfo.getPhoneNumber().getAreaCode())
                            || !userInfo.getPhoneNumber().getPhonePrefix()
                                    .equalsIgnoreCase(
                                            prevUserInfo.getPhoneNumber()
                                                    .getPhonePrefix()) || !userInfo
                            .getPhoneNumber()
                            .getPhoneSuffix()
                            .equalsIgnoreCase(
                                    prevUserInfo.getPhoneNumber()
                                            .getPhoneSuffix()))) {
                userUpdatedInformation.append("telephoneNumber");
                userUpdatedInformation.append(" , ");
            }

            // The area code alone decides whether a fax is treated as present.
            if (StringUtils.isNotEmpty(userInfo.getFax().getAreaCode())
                    && StringUtils.isEmpty(prevUserInfo.getFax().getAreaCode())) {
                userUpdatedInformation.append("faxNumber");
                userUpdatedInformation.append(" , ");
            } else if (StringUtils.isNotEmpty(userInfo.getFax().getAreaCode())
                    && StringUtils.isNotEmpty(prevUserInfo.getFax()
                            .getAreaCode())
                    && (!userInfo.getFax().getAreaCode().equalsIgnoreCase(
                            prevUserInfo.getFax().getAreaCode())
                            || !userInfo.getFax().getFaxPrefix()
                                    .equalsIgnoreCase(
                                            prevUserInfo.getFax()
                                                    .getFaxPrefix()) || !userInfo
                            .getFax().getFaxSuffix()
                            .equalsIgnoreCase(
                                    prevUserInfo.getFax().getFaxSuffix()))) {
                userUpdatedInformation.append("faxNumber");
                userUpdatedInformation.append(" , ");
            }

            if (StringUtils.isNotEmpty(userInfo.getPhoneExtension())
                    && StringUtils.isEmpty(prevUserInfo.getPhoneExtension())) {
                userUpdatedInformation.append("telephoneExtension");
                userUpdatedInformation.append(" , ");
            } else if (StringUtils.isNotEmpty(userInfo.getPhoneExtension())
                    && StringUtils
                            .isNotEmpty(prevUserInfo.getPhoneExtension())
                    && !userInfo.getPhoneExtension().equalsIgnoreCase(
                            prevUserInfo.getPhoneExtension())) {
                userUpdatedInformation.append("telephoneExtension");
                userUpdatedInformation.append(" , ");
            }
            
            // Mobile number is recorded whenever one is given
            if (userInfo.getMobileNumber() != null && StringUtils.isNotEmpty(userInfo.getMobileNumber().getAreaCode()) ) {
                userUpdatedInformation.append("Mobile");
            }
        }

        // An empty result leaves userInfo's updated information untouched rather than clearing it.
        if (userUpdatedInformation.length() > 0) {
            String temp = userUpdatedInformation.toString();
            userInfo.setUpdatedInformation(temp);
        }
        
    }
}
