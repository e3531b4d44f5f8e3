/*
 * Creates and maintains BD user entries in LDAP through LdapDao. Most public methods fill an
 * LdapAttributesMap with only the attributes to change and write it to an existing entry with
 * modifyAttributes. The three public create methods all pass into one private createLdapUser. They
 * differ in the creator, whether the user chose a user name and password, the role and the
 * starting profile status. Registration takes two calls: getRegistrationUser checks the entry and
 * returns it, then registerCreatedLdapUser renames and activates it. undoRegisterCreatedLdapUser
 * reverses that, using the entry object captured before registration. The class keeps no state
 * beyond its single instance.
 */
package com.teldelor.pension.service.security.bd.ldaputil;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.BDPrincipal;
import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.bd.valueobject.UserPersonalValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserSecurityValueObject;
import com.teldelor.pension.service.security.exception.DisabledUserException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.exception.UserAlreadyRegisteredException;
import com.teldelor.pension.service.security.exception.UserNameIsInUseException;
import com.teldelor.pension.service.security.exception.UserNotFoundException;
import com.teldelor.pension.service.security.role.BDInternalUser;
import com.teldelor.pension.service.security.utility.PasswordGenerator;
import com.teldelor.util.ldap.LDAPUser;
import com.teldelor.util.ldap.LdapAttributesMap;
import com.teldelor.util.ldap.LdapDao;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class BDLdapUserUpdateUtil {
	
	/**
	 * Eagerly built sole instance; the private constructor below stops any other being made.
	 */
	private static final BDLdapUserUpdateUtil instance = new BDLdapUserUpdateUtil();
	private static final String CLASS_NAME = BDLdapUserUpdateUtil.class.getName();
	
	public static BDLdapUserUpdateUtil getInstance() {
		return instance;
	}
	
	private BDLdapUserUpdateUtil(){
		
	}
	/**
	 * update last successful login to LDAP
	 * @param ldapUser
	 * @throws SystemException 
	 */
    public void updateSuccessfulLogin(LDAPUser ldapUser)
            throws SystemException {
        
        // The map starts empty, so only the three attributes set below are written; the rest of
        // the entry is left unchanged.
        LdapAttributesMap ldapAttributesMap = new LdapAttributesMap();

        ldapAttributesMap.setLastGoodLoginTS(new Date());
        // A good login clears both failure counters, so earlier bad logins and bad forgot-password
        // attempts stop counting toward any limit.
        ldapAttributesMap.setBadLoginCount(0);
        ldapAttributesMap.setBadForgotPasswordCount(0);
        
        LdapDao.modifyAttributes( ldapAttributesMap, ldapUser );
        
    }
	

	/**
     * Creates the LDAP record of a user created by another user
     * 
     * @param creator
     * @param userProfileId
     * @param personalInfo
     * @param role
     * @throws SystemException
     * @throws SecurityServiceException
     */
    public void createLdapUser(
    		BDPrincipal creator, long userProfileId, UserPersonalValueObject personalInfo, 
    		BDUserRoleType role) throws SystemException, SecurityServiceException {
    	
    	
        // No security info is passed, so createLdapUser generates a BD-prefixed user name and a
        // random password and leaves the password status at Reset.
        createLdapUser(creator, userProfileId, personalInfo, null, role, "New");
        
    }

    /**
     * Creates the LDAP record of a self registered user
     */
    public void selfCreateLdapUser(
    		long userProfileId,
    		UserPersonalValueObject personalInfo, 
    		UserSecurityValueObject securityInfo, 
    		BDUserRoleType role) throws SystemException, SecurityServiceException {
    	
    	
        // A null creator makes the new user its own creator in the audit fields. The supplied
        // security info supplies the user name, the password and the challenges, so the password
        // status ends up Active.
        createLdapUser(null, userProfileId, personalInfo, securityInfo, role, "New");
        
    }
    
    /**
     * Creates the LDAP record of a migrated
     * financial representative
     * 
     * @param userProfileId
     * @param personalInfo
     * @param securityInfo
     * @throws SystemException
     * @throws SecurityServiceException
     */
    public void createMigratedLdapUser(long userProfileId,
            UserPersonalValueObject personalInfo, UserSecurityValueObject securityInfo)
            throws SystemException, SecurityServiceException {

        // Migrated users start as Registered, not New, so getRegistrationUser rejects them later.
        createLdapUser(null, userProfileId, personalInfo, securityInfo, BDUserRoleType.FinancialRep, "Registered");
        
    }
    
    
    /**
     * Returns the LDAP user of the given profile that is about to be registered
     * 
     * @param userProfileId
     * @throws SystemException
     * @throws SecurityServiceException
     */
    public LDAPUser getRegistrationUser(long userProfileId) 
			throws SystemException, SecurityServiceException {
        
        // Retrieve ldap entry
    	LDAPUser ldapUser = LdapDao.getUserByProfileId(Long.toString(userProfileId) );
        // The checks run in this order, so a missing entry is reported before a denied one, and a
        // denied one before a status or location mismatch.
        if(ldapUser == null) {
            throw new UserNotFoundException(CLASS_NAME, "registerCreatedLdapUser", 
            		"LDAP record not found. userProfileId:" + userProfileId );
        }
        
        if("Denied".equals(ldapUser.getAccessStatus())) {
            throw new DisabledUserException(CLASS_NAME, "registerCreatedLdapUser", 
            		"UserName:" + ldapUser.getUserName() + " AccessStatus:Denied");
        }
        
        // Only entries still in New status can be registered. Registered, Deleted or any other
        // status counts as already registered.
        if(!"New".equals(ldapUser.getProfileStatus())) {
            throw new UserAlreadyRegisteredException(CLASS_NAME, "registerCreatedLdapUser", "UserProfileId:" + userProfileId);
        }
        
        // Entries found by profile id outside BDExUsers are reported as not found, not returned.
        if(!"BDExUsers".equals(ldapUser.getLocation())) {
        	throw new UserNotFoundException(CLASS_NAME, "registerCreatedLdapUser", "User not found in the BDExternalOrgnization");
        }
        
        return ldapUser;
			
    }
    
    /**
     * Performs updates to LDAP records that need to be saved for registered
     * user
     * 
     * @param ldapUser
     * @param securityInfo
     * @param personalInfo
     * @throws SystemException
     * @throws SecurityServiceException
     */
    public void registerCreatedLdapUser(LDAPUser ldapUser, 
    		UserSecurityValueObject securityInfo, 
    		UserPersonalValueObject personalInfo)
			throws SystemException, SecurityServiceException {
    	
    	
        // Rename the user to userName in BDExUsers
        LdapDao.modifyUserName(ldapUser.getUserName(), securityInfo.getUserName(), 
        		securityInfo.getPassword().trim(), "BDExUsers");
        
        // reload the renamed user
        ldapUser = LdapDao.getUser( securityInfo.getUserName() );
        
        // One timestamp is taken here and used for the whole update.
        Date registerTS = new Date();
        
        // Update the ldap
        LdapAttributesMap ldapAttributesMap = new LdapAttributesMap();

        ldapAttributesMap.setAccessStatus("Active");
        ldapAttributesMap.setPasswordStatus("Active");
        ldapAttributesMap.setUpdatedTS(registerTS);
        // The profile id comes from the reloaded entry and must be numeric, or Long.parseLong
        // throws NumberFormatException after the rename has already been made.
        ldapAttributesMap.setUpdatedProfileId(Long.parseLong( ldapUser.getProfileId() ));
        // The registering user is recorded as the updater and the password changer, both flagged
        // as not internal.
        ldapAttributesMap.setUpdatedUserName(personalInfo.getFirstName() + " "  + personalInfo.getLastName());
        ldapAttributesMap.setUpdatedByInternalUser(false);
        ldapAttributesMap.setPasswordChangedByUserName(personalInfo.getFirstName() + " "  + personalInfo.getLastName());
        ldapAttributesMap.setPasswordUpdatedByInternalUser(false);
        
        // Moving to Registered makes a later getRegistrationUser on this profile throw
        // UserAlreadyRegisteredException.
        ldapAttributesMap.setProfileStatus("Registered");
        
        LdapDao.modifyAttributes( ldapAttributesMap, ldapUser );
        
        // Update challenge question and answers
        BDLdapUserPasswordUtil.getInstance().setChallengeQuestionAnswer(ldapUser, securityInfo.getChallenges());
        // The challenges set on ldapUser by the previous call are saved in their own DAO call
        // after the attribute update.
        LdapDao.modifyUserQuestionAndAnswer(ldapUser);
    }

   /**
     * Undos updates to LDAP performed in registerCreatedLdapUser method
     * 
     * @param ldapUser
     * @throws SystemException 
     */
    
    public void undoRegisterCreatedLdapUser(LDAPUser ldapUser) throws SystemException{

	
      // The entry has been renamed by registerCreatedLdapUser, so it is found by profile id within
      // BDExUsers instead of by the old name.
      LDAPUser currentLdapUser = LdapDao.getUserByProfileId(ldapUser.getProfileId(), "BDExUsers");
      
      // Renames back to the name held by the passed ldapUser. That object must be the one captured
      // before registration, such as the one getRegistrationUser returned.
      LdapDao.modifyUserName(currentLdapUser.getUserName(), ldapUser.getUserName(), "", "BDExUsers");
      
      // Reloaded so the attribute update below targets the entry under its restored name.
      currentLdapUser = LdapDao.getUserByProfileId(ldapUser.getProfileId(), "BDExUsers");
      
      if (currentLdapUser != null){
         LdapAttributesMap ldapAttributesMap = new LdapAttributesMap();
         
         ldapAttributesMap.setAccessStatus("Denied");
         ldapAttributesMap.setPasswordStatus("Reset");
         ldapAttributesMap.setProfileStatus("New");
         ldapAttributesMap.setUpdatedTS(ldapUser.getUpdated());
         // Audit fields are restored from the snapshot. updatedBy must be numeric or
         // Long.parseLong throws.
         ldapAttributesMap.setUpdatedProfileId(Long.parseLong(ldapUser.getUpdatedBy()));
         ldapAttributesMap.setUpdatedUserName(ldapUser.getUpdatedByUserName());
         ldapAttributesMap.setUpdatedByInternalUser(false);
         ldapAttributesMap.setUpdatedByInternalUser(ldapUser.getUpdatedByInternalUser());
         ldapAttributesMap.setPasswordChangedByUserName(ldapUser.getPasswordChangedByUserName());
         ldapAttributesMap.setPasswordUpdatedByInternalUser(ldapUser.getPasswordUpdatedByInternalUser());
                 
         // The profile status written is the snapshot's; for a snapshot from getRegistrationUser
         // that is New.
         ldapAttributesMap.setProfileStatus(ldapUser.getProfileStatus()); 
         
         LdapDao.modifyAttributes(ldapAttributesMap, currentLdapUser);
      }
   }
           
    /**
     * Builds the complete entry in memory, inserts it, then sets the password and the final
     * password status in two later calls. The insert must come first, since the password change
     * and attribute update need the entry to exist. A null creator means self-created; a null
     * securityInfo means the user name and password are generated.
     */
    private void createLdapUser(
    		BDPrincipal creator, long userProfileId, UserPersonalValueObject personalInfo, 
	                UserSecurityValueObject securityInfo, BDUserRoleType role, String profileStatus) 
			throws SystemException, SecurityServiceException {
        
        LDAPUser ldapUser = new LDAPUser();
        
        String roles[];
        String password;
        
        Date now = new Date();
        ldapUser.setCreated(now);
        // Created and updated share one timestamp, and the password reset date below reuses it.
        ldapUser.setUpdated( ldapUser.getCreated() );
        
        String profileId;
        String userName;
        String location;
        String creatorProfileId;
        String creatorName;
        boolean createdByInternalUser = false;
        if (creator != null) {
            creatorProfileId = Long.toString(creator.getProfileId());
            creatorName = StringUtils.trimToEmpty(creator.getFirstName()) 
            		+ " " + StringUtils.trimToEmpty(creator.getLastName());
            // The creator counts as internal only when its role object is a BDInternalUser.
            createdByInternalUser = creator.getBDUserRole() instanceof BDInternalUser;
        } else {
        	// self registered
        	creatorProfileId = Long.toString(userProfileId);
            // trimToEmpty turns null names into empty strings, so a user with no names gets a
            // single space as creatorName.
            creatorName = StringUtils.trimToEmpty(personalInfo.getFirstName()) 
            		+ " " + StringUtils.trimToEmpty(personalInfo.getLastName());
            createdByInternalUser = false;
        }
        
        ldapUser.setCreatedBy( creatorProfileId );
        ldapUser.setUpdatedBy( ldapUser.getCreatedBy() );
        ldapUser.setUpdatedByUserName( creatorName );
        ldapUser.setUpdatedByInternalUser(createdByInternalUser);
        ldapUser.setPasswordChangedByUserName( creatorName );
        ldapUser.setPasswordUpdatedByInternalUser(createdByInternalUser);
        
        profileId = String.valueOf( userProfileId );
        // Chosen user names must be unused; no fallback name is tried, and the exception stops
        // creation before anything is inserted.
        if(securityInfo != null) { //read from registration page
            userName = securityInfo.getUserName();

            // verify user name is not in use
            if(LdapDao.userExists( userName )) {
                throw new UserNameIsInUseException( CLASS_NAME, "createLdapUser", "username is in use " + securityInfo.getUserName() );
            }
            
            ldapUser.setUserName( userName );
        } else {
            // userName is BD[profileId], in case the name is in use, 
            // use userName=BD[counter][profileId]
            
            ldapUser.setUserName( "BD" + profileId );
            // Generated names try BD plus the profile id first, then put a counter before the id.
            // For profile 123 the order is BD123, BD0123, BD1123, until one does not exist.
            int counter = 0;
            while(LdapDao.userExists(ldapUser.getUserName() )) {
                ldapUser.setUserName( "BD" + counter + profileId );
                counter++;
            }
        }

        ldapUser.setProfileId( profileId );
        ldapUser.setBadForgotPasswordCount( 0 );
        // password will be set after added to LDAP
        
        ldapUser.setPasswordStatus( "Reset" );

        
        
        // Placeholders so the entry always has a question and answer; they are replaced when the
        // user supplied challenges.
        ldapUser.setChallengeQuestion( "NO QUESTION" );
        ldapUser.setUnencryptedAnswer( "NO ANSWER" );
        if(securityInfo != null) { // If available
            BDLdapUserPasswordUtil.getInstance().setChallengeQuestionAnswer(ldapUser, securityInfo.getChallenges());
        }

        ldapUser.setBadLoginCount( 0 );
        ldapUser.setPasswordResetDate( ldapUser.getCreated() );
            
        // Every entry created here goes into BDExUsers, the location that getRegistrationUser and
        // the undo lookup expect.
        location = "BDExUsers";
            

        ldapUser.setProfileStatus( profileStatus );
        ldapUser.setLocation( location );
        // The user gets exactly one LDAP role, taken from the role type's code.
        roles = new String[] {role.getLdapRoleCode()};
        ldapUser.setRoles( roles );
        
        // Add the user
        LdapDao.insertUser( ldapUser );
        
        // If no password chosen, generate one
        if(securityInfo == null) { // not chosen by user
            // Generated passwords are 8 characters long.
            password = PasswordGenerator.generate( 8 );
        } else {
            password = securityInfo.getPassword();
        }
        
        // change password 
        LdapDao.changeUserPassword(ldapUser.getUserName(), password.trim(), location, creatorProfileId);
        
        LdapAttributesMap ldapAttributesMap = new LdapAttributesMap();
        
        // Overrides the Reset status stored at insert: a generated password stays Reset, a
        // user-chosen one becomes Active. Only this one attribute is written.
        if(securityInfo == null) {
            // Set password Status to be Reset
	        ldapAttributesMap.put("ont-passwordstatus", "Reset");
        }
        else{
        	ldapAttributesMap.put("ont-passwordstatus", "Active");	
        }
        
        LdapDao.modifyAttributes(ldapAttributesMap, ldapUser);
        
    }
    
     
    
    /**
     * Activate the user profile with a profile Id and name
     * @param userProfileId
     * @param userFirstName
     * @param userLastName
     * @throws SecurityServiceException
     * @throws SystemException
     */
    
    public void activateUserProfile(long userProfileId, String userFirstName, String userLastName)
			throws SecurityServiceException, SystemException {
    	// The entry is found by profile id in any location. Its current status is saved as the
    	// previous status before it is set to Registered.
    	LDAPUser ldapUser = LdapDao.getUserByProfileId(Long.toString(userProfileId));
    	LdapAttributesMap ldapAttributesMap = new LdapAttributesMap();
    	ldapAttributesMap.setPreviousProfileStatus(ldapUser.getProfileStatus());
    	ldapAttributesMap.setProfileStatus("Registered");
    	ldapAttributesMap.setUpdatedTS(new Date());
    	// The profile owner is recorded as its own updater, flagged as not internal, with the
    	// given names joined by a space.
    	ldapAttributesMap.setUpdatedProfileId(userProfileId);
    	ldapAttributesMap.setUpdatedByInternalUser(false);
    	ldapAttributesMap.setUpdatedUserName(userFirstName + " " + userLastName);
    	LdapDao.modifyAttributes(ldapAttributesMap, ldapUser);
    }

    /**
     * Disable the given user's account in LDAP
     * 
     * @param principal the user performing the change
     * @param ldapUser
     * @throws SystemException 
     */
    public void disableUser(BDPrincipal principal, LDAPUser ldapUser) 
    		throws SystemException {
        
    	// Disabling writes no delete: access becomes Denied and the profile status becomes
    	// Deleted, and the principal is recorded as the updater.
    	LdapAttributesMap ldapAttributesMap = new LdapAttributesMap();

        Date now = new Date();
 
        ldapAttributesMap.setAccessStatus("Denied");
        ldapAttributesMap.setUpdatedTS(now);
        ldapAttributesMap.setUpdatedProfileId(principal.getProfileId());
        // Whether the update counts as internal comes from the principal's role type, not from an
        // instanceof check as in createLdapUser.
        ldapAttributesMap.setUpdatedByInternalUser(principal.getBDUserRole().getRoleType().isInternal());
        String userName = StringUtils.trimToEmpty(principal.getFirstName()) 
        		+ " " + StringUtils.trimToEmpty(principal.getLastName());
        ldapAttributesMap.setUpdatedUserName(userName);
        ldapAttributesMap.setProfileStatus("Deleted");
        
        LdapDao.modifyAttributes( ldapAttributesMap, ldapUser );
    }
    
    /**
     * Delete a user in LDAP
     * @param profileId
     * @throws SystemException
     */
    public void deleteUserByProfileId( long profileId) throws SystemException
    {
    	// Looks up by profile id in any location, but the delete call names BDExUsers as the
    	// location.
    	LDAPUser ldapUser = LdapDao.getUserByProfileId(Long.toString(profileId));
    	LdapDao.deleteUser(ldapUser.getUserName(), "BDExUsers");
    }
    
    /**
     * Update the role of the external user
     * @param ldapUser
     * @param role
     * @throws SystemException
     */
    public void updateExternalUserRole(LDAPUser ldapUser, BDUserRoleType role) throws SystemException
    {
    	// Replaces the whole role list with the single role's LDAP code, so any other roles the
    	// entry held are removed.
    	String roles[] = new String[] {role.getLdapRoleCode()};
    	LdapAttributesMap ldapAttributesMap = new LdapAttributesMap();
    	ldapAttributesMap.setRoles(roles);
    	LdapDao.modifyAttributes(ldapAttributesMap, ldapUser);
    }
    
}
