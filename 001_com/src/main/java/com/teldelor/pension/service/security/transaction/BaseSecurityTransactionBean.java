/*
 * Holds the shared helpers that security transaction beans build on. A static block loads activity
 * codes and labels once, taking defaults that SecurityService.properties may replace. The methods
 * resolve LDAP users and rewrite their role sets, load contract, employee, participant-PIN and
 * security-activity records through entity homes, and validate contract and participant status.
 * Most lookups return null when a finder fails, and log then rethrow remote, create and DAO
 * failures as EJBException. processPINStateTransition reads the IVR PIN status from LDAP, runs a
 * PinStateMachine, saves the PIN record, writes an activity row and updates LDAP. suspendEmployee
 * and reactivateEmployee change LDAP status and record the outcome through SecurityActivityDAO.
 */
package com.teldelor.pension.service.security.transaction;

import com.pelrofen.dao.DAOException;
import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.delegate.PartyServiceDelegate;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.entity.AdditionalContractData;
import com.teldelor.pension.service.account.entity.ContractEntity;
import com.teldelor.pension.service.account.entity.ContractEntityHome;
import com.teldelor.pension.service.account.entity.ContractEntityKey;
import com.teldelor.pension.service.account.entity.ParticipantData;
import com.teldelor.pension.service.account.entity.ParticipationEntity;
import com.teldelor.pension.service.account.entity.ParticipationEntityHome;
import com.teldelor.pension.service.account.entity.ParticipationEntityKey;
import com.teldelor.pension.service.account.transaction.AccessControlInformationTransaction;
import com.teldelor.pension.service.account.transaction.AccessControlInformationTransactionHome;
import com.teldelor.pension.service.account.transaction.BaseTransactionBean;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.party.entity.EmployeeContractEntity;
import com.teldelor.pension.service.party.entity.EmployeeContractEntityHome;
import com.teldelor.pension.service.party.entity.EmployeeContractEntityKey;
import com.teldelor.pension.service.party.entity.EmployeeEntity;
import com.teldelor.pension.service.party.entity.EmployeeEntityHome;
import com.teldelor.pension.service.party.entity.EmployeeEntityKey;
import com.teldelor.pension.service.security.dao.SecurityActivityDAO;
import com.teldelor.pension.service.security.entity.CARSearchValueObject;
import com.teldelor.pension.service.security.entity.LDAPUser;
import com.teldelor.pension.service.security.entity.ParticipantPinEntity;
import com.teldelor.pension.service.security.entity.ParticipantPinEntityHome;
import com.teldelor.pension.service.security.entity.ParticipantPinEntityKey;
import com.teldelor.pension.service.security.entity.ParticipantPinValueObject;
import com.teldelor.pension.service.security.entity.SecurityActivity;
import com.teldelor.pension.service.security.entity.SecurityActivityEntity;
import com.teldelor.pension.service.security.entity.SecurityActivityEntityHome;
import com.teldelor.pension.service.security.ldap.LdapDao;
import com.teldelor.pension.service.security.pin.states.PinEvent;
import com.teldelor.pension.service.security.pin.states.PinEventFactory;
import com.teldelor.pension.service.security.pin.states.PinState;
import com.teldelor.pension.service.security.pin.states.PinStateException;
import com.teldelor.pension.service.security.pin.states.PinStateFactory;
import com.teldelor.pension.service.security.pin.states.PinStateMachine;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;

import org.apache.commons.lang.StringUtils;

@SuppressWarnings({"squid:S3776", "squid:S1192"})
public class BaseSecurityTransactionBean extends BaseTransactionBean{
	
	private static final long serialVersionUID = 5148690583907148506L;
    // Loaded once when the class initializes and shared by every instance. The static block, the
    // role lookups and the status checks below all read their keys from this one Properties
    // object, so a key missing from the file makes getProperty return null in those places.
    protected static final Properties properties = PropertiesManager.getInstance().getProperties(BaseSecurityTransactionBean.class, "SecurityService.properties");

    // These static settings are shared by all instances and subclasses. The static block gives
    // each a default, and only some of them can then be replaced by a property of the same name.
    protected static int numEntriesToRetrievePinHistory;
    protected static String pinActivityTypes;
    protected static String verbalAuthentication;
    protected static String verbalAuthenticationInvalid;
    protected static String verbalAuthenticationNotRequired;
    protected static String inactivateUser;
    protected static String disableUser;
    protected static String enableUser;
    protected static String lockPassword;
    protected static String unlockPassword;
    protected static String isABypass;
    protected static String isAGenerate;
    protected static String bypassToDisplay;
    protected static String mailingDestinationParticipant;
    protected static String mailingDestinationPlanSponsor;
    protected static String actionSourceParticipant;
    protected static String actionSourceCAR;
    protected static String userNameParticipantWeb;
    protected static String userNameParticipantIvr;
    protected static String successVerbalAuthentication;
    protected static String failureVerbalAuthentication;
    protected static String notAuthenticated;
    protected static String successfullyAuthenticated;
    protected static String authenticationNotRequired;
    protected static String updatedBySystem;
    protected static String regConfirmActTypeList;
    protected static String webIvrConfirmActivityTypeCodes;
    protected static String regConfirmActivityTypeCodes;
    protected static String IvrPinCreateConfirmActivityTypeCodes;
    protected static String IvrPinResetConfirmActivityTypeCodes;
    protected static String IvrRegActivityTypeCode;
    protected static String IvrRegResultCode;
    protected static String[] PasswordResetEmailEventTypeCodes;
    protected static String EmailMessageStatusCode;
    // Lazy cache from a timeout key such as "CARTimeout" to the Integer read from LDAP. Only
    // getRoleTimeout reads or writes it, and a stored -1 marks a failed lookup.
    private static final HashMap timeouts;

    
    static {
        // Every default is assigned first, and the property checks further down replace a value
        // only when its property is non-null. So a key that is absent from
        // SecurityService.properties leaves the default shown here.
        numEntriesToRetrievePinHistory = 20;
        // Kept as one string in parentheses with each code quoted, and the PinActivityTypes
        // property replaces the whole string at once rather than adding codes to it.
        pinActivityTypes = "('01','02','03','04','05','06','07','14')";
        // These defaults come from the getValue of SecurityActivity enum constants, so they follow
        // those enum definitions unless a property overrides them.
        verbalAuthentication = SecurityActivity.SecurityActivityTypeCode.SA_AUTHENTICATED_ACTIVITY_CODE.getValue();
        // verbalAuthenticationInvalid and verbalAuthenticationNotRequired have no property check
        // below, so they always keep their enum values from this block.
        verbalAuthenticationInvalid = SecurityActivity.SecurityActivityTypeCode.SA_AUTHENTICATION_INVALID.getValue();
        verbalAuthenticationNotRequired = SecurityActivity.SecurityActivityTypeCode.SA_AUTHENTICATION_NOT_REQUIRED.getValue();
        inactivateUser = SecurityActivity.SecurityActivityTypeCode.SA_USER_INACTIVATED_ACTIVITY_CODE.getValue();
        disableUser = SecurityActivity.SecurityActivityTypeCode.SA_USER_DISABLED_ACTIVITY_CODE.getValue();
        enableUser = SecurityActivity.SecurityActivityTypeCode.SA_USER_ENABLED_ACTIVITY_CODE.getValue();
        lockPassword = SecurityActivity.SecurityActivityTypeCode.SA_PASSOWRD_LOCKED_ACTIVITY_CODE.getValue();
        unlockPassword = SecurityActivity.SecurityActivityTypeCode.SA_PASSWORD_UNLOCKED_ACTIVITY_CODE.getValue();
        isABypass = "B";
        isAGenerate = "G";
        bypassToDisplay = "Bypass";
        mailingDestinationParticipant = "PA";
        mailingDestinationPlanSponsor = "PS";
        actionSourceParticipant = SecurityActivity.ActionSourceCode.PARTICIPANT.getValue();
        actionSourceCAR = SecurityActivity.ActionSourceCode.CAR.getValue();
        userNameParticipantWeb = "Part-Web";
        userNameParticipantIvr = "Part-Ivr";
        successVerbalAuthentication = SecurityActivity.ResultCode.SUCCESS.getValue();
        failureVerbalAuthentication = SecurityActivity.ResultCode.FAILURE.getValue();
        // notAuthenticated, successfullyAuthenticated and authenticationNotRequired form a
        // three-valued flag held as the strings "0", "1" and "2". Each can be overridden
        // separately.
        notAuthenticated = "0";
        successfullyAuthenticated = "1";
        authenticationNotRequired = "2";
        updatedBySystem = "System";
        // These comma-separated code lists have no property override. Every narrower list is a
        // subset of regConfirmActTypeList: for example, webIvrConfirmActivityTypeCodes "24,25,35"
        // and IvrPinResetConfirmActivityTypeCodes "26" both appear within "24,25,35,26,29".
        regConfirmActTypeList = "24,25,35,26,29";
        webIvrConfirmActivityTypeCodes = "24,25,35";
        regConfirmActivityTypeCodes = "25,35";
        IvrPinCreateConfirmActivityTypeCodes = "24";
        IvrPinResetConfirmActivityTypeCodes = "26";
        IvrRegActivityTypeCode = "24";
        IvrRegResultCode = SecurityActivity.ResultCode.SUCCESS.getValue();
        // The two event type codes are held as an array rather than as a comma-separated string
        // like the lists above.
        PasswordResetEmailEventTypeCodes = (new String[] {
            "34", "35"
        });
        EmailMessageStatusCode = "01";
        // If this property is present but not numeric, Integer.parseInt throws
        // NumberFormatException inside the static initializer, and the class then fails to
        // initialize.
        String sNumEntriesPinHistory = properties.getProperty("NumEntriesToRetrievePinHistory");
        if(sNumEntriesPinHistory != null)
            numEntriesToRetrievePinHistory = Integer.parseInt(sNumEntriesPinHistory);
        String sPinActivityTypes = properties.getProperty("PinActivityTypes");
        if(sPinActivityTypes != null)
            pinActivityTypes = sPinActivityTypes;
        String sVerbalAuthentication = properties.getProperty("VerbalAuthentication");
        if(sVerbalAuthentication != null)
            verbalAuthentication = sVerbalAuthentication;
        String sInactivateUser = properties.getProperty("InactivateUser");
        if(sInactivateUser != null)
            inactivateUser = sInactivateUser;
        String sDisableUser = properties.getProperty("DisableUser");
        if(sDisableUser != null)
            disableUser = sDisableUser;
        String sEnableUser = properties.getProperty("EnableUser");
        if(sEnableUser != null)
            enableUser = sEnableUser;
        String sLockPassword = properties.getProperty("LockPassword");
        if(sLockPassword != null)
            lockPassword = sLockPassword;
        String sUnlockPassword = properties.getProperty("UnlockPassword");
        if(sUnlockPassword != null)
            unlockPassword = sUnlockPassword;
        String sIsABypass = properties.getProperty("IsABypass");
        if(sIsABypass != null)
            isABypass = sIsABypass;
        String sIsAGenerate = properties.getProperty("IsAGenerate");
        if(sIsAGenerate != null)
            isAGenerate = sIsAGenerate;
        String sBypassToDisplay = properties.getProperty("BypassToDisplay");
        if(sBypassToDisplay != null)
            bypassToDisplay = sBypassToDisplay;
        String sMailingDestinationParticipant = properties.getProperty("MailingDestinationParticipant");
        if(sMailingDestinationParticipant != null)
            mailingDestinationParticipant = sMailingDestinationParticipant;
        String sMailingDestinationPlanSponsor = properties.getProperty("MailingDestinationPlanSponsor");
        if(sMailingDestinationPlanSponsor != null)
            mailingDestinationPlanSponsor = sMailingDestinationPlanSponsor;
        String sActionSourceParticipant = properties.getProperty("ActionSourceParticipant");
        if(sActionSourceParticipant != null)
            actionSourceParticipant = sActionSourceParticipant;
        String sActionSourceCAR = properties.getProperty("ActionSourceCAR");
        if(sActionSourceCAR != null)
            actionSourceCAR = sActionSourceCAR;
        String sUserNameParticipantWeb = properties.getProperty("UserNameParticipantWeb");
        if(sUserNameParticipantWeb != null)
            userNameParticipantWeb = sUserNameParticipantWeb;
        String sUserNameParticipantIvr = properties.getProperty("UserNameParticipantIvr");
        if(sUserNameParticipantIvr != null)
            userNameParticipantIvr = sUserNameParticipantIvr;
        String sSuccessVerbalAuthentication = properties.getProperty("SuccessVerbalAuthentication");
        if(sSuccessVerbalAuthentication != null)
            successVerbalAuthentication = sSuccessVerbalAuthentication;
        String sFailureVerbalAuthentication = properties.getProperty("FailureVerbalAuthentication");
        if(sFailureVerbalAuthentication != null)
            failureVerbalAuthentication = sFailureVerbalAuthentication;
        String sNotAuthenticated = properties.getProperty("NotAuthenticated");
        if(sNotAuthenticated != null)
            notAuthenticated = sNotAuthenticated;
        String sSuccessfullyAuthenticated = properties.getProperty("SuccessfullyAuthenticated");
        if(sSuccessfullyAuthenticated != null)
            successfullyAuthenticated = sSuccessfullyAuthenticated;
        String sAuthenticationNotRequired = properties.getProperty("AuthenticationNotRequired");
        if(sAuthenticationNotRequired != null)
            authenticationNotRequired = sAuthenticationNotRequired;
        String sUpdatedBySystem = properties.getProperty("UpdatedBySystem");
        if(sUpdatedBySystem != null)
            updatedBySystem = sUpdatedBySystem;
        // The cache starts empty and is filled one key at a time by getRoleTimeout.
        timeouts = new HashMap();
    }

    public BaseSecurityTransactionBean() {
    }

    // Returns the cached timeout for key, or looks it up when the cache has no value. Only
    // "MPowerTimeout", "ParticipantTimeout" and "CARTimeout" are mapped, to the property names
    // "USMPower", "USParticipantNonEnrolled" and "OPCarRole". The value of that property is the
    // role name passed to LdapDao.getRoleTimeout.
    protected static int getRoleTimeout(String key) {
        Integer i = (Integer)timeouts.get(key);
        // A cached -1 is treated the same as a missing entry, so a failed LDAP lookup is retried
        // on the next call instead of being kept for good.
        if(i == null || i.intValue() == -1) {
            String role = null;
            if(key.equals("MPowerTimeout"))
                role = "USMPower";
            else
            if(key.equals("ParticipantTimeout"))
                role = "USParticipantNonEnrolled";
            else
            if(key.equals("CARTimeout"))
                role = "OPCarRole";
            // t starts at -1, so a DAOException, which is swallowed below, yields -1. For example,
            // a first "CARTimeout" call while LDAP fails stores and returns -1, and the next call
            // queries LDAP again.
            int t = -1;
            try {
                t = LdapDao.getRoleTimeout(properties.getProperty(role));
            }
            catch(DAOException e) { }
            i = new Integer(t);
            // The result is cached even when it is -1. That is harmless only because of the -1
            // check above.
            timeouts.put(key, i);
        }
        return i.intValue();
    }
    
    // Looks the user up in the given location first. A user found there is returned with no role
    // check. Otherwise it falls back to the location named by the OperationsLocation property.
    // There the user is accepted only if they hold at least one of the four operations roles.
    protected LDAPUser findUser(String userName, String location, String remoteAddress)
    throws UserNotFoundException
    {
        try {
        	//Find the employee.
            LDAPUser ldapUser = LdapDao.getEmployee(userName, location);
            if(ldapUser == null) {
                // Not found in the given location, so check the Operations directory.
                ldapUser = LdapDao.getEmployee(userName, properties.getProperty("OperationsLocation"));
                
                // check if the ldapUser is a CAR
                if (ldapUser == null || !isNonCAR(ldapUser.getRoles()) && !isCAR(ldapUser.getRoles()) && !isSuperCAR(ldapUser.getRoles()) && !isQACAR(ldapUser.getRoles()))
                    throw new UserNotFoundException("userName:" + userName + "," + "REMOTE_ADDRESS" + ":" + remoteAddress);
            }
            // A DAOException from either directory lookup is logged and rethrown as an unchecked
            // EJBException, not as UserNotFoundException.
            return ldapUser;
        } catch (DAOException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }
    
    // Both rules are delegated to AccessControlInformation. Contract status is checked first, so
    // when both rules fail the caller sees ContractStatusValidationForNonEnrolledFailedException.
    protected void checkContractRecord(AccessControlInformation accessControlInformation)
    throws ContractStatusValidationForNonEnrolledFailedException,
        ContractInternetStatusValidationForNonEnrolledFailedException
    {
        // First, there must be an existing contract that has not been
        // deleted from our record, and the contract status allows
        // participant enrollment into PWA.
        if(!accessControlInformation.isContractStatusCodeValidForNonEnrolled())
        	throw new ContractStatusValidationForNonEnrolledFailedException();

        //Second, the contract internet status allows participant enrollment
        //into PWA.
        if(!accessControlInformation.isContractInternetStatusCodeValidForNonEnrolled())
        	throw new ContractInternetStatusValidationForNonEnrolledFailedException();
    }

    // Same two rules as the overload above, applied to raw codes. The status must be one of seven
    // codes and the internet status one of two. For example, ("AC", "PE") passes, while ("AC",
    // null) throws the internet-status exception. The literal-first equals calls turn a null
    // argument into a rule failure rather than a NullPointerException.
    protected void checkContractRecord(String contractStatus, String contractInternetStatus)
        throws ContractStatusValidationForNonEnrolledFailedException,
            ContractInternetStatusValidationForNonEnrolledFailedException
    {
        // First, there must be an existing contract that has not been
        // deleted from our record, and the contract status allows
        // participant enrollment into PWA.
        if(!"AC".equals(contractStatus) && !"CF".equals(contractStatus) && !"PS".equals(contractStatus) && !"DC".equals(contractStatus) && !"PC".equals(contractStatus) && !"DI".equals(contractStatus) && !"CA".equals(contractStatus))
            throw new ContractStatusValidationForNonEnrolledFailedException();
        // Second, the contract internet status allows participant enrollment
        // into PWA.
        if(!"AC".equals(contractInternetStatus) && !"PE".equals(contractInternetStatus))
            throw new ContractInternetStatusValidationForNonEnrolledFailedException();
        else
            return;
    }
    
    // The contract check comes first. Each failure in the contract and PBA/web-access checks
    // strips the participant and MPower roles from ldapUser and gives it the non-enrolled role
    // before throwing. Only the ldapUser object is changed, through setRoles; this method makes no
    // LdapDao call.
    protected void validateParticipant(AccessControlInformation accessControlInformation, LDAPUser ldapUser, String remoteAddress)
        throws ContractStatusValidationFailedException,
            EZKSecurityException, PBAParticipantStatusValidationFailedException,
            PBAParticipantAccountStatusValidationFailedException,
            ParticipantWebAccessValidationFailedException
    {
        if(!accessControlInformation.isContractStatusCodeValidForParticipant())
        {
            // It looks like the participant's role shall be changed to Non-enrolled
            // regardless of the error type.
            changeRoleToNonEnrolled(ldapUser);
            
            throw new ContractStatusValidationFailedException("profileId:" + ldapUser.getProfileId());
        }
        // The PBA and web-access checks run only when both flags are true. If either is false, the
        // else branch throws. So success needs a valid participant status, a true
        // isContractStatusDIAccessExpired and all three checks below.
        if(accessControlInformation.isParticipantStatusValid() && accessControlInformation.isContractStatusDIAccessExpired())
        {
            // The three checks run in a fixed order, and the first one that fails decides which
            // exception the caller receives.
            if(!accessControlInformation.isPBAParticipantStatusValid())
            {
                changeRoleToNonEnrolled(ldapUser);
                throw new PBAParticipantStatusValidationFailedException("profileId:" + ldapUser.getProfileId());
            }
            if(!accessControlInformation.isPBAParticipantAccountStatusValid())
            {
                changeRoleToNonEnrolled(ldapUser);
                throw new PBAParticipantAccountStatusValidationFailedException("profileId:" + ldapUser.getProfileId());
            }
            if(!accessControlInformation.isParticipantWebAccessStatusValid())
            {
                changeRoleToNonEnrolled(ldapUser);
                throw new ParticipantWebAccessValidationFailedException("profileId:" + ldapUser.getProfileId());
            }
        } else
        {
            // Unlike the other failures, this branch leaves the roles untouched and logs before
            // throwing. An expired post-termination access produces
            // TerminatedParticipantAccessExpiryException, and anything else produces
            // ParticipantStatusValidationFailedException. Both carry the remote address and the
            // profile id.
            EZKSecurityException e;
            if(accessControlInformation.hasPostTerminationUserAccessExpired())
                e = new TerminatedParticipantAccessExpiryException("REMOTE_ADDRESS:" + remoteAddress + "," + "PROFILE_ID" + ":" + ldapUser.getProfileId());
            else
                e = new ParticipantStatusValidationFailedException("REMOTE_ADDRESS:" + remoteAddress + "," + "PROFILE_ID" + ":" + ldapUser.getProfileId());
            generalLog.error(e);
            throw e;
        }
    }

    // Throws a message-less exception after logging it, so the log entry records only the
    // exception type.
    protected void validateParticipantStatus(AccessControlInformation accessControlInformation)
    throws ParticipantStatusValidationFailedException
    {
        if(!accessControlInformation.isParticipantStatusValid())
        {
            ParticipantStatusValidationFailedException e = new ParticipantStatusValidationFailedException();
            generalLog.error(e);
            throw e;
        }
    }
    
    
    // Runs the CAR search finder, which takes the list of excluded contracts and a limit on
    // entries, and narrows each remote reference into an array sized to the collection. An empty
    // result gives a zero-length array, while a FinderException gives null, so callers must handle
    // both.
    protected EmployeeContractEntity[] getEmployeeContractByCARSearchValueObject(CARSearchValueObject vo, String[] excludedContracts, int numberOfEntriesToSearch)
    {
        EmployeeContractEntity employeeContractEntities[] = (EmployeeContractEntity[])null;
        try
        {
            EmployeeContractEntityHome employeeContractEntityHome = (EmployeeContractEntityHome)getHome(com.teldelor.pension.service.party.entity.EmployeeContractEntityHome.class);
            Collection c = employeeContractEntityHome.findByCARSearchValueObject(vo, excludedContracts, numberOfEntriesToSearch);
            employeeContractEntities = new EmployeeContractEntity[c.size()];
            Iterator iter = c.iterator();
            // The array index advances together with the iterator, and the array length equals
            // c.size(), so every slot is filled.
            for(int i = 0; iter.hasNext(); i++)
                employeeContractEntities[i] = (EmployeeContractEntity)PortableRemoteObject.narrow(iter.next(), com.teldelor.pension.service.party.entity.EmployeeContractEntity.class);

        }
        catch(FinderException finderException) {
            employeeContractEntities = (EmployeeContractEntity[])null;
        }
        catch(RemoteException re)
        {
            generalLog.error(re);
            throw new EJBException(re.toString());
        }
        return employeeContractEntities;
    }
    
    
   // profileId must be numeric because it goes through new BigDecimal. The loop narrows every
   // element but keeps only the last one, so when a profile has several contracts, the earlier
   // ones are dropped.
   protected EmployeeContractEntity getEmployeeContract(String profileId)
    {
        EmployeeContractEntity employeeContractEntity = null;
        try
        {
           EmployeeContractEntityHome employeeContractEntityHome = (EmployeeContractEntityHome)getHome(com.teldelor.pension.service.party.entity.EmployeeContractEntityHome.class);
           Collection c = employeeContractEntityHome.findByProfileId(new BigDecimal(profileId));
           for(Iterator iter = c.iterator(); iter.hasNext();)
                employeeContractEntity = (EmployeeContractEntity)PortableRemoteObject.narrow(iter.next(), com.teldelor.pension.service.party.entity.EmployeeContractEntity.class);
            // An empty collection leaves the entity null, which is logged and thrown as
            // EJBException. So a null return only ever comes from the FinderException branch
            // below.
            if(employeeContractEntity == null)
            {
                // This shall not happen in practice. But if it ever happens, we
                // would like to know for a quick resolution.
                EJBException ex =  new EJBException("LdapUser exists but Employee Contract does not. (" + "profileId" + "=" + profileId + ")");
                generalLog.error(ex);
                throw ex;
            }
        } catch(FinderException finderException) { 
            employeeContractEntity = null;
        }
        catch(RemoteException e)
        {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
        return employeeContractEntity;
    }
    
   // Builds the composite key from a numeric profileId and contractNumber. Unlike the other
   // lookups here, a FinderException, which includes a record that does not exist, is logged and
   // rethrown as EJBException rather than returned as null.
   protected EmployeeContractEntity getEmployeeContractByPrimaryKey(String profileId, String contractNumber)
   {
       EmployeeContractEntity employeeContractEntity = null;
       try
       {
          EmployeeContractEntityHome employeeContractEntityHome = (EmployeeContractEntityHome)getHome(com.teldelor.pension.service.party.entity.EmployeeContractEntityHome.class);
          EmployeeContractEntityKey key = new EmployeeContractEntityKey(new BigDecimal(profileId),new Integer(contractNumber));
           return employeeContractEntityHome.findByPrimaryKey(key);
         } catch(FinderException finderException) { 
           generalLog.error(finderException);
           throw new EJBException(finderException.toString());
         }
         catch(RemoteException e)
         {
           generalLog.error(e);
           throw new EJBException(e.toString());
         }
   }
    
    // contractNumber is parsed with Integer.parseInt, so a non-numeric value throws
    // NumberFormatException before the finder runs. A FinderException gives null.
    protected EmployeeContractEntity getEmployeeContract(String contractNumber, String ssn)
    {
        EmployeeContractEntity employeeContractEntity = null;
        try
        {
            EmployeeContractEntityHome employeeContractEntityHome = (EmployeeContractEntityHome)getHome(com.teldelor.pension.service.party.entity.EmployeeContractEntityHome.class);
            employeeContractEntity = employeeContractEntityHome.findBySSNAndContract(ssn, Integer.parseInt(contractNumber));
        }
        catch(FinderException finderException)
        {
            employeeContractEntity = null;
        }
        catch(RemoteException e)
        {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
        return employeeContractEntity;
    }
    
    // for apollo
    protected EmployeeContractEntity getEmployeeContractApolloEnrolled(String contractNumber, String ssn)
    {
        // Same flow and null handling as getEmployeeContract(contractNumber, ssn), but it uses the
        // findBySSNAndContractApolloEnrolled finder.
        EmployeeContractEntity employeeContractEntity = null;
        
        // for apollo project
        try
        {
            EmployeeContractEntityHome employeeContractEntityHome = (EmployeeContractEntityHome)getHome(com.teldelor.pension.service.party.entity.EmployeeContractEntityHome.class);
            employeeContractEntity = employeeContractEntityHome.findBySSNAndContractApolloEnrolled(ssn, Integer.parseInt(contractNumber));
        }
        catch(FinderException finderException)
        {
            employeeContractEntity = null;
        }
        catch(RemoteException e)
        {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
        return employeeContractEntity;
    }
    
    protected EmployeeEntity getEmployee(String profileId)
    {
        EmployeeEntity employeeEntity = null;
        try
        {
            // The key is built from the profile id string as given, whereas the contract and PIN
            // lookups convert it to BigDecimal first.
            EmployeeEntityHome employeeEntityHome = (EmployeeEntityHome)getHome(com.teldelor.pension.service.party.entity.EmployeeEntityHome.class);
            employeeEntity = employeeEntityHome.findByPrimaryKey(new EmployeeEntityKey(profileId));
        }
        catch(FinderException finderException)
        {
            employeeEntity = null;
        }
        catch(RemoteException e)
        {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
        return employeeEntity;
    }
    
    // Returns null when no PIN record exists for the profile and contract.
    // processPINStateTransition relies on that null to choose between creating a new record and
    // updating the existing one.
    protected ParticipantPinEntity getParticipantPin(BigDecimal profileId, Integer contractId)
    {
        ParticipantPinEntity participantPinEntity = null;
        try
        {
            ParticipantPinEntityHome participantPinEntityHome = (ParticipantPinEntityHome)getHome(ParticipantPinEntityHome.class);
            ParticipantPinEntityKey key = new ParticipantPinEntityKey(profileId, contractId);
            participantPinEntity = participantPinEntityHome.findByPrimaryKey(key);
        }
        catch(FinderException finderException) { 
            participantPinEntity = null;
        }
        catch(RemoteException e)
        {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
        return participantPinEntity;
    }
    
    // Starts from an empty value object, so a missing record returns that empty object rather than
    // null. Unlike the sibling lookups, a RemoteException is not wrapped here and passes straight
    // to the caller.
    protected ParticipantPinValueObject getParticipantPinValueObject(BigDecimal profileId, Integer contractId) throws RemoteException {
        ParticipantPinValueObject pinVO = new ParticipantPinValueObject();
        try {
            // get the existing record from PARTICIPANT_PIN table
            ParticipantPinEntityKey pinEntityKey = new ParticipantPinEntityKey(profileId, contractId);
            ParticipantPinEntityHome pinEntityHome = (ParticipantPinEntityHome)this.getHome(ParticipantPinEntityHome.class);
            ParticipantPinEntity participantPinEntity = pinEntityHome.findByPrimaryKey(pinEntityKey);
            pinVO = participantPinEntity.getParticipantPin();
        }catch(FinderException finderException) {
        }
        return pinVO;
    }
    
    // Persists the activity through the entity home's create. The suspend and reactivate paths
    // write through SecurityActivityDAO instead. Both create and remote failures become
    // EJBException.
    protected void insertSecurityActivity(SecurityActivity securityActivityVO)
    {
        try
        {
            SecurityActivityEntityHome securityActivityEntityHome = (SecurityActivityEntityHome)getHome(com.teldelor.pension.service.security.entity.SecurityActivityEntityHome.class);
            securityActivityEntityHome.create(securityActivityVO);
        }
        catch(CreateException e)
        {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
        catch(RemoteException e)
        {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }
    
    protected boolean checkForEnrolment(AccessControlInformation accessControlInformation)
    {
        boolean returnValue = false;
        // The result is exactly isIEnrollmentAccessAllowed. It is copied into a local first and
        // returned unchanged.
        if(accessControlInformation.isIEnrollmentAccessAllowed())
            returnValue = true;
        return returnValue;
    }
    
    // A missing contract becomes the checked ContractNotFoundException carrying the contract
    // number, rather than null. The contract and its defined-benefit flag are logged at info level
    // before the flag is returned.
    protected boolean isDefinedBenefitContract(String contractNumber)
    throws ContractNotFoundException
    {
        try {
        	// Get a reference to the contract
            ContractEntityHome contractHome = (ContractEntityHome) getHome(ContractEntityHome.class);
            ContractEntityKey contractKey = new ContractEntityKey(contractNumber);
            ContractEntity contract = contractHome.findByPrimaryKey(contractKey);
            generalLog.info("SecurityServiceTransactionBean.validateContract(): Contract : " + contract);
            generalLog.info("SecurityServiceTransactionBean.validateContract(): Contract.isDefinedBenefitContract : " + contract.isDefinedBenefitContract());
            return contract.isDefinedBenefitContract();
        } catch(FinderException e) {
        	throw new ContractNotFoundException("contractNumber:" + contractNumber);
        } catch(RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }
    // Uses the same contract lookup and not-found handling as isDefinedBenefitContract, but
    // returns the contract's AdditionalContractData.
    protected AdditionalContractData getContract(String contractNumber)
    throws ContractNotFoundException
    {
        try {
        	// Get a reference to the contract
            ContractEntityHome contractHome = (ContractEntityHome) getHome(ContractEntityHome.class);
            ContractEntityKey contractKey = new ContractEntityKey(contractNumber);
            ContractEntity contract = contractHome.findByPrimaryKey(contractKey);
            AdditionalContractData additionalContractData = contract.getAdditionalContractData();
            generalLog.info("BaseSecurityTransactionBean.getContract(): Addl Contract Data: " + additionalContractData);
            return (additionalContractData);
        } catch(FinderException e) {
        	throw new ContractNotFoundException("contractNumber:" + contractNumber);
        } catch(RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }
    // for Apollo Project
    protected ParticipantData getParticipantContract(String profileId, String contractNumber) {
        // The participation key is built from both identifiers as strings. A FinderException gives
        // null, while a remote failure becomes EJBException.
        ParticipantData participantData = null;
        try {
        	// Get a reference to the apollo participant
            ParticipationEntityHome participationEntityHome = (ParticipationEntityHome)getHome(ParticipationEntityHome.class);
            ParticipationEntityKey participantKey = new ParticipationEntityKey(profileId, contractNumber);
            ParticipationEntity participant = participationEntityHome.findByPrimaryKey(participantKey);
            participantData =  participant.getParticipantData();
        } catch(FinderException finderException) { 
            participantData = null;
        } catch(RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
        return participantData;
    }
    // Checks whether the participant is enrolled in Apollo
    protected boolean isEnrolledInApollo(String profileId, String contractNumber) {
        // Enrollment is taken to mean that the participation record exists. The getParticipantData
        // result is discarded, but a RemoteException from that call still becomes EJBException, so
        // the method returns true only when both the finder and that call succeed.
        boolean isEnrolledInApollo = false;
        try {
        	// Get a reference to the apollo participant
            ParticipationEntityHome participationEntityHome = (ParticipationEntityHome)getHome(ParticipationEntityHome.class);
            ParticipationEntityKey participantKey = new ParticipationEntityKey(profileId, contractNumber);
            ParticipationEntity participant = participationEntityHome.findByPrimaryKey(participantKey);
            participant.getParticipantData();
            isEnrolledInApollo =  true;
        } catch(FinderException finderException) { 
            isEnrolledInApollo = false;
        } catch(RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
        return isEnrolledInApollo;
    }
    
    protected SecurityActivity getSecurityActivityByActivityType(String profileId, String contractNumber,String activityType)
    {
        SecurityActivity securityActivity = null;
        try
        {
            SecurityActivityEntityHome securityActivityEntityHome = (SecurityActivityEntityHome)getHome(com.teldelor.pension.service.security.entity.SecurityActivityEntityHome.class);
            // The finder returns the latest activity of the given type for the profile and
            // contract. Both identifiers must be numeric strings, and no matching row gives null.
            SecurityActivityEntity securityActivityEntity = securityActivityEntityHome.findLatestProfileContractActivityCode(new BigDecimal(profileId), new Integer(contractNumber),activityType);
            securityActivity = securityActivityEntity.getSecurityActivity();
        }
        catch(FinderException finderException)
        {
            securityActivity = null;
        }
        catch(RemoteException e)
        {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
        return securityActivity;
    }
    
    // Creates an AccessControlInformationTransaction session bean and executes it under a
    // principal that holds only the "Participant" role. The finally block then removes the bean.
    // Every checked failure, including AccountException, is logged and rethrown as EJBException.
    protected AccessControlInformation getAccessControlInformation(String profileId, String contractNumber) {
       	CustomerServicePrincipal principal = new CustomerServicePrincipal(profileId, new String[] {"Participant"});
        // Starts as null so the finally block can tell whether create succeeded and skip remove
        // when it did not.
        AccessControlInformationTransaction accessControlInformationTransaction = (AccessControlInformationTransaction)null;
        try
        {
        	AccessControlInformationTransactionHome home = (AccessControlInformationTransactionHome)getHome(AccessControlInformationTransactionHome.class);
            accessControlInformationTransaction = home.create();
            return accessControlInformationTransaction.execute(principal, profileId, contractNumber);
        }
        catch(CreateException e)
        {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
        catch(AccountException e)
        {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
        catch(RemoteException e)
        {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
        finally
        {
            try
            {
                // This runs after the return value has been computed, so a RemoveException or
                // RemoteException here throws EJBException and the caller never receives that
                // result.
                if(accessControlInformationTransaction != null)
                    accessControlInformationTransaction.remove();
            }
            catch(RemoveException e)
            {
                generalLog.error(e);
                throw new EJBException(e.toString());
            }
            catch(RemoteException e)
            {
                generalLog.error(e);
                throw new EJBException(e.toString());
            }
        }
    }
    
    // Keeps every role except the six participant and MPower role names (US and NY, enrolled,
    // non-enrolled and MPower), then appends exactly one non-enrolled role. For example, roles {X,
    // <USParticipantEnrolled>} with the USLocation location become {X,
    // <USParticipantNonEnrolled>}. Any location other than USLocation gets the NY variant.
    protected void changeRoleToNonEnrolled(LDAPUser ldapUser)
    {
        ArrayList array = new ArrayList();
        String roles[] = ldapUser.getRoles();
        for(int i = 0; i < roles.length; i++)
            if(!roles[i].equals(properties.getProperty("USParticipantNonEnrolled")) && !roles[i].equals(properties.getProperty("NYParticipantNonEnrolled")) && !roles[i].equals(properties.getProperty("USParticipantEnrolled")) && !roles[i].equals(properties.getProperty("NYParticipantEnrolled")) && !roles[i].equals(properties.getProperty("USMPower")) && !roles[i].equals(properties.getProperty("NYMPower")))
                array.add(roles[i]);
        if(ldapUser.getLocation().equals(properties.getProperty("USLocation")))
            array.add(properties.getProperty("USParticipantNonEnrolled"));
        else
            array.add(properties.getProperty("NYParticipantNonEnrolled"));
        // Only the in-memory role array is replaced, and persisting it to LDAP is left to the
        // caller.
        ldapUser.setRoles((String[])array.toArray(new String[0]));
    }
    
    // Uses the same six-role filter as changeRoleToNonEnrolled, so any earlier participant or
    // MPower role is dropped before the single enrolled role for the user's location is appended.
    protected void changeRoleToEnrolled(LDAPUser ldapUser)
    {
        ArrayList array = new ArrayList();
        String roles[] = ldapUser.getRoles();
        for(int i = 0; i < roles.length; i++)
            if(!roles[i].equals(properties.getProperty("USParticipantNonEnrolled")) && !roles[i].equals(properties.getProperty("NYParticipantNonEnrolled")) && !roles[i].equals(properties.getProperty("USParticipantEnrolled")) && !roles[i].equals(properties.getProperty("NYParticipantEnrolled")) && !roles[i].equals(properties.getProperty("USMPower")) && !roles[i].equals(properties.getProperty("NYMPower")))
                array.add(roles[i]);
        
        if(ldapUser.getLocation().equals(properties.getProperty("USLocation")))
            array.add(properties.getProperty("USParticipantEnrolled"));
        else
            array.add(properties.getProperty("NYParticipantEnrolled"));
        ldapUser.setRoles((String[])array.toArray(new String[0]));
    }
    
    // Uses the same filter again, then appends only the MPower role for the user's location. The
    // result is that a user ends up with exactly one of the participant or MPower roles.
    protected void changeRoleToMPower(LDAPUser ldapUser)
    {
        ArrayList array = new ArrayList();
        String roles[] = ldapUser.getRoles();
        for(int i = 0; i < roles.length; i++)
            if(!roles[i].equals(properties.getProperty("USParticipantNonEnrolled")) && !roles[i].equals(properties.getProperty("NYParticipantNonEnrolled")) && !roles[i].equals(properties.getProperty("USParticipantEnrolled")) && !roles[i].equals(properties.getProperty("NYParticipantEnrolled")) && !roles[i].equals(properties.getProperty("USMPower")) && !roles[i].equals(properties.getProperty("NYMPower")))
                array.add(roles[i]);
        
        if(ldapUser.getLocation().equals(properties.getProperty("USLocation")))
            array.add(properties.getProperty("USMPower"));
        else
            array.add(properties.getProperty("NYMPower"));
        ldapUser.setRoles((String[])array.toArray(new String[0]));
    }

    // The match is exact and case-sensitive. An empty array returns false, and a null role returns
    // false for every non-null entry because String.equals(null) is false.
    protected boolean hasRole(String roles[], String role)
	{
		for (int i = 0; i < roles.length; i++) {
			if (roles[i].equals(role))
				return true;
		}
		return false;
	}
    
    /**
     * Method that checks if the user has the non-CAR operations role
     * @param roles string[] - list of roles
     * @return boolean - true if the user has the non-CAR operations role
     */
	protected boolean isNonCAR(String roles[]) {
		// The role name comes from the OPNonCarRole property. If that key is absent, getProperty
		// returns null, and the user is treated as not holding the role.
		return hasRole(roles, properties.getProperty("OPNonCarRole"));
	}

    
    /**
     * Method that checks if the user is a CAR Administator
     * @param roles string[] - list of roles
     * @return boolean - true if the user is a CAR Administator
     */
	protected boolean isCAR(String roles[]) {
		// Uses the same pattern with the OPCarRole property. findUser and getRoleTimeout also read
		// this key.
		return hasRole(roles, properties.getProperty("OPCarRole"));
	}

	/**
     * Method that checks if the user is a CAR Super Administrator
     * @param roles string[] - list of roles
     * @return boolean - true if the user is a CAR Super Administrator
     */
	protected boolean isSuperCAR(String roles[]) {
		return hasRole(roles, properties.getProperty("OPSuperCarRole"));
	}

	/**
     * Method that checks if the user is a CAR QA Administrator
     * @param roles string[] - list of roles
     * @return boolean - true if the user is a CAR QA Administrator
     */
	protected boolean isQACAR(String roles[]) {
		return hasRole(roles, properties.getProperty("OPQACarRole"));
	}    
	
    // The LDAP IVR PIN status is the current state, and pinEvent is turned into a PinEvent that
    // drives the state machine. On an accepted transition the method updates or creates the PIN
    // record, writes an activity row, and for most events updates LDAP, then returns the new
    // state. It returns null when nothing is persisted.
    protected PinState processPINStateTransition(EmployeeContract employeeContract, LDAPUser ldapUser, int pinEvent, 
                                                 String username, String actionSource, int totalNumFailures)
    throws EZKSecurityException {
        ParticipantPinEntity participantPinEntity = null;
        ParticipantPinValueObject participantPinVO = null;
        SecurityActivity securityActivityVO = null;
        // "00" is the result code written into the activity row on an accepted transition.
        String resultCode = "00";
        PinStateFactory stateFactory = null;
        PinEventFactory eventFactory = null;
        // Never assigned in this method, so the activity row always gets a null direct-mail
        // indicator.
        String directMailInd = null;
        PinState nextState = null;
        // The status is captured before any change, so priorPinState records what LDAP held even
        // after the status is overwritten below.
        String currentPINStatus = ldapUser.getIvrPINStatus();
        String priorPinState = currentPINStatus;

        try {
            stateFactory = PinStateFactory.getInstance();
            eventFactory = PinEventFactory.getInstance();
            // The factory maps the status string to a state object. A status it cannot map throws
            // PinStateException, which is rethrown as EJBException.
            PinState currentPINState = stateFactory.create(currentPINStatus);

            // Get the participant pin record
            participantPinEntity = getParticipantPin(employeeContract.getProfileId(), employeeContract.getContractId());

            // if ldapUser.ivrPINStatus is blank or S, or the event is 7, the participant pin can be null.
            boolean allowNullParticipantPin = ( StringUtils.isBlank(currentPINStatus) ||
            		currentPINStatus.equals("S") || 
            		7 == pinEvent);
            boolean nullParticipantPin = false;
            // if participant pin entity is not null or if pin can be null
            if(participantPinEntity != null || allowNullParticipantPin) {
                if(participantPinEntity != null) {
                    participantPinVO = participantPinEntity.getParticipantPin();
                }
                else {
                    // Builds a fresh value object keyed by the contract and profile. The flag
                    // makes the code create a record later instead of updating one, and it is also
                    // passed to the event through setNoParticipantPin.
                    nullParticipantPin = true;
                    participantPinVO = new ParticipantPinValueObject();
                    participantPinVO.setContractId(employeeContract.getContractId());
                    participantPinVO.setProfileId(employeeContract.getProfileId());
                }
                // if not null participant pin
                if(participantPinVO != null) {
                    PinEvent event = eventFactory.create(pinEvent);
                    event.setNoParticipantPin(nullParticipantPin);
                    PinStateMachine stateMachine = new PinStateMachine(currentPINState);
                    // doStateTransition returns null for a transition it does not accept. In that
                    // case nothing is saved or logged, and the method returns null.
                    nextState = stateMachine.doStateTransition(event);
                    if(nextState != null) {
                        Integer totalNumSuspended = null;
                        totalNumSuspended = participantPinVO.getPinTotalSuspendedCount();
                        // -1, as passed by the five-argument overload, means the failed-login
                        // count stays unchanged.
                        if(totalNumFailures != -1)
                            participantPinVO.setIvrFailedLoginCount(new Integer(totalNumFailures));
                        // Entering state "S" records the suspension date and increments the
                        // suspended count. A null count is stored as 0 rather than 1, so a null
                        // count becomes 0 and a count of 2 becomes 3.
                        if(nextState.getState() == "S") {
                            participantPinVO.setPinTotalSuspendedCount(
                                    totalNumSuspended == null ? new Integer(0) : new Integer(totalNumSuspended.intValue() + 1));
                            participantPinVO.setPinSuspendedDate(new Date());
                        }
                        // The acting user name is written on every accepted transition, not only
                        // when the state becomes a suspension.
                        participantPinVO.setPinSuspendedByUserName(username);
                        if(pinEvent == 8 || pinEvent == 7)
                            participantPinVO.setLatestIvrPinCustomizedDate(new Date());
                        // The expiry is the current time plus the IVR_PIN_RESET_DURATION_IN_HOURS
                        // business parameter. For example, "48" read at 10:00 gives 10:00 two days
                        // later. A missing or non-numeric parameter makes Integer.valueOf throw,
                        // which the generic catch rethrows as EJBException.
                        if(pinEvent == 3) {
                            // Retrieve the IVR PIN reset duration original value from business parameters mapping.
                            PartyServiceDelegate partyDelegate = PartyServiceDelegate.getInstance();
                            Map<String,String> businessParamMap = partyDelegate.getBusinessParmMap();
                            String ivrPinResetDuration = businessParamMap.get("IVR_PIN_RESET_DURATION_IN_HOURS");
                            // Calcutate the IVR PIN RESET EXPIRY TS based on the PIN RESET DURATION value.
                            Calendar currentTime = Calendar.getInstance();
                            currentTime.add(Calendar.HOUR, Integer.valueOf(ivrPinResetDuration));
                            participantPinVO.setIvrResetExpiryTs(new Timestamp(currentTime.getTime().getTime()));
                        }
         
                        // An existing entity is updated in place. Otherwise a new PIN row is
                        // created from the value object built above.
                        if(!nullParticipantPin) {
                            participantPinEntity.setParticipantPin(participantPinVO);
                        }
                        else {

                            ParticipantPinEntityHome participantPinEntityHome = (ParticipantPinEntityHome)getHome(ParticipantPinEntityHome.class);
                            participantPinEntityHome.create(participantPinVO);
                        }
                        securityActivityVO = new SecurityActivity();
                        securityActivityVO.setProfileId(employeeContract.getProfileId());
                        securityActivityVO.setContractId(employeeContract.getContractId());
                        securityActivityVO.setEffectiveTs(new Timestamp(new Date().getTime()));
                        securityActivityVO.setSocialSecurityNo(employeeContract.getSocialSecurityNo());
                        securityActivityVO.setActivityTypeCode(nextState == null ? "" : nextState.getActivityType());
                        securityActivityVO.setPinStatusCode(nextState == null ? "" : nextState.getState());
                        securityActivityVO.setPinPriorStatusCode(priorPinState);
                        securityActivityVO.setDirectMailInd(directMailInd);
                        securityActivityVO.setResultCode(resultCode);
                        securityActivityVO.setUserName(username);
                        securityActivityVO.setActionSourceCode(actionSource);
                        // The activity row is inserted before LDAP is touched. If the LDAP update
                        // below then fails, the DAOException becomes EJBException after the
                        // database writes have already been issued.
                        insertSecurityActivity(securityActivityVO);
                        // Events 1 and 7 leave the LDAP IVR PIN status unchanged, and their
                        // transition is recorded only in the database.
                        if(pinEvent != 1 && pinEvent != 7) {
                            ldapUser.setIvrPINStatus(nextState.getState());
                            LdapDao.updateIvrPINStatus(ldapUser);
                        }
                        return nextState;
                    }
                    // Invalid state transition
                    resultCode = "03";
                    
                } else {
                	// failed to retrieve participant pin
                	resultCode = "03";
                }
            }
        }
        catch(DAOException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
        catch(PinStateException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
        catch(RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
        // catches any other exception.
        catch (Exception e) {
        	generalLog.error(e);
            throw new EJBException(e.toString());
        }
        
        // This is reached when a PIN record is missing and not allowed, when the entity returns no
        // value object, or when the state machine rejects the event.
        return null;
    }
    
    protected PinState processPINStateTransition(EmployeeContract employeeContract, LDAPUser ldapUser, int pinEvent, String username, String actionSource)
    throws EZKSecurityException {
        PinState nextState = null;
        // Passing -1 tells the full method to leave the IVR failed-login count untouched.
        nextState = processPINStateTransition(employeeContract, ldapUser, pinEvent, username, actionSource, -1);
        return nextState;
    }    
    
	// Looks up the employee contract, choosing the last record for the profile, and then the LDAP
	// user. Denied and DeniedRM users get the SuspendInvalidAccessStatus code. Active users are
	// set to IVR status "S", written to LDAP, and logged with the PinPasswordNotValid code
	// returned. Any other access status returns the empty string with nothing changed.
	public String suspendEmployee(String userName, String profileID, String contractNumber) throws EZKSecurityException, RemoteException  {
		String returnCode = "";
		EmployeeContract employeeContract = null;
		
		try {
			// 1. check contract user status. Find the existing records from EMPLOYEE_CONTRACT table
			EmployeeContractEntity employeeContractEntity = getEmployeeContract(profileID);
			// getEmployeeContract already throws on an empty result, so this null check is hit
			// only when its finder failed.
			if (employeeContractEntity == null) {
				throw new EJBException("employeeContractEntity null in suspendEmployee");
			}
			employeeContract = employeeContractEntity.getEmployeeContract();
			if (employeeContract == null) {
				throw new EJBException("employeeContract null in suspendEmployee");
			}
			
		    LDAPUser ldapUser = LdapDao.getEmployeeByProfileId(profileID);
		    // A missing LDAP user is reported through a configured return code rather than an
		    // exception.
		    if(ldapUser == null) {
		        returnCode = properties.getProperty("SuspendUserNotFoundByProfileId");
		        return returnCode;
		    }
            // Each enum value is used as a property key, so the status strings compared below come
            // from configuration. The comparisons ignore case.
            String deniedStatus = properties.getProperty(SecurityActivity.UserStatusCode.Denied_Access_Status.getValue());
            String deniedRMStatus = properties.getProperty(SecurityActivity.UserStatusCode.DeniedRM_Access_Status.getValue());
            String activeStatus = properties.getProperty(SecurityActivity.UserStatusCode.Active_Access_Status.getValue());
            if(ldapUser.getAccessStatus().equalsIgnoreCase(deniedStatus)) {
                returnCode = properties.getProperty("SuspendInvalidAccessStatus");
            } else if(ldapUser.getAccessStatus().equalsIgnoreCase(deniedRMStatus)) {
                returnCode = properties.getProperty("SuspendInvalidAccessStatus");
            }  else if(ldapUser.getAccessStatus().equalsIgnoreCase(activeStatus)) {
            	// 2. update ivr status = S (suspend)
                ldapUser.setIvrPINStatus("S");
                // LDAP is updated before the activity insert. If the insert then throws
                // DAOException, the caller gets EZKSecurityException even though the suspension is
                // already in LDAP.
                LdapDao.updateIvrPINStatus(ldapUser);
                // 3. insert into a row into SECURITY_ACTIVITY
                handleSecurityActivityForSuspend(userName, "PIN_SUSPENDED", "P", "success", employeeContract);
                returnCode = properties.getProperty("PinPasswordNotValid");            

            }
        }
		catch(DAOException daoe) {
            // Only the message is carried into EZKSecurityException. The full exception and stack
            // trace go to the log.
            generalLog.error(daoe.getMessage(), daoe);
            throw new EZKSecurityException(daoe.getMessage());
        }
        catch(RemoteException re) {
            generalLog.error(re.getMessage(), re);
            throw new EZKSecurityException(re.getMessage());
        }
		return returnCode;
	}
	
    /*
     * Insert the user Activity into SecurityActivity
     */	
    protected void handleSecurityActivityForSuspend(String userName, String suspendReason, String actionSource, String resultCodeStatus, EmployeeContract employeeContract) throws DAOException {

        // Maps the suspend reason, ignoring case, to an activity type: "MISSING_ADDRESS" becomes
        // SA_UNSUSPEND_USER_RM, "RETURNED_MAIL" becomes SA_SUSPEND_USER_RM, and "PIN_SUSPENDED"
        // becomes SA_IVR_PIN_SUSPENDED. Any other reason leaves the activity type unset, and a
        // result status other than "success" or "failure" leaves the result code unset.
        SecurityActivity securityActivity = new SecurityActivity();
        securityActivity.setProfileId(employeeContract.getProfileId());
        securityActivity.setContractId(employeeContract.getContractId());
        securityActivity.setEffectiveTs(new Timestamp(new Date().getTime()));
    	securityActivity.setSocialSecurityNo(employeeContract.getSocialSecurityNo());

    	if (suspendReason.equalsIgnoreCase("MISSING_ADDRESS")) {
            securityActivity.setActivityTypeCode(SecurityActivity.SecurityActivityTypeCode.SA_UNSUSPEND_USER_RM.getValue());

        } else if (suspendReason.equalsIgnoreCase("RETURNED_MAIL")){
       		securityActivity.setActivityTypeCode(SecurityActivity.SecurityActivityTypeCode.SA_SUSPEND_USER_RM.getValue());

        }else if (suspendReason.equalsIgnoreCase("PIN_SUSPENDED")){
            securityActivity.setActivityTypeCode(SecurityActivity.SecurityActivityTypeCode.SA_IVR_PIN_SUSPENDED.getValue());
       	}
    	
    	securityActivity.setActionSourceCode(actionSource);
        securityActivity.setUserName(userName);
        
        if (resultCodeStatus.equalsIgnoreCase("success") ) {
        	securityActivity.setResultCode(SecurityActivity.ResultCode.SUCCESS.getValue());		
		} else if (resultCodeStatus.equalsIgnoreCase("failure") ) {
        	securityActivity.setResultCode(SecurityActivity.ResultCode.FAILURE.getValue());	
		}
        
        // The prior status, the generated code and the mail indicator are written as empty strings
        // rather than left null.
        securityActivity.setPinPriorStatusCode("");
        securityActivity.setPinGeneratedCode("");
        securityActivity.setDirectMailInd("");
        
        // insert activity
        SecurityActivityDAO.insertSecurityActivity(securityActivity);
    }

	// Requires a matching current status for the two known reasons, sets the LDAP access status to
	// active when it is not already, and returns true. The finally block writes a SUCCESS or
	// FAILURE activity row on every exit, even the early return below.
	public boolean reactivateEmployee(String userName, String profileID, String contractNumber, String actionSource, String activateReason) throws EZKSecurityException{
		
		boolean isReactivated = false;
		EmployeeContract employeeContract = null;
		try {
			//validate
			if(profileID == null || profileID.isEmpty() || contractNumber == null || contractNumber.isEmpty() || activateReason == null || activateReason.isEmpty())
				return isReactivated;

			// 1. check contract user status. Find the existing records from EMPLOYEE_CONTRACT table
			EmployeeContractEntity employeeContractEntity = getEmployeeContract(profileID);
			if (employeeContractEntity == null) {
				throw new EJBException("employeeContractEntity null in reactivateEmployee");
			}
			employeeContract = employeeContractEntity.getEmployeeContract();
			if (employeeContract == null) {
				throw new EJBException("employeeContract null in reactivateEmployee");
			}
			
			LDAPUser ldapUser = LdapDao.getEmployeeByProfileId(profileID);
            if(ldapUser == null) {
                // This exception is caught below and rethrown as EZKSecurityException, after the
                // finally block has recorded a failure.
                throw new UserNotFoundByProfileIdException("User not found by ProfileId: " + employeeContract.getProfileId() + "in CARTriggerPINGeneration");
            }
            
            String activeStatus = properties.getProperty(SecurityActivity.UserStatusCode.Active_Access_Status.getValue());    
            String deniedStatus = properties.getProperty(SecurityActivity.UserStatusCode.Denied_Access_Status.getValue());		// Denied
            String deniedRMStatus = properties.getProperty(SecurityActivity.UserStatusCode.DeniedRM_Access_Status.getValue());	// DeniedRM
            
            // the current status must match the reactivation reason
            if("ADDRESS_CHANGE".equalsIgnoreCase(activateReason)) {
            	if(!ldapUser.getAccessStatus().equalsIgnoreCase(deniedStatus)) {
            		generalLog.error("User status is currently NOT in Denied status");
            		throw new EZKSecurityException(" Ldap User with profileId : "+ profileID + " is currently NOT in Denied status!" );
            	}
            	
    		} else if("RETURNED_MAIL".equalsIgnoreCase(activateReason)) {
    			if (!ldapUser.getAccessStatus().equalsIgnoreCase(deniedRMStatus)) {
    				generalLog.error("User status is currently NOT in DeniedRM status");
    				throw new EZKSecurityException(" Ldap User with profileId : "+ profileID + " is currently NOT in DeniedRM status!" );
    			}
            }

            // An already active user gets no LDAP write, but the call still counts as reactivated
            // and logs a SUCCESS row.
            if(ldapUser.getAccessStatus().equalsIgnoreCase(activeStatus)) {
            	generalLog.debug(" User already Active. Hence no need modify again" );
            }else {
            	generalLog.debug(" User NOT Active yet. Hence user info to be modified " );
                ldapUser.setAccessStatus(activeStatus);
                // 3. modify ldapuser to make sure it's active
                LdapDao.modifyEmployeeAccess(ldapUser);
            }
            
            isReactivated = true;
            
        } catch(DAOException daoe) {
            generalLog.error(daoe.getMessage(), daoe);
            throw new EZKSecurityException(daoe.getMessage());
        } catch (UserNotFoundByProfileIdException unfe) {
        	generalLog.error(unfe.getMessage(), unfe);
        	throw new EZKSecurityException(unfe.getMessage());
        } catch(RemoteException re) {
            generalLog.error(re.getMessage(), re);
            throw new EZKSecurityException(re.getMessage());
        } finally {
        	// Runs on every exit path, including thrown exceptions and the early return. A
        	// DAOException from recording the row is only logged, so it does not replace the
        	// method's result or its exception.
        	try {
				if (isReactivated) {
					// 4. insert into a row into SECURITY_ACTIVITY
					handleSecurityAcvityForReactivate(userName, activateReason, actionSource, SecurityActivity.ResultCode.SUCCESS.getValue(), employeeContract);
				} else {
					handleSecurityAcvityForReactivate(userName, activateReason, actionSource, SecurityActivity.ResultCode.FAILURE.getValue(), employeeContract);
				}
			} catch (DAOException e) {
				generalLog.error(e.getMessage(), e );
			}
        }
        
	  return isReactivated;
	}
	
	// Falls back to profile id 0, contract id 0 and an empty SSN when no contract was loaded.
	// ADDRESS_CHANGE maps to SA_REACTIVATE_USER_ADDR_CHG and RETURNED_MAIL maps to
	// SA_REACTIVATE_USER_CAR, while any other reason leaves the activity type unset.
	private void handleSecurityAcvityForReactivate(String userName, String activateReason, String actionSource, String resultCode, EmployeeContract employeeContract) throws DAOException {
		SecurityActivity securityActivity = new SecurityActivity();
        securityActivity.setProfileId(employeeContract != null ? employeeContract.getProfileId() : new BigDecimal(0));
        securityActivity.setContractId(employeeContract != null ? employeeContract.getContractId().intValue() : 0);
        securityActivity.setEffectiveTs(new Timestamp(new Date().getTime()));
    	securityActivity.setSocialSecurityNo(employeeContract != null ? employeeContract.getSocialSecurityNo() : "");
    	
    	if("ADDRESS_CHANGE".equalsIgnoreCase(activateReason)) {
    		securityActivity.setActivityTypeCode(SecurityActivity.SecurityActivityTypeCode.SA_REACTIVATE_USER_ADDR_CHG.getValue());
    		
    	}else if("RETURNED_MAIL".equalsIgnoreCase(activateReason)) {
    		securityActivity.setActivityTypeCode(SecurityActivity.SecurityActivityTypeCode.SA_REACTIVATE_USER_CAR.getValue());
    	}
    	
    	securityActivity.setActionSourceCode(actionSource);
        securityActivity.setUserName(userName);
        // Unlike the suspend helper, the result code arrives already resolved from
        // SecurityActivity.ResultCode, so no string matching is needed here.
        securityActivity.setResultCode(resultCode);        
        securityActivity.setPinPriorStatusCode("");
        securityActivity.setPinGeneratedCode("");
        securityActivity.setDirectMailInd("");
        
        // insert activity
        SecurityActivityDAO.insertSecurityActivity(securityActivity);
	}
	
}
