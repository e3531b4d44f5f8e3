/*
 * Gathers static login-security helpers: mapping between LDAP role names and UserRole objects,
 * checking an LDAPUser's statuses and password, and logging then throwing security exceptions.
 * loginSupportCentral ties them together. It fetches the LDAP user, runs validateUserStatuses and
 * then validateUserPassword, and checks the role, web access and network location. It then builds
 * a SupportCentralUser, resets the LDAP failure counters and writes a login event. The thresholds
 * are read from SecurityService.properties when the class loads, and the list of exception class
 * names to log is filled in a static block; every caller shares both. Failures are signalled only
 * by exceptions, many raised through handleSecurityServiceException, whose public overloads always
 * throw.
 */
package com.teldelor.pension.service.security;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.dao.SearchDAO;
import com.teldelor.pension.service.security.exception.ApolloNotAvailableException;
import com.teldelor.pension.service.security.exception.AtLeastOneFirmMustAssociatedWithTPAException;
import com.teldelor.pension.service.security.exception.ChallengeAnswerDoesNotMatchException;
import com.teldelor.pension.service.security.exception.ChallengeQuestionDoesNotMatchException;
import com.teldelor.pension.service.security.exception.DisabledContractException;
import com.teldelor.pension.service.security.exception.DisabledUserException;
import com.teldelor.pension.service.security.exception.DuplicateEmployeeNumberException;
import com.teldelor.pension.service.security.exception.DuplicateSSNException;
import com.teldelor.pension.service.security.exception.EmailDoesNotMatchException;
import com.teldelor.pension.service.security.exception.EmployeeNumberDoesNotMatchException;
import com.teldelor.pension.service.security.exception.FailedAlmostNTimesException;
import com.teldelor.pension.service.security.exception.FailedNTimesException;
import com.teldelor.pension.service.security.exception.FailedNTimesForgotPasswordException;
import com.teldelor.pension.service.security.exception.IncorrectPasswordException;
import com.teldelor.pension.service.security.exception.InsufficientPrivilegesException;
import com.teldelor.pension.service.security.exception.InternalUserWithNoAccessException;
import com.teldelor.pension.service.security.exception.InvalidContractIDException;
import com.teldelor.pension.service.security.exception.InvalidNetworkLocationException;
import com.teldelor.pension.service.security.exception.InvalidTPAFirmIDException;
import com.teldelor.pension.service.security.exception.LastUserCannotBeDeletedException;
import com.teldelor.pension.service.security.exception.LockedUserException;
import com.teldelor.pension.service.security.exception.MinDaysUnlockPasswordException;
import com.teldelor.pension.service.security.exception.NoContractAssociatedWithAnySiteException;
import com.teldelor.pension.service.security.exception.NoContractsWithPRoleException;
import com.teldelor.pension.service.security.exception.NoWebAccessException;
import com.teldelor.pension.service.security.exception.PasswordChangeNotAllowedException;
import com.teldelor.pension.service.security.exception.PasswordIsNotLockedException;
import com.teldelor.pension.service.security.exception.PasswordResetException;
import com.teldelor.pension.service.security.exception.SSNDoesNotMatchException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.exception.SuspendedUserException;
import com.teldelor.pension.service.security.exception.UserAlreadyRegisteredException;
import com.teldelor.pension.service.security.exception.UserNameIsInUseException;
import com.teldelor.pension.service.security.exception.UserNotFoundException;
import com.teldelor.pension.service.security.exception.UserNotRegisteredException;
import com.teldelor.pension.service.security.exception.WrongNYSiteException;
import com.teldelor.pension.service.security.exception.WrongUSSiteException;
import com.teldelor.pension.service.security.role.AdministrativeContact;
import com.teldelor.pension.service.security.role.AuthorizedSignor;
import com.teldelor.pension.service.security.role.BasicInternalUser;
import com.teldelor.pension.service.security.role.BundledGaApprover;
import com.teldelor.pension.service.security.role.BundledGaCAR;
import com.teldelor.pension.service.security.role.CAR;
import com.teldelor.pension.service.security.role.ExternalClientUser;
import com.teldelor.pension.service.security.role.IntermediaryContact;
import com.teldelor.pension.service.security.role.InternalServicesCAR;
import com.teldelor.pension.service.security.role.InternalUserManager;
import com.teldelor.pension.service.security.role.JhtcOfficer;
import com.teldelor.pension.service.security.role.NoAccess;
import com.teldelor.pension.service.security.role.PFSRelationshipManager;
import com.teldelor.pension.service.security.role.PayrollAdministrator;
import com.teldelor.pension.service.security.role.PilotCAR;
import com.teldelor.pension.service.security.role.PlanSponsorUser;
import com.teldelor.pension.service.security.role.RelationshipManager;
import com.teldelor.pension.service.security.role.SuperCAR;
import com.teldelor.pension.service.security.role.SystemAdministrator;
import com.teldelor.pension.service.security.role.TeamLead;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.Trustee;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.transaction.SecurityServiceTransaction;
import com.teldelor.pension.service.security.transaction.UserAlreadyLockedStepupFailureException;
import com.teldelor.pension.service.security.utility.SecurityConstants;
import com.teldelor.pension.service.security.utility.UserRoleNetworkAccessRestriction;
import com.teldelor.pension.service.security.utility.UserRoleNetworkValidator;
import com.teldelor.pension.service.security.utility.log.PsEventLog;
import com.teldelor.pension.service.security.valueobject.SupportCentralUser;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.util.log.EventLog;
import com.teldelor.pension.util.log.EventLogFactory;
import com.teldelor.pension.util.log.LogUtility;
import com.teldelor.util.ldap.LDAPUser;
import com.teldelor.util.ldap.LdapAttributesMap;
import com.teldelor.util.ldap.LdapDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Provides utility methods required for validation of user, 
 * password, role etc. especially in case of planSponsor login
 * where LDAP needs to be updated for user password.
 */
public class SecurityUtils {
	/**
	 * logger variable to write log messages.
	 */
	private static final Logger logger = Logger
	.getLogger(SecurityUtils.class);
	
	/**
	 * logging variable for performance logging.
	 */
	private static Logger perfLogger =  Logger.getLogger("debug.NavSmart.metrics") ;

	/**
	 * PROPERTIES.
	 */
	static final private Properties PROPERTIES 
	= PropertiesManager.getInstance().getProperties(
    		SecurityServiceTransaction.class,"SecurityService.properties" );
	
	
	/**
	 * Variable to determine whether or not to stub the entire service. True indicates
	 * yes, false indicates that it shouldn't be stubbed.
	 */
	public static final boolean stubSecurityServiceTransaction 
	= new Boolean(PROPERTIES.getProperty("StubSecurityServiceTransaction")).booleanValue();
	
	/**
	 * Allowable no. of challenge answer attempts left
	 */
	public static final int ALLOWABLE_CHALLENGE_ANSWER_ATTEMPTS = Integer.parseInt(
			      PROPERTIES.getProperty("PSAllowableChallengeAnswerAttempts"));
	
	/**
	 * Minimum unlock password days
	 */
	public static final int MINIMUM_UNLOCK_PASSWORD_DAYS 
	= Integer.parseInt(PROPERTIES.getProperty("PSMinimumUnlockPasswordDays"));
	
	/**
	 * Allowable no. of attempts before the user's account is locked
	 */
	public static final int ALLOWABLE_ATTEMPTS  
	= Integer.parseInt(PROPERTIES.getProperty("PSAllowableAttempts"));
	
	/**
	 * Class names of the exceptions that are logged before being thrown.
	 */
	private static final List<String> exceptionsNeedsLogging = new ArrayList 
        <String>();
	
	/**
	 * The following are the exceptions whose logging is needed to be recorded.
	 */
	 static {
		 // Matching in handleSecurityServiceException is by exact class name, so an exception is
		 // logged only if its own class appears here; a subclass of a listed exception is not
		 // logged unless it is added too. The list is built once at class load, after PROPERTIES
		 // and the three thresholds; a missing or non-numeric threshold property makes
		 // Integer.parseInt fail, and the class then fails to initialize.
		 exceptionsNeedsLogging.add ( ApolloNotAvailableException.class.getName());
		 exceptionsNeedsLogging.add( ChallengeAnswerDoesNotMatchException.class.getName());
		 exceptionsNeedsLogging.add( ChallengeQuestionDoesNotMatchException.class.getName());
		 exceptionsNeedsLogging.add( DisabledUserException.class.getName());
		 exceptionsNeedsLogging.add( DisabledContractException.class.getName());
		 exceptionsNeedsLogging.add( DuplicateSSNException.class.getName());
		 exceptionsNeedsLogging.add( DuplicateEmployeeNumberException.class.getName());
		 exceptionsNeedsLogging.add( EmailDoesNotMatchException.class.getName());
		 exceptionsNeedsLogging.add( EmployeeNumberDoesNotMatchException.class.getName());
		 exceptionsNeedsLogging.add( FailedAlmostNTimesException.class.getName());
		 exceptionsNeedsLogging.add( FailedNTimesException.class.getName());
		 exceptionsNeedsLogging.add( FailedNTimesForgotPasswordException.class.getName());
		 exceptionsNeedsLogging.add( IncorrectPasswordException.class.getName());
		 exceptionsNeedsLogging.add( InsufficientPrivilegesException.class.getName());
		 exceptionsNeedsLogging.add( InternalUserWithNoAccessException.class.getName());
		 exceptionsNeedsLogging.add( InvalidContractIDException.class.getName());
		 exceptionsNeedsLogging.add( InvalidTPAFirmIDException.class.getName());
		 exceptionsNeedsLogging.add( LastUserCannotBeDeletedException.class.getName());
		 exceptionsNeedsLogging.add( LockedUserException.class.getName());
		 exceptionsNeedsLogging.add( MinDaysUnlockPasswordException.class.getName());
		 exceptionsNeedsLogging.add( NoContractsWithPRoleException.class.getName());
		 exceptionsNeedsLogging.add( PasswordIsNotLockedException.class.getName());
		 exceptionsNeedsLogging.add( SSNDoesNotMatchException.class.getName());
		 exceptionsNeedsLogging.add( UserAlreadyRegisteredException.class.getName());
		 exceptionsNeedsLogging.add( UserNameIsInUseException.class.getName());
		 exceptionsNeedsLogging.add( UserNotFoundException.class.getName());
		 exceptionsNeedsLogging.add( UserNotRegisteredException.class.getName());
		 exceptionsNeedsLogging.add( WrongUSSiteException.class.getName());
		 exceptionsNeedsLogging.add( WrongNYSiteException.class.getName());
		 exceptionsNeedsLogging.add( NoContractAssociatedWithAnySiteException.
				 class.getName());
		 exceptionsNeedsLogging.add( AtLeastOneFirmMustAssociatedWithTPAException.
				 class.getName());
		 exceptionsNeedsLogging.add( InvalidNetworkLocationException.
				 class.getName());		 
		 exceptionsNeedsLogging.add( SuspendedUserException.class.getName());
		 exceptionsNeedsLogging.add( NoWebAccessException.class.getName());
		 exceptionsNeedsLogging.add( PasswordChangeNotAllowedException.class.getName());
		 exceptionsNeedsLogging.add( UserAlreadyLockedStepupFailureException.class.getName());
	 }
	
    
    /**
     * Utility method to convert a String array of roles to a UserRole object.
     * This method provides a fixed mapping between LDAP roles to
     * UserRole objects.
     * 
     * @param roles A String array of ldap roles
     * @return a <code>UserRole</code> object corresponding to the input role
     * 
     */
    public static UserRole convertToUserRole(String[] roles)
    {
        //Assumption : At any point in time a given user will have
        // only one LDAP role which can be mapped to UserRole object.
        if(roles == null) {
            // A null array gives null, the same result as an array with no recognised name, so
            // callers cannot tell these two cases apart.
            return null;
        }
        else {
            // Entries are scanned in order, and the first one that exactly matches a known LDAP
            // role name (case-sensitive) decides the result; unknown names are skipped. For
            // {"Other", "USGP PS CAR", "USGP PS Super CAR"} the result is a CAR. Each call builds
            // a new role object.
            for(int i=0; i<roles.length; i++) {
                if(roles[i].equals("USGP Plan Sponsor")) {
                    return new ExternalClientUser();
                }
                else if(roles[i].equals("USGP Third Party Administrator")) {
                    return new ThirdPartyAdministrator();                    
                }
                else if(roles[i].equals("USGP PS Internal User Manager")) {
                    return new InternalUserManager();                    
                }
                else if(roles[i].equals("USGP PS CAR")) {
                    return new CAR();                    
                }
                else if(roles[i].equals("USGP PS Super CAR")) {
                    return new SuperCAR();                    
                }
                else if(roles[i].equals("USGP PS CAR Team Lead")) {
                    return new TeamLead();                    
                } 
                else if(roles[i].equals("USGP PS Relationship Manager")) {
                    return new RelationshipManager();                    
                }
                else if(roles[i].equals("USGP PFS Relationship Manager")) {
                    return new PFSRelationshipManager();                    
                }
                else if(roles[i].equals("USGP PS Basic Internal User")) {
                    return new BasicInternalUser();                    
                }  
                else if(roles[i].equals("MFC Super Admin")) {
                    return new SystemAdministrator();                    
                }
                else if(roles[i].equals("USGP PS Pilot CAR")) {
                    return new PilotCAR();                    
                }
                else if(roles[i].equals("USGP PS Internal Services CAR")) {
                    return new com.teldelor.pension.service.security.role.InternalServicesCAR();                    
                }
                else if(roles[i].equals("USGP BGA Approver")) {
                    return new BundledGaApprover();                    
                } 
                else if(roles[i].equals("USGP BGA CAR")) {
                    return new BundledGaCAR();                    
                }
                else if(roles[i].equals("USGP PS JHTC Officer")) {
                    return new JhtcOfficer();                    
                }
                else if(roles[i].equals("USGP PS No Access")) {
                    return new NoAccess();                    
                }
            }
        }
        // Reached when no element matches, including for an empty array.
        return null;        
    }
    
 
    /**
     * Utility method to convert a UserRole object to String array of roles.
     * This method provides a fixed mapping between UserRole objects to
     * LDAP roles.
     * 
     * @param role The user role to convert.
     * @return The converted list of role IDs, or null if the role has no mapping.
     * 
     */
    public static String[] convertToLdapRole(UserRole role) {
        // Stays null when the role matches none of the branches below, so a caller that indexes
        // [0] needs a mapped role.
        String[] ldapRoles = null;
        
        // Seven plan-sponsor style role types all collapse to the single LDAP name "USGP Plan
        // Sponsor". Converting that name back with convertToUserRole yields an ExternalClientUser,
        // so the specific type is not recovered.
        if(role instanceof ExternalClientUser ||
            role instanceof AdministrativeContact ||
            role instanceof PayrollAdministrator ||
            role instanceof IntermediaryContact ||
            role instanceof PlanSponsorUser ||
            role instanceof AuthorizedSignor ||
            role instanceof Trustee) {
            ldapRoles = new String[1];
            ldapRoles[0] = "USGP Plan Sponsor";
        }
        else if(role instanceof ThirdPartyAdministrator) {
            ldapRoles = new String[1];
            ldapRoles[0] = "USGP Third Party Administrator";                													
        }
        else if(role instanceof InternalUserManager) {
            ldapRoles = new String[1];
            ldapRoles[0] = "USGP PS Internal User Manager";                													
        }
        else if(role instanceof CAR) {
            ldapRoles = new String[1];
            ldapRoles[0] = "USGP PS CAR";                													
        }
        else if(role instanceof SuperCAR) {
            ldapRoles = new String[1];
            ldapRoles[0] = "USGP PS Super CAR";                													
        }
        else if(role instanceof TeamLead) {
            ldapRoles = new String[1];
            ldapRoles[0] = "USGP PS CAR Team Lead";                													
        }
        else if(role instanceof RelationshipManager) {
            ldapRoles = new String[1];
            ldapRoles[0] = "USGP PS Relationship Manager";                													
        }

        else if(role instanceof PFSRelationshipManager) {
            ldapRoles = new String[1];
            ldapRoles[0] = "USGP PFS Relationship Manager";                													
        }

        
        else if(role instanceof BasicInternalUser) {
            ldapRoles = new String[1];
            ldapRoles[0] = "USGP PS Basic Internal User";                													
        }
        else if(role instanceof PilotCAR) {
            ldapRoles = new String[1];
            ldapRoles[0] = "USGP PS Pilot CAR";                													
        }
        else if(role instanceof InternalServicesCAR) {
            ldapRoles = new String[1];
            ldapRoles[0] = "USGP PS Internal Services CAR";                													
        }
        else if(role instanceof BundledGaCAR) {
            ldapRoles = new String[1];
            ldapRoles[0] = "USGP BGA CAR";                													
        }
        else if(role instanceof BundledGaApprover) {
            ldapRoles = new String[1];
            ldapRoles[0] = "USGP BGA Approver";                													
        }
        else if(role instanceof JhtcOfficer) {
            ldapRoles = new String[1];
            ldapRoles[0] = "USGP PS JHTC Officer";                													
        }
        else if (role == null || role instanceof NoAccess) {
            ldapRoles = new String[1];
            ldapRoles[0] = "USGP PS No Access";
        }
        // Each mapped branch returns a new one-element array.
        return ldapRoles;
    }
    
    /**
     * Validates the user's password and updates the bad login count in LDAP
     * @param ldapUser
     * @param password
     * @param remoteAddress
     * @throws SystemException
     * @throws SecurityServiceException
     */
    public static void validateUserPassword ( LDAPUser ldapUser,
			String password,String remoteAddress) throws SystemException,
			SecurityServiceException 
	{

		if ( logger.isDebugEnabled() ) 
		{
			logger.debug("entry -> validateUserPassword");
		}
		// t1 and t2 time the whole check for the perf logger; the timing is logged only when no
		// exception is thrown.
		long t1=	System.currentTimeMillis();
		String userName  = ldapUser.getUserName();
		// The stored count is compared with ALLOWABLE_ATTEMPTS for equality before the password is
		// tried. A user already at the limit therefore gets FailedNTimesException with no password
		// check and no change to the count. handleSecurityServiceException always throws, so each
		// failing branch ends the method at that call.
		String URI          = ldapUser.getLocation();    		
		
    	
		//We first check for the number of attempts before the user's
		// account is locked,
		// If a user has made so many  unsuccessful attempts an exception must be 
		// thrown as further attempts to log in will be unsuccessful; in this 
		// case it's not necessary to check the password.
		if(ldapUser.getBadLoginCount() == SecurityUtils.ALLOWABLE_ATTEMPTS)
		{
			// sets up the exception to be thrown
			handleSecurityServiceException(
							new FailedNTimesException(
									"User is already locked. "
											+ "UserName:"+ userName + 
									","+"PROFILE_ID"+ ":" + ldapUser.getProfileId()+
									","+"REMOTE_ADDRESS"+ ":" + remoteAddress));
		} 
		// Checks whether the password entered is valid or not
		else if ( !LdapDao.checkUserPassword (userName, password, URI )) 
		{

			// On a wrong password, the new count and the failure time are collected in one
			// attribute map, so whichever branch follows writes them to LDAP in a single
			// modifyAttributes call.
			LdapAttributesMap ldapAttrs = new LdapAttributesMap ( );
			ldapAttrs.setLastFailedLoginTS ( new Date ( ));    				    				
			// The in-memory user is updated first so the limit test below sees the new count. With
			// a limit of 3, a stored count of 1 becomes 2, which is below 3, so
			// IncorrectPasswordException is thrown. A stored count of 2 becomes 3, so the password
			// is also set to Locked and FailedNTimesException is thrown.
			ldapUser.setBadLoginCount ( ldapUser.getBadLoginCount ( ) + 1 );    				
			ldapAttrs.setBadLoginCount ( ldapUser.getBadLoginCount ( ));

			// If the number of attempts made so far is less than the allowed maximum 
			// we throw an incorrect password exception
			if ( ldapUser.getBadLoginCount ( ) < SecurityUtils.ALLOWABLE_ATTEMPTS ) {

				// The write happens before the throw, so the failed attempt is recorded even
				// though the caller only sees the exception.
				LdapDao.modifyAttributes ( ldapAttrs, ldapUser );
				// sets up the exception to be thrown
				handleSecurityServiceException( 
		                	new IncorrectPasswordException ( "UserName:"+userName +
		                			","+"PROFILE_ID"+ ":" + ldapUser.getProfileId()+
									","+"REMOTE_ADDRESS"+ ":" + remoteAddress) );

			}
			// otherwise we lock the password and throw the "Failed"
			// Exception
			else 
			{
				// Locking is added to the same map, so the count, timestamp and Locked status
				// reach LDAP together. loginSupportCentral checks statuses first, so the user's
				// next attempt there fails with LockedUserException.
				ldapAttrs.setPasswordStatus ("Locked");
				LdapDao.modifyAttributes ( ldapAttrs,  ldapUser );
				// sets up the exception to be thrown
				handleSecurityServiceException (
		                	new FailedNTimesException("UserName:"+userName +
		                			","+"PROFILE_ID"+ ":" + ldapUser.getProfileId()+
									","+"REMOTE_ADDRESS"+ ":" + remoteAddress)   			                
		                   );
			}

		}
		// A correct password leaves the bad login count untouched here; loginSupportCentral resets
		// it only after all of its later checks pass.
		long t2=System.currentTimeMillis();
		if(perfLogger.isDebugEnabled())
		{
			perfLogger.debug("UserId: "+	userName+"; "+
			                (t2-t1)+"ms to validate user password");
		}
			   
		if ( logger.isDebugEnabled ()) {
			logger.debug("exit <- validateUserPassword" );
		}    			
	}//end of validateUserPassword method
    
    /**
     * Validates users statuses (access,profile,password status)
     * @param ldapUser
     * @param remoteAddress
     * @throws SecurityServiceException
     */
    public static void validateUserStatuses ( LDAPUser ldapUser, 
    		String remoteAddress) throws 
			SecurityServiceException {

		if ( logger.isDebugEnabled()) {
			logger.debug("entry -> validateUserStatuses" );
			logger.debug("LDAP user = " + ldapUser);
		}

		// Checks run in a fixed order and the first failing one throws, so a user who fails
		// several gets only the first exception. The order is: no-access role, Suspended, access
		// Denied, not Registered, Locked, then step-up locked. getRoles() must return a non-empty
		// array, since its first element is read.
		String userName = ldapUser.getUserName();

		// "No Access" role represents internal user with no access to
		// Planssmart Login checking, if user role is No access then
		// throw InternalUserWithNoAccessException	
		if ( "USGP PS No Access"
				.equals (ldapUser.getRoles() [ 0 ])) {

			// Only the first LDAP role is compared here, unlike convertToUserRole, which scans
			// every entry.
			handleSecurityServiceException( 
					new InternalUserWithNoAccessException ( "UserName:"+userName + " AccessStatus:Denied," +"PROFILE_ID"+ ":" + ldapUser.getProfileId()+
							","+"REMOTE_ADDRESS"+ ":" + remoteAddress)   );
		}
		
		//Checking profile status, if profile status is suspended then throw SuspendedUserException
		
		   if("Suspended".equals(ldapUser.getProfileStatus())){
			       // Suspended is tested before the Registered check. A suspended profile, which
			       // is also not "Registered", therefore gets SuspendedUserException rather than
			       // UserNotRegisteredException.
			       handleSecurityServiceException( 
			       		new SuspendedUserException( "UserName:"+userName +
			       	    " ProfileStatus:" + ldapUser.getProfileStatus()+","+
			       	    "PROFILE_ID"+ ":" + ldapUser.getProfileId()+
			       	    ","+"REMOTE_ADDRESS"+ ":" + remoteAddress)   );
		    }
		  
      //checking access status , if status in 'Denied' then throw DisabledUserException
      if ( "Denied".equals(ldapUser.getAccessStatus())) {

	 	    // Access status is separate from profile status, so a suspended profile never reaches
	 	    // this check, while a denied one can still have any profile status.
	 	    handleSecurityServiceException( 
			new DisabledUserException ( "UserName:" +	userName + " AccessStatus:Denied,"
					+"PROFILE_ID"+ ":" + ldapUser.getProfileId()+
					","+"REMOTE_ADDRESS"+ ":" + remoteAddress)   );
		}

		/*Checking profile status ,If profile status is not registered then throws exep
		 *UserNotRegisteredException 
		 */
		if(!"Registered".equals(ldapUser.getProfileStatus())) {
			// Any profile status other than exactly "Registered", including null, fails here.
			handleSecurityServiceException( 
			   new UserNotRegisteredException ( "UserName:" + userName + " ProfileStatus:" 
				+ ldapUser.getProfileStatus()   
				+","+"PROFILE_ID"+ ":" + ldapUser.getProfileId()+
				","+"REMOTE_ADDRESS"+ ":" + remoteAddress));
		}
   		
		 //checking the password status if it is locked then throw LockedUserException 
		if( "Locked".equals(ldapUser.getPasswordStatus())){
			 // Password status is checked only once the profile is known to be registered. A
			 // "Reset" status passes here and is handled by loginSupportCentral after the password
			 // has been verified.
			 handleSecurityServiceException( 
				new LockedUserException( "UserName:"+ userName +
						","+"PROFILE_ID"+ ":" + ldapUser.getProfileId()+
						","+"REMOTE_ADDRESS"+ ":" + remoteAddress ));
		}

		if( "LockedPasswordStepupFailureStatus".equals(ldapUser.getPasswordStatus())){
			 // The cast selects the public SecurityServiceException overload, which logs and
			 // throws. Without it, the private overload that takes
			 // UserAlreadyLockedStepupFailureException would be chosen as more specific, and that
			 // overload does not throw.
			 handleSecurityServiceException(
			   	(SecurityServiceException) new UserAlreadyLockedStepupFailureException("UserName:"+ userName +
							","+"PROFILE_ID"+ ":" + ldapUser.getProfileId()+
							","+"REMOTE_ADDRESS"+ ":" + remoteAddress));
			   
		}
		
		  	
			  
		if ( logger.isDebugEnabled()) {
			logger.debug("exit <- validateUserStatuses");

		}    		  

	}
	
    
    /**
     * Handles security service exception , calls logApplicationException when exeception must 
     * be logged before throwing it.
     * @param principal -principal whose profile id and user name are logged
     * @param e -security service exception
     * @throws SecurityServiceException
     */
    public static void handleSecurityServiceException(AbstractPrincipal principal,
			SecurityServiceException e) throws SecurityServiceException {

		// Logging happens only for class names in exceptionsNeedsLogging and uses the principal's
		// profile id and user name, so the principal is read only in that case.
		if ( exceptionsNeedsLogging.contains (e.getClass().getName()	)){
			LogUtility.logApplicationException(
					SecurityConstants.APPLICATION_ID, 
					principal.getProfileId(), 
					principal.getUserName(),
					e);
		}
		// e is always rethrown, so callers treat a call to this method as the end of their path.
		throw e;
	}
	
    /**
     * Handles security service exception , calls logApplicationException when exeception must 
     * be logged before throwing it.
     * @param e -security service exception
     * @throws SecurityServiceException
     */
    public static void handleSecurityServiceException( SecurityServiceException e)
    throws SecurityServiceException 
    {

		// Same membership rule as the principal overload, but the exception is logged without a
		// profile id or user name.
		if ( exceptionsNeedsLogging.contains (e.getClass().getName())) {
			LogUtility.logApplicationException(e);
		}

		throw e;
	}
	
    
    /**
     * Only appends this class name to the shared logging list and neither logs nor throws. The
     * static block already adds the name, so each call adds another copy.
     */
    private static void handleSecurityServiceException(
			UserAlreadyLockedStepupFailureException userAlreadyLockedStepupFailureException) 
	{
		exceptionsNeedsLogging.add(UserAlreadyLockedStepupFailureException.class.getName());
		
	}

	/**
	 * Returns null without querying for a blank id or one longer than 8 characters. Otherwise it
	 * looks the id up in CLIENT_ACCOUNT_REP on the customerService data source, matching either
	 * the id itself or the id minus a trailing "1": for "ab1" the parameters are "AB1" and "AB",
	 * and for "ab" both are "AB". A blank result becomes null, and a DAOException is rethrown
	 * unchecked.
	 */
	public static String getApolloId(String userId) {
        if (StringUtils.isBlank(userId) || userId.length() > 8 ) {
        	return null;
        }
        try {
        	SelectSingleOrNoValueQueryHandler qh = new SelectSingleOrNoValueQueryHandler(
        			BaseDatabaseDAO.getDataSource("jdbc/customerService"),
        			SQL_SELECT_APOLLO_ID,
        			String.class);
        	
        	// Also match the id without a trailing "1"
        	String userId_minus_1 = userId;
        	if (userId.endsWith("1"))
        	{
        		userId_minus_1 = userId.substring(0, userId.length() - 1);
        	}
        	
        	// The parameter order matches the two placeholders in SQL_SELECT_APOLLO_ID; the
        	// handler returns a single value or none, and none gives null.
        	String apolloId = (String)qh.select( new Object[] {userId.toUpperCase(), 
        			userId_minus_1.toUpperCase()});
        	
        	return StringUtils.trimToNull(apolloId);
        } catch(DAOException e) {
        	// Wrapped as unchecked, so in loginSupportCentral this ends up in the RuntimeException
        	// catch and becomes a SystemException.
        	throw new RuntimeException(e);
        }
	}

	public static final long SYSTEM_USER_PROFILE_ID = 4;
    
	/**
	 * The column is right-trimmed and upper-cased in SQL, and the caller upper-cases both
	 * parameters, so the match ignores case and trailing spaces.
	 */
	public static final String SQL_SELECT_APOLLO_ID = 
		"SELECT CLIENT_ACCOUNT_REP_ID FROM PSW100.CLIENT_ACCOUNT_REP" +
		" WHERE UCASE(RTRIM(CLIENT_ACCOUNT_REP_ID)) = ? OR UCASE(RTRIM(CLIENT_ACCOUNT_REP_ID)) = ?";
    
    /**
     * Authenticates a user for Support Central and returns a SupportCentralUser carrying the
     * principal, session timeout, last login date, Apollo id and email. Statuses are checked
     * before the password, so disabled or locked users are rejected without touching the bad login
     * count. LDAP counters are reset only after every check passes. Every exception leaves through
     * the two catch blocks at the end.
     */
    public static SupportCentralUser loginSupportCentral(
    		String userId, String password,String remoteAddress
    		) throws SecurityServiceException
    {
    	String methodName = "loginSupportCentral";
        // Filled in step by step and returned only on success; any exception discards it.
        SupportCentralUser valueObject = new SupportCentralUser();
        try 
        {
            LDAPUser ldapUser = null;
            
            // This fixed location is used only for the lookup; validateUserPassword uses the
            // location read back from the returned user.
            String URI          = "OP";   
            long t1=	System.currentTimeMillis();
            ldapUser = LdapDao.getUser(userId,URI);
            // t1 and t2 are reused for several timed steps, and each pair is logged only when the
            // perf logger is at debug level.
            long t2=System.currentTimeMillis();
            // Thrown directly rather than through handleSecurityServiceException, so it bypasses
            // the logging list and goes to the generic catch below.
            if(ldapUser == null ) {
    	            throw new UserNotFoundException("UserName:" + userId +
            				","+"REMOTE_ADDRESS"+ ":" + remoteAddress);
            }
            if(perfLogger.isDebugEnabled())
            {
            	perfLogger.debug("UserId: "+	userId+"; "+
            	                (t2-t1)+"ms - Retrieved LDAP user...");	
            }
            // Validation of Input parameter profileStatus and accessStatus
            validateUserStatuses(ldapUser,remoteAddress);
            // Validation of the password
            validateUserPassword(ldapUser,password,remoteAddress);
            
            // Checking the user's password whether reset or not,
            // if Password is in reset state then throw
            // PasswordResetException
            if ("Reset".equals(ldapUser.getPasswordStatus())) {
            	
            	// Reached only after the password has been verified, so a correct password on a
            	// reset account ends here, before the bad login count is cleared.
            	throw new PasswordResetException("UserName:"
            				+ userId+","+"PROFILE_ID"+ ":"
            				+ ldapUser.getProfileId()
            				+","+"REMOTE_ADDRESS"+ ":" + remoteAddress +
            				". Password has been reset");
            	                     
            }
            
            // The role used for the privilege and network checks comes from LDAP; the principal
            // and session timeout below use the database role instead.
            UserRole userRole = SecurityUtils.convertToUserRole(ldapUser.getRoles());
            
            // Begin Role validation
            
            UserRoleNetworkAccessRestriction restriction = null;
            // Only CAR-type, BGA and relationship-manager roles are admitted; every other role
            // gets InsufficientPrivilegesException.
            if ( userRole instanceof CAR || userRole instanceof TeamLead
            		|| userRole instanceof SuperCAR
            		|| userRole instanceof BundledGaCAR 
            		|| userRole instanceof BundledGaApprover
            		|| userRole instanceof RelationshipManager || userRole instanceof InternalServicesCAR
            		|| userRole instanceof RelationshipManager || userRole instanceof PilotCAR || userRole instanceof PFSRelationshipManager
            		)
            {
            	// Do nothing. Allow to SupportCentral Application
            }
            else
            {
            	throw new InsufficientPrivilegesException(
                        SecurityUtils.class.getName(),
                        methodName,
                    	"User role [" + userRole.getClass().getName() + "]," +
        				      		"REMOTE_ADDRESS"+ ":" + remoteAddress +
            		    " is not allowed to access Support Central.");
            }
            
            
            // Search for the existing user in the database.
            UserInfo userInfo 
                = SearchDAO.searchUserInDatabase(null, ldapUser.getProfileId());
            // UserInfo is loaded from the database by the LDAP profile id, and a false web access
            // flag rejects the login even though the LDAP checks passed.
            if (userInfo.isWebAccessInd() == false)
            {
            	handleSecurityServiceException (
            			new NoWebAccessException(
            					"PROFILE_ID:"+userInfo.getProfileId()+","+
            					"REMOTE_ADDRESS"+ ":" + remoteAddress+ 
            					",UserInfo:"+userInfo));
            }
            
            // Check for role Network validation
            restriction = SecurityUtils.validateInternalAccess(userRole.getRoleId(), remoteAddress );
            // A null restriction means the role has no network limits and passes; a non-null one
            // must be approved for remoteAddress.
            if ( restriction != null && !restriction.isApproved() )
            {
            	handleSecurityServiceException( 
			new InvalidNetworkLocationException(
					"Login from invalid network location: " + remoteAddress
				+ " for ProfileId:" + userInfo.getProfileId()
				+","+"REMOTE_ADDRESS"+ ":" + remoteAddress));
			}
            
            // Validate all the cases and throw exception if user can not 
            // access
            
            //If the database role is null or "No Access" 
            //then throw DisabledUserException
            UserRole role = userInfo.getRole();
			// The database role decides final access: null or NoAccess is rejected even when the
			// LDAP role passed the privilege check.
			if (role == null || (role instanceof NoAccess)){
				handleSecurityServiceException( 
				   	new DisabledUserException ( "UserName:"
				   			+userId+ 
				   			   " role=null," 					   
				   			+"PROFILE_ID"+ ":" + ldapUser.getProfileId()+
							","+"REMOTE_ADDRESS"+ ":" + remoteAddress) 
                 	 );
                 	
			} 
			//user is valid so
            // Populate UserInfo Object
            SearchDAO.populateUserInfoFromLDAP(userInfo, ldapUser);
            
            // Built after populateUserInfoFromLDAP, so it sees any fields that call copies from
            // the LDAP user, and it carries the database role.
            valueObject.setPrincipal(new Principal(userInfo.getProfileId(), 
                    role, userInfo.getUserName(), 
                    userInfo.getFirstName(),userInfo.getLastName()));
            
            t1=	System.currentTimeMillis();
            // The timeout lookup converts the database role to its LDAP name and uses the first
            // entry; at this point the role is neither null nor NoAccess.
            valueObject.setTimeoutInSecs(LdapDao.getRoleTimeout(
                    SecurityUtils.convertToLdapRole(role)[0]));            
            
            t2=System.currentTimeMillis();
            if(perfLogger.isDebugEnabled())
            {
            	perfLogger.debug("UserId: "+	userId+
            	                ";ProfileId: "+	userInfo.getProfileId()+"; "+
            	                (t2-t1)+"ms - To retrieve timeout for user role.");	
            	                           
            }
            
            // Read from the LDAP user fetched at the start, before the good-login time is written
            // below, so it holds the previously stored value.
            valueObject.setLastLoginDate(ldapUser.getLastSuccessfulLoginTs());
            
            t1=	System.currentTimeMillis();
            // May return null. A lookup failure throws unchecked, which aborts the login as a
            // SystemException before the LDAP counters are reset.
            String apolloId = getApolloId(userId);
            t2=System.currentTimeMillis();
            if(perfLogger.isDebugEnabled())
            {
            	perfLogger.debug("UserId: "+	userId+
            	                ";ProfileId: "+	userInfo.getProfileId()+"; "+
            	                (t2-t1)+"ms - To retrieve Apollo Id.");	
            	                         
            }
            valueObject.setApolloId(apolloId);
            
            valueObject.setEmail(userInfo.getEmail());
            
            
            // Success clears both failure counters and records the good login time in one LDAP
            // write, reached only after every check above has passed.
            LdapAttributesMap ldapAttrs = new LdapAttributesMap();
            ldapAttrs.setLastGoodLoginTS(new Date());
            ldapAttrs.setBadLoginCount(0);
            ldapAttrs.setBadForgotPasswordCount(0);
            t1 = System.currentTimeMillis();
            LdapDao.modifyAttributes(ldapAttrs, ldapUser);
            t2 = System.currentTimeMillis();
            if(perfLogger.isDebugEnabled())
            {
                perfLogger.debug("UserId: "+	userId+
                ";ProfileId: "+	userInfo.getProfileId()+"; "+
                (t2-t1)+"ms - To update LDAP with successfull login time.");	                                                  
            }
            
            // The factory is asked for the login event log by class name and the result is cast to
            // PsEventLog, so that class must produce a PsEventLog.
            PsEventLog eventLog = (PsEventLog)EventLogFactory.getInstance().createEventLog("com.teldelor.pension.service.security.utility.log.LoginEventLog");

            eventLog.setClassName(SecurityUtils.class.getName());
            eventLog.setMethodName(methodName);
            eventLog.setUserName(userId);
            eventLog.setPrincipal(valueObject.getPrincipal());
            // Adds the role code, address and network zone before log() writes the event.
            SecurityUtils.logLoginNetworkData(eventLog,userRole.getRoleId(),remoteAddress,restriction);
            eventLog.log();
            
            return valueObject;
             
        } 
        catch(RuntimeException re)
		{
        	// Catches unchecked exceptions, including the one from getApolloId, and records the
        	// inputs in the SystemException message before wrapping it.
        	SystemException se = new SystemException(re,
        			"Unchecked exception occurred. Input Paramereters are " 
        				+ "userName:" + userId + ","
        				+ "REMOTE_ADDRESS"+ ":" + remoteAddress);  			                                     
			throw ExceptionHandlerUtility.wrap(se);
		} 
        catch(Exception e) 
        {
            // Checked exceptions, including the security exceptions raised above, are passed to
            // ExceptionHandlerUtility.wrap and its result is thrown.
            throw ExceptionHandlerUtility.wrap(e);
        } 
    }

	/**
	 * Delegates to the singleton UserRoleNetworkValidator; callers in this class treat a null
	 * result as an unrestricted role.
	 */
	public static UserRoleNetworkAccessRestriction validateInternalAccess(String roleCode, String remoteAddress ) throws SystemException
    {
		return UserRoleNetworkValidator.getInstance().getRestriction( roleCode, remoteAddress );
	}
	
	/**
	 * The zone value comes from getApprovedNetworkRangeName, so a null restriction is logged as
	 * unrestricted rather than left empty.
	 */
	public static void logLoginNetworkData( EventLog eventLog, String roleCode ,String remoteAddress,UserRoleNetworkAccessRestriction restriction  )
	{
		// now log the role code and approved network range for this login
    	eventLog.addLogInfo( "ROLE_CODE" , roleCode );
    	eventLog.addLogInfo( "REMOTE_ADDRESS" , remoteAddress );
    	eventLog.addLogInfo( "LOGIN_NETWORK_ZONE" , getApprovedNetworkRangeName(restriction) );
	}
	
	/**
	 * Builds the same three values as one string. For example, role "R1", address "addr" and no
	 * restriction give "ROLE_CODE:R1;REMOTE_ADDRESS:addr;LOGIN_NETWORK_ZONE:Role is not
	 * restricted".
	 */
	public static String logEzkLoginNetworkData(UserRoleNetworkAccessRestriction restriction,String roleCode, String remoteAddress)
	{
		return "ROLE_CODE:" + roleCode + ";REMOTE_ADDRESS:"+remoteAddress+";LOGIN_NETWORK_ZONE:"+ getApprovedNetworkRangeName(restriction);
	}
	
	/**
	 * Returns "Role is not restricted" for a null restriction, the range's logical name when that
	 * name is non-empty, and a single space otherwise, so the result is never null or empty.
	 */
	public static String getApprovedNetworkRangeName(UserRoleNetworkAccessRestriction restriction)
	{
		if ( restriction == null )
        {
        	return "Role is not restricted";
        }
		return StringUtils.isNotEmpty( restriction.getApprovedNetworkRangeLogicalName() ) ?  
				              restriction.getApprovedNetworkRangeLogicalName() : " ";
	}
	
	/**
	 * Masking prefix that is used to mask the phone numbers.
	 */
	private static final String STEP_UP_MASKING_STRING = "***-***-";
    
	/**
	 * Masks the Phone Number with the step up masking String,
	 * keeping the last four digits, if the input is 10 characters long.
	 *
	 * @param phone
	 * @return the masked phone number, or null if the input is blank or not 10 characters long
	 */
	public static String maskPhone(String phone) {
		// Only a non-blank input of exactly 10 characters is masked; anything else returns null.
		// The last four characters are kept, so "0123456789" becomes "***-***-6789". Characters
		// are not checked to be digits.
		String maskedMobile=null;
		if(StringUtils.isNotBlank(phone)&&phone.length()==10){
			StringBuilder sb=new StringBuilder();
			sb.append(STEP_UP_MASKING_STRING);
			sb.append(phone.substring(6, 10));
			maskedMobile =  sb.toString();
		}
		return maskedMobile;
	}    
        
       

}
