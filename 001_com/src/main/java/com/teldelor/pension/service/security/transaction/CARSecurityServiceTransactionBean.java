/*
 * Carries out customer-service operations on participant accounts for principals holding CAR
 * roles: it looks participants up, searches them, changes their directory status and builds
 * screens of their security history. Several write methods follow the same order. They check the
 * principal's roles, load the LDAPUser and the EmployeeContract, fill a SecurityActivity, change
 * the entry through LdapDao and read it back. They then log through logInteraction, and in a
 * finally block they set the activity's result code and insert it. All shared state is static and
 * set once when the class loads: the properties, the ServiceLogRecord template that is cloned for
 * each log entry, the search limit and the list of excluded activity codes. Read methods such as
 * getCARSecurityActivityValueObject combine directory data, DAO queries and delegate calls into
 * one value object, and most checked DAO or remote failures are logged and rethrown as
 * EJBException.
 */
package com.teldelor.pension.service.security.transaction;

import com.pelrofen.dao.DAOException;
import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.EmployeeServiceDelegate;
import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.AccountService;
import com.teldelor.pension.service.account.AccountServiceHome;
import com.teldelor.pension.service.account.dao.ContractDAO;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.employee.valueobject.EmployeeFunctionShutdownVO;
import com.teldelor.pension.service.employee.valueobject.EmployeeNotificationMail;
import com.teldelor.pension.service.employee.valueobject.ParticipantContractVO;
import com.teldelor.pension.service.party.EmailEvents;
import com.teldelor.pension.service.party.entity.Employee;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.party.entity.EmployeeContractEntity;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject;
import com.teldelor.pension.service.security.dao.GenericSecurityServiceDAO;
import com.teldelor.pension.service.security.dao.SearchInternalUserDAO;
import com.teldelor.pension.service.security.dao.SecurityActivityDAO;
import com.teldelor.pension.service.security.dao.StepupAuthActivityDAO;
import com.teldelor.pension.service.security.entity.CARDisableEnableUserResult;
import com.teldelor.pension.service.security.entity.CARInactivateUserResult;
import com.teldelor.pension.service.security.entity.CARLockUserPasswordResult;
import com.teldelor.pension.service.security.entity.CARSearchResult;
import com.teldelor.pension.service.security.entity.CARSearchResultValueObject;
import com.teldelor.pension.service.security.entity.CARSearchValueObject;
import com.teldelor.pension.service.security.entity.CARSecurityActivityValueObject;
import com.teldelor.pension.service.security.entity.CARStepupAuthValueObject;
import com.teldelor.pension.service.security.entity.CARUnlockUserPasscodeResult;
import com.teldelor.pension.service.security.entity.CARUnlockUserPasswordResult;
import com.teldelor.pension.service.security.entity.CARUserActivityHistoryResult;
import com.teldelor.pension.service.security.entity.CARVerbalAuthenticationValueObject;
import com.teldelor.pension.service.security.entity.InternalUser;
import com.teldelor.pension.service.security.entity.LDAPUser;
import com.teldelor.pension.service.security.entity.LoginValueObject;
import com.teldelor.pension.service.security.entity.ParticipantPinValueObject;
import com.teldelor.pension.service.security.entity.SecurityActivity;
import com.teldelor.pension.service.security.entity.StepupAuthStatisticsValueObject;
import com.teldelor.pension.service.security.entity.StepupAuthTransactionValueObject;
import com.teldelor.pension.service.security.ezk.log.EzkEventLog;
import com.teldelor.pension.service.security.ldap.LdapDao;
import com.teldelor.pension.service.security.pin.states.PinState;
import com.teldelor.pension.service.security.utility.SecurityConstants;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.log.EventLogFactory;
import com.teldelor.pension.util.log.LogEventException;
import com.teldelor.pension.util.log.ServiceLogRecord;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.security.SecureRandom;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Entry point of the CAR sub-service of the security service.
 */ 
public class CARSecurityServiceTransactionBean extends
        BaseSecurityTransactionBean implements SessionBean 
{

    private static final long serialVersionUID = 1L;

    /**
     * Keyed to the ServiceLogRecord class rather than to this bean, so interaction records go to a
     * logger category separate from generalLog; the methods below write those records at error
     * level.
     */
    private static final Logger interactionLog = Logger.getLogger(ServiceLogRecord.class); 

    private static final Logger generalLog = Logger.getLogger(CARSecurityServiceTransactionBean.class);

    /**
     * Template for interaction entries: logInteraction and CARDeleteRegistrationRecord clone it
     * and set method, data, date and identity on the clone, not on this shared static instance.
     */
    private static final ServiceLogRecord record = new ServiceLogRecord("CARSecurityService");
    
    /**
     * Loaded once for the class; the keys read below include NumberOfEntriesToRetrieve,
     * OperationsLocation, the access and password status values, the four participant role names,
     * USLocation and DummyUserNamePrefix.
     */
    protected static final Properties properties = PropertiesManager.getInstance().getProperties(CARSecurityServiceTransactionBean.class,"SecurityService.properties");
    
    /**
     * Page size for search: 20 unless the static block finds the NumberOfEntriesToRetrieve
     * property, and search asks the DAO for one more than this to detect overflow.
     */
    private static int numberOfEntriesToRetrieve = 20;
    
    /**
     * Activity codes that filteruserActivities drops from the history list; the static block below
     * replaces this empty list.
     */
    private static List<String> excludedActivityCodesList = new ArrayList<String>();
    
    /**
     * Compared by equals with the authentication result string in
     * CARSaveVerbalAuthenticationResult to choose the activity type code.
     */
    private static final String ZERO = "0";
    private static final String ONE = "1";
    private static final String TWO = "2";
    
    /**
     * Used to format the step-up resend cooling-off expiry; the MMM field takes the month
     * abbreviation from the JVM default locale.
     */
    public static final String DATE_FORMAT = "MMM/dd/yyyy HH:mm:ss";

    /**
     * Transaction action codes that getLastTimestampForActivity matches case-insensitively against
     * each step-up transaction.
     */
    public static final String PASSCODE_TEXTED = "PT";
    public static final String PASSCODE_MAILED = "PM";
    public static final String PASSCODE_FAILURE = "PF";
    public static final String PASSCODE_SUCCESS = "PS";

    static {
    	
        // A non-numeric property value makes Integer.parseInt throw here, and the class then fails
        // static initialization; an absent property keeps the default of 20.
        String s = properties.getProperty("NumberOfEntriesToRetrieve");
        if(s != null) numberOfEntriesToRetrieve = Integer.parseInt(s);
        
        // Arrays.asList returns a fixed-size view of this array, which is enough because the list
        // is only read with contains.
        String activities[] = {"15", "16", "17", "18", "19", "20", "21", "22", "23", "33", "40"};
        excludedActivityCodesList = Arrays.asList(activities);
    }

    /**
     * Stored by the container through setSessionContext and only read back by getSessionContext.
     */
    private SessionContext mySessionCtx;

    public CARSecurityServiceTransactionBean() {
        super();
    }

    public SessionContext getSessionContext() {
        return mySessionCtx;
    }

    public void setSessionContext(SessionContext ctx) {
        mySessionCtx = ctx;
    }

    /**
     * The lifecycle callbacks have nothing to do, because apart from the session context this bean
     * keeps its state in static fields.
     */
    public void ejbActivate() {
    }

    public void ejbCreate() throws CreateException {
    }

    public void ejbPassivate() {
    }

    public void ejbRemove() {
    }

    /**
     * Lets a CAR user act as a participant: the CAR user's own directory entry gets an enrolled or
     * non-enrolled participant role chosen from the target participant's access-control data. The
     * value object returned carries the participant's contract details, an enrolment state of 10,
     * 11 or 12, and a participant status of 21 to 24 when a validation step rejects the user.
     */
    public LoginValueObject mimic(CustomerServicePrincipal carPrincipal,
            String userName, String location) throws EZKSecurityException {
        try {
            // Accepts Non CAR, CAR or Super CAR; QA CAR alone is not enough here, although search
            // accepts it.
            if (!(carPrincipal.containsRole("Non CAR")
            		|| carPrincipal.containsRole("CAR")
                    || carPrincipal.containsRole("Super CAR"))) {
                throw new EZKSecurityException("User does not have any CAR role."
                        + carPrincipal.getRoles());
            }
            
  
            // The CAR user is looked up in the location named by the OperationsLocation property,
            // not in the location argument, which is only used for the target participant.
            LDAPUser carLdapUser = LdapDao.getEmployee(carPrincipal.getName(), properties.getProperty("OperationsLocation"));
            
            if (carLdapUser == null) {
                throw new EJBException("CAR user does not exists in LDAP: "
                        + carPrincipal.getName());
            }
            
            // Strips the four participant roles and writes the entry at once, so a participant
            // role from an earlier mimic is removed before any new one is chosen.
            removeRoles(carLdapUser);            
            
            LdapDao.modifyEmployeeRole(carLdapUser);

            // The target participant is found by the given user name and location, and its profile
            // id drives the contract and access-control lookups below.
            LDAPUser ldapUser = LdapDao.getEmployee(userName, location);

            if (ldapUser == null) {
                throw new EJBException(
                        "User does not exist in LDAP: " + userName);
            }

            LoginValueObject valueObject = new LoginValueObject();
            valueObject.setIsUnappliedAdviceExists(false);

            EmployeeContractEntity employeeContractEntity 
            = getEmployeeContract(ldapUser.getProfileId());

            EmployeeContract employeeContract = employeeContractEntity.getEmployeeContract();

            // Both ids are turned into strings here because getAccessControlInformation and the
            // returned value object take string forms.
            String profileId = employeeContract.getProfileId().toString();
            String contractNumber = employeeContract.getContractId().toString();
            valueObject.setContractNumber(contractNumber);
            valueObject.setLastName(employeeContract.getLastName());
            valueObject.setSocialSecurityNo(employeeContract.getSocialSecurityNo());
            valueObject.setBirthDate(employeeContract.getBirthDate());
            AccessControlInformation accessControlInformation = getAccessControlInformation(
                    profileId, contractNumber);
            valueObject.setUserOnPostTerminationAccess(
                    	    (accessControlInformation.isUserOnPostTerminationAccess()));

            // Runs before the enrolment decision, so whatever it checks on the contract record
            // comes before any role is assigned.
            checkContractRecord(accessControlInformation);
            boolean nonEnrolled = false;

            // A participant status of NT alone is enough to treat the participant as non-enrolled,
            // whatever checkForEnrolment says.
            if (accessControlInformation.isParticipantStatusNT()) {
                nonEnrolled = true;
            }

            // check if contract meet EHP & PHH requirements 

            if(checkForEnrolment(accessControlInformation))
            {
              nonEnrolled = true;
            }

            // Non-enrolled path: the non-enrolled role is set in memory, validateParticipantStatus
            // runs and the state becomes 10.
            if (nonEnrolled) {
                changeRoleToNonEnrolled(carLdapUser, location);
                validateParticipantStatus(accessControlInformation);
                valueObject.setEnrolmentState(10);

            } else {
                // A pre-enrolled participant also gets the non-enrolled role and is validated the
                // same way, but the state is 11 with validation 0, unlike the plain non-enrolled
                // case.
                if(accessControlInformation.getIEnrollmentAccessReasonCode() == AccessControlInformation.PRE_ENROLLED)
                {
                    changeRoleToNonEnrolled(carLdapUser, location);
                    validateParticipantStatus(accessControlInformation);
                    valueObject.setEnrolmentState(11);
                    valueObject.setValidation(0);
                }
                else
                {
                    // The enrolled role is set first; validateParticipant may replace it with the
                    // non-enrolled role before it throws, and that change still reaches LDAP
                    // through the write after this branch.
                    changeRoleToEnrolled(carLdapUser, location);
                    valueObject.setEnrolmentState(11);

                    // Verify if the user is still allowed to continue after the '
                    // enrollment check.
                    try {
                        // Each caught failure leaves the enrolment state at 11 and sets one
                        // participant status: contract status 21, PBA status 22, web access 23,
                        // PBA account 24. ParticipantStatusValidationFailedException is not caught
                        // here and leaves mimic.
                        validateParticipant(accessControlInformation,
                                carLdapUser, location);
                        // Reached only when validateParticipant returns normally, which happens
                        // only on its D/I-access-expired path with all three checks passing.
                        valueObject.setEnrolmentState(12);

                    } catch (ContractStatusValidationFailedException ce) {
                        valueObject.setParticipantStatus(21);
                    } catch (PBAParticipantStatusValidationFailedException pbae) {
                        valueObject.setParticipantStatus(22);
                    } catch (ParticipantWebAccessValidationFailedException pwae) {
                        valueObject.setParticipantStatus(23);
                    } catch (PBAParticipantAccountStatusValidationFailedException pbaae) {
                        valueObject.setParticipantStatus(24);
                    }
                }
            }
            valueObject.setProfileID(profileId);
            // Writes the role chosen above to the CAR user's entry; the changeRole methods only
            // edit the in-memory LDAPUser, so without this call the choice would be lost.
            LdapDao.modifyEmployeeRole(carLdapUser);

            return valueObject;
        } catch (DAOException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        } catch (RemoteException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
    }

    /**
     * Search for users in the database.
     */
    public CARSearchResultValueObject search(CustomerServicePrincipal carPrincipal,
            CARSearchValueObject criteria) throws EZKSecurityException {

        // All four CAR roles are accepted here, including QA CAR.
        if (!(carPrincipal.containsRole("Non CAR") || carPrincipal.containsRole("CAR")
                        || carPrincipal.containsRole("Super CAR") || carPrincipal.containsRole("QA CAR"))) {
            throw new EZKSecurityException(
                    "User does not have any CAR role."
                            + carPrincipal.printRoles());
        }

        CARSearchResultValueObject resultValueObject = new CARSearchResultValueObject();
        
        try {
            // The role check above already requires one of the four roles, so the ternary passes
            // the ContractDAO contract list, not null. The limit is one more than the page size,
            // for example 21 when the page size is 20, so the caller can tell that more rows
            // exist.
            EmployeeContractEntity[] employeeContractEntities = getEmployeeContractByCARSearchValueObject(
                    criteria, !(carPrincipal.containsRole("Non CAR") ||  carPrincipal.containsRole("Super CAR") ||  carPrincipal.containsRole("QA CAR") || carPrincipal.containsRole("CAR")) ? null : ContractDAO.getAllTeldelorContracts(), numberOfEntriesToRetrieve + 1);

            // The result array holds at most the page size: 21 entities with a limit of 20 give 20
            // results, and a null DAO result gives an empty array.
            CARSearchResult[] results = new CARSearchResult[employeeContractEntities == null ? 0
                    : Math.min(employeeContractEntities.length, numberOfEntriesToRetrieve)];

            for (int i = 0; i < results.length; i++) {
                EmployeeContract employeeContract = employeeContractEntities[i].getEmployeeContract();

                // Index 0 is checkContractMoneyType with true and index 1 with false for the same
                // contract; populateCARSearchResult copies them into the two Roth-access flags.
                boolean[] contractRothAccessAllowed = new boolean[2];
                contractRothAccessAllowed[0] = ContractDAO
			                        .checkContractMoneyType(employeeContract.getContractId(), "EEROT", true);
                contractRothAccessAllowed[1] = ContractDAO
			                        .checkContractMoneyType(employeeContract.getContractId(), "EEROT", false);
		        

                // Each row costs two more lookups, the directory entry by profile id and the
                // employee record, before it is converted.
                results[i] = populateCARSearchResult(LdapDao
                        .getEmployeeByProfileId(employeeContract.getProfileId().toString()),
                        employeeContract, getEmployee(
                                employeeContract.getProfileId().toString())
                                .getEmployee(), contractRothAccessAllowed);
            }
            // The flag is set only when the DAO returned more entities than the page size, for
            // example 21 against 20; exactly 20 leaves it false.
            resultValueObject.setFoundTooMany(employeeContractEntities == null ? false
                    : employeeContractEntities.length > numberOfEntriesToRetrieve);

            resultValueObject.setResults(results);

            return resultValueObject;
        } catch (DAOException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        } catch (RemoteException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
    }

    /**
     * Builds one search row from the directory entry, the contract, the employee record and the
     * two Roth flags. Directory and employee data are copied only when those objects are non-null,
     * and contract service features, the bundled indicator and the demo flag are fetched here for
     * each row.
     */
    private CARSearchResult populateCARSearchResult(LDAPUser ldapUser,
            EmployeeContract employeeContract, Employee employee, boolean[] contractRothAccessAllowed) throws EZKSecurityException {
        CARSearchResult result = new CARSearchResult();
        
        Map csfs = null;
        try {
			// The contract's service features are keyed by code; the participant-initiated
			// withdrawal flag is set only when the WDW feature exists, from its WPI attribute
			// through ContractServiceFeature.internalToBoolean.
			csfs = ContractServiceDelegate.getInstance()
				.getContractServiceFeatures(employeeContract.getContractId().intValue());
	        ContractServiceFeature csf = (ContractServiceFeature) csfs.get("WDW");
	        if (csf != null){       	
            	result.setParticipantInitiatedWithdrawals(ContractServiceFeature.internalToBoolean(csf
    					.getAttributeValue( "WPI" ))); 
	        }            	
			// Stored as the letters Y or N rather than a boolean.
			boolean isBundledGaContract = ContractServiceDelegate.getInstance().isBundledGaContract(employeeContract.getContractId());
            if(isBundledGaContract)
            	result.setBundledGaIndicator("Y");
            else
            	result.setBundledGaIndicator("N");
            
		} catch (ApplicationException e1) {
            throw new EZKSecurityException(e1.toString());
		} catch (SystemException e1) {
            throw new EZKSecurityException(e1.toString());
		}
        if (ldapUser != null) {
            result.setUserName(ldapUser.getUserName());
            result.setLocation(ldapUser.getLocation());
            result.setUserStatus(ldapUser.getAccessStatus());
            result.setUserCreatedDate(ldapUser.getWhenCreated());
            result.setUserLastModifiedDate(ldapUser.getWhenChanged());
            // A password status equal, ignoring case, to the LockedPasswordStepupFailureStatus
            // property is shown as Active; every other status, null included, is copied as stored.
            if (ldapUser.getPasswordStatus() != null && ldapUser.getPasswordStatus().equalsIgnoreCase(properties.getProperty("LockedPasswordStepupFailureStatus")))
            	result.setPasswordStatus("Active");                
            else
            	result.setPasswordStatus(ldapUser.getPasswordStatus());
            result.setPasswordUnlockedDate(ldapUser
                    .getUnlockPasswordDate());

            result
                    .setNumFailedChallengeAnswers(ldapUser
                            .getBadForgotPasswordCount());
            result
                    .setNumFailedPasswords(ldapUser
                            .getBadLoginCount());

            result.setPasswordResetDate(ldapUser
                    .getPasswordResetDate());
        }
  	
        // search always passes a two-element array; an empty array would leave both Roth flags at
        // their defaults.
        if(contractRothAccessAllowed.length != 0) {
        	result.setContractRothAccessAllowed(contractRothAccessAllowed[0]);
        	result.setContractRothAccessAllowedNoExpiryCheck(contractRothAccessAllowed[1]);        	
        }
        		        
        if (employeeContract != null) {
            result.setProfileId(employeeContract.getProfileId()
                    .toString());
            result.setContractNumber(employeeContract
                    .getContractId().toString());
            result.setSsn(employeeContract.getSocialSecurityNo());
            
            result.setNehpLastVisit(employeeContract.getNonenrolledHmLastVisitedTs());
            result.setEhpLastVisit(employeeContract.getEnrolledHmLastVisitedTs());
            
            result.setMacStatus(employeeContract.getMacStatusCode());
            result.setMacValidatedDate(employeeContract
                    .getMacValidatedTs());
            
            result.setFirstName(employeeContract.getFirstName());
            result.setLastName(employeeContract.getLastName());
            result.setDateOfBirth(employeeContract.getBirthDate());
            
            result.setAutoEnrollOptOutInd(employeeContract.getAutoEnrollOptOutInd());
            result.setDefValuesLastUpdatedTs(employeeContract.getDeferValuesLastUpdatedTs());
            result.setAciSettingInd(employeeContract.getAciSettingInd());
            result.setAciAnniversaryDate(employeeContract.getAciAnniversaryDate());
            result.setDefIncPercent(employeeContract.getDeferIncPct());
            result.setDefIncAmount(employeeContract.getDeferIncAmt());
            result.setDefMaxLimitPercent(employeeContract.getDeferMaxLimitPct());
            result.setDefMaxLimitAmount(employeeContract.getDeferMaxLimitAmt());
            result.setPsAciSettingOverrideInd(employeeContract.getPsAciSettingOverrideInd());
            result.setAciSettingsLastUpdatedTs(employeeContract.getAciSettingLastUpdatedTs());
            
            result.setSourceChannelCode(employeeContract.getOoiSourceChannelCodeH());
            result.setCreatedUserFirstName(employeeContract.getOoiFirstNameH());
            result.setCreatedUserLastName(employeeContract.getOoiLastNameH());
            result.setCreatedTs(employeeContract.getOoiCreatedTsH());
            result.setCreatedUserIdType(employeeContract.getOoiCreatedUserIdTypeH());
            result.setCreatedUSerId(employeeContract.getOoiCreatedUSerId());
            
            result.setParticipantGatewayInd(employeeContract.getParticipantGatewayInd());
            result.setAe90DaysOptOutInd(employeeContract.getAe90daysOptOutInd());
            
            // The demo check is a DAO call for each row, and a failure ends the whole row with
            // EZKSecurityException.
            try {
                result.setIsDemoUser(ContractDAO.isDemoContract(employeeContract
                                    .getContractId()));
            } catch (DAOException e) {
                throw new EZKSecurityException(e.toString());
            }
        }

        if (employee != null) {
            result.setRegistrationDate(employee.getRegistrationDate());
        }
        
        result.setDefaultBirthDate(employeeContract.isDefaultBirthDate());

        return result;
    }

    /**
     * Denies a user's access by setting the directory access status to the DeniedAccessStatus
     * property; only QA CAR or Super CAR may do this. An audit row with the disable activity code
     * is inserted whether the call succeeds or fails.
     */
    public CARDisableEnableUserResult disableUser(
            CustomerServicePrincipal carPrincipal, 
            String userName, 
            String location)
            throws EZKSecurityException {
        
        // The audit row and the flag are created before the try so that the finally block can
        // always insert the row and mark it SUCCESS or FAILURE. If the role check fails, the row
        // holds only its result code.
        SecurityActivity securityActivityVO = new SecurityActivity();
        boolean isUserDisabled = false;
        
        try {
            if (!(carPrincipal.containsRole("QA CAR") || carPrincipal
                            .containsRole("Super CAR"))) {
                throw new EZKSecurityException("User does not have QA"
                        + " CAR role or SUPER CAR role."
                        + carPrincipal.printRoles());
            }

            LDAPUser ldapUser = 
                LdapDao.getEmployee(userName,location);

            if (ldapUser == null) {
                throw new EJBException("User does not exist in LDAP: "
                        + userName);
            }

            // The old status is kept for the interaction log, because the setter below changes
            // only the in-memory entry until modifyEmployeeAccess writes it.
            String oldAccessStatus = ldapUser.getAccessStatus();
            ldapUser.setAccessStatus( 
            		properties.getProperty("DeniedAccessStatus") );
            
            EmployeeContractEntity employeeContractEntity = 
            		getEmployeeContract(ldapUser.getProfileId());

            EmployeeContract employeeContract = 
            		employeeContractEntity.getEmployeeContract(); 
            
            /*insert security activity record for disable user*/
          	securityActivityVO.setProfileId( employeeContract.getProfileId() );
        	securityActivityVO.setContractId( employeeContract.getContractId()) ;
        	securityActivityVO.setEffectiveTs( new Timestamp( new Date().getTime() ) );
        	securityActivityVO.setSocialSecurityNo( employeeContract.getSocialSecurityNo() );	  
        	
        	// disableUser here is the inherited activity type code, not this method.
        	securityActivityVO.setActivityTypeCode( disableUser );
        	securityActivityVO.setPinStatusCode( ldapUser.getIvrPINStatus() );
        	// Prior PIN status, generated PIN code and direct-mail indicator do not apply to a
        	// disable, so they are stored as empty strings.
        	securityActivityVO.setPinPriorStatusCode( "" );
        	securityActivityVO.setPinGeneratedCode( "" );
        	securityActivityVO.setDirectMailInd( "" );
        	securityActivityVO.setActionSourceCode( SecurityActivity.ActionSourceCode.CAR.getValue() );
        	securityActivityVO.setUserName( carPrincipal.getName() );
            
            LdapDao.modifyEmployeeAccess(ldapUser);

            // The flag is set only after the directory write returns, so any failure before this
            // point records FAILURE in the finally block.
            isUserDisabled = !isUserDisabled;
            
            // Read back so that the status and change time returned and logged come from the
            // directory, not from the edited copy.
            ldapUser = LdapDao.getEmployee(userName,
                    location);

            logInteraction("disableUser", carPrincipal
                    .getName(), userName, ldapUser.getProfileId(), "N/A",
                    oldAccessStatus, ldapUser.getAccessStatus());

            return new CARDisableEnableUserResult(ldapUser.getAccessStatus(),
                    ldapUser.getWhenChanged());
        } catch (DAOException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        } catch (Exception e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        } finally {
        	if(isUserDisabled)
        		securityActivityVO.setResultCode( SecurityActivity.ResultCode.SUCCESS.getValue() );
        	else
        		securityActivityVO.setResultCode( SecurityActivity.ResultCode.FAILURE.getValue() );
        	
        	// Runs on every exit, so a rejected or failed request still leaves an audit row.
        	insertSecurityActivity( securityActivityVO );
        }
    }

    /**
     * Mirror of disableUser: it sets the ActiveAccessStatus property value, records the enable
     * activity code and requires QA CAR or Super CAR.
     */
    public CARDisableEnableUserResult enableUser(
            CustomerServicePrincipal carPrincipal,
            String userName, 
            String location)
            throws EZKSecurityException {
    	
    	SecurityActivity securityActivityVO = new SecurityActivity();
    	boolean isUserEnabled = false;
    	
        try {
            if (!(carPrincipal.containsRole("QA CAR") || carPrincipal
                            .containsRole("Super CAR"))) {
                throw new EZKSecurityException("User does not have QA"
                        + " CAR role or SUPER CAR role."
                        + carPrincipal.printRoles());
            }

            LDAPUser ldapUser = LdapDao.getEmployee(userName,
                    location);

            if (ldapUser == null) {
                throw new EJBException("User does not exist in LDAP: "
                        + userName);
            }

            String oldAccessStatus = ldapUser.getAccessStatus();
            // Only the in-memory entry changes here; modifyEmployeeAccess below writes it.
            ldapUser.setAccessStatus( properties.getProperty("ActiveAccessStatus") );
            
            EmployeeContractEntity employeeContractEntity = 
            		getEmployeeContract(ldapUser.getProfileId());
           
            EmployeeContract employeeContract = 
            		employeeContractEntity.getEmployeeContract();
            
        	/*insert security activity record for enable user*/
            securityActivityVO.setProfileId( employeeContract.getProfileId() );
          	securityActivityVO.setContractId( employeeContract.getContractId()) ;
          	securityActivityVO.setEffectiveTs( new Timestamp( new Date().getTime() ) );
          	securityActivityVO.setSocialSecurityNo( employeeContract.getSocialSecurityNo() );	  
          	
          	securityActivityVO.setActivityTypeCode( enableUser );
          	securityActivityVO.setPinStatusCode( ldapUser.getIvrPINStatus() );
          	securityActivityVO.setPinPriorStatusCode( "" );
          	securityActivityVO.setPinGeneratedCode( "" );
          	securityActivityVO.setDirectMailInd( "" );
          	securityActivityVO.setActionSourceCode( SecurityActivity.ActionSourceCode.CAR.getValue() );
          	securityActivityVO.setUserName( carPrincipal.getName() );

            LdapDao.modifyEmployeeAccess(ldapUser);

            // As in disableUser, the flag becomes true only after the directory write, and it
            // decides the result code written in the finally block.
            isUserEnabled = !isUserEnabled;
            
            ldapUser = LdapDao.getEmployee(userName,
                    location);

            logInteraction("enableUser", carPrincipal
                    .getName(), userName, ldapUser.getProfileId(), "N/A",
                    oldAccessStatus, ldapUser.getAccessStatus());

            return new CARDisableEnableUserResult(ldapUser.getAccessStatus(),
                    ldapUser.getWhenChanged());
        } catch (DAOException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        } catch (Exception e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        } finally {
        	if(isUserEnabled)
        		securityActivityVO.setResultCode( SecurityActivity.ResultCode.SUCCESS.getValue() );
        	else
        		securityActivityVO.setResultCode( SecurityActivity.ResultCode.FAILURE.getValue() );
        	
        	insertSecurityActivity( securityActivityVO );
        }
    }

    /**
     * Retires a directory login, for Super CAR only. It zeroes the failure counters, sets the IVR
     * PIN status to S, deletes any old dummy entry, and renames the user to the dummy prefix plus
     * the profile id with a random password. It then clears the registration date and, if that
     * changed a row, resets the MAC status code.
     */
    public CARInactivateUserResult inactivateUser(
            CustomerServicePrincipal carPrincipal,
            String userName, 
            String location)
            throws EZKSecurityException {
            	
		    SecurityActivity securityActivityVO = new SecurityActivity();
		    boolean isUserInActivated = false;
            	
            try {
                if (!(carPrincipal.containsRole("Super CAR"))) {
                    throw new EZKSecurityException("User does not have SUPER CAR role."
                            + carPrincipal.printRoles());
                }
    
                LDAPUser ldapUser = LdapDao.getEmployee(userName,location);
                if (ldapUser == null) {
                    throw new EJBException("User does not exist in LDAP: "
                            + userName);
                }
                // Zeroed in memory; modifyEmployeeCounters writes them below, before the rename.
                ldapUser.setBadForgotPasswordCount( 0 );
                ldapUser.setBadLoginCount( 0 );
                
                EmployeeContractEntity employeeContractEntity = 
                	getEmployeeContract(ldapUser.getProfileId());

                EmployeeContract employeeContract = 
                	employeeContractEntity.getEmployeeContract(); 
                	
                // Unlike the sibling methods, the contract is null-checked here, with a message
                // naming the profile id.
                if(employeeContract == null)
                {
                	throw new EJBException( "Error at Inactivate User -> " +
                			"EMPLOYEE CONTRACT record does not exist for profileId: " 
                			+ ldapUser.getProfileId() );
                }
              	securityActivityVO.setProfileId( employeeContract.getProfileId() );
            	securityActivityVO.setContractId( employeeContract.getContractId()) ;
            	securityActivityVO.setEffectiveTs( new Timestamp( new Date().getTime() ) );
            	securityActivityVO.setSocialSecurityNo( employeeContract.getSocialSecurityNo() );	  
            	
            	securityActivityVO.setActivityTypeCode( inactivateUser );
            	// The audit row records PIN status S, the same value written to the directory just
            	// below, and generated code G.
            	securityActivityVO.setPinStatusCode( "S" );
            	securityActivityVO.setPinPriorStatusCode( "" );
            	securityActivityVO.setPinGeneratedCode( "G" );
            	securityActivityVO.setDirectMailInd( "" );
            	securityActivityVO.setActionSourceCode( SecurityActivity.ActionSourceCode.CAR.getValue() );
            	securityActivityVO.setUserName( carPrincipal.getName() );
                /* update tables */
                    ldapUser.setIvrPINStatus( "S" );                
                // Writes the S status set on the line above, then the zeroed counters, both while
                // the entry still has its original name.
                LdapDao.updateIvrPINStatus(ldapUser);
                LdapDao.modifyEmployeeCounters(ldapUser);
                // The new name is the property value followed by the profile id, for example a
                // prefix of INACT_ and profile 12345 give INACT_12345; a missing property makes
                // the concatenation start with the text null.
                String dummyPrefix = properties.getProperty("DummyUserNamePrefix");
                String newUserName = dummyPrefix + ldapUser.getProfileId();
                
                // Any entry already holding the dummy name, for example from an earlier
                // inactivation of the same profile, is deleted first so that the rename has a free
                // name.
                LDAPUser dummyUserRecord = LdapDao.getEmployee(newUserName);
                
            	if ( dummyUserRecord != null ) 
            	{
            		 LdapDao.deleteEmployee( 
            				 dummyUserRecord.getUserName(), dummyUserRecord.getLocation() );
            	}
            
            	// Thirty-two random bytes become the new password through the platform default
            	// charset; the value is never returned or stored by this method.
            	byte[] password = new byte[32];
            	new SecureRandom().nextBytes(password);
            	
            	LdapDao.modifyEmployeeName( userName, newUserName, new String(password), location );
            	
                // From here the finally block records SUCCESS; the registration-date and MAC
                // updates that follow run after the rename has already happened.
                isUserInActivated = !isUserInActivated;
                
                if ( isUserInActivated ) {
                	
                	//Set the registration date to null
                	int updateStatus = SecurityActivityDAO.setRegistrationDateAsNull(employeeContract.getProfileId());
                	
                	//Reset the macStatus if the registration date was cleared
                	if(updateStatus != 0)
                		SecurityActivityDAO.setMacStatusCode( employeeContract.getProfileId(), 
                		employeeContract.getContractId() );
                }
                
                // For this action the old and new user names are logged as the previous and new
                // status.
                logInteraction("inactivateUser", carPrincipal.getName(), userName,
                        ldapUser.getProfileId(), "N/A", userName, newUserName);
    
                securityActivityVO.setResultCode( SecurityActivity.ResultCode.SUCCESS.getValue() );

                // Built from the in-memory entry, whose counters were zeroed above, and from the
                // contract as loaded at the start, not from a fresh read.
                return new CARInactivateUserResult(newUserName,
                        ldapUser.getWhenCreated(), ldapUser.getWhenChanged(),
                        ldapUser.getBadLoginCount(), ldapUser
                                .getBadForgotPasswordCount(), ldapUser
                                .getPasswordResetDate(), employeeContract.getMacStatusCode(),
                        employeeContract.getMacValidatedTs());
            } catch (RemoteException e) {
                generalLog.error( e );
                throw new EJBException( e.toString() );
            } catch (DAOException e) {
                generalLog.error( e );
                throw new EJBException( e.toString() );
            } catch (Exception e) {
                generalLog.error( e );
                throw new EJBException( e.toString() );
            } finally {
            	if(isUserInActivated)
            		securityActivityVO.setResultCode( SecurityActivity.ResultCode.SUCCESS.getValue() );
            	else
            		securityActivityVO.setResultCode( SecurityActivity.ResultCode.FAILURE.getValue() );
            	
            	// Inserts the audit row on every exit, with the result code chosen from the flag.
            	insertSecurityActivity( securityActivityVO );
            }
    }

    /**
     * Locks a user's password by setting the LockedPasswordStatus property value, for CAR or Super
     * CAR, and records an audit row with the lock activity code on every exit.
     */
    public CARLockUserPasswordResult lockUserPassword(
            CustomerServicePrincipal carPrincipal, 
            String userName,
            String location) 
            throws EZKSecurityException {

        SecurityActivity securityActivityVO = new SecurityActivity();
        boolean isUserLocked = false;
        
        try {

            if (!(carPrincipal.containsRole("CAR") || carPrincipal
                            .containsRole("Super CAR"))) {
                throw new EZKSecurityException("User does not have CAR or SUPER"
                        + " CAR role." + carPrincipal.printRoles());
            }
            LDAPUser ldapUser = LdapDao.getEmployee(userName, location);

            if (ldapUser == null) {
                throw new EJBException("User does not exist in LDAP: "
                        + userName);
            }

            // The previous status is kept for the interaction log; the directory changes only at
            // modifyEmployeeAccess.
            String oldPasswordStatus = ldapUser.getPasswordStatus();
            ldapUser.setPasswordStatus( 
            		properties.getProperty("LockedPasswordStatus") );
            
            EmployeeContractEntity employeeContractEntity = 
            		getEmployeeContract(ldapUser.getProfileId());
            
            EmployeeContract employeeContract = 
            		employeeContractEntity.getEmployeeContract();
            
            /*insert security activity record for lock user password*/
        	securityActivityVO.setProfileId( employeeContract.getProfileId() );
        	securityActivityVO.setContractId( employeeContract.getContractId()) ;
        	securityActivityVO.setEffectiveTs( new Timestamp( new Date().getTime() ) );
        	securityActivityVO.setSocialSecurityNo( employeeContract.getSocialSecurityNo() );	  
        	
        	securityActivityVO.setActivityTypeCode( lockPassword );
        	securityActivityVO.setPinStatusCode( ldapUser.getIvrPINStatus() );
        	securityActivityVO.setPinPriorStatusCode( "" );
        	securityActivityVO.setPinGeneratedCode( "" );
        	securityActivityVO.setDirectMailInd( "" );
        	securityActivityVO.setActionSourceCode( SecurityActivity.ActionSourceCode.CAR.getValue() );
        	securityActivityVO.setUserName( carPrincipal.getName() );
        	
            LdapDao.modifyEmployeeAccess(ldapUser);

            ldapUser = LdapDao.getEmployee(userName, location);

            logInteraction("lockUserPassword", carPrincipal
                    .getName(), userName, ldapUser.getProfileId(), "N/A",
                    oldPasswordStatus, ldapUser.getPasswordStatus());

            // The flag is set after logInteraction, so an exception while logging leaves the audit
            // row marked FAILURE even though the directory was already changed.
            isUserLocked = !isUserLocked;
            
            return new CARLockUserPasswordResult(
                    ldapUser.getPasswordStatus(), ldapUser.getWhenChanged());
        } catch (DAOException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        } catch (Exception e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        } finally {
        	if(isUserLocked)
        		securityActivityVO.setResultCode( SecurityActivity.ResultCode.SUCCESS.getValue() );
        	else
        		securityActivityVO.setResultCode( SecurityActivity.ResultCode.FAILURE.getValue() );
        	
        	insertSecurityActivity( securityActivityVO );
        }
    }

    /**
     * Unlocks a password for CAR or Super CAR. It resets the forgot-username and forgot-password
     * counters in the database, then sets the ActivePasswordStatus value, the unlock date and zero
     * failure counters in the directory.
     */
    public CARUnlockUserPasswordResult unlockUserPassword(
            CustomerServicePrincipal carPrincipal,
            String userName,
            String location) 
            throws EZKSecurityException {
        
        SecurityActivity securityActivityVO = new SecurityActivity();
        boolean isUserUnLocked = false;
		
        try {
            if (!(carPrincipal.containsRole("CAR") || carPrincipal
                            .containsRole("Super CAR"))) {
                throw new EZKSecurityException("User does not have CAR or SUPER"
                        + " CAR role." + carPrincipal.printRoles());
            }

            LDAPUser ldapUser = LdapDao.getEmployee(userName,
                    location);

            if (ldapUser == null) {
                throw new EJBException("User does not exist in LDAP: "
                        + userName);
            }
            
            EmployeeContractEntity employeeContractEntity = 
            	getEmployeeContract(ldapUser.getProfileId());
            
            EmployeeContract employeeContract = 
            	employeeContractEntity.getEmployeeContract();
            
            /*insert security activity record for unlock user password*/
        	securityActivityVO.setProfileId( employeeContract.getProfileId() );
        	securityActivityVO.setContractId( employeeContract.getContractId()) ;
        	securityActivityVO.setEffectiveTs( new Timestamp( new Date().getTime() ) );
        	securityActivityVO.setSocialSecurityNo( employeeContract.getSocialSecurityNo() );	  
        	
        	securityActivityVO.setActivityTypeCode( unlockPassword );
        	securityActivityVO.setPinStatusCode( ldapUser.getIvrPINStatus() );
        	securityActivityVO.setPinPriorStatusCode( "" );
        	securityActivityVO.setPinGeneratedCode( "" );
        	securityActivityVO.setDirectMailInd( "" );
        	securityActivityVO.setActionSourceCode( SecurityActivity.ActionSourceCode.CAR.getValue() );
        	securityActivityVO.setUserName( carPrincipal.getName() );
        	
        	// The database counters are reset before any directory write, so a later directory
        	// failure leaves them reset while the audit row says FAILURE.
        	SecurityActivityDAO.resetInvalidForgotUsernameandPasswordCounters(employeeContract.getProfileId(), employeeContract.getContractId());
            // One timestamp is taken here and is both stored as the unlock date and returned after
            // the read-back.
            Date passwordUnlockDate = new Date();

            String oldPasswordStatus = ldapUser.getPasswordStatus();
            ldapUser.setPasswordStatus( 
            		properties.getProperty("ActivePasswordStatus") );
            ldapUser.setUnlockPasswordDate( passwordUnlockDate );

            ldapUser.setBadLoginCount( 0 );                     
            ldapUser.setBadForgotPasswordCount( 0 );

            // Three separate directory writes: status, unlock date, then counters; a failure in
            // the second or third leaves the earlier ones in place.
            LdapDao.modifyEmployeeAccess(ldapUser);  
            LdapDao.modifyUnlockPasswordDate(ldapUser);
            LdapDao.modifyEmployeeCounters(ldapUser);
            
            ldapUser = LdapDao.getEmployee( userName, location );
                       
            logInteraction("unlockUserPassword", carPrincipal
                    .getName(), userName, ldapUser.getProfileId(), "N/A",
                    oldPasswordStatus, ldapUser.getPasswordStatus());
            
            // Set only after the read-back and the log entry, so the audit row shows SUCCESS only
            // when every step above completed.
            isUserUnLocked = !isUserUnLocked;
            
            return new CARUnlockUserPasswordResult(ldapUser
                    .getPasswordStatus(), ldapUser.getBadLoginCount(),
                    ldapUser.getBadForgotPasswordCount(), ldapUser
                            .getUnlockPasswordDate(), ldapUser.getWhenChanged());
        } catch (DAOException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        } catch (Exception e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        } finally {
        	if(isUserUnLocked)
        		securityActivityVO.setResultCode( SecurityActivity.ResultCode.SUCCESS.getValue() );
        	else
        		securityActivityVO.setResultCode( SecurityActivity.ResultCode.FAILURE.getValue() );
        	
        	insertSecurityActivity( securityActivityVO );
        }
    }

    /**
     * Removes any of the four participant roles (US or NY, enrolled or non-enrolled) and appends
     * exactly one enrolled role. For example, roles A and the US non-enrolled role with location
     * equal to USLocation become A and the US enrolled role. The change is in memory only, a null
     * location throws NullPointerException, and any location other than USLocation gets the NY
     * role.
     */
    protected void changeRoleToEnrolled(LDAPUser ldapUser, String location) {
        ArrayList array = new ArrayList();

        String[] roles = ldapUser.getRoles();
        for (int i = 0; i < roles.length; i++) {
            if (!roles[i].equals(properties.getProperty("USParticipantNonEnrolled")) 
                && !roles[i].equals(properties.getProperty("NYParticipantNonEnrolled"))
                && !roles[i].equals(properties.getProperty("USParticipantEnrolled"))
                && !roles[i].equals(properties.getProperty("NYParticipantEnrolled"))) {
                array.add(roles[i]);
            }
        }
        
        if(location.equals(properties.getProperty("USLocation"))) {
            array.add(properties.getProperty("USParticipantEnrolled"));
        } else {
            array.add(properties.getProperty("NYParticipantEnrolled"));
        }
        ldapUser.setRoles((String[]) array.toArray(new String[0]));
    }

    /**
     * Same filtering as changeRoleToEnrolled, but it appends the US or NY non-enrolled role;
     * callers must still write the entry with modifyEmployeeRole.
     */
    protected void changeRoleToNonEnrolled(LDAPUser ldapUser, String location) {
        ArrayList array = new ArrayList();

        String[] roles = ldapUser.getRoles();
        for (int i = 0; i < roles.length; i++) {
            if (!roles[i].equals(properties.getProperty("USParticipantNonEnrolled"))
                && !roles[i].equals(properties.getProperty("NYParticipantNonEnrolled"))
                && !roles[i].equals(properties.getProperty("USParticipantEnrolled"))
                && !roles[i].equals(properties.getProperty("NYParticipantEnrolled"))) {
                array.add(roles[i]);
            }
        }

        if(location.equals(properties.getProperty("USLocation")))
        {
            array.add(properties.getProperty("USParticipantNonEnrolled"));
        } else {
            array.add(properties.getProperty("NYParticipantNonEnrolled"));
        }
        ldapUser.setRoles((String[]) array.toArray(new String[0]));
    }
    
    /**
     * Keeps every role except the four participant roles and adds none, so a user holding only
     * those roles ends with an empty role array.
     */
    protected void removeRoles(LDAPUser ldapUser) {
        ArrayList array = new ArrayList();

        String[] roles = ldapUser.getRoles();
        for (int i = 0; i < roles.length; i++) {
            if (!roles[i].equals(properties.getProperty("USParticipantNonEnrolled"))
                && !roles[i].equals(properties.getProperty("NYParticipantNonEnrolled"))
                && !roles[i].equals(properties.getProperty("USParticipantEnrolled"))
                && !roles[i].equals(properties.getProperty("NYParticipantEnrolled"))) {
                array.add(roles[i]);
            }
        }

        ldapUser.setRoles((String[]) array.toArray(new String[0]));
    }
    
    /**
     * Writes one interaction entry. The data reads as User Name, profileId, contractNumber, Method
     * executed, Previous status and New status separated by commas, stored on a clone of the
     * template with the CAR user as identity. A failed clone becomes EJBException.
     */
    private void logInteraction(String methodName, String carUserName, String userName, 
            String profileId, String contractNumber, String previousStatus, String newStatus) {
        try {
            StringBuffer logData = new StringBuffer();
            logData.append("User Name:").append(userName);
            logData.append(", profileId:").append(profileId);
            logData.append(", contractNumber:").append(contractNumber);
            logData.append(", Method executed:").append(methodName);
            logData.append(", Previous status:").append(previousStatus);
            logData.append(", New status:").append(newStatus);
            
            ServiceLogRecord record = 
                (ServiceLogRecord) CARSecurityServiceTransactionBean.record.clone();
            record.setMethodName( methodName );
            record.setData( logData.toString() );
            record.setDate( new Date() );
            record.setUserIdentity( carUserName );
            
            // Logged at error level on the interaction logger, so these entries are not dropped
            // when that category is set above info.
            interactionLog.error( record );
        } catch (CloneNotSupportedException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
    }
    
    /**
     * Checks in order: an invalid contract status demotes the role and throws. When D/I access has
     * expired and the participant status is valid, the PBA status, PBA account status and web
     * access are checked, and each failure demotes the role and throws. Otherwise an expired
     * post-termination access with a D/I status error throws a contract exception, and every
     * remaining case throws ParticipantStatusValidationFailedException. The method returns
     * normally only when the D/I branch passes all three checks.
     */
    @Override
    protected void validateParticipant(
            AccessControlInformation accessControlInformation, LDAPUser ldapUser, String location)
            throws ContractStatusValidationFailedException,
            ParticipantStatusValidationFailedException,
            PBAParticipantStatusValidationFailedException,
            PBAParticipantAccountStatusValidationFailedException,
            ParticipantWebAccessValidationFailedException {
    
        // Check for valid contract
        if (!accessControlInformation.isContractStatusCodeValidForParticipant()) {
            changeRoleToNonEnrolled(ldapUser, location);
            throw new ContractStatusValidationFailedException("profileId:" + ldapUser.getProfileId());
        }

        // Check for contract status with D/I access
        if (accessControlInformation.isContractStatusDIAccessExpired()
                && accessControlInformation.isParticipantStatusValid()) {
            // Check if PBA participant is valid
            if (!accessControlInformation.isPBAParticipantStatusValid()) {
                changeRoleToNonEnrolled(ldapUser, location);
                throw new PBAParticipantStatusValidationFailedException("profileId:" + ldapUser.getProfileId());
            }

            // Check if PBA participant account is valid
            if (!accessControlInformation.isPBAParticipantAccountStatusValid()) {
                changeRoleToNonEnrolled(ldapUser, location);
                throw new PBAParticipantAccountStatusValidationFailedException("profileId:" + ldapUser.getProfileId());
            }

            // Check if the participant web access status is valid
            if (!accessControlInformation.isParticipantWebAccessStatusValid()) {
                changeRoleToNonEnrolled(ldapUser, location);
                throw new ParticipantWebAccessValidationFailedException("profileId:" + ldapUser.getProfileId());
            }
        } else if (accessControlInformation.hasPostTerminationUserAccessExpired()
                        && accessControlInformation.isContractDIstatusAccessError()) {
            // No role is changed on this path or in the final else, so the user keeps whatever
            // role the caller set before calling.
            throw new ContractStatusValidationFailedException("profileId:" + ldapUser.getProfileId());
        } else {
            throw new ParticipantStatusValidationFailedException("profileId:" + ldapUser.getProfileId());
        }
    }
    
	/**
	 * Assembles the CAR security screen for one participant. It holds the latest inactivate,
	 * disable, enable, unlock and lock activities and directory statuses, plus notification mail
	 * dates and the IVR registration state. It also holds PIN counts, enrolment flags, the
	 * caller's role flags, the last password-reset email date and step-up authentication data. No
	 * role check is made on the principal here.
	 */
	public CARSecurityActivityValueObject getCARSecurityActivityValueObject(
			CustomerServicePrincipal principal, String profileId,
			String contractNumber) throws EZKSecurityException {
		
		        /* CARSecurityActivityValueObject to be returned by this method */
				CARSecurityActivityValueObject vo = null;
				LDAPUser ldapUser = null;
				SecurityActivity securityActivity = null;
				try {
					// May be null; the IVR PIN, user status and PIN status fields then fall back
					// to empty strings instead of failing.
					ldapUser = LdapDao.getEmployeeByProfileId(profileId);
					
					vo = new CARSecurityActivityValueObject();
					
					// A fresh AccountService bean is created through its home; participation is
					// true only when it returns non-null participant data.
					AccountService accountService = (( AccountServiceHome ) getHome( AccountServiceHome.class )).create();
					ParticipantDataValueObject participantDataValueObject=accountService.getParticipantDataValueObject(principal,profileId,contractNumber);
					
					if (participantDataValueObject != null) 
						vo.setHasParticipation( true );					
					else 
						vo.setHasParticipation( false );
					
					// Non-numeric profile or contract values make the BigDecimal or Integer
					// conversions throw NumberFormatException, which none of the catches below
					// handle.
					ParticipantPinValueObject participantPinVO = getParticipantPinValueObject(new BigDecimal(profileId),Integer.valueOf(contractNumber));
										
					/* 1- dateTimeInactivated */
					/* 2- userNameInactivated */
					securityActivity = null;
					// Each lookup keeps only the effective timestamp, copied into a
					// java.util.Date, and the acting user name; a missing activity leaves both
					// fields unset.
					securityActivity = getSecurityActivityByActivityType( profileId, contractNumber,inactivateUser);
					if (securityActivity != null) {
						vo.setDateTimeInactivated(new java.util.Date(securityActivity.getEffectiveTs().getTime()));
						vo.setUserNameInactivated(securityActivity.getUserName());
					}
					
					/* 3- dateTimeDisabled */
					/* 4- userNameDisabled */
					securityActivity = null;
					securityActivity = getSecurityActivityByActivityType(profileId,contractNumber, disableUser );
					if (securityActivity != null) {
						vo.setDateTimeDisabled(new java.util.Date(securityActivity.getEffectiveTs().getTime()));
						vo.setUserNameDisabled(securityActivity.getUserName());
					}

					/* 5- dateTimeEnabled */
					/* 6- userNameEnabled */
					securityActivity = null;
					securityActivity = getSecurityActivityByActivityType(profileId,contractNumber, enableUser );
					if (securityActivity != null) {
						vo.setDateTimeEnabled(new java.util.Date(securityActivity.getEffectiveTs().getTime()));
						vo.setUserNameEnabled(securityActivity.getUserName());
					}
					
					/* 7- dateTimeUnlocked */
					/* 8- userNameUnlocked */
					securityActivity = null;
					securityActivity = getSecurityActivityByActivityType(profileId, contractNumber, unlockPassword );
					if (securityActivity != null) {
						vo.setDateTimeUnlocked(new java.util.Date(securityActivity.getEffectiveTs().getTime()));
						vo.setUserNameUnlocked(securityActivity.getUserName());
					}					
					
					/* 9- dateTimeLocked */
					/* 10- userNameLocked */
					securityActivity = null;
					securityActivity = getSecurityActivityByActivityType(profileId,contractNumber, lockPassword );
					if (securityActivity != null) {
						vo.setDateTimeLocked(new java.util.Date(securityActivity.getEffectiveTs().getTime()));
						vo.setUserNameLocked(securityActivity.getUserName());
					}									
					
					/* 11- ivrPINStatus */
					vo.setIvrPINStatus( ldapUser != null ? ldapUser.getIvrPINStatus() : "" );
		        	
					/* 12- userStatus */
					vo.setUserStatus( ldapUser != null ? ldapUser.getAccessStatus() : "" );
					
					// One delegate serves the four mail lookups and the participant contract
					// lookup further down.
					EmployeeServiceDelegate esdelegate = EmployeeServiceDelegate.getInstance(SecurityConstants.APPLICATION_ID);					
					EmployeeNotificationMail employeeNotificationMail = null;
					
					/*13- dateWebIVRConfimationMail*/
					employeeNotificationMail = esdelegate.getEmployeeNotificationMailByActivityType(
							Long.valueOf(profileId), Integer.valueOf(contractNumber), webIvrConfirmActivityTypeCodes);
					// Only the processed timestamp of the notification is used; a null result
					// leaves the date unset.
					if (employeeNotificationMail != null) {
						vo.setDateWebIVRConfirmationMail(new java.util.Date(
								employeeNotificationMail.getProcessedTs().getTime()));
					}
					/*14- dateRegistrationConfirmMail*/
					employeeNotificationMail = esdelegate.getEmployeeNotificationMailByActivityType(
							Long.valueOf(profileId), Integer.valueOf(contractNumber), regConfirmActivityTypeCodes);
					if (employeeNotificationMail != null) {
						vo.setDateRegistrationConfirmMail(new java.util.Date(employeeNotificationMail.getProcessedTs().getTime()));
					}
					
					/*15- dateIVRPinCreateConfirmationMail*/
					employeeNotificationMail = esdelegate.getEmployeeNotificationMailByActivityType(
							Long.valueOf(profileId), Integer.valueOf(contractNumber), IvrPinCreateConfirmActivityTypeCodes);
					if (employeeNotificationMail != null) {
						vo.setDateIVRPinCreateConfirmationMail(new java.util.Date(
								employeeNotificationMail.getProcessedTs().getTime()));
					}
					
					/*16- dateIVRPinResetConfirmationMail*/
					employeeNotificationMail = esdelegate.getEmployeeNotificationMailByActivityType(
							Long.valueOf(profileId), Integer.valueOf(contractNumber), IvrPinResetConfirmActivityTypeCodes);
					if (employeeNotificationMail != null) {
						vo.setDateIVRPinResetConfirmationMail(new java.util.Date(
								employeeNotificationMail.getProcessedTs().getTime()));
					}
					
					/* 17- ivrRegistration */							
				    SecurityActivity secActivity = SecurityActivityDAO.selectLatestSecurityActivityByActivityTypeAndResultCode(
				    		new BigDecimal(profileId), Integer.valueOf(contractNumber), IvrRegActivityTypeCode, IvrRegResultCode);

				    // A matching registration activity with a timestamp gives Y, a space and the
				    // date as MMM/dd/yyyy; otherwise the two tests below decide from the PIN data.
				    if(secActivity!=null && secActivity.getEffectiveTs() != null) {
				        vo.setIvrRegistration("Y" + " " +(new SimpleDateFormat("MMM/dd/yyyy")).format(secActivity.getEffectiveTs()));
				    } else {
					    // Y needs a PIN record with a contract id and a status of A, R or S. The
					    // next test needs either no PIN record or a status of space, D or I, so
					    // the two never both match. Any other status leaves the field unset.
					    if(participantPinVO!=null && participantPinVO.getContractId()!= null && ("A".equals(vo.getIvrPINStatus()) || "R".equals(vo.getIvrPINStatus()) || "S".equals(vo.getIvrPINStatus())))
					        vo.setIvrRegistration("Y");
					    if(participantPinVO==null || " ".equals(vo.getIvrPINStatus()) ||"D".equals(vo.getIvrPINStatus()) || "I".equals(vo.getIvrPINStatus()) )
					        vo.setIvrRegistration("N");
				    } 
					
					/* 18- isRegistrationLocked */
					vo.setIsRegistrationLocked(determineEligibilityForReturnedMail(new BigDecimal(profileId), Integer.valueOf(contractNumber)));

					/* 19- totalNumPinSuspensions */
					vo.setTotalNumPinSuspensions(( participantPinVO != null ) ? participantPinVO.getPinTotalSuspendedCount().intValue() : -1);
					
                    /*20 - totalNumIVRPinReset */
					Date toDate =  new Date(System.currentTimeMillis()); 
					// The reset count covers the 30 days up to now, counting only CAR-sourced IVR
					// reset activities with PIN status R and the registration result code.
					Calendar cal = Calendar.getInstance(); 
			        cal.setTime(toDate); 
			        cal.add(Calendar.DATE, -30); 
		            Date fromDate = cal.getTime();			        
					vo.setTotalNumIVRPinReset( SecurityActivityDAO.getIVRPinResetCountByActivityTypeAndResultCode(
							new BigDecimal(profileId), Integer.valueOf(contractNumber)
							, SecurityActivity.SecurityActivityTypeCode.SA_IVR_RESET_ACTIVITY_CODE.getValue(), IvrRegResultCode
							, SecurityActivity.ActionSourceCode.CAR.getValue(), "R", fromDate, toDate));
					
					/* 21- pinStatus */
					vo.setPinStatus( ldapUser != null ? ldapUser.getIvrPINStatus() : "" );					
					
					/* 22- isWebEnrolled */
					EmployeeContractEntity employeeContractEntity = 
                        getEmployeeContract(profileId);
					
					// Web enrolment defaults to false; web enrolment and census flags are set only
					// when both the entity and its contract exist.
					vo.setWebEnrolled(false);
					if (employeeContractEntity != null) {
						EmployeeContract employeeContract = employeeContractEntity.getEmployeeContract();
						if(employeeContract != null) {		
							vo.setWebEnrolled("Y".equals(employeeContract.getWebEnrolledInd()));
							vo.setCensusDataExists("Y".equals(employeeContract
							        .getConfirmedInd()));
						}	
					}

					// Confirmed means a confirmed indicator of Y, ignoring case, on the loaded
					// contract.
					boolean isUserConfirmed = (employeeContractEntity.getEmployeeContract() != null) ? ("Y"
							.equalsIgnoreCase(employeeContractEntity
									.getEmployeeContract().getConfirmedInd())) : false;

                    ParticipantContractVO prtContractVO = esdelegate.getParticipantContractVO(Integer.valueOf(contractNumber), new BigDecimal(profileId));
                    
					// A missing participant contract counts as invalid, and so does a participant
					// status of NT in any case.
					boolean isUserStatusValid = (prtContractVO != null) ? (!"NT"
							.equalsIgnoreCase(prtContractVO.getParticipantStatusCode()))
							: false;

					// Enrolled requires both checks; for example a confirmed user with status NT
					// is not enrolled.
					vo.setIsUserEnrolled(isUserConfirmed && isUserStatusValid);

					// Paper enrolment means a participant contract exists but the web-enrolled
					// flag is false, so a web-enrolled user is never also paper enrolled.
					if (prtContractVO != null && ! vo.getWebEnrolled() ) 
						vo.setPaperEnrolled( true );
					else
						vo.setPaperEnrolled( false );
                    
					
					/* 23- isSuperCAR,isCarOrSuperCar,isQACAR  ,isQACarOrSuperCar*/
					boolean isCar = principal.containsRole("CAR");
					// Super and QA come from the principal's own helpers, while isCar above uses
					// the plain CAR role name; the combined flags are built from these three.
					boolean isSuperCar = principal.isSuperCAR();
					boolean isQACar = principal.isQACAR();
					
					vo.setIsSuperCAR(isSuperCar);					
					vo.setIsCarOrSuperCar( isCar || isSuperCar );	
					vo.setIsQACarOrSuperCar(isQACar || isSuperCar);
					vo.setIsQACAR(isQACar);
/*24 - last password reset confirmation date*/
        	
					vo.setDatePasswordResetMail(SecurityActivityDAO.getPasswordResetEmailDateByEventTypeAndStatusCode(
							new BigDecimal(profileId),Integer.valueOf(contractNumber),
							PasswordResetEmailEventTypeCodes, EmailMessageStatusCode));


					// This placeholder is replaced at once by the DAO result on the next
					// statement.
					StepupAuthStatisticsValueObject stepupAuthActivityValueObject = new StepupAuthStatisticsValueObject();
									 
					/* get Stepup Authentication statistics */
					stepupAuthActivityValueObject=StepupAuthActivityDAO.getStepupAuthenticationStatistics(new BigDecimal(profileId));
					
					/* 25 -26 - get Stepup Authentication transaction records */
					List <StepupAuthTransactionValueObject> stepupAuthTransactionValueObjectList = 
					StepupAuthActivityDAO.getStepupAuthenticationTransactions(new BigDecimal(profileId));
					// Any error while converting is logged inside getCARStepupAuthValueObject, and
					// a partly filled object is returned rather than failing this method.
					vo.setCarStepupAuthValueObject(getCARStepupAuthValueObject(stepupAuthActivityValueObject,
									stepupAuthTransactionValueObjectList, new BigDecimal(profileId)));
					 
										
					return vo;

			} catch (DAOException e) {
				generalLog.error( e );
				throw new EJBException( e.toString() );
			} catch (SystemException e) {
				generalLog.error( e );
				throw new EJBException( e.toString() );
			} catch (RemoteException e) {
				generalLog.error(e);
				throw new EJBException(e.toString());
			} catch(CreateException e) {
				generalLog.error( e );
				throw new EJBException( e );
			}
    }
	
	/**
	 * Returns the timestamp of the first transaction with the given action code once the matches
	 * are in their natural order. Which end of that order is newest depends on the compareTo of
	 * StepupAuthTransactionValueObject. The caller's list is sorted in place, and no match gives
	 * null.
	 */
	private Date getLastTimestampForActivity(List <StepupAuthTransactionValueObject> stepupAuthTransactionValueObjectList, String activityCode) {
		
		List <StepupAuthTransactionValueObject> stepupAuthTransactionValueObjectTempList = new ArrayList<StepupAuthTransactionValueObject>();
		
		Collections.sort(stepupAuthTransactionValueObjectList);
		Date transactionTimestamp = null;
		if (null != stepupAuthTransactionValueObjectList) {
			Iterator<StepupAuthTransactionValueObject> stepupAuthTransactionValueObjectListIterator = stepupAuthTransactionValueObjectList
					.iterator();
			while (stepupAuthTransactionValueObjectListIterator.hasNext()) {
				StepupAuthTransactionValueObject stepupAuthTransactionValueObject = stepupAuthTransactionValueObjectListIterator
						.next();
				// Matching ignores case, so an action code of pt still counts as PASSCODE_TEXTED.
				if (stepupAuthTransactionValueObject.getTransactionActionCode()
						.equalsIgnoreCase(activityCode)) {
					stepupAuthTransactionValueObjectTempList
							.add(stepupAuthTransactionValueObject);
				}
			}
		}
		// After sorting the matches, element 0 supplies the timestamp; for two texted entries the
		// one that sorts first wins.
		if (!stepupAuthTransactionValueObjectTempList.isEmpty()) {
			Collections.sort(stepupAuthTransactionValueObjectTempList);
			transactionTimestamp = stepupAuthTransactionValueObjectTempList
					.get(0).getTransactionTimestamp();
		}
		Collections.sort(stepupAuthTransactionValueObjectTempList);

		return transactionTimestamp;
	}
	
	/**
	 * Converts step-up statistics and transactions into the CAR view. A null or empty transaction
	 * list returns an empty object without reading the statistics.
	 */
	private CARStepupAuthValueObject getCARStepupAuthValueObject(StepupAuthStatisticsValueObject stepupAuthStatisticsValueObject,
					List <StepupAuthTransactionValueObject> stepupAuthTransactionValueObjectList, BigDecimal profileId ) {
					
		CARStepupAuthValueObject carStepupAuthValueObject = new CARStepupAuthValueObject();
		if (stepupAuthTransactionValueObjectList != null && !stepupAuthTransactionValueObjectList.isEmpty()) {
			try {
				
				Date textedTs = getLastTimestampForActivity(
											stepupAuthTransactionValueObjectList,
											PASSCODE_TEXTED);
				Date mailedTs = getLastTimestampForActivity(
											stepupAuthTransactionValueObjectList,
											PASSCODE_MAILED);
				// Takes the later of the texted and mailed timestamps, or whichever is present.
				// For example, texted at 10:00 and mailed at 09:00 give 10:00, and a null mailed
				// time gives the texted time.
				Date lastPasscodeSentTimestamp = (( mailedTs == null ) ? textedTs : (textedTs == null ? mailedTs : (textedTs.after(mailedTs) ? textedTs : mailedTs)));
												carStepupAuthValueObject.setLastPasscodeSentTimestamp(lastPasscodeSentTimestamp);
												carStepupAuthValueObject.setLastPasscodeSuccessTimestamp(getLastTimestampForActivity(
														stepupAuthTransactionValueObjectList,
														PASSCODE_SUCCESS));
												carStepupAuthValueObject.setLastPasscodeFailureTimestamp(getLastTimestampForActivity(
														stepupAuthTransactionValueObjectList,
														PASSCODE_FAILURE));
												// Element 0 is read after
												// getLastTimestampForActivity has sorted the list in
												// place, so the destination comes from the first
												// transaction in natural order.
												carStepupAuthValueObject.setLastPasscodeDestination(stepupAuthTransactionValueObjectList.get(0).getPasscodeDestination());
												Collections.sort(stepupAuthTransactionValueObjectList);
									            // Only N, ignoring case, counts as unlocked; any
									            // other indicator shows Locked.
									            carStepupAuthValueObject.setLockoutStatus( ( ( stepupAuthStatisticsValueObject.getLockedOutInd().equalsIgnoreCase("N") ) ? "UnLocked" : "Locked") );
												carStepupAuthValueObject.setNoOfPasscodesEmailed(stepupAuthStatisticsValueObject.getTotalPasscodeEmailedCount());
												carStepupAuthValueObject.setNoOfPasscodesEntered(stepupAuthStatisticsValueObject.getTotalPasscodeEnteredCount());
												carStepupAuthValueObject.setNoOfPasscodesFailure(stepupAuthStatisticsValueObject.getTotalPasscodeFailureCount());
												carStepupAuthValueObject.setNoOfPasscodesResendRequests(stepupAuthStatisticsValueObject.getTotalPasscodeResendCount());
												carStepupAuthValueObject.setNoOfPasscodesSMS(stepupAuthStatisticsValueObject.getTotalPasscodeSmsCount());
												Date resendCoolingExpiryTimestamp = stepupAuthStatisticsValueObject.getResendCoolingOffExpiryTimestamp();
												//Setting resend cooling period status.
												String resendCoolingPeriod = "";
												String coolingPeriodMessage = "Cooling period ended at ";
												if(null != resendCoolingExpiryTimestamp) {
												    // While the cooling-off expiry is still in the
												    // future, the period is Active and the current
												    // resend count is lowered by one on the statistics
												    // object only, not saved, before it is copied below.
												    if (new Date().compareTo(resendCoolingExpiryTimestamp) < 0) {
													     resendCoolingPeriod = "Active";
													     coolingPeriodMessage = "Cooling period will end at ";
													     stepupAuthStatisticsValueObject.setCurrentPasscodeResendCount(stepupAuthStatisticsValueObject.getCurrentPasscodeResendCount() - 1);
													}
												    else { 
												       // Once the expiry has passed, the stored resend
												       // count may be reset to zero and saved, and the
												       // value copied below reflects that.
												       updateStepupAuthCurrentResendPasscodeCount(stepupAuthStatisticsValueObject, profileId);
												    }
												}
												carStepupAuthValueObject.setResendCoolingPeriod(resendCoolingPeriod);		
												//Setting resend cooling period status message.
												carStepupAuthValueObject.setResendCoolingExpiryTimestamp(
												        (( null != resendCoolingExpiryTimestamp ) ? coolingPeriodMessage + new SimpleDateFormat(DATE_FORMAT).format(resendCoolingExpiryTimestamp) : "" ));
												
												carStepupAuthValueObject.setCurrentPasscodeFailureCount(stepupAuthStatisticsValueObject.getCurrentPasscodeFailureCount());
												carStepupAuthValueObject.setCurrentPasscodeResendCount(stepupAuthStatisticsValueObject.getCurrentPasscodeResendCount());
												carStepupAuthValueObject.setCurrentPasscodesEmailedCount(stepupAuthStatisticsValueObject.getCurrentPasscodesEmailedCount());
												carStepupAuthValueObject.setCurrentPasscodesSMSCount(stepupAuthStatisticsValueObject.getCurrentPasscodesSMSCount());
												carStepupAuthValueObject.setCurrentPasscodesEnteredCount(stepupAuthStatisticsValueObject.getCurrentPasscodesEnteredCount());
												carStepupAuthValueObject.setNoOfPasscodeLockouts(stepupAuthStatisticsValueObject.getTotalLockouts());
												carStepupAuthValueObject.setNoOfCoolingPeriods(stepupAuthStatisticsValueObject.getTotalSuspensions());
												
												
		} catch (Exception e) {
			// Any failure is logged at info, and the fields set before it stay in the returned
			// object.
			generalLog.info("Error in retrieving stepup authentication data.",
					e);
		}
		return carStepupAuthValueObject;
		}
		return carStepupAuthValueObject;
	}

    /**
     * Records a verbal authentication check as one audit row with SUCCESS and logs it. A null
     * value object throws before the role check, and CAR, Super CAR or QA CAR is required.
     */
    public void CARSaveVerbalAuthenticationResult(CustomerServicePrincipal carPrincipal, CARVerbalAuthenticationValueObject carVerbalAuthenticationVO) throws EZKSecurityException {
		SecurityActivity securityActivityVO = new SecurityActivity();
		
		if ( carVerbalAuthenticationVO == null ) {
			throw new EJBException( "CARVerbalAuthenticationValueObject object null in saveVerbalAuthentication method" );
		} 
		
		if (!(carPrincipal.containsRole( "CAR" ) || carPrincipal.containsRole("Super CAR") || carPrincipal.containsRole( "QA CAR" ))) {
			throw new EZKSecurityException("User does not have CAR, QACAR or SUPER CAR role."
							+ carPrincipal.printRoles());
		} 
			
		String profileId = "";
		String contractNumber = "";

		profileId = carVerbalAuthenticationVO.getProfileId();
		contractNumber = carVerbalAuthenticationVO.getContractNumber();

		// A missing profile id or contract number is stored as -1; a non-numeric one throws
		// NumberFormatException.
		securityActivityVO.setProfileId( (profileId == null) ? new java.math.BigDecimal("-1") : new java.math.BigDecimal( carVerbalAuthenticationVO.getProfileId() ) );
		securityActivityVO.setContractId( (contractNumber == null) ? new Integer("-1") : new Integer( carVerbalAuthenticationVO.getContractNumber() ) );
		
		securityActivityVO.setEffectiveTs( new Timestamp( new Date().getTime() ) );
		securityActivityVO.setSocialSecurityNo( carVerbalAuthenticationVO.getSsn() == null ? "" : carVerbalAuthenticationVO.getSsn() );		
		
		// Result 1, 0 and 2 map to the verbal, invalid and not-required activity codes; any other
		// value, null included, leaves the activity type unset.
		if ( ONE.equals( carVerbalAuthenticationVO.getAuthenticationResult() ) )	
		    securityActivityVO.setActivityTypeCode( verbalAuthentication );
		else if ( ZERO.equals( carVerbalAuthenticationVO.getAuthenticationResult() ) )
		    securityActivityVO.setActivityTypeCode( verbalAuthenticationInvalid );
		else if ( TWO.equals( carVerbalAuthenticationVO.getAuthenticationResult() ) )
		    securityActivityVO.setActivityTypeCode( verbalAuthenticationNotRequired );
	
		String verbalAuthCode = carVerbalAuthenticationVO.getAuthenticationResult();
		boolean verbalAuthContractNoInd = carVerbalAuthenticationVO.getContractNumChecked();
		boolean verbalAuthSsnInd = carVerbalAuthenticationVO.getSsnChecked();
		boolean verbalAuthBirthDateInd = carVerbalAuthenticationVO.getDobChecked();
		boolean verbalAuthStatementBalInd = carVerbalAuthenticationVO.getStatementsChecked();
		
		// The raw result string is kept as well, with null stored as an empty string.
		securityActivityVO.setVerbalAuthCode( (verbalAuthCode == null) ? "" : verbalAuthCode );
		// Each checked item becomes Y or N on the audit row.
		securityActivityVO.setVerbalAuthContractNoInd( (! verbalAuthContractNoInd) ? "N" : "Y"  );
		securityActivityVO.setVerbalAuthSsnInd( (! verbalAuthSsnInd) ? "N" : "Y" );
		securityActivityVO.setVerbalAuthBirthDateInd( (! verbalAuthBirthDateInd) ? "N" : "Y" );
		securityActivityVO.setVerbalAuthStatementBalInd( (! verbalAuthStatementBalInd) ? "N" : "Y" );
		securityActivityVO.setActionSourceCode( SecurityActivity.ActionSourceCode.CAR.getValue() );
		securityActivityVO.setUserName( carPrincipal.getName() );
		securityActivityVO.setResultCode( SecurityActivity.ResultCode.SUCCESS.getValue() );
		
		securityActivityVO.setVerbalAuthAllocationInd( carVerbalAuthenticationVO.isAllocationChecked() ? "Y" : "N" );
		securityActivityVO.setVerbalAuthLoanRepaymentInd( carVerbalAuthenticationVO.isLoanRepaymentChecked() ? "Y" : "N" );
		securityActivityVO.setVerbalMailingAddressInd( carVerbalAuthenticationVO.isAddressChecked() ? "Y" : "N" );
		// Inserted before logging, so a failure in logInteraction leaves the row in place.
		insertSecurityActivity( securityActivityVO );
		 
		// The participant user name is not known here, so N/A is logged and the profile and
		// contract come from the value object.
		logInteraction("CARSaveVerbalAuthenticationResult", carPrincipal
				.getName(), "N/A", profileId, contractNumber, "N/A", "N/A");
	}
    
    /**
     * Requires the principal's isCAR check and then looks up the internal user by the principal's
     * own profile id, not by a participant's.
     */
    public InternalUser searchInternalUser( CustomerServicePrincipal carPrincipal ) throws EZKSecurityException {
    	if (!(carPrincipal.isCAR())) {
    		throw new EZKSecurityException(
    				"User does not have any CAR role."
    				+ carPrincipal.getRoles());
    	}
    	
    	try {
    		return( SearchInternalUserDAO.searchInternalUser(carPrincipal.getProfileId()) );
    	} catch (DAOException e) {
    		generalLog.error(e);
    		throw new EJBException( e.toString() );
    	}
    }

    /* delete registration record
    * 
    * business method step 1) auth for super car role
    * 2) get the employee contract entity for the profile
    * 3) throw exception if employeeContractEntity null
    * 4) get the employee contract from the entity obj
    * 5) throw exception if employee contract null
    * 6) get the ldap user from the employee's profile id in the employee contract
    * 7) throw exception if ldapuser null
    * 8) using DAO layer delete registration record
    * 9) using LDAP delete LDAPUser 
    * 10) Log user and employee details in the file
    * 11) Return back boolean false
    */
    
    public boolean CARDeleteRegistrationRecord(CustomerServicePrincipal carPrincipal, String profileId, String contractNumber)
            throws EZKSecurityException {

        // The flag starts false and is what the method returns.
        LDAPUser ldapUser = null;
        EmployeeContractEntity employeeContractEntity = null;
        EmployeeContract employeeContract = null;
        boolean pinCouldNotBeReset = false;

        try {

            // Only Super CAR may delete a registration.
            if (!(carPrincipal.containsRole("Super CAR"))) {
                throw new EZKSecurityException(
                        "User does not have SUPER CAR role."
                                + carPrincipal.printRoles());
            }

            employeeContractEntity = getEmployeeContract(profileId);
            if (employeeContractEntity == null) {
                throw new EJBException(
                        "employeeContractEntity null in CARUnsuspendPIN");
            }

            employeeContract = 
                employeeContractEntity.getEmployeeContract();
            if (employeeContract == null) {
                throw new EJBException(
                        "employeeContract null in CARUnsuspendPIN");
            }
            
            

            ldapUser = LdapDao.getEmployeeByProfileId(
                    employeeContract.getProfileId().toString());
            if (ldapUser == null) {
                throw new UserNotFoundByProfileIdException(
                        "User not found by ProfileId: "
                                + employeeContract.getProfileId()
                                + "in CARTriggerPINGeneration");
            }
            
            // Every table row for the profile is read as a string before anything is deleted, so
            // the deleted data can be written to the interaction log afterwards; all 17 snapshots
            // use the same profile id.
            SecurityActivityDAO dao = new SecurityActivityDAO();
            
            // get records as string
            
            String beneficiaryHistory = dao.getRecordAsString("EZK100.BENEFICIARY_HISTORY",Long.valueOf(profileId));
            
            String beneficiaryHistorySet = dao.getRecordAsString("EZK100.BENEFICIARY_HISTORY_SET",Long.valueOf(profileId));            
                        
            String beneficiaryDesignation = dao.getRecordAsString("EZK100.BENEFICIARY_DESIGNATION",Long.valueOf(profileId));
            
            String beneficiarySet = dao.getRecordAsString("EZK100.BENEFICIARY_SET",Long.valueOf(profileId));
            
            String partContribInstructionRec = dao.getRecordAsString("EZK100.PARTICIPANT_CONTRB_INSTRUCTION",Long.valueOf(profileId));
            
            String partInvestInstructionRec = dao.getRecordAsString("EZK100.PARTICIPANT_INVEST_INSTRUCTION",Long.valueOf(profileId));
            
            String enrollmentRec = dao.getRecordAsString("EZK100.ENROLLMENT",Long.valueOf(profileId));
            
            String securityActivityRec = dao.getRecordAsString("EZK100.SECURITY_ACTIVITY",Long.valueOf(profileId));
            
            String employeeContractRec = dao.getRecordAsString("EZK100.EMPLOYEE_CONTRACT",Long.valueOf(profileId));
            
            String employeeCategorizationRec = dao.getRecordAsString("EZK100.EMPLOYEE_CATEGORIZATION",Long.valueOf(profileId));
            
            String employeeParameterRec = dao.getRecordAsString("EZK100.EMPLOYEE_PARAMETER",Long.valueOf(profileId));
            
            String retirementGoalRec = dao.getRecordAsString("EZK100.RETIREMENT_GOAL",Long.valueOf(profileId));
            
            String employeeGoalSavingsRec = dao.getRecordAsString("EZK100.EMPLOYEE_GOAL_SAVINGS",Long.valueOf(profileId));
            
            String employeeGoalRec = dao.getRecordAsString("EZK100.EMPLOYEE_GOAL",Long.valueOf(profileId));
            
            String employeeEmailAddressRec = dao.getRecordAsString("EZK100.EMPLOYEE_EMAIL_ADDRESS",Long.valueOf(profileId));
            
            String employeeEmailMessageRec = dao.getRecordAsString("EZK100.EMPLOYEE_EMAIL_MESSAGE",Long.valueOf(profileId));
            
            String employeeRec = dao.getRecordAsString("EZK100.EMPLOYEE",Long.valueOf(profileId));
            
            // The change-history event is recorded first, then the database rows are deleted, then
            // the directory entry; if a database step throws, the directory entry is left and
            // nothing is logged.
            dao.recordEmployeeChangeHistoryEvent(Long.valueOf(profileId),Integer.valueOf(contractNumber),carPrincipal.getName());
            dao.deleteRegistrationRecord(Long.valueOf(profileId), carPrincipal.getName());            
            LdapDao.deleteEmployee(ldapUser.getUserName(), ldapUser.getLocation());
                      

            // principalName stays null unless the caller passes isCAR; a failed internal user
            // lookup throws EJBException after the deletion has already happened.
            try {
            	String principalName = null;
                if(carPrincipal.isCAR()){            
                	InternalUser internalUser = searchInternalUser(carPrincipal);
                	principalName = internalUser.getFirstName() + " " + internalUser.getLastName();
                }
                // One clone serves all entries: only its data changes between calls, so each entry
                // keeps the same method, date and identity.
                ServiceLogRecord serviceLogRecord = (ServiceLogRecord) CARSecurityServiceTransactionBean.record.clone();
                serviceLogRecord.setMethodName("CARDeleteRegistrationRecord");
                serviceLogRecord.setDate(new java.util.Date());
                serviceLogRecord.setUserIdentity(carPrincipal.getName());
                serviceLogRecord.setPrincipalName(principalName);
                StringBuffer logData = new StringBuffer();
                logData.append("User Name:").append(ldapUser.getUserName());
                logData.append(", profileId:").append(profileId);
                logData.append(", contractNumber:").append(contractNumber);
                logData.append(", Method executed:").append("Delete registration record");
                logData.append(", SSN:").append(employeeContract.getSocialSecurityNo());
                logData.append(", Name:").append(employeeContract.getFirstName()).append(" ").append(employeeContract.getLastName());
                logData.append(", Birth date:").append(employeeContract.getBirthDate());
                
                // Eighteen entries are written: the summary with name, SSN and birth date, then
                // the 17 snapshots in the order they were read.
                serviceLogRecord.setData(logData.toString());
                interactionLog.error(serviceLogRecord);
                serviceLogRecord.setData(beneficiaryHistory);
                interactionLog.error(serviceLogRecord);
                serviceLogRecord.setData(beneficiaryHistorySet);
                interactionLog.error(serviceLogRecord);
                serviceLogRecord.setData(beneficiaryDesignation);
                interactionLog.error(serviceLogRecord);
                serviceLogRecord.setData(beneficiarySet);
                interactionLog.error(serviceLogRecord);
                serviceLogRecord.setData(partContribInstructionRec);
                interactionLog.error(serviceLogRecord);
                serviceLogRecord.setData(partInvestInstructionRec);
                interactionLog.error(serviceLogRecord);
                serviceLogRecord.setData(enrollmentRec);
                interactionLog.error(serviceLogRecord);
                serviceLogRecord.setData(securityActivityRec);
                interactionLog.error(serviceLogRecord);
                serviceLogRecord.setData(employeeContractRec);
                interactionLog.error(serviceLogRecord);
                serviceLogRecord.setData(employeeCategorizationRec);
                interactionLog.error(serviceLogRecord);
                serviceLogRecord.setData(employeeParameterRec);
                interactionLog.error(serviceLogRecord);
                serviceLogRecord.setData(retirementGoalRec);
                interactionLog.error(serviceLogRecord);
                serviceLogRecord.setData(employeeGoalSavingsRec);
                interactionLog.error(serviceLogRecord);
                serviceLogRecord.setData(employeeGoalRec);
                interactionLog.error(serviceLogRecord);
                serviceLogRecord.setData(employeeEmailAddressRec);
                interactionLog.error(serviceLogRecord);
                serviceLogRecord.setData(employeeEmailMessageRec);
                interactionLog.error(serviceLogRecord);
                serviceLogRecord.setData(employeeRec);
                interactionLog.error(serviceLogRecord);
            } catch (CloneNotSupportedException e) {
                generalLog.error(e);
                throw new EJBException(e.toString());
            }
            return pinCouldNotBeReset;
        } catch (RemoteException ex) {
        	// Remote and DAO failures are logged at info level and rethrown as EJBException with
        	// their text.
        	generalLog.info(ex);
        	throw new EJBException(ex.toString());
		} catch (DAOException e) {
			generalLog.info(e);
        	throw new EJBException(e.toString());
		} 
	}

	/**
	 * Suspends a participant for returned mail, for QA CAR or Super CAR. A participant already
	 * Denied throws UserAlreadySuspendedException, one already DeniedRM is left alone, and any
	 * other gets DeniedRM with a shutdown event. It returns true only in that last case, and the
	 * finally block always records success or failure.
	 */
	public boolean CARSuspendEmployeeForReturnedMail(CustomerServicePrincipal carPrincipal, String profileID, String contractNumber)
			throws RemoteException, EZKSecurityException 
	{
		boolean isSuspended = false;
		EmployeeContract employeeContract = null;
		try{

			if(!(carPrincipal.containsRole("QA CAR") || carPrincipal.containsRole("Super CAR")))
			{
				throw new EZKSecurityException("User does not have QA" + " CAR role or SUPER CAR role."+ carPrincipal.printRoles());
			}

			// Null or empty ids skip all work and return false, but the finally block still
			// records a failure with a null contract.
			if(profileID != null && !profileID.isEmpty() && contractNumber != null && !contractNumber.isEmpty())
			{
				EmployeeContractEntity employeeContractEntity = getEmployeeContract(profileID);
				if(employeeContractEntity == null)
					throw new EJBException("employeeContractEntity null in CARSuspendEmployeeForReturnedMail");
				
				employeeContract = employeeContractEntity.getEmployeeContract();
				if(employeeContract == null)
					throw new EJBException("employeeContract null in CARSuspendEmployeeForReturnedMail");

				LDAPUser ldapUser = LdapDao.getEmployeeByProfileId(profileID);
				if(ldapUser == null)
					throw new UserNotFoundByProfileIdException("User not found by ProfileId: "+ employeeContract.getProfileId()
							+ "in CARSuspendEmployeeForReturnedMail");

				String deniedStatus = properties.getProperty("DeniedAccessStatus");
				String deniedRMStatus = properties.getProperty("DeniedRMAccessStatus");

				// 1. user status is suspended
				if((ldapUser.getAccessStatus()).equalsIgnoreCase(deniedStatus))
				{
				if(generalLog.isDebugEnabled()){
					generalLog.debug(" Ldap User with profileId : "+ profileID+ " already in Suspended state! 'Denied' status has a higher hierarchy, we don\u2019t want to change from 'Denied' to 'DeniedRM'");
				}
					throw new UserAlreadySuspendedException(" Ldap User with profileId : "+ profileID+ " already in Suspended state!");
				}// 2. user is already suspended for returned mail
				else if((ldapUser.getAccessStatus()).equalsIgnoreCase(deniedRMStatus))
				{
					// Suspended. Do not do anything else. just return the Boolean
					generalLog.debug(" User already Suspeneded. Hence no need to modify LDAP again");
				}// 3. user is not suspended yet... then change the state to denied_RM.. create the shutdown record.
				else
				{
					try{
						generalLog.debug(" User NOT Suspeneded yet. Hence user info to be modified ");
						// The status is changed in memory, the shutdown event is created, and only
						// then is the directory written; a failed write leaves the shutdown event
						// in place.
						ldapUser.setAccessStatus(deniedRMStatus);
						EmployeeServiceDelegate delegate = EmployeeServiceDelegate.getInstance(SecurityConstants.APPLICATION_ID);
						delegate.createEmployeeEventShutDown(Integer.valueOf(contractNumber),
								Long.valueOf(profileID),EmployeeFunctionShutdownVO.TriggerType.RETUN_MAIL,true);
						LdapDao.modifyEmployeeAccess(ldapUser);
						isSuspended = !isSuspended;
					}catch(DAOException e){
						generalLog.error(e.getMessage(), e);
						throw e;
					}
				}	
				// Logged for both the DeniedRM and the newly suspended case, but not when the user
				// was already Denied.
				logEZKEvent(carPrincipal, profileID, contractNumber, "CARSuspendEmployeeForReturnedMail"); 
			}
		}catch(SystemException e){
			generalLog.error(e.getMessage(), e);
			throw new EZKSecurityException(" SystemException at CARSuspendEmployeeForReturnedMail" + e.getMessage());
		}catch(LogEventException e){
			generalLog.error(e.getMessage(), e);
			throw new EZKSecurityException(" LogEventException at CARSuspendEmployeeForReturnedMail" + e.getMessage());
		}catch(DAOException e){
			generalLog.error(e.getMessage(), e);
			throw new EZKSecurityException(" DAOException at CARSuspendEmployeeForReturnedMail" + e.getMessage());
		}finally{
			generalLog.debug("IS Suspend value:::"+isSuspended);
			try{
				// A DAO failure while recording the outcome is only logged, so it never replaces
				// the method's result or exception.
				if(isSuspended){
					handleSecurityActivityForSuspend( carPrincipal.getName(), 
							"RETURNED_MAIL",
				        	 SecurityActivity.ActionSourceCode.CAR.getValue(),"success",employeeContract);
				}else{ 
					handleSecurityActivityForSuspend( carPrincipal.getName(), 
							"RETURNED_MAIL",
				        	 SecurityActivity.ActionSourceCode.CAR.getValue(),"failure",employeeContract);
				}
			}catch(DAOException daoe){
				generalLog.error(daoe.getMessage(), daoe);
			}
		}
		return isSuspended; 

	}

	/**
	 * Reactivates after returned mail, for QA CAR or Super CAR: it first creates a shutdown event
	 * with the flag false, then returns the result of reactivateEmployee and logs an EZK event.
	 */
	public boolean CARReactivateEmployeeOnReturnedMail(CustomerServicePrincipal carPrincipal, String profileId, String contractNumber)
			throws RemoteException, EZKSecurityException {
		boolean isReactivated = false;
		try{
			if(!(carPrincipal.containsRole("QA CAR") || carPrincipal.containsRole("Super CAR")))
			{
				throw new EZKSecurityException("User does not have QA" + " CAR or SUPER CAR role."+ carPrincipal.printRoles());
			}
			EmployeeServiceDelegate delegate = EmployeeServiceDelegate.getInstance(SecurityConstants.APPLICATION_ID);
			// Non-numeric ids throw NumberFormatException here, before reactivation, and none of
			// the catches below handle it.
			delegate.createEmployeeEventShutDown(Integer.valueOf(contractNumber),Long.valueOf(profileId),
					EmployeeFunctionShutdownVO.TriggerType.RETUN_MAIL,false);
			
			isReactivated = reactivateEmployee(carPrincipal.getName(), profileId, contractNumber, 
					 SecurityActivity.ActionSourceCode.CAR.getValue(),"RETURNED_MAIL");
			
			logEZKEvent(carPrincipal, profileId, contractNumber, "CARSuspendEmployeeForReturnedMail"); 
			
		}catch(SystemException e){
			generalLog.error(e.getMessage(), e);
			throw new EZKSecurityException(" SystemException at CARReactivateEmployeeOnReturnedMail" + e.getMessage());
		}catch(LogEventException e){
			generalLog.error(e.getMessage(), e);
			throw new EZKSecurityException(" LogEventException at CARReactivateEmployeeOnReturnedMail" + e.getMessage());
		} 
		return isReactivated;
	}
	

	/**
	 * Returns the stored registration confirmation email for non-enrolled users, for CAR or Super
	 * CAR. The ids are taken from the loaded contract, so the profile must have a contract record.
	 */
	public EmployeeEmailMessageValueObject CARGetLastRegistrationEmailConfirmation(CustomerServicePrincipal carPrincipal, String profileId,
			String contractNumber) throws RemoteException, EZKSecurityException {
		try{
		
			if(!(carPrincipal.containsRole("CAR") || carPrincipal.containsRole("Super CAR")))
			{
				throw new EZKSecurityException("User does not have CAR" + " or SUPER CAR role."+ carPrincipal.printRoles());
			}
			
			EmployeeContractEntity employeeContractEntity = getEmployeeContract(profileId);
			if(employeeContractEntity == null)
			{
				throw new EJBException("employeeContractEntity null in CARGetLastRegistrationEmailConfirmation");
			}				
			EmployeeContract employeeContract = employeeContractEntity.getEmployeeContract();
			if(employeeContract == null)
			{
				throw new EJBException("employeeContract null in CARGetLastRegistrationEmailConfirmation");
			}
			
			// The profile and contract ids come from the loaded contract, so the contractNumber
			// argument does not select the message.
			return GenericSecurityServiceDAO.getEmailMessage(	employeeContract.getProfileId().toString(),
															employeeContract.getContractId().toString(), EmailEvents.EMNonEnrolledRegConf.getId());
			
		}catch(DAOException e){
			generalLog.error(e.getMessage(),e);
			throw new EZKSecurityException(" xCeption at CARGetLastRegistrationEmailConfirmation"+e.getMessage());
		}

	}
	
	/**
	 * Resets a participant's IVR PIN through processPINStateTransition, for CAR or Super CAR. On
	 * success it stamps the directory entry's update time, logs the old and new PIN state and
	 * returns true.
	 */
	public boolean resetIVRAccountPin(CustomerServicePrincipal carPrincipal, String profileId, String contractNumber, 
			String oldPinStatus) throws EZKSecurityException {

		PinState pinState = null;
		LDAPUser ldapUser = null;
		EmployeeContractEntity employeeContractEntity = null;
		EmployeeContract employeeContract = null;
		boolean isReset = false;
		
		try {

            if (!(carPrincipal.containsRole("CAR") || carPrincipal.containsRole("Super CAR"))) {
                throw new EZKSecurityException("User does not have CAR or SUPER CAR role."
                                + carPrincipal.printRoles());
            }

            employeeContractEntity = getEmployeeContract(profileId);
            if (employeeContractEntity == null) {
                throw new EJBException("employeeContractEntity null in resetIVRAccountPin");
            }

            employeeContract = employeeContractEntity.getEmployeeContract();
            if (employeeContract == null) {
                throw new EJBException("employeeContract null in resetIVRAccountPin");
            }           

            ldapUser = LdapDao.getEmployeeByProfileId(employeeContract.getProfileId().toString());

            if (ldapUser == null) {
                throw new UserNotFoundByProfileIdException("User not found by ProfileId: "
                                + employeeContract.getProfileId() + "in resetIVRAccountPin");
            }
			
            // Process PIN state.
            pinState = processPINStateTransition(employeeContract, ldapUser, 3, carPrincipal.getName(), "C", 0);
			
            if(pinState == null )
            {
                throw new InvalidPinException("Invalid PIN state returned in resetIVRAccountPin");
            }
            
            // The attribute holds local time as 14 digits followed by .0Z, for example 14:05:09
            // gives a value ending in 140509.0Z.
            HashMap attributes = new HashMap();        
	        attributes.put("man-updatedTS",
	        		new SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + ".0Z");
	        LdapDao.modifyAttributes(attributes, ldapUser);
	        
            isReset = !isReset;            
            
            logInteraction("resetIVRAccountPin", carPrincipal
                    .getName(), "N/A", profileId, contractNumber, oldPinStatus,
                    pinState.getState());
	            
            return isReset;

        } catch (RemoteException ex) {
            generalLog.info(ex);
            throw new EJBException(ex.toString());
        } catch (DAOException e) {
            generalLog.info(e);
            throw new EJBException(e.toString());
        } catch (ParticipantStatusValidationFailedException pe){
        	generalLog.info(pe);
        	throw pe;
        } catch (Exception exception) {
            throw new EZKSecurityException("Exception while updating PinEmailStatus. Exception is"
                            + exception.getMessage());
        }
	}	

	/**
	 * Returns the participant's activity history without the excluded codes; no principal is
	 * passed, so no role check is made. Non-numeric ids throw and are rewrapped as EJBException.
	 */
	public List<CARUserActivityHistoryResult> getUserActivityHistory(
			String profileId, String contractNo) throws RemoteException, EZKSecurityException {
		try {
            // The ids are joined with no separator, so profile 123 and contract 456 log as 123456.
            interactionLog.debug("Inside carSecurityServiceTransactionBEAN.getUserActivityHistory:" + profileId+ contractNo);
			List<CARUserActivityHistoryResult> activityList = 
								new SecurityActivityDAO().getUserActivityHistory(Long.parseLong(profileId),Integer.parseInt(contractNo));
			
            return filteruserActivities(activityList);
		} catch (DAOException e) {
			generalLog.error(e);
			throw new EJBException( e.toString() );
		} catch (Exception e) {
			generalLog.error(e);
			throw new EJBException( e.toString() );
		}
	}
	
	/*
	 * To filter user activities by exclude excludedActivityCodesList
	 */
	private List<CARUserActivityHistoryResult> filteruserActivities(
			List<CARUserActivityHistoryResult> activityList) {
		
		// Keeps the DAO order and drops entries whose code is in the excluded list; for example
		// code 15 is dropped, while a null code is kept because the list contains no null.
		List<CARUserActivityHistoryResult> activitiesList = new ArrayList<CARUserActivityHistoryResult>();
		
		for(CARUserActivityHistoryResult activity : activityList)
			if(!excludedActivityCodesList.contains(activity.getActivityCode()))
				activitiesList.add(activity);
				
		return activitiesList;
	}
    
    /**
     * Writes an EZK registration event. The data and the contract number describe the participant,
     * but the PROFILE_ID entry holds the principal's own profile id, and the user name and SSN are
     * blank. Factory and logging failures reach the caller as checked exceptions.
     */
    private void logEZKEvent(CustomerServicePrincipal principal, 
            String profileId, String contractNumber, String methodName)
            								throws SystemException, LogEventException{
	
		EzkEventLog eventLog = (EzkEventLog) EventLogFactory.getInstance()
		.createEventLog("com.teldelor.pension.service.security.ezk.log.EzkRegistrationEventLog");
		eventLog.setData(String.valueOf(profileId), "", "", "", "");
		eventLog.setClassName(this.getClass().getName());
		eventLog.setMethodName(methodName);
		eventLog.setUserName("");
		eventLog.addLogInfo("CONTRACT_NUMBER", contractNumber);
		eventLog.addLogInfo("SSN", "");
		eventLog.addLogInfo("PROFILE_ID", principal.getProfileId());
		
		eventLog.addLogInfo("PARTICIPANT_ROLE","Yes");
		eventLog.log();
		
	}    
	
	/**
	 * Asks the employee service whether a confirmation was generated within the letter-sent
	 * window. With LETTER_SENT_DURATION_IN_DAYS set to 10, the window starts ten days before now.
	 * A missing or non-numeric parameter makes Integer.valueOf throw.
	 */
	private boolean determineEligibilityForReturnedMail(BigDecimal profileId,int contractId) throws SystemException {
        
        EmployeeServiceDelegate esdelegate = 
            EmployeeServiceDelegate.getInstance(SecurityConstants.APPLICATION_ID);
        
		EnvironmentServiceDelegate delegate = EnvironmentServiceDelegate.getInstance();

		String letterSentPeriod = delegate.getBusinessParam("LETTER_SENT_DURATION_IN_DAYS");

		Date toDate = new Date(System.currentTimeMillis());
		Calendar cal = Calendar.getInstance();
		cal.setTime(toDate);
		cal.add(Calendar.DATE, -(Integer.valueOf(letterSentPeriod)));
		Date fromDate = cal.getTime();

		return esdelegate.determineEligibilityForReturnedMail(profileId, 
		        contractId, 
		        SecurityActivity.SecurityActivityTypeCode.SA_CONFIRMATION_GENERATED.getValue(), 
		        fromDate);
	}
    
    /**
     * Resets and saves the current resend count only when the naming variable
     * stepUpMaxResendAttempts is set and the count exceeds it. For example, a maximum of 3 resets
     * a count of 4 but keeps 3, and a blank variable changes nothing. Any failure is logged and
     * swallowed.
     */
    private void updateStepupAuthCurrentResendPasscodeCount(StepupAuthStatisticsValueObject stepupAuthStatisticsValueObject, BigDecimal profileId) {
        try { 
        	BaseEnvironment environment = new BaseEnvironment();
            String maxStepupPasscodeResendAttempts = environment
                        .getNamingVariable("stepUpMaxResendAttempts",
                                        null);

            if(!StringUtils.isBlank(maxStepupPasscodeResendAttempts)){
                if(stepupAuthStatisticsValueObject.getCurrentPasscodeResendCount() > Integer.parseInt(maxStepupPasscodeResendAttempts)){
                    stepupAuthStatisticsValueObject.setCurrentPasscodeResendCount(0);
                    StepupAuthActivityDAO.saveStepupAuthenticationStatistics(stepupAuthStatisticsValueObject, profileId);
                }
            }
        } catch (Exception e) {
        	generalLog.error("Error in updating the stepup current passcode resend count.", e);
        }
    }
    
    /**
     * Method to unlock the User Passcode.
     */    
    public CARUnlockUserPasscodeResult unlockUserPasscode(CustomerServicePrincipal carPrincipal, String userName,
                    String location) throws EZKSecurityException {

        // Sets only the password status to ActivePasswordStatus, for CAR or Super CAR. Unlike
        // unlockUserPassword, it touches no counters or database rows, writes no audit row and
        // returns an unlock time kept only in memory.
        try {
    

            if (!(carPrincipal.containsRole("CAR") || carPrincipal.containsRole("Super CAR"))) {
                    throw new EZKSecurityException("User does not have CAR or SUPER" + " CAR role." + carPrincipal.printRoles());
            }
            LDAPUser ldapUser = LdapDao.getEmployee(userName, location);

            if (ldapUser == null) {
                    throw new EJBException("User does not exist in LDAP: " + userName);
            }

            Date passcodeUnlockDate = new Date();

            String oldPasswordStatus = ldapUser.getPasswordStatus();
            
            ldapUser.setPasswordStatus(properties.getProperty("ActivePasswordStatus"));
            

            LdapDao.modifyEmployeeAccess(ldapUser);

            ldapUser = LdapDao.getEmployee(userName, location);

            logInteraction("unlockUserPasscode", carPrincipal.getName(), userName, ldapUser.getProfileId(), "N/A",oldPasswordStatus, ldapUser.getPasswordStatus());

            return new CARUnlockUserPasscodeResult(ldapUser
                    		.getPasswordStatus(), passcodeUnlockDate, ldapUser.getWhenChanged());
        } catch (DAOException e) {

            generalLog.error(e);
            throw new EJBException(e.toString());
        } catch (Exception e) {

            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }
    
	/**
	 * Looks up an internal user by any profile id with no role check; a DAO failure becomes
	 * EJBException with the message text.
	 */
	public InternalUser searchInternalUser(String profileId) throws EZKSecurityException {
		try {
			return( SearchInternalUserDAO.searchInternalUser(profileId) );
		} catch (DAOException e) {
			generalLog.error(e);
			throw new EJBException( e.toString() );
		}
	}

}
